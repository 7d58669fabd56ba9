/*
 * Holds the three coordinates as strings exactly as given, with no parsing, units or validation.
 * It has getters only, so a Position cannot change after construction.
 */
package sellatix.cms.model;

/**
 * The geographic position of a node, as the node keeps it: latitude, longitude and elevation.
 */
public class Position implements IPosition {

    private String latitude;
    private String longitude;
    private String elevation;

    public Position(String latitude, String longitude, String elevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getElevation() {
        return elevation;
    }
}
