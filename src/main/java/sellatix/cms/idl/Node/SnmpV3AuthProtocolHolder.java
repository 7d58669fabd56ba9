package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SnmpV3AuthProtocol
 */
final public class SnmpV3AuthProtocolHolder	
	implements Streamable
{
     /**
      * Internal SnmpV3AuthProtocol value
      */
     public SnmpV3AuthProtocol value;
     /**
      * Default constructor
      */
     public SnmpV3AuthProtocolHolder()
     { }

     /**
      * Constructor with value initialisation
      * @param initial the initial value
      */
     public SnmpV3AuthProtocolHolder(SnmpV3AuthProtocol initial)
     {
         // May hold null, but writing a null value fails.
         value = initial;
     }

     /**
      * Read SnmpV3AuthProtocol from a marshalled stream
      * @param istream the input stream
      */
     public void _read(InputStream istream)
     {
         // An invalid ordinal throws, and the old value is kept.
         value = SnmpV3AuthProtocolHelper.read(istream);
     }

     /**
      * Write SnmpV3AuthProtocol into a marshalled stream
      * @param ostream the output stream
      */
     public void _write(OutputStream ostream)
     {
         // value must be set before this holder is marshalled.
         SnmpV3AuthProtocolHelper.write(ostream,value);
     }

     /**
      * Return SnmpV3AuthProtocol's type
      */
     public TypeCode _type()
     {
         return SnmpV3AuthProtocolHelper.type();
     }

}
