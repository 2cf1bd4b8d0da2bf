package norrotec.com.imachinetool.data.bean.search;

/**
 * An item of a paged list; the id of the last item shown is where the next page starts.
 */
public interface ListItem {

    /**
     * The next page starts after the last shown item's id.
     */
    int getId();
}
