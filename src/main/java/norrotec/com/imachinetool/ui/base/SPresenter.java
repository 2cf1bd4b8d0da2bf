/*
 * Presenter base class that holds a NetReq passed in by the caller, in a public field, for
 * subclasses' network calls.
 */
package norrotec.com.imachinetool.ui.base;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.remote.NetReq;

public class SPresenter<T extends MvpView> extends BasePresenter<T> {

    public NetReq netReq;

    public SPresenter(NetReq netReq) {
        this.netReq = netReq;
    }
}
