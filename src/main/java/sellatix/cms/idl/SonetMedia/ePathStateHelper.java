/*
 * Marshals ePathState for CORBA. write puts the value's code on the stream as a long, and read
 * turns that long back into the shared constant through from_int. insert and extract route the
 * same conversion through an Any, and type builds the enum TypeCode on first use and keeps it in
 * _type.
 */
package sellatix.cms.idl.SonetMedia;

/**
 * Helper class for : ePathState
 */ 
public final class ePathStateHelper
{
	static final private String _id = "IDL:SonetMedia/ePathState:1.0"; 
	public static void insert( org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.ePathState s )
	{
		any.type( type() );
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, s );
		any.read_value( out.create_input_stream(), type() );
	}
	public static sellatix.cms.idl.SonetMedia.ePathState extract( org.omg.CORBA.Any any )
	{
		return read( any.create_input_stream() );
	}
	static private org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type()
	{
		if( _type == null )
		{
			org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
			// The names follow codes 0 to 3 in order, matching ePathState's constants.
			_type = _orb.create_enum_tc( id(), "ePathState", new String[] { "UNAVAILABLE", "AVAILABLE", "USED", "NOT_SELECTABLE"} );
		}
		return _type;
	}
	public static String id()
	{
		return _id;
	}
	public static sellatix.cms.idl.SonetMedia.ePathState read(org.omg.CORBA.portable.InputStream istream)
	{
		return sellatix.cms.idl.SonetMedia.ePathState.from_int(istream.read_long());
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream,sellatix.cms.idl.SonetMedia.ePathState value)
	{
		ostream.write_long(value.value());
	}
}
