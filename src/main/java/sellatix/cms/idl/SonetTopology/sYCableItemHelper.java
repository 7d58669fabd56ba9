/*
 * Marshals sYCableItem by passing each of its three fields, element, elementData and provision, to
 * that field's own helper in a fixed order. type() builds a struct TypeCode that names the same
 * three members from the nested helpers' TypeCodes, and caches it. insert and extract adapt read
 * and write to an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sYCableItem
 */
public final class sYCableItemHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sYCableItem into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sYCableItem that)
    {
        // Writing to a scratch stream and reading it back through read_value leaves the Any
        // holding the encoded struct under this TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sYCableItem from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sYCableItem extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sYCableItem
     * @return a TypeCode object describing sYCableItem
     */
    public static TypeCode type ()
    {
        // Built lazily; the first call also makes the nested helpers build their TypeCodes.
        if (_type == null)
        {
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sYCableItem",
                new StructMember[]
                {
                    new StructMember ("element", YCableHelper.type (), null),
                    new StructMember ("elementData", sElementDataHelper.type (), null),
                    new StructMember ("provision", sYCableProvisionHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sYCableItem
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sYCableItem:1.0";
    }

    /**
     * Read sYCableItem from a marshalled stream
     * @param istream the input stream from which to read sYCableItem
     * @return the value read from the stream
     */
    public static sYCableItem read (org.omg.CORBA.portable.InputStream istream)
    {
        sYCableItem value = new sYCableItem ();
        // Fields must be read in the order write produced them, and each nested helper consumes
        // exactly its own part of the stream.
        value.element = YCableHelper.read (istream);
        value.elementData = sElementDataHelper.read (istream);
        value.provision = sYCableProvisionHelper.read (istream);
        return value;
    }

    /**
     * Write sYCableItem into a marshalled stream
     * @param ostream the output stream into which to write sYCableItem
     * @param value sYCableItem value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sYCableItem value)
    {
        // The order matches read and type(); reordering any line would misalign every later field
        // on the receiving side.
        YCableHelper.write (ostream, value.element);
        sElementDataHelper.write (ostream, value.elementData);
        sYCableProvisionHelper.write (ostream, value.provision);
    }

}
