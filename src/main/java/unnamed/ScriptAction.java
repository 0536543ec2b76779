package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a Kate script: its text bubble, mood, timing, the step that follows and its points.
 */
public class ScriptAction {

    @SerializedName("id")
    public int stepId;

    @SerializedName("text")
    public String text;

    @SerializedName("mood")
    public Mood mood;

    @SerializedName("bubble_delay")
    public Integer bubbleDelay;

    @SerializedName("next_id")
    public Integer nextStepId;

    @SerializedName("next_delay")
    public Integer nextDelay;

    @SerializedName("points")
    public Integer points;
}
