/*
 * Marshals the sStsPathRollList sequence as a signed count followed by that many sStsPathRoll
 * encodings, each handled by sStsPathRollHelper. type() wraps an unbounded sequence TypeCode in an
 * alias that carries the list's own name and id. insert and extract reuse write and read.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sStsPathRollList
 */
public final class sStsPathRollListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStsPathRollList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStsPathRoll[] that)
    {
        // As with the struct helper, the array is encoded into a scratch stream, and the Any is
        // then reloaded from those bytes under the alias TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStsPathRollList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStsPathRoll[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sStsPathRollList
     * @return a TypeCode object describing sStsPathRollList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // A bound of 0 in create_sequence_tc means the sequence is unbounded. The alias around
            // it lets the list keep its own repository id.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sStsPathRollList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sStsPathRollHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStsPathRollList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStsPathRollList:1.0";
    }

    /**
     * Read sStsPathRollList from a marshalled stream
     * @param istream the input stream from which to read sStsPathRollList
     * @return the value read from the stream
     */
    public static sStsPathRoll[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The element count precedes the elements and is read as a signed 32-bit value, matching
      // write_long in write.
      int size = istream.read_long();
  
      try{
          // This compares the element count with the bytes still available as a coarse bound. For
          // example, a count of 50 with 10 bytes left throws MARSHAL, while a count of 5 with 10
          // bytes left passes. If available() reports 0 or throws IOException, the check is
          // skipped.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // Each element is decoded in turn by sStsPathRollHelper. A count of 0 yields an empty
        // array, not null.
        sStsPathRoll[] value = new sStsPathRoll[size];
        for (int i=0; i<value.length; i++)
            value[i] = sStsPathRollHelper.read (istream);
        return value;
    }

    /**
     * Write sStsPathRollList into a marshalled stream
     * @param ostream the output stream into which to write sStsPathRollList
     * @param value sStsPathRollList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStsPathRoll[] value)
    {
        // The count is written first so that read can size its array. A null array throws
        // NullPointerException here, and a null element is passed as is to
        // sStsPathRollHelper.write.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sStsPathRollHelper.write (ostream, value[i]);
    }

}
