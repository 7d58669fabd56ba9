/*
 * Wraps an sVlanCondReportInfo array as a CORBA Streamable for out and inout arguments, delegating
 * the TypeCode, reading and writing to sVlanCondReportListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCondReportListHolder implements org.omg.CORBA.portable.Streamable {
  public sVlanCondReportInfo value[] = null;

  public sVlanCondReportListHolder() {
  }

  public sVlanCondReportListHolder(sVlanCondReportInfo[] initialValue) {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type() {
    return sVlanCondReportListHelper.type();
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    // Each read replaces value with a newly allocated array.
    value = sVlanCondReportListHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    sVlanCondReportListHelper.write(o, value);
  }
}
