/*
 * Fresco image view that, when tapped, opens a popup showing the image it last received through
 * setImageURI. The constructor builds the popup once per view and reuses it on each tap; tapping
 * the popup's content closes it.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BasePopupWindow;

public class PopAbleImageView extends SimpleDraweeView implements View.OnClickListener {

    private PopImageWindow popWindow;
    private Uri imageUri;

    public PopAbleImageView(Context context) {
        this(context, null);
    }

    public PopAbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own clicks, so a click listener a caller sets later replaces the
        // popup behaviour.
        setOnClickListener(this);

        popWindow = new PopImageWindow(context);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // Remembered so onClick can tell whether an image has been set and the popup can load the
        // same URI.
        this.imageUri = uri;
    }

    @Override
    public void onClick(View v) {
        // The popup is anchored to the parent when there is one, else to this view; taps are
        // ignored until a non-null URI has been set.
        View anchor = (ViewGroup) v.getParent();
        if (imageUri != null) {
            popWindow.show(anchor != null ? anchor : v);
        }
    }

    private class PopImageWindow extends BasePopupWindow implements View.OnClickListener {
        protected SimpleDraweeView imageView;

        public PopImageWindow(Context context) {
            super(context);
        }

        @Override
        protected View createContentView(Context context) {
            View conetentView = LayoutInflater.from(context).inflate(R.layout.pop_image, null);
            conetentView.setOnClickListener(this);

            imageView = (SimpleDraweeView) conetentView.findViewById(R.id.m_image_view);
            return conetentView;
        }

        @Override
        public void show(View view) {
            super.show(view);
            // Set on every show, so the popup displays the URI current at tap time, not the one at
            // construction.
            if (imageUri != null) {
                imageView.setImageURI(imageUri);
            }
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }

    }
}
