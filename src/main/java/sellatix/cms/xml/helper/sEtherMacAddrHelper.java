/*
 * Converts an sEtherMacAddr between the IDL object and a DOM element with one "addr" child that
 * holds the address text, and builds the matching schema fragment. nodeToObject splits the text on
 * '-' and parses each piece as a hex byte into a 6-byte array. objectToXml formats the bytes with
 * MacAddrFormat and nests them under the given tag. toSchema first calls
 * SchemaHelper.createMacAddrType and then writes an element whose "addr" entry refers to the
 * "MACAddr" type.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.MacAddrFormat;

import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class sEtherMacAddrHelper extends BaseObjectHelper {


  private final static String TAG = "addr";
  private final static int INDENT = 3;
  
  public sEtherMacAddrHelper()
  {
  }

  public static Object nodeToObject(Node node, String typeName) throws CTCUserException 
  {
  	if (db.on()) 
  	  db.print("[sIpAddrHelper] nodeToObject("+node.getNodeName()+", "+typeName+") ");
  	
  	Element ele = (Element)node;
    NodeList list = ele.getElementsByTagName(TAG);
    // getElementsByTagName searches all descendants, so exactly one "addr" element anywhere below
    // the node is required; zero or several raise CTCUserException with the count found.
    if(list.getLength() !=1 ) {
      throw new CTCUserException("[sEtherMacAddrHelper] One Element Expected! \nNumber of Elements by tag addr = "+list.getLength());
    }
    String text = (String)StringHelper.nodeToObject(list.item(0), "java.lang.String");
    if(db.on()) 
      db.println(" with "+text);
    
    // the address is written as hex bytes separated by '-'
    StringTokenizer sToken = new StringTokenizer(text,"-");
    int k=0;
    // The array is always 6 long; fewer tokens leave the trailing bytes at zero, and a seventh
    // token would index past the end.
    byte addr[] = new byte[6];
    while (sToken.hasMoreTokens()) {
      String bstr = sToken.nextToken();
      // Each token is read as base 16 and narrowed to a byte, so "0a" gives 10 and "ff" gives 255
      // and then -1; a non-hex token makes Integer.valueOf throw NumberFormatException.
      int iAddr = Integer.valueOf(bstr,16).byteValue();
      addr[k] = (byte)iAddr;
      k++;
    }
    
	return new sEtherMacAddr(addr);
  }
  
  public static Node objectToXml(Object obj, String tag, Node parent) throws CTCUserException {
  	sEtherMacAddr info = (sEtherMacAddr)obj;
  	
    byte[] addr = info.addr;
    String text = MacAddrFormat.format(addr);
    
    Node node = XmlNodeFactory.makeElement(parent, tag);
    // The text goes into an "addr" child because nodeToObject looks it up by that tag.
    Node child = StringHelper.objectToXml(text, "addr", parent);
    node.appendChild(child);
    return node;
  }
    
  public static Object toSchema(String elementName, String typeName) throws CTCUserException {
  
  	// Runs before the element is built, since the "addr" entry below refers to the "MACAddr" user
  	// type.
  	SchemaHelper.createMacAddrType();

    StringBuilder buf = new StringBuilder();
    buf.append(SchemaTagFactory.createElementTag(elementName));
    buf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
    buf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));

   
    // A single "addr" element inside an all-group, matching the shape objectToXml writes.
    buf.append(SchemaTagFactory.createClosedElementUserTypeTag("addr", "MACAddr"));
 
    buf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    buf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    buf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    
    return buf.toString();
  }
}
