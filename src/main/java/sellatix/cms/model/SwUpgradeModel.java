package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Node.eSwUpgradeActivity;
import sellatix.cms.idl.Node.eSwUpgradeState;
import sellatix.cms.idl.Node.sSwUpgradeUpdate;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.job.IJobProgressControl;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * The software upgrade model holds the software upgrade state of a node and
 * tells which upgrade operations (download, cancel, activate, revert and
 * accept) are allowed in that state.  It also accepts or cancels an upgrade
 * on the node.
 */
public class SwUpgradeModel extends Model implements ISwUpgradeModel
{
    
    // Node this model belongs to
    private NodeModelDelegate nodeModel=null;
	// Node access routines
	private GetSwUpgradeUpdate getSwUpgradeUpdate=null;
	/**
	 * Object id under ObjectSystem whose events drive update(); the same id must be used to add
	 * and delete the observer.
	 */
	private final int SW_UPGRADE_OBJECT = 3; 

	/**
	 * Indexed by the activity value from the node, so the order must match eSwUpgradeActivity.
	 */
	private String[] swUpgradeActivities = 
		{
			"Idle",
			"Downloading",
			"Qualifying",
			"Copying to standby ",
			"Wait",
			"Acquiring",
			"Invalid"
		};
    private final String COMPLETE = "Complete";
    private final String CLEAR = "";

	// One and only one for each node
	private static NodeSingletonFactory sfactory = 
	   new NodeSingletonFactory(SwUpgradeModel.class);

    /** Handle to capture accept sw upgrade request. */
    private AcceptSwUpgrade acceptSwUpgrade=null;    
	/** Handle to capture cancel sw upgrade request. */
    private CancelSwUpgrade cancelSwUpgrade=null;
        
	private EventDispatcher dispatcher;
	private sSwUpgradeUpdate       swUpgradeUpdate = null;

	/** Constant to name the software download operation . */
    public static final String  UPGRADE  = "Download";

	/** Constant to name the software cancel operation. */
	public static final String  CANCEL   = "Cancel";

	/** Constant to name the activate software operation. */
	public static final String  ACTIVATE   = "Activate";
        
	/** Constant to name the revert operation. */
	public static final String  REVERT   = "Revert";
    
	/** Constant to name the accept operation. */
	public static final String ACCEPT = "Accept";
	
	private IJobProgressControl jobProgressControl;
	
	/** Returned by {@link #getSpecialRevertDisallowedReason( String )} when
	 *  revert is allowed.
	 */
	public static final int     REVERT_ALLOWED               = 0;
	
	/** Returned by {@link #getSpecialRevertDisallowedReason( String )} when
	 *  revert is not allowed because SSXC (sync card) is present.
	 */
	public static final int     SSXC_PRESENT                 = 1;
	
	/** Returned by {@link #getSpecialRevertDisallowedReason( String )} when
	 *  revert is not allowed for an unknown reason.
	 */
	public static final int     REVERT_DISALLOWED_UNKNOWN    = 2;
	
	/** Software versions below this one cannot be reverted to while an SSXC
	 *  is present.
	 */
	public static final String  MAVERICK_VER     = "5.0.0";
	
	/** SSXC name to check the equipment table against. */
	static final String SSXC_MANUF_NAME = "15600-SSXC";

	////////////////////////////////////////////////////////////////////////////
	//
	//	        Constructor and Initialization Routines
	//
	////////////////////////////////////////////////////////////////////////////

    private SwUpgradeModel( NodeModelDelegate nodeModel )
    {
		super( null );
		db = new SwUpgradeDebug(nodeModel.getDebug(), "SwUpgradeModel");
		this.nodeModel = nodeModel;
		// Completes the "Copying to standby " text with the control card name of this node's
		// platform.
		swUpgradeActivities[3] += nodeModel.getPlatform().getControlCardName();

		// Set up for actual retrieval of data
		getSwUpgradeUpdate=new GetSwUpgradeUpdate(this.nodeModel,
			"SwUpgradeModel.getSwUpgradeUpdate");
		acceptSwUpgrade = new AcceptSwUpgrade(this.nodeModel,
		   "SwUpgradeModel.acceptSwUpgrade");
		cancelSwUpgrade = new CancelSwUpgrade(this.nodeModel,
		   "SwUpgradeModel.cancelSwUpgrade");
		dispatcher = null;
		index = 0;
    }

	public static SwUpgradeModel getInstance(NodeModelDelegate nodeModel)
    {
		return (SwUpgradeModel)sfactory.getInstance(nodeModel);
    }

	
	public INodeModel getNodeModel()
	{
		return nodeModel;
	}

	/**
	 * Post constructor initialization routine.
	 */
    public void init()
    {
		super.init0();
		if (db.on())
		    db.println("Enter SwUpgradeModel init()");
		// Without a dispatcher no events arrive and the state is only refreshed by explicit reads.
		dispatcher = nodeModel.getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(
						ObjectType.ObjectSystem, SW_UPGRADE_OBJECT, this);
		if (db.on())
		    db.println("Leaving SwUpgradeModel init()");
		// get upgrade state
		getSwUpgradeUpdateInfo();
	}

	/**
	 * Stops listening for node events and releases the cached upgrade info.
	 */
    public void dispose()
    {
		if( db.on() )
			db.println("Enter SwUpgradeModel dispose()");
		if (dispatcher != null)
			dispatcher.deleteObserver(
						ObjectType.ObjectSystem, SW_UPGRADE_OBJECT, this);
		getSwUpgradeUpdate.dispose();
		if( db.on() )
		    db.println("Leaving SwUpgradeModel dispose()");
		super.dispose();
    }
	
	public void destroy()
    {
		super.destroy();
    }

	/**
	 * Notification routine
	 */
    public void update( Observable o, Object arg )
    {
        if (db.on())
            db.println("Enter SwUpgradeModel update()");
		// The cache is refreshed before the state is read, so observers and the job progress see
		// the new values.
		getSwUpgradeUpdate.update();
		setChanged();
		updateSwUpgradeState();
		notifyObservers( ModelUpdateType.CHANGED );
        if (db.on())
            db.println("Leaving SwUpgradeModel update()");
	}
	
	public void setJobProgressControl(IJobProgressControl cntl) {
		jobProgressControl = cntl;
	}
	
	/**
	 * Mirrors the node state into the progress control: idle and activated shows Complete, other
	 * idle states reset the percentage to -1, boot shows text only, and any other activity shows
	 * text and percentage.
	 */
	private void updateSwUpgradeState() {
    	getSwUpgradeUpdateInfo();
		if (jobProgressControl == null) return;
		// A failed read leaves the last info read in swUpgradeUpdate; it is null only before the first.
		if(swUpgradeUpdate.swUpgradeActivity == eSwUpgradeActivity.SWACT_IDLE) {
			
			if(swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_ACTIVATED)
				jobProgressControl.setProgressText(COMPLETE);
			else jobProgressControl.setPercentCompleted(-1);
		}
		else if(swUpgradeUpdate.swUpgradeActivity == eSwUpgradeActivity.SWACT_BOOT)
			jobProgressControl.setProgressText(
					swUpgradeActivities[swUpgradeUpdate.swUpgradeActivity.value()]);
		else {
			jobProgressControl.setProgressText(
					swUpgradeActivities[swUpgradeUpdate.swUpgradeActivity.value()]);
			jobProgressControl.setPercentCompleted(
					 swUpgradeUpdate.percentComplete);
		}
    }

    /**
     * This method returns software upgrade info through the cached value
     * holder.
     */
    public sSwUpgradeUpdate getLocalSwUpgradeUpdateInfo()
    {
		try
		{
			// Get the local software upgrade update info
			swUpgradeUpdate = 
					(sSwUpgradeUpdate) getSwUpgradeUpdate.get();
			if (db.isFinestEnabled())
			{
				StringBuffer message = new StringBuffer("Software upgrade update info:");
				message.append("\n\tTSC A Working = ");
				message.append(String.valueOf(
						swUpgradeUpdate.workingSwVerTscA));
				message.append("\n\tTSC A Protect = ");
				message.append(String.valueOf(
						swUpgradeUpdate.protectSwVerTscA));
				message.append("\n\tTSC B Working = ");
				message.append(String.valueOf(
						swUpgradeUpdate.workingSwVerTscB));
				message.append("\n\tTSC B Protect = ");
				message.append(String.valueOf(
						swUpgradeUpdate.protectSwVerTscB));
				message.append("\n\tActivity = ");
				message.append(swUpgradeUpdate.swUpgradeActivity.value());
				message.append("\n\tState = ");
				message.append(swUpgradeUpdate.swUpgradeState.value());
				message.append("\n\tPercentage Complete = ");
				message.append(String.valueOf(swUpgradeUpdate.percentComplete));
				db.fine(message.toString());
			}
			return swUpgradeUpdate;
		}
		catch (UserException ve)
		{
			db.printStackTrace(ve);
		}
		return null;
    }

	/**
	 * This method returns software upgrade information.
	 * The information is extracted from a value holder.
	 */
	public ISwUpgradeUpdate getSwUpgradeUpdateInfo()
	{
		sSwUpgradeUpdate sSwUpdate = getLocalSwUpgradeUpdateInfo();
		
		if(sSwUpdate != null)
			return new SwUpgradeUpdate(sSwUpdate);
		else return null;
		
	}

	/**
	 * This method cancels a software upgrade operation that is in progress.
	 */
	public void cancelSwUpgrade() throws Exception
	{
		if (isCancelAllowed())
		    cancelSwUpgrade.get();
		else
			throw new Exception("The Cancel operation is not allowed.");
	}
    
	/**
	 * Returns the node's integer result of the accept request.
	 */
	public int acceptSwUpgrade() throws Exception
	{
		if (isAcceptAllowed())
			return ((Integer) acceptSwUpgrade.get()).intValue();
		else 
			throw new Exception("The Accept operation is not allowed.");
	}

	// Refreshes the upgrade info and tells whether the state is 0, 1 or 4
	// while no upgrade activity runs
	
	public boolean isIdle()
	{
		// A failed read leaves the last known info in place and reports not idle.
		if (getLocalSwUpgradeUpdateInfo() == null)
			return false;
		return (swUpgradeUpdate.swUpgradeState.value() == 0 || swUpgradeUpdate.swUpgradeState.value() == 1
				|| swUpgradeUpdate.swUpgradeState.value() == 4) 
				&& swUpgradeUpdate.swUpgradeActivity.value() == 0;

	}

	/**
	 * Only codes 3, 4 and 5 map to download, activate and revert; cancel and accept can only be
	 * asked by name.
	 */
	public boolean isOperationAllowed( int operation )
	{
		switch( operation )
		{
		case 3 :
			return isDownloadAllowed();
		case 4 :
			return isActivateAllowed();
		case 5 :
			return isRevertAllowed();
		default :
			return false;
		}
	}
	
	/**
	 * Names are compared case-sensitively against the public constants.
	 */
	public boolean isOperationAllowed( String operation )
	{
		if( operation.equals( UPGRADE ) )
		{
			return isDownloadAllowed();
		}
		if( operation.equals( CANCEL ) )
		{
			return isCancelAllowed();
		}
		if( operation.equals( ACTIVATE ) )
		{
			return isActivateAllowed();
		}
		if( operation.equals( REVERT ) )
		{
			return isRevertAllowed();
		}
		if( operation.equals( ACCEPT ) )
		{
			return isAcceptAllowed();
		}
		
		return false;
	}
	
	/** Returns one of the static int values defined in this class, indicating
	 *  whether the "Revert" menu item is disabled for SW upgrade reasons. If 
	 *  the item is disabled because of SSXC presence, that item is returned.
	 *  If it is allowed, the first choice is returned.
	 */
	public int getSpecialRevertDisallowedReason( String version )
	{
		boolean ssxcPresent = false;
		// Check software version.
		if( version.compareTo( MAVERICK_VER ) < 0 )
		{
			EntityTableModel eqModel = (EntityTableModel) nodeModel.getEntityTable();
			ssxcPresent = eqModel.hasCardNamed( SSXC_MANUF_NAME );
		}
		if(ssxcPresent)
		{
			return SSXC_PRESENT;
		}
		if( isRevertAllowed() )
		{
			return REVERT_ALLOWED;
		}
		// Some other reason
		return REVERT_DISALLOWED_UNKNOWN;
	}

	/**
	 * Convenience method for the software upgrade dialog, Upgrade button - 
	 * When a user indicates they want to load new software, the upgrade menu 
	 * item and the upgrade button will be enabled if the software state is:
	 *    o SWUP_IDLE
	 * and the software upgrade activity is:
	 *    o SWACT_IDLE
	 */
	private boolean isDownloadAllowed()
	{
		if (swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_IDLE &&
						swUpgradeUpdate.swUpgradeActivity ==
							eSwUpgradeActivity.SWACT_IDLE )
		{
			return true;
		}
		return false;
	}

	/**
	 * Convenience method for the software upgrade dialog, Cancel button -  
	 * When a user indicates they want to cancel a software upgrade activity, 
	 * the cancel menu item and cancel button will be enabled if:
	 *    o the software state is SWUP_DOWNLOAD or
	 *    o the software state is SWUP_REVERT or SWUP_ACTIVATED and the 
	 *      activity is SWACT_IDLE or SWACT_ACQUIRE
	 */
	private boolean isCancelAllowed()
	{
		if (swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_DOWNLOAD ||
				(swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_REVERT || 
						swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_ACTIVATED) && 
						(swUpgradeUpdate.swUpgradeActivity == eSwUpgradeActivity.SWACT_IDLE 
						|| swUpgradeUpdate.swUpgradeActivity == eSwUpgradeActivity.SWACT_ACQUIRE))
		{
			return true;
		}
		return false;
	}

	/**
	 * Convenience method for the software upgrade dialog, Activate button - 
	 * when a user indicates they want to activate a newly downloaded software, 
	 * the activate menu item and activate button will be enabled if the 
	 * software state is:
	 *    o SWUP_DOWNLOAD
	 * and the software upgrade activity is:
	 *    o SWACT_IDLE
	 */
	private boolean isActivateAllowed()
	{
		if (swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_DOWNLOAD &&
							swUpgradeUpdate.swUpgradeActivity ==
								eSwUpgradeActivity.SWACT_IDLE)
		{
			return true;
		}
		return false;
	}

	/** 
	 * Convenience method to revert to the old software */
	private boolean isRevertAllowed()
	{
		if (swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_REVERT &&
							swUpgradeUpdate.swUpgradeActivity ==
								eSwUpgradeActivity.SWACT_IDLE)
		{
			return true;
		}
		return false;
	}

	/** 
	 * Convenience method to accept software upgrade */
	private boolean isAcceptAllowed()
	{
		if (swUpgradeUpdate.swUpgradeState == eSwUpgradeState.SWUP_ACTIVATED)
		{
			if (swUpgradeUpdate.swUpgradeActivity == eSwUpgradeActivity.SWACT_IDLE
					|| swUpgradeUpdate.swUpgradeActivity ==
						eSwUpgradeActivity.SWACT_ACQUIRE)
			{
				return true;
			}
		}
		return false;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	//	       Node access Delegate classes: all are nested below
	//
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Delegate for retrieving the software upgrade information
	 */
	class GetSwUpgradeUpdate extends CachedValue
	{
		public GetSwUpgradeUpdate(NodeModelDelegate node, String label)
		{super(node,label);}

		protected Object getValue() throws UserException
		{
			return getNode().getNodeRef().getSwUpgradeUpdate();
		}

		public Object outer()
		{ return SwUpgradeModel.this; }
	}

	/**
	 * Delegate that accepts the software upgrade on the node
	 */
	class AcceptSwUpgrade extends NonCachedValue
	{
		public AcceptSwUpgrade(NodeModelDelegate node, String label)
		{super(node,label);}

		protected Object getValue() throws UserException
		{
			return new Integer(getNode().getNodeRef().acceptSwUpgrade());
		}

		public Object outer()
		{ return SwUpgradeModel.this; }
	}
    
	/**
	 * Delegate that cancels a software upgrade operation on the node
	 */
	class CancelSwUpgrade extends NonCachedValue
	{
		public CancelSwUpgrade(NodeModelDelegate node, String label)
		{super(node,label);}

		protected Object getValue() throws UserException
		{
			return new Integer(getNode().getNodeRef().cancelSwUpgrade());
		}

		public Object outer()
		{ return SwUpgradeModel.this; }
	}

	public class SwUpgradeDebug extends SDebug {

		/** Constructs a debug marker with the given parent appropriately
	     *  named.
		 */
		public SwUpgradeDebug( KDebug parent, String label )
	    {
			super( parent, label );
	    }

	    /**
	     * Prints the last read state; the state line carries a label with no value.
	     */
	    public final void showUpgradeState()
	    {
			StringBuffer message = 
					new StringBuffer("Software upgrade update info:");
			message.append("\n\tTSC A Working = ");
			message.append(String.valueOf(
					swUpgradeUpdate.workingSwVerTscA));
			message.append("\n\tTSC A Protect = ");
			message.append(String.valueOf(
					swUpgradeUpdate.protectSwVerTscA));
			message.append("\n\tTSC B Working = ");
			message.append(String.valueOf(
					swUpgradeUpdate.workingSwVerTscB));
			message.append("\n\tTSC B Protect = ");
			message.append(String.valueOf(
					swUpgradeUpdate.protectSwVerTscB));
			message.append("\n\tActivity = ");
			message.append(
					swUpgradeUpdate.swUpgradeActivity.value());
			message.append("\n\tState = ");
			message.append("\n\tPercentage Complete = ");
			message.append(String.valueOf(
					swUpgradeUpdate.percentComplete));
			println(message.toString());
	    }
	}
}
