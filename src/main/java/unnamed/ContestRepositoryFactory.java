/*
 * Dagger factory that builds a new contest repository on each get call, each with its own
 * OkHttpClient, ContestRemote and ShownIdDatasource over the provided context, plus the provided
 * timestamp source.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates the contest repository: contests fetched from the API server, cached for
 * CacheModule.CONTEST_CACHE_DURATION, shown ids kept in the app's database.
 */
public final class ContestRepositoryFactory implements Factory<ContestRepository> {
    public final CacheModule module;
    public final Provider<Context> contextProvider;
    public final Provider<TimeStampProvider> timeStampProvider;

    public ContestRepositoryFactory(CacheModule module, Provider<Context> contextProvider, Provider<TimeStampProvider> timeStampProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.timeStampProvider = timeStampProvider;
    }

    @Override
    public ContestRepository get() {
        Context context = contextProvider.get();
        TimeStampProvider timeStamps = timeStampProvider.get();
        // The module is only checked for null; nothing in it is used to build the repository.
        Objects.requireNonNull(module);
        // The cache time passed here is 5 * 60 * 1000 = 300000 ms.
        return new ContestRepository(new ContestRemote(new OkHttpClient()), timeStamps,
                CacheModule.CONTEST_CACHE_DURATION, new ShownIdDatasource(context));
    }
}
