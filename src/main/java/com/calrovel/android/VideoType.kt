package com.calrovel.android

object VideoType {

    // Streaming video type
    const val M3U8 = "m3u8"

}
