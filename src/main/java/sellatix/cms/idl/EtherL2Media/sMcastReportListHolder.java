/*
 * Holds a sMcastReportInfo array so a sequence can be returned through an out or inout parameter,
 * and passes all marshalling to sMcastReportListHelper.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class sMcastReportListHolder implements Streamable {
    public sMcastReportInfo value[];

    public sMcastReportListHolder() {}

    public sMcastReportListHolder(sMcastReportInfo[] value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sMcastReportListHelper.type();
    }

    /**
     * Replaces the whole array reference with the newly decoded one.
     */
    public void _read(InputStream i) {
        this.value = sMcastReportListHelper.read(i);
    }

    public void _write(OutputStream o) {
        sMcastReportListHelper.write(o, this.value);
    }
}
