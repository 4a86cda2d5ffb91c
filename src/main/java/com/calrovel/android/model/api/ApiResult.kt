package com.calrovel.android.model.api

/**
 * What a repository call gives back: data on success, errorMessage on failure. Both null means a
 * success that carries no data.
 */
class ApiResult<T>(val data: T? = null, val errorMessage: String? = null)
