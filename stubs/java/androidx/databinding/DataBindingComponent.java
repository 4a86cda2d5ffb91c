// Stand-in for the interface the data-binding compiler generates per app (not run here). Every binding
// adapter of the app is static (utils.binding.BindingAdapters), so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
