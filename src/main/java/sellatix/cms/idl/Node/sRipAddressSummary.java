/*
 * Mutable struct of an sIpAddr plus two shorts, maskLength and cost, with no range checks on
 * either.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRipAddressSummary"
 */

public final class sRipAddressSummary
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sRipAddressSummary()
	{
	} // ctor

	/**
	 * Keeps the given sIpAddr reference as is.
	 */
	public sRipAddressSummary(sellatix.cms.idl.Common.sIpAddr _summaryAddress, short _maskLength, short _cost)
	{
		summaryAddress = _summaryAddress;
		maskLength = _maskLength;
		cost = _cost;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr summaryAddress;

	public short maskLength;

	public short cost;

} // class sRipAddressSummary
