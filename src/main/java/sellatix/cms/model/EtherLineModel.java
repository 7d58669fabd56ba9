/*
 * Models an Ethernet line interface that owns three helpers: an RMON model, an optics provisioning
 * extension model, and a cached pre-service alarm suppression flag read and written through the
 * node's Ether media reference. updateLocal refreshes the flag. The flag is exposed as a Boolean
 * through get and set methods that turn xProvisionError into EMCProvisionError. The two child
 * models are disposed or destroyed before the superclass. Connections come from the pool model
 * registered under this interface's index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

// REVISIT: why does/should this extend EtherMediaModel
public class EtherLineModel extends EtherMediaModel implements ISupportsRMON, ISupportsOpticsProvExtModel {
  private RmonModel rmonModel;
  private OpticsProvExtModel opticsProvExtModel;
  private PreServiceAlarmSuppress preServiceAlarmSuppress;

  // INNER CLASS
    private class PreServiceAlarmSuppress extends CachedValue {
        public PreServiceAlarmSuppress(NodeModelDelegate nmd, String memberName) {
            super(nmd, memberName);
        }

        protected void setValue(Object value) throws xProvisionError, UserException {
            // The value is unboxed here, so set must be given a Boolean.
            boolean status = ((Boolean)value).booleanValue();
            getEtherMediaRef().setPreServiceAlarmSuppress(getIndex(), status);
        }

        protected Object getValue() throws xProvisionError, UserException {
            // Wraps the node's boolean reply so the cached holder can store it as an Object.
            return new Boolean(getEtherMediaRef().getPreServiceAlarmSuppress(getIndex()));
        }

        public Object outer() {return EtherLineModel.this;}
    }

  /**
   * Construct Ethernet Line providing debug.
   */
  public EtherLineModel(NodeModelDelegate nodeModel, int idx) {
    this(nodeModel, idx, nodeModel.getChildDebug(EtherLineModel.class));
  }


  public EtherLineModel(NodeModelDelegate nodeModel, int idx, SDebug dbug) {
    super(nodeModel, idx, dbug);

    // hasDSx stays true unless the module is a DwdmModuleModel; if no module is found, the
    // exception is dropped and the default true is kept. For example, a line on a DWDM module
    // builds its RmonModel with hasDSx false.
    ModuleModel mod = null;
    boolean hasDSx = true;
    try {
        mod = getModuleModel();
        if(mod instanceof DwdmModuleModel)
           hasDSx = false;
        else
           hasDSx = true;
    }
    catch(AbstractCmsNoSuchEntityException e) {
    }

    opticsProvExtModel = new OpticsProvExtModel(this);
    rmonModel = new RmonModel((NodeModelDelegate)getNodeModel(), this, hasDSx);
    this.preServiceAlarmSuppress  = new PreServiceAlarmSuppress(nodeModel, "EtherLineModel.preServiceAlarmSuppress");
  }
  /**
   * Returns connections for this port
   */
  public List getConnectionsList() {
      // Looks up the pool by this interface's index; with no pool, an empty list is returned
      // instead of null.
      PoolModel pool = (PoolModel)getNodeModelDelegate().getPoolModels().getPoolModel(getIndex());

      if (pool != null)
          return pool.getConnectionsList();
      else
          return new LinkedList();
  }

  /**
   * Handles getting the Rmon Model if necessary
   *
   * @return The Rmon Model
   */
  public IRmonModel getRmonModel() {
      return rmonModel;
  }

  /**
   * Handles getting the OpticsProvExtModel if necessary
   *
   * @return The OpticsProvExtModel
   */
  public IOpticsProvExtModel getOpticsProvExtModel() {
      return(opticsProvExtModel);
  }

  /**
   * Updates local status of cached references.
   */
  protected void updateLocal(long seqNum) {
    if(db.on()) db.println("EtherLineModel::updateLocal(sequenceNum)");

    // Refreshes the flag and marks this model changed before the superclass update runs.
    preServiceAlarmSuppress.update();
    setChanged();

    super.updateLocal(seqNum);
  }

  public Boolean getPreServiceAlarmSuppress() throws EMCProvisionError {
        try {
            return (Boolean)preServiceAlarmSuppress.get();
        }
        catch (xProvisionError e) {
            // The node's provisioning error is rewrapped together with the node's platform; other
            // user exceptions go through doUnknown and are thrown.
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (UserException userException) {
            throw NodeModelDelegate.doUnknown(db, "getPreServiceAlarmSuppress", userException);
        }
    }

    public void setPreServiceAlarmSuppress(Boolean  status) throws EMCProvisionError {
        try {
            preServiceAlarmSuppress.set(status);
        }
        catch (xProvisionError e) {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (UserException userException) {
            throw NodeModelDelegate.doUnknown(db, "setPreServiceAlarmSuppress", userException);
        }
    }

  /**
   * Handles disposal of the Rmon and optics models.
   */
  public void dispose() {
     // The child models are released before the superclass disposes this model; destroy below
     // follows the same order.
     rmonModel.dispose();
     opticsProvExtModel.dispose();
     super.dispose();
  }


  /**
   * Handles destruction of the Rmon and optics models.
   */
  public void destroy() {
    rmonModel.destroy();
    opticsProvExtModel.destroy();
    super.destroy();
  }

}
