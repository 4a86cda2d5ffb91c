package com.calrovel.android.repository

import javax.inject.Singleton

/**
 * Holder of the remote feature settings (RemoteConfigModel). Only injected in this tree: no
 * member of it is called.
 */
@Singleton
class RemoteConfigRepository
