/*
 * Wraps one parameter key in a Streamable holder so the ORB can stream it. Reading, writing and
 * the type code all go through sParameterKeyHelper, and value stays null until it is set or read.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sParameterKeyHolder implements Streamable {
 public sParameterKey value;
 public sParameterKeyHolder() {
 }
 public sParameterKeyHolder(sParameterKey s) {
  value = s;
 }
 public TypeCode _type() {
  return sParameterKeyHelper.type();
 }
 public void _read(InputStream i) {
  value = sParameterKeyHelper.read(i);
 }
 public void _write(OutputStream o) {
  sParameterKeyHelper.write(o,value);
 }
}
