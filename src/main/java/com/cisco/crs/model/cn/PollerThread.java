package com.cisco.crs.model.cn;

import sellatix.util.SDebug;

import com.cisco.crs.model.PlatformNodeModel;

/**
 * A thread that provides a means for a model to regularly run its poller method.
 */
public class PollerThread extends Thread
{
    /** the polling period */
    private static final long POLLING_PERIOD = 30000;

    /**
     * the the nmd debug instance
     */
    private SDebug db;

    /** the poller */
    private com.cisco.crs.model.cn.Poller poller;

    /** the FSM */
    private com.cisco.crs.model.cn.FSM fsm;

    /**
     * Constructor
     *
     * @param model the model associated with this poller
     */
    public PollerThread (PlatformNodeModel model)
    {
        super("Poller for " + model.getName());
        db = model.getDebug();
        poller = new com.cisco.crs.model.cn.Poller(model);
        fsm = model.getFSM();
    }

    /**
     * Returns the desired polling period.
     */
    private long getPollingPeriod ()
    {
        return POLLING_PERIOD;
    }

    /**
     * Waits on this thread for the amount of time returned by getPollingPeriod.
     */
    private synchronized void pause ()
    {
        try
        {
            // Waits up to POLLING_PERIOD (30000 ms, 30 seconds); an interrupt, such as one left
            // over from the keep-alive alarm, ends the wait early.
            wait(getPollingPeriod());
        }
        catch (InterruptedException ex)
        {
            if (db.isFinestEnabled())
                SDebug.printStackTrace(ex);
        }
    }

    /**
     * Set the Poller object to null and shutdown the PollerThread main loop, essentially ending this PollerThread
     */
    public void doDestroy()
    {
        poller.dispose();
        poller = null;
    }

    /**
     * This is the main loop for the Default Poller.
     */
    public void run()
    {
      db.fine("PollerThread.run(): Default Poller run()");
    
        // The loop ends only once doDestroy() has set poller to null, and at most one polling
        // period later because pause() waits on its own.
        while (poller != null)
        {
            try
            {
                if(poller.poll())
                {
                    if (db.on())
                        db.println("Polling succeeded");
                }
                else
                {
                    if (db.on())
                        db.println("Polling failed");
                }
                pause(); //wait before taking the next poll
            }
            catch (Throwable e)
            {
              db.fine("Caught an Exception in the poller thread");
              if (db.isFinestEnabled())
                SDebug.printStackTrace(e);
            }
        }
           
        db.fine("PollerThread.run():pollerThread exiting, w FSM state:");
        fsm.printStates();
    }
}
