package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SnmpV3PrivProtocol
 */
final public class SnmpV3PrivProtocolHolder	
	implements Streamable
{
     /**
      * Internal SnmpV3PrivProtocol value
      */
     public SnmpV3PrivProtocol value;
     /**
      * Default constructor
      */
     public SnmpV3PrivProtocolHolder()
     { }

     /**
      * Constructor with value initialisation
      * @param initial the initial value
      */
     public SnmpV3PrivProtocolHolder(SnmpV3PrivProtocol initial)
     {
         // Accepts null, but a later _write would then fail.
         value = initial;
     }

     /**
      * Read SnmpV3PrivProtocol from a marshalled stream
      * @param istream the input stream
      */
     public void _read(InputStream istream)
     {
         // from_int throws on a bad ordinal, so the field is left as it was.
         value = SnmpV3PrivProtocolHelper.read(istream);
     }

     /**
      * Write SnmpV3PrivProtocol into a marshalled stream
      * @param ostream the output stream
      */
     public void _write(OutputStream ostream)
     {
         // The held value has to be non-null here.
         SnmpV3PrivProtocolHelper.write(ostream,value);
     }

     /**
      * Return SnmpV3PrivProtocol's type
      */
     public TypeCode _type()
     {
         return SnmpV3PrivProtocolHelper.type();
     }

}
