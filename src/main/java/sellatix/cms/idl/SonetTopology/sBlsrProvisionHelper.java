/*
 * Converts sBlsrProvision to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository id. write() and read() walk the eleven fields in one fixed order and hand the two
 * revertive-behaviour fields to sRevertiveBehaviorHelper. insert() and extract() reuse those same
 * two methods through the Any's own streams. type() builds the struct TypeCode once and caches it
 * in a static field, and its member list follows that same field order. Adding or reordering a
 * field therefore means changing read(), write() and type() together.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sBlsrProvision
 */
public final class sBlsrProvisionHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sBlsrProvision into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sBlsrProvision that)
    {
        // Encodes the value into a scratch stream obtained from the Any, then read_value loads
        // those bytes back into the Any under this TypeCode. The Any ends up holding the encoded
        // struct rather than a reference to the caller's object.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sBlsrProvision from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sBlsrProvision extract (org.omg.CORBA.Any a)
    {
        // Decodes directly from the Any's stream with no TypeCode comparison here, so the caller
        // must already know the Any holds an sBlsrProvision.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sBlsrProvision
     * @return a TypeCode object describing sBlsrProvision
     */
    public static TypeCode type ()
    {
        // The first call builds the TypeCode through the ORB singleton, and every later call
        // returns the cached object.
        if (_type == null)
        {
            // The member order here mirrors read() and write(). ringName gets a string TypeCode
            // with bound 0, which in CORBA marks an unbounded string.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sBlsrProvision",
                new StructMember[]
                {
                    new StructMember ("eastPort", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("westPort", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("eastProtectPort", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("westProtectPort", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("globalRingId", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("ringName", ORB.init ().create_string_tc (0), null),
                    new StructMember ("ringMapAutoGen", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("extendedRing", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("nodeId", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("ringReversion", sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type (), null),
                    new StructMember ("spanReversion", sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sBlsrProvision
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id identifies the struct inside TypeCodes and Any values, so both peers
        // must use the same string.
        return "IDL:SonetTopology/sBlsrProvision:1.0";
    }

    /**
     * Read sBlsrProvision from a marshalled stream
     * @param istream the input stream from which to read sBlsrProvision
     * @return the value read from the stream
     */
    public static sBlsrProvision read (org.omg.CORBA.portable.InputStream istream)
    {
        // Starts from an empty instance and fills every field in the exact order write() emits
        // them. Reading a field out of order would misalign every field after it.
        sBlsrProvision value = new sBlsrProvision ();
        value.eastPort = istream.read_ulong ();
        value.westPort = istream.read_ulong ();
        value.eastProtectPort = istream.read_ulong ();
        value.westProtectPort = istream.read_ulong ();
        value.globalRingId = istream.read_ulong ();
        value.ringName = istream.read_string ();
        value.ringMapAutoGen = istream.read_boolean ();
        value.extendedRing = istream.read_boolean ();
        value.nodeId = istream.read_short ();
        // Both revertive-behaviour fields are decoded one after the other by their own helper,
        // which consumes whatever bytes that type occupies.
        value.ringReversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
        value.spanReversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
        return value;
    }

    /**
     * Write sBlsrProvision into a marshalled stream
     * @param ostream the output stream into which to write sBlsrProvision
     * @param value sBlsrProvision value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sBlsrProvision value)
    {
        // Java ints are written as unsigned longs, so a negative field such as -1 goes on the wire
        // as 4294967295.
        ostream.write_ulong (value.eastPort);
        ostream.write_ulong (value.westPort);
        ostream.write_ulong (value.eastProtectPort);
        ostream.write_ulong (value.westProtectPort);
        ostream.write_ulong (value.globalRingId);
        ostream.write_string (value.ringName);
        ostream.write_boolean (value.ringMapAutoGen);
        ostream.write_boolean (value.extendedRing);
        ostream.write_short (value.nodeId);
        sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.ringReversion);
        sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.spanReversion);
    }

}
