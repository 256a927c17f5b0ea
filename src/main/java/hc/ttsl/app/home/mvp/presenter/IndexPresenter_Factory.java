/*
 * Creates IndexPresenter instances for Dagger. Each get() asks the IndexMode provider for a value
 * and constructs the presenter, which also runs its ARouter injection. It then applies
 * membersInjector to the new instance. create is the static way to build this factory from its two
 * dependencies.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hc.ttsl.app.home.mvp.mode.IndexMode;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final MembersInjector<IndexPresenter> membersInjector;
  private final Provider<IndexMode> mode;

  public IndexPresenter_Factory(MembersInjector<IndexPresenter> membersInjector, Provider<IndexMode> mode) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mode != null;
    this.mode = mode;
  }

  @Override
  public IndexPresenter get() {
    // The constructor runs completely before membersInjector touches the instance.
    return MembersInjectors.injectMembers(membersInjector, new IndexPresenter(mode.get()));
  }

  public static Factory<IndexPresenter> create(MembersInjector<IndexPresenter> membersInjector, Provider<IndexMode> mode) {
    return new IndexPresenter_Factory(membersInjector, mode);
  }
}
