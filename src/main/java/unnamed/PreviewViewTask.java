/*
 * Runnable that delivers a stored PreviewUpdate: run takes the o field of the callback's outer
 * instance, casts it to PreviewView$a and passes the update to its a method.
 */
package unnamed;

import androidx.camera.view.PreviewView$a;

public final class PreviewViewTask implements Runnable {
    public final PreviewView$a callback;
    public final PreviewUpdate result;

    @Override
    public final void run() {
        PreviewView$a callback = this.callback;
        PreviewUpdate result = this.result;
        ((PreviewView$a) callback.this$0.o).a(result);
    }

    public PreviewViewTask(PreviewView$a callback, PreviewUpdate result) {
        super();
        this.callback = callback;
        this.result = result;
    }
}
