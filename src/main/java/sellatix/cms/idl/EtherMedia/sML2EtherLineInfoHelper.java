/*
 * Converts sML2EtherLineInfo to and from its CORBA stream form and supplies its TypeCode. write
 * and read go through the five fields in one fixed order: the boolean is handled directly and each
 * enum goes through its own helper. insert and extract put the same routines around an Any. type()
 * builds the struct TypeCode once and caches it in a static field that every caller shares.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/sML2EtherLineInfo:1.0
//

abstract public class sML2EtherLineInfoHelper
{
  private static String  _id = "IDL:EtherMedia/sML2EtherLineInfo:1.0";

  /**
   * Marshals the struct into a scratch stream taken from the Any. read_value then loads those
   * bytes back into the Any together with the TypeCode, so the Any holds both the encoded struct
   * and its type.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.sML2EtherLineInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Nothing here compares the Any's TypeCode, so the caller must make sure the Any holds this
   * struct.
   */
  public static sellatix.cms.idl.EtherMedia.sML2EtherLineInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built, so that a nested call to type() gets a recursive
   * placeholder instead of recursing forever.
   */
  private static boolean __active = false;
  /**
   * Locking the method guards this helper's fields. The inner lock on TypeCode.class serialises
   * TypeCode construction across every helper that takes it. Once __typeCode is set, later calls
   * return the cached object at once.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.eAdminStateHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "adminState",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "linkUp",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.EtherMedia.eEtherSpeedHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "speed",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.EtherMedia.eEtherDuplexHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "duplex",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "flowControlNegotiated",
            _tcOf_members0,
            null);
          // The member order above must match the order used by read and write; otherwise the
          // TypeCode describes a different layout from the bytes on the stream.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherMedia.sML2EtherLineInfoHelper.id (), "sML2EtherLineInfo", _members0);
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

  public static sellatix.cms.idl.EtherMedia.sML2EtherLineInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherMedia.sML2EtherLineInfo value = new sellatix.cms.idl.EtherMedia.sML2EtherLineInfo ();
    value.adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
    value.linkUp = istream.read_boolean ();
    value.speed = sellatix.cms.idl.EtherMedia.eEtherSpeedHelper.read (istream);
    value.duplex = sellatix.cms.idl.EtherMedia.eEtherDuplexHelper.read (istream);
    value.flowControlNegotiated = sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.read (istream);
    return value;
  }

  /**
   * value must not be null. The fields go out in exactly the order that read consumes them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.sML2EtherLineInfo value)
  {
    sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminState);
    ostream.write_boolean (value.linkUp);
    sellatix.cms.idl.EtherMedia.eEtherSpeedHelper.write (ostream, value.speed);
    sellatix.cms.idl.EtherMedia.eEtherDuplexHelper.write (ostream, value.duplex);
    sellatix.cms.idl.EtherMedia.eFlowControlNegotiatedHelper.write (ostream, value.flowControlNegotiated);
  }

}
