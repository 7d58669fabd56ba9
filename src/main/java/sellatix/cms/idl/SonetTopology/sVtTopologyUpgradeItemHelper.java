/*
 * Converts sVtTopologyUpgradeItem to and from its CORBA encoding and Any values. read and write
 * walk the fourteen members in one fixed order. Nested structs, enums and the three sequences go
 * to their own helpers, and the index and flags go to ulong and boolean stream calls. type builds
 * a struct TypeCode with the same members, using the circuit id and VT path list helpers'
 * TypeCodes for the array fields, and caches it. insert and extract only wrap write and read, so
 * read, write and type must change together.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtTopologyUpgradeItem
 */
public final class sVtTopologyUpgradeItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtTopologyUpgradeItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtTopologyUpgradeItem that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        // Sets the TypeCode before read_value, which uses it to interpret the encoded bytes.
        a.type (type ());
        write (out, that);
        // This step copies the encoded value into the Any.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtTopologyUpgradeItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtTopologyUpgradeItem extract (org.omg.CORBA.Any a)
    {
        // Decodes by position only; an Any holding another type is not detected here.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtTopologyUpgradeItem
     * @return a TypeCode object describing sVtTopologyUpgradeItem
     */
    public static TypeCode type ()
    {
        // The cached TypeCode is built once. Building it calls the nested and list helpers' type()
        // as well.
        if (_type == null)
        {
            // Members must follow the read and write order. tempCircuitIdList, oldVtPathDefList
            // and newVtPathdefList use sequence TypeCodes from their list helpers, not the element
            // helpers, to match the sequence encoding used below.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtTopologyUpgradeItem",
                new StructMember[]
                {
                    new StructMember ("topologyUpgradeRef", VtTopologyUpgradeHelper.type (), null),
                    new StructMember ("connectionIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("upgradeType", eTopologyUpgradeTypeHelper.type (), null),
                    new StructMember ("newConnectionType", eConnectionTypeHelper.type (), null),
                    new StructMember ("oldConnectionType", eConnectionTypeHelper.type (), null),
                    new StructMember ("oldCircuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("tempCircuitIdList", sellatix.cms.idl.Circuits.circuitIdListHelper.type (), null),
                    new StructMember ("newConnAttrs", sConnCreateAttrsHelper.type (), null),
                    new StructMember ("oldConnAttrs", sConnCreateAttrsHelper.type (), null),
                    new StructMember ("topologyUpgradeState", eTopologyUpgradeStateHelper.type (), null),
                    new StructMember ("oldVtPathDefList", sVtDefListHelper.type (), null),
                    new StructMember ("newVtPathdefList", sVtDefListHelper.type (), null),
                    new StructMember ("destroyOnUpgrade", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("masterNode", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtTopologyUpgradeItem
     * @return a String with the id
     */
    public static String id ()
    {
        // Repository id also given to the TypeCode above.
        return "IDL:SonetTopology/sVtTopologyUpgradeItem:1.0";
    }

    /**
     * Read sVtTopologyUpgradeItem from a marshalled stream
     * @param istream the input stream from which to read sVtTopologyUpgradeItem
     * @return the value read from the stream
     */
    public static sVtTopologyUpgradeItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // Filled in wire order. newConnectionType and oldConnectionType, and likewise newConnAttrs
        // and oldConnAttrs, have the same type, so swapping their lines would go unnoticed and
        // invert old and new.
        sVtTopologyUpgradeItem value = new sVtTopologyUpgradeItem ();
        value.topologyUpgradeRef = VtTopologyUpgradeHelper.read (istream);
        // Wire value 4294967295 arrives as -1.
        value.connectionIndex = istream.read_ulong ();
        value.upgradeType = eTopologyUpgradeTypeHelper.read (istream);
        value.newConnectionType = eConnectionTypeHelper.read (istream);
        value.oldConnectionType = eConnectionTypeHelper.read (istream);
        value.oldCircuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        // Reads a length-prefixed sequence and returns an array of that length, possibly empty.
        value.tempCircuitIdList = sellatix.cms.idl.Circuits.circuitIdListHelper.read (istream);
        value.newConnAttrs = sConnCreateAttrsHelper.read (istream);
        value.oldConnAttrs = sConnCreateAttrsHelper.read (istream);
        value.topologyUpgradeState = eTopologyUpgradeStateHelper.read (istream);
        // The old path list is read before the new one; both are sequences with their own length
        // prefix.
        value.oldVtPathDefList = sVtDefListHelper.read (istream);
        value.newVtPathdefList = sVtDefListHelper.read (istream);
        // The two flags close the struct, in the order destroyOnUpgrade then masterNode.
        value.destroyOnUpgrade = istream.read_boolean ();
        value.masterNode = istream.read_boolean ();
        return value;
    }

    /**
     * Write sVtTopologyUpgradeItem into a marshalled stream
     * @param ostream the output stream into which to write sVtTopologyUpgradeItem
     * @param value sVtTopologyUpgradeItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtTopologyUpgradeItem value)
    {
        // Writes in the same order read consumes. Each object and array field is passed straight
        // to its helper, so all of them need values before writing.
        VtTopologyUpgradeHelper.write (ostream, value.topologyUpgradeRef);
        ostream.write_ulong (value.connectionIndex);
        eTopologyUpgradeTypeHelper.write (ostream, value.upgradeType);
        eConnectionTypeHelper.write (ostream, value.newConnectionType);
        eConnectionTypeHelper.write (ostream, value.oldConnectionType);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.oldCircuitId);
        // The array's length goes out as the sequence count, followed by its elements.
        sellatix.cms.idl.Circuits.circuitIdListHelper.write (ostream, value.tempCircuitIdList);
        sConnCreateAttrsHelper.write (ostream, value.newConnAttrs);
        sConnCreateAttrsHelper.write (ostream, value.oldConnAttrs);
        eTopologyUpgradeStateHelper.write (ostream, value.topologyUpgradeState);
        // Old list before new list, matching read.
        sVtDefListHelper.write (ostream, value.oldVtPathDefList);
        sVtDefListHelper.write (ostream, value.newVtPathdefList);
        ostream.write_boolean (value.destroyOnUpgrade);
        ostream.write_boolean (value.masterNode);
    }

}
