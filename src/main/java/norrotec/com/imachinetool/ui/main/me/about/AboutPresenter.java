package norrotec.com.imachinetool.ui.main.me.about;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

/**
 * Presenter for the about screen, typed on Object. All of its behaviour comes from
 * GeneralPresenter.
 */
public class AboutPresenter extends GeneralPresenter<Object> {
    @Inject
    public AboutPresenter(NetReq req) {
        super(req);
    }
}
