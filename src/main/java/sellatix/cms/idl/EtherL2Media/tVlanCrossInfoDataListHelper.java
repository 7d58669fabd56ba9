/*
 * Marshals tVlanCrossInfoDataList, an unbounded sequence of sVlanCrossInfoData mapped to a Java
 * array. The encoding is a 32-bit count followed by each element in order through
 * sVlanCrossInfoDataHelper. read reverses write, and insert and extract place that same encoding
 * in an Any with the alias TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class tVlanCrossInfoDataListHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, sVlanCrossInfoData[] that ) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static sVlanCrossInfoData[] extract( Any a )
    {
        return read( a.create_input_stream() );
    }

    public static TypeCode type() {
        if (_type == null) {
            // Bound 0 leaves the sequence unbounded.
            _type = ORB.init().create_alias_tc(id(), "tVlanCrossInfoDataList", ORB.init().create_sequence_tc(0, sVlanCrossInfoDataHelper.type() ));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:EtherL2Media/tVlanCrossInfoDataList:1.0";
    }

    public static sVlanCrossInfoData[] read( org.omg.CORBA.portable.InputStream _in )
    {
        // The count is read before any element and sizes the result.
        int _len0 = _in.read_long();
        try {
            // The count is checked against the remaining bytes, so 300 elements with 12 bytes left
            // throws MARSHAL. If available() is 0 or throws IOException, the check is skipped.
            int available = _in.available();
            if (available > 0 && _len0 > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0 );
            }
        } catch (java.io.IOException e) {
            // the length check is best effort only
        }
        sVlanCrossInfoData _anys[] = new sVlanCrossInfoData[_len0];
        for (int _o1=0;_o1 < _anys.length; ++_o1) {
            _anys[_o1] = sVlanCrossInfoDataHelper.read(_in);
        }
        return _anys;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, sVlanCrossInfoData[] s )
    {
        // An empty array encodes as a single zero count; a null array throws NullPointerException.
        _out.write_long( s.length );
        for (int _i0=0;_i0<s.length;++_i0) {
        sVlanCrossInfoDataHelper.write(_out, s[_i0]);
        }
    }

}
