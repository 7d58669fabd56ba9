package sellatix.cms.xml;

import sellatix.cms.model.Model;
import sellatix.cms.model.NonCachedValue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Extends the model-side ReflectionUtil, so its static helpers (superclasses, isModelClass,
 * isBeanClass, isCollectionClass and the others) are reachable through this class.
 */
public class ReflectionUtil extends sellatix.cms.model.ReflectionUtil
{
  public static final String UNKNOWN = "unknown";

  protected ReflectionUtil() { super(); }

  /** Returns true if cls is one of the supported 'sellatix.util' interfaces. */
  protected static boolean isXmlSupportedInterface(Class cls)
  {
    boolean isSupported = false;
    int jj=0;
    // Stops at the first match. A name that cannot be loaded is skipped, not treated as a failure,
    // so missing interfaces just never match.
    while ( !isSupported && jj<SupportedIfs.length )
    {
      try { isSupported = cls.equals(Class.forName(SupportedIfs[jj])); }
      catch (ClassNotFoundException ex) { } jj++;
    }
    return isSupported;
  }

  /**
   * Resolved by name on every call, so these interfaces need not be on the classpath for this
   * class to load.
   */
  static String SupportedIfs[] = new String[] {
    "sellatix.util.ILoNum",
    "sellatix.util.IHoNum",
    "sellatix.util.IHoLoNum"
  };

  /** Returns true if cls is a collection, a map, or an array whose
   * component type is itself a problem argument-type. */
  public static boolean isXmlProblemAssociationType(Class cls)
  {
    // Arrays count only when their element type is itself a problem type. Collections and maps
    // always count, whatever they hold.
    return cls!=null
           && ( isCollectionClass(cls)
                || isMapClass(cls)
                || (    isArrayClass(cls)
                        && isXmlProblemArgType(cls.getComponentType()) ));
  }

  /** Returns true if class is a problem return-type or argument-type. */
  public static boolean isXmlProblemArgType(Class cls)
  { return isXmlProblemArgType(cls, 0); }

  /** Returns true if class is a problem return-type or argument-type --
    is Object, an interface that is neither supported, a model nor a
    bean class, or a problem association type. relDepth is passed on
    to the bean class check. */
  public static boolean isXmlProblemArgType(Class cls, int relDepth)
  {
    // Null is never a problem type. The interface test needs all three exclusions, so a supported,
    // model or bean interface passes. relDepth only affects the bean check, and nested arrays
    // re-enter at depth 0.
    return cls!=null
           && ( cls.equals(Object.class)
                || ( cls.isInterface()
                     && !isXmlSupportedInterface(cls)
                     && !isModelClass(cls)
                     && !isBeanClass(cls, relDepth))
                || isXmlProblemAssociationType(cls)
              );
  }

  /** Returns true if m has a return-type or argument-type that
   * is a problem argument-type. */
  public static boolean hasXmlProblemArgType(Method m)
  {
    // One problem type anywhere in the signature, return type or any parameter, is enough to flag
    // the method.
    return m!=null && ( isXmlProblemArgType(m.getReturnType()) ||
                        hasXmlProblemArgType(m.getParameterTypes()) );
  }
  protected static boolean hasXmlProblemArgType(Class[] argTypes)
  {
    boolean hasXmlProblemArgType = false;
    // A null or empty parameter list has no problem types.
    if  (argTypes!=null)
    {
      for (int ii=0; ii< argTypes.length; ii++)
      {
        if ( isXmlProblemArgType(argTypes[ii]) )
        { hasXmlProblemArgType=true; break; }
      }
    }
    return hasXmlProblemArgType;
  }
  
  public static Method [] getXmlProblemArgTypeMethods(Class cls)
  {
    ArrayList list = new ArrayList();
    // getMethods already returns only public methods, inherited ones included. The public test
    // below is therefore redundant, and the static test drops class-level helpers.
    Method[] m = cls.getMethods();
    for (int i=0; i<m.length; i++)
    {
      int mod = m[i].getModifiers();
      boolean isStatic = (  (mod & Modifier.STATIC) !=0);
      boolean isPublic = ( (mod & Modifier.PUBLIC) != 0);
      if (!isStatic && isPublic && hasXmlProblemArgType(m[i]))
      {
        list.add(m[i]);
      }
    }
    // MethodArrayTemplate comes from the superclass. toArray uses it only for its element type, so
    // the result is a Method[]. An empty list gives an empty array, not null.
    return (Method[])list.toArray(MethodArrayTemplate);
  }

  /**
   * The NE type this client is loaded for, from the ctc.netype property; UNKNOWN when it is not
   * set.
   */
  public static String getNeType()
  {
    String neType = System.getProperty("ctc.netype");
    return (neType == null || neType.trim().length() == 0) ? UNKNOWN : neType.trim();
  }

  /** Returns true if the NE type is null, empty or UNKNOWN. */
  public static boolean isNeTypeUnspecified(String neType)
  {
    return neType == null || neType.trim().length() == 0 || UNKNOWN.equalsIgnoreCase(neType.trim());
  }

  /**
   * The form of an NE type that platform package names use after "com.cisco.ctc": lower case,
   * without a leading "15" that a digit follows.
   */
  public static String processNeType(String neType)
  {
    String t = neType.trim().toLowerCase();
    if (t.length() > 2 && t.startsWith("15") && Character.isDigit(t.charAt(2)))
      t = t.substring(2);
    return t;
  }

  public static String getNeType(Object bean)
  {
    // Anything that is neither a Model nor a NonCachedValue, null included, reports UNKNOWN.
    String neType = UNKNOWN;
    
    if (bean instanceof Model)
    {
      Model m = (Model)bean;
      neType = m.getNodeModel().getNeType();
    }
    else
    if (bean instanceof NonCachedValue)
    {
      NonCachedValue ncv = (NonCachedValue)bean;
      neType = ncv.getNode().getNeType();
    }
    return neType;
  }

  public static boolean isProductExcluded(String[] excludedProducts, String product)
  {
    boolean isProductExcluded = false;

    // A null or empty exclusion list excludes nothing, and product is then never dereferenced.
    // Otherwise a null product throws, and matching ignores case.
    if  (excludedProducts!=null && excludedProducts.length>0)
    {
      int ii=0;
      while (!isProductExcluded && ii<excludedProducts.length)
      {
        isProductExcluded = product.equalsIgnoreCase(excludedProducts[ii]);
        ii++;
      }
    }
    return isProductExcluded;
  }

}
