package com.calrovel.android.view.base.adapter

import android.view.View
import androidx.annotation.LayoutRes

/**
 * What [SectionItemDecoration] asks the adapter about the section headers of its rows.
 */
interface SectionItemInterface {

    fun isSection(position: Int): Boolean

    @LayoutRes
    fun getSectionLayout(position: Int): Int

    fun getSectionData(position: Int): String?

    fun bindSectionData(section: View?, position: Int)

    fun shouldShowSectionItem(position: Int): Boolean
}
