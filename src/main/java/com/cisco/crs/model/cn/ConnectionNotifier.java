package com.cisco.crs.model.cn;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IStateTransition;
import sellatix.util.SDebug;

import com.cisco.crs.model.PlatformNodeModel;

import java.util.Observable;
import java.util.Observer;

/**
 * The Connection Notifier Observer class in the CTC NMD Observer-Observable pair
 */
public class ConnectionNotifier extends INodeModel.AbstractConnectionNotifier implements Observer
{
  private FSM fsm;
  private SDebug db;

  /**
   * Create a new Connection Notifier instance
   * 
   * @param node the NMD instance
   */
  public ConnectionNotifier(PlatformNodeModel node)
  {
    // Registers with the FSM straight away; dispose() must be called to remove it, or the FSM
    // keeps a reference to this notifier.
    fsm = node.getFSM();
    db = node.getDebug();	   
    fsm.addObserver( this );
  }

  public void dispose()
  {
    fsm.deleteObserver( this );
  }

  /**
   * Update method of the Observer, notified by the FSM.
   *
   * @param   object  should be notified from the FSM
   * @param   arg Current local object state
   */
  public void update( Observable object, Object arg )
  {
    db.finer( "NMD.CN.update() - from=" + object + ", arg=" + arg );
    
    // Only updates coming from a state machine are passed on to the GUI.
    if( object instanceof IStateTransition )
    {
      // update the current state and notify the GUI
      changed();
      db.finer( "NMD.CN.update() - Notifying observers" );
      this.notifyObservers( arg );
    }
	
    db.finer( "NMD.CN.update() -  Exit" );
  }

  /**
   * A state transition (or a critical node activity) has occurred.
   */
  public void changed()
  {
    setChanged();
  }
}
