package cz.dalrenix.eticket.v3.ui.valuables.gift.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.dalrenix.eticket.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The detail screen of a valuable the user gave to a friend: what it was, to whom, with which
 * message, and its status, refreshed from the server as the screen opens.
 */
class GiftedValuableDetailActivity : AppCompatActivity() {

    private val viewModel: GiftedValuableFragmentViewModel by viewModel {
        parametersOf(intent.getLongExtra("argGiftedValuableId", -1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gifted_valuable_detail)
        viewModel.giftedValuable.observe(this) { gift ->
            if (gift == null) {
                finish()
                return@observe
            }
            requireViewById<TextView>(R.id.giftName).text = gift.name
            requireViewById<TextView>(R.id.giftFriend).text = gift.friend?.nickname ?: ""
            requireViewById<TextView>(R.id.giftMessage).text = gift.message ?: ""
            requireViewById<TextView>(R.id.giftStatus).text = gift.status ?: ""
        }
    }

    companion object {
        /** False when the screen is opened from inside the app. */
        @JvmField
        var launchedExternally: Boolean = true
    }
}
