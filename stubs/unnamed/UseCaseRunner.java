package unnamed;

import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CameraX's inlined Camera2 camera implementation (camera-camera2 is not served): it
 * keeps which use cases are attached and active, and the capture session that their session
 * configurations make; there is no camera device behind it.
 */
public class UseCaseRunner {
    public enum State {
        INITIALIZED,
        OPENING,
        OPENED,
        CLOSING,
        RELEASED
    }

    /** The attached use cases by key, with their session configuration and whether they are active. */
    public static class AttachState {
        public final Map<String, SessionConfig> configs = new LinkedHashMap<>();
        public final List<String> active = new ArrayList<>();

        public void setUseCaseInactive(String key) {
            active.remove(key);
        }

        public void updateUseCase(String key, SessionConfig config) {
            if (configs.containsKey(key)) {
                configs.put(key, config);
            }
        }
    }

    public final AttachState attachState = new AttachState();
    public final List<String> log = new ArrayList<>();
    public State state = State.INITIALIZED;
    /** The configurations of the active use cases that the open session runs with. */
    public List<SessionConfig> sessionConfigs = new ArrayList<>();
    public boolean sessionOpen;

    public void log(String message, Throwable error) {
        log.add(message);
    }

    public void debugLog(String message, Throwable error) {
        log(message, error);
    }

    public void updateSessionConfig() {
        List<SessionConfig> configs = new ArrayList<>();
        for (String key : attachState.active) {
            SessionConfig config = attachState.configs.get(key);
            if (config != null) {
                configs.add(config);
            }
        }
        sessionConfigs = configs;
    }

    public void resetCaptureSession(boolean abortInFlightCaptures) {
        sessionOpen = false;
    }

    public void openCaptureSession() {
        sessionOpen = !sessionConfigs.isEmpty();
    }
}
