/*
 * Supplies application-wide objects built from one CustomApplication; the generated factory
 * classes call these methods and null-check their results.
 */
package norrotec.com.imachinetool.injection.module;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.NetReq;

public class ApplicationModule {

    protected final CustomApplication application;

    public ApplicationModule(CustomApplication application) {
        this.application = application;
    }

    CustomApplication getApplication() {
        return application;
    }

    /**
     * Each call builds a new empty Usr; this method itself keeps no instance between calls.
     */
    Usr provideUsrBean() {
        return new Usr();
    }

    NetReq provideNetReq() {
        return application.provideNetReq(NetReq.class);
    }

    DaoManager provideDaoManager() {
        // Also new on each call, with every DaoManager bound to the same application.
        return new DaoManager(application);
    }
}
