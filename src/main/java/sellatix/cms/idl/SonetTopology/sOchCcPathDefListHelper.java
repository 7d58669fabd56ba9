package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sOchCcPathDefList
 */
public final class sOchCcPathDefListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchCcPathDefList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOchCcPathDef[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchCcPathDefList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOchCcPathDef[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sOchCcPathDefList
     * @return a TypeCode object describing sOchCcPathDefList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Bound 0 declares an unbounded sequence of path definitions.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sOchCcPathDefList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sOchCcPathDefHelper.type()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchCcPathDefList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchCcPathDefList:1.0";
    }

    /**
     * Read sOchCcPathDefList from a marshalled stream
     * @param istream the input stream from which to read sOchCcPathDefList
     * @return the value read from the stream
     */
    public static sOchCcPathDef[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The signed count prefix comes first on the wire.
      int size = istream.read_long();
  
      try{
          // An oversized count raises MARSHAL only when available() reports a positive byte count.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A negative count throws NegativeArraySizeException.
        sOchCcPathDef[] value = new sOchCcPathDef[size];
        for (int i=0; i<value.length; i++)
            value[i] = sOchCcPathDefHelper.read (istream);
        return value;
    }

    /**
     * Write sOchCcPathDefList into a marshalled stream
     * @param ostream the output stream into which to write sOchCcPathDefList
     * @param value sOchCcPathDefList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchCcPathDef[] value)
    {
        // The count precedes the elements; a null array throws here.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sOchCcPathDefHelper.write (ostream, value[i]);
    }

}
