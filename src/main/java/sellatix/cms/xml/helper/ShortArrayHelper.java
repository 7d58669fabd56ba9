package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

public class ShortArrayHelper extends BaseObjectHelper {
  // -------------- object to xml ------------------------
  
  
    /** objectToXml - create an xml padre holding the tag and the out object */
  public static Node objectToXml(Object object, String tag, Node padre) throws CTCUserException {
    if (db.on()) db.println("[ShortArrayHelper] objectToXml(" + object + ", " + tag + ") ");
    
    // The wrapper element is named tag plus "Array", while each item is named tag plus "Element";
    // toSchema uses the same two names.
    Node fatherNode = XmlNodeFactory.makeElement(padre, tag + "Array");
    
    // A null array still yields an empty wrapper element rather than no element.
    if (object != null) {
      short shortElement[] = (short[]) object;
      for ( int i = 0; i < shortElement.length; i++) {
        // Items are created against padre and then appended under the wrapper, so they are not
        // attached to padre directly.
        Node shortNode = ShortHelper.objectToXml(new Short(shortElement[i]), tag + "Element", padre);
        fatherNode.appendChild(shortNode);
      }
    }
    
    return (fatherNode);
  }
  
  
  // -------------- xml to object ------------------------
  
      /** nodeToObject  - not implemented, always throws.
    *
    */
  
  public static Object nodeToObject(Node node, String className) throws CTCUserException {
    // Arrays of short cannot be read back from XML; this always throws.
    throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
  }
  
  
  // ---------------------- WSDL Style -------------------   
  
  /** ----------------------------
    *  
    * Helper method to create the schema for this class.
    */
  
  public static Object  toSchema(String Tag, String className) throws CTCUserException {
    StringBuilder sb = new StringBuilder();
    sb.append(SchemaTagFactory.createArraySchema(Tag));
    // The array refers to its element, so the element is a global one, as IntegerArrayHelper makes it.
    SchemaHelper.addToSchemaGlobals(Tag+"Element", SchemaTagFactory.createClosedElementTag(Tag+"Element", "short"));
    return (sb.toString());
  }
  
}
