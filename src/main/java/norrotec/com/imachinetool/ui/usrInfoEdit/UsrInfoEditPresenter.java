/*
 * Turns the edit screen's picked avatar and nickname into one multipart update request and sends
 * it only when something changed, reporting success, failure or no changes to the view.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;
import com.app.lib.util.OKHttpUtil;
import com.app.lib.util.Tools;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

import okhttp3.MultipartBody;

public class UsrInfoEditPresenter extends BasePresenter<UsrInfoEditMvpView>{

	private NetReq netReq;
	private Usr usr;

	@Inject
	public UsrInfoEditPresenter(NetReq netReq,Usr usr){
		this.netReq = netReq;
		this.usr = usr;
	}

	@Override
	public void attachView(UsrInfoEditMvpView mvpView) {
		super.attachView(mvpView);
	}

	@Override
	public void detachView() {
		super.detachView();
	}

	public void saveUserInfo(ArrayList<ImageItem> selectedImages,String nickName){
		// body stays null until a part is added; each OKHttpUtil helper takes the builder built so
		// far and returns the one to continue with.
		MultipartBody.Builder body = null;
		// Only the first picked image is uploaded, and the current head picture is added alongside
		// it when one exists.
		if(selectedImages!=null && selectedImages.size()>0 && selectedImages.get(0)!=null){

			body = OKHttpUtil.addFilePart(null, "image/png", "headPic", selectedImages.get(0).path);
			if (!Tools.isBlank(usr.getHeadPic())) {
				//old head pic
				body =OKHttpUtil.addFormPart(body, "oldHeadPic", usr.getHeadPic());
			}

		}

		if (!Tools.isBlank(nickName) && !nickName.equals(usr.getNickName())) {
			//name change
			body = OKHttpUtil.addFormPart(body, "nikeName", nickName);
		}
		// Example: no image picked and a nickname 'Bob' equal to the stored 'Bob' leave body null,
		// so the view gets onNoChanges and no request is sent.
		if (body!=null) {
			NetDate.request(getMvpView().bindToLifecycle(netReq.updateUser(body.build())), new NetDate.Callback<BaseBean>() {
				@Override
				public void onSuccess(BaseBean data) {
					// A response code other than 0 is reported the same way as a network error.
					if (data.getCode()==0) {
						getMvpView().onSaveSuccess();
					}else {
						getMvpView().onSaveFailed();
					}
				}

				@Override
				public void onError(Throwable e) {
					getMvpView().onSaveFailed();
				}
			});
		}else {
			getMvpView().onNoChanges();
		}

	}

}
