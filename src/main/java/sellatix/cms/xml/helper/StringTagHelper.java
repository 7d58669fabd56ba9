/*
 * Writes a StringTag as an element with two child elements, first and second, that hold the text
 * of its two values, and produces the matching schema. Reading back from XML always throws.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.StringTag;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

/** 
  * StringTag helper. Handles StringTag object using StringTag accesors
  * getFirst() and getSecond().
  */

public class StringTagHelper extends BaseObjectHelper {
  
  
  
  public static Node objectToXml(Object o, String tag, Node padre) throws CTCUserException {
    // The cast throws ClassCastException for any other type, and a null object fails at the first
    // getFirst call.
    StringTag stringTag = (StringTag) o;
    Node n = XmlNodeFactory.makeElement(padre, tag);
    // Concatenating with an empty string writes a null value as the text null rather than failing.
    Node n1 = XmlNodeFactory.makeElement(padre, "first", stringTag.getFirst() + "");
    Node n2 = XmlNodeFactory.makeElement(padre, "second", stringTag.getSecond() + "");
    n.appendChild(n1);
    n.appendChild(n2);
    
    if (db.on()) db.println(stringTag.getFirst() + " = " + stringTag.getSecond());
    
    return (n);
  }
  
  
  
  // -------------- xml to object ------------------------
  
      /** nodeToObject  - not implemented, always throws.
    *
    */
  
  public static Object nodeToObject(Node node, String className) throws CTCUserException {
    // Reading a StringTag from XML is not supported, so every call ends here.
    throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
  }
  
  // ---------------------- WSDL Style -------------------   
  
  
  
  /** ----------------------------
    *  
    * Helper method to create the schema for this class.
    */
  
  public static Object  toSchema(String Tag, String className) throws CTCUserException {
    StringBuilder sb = new StringBuilder();
    sb.append(SchemaTagFactory.createElementTag(Tag));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
    // Both children are typed string, which matches the text objectToXml writes whatever getFirst
    // and getSecond return.
    sb.append(SchemaTagFactory.createClosedElementTag("first", "string"));
    sb.append(SchemaTagFactory.createClosedElementTag("second", "string"));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    return (sb.toString());
  }
  
}
