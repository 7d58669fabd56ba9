/*
 * Encodes and decodes an sPptItem as its address followed by its evidence list, with a cached
 * struct type code whose evList member uses the list's alias type code. read and write keep that
 * order, so a stream holds the address, then a count, then each evidence triple.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.sIpAddrHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPptItemHelper {
	 private static TypeCode _type = null;
	 
	 public static TypeCode type() {
		  if (_type == null) {
		   ORB orb = ORB.init();
		   _type = orb.create_struct_tc(id(),"sPptItem", new StructMember[] {
				  new StructMember("ipAddr",sIpAddrHelper.type(),null),
				  new StructMember("evList",sPptEvidenceListHelper.type(),null)
		 		});
		  }
		 return _type;
	 }

	 public static void insert(Any any, sPptItem s) {
		  OutputStream out = any.create_output_stream();
		  any.type(type());
		  write(out,s);
		  any.read_value(out.create_input_stream(), type());
	 }

	 public static sPptItem extract(Any any) {
		  return read(any.create_input_stream());
	 }
	 
	 public static String id(){
		  return "IDL:OpticsTopology/sPptItem:1.0";
	 }

	 public static sPptItem read(InputStream istream) {
		  sPptItem ppt = new sPptItem();
		  ppt.ipAddr = sIpAddrHelper.read(istream);	 
		  ppt.evList = sPptEvidenceListHelper.read(istream);
		 
		  return ppt;
	 }
	 
	 public static void write(OutputStream out, sPptItem ppt) {
		  sIpAddrHelper.write(out, ppt.ipAddr);
		  // ppt.evList must be non-null, because the list helper reads its length before writing
		  // any element.
		  sPptEvidenceListHelper.write(out, ppt.evList);
	 }

}
