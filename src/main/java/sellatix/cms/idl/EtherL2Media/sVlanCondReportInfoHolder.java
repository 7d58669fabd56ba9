/*
 * Wraps one sVlanCondReportInfo as a CORBA Streamable for out and inout arguments, delegating the
 * TypeCode, reading and writing to sVlanCondReportInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCondReportInfoHolder implements org.omg.CORBA.portable.Streamable {
  public sVlanCondReportInfo value = null;

  public sVlanCondReportInfoHolder() {
  }

  public sVlanCondReportInfoHolder(sVlanCondReportInfo initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sVlanCondReportInfoHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = sVlanCondReportInfoHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    // value must be non-null here, because the helper reads its fields directly.
    sVlanCondReportInfoHelper.write(o, value);
  }
}
