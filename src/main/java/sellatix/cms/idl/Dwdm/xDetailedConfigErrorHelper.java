/*
 * Marshals the xDetailedConfigError exception and moves it in and out of Any values. The wire form
 * is the repository ID, then dataElement and dataError through their own helpers, then the message
 * string. read skips the ID and fills the fields in that same order. type builds a three-member
 * exception type code once and caches it.
 */
package sellatix.cms.idl.Dwdm;



abstract public class xDetailedConfigErrorHelper
{
  private static String  _id = "IDL:Dwdm/xDetailedConfigError:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.xDetailedConfigError that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.xDetailedConfigError extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Guards against re-entry during the build: a nested type() call on the same thread
            // while members are set up gets a recursive reference to this ID instead of recursing
            // forever.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Member type codes come from the helpers of dataElement and dataError, so those
          // helpers' type() calls run inside this build.
          _tcOf_members0 = sellatix.cms.idl.Dwdm.eDwdmDataElementHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "dataElement",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Dwdm.eDwdmDataErrorHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "dataError",
            _tcOf_members0,
            null);
          // The message member is an unbounded string, matching the read_string and write_string
          // calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "message",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.id (), "xDetailedConfigError", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Dwdm.xDetailedConfigError read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.xDetailedConfigError value = new sellatix.cms.idl.Dwdm.xDetailedConfigError ();
    // read and discard the repository ID
    istream.read_string ();
    // Field order here must match write exactly, because nothing on the wire names the fields.
    value.dataElement = sellatix.cms.idl.Dwdm.eDwdmDataElementHelper.read (istream);
    value.dataError = sellatix.cms.idl.Dwdm.eDwdmDataErrorHelper.read (istream);
    value.message = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.xDetailedConfigError value)
  {
    // write the repository ID
    ostream.write_string (id ());
    sellatix.cms.idl.Dwdm.eDwdmDataElementHelper.write (ostream, value.dataElement);
    sellatix.cms.idl.Dwdm.eDwdmDataErrorHelper.write (ostream, value.dataError);
    ostream.write_string (value.message);
  }

}
