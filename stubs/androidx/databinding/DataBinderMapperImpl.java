// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app (databinding-runtime is not served here): it merges the app module's
// mapper, cz.dalrenix.eticket.DataBinderMapperImpl, and the mappers that one depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "cz.dalrenix.eticket.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper " + APP_MAPPER, e);
        }
    }
}
