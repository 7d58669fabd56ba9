package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sTimeZone"
 */

public final class sTimeZone
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * Strings default to "" so a fresh instance can be written. The two int offsets default to 0.
	 */
	public sTimeZone()
	{
		standardTzName = "";
		dstTzName = "";
		dstStart = "";
		dstEnd = "";
		timeZoneID = "";
	} // ctor

	/**
	 * Arguments are assigned in wire order, but nothing checks them against the string bounds in
	 * sTimeZoneHelper.type().
	 */
	public sTimeZone(int _secondsBehindUtc, int _secondsDstBehindUtc, String _standardTzName, String _dstTzName, String _dstStart, String _dstEnd, String _timeZoneID)
	{
		secondsBehindUtc = _secondsBehindUtc;
		secondsDstBehindUtc = _secondsDstBehindUtc;
		standardTzName = _standardTzName;
		dstTzName = _dstTzName;
		dstStart = _dstStart;
		dstEnd = _dstEnd;
		timeZoneID = _timeZoneID;
	} // ctor

	/**
	 * Member is of type long
	 */
	public int secondsBehindUtc;

	/**
	 * Member is of type long
	 */
	public int secondsDstBehindUtc;

	/**
	 * Member is of type string
	 */
	public String standardTzName;

	/**
	 * Member is of type string
	 */
	public String dstTzName;

	/**
	 * Member is of type string
	 */
	public String dstStart;

	/**
	 * Member is of type string
	 */
	public String dstEnd;

	/**
	 * Member is of type string
	 */
	public String timeZoneID;

} // class sTimeZone
