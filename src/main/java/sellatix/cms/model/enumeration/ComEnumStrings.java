/*
 * Supplies display strings for eAdminState. Each get builds the map on first request and then
 * hands the read to the inherited lookup or filter helpers.
 */
package sellatix.cms.model.enumeration;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.model.Attribute;

import java.util.TreeMap;

public class ComEnumStrings extends AbstractEnumStrings
{
  /**
   * Filter for the included mode, which keeps array order, so {0, 1, 3, 2} yields IS, OOS_DSBLD,
   * IS_AINS, OOS_MT.
   */
  public static int[] G1000_ADMIN_STATE = new int[] { 0, 1, 3, 2 }; 
  
  /**
   * Any class other than eAdminState adds no map, so every later get on it finds no entry and
   * calls this again.
   */
  private static void createMap(Class type)
  {
    if (type == eAdminState.class) getAdminState(type);
  }

  private static void getAdminState(Class type)
  {
    TreeMap attribMap = new TreeMap();

    putAttribute(attribMap, 0, "IS");
    putAttribute(attribMap, 1, "OOS_DSBLD");
    putAttribute(attribMap, 3, "IS_AINS");
    putAttribute(attribMap, 2, "OOS_MT");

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
