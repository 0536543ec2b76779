package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends tb0 {
   public final Drawable drawable;

   public final boolean sampled;

   public final fb0 dataSource;

   public DrawableResult(Drawable drawable, boolean sampled, fb0 dataSource) {
      f35.e(drawable, "drawable");
      f35.e(dataSource, "dataSource");
      super(null);
      this.drawable = drawable;
      this.sampled = sampled;
      this.dataSource = dataSource;
   }

   public boolean equals(Object other) {
      return this != other ? (other instanceof DrawableResult ? (!f35.a(this.drawable, ((DrawableResult)other).drawable) || this.sampled != ((DrawableResult)other).sampled || !f35.a(this.dataSource, ((DrawableResult)other).dataSource) ? false : true) : false) : true;
   }

   @Override
   public int hashCode() {
      Drawable drawable = this.drawable;
      int result = (drawable != null ? drawable.hashCode() : 0) * 31;
      result = (result + (this.sampled ? 1 : 0)) * 31;
      fb0 dataSource = this.dataSource;
      return result + (dataSource != null ? dataSource.hashCode() : 0);
   }

   @Override
   public String toString() {
      return ll0.M("DrawableResult(drawable=").append(this.drawable).append(", isSampled=").append(this.sampled)
            .append(", dataSource=").append(this.dataSource).append(")").toString();
   }
}
