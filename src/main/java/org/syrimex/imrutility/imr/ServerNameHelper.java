/*
 * Marshals ServerName as two strings, implName then host, and builds the matching struct TypeCode
 * once. insert and extract move values through an Any. ImplInfoHelper and RegistrationHelper use
 * read, write and type here for their name field.
 */
package org.syrimex.imrutility.imr;


//
// Helper for IDL:imr/ServerName:1.0
//

abstract public class ServerNameHelper
{
  private static String  _id = "IDL:imr/ServerName:1.0";

  public static void insert (org.omg.CORBA.Any a, org.syrimex.imrutility.imr.ServerName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.imrutility.imr.ServerName extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode below is being built; a reentrant call in that window gets a
   * recursive TypeCode for this id.
   */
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Both members are unbounded strings, given by a bound of 0.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "implName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "host",
            _tcOf_members0,
            null);
          // The member order, implName then host, must match read and write.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (org.syrimex.imrutility.imr.ServerNameHelper.id (), "ServerName", _members0);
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

  public static org.syrimex.imrutility.imr.ServerName read (org.omg.CORBA.portable.InputStream istream)
  {
    org.syrimex.imrutility.imr.ServerName value = new org.syrimex.imrutility.imr.ServerName ();
    // Reads in the order that write emits; reversing the two calls would swap the fields.
    value.implName = istream.read_string ();
    value.host = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.syrimex.imrutility.imr.ServerName value)
  {
    // value must be non-null, because both fields are read from it.
    ostream.write_string (value.implName);
    ostream.write_string (value.host);
  }

}
