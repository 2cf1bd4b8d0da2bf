/*
 * Connects a PublishFooterHolder to its layout through ButterKnife: bind() looks up the status
 * text and the two buttons, stores them in the holder's fields, and routes clicks on both buttons
 * to the holder's onClick. The returned InnerUnbinder keeps the button views so that unbind() can
 * detach their listeners and clear the holder's fields, after which the holder must be bound again
 * before use.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class PublishFooterHolder$$ViewBinder<T extends PublishFooterHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, so every bound id must exist in
    // the footer layout.
    view = finder.findRequiredView(source, R.id.statusText, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.statusText, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    viewBinding.leftButtonView = view;
    // The debouncing listener collapses repeated clicks in quick succession into one call to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    viewBinding.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PublishFooterHolder> implements Unbinder {
    private T target;

    View leftButtonView;
    View rightButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.statusText = null;
      leftButtonView.setOnClickListener(null);
      target.leftButton = null;
      rightButtonView.setOnClickListener(null);
      target.rightButton = null;
    }
  }
}
