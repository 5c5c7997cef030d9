package androidx.databinding;

/**
 * The app declares no binding adapters that need a component instance, so it has no methods.
 */
public interface DataBindingComponent {
}
