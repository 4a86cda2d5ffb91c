package com.calrovel.android.model.data

/**
 * Remote config "app_review". No field of it is read in this tree.
 */
class AppReviewModel
