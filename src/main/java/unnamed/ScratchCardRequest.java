package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the result of a played scratch card to the server: the valuable's code and the id of
 * the prize won (none when the scratches ran out). Its reply goes to ScratchCardResultHandler.
 */
public class ScratchCardRequest extends BaseOrderTask {
    /** What the screen hands on to the result handler. */
    public interface ScratchCardHolder {
    }

    public final String code;
    public final ScratchPrize prize;
    public final ScratchCardHolder holder;

    public ScratchCardRequest(Context context, String code, ScratchPrize prize, ScratchCardHolder holder) {
        super(context, new RequestOptions());
        this.code = code;
        this.prize = prize;
        this.holder = holder;
    }

    @Override
    public void fillPayload(JSONObject requestBody) throws JSONException {
        requestBody.put("code", code);
        if (prize != null) {
            requestBody.put("prize_id", prize.getId());
        }
    }

    @Override
    public PayloadBuilder createPayloadBuilder() {
        return new ScratchCardResultHandler(this);
    }

    @Override
    public String getLogName() {
        return "SCRATCH_CARD";
    }

    @Override
    public String getCacheKey() {
        return "SCRATCH_CARD" + code;
    }
}
