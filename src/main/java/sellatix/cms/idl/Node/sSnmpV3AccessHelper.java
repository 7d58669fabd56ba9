/*
 * Marshals sSnmpV3Access as a five-member CORBA struct. write sends groupName, securityLevel,
 * readView, writeView and notifyView in that order, and read fills a new object in the same order.
 * type() declares the members in that same order, so the type code, read and write must all change
 * together. insert and extract wrap the encoding in an Any.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3AccessHelper{
    private static TypeCode _type = null;

    public static TypeCode type(){
        if (_type == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[5];
            // The four name fields share the type code from tSnmpV3RowIDHelper, while read and
            // write handle them with plain string calls.
            members[0] = new StructMember("groupName", tSnmpV3RowIDHelper.type(), null);
            members[1] = new StructMember("securityLevel", SnmpV3SecurityLevelHelper.type(), null);
            members[2] = new StructMember("readView", tSnmpV3RowIDHelper.type(), null);
            members[3] = new StructMember("writeView", tSnmpV3RowIDHelper.type(), null);
            members[4] = new StructMember("notifyView", tSnmpV3RowIDHelper.type(), null);
            _type = orb.create_struct_tc(id(), "sSnmpV3Access", members);
        }
        return _type;
    }

    public static void insert(Any any, sSnmpV3Access access){
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, access);
        any.read_value(out.create_input_stream(), type());
    }

    public static sSnmpV3Access extract(Any any){
        return read(any.create_input_stream());
    }

    public static String id(){
        return "IDL:Node/sSnmpV3Access:1.0";
    }

    public static sSnmpV3Access read(InputStream stream){
        sSnmpV3Access access = new sSnmpV3Access();
        // Fields are read positionally, so swapping any two lines here or in write would silently
        // mix up the views.
        access.groupName = stream.read_string();
        access.securityLevel = SnmpV3SecurityLevelHelper.read(stream);
        access.readView = stream.read_string();
        access.writeView = stream.read_string();
        access.notifyView = stream.read_string();
        return access;
    }

    public static void write(OutputStream stream, sSnmpV3Access access){
        stream.write_string(access.groupName);
        // The security level is delegated to its own helper, placed between groupName and readView
        // to match member order.
        SnmpV3SecurityLevelHelper.write(stream, access.securityLevel);
        stream.write_string(access.readView);
        stream.write_string(access.writeView);
        stream.write_string(access.notifyView);
    }
}
