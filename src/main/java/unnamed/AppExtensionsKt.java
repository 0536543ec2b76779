package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import coil.Coil;
import coil.request.ImageRequest;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v3.base.ui.BaseActivity;
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsActivity;

import dagger.android.AndroidInjection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Extension helpers shared by the screens.
 */
public final class AppExtensionsKt {
    public static final String LOGIN_ACTIVITY = "cz.dalrenix.eticket.v3.ui.login.LoginActivity";
    public static final String MAIN_ACTIVITY = "cz.dalrenix.eticket.v3.ui.main.MainActivity";
    public static final int REQUEST_LOGIN = 69;

    public static void injectActivity(Activity activity) {
        AndroidInjection.inject(activity);
    }

    /** Login screen; for a birthday only, the user is asked for the date of birth. */
    public static Intent createLoginIntent(Context context, boolean forBirthday) {
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        intent.putExtra("EXTRA_STRING_IS_FOR_BIRTHDAY", forBirthday);
        return intent;
    }

    /** MainActivity on the given tab (its bottom-navigation item id). */
    public static Intent createMainActivityIntent(Context context, int tabId) {
        Intent intent = new Intent().setClassName(context, MAIN_ACTIVITY);
        intent.putExtra("CurrentTabKey", tabId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static int pendingIntentRequest = (int) System.currentTimeMillis();

    /**
     * What a notification's tap or action opens: the intent over the main screen, which gets the
     * intent's extras and the notification's id and tag (it takes the notification away and acts
     * on what the extras say). Each call has its own request code, so two actions of one
     * notification keep their own extras.
     */
    public static synchronized PendingIntent createPendingIntent(PushNotification notification, Context context, Intent intent) {
        Intent main = new Intent().setClassName(context, MAIN_ACTIVITY);
        if (intent.getExtras() != null) {
            main.putExtras(intent.getExtras());
        }
        main.putExtra("argNotificationId", notification.getNotificationId());
        main.putExtra("argNotificationTag", notification.getTag());
        boolean toMain = intent.getComponent() != null && MAIN_ACTIVITY.equals(intent.getComponent().getClassName());
        if (!toMain) {
            // Only the screen on top is created at once: that one answers a friend request and takes
            // the notification away.
            main.removeExtra("argAcceptFriendContainer");
            intent.putExtra("argNotificationId", notification.getNotificationId());
            intent.putExtra("argNotificationTag", notification.getTag());
        }
        Intent[] intents = toMain ? new Intent[]{main} : new Intent[]{main, intent};
        return PendingIntent.getActivities(context, ++pendingIntentRequest, intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The screen of a navigation destination: the friends list, or else MainActivity's tab of that id. */
    public static Intent createNavigationIntent(Context context, int destinationId) {
        if (destinationId == R.id.friends_fragment) {
            return new Intent(context, FriendsActivity.class);
        }
        return createMainActivityIntent(context, destinationId);
    }

    /**
     * Loads the image at the URL into the view; a placeholder, when given, shows until it loads.
     * The arguments left null keep their defaults.
     */
    public static void loadImage$default(ImageView view, String url, Object transformation, Object error, Drawable placeholder,
                                         Object listener, boolean crossfade, Object imageLoader, int defaults) {
        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext()).data(url).crossfade(crossfade).target(view);
        if (placeholder != null) {
            builder.placeholder(placeholder);
        }
        Coil.imageLoader(view.getContext()).enqueue(builder.build());
    }

    /**
     * Makes the toolbar the activity's action bar, with the given title and subtitle (each kept
     * when null or when its bit in mask, 2 and 4, asks for the default) and the up button shown
     * when homeAsUp.
     */
    public static void initActivityToolbar(AppCompatActivity activity, Toolbar toolbar, CharSequence title,
            CharSequence subtitle, boolean homeAsUp, int mask) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if ((mask & 2) == 0 && title != null) {
            actionBar.setTitle(title);
        }
        if ((mask & 4) == 0 && subtitle != null) {
            actionBar.setSubtitle(subtitle);
        }
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /** An age-restricted item: the user is asked to give the date of birth. */
    public static void showNeedAgeDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.need_age_title)
                .setMessage(R.string.need_age_text)
                .setPositiveButton(R.string.need_age_enter, (dialog, which) -> context.startActivity(createLoginIntent(context, true)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks the user to log in: on "log in" the login screen opens, and afterLogin runs once it
     * reports success (BaseActivity's request 69); on "cancel" onCancel runs.
     */
    public static void showLoginDialog(Context context, Integer titleRes, Integer textRes, Function0<Unit> afterLogin,
            Function0<Unit> onCancel, boolean unused1, Object unused2, boolean unused3) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes != null ? titleRes : R.string.login_required_title)
                .setMessage(textRes != null ? textRes : R.string.login_required_text)
                .setCancelable(false)
                .setPositiveButton(R.string.login_required_login, (dialog, which) -> {
                    Intent intent = createLoginIntent(context, false);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).pendingAction = afterLogin;
                        ((BaseActivity) context).startActivityForResult(intent, REQUEST_LOGIN);
                    } else {
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }

    // Every set bit in mask replaces the matching argument with its default value.
    public static void showLoginDialogDefaults$default(Context context, Integer titleRes, Integer textRes, Function0 afterLogin,
            Function0 onCancel, boolean unused1, Object unused2, boolean unused3, int mask) {
        showLoginDialog(context, (mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : textRes,
                (mask & 4) != 0 ? null : afterLogin, (mask & 8) != 0 ? null : onCancel,
                (mask & 16) != 0 ? false : unused1, (mask & 32) != 0 ? null : unused2, (mask & 64) != 0 ? false : unused3);
    }
}
