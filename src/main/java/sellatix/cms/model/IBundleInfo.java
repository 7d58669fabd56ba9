/*
 * Read-only accessors for a bundle's type code, index and STS count.
 */
package sellatix.cms.model;

/**
 * The bundle info as the model and the UI call it.
 */
public interface IBundleInfo {
    public int getBundleType();

    public int getIndex();

    public short getStsCount();
}
