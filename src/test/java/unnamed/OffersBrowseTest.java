/*
 * Checks three parts of offer browsing. The featured offers section is built from offers fetched
 * from the stub server and bound by hand into one looping carousel with a page indicator. Made-up
 * expirations are stored in the Room database through their repository. The offers screen lists
 * the sample offers. Kotlin suspend functions are called from Java through runBlocking, which
 * supplies the continuation and blocks until the result is ready.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase;
import cz.dalrenix.eticket.v3.base.data.database.dao.OfferFakeExpirationDao;
import cz.dalrenix.eticket.v3.base.data.database.entity.OfferFakeExpirationEntity;
import cz.dalrenix.eticket.v3.base.data.database.repository.OfferFakeExpirationRepository;
import cz.dalrenix.eticket.v3.base.data.domain.Offer;
import cz.dalrenix.eticket.v3.base.network.OffersApiService;
import cz.dalrenix.eticket.v3.base.network.ShoppingOffersResponse;
import cz.dalrenix.eticket.v3.network.response.ShoppingOfferResponse;
import cz.dalrenix.eticket.v3.ui.custom.CyclicCircleIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The featured offers carousel and the offers' made-up expirations. */
@RunWith(RobolectricTestRunner.class)
public class OffersBrowseTest {
    private StubServer server;
    /**
     * A bare host whose context serves the API client, the database and the offers fragment.
     */
    private AppCompatActivity activity;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // setup() brings the activity to resumed so fragments can be committed at once.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Fetches the response through the suspend API call, casts the result of runBlocking to a
     * Retrofit response, and maps each item with fromApi in the server's order.
     */
    private List<Offer> offersFromTheServer() throws Exception {
        ShoppingOffersResponse response = ((retrofit2.Response<ShoppingOffersResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OffersApiService.create(activity).getOffers(continuation))).body();
        List<Offer> offers = new ArrayList<>();
        for (ShoppingOfferResponse offer : response.getData()) {
            offers.add(Offer.Companion.fromApi(offer));
        }
        return offers;
    }

    @Test
    public void featuredOffersFillOneLoopingCarouselWithAPageIndicator() throws Exception {
        List<Offer> offers = offersFromTheServer();
        List<Offer> clicked = new ArrayList<>();
        // The click callback records each offer; the second callback does nothing.
        FeaturedOffersSection section = new FeaturedOffersSection(offers, offer -> {
            clicked.add(offer);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        RecyclerView screen = new RecyclerView(activity);
        screen.setLayoutManager(new LinearLayoutManager(activity));
        // The section's single row is created and bound by hand, outside any adapter.
        BaseViewHolder<Offer> row = section.onCreateViewHolder(screen, section.getItemViewType(0));
        section.onBindViewHolder(row, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Width is exactly 1080 and height at most 1920, so the row takes its content's height;
        // laying it out at that height makes the inner carousel bind its children.
        row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        // All featured offers share one row.
        assertEquals(1, section.getItemCount());

        RecyclerView carousel = row.itemView.findViewById(R.id.productRecyclerView);
        OfferAdapter adapter = (OfferAdapter) carousel.getAdapter();
        assertEquals(offers.size(), adapter.getCurrentList().size());
        CyclicCircleIndicator indicator = section.getIndicator();
        // The indicator has one dot per offer.
        assertEquals(offers.size(), indicator.getChildCount());
        int first = ((LinearLayoutManager) carousel.getLayoutManager()).findFirstVisibleItemPosition();
        // The carousel starts on a lap boundary. With 3 offers a first position of 3000 gives 0,
        // so the first visible item is the first offer.
        assertEquals(0, first % offers.size());

        carousel.getChildAt(0).findViewById(R.id.buyButton).performClick();
        // The buy button of the first visible item reports offers.get(0) through the click
        // callback.
        assertEquals(offers.get(0), clicked.get(0));
        // An empty list gives the section no row.
        assertTrue(new FeaturedOffersSection(new ArrayList<>(), offer -> Unit.INSTANCE, () -> Unit.INSTANCE).getItemCount() == 0);
    }

    @Test
    public void aFakeExpirationLastsSixtyToEightyFourHoursAndIsRenewedOncePassed() throws Exception {
        Offer offer = offersFromTheServer().get(0);
        OfferFakeExpirationDao dao = BaseRoomDatabase.getInstance(activity).offerFakeExpirationDao();
        OfferFakeExpirationRepository repository = new OfferFakeExpirationRepository(dao);
        // now is read before the call, so the lower bound of 60 h (216 000 000 ms) holds. The
        // upper bound of 84 h (302 400 000 ms) allows 60 000 ms for time passing.
        long now = System.currentTimeMillis();
        long expiration = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getOreCreateFakeExpiration(offer, continuation));
        assertTrue(expiration >= now + 60 * 3600_000L && expiration <= now + 84 * 3600_000L + 60_000L);
        // A second call returns the stored value rather than a new one.
        assertEquals(expiration, (long) (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getOreCreateFakeExpiration(offer, continuation)));

        // Storing a time already past makes the next call create a new expiration at least 60 h
        // ahead.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.save(new OfferFakeExpirationEntity(offer.getId(), now - 1000), continuation));
        long renewed = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getOreCreateFakeExpiration(offer, continuation));
        assertTrue(renewed >= now + 60 * 3600_000L);
        assertNotEquals(now - 1000, renewed);
    }

    @Test
    public void theOffersScreenListsOneHundredAndOneSampleOffers() {
        OffersFragment fragment = new OffersFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list is looked up through the fragment's cached view lookup.
        RecyclerView list = (RecyclerView) fragment._$_findCachedViewById(R.id.recyclerView);
        // The list holds 101 items, and the one at index 100, the last, is one of the sample
        // offers.
        assertEquals(101, list.getAdapter().getItemCount());
        assertTrue(SampleOffers.offers.contains(((OfferAdapter) list.getAdapter()).getItem(100).getOffer()));
    }
}
