/*
 * Marshals the diagnostic state enum for CORBA. It builds and caches the enum TypeCode, writes a
 * state as its int code, and reads a code back through from_int, which rejects unknown codes.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eOchncDiagStateHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Labels must stay in code order, because an enum TypeCode identifies members by
            // position: label 0 is OK_FOR_IS.
            _type = ORB.init ().create_enum_tc (eOchncDiagStateHelper.id (),"eOchncDiagState",new String[] { "OK_FOR_IS", "STATE_OCHNC", "PORT_STATE", "ANS_NOT_REG", "APC_STATE", "APC_NOT_REG", "APC_REG_RUNNING", "SPLITTER_NOT_ALIGNED", "SWITCH_NOT_ALIGNED", "NOT_STARTED_YET", "IS_ALLARMED", "IS_WRONG_LAMBDA", "SIDE_NOT_REACHABLE", "RAMAN_NOT_TUNED", "CHAN_STARTUP_LOCKED" });
        }
        return _type;
    }

    public static void insert (Any a, eOchncDiagState that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Writes to a scratch stream and then loads those bytes into the Any, so the Any holds a
        // marshalled copy.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eOchncDiagState extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eOchncDiagState:1.0";
    }


    public static eOchncDiagState read (InputStream istream)
    {
        return eOchncDiagState.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eOchncDiagState value)
    {
        ostream.write_long (value.value ());
    }

}
