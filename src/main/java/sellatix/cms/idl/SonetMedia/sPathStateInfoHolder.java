/*
 * Wraps one sPathStateInfo so it can be passed where a Streamable is needed, such as an out or
 * inout argument. _type, _read and _write all delegate to sPathStateInfoHelper, and _read replaces
 * value with a newly decoded struct.
 */
package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPathStateInfoHolder implements Streamable {
  public sPathStateInfo value = null;
  public sPathStateInfoHolder() {}
  public sPathStateInfoHolder (sPathStateInfo _value) {
    this.value = _value;
  }
  public TypeCode _type() {
                              return sPathStateInfoHelper.type();
                                                               }
  public void _read (InputStream in) {
           this.value = sPathStateInfoHelper.read(in);
  }
  public void _write(OutputStream out) {
           sPathStateInfoHelper.write(out, this.value);
  }
}
