/*
 * Dagger factory that builds a new ActTools on each get() call from the AppTools its provider
 * returns, while create() wraps a provider in a new factory.
 */
package norrotec.com.imachinetool.tools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActTools_Factory implements Factory<ActTools> {
  private final Provider<AppTools> appToolsProvider;


  public ActTools_Factory(Provider<AppTools> appToolsProvider) {  
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  @Override
  public ActTools get() {  
    return new ActTools(appToolsProvider.get());
  }

  public static Factory<ActTools> create(Provider<AppTools> appToolsProvider) {  
    return new ActTools_Factory(appToolsProvider);  
  }


}
