/*
 * Base for circuit models that keep a circuit's id, size, state and label as received and hand
 * them out as interface views or integer codes. init must run first: it fetches the node's
 * dispatcher and registers this model under the subclass's object type and its index. dispose
 * removes that registration with the same key. update answers a change message by marking the
 * model changed and refreshing it. It answers a delete message by detaching the model through the
 * subclass's removeFromParent and then disposing it.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.UcpCircuits.eCircuitState;
import sellatix.cms.idl.UcpCircuits.sLabel;
import sellatix.cms.model.CircuitIdFactory;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ICircuitSize;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

public abstract class AbstractUcpCircuitModel extends Model 
{

  protected NodeModelDelegate node;
  protected sCircuitId circuitId;
  protected eCircuitSize cktSize;
  protected sLabel label;
  protected eCircuitState state;

  /**
   * Null until init fetches it from the node; dispose checks for null, so disposing a model that
   * was never initialised skips deregistration.
   */
  private EventDispatcher dispatcher;

  public AbstractUcpCircuitModel(NodeModelDelegate node, int index, 
        sCircuitId circuitId, eCircuitSize cktSize,
        eCircuitState state, sLabel label,
        SDebug debug) 
  {
    super(debug);
    this.node = node;
    // index is a field of Model, not declared here; together with getObjectType it is the key used
    // to register and deregister with the dispatcher.
    this.index = index;
    this.circuitId = circuitId;
    this.cktSize = cktSize;
    this.label = label;
    this.state  = state;

    dispatcher = null;  
  }

  public INodeModel getNodeModel() 
  {
    return node;
  }

  public ICircuitId getCircuitId()
  {
    // A new interface view is built from the stored struct on each call rather than cached.
    return CircuitIdFactory.getICircuitId(circuitId);
  }

  public int getCktSize()
  {
    // Returns the enum's integer code, which printString turns back into a size object through
    // CircuitSize.
    return cktSize.value();
  }

  public ILabel getLabel()
  {
    return LabelFactory.getILabel(label);
  }

  public int getCircuitState()
  {
    return state.value();
  }
 
  public void update(Observable o, Object arg) 
  {
    // Messages from other observable kinds are ignored; arg must be an IObjectMessageInfo, or the
    // cast fails.
    if (o instanceof CmsObservable) {
      int type = ((IObjectMessageInfo)arg).getUpdateType();
      // 0 = deleted, 1 = changed, 2 = structure changed
      switch (type) {
      case 1:
        if (db.on()) db.println(this.getClass().getName() + " update():    this CHANGED");
        setChanged();
        updateLocal();
        break;
      case 0:
        if (db.on()) db.println(this.getClass().getName() + "::update():    this DELETED");
        // The subclass hook detaches the model from its parent first; dispose then drops the
        // dispatcher registration.
        removeFromParent();
        dispose();
        break;
      case 2: 
        // Structure changes are only logged at this level.
        if (db.on()) db.println(this.getClass().getName() + " update():    STRUCTURE CHANGED");
        break;
      default:
        if (db.on()) db.println(this.getClass().getName() + "update():    " +
                    "UNKNOWN NE UPDATE TYPE" + type);
      }
    }
  }
  
  protected abstract ObjectType getObjectType();
  protected abstract void removeFromParent();  
  
  public void init()
  {
    super.init0();
        
    // The dispatcher is kept in a field so that dispose deregisters from the same instance it
    // registered with.
    dispatcher = node.getDispatcher();
    if (dispatcher != null)
        dispatcher.addObserver(getObjectType(), index, this);
  }

  public void destroy()
  {
    super.destroy();
  }

  public void dispose()
  {
    if (dispatcher != null) 
        dispatcher.deleteObserver(getObjectType(), index, this);
    super.dispose();
  }

  protected void printString(sellatix.util.SDebug debug)
  {
    debug.println("CircuitId:: nodeId: " + circuitId.nodeId +
            " UniquePart:: uniqueId: " + circuitId.uniquePart.uniqueId
           );

    // CKT TYPE FROM CKT SIZE
    ICircuitSize cktSize =  CircuitSize.getCircuitSize(this.getCktSize());
    debug.print("cktSize: " + cktSize.size2widthOfHoCircuit() + " State: ");
    
    // Maps the state code to a name: 0 prints CLOSED, 7 prints OPEN, and any code outside 0 to 8
    // prints UNKNOWN.
    switch(state.value()) {
      case 0: 
        debug.println("CLOSED");
      break;
      case 1:
        debug.println("OPENING"); 
      break;
      case 2: 
        debug.println("WAIT_CC"); 
      break;
      case 3: 
        debug.println("RETRY"); 
      break;
      case 4: 
        debug.println("LISTENING"); 
      break;
      case 5: 
        debug.println("OPEN_PENDING"); 
      break;
      case 6: 
        debug.println("CLEARING"); 
      break;
      case 7: 
        debug.println("OPEN"); 
      break;
      case 8: 
        debug.println("FAILED"); 
      break;

      default: 
        debug.println("UNKNOWN"); 
    }
    debug.println("Label:: s: " + label.s +
            " u: " + label.u +
            " k: " + label.k +
            " l: " + label.l +
            " m: " + label.m
           ); 
  }

}
