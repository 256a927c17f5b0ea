/*
 * Injects the IndexPresenter into OneFragment by handing the presenter provider to the base
 * fragment's injector, which sets the presenter field that OneFragment.initView relies on.
 */
package hc.ttsl.app.home.ui.index;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.IndexPresenter;

import javax.inject.Provider;

public final class OneFragment_MembersInjector implements MembersInjector<OneFragment> {
    private final Provider<IndexPresenter> presenterProvider;

    public OneFragment_MembersInjector(Provider<IndexPresenter> presenterProvider) {
        // The assert runs only when JVM assertions are enabled, so a null provider may otherwise
        // be stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OneFragment> create(Provider<IndexPresenter> presenterProvider) {
        return new OneFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OneFragment instance) {
        if (instance == null) {
            // A null target fails fast here rather than inside the base injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
