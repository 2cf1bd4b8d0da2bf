/*
 * Dagger members injector for CircleViewHolder: it keeps one provider per injected field, and
 * injectMembers fills usr and presenter by calling get on each provider once per holder.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.main.circle.execute.CircleExecutePresenter;

/**
 * Sets the holder's current user and its own presenter; the holder calls inject from its
 * constructor, before attachView.
 */
public final class CircleViewHolder_MembersInjector implements MembersInjector<CircleViewHolder> {
  private final Provider<Usr> usrProvider;
  private final Provider<CircleExecutePresenter> presenterProvider;

  public CircleViewHolder_MembersInjector(
      Provider<Usr> usrProvider,
      Provider<CircleExecutePresenter> presenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider shows up only
    // when injectMembers calls it.
    assert usrProvider != null;
    this.usrProvider = usrProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleViewHolder> create(
      Provider<Usr> usrProvider,
      Provider<CircleExecutePresenter> presenterProvider) {
    return new CircleViewHolder_MembersInjector(usrProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircleViewHolder instance) {
    // A null holder fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.usr = usrProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
