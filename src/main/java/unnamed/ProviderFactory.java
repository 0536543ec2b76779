/*
 * Factory that holds four providers. Each get() call pulls one value from every provider, in the
 * order repository, progress store, time stamp provider and tracker, and builds a new
 * ProgressViewModel from them.
 */
package unnamed;

public final class ProviderFactory implements fs4 {
    public final cz4<Repository> repositoryProvider;

    public final cz4<ProgressStore> progressStoreProvider;

    public final cz4<TimeStampProvider> timeStampProvider;

    public final cz4<ProgressTracker> trackerProvider;

    public ProviderFactory(cz4<Repository> repository, cz4<ProgressStore> progressStore, cz4<TimeStampProvider> timeStampProvider, cz4<ProgressTracker> tracker) {
        this.repositoryProvider = repository;
        this.progressStoreProvider = progressStore;
        this.timeStampProvider = timeStampProvider;
        this.trackerProvider = tracker;
    }

    @Override
    public Object get() {
        return new ProgressViewModel(this.repositoryProvider.get(), this.progressStoreProvider.get(), this.timeStampProvider.get(), this.trackerProvider.get());
    }
}
