/*
 * Holds one RIP summary route as a mutable record: summary address, mask length and cost.
 */
package sellatix.cms.model;

/**
 * A RIP address summary as the model and the UI call it; RipAddressSummary implements it.
 */
public interface IRipAddressSummary {
    public short getCost();

    public short getMaskLength();

    public IIpAddr getSummaryAddress();

    public void setCost(short cost);

    public void setMaskLength(short maskLength);

    public void setSummaryAddress(IIpAddr summaryAddress);
}
