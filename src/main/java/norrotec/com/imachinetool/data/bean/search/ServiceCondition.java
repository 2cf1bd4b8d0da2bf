/*
 * Holds the service search filters on top of BaseCondition's ones, to be sent together as one
 * request body. Each setter stores its value as given and returns this so calls can be chained. A
 * setter replaces its field rather than adding to it, so a work filter must be passed as the
 * complete sum.
 */
package norrotec.com.imachinetool.data.bean.search;

/**
 * Search of services: serviceType, the machining filters (work*, sums of the checked tags) and
 * the repair filter fixType.
 */
public class ServiceCondition extends BaseCondition {

    private int serviceType;
    private int workProject;
    private int workContent;
    private int workMaterial;
    private int workProperty;
    private int fixType;

    /**
     * Resets the base filters first, then sets every service field back to 0.
     */
    @Override
    public void clear() {
        super.clear();
        serviceType = 0;
        workProject = 0;
        workContent = 0;
        workMaterial = 0;
        workProperty = 0;
        fixType = 0;
    }

    public ServiceCondition setServiceType(int serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    public ServiceCondition setWorkProject(int workProject) {
        this.workProject = workProject;
        return this;
    }

    public ServiceCondition setWorkContent(int workContent) {
        this.workContent = workContent;
        return this;
    }

    public ServiceCondition setWorkMaterial(int workMaterial) {
        this.workMaterial = workMaterial;
        return this;
    }

    public ServiceCondition setWorkProperty(int workProperty) {
        this.workProperty = workProperty;
        return this;
    }

    public ServiceCondition setFixType(int fixType) {
        this.fixType = fixType;
        return this;
    }
}
