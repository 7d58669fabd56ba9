/*
 * Holds one area range behind getters and setters. Either build it complete with the four-argument
 * constructor or start empty and set each field.
 */
package sellatix.cms.model;

/**
 * An OSPF area range: the area, the range address and mask length, and whether the range is
 * advertised.
 */
public class OspfAreaRange implements IOspfAreaRange {

    /**
     * Until set, the two address fields are null, the mask length is 0 and advertise is false.
     */
    private IIpAddr rangeAreaId;
    private IIpAddr rangeAddress;
    /**
     * Stored as given, with no check against the width of the address.
     */
    private short maskLength;
    private boolean advertise;

    /**
     * An empty area range, filled in through the setters.
     */
    public OspfAreaRange() {
    }

    /**
     * Arguments go straight into fields, and the address objects are kept by reference.
     */
    public OspfAreaRange(IIpAddr rangeAreaId, IIpAddr rangeAddress, short maskLength, boolean advertise) {
        this.rangeAreaId = rangeAreaId;
        this.rangeAddress = rangeAddress;
        this.maskLength = maskLength;
        this.advertise = advertise;
    }

    public IIpAddr getRangeAreaId() {
        return rangeAreaId;
    }

    public IIpAddr getRangeAddress() {
        return rangeAddress;
    }

    public short getMaskLength() {
        return maskLength;
    }

    public boolean getAdvertise() {
        return advertise;
    }

    public void setRangeAreaId(IIpAddr rangeAreaId) {
        this.rangeAreaId = rangeAreaId;
    }

    public void setRangeAddress(IIpAddr rangeAddress) {
        this.rangeAddress = rangeAddress;
    }

    public void setMaskLength(short maskLength) {
        this.maskLength = maskLength;
    }

    public void setAdvertise(boolean advertise) {
        this.advertise = advertise;
    }
}
