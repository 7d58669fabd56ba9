/*
 * Writes path statistics, held as an sPathStats600 array in the first slot of an object array, as
 * one element with one child per entry. Each child is built by StructHelper. The schema describes
 * a single pathStats child, and reading from XML always throws.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.idl.SonetMedia.sPathStats600;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

public class StsPathPjcStatsArrayHelper extends BaseObjectHelper {
  private static final String PATH = "pathStats";
  private static final String PATH_TYPE = "sellatix.cms.idl.SonetMedia.sPathStats600";
  
  public static Node objectToXml(Object o, String className, Node padre) throws CTCUserException {
    if (db.on()) db.println("In StsPathPjcStatsArrayHelper toXml(o,node,tag)");
    
    Object a = o;
    Node n = XmlNodeFactory.makeElement(padre, className);
    // The input must be an Object array whose first slot holds an sPathStats600 array. A null
    // input passes this cast and is then skipped by the check below.
    Object []i = (Object [])a;
              
    if (a != null) {
      sPathStats600 [] sps = (sPathStats600[]) i[0];
      // A single entry is written under the plain tag pathStats. With more entries each tag gets
      // its index appended, so three entries give pathStatsInterval0, pathStatsInterval1 and
      // pathStatsInterval2. An empty array adds no children.
      if (sps.length == 1) {
        n.appendChild(StructHelper.objectToXml(((sPathStats600[])(i[0]))[0], PATH, padre));
      } else {
        for (int j = 0; j < sps.length; j++) {
          n.appendChild(StructHelper.objectToXml(((sPathStats600[])(i[0]))[j], PATH + "Interval" + j, padre));
        }
      }
    }
    
    return (n);
  }
  
  public static Object nodeToObject(Node nodeObj, String tag) throws CTCUserException {
    throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
  }
  
  public static Object toSchema(String className, String tag) throws CTCUserException {
    StringBuilder sb = new StringBuilder();
    
    sb.append(SchemaTagFactory.createElementTag(className));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
    // StructHelper builds the pathStats description from the public fields of sPathStats600.
    sb.append(sellatix.cms.xml.helper.StructHelper.toSchema(PATH, PATH_TYPE));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    
    return (sb.toString());
  }
  
  
}
