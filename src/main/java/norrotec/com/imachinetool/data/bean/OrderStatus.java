/*
 * Holds an order's super and sub state text plus up to three button labels with click handlers,
 * built by chaining setters that each return this. The int label setters resolve text through the
 * stored context and pick a handler from the string resource id in getClickListener. Pay ids get a
 * fresh PayListener, while the contract, cancel and four logistics ids reuse shared listener
 * fields. Every handler reads the OrderBean from the clicked view through OrderHelper, then starts
 * a screen carrying the order number or passes that number to the OrderHandler set with
 * setOrderHandler. The context constructor must be used before any int setter runs or any handler
 * fires.
 */
package norrotec.com.imachinetool.data.bean;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.orders.status.OrderHelper;
import norrotec.com.imachinetool.ui.pay.PayActivity;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity;

public class OrderStatus {

    private String superState;
    private String subState;

    /**
     * Read by the int label setters and by every click handler; it stays null after the
     * no-argument constructor, so those calls would throw there.
     */
    private Context context;

    private String button1Text;
    private View.OnClickListener button1Listener;
    private String button2Text;
    private View.OnClickListener button2Listener;
    private String button3Text;
    private View.OnClickListener button3Listener;

    public OrderStatus() {

    }

    public OrderStatus(Context context) {
        this.context = context;
    }

    /**
     * Maps a label resource id to the handler for that action, so a button's behaviour follows
     * from its label. Ids outside the switch return null, and the caller then clears that button's
     * listener. The shared listener fields are already assigned here, because field initializers
     * run before any constructor body.
     */
    private View.OnClickListener getClickListener(int textId) {
        View.OnClickListener listener = null;
        switch (textId) {
            case R.string.buy:
            case R.string.pay_go_on:
            case R.string.pay_pledge:
            case R.string.pay_advance_payment:
            case R.string.pay_rent:
                // A new instance is made on each call because it keeps the id, which later decides
                // which payment extras are sent.
                listener = new PayListener(textId);
                break;
            case R.string.to_contract:
            case R.string.see_contract:
            case R.string.sign:
                listener = contractListener;
                break;
            case R.string.cancel_contract:
                listener = cancelListener;
                break;
            case R.string.deliver:
                listener = deliveryListener;
                break;
            case R.string.receive:
                listener = receiveListener;
                break;
            case R.string.return_back:
                listener = returnBackListener;
                break;
            case R.string.receive_back:
                listener = receiveBackListener;
                break;
        }
        return listener;
    }

    /**
     * An id of 0 is skipped, so the label and listener keep their earlier values; otherwise both
     * are replaced together. The button 2 and 3 setters below follow the same rule.
     */
    public OrderStatus setButton1Text(int textId) {
        if (textId != 0) {
            button1Text = context.getString(textId);
            setButton1Listener(getClickListener(textId));
        }
        return this;
    }

    public OrderStatus setButton2Text(int textId) {
        if (textId != 0) {
            button2Text = context.getString(textId);
            setButton2Listener(getClickListener(textId));
        }
        return this;
    }

    public OrderStatus setButton3Text(int textId) {
        if (textId != 0) {
            button3Text = context.getString(textId);
            setButton3Listener(getClickListener(textId));
        }
        return this;
    }

    public String getSuperState() {
        return superState;
    }

    public OrderStatus setSuperState(String superStatus) {
        this.superState = superStatus;
        return this;
    }

    public String getSubState() {
        return subState;
    }

    public OrderStatus setSubState(String subState) {
        this.subState = subState;
        return this;
    }

    public String getButton1Text() {
        return button1Text;
    }

    public String getButton2Text() {
        return button2Text;
    }

    /**
     * 請用setButton2Text(int)
     */
    @Deprecated
    public OrderStatus setButton2Text(String button2Text) {
        // Sets only the label; the button's listener is left as it was.
        this.button2Text = button2Text;
        return this;
    }

    public String getButton3Text() {
        return button3Text;
    }

    /**
     * 請用setButton3Text(int)
     */
    @Deprecated
    public OrderStatus setButton3Text(String button3Text) {
        this.button3Text = button3Text;
        return this;
    }

    public View.OnClickListener getButton3Listener() {
        return button3Listener;
    }

    public OrderStatus setButton3Listener(View.OnClickListener button3Listener) {
        this.button3Listener = button3Listener;
        return this;
    }

    public View.OnClickListener getButton1Listener() {
        return button1Listener;
    }

    public OrderStatus setButton1Listener(View.OnClickListener button1Listener) {
        this.button1Listener = button1Listener;
        return this;
    }

    public View.OnClickListener getButton2Listener() {
        return button2Listener;
    }

    public OrderStatus setButton2Listener(View.OnClickListener button2Listener) {
        this.button2Listener = button2Listener;
        return this;
    }

    /**
     * Pay handler bound to one label id; on click it fills the PayActivity intent with a "from"
     * code and an amount taken from the clicked order.
     */
    private class PayListener implements View.OnClickListener {

        protected final int mResId;

        public PayListener(int resId) {
            mResId = resId;
        }

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (orderBean != null) {
                Intent intent = new Intent(context, PayActivity.class)
                        .putExtra("orderNo", orderBean.getOrderNo());
                switch (mResId) {
                    case R.string.pay_pledge:
                    case R.string.pay_advance_payment:
                        // Pledge and advance payment send the same extras, both using the order's
                        // pre-amount.
                        intent.putExtra("from", 4).putExtra("payAmount", orderBean.getPreAmount());
                        break;
                    case R.string.pay_rent:
                        intent.putExtra("from", 4);
                        // Sends the smaller of remaining rent and per-period rent; for example,
                        // with 300 remaining and 500 per period the extra is 300, while with 800
                        // remaining it is 500.
                        if (orderBean.getRemainRent() < orderBean.getPerRent()) {
                            intent.putExtra("payAmount", orderBean.getRemainRent());
                        } else {
                            intent.putExtra("payAmount", orderBean.getPerRent());
                        }
                        break;
                    case R.string.buy:
                        // Also flags isBuyFromRenter so the pay screen gets the price after rent.
                        intent.putExtra("from", 4).putExtra("isBuyFromRenter", true)
                                .putExtra("payAmount", orderBean.getPriceAfterRent());
                        break;
                    case R.string.pay_go_on:
                        intent.putExtra("from", 5)
                                .putExtra("surplusAmount", orderBean.getRealTotalAmount() - orderBean.getPaid());
                        break;
                }
                // Reached only when an order was found; a click on a view with no OrderBean does
                // nothing.
                context.startActivity(intent);
            }
        }
    }

    /**
     * Shared by the to-contract, see-contract and sign labels; all three open the same screen with
     * the order number.
     */
    private View.OnClickListener contractListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (orderBean != null) {
                context.startActivity(new Intent(context, ContractActivity.class)
                        .putExtra("from", 2)
                        .putExtra("order", orderBean.getOrderNo()));
            }
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (orderBean != null) {
                context.startActivity(new Intent(context, CancelActivity.class)
                        .putExtra("from", 10)
                        .putExtra("orderNo", orderBean.getOrderNo()));
            }
        }
    };

    /**
     * Read when a logistics button is clicked, not when it is set up, so it may be supplied after
     * the label setters.
     */
    private OrderHandler orderHandler;

    /**
     * The four logistics handlers differ only in which OrderHandler method gets the order number.
     */
    private View.OnClickListener deliveryListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (checkListener(orderBean)) {
                orderHandler.deliver(orderBean.getOrderNo());
            }
        }
    };

    private View.OnClickListener receiveListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (checkListener(orderBean)) {
                orderHandler.receive(orderBean.getOrderNo());
            }
        }
    };

    private View.OnClickListener returnBackListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (checkListener(orderBean)) {
                orderHandler.returnBack(orderBean.getOrderNo());
            }
        }
    };

    private View.OnClickListener receiveBackListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            OrderBean orderBean = OrderHelper.getOrderBean(view);
            if (checkListener(orderBean)) {
                orderHandler.receiveBack(orderBean.getOrderNo());
            }
        }
    };

    /**
     * Both the order and the handler must be present; if either is missing the click is dropped
     * without notice.
     */
    private boolean checkListener(OrderBean orderBean) {
        return orderBean != null && orderHandler != null;
    }

    public OrderStatus setOrderHandler(OrderHandler orderHandler) {
        this.orderHandler = orderHandler;
        return this;
    }

    /**
     * Callback for the deliver, receive, return and receive-back actions; each receives only the
     * order number.
     */
    public interface OrderHandler {

        void deliver(String orderNo);

        void receive(String orderNo);

        void returnBack(String orderNo);

        void receiveBack(String orderNo);
    }
}
