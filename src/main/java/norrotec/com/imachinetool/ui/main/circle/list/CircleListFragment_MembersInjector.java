/*
 * Fills CircleListFragment's injected fields from three providers. Each injectMembers call fetches
 * a value from every provider and assigns the presenter, the label presenter and the user to the
 * instance.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.main.circle.label.LabelPresenter;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<CirclePagePresenter> presenterProvider;
  private final Provider<LabelPresenter> labelPresenterProvider;
  private final Provider<Usr> userProvider;

  public CircleListFragment_MembersInjector(Provider<CirclePagePresenter> presenterProvider, Provider<LabelPresenter> labelPresenterProvider, Provider<Usr> userProvider) {  
    // These null checks only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert labelPresenterProvider != null;
    this.labelPresenterProvider = labelPresenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<CircleListFragment> create(Provider<CirclePagePresenter> presenterProvider, Provider<LabelPresenter> labelPresenterProvider, Provider<Usr> userProvider) {
    return new CircleListFragment_MembersInjector(presenterProvider, labelPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {
    // A null fragment fails right away, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.labelPresenter = labelPresenterProvider.get();
    instance.user = userProvider.get();
  }
}
