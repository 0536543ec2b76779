package unnamed;

import kotlin.text.Regex;

/** Names of the Kate scripts for sounds: "sound_" + the sound's label + "_" + its threshold in percent. */
public final class SoundScripts {
    public static final Regex SCRIPT_NAME_REGEX = new Regex("^sound_(.+)_(\\d+)$");

    private SoundScripts() {
    }
}
