/*
 * Supplies display strings for eLoopback. The public createMap builds the map on first request,
 * and reads are passed to the inherited lookup and filter helpers.
 */
package sellatix.cms.model.enumeration;

import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.Attribute;

import java.util.TreeMap;

public class IfEnumStrings extends AbstractEnumStrings
{
  /**
   * The included filter gives None, Terminal (Inward), Facility (line). Payload Loopback, key 3,
   * is in neither default list.
   */
  public static int[] LOOPBACK_DEFAULTS = new int[] { 0, 1, 2 };
  
  /**
   * Key 4 has no entry in getLoopback, so it adds nothing to an included result whenever the
   * lookup returns null for it.
   */
  public static int[] LOOPBACK_ASAP_ETHER_DEFAULTS = new int[] { 0, 1, 2, 4 };

  /**
   * Builds a map only for eLoopback. Any other class is left unmapped, and each get on it calls
   * this again.
   */
  public static void createMap(Class type)
  {
    if (type == eLoopback.class) getLoopback(type);
  }

  private static void getLoopback(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "None");
    putAttribute(attribMap, 1, "Terminal (Inward)");
    putAttribute(attribMap, 2, "Facility (line)");
    putAttribute(attribMap, 3, "Payload Loopback");
    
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
