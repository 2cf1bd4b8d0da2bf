/*
 * Lets a presenter replace or extend the message list shown by a page view, on top of the
 * PageMvpView contract.
 */
package norrotec.com.imachinetool.ui.main.message;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.ui.list.PageMvpView;

public interface NewsMvpView extends PageMvpView {

    void showMessages(ArrayList<Msg> messages);

    void appendMessages(ArrayList<Msg> messages);
}
