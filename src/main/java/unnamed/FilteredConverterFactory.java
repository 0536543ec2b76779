/*
 * Retrofit converter factory that wraps a MoshiConverterFactory built from a supplied Moshi and
 * three option flags. For each request or response body, it first asks the Moshi for an adapter
 * keyed by the type and its JsonQualifier annotations, then returns the delegate's converter for
 * the same arguments.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class FilteredConverterFactory extends Converter.Factory {

    public final Moshi retrofit;

    private final MoshiConverterFactory delegate;

    public static Set<? extends Annotation> filterAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        if (result != null) {
            return Collections.unmodifiableSet(result);
        } else {
            return Collections.emptySet();
        }
    }

    public FilteredConverterFactory(Moshi retrofit, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.retrofit = retrofit;
        // Each option call returns a new factory, so the result is reassigned and the flags stack;
        // with lenient and serializeNulls true, the delegate is
        // asLenient().withNullSerialization().
        MoshiConverterFactory factory = MoshiConverterFactory.create(retrofit);
        if (lenient) {
            factory = factory.asLenient();
        }
        if (failOnUnknown) {
            factory = factory.failOnUnknown();
        }
        if (serializeNulls) {
            factory = factory.withNullSerialization();
        }
        this.delegate = factory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, Retrofit retrofit) {
        final JsonAdapter<?> adapter = this.retrofit.adapter(type, (Set) filterAnnotations(parameterAnnotations), (String) null);
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, Retrofit retrofit) {
        final JsonAdapter<?> adapter = this.retrofit.adapter(type, (Set) filterAnnotations(annotations), (String) null);
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }
}
