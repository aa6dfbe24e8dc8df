package app.generate

import app.fenvalio.remote.ApiResult
import app.fenvalio.remote.Failure
import app.fenvalio.remote.Success
import retrofit2.Response

/**
 * A 2xx reply with a body is Success(body); a 2xx reply without one is Failure(400), any other
 * status Failure(status), both with the error body text.
 */
fun <T> Response<T>.transform(): ApiResult {
    if (!isSuccessful) return Failure(code(), errorBody()?.string())
    return body()?.let { Success(it) } ?: Failure(400, errorBody()?.string())
}
