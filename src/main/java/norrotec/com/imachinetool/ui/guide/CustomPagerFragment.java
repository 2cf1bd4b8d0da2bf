/*
 * Sets up a three-page sliding guide on the tutorial library's pager fragment by choosing a page
 * fragment, a background color and a layout for each position. When the button is pressed, or the
 * selected position equals the page count, it opens the main screen through the host activity.
 * Both of those paths cast getActivity() to GuideActivity, so the fragment only works inside that
 * activity.
 */
package norrotec.com.imachinetool.ui.guide;

import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cleveroad.slidingtutorial.PageFragment;
import com.cleveroad.slidingtutorial.SimplePagerFragment;
import com.norsalin.imachine.R;

public class CustomPagerFragment extends SimplePagerFragment {
    // Number of guide pages.
    @Override
    protected int g() {
        return 3;
    }

    // Page fragment for the given position.
    @Override
    protected PageFragment a(int position) {
        final PageFragment fragment;
        // Position is taken modulo 3, so 3 maps back to the first page and 4 to the second; the
        // default branch is reached only for a negative position, where Java's remainder is
        // negative.
        switch (position % g()) {
            case 0:
                fragment = new FirstCustomPageFragment();
                break;
            case 1:
                fragment = new SecondCustomPageFragment();
                break;
            case 2:
                fragment = new ThirdCustomPageFragment();
                break;
            default:
                throw new IllegalArgumentException("Unknown id: " + (position % g()));
        }
        return fragment;
    }

    // Background color of the page at the given position.
    @Override
    @ColorInt
    protected int b(int position) {
        // Positions 0 to 5 each get a color; any other position leaves the result at 0, which as a
        // color int is fully transparent.
        @ColorInt int mResultColor = 0;
        if (position == 0) {
            mResultColor = ContextCompat.getColor(getContext(), android.R.color.holo_orange_dark);
        }
        if (position == 1) {
            mResultColor = ContextCompat.getColor(getContext(), android.R.color.holo_green_dark);
        }
        if (position == 2) {
            mResultColor = ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark);
        }
        if (position == 3) {
            mResultColor = ContextCompat.getColor(getContext(), android.R.color.holo_red_dark);
        }
        if (position == 4) {
            mResultColor = ContextCompat.getColor(getContext(), android.R.color.holo_purple);
        }
        if (position == 5) {
            mResultColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
        }
        return mResultColor;
    }

    @Override
    protected boolean f() {
        return false;
    }

    // Button click on the pager: leaves the guide.
    @Override
    protected boolean a(View nextButton) {
        ((GuideActivity) getActivity()).openMainActivity();
        return true;
    }

    @Override
    public void onPageSelected(int position) {
        // f returns false here, so the check reduces to the selected position equalling 3, the
        // value g returns.
        if (!f() && position == g()) {
            ((GuideActivity) getActivity()).openMainActivity();
        }

    }

    // Layout of the pager.
    @Override
    public int a() {
        return R.layout.st_fragment_presentation;
    }
}
