/*
 * Marshals sVlanProfileMapping as three unsigned 16-bit values in the order port, vlan, UniqueID.
 * Its struct TypeCode is built from the port, VLAN and profile index alias types. read, write and
 * the member list in type() share that order, and insert and extract reuse write and read through
 * an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sVlanProfileMappingHelper
{
    /**
     * Built on the first type() call and reused after that.
     */
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = ORB.init().create_struct_tc( id(), "sVlanProfileMapping", new StructMember[] {
                                          new StructMember( "port", sellatix.cms.idl.Equipment.tPortIdHelper.type(), null ),
                                          new StructMember( "vlan", sellatix.cms.idl.Vlan.tVlanIdHelper.type(), null ),
                                          new StructMember( "UniqueID", sellatix.cms.idl.EtherL2Media.tProfileIndexHelper.type(), null ),
            });
        }
        return _type;
    }

    public static void insert( Any a, sVlanProfileMapping that )
    {
        // Writes the struct into a scratch stream, then loads it back into the Any together with
        // type().
        OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static sVlanProfileMapping extract( Any a )
    {
        return read( a.create_input_stream() );
    }

    public static String id()
    {
        return "IDL:EtherL2Media/sVlanProfileMapping:1.0";
    }

    public static sVlanProfileMapping read( InputStream _in )
    {
        sVlanProfileMapping result = new sVlanProfileMapping();
        // Each field is a Java short carrying an IDL unsigned short, so wire values above 32767
        // come back negative. For example, 65535 reads as -1 and writes back out as 65535.
        result.port = _in.read_ushort();
        result.vlan = _in.read_ushort();
        result.UniqueID = _in.read_ushort();
        return result;
    }

    public static void write( OutputStream _out, sVlanProfileMapping s )
    {
        _out.write_ushort(s.port);
        _out.write_ushort(s.vlan);
        _out.write_ushort(s.UniqueID);
    }

}
