package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler, with one getter per class that
 * has non-static @BindingAdapter methods. The app's adapters are all static, so it stays empty;
 * ViewDataBinding and DataBindingUtil only use the type.
 */
public interface DataBindingComponent {
}
