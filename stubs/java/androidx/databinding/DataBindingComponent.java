/* Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not on Maven Central): the component type binding classes pass around; no layout here uses binding adapters, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
