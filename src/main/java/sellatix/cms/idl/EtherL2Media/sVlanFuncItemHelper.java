/*
 * Converts sVlanFuncItem structs to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode built on first use. The wire layout is the nested sVlanInfo followed by five
 * booleans. The stream carries no field names, so read, write and the member list in type() must
 * keep the same order. insert and extract go through write and read, so a change to the field
 * order has to be made in all three places.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class sVlanFuncItemHelper
{
    /**
     * Cached struct TypeCode; it stays null until the first type() call builds it.
     */
    private static TypeCode _type = null;
    public static TypeCode type()
    {
        if (_type == null)
        {
            // ORB.init() with no arguments returns the singleton ORB, which serves here only as a
            // TypeCode factory; the sVlanInfo member takes its code from its own helper.
            _type = ORB.init().create_struct_tc( id(), "sVlanFuncItem", new StructMember[] {
                                          new StructMember( "vlan", sellatix.cms.idl.Vlan.sVlanInfoHelper.type(), null ),
                                          new StructMember( "isProtected", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_boolean ) ), null ),
                                          new StructMember( "isMacLearningEn", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_boolean ) ), null ),
                                          new StructMember( "isIgmpEn", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_boolean ) ), null ),
                                          new StructMember( "isIgmpFastleaveEn", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_boolean ) ), null ),
                                          new StructMember( "isIgmpSuppEn", ORB.init().get_primitive_tc( TCKind.from_int( TCKind._tk_boolean ) ), null ),
            });
        }
        return _type;
    }
    public static void insert( Any a, sVlanFuncItem that )
    {
        // The value is encoded into a scratch stream and then read back into the Any with type().
        // The Any ends up holding both the encoded struct and this struct's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static sVlanFuncItem extract( Any a )
    {
        // Decodes the Any's contents with read, so it expects the layout that insert wrote.
        return read( a.create_input_stream() );
    }

    public static String id()
    {
        return "IDL:EtherL2Media/sVlanFuncItem:1.0";
    }

    public static sVlanFuncItem read( org.omg.CORBA.portable.InputStream _in )
    {
        sVlanFuncItem result = new sVlanFuncItem();
        // The nested sVlanInfo comes first on the wire, so it is decoded before the five flags.
        result.vlan = sellatix.cms.idl.Vlan.sVlanInfoHelper.read(_in);
        result.isProtected = _in.read_boolean();
        result.isMacLearningEn = _in.read_boolean();
        result.isIgmpEn = _in.read_boolean();
        result.isIgmpFastleaveEn = _in.read_boolean();
        result.isIgmpSuppEn = _in.read_boolean();
        return result;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, sVlanFuncItem s )
    {
        sellatix.cms.idl.Vlan.sVlanInfoHelper.write(_out, s.vlan);
        _out.write_boolean( s.isProtected );
        _out.write_boolean( s.isMacLearningEn );
        _out.write_boolean( s.isIgmpEn );
        _out.write_boolean( s.isIgmpFastleaveEn );
        _out.write_boolean( s.isIgmpSuppEn );
    }

}
