package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : SnmpV3ViewTreeFamilyType
 */
final public class SnmpV3ViewTreeFamilyTypeHolder	
	implements Streamable
{
     /**
      * Internal SnmpV3ViewTreeFamilyType value
      */
     public SnmpV3ViewTreeFamilyType value;
     /**
      * Default constructor
      */
     public SnmpV3ViewTreeFamilyTypeHolder()
     { }

     /**
      * Constructor with value initialisation
      * @param initial the initial value
      */
     public SnmpV3ViewTreeFamilyTypeHolder(SnmpV3ViewTreeFamilyType initial)
     {
         // Null is accepted here but makes _write fail.
         value = initial;
     }

     /**
      * Read SnmpV3ViewTreeFamilyType from a marshalled stream
      * @param istream the input stream
      */
     public void _read(InputStream istream)
     {
         // An invalid ordinal throws and leaves the held value unchanged.
         value = SnmpV3ViewTreeFamilyTypeHelper.read(istream);
     }

     /**
      * Write SnmpV3ViewTreeFamilyType into a marshalled stream
      * @param ostream the output stream
      */
     public void _write(OutputStream ostream)
     {
         // Requires a non-null value when the holder is marshalled.
         SnmpV3ViewTreeFamilyTypeHelper.write(ostream,value);
     }

     /**
      * Return SnmpV3ViewTreeFamilyType's type
      */
     public TypeCode _type()
     {
         return SnmpV3ViewTreeFamilyTypeHelper.type();
     }

}
