/*
 * Writes a query result made of a code version and two software version strings as a QueryCodeVol
 * element, and describes that element as schema text; setting from XML is refused. toXml passes
 * two string holders to a reflective get on the parent, takes the short it returns as the version,
 * and reads the two strings back out of the holders. toSchema lists the same three child names and
 * types that toXml writes, so the two must change together.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Node;

public class QueryCodeVolHelper extends BaseObjectHelper {
  
  private static final String VERSION = "version";
  private static final String FL0SWVER = "fl0SwVer";
  private static final String FL1SWVER = "fl1SwVer";
  private static final String TAG_NAME = "QueryCodeVol";
  
  public static Node toXml(Object parent, Node oDoc, String tag, Node doc) throws CTCUserException {
    // The holders go into the argument array so that the get can return both strings as out
    // parameters. Their value fields are read only after the call returns.
    StringHolder fl0SwVer = new StringHolder();
    StringHolder fl1SwVer = new StringHolder();
    Object[] oa = new Object[2];
    oa[0] = fl0SwVer;
    oa[1] = fl1SwVer;
    // The returned object must be a Short, or the cast throws ClassCastException. The
    // concatenation below turns a null result into the text null.
    Short ver = (Short) Helper.performGet(parent, oa);
    Node qcvNode = XmlNodeFactory.makeElement(doc, TAG_NAME);
    qcvNode.appendChild(XmlNodeFactory.makeElement(doc, VERSION, ver + ""));
    qcvNode.appendChild(XmlNodeFactory.makeElement(doc, FL0SWVER, fl0SwVer.value));
    qcvNode.appendChild(XmlNodeFactory.makeElement(doc, FL1SWVER, fl1SwVer.value));
    return qcvNode;
  }


  public static Node fromXml(Object parent, Node node, String command, Node xmlPayload) throws CTCUserException {
    // Every SET request fails, whatever the node holds.
    throw new CTCUserException("QueryCodeVolHelper: Cannot perform SET on " + parent.getClass().getName());
  }

  
  
  
  public static Object toSchema(String tag, String className) throws CTCUserException {
    StringBuilder sb = new StringBuilder();
    sb.append(SchemaTagFactory.createElementTag(TAG_NAME));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
    // An all group lets the three children appear in any order, each at most once.
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
    sb.append(ShortHelper.toSchema(VERSION, "short"));
    sb.append(sellatix.cms.xml.helper.StringHelper.toSchema(FL0SWVER, "string"));
    sb.append(sellatix.cms.xml.helper.StringHelper.toSchema(FL1SWVER, "string"));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    return (sb.toString());
  }
  
}
