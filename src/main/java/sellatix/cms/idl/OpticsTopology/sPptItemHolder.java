/*
 * Streamable holder for one sPptItem. _read stores a freshly decoded item in value, and _write
 * sends the current value through sPptItemHelper, which dereferences it and so needs it non-null.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPptItemHolder implements Streamable {
    public sPptItem value = null;
    public sPptItemHolder () {
    }
    public sPptItemHolder (sPptItem s) {
        value = s;
    }
    public TypeCode _type () {
        return sPptItemHelper.type ();
    }
    public void _read (InputStream i) {
        value = sPptItemHelper.read (i);
    }
    public void _write (OutputStream o) {
        sPptItemHelper.write (o,value);
    }

}
