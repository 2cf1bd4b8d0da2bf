/*
 * Mutable holder for one COMPANY_LBS row: a nullable Long id, an Integer k and a Double d. Values
 * are set through the three-argument constructor or the setters.
 */
package norrotec.com.imachinetool.data.dao;

/**
 * Entity mapped to table "COMPANY_LBS".
 */
public class CompanyLbs {

    /**
     * Null means the row has no key yet.
     */
    private Long id;
    private Integer k;
    private Double d;

    public CompanyLbs() {
    }

    public CompanyLbs(Long id, Integer k, Double d) {
        this.id = id;
        this.k = k;
        this.d = d;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getK() {
        return this.k;
    }

    public void setK(Integer k) {
        this.k = k;
    }

    public Double getD() {
        return this.d;
    }

    public void setD(Double d) {
        this.d = d;
    }
}
