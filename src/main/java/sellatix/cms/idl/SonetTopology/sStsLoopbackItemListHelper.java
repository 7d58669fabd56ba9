/*
 * Marshals sStsLoopbackItem arrays as an unbounded sequence aliased as sStsLoopbackItemList. write
 * emits the element count and then each item through sStsLoopbackItemHelper. read takes the count,
 * checks it against the bytes the stream reports and decodes that many items. The aliased TypeCode
 * is created on first use and cached for insert, extract and other callers.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sStsLoopbackItemList
 */
public final class sStsLoopbackItemListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsLoopbackItemList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsLoopbackItem[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsLoopbackItemList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsLoopbackItem[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sStsLoopbackItemList
     * @return a TypeCode object describing sStsLoopbackItemList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Bound 0 leaves the sequence unbounded, and the alias attaches this list's id and
            // name.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sStsLoopbackItemList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sStsLoopbackItemHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsLoopbackItemList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStsLoopbackItemList:1.0";
    }

    /**
     * Read sStsLoopbackItemList from a marshalled stream
     * @param istream the input stream from which to read sStsLoopbackItemList
     * @return the value read from the stream
     */
    public static sStsLoopbackItem[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The count arrives as a signed long, matching write_long in write.
      int size = istream.read_long();
  
      try{
          // A positive available() result below the count raises MARSHAL; for example, 6 bytes for
          // 20 items is refused. A result of 0, or an IOException, skips the test.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // The array is sized from the wire count and filled in stream order.
        sStsLoopbackItem[] value = new sStsLoopbackItem[size];
        for (int i=0; i<value.length; i++)
            value[i] = sStsLoopbackItemHelper.read (istream);
        return value;
    }

    /**
     * Write sStsLoopbackItemList into a marshalled stream
     * @param ostream the output stream into which to write sStsLoopbackItemList
     * @param value sStsLoopbackItemList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsLoopbackItem[] value)
    {
        // An empty array writes only the count 0. A null array throws NullPointerException at
        // value.length.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sStsLoopbackItemHelper.write (ostream, value[i]);
    }

}
