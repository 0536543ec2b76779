/*
 * Guides the user through a stepped screen for one valuable, loaded by the ID in the launching
 * intent. The screen shows the valuable's icon and wizard description, then chooses a starting
 * point from the valuable's geofence status and the device's location setup. Each screen is either
 * a kate chat with buttons or one of three step fragments swapped into one shared container, while
 * a progress bar marks the current step. kate and valuable are assigned in onCreate before any
 * step method runs. Each step method resets the chat before showing its fragment.
 */
package cz.dalrenix.eticket.gui.valuable.geofence

import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateChatButton
import cz.dalrenix.eticket.v2.common.ui.widget.kate.NestedKateView
import cz.dalrenix.eticket.v3.base.ui.BaseActivity

import unnamed.ChatItem
import unnamed.FirstStepFragment
import unnamed.GeofenceAnalyticsProvider
import unnamed.GeofenceEvent
import unnamed.GeofenceStatus
import unnamed.ImageLoader
import unnamed.SecondStepFragment
import unnamed.ThirdStepFragment
import unnamed.Valuable
import unnamed.ValuableDao

open class ValuableGeofenceActivity : BaseActivity() {
    lateinit var kate: NestedKateView
    lateinit var valuable: Valuable

    override fun getRequiresLogin(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.valuable_geofence)
        findViewById<ImageButton>(R.id.back)!!.setOnClickListener { finish() }
        val kateView = findViewById<NestedKateView>(R.id.kateView)!!
        this.kate = kateView
        kateView.visibility = View.VISIBLE
        this.kate.reset()
        findViewById<FrameLayout>(R.id.fragmentContainer)!!.visibility = View.GONE
        findViewById<GeofenceProgressBarView>(R.id.geofence_progress_bar)!!.setupProgress(GeofenceProgressBarView.Step.NONE)
        // The ID falls back to -1 when the extra is absent. A null result from getById makes the
        // !! throw, so the activity cannot start without a valuable.
        this.valuable = ValuableDao.getInstance(this).getById(intent.getLongExtra("valuable_id", -1L))!!
        findViewById<ImageView>(R.id.icon)!!.setImageBitmap(ImageLoader.getInstance(this).load(this.valuable.getImagePath(this), null, null))
        if (this.valuable.wizard != null) {
            findViewById<GeofenceProgressBarView>(R.id.geofence_progress_bar)!!.setStepDescription(this.valuable.wizard!!.description)
        }
        // READY_FOR_VISIT and READY_FOR_PURCHASE fall through to the location check. READY_TO_SCAN
        // goes straight to step three. Any other status, including a null geofence state, shows
        // the chat options.
        if (this.valuable.geofenceState?.status != GeofenceStatus.READY_FOR_VISIT && this.valuable.geofenceState?.status != GeofenceStatus.READY_FOR_PURCHASE) {
            if (this.valuable.geofenceState?.status != GeofenceStatus.READY_TO_SCAN) {
                showKateOptions()
                return
            } else {
                showThirdStep()
                return
            }
        }
        // 0 is the granted result. With fine-location permission and at least one of the gps or
        // network providers enabled, the flow starts at step two. With no permission, or with both
        // providers off, it starts at step one.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            val locationManager = getSystemService("location") as LocationManager
            // A provider that cannot be queried counts as disabled.
            var isGpsEnabled = false
            try {
                isGpsEnabled = locationManager.isProviderEnabled("gps")
            } catch (e: Exception) {
            }
            var isNetworkEnabled = false
            try {
                isNetworkEnabled = locationManager.isProviderEnabled("network")
            } catch (e: Exception) {
            }
            if (isGpsEnabled || isNetworkEnabled) {
                showSecondStep()
                return
            }
        }
        showFirstStep()
    }

    private fun showKateOptions() {
        val analytics = GeofenceAnalyticsProvider.analytics
            ?: throw IllegalStateException("GeofenceAnalyticsProvider: Method setup() must be called first.")
        // Analytics must be set up beforehand or this throws. A shown event is sent on every call,
        // including each re-entry from the "don't know" button.
        analytics.builder().track(GeofenceEvent.ValuableShownEvent(this.valuable)).send()
        val buttons = arrayListOf<ChatItem>(
            KateChatButton(this, R.string.open_tutorial, View.OnClickListener {
                val confirmAnalytics = GeofenceAnalyticsProvider.analytics
                    ?: throw IllegalStateException("GeofenceAnalyticsProvider: Method setup() must be called first.")
                confirmAnalytics.builder().track(GeofenceEvent.ValuableConfirmedEvent(this.valuable)).send()
                showFirstStep()
            }),
            KateChatButton(this, R.string.dont_know, View.OnClickListener {
                // Restarts the same script and buttons, which also sends another shown event.
                showKateOptions()
            })
        )
        // The chat plays the valuable's "instructions" script with the two buttons. The container
        // is hidden and the progress bar cleared so that no step appears active.
        this.kate.startWithItemsAndListener(this.valuable.getScript("instructions"), buttons, null, null)
        this.kate.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fragmentContainer)!!.visibility = View.GONE
        findViewById<GeofenceProgressBarView>(R.id.geofence_progress_bar)!!.setupProgress(GeofenceProgressBarView.Step.NONE)
    }

    /**
     * Unlike steps two and three, this leaves the kate view's visibility as it was.
     */
    private fun showFirstStep() {
        this.kate.reset()
        findViewById<GeofenceProgressBarView>(R.id.geofence_progress_bar)!!.setupProgress(GeofenceProgressBarView.Step.FIRST)
        showFragment(FirstStepFragment())
    }

    open fun showSecondStep() {
        this.kate.reset()
        this.kate.visibility = View.VISIBLE
        findViewById<GeofenceProgressBarView>(R.id.geofence_progress_bar)!!.setupProgress(GeofenceProgressBarView.Step.SECOND)
        showFragment(SecondStepFragment())
    }

    open fun showThirdStep() {
        this.kate.reset()
        this.kate.visibility = View.VISIBLE
        findViewById<GeofenceProgressBarView>(R.id.geofence_progress_bar)!!.setupProgress(GeofenceProgressBarView.Step.THIRD)
        showFragment(ThirdStepFragment())
    }

    /**
     * Replaces whatever fragment the container holds. The enter and exit animations are used, and
     * the pop animations are 0. The transaction is not added to the back stack, so Back does not
     * return to a previous step.
     */
    protected fun showFragment(fragment: Fragment) {
        findViewById<FrameLayout>(R.id.fragmentContainer)!!.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter, R.anim.exit, 0, 0).replace(R.id.fragmentContainer, fragment, null).commit()
    }
}
