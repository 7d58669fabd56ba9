/*
 * Maps a class B subnet address to an element that wraps one addr child holding the address as
 * formatted text, and back again. nodeToObject reads the addr text through StringHelper, parses it
 * with SubnetAddrFormat and builds an sClassBSubnetAddr from the resulting bytes. objectToXml
 * formats the addr bytes with the same class. toSchema creates the shared SubnetAddr type before
 * it refers to it.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.SDebug;
import sellatix.util.SubnetAddrFormat;

import java.text.ParseException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class sClassBSubnetAddrHelper extends BaseObjectHelper {
  
  private static final String TAG = "addr";
  
  // -------------- xml to object ------------------------
  
  /** 
    *
    * nodeToObject  - from xml node constructs the object indicated by className.
    */
  
  
  public static Object nodeToObject(Node node, String className) throws CTCUserException {
    if (db.on())  db.print("[sClassBSubnetAddrHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
    Object returnObject = null;
    
    // getElementsByTagName searches all descendants, not only direct children, so a nested addr
    // element also counts toward the one-element check.
    NodeList nodeSons = ((Element) node).getElementsByTagName(TAG);
    
    if (nodeSons.getLength() != 1) {
      throw new CTCUserException("[sClassBSubnetAddrHelper] One Element Expected! " + "\n" + "Number of Elements by tag "+TAG+" = " + nodeSons.getLength());
    }
    
    // StringHelper gives an empty string for an addr element with no text, and that empty string
    // is then handed to the parser.
    String fieldObject = (String) sellatix.cms.xml.helper.StringHelper.nodeToObject(nodeSons.item(0), "java.lang.String");
    
    if (db.on()) db.println(" with " + fieldObject);
    
    //convert to byte[]
    byte[] b = new byte[2];
    try {
      // A parse failure is logged and rethrown as a CTCUserException that carries the text which
      // failed.
      b = SubnetAddrFormat.toBytes(SubnetAddrFormat.parseSubnetAddr(fieldObject));
    } catch (ParseException e) {
      SDebug.printStackTrace(e);
      throw new CTCUserException("[sClassBSubnetAddrHelper] Invalid subnet address: " + fieldObject);
    }
    returnObject = new sClassBSubnetAddr(b);
    return (returnObject);
  }
  
  // -------------- object to xml ----------------------------------
  
  
     /** objectToXml - create an xml element named tag holding the formatted address under the tag "addr" */
  public static Node objectToXml(Object object, String tag, Node padre) throws CTCUserException {
    sellatix.cms.idl.Common.sClassBSubnetAddr o = (sClassBSubnetAddr) object;
    // The cast fails for any other type, and a null object fails when o.addr is read.
    String s = SubnetAddrFormat.format(o.addr);
    Node node = XmlNodeFactory.makeElement(padre, tag);
    // StringHelper normalizes the formatted text, replacing characters outside printable ASCII
    // with spaces unless the configured charset is utf-8.
    node.appendChild(StringHelper.objectToXml(s,TAG, padre));
    return (node);
  }
  
  // ---------------------- WSDL Style -------------------   
  
  
      //Writes the Schema Tag for the given class by creating all the corresponding subtags
  public static Object  toSchema(String tag, String className) throws CTCUserException {

     // ensure the SubnetAddr type is created first
    SchemaHelper.createSubnetAddrType();

    StringBuilder sb = new StringBuilder();
    
    sb.append(SchemaTagFactory.createElementTag(tag));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
    // The addr child refers to the user type SubnetAddr by name, which is why that type is created
    // before this element is built.
    sb.append(SchemaTagFactory.createClosedElementUserTypeTag(TAG, "SubnetAddr"));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    
    return (sb.toString());
  }
  
}
