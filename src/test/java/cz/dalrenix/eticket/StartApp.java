/*
 * Starts the launcher activity under Robolectric while the stub server runs and lets the main
 * looper settle. It then records the visible text of the window's view tree, depth first, and
 * renders the decor view to a bitmap.
 */
package cz.dalrenix.eticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * The start command (see README): starts the app under Robolectric as a launcher would, with the
 * server stand-in, and writes what the screen shows to target/screen.txt (its visible text) and
 * target/screen.png. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server stays up through launch and capture, and try-with-resources closes it even if
        // a step throws.
        try (StubServer server = StubServer.start()) {
            // Android installs the manifest's content providers as the app starts; Robolectric
            // leaves that to its caller.
            Robolectric.setupContentProvider(PicassoProvider.class, "cz.dalrenix.eticket.com.squareup.picasso");
            Context context = RuntimeEnvironment.getApplication();
            // The launcher entry in the manifest decides which activity starts;
            // getLaunchIntentForPackage returns null if there is none.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup drives the activity through create, start, post-create, resume and visible;
            // idling the looper then runs the work that was posted meanwhile.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            File out = new File("target");
            out.mkdirs();
            Files.write(new File(out, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));

            // The size comes from the decor view's last layout; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Screen of " + launcher.getName() + ":\n" + text);
        }
    }

    private static void collectText(View view, StringBuilder text) {
        // isShown is false when the view or any ancestor is not visible, so the whole hidden
        // subtree adds nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // Empty texts are skipped, so each output line is one non-empty text view, in
            // depth-first child order.
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
