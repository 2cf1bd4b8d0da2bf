/*
 * Connects the eight row views of a company list item to the view holder's fields and undoes that
 * on request. bind finds each id in source, fails if any is absent, casts the view to the field's
 * declared type and assigns it. The returned unbinder remembers the holder, so unbind can null the
 * same eight fields once.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class CompanyAdapter$EnterpriseViewHolder$$ViewBinder<T extends CompanyAdapter.EnterpriseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only feeds the error message; the id decides which view is found.
    view = finder.findRequiredView(source, R.id.avatar_text, "field 'avatarText'");
    target.avatarText = finder.castView(view, R.id.avatar_text, "field 'avatarText'");
    view = finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'");
    // castView converts to the field's type, here the image view, so a layout where this id is
    // another widget type fails when bind runs.
    target.avatarImage = finder.castView(view, R.id.m_avatar_image, "field 'avatarImage'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.industry_text, "field 'industryText'");
    target.industryText = finder.castView(view, R.id.industry_text, "field 'industryText'");
    view = finder.findRequiredView(source, R.id.scope_text, "field 'scopeText'");
    target.scopeText = finder.castView(view, R.id.scope_text, "field 'scopeText'");
    view = finder.findRequiredView(source, R.id.city_text, "field 'cityText'");
    target.cityText = finder.castView(view, R.id.city_text, "field 'cityText'");
    view = finder.findRequiredView(source, R.id.distance_text, "field 'distanceText'");
    target.distanceText = finder.castView(view, R.id.distance_text, "field 'distanceText'");
    view = finder.findRequiredView(source, R.id.relate_button, "field 'relateButton'");
    target.relateButton = finder.castView(view, R.id.relate_button, "field 'relateButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CompanyAdapter.EnterpriseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference lets the holder be collected even if the unbinder lives on.
      target = null;
    }

    protected void unbindViews(T target) {
      target.avatarText = null;
      target.avatarImage = null;
      target.titleText = null;
      target.industryText = null;
      target.scopeText = null;
      target.cityText = null;
      target.distanceText = null;
      target.relateButton = null;
    }
  }
}
