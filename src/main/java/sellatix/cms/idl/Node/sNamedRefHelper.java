/*
 * Converts sNamedRef values to and from CORBA streams and Any containers. The name goes first as a
 * string and the reference second through ObjectHelper, which writes it as an object reference
 * rather than copying the object's state. type() lists the members in that order, builds its
 * TypeCode once and caches it for later calls.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sNamedRef"
 */
public final class sNamedRefHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sNamedRef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sNamedRef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The name member uses bound 0, an unbounded string, and the ref member uses the generic
      // object reference type, so any interface's reference fits.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sNamedRefHelper.id (), "sNamedRef", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "name",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "ref",
            org.omg.CORBA.ObjectHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sNamedRef:1.0";
  }

  public static sellatix.cms.idl.Node.sNamedRef read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sNamedRef value = new sellatix.cms.idl.Node.sNamedRef ();
    value.name = istream.read_string ();
    // Yields a reference usable for remote calls; no state of the referenced object is read from
    // the stream.
    value.ref = org.omg.CORBA.ObjectHelper.read (istream);
    return value;
  }

  /**
   * Must mirror read exactly: name first, then the reference.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sNamedRef value)
  {
    ostream.write_string (value.name);
    org.omg.CORBA.ObjectHelper.write (ostream, value.ref);
  }

}
