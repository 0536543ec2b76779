package unnamed;

public class DispatchingHandler implements yr2 {
    public final zr2 firstHandler;
    public final as2 secondHandler;

    public DispatchingHandler(zr2 first, as2 second) {
        this.firstHandler = first;
        this.secondHandler = second;
    }

    // Hands the request to one of the two handlers depending on its kind.
    @Override // unnamed.yr2
    public boolean a(tr2 request, boolean simulate) {
        int result = request.c.getType().ordinal();
        // Ordinal 0 goes to the first handler and ordinal 1 to the second. Any other kind is not
        // handled and returns false.
        if (result != 0) {
            if (result == 1) {
                this.secondHandler.a(request, simulate);
                return true;
            }
            return false;
        }
        this.firstHandler.a(request, simulate);
        return true;
    }
}
