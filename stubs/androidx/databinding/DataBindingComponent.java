/*
 * Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here). The
 * app declares no binding adapters, so the component has no members; it is only passed along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
