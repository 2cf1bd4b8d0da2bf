package norrotec.com.imachinetool.data.bean.search;

/**
 * Search of enterprises by area; hasRegistered limits it to registered ones.
 */
public class EnterpriseCondition extends BaseCondition {

    private boolean hasRegistered;

    @Override
    public void clear() {
        super.clear();
        // A registered-only search must set hasRegistered again after clear.
        hasRegistered = false;
    }

    public EnterpriseCondition setHasRegistered(boolean hasRegistered) {
        this.hasRegistered = hasRegistered;
        return this;
    }
}
