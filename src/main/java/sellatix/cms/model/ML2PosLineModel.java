/*
 * Represents one POS line whose admin settings, framing type and payload CRC type, sit in a
 * readable and writable CachedValue, while port info is fetched fresh through a NonCachedValue.
 * Both pick CE1000 or ML2 remote calls from the module's equipment type code, 229 selecting
 * CE1000. Path trace and SF/SD sub-models are created on first request, and RPR topology queries
 * pass through an RprPosDelegate. updateLocal, update, dispose and destroy carry each call to
 * these parts and to the base class.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortInfo;
import sellatix.cms.idl.EtherMedia.xInvalidCardMode;
import sellatix.cms.idl.EtherMedia.xProvisioningError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

import org.omg.CORBA.UserException;

public class ML2PosLineModel extends ML2LineModel implements IML2PosLineModel, IAdminLineAccess, IRprPosLineModel {

  private HoPathTraceModel hoPathTraceModel = null;
  private LoPathTraceModel loPathTraceModel = null;
  private HoSfSdModel hoSfSdModel = null;
  private LoSfSdModel loSfSdModel = null;
  
  private ML2PosPortAdminInfo ml2PosPortAdminInfo;
  private ML2PosPortInfo ml2PosPortInfo;
  /**
   * Field initialisers run after the super constructor returns, so the db handed to the delegate
   * is the one the base class has set by then.
   */
  private RprPosDelegate rprPosDelegate = new RprPosDelegate(this, db);

  public ML2PosLineModel(NodeModelDelegate nd, int i) {
    super(nd, i, nd.getChildDebug(ML2PosLineModel.class));
    ml2PosPortAdminInfo = new ML2PosPortAdminInfo(nd, "ML2PosLineModel::ML2PosPortAdminInfo");
    ml2PosPortInfo = new ML2PosPortInfo(nd, "ML2PosLineModel::ML2PosPortInfo");
  }
  
  /**
   * Remote admin-info cache; reads and writes both use this line's index and pick the CE1000 call
   * when the module's equipment type code is 229, the ML2 call otherwise.
   */
  private class ML2PosPortAdminInfo extends CachedValue {
    public ML2PosPortAdminInfo(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    protected void setValue(Object val) throws UserException {
      
      if (getModuleEqType() == 229) {
        getEtherMediaRef().setCE1000PosPortAdminInfo(getIndex(),(sML2PosPortAdminInfo)val);
      } else {
        getEtherMediaRef().setML2PosPortAdminInfo(getIndex(),(sML2PosPortAdminInfo)val);
      }
    }
    
    protected Object getValue() throws UserException {
     if (getModuleEqType() == 229) {
       return getEtherMediaRef().getCE1000PosPortAdminInfo(getIndex());
     } else {
        return getEtherMediaRef().getML2PosPortAdminInfo(getIndex());
     }
    }
    
    /**
     * Builds a new struct from the cached value's two fields, so the returned object is a
     * different instance from the one held in the cache.
     */
    protected Object cloneValue() {
      sML2PosPortAdminInfo v = (sML2PosPortAdminInfo)value;
      return new sML2PosPortAdminInfo(v.framingType, v.payloadCrcType);
    }
    
    public Object outer() { return ML2PosLineModel.this; }
  }

  private class ML2PosPortInfo extends NonCachedValue {
    public ML2PosPortInfo(NodeModelDelegate nd, String t) {
      super(nd, t);
    }
    
    protected Object getValue() throws UserException {
      if (getModuleEqType() == 229) {
        return getEtherMediaRef().getCE1000PosPortInfo(getIndex());
      }
      else {
        return getEtherMediaRef().getML2PosPortInfo(getIndex());
      }
    }
    
    public Object outer() { return ML2PosLineModel.this; }
  }
  
  /**
   * Writes through the cache. Specific IDL exceptions map to the model's own types and are caught
   * before UserException; the rest go to doUnknown.
   */
  public void setML2PosPortAdminInfo(sML2PosPortAdminInfo val) 
  throws NoSuchInterface, WrongInterfaceType, InvalidState, ProvisionError {
    if (db.on()) db.println("ML2PosLineModel::setML2PosPortAdminInfo");
    try {
      ml2PosPortAdminInfo.set(val);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInvalidState e) {
      throw new InvalidState(e);
    } catch (xProvisioningError e) {
      throw new ProvisionError(e);
    } catch (UserException e) {
      throw doUnknown("setML2PosPortAdminInfo", e);
    }
  }

  /**
   * Unlike the setter, a read can also fail with xInvalidCardMode, which surfaces as
   * InvalidCardMode.
   */
  public sML2PosPortAdminInfo getML2PosPortAdminInfo() 
  throws NoSuchInterface, WrongInterfaceType, InvalidCardMode {
    if (db.on()) db.println("ML2PosLineModel::getML2PosPortAdminInfo");
    try {
      return (sML2PosPortAdminInfo)ml2PosPortAdminInfo.get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch(xInvalidCardMode e) {
      throw new InvalidCardMode(e);
    } catch (UserException e) {
      throw doUnknown("getML2PosPortAdminInfo", e);
    }
  }

  public sML2PosPortInfo getML2PosPortInfo() throws NoSuchInterface, WrongInterfaceType {
    if (db.on()) db.println("ML2PosLineModel::getML2PosPortInfo");
    try {
      return (sML2PosPortInfo)ml2PosPortInfo.get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (UserException e) {
      throw doUnknown("getML2PosPortInfo", e);
    }
  }

  public int getLoopbackAsInt() {
    return 0;
  }
  
  /**
   * Returns the MTU from fresh port info as a decimal string; for example, 1500 gives "1500". Any
   * exception instead yields its message, which may be null, so a failure also comes back as a
   * string.
   */
  public String getMTU() {
    try {
      return Integer.toString(getML2PosPortInfo().mtu);
    }catch(Exception ex){
      return ex.getMessage();
    }
  }

  /**
   * Each sub-model is created on first request and reused afterwards. The method is synchronized
   * so two threads cannot build two instances, and dispose and destroy touch only the ones that
   * exist.
   */
  public synchronized IPathTraceModel getHoPathTraceModel() {
    if (hoPathTraceModel == null) {
      hoPathTraceModel = new HoPathTraceModel(this);
    }
    return hoPathTraceModel;
  }
  
  public synchronized IPathTraceModel getLoPathTraceModel() {
    if (loPathTraceModel == null) {
      loPathTraceModel = new LoPathTraceModel(this);
    }
    return loPathTraceModel;
  }

  public synchronized ISfSdModel getHoSfSdModel() {
    if (hoSfSdModel == null) {
      hoSfSdModel = new HoSfSdModel(this);
    }
    return hoSfSdModel;
  }

  public synchronized ISfSdModel getLoSfSdModel() {
    if (loSfSdModel == null) {
      loSfSdModel = new LoSfSdModel(this);
    }
    return loSfSdModel;
  }
  
  public IRprTopoStation getRprTopoStation()
            throws NoSuchInterface, WrongInterfaceType, ProvisionError {
     return rprPosDelegate.getRprTopoStation();
  }
  
  public IRprTopoPeers getRprTopoPeers()
          throws ProvisionError, NoSuchInterface, WrongInterfaceType {
    return rprPosDelegate.getRprTopoPeers();
  }
  
  public IInterfaceModel getInterfaceModel() {
    return this;
  }
  
  /**
   * Refreshes both remote values and the RPR delegate before the base class's own update.
   */
  protected void updateLocal(long manualUpdates) {
    ml2PosPortAdminInfo.update();
    ml2PosPortInfo.update();
    rprPosDelegate.updateLocal();
    super.updateLocal(manualUpdates);
  } 
  
  /**
   * Does the same refresh, but calls the base updateLocal with no argument.
   */
  protected void update() {
    ml2PosPortAdminInfo.update();
    ml2PosPortInfo.update();
    rprPosDelegate.updateLocal();
    super.updateLocal();
  }
  
  /**
   * Releases both value wrappers, each sub-model that was created and the RPR delegate, then the
   * base. The delegate null check matters because destroy clears that field.
   */
  public void dispose() {
    ml2PosPortAdminInfo.dispose();
    ml2PosPortInfo.dispose();
    if (hoPathTraceModel != null) {
      hoPathTraceModel.dispose();
    }
    if (loPathTraceModel != null) {
      loPathTraceModel.dispose();
    }
    if (hoSfSdModel != null) {
      hoSfSdModel.dispose();
    }
    if (loSfSdModel != null) {
      loSfSdModel.dispose();
    }
    if (rprPosDelegate != null) {
      rprPosDelegate.dispose();
    }
    super.dispose();
  }
  
  /**
   * Unlike dispose, runs the base destroy first, then the sub-models and delegate. It nulls the
   * delegate so a later dispose or destroy skips it.
   */
  public void destroy() {
    super.destroy();
    if (hoPathTraceModel != null) {
      hoPathTraceModel.destroy();
    }
    if (loPathTraceModel != null) {
      loPathTraceModel.destroy();
    }
    if (hoSfSdModel != null) {
      hoSfSdModel.destroy();
    }
    if (loSfSdModel != null) {
      loSfSdModel.destroy();
    }
    if (rprPosDelegate != null) {
      rprPosDelegate.destroy();
    }
    rprPosDelegate = null;
  }
}
