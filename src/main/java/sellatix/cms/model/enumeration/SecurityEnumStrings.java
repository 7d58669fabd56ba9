/*
 * Supplies display strings for eAccessState: key 0 Disable, 1 Non-secure, 2 Secure. The map is
 * built on first request and read through the inherited lookup and filter helpers.
 */
package sellatix.cms.model.enumeration;

import sellatix.cms.idl.Security.eAccessState;
import sellatix.cms.model.Attribute;

import java.util.TreeMap;

public class SecurityEnumStrings extends AbstractEnumStrings
{
  /**
   * The included filter gives Non-secure and Secure and leaves out Disable. The TL1 and SNMP lists
   * below select all three states.
   */
  public static int[] EMS_ACCESS_STATES  = new int[] { 1, 2 };

  public static int[] TL1_ACCESS_STATES  = new int[] { 0, 1, 2 };
  public static int[] SNMP_ACCESS_STATES = new int[] { 0, 1, 2 };

  /**
   * Public, and does nothing for classes other than eAccessState, so get on such a class finds no
   * map and calls this on every request.
   */
  public static void createMap(Class type)
  {
    if (type == eAccessState.class) getAccessStates(type);
  }

  private static void getAccessStates(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "Disable");
    putAttribute(attribMap, 1, "Non-secure");
    putAttribute(attribMap, 2, "Secure");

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
