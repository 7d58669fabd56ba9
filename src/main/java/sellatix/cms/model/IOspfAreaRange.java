/*
 * Holds one OSPF area range as a mutable record: an address with its mask length, its area, and
 * whether it is advertised.
 */
package sellatix.cms.model;

/**
 * The ospf area range as the model and the UI call it.
 */
public interface IOspfAreaRange {
    public boolean getAdvertise();

    public short getMaskLength();

    public IIpAddr getRangeAddress();

    public IIpAddr getRangeAreaId();

    public void setAdvertise(boolean advertise);

    public void setMaskLength(short maskLength);

    public void setRangeAddress(IIpAddr rangeAddress);

    public void setRangeAreaId(IIpAddr rangeAreaId);
}
