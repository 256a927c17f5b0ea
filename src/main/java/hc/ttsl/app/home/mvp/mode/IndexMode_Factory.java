/*
 * Builds IndexMode objects on request: each get call makes a new IndexMode, whose constructor
 * already runs the ARouter injection, and then passes it through the stored members injector.
 */
package hc.ttsl.app.home.mvp.mode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IndexMode_Factory implements Factory<IndexMode> {
  private final MembersInjector<IndexMode> membersInjector;

  public IndexMode_Factory(MembersInjector<IndexMode> membersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IndexMode get() {
    // Nothing is cached, so every call returns a new instance.
    return MembersInjectors.injectMembers(membersInjector, new IndexMode());
  }

  public static Factory<IndexMode> create(MembersInjector<IndexMode> membersInjector) {
    return new IndexMode_Factory(membersInjector);
  }
}
