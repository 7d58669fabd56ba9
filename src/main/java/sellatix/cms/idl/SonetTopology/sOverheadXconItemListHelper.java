/*
 * Marshals sOverheadXconItemList, an alias for an unbounded sequence of sOverheadXconItem held as
 * a Java array. write sends the element count and then each element via sOverheadXconItemHelper.
 * read takes the count, rejects it if it exceeds the bytes available, and reads that many
 * elements. type() wraps a sequence TypeCode in an alias TypeCode and caches it.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sOverheadXconItemList
 */
public final class sOverheadXconItemListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOverheadXconItemList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOverheadXconItem[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOverheadXconItemList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOverheadXconItem[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sOverheadXconItemList
     * @return a TypeCode object describing sOverheadXconItemList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // A bound of 0 in create_sequence_tc leaves the sequence unbounded, so only the stream
            // limits the element count.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sOverheadXconItemList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sOverheadXconItemHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOverheadXconItemList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOverheadXconItemList:1.0";
    }

    /**
     * Read sOverheadXconItemList from a marshalled stream
     * @param istream the input stream from which to read sOverheadXconItemList
     * @return the value read from the stream
     */
    public static sOverheadXconItem[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // A count of 200 with 50 bytes left throws MARSHAL before allocating. If available() returns
      // 0 or throws IOException, the check is skipped and the count is trusted as read.
      int size = istream.read_long();
  
      try{
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A negative count throws NegativeArraySizeException here, and a count of 0 gives an empty
        // array with no element reads.
        sOverheadXconItem[] value = new sOverheadXconItem[size];
        for (int i=0; i<value.length; i++)
            value[i] = sOverheadXconItemHelper.read (istream);
        return value;
    }

    /**
     * Write sOverheadXconItemList into a marshalled stream
     * @param ostream the output stream into which to write sOverheadXconItemList
     * @param value sOverheadXconItemList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOverheadXconItem[] value)
    {
        // The count goes ahead of the elements so that read can size its array. An empty array
        // writes only the count 0.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sOverheadXconItemHelper.write (ostream, value[i]);
    }

}
