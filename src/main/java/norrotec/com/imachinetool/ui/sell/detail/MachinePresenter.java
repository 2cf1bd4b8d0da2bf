/*
 * Loads a trade by id, fills in the machine's category name through AppTools, and shows the trade
 * on the attached view. The last loaded trade is cached, so reloadTrade can redisplay it without
 * another request.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.base.SPresenter;

public class MachinePresenter extends SPresenter<MachineMvpView> {
  AppTools appTools;
  private Trade trade;

  @Inject public MachinePresenter(NetReq netReq, AppTools appTools) {
    super(netReq);
    this.appTools = appTools;
  }

  @Override public void attachView(MachineMvpView mvpView) {
    super.attachView(mvpView);
  }

  @Override public void detachView() {
    super.detachView();
  }

  public void loadTrade(int tradeId) {
    // An id of -1 sends no request and leaves any cached trade as it was.
    if(tradeId != -1)
     NetDate.request(getMvpView().bindToLifecycle(netReq.getTrade(String.valueOf(tradeId))),
         new NetDate.Callback<Trade>() {
           @Override public void onSuccess(Trade data) {
             // The trade is cached before it is shown, so reloadTrade can use it once this
             // callback has run.
             trade = data;
             appTools.fillMinCategoryName(trade.getMachine());
             getMvpView().showTrade(data);
           }

           @Override public void onError(Throwable throwable) {

           }
         });
  }

  public void reloadTrade() {
    // Before the first successful load the cache is null, and this call does nothing.
    if(trade != null){
      appTools.fillMinCategoryName(trade.getMachine());
      getMvpView().showTrade(trade);
    }
  }
}
