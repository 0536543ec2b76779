package unnamed;

import com.google.gson.annotations.SerializedName;

import cz.dalrenix.eticket.R;

/**
 * Kate's mood in a script step, with the picture shown for it in the standalone and nested views.
 */
public enum Mood {
    @SerializedName("happy") HAPPY(R.drawable.kate_happy, R.drawable.kate_happy_nested),
    @SerializedName("sad") SAD(R.drawable.kate_sad, R.drawable.kate_sad_nested),
    @SerializedName("surprised") SURPRISED(R.drawable.kate_surprised, R.drawable.kate_surprised_nested);

    private final int drawableRes;
    private final int drawableResNested;

    Mood(int drawableRes, int drawableResNested) {
        this.drawableRes = drawableRes;
        this.drawableResNested = drawableResNested;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getDrawableResNested() {
        return drawableResNested;
    }
}
