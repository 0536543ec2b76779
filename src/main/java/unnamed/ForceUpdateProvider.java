package unnamed;

import android.app.Activity;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

import java.util.Objects;

public final class ForceUpdateProvider
    implements fs4 {

  public final ContestDetailModule module;
  public final cz4<ContestDetailActivity> activityProvider;

  public ForceUpdateProvider(ContestDetailModule module, cz4<ContestDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    ContestDetailModule module = this.module;
    Activity activity = activityProvider.get();
    Objects.requireNonNull(module);
    f35.e(activity, "activity");
    return activity.getIntent().getBooleanExtra("SHOULD_FORCE_UPDATE", true);
  }
}
