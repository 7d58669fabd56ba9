/*
 * Converts sVtDef values to and from the CORBA wire form and describes their layout with a
 * TypeCode. read and write handle the fields one by one in a fixed order, and hand the nested adit
 * and pathWidth to their own helpers. insert and extract wrap those two calls around an Any. The
 * TypeCode is built once in type() and kept in a static field that every method here reuses, and
 * the list helper and the roll helpers reuse it too.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sVtDef
 */
public final class sVtDefHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtDef into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtDef that)
    {
        // The struct is marshalled into a stream obtained from the Any itself, and that stream is
        // then turned into an input stream.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // read_value loads the marshalled bytes into the Any tagged with this TypeCode, replacing
        // whatever the Any held before.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtDef from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtDef extract (org.omg.CORBA.Any a)
    {
        // The Any's TypeCode is not compared first, so whatever it holds is decoded as if it had
        // the sVtDef field layout.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sVtDef
     * @return a TypeCode object describing sVtDef
     */
    public static TypeCode type ()
    {
        // The TypeCode is built on the first call and cached, so later calls return the same
        // object. ORB.init() with no arguments gives the singleton ORB, which serves here only as
        // a TypeCode factory.
        if (_type == null)
        {
            // The member names and order must mirror read and write, because a receiver walking
            // this TypeCode expects the fields in that sequence. Each primitive kind given by
            // number must agree with the read_/write_ call used for that field.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sVtDef",
                new StructMember[]
                {
                    new StructMember ("adit", VtAditHelper.type (), null),
                    new StructMember ("vtAditObjIndex", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
                    new StructMember ("vtGroupNum", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("vtNum", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("pathWidth", sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.type (), null),
                    new StructMember ("pathIdentifier", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
                    new StructMember ("port", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtDef
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id is used as the TypeCode id. Changing it stops this struct from
        // matching the same type on the other side of a call.
        return "IDL:SonetTopology/sVtDef:1.0";
    }

    /**
     * Read sVtDef from a marshalled stream
     * @param istream the input stream from which to read sVtDef
     * @return the value read from the stream
     */
    public static sVtDef read (org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are read strictly in wire order. Reading one out of place would shift every later
        // field and misread all of them.
        sVtDef value = new sVtDef ();
        value.adit = VtAditHelper.read (istream);
        // The unsigned values are stored unchanged in Java's signed types, so no range check or
        // conversion happens here.
        value.vtAditObjIndex = istream.read_ulong ();
        value.vtGroupNum = istream.read_ushort ();
        value.vtNum = istream.read_ushort ();
        value.pathWidth = sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.read (istream);
        value.pathIdentifier = istream.read_short ();
        value.port = istream.read_ulong ();
        return value;
    }

    /**
     * Write sVtDef into a marshalled stream
     * @param ostream the output stream into which to write sVtDef
     * @param value sVtDef value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtDef value)
    {
        // value must not be null, since its fields are dereferenced at once. The call order here
        // must stay identical to read, or encoded data would no longer decode.
        VtAditHelper.write (ostream, value.adit);
        ostream.write_ulong (value.vtAditObjIndex);
        ostream.write_ushort (value.vtGroupNum);
        ostream.write_ushort (value.vtNum);
        sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write (ostream, value.pathWidth);
        ostream.write_short (value.pathIdentifier);
        ostream.write_ulong (value.port);
    }

}
