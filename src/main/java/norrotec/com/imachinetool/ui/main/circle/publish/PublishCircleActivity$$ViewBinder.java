/*
 * Connects PublishCircleActivity's two view fields to the views in its inflated layout, and clears
 * them again on unbind. bind looks up each view by id, casts it to the field's type and assigns
 * it, then returns an InnerUnbinder that holds the target until unbind nulls both fields and drops
 * it.
 */
package norrotec.com.imachinetool.ui.main.circle.publish;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

public class PublishCircleActivity$$ViewBinder<T extends PublishCircleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // has the wrong type; both use the quoted field name in the failure message.
    view = finder.findRequiredView(source, R.id.m_multi_input_box, "field 'mMultiInputBox'");
    target.mMultiInputBox = finder.castView(view, R.id.m_multi_input_box, "field 'mMultiInputBox'");
    view = finder.findRequiredView(source, R.id.m_label_grid, "field 'mLabelGridView'");
    target.mLabelGridView = finder.castView(view, R.id.m_label_grid, "field 'mLabelGridView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PublishCircleActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mMultiInputBox = null;
      target.mLabelGridView = null;
    }
  }
}
