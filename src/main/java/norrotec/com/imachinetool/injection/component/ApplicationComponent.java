/*
 * Root component interface: exposes the activity-level component, the shared Usr bean, and an
 * injection entry point for DBService.
 */
package norrotec.com.imachinetool.injection.component;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.DBService;

public interface ApplicationComponent {

    /**
     * @see ActivityComponent
     */
    ActivityComponent getActivityComponent();

    /**
     * @return the bean {@link Usr}
     */
    Usr getUsr();

    void inject(DBService target);

}
