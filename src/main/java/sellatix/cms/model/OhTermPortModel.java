/*
 * Base for port entities that act as overhead channel endpoints; each subclass names its channel
 * type through getOhChannelType. From that type and the node's OH connection models it derives
 * admin state, service state and the matching termination model, and it refuses every admin state
 * change.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

public abstract class OhTermPortModel extends PortModel
{
  public OhTermPortModel(NodeModelDelegate dg, int portIndex, eEqType etype,
     eClass eClass, int shelfId)
  { this(dg, portIndex, etype, eClass, shelfId, 
    dg.getChildDebug(OhTermPortModel.class)); }
  
  public OhTermPortModel(NodeModelDelegate dg, int portIndex, eEqType etype,
     eClass eClass, int shelfId, SDebug db)
  { super(dg, portIndex, etype, eClass, shelfId, db); }
  
  public IInterfaceModel getInterfaceModel()
  { return null; }
  
  public int getAdminState()
  {
    // 0 when the node's OH connection models report this port's channel in use, otherwise 1.
    return node.getOhConnectionModels().isChannelInUse(
      getEntityIndex(), OhChannelType.getOhChannelTypeObj(
        getOhChannelType())) ?
      0 :
      1;
  }
  
  public int getServiceStateType()
  {
    // Service state type is 102 for admin state 0 and 104 otherwise.
    return getAdminState() == 0 ?
      102 : 
      104;
  }
  
  public IOhTermModel getOhTermModel()
  {
    OhTerms terms = ((OhConnectionModelsDelegate)node.getOhConnectionModels()).
      getOhTerms();
    OhChannelType type = OhChannelType.getOhChannelTypeObj(getOhChannelType());
    // Looks up the termination by this port's entity index and channel type; the cast assumes a
    // match is an IOhTermModel.
    return (IOhTermModel)terms.findConnectionModel(entityIndex, type);
  }
  
  protected abstract int getOhChannelType();
  
  public boolean maybeSetAdminState(int newState, int timeout, int cookie)
  { 
    db.info("OhTermPortModel.maybeSetAdminState()");
    return false;
  }
}
