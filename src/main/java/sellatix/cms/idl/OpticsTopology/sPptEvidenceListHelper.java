/*
 * Marshals sPptEvidenceList, an alias for an unbounded sequence of evidence structs, as a Java
 * array preceded by its element count. type() builds the alias around a sequence type code once
 * and caches it. sPptItemHelper uses read and write here for the item's evList member.
 */
package sellatix.cms.idl.OpticsTopology;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPptEvidenceListHelper {
 private static TypeCode _type = null;
 
 public static void insert(Any any, sPptEvidence[] s) {
  OutputStream out = any.create_output_stream();
  any.type(type());
  write(out,s);
  any.read_value(out.create_input_stream(), type());
 }

 public static sPptEvidence[] extract(Any any) {
  return read(any.create_input_stream());
 }
 
 public static TypeCode type() {
  if (_type == null) {
   _type = ORB.init().create_alias_tc(id(),"sPptEvidenceList",
                                       ORB.init().create_sequence_tc(0,sPptEvidenceHelper.type()));
  }
  return _type;
 }
 
 public static String id() {
  return "IDL:OpticsTopology/sPptEvidenceList:1.0";
 }
 
 public static sPptEvidence[] read(InputStream istream) {
  sPptEvidence[] evidence = null;
  int _len0 = istream.read_long();
  try {
   int available = istream.available ();
   // A count larger than the reported available bytes is rejected with MARSHAL before the array is
   // allocated. If available() returns 0 or throws IOException, the count is used as read, and a
   // count of 0 yields an empty array.
   if (available > 0 && _len0 > available) {
    throw new MARSHAL("Sequence length too large. Only " + available 
                  + " available and trying to assign " + _len0);
   }
  }
  catch (IOException ex) {}
  
  evidence = new sPptEvidence[_len0];
  for (int _o1 = 0;_o1 < evidence.length; ++_o1)
   evidence[_o1] = sPptEvidenceHelper.read(istream);
  return evidence;
 }
	 
 public static void write(OutputStream ostream, sPptEvidence[] value) {
  ostream.write_long(value.length);
  for (int _i0 = 0;_i0 < value.length; ++_i0)
   sPptEvidenceHelper.write(ostream,value[_i0]);
 }
 
}
