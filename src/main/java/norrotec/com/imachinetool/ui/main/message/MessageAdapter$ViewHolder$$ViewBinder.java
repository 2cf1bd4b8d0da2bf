/*
 * Connects a message-row ViewHolder to the views in its item layout and later detaches them. bind
 * looks up the four views by id, casts each to its field's type, stores it on the holder and
 * returns an InnerUnbinder holding that holder. unbind nulls the same four fields and forgets the
 * holder, so a second unbind throws.
 */
package norrotec.com.imachinetool.ui.main.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so a layout lacking any of these four ids
    // cannot be bound; the quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.item_tv_desc, "field 'mDescText'");
    target.mDescText = finder.castView(view, R.id.item_tv_desc, "field 'mDescText'");
    view = finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
    target.createTimeText = finder.castView(view, R.id.create_time_text, "field 'createTimeText'");
    view = finder.findRequiredView(source, R.id.item_image, "field 'mItemImage'");
    target.mItemImage = finder.castView(view, R.id.item_image, "field 'mItemImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MessageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.mTitleText = null;
      target.mDescText = null;
      target.createTimeText = null;
      target.mItemImage = null;
    }
  }
}
