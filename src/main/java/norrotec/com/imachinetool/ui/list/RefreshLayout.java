/*
 * A compound list widget: a swipe-refresh container around a RecyclerView, plus a blank area
 * holding an empty message and a network-error message. The helper's pull-to-refresh and load-more
 * callbacks, and clicks on the bottom button, go to a single OnRefreshListener. The show methods
 * switch between the list and the blank states. showEmpty and showNetError set all four views,
 * while showBlankState only shows the list and hides the blank area.
 */
package norrotec.com.imachinetool.ui.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.loadmore.SwipeRefreshHelper;
import com.chanven.lib.cptr.loadmore.SwipeRefreshHelper.OnSwipeRefreshListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.view.RecyclerDecoration;

public class RefreshLayout   extends LinearLayout  implements OnLoadMoreListener, SwipeRefreshHelper.OnSwipeRefreshListener {

    @BindView(R.id.message_text)
    TextView messageText;
    @BindView(R.id.blank_layout)
    FrameLayout blankLayout;
    @BindView(R.id.lib_swipe_refresh)
    RecyclerView mRecyclerView;
    @BindView(com.baiiu.filter.R.id.m_filter_content_view)
    SwipeRefreshLayout mFilterContentView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.no_network_layout)
    LinearLayout netErrorLayout;

    private SwipeRefreshHelper refreshHelper;
    private OnRefreshListener listener;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this widget, which
        // ButterKnife.bind(this) then searches for the annotated ids; binding before inflating
        // would find nothing.
        LayoutInflater.from(context).inflate(R.layout.refresh_layout, this, true);
        ButterKnife.bind(this);

        // Index 0 of the RefreshLayout styleable supplies the message text; the string is read out
        // before the array is recycled.
        TypedArray ta = context.obtainStyledAttributes(norrotec.com.imachinetool.R.styleable.RefreshLayout);
        String textRes = ta.getString(0);
        ta.recycle();
        messageText.setText(textRes);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new RecyclerDecoration(context, 1));
        this.mFilterContentView.setColorSchemeColors(getResources().getColor(R.color.colorRed));
        // The helper wraps the swipe container, and the two casts pick the registration overload
        // for each listener interface this widget implements.
        this.refreshHelper = new SwipeRefreshHelper(this.mFilterContentView);
        this.refreshHelper.a((OnSwipeRefreshListener) this);
        this.refreshHelper.a((OnLoadMoreListener) this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.bottom_button)
    public void onClick(View view) {
        // A bottom-button click asks the listener for data with pullToRefresh true; with no
        // listener set, the click does nothing.
        if(view.getId() == R.id.bottom_button) {
            if(this.listener != null) {
                this.listener.onDataRequested(true);
            }
        }

    }

    // Swipe-to-refresh callback: reloads from the first page.
    @Override
    public void b() {
        // showBlankState brings the list back before the listener reloads, so an empty or error
        // screen from the last load disappears while the new request runs.
        this.showBlankState();
        if(this.listener != null) {
            this.listener.onDataRequested(false);
        }

    }

    // Load-more callback: requests the next page.
    @Override
    public void a() {
        this.showBlankState();
        if(this.listener != null) {
            this.listener.onLoadMoreRequested();
        }

    }

    public RecyclerView.Adapter getAdapter() {
        return this.mRecyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The adapter is wrapped, so getAdapter returns the RecyclerAdapterWithHF wrapper, not the
        // adapter passed here.
        this.mRecyclerView.setAdapter(new RecyclerAdapterWithHF(adapter));
    }


    public void showBlankState() {
        ViewUtil.show(mRecyclerView);
        ViewUtil.hide(blankLayout);
    }

    public void showEmpty() {
        ViewUtil.show(new View[]{blankLayout, emptyLayout});
        ViewUtil.hide(new View[]{mRecyclerView, netErrorLayout});
    }

    public void showNetError() {
        ViewUtil.hide(new View[]{mRecyclerView, emptyLayout});
        ViewUtil.show(new View[]{blankLayout, netErrorLayout});
    }

    public void setRefreshing(boolean pullToRefresh) {
        this.refreshHelper.a();
        if(this.refreshHelper.b()) {
            this.refreshHelper.b(pullToRefresh);
        }

    }

    public void setLoadMoreEnable(boolean enabled) {
        this.refreshHelper.a(enabled);
    }


    public interface OnRefreshListener {
        void onDataRequested(boolean pullToRefresh);

        void onLoadMoreRequested();
    }
}
