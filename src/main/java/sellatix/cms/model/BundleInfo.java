/*
 * Holds the index, STS count and bundle type code of one bundle, all stored as given with no range
 * checks.
 */
package sellatix.cms.model;

/**
 * A bundle of STS paths of a line: its index, its number of STSs and its bundle type
 * (the value of eBundleType).
 */
public class BundleInfo implements IBundleInfo {

    private int index;
    /**
     * This is a short, so it cannot hold counts above 32767.
     */
    private short stsCount;
    private int bundleType;

    public BundleInfo(int index, short stsCount, int bundleType) {
        this.index = index;
        this.stsCount = stsCount;
        this.bundleType = bundleType;
    }

    public int getIndex() {
        return index;
    }

    public short getStsCount() {
        return stsCount;
    }

    public int getBundleType() {
        return bundleType;
    }
}
