/*
 * Marshals sCppGrpAttributes as a CORBA struct. type() caches a struct TypeCode listing its five
 * members, write sends the fields in declaration order, read rebuilds them in the same order, and
 * insert and extract pass them through an Any. The enum fields reuse the eCppProtState and
 * eCppFailAction helpers, so their codes travel as longs inside the struct.
 */
package sellatix.cms.idl.Epos;

import sellatix.cms.idl.If.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sCppGrpAttributesHelper {
  private static TypeCode _type = null;
  
  public static TypeCode type(){
    
    if(_type == null){
      // The member order here must match the order of the reads and writes below, since a struct
      // on the wire is its members back to back.
      _type = ORB.init().create_struct_tc(
        id(),
        "sCppGrpAttributes",
        new StructMember[]{
          new StructMember(
            "groupNum",
            ORB.init().get_primitive_tc(TCKind.from_int(4)),
            null
            ),
          new StructMember(
            "grpProtState",
            eCppProtStateHelper.type(),
            null
            ),
          new StructMember(
            "failAction",
            eCppFailActionHelper.type(),
            null
            ),
          new StructMember(
            "peerSlot",
            tIndexHelper.type(),
            null
            ),
          new StructMember(
            "isGrpValid",
            ORB.init().get_primitive_tc(TCKind.from_int(8)),
            null
            )
          }        
        );  
      }
    return _type;
  }  
  
  public static void insert(Any a, sCppGrpAttributes that) {
    OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
            
  public static sCppGrpAttributes extract(Any a) {
    return read(a.create_input_stream());
  }
    
  public static String id(){
    return "IDL:Epos/sCppGrpAttributes:1.0";
    }
  
  public static sCppGrpAttributes read(InputStream istream) {
    sCppGrpAttributes value = new sCppGrpAttributes();
    // groupNum travels as an unsigned short but lands in a Java short, so a wire value of 40000
    // reads back as -25536; peerSlot behaves the same way for ulongs above 2147483647.
    value.groupNum = istream.read_ushort();
    value.grpProtState = eCppProtStateHelper.read(istream);
    value.failAction = eCppFailActionHelper.read(istream);
    value.peerSlot = istream.read_ulong();
    value.isGrpValid = istream.read_boolean( );    
    return value;
  }
  
  public static void write(OutputStream ostream, sCppGrpAttributes value) {
    ostream.write_ushort(value.groupNum );
    eCppProtStateHelper.write(ostream, value.grpProtState); 
    eCppFailActionHelper.write(ostream, value.failAction); 
    ostream.write_ulong(value.peerSlot);
    ostream.write_boolean(value.isGrpValid);
    }
}
