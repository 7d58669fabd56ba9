/*
 * Data carrier holding two 32-bit numbers, version and size, and both are 0 after the no-argument
 * constructor.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sDbInfo"
 */

public final class sDbInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sDbInfo()
	{
	} // ctor

	public sDbInfo(int _version, int _size)
	{
		version = _version;
		size = _size;
	} // ctor

	public int version;

	public int size;

} // class sDbInfo
