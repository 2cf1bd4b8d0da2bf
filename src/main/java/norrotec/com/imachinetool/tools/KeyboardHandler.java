/*
 * Detects the soft keyboard showing and hiding by watching the height of the window's visible
 * frame after each layout of the activity's content view. It also offers static helpers that hide
 * or show the keyboard through InputMethodManager. create registers the handler as a global layout
 * listener at once, and setListener may come later; changes before a listener is set are not
 * reported.
 */
package norrotec.com.imachinetool.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHandler implements ViewTreeObserver.OnGlobalLayoutListener {

    private View contentView;
    private int lastHeight;
    private KeyBoardListener listener;

    private KeyboardHandler(Activity contextObj) {
        // A null activity yields a handler that never registers and never reports.
        if (contextObj == null) {
            Log.i("KeyboardHandler", "contextObj is null");
            return;
        }
        contentView = findContentView(contextObj);
        if (contentView != null) {
            registerLayoutListener();
        }
    }

    /**
     * 隐藏输入键盘
     * @param activity 当前activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the decor view, so no particular focused view is needed.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    /**
     * 显示输入键盘
     * @param editText 编辑框
     */
    public static void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public static KeyboardHandler create(Activity contextObj) {
        return new KeyboardHandler(contextObj);
    }

    public void setListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void registerLayoutListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Zero marks the first layout, which only records the baseline height.
        if (lastHeight == 0) {
            lastHeight = r.height();
        } else {
            int temp = r.height() - lastHeight;
            lastHeight = r.height();
            // Changes of 100 px or less are ignored but still become the new baseline. Example:
            // 1800 to 1100 gives temp -700 and reports visible true with -700; going back to 1800
            // gives +700 and reports false.
            if (Math.abs(temp) > 100) {
                if (listener != null) {
                    if (temp < 0) {
                        listener.onKeyboardChanged(true, temp);
                    } else {
                        listener.onKeyboardChanged(false, temp);
                    }
                }
            }
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChanged(boolean visible, int keyboardHeight);
    }
}
