/*
 * Marshals sOverheadIpTunnelItemList, an alias for an unbounded sequence of sOverheadIpTunnelItem
 * that Java sees as a plain array. write sends the element count, followed by each element through
 * sOverheadIpTunnelItemHelper. read takes the count, checks it against the bytes still available,
 * allocates the array and reads that many elements. type() wraps a sequence TypeCode in an alias
 * TypeCode and caches the result.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sOverheadIpTunnelItemList
 */
public final class sOverheadIpTunnelItemListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOverheadIpTunnelItemList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sOverheadIpTunnelItem[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOverheadIpTunnelItemList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sOverheadIpTunnelItem[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sOverheadIpTunnelItemList
     * @return a TypeCode object describing sOverheadIpTunnelItemList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // A bound of 0 in create_sequence_tc makes the sequence unbounded, so only the stream
            // limits how many elements arrive.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sOverheadIpTunnelItemList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sOverheadIpTunnelItemHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOverheadIpTunnelItemList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOverheadIpTunnelItemList:1.0";
    }

    /**
     * Read sOverheadIpTunnelItemList from a marshalled stream
     * @param istream the input stream from which to read sOverheadIpTunnelItemList
     * @return the value read from the stream
     */
    public static sOverheadIpTunnelItem[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // Each element needs at least one byte, so a count of 1000 with 40 bytes left throws
      // MARSHAL. If available() returns 0 or throws IOException, the check is skipped and the
      // array is allocated from the count as read.
      int size = istream.read_long();
  
      try{
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A negative count makes this allocation throw NegativeArraySizeException. A count of 0
        // yields an empty array and no element reads.
        sOverheadIpTunnelItem[] value = new sOverheadIpTunnelItem[size];
        for (int i=0; i<value.length; i++)
            value[i] = sOverheadIpTunnelItemHelper.read (istream);
        return value;
    }

    /**
     * Write sOverheadIpTunnelItemList into a marshalled stream
     * @param ostream the output stream into which to write sOverheadIpTunnelItemList
     * @param value sOverheadIpTunnelItemList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sOverheadIpTunnelItem[] value)
    {
        // The count goes first so that read can size its array before the elements arrive. An
        // empty array writes only the count 0.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sOverheadIpTunnelItemHelper.write (ostream, value[i]);
    }

}
