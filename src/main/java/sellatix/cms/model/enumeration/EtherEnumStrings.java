/*
 * Provides display strings for Ethernet, POS framing, circuit size, concatenation and protection
 * enums. Each public get checks the shared attributeMap by class name. If the entry is absent,
 * createMap builds that type's TreeMap, and the call then goes to the inherited lookup or filter
 * helper, which returns null on a miss. The public int arrays are key lists for the filtered get
 * overloads, where array order sets result order in included mode.
 */
package sellatix.cms.model.enumeration;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Epos.eCppFailAction;
import sellatix.cms.idl.Epos.eCppProtState;
import sellatix.cms.idl.EtherMedia.eCardFpgaMode;
import sellatix.cms.idl.EtherMedia.eConcatType;
import sellatix.cms.idl.EtherMedia.eEncapCrcType;
import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.eLcasType;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.model.Attribute;

import java.util.TreeMap;

public class EtherEnumStrings extends AbstractEnumStrings
{
  /**
   * With the included filter this gives 10 Mbps, 100 Mbps, Auto. ONE_GIG_ETHER_SPEED also keeps
   * 1000 Mbps, placed between 100 Mbps and Auto.
   */
  public static int[] ML2_ETHER_SPEED       = new int[] { 0, 1, 3 };
  public static int[] ONE_GIG_ETHER_SPEED   = new int[] { 0, 1, 2, 3 };
  /**
   * In included mode this gives none and 32-Bit. In excluded mode it leaves only 16-Bit.
   */
  public static int[] ML2_ENCAP_CRC         = new int[] { 0, 2 };
  /**
   * Included mode gives Asymmetric, Asymmetric Local, None, Symmetric in this array order.
   * ML2_GIGE_FLOW_CONTROL gives None, Pass Through, Symmetric.
   */
  public static int[] ML2_FLOW_CONTROL      = new int[] { 1, 2, 0, 3 };
  public static int[] ML2_GIGE_FLOW_CONTROL = new int[] { 0, 4, 3 };
  /**
   * Both arrays select GFP-F and HDLC. In excluded mode either one leaves X.86, GFP-NOCRC and
   * 802.17 RPR.
   */
  public static int[] POS_FRAMING_NO_X86    = new int[] { 0, 1 };
  public static int[] POS_FRAMING_MIN       = new int[] { 0, 1 };
  /**
   * Selects CCAT and VCAT, which are the only two keys built for eConcatType.
   */
  public static int[] CONCAT_TYPE           = new int[] { 1, 2 };
  /**
   * Applied to eLcasType, this gives NON_LCAS, LCAS, SW_LCAS in that order.
   */
  public static int[] VCAT_MODE             = new int[] { 1, 2, 3 };

  /**
   * Types are matched by class identity. A class with no branch here gets no map, so each later
   * get on it retries this method.
   */
  private static void createMap(Class type)
  {
    if (type == eEncapCrcType.class) getEncapCrcType(type);
    else if (type == ePosFramingType.class) getPosFramingType(type);
    else if (type == eEtherDuplex.class) getEtherDuplex(type);
    else if (type == eEtherSpeed.class) getEtherSpeed(type);
    else if (type == eFlowControlNegotiated.class) getFlowControlNegotiated(type);
    else if (type == eCardFpgaMode.class) getFpgaMode(type);
    else if (type == eCircuitSize.class) getCircuitSize(type);
    else if (type == eConcatType.class) getConcatType(type);
    else if (type == eLcasType.class) getVcatMode(type);
    else if (type == eCppProtState.class) getCppProtectState(type);
    else if (type == eCppFailAction.class) getFailAction(eCppFailAction.class);
  }
  
  private static void getEncapCrcType(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "none");
    putAttribute(attribMap, 1, "16-Bit");
    putAttribute(attribMap, 2, "32-Bit");

    attributeMap.put(type.getName(), attribMap);
  }

  private static void getPosFramingType(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "GFP-F");
    putAttribute(attribMap, 1, "HDLC");
    putAttribute(attribMap, 2, "X.86");
    putAttribute(attribMap, 3, "GFP-NOCRC");
    putAttribute(attribMap, 4, "802.17 RPR");

    attributeMap.put(type.getName(), attribMap);
  }

  private static void getEtherDuplex(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "Full");
    putAttribute(attribMap, 1, "Half");
    putAttribute(attribMap, 2, "Auto");

    attributeMap.put(type.getName(), attribMap);
  }

  private static void getEtherSpeed(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "10 Mbps");
    putAttribute(attribMap, 1, "100 Mbps");
    putAttribute(attribMap, 2, "1000 Mbps");
    putAttribute(attribMap, 3, "Auto");

    attributeMap.put(type.getName(), attribMap);
  }

  /**
   * Entries are inserted out of key order, but the TreeMap still holds them by key from 0 to 4.
   */
  private static void getFlowControlNegotiated(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 1, "Asymmetric");
    putAttribute(attribMap, 2, "Asymmetric Local");
    putAttribute(attribMap, 0, "None");
    putAttribute(attribMap, 4, "Pass Through");
    putAttribute(attribMap, 3, "Symmetric");

    attributeMap.put(type.getName(), attribMap);
  }
  
  private static void getFpgaMode(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 1, "HDLC");
    putAttribute(attribMap, 2, "GFP-F");

    attributeMap.put(type.getName(), attribMap);
  }
  
  /**
   * Keys are sparse and do not follow the size sequence written here; for example, VT_2 is 30 and
   * STS_192c is 6. The TreeMap orders the 26 entries by key, and keys such as 19 to 24 have no
   * entry.
   */
  private static void getCircuitSize(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0,  "VT_1.5");
    putAttribute(attribMap, 30, "VT_2");
    putAttribute(attribMap, 1,  "STS_1");
    putAttribute(attribMap, 2,  "STS_3c");
    putAttribute(attribMap, 3,  "STS_6c");
    putAttribute(attribMap, 7,  "STS_9c");
    putAttribute(attribMap, 4,  "STS_12c");
    putAttribute(attribMap, 27, "STS_18c");
    putAttribute(attribMap, 8,  "STS_24c");
    putAttribute(attribMap, 25, "STS_36c");
    putAttribute(attribMap, 5,  "STS_48c");
    putAttribute(attribMap, 32, "STS_96c");
    putAttribute(attribMap, 6,  "STS_192c");
    putAttribute(attribMap, 9,  "VC_11");
    putAttribute(attribMap, 10, "VC_12");
    putAttribute(attribMap, 11, "VC_3");
    putAttribute(attribMap, 12, "VC_4"); 
    putAttribute(attribMap, 13, "VC_4_2c");
    putAttribute(attribMap, 14, "VC_4_3c");
    putAttribute(attribMap, 15, "VC_4_4c");
    putAttribute(attribMap, 28, "VC_4_6c");
    putAttribute(attribMap, 16, "VC_4_8c");
    putAttribute(attribMap, 26, "VC_4_12c");
    putAttribute(attribMap, 17, "VC_4_16c");
    putAttribute(attribMap, 33, "VC_4_32c");
    putAttribute(attribMap, 18, "VC_4_64c");

    attributeMap.put(type.getName(), attribMap);
  }
  
  private static void getConcatType(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 1, "CCAT");
    putAttribute(attribMap, 2, "VCAT");

    attributeMap.put(type.getName(), attribMap);
  }
  
  /**
   * Builds the map for eLcasType, the class that createMap sends here.
   */
  private static void getVcatMode(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 1, "NON_LCAS");
    putAttribute(attribMap, 3, "SW_LCAS");
    putAttribute(attribMap, 2, "LCAS");

    attributeMap.put(type.getName(), attribMap);
  }
  
  private static void getCppProtectState(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "ACTIVE");
    putAttribute(attribMap, 1, "STANDBY");
    putAttribute(attribMap, 2, "DOWN");
    putAttribute(attribMap, 3, "UNPROTECTED");

    attributeMap.put(type.getName(), attribMap);
  }
  
  /**
   * Called with eCppFailAction.class, the same class the createMap branch tested.
   */
  private static void getFailAction(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 1, "GROUP SWITCH");
    putAttribute(attribMap, 0, "PORT SWITCH");

    attributeMap.put(type.getName(), attribMap);
  }
  
  public static Attribute[] get(Class type)
  {
    if (!attributeMap.containsKey(type.getName()))
      createMap(type);
    
    return getAttributeArray(type);
  }
  
  public static Attribute[] get(Class type, int[] filter)
  {
    if (!attributeMap.containsKey(type.getName()))
      createMap(type);
    
    return getFilteredAttributeArray(type, filter);
  }
  
  /**
   * When included is false the filter lists keys to drop rather than keys to keep.
   */
  public static Attribute[] get(Class type, int[] filter, boolean included)
  {
    if (!attributeMap.containsKey(type.getName()))
      createMap(type);
    
    return getFilteredAttributeArray(type, filter, included);
  }
  
  public static Attribute get(Class type, int key)
  {
    if (!attributeMap.containsKey(type.getName()))
      createMap(type);
    
    return getAttribute(type, key);
  }
  
  /**
   * The key must be mapped for the type, because the result of get is dereferenced without a null
   * check.
   */
  public static String getString(Class type, int key)
  {
    return get(type, key).getKey();
  }
  
}
