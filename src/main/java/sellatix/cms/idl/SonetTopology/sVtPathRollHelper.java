/*
 * Encodes and decodes sVtPathRoll for CORBA by calling, in order, the helpers for two sVtDef
 * values, the roll mode, the circuit id and the roll circuit data. The struct adds no fields of
 * its own to the stream, so its bytes are just the concatenation of those nested encodings. type()
 * caches a struct TypeCode assembled from the nested helpers' TypeCodes.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtPathRoll
 */
public final class sVtPathRollHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtPathRoll into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtPathRoll that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // read_value stores the freshly marshalled bytes in the Any under this TypeCode, replacing
        // its earlier contents.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtPathRoll from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtPathRoll extract (org.omg.CORBA.Any a)
    {
        // The value is decoded straight from the Any's stream, without checking that the Any
        // actually holds an sVtPathRoll.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtPathRoll
     * @return a TypeCode object describing sVtPathRoll
     */
    public static TypeCode type ()
    {
        // The TypeCode is built only on the first call. That build also calls the nested helpers'
        // type() methods, so sVtDefHelper's TypeCode gets built and cached then if it has not been
        // already.
        if (_type == null)
        {
            // The five members are listed in the same order that read and write use. Both path
            // members share the cached sVtDef TypeCode.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtPathRoll",
                new StructMember[]
                {
                    new StructMember ("rollFromPath", sVtDefHelper.type (), null),
                    new StructMember ("rollToPath", sVtDefHelper.type (), null),
                    new StructMember ("rollMode", eRollModeHelper.type (), null),
                    new StructMember ("newCircuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("circuitData", sRollCircuitDataHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtPathRoll
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id becomes the TypeCode id, the string the other side of a call must
        // match for this struct.
        return "IDL:SonetTopology/sVtPathRoll:1.0";
    }

    /**
     * Read sVtPathRoll from a marshalled stream
     * @param istream the input stream from which to read sVtPathRoll
     * @return the value read from the stream
     */
    public static sVtPathRoll read (org.omg.CORBA.portable.InputStream istream)
    {
        // Decoding follows the write order exactly. The first sVtDef read is always rollFromPath,
        // and circuitData is always last.
        sVtPathRoll value = new sVtPathRoll ();
        value.rollFromPath = sVtDefHelper.read (istream);
        value.rollToPath = sVtDefHelper.read (istream);
        value.rollMode = eRollModeHelper.read (istream);
        value.newCircuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.circuitData = sRollCircuitDataHelper.read (istream);
        return value;
    }

    /**
     * Write sVtPathRoll into a marshalled stream
     * @param ostream the output stream into which to write sVtPathRoll
     * @param value sVtPathRoll value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtPathRoll value)
    {
        // A null value, rollFromPath or rollToPath throws NullPointerException. A null rollToPath
        // is hit only after rollFromPath has been written to the stream.
        sVtDefHelper.write (ostream, value.rollFromPath);
        sVtDefHelper.write (ostream, value.rollToPath);
        eRollModeHelper.write (ostream, value.rollMode);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.newCircuitId);
        sRollCircuitDataHelper.write (ostream, value.circuitData);
    }

}
