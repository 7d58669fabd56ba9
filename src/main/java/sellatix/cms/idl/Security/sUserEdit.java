/*
 * Value holder for one user edit: the current and new user IDs, a password and a security level.
 * All four start null until they are assigned.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sUserEdit"
 */

public final class sUserEdit
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sUserEdit()
	{
	} // ctor

	public sUserEdit(String _userId, String _newUserId, String _password, eSecurityLevel _securityLevel)
	{
		userId = _userId;
		newUserId = _newUserId;
		password = _password;
		securityLevel = _securityLevel;
	} // ctor

	public String userId = null;

	public String newUserId = null;

	public String password = null;

	public eSecurityLevel securityLevel;

} // class sUserEdit
