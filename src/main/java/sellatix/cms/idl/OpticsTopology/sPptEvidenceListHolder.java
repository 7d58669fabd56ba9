/*
 * Streamable holder for an evidence array; both constructors set value, the no-argument one to
 * null. _read, _write and _type delegate to the list helper, so the array always moves as one
 * sequence.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sPptEvidenceListHolder implements Streamable {
 public sPptEvidence[] value;
 public sPptEvidenceListHolder() {
  value = null;
 }
 public sPptEvidenceListHolder(sPptEvidence[] s) {
  value = s;
 }
 public TypeCode _type() {
  return sPptEvidenceListHelper.type ();
 }
 public void _read(InputStream i) {
  value = sPptEvidenceListHelper.read(i);
 }
 public void _write(OutputStream o) {
  sPptEvidenceListHelper.write(o,value);
 }
}
