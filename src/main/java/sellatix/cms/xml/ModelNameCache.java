/*
 * Transforms a key to the text after its last '.', so "a.b.Model" becomes "Model", and a key
 * without a dot comes back unchanged.
 */
package sellatix.cms.xml;

import sellatix.util.AbstractTransformedStringCache;

public class ModelNameCache extends AbstractTransformedStringCache
{
   public ModelNameCache()
   {
      super();
   }

   public String transform(String key)
   {
      String value = key;

      int dotLoc = key.lastIndexOf(".");
      if(dotLoc >= 0)
      {
         value = key.substring(dotLoc + 1);
      }// fi

      return value;
   }// transform
}
