/*
 * Exercises data binding under Robolectric with the app theme. Inflating a layout must yield its
 * binding, with view fields that match findViewById, and a binding can attach its root to a
 * parent. The mapper must reject roots with a wrong or missing tag, and every layout id the mapper
 * knows must inflate without error.
 */
package cz.dalrenix.eticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ItemCardBinding;
import unnamed.KateChatVenueBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void inflatedLayoutGetsItsBindingWithViewsByIdAndRunsPendingBindings() {
        // The view_gifted_friend layout is expected to come back as an ItemCardBinding, so here
        // the layout name and the binding class differ.
        ItemCardBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_gifted_friend, null, false);

        assertSame(binding.getRoot(), binding.rootCard);
        assertSame(binding.getRoot().findViewById(R.id.title), binding.title);
        assertSame(binding.getRoot().findViewById(R.id.waitingProgress), binding.waitingProgress);
        // The root's layout tag is cleared once the binding is made, while the binding itself
        // stays reachable under the data_binding tag id.
        assertNull(binding.rootCard.getTag());
        assertSame(binding, binding.getRoot().getTag(R.id.data_binding));
        // A fresh binding has a rebind scheduled on the main looper; idling the looper runs it and
        // clears the pending flag.
        assertTrue(binding.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void bindingAttachedToParentTakesTheAddedRoots() {
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true the root becomes the parent's first child, so lookups through
        // the parent reach the binding's views.
        KateChatVenueBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_kate_chat_venue, parent, true);

        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(parent.findViewById(R.id.subtitle), binding.subtitle);
    }

    @Test
    public void mapperChecksTheRootTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        // Layout id 0 is unknown to the mapper, so it yields null rather than an exception,
        // whatever the tag.
        assertNull(mapper.getDataBinder(null, view, 0));
        view.setTag("layout/view_shimmer_0");
        try {
            // A tag that names a different layout must raise IllegalArgumentException; the message
            // names the requested layout and the received tag.
            mapper.getDataBinder(null, view, R.layout.toolbar);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for toolbar is invalid. Received: layout/view_shimmer_0", expected.getMessage());
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.toolbar);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // The keys are layout resource ids. Each one is inflated into a fresh FrameLayout without
        // attaching, and a failure is rethrown with the layout's entry name so the report shows
        // which layout broke.
        android.util.SparseIntArray lookup = DataBinderMapperImpl.layoutIdLookup;
        assertTrue(lookup.size() > 0);
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            try {
                assertTrue(name, DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false) != null);
            } catch (RuntimeException e) {
                throw new AssertionError(name, e);
            }
        }
    }
}
