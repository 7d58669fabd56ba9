/*
 * Reads a node's RIP summary table, sets one entry, and deletes an entry by its address. Setting
 * can be refused for count, address, cost or mask.
 */
package sellatix.cms.model;

/**
 * The rip address summary model as the model and the UI call it; RipAddressSummaryModel implements
 * it.
 */
public interface IRipAddressSummaryModel {
    public IRipAddressSummary[] getRipAddressSummaryTable();

    public void setRipAddressSummary(IRipAddressSummary rip)
            throws MaxRipSummaryAddress, InvalidRipSummaryAddress, InvalidRipCost, InvalidMask;

    public void deleteRipAddressSummary(IIpAddr addr);
}
