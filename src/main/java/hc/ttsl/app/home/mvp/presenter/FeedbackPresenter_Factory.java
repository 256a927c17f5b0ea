/*
 * Builds FeedbackPresenter objects on request: get makes a new presenter, whose constructor has
 * already filled apiService through ARouter, and then passes it through the stored members
 * injector.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> membersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedbackPresenter get() {
    // Nothing is cached, so every call gives a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter());
  }

  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector) {
    return new FeedbackPresenter_Factory(membersInjector);
  }
}
