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
 * Helper  class for : sOchTrailAditItem
 */
public final class sOchTrailAditItemHelper
{
    /**
     * Lazily built TypeCode; concurrent first calls may each build one.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchTrailAditItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOchTrailAditItem that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchTrailAditItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOchTrailAditItem extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOchTrailAditItem
     * @return a TypeCode object describing sOchTrailAditItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The nine members must keep the order read() and write() use; inserting or moving one
            // shifts every later field.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOchTrailAditItem",
                new StructMember[]
                {
                    new StructMember ("adit", ORB.init().create_interface_tc ("IDL:SonetTopology/OchTrailAdit:1.0", "OchTrailAdit"), null),
                    new StructMember ("objIndex", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
                    new StructMember ("circuitId", sCircuitIdHelper.type (), null),
                    new StructMember ("connectionType", eConnectionTypeHelper.type (), null),
                    new StructMember ("paths", sOchncPathDefListHelper.type (), null),
                    new StructMember ("inUse", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                    new StructMember ("adminState", eAdminStateHelper.type (), null),
                    new StructMember ("name", tCktNameHelper.type (), null),
                    new StructMember ("serviceState", sServiceStateHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchTrailAditItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchTrailAditItem:1.0";
    }

    /**
     * Read sOchTrailAditItem from a marshalled stream
     * @param istream the input stream from which to read sOchTrailAditItem
     * @return the value read from the stream
     */
    public static sOchTrailAditItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sOchTrailAditItem value = new sOchTrailAditItem ();
        value.adit = OchTrailAditHelper.read (istream);
        // Unsigned 32-bit value stored in a signed int.
        value.objIndex = istream.read_ulong ();
        value.circuitId = sCircuitIdHelper.read (istream);
        value.connectionType = eConnectionTypeHelper.read (istream);
        value.paths = sOchncPathDefListHelper.read (istream);
        // The boolean follows the path sequence; moving it breaks compatibility with peers.
        value.inUse = istream.read_boolean ();
        value.adminState = eAdminStateHelper.read (istream);
        value.name = istream.read_string ();
        value.serviceState = sServiceStateHelper.read (istream);
        return value;
    }

    /**
     * Write sOchTrailAditItem into a marshalled stream
     * @param ostream the output stream into which to write sOchTrailAditItem
     * @param value sOchTrailAditItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchTrailAditItem value)
    {
        // Writes in the exact order read() consumes.
        OchTrailAditHelper.write (ostream, value.adit);
        ostream.write_ulong (value.objIndex);
        sCircuitIdHelper.write (ostream, value.circuitId);
        eConnectionTypeHelper.write (ostream, value.connectionType);
        sOchncPathDefListHelper.write (ostream, value.paths);
        ostream.write_boolean (value.inUse);
        eAdminStateHelper.write (ostream, value.adminState);
        // A null name is handed to write_string unchanged.
        ostream.write_string (value.name);
        sServiceStateHelper.write (ostream, value.serviceState);
    }

}
