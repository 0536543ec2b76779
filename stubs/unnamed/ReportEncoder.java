package unnamed;

/** Stand-in for an inlined Crashlytics internal: the encoder of crash reports. */
public class ReportEncoder {
}
