/*
 * Maps the uTriggerInfo union to XML and back as a "discriminator" element that holds the
 * eTriggerType and a "value" element that holds the enum of the active branch. The discriminator
 * picks the branch: 0 and 1 carry an eAlarmSeverityRank for the local and remote alarm, and 2
 * carries an eVirtWire. toSchema registers the three enum types and a union of the two branch
 * types, so a single "value" element type covers every branch.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.idl.Equipment.eAlarmSeverityRank;
import sellatix.cms.idl.Equipment.eTriggerType;
import sellatix.cms.idl.Equipment.eVirtWire;
import sellatix.cms.idl.Equipment.uTriggerInfo;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.EnumStrings;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class uTriggerInfoHelper extends BaseObjectHelper {

  /**
   * Fully qualified class names that EnumHelper, EnumStrings and SchemaHelper use to identify the
   * enum and union types.
   */
  private final static String VIRT_WIRE = "sellatix.cms.idl.Equipment.eVirtWire";
  private final static String ALRM_RANK = "sellatix.cms.idl.Equipment.eAlarmSeverityRank";
  private final static String UNION_TYPE = "sellatix.cms.idl.Equipment.uTriggerInfo";
  private final static String TRIGGER_TYPE = "sellatix.cms.idl.Equipment.eTriggerType";

  public static Node objectToXml(Object obj, String tag, Node parent) throws CTCUserException {
  	if (db.on()) 
  	  db.println("[uTriggerInfoHelper] objectToXml("+obj+", "+tag+") ");
  	
  	uTriggerInfo info = (uTriggerInfo)obj;
  	
  	eTriggerType ttype = info.discriminator();
  	// No case matches a discriminator outside 0 to 2, so value stays null when it is written.
  	Object value = null;
  	switch (ttype.value()) {
  		case 0: // local alarm
  			value = info.localAlrmRank();
  			break;
  		case 1: // remote alarm
  			value = info.rmtAlrmRank();
  			break;
  		case 2: // virtual wire
  			value = info.virtualWireNumber();
  			break;
  	}
  	
    Node node = XmlNodeFactory.makeElement(parent, tag);
    // The discriminator is stored so that nodeToObject can decide which enum class to read "value"
    // as.
    Node child = EnumHelper.objectToXml(ttype, "discriminator", parent);
    node.appendChild(child);
    child = EnumHelper.objectToXml(value, "value", parent);
    node.appendChild(child);
    
    return node;
  }

  public static Object nodeToObject(Node node, String typeName) throws CTCUserException 
  {
  	if (db.on()) 
  	  db.print("[uTriggerInfoHelper] nodeToObject("+node.getNodeName()+", "+typeName+") ");
  	
  	Element ele = (Element)node;
  	NodeList list = ele.getElementsByTagName("discriminator");
  	// Exactly one "discriminator" element anywhere below the node is required; zero or several
  	// raise CTCUserException with the count found.
  	if(list.getLength() !=1 ) {
      throw new CTCUserException("[Helper.java] One Element Expected! \nNumber of Elements by tag discriminator = "+list.getLength());
    }
  	eTriggerType ttype = (eTriggerType)EnumHelper.nodeToObject(list.item(0), TRIGGER_TYPE);
  	
  	list = ele.getElementsByTagName("value");
  	if(list.getLength() !=1 ) {
      throw new CTCUserException("[Helper.java] One Element Expected! \nNumber of Elements by tag value = "+list.getLength());
    }
  	node = list.item(0);
  	Object value = null;
  	uTriggerInfo info = new uTriggerInfo();
  	// The discriminator selects both the enum class used to parse "value" and the union setter
  	// that stores it; for any other discriminator no setter is called before info is returned.
  	switch (ttype.value()) {
  		case 0: // local alarm
  			value = EnumHelper.nodeToObject(node, ALRM_RANK);
  			info.localAlrmRank((eAlarmSeverityRank) value);
  			break;
  		case 1: // remote alarm
  			value = EnumHelper.nodeToObject(node, ALRM_RANK);
  			info.rmtAlrmRank((eAlarmSeverityRank) value);
  			break;
  		case 2: // virtual wire
  			value = EnumHelper.nodeToObject(node, VIRT_WIRE);
  			info.virtualWireNumber((eVirtWire) value);
  			break;
  	}

	return info;
  }
  
  public static Object toSchema(String elementName, String typeName) throws CTCUserException {
  
    StringBuilder buf = new StringBuilder();
    buf.append(SchemaTagFactory.createElementTag(elementName));
    buf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
   	
   	// If any step in this block throws, the stack trace is printed and the method goes on to close
   	// the complex type and the element, so the output may lack part or all of the all-group.
   	try {
   		String[] triggerValues = EnumStrings.getStrings(TRIGGER_TYPE);
   		String[] virtWireValues = EnumStrings.getStrings(VIRT_WIRE);
   		String[] rankValues = EnumStrings.getStrings(ALRM_RANK);
   		SchemaHelper.createEnumType(TRIGGER_TYPE, triggerValues);
    	SchemaHelper.createEnumType(VIRT_WIRE, virtWireValues);
    	SchemaHelper.createEnumType(ALRM_RANK, rankValues);
    	// "value" uses a union of the virtual-wire and alarm-rank enums because its content type
    	// depends on the discriminator.
    	SchemaHelper.createUnionType(UNION_TYPE, new String[] { VIRT_WIRE, ALRM_RANK });

    	buf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
    	buf.append(SchemaTagFactory.createClosedElementUserTypeTag("discriminator", TRIGGER_TYPE));
    	buf.append(SchemaTagFactory.createClosedElementUserTypeTag("value", UNION_TYPE));
    	buf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    }
    catch (Exception e) {
    	e.printStackTrace();
    }
    
    buf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    buf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    
    return buf.toString();
  }
}
