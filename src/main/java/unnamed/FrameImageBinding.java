/*
 * Data-binding base for a layout with a frame container and an image icon; the generated subclass
 * supplies the views, and this class keeps only container and icon as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FrameImageBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final ImageView icon;


  public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button,
      FrameLayout container, TextView text,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }
}
