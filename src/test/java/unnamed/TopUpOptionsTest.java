/*
 * Loads the wallet's top-up options through the loadTopUpOptions suspend function and checks the
 * LiveData values of the view model. runBlocking makes the test thread wait until each load
 * finishes. The first load runs against a StubServer, fills in two options and sets SuccessState.
 * The second runs after the server is closed, sets ErrorState and leaves the earlier list in
 * place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The wallet's credit top-up options come from the server; a failed load keeps them. */
@RunWith(RobolectricTestRunner.class)
public class TopUpOptionsTest {
    @Test
    public void topUpOptionsAreLoadedAndKeptWhenTheServerFails() throws Exception {
        StubServer server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        ValuablesViewModel viewModel = new ValuablesViewModel(context, BaseRoomDatabase.getInstance(context).giftedValuableDao());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoadTopUpOptionsJobKt.loadTopUpOptions(viewModel, continuation));
        List<TopUpOptionItem> options = viewModel.getTopUpOptions().getValue();
        assertEquals(2, options.size());
        // The expected image URL is built from this server's base URL, so the item only matches
        // the server instance that served it.
        assertEquals(new TopUpOptionItem("top-up-100", "100 credits", 100, 99.0, server.baseUrl() + "images/top-up-100.png", "CZK"), options.get(0));
        assertEquals(SuccessState.INSTANCE, viewModel.getState().getValue());

        server.close();
        // The same view model is loaded again, so the list read after the first load is the
        // baseline the failed load must keep.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoadTopUpOptionsJobKt.loadTopUpOptions(viewModel, continuation));
        assertTrue(viewModel.getState().getValue() instanceof ErrorState);
        assertEquals(options, viewModel.getTopUpOptions().getValue());
    }
}
