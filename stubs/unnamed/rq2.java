package unnamed;

/**
 * Stand-in for an inlined Crashlytics internal (firebase-crashlytics is not served): the crash
 * report model; only the session event's shape (timestamp, type, app, device, log) that its
 * generated value class fills in.
 */
public abstract class rq2 {
    /** A session of the report. */
    public abstract static class d {
        /** One event of the session. */
        public abstract static class d_2 {
            public abstract a a();

            public abstract b b();

            public abstract c c();

            public abstract long d();

            public abstract String e();

            /** The app at the time of the event. */
            public abstract static class a {
            }

            /** The device at the time of the event. */
            public abstract static class b {
            }

            /** The log text attached to the event. */
            public abstract static class c {
            }
        }
    }
}
