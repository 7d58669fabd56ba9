/*
 * Wraps an sSvlanConnectionItem array as a CORBA Streamable so the array can serve as an out or
 * inout argument; the TypeCode, reading and writing all go through sSvlanConnectionListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanConnectionListHolder implements org.omg.CORBA.portable.Streamable {
  public sSvlanConnectionItem value[] = null;

  public sSvlanConnectionListHolder() {
  }

  public sSvlanConnectionListHolder(sSvlanConnectionItem[] initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sSvlanConnectionListHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    // Each read replaces value with the array the helper returns.
    value = sSvlanConnectionListHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    sSvlanConnectionListHelper.write(o, value);
  }
}
