/*
 * View contract for the bill list that adds two result callbacks to the base MVP and paging views:
 * showData replaces the shown entries, and showMoreData appends a further page.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.ui.list.PageMvpView;

/**
 *
 * 功能描述: 账单列表MvpView
 *
 */
public interface BillListMvpView extends MvpView, PageMvpView {

    void showData(ArrayList<AssetBean> list);

    void showMoreData(ArrayList<AssetBean> list);
}
