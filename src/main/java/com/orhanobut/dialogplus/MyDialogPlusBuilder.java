/*
 * A DialogPlusBuilder subclass whose create returns a MyDialogPlus. Apart from create, setAdapter,
 * setCancelable and setContentHolder, every override only calls super and returns its result.
 * setAdapter narrows its return type to MyDialogPlusBuilder, and setCancelable and
 * setContentHolder return this builder. The other setters are declared to return
 * DialogPlusBuilder. A chain that continues past one of them calls create through the base type,
 * so the result is typed as DialogPlus and must be cast to reach MyDialogPlus methods such as
 * setHeight or changeParent.
 */
package com.orhanobut.dialogplus;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public class MyDialogPlusBuilder extends DialogPlusBuilder{

    /**
     * The constructor is package-private; callers outside the package get an instance through
     * MyDialogPlus.newDialog.
     */
    MyDialogPlusBuilder(Context context) {
        super(context);
    }

    /**
     * Creates Dialog with all the given parameters and returns it.
     */
    @Override
    public MyDialogPlus create() {
        // The content background is applied to the holder before the builder is passed to the
        // MyDialogPlus constructor, so the holder already has it when the dialog is built.
        getHolder().setBackgroundResource(getContentBackgroundResource());
        return new MyDialogPlus(this);
    }

    @Override
    public MyDialogPlusBuilder setAdapter(BaseAdapter adapter) {
        // The cast keeps chained calls typed as MyDialogPlusBuilder, so a later create call is
        // typed as returning MyDialogPlus.
        return (MyDialogPlusBuilder) super.setAdapter(adapter);
    }

    @Override
    public DialogPlusBuilder setFooter(int footerResId) {
        return super.setFooter(footerResId);
    }

    @Override
    public DialogPlusBuilder setFooter(View footer) {
        return super.setFooter(footer);
    }

    @Override
    public DialogPlusBuilder setHeader(int headerResId) {
        return super.setHeader(headerResId);
    }

    @Override
    public DialogPlusBuilder setHeader(View header) {
        return super.setHeader(header);
    }

    @Override
    public DialogPlusBuilder setCancelable(boolean canceledOnTouchOutside) {
        // Unlike most setters here, this ignores super's return value and returns this builder.
        super.setCancelable(canceledOnTouchOutside);
        return this;
    }

    @Override
    public DialogPlusBuilder setContentHolder(Holder contentHolder) {
        // Returns this builder, as setCancelable does, rather than the base setter's result.
        super.setContentHolder(contentHolder);
        return this;
    }

    @Override
    public DialogPlusBuilder setBackgroundColorResId(int backgroundColorResId) {
        return super.setBackgroundColorResId(backgroundColorResId);
    }

    @Override
    public DialogPlusBuilder setContentBackgroundResource(int contentBackgroundResource) {
        return super.setContentBackgroundResource(contentBackgroundResource);
    }

    @Override
    public DialogPlusBuilder setOverlayBackgroundResource(int overlayBackgroundResource) {
        return super.setOverlayBackgroundResource(overlayBackgroundResource);
    }

    @Override
    public DialogPlusBuilder setGravity(int gravity) {
        return super.setGravity(gravity);
    }

    @Override
    public DialogPlusBuilder setInAnimation(int animResId) {
        return super.setInAnimation(animResId);
    }

    @Override
    public DialogPlusBuilder setOutAnimation(int animResId) {
        return super.setOutAnimation(animResId);
    }

    @Override
    public DialogPlusBuilder setOutMostMargin(int left, int top, int right, int bottom) {
        return super.setOutMostMargin(left, top, right, bottom);
    }

    @Override
    public DialogPlusBuilder setMargin(int left, int top, int right, int bottom) {
        return super.setMargin(left, top, right, bottom);
    }

    @Override
    public DialogPlusBuilder setPadding(int left, int top, int right, int bottom) {
        return super.setPadding(left, top, right, bottom);
    }

    @Override
    public DialogPlusBuilder setOnItemClickListener(OnItemClickListener onItemClickListener) {
        return super.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public DialogPlusBuilder setOnClickListener(OnClickListener clickListener) {
        return super.setOnClickListener(clickListener);
    }

    @Override
    public DialogPlusBuilder setOnDismissListener(OnDismissListener dismissListener) {
        return super.setOnDismissListener(dismissListener);
    }

    @Override
    public DialogPlusBuilder setOnCancelListener(OnCancelListener cancelListener) {
        return super.setOnCancelListener(cancelListener);
    }

    @Override
    public DialogPlusBuilder setOnBackPressListener(OnBackPressListener backPressListener) {
        return super.setOnBackPressListener(backPressListener);
    }

    @Override
    public DialogPlusBuilder setExpanded(boolean expanded) {
        // Passes the expanded flag to the base builder; the two-argument form below also passes a
        // height.
        return super.setExpanded(expanded);
    }

    @Override
    public DialogPlusBuilder setExpanded(boolean expanded, int height) {
        return super.setExpanded(expanded, height);
    }

    @Override
    public DialogPlusBuilder setContentHeight(int height) {
        return super.setContentHeight(height);
    }

    @Override
    public DialogPlusBuilder setContentWidth(int width) {
        return super.setContentWidth(width);
    }

    @Override
    public View getFooterView() {
        return super.getFooterView();
    }

    @Override
    public View getHeaderView() {
        return super.getHeaderView();
    }

    @Override
    public Holder getHolder() {
        // create reads the holder through this method before building the dialog.
        return super.getHolder();
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public BaseAdapter getAdapter() {
        return super.getAdapter();
    }

    @Override
    public Animation getInAnimation() {
        return super.getInAnimation();
    }

    @Override
    public Animation getOutAnimation() {
        return super.getOutAnimation();
    }

    @Override
    public FrameLayout.LayoutParams getContentParams() {
        return super.getContentParams();
    }

    @Override
    public boolean isExpanded() {
        return super.isExpanded();
    }

    @Override
    public FrameLayout.LayoutParams getOutmostLayoutParams() {
        return super.getOutmostLayoutParams();
    }

    @Override
    public boolean isCancelable() {
        return super.isCancelable();
    }

    @Override
    public OnItemClickListener getOnItemClickListener() {
        return super.getOnItemClickListener();
    }

    @Override
    public OnClickListener getOnClickListener() {
        return super.getOnClickListener();
    }

    @Override
    public OnDismissListener getOnDismissListener() {
        return super.getOnDismissListener();
    }

    @Override
    public OnCancelListener getOnCancelListener() {
        return super.getOnCancelListener();
    }

    @Override
    public OnBackPressListener getOnBackPressListener() {
        return super.getOnBackPressListener();
    }

    @Override
    public int[] getContentMargin() {
        return super.getContentMargin();
    }

    @Override
    public int[] getContentPadding() {
        return super.getContentPadding();
    }

    @Override
    public int getDefaultContentHeight() {
        return super.getDefaultContentHeight();
    }

    @Override
    public int getOverlayBackgroundResource() {
        return super.getOverlayBackgroundResource();
    }

    @Override
    public int getContentBackgroundResource() {
        // create passes this value to the holder's setBackgroundResource.
        return super.getContentBackgroundResource();
    }
}
