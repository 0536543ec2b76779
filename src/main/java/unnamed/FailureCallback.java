/*
 * Adapts a Kotlin one-argument function to a Play services OnFailureListener by passing each
 * failure exception to it.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements OnFailureListener {
	public final Function1 handler;

	@Override
	public final void onFailure(Exception exception) {
		Intrinsics.checkNotNullParameter(exception, "p0");
		Object result = this.handler.invoke(exception);
		// The handler must return a non-null value, such as Unit; a null result throws here.
		Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
	}

	public FailureCallback(Function1 handler) {
		this.handler = handler;
	}
}
