package unnamed;

/** Stand-in for an inlined Google measurement internal: its ad-exposure plugin (an ad service, not rebuilt), which runs exposure tasks against the measurement API. */
public class AdPlugin {
    public final MeasurementApi measurementApi;

    public AdPlugin(MeasurementApi measurementApi) {
        this.measurementApi = measurementApi;
    }

    public interface MeasurementApi {
        void beginAdUnitExposure(String adUnitId, long timestamp);
    }

    /** A task of this plugin, stamped with the time it was made. */
    public abstract class ExposureBase {
        public final long timestamp = System.currentTimeMillis();
        public final boolean immediate;

        public ExposureBase(boolean immediate) {
            this.immediate = immediate;
        }

        public abstract void execute();
    }
}
