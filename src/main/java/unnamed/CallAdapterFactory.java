/*
 * Adapts Retrofit methods that return Call so that asynchronous callbacks run on a chosen
 * executor. get() returns null for any other return type, requires a parameterized Call, and takes
 * the response type from its first type argument. It then picks the executor, unless the method
 * carries @SkipCallbackExecutor. The returned adapter passes the call through unchanged when no
 * executor applies. Otherwise it wraps the call in ExecutorCallbackCall, which forwards every Call
 * operation to the delegate and only reroutes enqueue's onResponse and onFailure through the
 * executor.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Request;

public final class CallAdapterFactory extends CallAdapter.Factory {
    /**
     * A null value makes every adapted call come back unwrapped, so callbacks arrive on whatever
     * thread the delegate uses.
     */
    @Nullable
    public final Executor callbackExecutor;

    public CallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public @Nullable
    CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Type responseType;

        // Returning null lets Retrofit ask the next registered factory about return types other
        // than Call.
        if (getRawType(returnType) != Call.class) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }

        // Taking the upper bound of argument 0 means that Call<? extends Foo> yields Foo as the
        // response type.
        responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        // This is a per-method opt-out: if any annotation is a SkipCallbackExecutor, the executor
        // is null here and adapt returns the raw call.
        Executor executor = Arrays.stream(annotations).anyMatch(SkipCallbackExecutor.class::isInstance)
                ? null
                : callbackExecutor;

        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return executor == null
                        ? call
                        : new ExecutorCallbackCall<>(executor, call);
            }
        };
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    callbackExecutor.execute(new ResponseDispatch(ExecutorCallbackCall.this, callback, response));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    callbackExecutor.execute(new FailureDispatch(ExecutorCallbackCall.this, callback, t));
                }
            });
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone keeps the same executor, so the copy still dispatches its callbacks
            // through it.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Response<T> execute() throws IOException {
            // Synchronous execution bypasses the executor and returns on the caller's thread.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        @Override
        public Request request() {
            return delegate.request();
        }
    }
}
