/*
 * Immutable event value built from a timestamp, a type string and three parts (app, device, log),
 * exposed through the accessors a() to e(). Equality and hashing cover all five fields, and the
 * log part is the only one allowed to be null.
 */
package unnamed;

public final class AutoEvent extends rq2.d.d_2 {
    public final rq2.d.d_2.a app;
    public final rq2.d.d_2.b device;
    public final rq2.d.d_2.c log;
    public final long timestamp;
    public final String type;

    /**
     * The last parameter is ignored; type, app and device are dereferenced in equals and hashCode,
     * so they must be non-null.
     */
    public AutoEvent(long timestamp, String type, rq2.d.d_2.a app, rq2.d.d_2.b device, rq2.d.d_2.c log, AutoEvent$Marker unused) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }

    @Override
    public rq2.d.d_2.a a() {
        return this.app;
    }

    @Override
    public rq2.d.d_2.b b() {
        return this.device;
    }

    @Override
    public rq2.d.d_2.c c() {
        return this.log;
    }

    @Override
    public long d() {
        return this.timestamp;
    }

    @Override
    public String e() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any rq2.d.d_2 through its accessors, so another implementation holding
        // the same values is equal.
        if (!(obj instanceof rq2.d.d_2)) {
            return false;
        }
        rq2.d.d_2 eventAsEvent = (rq2.d.d_2) obj;
        if (this.timestamp != eventAsEvent.d() || !this.type.equals(eventAsEvent.e()) || !this.app.equals(eventAsEvent.a()) || !this.device.equals(eventAsEvent.b())) {
            return false;
        }
        // Two null logs count as equal; a null log never equals a non-null one.
        rq2.d.d_2.c logObj = this.log;
        if (logObj == null) {
            if (eventAsEvent.c() == null) {
                return true;
            }
        } else if (logObj.equals(eventAsEvent.c())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.timestamp;
        // Folds the timestamp's high and low halves, then alternates XOR and multiplication by
        // 1000003 per field; for timestamp 1 the first step gives (1 ^ 1000003) * 1000003 =
        // 1000002 * 1000003.
        int iHashCode = (((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003;
        rq2.d.d_2.c logObj = this.log;
        return iHashCode ^ (logObj == null ? 0 : logObj.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event{timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", log=");
        sb.append(this.log);
        sb.append("}");
        return sb.toString();
    }
}
