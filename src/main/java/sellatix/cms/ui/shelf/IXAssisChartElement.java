/*
 * Declares chart constants for implementers: two integer sizes and a lowest power value of -25.0.
 */
package sellatix.cms.ui.shelf;

public interface IXAssisChartElement {
    static final int W40 = 40;
    static final int W32 = 32;
    static final double LOWEST_PWR = -25.0;
}
