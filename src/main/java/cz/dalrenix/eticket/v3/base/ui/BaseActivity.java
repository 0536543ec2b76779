package cz.dalrenix.eticket.v3.base.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.MaterialToolbar;

import cz.dalrenix.eticket.service.AppStartService;
import cz.dalrenix.eticket.service.ChecksumService;
import cz.dalrenix.eticket.service.ExpireLogService;
import cz.dalrenix.eticket.v2.common.analytics.AnalyticsSyncService;
import cz.dalrenix.eticket.v3.base.data.domain.Offer;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ActionContainer;
import unnamed.ActivityUtils;
import unnamed.AgreementDialogFragment;
import unnamed.AgreementRequest;
import unnamed.AppExtensionsKt;
import unnamed.AppSession;
import unnamed.BaseDialogFragment;
import unnamed.DbIntegrityDialogFragment;
import unnamed.DownloadValuableBottomSheet;
import unnamed.DownloadValuableHandler;
import unnamed.ErrorCodes;
import unnamed.GeneralDialogFragment;
import unnamed.InfoDialogFragment;
import unnamed.InteractionTracker;
import unnamed.Log2;
import unnamed.LoginCallback;
import unnamed.NotificationBroadcast;
import unnamed.OfferPurchaseHandler;
import unnamed.PushNotification;
import unnamed.ResponseAction;
import unnamed.ResponseActionDialogFragment;
import unnamed.SharedPreferencesManager;
import unnamed.Valuable;
import unnamed.ValuableAction;
import unnamed.ValuableDao;
import unnamed.ValuableDownloadHistoryManager;

public abstract class BaseActivity extends AppCompatActivity implements BaseDialogFragment.Listener {
    public static final BaseActivity COMPANION = null;
    public static final String TAG = BaseActivity.class.getSimpleName();
    public Function0<Unit> pendingAction;
    public MaterialToolbar toolbar;
    public IntentFilter localReceiverFilter;
    public BroadcastReceiver localReceiver;
    public final String defaultFragmentTag = "FRAGMENT_TAG";
    public final HashSet<Integer> shownDialogs = new HashSet<>();

    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity companion = BaseActivity.COMPANION;
            String tag = BaseActivity.TAG;
            String tagCopy = BaseActivity.TAG;
            String message = "onReceive() called with: context = [" + context + "], intent = [" + intent + "]";
            Bundle extras = intent.getExtras();
            if (extras != null) {
                try {
                    PushNotification pushNotification = (PushNotification) extras.getSerializable("notification");
                    if (pushNotification != null && BaseActivity.this.onNotificationReceived(pushNotification)) {
                        abortBroadcast();
                        setResultCode(0);
                    }
                } catch (ClassCastException classCastException) {
                    BaseActivity companion2 = BaseActivity.COMPANION;
                    String tag2 = BaseActivity.TAG;
                    String tag3 = BaseActivity.TAG;
                    classCastException.getLocalizedMessage();
                    abortBroadcast();
                    setResultCode(0);
                }
            }
        }
    };

    public final BroadcastReceiver valuableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity.this.checkDownloadedValuables();
        }
    };

    public static void showFragment$default(BaseActivity activity, Fragment fragment, String tag, boolean addToBackStack, int mask, Object unused) {
        int tagMask = mask & 2;
        activity.showFragment(fragment, tagMask != 0 ? null : tag, (mask & 4) != 0 ? false : addToBackStack);
    }

    public final void checkAndShowDialog(BaseDialogFragment dialogFragment, int hash) {
        String message = "checkAndShowDialog() called with: dialogFragment = [" + dialogFragment + "], hash = [" + hash + "]";
        if (!shownDialogs.contains(hash)) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Adds the dialog without a container view, tagged with its hash
            transaction.add(dialogFragment, String.valueOf(hash));
            transaction.commit();
            shownDialogs.add(hash);
        }
    }

    public MaterialToolbar getToolbar() {
        MaterialToolbar current = this.toolbar;
        return current == null ? (MaterialToolbar) findViewById(2131362863) : current;
    }

    public void enterFullscreen() {
        ActivityUtils.enterFullscreen(this);
    }

    public void exitFullscreen() {
        ActivityUtils.exitFullscreen(this);
    }

    @Override
    public void finish() {
        super.finish();
        applyExitTransition();
    }

    public Fragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(defaultFragmentTag);
        if (fragment == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            fragment = supportFragmentManager.getPrimaryNavigationFragment();
        }
        return fragment;
    }

    public void showConnectionError() {
        String string = getString(2131886243);
        ActivityUtils.showMessage(this, string);
    }

    public void showDbIntegrityError() {
        new DbIntegrityDialogFragment().show(getSupportFragmentManager(), DbIntegrityDialogFragment.TAG);
    }

    public void showFatalGeneralError() {
        String title = getString(2131886354);
        String text = getString(2131886353);
        GeneralDialogFragment dialog = GeneralDialogFragment.newInstance(title, text);
        checkAndShowDialog(dialog, GeneralDialogFragment.hashFor(title, text));
    }

    public void showOldVersionError() {
        checkAndShowDialog(new InfoDialogFragment(), InfoDialogFragment.TAG.hashCode());
    }

    @Override
    public void onDialogDismissed(int hash) {
        shownDialogs.remove(hash);
    }

    public void showServerError(String errCode, String errTitle, String errText) {
        ErrorCodes.Code code = ErrorCodes.Code.fromJson(errCode == null ? "" : errCode);
        if (code != null) {
            int ordinal = code.ordinal();
            if (ordinal == 1) {
                AppExtensionsKt.showNeedAgeDialog(this);
                return;
            }
            if (ordinal == 6) {
                return;
            }
        }
        GeneralDialogFragment dialog = GeneralDialogFragment.newInstance(errTitle != null ? errTitle : "", errText != null ? errText : "");
        checkAndShowDialog(dialog, GeneralDialogFragment.hashFor(errTitle == null ? "" : errTitle, errText == null ? "" : errText));
    }

    public boolean onNotificationReceived(PushNotification notification) {
        String message = "onNotificationReceived() called with: notification = [" + notification + "]";
        DialogFragment dialog = notification.createDialog2();
        boolean shown;
        if (dialog == null) {
            shown = false;
        } else {
            dialog.show(getSupportFragmentManager(), "remote_notification");
            shown = true;
        }
        return shown;
    }

    public void applyEnterTransition() {
        overridePendingTransition(2130772005, 2130772006);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 69) {
            if (resultCode == -1) {
                Function0<Unit> function0 = this.pendingAction;
                if (function0 != null) {
                    function0.invoke();
                }
            }
            this.pendingAction = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle bundle) {
        setRequestedOrientation(1);
        super.onCreate(bundle);
        Integer layoutId = getLayoutId();
        if (layoutId != null) {
            setContentView(layoutId.intValue());
        }
        this.toolbar = (MaterialToolbar) findViewById(2131362863);
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
        applyEnterTransition();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            BroadcastReceiver broadcastReceiver = this.localReceiver;
            Objects.requireNonNull(broadcastReceiver);
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
            unregisterReceiver(this.notificationReceiver);
        } catch (Exception e) {
            Log2.logCaughtException(e);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.valuableReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        ExpireLogService.start(this);
        try {
            this.localReceiver = new LocalActionReceiver();
            IntentFilter intentFilter = new IntentFilter();
            this.localReceiverFilter = intentFilter;
            intentFilter.addAction("error_protocol_old_version");
            intentFilter.addAction("login_dialog");
            intentFilter.addAction("error_fatal_general");
            intentFilter.addAction("error_connection");
            intentFilter.addAction("error_server");
            intentFilter.addAction("error_db_integrity_check");
            intentFilter.addAction("response_action");
            intentFilter.addAction("cz.dalrenix.eticket.error_permission_exception");
            intentFilter.addAction("cz.dalrenix.eticket.error_recurring_payment_url");
            intentFilter.addAction("valuable_downloaded");
            intentFilter.addAction("agreement_changed");
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            BroadcastReceiver broadcastReceiver = this.localReceiver;
            Objects.requireNonNull(broadcastReceiver);
            localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception ignored) {
        }
        NotificationBroadcast.Companion broadcastCompanion = NotificationBroadcast.Companion;
        String broadcastAction = NotificationBroadcast.ACTION;
        IntentFilter notificationFilter = new IntentFilter("cz.dalrenix.eticket.notification.BROADCAST_NOTIFICATION");
        notificationFilter.setPriority(1);
        registerReceiver(this.notificationReceiver, notificationFilter, Context.RECEIVER_NOT_EXPORTED);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.valuableReceiver, new IntentFilter("valuable_changed"));
        if (getRequiresLogin() && !AppSession.INSTANCE.isLoggedIn()) {
            AppExtensionsKt.showLoginDialogDefaults$default(this, null, null, null, new LoginCallback(this), false, null, false, 103);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldRefreshOnStart()) {
            String appStartTag = AppStartService.TAG;
            // Refresh at most once every five minutes
            if (SharedPreferencesManager.getInstance(this).preferences.getLong("cz.dalrenix.eticket.persistence.TIMESTAMP_REFRESH_SERVICE", 0L)
                    < new Date().getTime() - 300000L) {
                JobIntentService.enqueueWork(this, AppStartService.class, AppStartService.TAG.hashCode(), new Intent());
            }
        }
        String checksumTag = ChecksumService.TAG;
        JobIntentService.enqueueWork(this, ChecksumService.class, ChecksumService.TAG.hashCode(), new Intent());
        JobIntentService.enqueueWork(this, AnalyticsSyncService.class, AnalyticsSyncService.TAG.hashCode(), new Intent());
    }

    @Override
    public void onUserInteraction() {
        InteractionTracker tracker = InteractionTracker.getInstance();
        tracker.lastInteraction = new Date();
        super.onUserInteraction();
    }

    public void applyExitTransition() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void showLoginDialog() {
        AppExtensionsKt.showLoginDialogDefaults$default(this, null, null, null, null, false, null, false, 127);
    }

    public void checkAgreements() {
        if (getSupportFragmentManager().findFragmentByTag("AGREEMENTS_BOTTOM_SHEET") != null) {
            return;
        }
        SharedPreferencesManager preferencesManager = SharedPreferencesManager.getInstance(this);
        String currentAgreement = preferencesManager.getAgreementVersion();
        SharedPreferencesManager preferencesManager2 = SharedPreferencesManager.getInstance(this);
        String givenAgreement = preferencesManager2.preferences.getString("cz.dalrenix.eticket.persistence.AGREEMENT_GENERAL_GIVEN", null);
        if (currentAgreement != null) {
            boolean same = Objects.equals(currentAgreement, givenAgreement);
            if (!same) {
                boolean isUpdate = givenAgreement != null;
                AgreementDialogFragment dialog = new AgreementDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_IS_UPDATE", isUpdate);
                dialog.setArguments(bundle);
                final class OnAgreementAccepted extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        dialog.dismiss();
                        new AgreementRequest(currentAgreement).send(BaseActivity.this);
                        SharedPreferencesManager manager = SharedPreferencesManager.getInstance(BaseActivity.this);
                        manager.setAgreementGiven(currentAgreement);
                        return Unit.INSTANCE;
                    }

                    public OnAgreementAccepted() {
                        super(0);
                    }
                }
                AgreementDialogFragment.onAgreed = new OnAgreementAccepted();
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "AGREEMENTS_BOTTOM_SHEET");
            }
        }
    }

    public void showDownloadedValuable(ActionContainer itemContainer) {
        String shoppingCode = itemContainer.shoppingCode;
        Offer offer = null;
        if (shoppingCode != null) {
            OfferPurchaseHandler cache = OfferPurchaseHandler.INSTANCE;
            Iterator<Offer> iterator = OfferPurchaseHandler.offers.iterator();
            while (iterator.hasNext()) {
                Offer candidate = iterator.next();
                if (Objects.equals(candidate.getShoppingCode(), itemContainer.shoppingCode)) {
                    offer = candidate;
                    break;
                }
            }
        }
        ValuableAction historyItem = itemContainer.action;
        DownloadValuableBottomSheet bottomSheet = new DownloadValuableBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("argOffer", offer);
        bottomSheet.setArguments(bundle);
        DownloadValuableHandler handler = new DownloadValuableHandler(this);
        bottomSheet.callback = handler;
        if (getSupportFragmentManager().findFragmentByTag("DOWNLOAD_VALUABLE_BOTTOM_SHEET") == null) {
            bottomSheet.show(getSupportFragmentManager(), "DOWNLOAD_VALUABLE_BOTTOM_SHEET");
        }
        historyItem.unread = false;
    }

    public final void checkDownloadedValuables() {
        ValuableDownloadHistoryManager historyManager = ValuableDownloadHistoryManager.getInstance(this);
        Iterator<String> iterator = historyManager.itemsByCode.keySet().iterator();
        ActionContainer container;
        while (true) {
            if (!iterator.hasNext()) {
                container = null;
                break;
            }
            String key = iterator.next();
            ValuableAction item = historyManager.itemsByCode.get(key);
            if (item != null && item.unread && item.state == ValuableAction.ActionEvent.DONE) {
                container = new ActionContainer(item, key);
                break;
            }
        }
        if (container != null) {
            showDownloadedValuable(container);
            ValuableDownloadHistoryManager historyManager2 = ValuableDownloadHistoryManager.getInstance(this);
            Iterator<ValuableAction> pendingIterator = historyManager2.pendingItems.iterator();
            while (pendingIterator.hasNext()) {
                pendingIterator.next().unread = false;
            }
            Iterator<ValuableAction> valuesIterator = historyManager2.itemsByCode.values().iterator();
            while (valuesIterator.hasNext()) {
                valuesIterator.next().unread = false;
            }
        }
    }

    public void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        if (tag == null) {
            tag = this.defaultFragmentTag;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(2131362068, fragment, tag);
        if (addToBackStack) {
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(tag);
        }
        if (addToBackStack) {
            transaction.commit();
        } else {
            transaction.commitNow();
        }
    }

    public Integer getLayoutId() {
        return null;
    }

    public boolean getRequiresLogin() {
        return false;
    }

    public boolean shouldRefreshOnStart() {
        return false;
    }

    // Opens MainActivity on its valuables tab; MainActivity shows the tab itself.
    public void showValuablesTab() {
        startActivity(AppExtensionsKt.createMainActivityIntent(this, 2131361846));
    }

    // Opens MainActivity on its places tab; MainActivity shows the tab itself.
    public void showPlacesTab() {
        startActivity(AppExtensionsKt.createMainActivityIntent(this, 2131361844));
    }

    public final class LocalActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity companion = BaseActivity.COMPANION;
            String tag = BaseActivity.TAG;
            String tagCopy = BaseActivity.TAG;
            intent.getAction();
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "error_connection":
                        {
                            intent.getBooleanExtra("should_show_retry", true);
                            BaseActivity.this.showConnectionError();
                            return;
                        }
                    case "login_dialog":
                        BaseActivity.this.showLoginDialog();
                        return;
                    case "error_db_integrity_check":
                        BaseActivity.this.showDbIntegrityError();
                        return;
                    case "response_action":
                        {
                            ResponseAction responseAction = ResponseAction.fromJson(intent.getStringExtra("response_action_code"));
                            if (responseAction != null) {
                                BaseActivity activity = BaseActivity.this;
                                String message = "onAction() called with: action = [" + responseAction + "]";
                                int ordinal = responseAction.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            Log2.logCaughtException(new Exception("Unknown response action delivered: " + responseAction));
                                            return;
                                        }
                                        AppExtensionsKt.showLoginDialogDefaults$default(activity, 2131886111, 2131886526, null, null, false, null, false, 124);
                                        return;
                                    }
                                    String title = activity.getString(2131886306);
                                    String text = activity.getString(2131886305);
                                    GeneralDialogFragment dialog = GeneralDialogFragment.newInstance(title, text);
                                    activity.checkAndShowDialog(dialog, GeneralDialogFragment.hashFor(title, text));
                                    return;
                                }
                                SharedPreferencesManager preferencesManager = SharedPreferencesManager.getInstance(activity);
                                if (!preferencesManager.isFirstRun()) {
                                    activity.checkAndShowDialog(new ResponseActionDialogFragment(), ResponseActionDialogFragment.TAG.hashCode());
                                    return;
                                }
                            }
                            return;
                        }
                    case "error_server":
                        {
                            String errCode = intent.getStringExtra("err_code");
                            String errTitle = intent.getStringExtra("err_title");
                            String errText = intent.getStringExtra("err_text");
                            BaseActivity.this.showServerError(errCode, errTitle, errText);
                            return;
                        }
                    case "cz.dalrenix.eticket.error_recurring_payment_url":
                        {
                            String orderUuid = intent.getStringExtra("order_uuid");
                            if (orderUuid != null && orderUuid.length() != 0) {
                                BaseActivity activity = BaseActivity.this;
                                String title = activity.getString(2131886399);
                                String text = activity.getString(2131886398);
                                GeneralDialogFragment dialog = GeneralDialogFragment.newInstance(title, text);
                                activity.checkAndShowDialog(dialog, GeneralDialogFragment.hashFor(title, text));
                            }
                            return;
                        }
                    case "cz.dalrenix.eticket.error_permission_exception":
                        {
                            String manifestPermission = intent.getStringExtra("exception_permission");
                            if (manifestPermission != null && manifestPermission.length() != 0) {
                                // Permission errors are received but not acted upon here
                            }
                            return;
                        }
                    case "error_fatal_general":
                        BaseActivity.this.showFatalGeneralError();
                        return;
                    case "valuable_downloaded":
                        {
                            long valuableId = intent.getLongExtra("valuable_id", -1L);
                            Valuable valuable = ValuableDao.getInstance(BaseActivity.this).getById(valuableId);
                            if (valuable != null) {
                                // Downloaded valuables are looked up but not acted upon here
                            }
                            intent.getAction();
                            return;
                        }
                    case "error_protocol_old_version":
                        BaseActivity.this.showOldVersionError();
                        return;
                    case "agreement_changed":
                        BaseActivity.this.checkAgreements();
                        return;
                    default:
                        break;
                }
            }
            intent.getAction();
        }
    }
}
