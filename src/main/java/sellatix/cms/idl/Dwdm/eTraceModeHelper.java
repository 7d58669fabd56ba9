/*
 * Encodes a trace mode as one CORBA long holding its ordinal and decodes it through from_int.
 * insert and extract do the same through an Any. The enum TypeCode is created on first request
 * under the class lock and reused afterwards.
 */
package sellatix.cms.idl.Dwdm;



abstract public class eTraceModeHelper
{
  private static String  _id = "IDL:Dwdm/eTraceMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.eTraceMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is filled by reading back the bytes just written, tagged with the enum TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.eTraceMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.eTraceModeHelper.id (), "eTraceMode", new String[] { "TRACE_MODE_OFF", "TRACE_MODE_MANUAL", "TRACE_MODE_AUTO"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Dwdm.eTraceMode read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Dwdm.eTraceMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.eTraceMode value)
  {
    // A null value throws NullPointerException here.
    ostream.write_long (value.value ());
  }

}
