package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's screens: inflates the screen's layout and observes its view model's data
 * while the view lives.
 */
abstract class BaseFragment : Fragment() {
    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    fun <T> observeData(data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer { observer(it) })
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)
}

/**
 * Separates the list's rows with a divider line.
 */
fun RecyclerView.addLargeDivider() {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}
