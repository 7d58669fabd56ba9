/*
 * A mutable holder for a RIP summary address, its mask length and its cost, filled either through
 * the constructor or through the setters.
 */
package sellatix.cms.model;

/**
 * A RIP summary address: the address and mask length it summarizes, and its cost.
 */
public class RipAddressSummary implements IRipAddressSummary {

    /**
     * These stay null or zero until a constructor or setter gives them a value.
     */
    private IIpAddr summaryAddress;
    private short maskLength;
    private short cost;

    /** An empty summary for the user to fill in. */
    public RipAddressSummary() {
    }


    /**
     * Stores the address reference as given, so later changes to that object show here too.
     */
    public RipAddressSummary(IIpAddr summaryAddress, short maskLength, short cost) {
        this.summaryAddress = summaryAddress;
        this.maskLength = maskLength;
        this.cost = cost;
    }

    public IIpAddr getSummaryAddress() {
        return summaryAddress;
    }

    public short getMaskLength() {
        return maskLength;
    }

    public short getCost() {
        return cost;
    }

    public void setSummaryAddress(IIpAddr summaryAddress) {
        this.summaryAddress = summaryAddress;
    }

    public void setMaskLength(short maskLength) {
        this.maskLength = maskLength;
    }

    public void setCost(short cost) {
        this.cost = cost;
    }
}
