/*
 * Marshals tNodeVlanFuncList, an unbounded sequence of sNodeVlanFuncItem held as a Java array.
 * write emits a 32-bit element count and then each item through sNodeVlanFuncItemHelper, and read
 * consumes the same layout. insert and extract move that encoding in and out of an Any tagged with
 * the alias TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class tNodeVlanFuncListHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, sNodeVlanFuncItem[] that )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static sNodeVlanFuncItem[] extract( Any a )
    {
        return read( a.create_input_stream() );
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Sequence bound 0 means no upper limit on the element count.
            _type = ORB.init().create_alias_tc(id(), "tNodeVlanFuncList", ORB.init().create_sequence_tc(0, sNodeVlanFuncItemHelper.type() ));
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:EtherL2Media/tNodeVlanFuncList:1.0";
    }

    public static sNodeVlanFuncItem[] read( org.omg.CORBA.portable.InputStream _in )
    {
        // The leading count decides how many items are read and how large the array is.
        int _len0 = _in.read_long();
        try {
            // Rough guard: a count larger than the bytes still available, for example 500 items
            // with 20 bytes left, raises MARSHAL. The guard is skipped when available() reports 0
            // or throws.
            int available = _in.available();
            if (available > 0 && _len0 > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0 );
            }
        } catch (java.io.IOException e) {
            // the length check is best effort only
        }
        sNodeVlanFuncItem _anys[] = new sNodeVlanFuncItem[_len0];
        for (int _o1=0;_o1 < _anys.length; ++_o1) {
            _anys[_o1] = sNodeVlanFuncItemHelper.read(_in);
        }
        return _anys;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, sNodeVlanFuncItem[] s )
    {
        // Writing an empty array yields just a zero count; a null array throws
        // NullPointerException.
        _out.write_long( s.length );
        for (int _i0=0;_i0<s.length;++_i0) {
        sNodeVlanFuncItemHelper.write(_out, s[_i0]);
        }
    }

}
