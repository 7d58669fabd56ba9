/*
 * Data carrier for one user session entry: a userId string, an int sessionId and an eSessionType,
 * serialized by sActiveUserInfoHelper in that order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sActiveUserInfo"
 */

public final class sActiveUserInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sActiveUserInfo()
	{
	} // ctor

	public sActiveUserInfo(String _userId, int _sessionId, eSessionType _sessionType)
	{
		userId = _userId;
		sessionId = _sessionId;
		sessionType = _sessionType;
	} // ctor

	public String userId = null;

	public int sessionId;

	public eSessionType sessionType;

} // class sActiveUserInfo
