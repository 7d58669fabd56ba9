package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.tCktNameHelper;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOchCcConnectionItem
 */
public final class sOchCcConnectionItemHelper
{
    /**
     * Cached TypeCode, built once by type(); the unsynchronized check may build it twice under
     * contention.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchCcConnectionItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOchCcConnectionItem that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchCcConnectionItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOchCcConnectionItem extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOchCcConnectionItem
     * @return a TypeCode object describing sOchCcConnectionItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The eight members must stay in the same order as read() and write(); reordering one
            // side alone corrupts every later field.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOchCcConnectionItem",
                new StructMember[]
                {
                    new StructMember ("ochCcConn", ORB.init().create_interface_tc ("IDL:SonetTopology/OchCcConnection:1.0", "OchCcConnection"), null),
                    new StructMember ("objIndex", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
                    new StructMember ("circuitId", sCircuitIdHelper.type (), null),
                    new StructMember ("connectionType", eConnectionTypeHelper.type (), null),
                    new StructMember ("paths", sOchCcPathDefListHelper.type (), null),
                    new StructMember ("adminState", eAdminStateHelper.type (), null),
                    new StructMember ("name", tCktNameHelper.type (), null),
                    new StructMember ("serviceState", sServiceStateHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchCcConnectionItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchCcConnectionItem:1.0";
    }

    /**
     * Read sOchCcConnectionItem from a marshalled stream
     * @param istream the input stream from which to read sOchCcConnectionItem
     * @return the value read from the stream
     */
    public static sOchCcConnectionItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sOchCcConnectionItem value = new sOchCcConnectionItem ();
        value.ochCcConn = OchCcConnectionHelper.read (istream);
        // An unsigned 32-bit value is stored in a signed int, so values over 2147483647 become
        // negative.
        value.objIndex = istream.read_ulong ();
        value.circuitId = sCircuitIdHelper.read (istream);
        value.connectionType = eConnectionTypeHelper.read (istream);
        // Uses the sequence helper, which reads its own length prefix.
        value.paths = sOchCcPathDefListHelper.read (istream);
        value.adminState = eAdminStateHelper.read (istream);
        value.name = istream.read_string ();
        value.serviceState = sServiceStateHelper.read (istream);
        return value;
    }

    /**
     * Write sOchCcConnectionItem into a marshalled stream
     * @param ostream the output stream into which to write sOchCcConnectionItem
     * @param value sOchCcConnectionItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchCcConnectionItem value)
    {
        // Writes the object reference first, mirroring read().
        OchCcConnectionHelper.write (ostream, value.ochCcConn);
        ostream.write_ulong (value.objIndex);
        sCircuitIdHelper.write (ostream, value.circuitId);
        eConnectionTypeHelper.write (ostream, value.connectionType);
        sOchCcPathDefListHelper.write (ostream, value.paths);
        eAdminStateHelper.write (ostream, value.adminState);
        // A null name is passed to write_string as is.
        ostream.write_string (value.name);
        sServiceStateHelper.write (ostream, value.serviceState);
    }

}
