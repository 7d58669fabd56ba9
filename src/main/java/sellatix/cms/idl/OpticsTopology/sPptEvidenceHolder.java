/*
 * Streamable holder for one evidence struct. The ORB calls _read and _write to move value through
 * a stream via sPptEvidenceHelper, and _type to describe it. value is null until it is set or
 * read.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPptEvidenceHolder implements Streamable {
    public sPptEvidence value = null;
    public sPptEvidenceHolder () {
    }
    public sPptEvidenceHolder (sPptEvidence s) {
        value = s;
    }
    public TypeCode _type () {
        return sPptEvidenceHelper.type ();
    }
    public void _read (InputStream i) {
        value = sPptEvidenceHelper.read (i);
    }
    public void _write (OutputStream o) {
        sPptEvidenceHelper.write (o,value);
    }
}
