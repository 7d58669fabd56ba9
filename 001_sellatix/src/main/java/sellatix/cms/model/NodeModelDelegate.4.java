package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.EnumStrings;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import java.io.IOException;
import java.util.HashMap;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.UserException;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel {

    private NodeId nodeId;

    private IpConfig ipConfig;
    private SecureIpConfig secureIpConfig;

    private SDebug nullifyDb;
    private PollerThread pollerThread = null;
    private FSM fsm = null;

    private ConnectionNotifier connectionNotifier;
    private Thread curPollerThread;
    private boolean incompatNotified;

    private String hostName;

    private Poller nmdPoller = null;

    private static int numberOfResets = 0;

    private NodeModelDelegateDebug dbFSM;


    /**
     * Poller that drives the node's state machine.
     */
    public class Poller implements IPoller {

        int lastState = 0;
        boolean bStopRecover = false;

        /**
         * Runs the handler for the given state. bStateChanged is true only on the first call after
         * the state differs from the last one handled, so handlers notify listeners once per
         * transition rather than on every retry.
         */
        private void checkState(Integer state, int retries)
        throws IOException {
            boolean bStateChanged;

            // lastState is read and written under the poller's lock so that concurrent checks
            // agree on whether the state changed.
            synchronized (this) {
                bStateChanged = (state.intValue() != lastState);
                if (bStateChanged) {
                    dbFSM.fine("checkState: lastState " +
                     EnumStrings.getString(IStateTransition.class,lastState) + " newState "+EnumStrings.getString(IStateTransition.class,state.intValue()));
                    lastState = state.intValue();
                }
            }
            try {
                switch (state.intValue()) {
                        case IStateTransition.UNINITIALIZED:
                            doUninitialized(bStateChanged);
                            break;
                        case IStateTransition.LITE_INITED:
                            doLiteInited(bStateChanged);
                            break;
                        case IStateTransition.INITED:
                            doInited(bStateChanged);
                            break;
                        case IStateTransition.RETRY_INIT:
                            // pause only after the first two tries.
                            if (retries > 1) {
                                pauserecover();
                            }
                            doRetryInit(bStateChanged);
                            break;
                        case IStateTransition.RESETTING:
                            // pause only after the first two tries.
                            if (retries > 1) {
                                pauserecover();
                            }
                            doResetting(bStateChanged);
                            break;
                        case IStateTransition.INCOMPATIBLE:
                            doIncompatible(bStateChanged);
                            break;
                        case IStateTransition.NOT_AUTHENTICATED:
                            doNotAuthenticated(bStateChanged);
                            break;
                        case IStateTransition.DESTROYED:
                            doDestroyed(bStateChanged);
                            break;
                        case IStateTransition.LOGOUT:
                            doLogout(bStateChanged);
                        break;
                    default:
                        fsm.printStates();
                        dbFSM.fine("checkState(): state(" +
                             state.intValue() + ") is not valid");
                        break;
                }
            } catch (Throwable t) {
                // For debugging purposes
                if (dbFSM.on()) {
                    dbFSM.fine("checkState(): Throwable Exception in poller");
                    dbFSM.printStackTrace(t);
                }
                if (isCtcInCtmMode()) {
                    if (t instanceof IOException)
                        throw (IOException) t;
                    else
                        throw new IOException(t.getMessage());
                }
            }
        }

        /**
         * Check the number of times the node has been in a state.
         */
        private int checkCountFor(Integer state, HashMap retryCount) {
            int numberOfRetries = 0;
            IntHolder holder = (IntHolder) retryCount.get(state);

            if (holder != null)
                numberOfRetries = holder.value++;
            else
                retryCount.put(state, new IntHolder(1));

            return numberOfRetries;
        }

        public void recover(int retry) throws NodePollerException {
            int status = recoverWithStatus(retry);
            db.fine("recover() called recoverWithStatus and it returned " + status);
        }


        /**
         * Runs the state machine until it reaches INITED and returns 1, or 2 if RESETTING was seen
         * on the way, which means a resync is required. It throws NodePollerException when the FSM
         * is DESTROYED, when an IOException escapes checkState, or when the retry budget runs out.
         * With retry <= 0 nothing is run and 1 is returned.
         */
        public int recoverWithStatus(int retry) throws NodePollerException {
            Integer currentState;
            int numberOfRetries;

            db.fine("recover(): started");
            fsm.printStates();

            // 2 means a resync is required
            int status = 1;

            if (retry > 0) {
                HashMap retryCountDown = new HashMap();
                currentState = fsm.getCurrentState();

                // Remember the thread doing the recovery.
                curPollerThread = Thread.currentThread();
                numberOfRetries = checkCountFor(currentState,retryCountDown);
                try {

                    // The budget is counted per state, not in total. The loop ends once the state
                    // about to be handled has already been handled retry times. With retry = 3, a
                    // node alternating between RETRY_INIT and RESETTING may run up to six handler
                    // calls.
                    while (numberOfRetries < retry) {
                        dbFSM.fine("recovery(): FSM " + fsm.toString(lastState) +
                                   " -> " + fsm.toString(currentState) +
                                   " tries=" + numberOfRetries);

                        // Error mechanism
                        if (status != 2 && currentState == IStateTransition.RESETTING) {
                            db.fine("recovery(): Status: RESYNC REQUIRED");
                            status = 2;
                        }

                        // The switch below tests the state captured before the handler ran, so
                        // INITED returns only after doInited has run. The next state is read fresh
                        // from the FSM afterwards because the handler may have moved it.
                        checkState(currentState, numberOfRetries);
                        switch (currentState.intValue()) {
                            case IStateTransition.INITED:
                                dbFSM.fine("recovery(): FSM INITED, returning status");
                                fsm.printStates();
                                return status;
                            case IStateTransition.DESTROYED:
                                dbFSM.fine("recovery(): FSM DESTROYED");
                                dbFSM.fine("throwing NodePollerException with msg \"NMD destroyed\".");
                                fsm.printStates();
                                throw new NodePollerException("The NMD was destroyed.");
                        }


                        // The count is looked up again for the new state, so bouncing between
                        // states does not exhaust another state's budget.
                        currentState = fsm.getCurrentState();
                        numberOfRetries = checkCountFor(currentState, retryCountDown);
                    }

                } catch (IOException t) {
                    // If we get an IO exception..
                    dbFSM.fine("recovery(): Caught a Thrawable exceptions throwing:");
                    dbFSM.fine("  NodePollerException with msg \"Exception:" + t.getMessage() + "\".");
                    throw new NodePollerException("Exception:" + t.getMessage());
                }

                dbFSM.fine("recovery(): retry count over, FSM NOT inited");
                dbFSM.fine("throwing NodePollerException with msg \"Retrycount over\".");
                throw new NodePollerException("The retry count has ended.");
            } else {
                dbFSM.fine("recover(): retry <= 0 " + retry);
            }
            return status;
        }

        public void stoprecover() throws NodePollerException {
            bStopRecover = true;
        }

        /**
         * doDestroyed(boolean bStateChanged)
         *
         * The state of the NMD is destroyed. All we do here is free memory.
         *  
         */
        private void doDestroyed(boolean bStateChanged) {

            // Listeners are notified before any resources are released.
            if (bStateChanged) {
                fsm.doNotification();
            }

            if (connectionNotifier != null) {
                connectionNotifier.dispose();
                connectionNotifier = null;
            }

            dbFSM.fine("doDestroyed():DESTROYED and about to break the switch");

            if(nullifyDb.on()){
                setAttributesNull();
            }     
            // This node is removed from the model registry before the lingering-model dump, so the
            // dump lists only models still held elsewhere.
            Model.removeNode(NodeModelDelegate.this);
            if (db.on()) {
                try {
                    dumpLingeringModels();
                } catch (Exception e) {
                    db.println("[doDestroyed] dumpLingeringModels(): " + e);
                    db.printStackTrace(e);
                }
            }

            db.fine("[doDestroyed] disposing the fsm class.");
            // The FSM is disposed before the debuggers because the steps in between still log
            // through db. db and dbFSM must stay last since nothing can log after them.
            fsm.dispose();

            if (nmdPoller != null) {
                db.fine("[doDestroyed] setting nmdPoller to null.");
                nmdPoller = null;
            }

            if (pollerThread != null) {
                db.fine("[doDestroyed] setting pollerThread to null.");
                pollerThread = null;
            }
            if (db.on()) {
                db.fine("[doDestroyed] disposing the db debugger class.");
            }
            db.dispose();

            if (dbFSM.on()) {
                dbFSM.fine("[doDestroyed] disposing the FSM Debbugger classs.");
            } 
            dbFSM.dispose();


            return;
        }

        private void doLogout(boolean bStateChanged) {

        
            if (bStateChanged) {
               fsm.doNotification();
            } 
            
            
            dbFSM.fine("doLogout(): logged out");
            return;
        }

        /**
         * doIncompatible(boolean bStateChanged)
         *
         * The NMD is incompatible to some degree.
         */
        private void doIncompatible(boolean bStateChanged) {
            dbFSM.fine("doIncompatible():INCOMPATIBLE and about to unregister");

            // Remove the node that failed from the registry
            unregisterCTC();

            dbFSM.fine("doIncompatible():INCOMPATIBLE and about to " + (bStateChanged ?
                       "" :
                       "not ") + "notify");

            // before we notify that the node is incompatible, make
            // sure we have notified that the connection has gone bad.
            setConnectionState(false);

            // we only notify on a state change.
            if (bStateChanged && !incompatNotified) {
                incompatNotified = true;
                db.fine("about to send INCOMPAT notification");
                fsm.doNotification();
            }

            dbFSM.fine("doIncompatible():INCOMPATIBLE and about to pause");
        }

        /**
         * doInited(boolean bStateChanged)
         *
         * This method deals with the FSM in the INITED state.
         */
        private void doInited(boolean bStateChanged) {

            dbFSM.fine("doInited(): INITED and about to notify");
            fsm.printStates();
            setConnectionState(true);

            setInitializationState(true);
            setSecurityAuthenticated(true);

            // return the number of resets to 0
            numberOfResets = 0;
            if (bStateChanged) {
                fsm.doNotification();
            }

            return;
        }

        /**
         * doLiteInited(boolean bStateChanged)
         *
         * This method deals with the FSM in the LITE_INITED state.
         */

        private void doLiteInited(boolean bStateChanged) {

            dbFSM.fine("doLiteInited():LITE_INITED and about to notify");
            fsm.printStates();

            // Full init runs only when LITE_INITED was entered directly from UNINITIALIZED.
            if (fsm.getOldState() == IStateTransition.UNINITIALIZED) {
                init();
            }

            dbFSM.fine("doLiteInited():LITE_INITED and about to call checkNode()");

            checkNode();
            setConnectionState(true);

            if (bStateChanged) {
                fsm.doNotification();
            }

            return;
        }

        private void doNotAuthenticated(boolean bStateChanged) {

            dbFSM.fine("doNotAuthenticated():NOT_AUTHENTICATED and about to notify");
            setSecurityAuthenticated(false);
            setConnectionState(false);

            if (bStateChanged) {
                fsm.doNotification();
            }
            dbFSM.fine("doNotAuthenticated():NOT_AUTHENTICATED and about to pause");

            return;
        }

        private void doResetting(boolean bStateChanged) {

            dbFSM.fine("doResetting():RESETTING and about to notify");
            fsm.printStates();
            // The reset counter is advanced before the reason is examined, so every pass through
            // RESETTING counts toward the maximum.
            fsm.updateNumberOfResets();

            Integer reasonForStateTransition = fsm.getReasonForStateTransition();

            if (reasonForStateTransition == IStateTransition.RUN_TIME_FAILURE) {
                // if we've gone from retry_init to run_time_failure then
                // unregister this node.
                dbFSM.fine("doResetting(): RUN_TIME_FAILURE and about to unregister and disposModel");
                unregisterCTC();
                disposeModel(getIorRepository());
            } else if (reasonForStateTransition == IStateTransition.NODE_REBOOT) {
                dbFSM.fine("doResetting(): NODE_REBOOT and about to unregister");
                // Cached HTTP entries are dropped for the secure IP, the plain IP and the host
                // name. Each lookup is guarded separately so that a failure on one does not stop
                // the others.
                try {
                    ISecureIpConfig sip = getSecureIpConfig();
                    if (sip != null && sip.isSecureMode()) {
                        CtcHttpRetriever.invalidate(InetUtil.makeDottedString(sip.getIpAddress()));
                    }
                } catch (AbstractCmsIOException ex1) {
                    dbFSM.fine("doResetting(): Caught " + ex1 + " when invaliding the secure IP");
                }

                try {
                    IIpConfig ip = getIpConfig();
                    if (ip != null)
                        CtcHttpRetriever.invalidate(InetUtil.makeDottedString(ip.getIpAddress())); 
                } catch (AbstractCmsIOException ex1) {
                    dbFSM.fine("doResetting(): Caught " + ex1 + " when invaliding the IP");
                }
                CtcHttpRetriever.invalidate(getHostName());
                unregisterCTC();
                updatePollerName();
                try {
                   logout();

                } catch (CmsNoPermissionException ex) {
	                 // A logout refused for permission sets the state to RESETTING again with
	                 // AUTHENTICATION_FAILURE as the reason; an unknown user is only logged.
	                 dbFSM.fine("doResetting(): logout failed: " + ex);
                     fsm.setState(IStateTransition.RESETTING,IStateTransition.AUTHENTICATION_FAILURE,ex);
                } catch (SecurityUnknownUser ex) {
	                 dbFSM.fine("doResetting(): logout failed: " + ex);
	            }


            }

            // In any case we set the connection failure
            setConnectionState(false);

            if (bStateChanged) {
                fsm.doNotification();
            }

            // If the number of resets has reached the maximum,
            // the node is bad and we log out.
            if (fsm.isMaxNumberOfResets()) {
                fsm.setState(IStateTransition.LOGOUT, IStateTransition.CONNECTION_FAILURE , IStateTransition.CONNECTION_FAILURE_EXCEPTION);

            } else {
                // After a reboot, wait and then make one request to the node before init. Failures
                // of that request are only logged; init still runs.
                if (reasonForStateTransition == IStateTransition.NODE_REBOOT) {
                    pauserecover();    
                    //Now contact the node
                    try {
                        nodeId.get();
                        
                    } catch (CmsNoPermissionException ex) {
                        dbFSM.fine("no permission testing connection");
                    } catch (CmsCommFailException ex) {
                        dbFSM.fine("comm fail testing connection");
                    } catch (UserException ex) {
                        dbFSM.fine("user exception testing connection");
                    }
                }
                dbFSM.fine("doResetting():RESETTING and about to call NMD.init()");
                fsm.printStates();
                init();
            }
        }

        /**
         * doRetryInit(boolean bStateChanged)
         *
         * This method deals with the FSM in the RETRY_INIT state.
         */

        private void doRetryInit(boolean bStateChanged)
        throws IOException {

            dbFSM.fine("doRetryInit():RETRY_INIT and about to notify");
            fsm.printStates();

            try {

                // In CTM mode the connection state is left untouched here and no notification is
                // sent.
                if (!isCtcInCtmMode()) {
                    setConnectionState(false);
                    if (bStateChanged) {
                        fsm.doNotification();
                    }
                }


                Integer reasonForStateTransition = fsm.getReasonForStateTransition();
                Integer currentState = fsm.getCurrentState();


                dbFSM.fine("doRetryInit(): reason for state transition:" +
                           fsm.toString(reasonForStateTransition));

                if (reasonForStateTransition == IStateTransition.COMM_FAILURE) {
                    dbFSM.fine("doRetryInit():RETRY_INIT and about to pause");
                    // checkCommunication may change the FSM state and reason, so both are read
                    // again afterwards.
                    checkCommunication(bStateChanged);
                    currentState = fsm.getCurrentState();
                    reasonForStateTransition = fsm.getReasonForStateTransition();
                }


                if (reasonForStateTransition == IStateTransition.RUN_TIME_FAILURE) {
   	 				dbFSM.fine("doRetryInit(): RUN_TIME_FAILURE and about to unregister and disposeModels.");					
                    setConnectionState(false); 
                    unregisterCTC();
                    reset();
                    if (bStateChanged) {
                        fsm.doNotification();
            		}
				}

                // liteInit is attempted only if the FSM is still in RETRY_INIT. Its own exceptions
                // are only logged and do not reach the outer handler.
                if (currentState == IStateTransition.RETRY_INIT) {

                    dbFSM.fine("doRetryInit():RETRY_INIT and about to call liteInit()");

                    try {
                        liteInit();
                    } catch (Exception t) {
                        if (dbFSM.on()) {
                            dbFSM.fine("doRetryInit():Caught exception in liteInit");
                            dbFSM.printStackTrace(t);
                        }
                    }

                } else {

                    dbFSM.fine("doRetryInit():RETRY_INIT state changed during by checkCommunication");
                }
            } catch (Exception t) {
                dbFSM.fine("doRetryInit(): an exception occured: " + t);
                fsm.setState(IStateTransition.RETRY_INIT,IStateTransition.RUN_TIME_FAILURE,t);
                throw new IOException(t.getMessage());
            } finally  {
                dbFSM.fine("checkCommunication(): exit");
            }
        }

        /**
         * doUnInitalized(boolean bStateChanged)
         *
         * This method deals with the FSM in the UNINITIALIZED state.
         */
        private void doUninitialized(boolean bStateChanged) {

            // Listeners are notified before liteInit is attempted. liteInit failures are only
            // logged, and the next recovery pass handles the resulting state.
            if (bStateChanged) {
                fsm.doNotification();
            }

            dbFSM.fine("doUninitialized():UNINITIALIZED and about to call liteInit()");
            fsm.printStates();

            try {
                liteInit();
            } catch (Exception t) {
                if (dbFSM.on()) {
                    dbFSM.fine("doUninitialized():poller caught exception in liteInit");
                    dbFSM.printStackTrace(t);
                }
            }
            return;
        }
    }

    /**
     * Renames the poller thread of this NMD after its host name.
     */
    private void updatePollerName() {
        // Does nothing once doDestroyed has cleared pollerThread.
        if (pollerThread != null)
            pollerThread.setName(getPollerName(hostName)); 
    }

}
