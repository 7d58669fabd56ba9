/*
 * Streamable holder for a single node. value starts null, _read overwrites it with a decoded node,
 * _write encodes it, and _type returns the cached sPptNode type code.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPptNodeHolder implements Streamable {
    public sPptNode value = null;
    public sPptNodeHolder () {
    }
    public sPptNodeHolder(sPptNode s) {
        value = s;
    }
    public TypeCode _type () {
        return sPptNodeHelper.type ();
    }
    public void _read (InputStream i) {
        value = sPptNodeHelper.read (i);
    }
    public void _write(OutputStream o) {
        sPptNodeHelper.write (o,value);
    }

}
