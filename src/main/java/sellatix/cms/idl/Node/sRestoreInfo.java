/*
 * Mutable struct pairing an eDbType with an int size, which sRestoreInfoHelper sends as an
 * unsigned 32-bit value.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRestoreInfo"
 */

public final class sRestoreInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sRestoreInfo()
	{
	} // ctor

	public sRestoreInfo(eDbType _dbType, int _size)
	{
		dbType = _dbType;
		size = _size;
	} // ctor

	public eDbType dbType;

	public int size;

} // class sRestoreInfo
