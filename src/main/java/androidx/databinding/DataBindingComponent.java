package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates it for each app; it holds one
 * getter per class whose binding adapters are instance methods. Every adapter of this app is static
 * (@JvmStatic in common/binding), so it has no members. ViewDataBinding and the *BindingImpl classes
 * name it.
 */
public interface DataBindingComponent {
}
