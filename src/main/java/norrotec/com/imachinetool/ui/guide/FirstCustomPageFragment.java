package norrotec.com.imachinetool.ui.guide;

import com.cleveroad.slidingtutorial.PageFragment;
import com.norsalin.imachine.R;

/**
 * The first page of the guide: a title and a picture.
 */
public class FirstCustomPageFragment extends PageFragment {

    @Override
    protected int getLayoutResId() {
        // The page's whole content comes from this layout.
        return R.layout.fragment_guide_first;
    }
}
