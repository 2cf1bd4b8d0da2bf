// Stand-in for the filter library's menu adapter (com.baiiu.filter.adapter): the tabs of a DropDownMenu and the view each tab opens.
package com.baiiu.filter.adapter;

import android.view.View;

public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    View getView(int position);
}
