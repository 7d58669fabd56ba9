/*
 * Marshals sVtTapItemList, an unbounded sequence of sVtTapItem, held in Java as an array. On the
 * wire it is a 32-bit count followed by each element encoded by sVtTapItemHelper. type is an alias
 * over an unbounded sequence TypeCode, built once and cached.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sVtTapItemList
 */
public final class sVtTapItemListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtTapItemList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtTapItem[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        // Loads the freshly written sequence into the Any under the alias TypeCode set just above.
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtTapItemList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtTapItem[] extract (org.omg.CORBA.Any a)
    {
        // Reads the Any's bytes as this sequence layout with no type check.
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sVtTapItemList
     * @return a TypeCode object describing sVtTapItemList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The bound 0 makes the sequence unbounded; the alias adds the list's own name and id.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sVtTapItemList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sVtTapItemHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtTapItemList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sVtTapItemList:1.0";
    }

    /**
     * Read sVtTapItemList from a marshalled stream
     * @param istream the input stream from which to read sVtTapItemList
     * @return the value read from the stream
     */
    public static sVtTapItem[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The count comes first on the wire and sizes the array.
      int size = istream.read_long();
  
      try{
          // Rejects a count larger than the bytes left: a count of 1000 with 64 bytes available
          // throws MARSHAL before allocation. The check is skipped when available() gives 0 or
          // less or throws IOException.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // Each slot is filled in order by sVtTapItemHelper.read; a count of zero returns an empty
        // array.
        sVtTapItem[] value = new sVtTapItem[size];
        for (int i=0; i<value.length; i++)
            value[i] = sVtTapItemHelper.read (istream);
        return value;
    }

    /**
     * Write sVtTapItemList into a marshalled stream
     * @param ostream the output stream into which to write sVtTapItemList
     * @param value sVtTapItemList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtTapItem[] value)
    {
        // Count then elements, the exact layout read expects.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sVtTapItemHelper.write (ostream, value[i]);
    }

}
