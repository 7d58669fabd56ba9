/*
 * Wraps one sSvlanProfile as a CORBA Streamable for out and inout arguments, delegating the
 * TypeCode, reading and writing to sSvlanProfileHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sSvlanProfileHolder implements org.omg.CORBA.portable.Streamable {
  public sSvlanProfile value = null;

  public sSvlanProfileHolder() {
  }

  public sSvlanProfileHolder(sSvlanProfile initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sSvlanProfileHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    // Each read replaces value with a newly built profile.
    value = sSvlanProfileHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    sSvlanProfileHelper.write(o, value);
  }
}
