/*
 * Wraps one sMcastReportInfo in a mutable slot so CORBA out and inout parameters can hand a struct
 * back, and passes every type, read and write request to sMcastReportInfoHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sMcastReportInfoHolder implements Streamable {
    public sMcastReportInfo value;

    public sMcastReportInfoHolder() {}

    public sMcastReportInfoHolder(sMcastReportInfo value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sMcastReportInfoHelper.type();
    }

    /**
     * Replaces value with a newly decoded struct instead of filling in the old one.
     */
    public void _read(InputStream i) {
        this.value = sMcastReportInfoHelper.read(i);
    }

    public void _write(OutputStream o) {
        sMcastReportInfoHelper.write(o, this.value);
    }
}
