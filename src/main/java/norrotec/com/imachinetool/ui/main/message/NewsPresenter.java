/*
 * Supplies pages of messages for one category, and the list of categories. The list base class
 * drives paging and calls replaceItems or appendItems with each result. Those pass the items on to
 * the attached view's showMessages or appendMessages. fetchPage asks the network layer for a page,
 * and getCategories reads the stored CategoryMsg rows through the DaoManager.
 */
package norrotec.com.imachinetool.ui.main.message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.dao.CategoryMsg;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.list.ListPresenter;

import rx.Observable;

public class NewsPresenter extends ListPresenter<NewsMvpView, Msg> {
    /**
     * Stays 0 until setCategoryIndex is called, so any fetch made before then uses category 0.
     */
    private int categoryIndex;
    private final DaoManager daoManager;

    @Inject
    public NewsPresenter(NetReq req, DaoManager daoManager) {
        super(req);

        this.daoManager = daoManager;

    }

    @Override
    protected void replaceItems(ArrayList<Msg> items) {
        getMvpView().showMessages(items);

    }

    @Override
    protected void appendItems(ArrayList<Msg> items) {

        getMvpView().appendMessages(items);

    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    @Override
    protected Observable<ArrayList<Msg>> fetchPage(int pageNumber, int pageSize, int sizePerPage) {
        // The first argument is replaced by the category this presenter was set to.
        return netReq.listMessages(categoryIndex, pageSize, sizePerPage);
    }

    public List<CategoryMsg> getCategories() {
        return daoManager.getList(CategoryMsg.class);
    }
}
