/*
 * Marshals sVtAditItem to and from CORBA streams and Any values and supplies its struct TypeCode.
 * write emits the ten fields in declaration order and hands nested types to their own helpers, and
 * read rebuilds a new instance in the same order. insert and extract go through those two methods
 * by way of a stream bound to the Any. type() caches its TypeCode in a static field after the
 * first call, and that first call also triggers type() on every nested helper.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtAditItem
 */
public final class sVtAditItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtAditItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtAditItem that)
    {
        // The value is written to a stream created by the Any and then copied into the Any by
        // read_value under this type's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtAditItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtAditItem extract (org.omg.CORBA.Any a)
    {
        // Reads the Any's contents as this struct's layout without checking the Any's TypeCode.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtAditItem
     * @return a TypeCode object describing sVtAditItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Member order and types must mirror read and write. The name member is described by
            // tCktNameHelper.type(), while read and write move it with plain string calls.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtAditItem",
                new StructMember[]
                {
                    new StructMember ("adit", VtAditHelper.type (), null),
                    new StructMember ("objIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("circuitId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("name", sellatix.cms.idl.Circuits.tCktNameHelper.type (), null),
                    new StructMember ("connectionType", eConnectionTypeHelper.type (), null),
                    new StructMember ("pathWidth", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("adminState", sellatix.cms.idl.Common.eAdminStateHelper.type (), null),
                    new StructMember ("serviceState", sellatix.cms.idl.Common.sServiceStateHelper.type (), null),
                    new StructMember ("a", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("inUse", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtAditItem
     * @return a String with the id
     */
    public static String id ()
    {
        // Embedded as the id of the struct TypeCode built by type().
        return "IDL:SonetTopology/sVtAditItem:1.0";
    }

    /**
     * Read sVtAditItem from a marshalled stream
     * @param istream the input stream from which to read sVtAditItem
     * @return the value read from the stream
     */
    public static sVtAditItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sVtAditItem value = new sVtAditItem ();
        // Each nested helper consumes exactly its own bytes, so the order here must stay identical
        // to write for later fields to line up.
        value.adit = VtAditHelper.read (istream);
        // objIndex and pathWidth travel unsigned but land in a signed Java int and short, so a
        // pathWidth of 65535, for example, reads back as -1.
        value.objIndex = istream.read_ulong ();
        value.circuitId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        value.name = istream.read_string ();
        value.connectionType = eConnectionTypeHelper.read (istream);
        value.pathWidth = istream.read_ushort ();
        value.adminState = sellatix.cms.idl.Common.eAdminStateHelper.read (istream);
        value.serviceState = sellatix.cms.idl.Common.sServiceStateHelper.read (istream);
        value.a = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.inUse = istream.read_boolean ();
        return value;
    }

    /**
     * Write sVtAditItem into a marshalled stream
     * @param ostream the output stream into which to write sVtAditItem
     * @param value sVtAditItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtAditItem value)
    {
        // A null field is handed to the matching stream or helper call unchanged; nothing here
        // substitutes a default.
        VtAditHelper.write (ostream, value.adit);
        ostream.write_ulong (value.objIndex);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.circuitId);
        ostream.write_string (value.name);
        eConnectionTypeHelper.write (ostream, value.connectionType);
        ostream.write_ushort (value.pathWidth);
        sellatix.cms.idl.Common.eAdminStateHelper.write (ostream, value.adminState);
        sellatix.cms.idl.Common.sServiceStateHelper.write (ostream, value.serviceState);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.a);
        ostream.write_boolean (value.inUse);
    }

}
