package unnamed;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;

import java.util.Objects;

/**
 * Creates a {@link KinesisEventSender} from the values of its providers.
 */
public final class ClientProviderFactory implements fs4 {
    public final AnalyticsModule module;
    public final cz4<KinesisFirehoseRecorder> recorderProvider;
    public final cz4<AnalyticsSession> sessionProvider;
    public final cz4<TimeStampProvider> dataProvider;
    public final cz4<nz2> settingsProvider;
    public final cz4<AnalyticsStore> storeProvider;

    public ClientProviderFactory(AnalyticsModule module,
                                 cz4<KinesisFirehoseRecorder> recorderProvider,
                                 cz4<AnalyticsSession> sessionProvider,
                                 cz4<TimeStampProvider> dataProvider,
                                 cz4<nz2> settingsProvider,
                                 cz4<AnalyticsStore> storeProvider) {
        this.module = module;
        this.recorderProvider = recorderProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        AnalyticsModule module = this.module;
        KinesisFirehoseRecorder recorder = recorderProvider.get();
        AnalyticsSession session = sessionProvider.get();
        TimeStampProvider timeStampProvider = dataProvider.get();
        nz2 settings = settingsProvider.get();
        AnalyticsStore store = storeProvider.get();
        Objects.requireNonNull(module);
        return new KinesisEventSender(recorder, session, timeStampProvider, settings, store);
    }
}
