/*
 * Stores a position as three strings, latitude, longitude and elevation, so no numeric format or
 * range is imposed; all three start null.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sPosition"
 */

public final class sPosition
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sPosition()
	{
	} // ctor

	public sPosition(String _latitude, String _longitude, String _elevation)
	{
		latitude = _latitude;
		longitude = _longitude;
		elevation = _elevation;
	} // ctor

	public String latitude = null;

	public String longitude = null;

	public String elevation = null;

} // class sPosition
