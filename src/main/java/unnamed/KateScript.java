/*
 * Holds one scripted sequence that Gson fills from the JSON keys "id" and "script", plus a mood
 * that defaults to HAPPY. Total points and duration are recomputed from the action list on each
 * call, with null per-action values counted as zero. Both need the list to be non-null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KateScript {

  @SerializedName("id")
  private String scriptId;

  public Mood mood = Mood.HAPPY;

  @SerializedName("script")
  private List<ScriptAction> actions;

  public List<ScriptAction> getActions() {
    return actions;
  }

  /**
   * Returns the total points of all actions in this script.
   */
  public int getTotalPoints() {
    int total = 0;
    for (ScriptAction action : actions) {
      if (action.points != null) {
        total += action.points;
      }
    }
    return total;
  }

  /** How long the script plays: each step's bubble delay and delay before the next, in ms. */
  public long getDuration() {
    long total = 0;
    for (ScriptAction action : actions) {
      // For example, delays of 300 and 1000 on one step and null and 500 on the next give 1800.
      total += (action.bubbleDelay == null ? 0 : action.bubbleDelay) + (action.nextDelay == null ? 0 : action.nextDelay);
    }
    return total;
  }

  public String getScriptId() {
    return scriptId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof KateScript)) return false;

    KateScript that = (KateScript) o;

    // Equal scripts need matching ids and equal action lists, where null matches null. Mood is
    // ignored. hashCode uses only the id, which stays consistent because equal scripts share that
    // id.
    if (scriptId != null ? !scriptId.equals(that.scriptId) : that.scriptId != null)
      return false;
    return actions != null ? actions.equals(that.actions) : that.actions == null;
  }

  @Override
  public int hashCode() {
    return scriptId != null ? scriptId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "KateScript{"
      + "mName='"
      + scriptId
      + '\''
      + ", mActions="
      + actions
      + '}';
  }
}
