/*
 * Dagger factory that supplies a Boolean taken from the contest detail activity's launching
 * intent. Each get fetches the activity from its provider and reads the SHOULD_FORCE_UPDATE extra.
 */
package unnamed;

import android.app.Activity;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateProvider
    implements Factory<Boolean> {

  public final ContestDetailModule module;
  public final Provider<ContestDetailActivity> activityProvider;

  public ForceUpdateProvider(ContestDetailModule module, Provider<ContestDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    ContestDetailModule module = this.module;
    Activity activity = activityProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(activity, "activity");
    // An intent without this extra yields true, so forcing is the default.
    return activity.getIntent().getBooleanExtra("SHOULD_FORCE_UPDATE", true);
  }
}
