/*
 * Callbacks the service presenter uses to show results: one replaces the list with a first page,
 * and the other appends a further page.
 */
package norrotec.com.imachinetool.ui.service.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

public interface ServicePageMvpView extends BaseSearchMvpView {
    void showServices(ArrayList<Service> services);

    void showMoreServices(ArrayList<Service> services);
}
