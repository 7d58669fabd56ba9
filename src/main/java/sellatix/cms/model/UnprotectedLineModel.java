/*
 * Models an unprotected line on a node, built from the struct the node sends and kept current by
 * three cached values read from the line's remote reference: pool, provision and, unless the
 * platform reports is600(), the poolless flag. The provision's main entity index is also this
 * model's index. Its entity is announced on the event bus when the line is initialized and again
 * when it is disposed. Struct data is pushed into the caches with setValueExternally, and later
 * reloads ask the remote reference.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.UnprotectedLine;
import sellatix.cms.idl.SonetTopology.UnprotectedLineHelper;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.sUnprotectedLineItem;
import sellatix.cms.idl.SonetTopology.sUnprotectedLineProvision;
import sellatix.util.EnumStrings;
import sellatix.util.EventBus;
import sellatix.util.SDebug;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;

public class UnprotectedLineModel extends ElementModel
{
  /**
   * Writes are ignored, so values arrive only through reads or setValueExternally.
   */
  class Pool extends CachedValue
  {
    public Pool( NodeModelDelegate main, String name )
    {
      super( main, name );
    }

    protected void setValue(Object value) throws UserException
    {
      // no-op
    }

    protected Object getValue() throws UserException
    {
      sellatix.cms.idl.SonetMedia.Pool poolRef = getUnprotectedRef().pool();

      try
      {
        // The local pool cache maps the remote pool to its index; if the pool is not cached yet,
        // the index the pool reports itself is used.
        return getPoolModels().getObjIndexFromPool( poolRef );
      }
      catch(NoSuchPoolException e)
      {
        if(UnprotectedLineModel.this.db.on())
          UnprotectedLineModel.this.db.println("Couldn't find Pool in cache. Getting it from the Node");

        return new Integer(poolRef.objIndex());
      }
    }

    public Object outer()
    {
      return UnprotectedLineModel.this;
    }
  }

  class Provision extends CachedValue
  {
    public Provision( NodeModelDelegate main, String name )
    {
      super( main, name );
    }

    protected void setValue(Object value) throws UserException
    {
      // no-op
    }

    protected Object getValue() throws UserException
    {
      return getUnprotectedRef().provision();
    }

    /**
     * Builds a new provision struct that carries only the main index of the cached one.
     */
    protected Object cloneValue()
    {
      sUnprotectedLineProvision provision = (sUnprotectedLineProvision) value;
      return new sUnprotectedLineProvision(provision.main);
    }

    public Object outer()
    {
      return UnprotectedLineModel.this;
    }
  }

  /**
   * Created only when the platform supports the query; the field stays null otherwise, and every
   * user checks for that.
   */
  class IsPoolless extends CachedValue
  {
    public IsPoolless( NodeModelDelegate main, String name)
    {
      super( main, name );
    }

    protected Object getValue() throws UserException
    {
      return new Boolean(getUnprotectedRef().isPoolless());
    }

    public Object outer()
    {
      return UnprotectedLineModel.this;
    }
  }

  private UnprotectedLine unprotectedRef = null;

  private String myString = null;

  private IEntityModel main;

  private Pool pool;
  private Provision provision;
  private IsPoolless isPoolless;

  /**
   * Creates an Unprotected Line Model from the received CORBA struct.
   *
   */
  public UnprotectedLineModel(
    NodeModelDelegate mainNode,
    int positionInParent,
    sUnprotectedLineItem udlStruct)
  {
    super(mainNode, positionInParent, udlStruct.element, mainNode.getChildDebug(UnprotectedLineModel.class));

    if (db.on()) db.println("<init>: entry of " + this);

    pool         = new Pool( mainNode, "UnprotectedLineModel.pool" );
    provision    = new Provision( mainNode, "UnprotectedLineModel.provision" );

    // If network is ONS600 then does not support isPoolless
    if (!mainNode.getPlatform().is600())
    isPoolless   = new IsPoolless( mainNode, "UnprotectedLineModel.isPoolless" );

    // Attributes must come first, because setIndex reads the main entity index from the provision
    // cache that setAttributes fills.
    setAttributes(udlStruct);
    setIndex(getMainEntityIndex());
    // The entry debug line called toString, which may have cached a name built before the
    // attributes were set; clearing it forces a rebuild.
    myString = null;

    if (db.on()) db.println("<init>: exit of " + this);
  }

  public void init()
  {
    super.init();
    
    try
    {
      // The main entity is kept so that dispose can announce the deletion on it; if the lookup
      // fails, no creation event goes out and main stays null.
      main = getMainEntityModel();
      EventBus.instance().notifyEvent("UNPROTECTED_LINE_CREATED_ON_PORT",main);
    }
    catch (AbstractCmsNoSuchEntityException ex)
    {
      if (db.on)
      {
        db.println("AbstractCmsNoSuchEntityException caught: "+ex);
        SDebug.printStackTrace(ex);
      }
    }
  }

  private UnprotectedLine getUnprotectedRef()
  {
    if (unprotectedRef == null)
      unprotectedRef = UnprotectedLineHelper.narrow(getElementRef());

    return unprotectedRef;
  }

  private PoolModelsDelegate getPoolModels()
  {
    return (PoolModelsDelegate)node.getPoolModels();
  }

  boolean referencesEntityIndex(int mainEntityIndex)
  {
    return (mainEntityIndex == getMainEntityIndex());
  }

  int[] getIndices()
  {
    return new int[]{ getMainEntityIndex() };
  }

  public void setAttributes(sUnprotectedLineItem udlStruct)
  {
    super.setAttributes( udlStruct.elementData );

    provision.setValueExternally(udlStruct.provision);
      //Custom data.
    if (udlStruct.pool != null)
    {
      // A pool index is cached only when the struct carries a pool reference; otherwise the pool
      // cache loads from the node.
      pool.setValueExternally(new Integer(udlStruct.poolIndex));
    }
  }

  protected IPoolModel getPoolModel (int poolObjIndex)
  {
    // Returns the current pool model only when its entity index is the one asked for, e.g. a line
    // in pool 5 asked about pool 7 gets null.
    if (getPoolModel() == null)
      return null;
    else if (getPoolModel().getEntityIndex() == poolObjIndex)
      return getPoolModel();
    else
      return null;
  }

  private Integer getPoolIndex()
  {
    try
    {
      // A failed read is only printed, and null is returned.
      return (Integer)pool.get();
    }
    catch (UserException ue)
    {
      SDebug.printStackTrace(ue);
      return null;
    }
  }

  public IPoolModel getPoolModel()
  {
    if (db.on) db.println("Called getPoolModel");
    return getPoolModels().find(getPoolIndex());
  }

  protected boolean containsPool(PoolModel pool)
  {
    // A poolless line belongs to no pool, so no index comparison is made.
    if (isPoolless())
      return false;
    else
    return pool.getObjIndex() == (getPoolIndex()).intValue();
  }

  private sUnprotectedLineProvision getProvision()
  {
    try
    {
      return (sUnprotectedLineProvision)provision.get();
    }
    catch (UserException ue)
    {
      SDebug.printStackTrace(ue);
      return null;
    }
  }

  private boolean isPoolless()
  {
    if (isPoolless == null)
    {
      return false;
    }
    else
    {  try
       {
         // An element that does not implement the call answers NO_IMPLEMENT, which is taken as not
         // poolless.
         return ((Boolean)isPoolless.get()).booleanValue();
       }
       catch (NO_IMPLEMENT ne)
       {
         if (db.on())
           db.println("The Network Element does not support the " +
                      "isPoolless function. Returning false.");
         return false;
       }
       catch (UserException ue)
       {
         SDebug.printStackTrace(ue);
         return false;
       }
    }
  }

  public int getMainEntityIndex() throws AbstractCmsIOException
  {
    // Read from the cached provision, so it changes only when that cache is set or reloaded.
    return getProvision().main;
  }

  public int getProtectEntityIndex()
  {
    // An unprotected line has no protecting entity, shown by -1 here and null from
    // getProtectEntityModel.
    return -1;
  }

  public IEntityModel getProtectEntityModel()
  {
    return null;
  }

  protected void updateLocal()
  {
    pool.update();
    provision.update();
    if (isPoolless != null)
      isPoolless.update();
    setChanged();
    super.updateLocal();
  }

  public void dispose()
  {
    // The deletion event goes out only if init found the main entity.
    if (main != null)
      EventBus.instance().notifyEvent("UNPROTECTED_LINE_DELETED_ON_PORT",main);
    else if(db.on) db.println("Main entity is null. Couldn't notify on EventBus");
    pool.dispose();
    provision.dispose();
    if (isPoolless != null)
      isPoolless.dispose();
    myString = null;
    super.dispose();
  }

  public void destroy()
  {
    if (db.on()) db.println("destroy(): entry");

    super.destroy();
  }

  public String toString()
  {
    if (myString == null)
    {
      try
      {
        // E.g. index 26 gives "UnprotectedLine[name/1a/type]", with the type text taken from the
        // element type's string table at position getType().
        myString = "UnprotectedLine[" + getName() + '/' + Integer.toHexString(getIndex()) +
                   '/' + EnumStrings.getStrings(eElementType.class)[getType()] + ']';
      }
      catch (Exception e)
      {
        return "UnprotectedLine[deleted/inaccessible]";
      }
    }
    return myString;
  }

  public int hashCode()
  {
    return super.hashCode();
  }

  public boolean equals(Object obj)
  {
    // Only other UnprotectedLineModels can be equal; the remaining test is the superclass's,
    // matching the inherited hashCode.
    if ( !(obj instanceof UnprotectedLineModel) )
    {
      return false;
    }
    else
    {
      return super.equals(obj);
    }
  }

}
