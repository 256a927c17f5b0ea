/*
 * An empty FragmentComponent implementation whose Builder cannot be created outside this class.
 */
package hc.ttsl.di.component;

public final class DaggerFragmentComponent implements FragmentComponent {
    public static final class Builder {
        private Builder() {
        }
    }
}
