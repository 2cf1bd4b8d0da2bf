/*
 * A frame layout that inflates a cube pager with a dots indicator, binds both with ButterKnife and
 * turns on autoplay. Each measure pass copies this layout's own height parameter onto the pager.
 * setAdapter then configures the pager and connects the dots to it.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;
import com.calvetia.widget.CubePager;
import com.calvetia.widget.CubePagerAdapter;
import com.calvetia.widget.DotsLayout;

public class CubePagerLayout extends FrameLayout {
    @BindView(R.id.m_cube_pager)
    CubePager mCubePager;

    @BindView(R.id.m_dots_layout)
    DotsLayout mDotsLayout;

    public CubePagerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CubePagerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // inflate layout in this custom view
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_cube_pager_with_dots, this, true);
        // Binding has to follow inflation, because the annotated views exist only after the layout
        // is added to this view.
        ButterKnife.bind(this);

        mCubePager.setAutoPlay(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs non-null layout params and a ViewGroup as the first child. The height value is
        // copied as-is, so MATCH_PARENT (-1) or a fixed 200px both pass straight to the pager.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup contentView = (ViewGroup) getChildAt(0);

        for (int i = 0; i < contentView.getChildCount(); i++) {
            View childView = contentView.getChildAt(i);

            if (childView instanceof CubePager) {
                ViewGroup.LayoutParams childParams = childView.getLayoutParams();
                childParams.height = layoutParams.height;
                childView.setLayoutParams(childParams);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The cube effect is set before the adapter, and the dots are set up last so they read the
     * pager that already has its adapter.
     */
    public void setAdapter(CubePagerAdapter adapter, boolean isCubeEffect) {
        // configure the cube effect before the adapter is set
        mCubePager.setCubeEffect(isCubeEffect);

        //bind adapter to pager
        mCubePager.setAdapter(adapter);

        // set up dots after pager
        mDotsLayout.setUpWithCubePager(mCubePager);
    }

}
