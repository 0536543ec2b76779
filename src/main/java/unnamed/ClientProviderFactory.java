/*
 * Dagger factory that builds a new KinesisEventSender on each get() by taking one value from each
 * of its five providers and passing them to the constructor. The module is stored only so it can
 * be null-checked before construction; it takes no other part in building the sender.
 */
package unnamed;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Creates a {@link KinesisEventSender} from the values of its providers.
 */
public final class ClientProviderFactory implements Factory<KinesisEventSender> {
    public final AnalyticsModule module;
    public final Provider<KinesisFirehoseRecorder> recorderProvider;
    /**
     * The field names do not match the types: this field supplies DeviceInfo, the next
     * TimeStampProvider, then Gson, then ConnectivityProvider.
     */
    public final Provider<DeviceInfo> sessionProvider;
    public final Provider<TimeStampProvider> dataProvider;
    public final Provider<Gson> settingsProvider;
    public final Provider<ConnectivityProvider> storeProvider;

    public ClientProviderFactory(AnalyticsModule module,
                                 Provider<KinesisFirehoseRecorder> recorderProvider,
                                 Provider<DeviceInfo> sessionProvider,
                                 Provider<TimeStampProvider> dataProvider,
                                 Provider<Gson> settingsProvider,
                                 Provider<ConnectivityProvider> storeProvider) {
        this.module = module;
        this.recorderProvider = recorderProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public KinesisEventSender get() {
        AnalyticsModule module = this.module;
        KinesisFirehoseRecorder recorder = recorderProvider.get();
        DeviceInfo session = sessionProvider.get();
        TimeStampProvider timeStampProvider = dataProvider.get();
        Gson settings = settingsProvider.get();
        ConnectivityProvider store = storeProvider.get();
        // Runs after all five providers have been queried, so with a null module their get() calls
        // still happen before the NullPointerException.
        Objects.requireNonNull(module);
        // The Gson instance goes in as the fourth argument and the connectivity provider as the
        // fifth, matching the constructor's order rather than the field order.
        return new KinesisEventSender(recorder, session, timeStampProvider, settings, store);
    }
}
