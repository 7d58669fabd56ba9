/*
 * Streamable holder for one xAnsNotRegulated in its public value field, such as for out or inout
 * parameters. _type, _read and _write each delegate to xAnsNotRegulatedHelper, and _read replaces
 * value with a new instance.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Generated from exception IDL struct */

public final class xAnsNotRegulatedHolder implements Streamable
{
    public sellatix.cms.idl.SonetTopology.xAnsNotRegulated value;

    /**
     * value stays null until it is assigned or read.
     */
    public xAnsNotRegulatedHolder() {
    }

    public xAnsNotRegulatedHolder(xAnsNotRegulated initial) {
        value = initial;
    }

    public TypeCode _type() {
        return sellatix.cms.idl.SonetTopology.xAnsNotRegulatedHelper.type();
    }

    public void _read(InputStream istream) {
        value = xAnsNotRegulatedHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        xAnsNotRegulatedHelper.write(ostream, value);
    }

}
