/*
 * Fills MyPublishFragment's presenter and appTools fields from the providers given at
 * construction. Each injectMembers call asks both providers again, so whether the fragment gets a
 * new or a shared object depends on those providers.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.tools.AppTools;

public final class MyPublishFragment_MembersInjector implements MembersInjector<MyPublishFragment> {
  private final Provider<MyPublishPresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;

  public MyPublishFragment_MembersInjector(Provider<MyPublishPresenter> presenterProvider, Provider<AppTools> appToolsProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  @Override
  public void injectMembers(MyPublishFragment instance) {  
    // A null instance fails at once with NullPointerException rather than silently injecting
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
  }

  public static MembersInjector<MyPublishFragment> create(Provider<MyPublishPresenter> presenterProvider, Provider<AppTools> appToolsProvider) {  
      return new MyPublishFragment_MembersInjector(presenterProvider, appToolsProvider);
  }
}
