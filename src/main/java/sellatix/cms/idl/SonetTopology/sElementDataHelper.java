package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Common.tNameHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sElementData
 */
public final class sElementDataHelper
{
    /**
     * Built on first use by type() and then reused; the null check is not synchronized, so two
     * threads may each build an equal TypeCode.
     */
    private static TypeCode _type = null;

    /**
     * Insert sElementData into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sElementData that)
    {
        // The Any's type is set before its body is written so the stored TypeCode matches the
        // bytes that follow.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sElementData from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sElementData extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sElementData
     * @return a TypeCode object describing sElementData
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Member order here must match the order read() and write() use on the stream.
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sElementData",
                new StructMember[]
                {
                    new StructMember ("name", tNameHelper.type (), null),
                    new StructMember ("type", eElementTypeHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sElementData
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sElementData:1.0";
    }

    /**
     * Read sElementData from a marshalled stream
     * @param istream the input stream from which to read sElementData
     * @return the value read from the stream
     */
    public static sElementData read (org.omg.CORBA.portable.InputStream istream)
    {
        sElementData value = new sElementData ();
        // The name is read as a plain string even though the TypeCode declares it through
        // tNameHelper.
        value.name = istream.read_string ();
        value.type = eElementTypeHelper.read (istream);
        return value;
    }

    /**
     * Write sElementData into a marshalled stream
     * @param ostream the output stream into which to write sElementData
     * @param value sElementData value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sElementData value)
    {
        // Fields are written in the same order read() expects: name first, then type.
        ostream.write_string (value.name);
        eElementTypeHelper.write (ostream, value.type);
    }

}
