/*
 * Streamable holder for one sML2MapperEtherLineAdminInfo_Pre_R85, used where CORBA needs a value
 * passed by reference; _type, _read and _write all forward to the matching helper.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sML2MapperEtherLineAdminInfo_Pre_R85Holder implements Streamable
{
    public sML2MapperEtherLineAdminInfo_Pre_R85 value;

    public sML2MapperEtherLineAdminInfo_Pre_R85Holder() {
    }

    public sML2MapperEtherLineAdminInfo_Pre_R85Holder(sML2MapperEtherLineAdminInfo_Pre_R85 value) {
        this.value = value;
    }

    public TypeCode _type() {
        return sML2MapperEtherLineAdminInfo_Pre_R85Helper.type();
    }

    public void _read(InputStream in) {
        // Each read builds a new struct object and drops the previous reference.
        value = sML2MapperEtherLineAdminInfo_Pre_R85Helper.read(in);
    }

    public void _write(OutputStream out) {
        // Writes exactly six members; a null value throws NullPointerException inside the helper.
        sML2MapperEtherLineAdminInfo_Pre_R85Helper.write(out, value);
    }
}
