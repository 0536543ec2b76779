/*
 * Abstract handler with a process step, which takes an input and an ActivityOptionsCompat, and a
 * release step.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import android.annotation.SuppressLint;

public abstract class Processor<I> {

    public abstract void process(@SuppressLint("UnknownNullness") I input, ActivityOptionsCompat output);

    public abstract void release();

}
