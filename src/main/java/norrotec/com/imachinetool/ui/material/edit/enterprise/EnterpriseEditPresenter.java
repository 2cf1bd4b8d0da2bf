/*
 * Sends a company profile to the server as a multipart form, either creating a new company or
 * updating an existing one. submitCompany builds the form body inside an Observable that
 * subscribes on the io scheduler. It then flatMaps the single body into createCompany or
 * updateCompany, depending on the create flag, and passes the String response through NetDate to
 * the attached view's success or failure callback. buildMultipartBody always writes the
 * description, contact and location fields and the scene images, and adds the identity, bank and
 * document-image parts only when the company status is not 4.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import com.app.lib.core.NetDate;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CompanyBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.MultipartBuilder;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EnterpriseEditPresenter extends GeneralPresenter<EnterpriseEditMvpView> {

    NetReq netReq;
    Usr user;

    @Inject
    public EnterpriseEditPresenter(NetReq netReq, Usr user) {
        super(netReq);
        this.netReq = netReq;
        this.user = user;
    }

    @Override
    public void attachView(EnterpriseEditMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Because the body is built inside Observable.create, it is built only when NetDate
     * subscribes, and subscribeOn(Schedulers.io()) moves that work, including the file parts, off
     * the calling thread.
     */
    public void submitCompany(final CompanyBean company, final boolean create){
        Observable s = Observable.create(new Observable.OnSubscribe<MultipartBody>(){

            @Override
            public void call(Subscriber<? super MultipartBody> subscriber) {
                // Emits exactly one body and then completes, so the flatMap below issues exactly
                // one network request per submit.
                subscriber.onNext(buildMultipartBody(company));
                subscriber.onCompleted();
            }
        }).flatMap(new Func1<MultipartBody, Observable<String>>() {
            @Override
            public Observable<String> call(MultipartBody body) {
                return requestFor(body);
            }

            public Observable<String> requestFor(MultipartBody body) {
                // The body is the same in both cases; only the endpoint changes, and create is
                // captured as final from the outer call.
                return create ? netReq.createCompany(body) : netReq.updateCompany(body);
            }

        }).subscribeOn(Schedulers.io());

        // Wrapping with bindToLifecycle ties the request to the view's lifecycle; the callbacks
        // still call getMvpView() and expect a view to be attached.
        NetDate.request(getMvpView().bindToLifecycle(s), new NetDate.Callback<String>() {

            @Override
            public void onSuccess(String response) {
                getMvpView().onSubmitSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is discarded here, so the view only learns that the submit failed
                // and gets no detail from the error.
                getMvpView().onSubmitFailure("");
            }

        });
    }

    private MultipartBody buildMultipartBody(CompanyBean company) {
        MultipartBuilder builder;
        builder = new MultipartBuilder(MultipartBody.FORM);
        // For status 4 this whole block is skipped, and the request carries only the fields added
        // from the next statement on, plus any scene images; for any other status the id,
        // identity, bank and image parts are sent as well.
        if (company.getStatus() != 4) {
            builder.addField("id", String.valueOf(company.getId()))
                    .addField("nickName", company.getCompanyName())
                    .addField("idName", company.getIdCardName())
                    .addField("identityCode", company.getIdCardCode())
                    .addField("licenseCode", company.getLicenceNumber())
                    .addField("accountName", company.getAccountHolder())
                    .addField("bankCode", company.getBankCardNumber())
                    .addField("bank", company.getOpeningBank())
                    .addField("legalPerson", company.getLegalPerson())
                    .addFile("agricultural_bank", company.getBankCardImage())        // 银行卡照片地址
                    .addFile("aouthLetter", company.getAuthorizeCertificate())      // 授权书照片地址
                    .addFile("front", company.getIdCardFrontImage())                // 身份证正面
                    .addFile("back", company.getIdCardBackImage())                  // 身份证背面
                    .addFile("license", company.getLicenceImage())                  // 营业执照照片地址
                    .addFile("headPic", company.getAvatar())
                    .addFile("stamp", company.getCorporateSealImage())
                    .addFile("headPic", company.getAvatar());
        }

        // These fields are added for every status; province, city and district are numeric on the
        // bean and go through String.valueOf before being added.
        builder.addField("industry", company.getMainIndustry())
               .addField("scope", company.getMainProducts())
               .addField("desc", company.getDescription())
               .addField("fax", company.getFax())
               .addField("province", String.valueOf(company.getProvince()))
               .addField("city", String.valueOf(company.getCity()))
               .addField("area", String.valueOf(company.getDistrict()))
               .addField("addressDetail", company.getAddress())
               .addField("contact", company.getContactPerson())
               .addField("contactPhone", company.getContactPhone())
               .addField("contact_tel", company.getContactTel())
               .addField("mail", company.getEmail())
               .addNonEmptyField("pics", company.getUnchangedPics());

        // 其他照片
        ArrayList<ImageItem> scenes = company.getCompanyScenes();
        // A null or empty scene list adds no otherPics parts. Otherwise each scene adds one part
        // under the same otherPics name, so three scenes give three repeated parts, each passed
        // company.getMark().
        if (scenes != null && scenes.size() > 0) {
            for (ImageItem scene : scenes) {
                builder.addImageFile("otherPics", scene.path, company.getMark());
            }
        }

        return builder.build();
    }

}
