/*
 * Routes activity and child-fragment replacement through one FragmentManager helper that swaps the
 * fragment in a container view.
 */
package norrotec.com.imachinetool.tools;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * 通过这个类中的方法统一替换fragment
 */

public class FragmentShower
{
	public static void replaceFragment(AppCompatActivity activity, int viewId, Fragment fragment)
	{
		replaceFragmentInManager(activity.getSupportFragmentManager(), viewId, fragment);
	}

	/**
	 * 显示一个子碎片
	 */
	public static void replaceChildFragment(Fragment parentFragment, int viewId, Fragment fragment)
	{
		FragmentManager manager = parentFragment.getChildFragmentManager();
		replaceFragmentInManager(manager, viewId, fragment);
	}

	public static void replaceFragmentInManager(FragmentManager manager, int viewId, Fragment fragment)
	{
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(viewId, fragment);
		// commitAllowingStateLoss lets the replace run even after the host has saved its state, at
		// the cost that the change may be lost when that state is restored. The commit also runs
		// asynchronously.
		transaction.commitAllowingStateLoss();
	}
}
