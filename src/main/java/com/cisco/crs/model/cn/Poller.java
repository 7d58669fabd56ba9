package com.cisco.crs.model.cn;

import sellatix.cms.model.IPoller;
import sellatix.cms.model.IStateTransition;
import sellatix.cms.model.NodePollerException;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.tty.TTYSessionsPool;

import com.cisco.crs.model.CLICommander;
import com.cisco.crs.model.PlatformNodeModel;

/**
 * The Poller class in the CTC NMD Observer-Observable pair. This class attempts
 * to poll CTC IP nodes using keep-alive messages. Note that this
 * default poller relies completely on the XR device CLI commanders
 */
public class Poller implements IPoller, IObserver
{
    private PlatformNodeModel node;
    private FSM fsm;
    private CLICommander commander;
    private SDebug db;
    private boolean lastsuccessfulka;

    /**
     * Constructor of the Poller class responsible to poll the XR device
     *
     * @param node the model to poll
     */
    public Poller(PlatformNodeModel node)
    {
        this.node = node;
        fsm = node.getFSM();
        commander = node.getCLICommander();
        commander.addObserver(this);
        db = node.getDebug();
    }

    public void dispose()
    {
      commander.deleteObserver( this );
      // Disposing the poller also disposes the shared FSM's debug instance.
      fsm.dispose();
    }

    /**
     * Do the poll using a keep-alive
     *
     * @see sellatix.cms.model.IPoller#poll()
     */
    public boolean poll()
    {
        boolean status = true;

        Integer currentFSMState = fsm.getCurrentState();

        /*
         * We set up an alarm thread that will interrupt us if the keep-alive
         * gets hung up.  Then if we get that interrupt, we'll consider it
         * a keep-alive failure.
         */

        Thread curth = Thread.currentThread();
        // The alarm interrupts the polling thread after KEEPALIVE_TIMEOUT, so a hung keep-alive
        // ends as a failure instead of blocking the poller.
        Thread alarmth = new Thread()
        {
            public void run()
            {
                try
                {
                    Thread.sleep(TTYSessionsPool.KEEPALIVE_TIMEOUT);
                    curth.interrupt();
                }
                catch (InterruptedException ie)
                {
                }
            }
        };
        alarmth.start();

        
        /*
          * A successful keep-alive moves the FSM to INITED, unless the
          * software versions are incompatible.
          */
      try
      {
        lastsuccessfulka = false;
        node.getCLICommander().sendKeepAlive();
        // Stops the alarm once the keep-alive returns; if the alarm has already fired, the
        // interrupt flag may stay set on this thread.
        alarmth.interrupt();
        lastsuccessfulka = true;
      }
      catch (Exception ex)
      {
        alarmth.interrupt();
        db.println("Keep alive failed: " + ex.getMessage());
      }

      if (lastsuccessfulka)
      {
        Integer versionCompatibilityStatus;
        // The version check is skipped while already INITED, so it only runs when entering INITED
        // from another state.
        if (currentFSMState != IStateTransition.INITED
          && !PlatformNodeModel.checkSwVersionCompatibility(node.getName(), node.getSwVersion()))
        {

          versionCompatibilityStatus =
            IStateTransition.INCOMPATIBLE_SW_VERSION;

          Exception ex =
            new Exception("CTC software version "
                          + node.getPeerNode().getSwVersion()
                          + " is incompatible with IOS-XR  software version "
                          + node.getSwVersion() + ".");

          // An incompatible version moves the FSM to INCOMPATIBLE while poll() still returns true.
          fsm.setState(IStateTransition.INCOMPATIBLE,
                     versionCompatibilityStatus, ex);
         }
         else
         {
          versionCompatibilityStatus = IStateTransition.SUCCESS;
          fsm.setState(IStateTransition.INITED,
                     versionCompatibilityStatus, IStateTransition.NO_EXCEPTION);
         }
      }
      else
      {
        db.println("Keep alive failed.");
        status = false;
        // A failed keep-alive is the only case where poll() returns false.
        fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, IStateTransition.NO_EXCEPTION);
     }

        return status;
    }

    /**
      * Recover the devices that have failed during the polling phase.
      * This implementation calls recoverWithStatus() do the recover the device and to get the status
       * @param backoffperiod the backoff period
       * @see sellatix.cms.model.IPoller#recover( int )
       */
    public void recover( int backoffperiod )
        throws NodePollerException
    {
        int status = recoverWithStatus( backoffperiod );
        db.fine("recover() called recoverWithStatus and it returned " + status );
    }

    /**
      * Recover the devices that have failed during the polling phase. It returns integer status depending on
      * recover operation is successful or not
       * @param backoffperiod the backoff period
    * @return  int status gives recover status of the object; this implementation always returns 0
       * @see sellatix.cms.model.IPoller#recover( int )
       */
    public int recoverWithStatus( int backoffperiod )
    throws NodePollerException
    {
        // No recovery is done here; the caller always gets 0.
        return 0;
    }

    /**
     * stoprecovery() should be called once recovery is done
     * This is to stop the NodePoller objects created during recovery.
     *
     * @see sellatix.cms.model.IPoller#stoprecover()
     */
    public void stoprecover() throws NodePollerException
    {
    }

    /**
     * Update
     *
     * @param o    the observed object
     * @param arg  an argument message specific to the object
     * @see sellatix.util.IObserver#update(IObservable,Object)
     */
    public void update(IObservable o, Object arg)
    {
        // HOST_UNREACHABLE is matched by reference, and the state drops to RETRY_INIT with the
        // commander's last exception.
        if (o instanceof CLICommander && arg == CLICommander.HOST_UNREACHABLE)
        {
            fsm.setState(IStateTransition.RETRY_INIT,
                     IStateTransition.RUN_TIME_FAILURE,
                     commander.getLastException());
        }
    }
}
