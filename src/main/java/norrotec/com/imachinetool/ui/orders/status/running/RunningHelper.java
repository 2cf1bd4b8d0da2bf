/*
 * Base for in-progress order helpers: each status made through createStatus starts from the
 * parent's status, then gets the in-trade headline and a see-contract third button, so subclasses
 * only set sub-state and buttons one and two.
 */
package norrotec.com.imachinetool.ui.orders.status.running;

import android.content.Context;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.OrderStatus;
import norrotec.com.imachinetool.ui.orders.status.OrderHelper;

public abstract class RunningHelper extends OrderHelper {
    public RunningHelper(Context context, String orderType, String orderStatus) {
        super(context, orderType, orderStatus);
    }

    @Override
    protected OrderStatus createStatus() {
        return super.createStatus().setSuperState("交易中").setButton3Text(R.string.see_contract);
    }
}
