/*
 * Hosts the main screen, where a bottom navigation bar switches among tab fragments held in one
 * container. Each fragment is added once, tagged with its menu id, and afterwards only hidden or
 * shown. showFragment is the single path that changes tabs, keeping currentSelectItemId, the
 * checked menu item, the app bar colour, the floating button and the fragment manager's primary
 * navigation fragment in step. The back, reselect and tab-opening methods read the current tab
 * back through that primary fragment. The selected id travels through the intent's "CurrentTabKey"
 * extra and the saved state, while a first run shows a welcome fragment instead of the tabs.
 * Intents, at launch or through onNewIntent, can also carry a friend-request answer, a
 * notification to cancel, deep links and valuable codes to download.
 */
package cz.dalrenix.eticket.v3.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.applinks.AppLinkData;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.settings.SettingsActivity;
import cz.dalrenix.eticket.v3.base.data.domain.AcceptFriendContainer;
import cz.dalrenix.eticket.v3.base.ui.BaseActivity;
import cz.dalrenix.eticket.v3.ui.login.LoginActivity;
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.BitmapTransformer;
import unnamed.DeepLinkHandler;
import unnamed.DeferredLinkListener;
import unnamed.DynamicLinkCallback;
import unnamed.DynamicLinksApi;
import unnamed.FabClickListener;
import unnamed.HomeFragment;
import unnamed.IntentUtils;
import unnamed.MainTabFragment;
import unnamed.MapFragment;
import unnamed.DynamicLinkResult;
import unnamed.PlaceListFragment;
import unnamed.SharedPreferencesManager;
import unnamed.StringHelper;
import unnamed.AutoDownloader;
import unnamed.ValuablesFragment;
import unnamed.WelcomeFragment;

public final class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * Value of the tab extra and of currentSelectItemId meaning no tab was chosen; onCreate then
     * opens the tab that showFragment maps to HomeFragment.
     */
    public static final int NO_TAB_ID = 0;
    /**
     * Menu id of the checked tab; selectMenuItem unchecks the item with this id before replacing
     * it, and it is saved and restored under "CurrentTabKey".
     */
    public int currentSelectItemId;
    /**
     * Created on the first findCachedView call and filled from view id to found view.
     */
    public HashMap viewCache;
    public final int layoutId;
    /**
     * Read only in onCreate on a fresh start; it is true only when the launch intent's extras hold
     * argSwitchToLogin as true.
     */
    public final Lazy switchToLogin;
    /**
     * Resolved from Koin on first read, under synchronization; only handleIntentExtras reads it,
     * so a launch without a friend-request extra never creates the view model.
     */
    public final Lazy friendsViewModel;

    public MainActivity() {
        layoutId = 2131558440;
        final class SwitchToLoginLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Intent intent = MainActivity.this.getIntent();
                Bundle extras;
                boolean value;
                if (intent != null && (extras = intent.getExtras()) != null) {
                    value = extras.getBoolean("argSwitchToLogin");
                } else {
                    value = false;
                }
                return value;
            }

            public SwitchToLoginLambda() {
                super(0);
            }
        }
        switchToLogin = LazyKt.lazy(new SwitchToLoginLambda());
        friendsViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FriendsViewModelLazy(this, null, null));
    }

    /**
     * With replaceFragment true, which onNewIntent passes, a non-zero CurrentTabKey switches tabs;
     * onCreate passes false because it has just shown a tab itself. A friend-request answer and a
     * notification to cancel are handled in both cases.
     */
    public final void handleIntentExtras(boolean replaceFragment) {
        if (replaceFragment) {
            Intent intent = getIntent();
            if (intent != null) {
                int intExtra = intent.getIntExtra("CurrentTabKey", NO_TAB_ID);
                if (intExtra != NO_TAB_ID) {
                    showFragment(intExtra);
                }
            }
        }
        Intent intent2 = getIntent();
        Serializable serializableExtra;
        if (intent2 != null) {
            serializableExtra = intent2.getSerializableExtra("argAcceptFriendContainer");
        } else {
            serializableExtra = null;
        }
        // A value of another type under this key is treated as absent, so the cast below cannot
        // fail.
        if (!(serializableExtra instanceof AcceptFriendContainer)) {
            serializableExtra = null;
        }
        AcceptFriendContainer acceptFriendContainer = (AcceptFriendContainer) serializableExtra;
        if (acceptFriendContainer != null) {
            FriendsViewModel viewModel = (FriendsViewModel) this.friendsViewModel.getValue();
            String friendRequestID = acceptFriendContainer.getFriendRequestID();
            boolean accept = acceptFriendContainer.getAccept();
            viewModel.answerFriendRequest(null, friendRequestID, accept);
        }
        int intExtra2 = getIntent().getIntExtra("argNotificationId", -1);
        // -1 is the fallback for a missing notification id; any other id cancels that notification
        // together with the tag from the same intent.
        if (intExtra2 != -1) {
            BitmapTransformer.INSTANCE.cancelNotification(this, getIntent().getStringExtra("argNotificationTag"), intExtra2);
        }
    }

    /**
     * Switches to the tab for itemId in one transaction and returns the fragment now meant to be
     * shown. Pending transactions run first, so a fragment added by an earlier commit is found by
     * its tag instead of being created a second time.
     */
    public final Fragment showFragment(int itemId) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.executePendingTransactions();
        selectMenuItem(itemId);
        // The menu id as text is the fragment's tag; e.g. a tab opened with id 7 is found again
        // later under "7".
        String valueOf = String.valueOf(itemId);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(valueOf);
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager2.beginTransaction();
        fragmentTransaction.setTransition(4099);
        fragmentTransaction.setReorderingAllowed(true);
        FragmentManager supportFragmentManager3 = getSupportFragmentManager();
        // The previously primary fragment is hidden, not removed, so its state survives until its
        // tab is shown again.
        Fragment current = supportFragmentManager3.getPrimaryNavigationFragment();
        if (current != null) {
            // A fragment that belongs to another manager stops the switch with
            // IllegalStateException before anything is committed; the same check guards show and
            // setPrimaryNavigationFragment below.
            FragmentManager mFragmentManager = current.isAdded() ? current.getParentFragmentManager() : null;
            if (mFragmentManager != null && mFragmentManager != supportFragmentManager2) {
                StringBuilder message = StringHelper.newBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ");
                message.append(current.toString());
                message.append(" is already attached to a FragmentManager.");
                throw new IllegalStateException(message.toString());
            }
            fragmentTransaction.hide(current);
        }
        // First visit to this tab: the fragment is created and added under its tag. An id not
        // listed here gets a HomeFragment tagged with that id, separate from the one under the
        // home id.
        if (fragment == null) {
            if (itemId == 2131361843) {
                fragment = new HomeFragment();
            } else if (itemId == 2131361844) {
                fragment = new PlaceListFragment();
            } else if (itemId == 2131361845) {
                fragment = new MapFragment();
            } else if (itemId == 2131361846) {
                fragment = new ValuablesFragment();
            } else {
                fragment = new HomeFragment();
            }
            fragmentTransaction.add(2131362068, fragment, valueOf);
        } else {
            FragmentManager mFragmentManager2 = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
            if (mFragmentManager2 != null && mFragmentManager2 != supportFragmentManager2) {
                StringBuilder message2 = StringHelper.newBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ");
                message2.append(fragment.toString());
                message2.append(" is already attached to a FragmentManager.");
                throw new IllegalStateException(message2.toString());
            }
            fragmentTransaction.show(fragment);
        }
        // The app bar is transparent for every tab except the MapFragment, which gets its own
        // colour.
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(2131361915);
        if (appBarLayout != null) {
            int colorRes = android.R.color.transparent;
            if (fragment instanceof MapFragment) {
                colorRes = 2131099690;
            }
            appBarLayout.setBackgroundColor(getColor(colorRes));
        }
        // The floating button shows only when the fragment is a MainTabFragment that asks for it.
        setFabVisible(fragment instanceof MainTabFragment ? ((MainTabFragment) fragment).isFabVisible() : false);
        FragmentManager mFragmentManager3 = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (mFragmentManager3 != null && mFragmentManager3 != supportFragmentManager2) {
            StringBuilder message3 = StringHelper.newBuilder("Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment ");
            message3.append(fragment.toString());
            message3.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(message3.toString());
        }
        // Marking the shown fragment as primary is what getCurrentFragment, onBackPressed and
        // onCreate's restore path later read as the current tab.
        fragmentTransaction.setPrimaryNavigationFragment(fragment);
        // commit is asynchronous, so the returned fragment's transaction may still be pending when
        // callers use it.
        fragmentTransaction.commit();
        return fragment;
    }

    public final void setFabVisible(boolean isVisible) {
        if (isVisible) {
            ((FloatingActionButton) findCachedView(2131362168)).show();
        } else {
            ((FloatingActionButton) findCachedView(2131362168)).hide();
        }
    }

    /**
     * Moves the check mark from the item of the old currentSelectItemId to selectedId's item; a
     * missing item on either side is skipped, so an id of 0 only clears the old check.
     */
    public final void selectMenuItem(int selectedId) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findCachedView(2131361944);
        MenuItem findItem = bottomNavigationView.getMenu().findItem(this.currentSelectItemId);
        if (findItem != null) {
            findItem.setChecked(false);
        }
        this.currentSelectItemId = selectedId;
        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) findCachedView(2131361944);
        MenuItem findItem2 = bottomNavigationView2.getMenu().findItem(this.currentSelectItemId);
        if (findItem2 != null) {
            findItem2.setChecked(true);
        }
    }

    @Override
    public Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    /**
     * Opens the tab that showFragment maps to PlaceListFragment.
     */
    @Override
    public void showPlacesTab() {
        showFragment(2131361844);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        showFragment(item.getItemId());
        return true;
    }

    @Override
    public void showValuablesTab() {
        // After the switch, argScrollToLastDownloadedValuable is put on the activity's intent
        // before the reload starts, so the flag is already there while the valuables reload.
        Fragment fragment = showFragment(2131361846);
        if (fragment instanceof ValuablesFragment) {
            Intent intent = getIntent();
            if (intent != null) {
                intent.putExtra("argScrollToLastDownloadedValuable", true);
            }
            ((ValuablesFragment) fragment).reloadValuables(false);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first run the welcome screen and its pages are first screens: back goes back
        // through them (the pages' own back, then the fragment back stack) and then leaves.
        if (SharedPreferencesManager.getInstance(this).isFirstRun()) {
            super.onBackPressed();
            return;
        }
        // Outside the first run, back from any other tab returns to home instead of leaving; a
        // null current fragment also goes to home.
        MainTabFragment current = getCurrentFragment();
        if (!(current instanceof HomeFragment)) {
            showFragment(2131361843);
            return;
        }
        // On home, back leaves only when the list is at the top or not found. Otherwise it scrolls
        // up first, so when scrolled down the first press scrolls and the second one finishes.
        RecyclerView recyclerView = (RecyclerView) ((HomeFragment) current).findCachedView(2131362665);
        boolean z = true;
        if (recyclerView != null) {
            // canScrollVertically(-1) is true while there is content above, so z becomes true only
            // at the top.
            z = true ^ recyclerView.canScrollVertically(-1);
        }
        if (z) {
            finish();
        } else {
            current.scrollToTop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ((BottomNavigationView) findCachedView(2131361944)).setOnNavigationItemSelectedListener(this);
        ((BottomNavigationView) findCachedView(2131361944)).setOnNavigationItemReselectedListener(this);
        ((FloatingActionButton) findCachedView(2131362168)).setOnClickListener(new FabClickListener(this));
        // The launch intent's tab is read first and a saved state then overrides it, so recreation
        // keeps the tab that was open.
        Intent intent = getIntent();
        if (intent != null) {
            this.currentSelectItemId = intent.getIntExtra("CurrentTabKey", NO_TAB_ID);
        }
        if (savedInstanceState != null) {
            this.currentSelectItemId = savedInstanceState.getInt("CurrentTabKey");
        }
        // On the first run the welcome screen, then its onboarding pages, take the tabs' place; the
        // end of onboarding records the first run as done and starts this screen anew.
        if (SharedPreferencesManager.getInstance(this).isFirstRun()) {
            findCachedView(2131361944).setVisibility(View.GONE);
            setFabVisible(false);
            // The welcome fragment is added only on a fresh start, because after recreation the
            // fragment manager restores it.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(2131362068, new WelcomeFragment()).commit();
            }
            return;
        }
        // Fresh start: login may be opened on top, then the chosen tab is shown, the intent's
        // other extras are handled and downloaded valuables are checked, in that order.
        if (savedInstanceState == null) {
            if (((Boolean) this.switchToLogin.getValue()).booleanValue()) {
                Intent intent2 = new Intent(this, LoginActivity.class);
                intent2.putExtra("EXTRA_STRING_IS_FOR_BIRTHDAY", false);
                startActivity(intent2);
            }
            int selectedId = this.currentSelectItemId;
            // 0 is NO_TAB_ID, replaced by the id that showFragment turns into HomeFragment.
            showFragment(selectedId == 0 ? 2131361843 : selectedId);
            handleIntentExtras(false);
            checkDownloadedValuables();
            return;
        }
        // After recreation the manager restores the fragments themselves, so only the menu check
        // and the floating button are brought back in line with the restored primary fragment.
        selectMenuItem(this.currentSelectItemId);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment current = supportFragmentManager.getPrimaryNavigationFragment();
        C0Helper(current);
    }

    /**
     * Applies showFragment's floating-button rule to a restored fragment; null or a non-tab
     * fragment hides the button.
     */
    private void C0Helper(Fragment current) {
        setFabVisible(current instanceof MainTabFragment ? ((MainTabFragment) current).isFabVisible() : false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(2131623936, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        String message = "onNewIntent() called with: intent = [" + intent + "]";
        super.onNewIntent(intent);
        // setIntent must come first because handleIntentExtras and handleDeepLinks both read
        // getIntent(); passing true lets the new intent's CurrentTabKey switch tabs.
        setIntent(intent);
        handleIntentExtras(true);
        handleDeepLinks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        checkAgreements();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate and re-reads the same key, with 0 as fallback.
        this.currentSelectItemId = savedInstanceState.getInt("CurrentTabKey", NO_TAB_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deep links are checked on every resume; after onNewIntent this runs a second time with
        // the data already cleared, which takes the not-handled branch.
        handleDeepLinks();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("CurrentTabKey", this.currentSelectItemId);
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        MainTabFragment current = getCurrentFragment();
        if (current != null) {
            // Tapping the tab that is already selected scrolls its fragment to the top instead of
            // switching.
            current.scrollToTop();
        }
    }

    /**
     * Returns the primary navigation fragment only when it is a MainTabFragment, else null; e.g.
     * on a first run the welcome fragment is never made primary, so this gives null.
     */
    public final MainTabFragment getCurrentFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment current = supportFragmentManager.getPrimaryNavigationFragment();
        if (!(current instanceof MainTabFragment)) {
            current = null;
        }
        return (MainTabFragment) current;
    }

    /**
     * A URI on the intent goes to IntentUtils.handleUri first. Only when that returns false, or
     * there is no URI, are deferred app links fetched, a dynamic link requested with results going
     * to DeepLinkHandler or DynamicLinkCallback, and any STRING_VALUABLE_CODES processed.
     */
    public final void handleDeepLinks() {
        Intent intent = getIntent();
        Uri data = intent != null ? intent.getData() : null;
        boolean handled;
        if (data != null) {
            Intent intent2 = getIntent();
            handled = IntentUtils.handleUri(this, intent2.getData());
        } else {
            handled = false;
        }
        if (!handled) {
            AppLinkData.fetchDeferredAppLinkData(this, new DeferredLinkListener(this));
            Intent intent3 = getIntent();
            String message = "handleDynamicLink: data: " + intent3.getData();
            Intent intent4 = getIntent();
            intent4.getAction();
            FirebaseAnalytics.getInstance(this);
            Task<DynamicLinkResult> task = DynamicLinksApi.getInstance().getDynamicLink(getIntent());
            task.addOnSuccessListener(this, new DeepLinkHandler<>(this)).addOnFailureListener(this, new DynamicLinkCallback<>(this));
            String[] stringArrayExtra = getIntent().getStringArrayExtra("STRING_VALUABLE_CODES");
            if (stringArrayExtra != null) {
                // Each code starts its own AutoDownloader, and the extra is removed afterwards so
                // a later resume does not start the same downloads again.
                for (String str : stringArrayExtra) {
                    new AutoDownloader(this, null, str, false, true).start();
                }
                getIntent().removeExtra("STRING_VALUABLE_CODES");
            }
        }
        Intent intent5 = getIntent();
        // The data is cleared in every case, so the next call sees no URI and the same link is not
        // handled twice.
        intent5.setData(null);
    }

    @Override
    public boolean shouldRefreshOnStart() {
        return true;
    }

    // Looks up views by id once and keeps them for later calls.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Ids not yet cached, and ids whose lookup found no view, are looked up again in the view
        // tree, because get returns null for both.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
