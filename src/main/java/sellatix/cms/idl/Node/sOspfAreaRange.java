/*
 * Describes an OSPF area address range as public fields: two sIpAddr values, a mask length and an
 * advertise flag, which sOspfAreaRangeHelper writes in declaration order.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sOspfAreaRange"
 */

public final class sOspfAreaRange
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sOspfAreaRange()
	{
	} // ctor

	public sOspfAreaRange(sellatix.cms.idl.Common.sIpAddr _areaId, sellatix.cms.idl.Common.sIpAddr _rangeAddress, short _maskLength, boolean _advertise)
	{
		areaId = _areaId;
		rangeAddress = _rangeAddress;
		maskLength = _maskLength;
		advertise = _advertise;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr areaId;

	public sellatix.cms.idl.Common.sIpAddr rangeAddress;

	/**
	 * Carried as a signed 16-bit value; nothing here checks its range.
	 */
	public short maskLength;

	public boolean advertise;

} // class sOspfAreaRange
