/*
 * The single public route to the package-private text constructor of InternalLayerVersion, so code
 * outside this package can build one from reported text.
 */
package sellatix.version;

/**
 * Makes the ordered versions of the layers from the version texts they report.
 */
public final class ComparableFactory {
    private ComparableFactory() {}

    /**
     * The version of the layer from the text a node reports; a null text gives an unavailable
     * version.
     */
    public static InternalLayerVersion createNeComparable(String layerName, String version) {
        return new InternalLayerVersion(layerName, version);
    }
}
