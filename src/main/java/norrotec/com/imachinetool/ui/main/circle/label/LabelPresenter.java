/*
 * Supplies circle labels to the LabelMvpView, preferring the local DaoManager store over the
 * network. loadLabels reads the stored list and shows it directly when it has items. A null or
 * empty result starts a listCircleTags request instead, and a non-null response is saved through
 * insertList before it is shown.
 */
package norrotec.com.imachinetool.ui.main.circle.label;

import com.app.lib.core.NetDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class LabelPresenter extends GeneralPresenter<LabelMvpView> {

    private DaoManager daoManager;

    @Inject
    public LabelPresenter(NetReq netReq, DaoManager daoManager) {
        super(netReq);
        this.daoManager = daoManager;
    }

    /** load all circle labels, from the local store if any are saved, else from the network */
    public void loadLabels() {
        // Only a missing or empty stored list falls through to the network; a stored list with
        // even one item is shown as it is.
        List<CircleLabel> labels = daoManager.getList(CircleLabel.class);
        if (labels == null || labels.size() == 0)
            fetchLabelsFromNetwork();
        else
            getMvpView().showLabels(labels);
    }

    private void fetchLabelsFromNetwork() {
        NetDate.request(netReq.listCircleTags(), new NetDate.Callback<ArrayList<CircleLabel>>() {
            @Override
            public void onSuccess(ArrayList<CircleLabel> labels) {
                // A null response body is reported as an error with a null message, so the view's
                // showError must accept null.
                if (labels != null) {
                    daoManager.insertList(CircleLabel.class, labels);
                    getMvpView().showLabels(labels);
                } else
                    getMvpView().showError(null);
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }
}
