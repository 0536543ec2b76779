package unnamed;

/** Stand-in for an inlined library internal: how JobSchedulerCompat schedules a job. */
public interface JobScheduleStrategy {
}
