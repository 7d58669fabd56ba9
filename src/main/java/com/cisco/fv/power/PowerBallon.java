package com.cisco.fv.power;

import sellatix.util.IFvDebug;
import sellatix.util.view.fv.IPowerBallon;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.fv.FunctViewManagerDelegate;

import java.util.ArrayList;

/**
 * This PowerBallon informs all the
 * choosed Circuit RowSender that the power port is ready for use
 *
 *
 * @see IPowerBallon
 */
public class PowerBallon
{
    /** The instance to support Singleton pattern */
    private static PowerBallon instance;
    /** The balloon calculation thread */
    private Thread pwrThread;
    /** The collection of all the RowSenders for the Power Calculation */
    private ArrayList<IPowerBallon> sender = new ArrayList<IPowerBallon>();
    /** true if this balloon is for the CircuitTable false for an .OCHNC or the topology grapher */
    private boolean isForCircuit;

    // Debug
    protected IFvDebug db  = null;

    /**
     * Registers a debug child named "PowerBalloon"; db is never null after construction, so the
     * db.on() checks need no null guard.
     */
    protected PowerBallon(){
        db = FunctDebug.instance().addChild("PowerBalloon", "Debug the Power Balloon Thread");
    }

    /**
     * Lazy creation with no synchronization, so two threads calling this at once could each create
     * an instance.
     */
    public static PowerBallon getInstance(){
        if(instance == null){
            instance = new PowerBallon();
        }
        return instance;
    }

    /** Start the pwr Thread with the Sender, unless a calculation is already running
     * @param sender must implement IPowerBallon
     * @see IPowerBallon
     */
    public void startCalculation(IPowerBallon sender) {
        // An empty list means no calculation is running; otherwise the sender joins the list the
        // running thread informs.
        if (this.sender.size()==0){
            if(db.on()){
                db.println("Start with sender = " + sender.toString());
            }
            this.sender.add(sender);
            pwrThread = new Thread(new PowerBallonThread(), "Power Balloon Calculation");
            pwrThread.start();
        }
        else {
            if(db.on()){
                db.println("Added sender = " + sender.toString());
            }
            this.sender.add(sender);
        }
    }

    public void setForCircuit(boolean what){
        isForCircuit = what;
    }

    public boolean isForCircuit(){
        return isForCircuit;
    }

    /**
     * Informs all the senders that the power port is ready
     */
    private class PowerBallonThread  implements Runnable {

        public void run() {

            // Disables the circuit table and tools for the whole run; the enable after the try
            // restores them even when a sender throws a RuntimeException.
            FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(false);

            try {
                // Reads the live list size on every pass, so entries added while the loop runs
                // would also be informed.
                for(int i=0;i<sender.size();i++){
                    if(db.on()){
                        db.println("inform sender = " +  sender.toString());
                    }
                    sender.get(i).powerPortIsReady();
                }

                // Clearing the list marks the calculation finished, which lets the next
                // startCalculation start a new thread.
                sender.clear();
                if(db.on()){
                    db.println("clear all the senders");
                }
            }catch(RuntimeException e){
                // Clears on failure too, otherwise size() would stay non-zero and no later
                // calculation could ever start.
                sender.clear();
                if(db.on()){
                    db.println("---- RuntimeException ----  clear all the senders");
                }
            }

            FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(true);
        }
    } // end class PowerBallonThread


    public void dispose(){
        // Drops the singleton so the next getInstance builds a fresh object; a running thread
        // keeps using this old instance.
        this.instance = null;
        this.isForCircuit = false;
        this.sender.clear();
    }
}
