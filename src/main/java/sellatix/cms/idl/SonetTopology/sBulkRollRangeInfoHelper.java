/*
 * Marshals sBulkRollRangeInfo to and from CORBA streams and Any values, and supplies its TypeCode
 * and repository id. Both members are sStsPathDef values, so read() and write() simply call
 * sStsPathDefHelper twice, always startPath first and endPath second. insert() and extract() reuse
 * those methods through the Any's streams. type() caches a struct TypeCode whose member order
 * matches that read/write order.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper  class for : sBulkRollRangeInfo
 */
public final class sBulkRollRangeInfoHelper
{
    /**
     * Lazily built TypeCode, shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Insert sBulkRollRangeInfo into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sBulkRollRangeInfo that)
    {
        // Writes the value into a scratch stream from the Any, then read_value copies those bytes
        // into the Any under this TypeCode, leaving it holding an encoded copy.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sBulkRollRangeInfo from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sBulkRollRangeInfo extract (org.omg.CORBA.Any a)
    {
        // Decodes from the Any without checking its TypeCode, so a caller must confirm the Any
        // holds this struct first.
        return read (a.create_input_stream ());
    }


    /**
     * Returns the TypeCode for sBulkRollRangeInfo
     * @return a TypeCode object describing sBulkRollRangeInfo
     */
    public static TypeCode type ()
    {
        // Created on the first call and cached. Both members share the TypeCode supplied by
        // sStsPathDefHelper.
        if (_type == null)
        {
            _type = ORB.init ().create_struct_tc
            (
                id (),
                "sBulkRollRangeInfo",
                new StructMember[]
                {
                    new StructMember ("startPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null),
                    new StructMember ("endPath", sellatix.cms.idl.SonetMedia.sStsPathDefHelper.type (), null)
                }
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sBulkRollRangeInfo
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sBulkRollRangeInfo:1.0";
    }

    /**
     * Read sBulkRollRangeInfo from a marshalled stream
     * @param istream the input stream from which to read sBulkRollRangeInfo
     * @return the value read from the stream
     */
    public static sBulkRollRangeInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        // Because both members have the same type, swapping these two reads would still decode
        // without error but would exchange the range's start and end.
        sBulkRollRangeInfo value = new sBulkRollRangeInfo ();
        value.startPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        value.endPath = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read (istream);
        return value;
    }

    /**
     * Write sBulkRollRangeInfo into a marshalled stream
     * @param ostream the output stream into which to write sBulkRollRangeInfo
     * @param value sBulkRollRangeInfo value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sBulkRollRangeInfo value)
    {
        // startPath is written first, which is the order read() expects.
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.startPath);
        sellatix.cms.idl.SonetMedia.sStsPathDefHelper.write (ostream, value.endPath);
    }

}
