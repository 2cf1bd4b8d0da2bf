/*
 * Extends DialogPlus with state flags and view adjustments. It reaches the superclass's private
 * rootView and decorView fields through reflection. The constructor caches rootView, isShowing
 * checks whether it has a parent, and setOutMostMargin, setHeight and changeParent change its
 * layout or its parent after creation. isDismiss and isShow record the last action: dismiss sets
 * isDismiss, dismissAndShow sets isShow when it hides a dialog that is showing, and show clears
 * both.
 */
package com.orhanobut.dialogplus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

public class MyDialogPlus extends DialogPlus{
    private ViewGroup contentContainer;
    private boolean isDismiss;
    private String mTag;
    private ViewGroup rootView;
    private ViewGroup decorView;
    private boolean isShow;


    /**
     * The field is looked up on getClass().getSuperclass(). Any exception is only printed, and
     * rootView then stays null.
     */
    MyDialogPlus(MyDialogPlusBuilder builder) {
        super(builder);
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField("rootView");
            field.setAccessible(true);
            rootView = (ViewGroup) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        isDismiss = true;
        super.dismiss();
    }

    public boolean isDismiss(){
        return isDismiss;
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public static MyDialogPlusBuilder newDialog(Context context) {
        return new MyDialogPlusBuilder(context);
    }

    /**
     * Replaces rootView's layout params with match-parent params that carry the given margins,
     * after the dialog has been created.
     */
    public  void setOutMostMargin(int left, int top, int right, int bottom){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(left, top, right, bottom);
        rootView.setLayoutParams(params);
    }

    public void setHeight(int height){
        // only the height of rootView's first child is changed
        rootView.getChildAt(0).getLayoutParams().height = height;
    }

    public void dismissAndShow(){
        if(isShowing()){
            // isShow marks that this call closed the dialog; callers read it with isShow and reset
            // it with cleanShow.
            isShow = true;
            dismiss();
        }else {
            show();
        }
    }

    public boolean isShow(){
        return isShow;
    }

    public void cleanShow(){
        isShow = false;
    }

    public void changeParent(ViewGroup parent){
        try {
            Field field = this.getClass().getSuperclass().getDeclaredField("decorView");
            field.setAccessible(true);
            decorView = (ViewGroup) field.get(this);
            // rootView is removed from the old decor view before the field is replaced, so a
            // dialog that is showing does not stay attached to the old parent.
            if(isShowing()){
                decorView.removeView(rootView);
            }
            // The next show attaches rootView to the new parent instead of the original decor
            // view.
            field.set(this,parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
        // Showing clears both flags, so they only describe actions taken since the last show.
        isShow = false;
        isDismiss = false;
    }

    @Override
    public boolean isShowing() {
        // Visibility is read from rootView's parent, so it becomes false right after changeParent
        // detaches a dialog that was showing.
        return rootView.getParent() != null;
    }
}
