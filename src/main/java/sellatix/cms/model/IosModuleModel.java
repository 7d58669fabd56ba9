/*
 * Module model that creates its IosConfigModel and IosAccessModel lazily on first request, passing
 * its node and entity index, and forwards dispose and destroy to whichever of them exist. The
 * getters are synchronized, so concurrent first calls create only one instance each. Console state
 * comes from the node security model's shell access state.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

public class IosModuleModel extends ModuleModel implements IIosModule {

  // used to hold information about sources of ios config
  private IosConfigModel iosConfigModel;

  private IosAccessModel iosAccessModel;

  public IosModuleModel(NodeModelDelegate nodeModel, int entityIndex,
      eEqType equipmentType, eClass equipmentClass, int plugInSlot) {
    this(nodeModel, entityIndex, equipmentType, equipmentClass, plugInSlot, nodeModel
        .getChildDebug(IosModuleModel.class));
  }

  public IosModuleModel(NodeModelDelegate nodeModel, int entityIndex,
      eEqType equipmentType, eClass equipmentClass, int plugInSlot, SDebug db) {
    super(nodeModel, entityIndex, equipmentType, equipmentClass, plugInSlot, db);
  }// constructor

  public synchronized IosConfigModel getIosConfig() {
    // supportsIOS returns true, so the first call always creates the model and later calls return
    // the same instance.
    if (supportsIOS() && null == iosConfigModel) {
      iosConfigModel = new IosConfigModel(node, this.entityIndex);
    }
    return iosConfigModel;
  }// getIosConfig

  public synchronized IosAccessModel getIosAccess() {
    if (supportsIOS() && null == iosAccessModel) {
      iosAccessModel = new IosAccessModel(node, this.entityIndex);
    }
    return iosAccessModel;
  }// getIosAccess

  /**
   * Children are disposed before the module itself; destroy, below, does the opposite and runs
   * super.destroy first.
   */
  public void dispose() {
    if (null != iosConfigModel) {
      iosConfigModel.dispose();
    }

    if (null != iosAccessModel) {
      iosAccessModel.dispose();
    }

    super.dispose();
  }// dispose

  public void destroy() {
    super.destroy();

    if (iosConfigModel != null) {
      iosConfigModel.destroy();
    }

    if (iosAccessModel != null) {
      iosAccessModel.destroy();
    }

  }// destroy

  /**
   * All supported equipment supports IOS configuration; hence always
   * returns true.
   */
  public boolean supportsIOS() {
    return true;
  }// supportsIOS

  private AccessState getShellAccessState() 
  {
    return ((SecurityModel)getNodeModel().getSecurityModel()).getAccessState(AccessMechanism.SHELL_ACCESS);
  } // getShellAccessState

  public boolean isConsoleEnabled() 
  {
    // Any state other than DISABLED counts as enabled, including SECURE; isConsoleSecure is true
    // only for SECURE.
    if(getShellAccessState().intValue() != AccessState.DISABLED.intValue()) 
    {
      return true;
    } 
    else 
    {
      return false;
    }

  } // isConsoleEnabled

  public boolean isConsoleSecure() 
  {
    if(getShellAccessState().intValue() == AccessState.SECURE.intValue()) 
    {
      return true;
    } 
    else 
    {
      return false;
    }

  } // isConsoleSecure

}// class IosModuleModel
