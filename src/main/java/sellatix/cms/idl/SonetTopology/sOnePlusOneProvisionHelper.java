/*
 * Converts sOnePlusOneProvision values to and from CORBA marshalled streams and Any containers,
 * and describes the struct with a TypeCode. write and read handle the eight fields in one fixed
 * order and hand the nested and enum fields to their own helpers. insert and extract route through
 * write and read. type() builds its description from id() and the other helpers' type() results,
 * then keeps it in _type. The field order in write, read and the TypeCode must stay identical,
 * because the wire form carries no field names.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sOnePlusOneProvision
 */
public final class sOnePlusOneProvisionHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOnePlusOneProvision into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOnePlusOneProvision that)
    {
        // The value is marshalled into a scratch stream that the Any creates itself. read_value
        // then reads it back into the Any, so the Any ends up holding the encoded struct tagged
        // with type().
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOnePlusOneProvision from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOnePlusOneProvision extract (org.omg.CORBA.Any a)
    {
        // Reads the fields straight from the Any's stream in write order without comparing
        // TypeCodes, so the caller must pass only an Any that holds this struct.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sOnePlusOneProvision
     * @return a TypeCode object describing sOnePlusOneProvision
     */
    public static TypeCode type ()
    {
        // Built on the first call and reused afterwards. The argument-less ORB.init() returns the
        // singleton ORB, which serves here only as a TypeCode factory.
        if (_type == null)
        {
            // The kinds passed to from_int must name the same primitive kinds that the stream
            // calls use for main, protect and bidirectional. Otherwise the TypeCode would describe
            // a layout other than the one write produces.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sOnePlusOneProvision",
                new StructMember[]
                {
                    new StructMember ("main", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("protect", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("reversion", sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type (), null),
                    new StructMember ("bidirectional", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("onePlusOneType", eOnePlusOneTypeHelper.type (), null),
                    new StructMember ("vgTimer", eVerifyGuardTimerHelper.type (), null),
                    new StructMember ("rgTimer", eRecoveryGuardTimerHelper.type (), null),
                    new StructMember ("dgTimer", eDetectionGuardTimerHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOnePlusOneProvision
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOnePlusOneProvision:1.0";
    }

    /**
     * Read sOnePlusOneProvision from a marshalled stream
     * @param istream the input stream from which to read sOnePlusOneProvision
     * @return the value read from the stream
     */
    public static sOnePlusOneProvision read (org.omg.CORBA.portable.InputStream istream)
    {
        sOnePlusOneProvision value = new sOnePlusOneProvision ();
        value.main = istream.read_ulong ();
        value.protect = istream.read_ulong ();
        value.reversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
        value.bidirectional = istream.read_boolean ();
        value.onePlusOneType = eOnePlusOneTypeHelper.read (istream);
        value.vgTimer = eVerifyGuardTimerHelper.read (istream);
        value.rgTimer = eRecoveryGuardTimerHelper.read (istream);
        value.dgTimer = eDetectionGuardTimerHelper.read (istream);
        return value;
    }

    /**
     * Write sOnePlusOneProvision into a marshalled stream
     * @param ostream the output stream into which to write sOnePlusOneProvision
     * @param value sOnePlusOneProvision value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOnePlusOneProvision value)
    {
        ostream.write_ulong (value.main);
        ostream.write_ulong (value.protect);
        sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.reversion);
        ostream.write_boolean (value.bidirectional);
        eOnePlusOneTypeHelper.write (ostream, value.onePlusOneType);
        eVerifyGuardTimerHelper.write (ostream, value.vgTimer);
        eRecoveryGuardTimerHelper.write (ostream, value.rgTimer);
        eDetectionGuardTimerHelper.write (ostream, value.dgTimer);
    }

}
