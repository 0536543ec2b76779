/*
 * onViewCreated takes the valuable from the host activity and fills the screen and its buttons
 * from it. The use row, the scratch fields and the gift all change or report that same valuable
 * object, so the screen and the host share its state. A scratch runs in a fixed order: reveal the
 * field, store the card, redraw the grid, and report the result if the game has ended. A gift runs
 * from the friends screen's result through the friends view model. Nearby variants arrive through
 * a provider callback, then a location request.
 */
package cz.dalrenix.eticket.gui.valuable.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.recognition.ObjectRecognitionActivity;
import cz.dalrenix.eticket.gui.valuable.geofence.ValuableGeofenceActivity;
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus;
import cz.dalrenix.eticket.v3.ui.main.FriendsViewModelLazy;
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsActivity;
import cz.dalrenix.eticket.v3.ui.main.fragments.friends.list.FriendsViewModel;

import java.text.DateFormat;
import java.util.List;

import unnamed.Barcode;
import unnamed.ErrorState;
import unnamed.FriendFragment;
import unnamed.FriendViewDTO;
import unnamed.LocationCriteria;
import unnamed.LocationFetcher;
import unnamed.NearbyVariantsCombiner;
import unnamed.RequestOptions;
import unnamed.ScratchCardCallback;
import unnamed.ScratchCardGame;
import unnamed.ScratchCardRequest;
import unnamed.ScratchCardValuable;
import unnamed.ScratchField;
import unnamed.UseValuableAction;
import unnamed.Valuable;
import unnamed.ValuableDao;
import unnamed.ValuableMapper;
import unnamed.ValuableStatus2;
import unnamed.ValuableVariant;
import unnamed.ValuableVariantsProvider;

/**
 * The content of ValuableDetailActivity: the valuable's name, code, status, validity, description
 * and barcodes. A scratch card shows its fields; scratching one reveals its symbol, a won prize is
 * shown once enough matching symbols are revealed, and the card's result is then reported to the
 * server.
 */
public class ValuableDetailFragment extends Fragment {
    /**
     * Matches the friends screen's result in onActivityResult to the gift button that opened it.
     */
    public static final int REQUEST_GIFT_FRIEND = 1;

    /**
     * Made in onViewCreated; it is read only when reportResult builds the scratch card row.
     */
    public ValuableDetailAdapter adapter;

    /**
     * The layout must hold every id that onViewCreated and the helpers look up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_valuable_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ValuableDetailAdapter(requireContext(), this);
        // The fragment must be hosted by ValuableDetailActivity, or this cast throws; that
        // activity finishes before adding the fragment when no valuable was found, so the valuable
        // is not null here.
        Valuable valuable = ((ValuableDetailActivity) requireActivity()).valuable;
        ((TextView) view.findViewById(R.id.detailName)).setText(valuable.name);
        ((TextView) view.findViewById(R.id.detailCode)).setText(valuable.code);
        ((TextView) view.findViewById(R.id.detailStatus)).setText(valuable.status.name());
        ((TextView) view.findViewById(R.id.detailDate)).setText(valuable.date == null ? ""
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(valuable.date));
        showUseRow(view, valuable);
        String text = valuable.getDisplayText();
        ((TextView) view.findViewById(R.id.detailText)).setText(text == null ? "" : text);
        // One line per barcode, as its type's JSON name, a colon and the value; two barcodes give
        // "a: 1\nb: 2" after trim drops the last newline, and no barcodes give empty text.
        StringBuilder barcodes = new StringBuilder();
        if (valuable.barcodes != null) {
            for (Barcode barcode : valuable.barcodes) {
                barcodes.append(barcode.type.getJson()).append(": ").append(barcode.value).append('\n');
            }
        }
        ((TextView) view.findViewById(R.id.detailBarcodes)).setText(barcodes.toString().trim());
        // With no image path the image view is left as the layout made it.
        String imagePath = valuable.getImagePath(requireContext());
        if (imagePath != null) {
            ((ImageView) view.findViewById(R.id.detailImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        // showScratchCard and loadNearbyVariants call requireView, which already works here
        // because the view is set before onViewCreated runs.
        if (valuable instanceof ScratchCardValuable) {
            showScratchCard((ScratchCardValuable) valuable);
        }
        if (valuable.variantsChecksum != null) {
            loadNearbyVariants(valuable.variantsChecksum);
        }
        // An active valuable is gifted to a friend picked on the friends screen.
        if (ValuableMapper.toListingItem(valuable, requireContext()).status == ValuableStatus.ACTIVE) {
            // The friends screen is opened in pick mode; its chosen friend comes back in
            // onActivityResult under REQUEST_GIFT_FRIEND.
            Button gift = view.findViewById(R.id.detailGift);
            gift.setVisibility(View.VISIBLE);
            gift.setOnClickListener(v -> startActivityForResult(new Intent(requireContext(), FriendsActivity.class)
                    .putExtra(FriendFragment.ARG_PICK_MODE, true), REQUEST_GIFT_FRIEND));
        }
        // A valuable unlocked by scanning its product opens the scan screen until it is unlocked.
        Button scan = view.findViewById(R.id.detailScan);
        // The button is set to GONE in the other case, so a valuable without a network, or one at
        // its scan limit, never offers a scan.
        if (valuable.neuralNetwork != null && !valuable.isScanLimitReached()) {
            scan.setVisibility(View.VISIBLE);
            // 0 is the default reward type of the scan screen.
            scan.setOnClickListener(v -> startActivity(ObjectRecognitionActivity.newIntent(requireContext(), valuable, 0)));
        } else {
            scan.setVisibility(View.GONE);
        }
        // A valuable unlocked by visiting its venue opens its geofence wizard.
        if (valuable.geofencing != null && valuable.geofencing.enabled) {
            // The geofence screen gets the valuable's id under the key "valuable_id".
            Button wizard = view.findViewById(R.id.detailGeofence);
            wizard.setVisibility(View.VISIBLE);
            wizard.setOnClickListener(v -> startActivity(new Intent(requireContext(), ValuableGeofenceActivity.class).putExtra("valuable_id", valuable.id)));
        }
    }

    /**
     * The view model is resolved again on each call, with this fragment and two null arguments
     * passed to FriendsViewModelLazy.
     */
    private FriendsViewModel friendsViewModel() {
        return (FriendsViewModel) new FriendsViewModelLazy(this, null, null).invoke();
    }

    /** The friend picked on the friends screen is sent the valuable; only this gift's own result is shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives no OK result, so nothing is sent; an OK result must carry the
        // friend under ARG_FRIEND, or the cast or getId fails.
        if (requestCode == REQUEST_GIFT_FRIEND && resultCode == Activity.RESULT_OK) {
            FriendViewDTO friend = (FriendViewDTO) data.getSerializableExtra(FriendFragment.ARG_FRIEND);
            TextView giftError = requireView().findViewById(R.id.detailGiftError);
            // The gift is sent with the valuable's code; the observer follows the view's
            // lifecycle, so it stops when the view is destroyed.
            friendsViewModel().sendGift(friend.getId(), ((ValuableDetailActivity) requireActivity()).valuable.code)
                    .observe(getViewLifecycleOwner(), state -> {
                        // Only an ErrorState shows its exception's message; every other state
                        // hides the error view and clears its text.
                        giftError.setVisibility(state instanceof ErrorState ? View.VISIBLE : View.GONE);
                        giftError.setText(state instanceof ErrorState ? ((ErrorState) state).exception.getMessage() : null);
                    });
        }
    }

    /**
     * A valid valuable whose validity has begun offers its use row; its blue button uses it (an
     * overdue one is expired instead) and the screen shows the new status.
     */
    public void showUseRow(View view, Valuable valuable) {
        // The row's views are bound from the layout's container view through the row's view
        // binding.
        ValuableDetailAdapter.ScrapBlueButtonRetailRow row = new ValuableDetailAdapter.ScrapBlueButtonRetailRow(view.findViewById(R.id.container));
        // For example, a VALID valuable whose validity has not yet begun keeps the row hidden.
        row.container.setVisibility(valuable.status == ValuableStatus2.VALID && !valuable.isUpcoming() ? View.VISIBLE : View.GONE);
        row.blueButtonContainer.setOnClickListener(v -> {
            // The status text is read again after use, since use can change it; hiding the row
            // keeps the button from being pressed twice on this screen.
            valuable.use(requireContext(), UseValuableAction.ValidationMethod.TAP);
            ((TextView) view.findViewById(R.id.detailStatus)).setText(valuable.status.name());
            row.container.setVisibility(View.GONE);
        });
    }

    /**
     * The valuable's variants are loaded for its variants checksum; those at a place are shown by
     * their place's name, nearest to the device first.
     */
    public void loadNearbyVariants(String variantsChecksum) {
        // Final because the provider and location callbacks capture it.
        final TextView variantsView = requireView().findViewById(R.id.detailVariants);
        // The provider's callback posts the work onto the view's thread and asks for a location
        // with a 10000 timeout.
        new ValuableVariantsProvider(requireContext(), variants -> variantsView.post(() ->
                new LocationFetcher(variantsView.getContext()).requestLocation(LocationCriteria.withTimeout(10000), false, (context, location) -> {
                    // Without a location the text is left as it was.
                    if (location != null) {
                        StringBuilder names = new StringBuilder();
                        // The combiner returns a raw list; each item is cast to ValuableVariant
                        // and its venue's name becomes one line.
                        for (Object variant : (List) NearbyVariantsCombiner.INSTANCE.apply(variants, location)) {
                            names.append(((ValuableVariant) variant).mVenue.name).append('\n');
                        }
                        variantsView.setText(names.toString().trim());
                    }
                })), new RequestOptions(), variantsChecksum) {
            // The checksum is sent to the provider under the key "variants_checksum".
            @Override
            public String getVariantKey() {
                return "variants_checksum";
            }
        }.execute();
    }

    /**
     * One button per field, in the card's rows; a revealed field shows its symbol's id.
     */
    public void showScratchCard(final ScratchCardValuable valuable) {
        ScratchCardGame game = valuable.game;
        View view = requireView();
        GridLayout grid = view.findViewById(R.id.detailScratchFields);
        // The whole grid is rebuilt on each call, so removing the old buttons keeps them from
        // stacking up after every scratch.
        grid.removeAllViews();
        // The column count is the card's field count, at least 1; a card with 6 fields gets 6
        // columns, and one with 0 gets 1.
        grid.setColumnCount(Math.max(1, game.getCard().getFieldCount()));
        List<ScratchField> fields = game.getCard().getFields();
        for (final ScratchField field : fields) {
            Button button = new Button(requireContext());
            button.setText(field.isRevealed() ? String.valueOf(field.getSymbol().id) : getString(R.string.scratch_field_hidden));
            // A field stays tappable only while it is hidden and the game's status is not 2, the
            // status the result shows as over.
            button.setEnabled(!field.isRevealed() && game.getState().getStatus() != 2);
            // Each button captures its own field, so a tap reveals only that one.
            button.setOnClickListener(v -> scratch(valuable, field));
            grid.addView(button);
        }
        TextView result = view.findViewById(R.id.detailScratchResult);
        // A won prize is shown first, even when the status is also 2; otherwise the over text,
        // otherwise the card's info text.
        if (game.getState().wonPrize != null) {
            result.setText(getString(R.string.scratch_card_won, game.getState().wonPrize.getTitle()));
        } else if (game.getState().getStatus() == 2) {
            result.setText(R.string.scratch_card_over);
        } else {
            result.setText(game.getCard().getInfoText());
        }
    }

    public void scratch(ScratchCardValuable valuable, ScratchField field) {
        ScratchCardGame game = valuable.game;
        // The card is stored before the redraw, so the stored card matches the screen.
        game.reveal(field);
        ValuableDao.getInstance(requireContext()).updateScratchCard(valuable);
        showScratchCard(valuable);
        // A won prize or the last scratch ends the game, and its result is reported once.
        if ((game.getState().wonPrize != null || game.getState().getStatus() == 2) && !game.isWinRequestSent()) {
            // The isWinRequestSent check keeps a second tap on an ended game from sending its
            // result again.
            reportResult(valuable);
        }
    }

    /** Sends the played card's result; its handler marks the card and closes the screen. */
    public void reportResult(ScratchCardValuable valuable) {
        // The row is bound from root_container and given the adapter, the valuable and its game
        // for the callback.
        View rowView = requireView().findViewById(R.id.root_container);
        ValuableDetailAdapter.ScratchCardRow row = new ValuableDetailAdapter.ScratchCardRow(adapter, rowView, valuable);
        // An indeterminate dialog with no title; it is handed to the callback with the row.
        ProgressDialog progressDialog = ProgressDialog.show(requireContext(), null, getString(R.string.scratch_card_sending), true);
        // The won prize is null for a lost card, and it is sent with the valuable's code.
        new ScratchCardRequest(requireContext(), valuable.code, valuable.game.getState().wonPrize,
                new ScratchCardCallback(row, progressDialog)).execute();
    }
}
