/*
 * Connects a news page ViewHolder to its layout: bind looks up five views by id in the source,
 * casts each to its field's type and stores it on the holder, then returns an unbinder that later
 * nulls those same five fields. The unbinder keeps the target only until unbind has run, and
 * unbind may run only once.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class NewsPagerAdapter$ViewHolder$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.home.NewsPagerAdapter.ViewHolder>
        implements ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and the description string names the
   * field in that error, so bind stops before returning an unbinder when any of the five views is
   * missing.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    target.newsImage = finder.castView(finder.findRequiredView(source, R.id.news_image, "field 'newsImage'"), R.id.news_image, "field 'newsImage'");
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.timeText = finder.castView(finder.findRequiredView(source, R.id.time_text, "field 'timeText'"), R.id.time_text, "field 'timeText'");
    target.collectButton = finder.castView(finder.findRequiredView(source, R.id.collect_button, "field 'collectButton'"), R.id.collect_button, "field 'collectButton'");
    target.icCollect = finder.castView(finder.findRequiredView(source, R.id.ic_collect, "field 'icCollect'"), R.id.ic_collect, "field 'icCollect'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.home.NewsPagerAdapter.ViewHolder>
          implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.newsImage = null;
      target.titleText = null;
      target.timeText = null;
      target.collectButton = null;
      target.icCollect = null;
    }
  }
}
