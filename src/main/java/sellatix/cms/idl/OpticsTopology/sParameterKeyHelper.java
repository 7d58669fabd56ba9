/*
 * Marshals the seven-member parameter key struct to and from CORBA streams and Any values, and
 * builds its type code once and caches it. write and read visit the members in the same order as
 * the StructMember array in type(), so all three must change together. insert and extract both go
 * through write and read.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.tIndexHelper;
import sellatix.cms.idl.Optics.tSideIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sParameterKeyHelper {
 /**
  * Null until the first type() call fills it; later calls return the same TypeCode.
  */
 private static TypeCode _type = null;
 
 public static TypeCode type() {
  if (_type == null)  {
   ORB orb = ORB.init();
   _type = orb.create_struct_tc(id(),"sParameterKey",new StructMember[] {
				new StructMember("paramLocation",tIndexHelper.type(),null),
				new StructMember("side",tSideIdHelper.type(),null),
				new StructMember("cat",eParamCategoryHelper.type(),null),
				new StructMember("type",eParamTypeHelper.type(),null),
				new StructMember("spectrum",eSpectrumGranularityHelper.type(),null),
				new StructMember("spectrumIndex",
				orb.get_primitive_tc(TCKind.from_int(5)),null),
				new StructMember("dwdmIO",eDwdmIOHelper.type(),null)
			});
  }
  return _type;
 }

 public static void insert(Any any, sParameterKey s) {
  OutputStream out = any.create_output_stream();
  any.type(type());
  write(out,s);
  // The bytes produced by write are loaded into the Any under this struct's type code, so its
  // contents match what type() describes.
  any.read_value(out.create_input_stream(), type());
 }

 public static sParameterKey extract(Any any) {
  return read(any.create_input_stream());
 }
 
 public static String id(){
  return "IDL:OpticsTopology/sParameterKey:1.0";
 }

 public static sParameterKey read(InputStream in) {
	  sParameterKey s = new sParameterKey();
	  // paramLocation, side and spectrumIndex are Java ints sent as unsigned longs on the wire, so
	  // each read_ulong here pairs with a write_ulong in write at the same position.
	  s.paramLocation = in.read_ulong();
	  s.side = in.read_ulong();
	  s.cat = eParamCategoryHelper.read(in);
	  s.type = eParamTypeHelper.read(in);
	  s.spectrum = eSpectrumGranularityHelper.read(in);
	  s.spectrumIndex = in.read_ulong();
	  s.dwdmIO = eDwdmIOHelper.read(in);
	  return s;
	 }

 public static void write(OutputStream out, sParameterKey s) {
  out.write_ulong(s.paramLocation);
  out.write_ulong(s.side);
  eParamCategoryHelper.write(out,s.cat);
  eParamTypeHelper.write(out,s.type);
  eSpectrumGranularityHelper.write(out,s.spectrum);
  out.write_ulong(s.spectrumIndex);
  eDwdmIOHelper.write(out,s.dwdmIO);
 }
}
