package unnamed;

public final class FailureCallback implements FailureListener {
	public final Function1 handler;

	@Override
	public final void onFailure(Exception exception) {
		Intrinsics.e(exception, "p0");
		// The handler's result is not used beyond this call.
		Object result = this.handler.invoke(exception);
		Intrinsics.d(result, "invoke(...)");
	}

	public FailureCallback(Function1 handler) {
		this.handler = handler;
	}
}
