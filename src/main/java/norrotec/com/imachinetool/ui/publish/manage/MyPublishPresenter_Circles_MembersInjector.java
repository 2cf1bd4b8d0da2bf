/*
 * Fills the user field of MyPublishPresenter.Circles from the provider given at construction;
 * fetchPage later reads that user's id to filter circles.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;

public final class MyPublishPresenter_Circles_MembersInjector implements MembersInjector<MyPublishPresenter.Circles> {
  private final Provider<Usr> userProvider;

  public MyPublishPresenter_Circles_MembersInjector(Provider<Usr> userProvider) {  
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(MyPublishPresenter.Circles instance) {  
    // A null instance is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.user = userProvider.get();
  }

  public static MembersInjector<MyPublishPresenter.Circles> create(Provider<Usr> userProvider) {  
      return new MyPublishPresenter_Circles_MembersInjector(userProvider);
  }
}
