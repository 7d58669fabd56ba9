/*
 * Converts sStsPathRoll to and from CORBA streams and Any values. write and read walk the five
 * fields in one fixed order and hand each field to its own helper, and type() lists the same
 * members in the same order. insert and extract are built on write and read, so all four must
 * change together. The only shared state is the cached TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsPathRoll
 */
public final class sStsPathRollHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsPathRoll into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsPathRoll that)
    {
        // The value is first marshalled into a scratch stream taken from the Any. The Any then
        // reloads itself from those bytes under this TypeCode, so it holds the encoded form and
        // does not keep a reference to that.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsPathRoll from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsPathRoll extract (org.omg.CORBA.Any a)
    {
        // Decodes the Any's contents through read, field by field in write order, so it expects
        // bytes laid out as insert produces them.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsPathRoll
     * @return a TypeCode object describing sStsPathRoll
     */
    public static TypeCode type ()
    {
        // The TypeCode is built on the first call and returned unchanged afterwards. The
        // no-argument ORB.init() gives the singleton ORB, which is enough for building TypeCodes.
        // Member names and their order must mirror read and write, or an Any's TypeCode would not
        // describe its bytes.
        if (_type == null)
        {
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsPathRoll",
                new StructMember[]
                {
                    new StructMember ("rollFromPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("rollToPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("rollMode", eRollModeHelper.type (), null),
                    new StructMember ("newCircuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("circuitData", sRollCircuitDataHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsPathRoll
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id is placed in the TypeCode, and a peer must use the identical string
        // for the two types to be treated as the same.
        return "IDL:SonetTopology/sStsPathRoll:1.0";
    }

    /**
     * Read sStsPathRoll from a marshalled stream
     * @param istream the input stream from which to read sStsPathRoll
     * @return the value read from the stream
     */
    public static sStsPathRoll read (org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are read in the exact order write emits them: from path, to path, mode, circuit
        // id, circuit data. Swapping any two would misread every byte after them.
        sStsPathRoll value = new sStsPathRoll ();
        value.rollFromPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollToPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollMode = eRollModeHelper.read (istream);
        value.newCircuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.circuitData = sRollCircuitDataHelper.read (istream);
        return value;
    }

    /**
     * Write sStsPathRoll into a marshalled stream
     * @param ostream the output stream into which to write sStsPathRoll
     * @param value sStsPathRoll value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsPathRoll value)
    {
        // A null value fails here with NullPointerException before anything is written, so a
        // partial struct never reaches the stream.
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollFromPath);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollToPath);
        eRollModeHelper.write (ostream, value.rollMode);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.newCircuitId);
        sRollCircuitDataHelper.write (ostream, value.circuitData);
    }

}
