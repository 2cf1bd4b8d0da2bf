/*
 * Marker view type for search screens; declares nothing beyond its paged-list parent.
 */
package norrotec.com.imachinetool.ui.search.base;

import norrotec.com.imachinetool.ui.list.PageMvpView;

public interface BaseSearchMvpView extends PageMvpView {
}
