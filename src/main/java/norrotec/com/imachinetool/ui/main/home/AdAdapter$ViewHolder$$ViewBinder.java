/*
 * Binds the single ad image view of an AdAdapter holder by its id and returns an unbinder that
 * later nulls that field; unbind may run only once, since a second call finds the target already
 * cleared and throws.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class AdAdapter$ViewHolder$$ViewBinder<T extends AdAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and returned after the lookup; it holds the same target whose
    // field is assigned here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_ad_image, "field 'mAdImage'");
    target.mAdImage = finder.castView(view, R.id.m_ad_image, "field 'mAdImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mAdImage = null;
    }
  }
}
