/*
 * Read-only event contract: a nullable priority, an app part, raw payload bytes, timestamp,
 * duration, name and size.
 */
package unnamed;

public abstract class ProtoEvent {
    public abstract Integer getPriority();

    public abstract ip0 getApp();

    public abstract byte[] getPayload();

    public abstract long getTimestamp();
    public abstract long getDuration();
    public abstract String getName();
    public abstract long getSize();

    public static abstract class Builder {

    }
}
