/*
 * Marshals sVtConnectionItemList, represented as a sVtConnectionItem array, as a length followed
 * by each element through sVtConnectionItemHelper. read reverses this after checking the length
 * against the bytes the stream reports. type() caches an alias TypeCode of an unbounded sequence
 * of the struct. insert and extract reuse write and read through an Any's stream.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sVtConnectionItemList
 */
public final class sVtConnectionItemListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sVtConnectionItemList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sVtConnectionItem[] that)
    {
        // The Any supplies the scratch stream; after write fills it, read_value stores the bytes
        // in the Any under the alias TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sVtConnectionItemList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sVtConnectionItem[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sVtConnectionItemList
     * @return a TypeCode object describing sVtConnectionItemList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sVtConnectionItemList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sVtConnectionItemHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sVtConnectionItemList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sVtConnectionItemList:1.0";
    }

    /**
     * Read sVtConnectionItemList from a marshalled stream
     * @param istream the input stream from which to read sVtConnectionItemList
     * @return the value read from the stream
     */
    public static sVtConnectionItem[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // Element count as a signed long. Zero gives an empty array, and a negative value fails at
      // the allocation with NegativeArraySizeException.
      int size = istream.read_long();
  
      try{
          // If the stream reports 12 bytes available but the count is 50, MARSHAL is thrown before
          // any allocation. A report of 0 or an IOException leaves the count unchecked.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        sVtConnectionItem[] value = new sVtConnectionItem[size];
        for (int i=0; i<value.length; i++)
            value[i] = sVtConnectionItemHelper.read (istream);
        return value;
    }

    /**
     * Write sVtConnectionItemList into a marshalled stream
     * @param ostream the output stream into which to write sVtConnectionItemList
     * @param value sVtConnectionItemList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sVtConnectionItem[] value)
    {
        // The count written here is what read uses to size its array, so it must be exactly
        // value.length.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sVtConnectionItemHelper.write (ostream, value[i]);
    }

}
