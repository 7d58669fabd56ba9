/*
 * Maps an enum class to its array of strings. transform turns a Class into the output of
 * EnumStrings.getStrings, and the getStrings overloads fetch that array through the base class's
 * getTransformedObject. getString then picks one entry by index.
 */
package sellatix.cms.xml;

import sellatix.util.AbstractTransformedObjectCache;
import sellatix.util.EnumStrings;

/**
 * Class to support caching the String values for an enumeration
 */
public
class EnumCache
    extends
    AbstractTransformedObjectCache
{
  public EnumCache()
  {
  }

  @Override
  public
  Object
  transform
      (
      Object toBeTransformed
      )
  {
    String[] arEnumStrings = null;
    // Any key that is not a Class yields null rather than an exception.
    if ( toBeTransformed instanceof Class )
    {
      arEnumStrings = EnumStrings.getStrings( (Class)toBeTransformed );
    }
    return arEnumStrings;
  }

  public
  String[]
  getStrings
      (
      Class enumClass
      )
  {
      return (String[])getTransformedObject( enumClass );
  }

  public
  String[]
  getStrings
      (
      String enumClassName
      )
  throws ClassNotFoundException
  {
      return getStrings( Class.forName( enumClassName ) );
  }

  public
  String
  getString
      (
      Class   enumClass,
      int     at
      )
  {
      String result = null;
      String[] strings = getStrings( enumClass );

      // An index outside 0..length-1, or a class with no strings, returns null; e.g. at 3 on a
      // two-entry array gives null.
      if ( strings != null && 0 <= at && at < strings.length )
        result = strings[ at ];

      return result;
  }

}
