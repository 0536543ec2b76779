package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the variants of a variant key from the server's reply (each its id and venue) and hands
 * them to the provider's listener.
 */
public class VariantsResultHandler extends PayloadBuilder {
    public final ValuableVariantsProvider provider;

    public VariantsResultHandler(ValuableVariantsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void handleResponse(JSONObject response) throws JSONException {
        JSONArray data = response.getJSONArray("data");
        List<ValuableVariant> variants = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject variant = data.getJSONObject(i);
            variants.add(new ValuableVariant(variant.getInt("id"),
                    variant.isNull("venue") ? null : Venue.parse(variant.getJSONObject("venue"))));
        }
        provider.listener.onVariantsLoaded(variants);
    }
}
