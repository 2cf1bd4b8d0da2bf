/*
 * A horizontal strip of filter tabs, each of which opens a DialogPlus grid that drops down from
 * the top. setTexts builds one MyTextView per label inside a HorizontalScrollView that sits over a
 * LineView; the LineView draws the strip's borders and leaves a gap under the current tab. Tab
 * taps and grid-item taps both go through MySubscriber into an Rx stream that is debounced by 200
 * ms and observed on the main thread. A tab request runs selectItem, which opens, switches or
 * closes the dialog. A grid request runs onItemSelected, which closes the dialog and marks the
 * current tab as chosen with the picked text. After each change, getSelectItem reports the set of
 * chosen tabs to OnItemChangeListener, but only when it differs from the last report.
 */
package com.app.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lib.R;
import com.app.lib.util.BitmapTools;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.MyDialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnHolderListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FilterScrollView extends FrameLayout {
    private int textColor;//字体颜色
    private int selectTextColor;//选中字体颜色
    private int lineColor;//框线颜色
    private int bgColor;//icon背景色
    private int bgSelectColor;//icon背景色(选择)
    private int layoutBgColor;//背景色

    private int textSize;//字体大小
    private int filterBoxWidth;//按钮框宽
    private int filterBoxHeight;
    private int dialogHeight;//对话框高度
    private int dialogMinHeight;//对话框最低高度
    /**
     * These five start as design-unit values and are replaced by scaled pixel values in
     * initAttributes.
     */
    private int itemMarginLeft=16;
    private int itemMarginTop=16;
    private int itemHeightExtra=18;
    private int lineOffset=18;
    private int dialogOffset=34;
    private int itemPadding;//各框之间的间隔以及左右边框
    private int topPadding;//顶部空白区域
    private int bottomPadding;//底部空白区域
    private boolean isCorner;


    /**
     * Created once in initAttributes and reused for every tab; only its height and shown state
     * change.
     */
    DialogPlus dialog;
    DialogPlusBuilder dialogBuilder;
    private MyLinearLayout linearLayout;
    private String[] texts;
    private Paint linePaint, selectPaint, fillPaint, whitePaint;
    private LineView lineView;
    /**
     * Stays false until setTexts receives a non-empty array; until then onClick ignores tab taps.
     */
    private boolean canClick;
    /**
     * Chooses between dialogMinHeight and dialogHeight each time showDialog runs.
     */
    private boolean useMinHeight;
    private GridHolder gridHolder;
    private OnItemChangeListener itemChangeListener;

    /**
     * onItemSelected gets a tab index and true just before the dialog is shown for that tab.
     * onItemsChanged gets {tab index, chosen grid position} pairs in tab order, or a single {-1,
     * -1} when the last chosen tab has been cleared.
     */
    public interface OnItemChangeListener {
        void onItemSelected(int id, boolean visible);//选中某个条目

        void onItemsChanged(ArrayList<int[]> items);//选中条目发生变化
    }

    public FilterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FilterScrollView(Context context, AttributeSet attrs, int defStype) {
        super(context, attrs, defStype);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilterScrollView);
        textColor = a.getColor(R.styleable.FilterScrollView_fs_textColor, Color.parseColor("#777777"));
        selectTextColor = a.getColor(R.styleable.FilterScrollView_fs_textSelectColor, Color.parseColor("#ff844d"));
        bgColor = a.getColor(R.styleable.FilterScrollView_fs_bgColor, Color.parseColor("#dddddd"));
        bgSelectColor = a.getColor(R.styleable.FilterScrollView_fs_bgSelectColor, Color.parseColor("#ffffff"));
        lineColor = a.getColor(R.styleable.FilterScrollView_fs_lineColor, Color.parseColor("#dddddd"));
        layoutBgColor = a.getColor(R.styleable.FilterScrollView_fs_layout_bgColor, Color.parseColor("#ffffff"));

        // Kept in pixels; buildItems applies it with COMPLEX_UNIT_PX.
        textSize = Tools.round(RelayoutUtil.toScaledWidth(a.getDimension(R.styleable.FilterScrollView_fs_textSize, 24)));
        filterBoxWidth = Tools.round(RelayoutUtil.toScaledWidth(a.getDimension(R.styleable.FilterScrollView_fs_filterBoxWidth, 130)));
        filterBoxHeight = Tools.round(RelayoutUtil.toScaledHeight(a.getDimension(R.styleable.FilterScrollView_fs_filterBoxHeight, 56)));
        dialogHeight = Tools.round(RelayoutUtil.toScaledHeight(a.getDimension(R.styleable.FilterScrollView_fs_dialog_height, 500)));
        dialogMinHeight = Tools.round(RelayoutUtil.toScaledHeight(a.getDimension(R.styleable.FilterScrollView_fs_dialog_min_height, 500)));

        itemPadding = Tools.round(RelayoutUtil.toScaledWidth(16));
        topPadding = Tools.round(RelayoutUtil.toScaledHeight(16));
        bottomPadding = Tools.round(RelayoutUtil.toScaledHeight(18));
        itemMarginTop = Tools.round(RelayoutUtil.toScaledHeight(itemMarginTop));
        lineOffset = Tools.round(RelayoutUtil.toScaledHeight(lineOffset));
        itemMarginLeft = Tools.round(RelayoutUtil.toScaledWidth(itemMarginLeft));
        itemHeightExtra = Tools.round(RelayoutUtil.toScaledHeight(itemHeightExtra));
        dialogOffset = Tools.round(RelayoutUtil.toScaledHeight(dialogOffset));

        isCorner = a.getBoolean(R.styleable.FilterScrollView_fs_isCorner, true);
        a.recycle();
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, LayoutParams.MATCH_PARENT);
        lineView = new LineView(context);
        // LineView is added first, so it is drawn beneath the scroll view and the tab bitmaps
        // overlay its border lines.
        addView(lineView, fl);
        linearLayout = new MyLinearLayout(context);
        HorizontalScrollView sv = new HorizontalScrollView(context);
        sv.addView(linearLayout, fl);
        sv.setHorizontalScrollBarEnabled(false);

        onSelectAction = new MySubscriber();
        Observable obs = createObservable();
        // Subscribing here runs the OnSubscribe callback, which stores the upstream subscriber in
        // the subscriber field. requestIndex and requestView push values into that field, so they
        // depend on this call.
        obs.subscribe(onSelectAction);
        addView(sv, fl);

        // A two-column grid. Item clicks are routed through the same debounced stream as tab taps
        // rather than being handled at once.
        gridHolder = new GridHolder(2);
        gridHolder.setOnItemClickListener(new OnHolderListener() {
            @Override
            public void onItemClick(Object item, View view, int position) {
                onSelectAction.requestView(view, position);
            }
        });
        dialogBuilder = MyDialogPlus.newDialog(getContext())
                .setContentHolder(gridHolder)
                .setContentBackgroundResource(android.R.color.white)
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialogPlus) {
                        // The cast relies on MyDialogPlus.newDialog producing a MyDialogPlus.
                        MyDialogPlus dp = (MyDialogPlus) dialogPlus;
                        if (!dp.isDismiss()) {
                            // Re-selecting the current tab takes selectItem's deselect branch: it
                            // clears the gap, closes the dialog, and reset() also clears any
                            // earlier choice on that tab. When selectedIndex is -1, selectItem
                            // returns at once.
                            linearLayout.selectItem(linearLayout.selectedIndex);
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialogPlus) {
                        // If MyDialogPlus still reports isShow after this dismiss, the dialog is
                        // reopened for the current tab. toggleDialog uses dismissAndShow when
                        // switching tabs while the dialog is open.
                        if (((MyDialogPlus) dialog).isShow()) {
                            showDialog();
                        }
                    }
                })
                .setContentHeight(dialogHeight);
        dialog = dialogBuilder.create();
    }


    /**
     * The head of the debounce/observeOn chain, captured by createObservable when subscribed.
     */
    Subscriber<? super Integer> subscriber;
    MySubscriber onSelectAction;

    /**
     * Serves both as the entry point for requests and as the final Action1. Code 1 means a tab
     * index and code 2 means a grid item; the pending fields hold the latest arguments. Because
     * debounce emits only the last value, requestIndex(3) followed by requestView(v, 5) within 200
     * ms dispatches only onItemSelected(v, 5).
     */
    class MySubscriber implements Action1 {

        private int pendingIndex;
        private View pendingView;
        private int pendingPosition;

        @Override
        public void call(Object o) {
            dispatch((Integer) o);
        }

        public void requestIndex(int i) {
            pendingIndex = i;
            subscriber.onNext(1);
        }

        public void requestView(View view, int position) {
            pendingView = view;
            pendingPosition = position;
            subscriber.onNext(2);
        }

        /**
         * Any value other than 1 is treated as a grid-item request.
         */
        public void dispatch(Integer value) {
            if (value == 1) {
                selectIndex(pendingIndex);
            } else {
                onItemSelected(pendingView, pendingPosition);
            }
        }
    }

    ;

    Observable createObservable() {
        return Observable.create(
                new Observable.OnSubscribe() {
                    @Override
                    public void call(Object o) {
                        subscribeTo((Subscriber) o);
                    }

                    public void subscribeTo(Subscriber<? super Integer> o) {
                        subscriber = o;
                        subscriber.add(new MainThreadSubscription() {
                            @Override
                            protected void onUnsubscribe() {

                            }
                        });
                    }
                }
        ).debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void onItemSelected(View view, int position) {
        MyDialogPlus dp = (MyDialogPlus) dialog;
        // Acts only while MyDialogPlus does not report isDismiss; otherwise the click changes
        // nothing.
        if (!dp.isDismiss()) {
            dialog.dismiss();
            TextView choose = null;
            // The clicked cell may be a layout that contains choose_txt or a TextView itself. Any
            // other view gives no text, and the tab is not marked.
            if (view instanceof ViewGroup) {
                choose = (TextView) ((ViewGroup) view).findViewById(R.id.choose_txt);
            } else if (view instanceof TextView) {
                choose = (TextView) view;
            }
            if (null != choose) {
                // The grid position becomes the current tab's chosenId, and the picked text
                // replaces the tab label.
                setChooseStatus(position, choose.getText().toString());
            }
            if (itemChangeListener != null) {
                // Despite its name, this returns nothing; it compares the chosen tabs with the
                // last report and calls the listener when they differ.
                linearLayout.getSelectItem();
            }
        }
    }

    public void selectIndex(int i) {
        linearLayout.selectItem(i);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the stream when the view leaves the window.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public View getInflatedView() {
        return gridHolder.getInflatedView();
    }

    /**
     * With isClose true, an open dialog is dismissed. Otherwise an open dialog is switched via
     * dismissAndShow, and a closed one is shown.
     */
    private void toggleDialog(boolean isClose) {
        if (dialog != null) {
            if (isClose) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                if (dialog.isShowing()) {
                    ((MyDialogPlus) dialog).dismissAndShow();
                } else {
                    showDialog();
                }
            }

        }
    }

    private void showDialog() {
        // With no current tab, MyDialogPlus.cleanShow is used instead of the normal path.
        // Otherwise the listener is told which tab is opening before the height is applied and the
        // dialog is shown.
        if (linearLayout.selectedIndex == -1) {
            ((MyDialogPlus) dialog).cleanShow();
        } else {
            if (itemChangeListener != null) {
                itemChangeListener.onItemSelected(linearLayout.selectedIndex, true);
            }
            ((MyDialogPlus) dialog).setHeight(useMinHeight ? dialogMinHeight : dialogHeight);
            dialog.show();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is topPadding + filterBoxHeight + bottomPadding; with a scale factor of 1 that is
        // 16 + 56 + 18 = 90 px. The raw pixel values passed to children as measure specs carry no
        // mode bits, so they read as UNSPECIFIED.
        setMeasuredDimension(getResources().getDisplayMetrics().widthPixels, topPadding + filterBoxHeight + bottomPadding);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            v.measure(getResources().getDisplayMetrics().widthPixels, topPadding + filterBoxHeight + bottomPadding);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
        // A null or empty array keeps the existing tabs and the canClick value.
        if (null != texts && texts.length != 0) {
            linearLayout.buildItems();
            canClick = true;
        }
    }

    public void setItemChangeListener(OnItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public void setChooseStatus(int id, String text) {
        linearLayout.setChooseStatus(id, text);
    }

    public class MyLinearLayout extends LinearLayout {
        private MyTextView[] items;
        private int selectedIndex = -1;

        public MyLinearLayout(Context context) {
            super(context);
        }

        public void buildItems() {
            removeAllViews();
            items = new MyTextView[texts.length];
            Paint textP = null;
            Rect bounds = new Rect();
            for (int i = 0; i < items.length; i++) {
                MyTextView item = new MyTextView(getContext(), i);
                item.setEllipsize(TextUtils.TruncateAt.END);
                item.setMaxLines(1);
                // The slot is itemHeightExtra taller than the box so the taller selected bitmap
                // fits. MyTextView.onMeasure still reports filterBoxWidth by filterBoxHeight +
                // bottomPadding.
                LayoutParams lp = new LayoutParams(filterBoxWidth, (filterBoxHeight + itemHeightExtra));
                lp.setMargins(itemMarginLeft, itemMarginTop, 0, 0);
                item.setLayoutParams(lp);
                item.setText(texts[i]);
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                addView(item);
                if (textP == null) {
                    textP = item.getPaint();
                    textP.setTextSize(textSize);
                    textP.getTextBounds(texts[i], 0, Math.min(2, texts[i].length()), bounds);
                }
                // The negative top padding moves the centred text up by itemHeightExtra. The 10 px
                // side padding is not scaled.
                item.setPadding(10, -itemHeightExtra, 10, 0);
                items[i] = item;
            }
            // Rebuilding clears the current tab and the last report, so the next getSelectItem has
            // nothing to compare against.
            selectedIndex = -1;
            lastSelected = null;
        }

        /**
         * -1 is ignored. Tapping a chosen tab or the current tab deselects; any other tab becomes
         * current and opens the dialog. For example, with tab 2 current and not chosen, tapping
         * chosen tab 4 resets tab 2, clears tab 4's choice, sets selectedIndex to -1 and closes
         * the dialog.
         */
        public void selectItem(int index) {
            if (index == -1) {
                return;
            }
            if (items[index].isChosen || selectedIndex == index) {
                if (items[index].isChosen&&selectedIndex!=-1&&!items[selectedIndex].isChosen) {
                    items[selectedIndex].reset();
                }
                selectedIndex = -1;
                lineView.setRange(0, 0);
                items[index].reset();
                toggleDialog(true);
            } else {
                selectedIndex = index;
                // Every tab is updated, so only the new index ends up with isCurrent set.
                for (int i = 0; i < items.length; i++) {
                    items[i].updateSelection(selectedIndex);
                }
                toggleDialog(false);
            }
            if (itemChangeListener != null) {
                getSelectItem();
            }
        }

        private ArrayList<int[]> lastSelected;

        /**
         * Callers check that itemChangeListener is non-null before calling this. Pairs are
         * compared element by element in tab order. For example, if the last report was [{1,3}],
         * another [{1,3}] is skipped, while [{1,4}] is reported and stored.
         */
        public void getSelectItem() {
            ArrayList<int[]> cs = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                if (items[i].isChosen) {
                    cs.add(new int[]{items[i].index, items[i].chosenId});
                }
            }
            boolean skipCall = false;
            if (cs.size() == 0) {
                if (lastSelected != null && lastSelected.size() != 0) {
                    // Clearing it means a second empty pass reports nothing more.
                    lastSelected.clear();
                    cs.add(new int[]{-1, -1});
                    itemChangeListener.onItemsChanged(cs);
                }
            }else{
                if (lastSelected != null && lastSelected.size() == cs.size()) {
                    skipCall = true;
                    for (int i = 0; i < cs.size(); i++) {
                        if (cs.get(i)[0] != lastSelected.get(i)[0] || cs.get(i)[1] != lastSelected.get(i)[1]) {
                            skipCall = false;
                            break;
                        }
                    }
                }
                if (skipCall) {
                    cs.clear();
                } else {
                    lastSelected = new ArrayList<>();
                    lastSelected.addAll(cs);
                }
                if (cs.size() != 0) {
                    itemChangeListener.onItemsChanged(cs);
                }
            }

        }

        public void setChooseStatus(int id, String text) {
            // Only the current tab can be marked chosen; with selectedIndex at -1 the call is
            // ignored.
            if(selectedIndex>=0&&selectedIndex<items.length){
                items[selectedIndex].markChosen(id, text);
            }
        }

        class MyTextView extends TextView implements OnClickListener {

            private int index;
            /**
             * Chosen and normal bitmaps are box-sized. The select bitmap is taller by
             * itemHeightExtra so the current tab's background reaches further down.
             */
            private Bitmap chooseBitmap, selectBitmap, normalBitmap;
            private boolean isCurrent, isChosen;
            private int chosenId;

            public MyTextView(Context context, int index) {
                super(context);
                this.index = index;
                decodeBitmaps();
                setTextColor(textColor);
                setOnClickListener(this);
            }

            private void decodeBitmaps() {
                chooseBitmap = BitmapTools.decodeResource(getResources(), R.drawable.filter_choose);
                chooseBitmap = BitmapTools.scaleBitmap(chooseBitmap, filterBoxWidth, filterBoxHeight);
                selectBitmap = BitmapTools.decodeResource(getResources(), R.drawable.filter_select);
                selectBitmap = BitmapTools.scaleBitmap(selectBitmap, filterBoxWidth, (filterBoxHeight+itemHeightExtra));
                normalBitmap = BitmapTools.decodeResource(getResources(), R.drawable.filter_nomal);
                normalBitmap = BitmapTools.scaleBitmap(normalBitmap, filterBoxWidth, filterBoxHeight);
            }

            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                // The bitmaps are recycled on detach and decoded again when the tab is
                // reattached.
                chooseBitmap.recycle();
                selectBitmap.recycle();
                normalBitmap.recycle();
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // onDetachedFromWindow recycles the three together.
                if (chooseBitmap.isRecycled()) {
                    decodeBitmaps();
                }
            }

            @Override
            protected void onDraw(Canvas canvas) {

                // Chosen takes priority over current, and current over normal. super.onDraw then
                // paints the text on top of the bitmap.
                if (isChosen) {
                    canvas.drawBitmap(chooseBitmap, 0, 0, selectPaint);
                } else {
                    if (isCurrent) {
                        canvas.drawBitmap(selectBitmap, 0, 0, selectPaint);
                    } else {
                        canvas.drawBitmap(normalBitmap, 0, 0, selectPaint);
                    }

                }
                super.onDraw(canvas);
            }

            @Override
            public void onClick(View v) {
                if (canClick) {
                    onSelectAction.requestIndex(index);
                }
            }

            public void updateSelection(int id) {
                isCurrent = (index == id);
                if (isCurrent) {
                    // getLeft is measured within the tab row, so the gap spans this tab's left
                    // edge plus filterBoxWidth.
                    lineView.setRange(getLeft(), getLeft() + filterBoxWidth);
                    setTextColor(selectTextColor);
                } else {
                    setTextColor(isChosen ? selectTextColor : textColor);//根据是否选了再修改颜色
                }

            }

            public void markChosen(int id, String text) {
                chosenId = id;
                isChosen = true;
                // A chosen tab shows no gap in the bottom line.
                lineView.setRange(0, 0);
                setText(text);
            }

            public void reset() {
                isChosen = false;
                isCurrent = false;
                setTextColor(textColor);
                // Restores the original label from texts and drops the chosen text.
                setText(texts[index]);
                lineView.setRange(0, 0);
            }


            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(filterBoxWidth, (filterBoxHeight + bottomPadding));
            }
        }
    }



    /**
     * Draws a top border across the full width and a bottom border with a gap from startX to endX.
     * For example, startX 146 and endX 276 draw 0–146 and 276–width; setRange(0, 0) draws an
     * unbroken line.
     */
    class LineView extends View {
        private int startX;
        private int endX;

        public LineView(Context context) {
            super(context);
            // This constructor also creates paints shared with the outer class. MyTextView.onDraw
            // uses selectPaint, which is ready because initAttributes builds this view before any
            // tabs exist.
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColor);

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(lineColor);

            selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            selectPaint.setStyle(Paint.Style.STROKE);
            selectPaint.setColor(selectTextColor);

            whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            whitePaint.setStyle(Paint.Style.STROKE);
            whitePaint.setStrokeWidth(2);
            whitePaint.setColor(Color.WHITE);

            setBackgroundColor(layoutBgColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawLine(0, 1, getWidth(), 1, linePaint);
            // When startX is 0, the left segment is skipped, because it would have no length.
            if (startX != 0) {
                canvas.drawLine(0, getHeight() - 1, startX, getHeight() - 1, linePaint);
            }
            canvas.drawLine(endX, getHeight() - 1, getWidth(), getHeight() - 1, linePaint);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getResources().getDisplayMetrics().widthPixels, topPadding + filterBoxHeight + bottomPadding);
        }


        public void setRange(int start, int end) {
            this.startX = start;
            this.endX = end;
            postInvalidate();
        }
    }

    /**
     * Takes effect the next time showDialog runs.
     */
    public void setMinHeight(boolean min) {
        useMinHeight = min;
    }
}
