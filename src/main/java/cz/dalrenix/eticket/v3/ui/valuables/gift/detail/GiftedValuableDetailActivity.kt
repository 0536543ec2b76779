package cz.dalrenix.eticket.v3.ui.valuables.gift.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.dalrenix.eticket.CoolTicketApplication
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.base.data.database.BaseRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The detail screen of a valuable the user gave to a friend: what it was, to whom, with which
 * message, and its status.
 */
class GiftedValuableDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gifted_valuable_detail)
        val id = intent.getLongExtra("argGiftedValuableId", -1)
        CoolTicketApplication.applicationScope.launch(Dispatchers.Main) {
            val gift = BaseRoomDatabase.getInstance(this@GiftedValuableDetailActivity).giftedValuableDao().getById(id)
            if (gift == null) {
                finish()
                return@launch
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
