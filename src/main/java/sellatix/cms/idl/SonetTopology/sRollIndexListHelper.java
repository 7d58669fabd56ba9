/*
 * Marshals sRollIndexList, which Java holds as an int array, as a CORBA sequence of unsigned
 * longs. write sends the element count as a long and then each element with write_ulong. read
 * reverses that after checking the count against the bytes available. type() lazily builds an
 * alias over an unbounded sequence of a primitive element TypeCode, and insert and extract move
 * the array through an Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sRollIndexList
 */
public final class sRollIndexListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sRollIndexList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, int[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sRollIndexList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static int[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sRollIndexList
     * @return a TypeCode object describing sRollIndexList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The element TypeCode must describe the unsigned long that read_ulong and write_ulong
            // move. The bound 0 keeps the sequence unbounded.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sRollIndexList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    ORB.init().get_primitive_tc (TCKind.from_int (5))
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sRollIndexList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sRollIndexList:1.0";
    }

    /**
     * Read sRollIndexList from a marshalled stream
     * @param istream the input stream from which to read sRollIndexList
     * @return the value read from the stream
     */
    public static int[] read (org.omg.CORBA.portable.InputStream istream)
    {
      int size = istream.read_long();
  
      // A count above the number of available bytes fails fast: size 8 with available() 4 throws
      // MARSHAL. When available() returns 0 or throws IOException, the array is sized from the
      // count without this check.
      try{
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        int[] value = new int[size];
        for (int i=0; i<value.length; i++)
            value[i] = istream.read_ulong ();
        return value;
    }

    /**
     * Write sRollIndexList into a marshalled stream
     * @param ostream the output stream into which to write sRollIndexList
     * @param value sRollIndexList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
    {
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            ostream.write_ulong (value[i]);
    }

}
