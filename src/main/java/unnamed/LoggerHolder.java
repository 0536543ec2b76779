/*
 * Holds one shared java.util.logging Logger, created once when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
