/*
 * Dagger members injector for MapActivity: it keeps providers for the application, ActTools and
 * AppTools. Each injectMembers call sets the activity's application, actTools and appTools fields
 * from a get() on the matching provider.
 */
package norrotec.com.imachinetool.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<CustomApplication> appProvider;
  private final Provider<ActTools> actToolsProvider;
  private final Provider<AppTools> appToolsProvider;

  public MapActivity_MembersInjector(Provider<CustomApplication> appProvider,
                                      Provider<ActTools> actToolsProvider,
                                      Provider<AppTools> appToolsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  /**
   * Factory that Dagger calls to build the injector from the three providers.
   */
  public static MembersInjector<MapActivity> create(Provider<CustomApplication> appProvider,
                                                     Provider<ActTools> actToolsProvider,
                                                     Provider<AppTools> appToolsProvider) {
    return new MapActivity_MembersInjector(appProvider, actToolsProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // A null activity throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.appTools = appToolsProvider.get();
  }
}
