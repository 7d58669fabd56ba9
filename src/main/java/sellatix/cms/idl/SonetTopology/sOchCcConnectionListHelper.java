package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : sOchCcConnectionList
 */
public final class sOchCcConnectionListHelper
{
    /**
     * Cached alias TypeCode for a sequence of object references.
     */
    private static TypeCode _type = null;

    /**
     * Insert sOchCcConnectionList into an any
     * @param a an any
     * @param that the value to insert into the any
     */
    public static void insert (org.omg.CORBA.Any a, OchCcConnection[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Extract sOchCcConnectionList from an any
     *
     * @param a an any
     * @return the extracted value
     */
    public static OchCcConnection[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream());
    }


    /**
     * Returns the TypeCode for sOchCcConnectionList
     * @return a TypeCode object describing sOchCcConnectionList
     */
    public static TypeCode type ()
    {
        if (_type == null)
        {
            // The element is an interface TypeCode, so each entry is an object reference; bound 0
            // means unbounded.
            _type = ORB.init().create_alias_tc
            (
                id(),
                "sOchCcConnectionList",
                ORB.init().create_sequence_tc 
                (
                    0, 
                    ORB.init().create_interface_tc("IDL:SonetTopology/OchCcConnection:1.0", "OchCcConnection")
                )
            );
        }       
        return _type;
    }

    /**
     * Returns the repository (global) id for sOchCcConnectionList
     * @return a String with the id
     */
    public static String id ()
    {
        return "IDL:SonetTopology/sOchCcConnectionList:1.0";
    }

    /**
     * Read sOchCcConnectionList from a marshalled stream
     * @param istream the input stream from which to read sOchCcConnectionList
     * @return the value read from the stream
     */
    public static OchCcConnection[] read (org.omg.CORBA.portable.InputStream istream)
    {
      // The element count is read as a signed 32-bit value.
      int size = istream.read_long();
  
      try{
          // A count larger than the reported available bytes raises MARSHAL; when available() is 0
          // or throws, no check is made.
          int length = istream.available();
          if( length > 0 && size > length )
            throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only "+length+" available and trying to assign "+size);
      }catch(java.io.IOException ex){ 
      }
        
        // A negative count fails here with NegativeArraySizeException.
        OchCcConnection[] value = new OchCcConnection[size];
        for (int i=0; i<value.length; i++)
            value[i] = OchCcConnectionHelper.read (istream);
        return value;
    }

    /**
     * Write sOchCcConnectionList into a marshalled stream
     * @param ostream the output stream into which to write sOchCcConnectionList
     * @param value sOchCcConnectionList value to be written to the stream
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, OchCcConnection[] value)
    {
        // The length is written before the elements; read() depends on this order.
        ostream.write_long (value.length);
        for (int i=0; i<value.length; i++)
            OchCcConnectionHelper.write (ostream, value[i]);
    }

}
