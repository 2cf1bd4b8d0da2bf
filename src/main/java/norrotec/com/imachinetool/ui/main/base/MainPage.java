/*
 * Callbacks a main page receives when it is shown, hidden or refreshed.
 */
package norrotec.com.imachinetool.ui.main.base;

public interface MainPage {

    void onPageVisible();

    void onPageHidden();

    /**
     * 刷新当前的界面
     */
    void onPageRefresh();

}
