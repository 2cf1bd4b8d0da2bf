/*
 * Static helpers that change views in bulk: visibility, enabled state, the text and input type of
 * InputLayout fields, a row that dials on tap, and tab layout settings. Each helper takes the
 * views directly and keeps no state of its own.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.InputLayout;
import norrotec.com.imachinetool.view.RowLayout;

/**
 * Small helpers for showing, hiding and setting up views.
 */
public class ViewUtil {

    public static void show(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE, not INVISIBLE, so hidden views also give up their layout space.
     */
    public static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisible(View view, boolean visible) {
        // False maps to GONE, as in hide, so the view takes no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the first view and shows the second in its place.
     */
    public static void hideAndShow(View hidden, View shown) {
        hide(hidden);
        show(shown);
    }

    /**
     * Disables the view and, for a group, every view in it.
     */
    public static void disable(View view) {
        // Recurses depth-first through nested groups, so a form of groups within groups is
        // disabled down to its leaves; nothing here re-enables them.
        view.setEnabled(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disable(group.getChildAt(i));
            }
        }
    }

    public static void setEditable(Context context, boolean editable, InputLayout... inputLayouts) {
        for (InputLayout inputLayout : inputLayouts) {
            // Only the inner EditText is toggled; the InputLayout itself keeps its enabled state.
            inputLayout.getEditText().setEnabled(editable);
        }
    }

    public static void clearText(InputLayout... inputLayouts) {
        for (InputLayout inputLayout : inputLayouts) {
            inputLayout.setText("");
        }
    }

    public static void setupTelInput(InputLayout inputLayout) {
        inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * A tap on the row dials the number it shows.
     */
    public static void initPhoneRow(final RowLayout rowLayout) {
        rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each tap, so the number dialled is whatever desc_text shows at that
                // moment.
                TextView descText = (TextView) rowLayout.findViewById(R.id.desc_text);
                DialUtil.dialPhoneNumbers(rowLayout.getContext(), descText.getText().toString());
            }
        });
    }

    public static void initTabLayout(TabLayout tabLayout) {
        // Fixed mode with fill gravity spreads all tabs evenly across the width, with no
        // scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
