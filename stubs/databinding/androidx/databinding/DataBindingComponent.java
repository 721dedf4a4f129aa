/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime / databinding-adapters, not
 * served by any registry): only the members the app and its generated binding classes use.
 */
package androidx.databinding;

/** The component that carries binding adapters with state; the app declares none, so it is empty. */
public interface DataBindingComponent {
}
