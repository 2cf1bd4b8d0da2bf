/*
 * Base class for main pages that gives empty defaults for the visibility and refresh callbacks, so
 * subclasses override only the ones they need.
 */
package norrotec.com.imachinetool.ui.main.base;

import norrotec.com.imachinetool.ui.base.BaseFragment;

/**
 * 主页面 Fragment 基类，页面回调默认为空实现
 */
public abstract class MainFragment extends BaseFragment implements MainPage {

    @Override
    public void onPageVisible() {

    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public void onPageRefresh() {

    }
}
