/*
 * Marshals sBridgePortAssociation to and from CORBA streams and Any values, and provides its
 * cached TypeCode and repository id. write() emits the path through sStsPathDefHelper and then
 * ifIndex as an unsigned long; read() consumes them in that same order into a new instance.
 * insert() and extract() route through write() and read(), and type() lists the members in the
 * same order, so all three must change together if the struct changes.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sBridgePortAssociation
 */
public final class sBridgePortAssociationHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sBridgePortAssociation into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sBridgePortAssociation that)
    {
        // Encodes into a stream created by the Any, then read_value stores the bytes in the Any
        // under this TypeCode. Setting the type first and loading the value last leaves the Any
        // describing and holding the same struct.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sBridgePortAssociation from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sBridgePortAssociation extract (org.omg.CORBA.Any a)
    {
        // Reads the struct straight from the Any's stream without comparing TypeCodes, so the Any
        // must already contain this type.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sBridgePortAssociation
     * @return a TypeCode object describing sBridgePortAssociation
     */
    public static TypeCode type ()
    {
        // Built on first use from the ORB singleton and reused afterwards. The nested path member
        // takes its TypeCode from sStsPathDefHelper.
        if (_type == null)
        {
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sBridgePortAssociation",
                new StructMember[]
                {
                    new StructMember ("path", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("ifIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sBridgePortAssociation
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sBridgePortAssociation:1.0";
    }

    /**
     * Read sBridgePortAssociation from a marshalled stream
     * @param istream the input stream from which to read sBridgePortAssociation
     * @return the value read from the stream
     */
    public static sBridgePortAssociation read (org.omg.CORBA.portable.InputStream istream)
    {
        // The path must be decoded before ifIndex, because write() places the nested path bytes
        // first.
        sBridgePortAssociation value = new sBridgePortAssociation ();
        value.path = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.ifIndex = istream.read_ulong ();
        return value;
    }

    /**
     * Write sBridgePortAssociation into a marshalled stream
     * @param ostream the output stream into which to write sBridgePortAssociation
     * @param value sBridgePortAssociation value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sBridgePortAssociation value)
    {
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.path);
        // A negative Java int is sent as its unsigned equivalent; for example, -1 becomes
        // 4294967295 on the wire.
        ostream.write_ulong (value.ifIndex);
    }

}
