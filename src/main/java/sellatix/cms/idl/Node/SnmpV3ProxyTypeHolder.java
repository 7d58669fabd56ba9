package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SnmpV3ProxyType
 */
final public class SnmpV3ProxyTypeHolder	
	implements Streamable
{
     /**
      * Internal SnmpV3ProxyType value
      */
     public SnmpV3ProxyType value;
     /**
      * Default constructor
      */
     public SnmpV3ProxyTypeHolder()
     { }

     /**
      * Constructor with value initialisation
      * @param initial the initial value
      */
     public SnmpV3ProxyTypeHolder(SnmpV3ProxyType initial)
     {
         // Null is allowed here, but it fails when the holder is written.
         value = initial;
     }

     /**
      * Read SnmpV3ProxyType from a marshalled stream
      * @param istream the input stream
      */
     public void _read(InputStream istream)
     {
         // A bad ordinal throws before the field is assigned.
         value = SnmpV3ProxyTypeHelper.read(istream);
     }

     /**
      * Write SnmpV3ProxyType into a marshalled stream
      * @param ostream the output stream
      */
     public void _write(OutputStream ostream)
     {
         // The held value must be non-null before marshalling.
         SnmpV3ProxyTypeHelper.write(ostream,value);
     }

     /**
      * Return SnmpV3ProxyType's type
      */
     public TypeCode _type()
     {
         return SnmpV3ProxyTypeHelper.type();
     }

}
