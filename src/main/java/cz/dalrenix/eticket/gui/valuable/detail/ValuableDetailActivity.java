/*
 * Loads the valuable named by the intent before adding the fragment, which reads it from this
 * activity's public field.
 */
package cz.dalrenix.eticket.gui.valuable.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cz.dalrenix.eticket.R;

import unnamed.Valuable;
import unnamed.ValuableDao;

/**
 * The detail screen of a stored valuable; its content is a ValuableDetailFragment.
 */
public class ValuableDetailActivity extends AppCompatActivity {
    public static final String EXTRA_VALUABLE_ID = "cz.dalrenix.eticket.gui.activity.VALUABLE_ID";

    public Valuable valuable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuable_detail_host);
        // A missing extra gives -1; the fragment is only added for a valuable that was found, so
        // it never sees null.
        valuable = ValuableDao.getInstance(this).getById(getIntent().getLongExtra(EXTRA_VALUABLE_ID, -1));
        if (valuable == null) {
            finish();
            return;
        }
        // After recreation the restored fragment is kept; commitNow attaches a new one before
        // onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.valuableDetailContainer, new ValuableDetailFragment()).commitNow();
        }
    }
}
