/*
 * Converts sVtVcatTermItem values to and from CORBA's marshalled form and describes their layout
 * for use in an Any. write and read handle the seven fields in one fixed order and pass nested
 * structs to their own helpers. type() builds a struct TypeCode that lists the same fields in the
 * same order. insert and extract wrap those routines around an Any, and the TypeCode is cached in
 * a static field after the first call.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtVcatTermItem
 */
public final class sVtVcatTermItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtVcatTermItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtVcatTermItem that)
    {
        // The value is first marshalled into a scratch stream, then copied into the Any by
        // read_value, which also stamps the Any with this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtVcatTermItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtVcatTermItem extract (org.omg.CORBA.Any a)
    {
        // Decodes the Any's contents with read, so the Any must hold data laid out in this
        // helper's field order.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtVcatTermItem
     * @return a TypeCode object describing sVtVcatTermItem
     */
    public static TypeCode type ()
    {
        // Built once and then reused; the nested helpers' type() calls run only during this first
        // build.
        if (_type == null)
        {
            // Member order here must match read and write exactly. Kind 5 for objIndex and
            // portIndex must describe the same primitive that read_ulong and write_ulong handle,
            // or an Any's TypeCode would disagree with its contents.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtVcatTermItem",
                new StructMember[]
                {
                    new StructMember ("vcatTerm", VtVcatTermHelper.type (), null),
                    new StructMember ("objIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("vcatCirId", sellatix.cms.idl.Circuits.sCircuitIdHelper.type (), null),
                    new StructMember ("name", sellatix.cms.idl.Circuits.tCktNameHelper.type (), null),
                    new StructMember ("portIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("vcatTermAttributes", sVcatTermAttributesHelper.type (), null),
                    new StructMember ("memPathWidth", sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtVcatTermItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sVtVcatTermItem:1.0";
    }

    /**
     * Read sVtVcatTermItem from a marshalled stream
     * @param istream the input stream from which to read sVtVcatTermItem
     * @return the value read from the stream
     */
    public static sVtVcatTermItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sVtVcatTermItem value = new sVtVcatTermItem ();
        value.vcatTerm = VtVcatTermHelper.read (istream);
        // An IDL unsigned long lands in a Java int, so a wire value above 2147483647 reads as
        // negative; for example 4294967295 becomes -1.
        value.objIndex = istream.read_ulong ();
        value.vcatCirId = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
        // name is read as a plain string here rather than through a helper, while type() describes
        // it with tCktNameHelper's TypeCode.
        value.name = istream.read_string ();
        value.portIndex = istream.read_ulong ();
        value.vcatTermAttributes = sVcatTermAttributesHelper.read (istream);
        value.memPathWidth = sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.read (istream);
        return value;
    }

    /**
     * Write sVtVcatTermItem into a marshalled stream
     * @param ostream the output stream into which to write sVtVcatTermItem
     * @param value sVtVcatTermItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtVcatTermItem value)
    {
        // Fields go out in the same order that read consumes them; reordering any line would
        // misalign every later field on the receiving side.
        VtVcatTermHelper.write (ostream, value.vcatTerm);
        ostream.write_ulong (value.objIndex);
        sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.vcatCirId);
        ostream.write_string (value.name);
        ostream.write_ulong (value.portIndex);
        sVcatTermAttributesHelper.write (ostream, value.vcatTermAttributes);
        sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write (ostream, value.memPathWidth);
    }

}
