/*
 * Marshals an sVtFailedPathRoll[] as a CORBA sequence: a signed 32-bit length, then each element
 * in index order through sVtFailedPathRollHelper. type() aliases an unbounded sequence of the
 * element TypeCode under the name sVtFailedPathRollList and builds it only once.
 * sVtFailedPathRollListHolder delegates all its marshalling here.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sVtFailedPathRollList
 */
public final class sVtFailedPathRollListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtFailedPathRollList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtFailedPathRoll[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        // The Any ends up holding the encoded sequence, tagged with the alias TypeCode built by
        // type().
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtFailedPathRollList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtFailedPathRoll[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sVtFailedPathRollList
     * @return a TypeCode object describing sVtFailedPathRollList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Bound 0 means the sequence has no length limit. The alias carries the list's own
            // repository id, so receivers see the named list type rather than a bare sequence.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sVtFailedPathRollList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sVtFailedPathRollHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtFailedPathRollList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sVtFailedPathRollList:1.0";
    }

    /**
     * Read sVtFailedPathRollList from a marshalled stream
     * @param istream the input stream from which to read sVtFailedPathRollList
     * @return the value read from the stream
     */
    public static sVtFailedPathRoll[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The element count is taken from the stream before any element is decoded.
      int size = istream.read_long();
  
      try{
          // The count is checked against the bytes still readable: a count of 50 with only 20
          // bytes available throws MARSHAL. A zero from available(), or an IOException from it,
          // skips the check entirely. Because elements are compared with bytes, counts within the
          // byte total still pass even if too few elements follow.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A count of zero produces an empty array, never null. Each element is decoded in index
        // order, and an exception from any one aborts the whole read.
        sVtFailedPathRoll[] value = new sVtFailedPathRoll[size];
        for (int i=0; i<value.length; i++)
            value[i] = sVtFailedPathRollHelper.read (istream);
        return value;
    }

    /**
     * Write sVtFailedPathRollList into a marshalled stream
     * @param ostream the output stream into which to write sVtFailedPathRollList
     * @param value sVtFailedPathRollList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtFailedPathRoll[] value)
    {
        // Writing value.length first means a null array fails before any byte is written. A null
        // element throws inside sVtFailedPathRollHelper.write once the earlier elements are
        // already in the stream.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sVtFailedPathRollHelper.write (ostream, value[i]);
    }

}
