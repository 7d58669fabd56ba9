/*
 * Wraps an sSvlanProfile array as a CORBA Streamable for out and inout arguments, delegating the
 * TypeCode, reading and writing to sSvlanProfileListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileListHolder implements org.omg.CORBA.portable.Streamable {
  public sSvlanProfile value[] = null;

  public sSvlanProfileListHolder() {
  }

  public sSvlanProfileListHolder(sSvlanProfile[] initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sSvlanProfileListHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    // Each read replaces value with a fresh array; the old one is not reused.
    value = sSvlanProfileListHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    sSvlanProfileListHelper.write(o, value);
  }
}
