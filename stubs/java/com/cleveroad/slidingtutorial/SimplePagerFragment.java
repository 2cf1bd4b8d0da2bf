// Stand-in for the tutorial pager of com.cleveroad.slidingtutorial: the layout a() with a ViewPager of g() pages from a(int) over the background colours b(int), plus an empty last page unless f(); its first Button calls a(View).
package com.cleveroad.slidingtutorial;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class SimplePagerFragment extends Fragment implements ViewPager.OnPageChangeListener {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private View root;

    /**
     * The layout holding the ViewPager.
     */
    public abstract int a();

    /**
     * The number of pages.
     */
    protected abstract int g();

    /**
     * The page at the given position.
     */
    protected abstract PageFragment a(int position);

    /**
     * The background colour of the page at the given position.
     */
    protected abstract int b(int position);

    /**
     * Whether the pages go on from the last to the first; otherwise an empty page follows the last.
     */
    protected abstract boolean f();

    /**
     * A click on the layout's button; true when handled.
     */
    protected abstract boolean a(View button);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(a(), container, false);
        ViewPager pager = (ViewPager) find(root, ViewPager.class);
        if (pager.getId() == View.NO_ID) pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position < g() ? a(position) : new Fragment();
            }

            @Override
            public int getCount() {
                return f() ? g() : g() + 1;
            }
        });
        // Without f() the pager is reached through the wrapper, whose adapter leaves the empty last page out.
        (f() ? pager : new ViewPagerWrapper(getContext(), pager)).addOnPageChangeListener(this);
        final Button button = (Button) find(root, Button.class);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    a(button);
                }
            });
        }
        root.setBackgroundColor(b(0));
        return root;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        root.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, b(position), b(position + 1)));
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
