/*
 * Converts sAccessMechanismState to and from CORBA streams and Any values. write puts
 * accessMechanism and then accessState through their enum helpers, and read takes them back in the
 * same order into a fresh struct. type() builds a matching struct TypeCode once and caches it in
 * __typeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sAccessMechanismState"
 */
public final class sAccessMechanismStateHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sAccessMechanismState that)
  {
    // The value is first marshalled into a scratch stream, and read_value then copies that
    // encoding into the Any, tagged with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sAccessMechanismState extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's stream field by field, exactly as read expects, so the content must have
    // this struct's layout.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and reused afterwards. Member order must match the order that read
    // and write use.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Security.sAccessMechanismStateHelper.id (), "sAccessMechanismState", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "accessMechanism",
            sellatix.cms.idl.Security.eAccessMechanismHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "accessState",
            sellatix.cms.idl.Security.eAccessStateHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sAccessMechanismState:1.0";
  }

  public static sellatix.cms.idl.Security.sAccessMechanismState read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sAccessMechanismState value = new sellatix.cms.idl.Security.sAccessMechanismState ();
    value.accessMechanism = sellatix.cms.idl.Security.eAccessMechanismHelper.read (istream);
    value.accessState = sellatix.cms.idl.Security.eAccessStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sAccessMechanismState value)
  {
    sellatix.cms.idl.Security.eAccessMechanismHelper.write (ostream, value.accessMechanism);
    sellatix.cms.idl.Security.eAccessStateHelper.write (ostream, value.accessState);
  }

}
