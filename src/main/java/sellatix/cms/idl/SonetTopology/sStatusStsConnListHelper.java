/*
 * Marshals an array of sStatusStsConn as an unbounded sequence: a 32-bit count followed by each
 * element encoded by sStatusStsConnHelper. type() builds an alias around a sequence TypeCode once
 * and keeps it in _type. read rejects a count larger than the stream's reported available bytes
 * before allocating. insert and extract pass through write and read, so Any contents use the same
 * layout as the stream.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sStatusStsConnList
 */
public final class sStatusStsConnListHelper
{
    /**
     * Cached alias TypeCode built on first use.
     */
    private static TypeCode _type = null;

    /**
     * Insert sStatusStsConnList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, sStatusStsConn[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sStatusStsConnList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static sStatusStsConn[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sStatusStsConnList
     * @return a TypeCode object describing sStatusStsConnList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The bound of 0 makes the sequence unbounded; the alias adds this list's name and
            // repository id on top of the element TypeCode.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sStatusStsConnList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    sStatusStsConnHelper.type ()
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sStatusStsConnList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sStatusStsConnList:1.0";
    }

    /**
     * Read sStatusStsConnList from a marshalled stream
     * @param istream the input stream from which to read sStatusStsConnList
     * @return the value read from the stream
     */
    public static sStatusStsConn[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The leading count sets how many sStatusStsConn records follow.
      int size = istream.read_long();
  
      try{
          int length = istream.available();
          // When available() reports a positive number of bytes and the count exceeds it, MARSHAL
          // is thrown. For example, 12 bytes available and a count of 50 fails. A count of 0
          // always passes. An IOException from available() is ignored.
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // Elements are read in wire order into freshly allocated slots, so index i holds the i-th
        // record written.
        sStatusStsConn[] value = new sStatusStsConn[size];
        for (int i=0; i<value.length; i++)
            value[i] = sStatusStsConnHelper.read (istream);
        return value;
    }

    /**
     * Write sStatusStsConnList into a marshalled stream
     * @param ostream the output stream into which to write sStatusStsConnList
     * @param value sStatusStsConnList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, sStatusStsConn[] value)
    {
        // Writing the array length first lets read size its array. An empty array produces only
        // the count 0.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            sStatusStsConnHelper.write (ostream, value[i]);
    }

}
