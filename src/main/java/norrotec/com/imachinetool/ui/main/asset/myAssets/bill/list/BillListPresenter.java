/*
 * Loads bill entries page by page from NetReq and passes each result to the attached
 * BillListMvpView. The three overrides are hooks for ListPresenter. fetchPage supplies the
 * request. replaceItems and appendItems hand a fetched list to showData or showMoreData.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

/**
 *
 * 功能描述: 账单列表Presenter
 *
 */
public class BillListPresenter extends ListPresenter<BillListMvpView, AssetBean> {

    @Inject
    public BillListPresenter(NetReq netReq) {
        super(netReq);
    }

    @Override
    protected void replaceItems(ArrayList<AssetBean> list) {

        getMvpView().showData(list);
    }

    @Override
    protected void appendItems(ArrayList<AssetBean> list) {

        getMvpView().showMoreData(list);
    }

    @Override
    protected Observable<ArrayList<AssetBean>> fetchPage(int flag, int nextPage, int pageSize) {

        // The page number and page size go to listAssetOrders as given.
        return netReq.listAssetOrders(nextPage, pageSize);
    }
}
