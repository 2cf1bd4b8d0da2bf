/*
 * The presenter uses these to hand over a loaded page: setAgencies replaces the shown rows, and
 * addAgencies appends.
 */
package norrotec.com.imachinetool.ui.agency.list;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.ui.search.base.BaseSearchMvpView;

public interface AgencyPageMvpView extends BaseSearchMvpView {
    void setAgencies(ArrayList<Agency> agencies);
    void addAgencies(ArrayList<Agency> agencies);
}
