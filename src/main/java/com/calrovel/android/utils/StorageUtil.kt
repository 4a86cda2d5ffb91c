package com.calrovel.android.utils

import com.calrovel.android.App
import java.io.File

/**
 * Folders for files handed to other apps through the FileProvider (res/xml/provider_paths.xml).
 */
object StorageUtil {

    /**
     * The app's external files folder, or its cache folder when no external storage is mounted.
     */
    val appExternalDataDirectoryFileForCache: File
        get() = App.instance.getExternalFilesDir(null) ?: App.instance.cacheDir
}
