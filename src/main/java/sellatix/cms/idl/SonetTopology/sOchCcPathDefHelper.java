package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Equipment.eEqTypeHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOchCcPathDef
 */
public final class sOchCcPathDefHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchCcPathDef into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOchCcPathDef that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchCcPathDef from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOchCcPathDef extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOchCcPathDef
     * @return a TypeCode object describing sOchCcPathDef
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Member order must match read() and write(): adit, ochCcObjIndex, port, service.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOchCcPathDef",
                new StructMember[]
                {
                    new StructMember ("adit", ORB.init().create_interface_tc ("IDL:SonetTopology/OchTrailAdit:1.0", "OchTrailAdit"), null),
                    new StructMember ("ochCcObjIndex", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
                    new StructMember ("port", sellatix.cms.idl.Equipment.tIndexHelper.type (), null),
                    new StructMember ("service", eEqTypeHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchCcPathDef
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchCcPathDef:1.0";
    }

    /**
     * Read sOchCcPathDef from a marshalled stream
     * @param istream the input stream from which to read sOchCcPathDef
     * @return the value read from the stream
     */
    public static sOchCcPathDef read (org.omg.CORBA.portable.InputStream istream)
    {
        sOchCcPathDef value = new sOchCcPathDef ();
        value.adit = OchTrailAditHelper.read (istream);
        value.ochCcObjIndex = istream.read_ulong ();
        // The port is read as unsigned 32 bits into a signed int.
        value.port = istream.read_ulong ();
        value.service = eEqTypeHelper.read (istream);
        return value;
    }

    /**
     * Write sOchCcPathDef into a marshalled stream
     * @param ostream the output stream into which to write sOchCcPathDef
     * @param value sOchCcPathDef value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchCcPathDef value)
    {
        // The reference is written first, matching read().
        OchTrailAditHelper.write (ostream, value.adit);
        ostream.write_ulong (value.ochCcObjIndex);
        ostream.write_ulong (value.port);
        eEqTypeHelper.write (ostream, value.service);
    }

}
