package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SnmpV3SecurityLevel
 */
final public class SnmpV3SecurityLevelHolder	
	implements Streamable
{
     /**
      * Internal SnmpV3SecurityLevel value
      */
     public SnmpV3SecurityLevel value;
     /**
      * Default constructor
      */
     public SnmpV3SecurityLevelHolder()
     { }

     /**
      * Constructor with value initialisation
      * @param initial the initial value
      */
     public SnmpV3SecurityLevelHolder(SnmpV3SecurityLevel initial)
     {
         // Accepts null, though writing that value then fails.
         value = initial;
     }

     /**
      * Read SnmpV3SecurityLevel from a marshalled stream
      * @param istream the input stream
      */
     public void _read(InputStream istream)
     {
         // Throws on an invalid ordinal and keeps the previous value.
         value = SnmpV3SecurityLevelHelper.read(istream);
     }

     /**
      * Write SnmpV3SecurityLevel into a marshalled stream
      * @param ostream the output stream
      */
     public void _write(OutputStream ostream)
     {
         // value has to be non-null when the holder is written.
         SnmpV3SecurityLevelHelper.write(ostream,value);
     }

     /**
      * Return SnmpV3SecurityLevel's type
      */
     public TypeCode _type()
     {
         return SnmpV3SecurityLevelHelper.type();
     }

}
