/*
 * Declares the injection entry points for the app's screens and screen-level helpers: each inject
 * overload accepts one target object, and getFragmentComponent hands out the narrower component
 * that fragments use. It is reached through ApplicationComponent.getActivityComponent, so access
 * runs from the application component to this one and then on to the fragment component. Every
 * method returns nothing, so any effect of an inject call lands on the target passed in. Each
 * imported type has exactly one overload below.
 */
package norrotec.com.imachinetool.injection.component;

import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.agency.bind.enterprise.select.SelectEnterprisePageActivity;
import norrotec.com.imachinetool.ui.agency.clients.ClientActivity;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.agency.list.AgencyListActivity;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyActivity;
import norrotec.com.imachinetool.ui.buy.list.BuyPageListActivity;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseListActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list.BillListActivity;
import norrotec.com.imachinetool.ui.main.asset.myAssets.deposit.DepositActivity;
import norrotec.com.imachinetool.ui.main.circle.comment.CommentAdapter;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.SimpleCommentAdapter;
import norrotec.com.imachinetool.ui.main.circle.complaint.ComplaintActivity;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailActivity;
import norrotec.com.imachinetool.ui.main.circle.list.CircleViewHolder;
import norrotec.com.imachinetool.ui.main.circle.publish.PublishCircleActivity;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity;
import norrotec.com.imachinetool.ui.main.me.OrderTabAdapter;
import norrotec.com.imachinetool.ui.main.me.about.AboutActivity;
import norrotec.com.imachinetool.ui.main.me.about.bank.AboutBankActivity;
import norrotec.com.imachinetool.ui.main.me.about.contact.AboutContactActivity;
import norrotec.com.imachinetool.ui.main.me.basicInfo.BasicInfoActivity;
import norrotec.com.imachinetool.ui.main.me.basicInfo.avatar.AvatarActivity;
import norrotec.com.imachinetool.ui.main.me.member.MemberShowActivity;
import norrotec.com.imachinetool.ui.map.MapActivity;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditActivity;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailActivity;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailActivity;
import norrotec.com.imachinetool.ui.orders.list.OrderListActivity;
import norrotec.com.imachinetool.ui.pay.PayActivity;
import norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity;
import norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity;
import norrotec.com.imachinetool.ui.publish.more.MerchantPubsHolder;
import norrotec.com.imachinetool.ui.publish.more.PubMoreActivity;
import norrotec.com.imachinetool.ui.search.SearchActivity;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity;
import norrotec.com.imachinetool.ui.sell.list.SalePageListActivity;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsActivity;
import norrotec.com.imachinetool.ui.service.list.ServicePageListActivity;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditActivity;
import norrotec.com.imachinetool.view.AccessWindow;
import norrotec.com.imachinetool.view.AdDialog;

/**
 * Java picks an inject overload at compile time from the argument's static type, not its runtime
 * class. A screen that subclasses a listed type and has no overload of its own therefore binds to
 * the parent's overload and gets only what the parent declares. A type with no listed supertype
 * will not compile at all. The order in which the overloads are declared has no effect.
 */
public interface ActivityComponent {

    void inject(BindRoleActivity target);

    void inject(SelectEnterprisePageActivity target);

    void inject(ClientActivity target);

    void inject(AgencyDetailActivity target);

    void inject(AgencyListActivity target);

    void inject(MachineBuyActivity target);

    void inject(BuyPageListActivity target);

    /**
     * The targets are not only activities: this one and several below come from list, comment and
     * view packages, but they take the same route with one overload apiece.
     */
    void inject(CollectHolder target);

    void inject(EnterpriseActivity target);

    void inject(EnterpriseListActivity target);

    /**
     * Typing the argument as a plain Activity or another general supertype does not match any
     * overload here, so callers must pass the concrete class.
     */
    void inject(MainActivity target);

    void inject(BillListActivity target);

    void inject(DepositActivity target);

    void inject(CommentAdapter target);

    void inject(SimpleCommentAdapter target);

    void inject(ComplaintActivity target);

    void inject(CircleDetailActivity target);

    void inject(CircleViewHolder target);

    void inject(PublishCircleActivity target);

    void inject(TaCircleActivity target);

    void inject(OrderTabAdapter target);

    void inject(AboutActivity target);

    void inject(AboutBankActivity target);

    void inject(AboutContactActivity target);

    void inject(BasicInfoActivity target);

    void inject(AvatarActivity target);

    void inject(MemberShowActivity target);

    void inject(MapActivity target);

    void inject(AgencyEditActivity target);

    void inject(EnterpriseEditActivity target);

    void inject(MaterialActivity target);

    void inject(MessageDetailActivity target);

    void inject(OrderDetailActivity target);

    void inject(OrderListActivity target);

    void inject(PayActivity target);

    void inject(OfflinePayActivity target);

    void inject(RechargeActivity target);

    void inject(PublishBuyActivity target);

    void inject(MerchantPubsHolder target);

    void inject(PubMoreActivity target);

    void inject(SearchActivity target);

    void inject(ContractActivity target);

    void inject(CancelActivity target);

    void inject(MailContractActivity target);

    void inject(MachineActivity target);

    void inject(SalePageListActivity target);

    void inject(PublicSellActivity target);

    void inject(ServiceDetailsActivity target);

    void inject(ServicePageListActivity target);

    void inject(PublishServiceActivity target);

    void inject(UsrInfoEditActivity target);

    /**
     * AccessWindow and AdDialog come from the view package rather than a screen package, yet they
     * are injected through this activity-level component.
     */
    void inject(AccessWindow target);

    /**
     * A new target type needs its own overload here; without one, it either fails to compile or
     * silently falls back to a supertype's overload.
     */
    void inject(AdDialog target);

    /**
     * @see FragmentComponent
     */
    FragmentComponent getFragmentComponent();

}
