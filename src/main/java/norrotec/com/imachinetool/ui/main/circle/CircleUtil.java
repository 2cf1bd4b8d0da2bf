/*
 * Builds the text shown for a circle reply. When a target user is given, the result is HTML: the
 * localized reply label, the user's nickname colored blue, a full-width colon, then the content.
 * With no user, the content comes back unchanged.
 */
package norrotec.com.imachinetool.ui.main.circle;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.HtmlTextFormer;
import norrotec.com.imachinetool.ui.base.BaseActivity;

/**
 * 圈子 工具集合类
 */
public class CircleUtil {


    /**
     * @param user 被回复的人
     */
    public static String formatReplyContent(BaseActivity activity, Usr user, String content) {
        String result = null;
        // A null user means the reply is addressed to nobody in particular, so no prefix is added
        // and the raw content is returned.
        if (user != null) {
            result = HtmlTextFormer.create()
                    .append(activity.getString(R.string.reply))
                    .appendColorResource(user.getNickName(), R.color.nickname_blue)
                    .append("：")
                    .append(content)
                    .toHtml();
        } else {
            result = content;
        }
        return result;
    }

}
