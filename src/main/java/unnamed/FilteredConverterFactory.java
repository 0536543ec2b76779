package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class FilteredConverterFactory extends xb6.a {

    public final y63 retrofit;

    /**
     * Keeps only the annotations whose type carries p63, in declaration order. Returns the shared
     * empty set when none match, and an unmodifiable set otherwise.
     */
    public static Set<? extends Annotation> filterAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(p63.class)) {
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

    public FilteredConverterFactory(y63 retrofit, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.retrofit = retrofit;
    }

    /**
     * Only the parameter annotations select the adapter. The method annotations and the passed rc6
     * are not consulted.
     */
    @Override
    public xb6<?, RequestBody> a(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations, rc6 retrofit) {
        final n63 adapter = this.retrofit.d(type, (Set) filterAnnotations(parameterAnnotations), (String) null);
        return new xc6<>(adapter);
    }

    @Override
    public xb6<ResponseBody, ?> b(final Type type, final Annotation[] annotations, rc6 retrofit) {
        final n63 adapter = this.retrofit.d(type, (Set) filterAnnotations(annotations), (String) null);
        return new yc6<>(adapter);
    }
}
