package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sOchCcConnectionItemList
 */
public final class sOchCcConnectionItemListHelper
{
    /**
     * Cached alias TypeCode, built lazily by type().
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchCcConnectionItemList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOchCcConnectionItem[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchCcConnectionItemList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOchCcConnectionItem[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sOchCcConnectionItemList
     * @return a TypeCode object describing sOchCcConnectionItemList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // Bound 0 makes the sequence unbounded.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sOchCcConnectionItemList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sOchCcConnectionItemHelper.type()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchCcConnectionItemList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchCcConnectionItemList:1.0";
    }

    /**
     * Read sOchCcConnectionItemList from a marshalled stream
     * @param istream the input stream from which to read sOchCcConnectionItemList
     * @return the value read from the stream
     */
    public static sOchCcConnectionItem[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The element count is a signed 32-bit prefix written by write() below.
      int size = istream.read_long();
  
      try{
          // When the stream reports remaining bytes, a count larger than that byte total is
          // rejected before allocation; if nothing is reported or available() throws, the check is
          // skipped.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A negative count makes this allocation throw NegativeArraySizeException.
        sOchCcConnectionItem[] value = new sOchCcConnectionItem[size];
        for (int i=0; i<value.length; i++)
            value[i] = sOchCcConnectionItemHelper.read (istream);
        return value;
    }

    /**
     * Write sOchCcConnectionItemList into a marshalled stream
     * @param ostream the output stream into which to write sOchCcConnectionItemList
     * @param value sOchCcConnectionItemList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchCcConnectionItem[] value)
    {
        // The count goes first so read() can size the array; a null array throws here.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sOchCcConnectionItemHelper.write (ostream, value[i]);
    }

}
