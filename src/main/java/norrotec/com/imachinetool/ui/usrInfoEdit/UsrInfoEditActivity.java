/*
 * Screen where the logged-in user edits their avatar and nickname or logs out. It fills the form
 * from the shared Usr, opens an image grid picker for a new avatar and keeps the chosen items in
 * selectedImages. Saving hands the images and the trimmed nickname to UsrInfoEditPresenter. On
 * success it stores the nickname, resets the selection and asks UserPresenter to reload the user.
 * Only after that reload succeeds does it post an event, show a toast and close.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;
import com.app.lib.util.FrescoUtil;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.user.UserMvpView;
import norrotec.com.imachinetool.ui.user.UserPresenter;

public class UsrInfoEditActivity extends BaseActivity implements UserMvpView,UsrInfoEditMvpView {

	@Inject
	UsrInfoEditPresenter presenter;
	@Inject
	UserPresenter userPresenter;
	@Inject
	Usr usr;
	@BindView(R.id.toolbar)Toolbar toolbar;
	@BindView(R.id.m_avatar_image)SimpleDraweeView imgUserHead;
	@BindView(R.id.layout_edit_head)LinearLayout layoutEditHead;
	@BindView(R.id.phone_text)TextView phoneText;
	@BindView(R.id.nike_name_text)EditText nickNameText;
	@BindView(R.id.layout_edit_pwd)LinearLayout layoutEditPwd;
	@BindView(R.id.btn_login_out)Button btnLoginOut;

	/**
	 * Null until the picker is first opened and again after a successful save; onItemEvent checks
	 * for null to decide whether to add the _picker_clean extra.
	 */
	private ArrayList<ImageItem> selectedImages;
	/**
	 * Holds the exact trimmed text sent with the save so onSaveSuccess stores that value; the
	 * local variable in showUserInfo shadows it.
	 */
	private String nickName;
	public int requestCode = 1001;
	protected Uri photoUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usrinfo_edit);
		// Injection must come before attachView; otherwise both presenters are still null.
		getActivityComponent().inject(this);

		presenter.attachView(this);
		userPresenter.attachView(this);

		// Runs after setContentView so the ids exist, and before the toolbar and form are used.
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(getString(R.string.tool_bar_usr_info));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		initImagePicker();
		setClickListeners();
		showUserInfo();
	}

	private void showUserInfo() {
		phoneText.setText(usr.getAccountPhone());
		String nickName = usr.getNickName();
		// A blank nickname shows placeholder text as a hint, so it is never sent as the new name.
		nickNameText.setHint(R.string.without_nick);
		nickNameText.setText(Tools.isBlank(nickName) ? "" : nickName);
		if (!Tools.isBlank(usr.getHeadPic())) {
			imgUserHead.setImageURI(application.uri(usr.getHeadPic()));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_usr_edit, menu);
		// The save menu item shares the click dispatch in onItemEvent under R.id.action_save.
		registerItemEvent(0,1,menu.findItem(R.id.action_save));
		return true;
	}

	private void initImagePicker() {
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new GlideImageLoader());
		imagePicker.c(true);
		imagePicker.b(true);
		imagePicker.a(false);
	}

	private void setClickListeners() {
		registerItemEvent(0,1, layoutEditHead,btnLoginOut);
	}

	@Override
	public void onItemEvent(Object source, Object data, int arg1, int arg2, int tag) {
		super.onItemEvent(source, data, arg1, arg2, tag);
		// The switch treats arg1 as the id of the registered view or menu item that fired.
		switch (arg1){
			case R.id.layout_edit_head:
				Intent intent = new Intent(this, ImageGridActivity.class);
				// Only the first open, after start or after a save, sends the extra set to true;
				// later opens reuse the list and omit it.
				if(selectedImages==null) {
					selectedImages = new ArrayList<>();
					intent.putExtra("_picker_clean",true);
				}
				startActivityForResult(intent, requestCode);
				break;
			case R.id.btn_login_out:
				// Clears the token, resets the shared Usr to an empty one and marks it logged out,
				// then posts a BaseTag(100) on RxBus and replaces this screen with login.
				application.removeToken();
				usr.updateUsr(new Usr());
				usr.setLogin(false);
				RxBus.getInstance().post(new BaseTag(100));
				openActivity(LoginActivity.class);
				finish();
				break;
			case R.id.action_save:
				// Trimming means 'Bob ' compared with a stored 'Bob' counts as unchanged in the
				// presenter.
				nickName = nickNameText.getText().toString().trim();
				presenter.saveUserInfo(selectedImages,nickName);
				break;
		}
	}

	@Override
	public void onUserInfoLoaded() {
		// Reached only after a save and a successful reload, so the event and toast mark a
		// completed save.
		EventUtil.postEvent102();
		ToastUtil.showToast(this, R.string.tips_save_usr_success);
		finish();
	}

	@Override
	public void onUserInfoFailed() {

	}

	@Override
	public void onSaveSuccess() {
		//save nickName
		usr.setNickName(nickName);
		// Resetting the selection keeps the same image from being uploaded again on the next save.
		selectedImages = null;
		userPresenter.loadUserInfo();
	}

	@Override
	public void onSaveFailed() {
		ToastUtil.showToast(this,R.string.tips_save_usr_failed);
	}

	@Override
	public void onNoChanges() {
		ToastUtil.showToast(this, R.string.tips_save_usr_no_change);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == this.requestCode) {
			if (resultCode == 1004) {
				if (data != null) {
					// selectedImages is null here if the activity was recreated while the picker was open.
					if (selectedImages == null) {
						selectedImages = new ArrayList<>();
					}
					// The list is replaced rather than appended to, so it holds only the latest
					// pick.
					selectedImages.clear();
					selectedImages.addAll((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
					if (selectedImages.size() > 0 && selectedImages.get(0) != null) {
						photoUri = Uri.fromFile(new File(selectedImages.get(0).path));
						// Evicting first makes Fresco reload the file even if an earlier image at
						// the same path is cached.
						FrescoUtil.evictFromCache(photoUri);
						imgUserHead.setImageURI(photoUri);
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}
}
