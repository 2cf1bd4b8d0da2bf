/*
 * Binds MyAssetsFragment's nine view fields from its layout and routes clicks on four of them to
 * the fragment's onClick. Each field is looked up as a required view and cast to the field's type.
 * The four clickable views also get a debouncing listener and are remembered on the returned
 * unbinder. Unbinding clears every field, removes those four listeners, and is allowed only once.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.SwitchButton;

public class MyAssetsFragment$$ViewBinder<T extends MyAssetsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    // findRequiredView fails if the id is missing from the layout, and castView fails if the
    // view's class does not fit the field. Any layout change must therefore keep these ids and
    // types.
    target.balanceText = finder.castView((View) finder.findRequiredView(source, R.id.account_text, "field 'balanceText'"), R.id.account_text, "field 'balanceText'");
    target.switchButton = finder.castView((View) finder.findRequiredView(source, R.id.switch_button, "field 'switchButton'"), R.id.switch_button, "field 'switchButton'");
    // The view is held in a local so it can be stored on the target, kept by the unbinder and
    // given the listener.
    View eyeImage = (View) finder.findRequiredView(source, R.id.eye_image, "field 'eyeImage' and method 'onClick'");
    target.eyeImage = finder.castView(eyeImage, R.id.eye_image, "field 'eyeImage'");
    // The unbinder keeps its own reference, so the listener can be removed even after the
    // fragment's field has changed.
    unbinder.eyeClickView = eyeImage;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding the view to
    // onClick, which switches on the view's id.
    eyeImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.avatarImage = finder.castView((View) finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'"), R.id.m_avatar_image, "field 'avatarImage'");
    View recharge = (View) finder.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onClick'");
    target.recharge = finder.castView(recharge, R.id.recharge, "field 'recharge'");
    unbinder.rechargeClickView = recharge;
    recharge.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View deposit = (View) finder.findRequiredView(source, R.id.deposit, "field 'deposit' and method 'onClick'");
    target.deposit = finder.castView(deposit, R.id.deposit, "field 'deposit'");
    unbinder.depositClickView = deposit;
    deposit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View myBill = (View) finder.findRequiredView(source, R.id.my_bill, "field 'myBill' and method 'onClick'");
    target.myBill = finder.castView(myBill, R.id.my_bill, "field 'myBill'");
    unbinder.billClickView = myBill;
    myBill.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.encryptLayout = finder.castView((View) finder.findRequiredView(source, R.id.encrypt_layout, "field 'encryptLayout'"), R.id.encrypt_layout, "field 'encryptLayout'");
    target.memberLogo = finder.castView((View) finder.findRequiredView(source, R.id.member_logo, "field 'memberLogo'"), R.id.member_logo, "field 'memberLogo'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four click views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends MyAssetsFragment> implements Unbinder {
    private T target;

    View eyeClickView;

    View rechargeClickView;

    View depositClickView;

    View billClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.balanceText = null;
      target.switchButton = null;
      // Clearing the listener drops the anonymous listener, and with it the captured fragment,
      // from a view that may outlive the binding.
      eyeClickView.setOnClickListener(null);
      target.eyeImage = null;
      target.avatarImage = null;
      rechargeClickView.setOnClickListener(null);
      target.recharge = null;
      depositClickView.setOnClickListener(null);
      target.deposit = null;
      billClickView.setOnClickListener(null);
      target.myBill = null;
      target.encryptLayout = null;
      target.memberLogo = null;
    }
  }
}
