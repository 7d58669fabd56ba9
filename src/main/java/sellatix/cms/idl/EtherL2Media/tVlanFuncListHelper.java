/*
 * Marshals tVlanFuncList, an unbounded sequence of sVlanFuncItem stored as a Java array. The
 * layout is a 32-bit count and then each item, meaning its nested sVlanInfo plus five booleans,
 * written through sVlanFuncItemHelper. read mirrors write, and insert and extract route both
 * through an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class tVlanFuncListHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, sVlanFuncItem[] that )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static sVlanFuncItem[] extract( Any a )
    {
        return read( a.create_input_stream() );
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Element TypeCode comes from sVlanFuncItemHelper; bound 0 means unbounded.
            _type = ORB.init().create_alias_tc(id(), "tVlanFuncList", ORB.init().create_sequence_tc(0, sVlanFuncItemHelper.type() ));
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:EtherL2Media/tVlanFuncList:1.0";
    }

    public static sVlanFuncItem[] read( org.omg.CORBA.portable.InputStream _in )
    {
        // The count comes first and fixes the array length.
        int _len0 = _in.read_long();
        try {
            // With 1000 items claimed and 64 bytes left, MARSHAL is thrown; the check is skipped
            // when available() returns 0 or throws.
            int available = _in.available();
            if (available > 0 && _len0 > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0 );
            }
        } catch (java.io.IOException e) {
            // the length check is best effort only
        }
        sVlanFuncItem _anys[] = new sVlanFuncItem[_len0];
        for (int _o1=0;_o1 < _anys.length; ++_o1) {
            _anys[_o1] = sVlanFuncItemHelper.read(_in);
        }
        return _anys;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, sVlanFuncItem[] s )
    {
        // An empty array writes only the zero count; a null array throws NullPointerException.
        _out.write_long( s.length );
        for (int _i0=0;_i0<s.length;++_i0) {
        sVlanFuncItemHelper.write(_out, s[_i0]);
        }
    }

}
