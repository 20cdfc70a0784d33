// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the
// component handed to every binding; the app declares no binding adapters that need instances.
package androidx.databinding;

public interface DataBindingComponent {
}
