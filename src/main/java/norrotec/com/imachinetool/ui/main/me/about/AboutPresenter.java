package norrotec.com.imachinetool.ui.main.me.about;

import com.app.lib.core.MvpView;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

/**
 * Presenter for the about screen, typed on MvpView. All of its behaviour comes from
 * GeneralPresenter.
 */
public class AboutPresenter extends GeneralPresenter<MvpView> {
    @Inject
    public AboutPresenter(NetReq req) {
        super(req);
    }
}
