/*
 * Fills and clears the three @BindView fields of ExtensibleDialog (the title text, message text
 * and button row) by looking up their ids in the inflated dialog view. bind returns an unbinder
 * that sets those fields back to null, and that unbinder can be used only once.
 */
package norrotec.com.imachinetool.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class ExtensibleDialog$$ViewBinder<T extends ExtensibleDialog> implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, T target, Object source)
	{
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// findRequiredView fails with an exception when the id is missing from the layout, so
		// dialog_extensible must contain all three views.
		target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
		target.messageText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message_text, "field 'messageText'"), R.id.message_text, "field 'messageText'");
		target.buttonsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.buttons_layout, "field 'buttonsLayout'"), R.id.buttons_layout, "field 'buttonsLayout'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target)
	{
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends ExtensibleDialog> implements Unbinder
	{
		private T target;

		protected InnerUnbinder(T target)
		{
			this.target = target;
		}

		@Override
		public final void unbind()
		{
			// A second unbind call throws, because the first one drops the target reference.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbindViews(target);
			target = null;
		}

		protected void unbindViews(T target)
		{
			target.titleText = null;
			target.messageText = null;
			target.buttonsLayout = null;
		}
	}
}
