package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the component that binding adapters are
 * looked up on. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
