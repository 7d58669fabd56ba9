package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.util.DebugCategory;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.OriginLevel;
import sellatix.util.SupplementalException;
import java.io.IOException;

/**
 * This model object is also responsible for monitoring the node's communication
 * and CTC registration.
 *
 * The model object has an FSM which manages the node's process of initialization and
 * also takes track of many run-time conditions/errors that could occur.
 */
public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel
{
    class FSM extends CmsObservable implements IStateTransition
    {
        private Integer oldState;
        private Integer currentState;
        private Integer reasonForTransition;
        private Integer reasonForInternalTransition;

        public FSM()
        {
            oldState = UNINITIALIZED;
            currentState = UNINITIALIZED;
            reasonForTransition = UNINITIALIZED;
            reasonForInternalTransition = UNINITIALIZED;
            fsmException = NO_EXCEPTION;
            dbFSM.fine("FSM.FSM(): state=UNINITIALIZED");
        }
        
        public void dispose()
		{
            dbFSM.fine("FSM.dispose(): state=" + null);
		}

        /**
         * This method returns the currentState of the node.
         *
         * @return Integer - The currentState of the Node's FSM
         */
        public Integer getCurrentState() { return currentState; }

        /**
         * This method returns the oldState of the node.
         *
         * @return Integer - The old state the Node transitioned from
         */
        public Integer getOldState() { return oldState; }

        /**
         * This method returns an exception associated with an error occurred on the agent-
         * else the NO_EXCEPTION constant.
         *
         * @return Exception - The exception associated with the current state transition.
         */
        public Exception getException() { return fsmException; }

        /**
         * This method returns the reason why the Node transitioned to a new state,
         * all defined in IStateTransition
         *
         * @return Integer - The reason why the Node transitioned to a new state
         * @see IStateTransition
         */
        public Integer getReasonForStateTransition() { return reasonForTransition; }

        /**
         * This method returns the reason why the Node transitioned to an intermediate state,
         * all defined in IStateTransition
         *
         * @return Integer - The reason why the Node transitioned to an intermediate state
         * @see IStateTransition
         */
        public Integer getReasonForInternalTransition() { return reasonForInternalTransition; }

        /**
         * numberOfResets is static, so every node model shares this one counter. The lock is this
         * FSM's monitor only, so it does not order updates made from other nodes.
         */
        public synchronized void updateNumberOfResets() 
		{
			numberOfResets ++;
			dbFSM.fine("Number Of Resets is: "+numberOfResets);
		}

        public int getNumberOfResets() { return NodeModelDelegate.numberOfResets; }

        public boolean isMaxNumberOfResets()
		{
			int maxNumberOfResets = 0;
			boolean answer = false;
			// The limit is 1 in CTM mode and 32 otherwise, and the check is strictly greater than.
			// For example, with 32 resets outside CTM mode the answer is false; with 33 it is
			// true.
			if ((maxNumberOfResets = (isCtcInCtmMode())? 1 : 32) < numberOfResets)
				answer = true;
			else
				answer = false;
			return answer;
		}

		public void toggleNumberOfResets()
		{
			// This must be read together with isMaxNumberOfResets. If the limit is already passed,
			// the counter becomes 1; otherwise it becomes 42, which is above both limits, so the
			// next check reports the maximum.
			numberOfResets = (isMaxNumberOfResets())? 1 : 42;
			dbFSM.fine("Number Of Resets is: "+numberOfResets);
		}

        /**
         * This method notifies the observers of the FSM about the current state.
         */
        public void doNotification()
        {
            try
            {
                dbFSM.fine("FSM.doNotification(): oldState=" + toString(oldState) + " newState=" + toString(currentState) + " reason=" + toString(reasonForTransition) + ((fsmException.equals(NO_EXCEPTION))? " (No except'n)" : " exception=" + fsmException.toString()));
                // setChanged must come before notifyObservers, or the observable sends nothing.
                setChanged();

                // The update type passed to observers comes from the state alone: LOGOUT, then
                // DESTROYED, and CHANGED for every other state.
                if (currentState == LOGOUT)
                    notifyObservers(ModelUpdateType.LOGOUT);
				else
                if (currentState == DESTROYED)
                    notifyObservers(ModelUpdateType.DELETED);
                else
                    notifyObservers(ModelUpdateType.CHANGED);
            }
            finally { dbFSM.fine("FSM.doNotification exit."); }
        }

        /**
         * This method changes the state the FSM transitions to, plus other
         * state related info
         *
         * @param newState Integer  - The value representing a state defined in IStateTransition
         * @param reason Integer  - The value representing a state Transition defined in IStateTransition
         * @see IStateTransition
         */
        public synchronized void setState(Integer newState, Integer reason, Exception ex)
        {
            // A request for the current state is not a transition: only the reasons and exception
            // are refreshed, oldState is kept, and the poller is not unpaused.
            if (newState == currentState)
            {
                reasonForInternalTransition = reason;
                reasonForTransition = reason;
                fsmException = ex;
            }

            if (newState != currentState)
            {
				// Leaving INITED is reported as severe and published on the EventBus before the
				// guards below run. Because INITED is none of the guarded states, such a
				// transition always completes. ex must be non-null here, since equals is called on
				// it.
				if (currentState == INITED)
				{
					String errorMsg = "setState(): State changed from INITED, NewState=" + toString(newState) + ",ReasonForTransition=" + toString(reason);
					SupplementalException se = new SupplementalException(errorMsg, ex,
														DebugCategory.LOC_CATEGORY_TYPE,
														OriginLevel.INTERNAL_ELE_LEVEL_TYPE,
														getNodeId());
					EventBus.instance().notifyEvent(
										EventBusServices.SUPPLEMENTAL_EXCEPTION_PROCESSING,
										se);

					if (ex.equals(NO_EXCEPTION))
						dbFSM.severe(errorMsg + "(No except'n)");
					else
						dbFSM.severe(errorMsg+" and corresponding Exception is -"+ex);

					// Leaving INITED clears the shared reset counter, so the reset limit counts
					// only resets made since the node last left INITED.
					numberOfResets = 0;

					if (dbFSM.on())
					{
						if (ex.equals(NO_EXCEPTION))
							dbFSM.fine("(No except'n)");
						else
						{
							dbFSM.fine("Exception: "+ex+" Printing Stack Trace:");
							if (dbFSM.isFinestEnabled())
								NodeModelDelegateDebug.printStackTrace(ex);
						}
					}
				}
				else
					dbFSM.fine("FSM.setState(): NewState=" + toString(newState) + ",ReasonForTransition=" + toString(reason));
			}


            if (newState != currentState)
            {
                // DESTROYED is terminal: any later request to move elsewhere is dropped here, so
                // callers cannot revive a disposed node through setState.
                if (currentState == DESTROYED)
                    return;	// once an objects state is "DESTROYED" it no longer changes states.

                // INCOMPATIBLE, NOT_AUTHENTICATED and LOGOUT only accept DESTROYED, so retry paths
                // that ask for RESETTING or RETRY_INIT leave these states unchanged and do not
                // wake the poller.
                if (newState != DESTROYED
                        && (currentState == INCOMPATIBLE
                        || currentState == NOT_AUTHENTICATED
                        || currentState == LOGOUT))
                    return;	// INCOMPATIBLE, NOT_AUTHENTICATED and LOGOUT can only change to DESTROYED.

						oldState = currentState;
						currentState = newState;
						reasonForTransition = reason;
						// The internal reason belongs to the previous state, so it is cleared on
						// every real transition and is set again only by a same-state call.
						reasonForInternalTransition = null;	// When the set reason is a non-internal state- reset.
						fsmException = ex;

                // The poller is woken only after the new state is stored, so it sees the new state
                // when it resumes.
                if (pollerThread != null)
                    pollerThread.unpause();
            }
        }

        public void printStates()
        {
            dbFSM.fine(" FSM State info:");
            dbFSM.fine("    newState = " + fsm.toString(fsm.getCurrentState()));
            dbFSM.fine("    oldState = " + fsm.toString(fsm.getOldState()));
            dbFSM.fine("    reason = " + fsm.toString(fsm.getReasonForStateTransition()));
            if (fsmException.equals(NO_EXCEPTION))
                dbFSM.fine("    (No except'n)");
            else
                dbFSM.fine("    exception = " + fsmException);
            dbFSM.fine("    reasonForInternalTransition = " + fsm.toString(fsm.getReasonForInternalTransition()));
            if (pollerThread != null)
                dbFSM.fine("    Is poller thread alive? " + pollerThread.isAlive());
            else
                dbFSM.fine("    The poller thread is NULL!!");
        }
        
        public String toString()
		{
            StringBuilder sb = new StringBuilder("FSM State info:");
            sb.append(" newState = " + fsm.getCurrentState());
            sb.append("; oldState = " + fsm.getOldState());
            sb.append("; reason = " + fsm.getReasonForStateTransition());
            if (fsmException.equals(NO_EXCEPTION))
                sb.append("; (No except'n)");
            else
                sb.append("; exception = " + fsmException);
            sb.append("; reasonForInternalTransition = " + fsm.getReasonForInternalTransition());
            if (pollerThread != null)
                sb.append("; Is poller thread alive? " + pollerThread.isAlive());
            else
                sb.append("; The poller thread is NULL!!");
			return sb.toString();
		}
        
        /**
         * A null state, such as a cleared internal reason, prints as null instead of throwing on
         * unboxing.
         */
        public String toString(Integer state)
		{
			if (state == null)
				return null;
            else
				return toString(state.intValue());
		}
        
        /**
         * These cases mirror the state values (0 to 8) and the reason values (100 to 109), so the
         * same method can name either kind. Any value outside them prints as "Invalid Value".
         */
        public String toString(int state)
        {
            String stateLiteral = "Invalid Value";

            // values of the state and transition constants in IStateTransition
            switch (state)
            {
                case 0:
                    stateLiteral = "UNINITIALIZED";
                    break;
                case 1:
                    stateLiteral = "LITE_INITED";
                    break;
                case 2:
                    stateLiteral = "INITED";
                    break;
                case 3:
                    stateLiteral = "RETRY_INIT";
                    break;
                case 4:
                    stateLiteral = "RESETTING";
                    break;
                case 5:
                    stateLiteral = "INCOMPATIBLE";
                    break;
				case 6:
					stateLiteral = "NOT_AUTHENTICATED";
					break;
                case 7:
                    stateLiteral = "DESTROYED";
                    break;
                case 8:
                    stateLiteral = "LOGOUT";
                    break;
                case 100:
                    stateLiteral = "COMM_FAILURE";
                    break;
                case 101:
                    stateLiteral = "AUTHENTICATION_FAILURE";
                    break;
                case 102:
                    stateLiteral = "CONNECTION_FAILURE";
                    break;
                case 103:
                    stateLiteral = "INCOMPATIBLE_SW_VERSION";
                    break;
                case 104:
                    stateLiteral = "CTC_NOT_REGISTERED";
                    break;
                case 105:
                    stateLiteral = "RUN_TIME_FAILURE";
                    break;
                case 106:
                    stateLiteral = "NODE_REBOOT";
                    break;
                case 107:
                    stateLiteral = "CTC_REGISTERED";
                    break;
				case 108:
					stateLiteral = "DISPOSE";
					break;
				case 109:
					stateLiteral = "SUCCESS";
					break;
				default:
                    stateLiteral = "Invalid Value";
                    break;
            }
            return stateLiteral;
        }
    }

    private Exception fsmException;		// This is a state- set on Transition.
    private PollerThread pollerThread = null;
    private FSM fsm = null;
    private static int numberOfResets;
    private static final int[] UPDATE_TYPE;

    private   NodeModelDelegateDebug dbFSM;
    private EventDispatcher dispatcher;

	public INodeModel getNodeModel() { return this; }
	public NodeModelDelegate getNodeModelDelegate() { return this; }

    /**
     * Re-checks the CTC registration of the node and sets the FSM state accordingly.
     */
    private void checkNode()
    {
        dbFSM.fine("checkNode(): entry");
        fsm.printStates();

        try
        {
            Integer currentState = fsm.getCurrentState();
            // CTC registration is queried only when the node is already INITED or LITE_INITED. In
            // every other state the node goes straight to RESETTING without checking registration.
            if ((currentState == IStateTransition.INITED || currentState == IStateTransition.LITE_INITED) && isCtcRegistered())
                fsm.setState(IStateTransition.INITED, IStateTransition.CTC_REGISTERED, IStateTransition.NO_EXCEPTION);
            else
                fsm.setState(IStateTransition.RESETTING, IStateTransition.CTC_NOT_REGISTERED, IStateTransition.CTC_NOT_REGISTERED_EXCEPTION);
        }
        catch (CmsNoPermissionException e)
        {
            dbFSM.fine("checkNode(): CmsNoPermissionException: " + e);
            fsm.setState(IStateTransition.RESETTING, IStateTransition.AUTHENTICATION_FAILURE, e);
        }
        catch (CmsCommFailException e)
        {
            dbFSM.fine("checkNode(): CmsCommFailException: " + e);
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.COMM_FAILURE, e);
        }
        catch (Exception e)
        {
            dbFSM.fine("checkNode(): Go to RETRY_INIT, because Exception : " + e);
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, e);
        }
        finally { dbFSM.fine("checkNode(): exit"); fsm.printStates(); }
    }

	private void observeDispatcher()
	{
        dispatcher = getDispatcher();
        if (dispatcher != null )
        {
            dispatcher.start();
            db.fine("init(): eventDispatcher.addObserver()");

            // Each update type is registered separately. ignoreDispatcher removes them with the
            // same loop, so both must use the same UPDATE_TYPE array.
            for (int i = 0; i < UPDATE_TYPE.length; i++)
                dispatcher.addObserver(ObjectType.ObjectSystem, UPDATE_TYPE[i], this);
		}
	}

	private void ignoreDispatcher()
	{
        // If observeDispatcher found no dispatcher, there is nothing to unregister and this method
        // does nothing.
        if (dispatcher != null)
        {
            for (int i = 0; i < UPDATE_TYPE.length; i++)
            {
                dispatcher.deleteObserver(ObjectType.ObjectSystem, UPDATE_TYPE[i], this);
                fsm.printStates();
            }
        }
	}

    private void checkCommunication(boolean doNotification) throws IOException
    {
        dbFSM.fine("checkCommunication(): entry");
		// Set to 1 only in CTM mode. It decides whether failures are passed on to the caller as
		// IOException, after the FSM state has already been updated.
		int skipSetState = 0;
		
        try
        {
            // In CTM mode the software version is read before registration. Its failures fall into
            // the same handlers below, so they also drive the FSM to RETRY_INIT.
            if (isCtcInCtmMode())
			{
                dbFSM.fine("CTC is in CTM Mode, calling activeSwVersion() first.");
				skipSetState = 1;
                activeSwVersion();
			}

            if (isCtcRegistered())
            {
                dbFSM.fine("isCtcRegistered");
                // The state is set on every call, but observers are notified only when the
                // connection flag actually flips. This avoids repeated CHANGED events while the
                // link is stable.
                fsm.setState(IStateTransition.INITED, IStateTransition.CTC_REGISTERED, IStateTransition.NO_EXCEPTION);
                if (!getConnectionState())
                {
                    setConnectionState(true);
                    if (doNotification)
                        fsm.doNotification();
                }
            }
            else
            {
                fsm.setState(IStateTransition.RESETTING, IStateTransition.CTC_NOT_REGISTERED, IStateTransition.CTC_NOT_REGISTERED_EXCEPTION);
                if (getConnectionState())
                {
                    setConnectionState(false);
                    if (doNotification)
                        fsm.doNotification();
                }
            }
        }
        catch (CmsNoPermissionException e)
        {
            dbFSM.fine("checkCommunication(): no permission: " + e);
            fsm.setState(IStateTransition.RESETTING, IStateTransition.AUTHENTICATION_FAILURE, e);
        }
        catch (CmsCommFailException e)
        {
            dbFSM.fine("checkCommunication(): CmsCommFailException: " + e);
            // This catch notifies observers even without a flip in connection state, when
            // doNotification is set. The generic catch below clears the connection flag but never
            // notifies.
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, e);
            if (doNotification)
            {
                dbFSM.fine("checkCommunication(): about to notify CTM");
                fsm.doNotification();
            }
			// Outside CTM mode the failure is absorbed once the state is recorded. In CTM mode the
			// caller also gets it, as an IOException that keeps the message but not the cause.
			if (skipSetState == 1)
				throw new IOException(e.getMessage());
        }
        catch (Exception e)
        {
            dbFSM.fine("checkCommunication(): an exception occured: " + e);
            setConnectionState(false);
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, e);
			if (skipSetState == 1)
				throw new IOException(e.getMessage());
        }
        finally { dbFSM.fine("checkCommunication(): exit"); }
    }
}
