/*
 * Pairs a name string with a CORBA object reference. Both fields are public and start null.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sNamedRef"
 */

public final class sNamedRef
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sNamedRef()
	{
	} // ctor

	public sNamedRef(String _name, org.omg.CORBA.Object _ref)
	{
		name = _name;
		ref = _ref;
	} // ctor

	public String name = null;

	public org.omg.CORBA.Object ref;

} // class sNamedRef
