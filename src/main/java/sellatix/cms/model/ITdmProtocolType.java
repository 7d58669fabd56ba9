/*
 * Describes a TDM protocol type by its enum value, the aggregate, HO and LO circuit types, the
 * medium and optical payload types, and whether it is SONET or SDH.
 */
package sellatix.cms.model;

/**
 * The tdm protocol type as the model and the UI call it.
 */
public interface ITdmProtocolType {
    public int getAggCircuitType();

    public int getEnum();

    public int getHoCircuitType();

    public int getLoCircuitType();

    public int getMediumType();

    public int getOpticalPayloadType();

    public boolean isSdh();

    public boolean isSonet();
}
