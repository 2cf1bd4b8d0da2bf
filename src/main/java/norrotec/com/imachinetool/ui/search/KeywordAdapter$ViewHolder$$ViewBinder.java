/*
 * Binds the single keyword TextView of a KeywordAdapter.ViewHolder and releases it again. bind
 * finds key_word_text in the source, stores it in keyWordText and returns an InnerUnbinder. That
 * unbinder nulls the field on unbind and throws if unbind is called a second time.
 */
package norrotec.com.imachinetool.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class KeywordAdapter$ViewHolder$$ViewBinder<T extends KeywordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // The required lookup fails, naming the field, if the row layout lacks this id.
    target.keyWordText = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.key_word_text, "field 'keyWordText'"), R.id.key_word_text, "field 'keyWordText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KeywordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The unbinder is one-shot because target is set to null right after release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.keyWordText = null;
    }
  }
}
