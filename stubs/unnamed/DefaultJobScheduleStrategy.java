package unnamed;

/** Stand-in for an inlined library internal: the plain JobScheduler strategy. */
public final class DefaultJobScheduleStrategy implements JobScheduleStrategy {
    public static final DefaultJobScheduleStrategy INSTANCE = new DefaultJobScheduleStrategy();
}
