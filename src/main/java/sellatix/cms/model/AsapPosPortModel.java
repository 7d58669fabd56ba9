/*
 * Port model variant whose numbering and admin-state handling differ from PortModel. getPortNum
 * forces the last element to 1, and getPort shifts the position under one parent type. Loopback
 * and monitor circuits are reported as unsupported, and admin-state changes under policy 2 go
 * straight to the interface model.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class AsapPosPortModel
  extends PortModel
{

  public AsapPosPortModel( NodeModelDelegate node, int index, eEqType type,                  
                           eClass aClass, int port )
  {
    super(node, index, type, aClass, port);
    this.index = index;
  }

  public void init()
  {
    super.init();
  }


  public int[] getPortNum()
  {
    // Works on the inherited portNum array rather than the returned value and overwrites its last
    // element, so {2, 5, 3} becomes {2, 5, 1}; callers receive that field array itself.
    super.getPortNum();
    final int last = portNum.length - 1;
    portNum[last] = 1;
    return portNum;
  }


  public String toString()
  {
    return "ASAP_POS" + super.toString();
  }

  public boolean isInLoopback()
  {
    return false;
  }

  public boolean supportsMonitorCircuits()
  {
    return false;
  }

  public boolean maybeSetAdminState(final int targetState,
                                    final int hierarchyPolicy,
            final int circuitSize )
    throws NoSuchInterface, LoopbackActive, UnsupportedOperation,
           SyncProvError, InvalidState, ProvisionError
  {
    db.info("AsapEtherPortModel" + this + ".maybeSetAdminState(): " +
            "targetState:" + targetState +
            ", policy:" + hierarchyPolicy +
            ", circuitSize:" + circuitSize);
    
    boolean success = false;
    
       
    // Being in the target state already counts as success, with no call made.
    if (getAdminState() == targetState) {
      return true;
    }

    // Policy 2: hand the state straight to the interface on the NE
    if (hierarchyPolicy == 2)
    {
      // A target of -1 or a missing interface model leaves success false; for example, policy 2
      // with target -1 returns false.
      if ((targetState != -1))
      {

        if (targetState != -1)
        {
          InterfaceModel im = (InterfaceModel)getInterfaceModel();
          if (im != null)
          {
            db.info("maybeSetAdminState: passing on to NE");
            im.setAdminState(targetState);
            success = true;
          }
        }
      }
    }         
    else
    {
      success = super.maybeSetAdminState(targetState, hierarchyPolicy,
                                  circuitSize);
    }

    return success;
  } 

  public int getPort()
  {
    IEntityModel parent = getParent();
    
    int port = getPositionInParent();
    
    // Under a parent of equipment type 63 the port is one less than the position; for example,
    // position 3 gives port 2.
    if(parent.getEqType() == 63)
    {
        port--;
    }
    
    return port;
  
  }
}
