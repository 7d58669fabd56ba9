/*
 * Marshals arrays of EndpointProfile as a CORBA sequence. write puts a 32-bit count, then each
 * element through EndpointProfileHelper, and read undoes that in the same order. insert and
 * extract run an Any through those two methods, and type builds once the alias TypeCode that the
 * Any is tagged with.
 */
package org.syrimex.imrutility.imr;


//
// Helper for IDL:imr/EndpointProfileSeq:1.0
//

abstract public class EndpointProfileSeqHelper
{
  private static String  _id = "IDL:imr/EndpointProfileSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, org.syrimex.imrutility.imr.EndpointProfile[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Has the Any decode the bytes just written, so it holds its own encoded copy tagged with this
    // type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.imrutility.imr.EndpointProfile[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.syrimex.imrutility.imr.EndpointProfileHelper.type ();
      // A bound of 0 makes the sequence unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (org.syrimex.imrutility.imr.EndpointProfileSeqHelper.id (), "EndpointProfileSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static org.syrimex.imrutility.imr.EndpointProfile[] read (org.omg.CORBA.portable.InputStream istream)
  {
    org.syrimex.imrutility.imr.EndpointProfile value[] = null;
    int _len0 = istream.read_long ();
    // A negative count from the stream makes this allocation throw NegativeArraySizeException; a
    // count of 0 gives an empty array, never null.
    value = new org.syrimex.imrutility.imr.EndpointProfile[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = org.syrimex.imrutility.imr.EndpointProfileHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.syrimex.imrutility.imr.EndpointProfile[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      org.syrimex.imrutility.imr.EndpointProfileHelper.write (ostream, value[_i0]);
  }

}
