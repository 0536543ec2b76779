/*
 * Checks that a KateScript parsed with Gson plays in a NestedKateView. The first step shows at
 * once, together with the given button. Each step's next_id picks the step that follows, and the
 * completion listener fires once a step names a next step that does not exist. A bubble with a
 * bubble_delay is removed after that delay. Progress is driven by polling the main looper through
 * MainLooperWait.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.KateScript;

@RunWith(RobolectricTestRunner.class)
public class KateScriptTest {

    /**
     * All waits share a limit of 5000, which must cover the script's next_delay of 200 and its
     * bubble_delay of 2000.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.await(condition, 5000);
    }

    /**
     * Every child of the bubbles container is cast to KateChatBubble, so any other kind of child
     * would fail here with a ClassCastException.
     */
    private static String text(NestedKateView kate, int index) {
        return ((KateChatBubble) kate.binding.bubbles.getChildAt(index)).binding.message.getText().toString();
    }

    @Test
    public void scriptPlaysItsStepsInOrderAndTakesTimedBubblesAway() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NestedKateView kate = new NestedKateView(activity);
        // Steps are found by id, not by list position, so the step with id 2 is parsed but can
        // never be reached.
        KateScript script = new Gson().fromJson("{\"id\":\"hello\",\"script\":["
                + "{\"id\":1,\"text\":\"Hi\",\"next_id\":3,\"next_delay\":200},"
                + "{\"id\":2,\"text\":\"Skipped\"},"
                + "{\"id\":3,\"text\":\"Bye\",\"mood\":\"sad\",\"bubble_delay\":2000}]}", KateScript.class);
        // A one-element array, because the completion lambda cannot assign a local variable.
        boolean[] completed = {false};

        // The single button is added once at start, as the buttons count of 1 confirms.
        kate.startWithItemsAndListener(script, Collections.singletonList(new KateChatButton(activity, "OK", v -> { })), null,
                () -> completed[0] = true);
        assertEquals(1, kate.binding.bubbles.getChildCount());
        assertEquals("Hi", text(kate, 0));
        assertEquals(1, kate.binding.buttons.getChildCount());

        // Step 1 names step 3 as next, so step 2 never shows; after step 3 no step 4 exists.
        await(() -> completed[0]);
        assertEquals(2, kate.binding.bubbles.getChildCount());
        assertEquals("Bye", text(kate, 1));

        // Step 3's bubble goes once its bubble delay has passed.
        await(() -> kate.binding.bubbles.getChildCount() == 1);
        // Once step 3's bubble is removed, only the first step's bubble is left, at index 0.
        assertEquals("Hi", text(kate, 0));
    }
}
