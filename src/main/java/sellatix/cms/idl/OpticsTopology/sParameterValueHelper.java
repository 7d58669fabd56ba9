/*
 * Converts sParameterValue to and from CORBA streams and Any values, and supplies its struct type
 * code, built on first use and cached. type(), read and write share one five-step member order:
 * flag, current value, origin, info, range. Reordering any one of them breaks agreement with the
 * other two.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Optics.sRangeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sParameterValueHelper {
 private static TypeCode _type = null;

 public static TypeCode type() {
  if (_type == null) {
   ORB orb = ORB.init();
   // Each primitive kind passed to get_primitive_tc must agree with the stream call used for that
   // member in read and write, so that an Any filled by insert decodes against this type code.
   _type = orb.create_struct_tc(id(),"sParameterValue",new StructMember[] {
				 new StructMember("isReadOnly",orb.get_primitive_tc(
				 TCKind.from_int(8)),null),	
				 new StructMember("currentValue",orb.get_primitive_tc(
				 TCKind.from_int(3)),null),
				 new StructMember("origin",eOriginHelper.type(),null),
				 new StructMember("info",eParCalcInfoHelper.type(),null),
				 new StructMember("range",sRangeHelper.type(),null)
			 });
   }
  return _type;
 }

 public static void insert(Any any, sParameterValue s) {
  OutputStream out = any.create_output_stream();
  any.type(type());
  write(out,s);
  any.read_value(out.create_input_stream(), type());
 }

 public static sParameterValue extract(Any any) {
  return read(any.create_input_stream());
 }

 public static String id(){
  return "IDL:OpticsTopology/sParameterValue:1.0";
 }

 public static sParameterValue read(InputStream in) {
  sParameterValue s = new sParameterValue();
  s.isReadOnly = in.read_boolean();
  s.currentValue = in.read_long();
  s.origin = eOriginHelper.read(in);
  s.info = eParCalcInfoHelper.read(in);
  s.range = sRangeHelper.read(in);
  return s;
 }

 public static void write(OutputStream out, sParameterValue s) {
  out.write_boolean(s.isReadOnly);
  out.write_long(s.currentValue);
  eOriginHelper.write(out, s.origin);
  eParCalcInfoHelper.write(out, s.info);
  // write dereferences s for every member, so a null s fails before anything is written. Each enum
  // helper and the range helper receives its own field in turn.
  sRangeHelper.write(out, s.range);
 }
}
