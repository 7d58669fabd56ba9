/*
 * Marshals the sVtAditList sequence as a Java VtAdit array, writing a count and then each element
 * via VtAditHelper, and reading them back in the same order. Its TypeCode, cached in a static
 * field after first use, aliases an unbounded sequence of VtAditHelper's TypeCode. insert and
 * extract go through read and write.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sVtAditList
 */
public final class sVtAditListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtAditList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, VtAdit[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtAditList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static VtAdit[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sVtAditList
     * @return a TypeCode object describing sVtAditList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The alias wraps a sequence TypeCode with bound 0, the CORBA marker for an unbounded
            // sequence.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sVtAditList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    VtAditHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtAditList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sVtAditList:1.0";
    }

    /**
     * Read sVtAditList from a marshalled stream
     * @param istream the input stream from which to read sVtAditList
     * @return the value read from the stream
     */
    public static VtAdit[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // This is the count prefix written by write; zero yields an empty array and no element
      // reads.
      int size = istream.read_long();
  
      try{
          // Guards allocation against an oversized count by comparing it to the remaining byte
          // count. A stream that reports nothing available, or throws IOException, skips the
          // guard.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A negative size makes this allocation throw NegativeArraySizeException instead of
        // MARSHAL.
        VtAdit[] value = new VtAdit[size];
        for (int i=0; i<value.length; i++)
            value[i] = VtAditHelper.read (istream);
        return value;
    }

    /**
     * Write sVtAditList into a marshalled stream
     * @param ostream the output stream into which to write sVtAditList
     * @param value sVtAditList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, VtAdit[] value)
    {
        // Elements are written in index order, which read relies on to restore the same array
        // order.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            VtAditHelper.write (ostream, value[i]);
    }

}
