/*
 * Abstract persistable model whose attributes live in state objects selected by persist type, with
 * subclasses supplying the model-to-persist-type mapping and the storage of those objects.
 * Attribute fields are collected by reflection: each parent class's static getAttrFields(Class) is
 * called and its fields are merged with the concrete class's own. Reading a field finds its state
 * object through a static getCookie() on the field's declaring class. Two synchronized WeakHashMap
 * caches hold whether a parent has getAttrFields and each class's cookie. Persist-type resolution
 * prefers the model type, falls back to an explicit persist type, and rejects -1.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;
import sellatix.util.id.INetwideModelIdentity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.WeakHashMap;

public abstract class SingleStateTypePersistableModel
  extends PersistableModel
{
  protected SingleStateTypePersistableModel(SDebug aDB)
  {
    super(aDB);
  }

  /**
   * Starts from the NCV fields of aAttrClass only when the concrete class is exactly the
   * NCV-capable class, and otherwise from an empty array. These are added to the concrete class's
   * own attribute fields, and the result is then combined with whatever the parent's getAttrFields
   * returns.
   */
  protected static Field[] getAttrsFields(Class aConcreteModelClass,
                                          Class aNcvCapModelClass,
                                          Class aAttrClass)
  {
    Class childClass = aConcreteModelClass;
    Field[] fields = null;
    Field[] children = null;

    // check if childClass has any NCV
    if(childClass.equals(aNcvCapModelClass))
      fields = getAttrNcvFields(aAttrClass);
    else
      fields = FieldArrayTemplate;

    List mandatoryFields = _getAttrFields(childClass);

    _addAttrFields(mandatoryFields, fields);
    children = callGetAttrFields(childClass);
    fields = addAttrFields(mandatoryFields, children);
    return fields;
  }

  /**
   * Returns an empty array when the parent is this class itself. Returns null when the parent has
   * no public getAttrFields(Class) or the call fails. Otherwise returns the parent's result, with
   * the parent class passed as both receiver and argument.
   */
  private static Field[] callGetAttrFields(Class aModelClass)
  {
    Class parent = aModelClass.getSuperclass();
    if (parent.equals(SingleStateTypePersistableModel.class))
      return FieldArrayTemplate; // no more parent

    Method getAttrFieldsMethod = null;
    try
    {
      Boolean hasGetAttrFieldsMethod =
        getAttrsFieldsMethodExistsCache(parent);

      // A null entry means the parent has not been checked yet; TRUE still repeats getMethod each
      // time, because only the method's existence is cached, not the Method object.
      if (hasGetAttrFieldsMethod == null || hasGetAttrFieldsMethod.booleanValue())
      {
        getAttrFieldsMethod =
          parent.getMethod("getAttrFields", GetAttrsFieldsArgs);

        // remember for next time
        if (hasGetAttrFieldsMethod == null)
          putAttrsFieldsMethodExistsCache(parent, Boolean.TRUE);
      }
    }
    catch (NoSuchMethodException e)
    {
      // Caching FALSE lets later calls return null without repeating the failed lookup and its
      // exception.
      putAttrsFieldsMethodExistsCache(parent, Boolean.FALSE);
      return null;
    }

    // parent is already known to have no getAttrFields method
    if (getAttrFieldsMethod == null)
      return null;

    Field[] out = null;
    try
    {
      Object[] args = new Object[] { parent };
      out = (Field[])getAttrFieldsMethod.invoke(parent, args);
    }
    catch (IllegalAccessException ex)
    {
    }
    catch (InvocationTargetException ex)
    {
    }
    return out;
  }

  private static synchronized Boolean
    getAttrsFieldsMethodExistsCache(Class aClass)
  {
    return (Boolean)AttrsFieldsMethodExistsCache.get(aClass);
  }

  private static synchronized void
    putAttrsFieldsMethodExistsCache(Class aClass, Boolean aBool)
  {
    AttrsFieldsMethodExistsCache.put(aClass, aBool);
  }

  /**
   * Keys are held weakly, so an entry does not keep its class reachable.
   */
  private static WeakHashMap AttrsFieldsMethodExistsCache = new WeakHashMap();
  /**
   * A cached cookie identical to this object is treated as a miss by getCookie, which then calls
   * getCookie() on the class again; the check compares references.
   */
  private static Integer _MOST_SPECIFIC_CLASS_COOKIE = new Integer(-1);

  private Class me()
  {
    return getClass();
  }

  protected abstract Class state(int aModeltype);

  /**
   * Hands both the subclass-mapped model type and the original argument to the two-argument
   * retrieveAttrs.
   */
  protected final AbstractPersistableModelState retrieveAttrs(int aModelType)
  {
    int mt = getModelType(aModelType);
    return retrieveAttrs(mt, aModelType);
  }

   /**
    * @return the value of the given field, read from this model or from
    * the state object that declares it.
    */
  @Override
  public final Object getAttrFieldValue(Field aField)
  {
    Class fieldOwner = aField.getDeclaringClass();
    Object out = null;

    Object obj;

    // field declared by this model itself
    if (fieldOwner.isInstance(this))
    {
      obj = this;
    }
    // otherwise need to obtain the right obj
    else
    {
      int cookie = getCookie(fieldOwner);
      obj = retrieveAttrs(cookie);
    }
    // Lets private and protected fields be read; an IllegalAccessException still ends with null.
    aField.setAccessible(true);
    try
    {
      out = aField.get(obj);
    }
    catch (IllegalAccessException ex)
    {
      // will return null in this case
    }
    return out;
  }

  /**
   * Calls the static getCookie() of aType and caches the result per class. A missing or throwing
   * method becomes an IllegalStateException, and an access failure or a null result gives 0.
   */
  private static int getCookie(Class aType)
  {
    Integer out = null;
    try
    {
      out = getCookieFromCache(aType);
      if (out == null || out == _MOST_SPECIFIC_CLASS_COOKIE)
      {
        // getDeclaredMethod finds only a getCookie declared by aType itself, not an inherited one.
        Method m = aType.getDeclaredMethod("getCookie");
        out = (Integer)m.invoke(null); // null => static
        putCookieFromCache(aType, out);
      }
    }
    catch (IllegalAccessException ex)
    {
    }
    catch (NoSuchMethodException ex)
    {
      String msg = "model state class: " + aType + " must have a public static getCookie() method that returns the"
        + " persist type associated for each and every instance of that class";
      throw new IllegalStateException(msg);
    }
    catch (InvocationTargetException ex)
    {
      String msg = "model state class: " + aType + " public static getCookie() method that returns the"
        + " persist type associated for each and every instance of that class must not throw an exception";
      throw new IllegalStateException(msg);
    }
    return out != null ? out.intValue() : 0;
  }

  private static synchronized Integer getCookieFromCache(Class aClass)
  {
    return (Integer)Class2CookieMap.get(aClass);
  }

  private static synchronized void putCookieFromCache(Class aClass, Integer aCookie)
  {
    Class2CookieMap.put(aClass, aCookie);
  }

  private static WeakHashMap Class2CookieMap = new WeakHashMap();

  private int getCookie(Object aState)
  {
    return getCookie(aState.getClass());
  }

  protected abstract int getPersistTypeFromModelType(int aModelType);

  protected abstract AbstractPersistableModelState getAttrsField(int aPersistType);

  protected abstract void setAttrsField(AbstractPersistableModelState aState,
                                        int aPersist);

  @Override
  protected final AbstractPersistableModelState getAttrs(int aModelType, int aPersistType)
  {
    return getAttrsField(getPersistType(aModelType, aPersistType));
  }

  /**
   * Example: (5, -1) returns the subclass mapping of 5; (-1, 3) returns 3; (-1, -1) throws
   * IllegalStateException; a mapping that yields -1 throws IllegalArgumentException.
   */
  protected final int getPersistType(int aModelType, int aPersistType)
  {
    int ptype = -1;
    if (aModelType != -1)
    {
      ptype = getPersistTypeFromModelType(aModelType);
    }
    else
    {
      if (aPersistType == -1)
      {
        Exception e = new IllegalStateException("ptype should not be getting determined from model instance");
        db.printStackTrace(e);
        throw (IllegalStateException)e;
      }
      ptype = aPersistType;
    }
    if (ptype == -1)
    {
      String msg = "unrecognized model/persist type: "
        + aModelType + ", " + ptype;

      if (db.on())
      {
        db.println(msg);
      }
      throw new IllegalArgumentException(msg);
    }
    return ptype;
  }

  @Override
  protected void setAttrs(int aModelType, AbstractPersistableModelState aAttrs)
  {
    // Unlike getPersistType, a model type of -1 passes -1 to setAttrsField instead of throwing.
    int persistType = aModelType != -1 ? getPersistTypeFromModelType(aModelType) : -1;
    setAttrsField(aAttrs, persistType);
  }

  protected abstract AbstractPersistableModelState createInitialStateValue(int aPersistType);

  /**
   * Builds a state object through its no-arg constructor. Returns null when the class has no such
   * constructor or construction fails, and logs the cause.
   */
  protected final AbstractPersistableModelState createInitialStateValue(Class aStateClass)
  {
    AbstractPersistableModelState out = null;
    Constructor ctor = null;
    try
    {
      ctor = aStateClass.getDeclaredConstructor(new Class[0]);
    }
    catch (NoSuchMethodException ex)
    {
      if (db.on())
        db.println(aStateClass.getName() + " must have a no-arg public ctor");
      return null;
    }
    try
    {
      out = (AbstractPersistableModelState)ctor.newInstance(new Object[]{});
    }
    catch (IllegalAccessException ex)
    {
      db.println(aStateClass.getName() + " must have a no-arg public ctor");
    }
    catch (InstantiationException ex)
    {
      db.printStackTrace(ex);
    }
    catch (InvocationTargetException ex)
    {
      db.printStackTrace(ex.getTargetException());
    }
    return out;
  }

  @Override
  protected AbstractPersistableModelState createInitialStateValue(int aModelType,
                                                                  int aPersistType)
  {
    return createInitialStateValue(getPersistType(aModelType, aPersistType));
  }

  protected abstract int getModelType(int aModelType);

  @Override
  protected final DeletionToken createDeletionToken(long aId)
  {
    // Model type 0 is mapped by the subclass; a missing entity or a null identity means no
    // deletion token is made.
    int mt = getModelType(0);

    INetwideModelIdentity identity = null;

    try
    {
      identity = getNetwideModelIdentity(mt);
    }
    catch(AbstractCmsNoSuchEntityException ex)
    {
      return null;
    }

    return identity == null ? null : new DeletionToken(aId, identity,
                                                       getPersistenceStrategy());
  }

  @Override
  protected final int getModelType(AbstractPersistableModelState aState)
  {
    // The state's class cookie is looked up first, then the subclass turns it into a model type.
    int cookie = getCookie(aState);
    return getModelType(cookie);
  }

  private static final Field[] FieldArrayTemplate = new Field[0];

  /**
   * Parameter types that getAttrFields must declare: a single Class.
   */
  private static Class[] GetAttrsFieldsArgs = { Class.class };

  @Override
  protected final IModelPersistenceStrategy getPersistenceStrategy()
  {
    // The node model must be a NodeModelDelegate or the cast throws; a strategy is created on each
    // call for this model's runtime class.
    NodeModelDelegate n = (NodeModelDelegate)getNodeModel();

    return NodeModelDelegate.getModelPersistenceStrategyFactory().createStrategy(n, me());
  }
}
