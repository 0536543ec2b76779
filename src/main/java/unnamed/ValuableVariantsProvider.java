package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request task, built on BaseOrderTask, that asks for the variants of one variant string. It
 * writes the string into the request JSON under a key chosen by the subclass through getVariantKey
 * and names its cache entry after the string. Responses go to a VariantsResultHandler created with
 * this provider.
 */
public abstract class ValuableVariantsProvider extends BaseOrderTask {
    public final VariantsListener listener;
    public final String variant;

    public interface VariantsListener {
        void onVariantsLoaded(List<ValuableVariant> list);
    }

    public ValuableVariantsProvider(Context context, VariantsListener variantsListener, RequestOptions callback, String str) {
        super(context, callback);
        this.listener = variantsListener;
        this.variant = str;
    }

    @Override
    public PayloadBuilder createPayloadBuilder() {
        return new VariantsResultHandler(this);
    }

    @Override
    public String getCacheKey() {
        StringBuilder sb = new StringBuilder();
        // The prefix and variant are joined with no separator, so "abc" gives
        // "VALUABLE_VARIANTSabc", and a null variant gives "VALUABLE_VARIANTSnull".
        sb.append("VALUABLE_VARIANTS");
        sb.append(this.variant);
        return sb.toString();
    }

    @Override
    public String getLogName() {
        return "VALUABLE_VARIANTS";
    }

    @Override
    public void fillPayload(JSONObject jSONObject) throws JSONException {
        // With org.json, putting a null variant removes the key instead of storing a JSON null.
        jSONObject.put(getVariantKey(), this.variant);
    }

    public abstract String getVariantKey();
}
