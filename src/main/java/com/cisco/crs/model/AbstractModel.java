/*
 * Base for models that keep their owning platform node model and relay change notices. When an
 * observed object reports CHANGED, the model marks itself changed and passes the same argument to
 * its own observers; other updates are only logged.
 */
package com.cisco.crs.model;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;

import java.util.Observable;

public abstract class AbstractModel extends Model implements IObserver {
  public static final int[] emptyIntArray = {};

  protected PlatformNodeModel node;

  public AbstractModel(PlatformNodeModel nmd, SDebug debug) {
    super(debug);
    node = nmd;
  }

  @Override
  public INodeModel getNodeModel() {
    return node;
  }

  public PlatformNodeModel getNMD() {
    return node;
  }

  @Override
  public void update(Observable o, Object arg) {
    if(db.on()) db.println("Received an update from "+o+", arg="+arg);
    // Identity comparison with the enum constant; any other argument, null included, stops after
    // the debug print.
    if(arg == ModelUpdateType.CHANGED) {
      setChanged();
      notifyObservers(arg);
    }
  }

  /**
   * Same forwarding rule for the sellatix IObservable path.
   */
  public void update(IObservable node, Object o) {
    if(db.on()) db.println("Received an update from "+node+", o="+o);
    if(o == ModelUpdateType.CHANGED) {
      setChanged();
      notifyObservers(o);
    }
  }

}
