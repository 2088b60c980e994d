package androidx.databinding;

/**
 * The component type the binding classes take. The data-binding compiler writes it for each app;
 * this app has no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
