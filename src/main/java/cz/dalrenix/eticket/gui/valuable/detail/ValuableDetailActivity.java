package cz.dalrenix.eticket.gui.valuable.detail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.gui.valuable.geofence.ValuableGeofenceActivity;

import java.text.DateFormat;
import java.util.List;

import unnamed.Barcode;
import unnamed.ScratchCardGame;
import unnamed.ScratchCardValuable;
import unnamed.ScratchField;
import unnamed.Valuable;
import unnamed.ValuableDao;

/**
 * The detail screen of a stored valuable: its name, code, status, validity, description and
 * barcodes. A scratch card shows its fields; scratching one reveals its symbol, and a won prize is
 * shown once enough matching symbols are revealed.
 */
public class ValuableDetailActivity extends AppCompatActivity {
    public static final String EXTRA_VALUABLE_ID = "cz.dalrenix.eticket.gui.activity.VALUABLE_ID";

    public Valuable valuable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuable_detail);
        valuable = ValuableDao.getInstance(this).getById(getIntent().getLongExtra(EXTRA_VALUABLE_ID, -1));
        if (valuable == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.detailName)).setText(valuable.name);
        ((TextView) findViewById(R.id.detailCode)).setText(valuable.code);
        ((TextView) findViewById(R.id.detailStatus)).setText(valuable.status.name());
        ((TextView) findViewById(R.id.detailDate)).setText(valuable.date == null ? ""
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(valuable.date));
        String text = valuable.getDisplayText();
        ((TextView) findViewById(R.id.detailText)).setText(text == null ? "" : text);
        StringBuilder barcodes = new StringBuilder();
        if (valuable.barcodes != null) {
            for (Barcode barcode : valuable.barcodes) {
                barcodes.append(barcode.type.getJson()).append(": ").append(barcode.value).append('\n');
            }
        }
        ((TextView) findViewById(R.id.detailBarcodes)).setText(barcodes.toString().trim());
        String imagePath = valuable.getImagePath(this);
        if (imagePath != null) {
            ((ImageView) findViewById(R.id.detailImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        if (valuable instanceof ScratchCardValuable) {
            showScratchCard(((ScratchCardValuable) valuable).game);
        }
        // A valuable unlocked by visiting its venue opens its geofence wizard.
        if (valuable.geofencing != null && valuable.geofencing.enabled) {
            Button wizard = findViewById(R.id.detailGeofence);
            wizard.setVisibility(View.VISIBLE);
            wizard.setOnClickListener(v -> startActivity(new Intent(this, ValuableGeofenceActivity.class).putExtra("valuable_id", valuable.id)));
        }
    }

    /**
     * One button per field, in the card's rows; a revealed field shows its symbol's id.
     */
    public void showScratchCard(final ScratchCardGame game) {
        GridLayout grid = findViewById(R.id.detailScratchFields);
        grid.removeAllViews();
        grid.setColumnCount(Math.max(1, game.getCard().getFieldCount()));
        List<ScratchField> fields = game.getCard().getFields();
        for (final ScratchField field : fields) {
            Button button = new Button(this);
            button.setText(field.isRevealed() ? String.valueOf(field.getSymbol().id) : getString(R.string.scratch_field_hidden));
            button.setEnabled(!field.isRevealed() && game.getState().getStatus() != 2);
            button.setOnClickListener(v -> scratch(game, field));
            grid.addView(button);
        }
        TextView result = findViewById(R.id.detailScratchResult);
        if (game.getState().wonPrize != null) {
            result.setText(getString(R.string.scratch_card_won, game.getState().wonPrize.getTitle()));
        } else if (game.getState().getStatus() == 2) {
            result.setText(R.string.scratch_card_over);
        } else {
            result.setText(game.getCard().getInfoText());
        }
    }

    public void scratch(ScratchCardGame game, ScratchField field) {
        game.reveal(field);
        ValuableDao.getInstance(this).updateScratchCard((ScratchCardValuable) valuable);
        showScratchCard(game);
    }
}
