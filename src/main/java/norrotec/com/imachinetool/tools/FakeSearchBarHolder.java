/*
 * Wires a SearchBar into an activity as its action bar and answers its three actions. Tapping the
 * input opens the search screen for the given search type, and the back action defers to the
 * activity. The district action toggles a drop-down area picker, which needs setAreaSource first
 * and is built on the first district tap, then reused.
 */
package norrotec.com.imachinetool.tools;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.app.lib.view.DropDownMenu;
import com.baiiu.filter.typeview.DoubleListView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.search.SearchActivity;
import norrotec.com.imachinetool.view.SearchBar;
import norrotec.com.libmap.citypickr.model.Area;

/**
 * 将SearchBar的一系列功能绑定上个功能  区域筛选、选区跳转、返回键、搜索跳转
 */

public class FakeSearchBarHolder implements SearchBar.OnActionClickListener, SearchBar.OnInputClickLisenter
{
	private DropDownMenu dropDownMenu;
	private DoubleListView.OnRightItemClickListener<Area, Area> rightItemListener;
	private int searchType;
	private AppCompatActivity activity;
	private SearchBar searchBar;
	private AppTools appTools;

	public FakeSearchBarHolder(AppCompatActivity activity, SearchBar searchBar, int searchType)
	{
		this.searchBar = searchBar;
		activity.setSupportActionBar(searchBar);
		searchBar.setSearchActionText(activity.getString(R.string.district));
		this.activity = activity;
		this.searchType = searchType;
		searchBar.setOnInputClickLisenter(this);
		searchBar.setOnActionClickListener(this);
	}

	public void setAreaSource(@NonNull AppTools appTools, DoubleListView.OnRightItemClickListener<Area, Area> listener)
	{
		this.appTools = appTools;
		this.rightItemListener = listener;
	}

	@Override
	public void onInputClick()
	{
		// Closes any open picker before the search screen starts.
		if (dropDownMenu != null) dropDownMenu.hide();
		activity.startActivity(new Intent(activity, SearchActivity.class).putExtra("searchType", searchType));
	}

	@Override
	public void onBack()
	{
		activity.onBackPressed();
	}

	@Override
	public void onSearch(String keyword)
	{
		// Built lazily on the first tap, after the bar has been laid out, because the picker takes
		// the bar's current height. Without an area source, nothing happens.
		if (dropDownMenu == null && appTools != null && rightItemListener != null)
		{
			dropDownMenu = new DropDownMenu(appTools.createAreaPicker(activity, rightItemListener), searchBar.getHeight());
		}
		if (dropDownMenu != null)
		{
			// Each district tap flips the picker between shown and hidden.
			if (dropDownMenu.isMenuShown()) dropDownMenu.hide();
			else dropDownMenu.show();
		}
	}

	public void hideDropDown()
	{
		// Does nothing if the menu was never created, that is before the first district click or
		// without an area source.
		if (dropDownMenu != null) dropDownMenu.hide();
	}
}
