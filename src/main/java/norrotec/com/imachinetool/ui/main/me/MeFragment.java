/*
 * Shows the account page of the main screen. It has a top area with either guest prompts or the
 * logged-in user's name, avatar, id, membership and role label. Below that are a grid of action
 * cells filtered by the user's role and a row of order tabs with badge counts. initView injects
 * dependencies, builds the permission checker and the order tab adapter, then calls
 * updateUserInfo, which fills the grid and the top area from the injected Usr; events 100 and 102
 * repeat that refresh. Clicks pass through the permission checker before opening other screens,
 * and the my-agency cell loads through OwnAgencyPresenter, which answers via showAgency, showEmpty
 * or showError.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.app.lib.view.LinearLayoutEx;
import com.app.lib.view.RelativeLayoutEx;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ListHelper;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.agency.bind.enterprise.select.SelectEnterprisePageActivity;
import norrotec.com.imachinetool.ui.agency.clients.ClientActivity;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsActivity;
import norrotec.com.imachinetool.ui.enterprise.agency.OwnAgencyMvpView;
import norrotec.com.imachinetool.ui.enterprise.agency.OwnAgencyPresenter;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.main.base.MainFragment;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.MyCommentActivity;
import norrotec.com.imachinetool.ui.main.me.about.AboutActivity;
import norrotec.com.imachinetool.ui.main.me.member.MemberShowActivity;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditActivity;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialMvpView;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishActivity;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditActivity;
import norrotec.com.imachinetool.view.AccessWindow;

/**
 * Acts as the cell grid's item click listener and as the view for the agency presenter; the
 * enterprise material callbacks showCompany and showLoadFailed have empty bodies.
 */
public class MeFragment extends MainFragment implements AdapterView.OnItemClickListener, OwnAgencyMvpView
        , EnterpriseMaterialMvpView {

    @BindView(R.id.m_avatar_image)
    SimpleDraweeView avatarImage;

    @BindView(R.id.member_logo)
    SimpleDraweeView memberLogo;

    @BindView(R.id.avatar_layout)
    FrameLayout avatarLayout;

    @BindView(R.id.nick_name_text)
    TextView nickNameText;

    @BindView(R.id.member_identity_text)
    TextView memberIdentityText;

    @BindView(R.id.member_id_text)
    TextView memberIdText;

    @BindView(R.id.member_id_layout)
    LinearLayout memberIdLayout;

    @BindView(R.id.dead_line_text)
    TextView deadLineText;

    @BindView(R.id.member_deadline_layout)
    LinearLayout memberDeadlineLayout;

    @BindView(R.id.user_info_layout)
    RelativeLayoutEx userInfoLayout;

    @BindView(R.id.guest_layout)
    LinearLayoutEx guestLayout;

    @BindView(R.id.gray_belt)
    View grayBelt;


    @BindView(R.id.be_agency_layout)
    LinearLayout beAgencyLayout;

    @BindView(R.id.be_enterprise_layout)
    LinearLayout beEnterpriseLayout;

    @BindView(R.id.my_material_layout)
    LinearLayout myMaterialLayout;

    @BindView(R.id.my_collection_layout)
    LinearLayout myCollectionLayout;

    @BindView(R.id.my_publish_layout)
    LinearLayout myPublishLayout;

    @BindView(R.id.my_enterprise_layout)
    LinearLayout myEnterpriseLayout;

    @BindView(R.id.add_enterprise_layout)
    LinearLayout addEnterpriseLayout;

    @BindView(R.id.add_agency_layout)
    LinearLayout addAgencyLayout;

    @BindView(R.id.about_us_layout)
    LinearLayout aboutUsLayout;

    @BindView(R.id.my_agency_layout)
    LinearLayout myAgencyLayout;

    @BindView(R.id.be_member_title_text)
    TextView beMemberTitleText;

    @BindView(R.id.m_grid_view)
    GridView mGridView;

    @BindView(R.id.order_grid_view)
    GridView mOrderGridView;

    @BindView(R.id.base_url_text)
    TextView mBaseUrlText;

    @BindView(R.id.audit_failure_layout)
    LinearLayout auditFailureLayout;

    @BindView(R.id.audit_failure_text)
    TextView auditFailureText;

    /**
     * Injected in initView; every display and permission decision here reads this object, so it
     * must be injected before updateUserInfo runs.
     */
    @Inject
    Usr usr;

    @Inject
    OwnAgencyPresenter ownAgencyPresenter;

    /**
     * Replaced by a new adapter on each updateUserInfo call, because the visible cells depend on
     * the current user.
     */
    protected MeCellAdapter cellAdapter;
    protected OrderTabAdapter orderTabAdapter;

    /**
     * Comes from the bind in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;

    @Inject
    public CustomApplication application;
    private PermissionChecker permissionChecker;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Created on first use in onMyMaterialClick and reused after that.
     */
    protected AccessWindow accessWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.fragment_me, false);
        // Stored so that onDestroyView can clear the bound views and their click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean initView(View view) {
        ButterKnife.bind(this, view);
        // Injection must come before the following lines, which read usr and, through
        // updateUserInfo, application.
        getComponent().inject(this);

        // The checker receives the injected user, so onClick and onItemClick can gate actions on
        // its login and role state.
        permissionChecker = PermissionChecker.create(activity, usr);
        orderTabAdapter = new OrderTabAdapter(activity);
        mOrderGridView.setAdapter(orderTabAdapter);
        // Runs last so that the checker and the order adapter exist before the top area and the
        // grid are filled.
        updateUserInfo();
        return super.initView(view);
    }

    @OnClick({R.id.user_info_layout, R.id.audit_failure_layout,
            R.id.guest_layout})
    public void onClick(View view) {
        int id = view.getId();
        // The guest entry is handled before the login check so that a user who is not logged in
        // can still reach the login screen.
        if (id == R.id.guest_layout) {
            activity.openActivity(LoginActivity.class);
            return;
        }
        // Every other id needs a logged-in user; when checkLogin returns false, nothing is opened.
        if (!permissionChecker.checkLogin()) return;
        switch (id) {
            case R.id.audit_failure_layout:
                // Passes the user's failure reason under the key mFailureReason for the failure
                // screen.
                startActivity(new Intent(activity, FailureInfoActivity.class).
                        putExtra("mFailureReason", usr.getFailureReason()));
                break;
            case R.id.user_info_layout:
                activity.openActivity(UsrInfoEditActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the grid and the top area from usr. It is called from initView and again on events
     * 100 and 102, so it may run over views that still show an earlier state.
     */
    private void updateUserInfo() {
        mBaseUrlText.setText(application.getDebugTag());

        ViewUtil.show(new TextView[]{memberIdentityText});

        // The grid is rebuilt before the login branch, so guests also get their own filtered set
        // of cells.
        initCellGrid();
        if (!usr.isLogin()) {
            ViewUtil.hideAndShow(userInfoLayout, guestLayout);
            showGuestView();
            return;
        }
        String identity;
        if (usr.isLogin()) {
            ViewUtil.hideAndShow(guestLayout, userInfoLayout);

            String nickName = usr.getNickName();
            // A blank nickname falls back to the no-nickname string.
            nickNameText.setText(Tools.isBlank(nickName) ? getString(R.string.no_nickname) : nickName);

            String headPic = usr.getHeadPic();

            loadImage(avatarImage, headPic);

            // The member id row is shown only for a non-blank custom code and is hidden otherwise,
            // so an earlier value is not left on screen.
            if (!Tools.isBlank(usr.getCoustomCode())) {
                ViewUtil.show(memberIdLayout);
                memberIdText.setText(usr.getCoustomCode());
            } else {
                ViewUtil.hide(memberIdLayout);
            }

            // Later checks override earlier ones: a member who can also publish ends up with VIP,
            // not the member label.
            identity = getString(R.string.user);
            if (usr.isMember()) {
                identity = getString(R.string.member);
                ViewUtil.show(new View[]{memberLogo, memberDeadlineLayout});

                String expiresTime = usr.getExpiresTime();

                if (!Tools.isBlank(expiresTime)) {
                    // Shows only the first ten characters of the expiry value, so a non-blank
                    // value must be at least ten characters long.
                    deadLineText.setText(getString(R.string.member_expire, expiresTime.substring(0, 10)));
                }

            }

            if (usr.isCanPublic()) {
                identity = "VIP";
            }

            int status = usr.getStatus();
            // status 5: audit failed
            if (status == 5) {
                // Any other status hides the failure row. The underlined text sits inside the row
                // that onClick opens the failure screen from.
                ViewUtil.show(auditFailureLayout);
                auditFailureText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else ViewUtil.hide(auditFailureLayout);
            // The suffix is appended to the role label in both flag cases below.
            String statusSuffix = StringUtil.getStatusSuffix(activity, status);

            // flag 2: agency or buyer, flag 3: enterprise
            switch (usr.getFlag()) {
                case 2:
                    // For flag 2, the role word depends on membership. Role word, identity and
                    // status suffix are then joined with no separator, for example the buyer word
                    // followed by VIP and then the suffix.
                    String roleName = usr.isMember() ? getString(R.string.agency) : getString(R.string.buyer);
                    memberIdentityText.setText(String.format("%s%s%s", roleName, identity, statusSuffix));
                    break;
                case 3:
                    memberIdentityText.setText(getString(R.string.enterprise_flag, identity, statusSuffix));
                    break;
                default:
                    // Any other flag hides the member rows and role cells through showGuestView,
                    // even for a logged-in user, and leaves memberIdentityText unchanged.
                    showGuestView();
                    break;
            }

            // Five totals in a fixed order: buy, rent-in, sale, rent-out and guarantee. The
            // adapter receives them by position.
            ArrayList<Integer> orderCounts = new ArrayList<>();
            orderCounts.add(sumDots(usr.getBuyDots()));
            orderCounts.add(sumDots(usr.getRentInDots()));
            orderCounts.add(sumDots(usr.getSaleDots()));
            orderCounts.add(sumDots(usr.getRentOutDots()));
            orderCounts.add(sumDots(usr.getGuaranteeDots()));

            orderTabAdapter.setBadgeCounts(orderCounts);
        }
    }

    /**
     * Returns 0 for a null or empty list, otherwise the plain sum; for example, [2, 3, 0] gives 5.
     * A null element would fail on unboxing, and a very large total wraps around.
     */
    private int sumDots(List<Integer> dots) {
        int s = 0;
        if (dots == null || dots.size() <= 0) return 0;
        for (Integer dot : dots) s += dot;
        return s;
    }

    /**
     * Builds the cell map from two parallel resource arrays, mapping text id to icon id, then
     * removes the cells the current user should not see.
     */
    private void initCellGrid() {
        mGridView.setOnItemClickListener(this);
        // LinkedHashMap keeps the array order for the grid; a repeated text id keeps its first
        // position but takes the later icon.
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        TypedArray texts = getResources().obtainTypedArray(R.array.me_cell_texts);
        TypedArray icons = getResources().obtainTypedArray(R.array.me_cell_icons);
        for (int i = 0; i < texts.length(); i++) {
            // Entries are paired by index, so both arrays must list their items in matching order,
            // and the icons array needs at least as many entries as the texts array.
            map.put(texts.getResourceId(i, 0), icons.getResourceId(i, 0));
        }
        // Both TypedArrays are recycled once read, as the platform requires.
        texts.recycle();
        icons.recycle();
        // cells that are hidden for the current user
        ListHelper<Integer> helper = new ListHelper<>(new ArrayList<Integer>());
        // Example: an enterprise user loses the three be cells plus my enterprise, add agency and
        // add enterprise, keeping my agency. A user who can publish keeps those three but loses my
        // agency.
        if (usr.isGuest()) {
            helper.add(R.string.my_enterprise, R.string.my_agency, R.string.add_agency, R.string.add_enterprise);
        } else {
            helper.add(R.string.be_agency, R.string.be_enterprise, R.string.be_buyer);
            if (usr.isEnterprise()) helper.add(R.string.my_enterprise, R.string.add_agency, R.string.add_enterprise);
            else if (usr.isCanPublic()) helper.add(R.string.my_agency);
            else {
                helper.add(R.string.my_enterprise, R.string.my_agency, R.string.add_agency, R.string.add_enterprise);
            }
        }
        // Removing a key that is not in the map has no effect.
        for (Integer key : helper.getItems()) map.remove(key);
        cellAdapter = new MeCellAdapter(activity, map);
        mGridView.setAdapter(cellAdapter);
    }

    /**
     * Hides the member rows and role-specific cells and shows the become-agency and
     * become-enterprise rows. It is used for guests and for logged-in users with an unhandled
     * flag.
     */
    private void showGuestView() {
        ViewUtil.hide(memberIdLayout, memberLogo, memberDeadlineLayout);
        ViewUtil.hide(myEnterpriseLayout, myAgencyLayout, addAgencyLayout, addEnterpriseLayout);
        ViewUtil.show(new View[]{beAgencyLayout, beEnterpriseLayout});
    }


    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageVisible() {
        // Posts event 101 on every show. Events carrying this fragment's own hash code are ignored
        // in onEvent.
        EventUtil.postEvent101();
    }


    private void onMyMaterialClick() {

        // Flags 2 and 3 are the roles named in updateUserInfo's note; any other flag goes to
        // profile editing instead.
        switch (usr.getFlag()) {
            case 2:
            case 3:
                if (!permissionChecker.checkAssetPermission()) return;
                // Created once, so the window and its listener are reused on later clicks; the
                // listener opens the material screen and then dismisses the window.
                if (accessWindow == null) {
                    accessWindow = new AccessWindow(activity).setOnResponseListener(new AccessWindow.OnResponseListener() {
                        @Override
                        public void onResponse(AccessWindow window) {
                            activity.openActivity(MaterialActivity.class);
                            window.dismiss();
                        }
                    });
                }
                accessWindow.showAtBottom(getContentView());
                break;
            default:
                activity.openActivity(UsrInfoEditActivity.class);
                break;
        }

    }


    @Override
    public void onPageRefresh() {

    }

    @Override
    public void onEvent(EventTag tag) {
        // The superclass sees every event, including this fragment's own, before the sender filter
        // below.
        super.onEvent(tag);
        // ignore events posted by this fragment itself
        if (tag.senderId == hashCode()) return;

        // Events 100 and 102 both refresh the whole page; other codes do nothing here.
        switch (tag.code) {
            case 100:
                updateUserInfo();
                break;
            case 102:
                updateUserInfo();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        int textRes = 0;
        // The item id is taken as the cell's string resource id. An id at or above
        // Integer.MAX_VALUE leaves 0, which matches no case below.
        if (id < Integer.MAX_VALUE) textRes = (int) id;

        // About us works without login, so it is handled before the login check.
        if (textRes == R.string.about_us) {
            activity.openActivity(AboutActivity.class);
            return;
        }

        if (!permissionChecker.checkLogin()) return;

        switch (textRes) {
            case R.string.be_enterprise:
                activity.startActivity(new Intent(activity, SelectEnterprisePageActivity.class)
                        .putExtra("isRegisterEnterprise", true));
                break;

            case R.string.my_collection:
                activity.openActivity(CollectionsActivity.class);
                break;

            case R.string.be_agency:
                activity.startActivity(new Intent(activity, AgencyEditActivity.class));
                break;

            case R.string.be_buyer:
                activity.startActivity(new Intent(activity, AgencyEditActivity.class)
                        .putExtra("editBuyer", true));
                break;

            case R.string.be_member:
                // Becoming a member also needs the flag check on top of login.
                if (!permissionChecker.checkFlagPermission()) return;
                activity.startActivity(new Intent(activity, MemberShowActivity.class));
                break;

            case R.string.my_advertise:
                activity.openActivity(MyPublishActivity.class);
                break;

            case R.string.my_comment:
                startActivity(new Intent(activity, MyCommentActivity.class));
                break;

            case R.string.add_enterprise:
                // Adding an enterprise or an agency, and opening my enterprise, all need the
                // public permission on top of login.
                if (!permissionChecker.checkPublicPermission()) return;
                activity.startActivity(new Intent(activity, SelectEnterprisePageActivity.class));
                break;

            case R.string.add_agency:
                if (!permissionChecker.checkPublicPermission()) return;
                activity.startActivity(new Intent(activity, BindRoleActivity.class)
                        .putExtra("from", 13)
                );
                break;

            case R.string.my_material:
                onMyMaterialClick();
                break;

            case R.string.my_enterprise:
                if (!permissionChecker.checkPublicPermission()) return;
                activity.startActivity(new Intent(activity, ClientActivity.class));
                break;

            case R.string.my_agency:
                if (!permissionChecker.checkMemberPermission()) return;
                // This fragment is attached as the view before loading, so the result arrives in
                // showAgency, showEmpty or showError; it is attached again on every click.
                ownAgencyPresenter.attachView(this);
                ownAgencyPresenter.loadAgency();
                break;

            default:
                break;
        }
    }



    @Override
    public void showAgency(Agency agency) {
        // Passes the loaded agency under the key agency.
        startActivity(new Intent(activity, AgencyDetailActivity.class).putExtra("agency", agency));
    }

    @Override
    public void showEmpty() {
        ToastUtil.showCenteredToast(activity, getString(R.string.no_agency));
    }


    @Override
    public void showError(Throwable e) {
        ToastUtil.showCenteredToast(activity, getString(R.string.net_error));
    }

    @Override
    public void showCompany(Company company) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; a second call would throw, because the unbinder
        // allows only one unbind.
        unbinder.unbind();

    }


    @Override
    public void showLoadFailed() {

    }

}
