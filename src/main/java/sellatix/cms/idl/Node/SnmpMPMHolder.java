package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SnmpMPM
 */
final public class SnmpMPMHolder	
	implements Streamable
{
     /**
      * Internal SnmpMPM value
      */
     public SnmpMPM value;
     /**
      * Default constructor
      */
     public SnmpMPMHolder()
     { }

     /**
      * Constructor with value initialisation
      * @param initial the initial value
      */
     public SnmpMPMHolder(SnmpMPM initial)
     {
         // Null is accepted here, but _write would then fail when it marshals the value.
         value = initial;
     }

     /**
      * Read SnmpMPM from a marshalled stream
      * @param istream the input stream
      */
     public void _read(InputStream istream)
     {
         // Replaces the held value; an unknown ordinal throws before the field changes.
         value = SnmpMPMHelper.read(istream);
     }

     /**
      * Write SnmpMPM into a marshalled stream
      * @param ostream the output stream
      */
     public void _write(OutputStream ostream)
     {
         // Requires value to be non-null when the holder is written.
         SnmpMPMHelper.write(ostream,value);
     }

     /**
      * Return SnmpMPM's type
      */
     public TypeCode _type()
     {
         return SnmpMPMHelper.type();
     }

}
