/*
 * Binds a grid cell ViewHolder: bind finds the icon image and title text by id in the source,
 * casts them and stores them on the holder, and returns an unbinder whose unbind nulls both
 * fields.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class MeCellAdapter$ViewHolder$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.me.MeCellAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    // findRequiredView throws, naming the field, if a cell layout lacks either id.
    target.cellIconImage = finder.castView(finder.findRequiredView(source, R.id.cell_icon_image, "field 'cellIconImage'"), R.id.cell_icon_image, "field 'cellIconImage'");
    target.cellTitleText = finder.castView(finder.findRequiredView(source, R.id.cell_title_text, "field 'cellTitleText'"), R.id.cell_title_text, "field 'cellTitleText'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.me.MeCellAdapter.ViewHolder>
          implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so a second unbind throws instead of touching a
      // released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.cellIconImage = null;
      target.cellTitleText = null;
    }
  }
}
