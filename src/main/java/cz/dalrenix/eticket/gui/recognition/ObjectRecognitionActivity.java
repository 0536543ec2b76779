package cz.dalrenix.eticket.gui.recognition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cz.dalrenix.eticket.R;
import unnamed.ObjectScanFragment;
import unnamed.ToolbarContainerBinding;
import unnamed.Valuable;
import unnamed.ValuableDao;

/**
 * The object scan screen of a valuable that is unlocked by scanning a product: the toolbar and
 * the scan fragment. Its result is OK once the scan unlocked the valuable.
 */
public class ObjectRecognitionActivity extends AppCompatActivity {
    public static final String EXTRA_VALUABLE_ID = "valuable_id";
    public static final String EXTRA_REWARD_TYPE = "reward_type";

    public ToolbarContainerBinding binding;
    public Valuable valuable;
    /** What the valuable rewards (1, 2, 3 pick the unlocked title); 0 is the default. */
    public int rewardType;

    public static Intent newIntent(Context context, Valuable valuable, int rewardType) {
        return new Intent(context, ObjectRecognitionActivity.class)
                .putExtra(EXTRA_VALUABLE_ID, valuable.id)
                .putExtra(EXTRA_REWARD_TYPE, rewardType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_object_recognition, null, false);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        this.valuable = ValuableDao.getInstance(this).getById(getIntent().getLongExtra(EXTRA_VALUABLE_ID, -1L));
        this.rewardType = getIntent().getIntExtra(EXTRA_REWARD_TYPE, 0);
        if (valuable == null) {
            finish();
            return;
        }
        setTitle(valuable.name);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.objectScanContainer, new ObjectScanFragment(), ObjectScanFragment.TAG).commit();
        }
    }
}
