/*
 * Carries one protection-group reference as an out or inout parameter, reading and writing it
 * through ProtectionGroupHelper.
 */
package sellatix.cms.idl.Equipment;

public final class ProtectionGroupHolder implements org.omg.CORBA.portable.Streamable {

  /**
   * May be null; writing then sends a nil reference.
   */
  public ProtectionGroup value;

  public ProtectionGroupHolder() {
  }
  public ProtectionGroupHolder(ProtectionGroup value) {
    this.value = value;
  }
  public org.omg.CORBA.TypeCode _type() {
    return ProtectionGroupHelper.type();
  }
  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = ProtectionGroupHelper.read(is);
  }
  public void _write(org.omg.CORBA.portable.OutputStream os) {
    ProtectionGroupHelper.write(os, value);
  }
}
