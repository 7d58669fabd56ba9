/*
 * Handles the wire form and TypeCode of a bridge port association list: a signed 32-bit count,
 * then each association as encoded by sBridgePortAssociationHelper. insert and extract wrap the
 * same encoding in an Any.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBridgePortAssociationListHelper
{
    private static TypeCode _type = null;
    public static void insert (Any a, sBridgePortAssociation[] that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Reading the freshly written bytes back into the Any stores a marshalled copy, so later
        // edits to the array do not change what the Any holds.
        a.read_value (out.create_input_stream (), type ());
    }

    public static sBridgePortAssociation[] extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static TypeCode type ()
    {
        if (_type == null) {
            _type = ORB.init ().create_alias_tc (sBridgePortAssociationListHelper.id (),"sBridgePortAssociationList", ORB.init().create_sequence_tc (0, sBridgePortAssociationHelper.type ()));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:SonetTopology/sBridgePortAssociationList:1.0";
    }

    public static sBridgePortAssociation[] read (InputStream istream)
    {
        sBridgePortAssociation[] value = null;
        int _len0 = istream.read_long ();
        // A count of zero is allowed and yields an empty array; only negative counts are rejected
        // here.
        if (_len0 < 0) {
          throw new MARSHAL("Sequence length is negative: " + _len0);
        }
        try {
          // available() counts bytes while the prefix counts elements, so this catches only counts
          // larger than the remaining byte total, such as 50 against 10. A zero or unknown figure
          // lets the read go ahead.
          int available = istream.available();
          if (available > 0 && _len0 > available) {
            throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
          }
        } catch (IOException e) {
          // size unknown; skip the length check
        }
        value = new sBridgePortAssociation[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = sBridgePortAssociationHelper.read (istream);
        return value;
    }

    public static void write (OutputStream ostream, sBridgePortAssociation[] value)
    {
        // The count comes from the array itself, so a null array throws NullPointerException
        // before anything is written.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            sBridgePortAssociationHelper.write (ostream, value[_i0]);
    }

}
