/*
 * View contract for circle search results, delivered through one method.
 */
package norrotec.com.imachinetool.ui.search.circle;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

public interface CircleSearchView extends BaseSearchMvpView {
    /**
     * When append is true, messages are added after the current list; otherwise they replace it.
     */
    void showMessages(ArrayList<CircleMessage> messages, boolean append);

}
