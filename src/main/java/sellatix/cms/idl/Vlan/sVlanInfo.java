/*
 * A data holder for one VLAN as its IDL struct defines it: a short id and a name, which stays null
 * until it is set.
 */
package sellatix.cms.idl.Vlan;

/**
 * Generated from IDL definition of struct "sVlanInfo"
 */

public final class sVlanInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sVlanInfo()
	{
	} // ctor

	public sVlanInfo(short _vlanId, String _vlanName)
	{
		vlanId = _vlanId;
		vlanName = _vlanName;
	} // ctor

	public short vlanId;

	public String vlanName = null;

} // class sVlanInfo
