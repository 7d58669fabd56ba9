/*
 * Converts sVtRollItem to and from its CORBA stream encoding and Any values. write and read walk
 * the eleven members in one fixed order. They hand nested types to their own helpers and
 * primitives to ulong and boolean stream calls. type builds a struct TypeCode that lists the same
 * members in the same order and keeps it in a static field after the first call. insert and
 * extract are built on write and read, so adding, moving or retyping a field means changing read,
 * write and type together.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtRollItem
 */
public final class sVtRollItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtRollItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtRollItem that)
    {
        // Scratch stream taken from the Any; the value is encoded here first and then loaded into
        // the Any below.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        // The TypeCode is set here, and read_value below is given the same one to interpret the
        // bytes.
        a.type (type ());
        write (out, that);
        // Turning the written bytes into an input stream and passing it to read_value is the step
        // that stores the encoded value in the Any.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtRollItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtRollItem extract (org.omg.CORBA.Any a)
    {
        // Decodes by position through read, so the result is correct only when the Any holds an
        // sVtRollItem encoding; this method compares no TypeCode.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtRollItem
     * @return a TypeCode object describing sVtRollItem
     */
    public static TypeCode type ()
    {
        // The first call builds the TypeCode and later calls return the cached one; building it
        // also calls each nested helper's type().
        if (_type == null)
        {
            // Member names, order and kinds must match read and write exactly, because code that
            // handles the value through an Any walks this TypeCode to decode the bytes. The
            // primitive kinds chosen with from_int must agree with the ulong and boolean stream
            // calls below.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtRollItem",
                new StructMember[]
                {
                    new StructMember ("rollRef", VtRollHelper.type (), null),
                    new StructMember ("connectionIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("rollPath", sVtDefHelper.type (), null),
                    new StructMember ("rollFromPath", sVtDefHelper.type (), null),
                    new StructMember ("rollToPath", sVtDefHelper.type (), null),
                    new StructMember ("rollMode", eRollModeHelper.type (), null),
                    new StructMember ("rollFinish", eRollFinishHelper.type (), null),
                    new StructMember ("rollValidSignal", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("rollControlled", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("newCircuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("circuitData", sRollCircuitDataHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtRollItem
     * @return a String with the id
     */
    public static String id ()
    {
        // Repository id for this struct, also passed to the TypeCode above; peers built from the
        // same IDL match the type on this string.
        return "IDL:SonetTopology/sVtRollItem:1.0";
    }

    /**
     * Read sVtRollItem from a marshalled stream
     * @param istream the input stream from which to read sVtRollItem
     * @return the value read from the stream
     */
    public static sVtRollItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // Starts from the empty constructor and fills the fields in wire order. Each call consumes
        // exactly one member's bytes, so moving any line misreads every member after it.
        sVtRollItem value = new sVtRollItem ();
        value.rollRef = VtRollHelper.read (istream);
        // Unsigned on the wire, signed in Java: 3000000000 arrives as -1294967296.
        value.connectionIndex = istream.read_ulong ();
        value.rollPath = sVtDefHelper.read (istream);
        value.rollFromPath = sVtDefHelper.read (istream);
        value.rollToPath = sVtDefHelper.read (istream);
        value.rollMode = eRollModeHelper.read (istream);
        value.rollFinish = eRollFinishHelper.read (istream);
        // The two booleans are single values with nothing to tell them apart, so swapping these
        // lines would silently swap rollValidSignal and rollControlled.
        value.rollValidSignal = istream.read_boolean ();
        value.rollControlled = istream.read_boolean ();
        value.newCircuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.circuitData = sRollCircuitDataHelper.read (istream);
        return value;
    }

    /**
     * Write sVtRollItem into a marshalled stream
     * @param ostream the output stream into which to write sVtRollItem
     * @param value sVtRollItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtRollItem value)
    {
        // Writes in exactly the order read consumes. Each object field is handed straight to its
        // helper, so all of them need values before writing.
        VtRollHelper.write (ostream, value.rollRef);
        // A negative Java int goes out as its unsigned bit pattern, so -1 is sent as 4294967295.
        ostream.write_ulong (value.connectionIndex);
        sVtDefHelper.write (ostream, value.rollPath);
        sVtDefHelper.write (ostream, value.rollFromPath);
        sVtDefHelper.write (ostream, value.rollToPath);
        eRollModeHelper.write (ostream, value.rollMode);
        eRollFinishHelper.write (ostream, value.rollFinish);
        ostream.write_boolean (value.rollValidSignal);
        ostream.write_boolean (value.rollControlled);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.newCircuitId);
        sRollCircuitDataHelper.write (ostream, value.circuitData);
    }

}
