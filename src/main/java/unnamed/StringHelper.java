/*
 * Stateless static helpers, mostly one line each. They append values to a caller's StringBuilder
 * and return its whole contents, start new builders, concatenate or hash strings, and write
 * SharedPreferences. The methods share no state and need no call order. A few delegate to others:
 * newBuilder and newStringBuilder call newBuilderWithString, putBoolean calls putBoolPref, and
 * appendStrings calls appendAndBuild. Builders passed in are changed in place, so their earlier
 * contents appear in every returned string.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.regions.Region;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * String concatenation turns a null on either side into the text "null" rather than throwing.
     */
    public static String joinWithPayload(String s, TypeContext value) {
        return s+value;
    }

    /**
     * Appends to the caller's builder, so the result includes its earlier text: "id=" with 5 and
     * ',' gives "id=5,".
     */
    public static String appendIntChar(StringBuilder b, int i, char index) {
        b.append(i); b.append(index);
        return b.toString();
    }

    public static String appendIntAndString(StringBuilder b, int i, String notchClassNameDesc) {
        b.append(i); b.append(notchClassNameDesc);
        return b.toString();
    }

    public static String appendAndBuild(StringBuilder b, String a, String c) {
        b.append(a); b.append(c);
        return b.toString();
    }

    public static String appendListAndString(StringBuilder b, List badProviderException, String s) {
        b.append(badProviderException); b.append(s);
        return b.toString();
    }

    public static String appendBoolAndString(StringBuilder buf, boolean endless, String s) {
        buf.append(endless); buf.append(s);
        return buf.toString();
    }

    /**
     * A throwable without a message appends the text "null", while a null throwable throws.
     */
    public static String appendErrorMessage(Throwable f, StringBuilder b) {
        b.append(f.getMessage());
        return b.toString();
    }

    /**
     * Uses the runtime class's binary name, so a nested class appears as Outer$Inner.
     */
    public static String appendClassName(Node o, StringBuilder s) {
        s.append(o.getClass().getName());
        return s.toString();
    }

    /**
     * Int arithmetic wraps on overflow. For example, "a" (hash 97) with h 1 and prime 31 gives 98
     * × 31 = 3038.
     */
    public static int hashMix(String dataDirPath, int h, int prime) {
        return (dataDirPath.hashCode() + h) * prime;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String s) {
        builder.append(parser.getPositionDescription()); builder.append(s);
        return builder.toString();
    }

    /**
     * Only the first appCompatibilityId arguments are used: a larger count pads with nulls and a
     * negative one throws. With {1, 2, 3}, count 2 and "%s-%s", the result is "1-2". The string s
     * serves only as the null-check message.
     */
    public static String formatAndLog(Object[] allowFallback, int appCompatibilityId, String format, String s) {
        String string = String.format(format, Arrays.copyOf(allowFallback, appCompatibilityId));
        Intrinsics.checkNotNullExpressionValue(string, s);
        return string;
    }

    /**
     * append(char) adds the character itself, not its numeric code.
     */
    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWithString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithValues(String s, int i, String s2) {
        return new StringBuilder().append(s).append(i).append(s2);
    }

    public static StringBuilder newBuilderTwoStrings(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    public static StringBuilder newBuilderWithStrings(String s, String s2, String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }

    public static StringBuilder newBuilderWithPayload(String s, Node box, String s3) {
        return new StringBuilder().append(s).append(box).append(s3);
    }

    /**
     * Throws when the throwable is null, naming it by s; otherwise it returns a builder that holds
     * only s2, without the throwable.
     */
    public static StringBuilder formatError(Throwable processNotReadyException, String s, String s2) {
        Intrinsics.checkNotNullParameter(processNotReadyException, s);
        return new StringBuilder().append(s2);
    }

    /**
     * Each call yields a one-element list that holds a new anonymous Item.
     */
    public static List createItemList() {
        return CollectionsKt.listOf(new Item() {});
    }

    /**
     * The hash from Hashing.hash is scaled and offset in int arithmetic, which wraps on overflow.
     */
    public static int hashWithOffset(String dataDirPath, int h, int prime, int x) {
        return Hashing.hash(dataDirPath, h) * prime + x;
    }

    /**
     * Starts a builder from the first message, merges the second into it and builds a new Message.
     */
    public static Message mergeMessages(Message lastSentMessage, Message lastSentMessage2) {
        Message.Builder builder = Message.toBuilder(lastSentMessage);
        builder.mergeFrom(lastSentMessage2);
        return builder.build();
    }

    public static void sendKeyEvent(char character, int keyCode, EventSink eventSink) {
        eventSink.send(new EventSink.KeyEvent(character, keyCode));
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background,
     * reporting no success or failure.
     */
    public static void putString(SharedPreferences b, String a, String c) {
        b.edit().putString(a, c).apply();
    }

    /**
     * Uses the same asynchronous apply() as putString.
     */
    public static void putBoolPref(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Completes the caller's future exceptionally, with a cancellation that carries message.
     */
    public static void reportCancellation(String message, CallbackToFutureAdapter.Completer completer) {
        completer.setException(new CameraControl.OperationCanceledException(message));
    }

    /**
     * Returns nothing; the caller reads the builder afterwards.
     */
    public static void appendStringCharString(StringBuilder b, String paramType, char delimiter, String line) {
        b.append(paramType); b.append(delimiter); b.append(line);
    }

    /**
     * The difference is multiplied by minScale and offset by maxScale: delta 5, dy 1, minScale 2
     * and maxScale 3 give 4 × 2 + 3 = 11.
     */
    public static float scaleDelta(float delta, float dy, float minScale, float maxScale) {
        return (delta - dy) * minScale + maxScale;
    }

    public static void appendFourStrings(StringBuilder b,String a, String b2, String c2, String d2) {
        b.append(a);b.append(b2);b.append(c2);b.append(d2);
    }

    /**
     * Multiplies before the truncating division, so 7, 3, 2, 1 gives 21 / 2 + 1 = 11. A zero
     * maxValue throws ArithmeticException, and large products wrap.
     */
    public static int scaleInt(int value, int scale, int maxValue, int minValue) {
        return (value * scale / maxValue) + minValue;
    }

    /**
     * Appends the message, then logs the builder's whole contents through Log2.
     */
    public static void logError(Throwable msg, StringBuilder b) {
        b.append(msg.getMessage()); Log2.log(b.toString());
    }

    /**
     * Inflates with a LayoutInflater taken from the parent's context. root and attachToParent are
     * passed as given, and a null binding throws with message.
     */
    public static ViewDataBinding inflateBinding(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToParent, String message) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, message);
        return binding;
    }

    /**
     * Decodes the field and throws with message if the result is null, so the unboxing on return
     * cannot fail.
     */
    public static boolean getCheckedBoolean(BitFieldDefinitions.BooleanField cursorValue, int field, String message) {
        Boolean value = cursorValue.decode(field);
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    /**
     * Looks up the Region by the first argument, adds that same object to the list and returns it.
     */
    public static Region addRegion(String userPoolId, String clientId, ArrayList regions) {
        Region region = Region.getRegion(userPoolId);
        regions.add(region);
        return region;
    }

    /**
     * A new Date's time is the epoch-millisecond clock, the same source that
     * System.currentTimeMillis reads.
     */
    public static long currentTimeMillis() {
        Date d = new Date();
        long timeInMil = d.getTime();
        return timeInMil;
    }

    /**
     * capacity only presizes the builder; longer text still fits.
     */
    public static String concatWithInt(int capacity, String name, int deviceInfoBits) {
        return new StringBuilder(capacity).append(name).append(deviceInfoBits).toString();
    }

    /**
     * Throws with message s if layout is null, then sets its visibility and returns the host's
     * cached view for progressBarId.
     */
    public static View showView(LinearLayout layout, String s, int visibility, FriendRequestFragment friendRequestFragment, int progressBarId) {
        Intrinsics.checkNotNullExpressionValue(layout, s);
        layout.setVisibility(visibility);
        return friendRequestFragment.findCachedViewById(progressBarId);
    }

    public static String buildLongString(int capacity, String name, int bufferStartCoordX, String deviceInfoPrefix, int deviceInfoOffsetY) {
        return new StringBuilder(capacity).append(name).append(bufferStartCoordX).append(deviceInfoPrefix).append(deviceInfoOffsetY).toString();
    }

    /**
     * The given step joins the list. The returned Step is new, built from options and listener,
     * and is not added.
     */
    public static Step addStep(List steps, Step step, Config.Options options, Config.Listener listener) {
        steps.add(step);
        return new Step(options, listener);
    }

    public static String buildStringTwo(int capacity, String name, String deviceInfo) {
        return new StringBuilder(capacity).append(name).append(deviceInfo).toString();
    }

    /**
     * Adds both given items and returns a fresh empty Group that neither list holds.
     */
    public static Group addGroup(List steps, Step i, ArrayList groups, Group g) {
        steps.add(i);
        groups.add(g);
        Group g2 = new Group();
        return g2;
    }

    public static String buildStringThree(int capacity, String name, String deviceInfoPrefix, String deviceInfo) {
        return new StringBuilder(capacity).append(name).append(deviceInfoPrefix).append(deviceInfo).toString();
    }

    /**
     * JsonReader throws if the next token is not a property name.
     */
    public static String readName(JsonReader reader) throws IOException {
        String str = reader.nextName();
        str.hashCode();
        return str;
    }

    /**
     * Each part is written with its toString, so a missing adapter or layout manager shows as
     * "null".
     */
    public static String appendViewState(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Writes the simple name twice, once before between and once after it.
     */
    public static String appendSimpleNames(Class representation, StringBuilder sb, String between, String separator) {
        sb.append(representation.getSimpleName()); sb.append(between); sb.append(representation.getSimpleName()); sb.append(separator);
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception listenerException, StringBuilder builder) {
        builder.append(listenerException.getMessage());
        return builder.toString();
    }

    /**
     * Works like hashMix, but hashes the class's full binary name.
     */
    public static int hashClassName(Class representation, int h, int prime) {
        return (representation.getName().hashCode() + h) * prime;
    }

    /**
     * The char joins as a character, not as a number.
     */
    public static String concatChar(String message, char character) {
        return message + character;
    }

    public static String concatInt(String message, int errorCode) {
        return message + errorCode;
    }

    public static String concatIntString(String message, int errorCode, String errorMessage) {
        return message + errorCode + errorMessage;
    }

    public static String concatMixed(String str, int index1, String str2, int index2) {
        return str + index1 + str2 + index2;
    }

    public static String concatLong(String errorMessage, long errorCode) {
        return errorMessage + errorCode;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String a, Fragment body, String c) {
        return a + body + c;
    }

    public static String concat(String errorContext, Object errorCode) {
        return errorContext + errorCode;
    }

    public static String concatStrings(String prefix, String message) {
        return prefix + message;
    }

    public static String concatThree(String str, String str2, String str3) { return str + str2 + str3; }

    /**
     * String.valueOf maps null to "null", so a null promptDate with offset 2 gives 4 + 2 = 6.
     */
    public static int lengthPlus(String promptDate, int offset) {
        int i = String.valueOf(promptDate).length();
        return i + offset;
    }

    /**
     * Calls toString explicitly, so a null nonceStr throws instead of appending "null".
     */
    public static String appendStringAndSuffix(String nonceStr, StringBuilder packageNames, String s) {
        packageNames.append(nonceStr.toString());
        packageNames.append(s);
        return packageNames.toString();
    }

    /**
     * A Class renders with the "class " or "interface " prefix that its toString adds.
     */
    public static String concatType(String debug, Type type) {
        return debug + type;
    }

    public static StringBuilder newBuilder(String s) {
        return newBuilderWithString(s);
    }

    public static StringBuilder newStringBuilder(String s) {
        return newBuilderWithString(s);
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        putBoolPref(prefs, key, value);
    }

    public static String appendStrings(StringBuilder b, String a, String c) {
        return appendAndBuild(b, a, c);
    }
}
