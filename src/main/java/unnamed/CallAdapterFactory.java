package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Request;

public final class CallAdapterFactory extends ResponseAdapter.Factory {
    @Nullable
    public final Executor callbackExecutor;

    public CallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public @Nullable
    ResponseAdapter<?, ?> get(Type returnType, Annotation[] annotations, RestClient retrofit) {
        Type responseType;

        if (TypeUtils.getRawType(returnType) != ApiCall.class) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }

        responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

        Executor executor = TypeUtils.isAnnotationPresent(annotations, NoCallbackExecutor.class)
                ? null
                : callbackExecutor;

        return new ResponseAdapter<Object, ApiCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(ApiCall<Object> call) {
                return executor == null
                        ? call
                        : new ExecutorCallbackCall<>(executor, call);
            }
        };
    }

    public static final class ExecutorCallbackCall<T> implements ApiCall<T> {
        public final Executor callbackExecutor;
        public final ApiCall<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, ApiCall<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(ApiCallback<T> callback) {
            delegate.enqueue(new ApiCallback<T>() {
                @Override
                public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
                    callbackExecutor.execute(new ResponseDispatch(this, callback, response));
                }

                @Override
                public void onFailure(ApiCall<T> call, Throwable t) {
                    callbackExecutor.execute(new FailureDispatch(this, callback, t));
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
        public ApiCall<T> clone() {
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }
    }
}
