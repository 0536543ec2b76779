/*
 * Data-binding base for a layout whose one exposed view is a Button, which the generated subclass
 * hands in and this class keeps as a final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonViewBinding extends ViewDataBinding {

  public final Button button;


  public ButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
