/*
 * Dagger factory that builds a new contest detail presenter on each get call: it pulls the contest
 * id, force-update flag, repository and context from their providers, then adds a vote service
 * from VoteService.create() and an AppRating made over that context.
 */
package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.v2.contest.presentation.detail.AppRating;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailPresenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Creates the contest detail presenter for the activity's contest id and force-update flag, over
 * the component's contest repository, a vote service and the app-rating prompt.
 */
public final class ContestDetailPresenterFactory implements Factory<ContestDetailPresenter> {
    public final ContestDetailModule module;
    public final Provider<String> contestIdProvider;
    public final Provider<Boolean> forceUpdateProvider;
    public final Provider<ContestRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    public ContestDetailPresenterFactory(ContestDetailModule module, Provider<String> contestIdProvider,
                                         Provider<Boolean> forceUpdateProvider,
                                         Provider<ContestRepository> repositoryProvider,
                                         Provider<Context> contextProvider) {
        this.module = module;
        this.contestIdProvider = contestIdProvider;
        this.forceUpdateProvider = forceUpdateProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContestDetailPresenter get() {
        String contestId = contestIdProvider.get();
        // The provided Boolean is unboxed here, so a null from its provider throws
        // NullPointerException.
        boolean forceUpdate = forceUpdateProvider.get();
        ContestRepository repository = repositoryProvider.get();
        Context context = contextProvider.get();
        // The module holds no state and is only checked for null, so a factory built with a null
        // module fails on get rather than when it is constructed.
        Objects.requireNonNull(module);
        return new ContestDetailPresenter(contestId, forceUpdate, repository, VoteService.create(), new AppRating(context));
    }
}
