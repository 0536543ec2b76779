package unnamed;

import android.graphics.drawable.Drawable;

public final class SuccessResult extends qd0 {
    public final Drawable drawable;
    public final pd0 request;
    public final qd0.a metadata;


    public SuccessResult(Drawable drawable, pd0 request, qd0.a metadata) {
        // Arguments are checked before super, so a null fails before any state is set.
        f35.e(drawable, "drawable");
        f35.e(request, "request");
        f35.e(metadata, "metadata");
        super(null);
        this.drawable = drawable;
        this.request = request;
        this.metadata = metadata;
    }

    @Override
    public Drawable a() {
        return this.drawable;
    }

    @Override
    public pd0 b() {
        return this.request;
    }

    @Override
    public boolean equals(Object others) {
        if (this != others) {
            if (others instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) others;
                // Two results are equal only when drawable, request and metadata are all equal.
                if (f35.a(this.drawable, successResult.drawable) && f35.a(this.request, successResult.request) && f35.a(this.metadata, successResult.metadata)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.drawable;
        // Uses the usual 31-multiplier combination. For example, hashes 1, 2 and 3 give (1*31 +
        // 2)*31 + 3 = 1026.
        int result = (drawable != null ? drawable.hashCode() : 0) * 31;
        pd0 request = this.request;
        result = (result + (request != null ? request.hashCode() : 0)) * 31;
        qd0.a metadata = this.metadata;
        return result + (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = ll0.M("SuccessResult(drawable=").append(this.drawable).append(", request=").append(this.request).append(", metadata=").append(this.metadata).append(")");
        return builder.toString();
    }


}
