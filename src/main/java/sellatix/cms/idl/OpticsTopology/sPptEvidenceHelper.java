/*
 * Encodes and decodes one evidence struct and describes it with a cached struct type code. The
 * port id uses tIndexHelper's type code and unsigned-long stream calls, while threshold and power
 * share one primitive kind and signed-long calls. type(), read and write list the members in the
 * same order.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPptEvidenceHelper {
 private static TypeCode _type = null;
 
 public static TypeCode type() {
  if (_type == null) {
   ORB orb = ORB.init();
   _type = orb.create_struct_tc(sPptEvidenceHelper.id(),"sPptEvidence",new StructMember[] {
			  new StructMember("portId",tIndexHelper.type(),null),
			  new StructMember("threshold",orb.get_primitive_tc(TCKind.from_int(3)),null),
			  new StructMember("power",orb.get_primitive_tc(TCKind.from_int(3)),null)
    		});
  }
  return _type;
 }

 public static void insert(Any any, sPptEvidence s) {
  OutputStream out = any.create_output_stream();
  any.type(type());
  write(out,s);
  any.read_value(out.create_input_stream(), type());
 }

 public static sPptEvidence extract(Any any) {
  return read(any.create_input_stream());
 }
 
 public static String id(){
  return "IDL:OpticsTopology/sPptEvidence:1.0";
 }

 public static sPptEvidence read(InputStream istream) {
  sPptEvidence evidence = new sPptEvidence();
  evidence.portId = istream.read_ulong();
  evidence.threshold = istream.read_long();
  evidence.power = istream.read_long();
  
  return evidence;
 }
 
 /**
  * Writes exactly three 32-bit integers with no prefix or count, so a list of n evidence items
  * occupies n consecutive triples after the list's length.
  */
 public static void write(OutputStream out, sPptEvidence evidence) {
  out.write_ulong(evidence.portId);
  out.write_long(evidence.threshold);
  out.write_long(evidence.power);
 }
}
