/*
 * Marshals sPptParams as the pptEe node sequence followed by the lambda wavelength, with a cached
 * struct type code built from the sequence alias and the wavelength type code. read and write
 * visit the two members in the same order as type(). A stream therefore carries a node count, each
 * node's address and port id, then the wavelength.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eWavelengthHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPptParamsHelper {
	 private static TypeCode _type = null;
	 
	 public static TypeCode type() {
		  if (_type == null) {
			  ORB orb = ORB.init();
			  _type = orb.create_struct_tc(id(),"sPptParams", new StructMember[] {
					  new StructMember("pptEe",sPptEeHelper.type(),null),
					  new StructMember("lambda",eWavelengthHelper.type(),null)
		 		});
		  }
		  return _type;
	 }

	 public static void insert(Any any, sPptParams s) {
		  OutputStream out = any.create_output_stream();
		  any.type(type());
		  write(out,s);
		  any.read_value(out.create_input_stream(), type());
	 }

	 public static sPptParams extract(Any any) {
		  return read(any.create_input_stream());
	 }
	 
	 public static String id(){
		  return "IDL:OpticsTopology/sPptParams:1.0";
	 }

	 public static sPptParams read(InputStream istream) {
		  sPptParams pptParams = new sPptParams();
		  pptParams.pptEe = sPptEeHelper.read(istream);
		  pptParams.lambda = eWavelengthHelper.read(istream);
		  return pptParams;
	 }
	 
	 /**
	  * params.pptEe must be non-null, because the sequence helper writes its length first.
	  */
	 public static void write(OutputStream out, sPptParams params) {
		  sPptEeHelper.write(out, params.pptEe);
		  eWavelengthHelper.write(out, params.lambda);
	 }

}
