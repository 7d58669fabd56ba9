/*
 * Streamable holder for one sML2MapperEtherLineAdminInfo_Pre_R90, letting it be passed by
 * reference; every method forwards to sML2MapperEtherLineAdminInfo_Pre_R90Helper.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sML2MapperEtherLineAdminInfo_Pre_R90Holder implements Streamable
{
    public sML2MapperEtherLineAdminInfo_Pre_R90 value;

    public sML2MapperEtherLineAdminInfo_Pre_R90Holder() {
    }

    public sML2MapperEtherLineAdminInfo_Pre_R90Holder(sML2MapperEtherLineAdminInfo_Pre_R90 value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sML2MapperEtherLineAdminInfo_Pre_R90Helper.type();
    }

    public void _read(InputStream in) {
        // Each read replaces value with a new object rather than updating the old one.
        value = sML2MapperEtherLineAdminInfo_Pre_R90Helper.read(in);
    }

    public void _write(OutputStream out) {
        // Writes exactly seven members; a null value throws NullPointerException inside the
        // helper's write.
        sML2MapperEtherLineAdminInfo_Pre_R90Helper.write(out, value);
    }
}
