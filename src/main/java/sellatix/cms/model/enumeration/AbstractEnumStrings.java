/*
 * Serves display strings for integer enum values, read through these static helpers. Subclasses
 * build a TreeMap of Integer key to Attribute(text, key) with putAttribute and store it in
 * attributeMap under the enum class name. A lookup that throws NoSuchElementException is reported
 * through SDebug and yields null. Filtered reads also return null rather than a zero-length array,
 * so callers must check for null.
 */
package sellatix.cms.model.enumeration;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.TreeMap;

public abstract class AbstractEnumStrings
{
  /**
   * One static instance is shared by every subclass and keyed by Class.getName(), so a map built
   * through any subclass is seen by all of them.
   */
  protected static AttributeMaps attributeMap = new AttributeMaps();
  
  protected static Attribute[] getAttributeArray(Class type)
  {
    Attribute[] attributes = null;
    
    try {
      attributes = attributeMap.getAttributeArray(type.getName());
    } catch (NoSuchElementException e) {
      SDebug.printStackTrace(e);
    }
    
    return attributes;
  }
  
  protected static Attribute[] getFilteredAttributeArray(Class type, int[] filter)
  {
    return getFilteredAttributeArray(type, filter, true);
  }
  
  protected static Attribute[] getFilteredAttributeArray(Class type, int[] filter, boolean included)
  {
    if (filter == null)
      return null;
    
    Attribute attrib;
    Attribute[] attributes;
    ArrayList filteredAttribList = new ArrayList();
    
    // Included mode follows filter order, not key order: filter {3, 0} yields key 3 then key 0. A
    // repeated filter value gives a repeated entry, and a value with no attribute is skipped.
    if (included) {
      for (int j = 0; j < filter.length; j++) {
        if ((attrib = getAttribute(type, filter[j])) != null) {
          filteredAttribList.add(attrib);
        }
      }  
    }
    else {
      // Excluded mode walks the full array and keeps each attribute whose value matches no filter
      // entry. For example, filter {0, 2} over keys 0, 1, 2 leaves only key 1.
      boolean matched = false;
      
      attributes = getAttributeArray(type);

      if (attributes != null) {
        for (int i = 0; i < attributes.length; i++) {
          //check to see if there is a match between filter array and attributes
          matched = false;
          
          for (int j = 0; j < filter.length; j++) {
            if (attributes[i].getValue().intValue() == filter[j]) {
              matched = true;
            }
          }

          //if we didn't find a match, add it to the list.
          if (!matched) {
           filteredAttribList.add(attributes[i]);
          }
        }
      }
    }

    if (filteredAttribList.size() == 0)
      return null;
    else
      return (Attribute[])filteredAttribList.toArray(new Attribute[0]);
  }
  
  protected static Attribute getAttribute(Class type, int key)
  {
    Attribute attribute = null;
    
    try {
      attribute = attributeMap.getAttributeForVal(type.getName(), key);
    } catch (NoSuchElementException e) {
      SDebug.printStackTrace(e);
    }
    
    return attribute;
  }
  
  /**
   * The TreeMap sorts by key, so the order of putAttribute calls does not set map order, and a
   * repeated index replaces the earlier entry.
   */
  protected static void putAttribute(TreeMap map, int index, String text)
  {
    map.put(new Integer(index), new Attribute(text, new Integer(index)));
  }
 
}
