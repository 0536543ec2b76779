package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an inlined library event sink that StringHelper.sendKeyEvent sends key events to;
 * it keeps what it was sent.
 */
public class EventSink {
    public final List<Object> events = new ArrayList<>();

    public void send(Object event) {
        events.add(event);
    }

    public static final class KeyEvent {
        public final char character;
        public final int keyCode;

        public KeyEvent(char character, int keyCode) {
            this.character = character;
            this.keyCode = keyCode;
        }
    }
}
