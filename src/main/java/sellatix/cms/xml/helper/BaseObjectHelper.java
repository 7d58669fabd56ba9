/*
 * Renders plain Java values as XML text elements and provides trivial schema fragments.
 * objectToXml asks objectToString for the text, and objectToString sends integral numbers through
 * integerToString and other values through toString(). Because doOutputValueInHex returns false,
 * integers are written in decimal.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.SDebug;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BaseObjectHelper
{
  /** 
   * Returns an element holding the value as text, or null for a null value.
   */
  public static Node objectToXml( Object value, String name, Node ownerElement) 
    throws CTCUserException
  {
    if(db.on()) db.println("[BaseObjectHelper]Coverting objectToXml in "+name+": Object="+value);
    Element element = null;
    
    if(value != null){
            // The text comes from objectToString, so an unsupported Number subtype raises
            // CTCUserException instead of yielding an element.
            element=  XmlNodeFactory.makeElement(ownerElement, name, objectToString(value, name));
     }      
    return element;
  }
  
  static boolean doOutputValueInHex(String xmlTag)
  {
    return false;
  }
  
  static String objectToString(Object obj, String xmlTag) throws CTCUserException
  {
    // Integral boxed types go through integerToString, for example Short 7 gives "7"; Float and
    // Double use their own toString, for example 1.5f gives "1.5"; a Number of any other class,
    // such as BigInteger, is rejected.
    if (obj instanceof Number) {
      if (obj instanceof Long)
          return integerToString(((Long)obj).longValue(), xmlTag);
      else if (obj instanceof Integer)
          return integerToString(((Integer)obj).intValue(), xmlTag);
      else if (obj instanceof Short)
          return integerToString(((Short)obj).shortValue(), xmlTag);
      else if (obj instanceof Byte)
          return integerToString(((Byte)obj).byteValue(), xmlTag);
      else if (obj instanceof Float)
          return Float.toString(((Float)obj).floatValue());
      else if (obj instanceof Double)
          return Double.toString(((Double)obj).doubleValue());
      else
      throw new CTCUserException("(" + obj.getClass().getName() +")" + " unknown numeric type for tag: " + xmlTag);
    } else {
      return obj.toString();
    }
  }

  public static String integerToString(Integer i, String xmlTag) {
    return integerToString(i.intValue(), xmlTag);
  }
  
  /**
   * The hex branch would give "0x" plus hex digits; for example, 255 currently yields "255".
   */
  public static String integerToString(int i, String xmlTag) {
    if(doOutputValueInHex(xmlTag)) {
      return "0x" + Integer.toHexString(i);
    } else {
      return Integer.toString(i);
    }
  }
  
  public static String integerToString(Long i, String xmlTag) {
    return integerToString(i.longValue(), xmlTag);
  }

  /**
   * Same as the int form, except that the hex branch adds no "0x" prefix.
   */
  public static String integerToString(long i, String xmlTag) {
    if(doOutputValueInHex(xmlTag)) {
      return Long.toHexString(i);
    } else {
      return Long.toString(i);
    }
  }
  
  public static boolean requiresMetadata(){
    return false;
  }
  
  /**
   * Concatenates an opening element tag for name, an empty complex-type tag and a closing element
   * tag into one string.
   */
  public static Object toSchema(String name, String annoDoc) throws CTCUserException
  {
    StringBuilder sb = new StringBuilder();
    
    sb.append(SchemaTagFactory.createElementTag(name));
    sb.append(SchemaTagFactory.createEmptyTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    return sb.toString();
  }
  
  public final static SDebug db = new SDebug("BaseObjectHelper", false);
  
}
