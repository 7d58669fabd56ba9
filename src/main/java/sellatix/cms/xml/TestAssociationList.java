/*
 * Prints one "getAssociation <class> <index> <method>" line for each method in the type-info
 * repository that has an association-name property and is not product-excluded. The repository is
 * fetched once, when the class loads. If that fetch fails, the error is printed and main exits
 * with status 1.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

public class TestAssociationList
{

/** TypeInfoRepository reference */
static private TypeInfoRepository tir = getTypeInfoRepository();

private static TypeInfoRepository getTypeInfoRepository()
{
  TypeInfoRepository tir = null;
  try { tir = MetaDataRepository.getInstance().getTypeInfoRepository(); }
  catch (CTCUserException ex)
  { System.out.println(ex); }
  return tir;
}

/**
 * Returns null when the method has no properties or lacks the association-name key.
 */
private static String getAssociation(MethodTypeInfo mti)
{
  String assocName = null;
  Properties props = mti.getProperties();
  if (props!=null)
  { assocName = props.getProperty("association-name"); }
  return assocName;
}

public static void main(String[] args)
{
  // Prints every non-excluded method that has an association name
  if (tir==null) System.exit(1);
  Collection c = tir.getMethodTypeInfos();
  Iterator it = c.iterator();
  while (it.hasNext())
  {
    MethodTypeInfo mti = (MethodTypeInfo)it.next();
    if (!mti.isProductExcluded())
    {
      String assocName = getAssociation(mti);
      if (assocName!=null)
      {
        String methodName = mti.getMethodName();
        // The class name is shortened with getLastSegment before it is printed.
        String className = MethodTypeInfo.getLastSegment(mti.getFullyQualifiedClassName());
        System.out.println("getAssociation " + className + " <index> " + methodName);
      }
    }
  }
}

}
