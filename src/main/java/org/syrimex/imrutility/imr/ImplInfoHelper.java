/*
 * Marshals ImplInfo in field order: name, command, poas. It hands name to ServerNameHelper and the
 * POA names to POANameSeqHelper, and read must take the fields in exactly the order write produces
 * them. insert and extract move values through an Any, and type builds once the struct TypeCode
 * that the Any is tagged with.
 */
package org.syrimex.imrutility.imr;


//
// Helper for IDL:imr/ImplInfo:1.0
//

abstract public class ImplInfoHelper
{
  private static String  _id = "IDL:imr/ImplInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, org.syrimex.imrutility.imr.ImplInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.imrutility.imr.ImplInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Reentrancy guard: if building the members calls back into this type() before __typeCode is
   * set, that call gets a recursive TypeCode for this id.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.syrimex.imrutility.imr.ServerNameHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // A bound of 0 gives an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "command",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          // Builds here, from the same three steps, the alias that POANameSeqHelper.type makes,
          // rather than calling it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.imrutility.imr.POANameSeqHelper.id (), "POANameSeq", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "poas",
            _tcOf_members0,
            null);
          // The member order here must match the order that read and write use.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (org.syrimex.imrutility.imr.ImplInfoHelper.id (), "ImplInfo", _members0);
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

  public static org.syrimex.imrutility.imr.ImplInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    org.syrimex.imrutility.imr.ImplInfo value = new org.syrimex.imrutility.imr.ImplInfo ();
    value.name = org.syrimex.imrutility.imr.ServerNameHelper.read (istream);
    value.command = istream.read_string ();
    value.poas = org.syrimex.imrutility.imr.POANameSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.syrimex.imrutility.imr.ImplInfo value)
  {
    // name and poas must be non-null, since ServerNameHelper.write reads fields of its value and
    // POANameSeqHelper.write reads the array length.
    org.syrimex.imrutility.imr.ServerNameHelper.write (ostream, value.name);
    ostream.write_string (value.command);
    org.syrimex.imrutility.imr.POANameSeqHelper.write (ostream, value.poas);
  }

}
