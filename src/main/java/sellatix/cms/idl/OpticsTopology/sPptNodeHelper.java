/*
 * Marshals one sPptNode and supplies its struct type code, which is built on the first call and
 * kept in a static field. The address goes first through sIpAddrHelper, then the port id as an
 * unsigned long typed with tIndexHelper. read, write and type() all keep that order. sPptEeHelper
 * calls read and write here for every element of its sequence.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.Equipment.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPptNodeHelper {
	 private static TypeCode _type = null;

	 public static TypeCode type() {
		  if (_type == null) {
			  ORB orb = ORB.init();
			   _type = orb.create_struct_tc(id(),"sPptNode", new StructMember[] {
					  new StructMember("ipAddr",sIpAddrHelper.type(),null),
					  new StructMember("portId",tIndexHelper.type(),null)
			  	});
		  }
		  return _type;
	 }

	 public static void insert(Any any, sPptNode s) {
		  OutputStream out = any.create_output_stream();
		  any.type(type());
		  write(out,s);
		  any.read_value(out.create_input_stream(), type());
	 }

	 public static sPptNode extract(Any any) {
		  return read(any.create_input_stream());
	 }
	 
	 public static String id(){
		  return "IDL:OpticsTopology/sPptNode:1.0";
	 }

	 public static sPptNode read(InputStream istream) {
		  sPptNode ppt = new sPptNode();
		  ppt.ipAddr = sIpAddrHelper.read(istream);	 
		  ppt.portId = istream.read_ulong();
		  return ppt;
	 }
	 
	 public static void write(OutputStream out, sPptNode ppt) {
		  sIpAddrHelper.write(out, ppt.ipAddr);
		  out.write_ulong(ppt.portId);
	 }

}
