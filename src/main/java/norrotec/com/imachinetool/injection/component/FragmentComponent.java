/*
 * Lists the fragments that can receive injection, with one inject overload for each. It is handed
 * out by ActivityComponent.getFragmentComponent, so fragments reach it through their host's
 * activity component. As in the other component interfaces, every call returns nothing and acts
 * only on the target it receives. It exposes no further component, which makes it the last link in
 * the chain that starts at ApplicationComponent.
 */
package norrotec.com.imachinetool.injection.component;

import norrotec.com.imachinetool.ui.collection.manage.CollectionsFragment;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseFragment;
import norrotec.com.imachinetool.ui.login.LoginFragment;
import norrotec.com.imachinetool.ui.main.asset.AssetFragment;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsFragment;
import norrotec.com.imachinetool.ui.main.asset.password.access.AccessFragment;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswFragment;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.VerifyQuestionFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordFragment;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.MyCommentFragment;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListFragment;
import norrotec.com.imachinetool.ui.main.home.HomeFragment;
import norrotec.com.imachinetool.ui.main.me.MeFragment;
import norrotec.com.imachinetool.ui.main.message.MessageFragment;
import norrotec.com.imachinetool.ui.main.message.MessageMainFragment;
import norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialFragment;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialFragment;
import norrotec.com.imachinetool.ui.orders.list.OrderListFragment;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishFragment;
import norrotec.com.imachinetool.ui.sell.contract.PreViewFragment;
import norrotec.com.imachinetool.ui.web.WebFragment;

/**
 * Overloads are resolved by the argument's static type. A fragment subclass that is not listed
 * here binds to the nearest listed supertype's overload, or fails to compile if there is none, so
 * each new fragment needs its own line.
 */
public interface FragmentComponent {

    void inject(CollectionsFragment target);

    void inject(EnterpriseFragment target);

    void inject(LoginFragment target);

    void inject(AssetFragment target);

    void inject(MyAssetsFragment target);

    void inject(AccessFragment target);

    void inject(ModifyPswFragment target);

    void inject(VerifyQuestionFragment target);

    void inject(VerifyFragment target);

    void inject(SecurityFragment target);

    void inject(SetPasswordFragment target);

    void inject(MyCommentFragment target);

    void inject(CircleListFragment target);

    void inject(HomeFragment target);

    void inject(MeFragment target);

    void inject(MessageFragment target);

    void inject(MessageMainFragment target);

    void inject(AgencyMaterialFragment target);

    void inject(EnterpriseMaterialFragment target);

    void inject(OrderListFragment target);

    void inject(MyPublishFragment target);

    void inject(PreViewFragment target);

    /**
     * No getter follows the overloads, so a fragment cannot hand out a further component from
     * here.
     */
    void inject(WebFragment target);
}
