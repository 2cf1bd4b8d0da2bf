/*
 * Binds the label TextView of a LabelAdapter.ViewHolder and clears it later. bind looks up the
 * required view by id, casts it into the holder's mLabelText field, and returns an unbinder that
 * holds the target. unbind nulls that field and drops the target, so a second call to unbind
 * throws IllegalStateException.
 */
package norrotec.com.imachinetool.ui.main.circle.label;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class LabelAdapter$ViewHolder$$ViewBinder<T extends LabelAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {  
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description if the layout lacks this id, rather
    // than leaving the field null.
    view = finder.findRequiredView(source, R.id.m_label_text, "field 'mLabelText'");
    target.mLabelText = finder.castView(view, R.id.m_label_text, "field 'mLabelText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {  
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LabelAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {  
      this.target = target;
    }

    @Override
    public final void unbind() {  
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(final T target) {  
      target.mLabelText = null;
    }
  }
}
