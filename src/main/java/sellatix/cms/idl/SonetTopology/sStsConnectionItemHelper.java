/*
 * Converts sStsConnectionItem to and from CORBA marshalled streams and Any values, and supplies
 * its TypeCode. read and write walk the sixteen fields in one fixed order. They pass nested
 * structs, enums and lists to those types' own helpers and put primitives straight onto the
 * stream. insert and extract wrap those two methods around an Any. type() builds the TypeCode
 * once, keeps it in a static field and lists the members in the same order and kinds that read and
 * write use.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsConnectionItem
 */
public final class sStsConnectionItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsConnectionItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsConnectionItem that)
    {
        // insert marshals the value into a stream created by the Any itself, then has the Any read
        // that stream back under this TypeCode. The Any therefore ends up holding the encoded form
        // rather than a live reference to that.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsConnectionItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsConnectionItem extract (org.omg.CORBA.Any a)
    {
        // extract decodes whatever the Any's stream holds using this struct's layout, and no
        // TypeCode comparison happens here. The caller must already know the Any carries an
        // sStsConnectionItem, or every later field is misread.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsConnectionItem
     * @return a TypeCode object describing sStsConnectionItem
     */
    public static TypeCode type ()
    {
        // The TypeCode is built on the first call only; later calls return the cached object from
        // _type.
        if (_type == null)
        {
            // Each StructMember pairs a field name with the TypeCode of its wire form, in the same
            // order read and write use. The primitive kinds chosen here must describe the same
            // read_/write_ calls made for those fields. The name member is described through
            // tCktNameHelper's TypeCode, while read and write marshal it directly as a string.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsConnectionItem",
                new StructMember[]
                {
                    new StructMember ("stsConn", StsConnectionHelper.type (), null),
                    new StructMember ("objIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("circuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("name", sellatix.cms.idl.Circuits.tCktNameHelper.type (), null),
                    new StructMember ("connectionType", eConnectionTypeHelper.type (), null),
                    new StructMember ("intendedType", eConnectionTypeHelper.type (), null),
                    new StructMember ("pathWidth", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("adminState", sellatix.cms.idl.Common.eAdminStateHelper.type (), null),
                    new StructMember ("serviceState", sellatix.cms.idl.Common.sServiceStateHelper.type (), null),
                    new StructMember ("paths", sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.type (), null),
                    new StructMember ("activePaths", sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.type (), null),
                    new StructMember ("bridgePortAssociations", sBridgePortAssociationListHelper.type (), null),
                    new StructMember ("inRoll", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("inTopologyUpgrade", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("hasMonitor", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
                    new StructMember ("driNodeType", sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsConnectionItem
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id becomes the id of the TypeCode above, so Anys and remote peers
        // identify the type by this exact string.
        return "IDL:SonetTopology/sStsConnectionItem:1.0";
    }

    /**
     * Read sStsConnectionItem from a marshalled stream
     * @param istream the input stream from which to read sStsConnectionItem
     * @return the value read from the stream
     */
    public static sStsConnectionItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // read starts from the no-argument constructor and fills every field strictly in wire
        // order. Moving any step would shift all the bytes after it and misread every later field.
        sStsConnectionItem value = new sStsConnectionItem ();
        value.stsConn = StsConnectionHelper.read (istream);
        // read_ulong hands back the unsigned value as a Java int with its bits unchanged.
        value.objIndex = istream.read_ulong ();
        value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.name = istream.read_string ();
        value.connectionType = eConnectionTypeHelper.read (istream);
        value.intendedType = eConnectionTypeHelper.read (istream);
        // read_ushort returns a Java short with its bits unchanged, so large unsigned widths come
        // back negative.
        value.pathWidth = istream.read_ushort ();
        value.adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
        value.serviceState = sellatix.cms.idl.Common.sServiceStateHelper.read (istream);
        value.paths = sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.read (istream);
        value.activePaths = sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.read (istream);
        value.bridgePortAssociations = sBridgePortAssociationListHelper.read (istream);
        value.inRoll = istream.read_boolean ();
        value.inTopologyUpgrade = istream.read_boolean ();
        value.hasMonitor = istream.read_boolean ();
        value.driNodeType = sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.read (istream);
        return value;
    }

    /**
     * Write sStsConnectionItem into a marshalled stream
     * @param ostream the output stream into which to write sStsConnectionItem
     * @param value sStsConnectionItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsConnectionItem value)
    {
        // write emits fields in exactly the order read consumes them. A null value throws
        // NullPointerException as soon as its first field is accessed.
        StsConnectionHelper.write (ostream, value.stsConn);
        ostream.write_ulong (value.objIndex);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
        ostream.write_string (value.name);
        eConnectionTypeHelper.write (ostream, value.connectionType);
        eConnectionTypeHelper.write (ostream, value.intendedType);
        ostream.write_ushort (value.pathWidth);
        sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminState);
        sellatix.cms.idl.Common.sServiceStateHelper.write (ostream, value.serviceState);
        sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.write (ostream, value.paths);
        sellatix.cms.idl.SonetMedia.sStsPathDefListHelper.write (ostream, value.activePaths);
        sBridgePortAssociationListHelper.write (ostream, value.bridgePortAssociations);
        ostream.write_boolean (value.inRoll);
        ostream.write_boolean (value.inTopologyUpgrade);
        ostream.write_boolean (value.hasMonitor);
        sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.write (ostream, value.driNodeType);
    }

}
