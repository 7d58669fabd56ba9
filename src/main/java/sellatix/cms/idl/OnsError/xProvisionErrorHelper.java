/*
 * Marshals xProvisionError. write puts the repository ID and then dataError on a stream, and read
 * checks that ID before it reads dataError back. insert and extract reuse these for Any values,
 * and type() builds the exception TypeCode once and caches it.
 */
package sellatix.cms.idl.OnsError;

public final class xProvisionErrorHelper
{
  /**
   * Null until the first type() call, and then reused.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // The single member, dataError, takes its TypeCode from eProvDataErrorHelper, which
        // matches what read and write stream.
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        _tcOf_members0 = sellatix.cms.idl.OnsError.eProvDataErrorHelper.type ();
        _members[0] = new org.omg.CORBA.StructMember (
          "dataError",
          _tcOf_members0,
          null);
        _type = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.OnsError.xProvisionErrorHelper.id (), "xProvisionError", _members);
      }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OnsError.xProvisionError that)
  {
    // The value is written to a scratch stream and then loaded into the Any with the exception
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OnsError.xProvisionError extract (org.omg.CORBA.Any a)
  {
    // This goes through read, so the Any's contents must begin with the repository ID.
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:OnsError/xProvisionError:1.0";
  }

  public static sellatix.cms.idl.OnsError.xProvisionError read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OnsError.xProvisionError value = new sellatix.cms.idl.OnsError.xProvisionError ();
    // check the repository ID
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    value.dataError = sellatix.cms.idl.OnsError.eProvDataErrorHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OnsError.xProvisionError value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The ID comes first and then dataError, the same order read expects.
    sellatix.cms.idl.OnsError.eProvDataErrorHelper.write (ostream, value.dataError);
  }

}
