package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSnmpV3ViewTreeFamily"
 */

public final class sSnmpV3ViewTreeFamily
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * Sets mask to "" so a default instance can be written as a string. viewName, subtree and type
	 * stay null until set.
	 */
	public sSnmpV3ViewTreeFamily()
	{
		mask = "";
	} // ctor

	/**
	 * Fields are stored as given. The wire order is viewName, subtree, mask, type, set by the
	 * helper.
	 */
	public sSnmpV3ViewTreeFamily(String _viewName, sellatix.cms.idl.Node.sSnmpOID _subtree, String _mask, sellatix.cms.idl.Node.SnmpV3ViewTreeFamilyType _type)
	{
		viewName = _viewName;
		subtree = _subtree;
		mask = _mask;
		type = _type;
	} // ctor

	/**
	 * Member is of type string
	 */
	public String viewName;

	/**
	 * Member is of type sSnmpOID
	 */
	public sellatix.cms.idl.Node.sSnmpOID subtree;

	/**
	 * Member is of type string
	 */
	public String mask;

	/**
	 * Member is an enum
	 */
	public sellatix.cms.idl.Node.SnmpV3ViewTreeFamilyType type;

} // class sSnmpV3ViewTreeFamily
