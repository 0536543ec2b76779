// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served here).
// The app's layouts use no binding adapters that need a component, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
