/*
 * Builds a multipart form from an AgencyBean and sends it to either the update or the create
 * agency endpoint, chosen by the injected user's flag. save wraps form construction in an
 * Observable that runs on subscription, flat-maps the built body into the network call, moves the
 * work onto the io scheduler, binds it to the view's lifecycle and reports the outcome back to the
 * attached view. The injected Usr is kept for the presenter's lifetime and read again on every
 * save.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

import com.app.lib.core.NetDate;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AgencyBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.MultipartBuilder;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AgencyEditPresenter extends GeneralPresenter<AgencyEditMvpView> {

    /**
     * Read on every save, so the flag value at the moment of the request, not at construction,
     * decides which endpoint is used.
     */
    private Usr user;

    @Inject
    public AgencyEditPresenter(NetReq req, Usr user) {
        super(req);
        this.user = user;
    }

    @Override
    public void attachView(AgencyEditMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /***
     * 保存
     */
    public void save(final AgencyBean bean, final int flag) {
        // Building the body inside create defers it until subscription, so
        // subscribeOn(Schedulers.io()) below also moves the form and file assembly off the calling
        // thread.
        Observable<MultipartBody> submit = Observable.create(new Observable.OnSubscribe<MultipartBody>() {
            @Override
            public void call(Subscriber<? super MultipartBody> subscriber) {
                subscriber.onNext(buildMultipart(bean));
                subscriber.onCompleted();
            }
        });
        // flatMap turns the single built body into the inner request Observable, so the network
        // call starts only after the body exists.
        Observable<String> request = submit.flatMap(new Func1<MultipartBody, Observable<String>>() {
            @Override
            public Observable<String> call(MultipartBody body) {
                return fetchAgency(body);
            }

            /**
             * 按用户标识切换网络接口
             **/
            Observable<String> fetchAgency(MultipartBody body) {
                Observable<String> agency = null;
                // Only a flag of exactly 2 selects the update endpoint; any other value, for
                // example 0 or 1, creates a new agency.
                if (user.getFlag() == 2) {
                    agency = netReq.updateAgency(body);
                } else {
                    agency = netReq.createAgency(body);
                }
                return agency;
            }
        }).subscribeOn(Schedulers.io());

        // Wrapping in bindToLifecycle ties the request to the view's lifecycle; the callbacks still
        // assume getMvpView() is attached.
        NetDate.request(getMvpView().bindToLifecycle(request), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String results) {
                // The response string is ignored; reaching onSuccess is enough to tell the view
                // publishing succeeded.
                getMvpView().onPublishSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                getMvpView().showError("");
            }
        });
    }


    /**
     * Text fields go in with addField and images with addFile, in the order listed. Province, city
     * and district are converted with String.valueOf before being added.
     */
    private MultipartBody buildMultipart(AgencyBean bean) {
        MultipartBuilder builder = new MultipartBuilder(MultipartBody.FORM)
                .addField("desc", bean.getDescription())
                .addField("contact", bean.getContractPerson())
                .addField("contactPhone", bean.getContactTel())
                .addField("mail", bean.getEmail())
                .addField("province", String.valueOf(bean.getProvince()))
                .addField("city", String.valueOf(bean.getCity()))
                .addField("area", String.valueOf(bean.getDistrict()))
                .addField("idName", bean.getIdCardName())
                .addField("identityCode", bean.getIdCardNum())
                .addField("bankCode", bean.getBankCardNum())
                .addField("address", bean.getAddress())
                .addField("licenseCode", bean.getLicenceNum())
                .addField("bank", bean.getOpeningBank())
                .addField("accountName", bean.getAccountHolder())
                .addFile("agricultural_bank", bean.getBankCardPic())
                .addFile("front", bean.getIdCardFrontPic())
                .addFile("back", bean.getIdCardBackPic())
                .addFile("license", bean.getLicencePic())
                .addFile("stamp", bean.getSealPic())
                .addNonEmptyField("pics", bean.getUnchangedPics());

        // Each description image becomes its own part under the same name "otherPics", so three
        // images yield three parts. A null or empty list adds none, and every part gets the same
        // mark value.
        ArrayList<ImageItem> itemList = bean.getDescPics();
        if (itemList != null && itemList.size() > 0) {
            for (ImageItem item : itemList) {
                builder.addImageFile("otherPics", item.path, bean.getMark());
            }
        }
        // The form is finished only after all the optional image parts have been appended.
        MultipartBody body = builder.build();
        return body;
    }


}
