/*
 * Fetches contract templates and orders and sends order and contract actions through NetReq,
 * passing each result to the matching ContractMvpView callback. Each method wraps its request in
 * the view's bindToLifecycle before handing it to NetDate.request, so a view must be attached when
 * the method is called. On success the response goes to a show method. Failures are logged with
 * Timber and reported with a fixed message through showError, showOrderError or onLoadError;
 * agreeContract instead routes its failures through handleError to showNetError.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.TemplateJson;
import norrotec.com.imachinetool.data.bean.YunUrl;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import timber.log.Timber;

public class ContractPresenter extends GeneralPresenter<ContractMvpView> {

    @Inject
    public ContractPresenter(NetReq req) {
        super(req);
    }


    /* 获取合同模板 */
    public void loadTemplate(final int tradeId, int tradeType) {
        // bindToLifecycle ties the request to the view's lifecycle, so callbacks should not reach a
        // view that has already been destroyed.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getContractTemplate(tradeId, tradeType)),
                new NetDate.Callback<TemplateJson>() {
                    @Override
                    public void onSuccess(TemplateJson templateJson) {
                        getMvpView().showTemplate(templateJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().showError("获取合同参数失败，请检查网络");
                    }
                });
    }

    /* 获取订单数据 */
    public void loadOrder(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getOrder(orderNo)),
                new NetDate.Callback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        getMvpView().showOrder(orderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().showError("获取订单失败.");
                    }
                });
    }

    /* 添加订单 */
    public void createOrder(final int tradeId, final int quantity, final int tradeType, final int templateId, String params) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.createOrder(tradeId, quantity, tradeType, templateId, params)),
                new NetDate.Callback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean order) {
                        getMvpView().showCreatedOrder(order);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().showOrderError("生成订单失败");
                    }
                });
    }

    /* 修改 单子 */
    public void updateOrder(String orderNo, String params) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.updateContractDraw(orderNo, params)),
                new NetDate.Callback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean order) {
                        getMvpView().showUpdatedOrder(order);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().showOrderError("更新订单失败");
                    }
                });
    }



    /**
     * On success the returned order goes to showOrderDetail. On failure, handleError produces the
     * message and showNetError receives it; this path writes no Timber log.
     */
    public void agreeContract(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.agreeContractDraw(orderNo)),
                new NetDate.Callback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        getMvpView().showOrderDetail(orderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e, new OnErrorListener() {
                            @Override
                            public void onError(String msg) {
                                getMvpView().showNetError(msg);
                            }
                        });
                    }
                });
    }

    /**
     * Creating the cloud and the platform contract reuse showOrderDetail on success and report
     * failure only through onLoadError, with no message.
     */
    public void createYunContract(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.startYunContract(orderNo)),
                new NetDate.Callback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        getMvpView().showOrderDetail(orderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().onLoadError();
                    }
                });
    }

    public void createPlatformContract(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.updatePlatformContract(orderNo)),
                new NetDate.Callback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        getMvpView().showOrderDetail(orderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().onLoadError();
                    }
                });
    }

    public void viewContract(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getYunUrl(orderNo)), new NetDate.Callback<YunUrl>() {
            @Override
            public void onSuccess(YunUrl yunUrl) {
                getMvpView().showYunUrl(yunUrl);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Requests the cloud-signing URL for the order and passes it to showSignedUrl. Failures go to
     * showError.
     */
    public void signContract(String orderNo) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.updateYunContract(orderNo)),
                new NetDate.Callback<YunUrl>() {
                    @Override
                    public void onSuccess(YunUrl yunUrl) {
                        getMvpView().showSignedUrl(yunUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                        getMvpView().showError("签署云签合同失败");
                    }
                });
    }
}
