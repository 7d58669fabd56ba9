/*
 * Adapts the IDL sIpAddr to the model IpAddr so IpAddrHelper's XML conversion serves both
 * directions: objectToXml wraps the raw address in an IpAddr, and nodeToObject copies the parsed
 * IpAddr's address back into a new sIpAddr.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IpAddr;

import org.w3c.dom.Node;

public class sIpAddrHelper extends IpAddrHelper 
{

  public static Node objectToXml(Object obj, String tag, Node parent) throws CTCUserException {
  	if (db.on()) 
  	  db.println("[sIpAddrHelper] objectToXml("+obj+", "+tag+") ");
  	
    // Convert the sIPAddr object to IPAddr object
  	sIpAddr sObj = (sIpAddr)obj;
  	IpAddr ipobj = new IpAddr(sObj.addr);
    return IpAddrHelper.objectToXml(ipobj, tag, parent);
  }


  public static Object nodeToObject(Node node, String typeName) throws CTCUserException 
  {
  	if (db.on()) 
  	  db.print("[sIpAddrHelper] nodeToObject("+node.getNodeName()+", "+typeName+") ");

  	IpAddr ipobj = (IpAddr)IpAddrHelper.nodeToObject(node,typeName);
  	
	return new sIpAddr(ipobj.getAddr());
  }
  
}
