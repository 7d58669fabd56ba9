/*
 * Data carrier with the same two fields as sBackupInfo, dbType and size, but it is a separate type
 * with its own repository id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sBackupRestoreInfo"
 */

public final class sBackupRestoreInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sBackupRestoreInfo()
	{
	} // ctor

	public sBackupRestoreInfo(eDbType _dbType, int _size)
	{
		dbType = _dbType;
		size = _size;
	} // ctor

	public eDbType dbType;

	public int size;

} // class sBackupRestoreInfo
