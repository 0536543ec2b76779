/*
 * Runs the injector on this sheet while it attaches, before the superclass attaches, and then
 * answers HasAndroidInjector requests with whatever injector the field holds.
 */
package unnamed

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * A bottom sheet dialog whose members the app's injector sets when it is attached.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {
    /**
     * The field starts null and is returned exactly as it stands.
     */
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun onAttach(context: Context) {
        // The sheet is injected before super.onAttach, so its members are set before the
        // superclass's attach work and every callback after it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector
}
