/*
 * Injects CollectHolder's presenter field, taking a fresh value from the provider on every
 * injectMembers call. A null holder is rejected with a NullPointerException, and the check for a
 * null provider runs only when assertions are enabled.
 */
package norrotec.com.imachinetool.ui.collection.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectHolder_MembersInjector implements MembersInjector<CollectHolder> {
  private final Provider<CollectPresenter> presenterProvider;

  @Override
  public void injectMembers(CollectHolder instance) {
    injectFields(instance);
  }

  public CollectHolder_MembersInjector(Provider<CollectPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectHolder> create(Provider<CollectPresenter> presenterProvider) {  
      return new CollectHolder_MembersInjector(presenterProvider);
  }

  public void injectFields(CollectHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
