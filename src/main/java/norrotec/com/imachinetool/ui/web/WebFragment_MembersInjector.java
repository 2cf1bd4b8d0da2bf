/*
 * Field injector for WebFragment. Each injectMembers call asks the provider for the
 * CustomApplication and writes it into the fragment's application field. initView later reads that
 * field for the base URL, so injection must come first.
 */
package norrotec.com.imachinetool.ui.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

/**
 * Sets the application field of WebFragment from the provider on every injectMembers call.
 */
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<CustomApplication> applicationProvider;

  public WebFragment_MembersInjector(Provider<CustomApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<CustomApplication> applicationProvider) {
    return new WebFragment_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // A null fragment is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
