package com.calrovel.android

/**
 * Two values, SHARE and DOWNLOAD; an exhaustive when over it needs both branches.
 */
enum class CheckPermissionType {
    SHARE, DOWNLOAD
}
