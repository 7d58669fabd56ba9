/*
 * Gives a node's elevation, latitude and longitude, all as Strings that must be parsed before any
 * arithmetic.
 */
package sellatix.cms.model;

/**
 * The geographic position of a node as the model and the UI call it; Position implements it.
 */
public interface IPosition {
    public String getElevation();

    public String getLatitude();

    public String getLongitude();
}
