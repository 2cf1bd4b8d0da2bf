package norrotec.com.imachinetool.ui.sell.publish;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Trade;

/**
 * What the sale form shows for the presenter: the trade being edited, the machines found for a
 * model, the machine chosen, and the outcome of publishing.
 */
public interface PublishSellMvpView extends MvpView {

    /**
     * Called with the trade loaded for editing.
     */
    void fillTrade(Trade trade);

    /**
     * A null or empty list hides the result list.
     */
    void showMachineList(ArrayList<Machine> machines);

    /**
     * Called with the machine loaded by id.
     */
    void fillMachine(Machine machine);

    void onPublishSuccess();

    /**
     * Gets either a missing field's label or a message built from a failed request.
     */
    void showError(String msg);
}
