package androidx.databinding;

/** The app's binding component: its binding adapters are all static, so it hands out none. */
public interface DataBindingComponent {
}
