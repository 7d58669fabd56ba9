/*
 * Converts sStsTapItem to and from CORBA streams and Any values. read and write walk the seven
 * fields in a single fixed order: the reference, number and mode, then the four paths. type()
 * lists the same members in the same order, and insert and extract wrap write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sStsTapItem
 */
public final class sStsTapItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsTapItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsTapItem that)
    {
        // The value is encoded into a scratch stream from the Any, and the Any is then reloaded
        // from those bytes under this struct's TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsTapItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsTapItem extract (org.omg.CORBA.Any a)
    {
        // Decodes through read, so the Any must contain bytes laid out in this struct's field
        // order.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sStsTapItem
     * @return a TypeCode object describing sStsTapItem
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The TypeCode is created on the first call and cached after that. Its member names
            // and order must track read and write exactly.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sStsTapItem",
                new StructMember[]
                {
                    new StructMember ("tapRef", StsTapHelper.type (), null),
                    new StructMember ("tapNumber", ORB.init ().get_primitive_tc (TCKind.from_int (4)), null),
                    new StructMember ("tapMode", eTestAccessModeHelper.type (), null),
                    new StructMember ("tapA", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("tapB", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("pathE", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("pathF", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsTapItem
     * @return a String with the id
     */
    public static String id ()
    {
        // This repository id is carried in the TypeCode, and peers must use the same string for
        // the types to match.
        return "IDL:SonetTopology/sStsTapItem:1.0";
    }

    /**
     * Read sStsTapItem from a marshalled stream
     * @param istream the input stream from which to read sStsTapItem
     * @return the value read from the stream
     */
    public static sStsTapItem read (org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are read in the same order write emits them. The four path definitions come last,
        // in the order tapA, tapB, pathE, pathF.
        sStsTapItem value = new sStsTapItem ();
        value.tapRef = StsTapHelper.read (istream);
        // read_ushort yields a Java short, so unsigned values from 32768 to 65535 arrive negative.
        value.tapNumber = istream.read_ushort ();
        value.tapMode = eTestAccessModeHelper.read (istream);
        value.tapA = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.tapB = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.pathE = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.pathF = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        return value;
    }

    /**
     * Write sStsTapItem into a marshalled stream
     * @param ostream the output stream into which to write sStsTapItem
     * @param value sStsTapItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsTapItem value)
    {
        // This order is the wire format and has to match read. A null value throws
        // NullPointerException on this first field access.
        StsTapHelper.write (ostream, value.tapRef);
        ostream.write_ushort (value.tapNumber);
        eTestAccessModeHelper.write (ostream, value.tapMode);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.tapA);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.tapB);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.pathE);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.pathF);
    }

}
