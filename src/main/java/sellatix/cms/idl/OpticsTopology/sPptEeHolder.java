/*
 * Streamable holder for a node array typed as sPptEe. value starts null and is replaced by each
 * _read, while _write sends the current array through the sequence helper.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPptEeHolder implements Streamable {
  public sPptNode value[] = null;

  public sPptEeHolder () {
  }
  public sPptEeHolder (sPptNode[] s) {
    value = s;
  }
    public TypeCode _type () {
    return sPptEeHelper.type ();
  }
  public void _read (InputStream i) {
    value = sPptEeHelper.read (i);
  }
  public void _write (OutputStream o) {
    sPptEeHelper.write (o,value);
  }
}
