/*
 * Image result holding the drawable, the request and its metadata. All three are checked non-null
 * on construction, and equality, hashing and text output are all based on these three fields.
 */
package unnamed;

import coil.request.ImageRequest;
import coil.request.ImageResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class SuccessResult extends ImageResultBase {
    public final Drawable drawable;
    public final ImageRequest request;
    public final ImageResult.Metadata metadata;


    public SuccessResult(Drawable drawable, ImageRequest request, ImageResult.Metadata metadata) {
        super((DefaultConstructorMarker) null);
        // Arguments are checked before any state is set.
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.drawable = drawable;
        this.request = request;
        this.metadata = metadata;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public boolean equals(Object others) {
        // The same reference returns true at once. Otherwise the other object must be a
        // SuccessResult whose three fields are each equal under Intrinsics.areEqual, which also
        // counts two nulls as equal.
        if (this != others) {
            if (others instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) others;
                if (Intrinsics.areEqual(this.drawable, successResult.drawable) && Intrinsics.areEqual(this.request, successResult.request) && Intrinsics.areEqual(this.metadata, successResult.metadata)) {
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
        // Combines the field hashes as ((d * 31) + r) * 31 + m, with a null field counting as 0.
        // For hashes 1, 2 and 3 the result is (31 + 2) * 31 + 3 = 1026.
        int result = (drawable != null ? drawable.hashCode() : 0) * 31;
        ImageRequest request = this.request;
        result = (result + (request != null ? request.hashCode() : 0)) * 31;
        ImageResult.Metadata metadata = this.metadata;
        return result + (metadata != null ? metadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each field is appended through its own toString, giving text shaped like
        // SuccessResult(drawable=..., request=..., metadata=...).
        StringBuilder builder = new StringBuilder("SuccessResult(drawable=").append(this.drawable).append(", request=").append(this.request).append(", metadata=").append(this.metadata).append(")");
        return builder.toString();
    }


}
