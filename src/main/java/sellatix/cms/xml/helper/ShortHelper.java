package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;

import org.w3c.dom.Node;

public class ShortHelper extends BaseObjectHelper {
  
  
  
  // -------------- object to xml ------------------------
  
  
  
  
  /**
    * objectToXml - create an xml padre holding the tag and the out object */
  
  public static Node objectToXml(Object object, String tag, Node padre) throws CTCUserException {
    return (BaseObjectHelper.objectToXml(object, tag, padre));
  }
  
  
  // -------------- xml to object ------------------------
  
      /** nodeToObject  - from xml node constructs a Short from the node's text.
    *
    */
  
  public static Object nodeToObject(Node node, String className) throws CTCUserException {
    if (db.on())  db.print("[ShortHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
    
    Object returnObject = null;
    
    try {
      // Throws when the node has no child text, or when the trimmed text is not a decimal in the
      // short range, for example "40000"; every such failure is rethrown as CTCUserException.
      Short sobj = new Short(node.getFirstChild().getNodeValue().trim());

      if (db.on())  db.println(" with return value " + sobj.shortValue());
      return (sobj);
    } catch (Exception e) {
      db.println("[ERROR] Unable to set " + node.getNodeName());
      db.println("[REASON] " + e.toString());
      throw new CTCUserException("Unable to create Short " + node.getNodeName() + " Reason = " + e.toString());
    }
  }
  
  
  // ---------------------- WSDL Style -------------------   
  /**
    * Creates the schema
    */

  
  public static Object  toSchema(String tag, String className) throws CTCUserException {
    Object obj = SchemaTagFactory.createClosedElementTag(tag, "short");
    return (obj);
  }
  
}
