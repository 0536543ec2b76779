/*
 * Captures a snapshot of device, app and user-setting values, with the settings read from the
 * shared Preferences store, and turns it into JSON, a support text or stored preferences. The
 * constructor fills every field once, and callers may change the mutable ones before calling
 * toJson. toJson reports a setting only when it differs from the stored value, unless all is
 * requested or the device is rooted. Static caches hold the Android ID, the derived device ID and
 * the root result for the whole process, shared by every instance. Call toJson before
 * saveToPreferences, since saving makes the fields match storage and hides the differences.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cz.dalrenix.eticket.exception.ReadPhoneStatePermissionException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * transient, so Java serialization skips it; it holds the application context taken in the
     * constructor, not the context passed in.
     */
    public final transient Context context;

    public final String manufacturer;
    public String model;

    public final Integer versionCode;
    public final String versionName;
    public final String language;
    public final String osVersion;
    /**
     * Stays (0,0) until getRealSize fills it in the constructor with the full display size in
     * pixels.
     */
    public final Point screenSize = new Point();
    public String gcmToken;
    public Boolean actionOffer;
    public Boolean emailActionOffer;
    public Boolean emailNewsletter;
    public Long bornDate;
    public Boolean expirationRemind;

    public String facebookToken;
    public final Boolean locationPermissionGranted;
    public Boolean locationServicesEnabled;

    public static String cachedIdentifier;
    /**
     * Null means not checked yet; isRooted sets it once and nothing shown here clears it.
     */
    public static Boolean rootedCache;
    /**
     * Null until getDeviceId loads it from preferences or computes it.
     */
    public static String deviceIdCache;
    public static String androidIdCache;

    @SuppressLint("HardwareIds")
    public DeviceInfo(Context c) {
        context = c.getApplicationContext();
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        // contains is case-sensitive: manufacturer "Sony" turns model "Sony Xperia 5" into "Xperia
        // 5", but "SONY Xperia" stays unchanged.
        if (model.contains(this.manufacturer)) {
            // Strip the manufacturer from the model name
            model = model.replace(this.manufacturer, "").trim();
        }

        language = Locale.getDefault().getLanguage();
        osVersion = Build.VERSION.RELEASE;

        int code;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log2.log(e);
            // -1 here, like the empty name below, marks a failed package lookup.
            code = -1;
        }
        versionCode = code;
        String name;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log2.log(e);
            name = "";
        }
        versionName = name;

        // These defaults match the ones toJson compares against, so a setting absent from storage
        // counts as unchanged.
        gcmToken = Preferences.getInstance(context).sharedPreferences.getString("cz.dalrenix.eticket.persistence.GCM_TOKEN", "");
        actionOffer = Preferences.getInstance(context).sharedPreferences.getBoolean("action_offer", true);
        emailActionOffer = Preferences.getInstance(context).sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.EMAIL_ACTION_OFFER", false);
        emailNewsletter = Preferences.getInstance(context).sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.EMAIL_NEWSLETTER", false);
        bornDate = Preferences.getInstance(context).getBornDate();
        expirationRemind = Preferences.getInstance(context).sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.EXPIRATION_REMIND", true);
        rememberCard = Preferences.getInstance(context).getRememberCard();

        facebookToken = Preferences.getInstance(context).sharedPreferences.getString("cz.dalrenix.eticket.persistence.FACEBOOK_TOKEN", null);

        // 0 is PackageManager.PERMISSION_GRANTED; only coarse location is checked.
        locationPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0;
        try {
            // A device without the LOCATION_MODE setting is treated as having location off.
            locationServicesEnabled = Settings.Secure.getInt(c.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            locationServicesEnabled = false;
        }

        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRealSize(screenSize);
    }

    public static String getAndroidId(Context c){
        return loadAndroidId(c, false);
    }

    @SuppressLint("HardwareIds")
    public static String loadAndroidId(Context c, boolean ignoreCache){
        // ignoreCache forces a fresh read, and the new value replaces the cache for every later
        // caller.
        if (androidIdCache == null || ignoreCache){
            androidIdCache = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidIdCache;
    }

    /**
     * Returns Device ID
     * @param c context
     * @param ignoreCache true if cache should be ignored
     * @return Device ID
     * @throws ReadPhoneStatePermissionException if does not have READ_PHONE_PERMISSION
     */
    @Deprecated
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context c, boolean ignoreCache) throws ReadPhoneStatePermissionException {
        // This check comes first, so without READ_PHONE_STATE the method throws even when an ID is
        // already cached.
        if (ContextCompat.checkSelfPermission(c, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED){
            throw new ReadPhoneStatePermissionException();
        }
        // On the first call in a process, the cache is seeded from the stored ID, so an ID
        // computed in an earlier run is reused.
        if (deviceIdCache == null){
            deviceIdCache = Preferences.getInstance(c).sharedPreferences.getString("cz.dalrenix.eticket.persistence.DEVICE_ID_OLD", null);
        }
        // The ID is recomputed only when nothing is stored or ignoreCache is true, and the result
        // overwrites both the cache and the stored value.
        if (deviceIdCache == null || ignoreCache) {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            // Appending to an empty builder turns a null device ID into the text "null", so
            // hashCode below never runs on null.
            String tmDevice = StringHelper.newBuilderWithString("")
                    .append(tm.getDeviceId()).toString();

            String tmSerial;
            StringBuilder tmSerialBuilder = StringHelper.newBuilderWithString("");
            // Get SIM serial
            String savedTmSerial = Preferences.getInstance(c).sharedPreferences.getString("cz.dalrenix.eticket.persistence.SIM_SERIAL", null);

            // A stored serial is reused even with ignoreCache, so only the device ID and Android
            // ID are read again; an empty stored string counts as absent.
            if (savedTmSerial == null || savedTmSerial.isEmpty()){
                if (ContextCompat.checkSelfPermission(c, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                    tmSerial = tm.getSimSerialNumber();
                    StringHelper.putString(Preferences.getInstance(c).sharedPreferences, "cz.dalrenix.eticket.persistence.SIM_SERIAL", tmSerial);
                } else {
                    throw new ReadPhoneStatePermissionException();
                }
            } else {
                tmSerial = savedTmSerial;
            }
            // As above, a null serial becomes "null" before hashing.
            tmSerialBuilder.append(tmSerial);
            tmSerial = tmSerialBuilder.toString();

            // Read straight from Settings rather than from androidIdCache, so this ID always uses
            // the current Android ID.
            String androidId = StringHelper.newBuilderWithString("")
                    .append(Settings.Secure.getString(c.getContentResolver(),
                    Settings.Secure.ANDROID_ID)).toString();

            // The high 64 bits are the Android ID hash; the low 64 bits put the device ID hash in
            // the upper 32 bits and combine it by OR with the serial hash.
            UUID deviceUuid = new UUID(androidId.hashCode(),
                    ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            deviceIdCache = deviceUuid.toString();
            StringHelper.putString(Preferences.getInstance(c).sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_ID_OLD", deviceIdCache);
        }
        return deviceIdCache;
    }

    /**
     * RootChecker runs at most once per process; if it throws, false is cached, so every later
     * call also reports not rooted.
     */
    public static boolean isRooted(Context c){
        if (rootedCache == null) {
            try {
                RootChecker rootChecker = new RootChecker(c.getApplicationContext());
                Boolean isRooted = rootChecker.check();
                rootedCache = isRooted;
                return rootedCache;
            } catch (Exception ignore) {
                rootedCache = false;
                return false;
            }
        }
        return rootedCache;
    }

    /**
     * With manufacturer "Sony" and the stripped model "Xperia 5", this gives "Sony Xperia 5".
     */
    public String getDeviceName(){
        return manufacturer + " " + model;
    }

    public String getAndroidIdValue(){
        return loadAndroidId(context, false);
    }

    /**
     * The arguments are positional, so their order must match the placeholders in
     * R.string.message_template. A logged-out session gives an empty email and "not registered".
     * valuable.type and valuable.id must be non-null for the toString calls.
     */
    public String getFormattedInfo(Context c, Valuable valuable){
        boolean logged = AppSession.INSTANCE.isLoggedIn();
        String email = "";
        String status = "not registered";
        if (logged){
            email = AppSession.INSTANCE.getEmail();
            status = "verified";
        }
        return c.getString(R.string.message_template, versionName,
                language,
                email,
                status,
                getAndroidIdValue(),
                getDeviceName(),
                StringHelper.newBuilderWithString("Android ").append(osVersion).toString(),
                valuable.name, valuable.code, valuable.type.toString(), valuable.id.toString());
    }

    public JSONObject toJson(boolean all) throws JSONException {
        JSONObject out = new JSONObject();

        all = all || isRooted(context); // Sends all if rooted

        out.put("app_version", versionName);
        out.put("brand", manufacturer);
        out.put("lang", language);
        out.put("model", model);
        out.put("notification_token", gcmToken);
        out.put("system_version", osVersion);
        // isRooted is cached after its first call above, so this second call does not run the
        // check again.
        out.put("is_rooted", isRooted(context));

        // Screen size
        JSONObject screenSize = new JSONObject();
        screenSize.put("width", this.screenSize.x);
        screenSize.put("height", this.screenSize.y);
        out.put("screen_size", screenSize);

        // A null token is sent as an empty string, so the fb_token key is always present.
        out.put("fb_token", this.facebookToken!=null?this.facebookToken:"");

        out.put("location_services_enabled", this.locationServicesEnabled);
        out.put("location_services_allowed", this.locationPermissionGranted);

        Preferences p = Preferences.getInstance(this.context);

        // Each flag is sent only when all is true or its value differs from storage. For example,
        // setting emailNewsletter to true while storage holds false sends
        // is_email_newsletter=true, while an untouched flag is left out. These Boolean fields
        // unbox here, so they must be non-null.
        if (all || emailActionOffer != p.sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.EMAIL_ACTION_OFFER", false)) {
            out.put("is_email_action_offer", emailActionOffer);
        }
        if (all || emailNewsletter != p.sharedPreferences.getBoolean("cz.dalrenix.eticket.persistence.EMAIL_NEWSLETTER", false)) {
            out.put("is_email_newsletter", emailNewsletter);
        }
        if (all || actionOffer != p.sharedPreferences.getBoolean("action_offer", true)) {
            out.put("action_offer", actionOffer);
        }
        // A null bornDate is never sent, even when all is true. Otherwise it is formatted in the
        // default time zone, so 0L gives "1970-01-01" in UTC but "1969-12-31" in a zone west of
        // UTC.
        if (bornDate != null && (all || !bornDate.equals(p.getBornDate()))) {
            out.put("born_date", bornDate != null ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(bornDate)) : "");
        }
        if (all || isRememberCard() != p.getRememberCard()) {
            out.put("remember_card", isRememberCard());
        }
        return out;
    }

    /**
     * Writes the snapshot back to the keys the constructor reads, plus keys used only for device
     * data. Afterwards, toJson(false) leaves out the settings, because they now match storage.
     */
    public void saveToPreferences(Context c){
        Preferences p = Preferences.getInstance(c);
        StringHelper.putString(p.sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_ANDROID_VERSION", osVersion);
        StringHelper.putString(p.sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_BRAND", manufacturer);
        StringHelper.putString(p.sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_LANG", language);
        StringHelper.putString(p.sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_MODEL", model);
        StringHelper.putString(p.sharedPreferences, "cz.dalrenix.eticket.persistence.GCM_TOKEN", gcmToken);
        p.setBornDate(bornDate);
        StringHelper.putBoolean(p.sharedPreferences, "action_offer", actionOffer);
        StringHelper.putBoolean(p.sharedPreferences, "cz.dalrenix.eticket.persistence.EXPIRATION_REMIND", expirationRemind);
        // Each screen dimension uses its own editor with apply(), which commits to memory at once
        // and writes to disk asynchronously.
        p.sharedPreferences.edit().putInt("cz.dalrenix.eticket.persistence.DEVICE_SCREEN_SIZE_HEIGHT", screenSize.y).apply();
        p.sharedPreferences.edit().putInt("cz.dalrenix.eticket.persistence.DEVICE_SCREEN_SIZE_WIDTH", screenSize.x).apply();
        p.setRememberCard(isRememberCard());

        StringHelper.putString(p.sharedPreferences, "cz.dalrenix.eticket.persistence.FACEBOOK_TOKEN", facebookToken);
        StringHelper.putBoolean(p.sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_LOCATION_PERMISSION_GRANTED", locationPermissionGranted);
        StringHelper.putBoolean(p.sharedPreferences, "cz.dalrenix.eticket.persistence.DEVICE_LOCATION_SERVICES_ENABLED", locationServicesEnabled);

        StringHelper.putBoolean(p.sharedPreferences, "cz.dalrenix.eticket.persistence.EMAIL_ACTION_OFFER", emailActionOffer);
        StringHelper.putBoolean(p.sharedPreferences, "cz.dalrenix.eticket.persistence.EMAIL_NEWSLETTER", emailNewsletter);
    }

    public void setRememberCard(boolean rememberCard) {
        this.rememberCard = rememberCard;
    }

    public Boolean rememberCard;

    /**
     * Unboxes rememberCard, so a null value throws NullPointerException; toJson and
     * saveToPreferences both go through this method.
     */
    public boolean isRememberCard() {
        return rememberCard;
    }
}
