/*
 * Data carrier for user, password, account and host strings, plus four char arrays that each have
 * a separate char length field. The no-argument constructor leaves every string and array null and
 * every length 0.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sFtamResponderInfo"
 */

public final class sFtamResponderInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sFtamResponderInfo()
	{
	} // ctor

	/**
	 * Stores each array reference as passed, without copying it and without checking it against
	 * its length. The caller has to keep each length consistent with its array.
	 */
	public sFtamResponderInfo(String _user, String _password, String _acct, String _host, char _traAddrLen, char[] _traAddr, char _sesAddrLen, char[] _sesAddr, char _preAddrLen, char[] _preAddr, char _aetLen, char[] _aet)
	{
		user = _user;
		password = _password;
		acct = _acct;
		host = _host;
		traAddrLen = _traAddrLen;
		traAddr = _traAddr;
		sesAddrLen = _sesAddrLen;
		sesAddr = _sesAddr;
		preAddrLen = _preAddrLen;
		preAddr = _preAddr;
		aetLen = _aetLen;
		aet = _aet;
	} // ctor

	public String user = null;

	public String password = null;

	public String acct = null;

	public String host = null;

	/**
	 * The length is a separate char and is not derived from traAddr.length, so the two can differ
	 * if only one of them is updated.
	 */
	public char traAddrLen;

	public char[] traAddr;

	public char sesAddrLen;

	public char[] sesAddr;

	public char preAddrLen;

	public char[] preAddr;

	public char aetLen;

	public char[] aet;

} // class sFtamResponderInfo
