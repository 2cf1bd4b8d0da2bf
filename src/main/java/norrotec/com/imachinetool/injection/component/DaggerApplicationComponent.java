/*
 * Builds and hands out the app's object graph in three nested levels. The outer component keeps
 * app-wide cached objects (network requests, the user bean, the application, the DAO manager and
 * AppTools), all made from a single ApplicationModule. From it, getActivityComponent builds an
 * activity-level component, and getFragmentComponent on that builds a fragment-level one; each
 * inner level reads the providers of the levels around it, so anything cached above is shared
 * below. Callers go Builder → build → getActivityComponent → getFragmentComponent → an inject
 * overload, which sets the injected fields of an object that already exists.
 */
package norrotec.com.imachinetool.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.DBService;
import norrotec.com.imachinetool.data.remote.DBService_MembersInjector;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.injection.module.ApplicationModule;
import norrotec.com.imachinetool.injection.module.ApplicationModule_ProvideApplicationFactory;
import norrotec.com.imachinetool.injection.module.ApplicationModule_ProvideDaoManagerFactory;
import norrotec.com.imachinetool.injection.module.ApplicationModule_ProvideNetReqFactory;
import norrotec.com.imachinetool.injection.module.ApplicationModule_ProvideUsrBeanFactory;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.ActTools_Factory;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.AppTools_Factory;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity_MembersInjector;
import norrotec.com.imachinetool.ui.agency.bind.BindRolePresenter;
import norrotec.com.imachinetool.ui.agency.bind.BindRolePresenter_Factory;
import norrotec.com.imachinetool.ui.agency.bind.enterprise.select.SelectEnterprisePageActivity;
import norrotec.com.imachinetool.ui.agency.bind.enterprise.select.SelectEnterprisePageActivity_MembersInjector;
import norrotec.com.imachinetool.ui.agency.clients.ClientActivity;
import norrotec.com.imachinetool.ui.agency.clients.ClientActivity_MembersInjector;
import norrotec.com.imachinetool.ui.agency.clients.ClientPresenter;
import norrotec.com.imachinetool.ui.agency.clients.ClientPresenter_Factory;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity_MembersInjector;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailPresenter;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailPresenter_Factory;
import norrotec.com.imachinetool.ui.agency.list.AgencyListActivity;
import norrotec.com.imachinetool.ui.agency.list.AgencyListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.agency.list.AgencyPagePresenter;
import norrotec.com.imachinetool.ui.agency.list.AgencyPagePresenter_Factory;
import norrotec.com.imachinetool.ui.bank.BankPresenter;
import norrotec.com.imachinetool.ui.bank.BankPresenter_Factory;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyActivity;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyActivity_MembersInjector;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyPresenter;
import norrotec.com.imachinetool.ui.buy.detail.MachineBuyPresenter_Factory;
import norrotec.com.imachinetool.ui.buy.list.BuyPageListActivity;
import norrotec.com.imachinetool.ui.buy.list.BuyPageListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter_Factory;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder_MembersInjector;
import norrotec.com.imachinetool.ui.collection.edit.CollectPresenter;
import norrotec.com.imachinetool.ui.collection.edit.CollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsFragment;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsFragment_MembersInjector;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_AgencyCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_BuyCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_CircleCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_EnterpriseCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_MembersInjector;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_NewsCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_SaleCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter_ServiceCollectPresenter_Factory;
import norrotec.com.imachinetool.ui.enterprise.agency.OwnAgencyPresenter;
import norrotec.com.imachinetool.ui.enterprise.agency.OwnAgencyPresenter_Factory;
import norrotec.com.imachinetool.ui.enterprise.detail.CompanyPresenter;
import norrotec.com.imachinetool.ui.enterprise.detail.CompanyPresenter_Factory;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity_MembersInjector;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseFragment;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseFragment_MembersInjector;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseListActivity;
import norrotec.com.imachinetool.ui.enterprise.list.EnterpriseListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePagePresenter;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePagePresenter_Factory;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.login.LoginActivity_MembersInjector;
import norrotec.com.imachinetool.ui.login.LoginFragment;
import norrotec.com.imachinetool.ui.login.LoginFragment_MembersInjector;
import norrotec.com.imachinetool.ui.login.LoginPresenter;
import norrotec.com.imachinetool.ui.login.LoginPresenter_Factory;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.main.MainActivityPresenter;
import norrotec.com.imachinetool.ui.main.MainActivityPresenter_Factory;
import norrotec.com.imachinetool.ui.main.MainActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.AssetFragment;
import norrotec.com.imachinetool.ui.main.asset.AssetFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;
import norrotec.com.imachinetool.ui.main.asset.AssetPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsFragment;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsPresenter;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list.BillListActivity;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list.BillListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list.BillListPresenter;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list.BillListPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.myAssets.deposit.DepositActivity;
import norrotec.com.imachinetool.ui.main.asset.myAssets.deposit.DepositActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.myAssets.deposit.DepositPresenter;
import norrotec.com.imachinetool.ui.main.asset.myAssets.deposit.DepositPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.password.access.AccessFragment;
import norrotec.com.imachinetool.ui.main.asset.password.access.AccessFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ForgotActivity;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ForgotActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswFragment;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswPresenter;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.VerifyQuestionFragment;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.VerifyQuestionFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.VerifyQuestionPresenter;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.VerifyQuestionPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyPresenter;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityPresenter;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityPresenter_Factory;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordPresenter;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordPresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.comment.CommentAdapter;
import norrotec.com.imachinetool.ui.main.circle.comment.CommentAdapter_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.MyCommentFragment;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.MyCommentFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.MyCommentPresenter;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.MyCommentPresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.SimpleCommentAdapter;
import norrotec.com.imachinetool.ui.main.circle.comment.mine.SimpleCommentAdapter_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.complaint.ComplaintActivity;
import norrotec.com.imachinetool.ui.main.circle.complaint.ComplaintActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.complaint.ComplaintPresenter;
import norrotec.com.imachinetool.ui.main.circle.complaint.ComplaintPresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailActivity;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailPresenter;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailPresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.execute.CircleExecutePresenter;
import norrotec.com.imachinetool.ui.main.circle.execute.CircleExecutePresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.label.LabelPresenter;
import norrotec.com.imachinetool.ui.main.circle.label.LabelPresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListFragment;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.list.CirclePagePresenter;
import norrotec.com.imachinetool.ui.main.circle.list.CirclePagePresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.list.CircleViewHolder;
import norrotec.com.imachinetool.ui.main.circle.list.CircleViewHolder_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.publish.PublishCircleActivity;
import norrotec.com.imachinetool.ui.main.circle.publish.PublishCircleActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.circle.publish.PublishCirclePresenter;
import norrotec.com.imachinetool.ui.main.circle.publish.PublishCirclePresenter_Factory;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.home.HomeFragment;
import norrotec.com.imachinetool.ui.main.home.HomeFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.home.HomePresenter;
import norrotec.com.imachinetool.ui.main.home.HomePresenter_Factory;
import norrotec.com.imachinetool.ui.main.me.MeFragment;
import norrotec.com.imachinetool.ui.main.me.MeFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.OrderTabAdapter;
import norrotec.com.imachinetool.ui.main.me.OrderTabAdapter_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.about.AboutActivity;
import norrotec.com.imachinetool.ui.main.me.about.AboutActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.about.AboutPresenter;
import norrotec.com.imachinetool.ui.main.me.about.AboutPresenter_Factory;
import norrotec.com.imachinetool.ui.main.me.about.bank.AboutBankActivity;
import norrotec.com.imachinetool.ui.main.me.about.bank.AboutBankActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.about.contact.AboutContactActivity;
import norrotec.com.imachinetool.ui.main.me.about.contact.AboutContactActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.basicInfo.BasicInfoActivity;
import norrotec.com.imachinetool.ui.main.me.basicInfo.BasicInfoActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.basicInfo.avatar.AvatarActivity;
import norrotec.com.imachinetool.ui.main.me.basicInfo.avatar.AvatarActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.me.member.MemberShowActivity;
import norrotec.com.imachinetool.ui.main.me.member.MemberShowActivity_MembersInjector;
import norrotec.com.imachinetool.ui.main.message.MessageFragment;
import norrotec.com.imachinetool.ui.main.message.MessageFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.message.MessageMainFragment;
import norrotec.com.imachinetool.ui.main.message.MessageMainFragment_MembersInjector;
import norrotec.com.imachinetool.ui.main.message.NewsPresenter;
import norrotec.com.imachinetool.ui.main.message.NewsPresenter_Factory;
import norrotec.com.imachinetool.ui.map.MapActivity;
import norrotec.com.imachinetool.ui.map.MapActivity_MembersInjector;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditActivity;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditActivity_MembersInjector;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditPresenter;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditPresenter_Factory;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity_MembersInjector;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditPresenter;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditPresenter_Factory;
import norrotec.com.imachinetool.ui.material.edit.enterprise.RelateEnterprisePresenter;
import norrotec.com.imachinetool.ui.material.edit.enterprise.RelateEnterprisePresenter_Factory;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity_MembersInjector;
import norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialFragment;
import norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialFragment_MembersInjector;
import norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialPresenter;
import norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialPresenter_Factory;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialFragment;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialFragment_MembersInjector;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialPresenter;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialPresenter_Factory;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailActivity;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailActivity_MembersInjector;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailPresenter;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailPresenter_Factory;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailActivity;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailActivity_MembersInjector;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailPresenter;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailPresenter_Factory;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerPresenter;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerPresenter_Factory;
import norrotec.com.imachinetool.ui.orders.list.OrderListActivity;
import norrotec.com.imachinetool.ui.orders.list.OrderListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.orders.list.OrderListFragment;
import norrotec.com.imachinetool.ui.orders.list.OrderListFragment_MembersInjector;
import norrotec.com.imachinetool.ui.orders.list.OrderListPresenter;
import norrotec.com.imachinetool.ui.orders.list.OrderListPresenter_Factory;
import norrotec.com.imachinetool.ui.pay.PayActivity;
import norrotec.com.imachinetool.ui.pay.PayActivity_MembersInjector;
import norrotec.com.imachinetool.ui.pay.PayPresenter;
import norrotec.com.imachinetool.ui.pay.PayPresenter_Factory;
import norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity;
import norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity_MembersInjector;
import norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity;
import norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity_MembersInjector;
import norrotec.com.imachinetool.ui.pay.recharge.RechargePresenter;
import norrotec.com.imachinetool.ui.pay.recharge.RechargePresenter_Factory;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyActivity_MembersInjector;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyPresenter;
import norrotec.com.imachinetool.ui.publish.execute.buy.PublishBuyPresenter_Factory;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishFragment;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishFragment_MembersInjector;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_Buys_Factory;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_Circles_Factory;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_Circles_MembersInjector;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_Factory;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_MembersInjector;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_Sales_Factory;
import norrotec.com.imachinetool.ui.publish.manage.MyPublishPresenter_Services_Factory;
import norrotec.com.imachinetool.ui.publish.more.MerchantPubsHolder;
import norrotec.com.imachinetool.ui.publish.more.MerchantPubsHolder_MembersInjector;
import norrotec.com.imachinetool.ui.publish.more.PubMoreActivity;
import norrotec.com.imachinetool.ui.publish.more.PubMoreActivity_MembersInjector;
import norrotec.com.imachinetool.ui.search.SearchActivity;
import norrotec.com.imachinetool.ui.search.SearchActivity_MembersInjector;
import norrotec.com.imachinetool.ui.search.SearchPresenter;
import norrotec.com.imachinetool.ui.search.SearchPresenter_Factory;
import norrotec.com.imachinetool.ui.search.SearchPresenter_MembersInjector;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchPresenter;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchPresenter_Factory;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter_Factory;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity_MembersInjector;
import norrotec.com.imachinetool.ui.sell.contract.ContractPresenter;
import norrotec.com.imachinetool.ui.sell.contract.ContractPresenter_Factory;
import norrotec.com.imachinetool.ui.sell.contract.PreViewFragment;
import norrotec.com.imachinetool.ui.sell.contract.PreViewFragment_MembersInjector;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity_MembersInjector;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelPresenter;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelPresenter_Factory;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity_MembersInjector;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractPresenter;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractPresenter_Factory;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity_MembersInjector;
import norrotec.com.imachinetool.ui.sell.detail.MachinePresenter;
import norrotec.com.imachinetool.ui.sell.detail.MachinePresenter_Factory;
import norrotec.com.imachinetool.ui.sell.list.SalePageListActivity;
import norrotec.com.imachinetool.ui.sell.list.SalePageListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity_MembersInjector;
import norrotec.com.imachinetool.ui.sell.publish.PublishSellPresenter;
import norrotec.com.imachinetool.ui.sell.publish.PublishSellPresenter_Factory;
import norrotec.com.imachinetool.ui.sell.publish.PublishSellPresenter_MembersInjector;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsActivity;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsActivity_MembersInjector;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsPresenter;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsPresenter_Factory;
import norrotec.com.imachinetool.ui.service.list.ServicePageListActivity;
import norrotec.com.imachinetool.ui.service.list.ServicePageListActivity_MembersInjector;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter_Factory;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity_MembersInjector;
import norrotec.com.imachinetool.ui.service.publish.PublishServicePresenter;
import norrotec.com.imachinetool.ui.service.publish.PublishServicePresenter_Factory;
import norrotec.com.imachinetool.ui.sms.NotePresenter;
import norrotec.com.imachinetool.ui.sms.NotePresenter_Factory;
import norrotec.com.imachinetool.ui.user.UserPresenter;
import norrotec.com.imachinetool.ui.user.UserPresenter_Factory;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditActivity;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditActivity_MembersInjector;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditPresenter;
import norrotec.com.imachinetool.ui.usrInfoEdit.UsrInfoEditPresenter_Factory;
import norrotec.com.imachinetool.ui.web.WebFragment;
import norrotec.com.imachinetool.ui.web.WebFragment_MembersInjector;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter_Factory;
import norrotec.com.imachinetool.view.AccessWindow;
import norrotec.com.imachinetool.view.AccessWindow_MembersInjector;
import norrotec.com.imachinetool.view.AdDialog;
import norrotec.com.imachinetool.view.AdDialog_MembersInjector;

/**
 * Top-level component. Its six fields are assigned once, in the constructor, and both nested
 * classes read them through DaggerApplicationComponent.this. There is therefore exactly one copy
 * of each app-wide object per instance of this class, and two built components never share cached
 * objects with each other.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached NetReq supplier. Each presenter factory in both nested components takes this provider,
   * so every presenter made under one outer component talks through the same NetReq instance.
   */
  private Provider<NetReq> netReqProvider;

  /**
   * Cached user bean. getUsr returns it, and it goes to many activity, fragment, adapter, holder
   * and presenter injectors. They all receive the same Usr reference, so any state kept on it is
   * seen by all of them at once.
   */
  private Provider<Usr> usrProvider;

  /**
   * Cached CustomApplication. It is passed to most activity and fragment injectors and is one of
   * the two inputs of AppTools.
   */
  private Provider<CustomApplication> applicationProvider;

  /**
   * Cached DaoManager. Its consumers are the DBService injector, AppTools, MainActivityPresenter,
   * LabelPresenter, NewsPresenter and the AdDialog injector.
   */
  private Provider<DaoManager> daoManagerProvider;

  /**
   * Sets a DBService's DaoManager and NetReq fields. It holds no instance itself and reads the two
   * cached providers each time it runs, so every DBService injected through this component gets
   * the same pair.
   */
  private MembersInjector<DBService> dBServiceMembersInjector;

  /**
   * Cached AppTools. It is handed to many screens and is the sole input to ActTools in the
   * activity component, so one AppTools sits behind every ActTools created from this component.
   */
  private Provider<AppTools> appToolsProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module. The assert
   * adds a second check, but it runs only when the JVM has assertions enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    // The constructor does all provider wiring up front. After it returns, getUsr, inject and
    // getActivityComponent can be called in any order.
    initialize(builder);
  }

  /**
   * Usual use: builder().applicationModule(module).build(). The module setter must be called, or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: first the four module-backed providers, then the
   * DBService injector and AppTools, which consume them. Each create call reads the field values
   * at the moment it runs, so moving a consumer above a provider it uses would hand it a null
   * reference. DoubleCheck.provider defers the module's provide method until the first get. It
   * then returns that one instance on every later get, with initialisation guarded for concurrent
   * callers.
   */
  private void initialize(final Builder builder) {

    // All four module factories are bound to the same ApplicationModule taken from the builder.
    // Whatever that module instance holds therefore backs every app-wide object.
    this.netReqProvider = DoubleCheck.provider(ApplicationModule_ProvideNetReqFactory.create(builder.applicationModule));

    this.usrProvider = DoubleCheck.provider(ApplicationModule_ProvideUsrBeanFactory.create(builder.applicationModule));

    this.applicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.daoManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDaoManagerFactory.create(builder.applicationModule));

    // Not wrapped in DoubleCheck, because a MembersInjector keeps no object of its own to cache.
    // It fetches the cached DaoManager and NetReq each time injectMembers runs.
    this.dBServiceMembersInjector = DBService_MembersInjector.create(daoManagerProvider, netReqProvider);

    // Wrapped so the first get builds AppTools from the already-cached application and DaoManager,
    // and every later get returns that same AppTools. For example, MachineActivity, MapActivity
    // and HomeFragment all receive one shared instance.
    this.appToolsProvider = DoubleCheck.provider(AppTools_Factory.create(applicationProvider, daoManagerProvider));
  }

  /**
   * The first call runs the module's provide method through the cached provider. Each later call
   * returns that same Usr object.
   */
  @Override
  public Usr getUsr() {
    return usrProvider.get();
  }

  /**
   * Only sets the injected fields of a DBService that the caller has already created. Code in that
   * service reading DaoManager or NetReq before this call would find them unset.
   */
  @Override
  public void inject(DBService dbService) {
    dBServiceMembersInjector.injectMembers(dbService);
  }

  /**
   * Creates a fresh activity-level component on every call, and each one runs both of its
   * initialize passes. DoubleCheck-wrapped presenters inside it are cached per returned instance,
   * not app-wide. Example: two calls give two components; a MachineActivity injected through each
   * gets a different MachinePresenter but the same NetReq, Usr and AppTools.
   */
  @Override
  public ActivityComponent getActivityComponent() {
    return new ActivityComponentImpl();
  }

  /**
   * Collects the one module this component needs. No other module can be supplied, so
   * ApplicationModule is the sole source of every app-wide object.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast with a message such as
     * "norrotec.com.imachinetool.injection.module.ApplicationModule must be set" when the module
     * setter was never called. This stops a null module from reaching the factories. Calling build
     * twice on one Builder gives two separate components with separate caches, even though both
     * wrap the same module instance.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so build's own null check fires only
     * when this setter was never called. A second call replaces the earlier module. It returns
     * this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Activity-level component. As an inner class, it reads the outer cached providers through
   * DaggerApplicationComponent.this. Its DoubleCheck-wrapped presenters and its ActTools are
   * shared by all targets injected through the same instance, including fragments injected through
   * a FragmentComponentImpl built from it. Its other presenter providers build a new object on
   * each get.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Cached per activity component. Repeated MachineActivity injections through one instance
     * therefore receive the same MachinePresenter.
     */
    private Provider<MachinePresenter> machinePresenterProvider;

    /**
     * Not cached. MachineActivity, SalePageListActivity and HomeFragment each receive their own
     * YunqianPresenter, even through the same component.
     */
    private Provider<YunqianPresenter> yunqianPresenterProvider;

    /**
     * Cached per activity component and built from the outer AppTools. Activities and fragments
     * injected under one instance share a single ActTools.
     */
    private Provider<ActTools> actToolsProvider;

    private MembersInjector<MachineActivity> machineActivityMembersInjector;

    private Provider<ServicePagePresenter> servicePagePresenterProvider;

    private MembersInjector<ServicePageListActivity> servicePageListActivityMembersInjector;

    private Provider<AgencyPagePresenter> agencyPagePresenterProvider;

    private MembersInjector<AgencyListActivity> agencyListActivityMembersInjector;

    /**
     * Cached per activity component. EnterpriseEditActivity injections through one instance reuse
     * this presenter.
     */
    private Provider<EnterpriseEditPresenter> enterpriseEditPresenterProvider;

    private MembersInjector<EnterpriseEditActivity> enterpriseEditActivityMembersInjector;

    private Provider<AgencyEditPresenter> agencyEditPresenterProvider;

    private MembersInjector<AgencyEditActivity> agencyEditActivityMembersInjector;

    /**
     * Cached per activity component, like the edit presenters above it.
     */
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;

    /**
     * Not cached. Both MainActivity and UsrInfoEditActivity take this provider and each receives a
     * new UserPresenter.
     */
    private Provider<UserPresenter> userPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<UsrInfoEditPresenter> usrInfoEditPresenterProvider;

    private MembersInjector<UsrInfoEditActivity> usrInfoEditActivityMembersInjector;

    private Provider<BuyPagePresenter> buyPagePresenterProvider;

    private MembersInjector<BuyPageListActivity> buyPageListActivityMembersInjector;

    private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

    private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

    private MembersInjector<MapActivity> mapActivityMembersInjector;

    private Provider<MachineBuyPresenter> machineBuyPresenterProvider;

    private MembersInjector<MachineBuyActivity> machineBuyActivityMembersInjector;

    /**
     * Cached. It is shared by ServiceDetailsActivity and PublishServiceActivity when both are
     * injected through the same component.
     */
    private Provider<ServiceDetailsPresenter> serviceDetailsPresenterProvider;

    private MembersInjector<ServiceDetailsActivity> serviceDetailsActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<BasicInfoActivity> basicInfoActivityMembersInjector;

    private MembersInjector<AvatarActivity> avatarActivityMembersInjector;

    private Provider<ContractPresenter> contractPresenterProvider;

    private MembersInjector<ContractActivity> contractActivityMembersInjector;

    private Provider<CancelPresenter> cancelPresenterProvider;

    private MembersInjector<CancelActivity> cancelActivityMembersInjector;

    private Provider<DepositPresenter> depositPresenterProvider;

    private MembersInjector<DepositActivity> depositActivityMembersInjector;

    private MembersInjector<ForgotActivity> forgotActivityMembersInjector;

    private Provider<BillListPresenter> billListPresenterProvider;

    private MembersInjector<BillListActivity> billListActivityMembersInjector;

    private Provider<BindRolePresenter> bindRolePresenterProvider;

    /**
     * Cached. BindRoleActivity and EnterpriseActivity injected through one component receive the
     * same CompanyPresenter.
     */
    private Provider<CompanyPresenter> companyPresenterProvider;

    private Provider<NotePresenter> notePresenterProvider;

    private MembersInjector<BindRoleActivity> bindRoleActivityMembersInjector;

    private MembersInjector<MaterialActivity> materialActivityMembersInjector;

    private Provider<SalePagePresenter> salePagePresenterProvider;

    private Provider<EnterprisePagePresenter> enterprisePagePresenterProvider;

    private Provider<CircleSearchPresenter> circleSearchPresenterProvider;

    /**
     * Sets the six sub-presenter fields of each SearchPresenter. It replaces the no-op injector
     * that most presenter factories receive.
     */
    private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private Provider<PayPresenter> payPresenterProvider;

    private MembersInjector<PayActivity> payActivityMembersInjector;

    private Provider<MailContractPresenter> mailContractPresenterProvider;

    private MembersInjector<MailContractActivity> mailContractActivityMembersInjector;

    private MembersInjector<SalePageListActivity> salePageListActivityMembersInjector;

    private MembersInjector<EnterpriseListActivity> enterpriseListActivityMembersInjector;

    private Provider<AgencyDetailPresenter> agencyDetailPresenterProvider;

    private MembersInjector<AgencyDetailActivity> agencyDetailActivityMembersInjector;

    private MembersInjector<PubMoreActivity> pubMoreActivityMembersInjector;

    private MembersInjector<MerchantPubsHolder> merchantPubsHolderMembersInjector;

    private Provider<CollectPresenter> collectPresenterProvider;

    private MembersInjector<CollectHolder> collectHolderMembersInjector;

    /**
     * Not cached at this level. AccessWindow, plus MyAssetsFragment, AssetFragment and
     * AccessFragment in the fragment component, each get a new AssetPresenter.
     */
    private Provider<AssetPresenter> assetPresenterProvider;

    private MembersInjector<AccessWindow> accessWindowMembersInjector;

    private Provider<CircleDetailPresenter> circleDetailPresenterProvider;

    private MembersInjector<CircleDetailActivity> circleDetailActivityMembersInjector;

    private Provider<LabelPresenter> labelPresenterProvider;

    private Provider<PublishCirclePresenter> publishCirclePresenterProvider;

    private MembersInjector<PublishCircleActivity> publishCircleActivityMembersInjector;

    private Provider<CircleExecutePresenter> circleExecutePresenterProvider;

    private MembersInjector<CircleViewHolder> circleViewHolderMembersInjector;

    private MembersInjector<CommentAdapter> commentAdapterMembersInjector;

    private Provider<ComplaintPresenter> complaintPresenterProvider;

    private MembersInjector<ComplaintActivity> complaintActivityMembersInjector;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    private MembersInjector<OrderTabAdapter> orderTabAdapterMembersInjector;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    private Provider<OrderHandlerPresenter> orderHandlerPresenterProvider;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private Provider<RechargePresenter> rechargePresenterProvider;

    private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

    /**
     * Not cached. OfflinePayActivity and AboutBankActivity each receive their own BankPresenter.
     */
    private Provider<BankPresenter> bankPresenterProvider;

    private MembersInjector<OfflinePayActivity> offlinePayActivityMembersInjector;

    private MembersInjector<MemberShowActivity> memberShowActivityMembersInjector;

    private Provider<RelateEnterprisePresenter> relateEnterprisePresenterProvider;

    private MembersInjector<SelectEnterprisePageActivity> selectEnterprisePageActivityMembersInjector;

    private MembersInjector<AdDialog> adDialogMembersInjector;

    private MembersInjector<AboutBankActivity> aboutBankActivityMembersInjector;

    private MembersInjector<AboutContactActivity> aboutContactActivityMembersInjector;

    private MembersInjector<PublishSellPresenter> publishSellPresenterMembersInjector;

    private Provider<PublishSellPresenter> publishSellPresenterProvider;

    private MembersInjector<PublicSellActivity> publicSellActivityMembersInjector;

    private Provider<ClientPresenter> clientPresenterProvider;

    private MembersInjector<ClientActivity> clientActivityMembersInjector;

    private Provider<PublishServicePresenter> publishServicePresenterProvider;

    private MembersInjector<PublishServiceActivity> publishServiceActivityMembersInjector;

    private Provider<PublishBuyPresenter> publishBuyPresenterProvider;

    private MembersInjector<PublishBuyActivity> publishBuyActivityMembersInjector;

    private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

    private MembersInjector<EnterpriseActivity> enterpriseActivityMembersInjector;

    private MembersInjector<SimpleCommentAdapter> simpleCommentAdapterMembersInjector;

    private MembersInjector<TaCircleActivity> taCircleActivityMembersInjector;

    /**
     * Runs both initialize passes before returning, so every injector field is set before any
     * inject overload can be called. initialize2 uses only outer providers, so it does not depend
     * on anything initialize assigns.
     */
    private ActivityComponentImpl() {
      initialize();
      initialize2();
    }

    /**
     * First wiring pass. Every injector is created after the presenter providers it consumes,
     * because each create call captures the field value current at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // MembersInjectors.noOp() means no field injection follows construction; NetReq and AppTools
      // reach the presenter through its factory only. The DoubleCheck wrapper makes it one
      // instance per activity component.
      this.machinePresenterProvider = DoubleCheck.provider(MachinePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.appToolsProvider));

      // Plain factory without DoubleCheck, so each get constructs a new presenter.
      this.yunqianPresenterProvider = YunqianPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Assigned before the first injector that takes it, which is MachineActivity's on the next
      // assignment. If it were moved lower, that injector would capture null.
      this.actToolsProvider = DoubleCheck.provider(ActTools_Factory.create(DaggerApplicationComponent.this.appToolsProvider));

      // MachineActivity's six inputs are mixed: the MachinePresenter cached at this level, a fresh
      // YunqianPresenter per injection, ActTools cached at this level, and the app-wide
      // application, AppTools and Usr.
      this.machineActivityMembersInjector = MachineActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, machinePresenterProvider, DaggerApplicationComponent.this.appToolsProvider, yunqianPresenterProvider, actToolsProvider, DaggerApplicationComponent.this.usrProvider);

      // Not cached. The same provider also feeds SearchPresenter, PubMoreActivity and
      // MerchantPubsHolder, and each of them gets its own ServicePagePresenter.
      this.servicePagePresenterProvider = ServicePagePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.servicePageListActivityMembersInjector = ServicePageListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.appToolsProvider, servicePagePresenterProvider);

      // Not cached. It is also passed into SearchPresenter's field injector further down.
      this.agencyPagePresenterProvider = AgencyPagePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.agencyListActivityMembersInjector = AgencyListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, agencyPagePresenterProvider, DaggerApplicationComponent.this.appToolsProvider);

      // Cached, and built with both NetReq and the shared Usr through its factory.
      this.enterpriseEditPresenterProvider = DoubleCheck.provider(EnterpriseEditPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.usrProvider));

      this.enterpriseEditActivityMembersInjector = EnterpriseEditActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, enterpriseEditPresenterProvider, DaggerApplicationComponent.this.usrProvider, DaggerApplicationComponent.this.appToolsProvider, actToolsProvider);

      // Cached, with the same inputs as the enterprise edit presenter above.
      this.agencyEditPresenterProvider = DoubleCheck.provider(AgencyEditPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.usrProvider));

      this.agencyEditActivityMembersInjector = AgencyEditActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, agencyEditPresenterProvider, DaggerApplicationComponent.this.usrProvider, DaggerApplicationComponent.this.appToolsProvider, actToolsProvider);

      // Cached. Besides LabelPresenter, it is the only activity-level presenter whose factory
      // takes the DaoManager.
      this.mainActivityPresenterProvider = DoubleCheck.provider(MainActivityPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.usrProvider, DaggerApplicationComponent.this.daoManagerProvider));

      this.userPresenterProvider = UserPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.usrProvider);

      // MainActivity gets the cached MainActivityPresenter together with a new UserPresenter on
      // each injection.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, mainActivityPresenterProvider, userPresenterProvider, DaggerApplicationComponent.this.usrProvider, DaggerApplicationComponent.this.appToolsProvider);

      this.usrInfoEditPresenterProvider = UsrInfoEditPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.usrProvider);

      // Uses userPresenterProvider, assigned a few lines above. UsrInfoEditActivity and
      // MainActivity never share a UserPresenter, because that provider is not cached.
      this.usrInfoEditActivityMembersInjector = UsrInfoEditActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, usrInfoEditPresenterProvider, userPresenterProvider, DaggerApplicationComponent.this.usrProvider);

      // Not cached. It is reused below by SearchPresenter, PubMoreActivity and MerchantPubsHolder.
      this.buyPagePresenterProvider = BuyPagePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.buyPageListActivityMembersInjector = BuyPageListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.appToolsProvider, buyPagePresenterProvider);

      // Cached per activity component.
      this.messageDetailPresenterProvider = DoubleCheck.provider(MessageDetailPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider));

      this.messageDetailActivityMembersInjector = MessageDetailActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, messageDetailPresenterProvider);

      // MapActivity takes no presenter, only ActTools and the app-wide application and AppTools.
      this.mapActivityMembersInjector = MapActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, actToolsProvider, DaggerApplicationComponent.this.appToolsProvider);

      // Cached per activity component.
      this.machineBuyPresenterProvider = DoubleCheck.provider(MachineBuyPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider));

      this.machineBuyActivityMembersInjector = MachineBuyActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, machineBuyPresenterProvider, DaggerApplicationComponent.this.appToolsProvider, actToolsProvider, DaggerApplicationComponent.this.usrProvider);

      // Cached. The same provider is passed later to PublishServiceActivity's injector, which is
      // why it is wrapped here rather than at that point.
      this.serviceDetailsPresenterProvider = DoubleCheck.provider(ServiceDetailsPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider));

      this.serviceDetailsActivityMembersInjector = ServiceDetailsActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, serviceDetailsPresenterProvider, DaggerApplicationComponent.this.appToolsProvider, actToolsProvider, DaggerApplicationComponent.this.usrProvider);

      // Takes only the application provider.
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider);

      this.basicInfoActivityMembersInjector = BasicInfoActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider);

      this.avatarActivityMembersInjector = AvatarActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider);

      // Not cached. Each ContractActivity injection gets a new ContractPresenter.
      this.contractPresenterProvider = ContractPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.contractActivityMembersInjector = ContractActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, contractPresenterProvider);

      this.cancelPresenterProvider = CancelPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.cancelActivityMembersInjector = CancelActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, cancelPresenterProvider);

      this.depositPresenterProvider = DepositPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.depositActivityMembersInjector = DepositActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, depositPresenterProvider);

      this.forgotActivityMembersInjector = ForgotActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider);

      this.billListPresenterProvider = BillListPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.billListActivityMembersInjector = BillListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, billListPresenterProvider);

      this.bindRolePresenterProvider = BindRolePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // DoubleCheck here is what lets BindRoleActivity and EnterpriseActivity share a
      // CompanyPresenter within one activity component.
      this.companyPresenterProvider = DoubleCheck.provider(CompanyPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider));

      this.notePresenterProvider = NotePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // BindRoleActivity gets a new BindRolePresenter and a new NotePresenter per injection, the
      // shared CompanyPresenter and the app-wide Usr.
      this.bindRoleActivityMembersInjector = BindRoleActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, bindRolePresenterProvider, companyPresenterProvider, notePresenterProvider, DaggerApplicationComponent.this.usrProvider);

      this.materialActivityMembersInjector = MaterialActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider, DaggerApplicationComponent.this.appToolsProvider);

      // Not cached. Consumers are SearchPresenter, SalePageListActivity, PubMoreActivity and
      // MerchantPubsHolder.
      this.salePagePresenterProvider = SalePagePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Not cached. It is read here by SearchPresenter and SelectEnterprisePageActivity, and by
      // EnterpriseFragment through ActivityComponentImpl.this.
      this.enterprisePagePresenterProvider = EnterprisePagePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Not cached. It is shared as a provider by SearchPresenter and TaCircleActivity.
      this.circleSearchPresenterProvider = CircleSearchPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // All six providers it takes must already be assigned, and they are: buy, service and agency
      // earlier in this pass, sale, enterprise and circle search just above. None of the six is
      // cached, so each SearchPresenter receives six new sub-presenters.
      this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(salePagePresenterProvider, buyPagePresenterProvider, servicePagePresenterProvider, agencyPagePresenterProvider, enterprisePagePresenterProvider, circleSearchPresenterProvider);

      // Paired with the field injector above, so each SearchPresenter is built with NetReq and
      // then has its six sub-presenter fields set. It is not cached, so every SearchActivity
      // injection gets a fresh SearchPresenter and sub-presenters.
      this.searchPresenterProvider = SearchPresenter_Factory.create(searchPresenterMembersInjector, DaggerApplicationComponent.this.netReqProvider);

      this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, searchPresenterProvider, DaggerApplicationComponent.this.appToolsProvider, actToolsProvider);

      this.payPresenterProvider = PayPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // PayActivity gets a new PayPresenter per injection along with the shared Usr.
      this.payActivityMembersInjector = PayActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, payPresenterProvider, DaggerApplicationComponent.this.usrProvider);

      this.aboutPresenterProvider = AboutPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, aboutPresenterProvider);

      this.orderDetailPresenterProvider = OrderDetailPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Not cached. The fragment component reads this provider through ActivityComponentImpl.this
      // for OrderListFragment.
      this.orderHandlerPresenterProvider = OrderHandlerPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // OrderDetailActivity receives two presenters, both new per injection, plus the app-wide
      // AppTools and Usr.
      this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, orderDetailPresenterProvider, DaggerApplicationComponent.this.appToolsProvider, orderHandlerPresenterProvider, DaggerApplicationComponent.this.usrProvider);

      this.rechargePresenterProvider = RechargePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.rechargeActivityMembersInjector = RechargeActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, rechargePresenterProvider);

      // One uncached provider feeding both OfflinePayActivity and AboutBankActivity.
      this.bankPresenterProvider = BankPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.offlinePayActivityMembersInjector = OfflinePayActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, bankPresenterProvider);

      // MemberShowActivity takes no presenter, only the Usr, the application and the cached
      // ActTools.
      this.memberShowActivityMembersInjector = MemberShowActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider, actToolsProvider);

      this.relateEnterprisePresenterProvider = RelateEnterprisePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Reuses the enterprise page presenter provider, which SearchPresenter also takes, and adds
      // a RelateEnterprisePresenter that is new per injection.
      this.selectEnterprisePageActivityMembersInjector = SelectEnterprisePageActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, enterprisePagePresenterProvider, DaggerApplicationComponent.this.appToolsProvider, relateEnterprisePresenterProvider);

      this.aboutBankActivityMembersInjector = AboutBankActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, bankPresenterProvider);

      this.aboutContactActivityMembersInjector = AboutContactActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, actToolsProvider);

      // PublishSellPresenter receives AppTools through a field rather than its constructor.
      this.publishSellPresenterMembersInjector = PublishSellPresenter_MembersInjector.create(DaggerApplicationComponent.this.appToolsProvider);

      // Given the field injector above instead of a no-op. Each PublishSellPresenter is therefore
      // constructed with NetReq and then receives AppTools. It is not cached.
      this.publishSellPresenterProvider = PublishSellPresenter_Factory.create(publishSellPresenterMembersInjector, DaggerApplicationComponent.this.netReqProvider);

      // PublicSellActivity injections each get a new, fully injected PublishSellPresenter.
      this.publicSellActivityMembersInjector = PublicSellActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, publishSellPresenterProvider, actToolsProvider, DaggerApplicationComponent.this.appToolsProvider);

      this.clientPresenterProvider = ClientPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.clientActivityMembersInjector = ClientActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, clientPresenterProvider, actToolsProvider);

      this.publishServicePresenterProvider = PublishServicePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Receives both a new PublishServicePresenter and the cached ServiceDetailsPresenter. A
      // PublishServiceActivity and a ServiceDetailsActivity injected through one component
      // therefore share the latter.
      this.publishServiceActivityMembersInjector = PublishServiceActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, actToolsProvider, publishServicePresenterProvider, serviceDetailsPresenterProvider);

      this.publishBuyPresenterProvider = PublishBuyPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.publishBuyActivityMembersInjector = PublishBuyActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, publishBuyPresenterProvider, actToolsProvider);

      this.orderListActivityMembersInjector = OrderListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider);

      // Shares the cached CompanyPresenter with BindRoleActivity under the same activity
      // component.
      this.enterpriseActivityMembersInjector = EnterpriseActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, companyPresenterProvider, actToolsProvider, DaggerApplicationComponent.this.appToolsProvider, DaggerApplicationComponent.this.usrProvider);

      this.mailContractPresenterProvider = MailContractPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.mailContractActivityMembersInjector = MailContractActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, mailContractPresenterProvider, DaggerApplicationComponent.this.usrProvider);

      // SalePageListActivity gets a new SalePagePresenter and a new YunqianPresenter per
      // injection.
      this.salePageListActivityMembersInjector = SalePageListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, salePagePresenterProvider, DaggerApplicationComponent.this.appToolsProvider, yunqianPresenterProvider, DaggerApplicationComponent.this.usrProvider);

      this.enterpriseListActivityMembersInjector = EnterpriseListActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.appToolsProvider);

      // Cached per activity component.
      this.agencyDetailPresenterProvider = DoubleCheck.provider(AgencyDetailPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider));

      this.agencyDetailActivityMembersInjector = AgencyDetailActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, agencyDetailPresenterProvider, DaggerApplicationComponent.this.appToolsProvider);

      // PubMoreActivity receives three new page presenters each time.
      this.pubMoreActivityMembersInjector = PubMoreActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.appToolsProvider, buyPagePresenterProvider, salePagePresenterProvider, servicePagePresenterProvider);

      // The holder takes no application, only three page presenters, which are new for each holder
      // injected.
      this.merchantPubsHolderMembersInjector = MerchantPubsHolder_MembersInjector.create(salePagePresenterProvider, buyPagePresenterProvider, servicePagePresenterProvider);

      this.collectPresenterProvider = CollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Each CollectHolder injected gets its own CollectPresenter.
      this.collectHolderMembersInjector = CollectHolder_MembersInjector.create(collectPresenterProvider);

      // Built with both NetReq and Usr. It is not cached, so every consumer at this level and at
      // fragment level gets a separate AssetPresenter.
      this.assetPresenterProvider = AssetPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.usrProvider);

      this.accessWindowMembersInjector = AccessWindow_MembersInjector.create(assetPresenterProvider);

      this.circleDetailPresenterProvider = CircleDetailPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.circleDetailActivityMembersInjector = CircleDetailActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, circleDetailPresenterProvider);

      // Takes the DaoManager as well as NetReq. It is read by PublishCircleActivity here and by
      // CircleListFragment through ActivityComponentImpl.this.
      this.labelPresenterProvider = LabelPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.daoManagerProvider);

      this.publishCirclePresenterProvider = PublishCirclePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // PublishCircleActivity gets a new LabelPresenter and a new PublishCirclePresenter per
      // injection.
      this.publishCircleActivityMembersInjector = PublishCircleActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, labelPresenterProvider, publishCirclePresenterProvider);

      this.circleExecutePresenterProvider = CircleExecutePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      // Each CircleViewHolder gets the shared Usr and its own CircleExecutePresenter.
      this.circleViewHolderMembersInjector = CircleViewHolder_MembersInjector.create(DaggerApplicationComponent.this.usrProvider, circleExecutePresenterProvider);

      // The adapter's only injected input is the shared Usr.
      this.commentAdapterMembersInjector = CommentAdapter_MembersInjector.create(DaggerApplicationComponent.this.usrProvider);

      this.complaintPresenterProvider = ComplaintPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

      this.complaintActivityMembersInjector = ComplaintActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, complaintPresenterProvider);

      this.simpleCommentAdapterMembersInjector = SimpleCommentAdapter_MembersInjector.create(DaggerApplicationComponent.this.usrProvider);

      // Reuses the circle search presenter provider that SearchPresenter also takes, with a new
      // instance for each injection.
      this.taCircleActivityMembersInjector = TaCircleActivity_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, circleSearchPresenterProvider);
    }

    /**
     * Second pass, run after initialize by the constructor. Both of its injectors take only outer
     * app-wide providers.
     */
    private void initialize2() {

      // Each OrderTabAdapter gets only the shared Usr.
      this.orderTabAdapterMembersInjector = OrderTabAdapter_MembersInjector.create(DaggerApplicationComponent.this.usrProvider);

      // The dialog's only injected input is the app-wide DaoManager.
      this.adDialogMembersInjector = AdDialog_MembersInjector.create(DaggerApplicationComponent.this.daoManagerProvider);
    }

    /**
     * Sets the fields of an existing MachineActivity. Fields read before this call are still
     * unset, and calling it again on the same activity just reassigns them.
     */
    @Override
    public void inject(MachineActivity machineActivity) {
      machineActivityMembersInjector.injectMembers(machineActivity);
    }

    @Override
    public void inject(ServicePageListActivity servicePageListActivity) {
      servicePageListActivityMembersInjector.injectMembers(servicePageListActivity);
    }

    @Override
    public void inject(AgencyListActivity agencyListActivity) {
      agencyListActivityMembersInjector.injectMembers(agencyListActivity);
    }

    @Override
    public void inject(EnterpriseEditActivity enterpriseEditActivity) {
      enterpriseEditActivityMembersInjector.injectMembers(enterpriseEditActivity);
    }

    @Override
    public void inject(AgencyEditActivity agencyEditActivity) {
      agencyEditActivityMembersInjector.injectMembers(agencyEditActivity);
    }

    /**
     * Through one component, repeated injections give the same MainActivityPresenter and a new
     * UserPresenter each time.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(UsrInfoEditActivity usrInfoEditActivity) {
      usrInfoEditActivityMembersInjector.injectMembers(usrInfoEditActivity);
    }

    @Override
    public void inject(BuyPageListActivity buyPageListActivity) {
      buyPageListActivityMembersInjector.injectMembers(buyPageListActivity);
    }

    @Override
    public void inject(MessageDetailActivity messageDetailActivity) {
      messageDetailActivityMembersInjector.injectMembers(messageDetailActivity);
    }

    @Override
    public void inject(MapActivity mapActivity) {
      mapActivityMembersInjector.injectMembers(mapActivity);
    }

    @Override
    public void inject(MachineBuyActivity machineBuyActivity) {
      machineBuyActivityMembersInjector.injectMembers(machineBuyActivity);
    }

    /**
     * Shares its cached ServiceDetailsPresenter with any PublishServiceActivity injected through
     * this same component.
     */
    @Override
    public void inject(ServiceDetailsActivity serviceDetailsActivity) {
      serviceDetailsActivityMembersInjector.injectMembers(serviceDetailsActivity);
    }

    @Override
    public void inject(BasicInfoActivity basicInfoActivity) {
      basicInfoActivityMembersInjector.injectMembers(basicInfoActivity);
    }

    @Override
    public void inject(AvatarActivity avatarActivity) {
      avatarActivityMembersInjector.injectMembers(avatarActivity);
    }

    @Override
    public void inject(ContractActivity contractActivity) {
      contractActivityMembersInjector.injectMembers(contractActivity);
    }

    @Override
    public void inject(CancelActivity cancelActivity) {
      cancelActivityMembersInjector.injectMembers(cancelActivity);
    }

    @Override
    public void inject(DepositActivity depositActivity) {
      depositActivityMembersInjector.injectMembers(depositActivity);
    }

    @Override
    public void inject(BillListActivity billListActivity) {
      billListActivityMembersInjector.injectMembers(billListActivity);
    }

    /**
     * Shares its cached CompanyPresenter with any EnterpriseActivity injected through this same
     * component.
     */
    @Override
    public void inject(BindRoleActivity bindRoleActivity) {
      bindRoleActivityMembersInjector.injectMembers(bindRoleActivity);
    }

    @Override
    public void inject(MaterialActivity materialActivity) {
      materialActivityMembersInjector.injectMembers(materialActivity);
    }

    /**
     * Each call builds a new SearchPresenter whose six sub-presenter fields are filled before it
     * is assigned to the activity.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
      searchActivityMembersInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(PayActivity payActivity) {
      payActivityMembersInjector.injectMembers(payActivity);
    }

    @Override
    public void inject(MailContractActivity mailContractActivity) {
      mailContractActivityMembersInjector.injectMembers(mailContractActivity);
    }

    @Override
    public void inject(SalePageListActivity salePageListActivity) {
      salePageListActivityMembersInjector.injectMembers(salePageListActivity);
    }

    @Override
    public void inject(EnterpriseListActivity enterpriseListActivity) {
      enterpriseListActivityMembersInjector.injectMembers(enterpriseListActivity);
    }

    @Override
    public void inject(AgencyDetailActivity agencyDetailActivity) {
      agencyDetailActivityMembersInjector.injectMembers(agencyDetailActivity);
    }

    @Override
    public void inject(PubMoreActivity pubMoreActivity) {
      pubMoreActivityMembersInjector.injectMembers(pubMoreActivity);
    }

    /**
     * Works on a holder rather than a screen. Each call supplies fresh sale, buy and service
     * presenters.
     */
    @Override
    public void inject(MerchantPubsHolder merchantPubsHolder) {
      merchantPubsHolderMembersInjector.injectMembers(merchantPubsHolder);
    }

    @Override
    public void inject(CollectHolder collectHolder) {
      collectHolderMembersInjector.injectMembers(collectHolder);
    }

    /**
     * Each AccessWindow injected receives its own AssetPresenter.
     */
    @Override
    public void inject(AccessWindow accessWindow) {
      accessWindowMembersInjector.injectMembers(accessWindow);
    }

    @Override
    public void inject(CircleDetailActivity circleDetailActivity) {
      circleDetailActivityMembersInjector.injectMembers(circleDetailActivity);
    }

    @Override
    public void inject(PublishCircleActivity publishCircleActivity) {
      publishCircleActivityMembersInjector.injectMembers(publishCircleActivity);
    }

    /**
     * Called per holder. Each holder gets its own CircleExecutePresenter and the shared Usr.
     */
    @Override
    public void inject(CircleViewHolder circleViewHolder) {
      circleViewHolderMembersInjector.injectMembers(circleViewHolder);
    }

    @Override
    public void inject(CommentAdapter commentAdapter) {
      commentAdapterMembersInjector.injectMembers(commentAdapter);
    }

    @Override
    public void inject(ComplaintActivity complaintActivity) {
      complaintActivityMembersInjector.injectMembers(complaintActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      aboutActivityMembersInjector.injectMembers(aboutActivity);
    }

    @Override
    public void inject(OrderTabAdapter orderTabAdapter) {
      orderTabAdapterMembersInjector.injectMembers(orderTabAdapter);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
      orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    }

    @Override
    public void inject(RechargeActivity rechargeActivity) {
      rechargeActivityMembersInjector.injectMembers(rechargeActivity);
    }

    @Override
    public void inject(OfflinePayActivity offlinePayActivity) {
      offlinePayActivityMembersInjector.injectMembers(offlinePayActivity);
    }

    @Override
    public void inject(MemberShowActivity memberShowActivity) {
      memberShowActivityMembersInjector.injectMembers(memberShowActivity);
    }

    @Override
    public void inject(SelectEnterprisePageActivity selectEnterprisePageActivity) {
      selectEnterprisePageActivityMembersInjector.injectMembers(selectEnterprisePageActivity);
    }

    /**
     * Supplies the dialog's app-wide DaoManager.
     */
    @Override
    public void inject(AdDialog adDialog) {
      adDialogMembersInjector.injectMembers(adDialog);
    }

    @Override
    public void inject(AboutBankActivity aboutBankActivity) {
      aboutBankActivityMembersInjector.injectMembers(aboutBankActivity);
    }

    @Override
    public void inject(AboutContactActivity aboutContactActivity) {
      aboutContactActivityMembersInjector.injectMembers(aboutContactActivity);
    }

    /**
     * Supplies a PublishSellPresenter that has already received its AppTools field.
     */
    @Override
    public void inject(PublicSellActivity publicSellActivity) {
      publicSellActivityMembersInjector.injectMembers(publicSellActivity);
    }

    @Override
    public void inject(ClientActivity clientActivity) {
      clientActivityMembersInjector.injectMembers(clientActivity);
    }

    @Override
    public void inject(PublishServiceActivity publishServiceActivity) {
      publishServiceActivityMembersInjector.injectMembers(publishServiceActivity);
    }

    @Override
    public void inject(PublishBuyActivity publishBuyActivity) {
      publishBuyActivityMembersInjector.injectMembers(publishBuyActivity);
    }

    @Override
    public void inject(OrderListActivity orderListActivity) {
      orderListActivityMembersInjector.injectMembers(orderListActivity);
    }

    /**
     * Shares its cached CompanyPresenter with any BindRoleActivity injected through this same
     * component.
     */
    @Override
    public void inject(EnterpriseActivity enterpriseActivity) {
      enterpriseActivityMembersInjector.injectMembers(enterpriseActivity);
    }

    @Override
    public void inject(SimpleCommentAdapter simpleCommentAdapter) {
      simpleCommentAdapterMembersInjector.injectMembers(simpleCommentAdapter);
    }

    @Override
    public void inject(TaCircleActivity taCircleActivity) {
      taCircleActivityMembersInjector.injectMembers(taCircleActivity);
    }

    /**
     * Returns a new fragment-level component on every call, bound to this activity component.
     * Fragments injected through it share this component's ActTools and cached presenters, and the
     * outer app-wide objects.
     */
    @Override
    public FragmentComponent getFragmentComponent() {
      return new FragmentComponentImpl();
    }

    /**
     * Fragment-level component. None of its own providers are DoubleCheck-wrapped, so each
     * presenter it supplies is new per get. The only cached objects fragments receive come from
     * the enclosing activity component (ActTools) or the outer one (NetReq, Usr, application,
     * AppTools, DaoManager).
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<NewsPresenter> newsPresenterProvider;

      private MembersInjector<MessageFragment> messageFragmentMembersInjector;

      private MembersInjector<MessageMainFragment> messageMainFragmentMembersInjector;

      private Provider<MyPublishPresenter.Sales> salesProvider;

      private Provider<MyPublishPresenter.Buys> buysProvider;

      private Provider<MyPublishPresenter.Services> servicesProvider;

      /**
       * Sets the Usr field of each MyPublishPresenter.Circles after construction.
       */
      private MembersInjector<MyPublishPresenter.Circles> circlesMembersInjector;

      private Provider<MyPublishPresenter.Circles> circlesProvider;

      /**
       * Sets MyPublishPresenter's four sub-presenter fields.
       */
      private MembersInjector<MyPublishPresenter> myPublishPresenterMembersInjector;

      private Provider<MyPublishPresenter> myPublishPresenterProvider;

      private MembersInjector<MyPublishFragment> myPublishFragmentMembersInjector;

      private Provider<VerifyPresenter> verifyPresenterProvider;

      private MembersInjector<VerifyFragment> verifyFragmentMembersInjector;

      private Provider<SetPasswordPresenter> setPasswordPresenterProvider;

      private MembersInjector<SetPasswordFragment> setPasswordFragmentMembersInjector;

      private Provider<SecurityPresenter> securityPresenterProvider;

      private MembersInjector<SecurityFragment> securityFragmentMembersInjector;

      private Provider<MyAssetsPresenter> myAssetsPresenterProvider;

      private MembersInjector<MyAssetsFragment> myAssetsFragmentMembersInjector;

      private MembersInjector<AssetFragment> assetFragmentMembersInjector;

      private MembersInjector<PreViewFragment> preViewFragmentMembersInjector;

      private Provider<VerifyQuestionPresenter> verifyQuestionPresenterProvider;

      private MembersInjector<VerifyQuestionFragment> verifyQuestionFragmentMembersInjector;

      private Provider<ModifyPswPresenter> modifyPswPresenterProvider;

      private MembersInjector<ModifyPswFragment> modifyPswFragmentMembersInjector;

      private MembersInjector<AccessFragment> accessFragmentMembersInjector;

      private Provider<LoginPresenter> loginPresenterProvider;

      private MembersInjector<LoginFragment> loginFragmentMembersInjector;

      private Provider<HomePresenter> homePresenterProvider;

      private MembersInjector<HomeFragment> homeFragmentMembersInjector;

      private MembersInjector<WebFragment> webFragmentMembersInjector;

      private Provider<OwnAgencyPresenter> ownAgencyPresenterProvider;

      private MembersInjector<MeFragment> meFragmentMembersInjector;

      private Provider<OrderListPresenter> orderListPresenterProvider;

      private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;

      private Provider<CollectionsPresenter.SaleCollectPresenter> saleCollectPresenterProvider;

      private Provider<CollectionsPresenter.BuyCollectPresenter> buyCollectPresenterProvider;

      private Provider<CollectionsPresenter.AgencyCollectPresenter> agencyCollectPresenterProvider;

      private Provider<CollectionsPresenter.EnterpriseCollectPresenter> enterpriseCollectPresenterProvider;

      private Provider<CollectionsPresenter.NewsCollectPresenter> newsCollectPresenterProvider;

      private Provider<CollectionsPresenter.ServiceCollectPresenter> serviceCollectPresenterProvider;

      private Provider<CollectionsPresenter.CircleCollectPresenter> circleCollectPresenterProvider;

      /**
       * Sets CollectionsPresenter's seven per-category presenter fields.
       */
      private MembersInjector<CollectionsPresenter> collectionsPresenterMembersInjector;

      private Provider<CollectionsPresenter> collectionsPresenterProvider;

      private MembersInjector<CollectionsFragment> collectionsFragmentMembersInjector;

      private MembersInjector<EnterpriseFragment> enterpriseFragmentMembersInjector;

      private Provider<AgencyMaterialPresenter> agencyMaterialPresenterProvider;

      private MembersInjector<AgencyMaterialFragment> agencyMaterialFragmentMembersInjector;

      private Provider<EnterpriseMaterialPresenter> enterpriseMaterialPresenterProvider;

      private MembersInjector<EnterpriseMaterialFragment> enterpriseMaterialFragmentMembersInjector;

      private Provider<CirclePagePresenter> circlePagePresenterProvider;

      private MembersInjector<CircleListFragment> circleListFragmentMembersInjector;

      private Provider<MyCommentPresenter> myCommentPresenterProvider;

      private MembersInjector<MyCommentFragment> myCommentFragmentMembersInjector;

      /**
       * Does all wiring in one pass, so every inject overload can be called as soon as the
       * instance exists.
       */
      private FragmentComponentImpl() {
        initialize();
      }

      /**
       * Order matters here as in the activity pass. Sales, Buys, Services and Circles are assigned
       * before the MyPublishPresenter injector, circlesMembersInjector before circlesProvider,
       * verifyPresenterProvider before the AssetFragment injector, and all seven collect providers
       * before the CollectionsPresenter injector. Moving any of these lower would leave its
       * consumer holding null.
       */
      private void initialize() {

        // Takes NetReq and the app-wide DaoManager. It is not cached, so MessageFragment and
        // MessageMainFragment each get their own NewsPresenter.
        this.newsPresenterProvider = NewsPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider, DaggerApplicationComponent.this.daoManagerProvider);

        this.messageFragmentMembersInjector = MessageFragment_MembersInjector.create(newsPresenterProvider, DaggerApplicationComponent.this.applicationProvider);

        this.messageMainFragmentMembersInjector = MessageMainFragment_MembersInjector.create(newsPresenterProvider);

        // Sales, Buys and Services below are built with no field injection. Only Circles gets a
        // real injector.
        this.salesProvider = MyPublishPresenter_Sales_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.buysProvider = MyPublishPresenter_Buys_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.servicesProvider = MyPublishPresenter_Services_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // The only input it sets is the shared Usr.
        this.circlesMembersInjector = MyPublishPresenter_Circles_MembersInjector.create(DaggerApplicationComponent.this.usrProvider);

        // Pairs NetReq construction with the Usr injector above, so each Circles has its Usr field
        // set before MyPublishPresenter receives it.
        this.circlesProvider = MyPublishPresenter_Circles_Factory.create(circlesMembersInjector, DaggerApplicationComponent.this.netReqProvider);

        // All four providers it takes are assigned just above. Since none is cached, each
        // MyPublishPresenter receives four new sub-presenters.
        this.myPublishPresenterMembersInjector = MyPublishPresenter_MembersInjector.create(salesProvider, buysProvider, servicesProvider, circlesProvider);

        // Building one MyPublishPresenter therefore constructs five objects: the presenter itself
        // plus Sales, Buys, Services and a Circles carrying the shared Usr.
        this.myPublishPresenterProvider = MyPublishPresenter_Factory.create(myPublishPresenterMembersInjector, DaggerApplicationComponent.this.netReqProvider);

        // MyPublishFragment gets a fully assembled MyPublishPresenter and the app-wide AppTools.
        this.myPublishFragmentMembersInjector = MyPublishFragment_MembersInjector.create(myPublishPresenterProvider, DaggerApplicationComponent.this.appToolsProvider);

        // Not cached. VerifyFragment and AssetFragment each receive a separate VerifyPresenter.
        this.verifyPresenterProvider = VerifyPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // VerifyFragment gets the shared application and Usr alongside its new presenter.
        this.verifyFragmentMembersInjector = VerifyFragment_MembersInjector.create(verifyPresenterProvider, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider);

        this.setPasswordPresenterProvider = SetPasswordPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.setPasswordFragmentMembersInjector = SetPasswordFragment_MembersInjector.create(setPasswordPresenterProvider);

        this.securityPresenterProvider = SecurityPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // SecurityFragment has the same input shape as VerifyFragment: a new presenter plus the
        // shared application and Usr.
        this.securityFragmentMembersInjector = SecurityFragment_MembersInjector.create(securityPresenterProvider, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider);

        this.myAssetsPresenterProvider = MyAssetsPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // Mixes a MyAssetsPresenter from this level with an AssetPresenter from the enclosing
        // activity component. Both are new per injection, because neither provider is cached.
        this.myAssetsFragmentMembersInjector = MyAssetsFragment_MembersInjector.create(myAssetsPresenterProvider, ActivityComponentImpl.this.assetPresenterProvider, DaggerApplicationComponent.this.usrProvider, DaggerApplicationComponent.this.applicationProvider);

        // Takes verifyPresenterProvider from this pass, assigned above, and the activity-level
        // AssetPresenter provider.
        this.assetFragmentMembersInjector = AssetFragment_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, ActivityComponentImpl.this.assetPresenterProvider, DaggerApplicationComponent.this.usrProvider, verifyPresenterProvider);

        this.preViewFragmentMembersInjector = PreViewFragment_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider);

        this.verifyQuestionPresenterProvider = VerifyQuestionPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.verifyQuestionFragmentMembersInjector = VerifyQuestionFragment_MembersInjector.create(verifyQuestionPresenterProvider);

        this.modifyPswPresenterProvider = ModifyPswPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.modifyPswFragmentMembersInjector = ModifyPswFragment_MembersInjector.create(modifyPswPresenterProvider);

        // Receives a new AssetPresenter through the enclosing activity component's provider.
        this.accessFragmentMembersInjector = AccessFragment_MembersInjector.create(ActivityComponentImpl.this.assetPresenterProvider);

        this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // LoginFragment gets a new LoginPresenter with the shared application and Usr.
        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(loginPresenterProvider, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider);

        this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // HomeFragment's YunqianPresenter comes from the activity-level provider, which is
        // uncached, so it is a separate instance from any MachineActivity's.
        this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider, DaggerApplicationComponent.this.appToolsProvider, DaggerApplicationComponent.this.applicationProvider, ActivityComponentImpl.this.yunqianPresenterProvider, DaggerApplicationComponent.this.usrProvider);

        this.webFragmentMembersInjector = WebFragment_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider);

        this.ownAgencyPresenterProvider = OwnAgencyPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // MeFragment gets a new OwnAgencyPresenter along with the shared application and Usr.
        this.meFragmentMembersInjector = MeFragment_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.usrProvider, ownAgencyPresenterProvider);

        this.orderListPresenterProvider = OrderListPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // The OrderHandlerPresenter comes from the activity-level provider and is new per
        // injection, just as for OrderDetailActivity.
        this.orderListFragmentMembersInjector = OrderListFragment_MembersInjector.create(DaggerApplicationComponent.this.applicationProvider, orderListPresenterProvider, ActivityComponentImpl.this.orderHandlerPresenterProvider);

        this.saleCollectPresenterProvider = CollectionsPresenter_SaleCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.buyCollectPresenterProvider = CollectionsPresenter_BuyCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.agencyCollectPresenterProvider = CollectionsPresenter_AgencyCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.enterpriseCollectPresenterProvider = CollectionsPresenter_EnterpriseCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.newsCollectPresenterProvider = CollectionsPresenter_NewsCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.serviceCollectPresenterProvider = CollectionsPresenter_ServiceCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.circleCollectPresenterProvider = CollectionsPresenter_CircleCollectPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // All seven providers it takes are assigned just above. None is cached, so each
        // CollectionsPresenter gets seven new category presenters.
        this.collectionsPresenterMembersInjector = CollectionsPresenter_MembersInjector.create(saleCollectPresenterProvider, buyCollectPresenterProvider, agencyCollectPresenterProvider, enterpriseCollectPresenterProvider, newsCollectPresenterProvider, serviceCollectPresenterProvider, circleCollectPresenterProvider);

        // Each CollectionsPresenter is built with NetReq and then has its seven fields set by the
        // injector above.
        this.collectionsPresenterProvider = CollectionsPresenter_Factory.create(collectionsPresenterMembersInjector, DaggerApplicationComponent.this.netReqProvider);

        // CollectionsFragment receives the ActTools cached by the enclosing activity component,
        // the same one that activities injected through that component hold.
        this.collectionsFragmentMembersInjector = CollectionsFragment_MembersInjector.create(DaggerApplicationComponent.this.appToolsProvider, ActivityComponentImpl.this.actToolsProvider, DaggerApplicationComponent.this.applicationProvider, collectionsPresenterProvider);

        // Shares the activity-level enterprise page presenter provider, which is uncached, and the
        // cached ActTools.
        this.enterpriseFragmentMembersInjector = EnterpriseFragment_MembersInjector.create(ActivityComponentImpl.this.enterprisePagePresenterProvider, DaggerApplicationComponent.this.applicationProvider, ActivityComponentImpl.this.actToolsProvider);

        this.agencyMaterialPresenterProvider = AgencyMaterialPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // AgencyMaterialFragment gets a new presenter and the app-wide AppTools.
        this.agencyMaterialFragmentMembersInjector = AgencyMaterialFragment_MembersInjector.create(agencyMaterialPresenterProvider, DaggerApplicationComponent.this.appToolsProvider);

        this.enterpriseMaterialPresenterProvider = EnterpriseMaterialPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        this.enterpriseMaterialFragmentMembersInjector = EnterpriseMaterialFragment_MembersInjector.create(DaggerApplicationComponent.this.appToolsProvider, enterpriseMaterialPresenterProvider);

        this.circlePagePresenterProvider = CirclePagePresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // LabelPresenter comes from the enclosing activity component's provider and is new per
        // injection, which also gives it access to the DaoManager.
        this.circleListFragmentMembersInjector = CircleListFragment_MembersInjector.create(circlePagePresenterProvider, ActivityComponentImpl.this.labelPresenterProvider, DaggerApplicationComponent.this.usrProvider);

        this.myCommentPresenterProvider = MyCommentPresenter_Factory.create(MembersInjectors.noOp(), DaggerApplicationComponent.this.netReqProvider);

        // MyCommentFragment's only input is a new MyCommentPresenter.
        this.myCommentFragmentMembersInjector = MyCommentFragment_MembersInjector.create(myCommentPresenterProvider);
      }

      /**
       * Sets an existing MessageFragment's fields with a new NewsPresenter and the shared
       * application.
       */
      @Override
      public void inject(MessageFragment messageFragment) {
        messageFragmentMembersInjector.injectMembers(messageFragment);
      }

      @Override
      public void inject(MessageMainFragment messageMainFragment) {
        messageMainFragmentMembersInjector.injectMembers(messageMainFragment);
      }

      /**
       * Supplies a MyPublishPresenter whose four sub-presenters, including the Usr-injected
       * Circles, are already in place.
       */
      @Override
      public void inject(MyPublishFragment myPublishFragment) {
        myPublishFragmentMembersInjector.injectMembers(myPublishFragment);
      }

      @Override
      public void inject(VerifyFragment verifyFragment) {
        verifyFragmentMembersInjector.injectMembers(verifyFragment);
      }

      @Override
      public void inject(SetPasswordFragment setPasswordFragment) {
        setPasswordFragmentMembersInjector.injectMembers(setPasswordFragment);
      }

      @Override
      public void inject(SecurityFragment securityFragment) {
        securityFragmentMembersInjector.injectMembers(securityFragment);
      }

      /**
       * Each call gives the fragment new MyAssets and Asset presenters.
       */
      @Override
      public void inject(MyAssetsFragment myAssetsFragment) {
        myAssetsFragmentMembersInjector.injectMembers(myAssetsFragment);
      }

      @Override
      public void inject(AssetFragment assetFragment) {
        assetFragmentMembersInjector.injectMembers(assetFragment);
      }

      @Override
      public void inject(PreViewFragment preViewFragment) {
        preViewFragmentMembersInjector.injectMembers(preViewFragment);
      }

      @Override
      public void inject(VerifyQuestionFragment verifyQuestionFragment) {
        verifyQuestionFragmentMembersInjector.injectMembers(verifyQuestionFragment);
      }

      @Override
      public void inject(ModifyPswFragment modifyPswFragment) {
        modifyPswFragmentMembersInjector.injectMembers(modifyPswFragment);
      }

      @Override
      public void inject(AccessFragment accessFragment) {
        accessFragmentMembersInjector.injectMembers(accessFragment);
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        loginFragmentMembersInjector.injectMembers(loginFragment);
      }

      /**
       * Each call gives HomeFragment a new HomePresenter and a new YunqianPresenter, with app-wide
       * AppTools, application and Usr.
       */
      @Override
      public void inject(HomeFragment homeFragment) {
        homeFragmentMembersInjector.injectMembers(homeFragment);
      }

      @Override
      public void inject(WebFragment webFragment) {
        webFragmentMembersInjector.injectMembers(webFragment);
      }

      @Override
      public void inject(MeFragment meFragment) {
        meFragmentMembersInjector.injectMembers(meFragment);
      }

      @Override
      public void inject(OrderListFragment orderListFragment) {
        orderListFragmentMembersInjector.injectMembers(orderListFragment);
      }

      /**
       * Each call gives CollectionsFragment a new CollectionsPresenter with its seven category
       * presenters already set.
       */
      @Override
      public void inject(CollectionsFragment collectionsFragment) {
        collectionsFragmentMembersInjector.injectMembers(collectionsFragment);
      }

      @Override
      public void inject(EnterpriseFragment enterpriseFragment) {
        enterpriseFragmentMembersInjector.injectMembers(enterpriseFragment);
      }

      @Override
      public void inject(AgencyMaterialFragment agencyMaterialFragment) {
        agencyMaterialFragmentMembersInjector.injectMembers(agencyMaterialFragment);
      }

      @Override
      public void inject(EnterpriseMaterialFragment enterpriseMaterialFragment) {
        enterpriseMaterialFragmentMembersInjector.injectMembers(enterpriseMaterialFragment);
      }

      /**
       * Each call gives CircleListFragment new CirclePage and Label presenters and the shared Usr.
       */
      @Override
      public void inject(CircleListFragment circleListFragment) {
        circleListFragmentMembersInjector.injectMembers(circleListFragment);
      }

      /**
       * Each call gives MyCommentFragment its own MyCommentPresenter.
       */
      @Override
      public void inject(MyCommentFragment myCommentFragment) {
        myCommentFragmentMembersInjector.injectMembers(myCommentFragment);
      }
    }
  }
}
