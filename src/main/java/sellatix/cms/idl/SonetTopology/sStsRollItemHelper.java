/*
 * Converts sStsRollItem to and from CORBA streams and Any values. read and write handle the eleven
 * fields in one fixed order. Nested types go through their own helpers, while the index and the
 * two flags use the stream's primitive calls directly. type() describes the same members in the
 * same order, and insert and extract are thin wrappers over write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsRollItem
 */
public final class sStsRollItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsRollItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsRollItem that)
    {
        // The value is encoded into a scratch stream from the Any, and the Any is then refilled
        // from those bytes under this struct's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsRollItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsRollItem extract (org.omg.CORBA.Any a)
    {
        // Decodes through read, so the Any's bytes must follow this struct's field order.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsRollItem
     * @return a TypeCode object describing sStsRollItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The TypeCode is built once on the first call and reused afterwards. The member list
            // must keep the same names and the same order as read and write.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsRollItem",
                new StructMember[]
                {
                    new StructMember ("rollRef", StsRollHelper.type (), null),
                    new StructMember ("connectionIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("rollPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("rollFromPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("rollToPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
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
     * Returns the repository (global) id for sStsRollItem
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id is embedded in the TypeCode, and peers must use the identical string
        // to treat the two types as the same.
        return "IDL:SonetTopology/sStsRollItem:1.0";
    }

    /**
     * Read sStsRollItem from a marshalled stream
     * @param istream the input stream from which to read sStsRollItem
     * @return the value read from the stream
     */
    public static sStsRollItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are decoded strictly in wire order; reading one out of place would shift every
        // field after it.
        sStsRollItem value = new sStsRollItem ();
        value.rollRef = StsRollHelper.read (istream);
        // read_ulong returns a Java int, so unsigned values above 2147483647 arrive as negative
        // numbers.
        value.connectionIndex = istream.read_ulong ();
        value.rollPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollFromPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollToPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.rollMode = eRollModeHelper.read (istream);
        value.rollFinish = eRollFinishHelper.read (istream);
        value.rollValidSignal = istream.read_boolean ();
        value.rollControlled = istream.read_boolean ();
        value.newCircuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.circuitData = sRollCircuitDataHelper.read (istream);
        return value;
    }

    /**
     * Write sStsRollItem into a marshalled stream
     * @param ostream the output stream into which to write sStsRollItem
     * @param value sStsRollItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsRollItem value)
    {
        // This field order is the wire format and must match read one for one. A null value throws
        // NullPointerException on this first access.
        StsRollHelper.write (ostream, value.rollRef);
        // The signed int is sent as an unsigned value, so -1 here goes out as 4294967295.
        ostream.write_ulong (value.connectionIndex);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollPath);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollFromPath);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.rollToPath);
        eRollModeHelper.write (ostream, value.rollMode);
        eRollFinishHelper.write (ostream, value.rollFinish);
        ostream.write_boolean (value.rollValidSignal);
        ostream.write_boolean (value.rollControlled);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.newCircuitId);
        sRollCircuitDataHelper.write (ostream, value.circuitData);
    }

}
