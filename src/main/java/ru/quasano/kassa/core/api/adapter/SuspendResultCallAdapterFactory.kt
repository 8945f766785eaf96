/*
 * Makes Retrofit suspend functions that return Result<T> yield a Result instead of throwing. The
 * adapter factory picks such methods and wraps each Call so that success bodies, error answers and
 * transport exceptions all arrive as a successful Response holding a Result. The proxy from
 * createResultApi then fixes how that Result reaches the caller.
 */
package ru.quasano.kassa.core.api.adapter

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import ru.quasano.kassa.core.arch.model.Failure

/**
 * Found once by name; invoking it on a boxed Result yields the value it holds, the form the caller
 * expects when the call did not suspend.
 */
private val unboxResult = Result::class.java.getMethod("unbox-impl")

/**
 * [Retrofit.create] for APIs whose suspend functions return [Result]. Kotlin's caller reads a Result
 * that a suspend function returns at once unboxed, and only one resumed later boxed; Retrofit returns
 * the boxed Result at once when the answer comes before the call suspends, so it is unboxed here.
 */
fun <T> Retrofit.createResultApi(service: Class<T>): T {
    val api = create(service)
    // Every interface call, suspend or not, goes through this handler to the Retrofit
    // implementation; args is null for a method without parameters, hence orEmpty.
    return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
        val value = try {
            method.invoke(api, *args.orEmpty())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        // Anything but a Result passes through unchanged, including the marker a suspend call
        // returns when it suspends.
        if (value is Result<*>) unboxResult.invoke(value) else value
    })
}

/**
 * Lets `suspend fun x(): Result<T>` API methods return their outcome as a value: the body on
 * success, otherwise a [Failure] (the error body or the exception mapped by [toFailure]); build the
 * API with [createResultApi].
 */
class SuspendResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit asks about a suspend function as if it returned Call<R>; any other shape is
        // left to other factories.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        // E.g. Result<ApplicationConfigWrapper> gives ApplicationConfigWrapper as the type the
        // converter parses the body into.
        return ResultCallAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ResultCallAdapter<T>(private val type: Type) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, type)
    }

    private class ResultCall<T>(private val delegate: Call<T>, private val type: Type) : Call<Result<T>> {

        /**
         * The caller always gets onResponse with a success Response, so the call itself never
         * fails; the outcome lives in the Result.
         */
        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(response.toResult()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t.toFailure())))
                }
            })
        }

        /**
         * Same mapping on the blocking path; only Exceptions are caught, and other Throwables
         * propagate.
         */
        override fun execute(): Response<Result<T>> = try {
            Response.success(delegate.execute().toResult())
        } catch (e: Exception) {
            Response.success(Result.failure(e.toFailure()))
        }

        @Suppress("UNCHECKED_CAST")
        private fun Response<T>.toResult(): Result<T> {
            val body = body()
            return when {
                isSuccessful && body != null -> Result.success(body)
                // A success with no body, e.g. a 204, still succeeds when the method declares
                // Result<Unit>.
                isSuccessful && type == Unit::class.java -> Result.success(Unit as T)
                isSuccessful -> Result.failure(Failure.TechnicalFailure.NetworkFailure.ResponseParsingFailure("empty body"))
                else -> Result.failure(errorBody()?.string().toFailure(code()))
            }
        }

        /**
         * The copy is adapted too, so a retried clone still yields a Result.
         */
        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), type)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
