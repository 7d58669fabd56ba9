/*
 * Carries eTopologyUpgradeState values across CORBA, both as a raw stream field and inside an Any.
 * type() builds the enum TypeCode once and keeps it in _type for every later call, and insert()
 * attaches that TypeCode to the Any. All marshalling goes through read() and write(), which put
 * the value on the wire as one 32-bit long taken from value() and turned back into an instance by
 * from_int().
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eTopologyUpgradeStateHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // In an enum TypeCode the member at index i names ordinal i, so these five names must
            // keep the order of the codes the enum class writes.
            _type = ORB.init ().create_enum_tc (eTopologyUpgradeStateHelper.id (),"eTopologyUpgradeState",new String[] { "UPGRADE_STATE_IDLE", "UPGRADE_STATE_PENDING", "UPGRADE_STATE_IN_PROGRESS", "UPGRADE_STATE_COMPLETE", "UPGRADE_STATE_FAILED" });
        }
        return _type;
    }

    public static void insert (Any a, eTopologyUpgradeState that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The value is first marshalled into a stream the Any provides, then read back with the
        // same TypeCode, leaving the Any holding both the type and the encoded long.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eTopologyUpgradeState extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eTopologyUpgradeState:1.0";
    }


    public static eTopologyUpgradeState read (InputStream istream)
    {
        return eTopologyUpgradeState.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eTopologyUpgradeState value)
    {
        ostream.write_long (value.value ());
    }

}
