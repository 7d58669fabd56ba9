/*
 * Marshals tMacAddrFilterList, an unbounded sequence of sEtherMacAddr that maps to a Java array.
 * On the wire it is a 32-bit count followed by each address in order through sEtherMacAddrHelper.
 * read and write must agree on that layout, and insert and extract reuse them through a scratch
 * stream and the Any.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Common.sEtherMacAddrHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class tMacAddrFilterListHelper
{
    private static TypeCode _type = null;
    public static void insert( Any a, sEtherMacAddr[] that ) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type( type() );
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static sEtherMacAddr[] extract( Any a )
    {
        return read( a.create_input_stream() );
    }

    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence TypeCode unbounded.
            _type = ORB.init().create_alias_tc(id(), "tMacAddrFilterList", ORB.init().create_sequence_tc(0, sEtherMacAddrHelper.type() ));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:EtherL2Media/tMacAddrFilterList:1.0";
    }

    public static sEtherMacAddr[] read( org.omg.CORBA.portable.InputStream _in )
    {
        // The count comes first and sets the size of the array.
        int _len0 = _in.read_long();
        try {
            // The count is compared with the bytes remaining as a rough limit. With 40 bytes left
            // and a count of 1000, MARSHAL is thrown before any allocation. When available()
            // returns 0 or throws IOException, no check is made.
            int available = _in.available();
            if (available > 0 && _len0 > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0 );
            }
        } catch (java.io.IOException e) {
            // the length check is best effort only
        }
        sEtherMacAddr _anys[] = new sEtherMacAddr[_len0];
        for (int _o1=0;_o1 < _anys.length; ++_o1) {
            _anys[_o1] = sEtherMacAddrHelper.read(_in);
        }
        return _anys;
    }

    public static void write( org.omg.CORBA.portable.OutputStream _out, sEtherMacAddr[] s )
    {
        // An empty array writes only a count of 0; a null array throws NullPointerException here.
        _out.write_long( s.length );
        for (int _i0=0;_i0<s.length;++_i0) {
        sEtherMacAddrHelper.write(_out, s[_i0]);
        }
    }

}
