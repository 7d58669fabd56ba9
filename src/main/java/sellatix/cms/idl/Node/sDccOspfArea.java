/*
 * Data carrier pairing a 32-bit dccIndex with an areaId of the Common sIpAddr type. The
 * no-argument constructor leaves areaId null.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sDccOspfArea"
 */

public final class sDccOspfArea
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sDccOspfArea()
	{
	} // ctor

	public sDccOspfArea(int _dccIndex, sellatix.cms.idl.Common.sIpAddr _areaId)
	{
		dccIndex = _dccIndex;
		areaId = _areaId;
	} // ctor

	public int dccIndex;

	/**
	 * The constructor stores the given object reference itself, so later changes to that object
	 * show up here.
	 */
	public sellatix.cms.idl.Common.sIpAddr areaId;

} // class sDccOspfArea
