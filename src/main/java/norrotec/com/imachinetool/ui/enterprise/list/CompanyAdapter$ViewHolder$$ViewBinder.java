/*
 * Binds the nine view fields of CompanyAdapter.ViewHolder to the views with matching ids inside a
 * company row, and returns an unbinder that later sets the same fields back to null. bind looks up
 * each required view through the Finder and casts it to the field's declared type. The
 * InnerUnbinder keeps the holder until its single unbind call. createUnbinder is the hook a
 * subclass can override to supply its own unbinder, for example one whose clearFields also clears
 * extra fields.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class CompanyAdapter$ViewHolder$$ViewBinder<T extends CompanyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: when the row layout has no view with this id, the Finder fails with
    // an error naming the field, so the layout must contain all nine ids.
    view = finder.findRequiredView(source, R.id.avatar_text, "field 'avatarText'");
    target.avatarText = finder.castView(view, R.id.avatar_text, "field 'avatarText'");
    view = finder.findRequiredView(source, R.id.m_avatar_image, "field 'avatarImage'");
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
    view = finder.findRequiredView(source, R.id.register_flag_image, "field 'registerFlagImage'");
    target.registerFlagImage = finder.castView(view, R.id.register_flag_image, "field 'registerFlagImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CompanyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once only: the target is nulled after clearing, so a second call finds null
      // and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * This must null exactly the fields that bind set; a field added to bind but left out here
     * would keep its view reference after unbinding.
     */
    protected void clearFields(T target) {
      target.avatarText = null;
      target.avatarImage = null;
      target.titleText = null;
      target.industryText = null;
      target.scopeText = null;
      target.cityText = null;
      target.distanceText = null;
      target.relateButton = null;
      target.registerFlagImage = null;
    }
  }
}
