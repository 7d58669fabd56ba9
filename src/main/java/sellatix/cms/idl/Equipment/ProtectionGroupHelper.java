/*
 * Converts protection-group references to and from Any values and CDR streams, and narrows general
 * object references to the typed interface, wrapping remote ones in a _ProtectionGroupStub.
 */
package sellatix.cms.idl.Equipment;

public final class ProtectionGroupHelper {

  public static void insert(org.omg.CORBA.Any a, ProtectionGroup that) {
    a.insert_Object(that);
  }

  public static ProtectionGroup extract(org.omg.CORBA.Any a) {
    return narrow(a.extract_Object());
  }

  /**
   * Calls ORB.init() each time to build the interface TypeCode from the repository id.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    return org.omg.CORBA.ORB.init().create_interface_tc(id(), "ProtectionGroup");
  }

  public static String id() {
    return "IDL:Equipment/ProtectionGroup:1.0";
  }

  /**
   * Passing the stub class lets the stream build a _ProtectionGroupStub directly; narrow then
   * returns it unchanged through the instanceof branch.
   */
  public static ProtectionGroup read(org.omg.CORBA.portable.InputStream istream) {
    return narrow(istream.read_Object(_ProtectionGroupStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ProtectionGroup value) {
    ostream.write_Object(value);
  }

  public static ProtectionGroup narrow(java.lang.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof ProtectionGroup) {
      return (ProtectionGroup)obj;
    } else if (obj instanceof org.omg.CORBA.Object) {
      return narrow((org.omg.CORBA.Object)obj);
    }
    throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }

  /**
   * Local instances are returned as they are; otherwise _is_a asks whether the object supports
   * this id, which may be a remote call, and a match is rewrapped in a new stub sharing the same
   * delegate.
   */
  public static ProtectionGroup narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof ProtectionGroup) {
      return (ProtectionGroup)obj;
    } else if (obj._is_a(id())) {
      _ProtectionGroupStub stub = new _ProtectionGroupStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  }

  /**
   * Skips the _is_a check and wraps any non-null reference that is not already a ProtectionGroup,
   * so no type query is sent to the object.
   */
  public static ProtectionGroup unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof ProtectionGroup) {
      return (ProtectionGroup)obj;
    } else {
      _ProtectionGroupStub stub = new _ProtectionGroupStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }
}
