package norrotec.com.imachinetool.data.remote;

import norrotec.com.imachinetool.data.dao.DaoManager;

/**
 * Holds the shared DaoManager and NetReq, filled in by ApplicationComponent.inject(DBService).
 */
public class DBService {

    /**
     * Package-private so DBService_MembersInjector, in the same package, can assign both fields
     * directly.
     */
    DaoManager daoManager;
    NetReq netReq;
}
