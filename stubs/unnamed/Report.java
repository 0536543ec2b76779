package unnamed;

import java.io.File;
import java.util.Map;

/** Stand-in for an inlined Crashlytics internal: a crash report on disk, Java or native. */
public interface Report {
    enum Type {
        JAVA,
        NATIVE
    }

    Type getType();

    Map<String, String> getCustomHeaders();

    File getFile();

    File[] listFiles();

    String getSessionId();

    String getIdentifier();

    void remove();
}
