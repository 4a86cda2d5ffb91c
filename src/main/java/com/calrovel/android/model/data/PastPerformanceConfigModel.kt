package com.calrovel.android.model.data

/**
 * Remote config "past_performance_purchase". No field of it is read in this tree.
 */
class PastPerformanceConfigModel
