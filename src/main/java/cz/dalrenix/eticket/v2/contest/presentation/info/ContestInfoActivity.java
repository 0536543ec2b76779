/*
 * Builds the whole screen from the launching intent's extras. date_from and date_to fill the
 * contest_info_dates string, and organizer_name fills the organizer text. organizer_url controls
 * whether the link button is shown and where it leads.
 */
package cz.dalrenix.eticket.v2.contest.presentation.info;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cz.dalrenix.eticket.R;

import unnamed.ContestInfoLinkClickListener;

/**
 * The rules of a contest: when it runs and who organizes it, with a link to the organizer.
 */
public class ContestInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.activity_contest_info);
        ((TextView) findViewById(R.id.contestInfoDates)).setText(
                getString(R.string.contest_info_dates, getIntent().getStringExtra("date_from"), getIntent().getStringExtra("date_to")));
        ((TextView) findViewById(R.id.contestInfoOrganizer)).setText(getIntent().getStringExtra("organizer_name"));
        Button link = findViewById(R.id.contestInfoLink);
        String url = getIntent().getStringExtra("organizer_url");
        // Without an organizer_url the button is hidden. Otherwise its click listener gets the
        // parsed Uri.
        if (url == null) {
            link.setVisibility(View.GONE);
        } else {
            link.setOnClickListener(new ContestInfoLinkClickListener(this, Uri.parse(url)));
        }
    }
}
