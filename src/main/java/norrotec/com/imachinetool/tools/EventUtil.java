package norrotec.com.imachinetool.tools;

import com.app.lib.core.RxBus;
import com.app.lib.event.ActivityTag;
import com.app.lib.event.ApplicationTag;
import com.app.lib.event.BaseTag;
import com.app.lib.event.FragmentTag;

/**
 * 专门放置发送一系列事件代码的地方。
 * 需要什么把发送的代码加到这里便可
 */

public class EventUtil
{
	//发布者修改了相同类型的商品
	public static void postEvent105()
	{
		RxBus.getInstance().post(new BaseTag(105));
	}

	//发布者的编辑没有保存
	public static void postEvent101()
	{
		RxBus.getInstance().post(new BaseTag(101));
	}

	//发布者成功发布一条供应
	public static void postEvent112()
	{
		RxBus.getInstance().post(new BaseTag(112));
	}

	//发布者的编辑也没有需要填写的品牌型号了
	public static void postEvent107()
	{
		RxBus.getInstance().post(new BaseTag(107));
	}

	//发布者保存了相同种类的一刀
	public static void postEvent103()
	{
		RxBus.getInstance().post(new BaseTag(103));
	}

	//发布者保存了相同种类的多刀
	public static void postEvent104()
	{
		RxBus.getInstance().post(new BaseTag(104));
	}

	//发布者正常保存了一刀
	public static void postEvent102()
	{
		RxBus.getInstance().post(new BaseTag(102));
	}


	//让主Activity跳转到 发布的页面
	public static void postAppEvent110008()
	{
		RxBus.getInstance().post(new ApplicationTag(110008));
	}

	//让发布fragment滚动到第一页
	public static void postFragmentEvent110()
	{
		RxBus.getInstance().post(new FragmentTag(110));
	}

	/**
	 * Posts a plain BaseTag with code 111; subscribers match on the number, so it must not be
	 * reused.
	 */
	public static void postEvent111()
	{
		RxBus.getInstance().post(new BaseTag(111));
	}

	//请求显示或者隐藏服务消息的数量
	public static void postEvent114(int senderId)
	{
		// The sender's hashCode, so the sender can recognise its own event.
		BaseTag tag = new BaseTag(114);
		tag.senderId = senderId;
		RxBus.getInstance().post(tag);
	}

	//选区域的UI被修改
	public static void postFragmentEvent109()
	{
		RxBus.getInstance().post(new FragmentTag(109));
	}

	//标记采购一级未读
	public static void postFragmentEvent115()
	{
		RxBus.getInstance().post(new FragmentTag(115));
	}

	public static void postActivityEvent117()
	{
		RxBus.getInstance().post(new ActivityTag(117));
	}

	/*
	* 圈子的评论数变化
	* @params circleId
	* @params commentCount
	* */
	public static void notifyCommentCount(int circleId, int commentCount)
	{
		// arg1 carries the circle id and arg2 its comment count, as CircleListFragment reads them.
		FragmentTag tag = new FragmentTag(116);
		tag.arg1 = circleId;
		tag.arg2 = commentCount;
		RxBus.getInstance().post(tag);
	}

	//发布询价后，停止refresh
	public static void notifyCommentsChanged()
	{
		RxBus.getInstance().post(new FragmentTag(118));
	}

	//全部已读
	public static void notifyCommentDeleted()
	{
		RxBus.getInstance().post(new FragmentTag(119));
	}
}
