/*
 * Streamable holder for one sPptParams value, null until assigned or read. _read, _write and _type
 * all go through sPptParamsHelper, so a change to the wire layout there also changes this holder.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPptParamsHolder implements Streamable {
  public sPptParams value = null;
  public sPptParamsHolder() {
	  
  }
  public sPptParamsHolder(sPptParams s) {
	  value = s;
  }
  public TypeCode _type () {
    return sPptParamsHelper.type ();
  }
  public void _read (InputStream i) {
    value = sPptParamsHelper.read (i);
  }
  public void _write (OutputStream o) {
    sPptParamsHelper.write (o,value);
  }

}
