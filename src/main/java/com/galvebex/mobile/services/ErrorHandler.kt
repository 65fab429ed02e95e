/*
 * Turns failed Retrofit responses and call failures into AppError values built from the injected
 * Resources. parse tries the error body as an error list, then as a single error object, then maps
 * the status code. The injected fields are filled by appComponent.inject in init.
 */
package com.galvebex.mobile.services

import android.content.res.Resources
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.api.model.ApiError
import com.galvebex.mobile.api.model.ApiErrorList
import com.galvebex.mobile.repository.toAppError
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@Suppress("NestedBlockDepth", "SwallowedException", "TooGenericExceptionCaught")
class ErrorHandler(appComponent: AppComponent) {
    @Inject lateinit var resources: Resources
    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var tracker: GalveBexTracker
    
    init {
        appComponent.inject(this)
    }
    
    fun parse(response: Response<*>): MultiAppError {
        // A response body can be read only once, so it is kept as a string for both parse
        // attempts. A missing body becomes an empty string.
        val errorBodyString = (response.errorBody()?.string()) ?: ""
        return parseErrorList(errorBodyString) ?: parseErrorObject(errorBodyString, response.code())
    }
    
    private fun parseErrorObject(errorBodyString: String, responseCode: Int): MultiAppError {
        var appError: AppError?
        
        try {
            val errorJson = Gson().fromJson(errorBodyString, ApiError::class.java)
            appError = errorJson.toAppError()
        } catch (ex: Exception) {
            appError = fromResponseCode(responseCode)
        }
        
        // This also catches a parsed error that has no code. Status 400 is not 401, so it falls
        // through to unknownError.
        if (appError?.code.isNullOrEmpty()) {
            appError = fromResponseCode(400)
        }
    
        return MultiAppError().setAppError(appError!!)
    }
    
    private fun parseErrorList(errorBodyString: String): MultiAppError? {
        var multiAppError: MultiAppError

        try {
            multiAppError = MultiAppError()
            val apiErrorList = Gson().fromJson(errorBodyString, ApiErrorList::class.java)
            
            // A null result, or a body without an errors field, returns null so that parse tries
            // the single-object form. An empty errors array still returns a MultiAppError with an
            // empty list.
            if (apiErrorList != null && apiErrorList.errors != null) {
                apiErrorList.errors?.forEach { apiError: ApiError ->
                    multiAppError.setAppError(apiError.toAppError())
                    multiAppError.appErrorList.add(apiError.toAppError())
                }
            } else {
                return null
            }
        } catch (ex: Exception) {
            return null
        }
        return multiAppError
    }
    
    fun handleException(
        call: Call<*>,
        t: Throwable
    ): AppError = when {
        // Cancellation is checked first. A cancelled call that failed with an IOException still
        // reports the cancelled error.
        call.isCanceled -> AppError.Codes.cancelledError(resources)
        t is IOException -> AppError.Codes.noInternetError(resources)
        else -> AppError.Codes.unknownError(resources)
    }
    
    private fun fromResponseCode(code: Int?): AppError {
        return when (code) {
            401 /* HTTP_UNAUTHORIZED */ -> AppError.Codes.unauthorizedError(resources)
            else -> AppError.Codes.unknownError(resources)
        }
    }
    
    fun unknownError() = AppError.Codes.unknownError(resources)
    fun emptyBodyError() = AppError.Codes.emptyBodyError(resources)
    fun parsingError() = AppError.Codes.parsingError(resources)
    fun notFoundError() = AppError.Codes.notFound(resources)
    fun noInternetError() = AppError.Codes.noInternetError(resources)
}
