package cz.dalrenix.eticket.v3.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import cz.dalrenix.eticket.v3.base.data.domain.LoginState;
import cz.dalrenix.eticket.v3.base.data.domain.User;
import cz.dalrenix.eticket.v3.base.ui.BaseActivity;
import cz.dalrenix.eticket.v3.base.ui.BasePossiblyRootActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppExtensionsKt;
import unnamed.ActivityUtils;
import unnamed.AppSession;
import unnamed.EmailConfirmationFragment;
import unnamed.LoginFragment;
import unnamed.LoginStateObserver;
import unnamed.LoginSuccessFragment;
import unnamed.LoginViewModel;
import unnamed.NestedLoginFragment;
import unnamed.PushNotification;
import unnamed.StringHelper;
import unnamed.TokenRevalidationNotification;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 82\u00020\u0001:\u00019B\u0007\u00a2\u0006\u0004\b7\u0010\u0017J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\r\u001a\u00020\u00042\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u0014\u00a2\u0006\u0004\b\r\u0010\u000eJ)\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u000f2\b\u0010\u0012\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0013\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J\r\u0010\u0016\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u0017\u0010\u001a\u001a\u00020\u00072\u0006\u0010\u0019\u001a\u00020\u0018H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\r\u0010\u001c\u001a\u00020\u0004\u00a2\u0006\u0004\b\u001c\u0010\u0017J\r\u0010\u001d\u001a\u00020\u0004\u00a2\u0006\u0004\b\u001d\u0010\u0017J\u000f\u0010\u001e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u001e\u0010\u0017J\u0017\u0010!\u001a\u00020\u00072\u0006\u0010 \u001a\u00020\u001fH\u0016\u00a2\u0006\u0004\b!\u0010\"J\u001b\u0010#\u001a\u00020\u00042\n\b\u0002\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u0002\u00a2\u0006\u0004\b#\u0010$J\u000f\u0010%\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b%\u0010\u0017J\u000f\u0010&\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b&\u0010\u0017J\u000f\u0010'\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b'\u0010\u0017R\u0018\u0010*\u001a\u0004\u0018\u00010\u00118\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u001c\u00100\u001a\u00020+8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b,\u0010-\u001a\u0004\b.\u0010/R\u001d\u00106\u001a\u0002018B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u00103\u001a\u0004\b4\u00105\u00a8\u0006:", d2 = {"Lcz/dalrenix/eticket/v3/ui/login/LoginActivity;",
        "Lcz/dalrenix/eticket/v3/base/ui/BasePossiblyRootActivity;", "Landroid/os/Bundle;", "savedInstanceState",
        "Lrz4;", "onCreate", "(Landroid/os/Bundle;)V", "", "loading", "B0", "(Z)V", "Landroid/content/Intent;",
        "intent", "onNewIntent", "(Landroid/content/Intent;)V", "Landroidx/fragment/app/Fragment;", "fragment", "",
        "tag", "addToBackStack", "v0", "(Landroidx/fragment/app/Fragment;Ljava/lang/String;Z)V", "D0", "()V",
        "Landroid/view/MenuItem;", "item", "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", "A0", "y0",
        "onBackPressed", "Lz64;", "notification", "n0", "(Lz64;)Z", "F0", "(Landroidx/fragment/app/Fragment;)V", "z0",
        "C0", "E0", "t", "Ljava/lang/String;", "emailCode", "", "r", "I", "U", "()Ljava/lang/Integer;", "layoutId",
        "Lvj4;", "s", "Lhz4;", "getViewModel", "()Lvj4;", "viewModel", "<init>", "v", "c", "app_prodRelease"}, mv = {1,
        4, 0})
public final class LoginActivity extends BasePossiblyRootActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public String emailCode;
    public HashMap viewCache;
    public final int layoutId;
    public final Lazy viewModel;

    public LoginActivity() {
        layoutId = 2131558437;
        ViewModelStoreOwnerFactory ownerFactory = new ViewModelStoreOwnerFactory(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, null, null, ownerFactory, null));
    }

    public final void handleLoginSuccess() {
        AppSession session = AppSession.INSTANCE;
        if ((LoginState) AppSession.loginStateData.getValue() == LoginState.WAITING_FOR_EMAIL_CONFIRMATION) {
            showEmailConfirmation();
        } else {
            User user = session.getUser();
            if (user != null && user.isComplete()) {
                setResult(RESULT_OK);
                leaveLogin();
                // R.string.login_success_message
                String message = getString(2131886743);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.login_success_message)");
                ActivityUtils.showMessage(this, message);
            } else {
                setResult(RESULT_OK);
                showSuccessFragment();
                // R.string.login_success_message
                String message = getString(2131886743);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.login_success_message)");
                ActivityUtils.showMessage(this, message);
            }
        }
    }

    public final void handleIntent() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            if (intent.getData() != null) {
                StringBuilder sb = StringHelper.newBuilderWithString("handleIntent() called with data ");
                Intent intentForLog = getIntent();
                Intrinsics.checkNotNullExpressionValue(intentForLog, "intent");
                sb.append(intentForLog.getData()).toString();
                Intent intentForPath = getIntent();
                Uri data;
                List<String> pathSegments;
                if (intentForPath != null && (data = intentForPath.getData()) != null) {
                    pathSegments = data.getPathSegments();
                } else {
                    pathSegments = null;
                }
                String firstSegment = pathSegments != null && pathSegments.size() > 0 ? pathSegments.get(0) : null;
                String secondSegment;
                if (pathSegments != null && pathSegments.size() > 1) {
                    secondSegment = pathSegments.get(1);
                } else {
                    secondSegment = null;
                }
                if (Intrinsics.areEqual("email-login", firstSegment) && secondSegment != null) {
                    this.emailCode = secondSegment;
                }
            }
        }
        Intent intentToClear = getIntent();
        if (intentToClear != null) {
            intentToClear.setData((Uri) null);
        }
    }

    public final void setProgressVisible(boolean loading) {
        // R.id.progressBar
        View view = (ContentLoadingProgressBar) findViewCached(2131362647);
        Intrinsics.checkNotNullExpressionValue(view, "progressBar");
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void showEmailConfirmation() {
        if (getCurrentFragment() instanceof EmailConfirmationFragment) {
            return;
        }
        BaseActivity.showFragment$default(this, EmailConfirmationFragment.newInstance(this.emailCode), (String) null, false, 6, (Object) null);
    }

    public final void showLoginFragment() {
        if (!(getCurrentFragment() instanceof LoginFragment)) {
            BaseActivity.showFragment$default(this, new LoginFragment(), (String) null, false, 6, (Object) null);
        }
    }

    public final void showSuccessFragment() {
        if (!(getCurrentFragment() instanceof LoginSuccessFragment)) {
            BaseActivity.showFragment$default(this, new LoginSuccessFragment(), (String) null, false, 6, (Object) null);
        }
    }

    public final void updateToolbarIcon(Fragment fragment) {
        if (fragment == null) {
            fragment = getCurrentFragment();
        }
        ActionBar toolbarSafe = getSupportActionBar();
        if (toolbarSafe != null) {
            toolbarSafe.setHomeAsUpIndicator((fragment instanceof NestedLoginFragment) ? 2131231052 : 2131231057);
        }
    }

    @Override
    public Integer getLayoutId() {
        return Integer.valueOf(layoutId);
    }

    @Override
    public boolean onNotificationReceived(PushNotification pushNotification) {
        Intrinsics.checkNotNullParameter(pushNotification, "notification");
        if (pushNotification instanceof TokenRevalidationNotification) {
            return true;
        }
        return super.onNotificationReceived(pushNotification);
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFragment() instanceof NestedLoginFragment) {
            super.onBackPressed();
            updateToolbarIcon((Fragment) null);
            return;
        }
        leaveLogin();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LoginViewModel) this.viewModel.getValue()).state.observe(this, new LoginStateObserver<>(this));
        handleIntent();
        MaterialToolbar toolbar = getToolbar();
        if (toolbar != null) {
            AppExtensionsKt.initActivityToolbar(this, toolbar, null, null, true, 6);
        }
        if (this.emailCode == null || AppSession.INSTANCE.getLoginState() != LoginState.WAITING_FOR_EMAIL_CONFIRMATION) {
            int ordinal = AppSession.INSTANCE.getLoginState().ordinal();
            if (ordinal != 0) {
                if (ordinal == 1 || ordinal == 2) {
                    showSuccessFragment();
                } else if (ordinal == 3) {
                    showEmailConfirmation();
                }
            } else {
                showLoginFragment();
            }
        } else {
            BaseActivity.showFragment$default(this, EmailConfirmationFragment.newInstance(this.emailCode), (String) null, false, 6, (Object) null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
        // The link from the e-mail reaches the waiting login screen (single top), which confirms it
        // and so ends with the result that its caller waits for.
        if (this.emailCode != null) {
            BaseActivity.showFragment$default(this, EmailConfirmationFragment.newInstance(this.emailCode), (String) null, false, 6, (Object) null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.showFragment(fragment, tag, true);
        updateToolbarIcon(fragment);
    }

    public final void leaveLogin() {
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static void start$default(Companion companion, Context context, boolean isForBirthday, int mask) {
            boolean forBirthday = (mask & 2) == 0 ? isForBirthday : false;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("EXTRA_STRING_IS_FOR_BIRTHDAY", forBirthday);
            context.startActivity(intent);
        }
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
