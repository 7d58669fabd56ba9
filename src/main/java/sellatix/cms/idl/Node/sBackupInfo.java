/*
 * Plain data carrier that pairs a database type with a size; the no-argument constructor leaves
 * dbType null and size 0.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sBackupInfo"
 */

public final class sBackupInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sBackupInfo()
	{
	} // ctor

	public sBackupInfo(eDbType _dbType, int _size)
	{
		dbType = _dbType;
		size = _size;
	} // ctor

	public eDbType dbType;

	/**
	 * The helper reads this as an unsigned 32-bit value into a signed int, so a wire value of
	 * 3000000000 shows up here as -1294967296.
	 */
	public int size;

} // class sBackupInfo
