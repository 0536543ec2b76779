/*
 * Dagger factory that reads the contest id again from the current activity's intent on each get
 * call.
 */
package unnamed;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Reads the CONTEST_ID extra of the contest detail activity; an intent without it fails here.
 */
public final class ContestIdFactory implements Factory<String> {
    public final ContestDetailModule module;
    public final Provider<ContestDetailActivity> activityProvider;

    public ContestIdFactory(ContestDetailModule module, Provider<ContestDetailActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        ContestDetailActivity activity = activityProvider.get();
        Objects.requireNonNull(module);
        // A missing extra throws NullPointerException with Dagger's non-nullable provides message,
        // so the detail screen cannot be injected without a contest id.
        return Objects.requireNonNull(activity.getIntent().getStringExtra("CONTEST_ID"),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
