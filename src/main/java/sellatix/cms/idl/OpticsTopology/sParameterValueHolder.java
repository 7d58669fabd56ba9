/*
 * Streamable holder for one sParameterValue. _read replaces value with a newly decoded struct,
 * _write encodes the current value, and _type reports the helper's cached type code.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sParameterValueHolder implements Streamable {
 public sParameterValue value;
 public sParameterValueHolder() {
 }
 public sParameterValueHolder(sParameterValue s) {
  value = s;
 }
 public TypeCode _type() {
  return sParameterValueHelper.type();
 }
 public void _read(InputStream i) {
  value = sParameterValueHelper.read(i);
 }
 public void _write(OutputStream o) {
  sParameterValueHelper.write(o,value);
 }
}
