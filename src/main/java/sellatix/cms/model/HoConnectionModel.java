/*
 * Client-side model of one high-order STS connection on a node, wrapped around a remote
 * StsConnection reference. Each attribute or operation goes through a private inner holder: a
 * CachedValue for attributes such as paths, protection operation, BER levels, roll and
 * topology-upgrade state, and a NonCachedValue for commands and for per-path or per-interval
 * queries. Each holder's getValue or setValue calls the remote reference. Public methods convert
 * between IDL structs or enums and the model interfaces, and turn the IDL x-prefixed exceptions
 * into the model's own exception types. Most reads log other failures and return -1, false, null
 * or an empty result. updateLocal refreshes the holders and clears derived state, dispose releases
 * them, and destroy drops the remote reference; off the 600 platform the connection also registers
 * itself with the ethernet backplane models named by its bridge-port associations.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2;
import sellatix.cms.idl.Epos.sBridgePortInfo;
import sellatix.cms.idl.Epos.xNoMoreSpanningTree;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.eDriNodeType;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.StsCircuitPart;
import sellatix.cms.idl.SonetTopology.StsConnection;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.eTopologyUpgradeState;
import sellatix.cms.idl.SonetTopology.eTopologyUpgradeType;
import sellatix.cms.idl.SonetTopology.sBridgePortAssociation;
import sellatix.cms.idl.SonetTopology.sConnCreateAttrs;
import sellatix.cms.idl.SonetTopology.sStsConnectionItem;
import sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItem;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xConnectionHasFarendLoopback;
import sellatix.cms.idl.SonetTopology.xConnectionInLoopback;
import sellatix.cms.idl.SonetTopology.xConnectionInRoll;
import sellatix.cms.idl.SonetTopology.xConnectionInTestAccess;
import sellatix.cms.idl.SonetTopology.xConnectionInTopologyUpgrade;
import sellatix.cms.idl.SonetTopology.xConnectionTypeError;
import sellatix.cms.idl.SonetTopology.xDeleteInstead;
import sellatix.cms.idl.SonetTopology.xDropsExceedMax;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.idl.SonetTopology.xPathInUse;
import sellatix.cms.idl.SonetTopology.xPathListIncomplete;
import sellatix.cms.idl.SonetTopology.xPathNotSupported;
import sellatix.cms.idl.SonetTopology.xTopologyUpgradeNotAllowed;
import sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState;
import sellatix.cms.idl.SonetTopology.xVcatMemberNotOutOfGroup;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class HoConnectionModel
    extends HoCircuitPartModel
    implements IHoConnectionModel
{
    /**
     * Remote connection behind every holder; all access goes through getStsConnectionRef. It is
     * set by the first constructor and set to null by destroy, after which any remote access
     * throws CmsObjectNotExistException.
     */
    private StsConnection   stsConnectionRef=null;

    /**
     * The first constructor creates every holder below, so each stays non-null for the model's
     * life. The one exception is bridgePortAssociationList, which is never created on the 600
     * platform; each use of it either repeats the is600 check or tests for null.
     */
    private ActivePaths activePaths = null;
    private AddOutput addOutput = null;
    private ChangeIntendedType changeIntendedType = null;
    private Destroy destroy = null;
    private GetSwitchCount getSwitchCount = null;
    private GetReverseSwitchCount getReverseSwitchCount = null;
    private ClearSwitchCount clearSwitchCount = null;
    private IntendedType intendedType = null;
    private Paths paths = null;
    private ProtectionOp protectionOp = null;
    private ReverseProtectionOp reverseProtectionOp = null;
    private HoldoffTime holdoffTime = null;
    private ReverseHoldoffTime reverseHoldoffTime = null;
    private HoldoffTimeForPath holdoffTimeForPath = null;
    private UpsrSdBerLevelForPath upsrSdBerLevelForPath = null;
    private UpsrSfBerLevelForPath upsrSfBerLevelForPath = null;
    private RemoveOutput removeOutput = null;
    private SetProtectionOp setProtectionOp = null;
    private SetReverseProtectionOp setReverseProtectionOp = null;

    private UpsrReversion upsrReversion = null;
    private GetReverseUpsrReversion getReverseUpsrReversion = null;
    private SetReverseUpsrReversion setReverseUpsrReversion = null;
    private UpsrBerLevel upsrBerLevel = null;
    private UpsrSdBerLevel upsrSdBerLevel = null;
    private UpsrSfBerLevel upsrSfBerLevel = null;
    private ReverseUpsrSdBerLevel reverseUpsrSdBerLevel = null;
    private ReverseUpsrSfBerLevel reverseUpsrSfBerLevel = null;
    private UpsrSwitchOnPdiP upsrSwitchOnPdiP = null;
    private GetReverseUpsrSwitchOnPdiP getReverseUpsrSwitchOnPdiP = null;
    private SetReverseUpsrSwitchOnPdiP setReverseUpsrSwitchOnPdiP = null;
    private InRoll inRoll = null;

    /**
     * Memo for isUnstitchedEthernet: null means not yet computed. updateLocal and dispose reset it
     * to null, so the next call recomputes it from the refreshed path entities.
     */
    private Boolean isUnstitched = null;
    private PathEntities pathEntities = null;
    private PortEntities portEntities = null;
    private BridgePortAssociationList bridgePortAssociationList = null;
    private DriNodeType driNodeType = null;

    private TopologyUpgrade topologyUpgrade = null;
    private IsInTopologyUpgrade isInTopologyUpgrade = null;
    private HasMonitor hasMonitor = null;
    
    /** Constructor that skips setting of attributes. That lets super classes do
     * their own attribute setting.
     */

    public HoConnectionModel(NodeModelDelegate nmd,
                             StsConnection _stsConnectionRef, 
			     Connections conns,
			     SDebug db)
    {
        // The base class is built first so that nmd, db and node are ready when the holders are
        // created; the remote reference is stored before any holder can call getStsConnectionRef.
        super(nmd,conns, db);
        stsConnectionRef = _stsConnectionRef;
        activePaths= 
            new ActivePaths(nmd, "HoConnectionModel.activePaths");
        addOutput = 
            new AddOutput(nmd, "HoConnectionModel.addOutput");
        changeIntendedType= 
            new ChangeIntendedType(nmd, "HoConnectionModel.changeIntendedType");
        destroy = 
            new Destroy(nmd, "HoConnectionModel.destroy");
        getSwitchCount= 
            new GetSwitchCount(nmd, "HoConnectionModel.getSwitchCount");
        getReverseSwitchCount= 
            new GetReverseSwitchCount(nmd, "HoConnectionModel.getReverseSwitchCount");
        clearSwitchCount= 
            new ClearSwitchCount(nmd, "HoConnectionModel.clearSwitchCount");
        intendedType= 
            new IntendedType(nmd, "HoConnectionModel.intendedType");
        paths = 
            new Paths(nmd, "HoConnectionModel.paths");
        protectionOp= 
            new ProtectionOp(nmd, "HoConnectionModel.protectionOp");
        reverseProtectionOp= 
            new ReverseProtectionOp(nmd, "HoConnectionModel.reverseProtectionOp");
        holdoffTime
            = new HoldoffTime(nmd, "HoConnectionModel.holdoffTime");
        reverseHoldoffTime
            = new ReverseHoldoffTime(nmd, "HoConnectionModel.reverseHoldoffTime");
        holdoffTimeForPath= 
            new HoldoffTimeForPath(nmd, "HoConnectionModel.holdoffTimeForPath");
        upsrSdBerLevelForPath= 
            new UpsrSdBerLevelForPath(nmd, "HoConnectionModel.upsrSdBerLevelForPath");
        upsrSfBerLevelForPath= 
            new UpsrSfBerLevelForPath(nmd, "HoConnectionModel.upsrSfBerLevelForPath");
        removeOutput= 
            new RemoveOutput(nmd, "HoConnectionModel.removeOutput");
        setProtectionOp= 
            new SetProtectionOp(nmd, "HoConnectionModel.setProtectionOp");
        setReverseProtectionOp= 
            new SetReverseProtectionOp(nmd, "HoConnectionModel.setReverseProtectionOp");
        upsrBerLevel= 
            new UpsrBerLevel(nmd, "HoConnectionModel.upsrBerLevel");
        upsrReversion= 
            new UpsrReversion(nmd, "HoConnectionModel.upsrReversion");
        getReverseUpsrReversion= 
            new GetReverseUpsrReversion(nmd, "HoConnectionModel.getReverseUpsrReversion");
        setReverseUpsrReversion= 
            new SetReverseUpsrReversion(nmd, "HoConnectionModel.setReverseUpsrReversion");
        upsrSdBerLevel= 
            new UpsrSdBerLevel(nmd, "HoConnectionModel.upsrBerLevel");
        upsrSfBerLevel= 
            new UpsrSfBerLevel(nmd, "HoConnectionModel.upsrSfBerLevel");
        reverseUpsrSdBerLevel= 
            new ReverseUpsrSdBerLevel(nmd, "HoConnectionModel.reverseUpsrBerLevel");
        reverseUpsrSfBerLevel= 
            new ReverseUpsrSfBerLevel(nmd, "HoConnectionModel.reverseUpsrSfBerLevel");
        upsrSwitchOnPdiP= 
            new UpsrSwitchOnPdiP(nmd, "HoConnectionModel.UpsrSwitchOnPdiP");
        getReverseUpsrSwitchOnPdiP = 
            new GetReverseUpsrSwitchOnPdiP(nmd, "HoConnectionModel.getReverseUpsrSwitchOnPdiP");
        setReverseUpsrSwitchOnPdiP = 
            new SetReverseUpsrSwitchOnPdiP(nmd, "HoConnectionModel.setReverseUpsrSwitchOnPdiP");
        driNodeType= 
            new DriNodeType(nmd, "HoConnectionModel.driNodeType");       
   	// Bridge-port associations are only modelled off the 600 platform, so on 600 this field stays
   	// null. getBridgePortAssociations then returns null, and init, setAttributes, updateLocal and
   	// dispose each skip it.
   	if(!nmd.getPlatform().is600())
        {
            bridgePortAssociationList= 
               new BridgePortAssociationList(nmd, "HoConnectionModel.bridgePortAssociationList");
	}
        pathEntities = 
           new PathEntities(nmd, "HoConnectionModel.pathEntites");
        portEntities = 
           new PortEntities(nmd, "HoConnectionModel.getPortModels");
        inRoll= 
            new InRoll(nmd, "HoConnectionModel.inRoll");
        
	topologyUpgrade =
	    new TopologyUpgrade(nmd, "HoConnectionModel.topologyUpgrade");
	
	isInTopologyUpgrade =
	    new IsInTopologyUpgrade(nmd, "HoConnectionModel.isInTopologyUpgrade");
	hasMonitor= 
            new HasMonitor(nmd, "HoConnectionModel.hasMonitor");
    }

    public HoConnectionModel(NodeModelDelegate nmd,
                             sStsConnectionItem stsConnectionItem, 
			     Connections conns,
			     SDebug db)
    {
        // Delegates to the first constructor using the item's connection reference, then seeds the
        // holders from the item's snapshot so a newly built model starts with values already set.
        this(nmd,stsConnectionItem.stsConn,conns, db);
	setAttributes(stsConnectionItem);
    }

    // Links to the ethernet backplane are not set up on the 600 platform.
    public void init()
    {
	// Backplane linking reads the bridge-port association list, which exists only off the 600
	// platform; the links are made before the base class's init runs.
	if(!nmd.getPlatform().is600())
            initializeLinkToEtherBackPlane();
	super.init();
    }

    //
    // Set the value of the attributes.  If Idl2 (600) is true, don't do HoConn bridgePort stuff
    // As this is not supported
    //

    public void setAttributes(sStsConnectionItem stsConnectionItem)
    {
	// The base class takes its shared fields first. The following calls push the item's values
	// straight into the matching holders through setValueExternally; the path arrays and bridge
	// associations are converted into model objects by the holders' overrides.
	super.setAttributes(stsConnectionItem);	
	activePaths.setValueExternally(stsConnectionItem.activePaths);
	intendedType.setValueExternally(stsConnectionItem.intendedType);
	paths.setValueExternally(stsConnectionItem.paths);
        // Same platform guard as the constructor; on 600 the holder was never created, and calling
        // through it would fail on null.
        if (! nmd.getPlatform().is600())
	    bridgePortAssociationList.setValueExternally(stsConnectionItem.bridgePortAssociations);
	inRoll.setValueExternally(stsConnectionItem.inRoll);
	// The item carries primitive flags, so they are boxed as Boolean objects; the
	// IsInTopologyUpgrade override casts its argument to Boolean and would reject anything else.
	isInTopologyUpgrade.setValueExternally(new Boolean(stsConnectionItem.inTopologyUpgrade));
	hasMonitor.setValueExternally(new Boolean(stsConnectionItem.hasMonitor));
	driNodeType.setValueExternally(stsConnectionItem.driNodeType);
    }

    /**
     * Refreshes every attribute holder in place, then rebuilds the backplane links, clears the
     * derived state and lets the base class refresh its own holders last. The bridge-port
     * association list is not refreshed here directly; updateLinkToEtherBackPlane does that
     * between removing and re-adding links.
     */
    protected void updateLocal()
    {
        activePaths.update();
        intendedType.update();
        paths.update();
        protectionOp.update();
        reverseProtectionOp.update();
        holdoffTime.update();
        reverseHoldoffTime.update();
        upsrBerLevel.update();
        upsrReversion.update();
        upsrSdBerLevel.update();
        upsrSfBerLevel.update();
        reverseUpsrSdBerLevel.update();
        reverseUpsrSfBerLevel.update();
	driNodeType.update();
        upsrSwitchOnPdiP.update();
        
	inRoll.update();
	pathEntities.update();
	portEntities.update();
	// Relinking happens after pathEntities and portEntities are refreshed and before the topology
	// holders; it applies only off the 600 platform, where the association holder exists.
	if(!nmd.getPlatform().is600())
            updateLinkToEtherBackPlane();
	
        topologyUpgrade.update();
        isInTopologyUpgrade.update();  
	hasMonitor.update();
        // ccm is the cached conversion model held by the base class. Clearing it together with
        // isUnstitched makes getConnectionConversionModel and isUnstitchedEthernet rebuild from
        // fresh values on their next call.
        isUnstitched = null;
        ccm = null;
        
	super.updateLocal();
    }

    /**
     * Releases each attribute holder, skipping the association holder on 600 where it was never
     * built, then clears the derived state before the base class disposes. The command holders
     * (addOutput, destroy, the switch-count queries and similar) are not disposed here.
     */
    public void dispose()
    {
        activePaths.dispose();
        intendedType.dispose();
        paths.dispose();
        protectionOp.dispose();
        reverseProtectionOp.dispose();
        holdoffTime.dispose();
        reverseHoldoffTime.dispose();
        upsrBerLevel.dispose();
        upsrReversion.dispose();
        upsrSdBerLevel.dispose();
        upsrSfBerLevel.dispose();
        reverseUpsrSdBerLevel.dispose();
        reverseUpsrSfBerLevel.dispose();
        upsrSwitchOnPdiP.dispose();
	driNodeType.dispose();
	inRoll.dispose();
	pathEntities.dispose();
	portEntities.dispose();
	if(!nmd.getPlatform().is600())
	    bridgePortAssociationList.dispose();
	topologyUpgrade.dispose();
        isInTopologyUpgrade.dispose(); 
	hasMonitor.dispose();
        isUnstitched = null;
        ccm = null;
        
        
	super.dispose();
    }

    /** 
     * Mark the object for destruction. 
     */
    public void destroy()
    {
        // After the base class marks the model for destruction, dropping the reference makes
        // getStsConnectionRef and getCircuitPart throw. Every holder that reaches the connection
        // then fails in the same way instead of calling a stale object.
        super.destroy();
        stsConnectionRef=null;
    }

    /**
     * Logs the context, then builds a CORBA UNKNOWN whose message combines the context and the
     * caught exception's text. It does not throw; callers write throw doUnknown(...), which lets
     * them report a checked IDL failure as an unchecked system exception.
     */
    protected UNKNOWN doUnknown(String mesg, UserException e)
    {
      db.println("Caught unexpected exception in "+mesg);
      UNKNOWN u = new UNKNOWN("Caught unexpected exception in "+mesg+" : "+e);
      return u;
    }

    /**
     * Single access point for the remote connection. A null reference means destroy has already
     * run, so a CmsObjectNotExistException is thrown instead of returning null.
     */
    public StsConnection getStsConnectionRef()
    {
       if (stsConnectionRef==null)
       {
            throw new CmsObjectNotExistException ("An attempt was made to "+
             "access an STS connection that has been destroyed.");
       } else { 
          return stsConnectionRef;
       }
    }

    //
    // return 'stsConnectionRef' as a 'StsCircuitPart'.
    //

    protected StsCircuitPart getCircuitPart()
    {
       // Same destroyed-check as getStsConnectionRef; the StsConnection reference is returned as
       // the circuit part without any conversion.
       if (stsConnectionRef==null)
       {
            throw new CmsObjectNotExistException ("An attempt was made to "+
             "access an STS connection that has been destroyed.");
       } else {
          return stsConnectionRef;
        }
    }

    // getActivePaths()
    public IHoPathDefModel [] getActivePaths()
    {
       // Returns the cached active paths as path-def models. Any UserException is logged with a
       // stack trace, and null is returned.
       try 
       { return (IHoPathDefModel [])activePaths.get(); }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getActivePaths(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return null; 
       }
    }

    /**
     * Fixed-size list view over the array from getActivePaths.
     */
    public List     getActivePathList()	
    { return Arrays.asList(getActivePaths()); }


   // bridgePortAssociationList(). 

    public BridgePortAssociation[] getBridgePortAssociations()
    {
       try {
            // Null here means the 600 platform, where no association holder exists. Every caller
            // treats a null result as "no associations".
            if (bridgePortAssociationList == null)
               return null;
            return (BridgePortAssociation[])
		    bridgePortAssociationList.get(); 
	  }
       catch (xNoSuchInterface x)
       {
          // xNoSuchInterface is a UserException, so its narrower handler must come before the
          // general one. Both handlers log and return null, so callers cannot tell a missing
          // interface from other failures.
          this.db.println("HoConnectionModel.getBridgePortAssociations(): caught xNoSuchInterface");
          SDebug.printStackTrace(x);
          return null; 
       }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getBridgePortAssociations(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return null; 
       }
    }
 
    /**
     * List view over getBridgePortAssociations.
     */
    private java.util.List     getBridgePortAssociationList()
    { return Arrays.asList(getBridgePortAssociations()); }
  

    // This is used for links to the backplane, which should only be
    // present for the two-way connection (which is where we store the
    // view of the tdm-path in the ethercardserver), for upsr connections,
    // which are how ethercard ports become provisionable, and for
    // ether stitch connections.

    private boolean canBeEthernet()
    {
	// True only for TWOWAY, UPSR and ETHER_STITCH connections. Both backplane link methods return
	// early for any other type, so other connections never register with a backplane model.
	return ( (getConnectionType() == eConnectionType.TWOWAY.value() ||
		 (getConnectionType() == eConnectionType.UPSR.value() ) ||
		  (getConnectionType() == eConnectionType.ETHER_STITCH.value()) ) );
    }
    
    /* getIntendedType()
    */
    public int getIntendedType()
    {
       // Unwraps the cached eConnectionType to its integer value. -1 signals a failed read, since
       // -1 is outside the range of valid enum values.
       try 
       { return ((eConnectionType )intendedType.get()).value(); }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getIntendedType(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }

    /**
     * Return an array of the connection paths.
     */    
    public IHoPathDefModel [] getPaths()
    {
      // The debug print of the call happens before any remote work, so the trace shows calls that
      // later fail.
      if( db.on() )
      {
         db.println("getPaths called on" + this);
      }
      
      try
      {
         // The Paths holder stores IHoPathDefModel arrays built by HoPathDefModelFactory, which is
         // what makes this cast valid.
         IHoPathDefModel[] ret= (IHoPathDefModel[]) paths.get();
	 
	 if( db.on )
	 {
            db.println("Paths(size="+ret.length+")= "+Arrays.asList(ret));
	 }
	 
	 return ret;
      } catch( UserException e )
      { 
         // Unlike most getters here, failure is not masked as null. The UNKNOWN built by
         // NodeModelDelegate.doUnknown is thrown, so callers such as markPoolsDirty, hasTestAccess
         // and printString see a runtime exception.
         throw NodeModelDelegate.doUnknown(db, "getPaths", e);
      }
    }


    /**
     * Mark each pool on this connection as dirty so the connections for that
     * pool end up being new instances.  This is necessary because when
     * connections are deleted, new instances are <b>not</b> created for pools
     * on the connection.
     */
    protected void markPoolsDirty()
    {
        try
	{
            // Refreshes each path's pool by calling updateLocal on its PoolModel. An
            // AbstractCmsIOException from any pool ends the loop, so pools after the failing one
            // are not refreshed; the exception is only printed.
            IHoPathDefModel[] pathDefs= getPaths();
	    
	    for( int i= 0; i < pathDefs.length; i++ )
	    {
	       ((PoolModel)pathDefs[i].getPool()).updateLocal();
	    }
	} catch( AbstractCmsIOException e )
	{
	   SDebug.printStackTrace(e);
	}
    }

    /**  getPathList() */
    public List getPathList()
    { return Arrays.asList(getPaths()); }


    /**  getProtectionOp() */

    public int getProtectionOp()
    {
       // Unwraps the cached eProtectionOp to its integer value; -1 on any UserException.
       try {
	    return ((eProtectionOp)
		 protectionOp.get()).value(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getProtectionOp(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    /**
     * getReverseProtectionOp()
     */
    public int getReverseProtectionOp()
    {
       // Reads the reverse-direction protection operation the same way; -1 on failure.
       try {
	    return ((eProtectionOp)
		 reverseProtectionOp.get()).value(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getReverseProtectionOp(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    /** getHoldoffTime()
    ** @return  Integer
    */

    public int getHoldoffTime()	
    {
       // The HoldoffTime holder boxes the remote int as an Integer; -1 stands for a failed read.
       try {
	    return ((Integer)
		 holdoffTime.get()).intValue(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getHoldoffTime(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    /** getReverseHoldoffTime()
    ** @return  Integer
    */

    public int getReverseHoldoffTime()
    {
       // Reverse-direction holdoff time, read the same way as getHoldoffTime; -1 on failure.
       try {
	    return ((Integer)
		 reverseHoldoffTime.get()).intValue(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getReverseiHoldoffTime(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }

  
    /** getHoldoffTimeForPath()
    */

    public int getHoldoffTimeForPath(IHoPathDefModel  path)
	 throws
	     InvalidPath,
	     ConnectionTypeError
    {
       // The path model is converted to its IDL struct outside the try, so conversion failures are
       // not caught here. The struct is passed bare, not wrapped in an array, because
       // HoldoffTimeForPath.getValue casts its argument straight to sStsPathDef.
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(path);
       try {
	    return ((Integer)
		 holdoffTimeForPath.get(stsPathDef)).intValue(); 
	  }
       catch (xInvalidPath x)
       {
	   throw new
	       InvalidPath(x);
       }  
       catch (xConnectionTypeError x)
       {
	   throw new
	       ConnectionTypeError(x);
       }
       catch (UserException e)
       {
          // Any other failure prints a stack trace and is reported as -1, without the debug
          // message the other getters write.
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    public IEntityModel[]  getPathEntities()
    {
       try { 
            // PathEntities builds an array whose runtime type is EntityModel[], so this narrowing
            // cast works. On failure the result is null.
            return (EntityModel [])
		    pathEntities.get(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getPathEntities(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return null; 
       }
    }

    public int getShelfId()
    {
        // Takes the shelf of the first path entity. For example, entities [port on shelf 2, module
        // on shelf 3] give 2; a null or empty array gives 1.
        IEntityModel[] entities = getPathEntities();

	if(entities != null && entities.length > 0)
	    return entities[0].getShelfId();

	// Fallback (probably not needed)
	return 1;
    }
    

  public IBridgePortInfo[] getBridgePortInfoList() 
    throws NoSuchInterface
  {
	// The 600 platform has no bridge-port associations, so it gets an empty array without touching
	// the association holder.
	if(nmd.getPlatform().is600())
            return new IBridgePortInfo [0];
        if(db.on)
            db.println("Enter getBridgePortInfoList");
        BridgePortAssociation [] bridgePortAssociations = getBridgePortAssociations();
        sBridgePortInfo [] bridgePortInfos = new sBridgePortInfo [0];
        // A null association array comes back as an empty array rather than null, so callers can
        // iterate over the result directly.
        if (bridgePortAssociations == null)
            return new IBridgePortInfo [0];
        // Builds one IDL info struct per association, in association order, by asking that
        // association's EtherBackPlaneModel; the factory then wraps the structs as IBridgePortInfo
        // objects.
        bridgePortInfos = new sBridgePortInfo [bridgePortAssociations.length];
        for (int i = 0; i < bridgePortAssociations.length; i++)
            bridgePortInfos[i] = ((EtherBackPlaneModel)
              bridgePortAssociations[i].getEtherBackPlane()).getBridgePortInfo();
        if(db.on)
        	db.println("Exit getBridgePortInfoList ");
        return BridgePortInfoFactory.getIBridgePortInfoArray
          (bridgePortInfos);
  }




    /////////////////////////////////////////////////////////
    //
    // Upsr specific attributes.
    //

    /**  getUpsrBerLevel()
    */
    public short getUpsrBerLevel()
    {
       // Upsr-specific reads start here. Each unboxes the cached Short; -1 marks a failed read.
       try {
	    return ((Short)
		 upsrBerLevel.get()).shortValue(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getUpsrBerLevel(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    
    /**  getUpsrSdBerLevel()
    */
    public short getUpsrSdBerLevel()
    {
       try {
	    return ((Short)
		 upsrSdBerLevel.get()).shortValue(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getUpsrSdBerLevel(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    /** setUpsrSdBerLevel()
    */
    public void setUpsrSdBerLevel(short ber)
    { 
       try {
                // Boxes the level for the UpsrSdBerLevel holder, whose setValue passes it to
                // upsrSdBerLevel on the connection. A failure is logged and not reported to the
                // caller.
                upsrSdBerLevel.set(new Short(ber));
	   }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.setUpsrSdBerLevel(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }


    /** getUpsrSfBerLevel()
    */
    public short getUpsrSfBerLevel()
    {
       try {
	    return ((Short)
		 upsrSfBerLevel.get()).shortValue(); 
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getUpsrSfBerLevel(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1; 
       }
    }


    /** setUpsrSfBerLevel()
    */
    public void setUpsrSfBerLevel(short ber)
    {
       try {
                // Same as setUpsrSdBerLevel, but for the signal-fail threshold; errors are logged
                // only.
                upsrSfBerLevel.set(new Short(ber));
	   }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.setUpsrSfBerLevel(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }


    /** getUpsrSwitchOnPdiP()
    **   throws ConnectionTypeError
    */
    public boolean getUpsrSwitchOnPdiP() 
	throws ConnectionTypeError
    {

       try 
       { 
            // xConnectionTypeError is passed on as ConnectionTypeError so callers can tell a wrong
            // connection type from other failures; any other UserException reads as false.
            return ((Boolean)
		    upsrSwitchOnPdiP.get()).booleanValue(); 
       }
	
       catch (xConnectionTypeError x)
       {
           throw new 
               ConnectionTypeError(x);
       } 
	
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getUpsrSwitchOnPdiP(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return false; 
       }
    }

    /** getReverseUpsrSwitchOnPdiP()
    **   throws ConnectionTypeError
    */
    public boolean getReverseUpsrSwitchOnPdiP() 
	throws ConnectionTypeError, InvalidPath
    {

       try 
       { 
            // Reverse-direction read goes through a non-cached holder whose getValue takes no
            // argument. Both typed IDL errors are translated, and anything else yields false.
            return ((Boolean)
		    getReverseUpsrSwitchOnPdiP.get()).booleanValue(); 
       }
	
       catch (xConnectionTypeError x)
       {
            throw new
               ConnectionTypeError(x);
       }

       catch (xInvalidPath x)
       {
	    throw new
               InvalidPath(x);
       }
	
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getReverseUpsrReversion(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return false; 
       }
    }


    /** setUpsrSwitchOnPdiP()
    */
    public void setUpsrSwitchOnPdiP(boolean on)		 
	throws ConnectionTypeError
    { 
       try {
                // Writes through the cached holder, whose setValue calls setUpsrSwitchOnPdiP
                // remotely. Only a connection-type error reaches the caller; other failures are
                // logged.
                upsrSwitchOnPdiP.set(new Boolean(on));
	   }
       catch (xConnectionTypeError x)
       {
	    throw new
               ConnectionTypeError(x);
       }
    
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.setUpsrSwitchOnPdiP(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }


    /** setReverseUpsrSwitchOnPdiP()
    */
    public void setReverseUpsrSwitchOnPdiP(boolean on)		 
	throws ConnectionTypeError, InvalidPath
    { 
       try {
                // Reverse-direction write via its own holder; it translates both the
                // connection-type and invalid-path errors, and logs any other failure.
                setReverseUpsrSwitchOnPdiP.set(new Boolean(on));
	   }
       catch (xConnectionTypeError x)
       {
	    throw new
               ConnectionTypeError(x);
       }

       catch (xInvalidPath x)
       {
            throw new
               InvalidPath(x);
       }
    
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.setReverseUpsrSwichOnPdiP(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }
    /** inRoll()
    */

    public boolean inRoll()
    { 
      try{
         // The null check keeps this usable when the holder is absent; both that case and a failed
         // read report false.
         if (inRoll == null) return false;
		return ((Boolean)
		    inRoll.get()).booleanValue(); 
      } catch( UserException e )
      {
      	db.println("StsConnectionModel.inRoll(): caught CORBA UserException");
	return false;
      }
    }

    /**  getUpsrReversion()
    */
    public IRevertiveBehavior getUpsrReversion()
    {
       try {
	   // The holder caches the IDL sRevertiveBehavior struct, and the factory wraps it as the
	   // model interface. Null means the read failed.
	   return (IRevertiveBehavior)
	       RevertiveBehaviorFactory.getIRevertiveBehavior
		 ((sRevertiveBehavior)
		     upsrReversion.get());
	  }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getUpsrReversion(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return null; 
       }
    }


    /**  getReverseUpsrReversion()
    */
    public IRevertiveBehavior getReverseUpsrReversion() throws ConnectionTypeError
    {
       try {
	   // Same conversion as getUpsrReversion but for the reverse direction through a non-cached
	   // holder. A connection-type error is rethrown, and any other failure returns null.
	   return (IRevertiveBehavior)
	       RevertiveBehaviorFactory.getIRevertiveBehavior
		 ((sRevertiveBehavior)
		     getReverseUpsrReversion.get());
	  }
       catch (xConnectionTypeError x)
       {
               throw new
               ConnectionTypeError(x);
       }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getReverseUpsrReversion(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return null; 
       }
    }



    /** setUpsrReversion
     * 
     */

    public void setUpsrReversion(IRevertiveBehavior revertiveBehavior)
    { try {
                  // The model interface is converted back to the IDL struct before it is stored.
                  // Errors are logged, not raised.
                  upsrReversion.set
                      (RevertiveBehaviorFactory.getRevertiveBehavior
                           (revertiveBehavior));
	    }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.setUpsrReversion(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }


    /** setReverseUpsrReversion
      * 
      * This can throw exceptions unlike setUpsrReversion.
      */
    public void setReverseUpsrReversion
        (IRevertiveBehavior revertiveBehavior) throws ConnectionTypeError
    { try {
                  // Conversion uses the same RevertiveBehaviorFactory mapping as the getters, so a
                  // value read and written back round-trips through the same struct type.
                  setReverseUpsrReversion.set
                      (RevertiveBehaviorFactory.getRevertiveBehavior
                           (revertiveBehavior));

	    }
       catch (xConnectionTypeError x)
       {
               throw new
               ConnectionTypeError(x);
       }


       catch (UserException e)
       {
          this.db.println("HoConnectionModel.setReverseUpsrReversion(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }






    ////////////////////////////////////////////////////////
    //
    // StsConnection operations.
    //

    /* addOutput()
    */
    public void addOutput(IHoPathDefModel pathDef)
	throws InvalidPath,
	    PathInUse,
	    ConnectionTypeError,
            DropsExceedMax,
            PathNotSupported,
	    CTCUserException
    {
       // The path is converted to its IDL struct before the call and passed in a one-element
       // array, because AddOutput.getValue reads index 0. Each IDL error has its own model
       // exception.
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try 
       { addOutput.get(new Object[] {stsPathDef}); }
       catch (xInvalidPath x)
       { throw new InvalidPath(x); }
       catch (xPathInUse x)
       { throw new PathInUse(x); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (xDropsExceedMax x)
       { throw new DropsExceedMax(x); }
       catch (xPathNotSupported x)
       { throw new PathNotSupported(x); }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.addOutput(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
	  // Any UserException not matched above is wrapped in CTCUserException, so addOutput never
	  // fails silently.
	  throw new CTCUserException(e); 
       }
    }


    /* changeIntendedType()
    */

    public void changeIntendedType(int intendedType)
	throws ConnectionTypeError
    {
       // The integer is mapped to eConnectionType before the try, so a value outside the enum
       // fails in from_int and is not handled by the catches below.
       eConnectionType connectionType=eConnectionType.from_int(intendedType);
       try 
       { changeIntendedType.get(new Object[] {connectionType}); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (UserException e)
       {
          // Failures other than a connection-type error are logged and swallowed; the caller gets
          // no signal.
          this.db.println("HoConnectionModel.changeIntendedType(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }
    }


    /* localDestroy()
    */
    public void localDestroy()
	 throws Busy,
	     ConnectionInRoll,
	     ConnectionInTestAccess		 
    {}


    /**
     * Unlike the empty no-argument overload above, this one reaches the connection. It passes the
     * sync-up flag boxed in a one-element array, which Destroy.getValue unpacks from index 0
     * before calling destroy on the remote object.
     */
    public void localDestroy(boolean enableSyncUp)
	 throws Busy,
	     ConnectionInRoll,
	     ConnectionInTestAccess,
	     ConnectionInTopologyUpgrade,
	     VcatMemberNotOutOfGroup,
	     VcatMemberInvalidState,
	     ConnectionHasFarendLoopback	    
    {
       try 
       { destroy.get(new Object[] {new Boolean(enableSyncUp)}); }
       catch (xBusy x)
       { throw new Busy(x); }		       
       catch (xConnectionInRoll x)
       { throw new ConnectionInRoll(x); }
       catch (xConnectionHasFarendLoopback x)
       { throw new ConnectionHasFarendLoopback(x); }
       catch (xConnectionInTestAccess x)
       { throw new ConnectionInTestAccess(x); }
       catch (xConnectionInTopologyUpgrade x)
       { throw new ConnectionInTopologyUpgrade(x); }
       catch (xVcatMemberNotOutOfGroup x)
       { throw new VcatMemberNotOutOfGroup(x); }
       catch (xVcatMemberInvalidState x)
       { throw new VcatMemberInvalidState(x); }
       catch (UserException e)
       {
          // Any unmatched UserException is only logged, so the caller cannot tell whether the
          // remote destroy happened.
          this.db.println("HoConnectionModel.destroy(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
       }

    }

    //
    // Cloear a particular data bin.
    //

    public void clearSwitchCountStat(int interval)
    {
        try {
              // Clears the switch-count bin for one interval type. The int is mapped to
              // eIntervalType and wrapped in an array, which ClearSwitchCount.setValue reads at
              // index 0.
              clearSwitchCount.set(new Object[] {eIntervalType.from_int(interval)});
            }
        catch (UserException e)
        {
           db.println("VtConnectionModel: user exception in clearSwitchCount");
           SDebug.printStackTrace(e);
        }
    }

    //
    // Return a PmStat object.
    //

    public IPmStat getSwitchCountStat(int intervalType, short intervalIndex)
    {
       try 
       { 
            // The request array is [interval type, interval index], the order
            // GetSwitchCount.getValue unpacks. Every failure, typed or not, returns
            // PmStatFactory.NULL_PMSTAT rather than null.
            return PmStatFactory.getIPmStat((sPmStat)
                  getSwitchCount.get(new Object[] {eIntervalType.from_int(intervalType),
                     new Short(intervalIndex)}));
        }
       catch (xConnectionTypeError x)
       {
          db.println("HoConnectionModel.getSwitchCountStat(): caught CORBA xConnection");
          return PmStatFactory.NULL_PMSTAT;
       }
       catch (xInternalCommError x)
       {
          db.println("HoConnectionModel.getSwitchCountStat(): caught CORBA xInternalComm");
	  return PmStatFactory.NULL_PMSTAT;
       }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getSwitchCountStat(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return PmStatFactory.NULL_PMSTAT; 
       }
    }

    //
    // Return one of the quantities in the PmStat object.
    //

    public int getSwitchCount(int intervalType, short intervalIndex)
    {
        try {
               // Sends the same request as getSwitchCountStat but returns only the count field; -1
               // on failure.
               return ((sPmStat)getSwitchCount.get(new Object[]{eIntervalType.from_int(intervalType),
                 new Short(intervalIndex)})).cnt;
            }
        catch (UserException e)
        {
          this.db.println("HoConnectionModel.getSwitchCount(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1;
        }
    }

    //
    // Return one of the quantities in the PmStat object.
    //

    public boolean getSwitchCountValidity(int intervalType, short intervalIndex)
    {
        try {
               // Returns only the valid field of the same statistic; false on failure. Reading
               // count and validity separately means two calls through the holder.
               return ((sPmStat)getSwitchCount.get(new Object[] {eIntervalType.from_int(intervalType),
                    new Short(intervalIndex)})).valid;
            }
        catch (UserException e)
        {
          this.db.println("HoConnectionModel.getSwitchCountValidity(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return false;
        }
    }


    /** getReverseSwitchCountStat()
    ** Return the reverse switch count as a PmStat object.
    */
    public IPmStat getReverseSwitchCountStat(int intervalType, short intervalIndex)
    {
       try 
       { 
            // Mirror of getSwitchCountStat for the reverse direction, with the same argument order
            // and the same NULL_PMSTAT fallback.
            return PmStatFactory.getIPmStat((sPmStat)
                        getReverseSwitchCount.get(new Object[] {eIntervalType.from_int(intervalType),
                              new Short(intervalIndex)}));
        }
       catch (xConnectionTypeError x)
       {
          db.println("HoConnectionModel.getReverseSwitchCountStat(): caught CORBA xConnection");
          return PmStatFactory.NULL_PMSTAT;
       }
       catch (xInternalCommError x)
       {
          db.println("HoConnectionModel.getReverseSwitchCountStat(): caught CORBA xInternalComm");
          return PmStatFactory.NULL_PMSTAT;
       }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.getReverseSwitchCountStat(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return PmStatFactory.NULL_PMSTAT; 
       }
    }

    //
    // Return one of the quantities in the PmStat object.
    //

    public int getReverseSwitchCount(int intervalType, short intervalIndex)
    {
        try {
               // Reverse-direction count field; -1 on failure.
               return ((sPmStat)getReverseSwitchCount.get(new Object[] {eIntervalType.from_int(intervalType),
                 new Short(intervalIndex)})).cnt;
            }
        catch (UserException e)
        {
          this.db.println("HoConnectionModel.getReverseSwitchCount(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return -1;
        }
    }

    //
    // Return one of the quantities in the PmStat object.
    //

    public boolean getReverseSwitchCountValidity(int intervalType, short intervalIndex)
    {
        try {
               // Reverse-direction validity field; false on failure.
               return ((sPmStat)getReverseSwitchCount.get(
                    new Object[] {eIntervalType.from_int(intervalType), new Short(intervalIndex)})).valid;
            }
        catch (UserException e)
        {
          this.db.println("HoConnectionModel.getReverseSwitchCountValidity(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
          return false;
        }
    }

    /* removeOutput()
    */
    public void removeOutput(IHoPathDefModel pathDef)
	throws InvalidPath,
	    DeleteInstead,
	    ConnectionTypeError,
	    CTCUserException
    {
       // Same packing as addOutput: the IDL path struct goes in a one-element array for
       // RemoveOutput.getValue. Unmatched failures become CTCUserException.
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try 
       { removeOutput.get(new Object[] {stsPathDef}); }
       catch (xInvalidPath x)
       { throw new InvalidPath(x); }
       catch (xDeleteInstead x)
       { throw new DeleteInstead(x); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (UserException e)
       {
          this.db.println("HoConnectionModel.removeOutput(): caught CORBA UserException")  ;
          SDebug.printStackTrace(e);
	  throw new CTCUserException(e); 

       }
    }

    /* setProtectionOp()
    */ 
    public void setProtectionOp(int protectionOp)
	throws InvalidProtectionOp,
	    InternalCommError,
	    ConnectionInLoopback,
	    ConnectionTypeError,
	    ConnectionInTestAccess
    {

       // The int is mapped to eProtectionOp and passed at index 0. Each of the five IDL errors
       // that SetProtectionOp.getValue declares is mapped to its own model exception.
       try 
       { setProtectionOp.get(new Object[] {eProtectionOp.from_int(protectionOp)}); }
		catch (xConnectionInLoopback x)
		{ throw new ConnectionInLoopback(x); }
       catch (xInvalidProtectionOp x)
       { throw new InvalidProtectionOp(x); }
       catch (xInternalCommError x)
       { throw new InternalCommError(x); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (xConnectionInTestAccess x)
       { throw new ConnectionInTestAccess(x); }
       catch (UserException e)
       {
	  // Any other UserException is turned into a thrown CORBA UNKNOWN rather than being swallowed.
	  throw NodeModelDelegate.doUnknown(db, "setProtectionOp", e);
       }
    }


    /* setReverseProtectionOp()
    */
    public void setReverseProtectionOp(int protectionOp)
	throws InvalidProtectionOp,
	    InternalCommError
    {
       // Only invalid-operation and communication errors reach the caller; other failures print a
       // stack trace and are dropped.
       try 
       { setReverseProtectionOp.get(new Object[] {eProtectionOp.from_int(protectionOp)}); }
       catch (xInvalidProtectionOp x)
       { throw new InvalidProtectionOp(x); }
       catch (xInternalCommError x)
       { throw new InternalCommError(x); }
       catch (UserException e)
       {
          SDebug.printStackTrace(e);
       }
    }

    /** setHoldOffTime()
    */
    public void setHoldoffTime(int holdoffTime)
	throws ConnectionTypeError,
	    InvalidRange
   {
       // Writes through the cached HoldoffTime holder, whose setValue calls setHoldoffTime on the
       // connection. A range error from the node surfaces as InvalidRange.
       try 
       { this.holdoffTime.set(new Integer(holdoffTime)); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (xInvalidRange x)
       { throw new InvalidRange(x); }
       catch (UserException e)
       {
          SDebug.printStackTrace(e);
       }
    }


    /** setReverseHoldOffTime()
    */
    public void setReverseHoldoffTime(int holdoffTime)
	throws ConnectionTypeError,
	    InvalidRange
    {
       // Reverse-direction counterpart of setHoldoffTime, with the same exception mapping.
       try 
       { reverseHoldoffTime.set(new Integer(holdoffTime)); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (xInvalidRange x)
       { throw new InvalidRange(x); }
       catch (UserException e)
       {
          SDebug.printStackTrace(e);
       }
    }


    /** getReverseUpsrSdBerLevel
      */
    public short getReverseUpsrSdBerLevel() throws ConnectionTypeError
    {
       // A connection-type error passes through as ConnectionTypeError; any other failure is
       // thrown as UNKNOWN through the local doUnknown.
       try {
	    return ((Short)
		 reverseUpsrSdBerLevel.get()).shortValue(); 
	  }
	catch (xConnectionTypeError x)
	{
	   throw new ConnectionTypeError(x);
	}
       catch (UserException e)
       {
         throw doUnknown("getReverseUpsrSdBerLevel (HoConn)",e);
       }
    }


    /** getReverseUpsrSfBerLevel()
    */
    public short getReverseUpsrSfBerLevel() throws ConnectionTypeError
    {
       try {   
              // Same handling as getReverseUpsrSdBerLevel, for the signal-fail level.
              return ((Short)
                    reverseUpsrSfBerLevel.get()).shortValue();
           }

	catch (xConnectionTypeError x)
	{
	   throw new ConnectionTypeError(x);
	}
       catch (UserException e)
       {
	 throw doUnknown("getReverseUpsrSfBerLevel (HoConn)",e);
       }
    }


    //
    // Set the reverse UpsrSdBerLevel on node slaves.
    //
  
    public void setReverseUpsrSdBerLevel(short upsrSdBerLevel)
	throws ConnectionTypeError
    {
       try {
             // The Short is sent by ReverseUpsrSdBerLevel.setValue, which may also raise
             // xProvisionError; that error reaches the caller as UNKNOWN through doUnknown.
             reverseUpsrSdBerLevel.set(
	 
	     new Short(upsrSdBerLevel)); 
	  }
        catch (xConnectionTypeError x)
	{
		throw new ConnectionTypeError(x);
	}
        catch (UserException e)
        {
	   throw doUnknown("setReverseUpsrSdBerLevel (HoConn)",e);
        }
    }


    //
    // Set the reverse UpsrSfBerLevel on node slaves.
    //
  
    public void setReverseUpsrSfBerLevel(short upsrSfBerLevel)
	throws ConnectionTypeError
    {
       try {
             // Same as setReverseUpsrSdBerLevel, for the signal-fail level.
             reverseUpsrSfBerLevel.set(
	 
	     new Short(upsrSfBerLevel)); 

	  }
        catch (xConnectionTypeError x)
	{
	    throw new ConnectionTypeError(x);
	}
        catch (UserException e)
        {
	   throw doUnknown("setReverseUpsrSfBerLevel (LoConn)",e);
        }
    }



    /** setHoldoffTimeForPath()
    */
    
    public void setHoldoffTimeForPath(int holdoffTime, IHoPathDefModel pathDef)
	throws InvalidPath,
	    ConnectionTypeError,
	    InvalidRange
    {
       // The setter packs [holdoff time, path struct] in that order, because
       // HoldoffTimeForPath.setValue reads the Integer at index 0 and the path at index 1; the
       // getter passes the path alone.
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try 
       { holdoffTimeForPath.set(new Object[] {new Integer(holdoffTime), stsPathDef}); }
       catch (xInvalidPath x)
       { throw new InvalidPath(x); }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
       catch (xInvalidRange x)
       { throw new InvalidRange(x); }
       catch (UserException e)
       {
          // Failures other than the three typed ones are printed and dropped.
          SDebug.printStackTrace(e);
       }
    }

    /** getUpsrSdBerLevelForPath()
    */
    
    public short getUpsrSdBerLevelForPath(IHoPathDefModel pathDef)
	throws InvalidPath,
	    ConnectionTypeError
    {
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try {
	    // The path struct is passed bare, matching UpsrSdBerLevelForPath.getValue's direct cast.
	    // Untyped failures become UNKNOWN.
	    return ((Short)
		 upsrSdBerLevelForPath.get(stsPathDef)).shortValue(); 
	  }
       catch (xInvalidPath x)
       {
          throw new 
              InvalidPath(x);
       } 
       catch (xConnectionTypeError x)
       {
              throw new
                 ConnectionTypeError(x);
       }
       catch (UserException  e)
       {
          throw doUnknown("getUpsrSdBerLevelForPath (HoConn)",e);
       }
    }


    /** setUpsrSdBerLevelForPath()
    */
    
    public void setUpsrSdBerLevelForPath(short upsrBerLevel, 
	                                IHoPathDefModel pathDef)
	throws InvalidPath,
	    ConnectionTypeError
    {
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try {
                // The array order [level, path] matches the indices read in
                // UpsrSdBerLevelForPath.setValue.
                upsrSdBerLevelForPath.set(
                new Object[] {
		    new Short(upsrBerLevel), 
	            stsPathDef});  


	  }
       catch (xInvalidPath x)
       {
		 throw new 
		     InvalidPath(x);
       }
       catch (xConnectionTypeError x)
       {
		 throw new
		     ConnectionTypeError(x);
       }
       catch (UserException  e)
       {
         throw doUnknown("setUpsrSdBerLevelForPath (HoConn)",e);
       }
    }



    /** getUpsrSfBerLevelForPath()
    */
    
    public short getUpsrSfBerLevelForPath(IHoPathDefModel pathDef)
	throws InvalidPath,
	    ConnectionTypeError
    {
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try {
	    // Per-path signal-fail level, read like getUpsrSdBerLevelForPath.
	    return ((Short)
		 upsrSfBerLevelForPath.get(stsPathDef)).shortValue(); 
	  }
       catch (xInvalidPath x)
       {
          throw new 
              InvalidPath(x);
       } 
       catch (xConnectionTypeError x)
       {
              throw new
                 ConnectionTypeError(x);
       }
       catch (UserException  e)
       {
          throw doUnknown("getUpsrSfBerLevelForPath (HoConn)",e);
       }
    }


    /** setUpsrSfBerLevelForPath()
    */
    
    public void setUpsrSfBerLevelForPath(short upsrBerLevel, 
	                                IHoPathDefModel pathDef)
	throws InvalidPath,
	    ConnectionTypeError
    {
       sStsPathDef stsPathDef=HoPathDefModelFactory.getStsPathDef(pathDef);
       try {
                // Same [level, path] packing as the signal-degrade setter, read by
                // UpsrSfBerLevelForPath.setValue.
                upsrSfBerLevelForPath.set(
                new Object[] { 
	            new Short(upsrBerLevel), 
	            stsPathDef}); 

	  }
       catch (xInvalidPath x)
       {
	        throw new 
		    InvalidPath(x);
       }

       catch (xConnectionTypeError x)
       {
	        throw new
		    ConnectionTypeError(x);
       }

       catch (UserException  e)
       {
	  throw doUnknown("setUpsrSfBerLevelForPath (HoConn)",e);
       }
    }




    //
    // This code adds or removes a link from this ho connection model to the
    // correct back plane models.  This requires that the backplane connections
    // be in place for all ethercards before init is called.
    //

    private void updateLinkToEtherBackPlane()
    {
       	// Order matters. Old links are removed using the association list still cached from
       	// before, then the list is refreshed from the connection, then links are made to the new
       	// list's backplanes. Refreshing first would leave links on backplanes that are no longer
       	// associated.
       	removeLinksToEtherBackPlane();
	bridgePortAssociationList.update();
	initializeLinkToEtherBackPlane();
    }

    private void initializeLinkToEtherBackPlane()
    {
	// Called only off the 600 platform by init and updateLinkToEtherBackPlane.
	try
	{
    	    // If we don't provide IDL_220 do nothing...
    	    if(!nmd.provides(Feature.IDL_220))
    		return;
            // Connection types other than TWOWAY, UPSR and ETHER_STITCH are never linked.
            if(!canBeEthernet())
                return;
            BridgePortAssociation [] bridgePortAssociations = getBridgePortAssociations();
            // A null association array comes from failed reads or a missing holder; in that case
            // no links are made.
            if (bridgePortAssociations == null)
                return;

	    // Each associated backplane model records this connection as its HO connection, so one
	    // connection may be registered on several backplanes.
	    for(int i=0; i < bridgePortAssociations.length; i++)
	    {	    	
    		((EtherBackPlaneModel) 
    		   bridgePortAssociations[i].getEtherBackPlane()).setHoConnection(this);
		if(db.on)
		    db.println("Initializing links to backplaneModel "+bridgePortAssociations[i].getEtherBackPlane());
	    }
	} catch( AbstractCmsIOException e )
	{
	    // Failures are only reported when debugging is on, and are otherwise dropped. Links made
	    // before the failing association remain in place.
	    if(db.on)
	    {
	    	db.println("i/o exception in initializeLinkToEtherBackPlane");
	    	SDebug.printStackTrace(e);
	    }
	} catch( BAD_OPERATION e )
	{
	    if(db.on)
	    {
	    	db.println("bad operation in initializeLinkToEtherBackPlane");
	    	SDebug.printStackTrace(e);
	    }
	}
    }
    
    /**
     * Mirror of initializeLinkToEtherBackPlane with the same feature, type and null checks. It
     * clears the HO connection on each backplane named by the current association list.
     */
    private void removeLinksToEtherBackPlane()
    {
	try
	{
    	    // If we don't provide IDL_220 do nothing...
    	    if(!nmd.provides(Feature.IDL_220))
    		return;
            if(!canBeEthernet())
                return;
            BridgePortAssociation [] bridgePortAssociations = getBridgePortAssociations();
            if (bridgePortAssociations == null)
                return;

	    for(int i=0; i < bridgePortAssociations.length; i++)
	    {	    	
		if(db.on)
		    db.println("removing links to backplaneModel "+i);
    		((EtherBackPlaneModel) 
    		   bridgePortAssociations[i].getEtherBackPlane()).removeHoConnection();
	    }
	} catch( AbstractCmsIOException e )
	{
	    if(db.on)
	    {
	    	db.println("i/o exception in removeLinksToEtherBackPlane");
	    	SDebug.printStackTrace(e);
	    }
	} catch( BAD_OPERATION e )
	{
	    if(db.on)
	    {
	    	db.println("bad operation in removeLinksToEtherBackPlane");
	    	SDebug.printStackTrace(e);
	    }
	} 
	catch(Exception e)
	{
	    // This last handler also swallows any other exception, so an error while removing links
	    // never stops updateLinkToEtherBackPlane from refreshing and relinking.
	    if(db.on)
	    {
	    	db.println("exception in removeLinksToEtherBackPlane");
	    	SDebug.printStackTrace(e);
	    }
	} 
    }

   
   //
   // This tells whether an HO connection is an Ethernet unstitched type
   //
   
   
   public boolean isUnstitchedEthernet()
   {
       // Computed once per refresh. The memo starts as false and is only switched to true when an
       // ether module is found, so early returns still leave a cached false.
       if(isUnstitched == null)
       {
           int connectionType = getConnectionType();
           isUnstitched = new Boolean(false);  
           if(connectionType == eConnectionType.TWOWAY.value())
           {
                EntityModel [] pathEntities = (EntityModel[]) getPathEntities();
           
           	// A two-way connection with fewer than two path entities cannot have an ethernet end,
           	// so it stays false.
           	if(pathEntities.length<2)
           	{
           	    if(db.on)
           	    {
           		db.println(" Path length is less than 2");
           	    }
           	    return isUnstitched;
           	}
           
                // Either of the first two path entities being an EtherModuleModel marks the
                // connection unstitched; for example, [OC-n port, ether module] gives true.
                if(pathEntities[0] instanceof EtherModuleModel 
           	    || pathEntities[1] instanceof EtherModuleModel)
           	    isUnstitched = new Boolean(true);
           }
           else if(connectionType == eConnectionType.UPSR.value())
    	   {
    	      EntityModel [] pathEntities = (EntityModel[]) getPathEntities();
    	      // UPSR needs at least three path entities, because only the third is checked for an
    	      // ether module.
    	      if(pathEntities.length<3)
    	      {
    	          if(db.on)
    	              db.println("Length of paths < 3 for upsr");
    	          return isUnstitched;
    	      }
    	      // For UPSR, only index 2 counts; an ether module at index 0 or 1 leaves the result
    	      // false.
    	      if(pathEntities[2] instanceof EtherModuleModel)
    	          isUnstitched = new Boolean(true);
    	      
    	   }
       }
       return (isUnstitched.booleanValue());
   }
   
   public boolean getStpEnabled()
   {
	   // The associations are fetched before the platform test, but on 600 the answer is true
	   // regardless and the fetched value is ignored.
	   BridgePortAssociation[] BridgePortAssoc = getBridgePortAssociations();
	   if(nmd.getPlatform().is600())
               return true;
	   // No associations means spanning tree is reported as disabled.
	   if(BridgePortAssoc == null || BridgePortAssoc.length < 1)
		   return false;
	   for(int i = 0; i < BridgePortAssoc.length; i++)
   	   {
   	      try {
   	      	sBridgePortAdminInfo_2_2 tempInfo = ((EtherBackPlaneModel)
   	      	   BridgePortAssoc[i].getEtherBackPlane()).getBridgePortAdminInfo();
   	      	// Reports false as soon as any port has spanning tree off, so the result is true only
   	      	// if every readable port has it on.
   	      	if(!tempInfo.stpEnabled)
   	      	    return false;
   	      } catch (BAD_OPERATION e)
   	      {
   	    	// A BAD_OPERATION while reading one port's admin info is logged and that port is
   	    	// skipped, so it does not count as disabled.
   	    	this.db.println("getStpEnabled(): caught CORBA Exception")  ;
	        SDebug.printStackTrace(e);
   	      } 
   	   }		   
   	   return true;
    }
    public void setStpEnabled (boolean enabled)
        throws NoMoreSpanningTree, VlanSpanningTreeViolation
    {
	if(db.on())
	    db.println("in StsConnectionModel, attempting to set STP to "+enabled);
	
	// With no associations there is nothing to change, and the method returns quietly.
	BridgePortAssociation[] BridgePortAssoc = getBridgePortAssociations();
	if (BridgePortAssoc == null)
	    return;
	for(int i = 0; i < BridgePortAssoc.length; i++)
	{
	    try {
	    	sBridgePortAdminInfo_2_2 tempInfo = ((EtherBackPlaneModel)
		   BridgePortAssoc[i].getEtherBackPlane()).getBridgePortAdminInfo();
		   if(db.on())
		       db.println("stpEnabled currently "+tempInfo.stpEnabled+", setting to "+
		       enabled);
	    	   // Read-modify-write per port: the current admin info is fetched, only stpEnabled is
	    	   // changed, and the whole struct is written back with setBridgePortAdminInfoNoProv.
	    	   tempInfo.stpEnabled = enabled;
	    	((EtherBackPlaneModel)
	    	    BridgePortAssoc[i].getEtherBackPlane()).setBridgePortAdminInfoNoProv(tempInfo);
	    
	    } 
	    catch (xNoMoreSpanningTree x)
	    {
		// The first rejected port stops the loop; ports already updated keep the new setting.
		throw new
		    NoMoreSpanningTree (x);
	    } catch (xVlanSpanningTreeViolation x)
	    {
		throw new
		    VlanSpanningTreeViolation (x);
	    }
	}
    }
    	   
    public List getPortModels()
    {
        try
	{
	    // PortEntities builds a List, so the cast holds. Every failure path returns a new empty
	    // LinkedList whether or not debugging is on; only the stack trace depends on debugging.
	    return (List)portEntities.get();
	} catch( UserException e )
	{
	    if(db.on())
	    {
	       SDebug.printStackTrace(e);
	       return new LinkedList();
	    }
	}
	
	return new LinkedList();
    }

    protected void printString(SDebug db)
    {
	// getPaths is called before the base class prints, so a failure to read paths stops printing
	// before any output.
	IHoPathDefModel [] pathDefs = getPaths();

	super.printString(db);

	// Each path line is the index followed directly by the path's string form.
	db.println("Number of Paths Are "+pathDefs.length);
	

	for(int i = 0; i < pathDefs.length; i++)
	    db.println("Path "+i+pathDefs[i]);
    }

    /**
     * Determine if an HO connection model has an xc loopback.
     * @param hoModel The path def model that we are checking
     * @param portModel an port model that this connection is on
     * @return true if does, false if not.
     */
    private boolean hoModelHasXcLoopback(IHoPathDefModel hoModel, IPortModel portModel)
    throws InvalidPath
    {
        boolean looped = false;
        // Looks up the TdmHoModel for the path's physical HO on the given port. A port with no
        // such model counts as not looped.
        TdmHoModel model = (TdmHoModel)
            portModel.getTdmHoModel(HoPathDefModel.physicalHo(hoModel));
        
        if( model != null )
        {
            looped = model.hasXcLoopback();
        }
        
        return looped;
    }

    /**
     * do we have an Xc loopback.
     * @return true if does, false if not.
     */
    public boolean hasXcLoopback()
    throws AbstractCmsNoSuchEntityException, InvalidPath
    {
        // not sure how we can tell if we really have an XC loopback
        // why would I have to provide a port model???
        // 
	// Couldn't we tell by checking the internal state of our current
	// tsm objects???
        
        boolean looped = false;
        // The first failure is remembered, whichever kind it is, and thrown only if no path turns
        // out to be looped.
        AbstractCmsNoSuchEntityException nsee = null;
        InvalidPath invalidPath = null;
        
        IHoPathDefModel[] hoModels = getPaths();
        
        if( hoModels != null )
        {
            // Stops at the first looped path. The outer condition also checks !looped, so continue
            // PathDefLoop after a hit ends the whole search.
            PathDefLoop:
            for( int i = 0; i < hoModels.length && !looped; i++ )
            {
                try
                {
                    PortModel[] portModels;
                    IEntityModel entityModel = hoModels[i].getPool().getEntityModel();
                    
                    // might be a port model, might be a module
                    if( entityModel instanceof ModuleModel )
                    {
                        // A path on a module is checked against every port of that module, because
                        // the loopback could be on any of them.
                        portModels = ((ModuleModel)entityModel).getPortModels();
                        
                        for( int ii = 0; ii < portModels.length; ii++ )
                        {
                            looped = hoModelHasXcLoopback(hoModels[i], portModels[ii]);
                            if( looped )
                            {
                                // The continue skips the rest of this module's ports; since looped
                                // is now true, the outer loop ends too.
                                continue PathDefLoop;
                            }
                        }
                    } else
                    {
                        looped = hoModelHasXcLoopback(hoModels[i], (IPortModel)entityModel);
                    }
                    
                } catch( AbstractCmsNoSuchEntityException e )
                {
                    // don't even know who this is at this time sigh
                    // if we don't ever find a loopback we'll throw the first failure later
                    if( nsee == null && invalidPath == null )
                    {
                        // Only the first failure of either type is kept. Later errors are ignored,
                        // so the exception thrown reflects the earliest path that could not be
                        // checked.
                        nsee = e;
                    }
                } catch( InvalidPath e )
                {
                    if( nsee == null && invalidPath == null )
                    {
                        invalidPath = e;
                    }
                }
            }
        }
        // Example: paths A fails with no-such-entity, B is checked and not looped, C throws
        // InvalidPath; the result is that A's exception is thrown. If any path had been looped,
        // true would be returned instead.
        if( !looped && ( nsee != null || invalidPath != null ))
        {
            if( nsee != null )
            {
                throw nsee;
            } else
            {
                throw invalidPath;
            }
        }
        
        return looped;
    }
    public void setXcLoopback(IHoPathDefModel hoModel, boolean set)
    throws ConnectionInLoopback,
        ConnectionInTestAccess, InvalidPath, InvalidState, LoopbackActive,
        ConnectionInRoll, NoSuchConnection, AbstractCmsNoSuchEntityException,
        NoSuchLoopback
    {
        //
        // We really don't know if we're the first guy in, so we have to call
        // down the line to get the port so that we can get the TdmHoModel so
        // that we won't have the port (which could potentially be a module)
        // already selected and in the wrong state so we just let the TdmHoModel
        // sort it all out for us.
        //
        IPortModel portModel = (IPortModel) hoModel.getPool().getEntityModel();
        // Unlike hoModelHasXcLoopback, this uses the path's starting HO, and it assumes the pool's
        // entity is a port model.
        TdmHoModel model = (TdmHoModel)portModel.getTdmHoModel(hoModel.getStartingHo());
        
        model.setXcLoopback(set);
    }

    /**
     * Do we have test access.  Asks the tap models whether any of them
     * has one of this connection's paths as its E or F path.
     */
    public boolean hasTestAccess()
    {
        // Each path is compared by equals against both the E and F paths of every HO tap on the
        // node. The first match returns true; a null path array or no match gives false.
        IHoPathDefModel[] hoPathModels = getPaths();
        
        if( hoPathModels == null )
        {
            return false;
        } else
        {
            HoTapModel[] hoTapModels
                = getNodeModelDelegate().getTapModels().getHoTapModels().getHoTapModels();
                
            for( int i = 0; i < hoTapModels.length; i++ )
            {
                for( int ii = 0; ii < hoPathModels.length; ii++ )
                {
                    if( hoPathModels[ii].equals(hoTapModels[i].getPathE()) ||
                        hoPathModels[ii].equals(hoTapModels[i].getPathF()) )
                    {
                        return true;
                    }
                }
            }
        }
        
        return false;
    }
    // Bi-directional support
     /** getDriNodeType()
    */
    public int getDriNodeType() 
    {
	if(db.on())
	    db.print("In HoConnectionModel::getDriNodeType  ");
       // 0 is the starting value; -1 is returned when the read fails with an I/O or user
       // exception.
       int returnVal = 0;
       try
       {
	    returnVal = ((eDriNodeType)
             driNodeType.get()).value(); 
	   if(db.on())
	   {
	   	// The debug trace indexes EnumStrings' names for eDriNodeType by the integer value just
	   	// read.
	   	db.println("returning DriNodeType = "+EnumStrings.getStrings(eDriNodeType.class)[returnVal]);
	   }
	   return returnVal;
	    
      } catch( AbstractCmsIOException e )
      {
         if( db.on() )
         {
            db.println(
		"HoConnectionModel: i/o exception in getDriNodeType");
            SDebug.printStackTrace(e);
         }
         returnVal=-1;
      } catch (UserException u)
      {
          this.db.println("HoConnectionModel: user exception in getDriNodeType");
          SDebug.printStackTrace(u);
          returnVal = -1;
      }
      return returnVal;

    }
    public void setDriNodeType(int type) throws ConnectionTypeError
    {
        if(db.on())
	    db.print("In HoConnectionModel::setDriNodeType   ");
	    
	if(db.on())
	{
		// Like the getter's trace, this indexes the enum names directly by the integer passed in,
		// before it is converted.
		db.println("setting DriNodeType = "+EnumStrings.getStrings(eDriNodeType.class)[type]);
	}
       
       try
       {
            // The int is mapped to eDriNodeType and written through the cached holder. Only a
            // connection-type error reaches the caller; I/O and other user errors are logged.
            driNodeType.set(eDriNodeType.from_int(type));
	    
      }
       catch (xConnectionTypeError x)
       { throw new ConnectionTypeError(x); }
		catch (AbstractCmsIOException e)
	  {
		 this.db.println("HoConnectionModel: i/0 exception in setDriNodeType");
		 SDebug.printStackTrace(e);
	  }
	  catch (UserException u)
	  {
	      this.db.println("HoConnectionModel: user exception in setDriNodeType");
	      	      SDebug.printStackTrace(u);
	  }
   }

	/**
	 * Refreshes the three holders that a topology upgrade changes. createConnectionConversionModel
	 * calls this right after starting an upgrade, so inConnectionConversion reads the new state.
	 */
	protected void markDirty()
	{
		isInTopologyUpgrade.update();
		paths.update();
		intendedType.update();
	}
	
	/**
	 * Cached flag for whether the connection is in a topology upgrade. It is seeded from the
	 * connection item and read by inConnectionConversion.
	 */
	private class IsInTopologyUpgrade extends CachedValue
	{

        public IsInTopologyUpgrade(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Boolean(getStsConnectionRef().isInTopologyUpgrade());
		}
		
		public void setValueExternally(Object inTopologyUpgradeValue)
		{
			// Casts before passing on, so seeding with anything other than a Boolean fails here.
			super.setValueExternally((Boolean)inTopologyUpgradeValue);
		}
		}
	
	/**
	 * Cached flag for whether the connection has a monitor, read from the connection with no
	 * setter.
	 */
	private class HasMonitor extends CachedValue
	{
		public HasMonitor(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}
		protected Object getValue() throws UserException
		{
			return new Boolean(getStsConnectionRef().hasMonitor());
		}
	}

	/**
	 * Cached active paths, held as path-def models rather than IDL structs.
	 */
	private class ActivePaths extends CachedValue
	{

		public ActivePaths(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}
		
		protected Object getValue() throws UserException
		{
			// The IDL structs are converted with the node so each path-def model is tied to this
			// node.
			return HoPathDefModelFactory.getIHoPathDefArray(
				node,
				getStsConnectionRef().activePaths());
		}

		public void setValueExternally(Object value)
		{
			// Snapshot values arrive as sStsPathDef arrays and get the same conversion as remote
			// reads, so the cache always holds model objects.
			super.setValueExternally(HoPathDefModelFactory.getIHoPathDefArray(
				node,
				(sStsPathDef[]) value));
		}

		/**
		 * Empty body: active paths are read-only through this model.
		 */
		protected void setValue(Object value) throws UserException
		{
		}
		
		/**
		 * Returns a CloneHelper copy of the cached array.
		 */
		protected Object cloneValue()
		{
			return CloneHelper.clone((IHoPathDefModel[])value);
		}
	}

	/**
	 * Command holder: getValue performs addOutput and returns nothing useful. The argument is an
	 * Object array whose index 0 is the path struct.
	 */
	private class AddOutput extends NonCachedValue
	{
		public AddOutput(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object pathDef) throws UserException
		{
			sStsPathDef _pathDef = (sStsPathDef) ((Object[]) pathDef)[0];
			getStsConnectionRef().addOutput(_pathDef);
			return null;
		}

	}

	/**
	 * Command holder for changeIntendedType; the connection type comes at index 0 of the argument
	 * array.
	 */
	private class ChangeIntendedType extends NonCachedValue
	{
		public ChangeIntendedType(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object connType) throws UserException
		{
			eConnectionType _connType =
				(eConnectionType) ((Object[]) connType)[0];
			getStsConnectionRef().changeIntendedType(_connType);
			return null;
		}

	}

	/**
	 * Command holder for the remote destroy; index 0 of the argument is the boxed sync-up flag.
	 */
	private class Destroy extends NonCachedValue
	{

		public Destroy(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object enableSyncUp) throws UserException
		{
			boolean _enableSyncUp = ((Boolean) ((Object[]) enableSyncUp)[0]).booleanValue();
			getStsConnectionRef().destroy(_enableSyncUp);
			return null;

		}

	}

	/**
	 * Query holder. The argument is [eIntervalType, Short interval index], and the remote sPmStat
	 * is returned as is.
	 */
	private class GetSwitchCount extends NonCachedValue
	{

		public GetSwitchCount(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object intervalTypeIndex) throws UserException
		{
			eIntervalType intervalType =
				(eIntervalType) ((Object[]) intervalTypeIndex)[0];
			// The interval index must be boxed as a Short; an Integer there would fail this cast.
			short intervalNumber = ((Short) ((Object[]) intervalTypeIndex)[1]).shortValue();
			return getStsConnectionRef().getSwitchCount(
				intervalType,
				intervalNumber);
		}

	}

	/**
	 * Reverse-direction twin of GetSwitchCount, with the same argument layout.
	 */
	private class GetReverseSwitchCount extends NonCachedValue
	{

		public GetReverseSwitchCount(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object intervalTypeIndex) throws UserException
		{
			eIntervalType intervalType =
				(eIntervalType) ((Object[]) intervalTypeIndex)[0];
			short intervalNumber = ((Short) ((Object[]) intervalTypeIndex)[1]).shortValue();
			return getStsConnectionRef().getReverseSwitchCount(
				intervalType,
				intervalNumber);
		}

	}

	/**
	 * Write-only holder: setValue clears the switch count for the interval type at index 0.
	 */
	private class ClearSwitchCount extends NonCachedValue
	{

		public ClearSwitchCount(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected void setValue(Object intervalTypeIndex) throws UserException
		{
			eIntervalType intervalType =
				(eIntervalType) ((Object[]) intervalTypeIndex)[0];
			getStsConnectionRef().clearSwitchCount(intervalType);
		}
	}

	/**
	 * Cached intended type, holding the remote eConnectionType; setValue has an empty body, so a
	 * new type is set only through changeIntendedType.
	 */
	private class IntendedType extends CachedValue
	{

		public IntendedType(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return getStsConnectionRef().intendedType();
		}

		protected void setValue(Object value) throws UserException
		{
		}
	}

	/**
	 * Cached path list held as model objects. It is converted both when read remotely and when
	 * seeded from a snapshot.
	 */
	private class Paths extends CachedValue
	{

		public Paths(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return HoPathDefModelFactory
				.getIHoPathDefArray(
					node,
					getStsConnectionRef().paths());
		}

		public void setValueExternally(Object value)
		{
			super.setValueExternally(HoPathDefModelFactory
				.getIHoPathDefArray(
					node,
					(sStsPathDef[]) value));
		}

		protected void setValue(Object value) throws UserException
		{
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((IHoPathDefModel[])value);
		}

	}

	/**
	 * Cached forward protection operation; changes go through SetProtectionOp, not this holder.
	 */
	private class ProtectionOp extends CachedValue
	{

		public ProtectionOp(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return getStsConnectionRef().protectionOp();
		}

		protected void setValue(Object value) throws UserException
		{
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((eProtectionOp)value);
		}
	}

	/**
	 * Cached reverse protection operation; changes go through SetReverseProtectionOp.
	 */
	private class ReverseProtectionOp extends CachedValue
	{

		public ReverseProtectionOp(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return getStsConnectionRef().reverseProtectionOp();
		}

		protected void setValue(Object value) throws UserException
		{
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((eProtectionOp)value);
		}
	}

	/**
	 * Read-write holder: reads box the remote int as Integer, and writes unbox it and call
	 * setHoldoffTime.
	 */
	private class HoldoffTime extends CachedValue
	{

		public HoldoffTime(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Integer(getStsConnectionRef().getHoldoffTime());
		}

		protected void setValue(Object dur) throws UserException
		{
			getStsConnectionRef().setHoldoffTime(((Integer) dur).intValue());
		}

	}

	/**
	 * Reverse-direction twin of HoldoffTime.
	 */
	private class ReverseHoldoffTime extends CachedValue
	{

		public ReverseHoldoffTime(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Integer(getStsConnectionRef().getReverseHoldoffTime());
		}

		protected void setValue(Object dur) throws UserException
		{
			getStsConnectionRef().setReverseHoldoffTime(((Integer) dur).intValue());
		}
	}

	/**
	 * Per-path holder whose get and set take different argument shapes. A get passes a bare
	 * sStsPathDef, while a set passes [Integer, sStsPathDef].
	 */
	private class HoldoffTimeForPath extends NonCachedValue
	{

		public HoldoffTimeForPath(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object pathDef) throws UserException
		{
			// The incoming path is cast directly, so callers must pass it unwrapped.
			return new Integer(getStsConnectionRef().getHoldoffTimeForPath((sStsPathDef) pathDef));
		}

		protected void setValue(Object durPathDef) throws UserException
		{
			// Index 0 is the holdoff time and index 1 the path; this order is what
			// setHoldoffTimeForPath packs.
			int _dur = ((Integer) ((Object[]) durPathDef)[0]).intValue();
			sStsPathDef _pathDef = (sStsPathDef) ((Object[]) durPathDef)[1];
			getStsConnectionRef().setHoldoffTimeForPath(_dur, _pathDef);
		}
	}

	/**
	 * Per-path signal-degrade level, with the same bare-path get and [Short, path] set as
	 * HoldoffTimeForPath.
	 */
	private class UpsrSdBerLevelForPath extends NonCachedValue
	{

		public UpsrSdBerLevelForPath(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object pathDef) throws UserException
		{
			return new Short(getStsConnectionRef().getUpsrSdBerLevelForPath((sStsPathDef) pathDef));
		}

		protected void setValue(Object berPathDef) throws UserException
		{
			short _ber = ((Short) ((Object[]) berPathDef)[0]).shortValue();
			sStsPathDef _pathDef = (sStsPathDef) ((Object[]) berPathDef)[1];
			getStsConnectionRef().setUpsrSdBerLevelForPath(_ber, _pathDef);
		}
	}

	/**
	 * Per-path signal-fail level, laid out like UpsrSdBerLevelForPath.
	 */
	private class UpsrSfBerLevelForPath extends NonCachedValue
	{

		public UpsrSfBerLevelForPath(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object pathDef) throws UserException
		{
			return new Short(getStsConnectionRef().getUpsrSfBerLevelForPath((sStsPathDef) pathDef));
		}

		protected void setValue(Object berPathDef) throws UserException
		{
			short _ber = ((Short) ((Object[]) berPathDef)[0]).shortValue();
			sStsPathDef _pathDef = (sStsPathDef) ((Object[]) berPathDef)[1];
			getStsConnectionRef().setUpsrSfBerLevelForPath(_ber, _pathDef);
		}
	}

	/**
	 * Command holder for removeOutput; the path struct comes at index 0.
	 */
	private class RemoveOutput extends NonCachedValue
	{

		public RemoveOutput(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object pathDef) throws UserException
		{
			sStsPathDef _pathDef = (sStsPathDef) ((Object[]) pathDef)[0];
			getStsConnectionRef().removeOutput(_pathDef);
			return null;
		}

	}

	private class SetProtectionOp extends NonCachedValue
	{

		public SetProtectionOp(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		/**
		 * Declares only the five IDL errors that setProtectionOp maps, so no other checked
		 * UserException can come from this call.
		 */
		protected Object getValue(Object protectionOp)
			throws
				xInvalidProtectionOp,
				xInternalCommError,
				xConnectionInLoopback,
				xConnectionTypeError,
				xConnectionInTestAccess
		{
			eProtectionOp _protectionOp =
				(eProtectionOp) ((Object[]) protectionOp)[0];
			getStsConnectionRef().setProtectionOp(_protectionOp);
			return null;
		}

	}

	/**
	 * Command holder for the reverse protection operation; the enum comes at index 0.
	 */
	private class SetReverseProtectionOp extends NonCachedValue
	{

		public SetReverseProtectionOp(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue(Object protectionOp) throws UserException
		{
			eProtectionOp _protectionOp =
				(eProtectionOp) ((Object[]) protectionOp)[0];
			getStsConnectionRef().setReverseProtectionOp(_protectionOp);
			return null;
		}

	}

	/**
	 * Cached read-only BER level, boxed as Short; setValue has an empty body.
	 */
	private class UpsrBerLevel extends CachedValue
	{

		public UpsrBerLevel(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Short(getStsConnectionRef().upsrBerLevel());
		}

		protected void setValue(Object value) throws UserException
		{
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((Short)value);
		}
	}

	/**
	 * Read-write holder for the forward reversion behaviour, stored as the IDL struct.
	 */
	private class UpsrReversion extends CachedValue
	{

		public UpsrReversion(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return getStsConnectionRef().upsrReversion();
		}

		protected void setValue(Object obj) throws UserException
		{
			getStsConnectionRef().upsrReversion((sRevertiveBehavior) obj);
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((sRevertiveBehavior)value);
		}

	}

	/**
	 * Non-cached reverse reversion query; getValue takes no argument.
	 */
	private class GetReverseUpsrReversion extends NonCachedValue
	{

		public GetReverseUpsrReversion(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return getStsConnectionRef().getReverseUpsrReversion();
		}
        /**
         * Returns the enclosing connection model instance.
         */
        public Object outer()
		{
			return HoConnectionModel.this; 
		}
	}

	/**
	 * Write-only holder that sends a reverse reversion struct to the connection.
	 */
	private class SetReverseUpsrReversion extends NonCachedValue
	{

		public SetReverseUpsrReversion(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected void setValue(Object revBeh) throws UserException
		{
			getStsConnectionRef().setReverseUpsrReversion(
				(sRevertiveBehavior) revBeh);
		}
	}

	/**
	 * Read-write holder for the signal-degrade level, unboxed from Short on write.
	 */
	private class UpsrSdBerLevel extends CachedValue
	{

		public UpsrSdBerLevel(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Short(getStsConnectionRef().upsrSdBerLevel());
		}

		protected void setValue(Object level) throws UserException
		{
			getStsConnectionRef().upsrSdBerLevel(
				((Short) level).shortValue());
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((Short)value);
		}

	}

	/**
	 * Read-write holder for the signal-fail level, laid out like UpsrSdBerLevel.
	 */
	private class UpsrSfBerLevel extends CachedValue
	{

		public UpsrSfBerLevel(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Short(getStsConnectionRef().upsrSfBerLevel());
		}

		protected void setValue(Object level) throws UserException
		{
			getStsConnectionRef().upsrSfBerLevel(
				((Short) level).shortValue());
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((Short)value);
		}

	}

	/**
	 * Cached reverse signal-degrade level. Writes may raise xProvisionError as well as
	 * xConnectionTypeError.
	 */
	private class ReverseUpsrSdBerLevel extends CachedValue
	{

		public ReverseUpsrSdBerLevel(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue()
			throws xConnectionTypeError
		{
			return new Short(getStsConnectionRef().getReverseUpsrSdBerLevel());
		}

		protected void setValue(Object level)
			throws
				xConnectionTypeError,
				xProvisionError
		{
			getStsConnectionRef().setReverseUpsrSdBerLevel(
				((Short) level).shortValue());
		}
	}

	/**
	 * Cached reverse signal-fail level, laid out like ReverseUpsrSdBerLevel.
	 */
	private class ReverseUpsrSfBerLevel extends CachedValue
	{

		public ReverseUpsrSfBerLevel(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue()
			throws xConnectionTypeError
		{
			return new Short(getStsConnectionRef().getReverseUpsrSfBerLevel());
		}

		protected void setValue(Object level)
			throws
				xConnectionTypeError,
				xProvisionError
		{
			getStsConnectionRef().setReverseUpsrSfBerLevel(
				((Short) level).shortValue());
		}
	}

	/**
	 * Cached read-write flag for switching on the P-bit PDI condition, boxed as Boolean.
	 */
	private class UpsrSwitchOnPdiP extends CachedValue
	{

		public UpsrSwitchOnPdiP(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue()
			throws xConnectionTypeError
		{
			return new Boolean(getStsConnectionRef().getUpsrSwitchOnPdiP());
		}

		protected void setValue(Object on)
			throws xConnectionTypeError
		{
			getStsConnectionRef().setUpsrSwitchOnPdiP(((Boolean) on).booleanValue());
		}
		
		protected Object cloneValue()
		{
			return CloneHelper.clone((Boolean)value);
		}
	}

	/**
	 * Non-cached reverse-direction read of the same flag.
	 */
	private class GetReverseUpsrSwitchOnPdiP extends NonCachedValue
	{

		public GetReverseUpsrSwitchOnPdiP(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Boolean(getStsConnectionRef().getReverseUpsrSwitchOnPdiP());
		}
    	
    	/**
    	 * Returns the enclosing connection model instance.
    	 */
    	public Object outer()
        {
            return HoConnectionModel.this;
        }
	}

	/**
	 * Write-only reverse-direction holder for the flag.
	 */
	private class SetReverseUpsrSwitchOnPdiP extends NonCachedValue
	{

		public SetReverseUpsrSwitchOnPdiP(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected void setValue(Object on) throws UserException
		{
			getStsConnectionRef().setReverseUpsrSwitchOnPdiP(((Boolean) on).booleanValue());
		}
	}

	/**
	 * Cached roll state; setValue has an empty body, so the state can only be read or seeded.
	 */
	private class InRoll extends CachedValue
	{

		public InRoll(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return new Boolean(getStsConnectionRef().inRoll());
		}

		/**
		 * Overload for the primitive flag in the connection item; it boxes the flag before
		 * storing.
		 */
		public void setValueExternally(boolean value)
		{
			super.setValueExternally(new Boolean(value));
		}
		
		protected void setValue(Object value) throws UserException
		{
		}
	}

	/**
	 * Cached bridge-port associations, converted from IDL structs to BridgePortAssociation objects
	 * on both remote reads and snapshot seeding.
	 */
	private class BridgePortAssociationList extends CachedValue
	{

		public BridgePortAssociationList(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		protected Object getValue() throws UserException
		{
			return createBridgePortAssociations(getStsConnectionRef().bridgePortAssociationList());
		}

		protected void setValue(Object value) throws UserException
		{
		}
		
		public void setValueExternally(Object value)
		{
			super.setValueExternally(createBridgePortAssociations((sBridgePortAssociation[])value));
		}

		private BridgePortAssociation[] createBridgePortAssociations(sBridgePortAssociation[] value)
		{
			// The output array always has the input's length. An entry whose construction throws
			// NoSuchInterface stays null; for example, three structs with the second failing give
			// [a, null, c].
			BridgePortAssociation[] assocArray = new BridgePortAssociation[value.length];
			
			for(int i = 0; i < value.length; i++)
			{
				try
				{
					assocArray[i] = new BridgePortAssociation(node, value[i].path, value[i].ifIndex);
				} catch( NoSuchInterface e )
				{
					// The failure is only printed, and the null slot stays in the result.
					SDebug.printStackTrace(e);
				}
			}
			
			return assocArray;
		}
	}

	private class PathEntities extends CachedValue
	{

		public PathEntities(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}

		/**
		 * Resolves the entity behind each path; if any path has no entity, the cache holds an
		 * empty array instead of a partial one.
		 */
		protected Object getValue() throws UserException
		{
			try
			{
				return getPathEntityModels();
			} catch( CmsNoSuchEntityException e )
			{
				if( db.on )
				{
                			db.println("no such entity in PathEntities.getValue");
					SDebug.printStackTrace(e);
				}
				return new EntityModel[0];
			}
		}

		protected void setValue(Object value) throws UserException
		{
		}
		
		/**
     * Get the pathEntities for this connection, this method is here so
     * we can catch the xObjectNotExist that may be thrown by pathDefs and still be
     * able to have the who thing just initilize to null without having to wrap
     * everything in try catch...
     */
	public IEntityModel[] getPathEntityModels() throws CmsNoSuchEntityException
    	{
       		// getPaths may throw UNKNOWN here, which is not caught by getValue.
       		sStsPathDef [] stsPathDefs = HoPathDefModelFactory.
                	getStsPathDefArray(getPaths());
       		
		EntityModel [] entities = new EntityModel[0];

		// Tests the enclosing Paths holder field, not the converted array.
		if(paths==null) return entities;

        	IEntityModel[]entityModels = new EntityModel[stsPathDefs.length];
        	for(int i = 0; i < stsPathDefs.length; i++)
        	{
			try{
                		entityModels[i] = getEntityModelForPathDef(stsPathDefs[i]);	
				// A path whose pool or entity cannot be found gives null, which is turned into
				// CmsNoSuchEntityException so getValue falls back to an empty array.
				if(entityModels[i]==null) throw new CmsNoSuchEntityException("No entity for the StsPathDef could be found.");
			} catch(CmsNoSuchEntityException e) {
				throw e;
			}
        	}
        	return entityModels;	
    	}
    	
    	protected IEntityModel getEntityModelForPathDef(sStsPathDef pathDef) throws CmsNoSuchEntityException
    	{
		IEntityModel entityModel = null;
        	// Finds the pool named by the path's stsPool in the node's pool models. A missing pool
        	// is logged with its index and yields null.
        	IPoolModel PoolM = ((PoolModelsDelegate)
               	nmd.getPoolModels()).find(pathDef.stsPool);
        	if(PoolM == null)
        	{
			db.println("PoolM is null\nindex = "+pathDef.stsPool.objIndex());
            		return null;
        	}
        	
		try {
            		entityModel = PoolM.getEntityModel();
		} catch (AbstractCmsNoSuchEntityException e) { 
			// An entity lookup failure also yields null, which the caller treats the same as a
			// missing pool.
			return null;
		}
		return entityModel;		
    	}
	}
	
	private class PortEntities extends CachedValue
	{
		public PortEntities(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}
		
		/**
		 * Collects the port models reached by every path into one list. Paths that are null or
		 * whose pool or entity lookup fails are skipped, so the list can be shorter than the path
		 * count.
		 */
		protected Object getValue() throws UserException
		{
			List portModels = new LinkedList();
			
			IHoPathDefModel[] ret = null;
			
			try
			{
				ret= getPaths();
			} catch( CmsObjectNotExistException e )
			{
				// If the connection was destroyed, the result is an empty list instead of an
				// exception.
				if(db.on())
					SDebug.printStackTrace(e);
				return portModels;
			}
			
			if( ret == null )
			{
			    return portModels;
			} else
			{
			    for( int i= 0; i < ret.length; i++ )
			    {
				if( ret[i] != null )
				{
				       try
				       {
					  PoolModel pool= (PoolModel)ret[i].getPool();
					  IEntityModel entityModel= pool.getEntityModel();
					  
					  // 66: DS3 module equipment type
					  if( entityModel.getEqType() == 66 &&
					      getNodeModelDelegate().getTdmProtocolTypeObj().isSonet() )
					  {
					      // On SONET nodes a DS3 module contributes only the ports in the group
					      // that starts at this path's starting HO, instead of all of its pool's
					      // ports.
					      Ds3IModuleModel ds3Module= (Ds3IModuleModel)entityModel;
					      
					      portModels.addAll(
						  ds3Module.getPortsInGroup(ret[i].getStartingHo()));
					      
					  } else
					  {
					      // Every other entity contributes all ports of the path's pool.
					      portModels.addAll(
						  pool.getPortModels());
					  }
				       } catch( AbstractCmsNoSuchEntityException e )
				       {
					  // A path whose pool has no entity is skipped; the trace is printed only with
					  // debugging on.
					  if( db.on() )
					  {
					      SDebug.printStackTrace(e);
					  }
				       }
				    }
			    }
			}
			return portModels;
		}
		
		protected void setValue(Object value) throws UserException
		{
		}
	}
	
	/**
	 * Read-write holder for the DRI node type, stored as the remote eDriNodeType.
	 */
	private class DriNodeType extends CachedValue
	{
		public DriNodeType(NodeModelDelegate nmd, String debugName)
		{
			super (nmd, debugName);
		}
		protected Object getValue() throws UserException
		{
			return (Object) getStsConnectionRef().getDriNodeType();
		}
		protected void setValue(Object obj) throws UserException
		{
			getStsConnectionRef().setDriNodeType((eDriNodeType) obj);
		}
	}
    //
    // Topology upgrade stuff, conversion model and helper methods.
    //
	
	private class TopologyUpgrade extends CachedValue
	{
		public TopologyUpgrade(NodeModelDelegate nmd, String debugName)
		{
			super(nmd, debugName);
		}
		
		/**
		 * Reads the topology-upgrade item for this connection from the SONET factory, keyed by the
		 * connection's index, rather than from the connection itself.
		 */
		protected Object getValue() throws xNoSuchConnection
		{
		    return (Object)getSonetFactoryRef().getStsTopologyUpgrade(getIndex());
		}
		
		protected void setValue(Object args) 
		    throws
		      xNoSuchConnection,
		      xBusy,
		      xPathListIncomplete,
		      xConnectionInRoll,
		      xConnectionInTopologyUpgrade,
		      xConnectionInTestAccess,
		      xConnectionInLoopback,
		      xTopologyUpgradeNotAllowed,
		      xPathInUse
		{
		   // Unpacks the nine-slot array built by createConnectionConversionModel: 0 path structs,
		   // 1 upgrade type, 2 circuit id, 3 circuit ids, 4 connection type, 5 create attributes,
		   // 6 state, 7 failOnExistingLoopback, 8 toBlsr.
		   sStsPathDef[] def = (sStsPathDef[])((Object[])args)[0];
		   int index = getIndex();
		   eTopologyUpgradeType upgradeType = (eTopologyUpgradeType)((Object[])args)[1];
		   sCircuitId circ = (sCircuitId)((Object[])args)[2];
		   sCircuitId[] circs = (sCircuitId[])((Object[])args)[3];
		   eConnectionType conn = (eConnectionType)((Object[])args)[4];
		   sConnCreateAttrs attrs = (sConnCreateAttrs)((Object[])args)[5];
		   eTopologyUpgradeState state = (eTopologyUpgradeState)((Object[])args)[6];
		   boolean failOnExistingLoopback = ((Boolean)((Object[])args)[7]).booleanValue();
		   boolean toBlsr = ((Boolean)((Object[])args)[8]).booleanValue();
		   
		   // The upgrade is created on the SONET factory for this connection's index; any of the
		   // declared IDL errors propagates to the caller.
		   getSonetFactoryRef().createStsTopologyUpgrade(def, index, upgradeType, 
		      circs, conn, attrs, state, toBlsr, failOnExistingLoopback); 
		}
	}
	
	/**
	 * Starts a topology upgrade of this connection and returns the resulting conversion model.
	 * Each list and int argument is converted to its IDL form and placed in a fixed slot for
	 * TopologyUpgrade.setValue.
	 */
	public IConnectionConversionModel createConnectionConversionModel(List pathDefs, int upgradeTypeValue, 
			ICircuitId changTo, List highCircsList, int connTypeValue, IConnCreateAttrs connCreateAttrs, 
			int state, boolean failOnExistingLoopback, boolean toBlsr) throws NoSuchConnection, 
		Busy, PathListIncomplete, ConnectionInRoll, ConnectionInTopologyUpgrade, ConnectionInTestAccess, 
		ConnectionInLoopback, TopologyUpgradeNotAllowed, PathInUse
	{
		// The slot order here must match the indices TopologyUpgrade.setValue reads; changing one
		// side alone breaks the cast at that slot.
		Object args[] = new Object[9];
		//marshall list arguements
		
		IHoPathDefModel[] pathDefArray = (IHoPathDefModel[])pathDefs.toArray(new IHoPathDefModel[0]);
		ICircuitId[] highCircs = (ICircuitId [])highCircsList.toArray(new ICircuitId[0]);
		
		// The path list is turned into an IHoPathDefModel array and then into IDL structs; a list
		// holding anything else fails at the toArray call.
		args[0] = HoPathDefModelFactory.getStsPathDefArray(pathDefArray);
		args[1] = eTopologyUpgradeType.from_int(upgradeTypeValue);
		args[2] = CircuitIdFactory.getCircuitId(changTo);
		args[3] = CircuitIdFactory.getCircuitId(highCircs);
		args[4] = eConnectionType.from_int(connTypeValue); 
		args[5] = ConnCreateAttrsFactory.getConnCreateAttrs(connCreateAttrs);
		args[6] = eTopologyUpgradeState.from_int(state);
		args[7] = new Boolean(failOnExistingLoopback);
        args[8] = new Boolean(toBlsr);
		
		if(db.on())
	    	db.println("createConnectionConversionModel: creating new conn conv model, conn type => " +
			"" + EnumStrings.getString(IConnectionType.class, connTypeValue));
		
		try
		{
		     // Starts the upgrade on the node. markDirty then refreshes the in-upgrade flag, paths
		     // and intended type so the following lookup sees the new state.
		     topologyUpgrade.set(args);
		    //they want it to be new, so mark it dirty
		     if(db.on())
				db.println("createConnectionConversionModel: creation was successful");
		     
		    markDirty();
		    // The model is returned only if the refreshed flag shows an upgrade in progress;
		    // otherwise the result is null.
		    return getConnectionConversionModel();
		  }
		  catch (xNoSuchConnection x)
		  {
			throw new NoSuchConnection (x);
		  }
		  catch (xBusy x)
		  {
			throw new Busy (x);
		  }
		  catch (xPathListIncomplete x)
		  {
			throw new PathListIncomplete (x);
		  }
		  catch (xConnectionInRoll x)
		  {
			throw new ConnectionInRoll (x);
		  }
		  catch (xConnectionInTopologyUpgrade x)
		  {
			throw new ConnectionInTopologyUpgrade (x);
		  }
		  catch (xConnectionInTestAccess x)
		  {
			throw new ConnectionInTestAccess (x);
		  }
		  catch (xConnectionInLoopback x)
		  {
			throw new ConnectionInLoopback (x);
		  }
		  catch (xTopologyUpgradeNotAllowed x)
		  {
			throw new TopologyUpgradeNotAllowed (x);
		  }
		  catch (xPathInUse x)
		  {
			throw new PathInUse (x);
		  }
		  catch (UserException u)
		  {
		  		// Errors not listed above are rethrown as CORBA UNKNOWN.
		  		throw NodeModelDelegate.doUnknown(db,"createConnectionConversionModel", u);
		  }
	}
	
	public boolean inConnectionConversion()
	{
	    //how do you tell if you are in one?
	    boolean inCCM = false;
	    try{
		// The cached in-upgrade flag decides the answer; a failed read is treated as not in
		// conversion.
		inCCM = ((Boolean)isInTopologyUpgrade.get()).booleanValue();
	    }catch( UserException oops){
		if(db.on)
		    db.println("Could not retrieve IsInTopologyUpgrade");
	    }
	    if(db.on)
		db.println("inConnectionConversion: state => " + inCCM);
	    return (inCCM);
	}
    public boolean isBlsrDri()
    {
        //on the connection model it is clear which connections
        //are said to be blsr dri
        boolean ret = false;
        // Any non-zero DRI node type counts as BLSR DRI, including the -1 that getDriNodeType
        // returns on a failed read.
        int val = getDriNodeType();
        if(val != 0)
            ret = true;
        
        return ret;
    }
	
	public IConnectionConversionModel getConnectionConversionModel()
	{
	    //how does the conversion model get hooked in?
	    //I know it has to do with the hasTopologyUpgrade flag on sts connection
	    if(db.on())
	      db.println("getConnectionConversionModel: getting ccm");
	    
	    // The conversion model exists only while the connection reports an upgrade in progress;
	    // otherwise the cached model is discarded and null is returned.
	    if(inConnectionConversion())
	    {
	        // Built once from the cached upgrade item and reused until updateLocal clears ccm or
	        // the upgrade ends.
	        if(ccm == null)
	        {
				try{
	            		ccm = (ConnectionConversionModel)ConnectionConversionFactory.
	                	getIConnectionConversionModel(
	                	    (sStsTopologyUpgradeItem)topologyUpgrade.get(),
	                	   getNodeModelDelegate(), this);
	                	   if(db.on())
	                	   {
	                	       db.println("getConnectionConversionModel: obtained ccm");
	                	       db.println("getConnectionConversionModel: ccm.getState => " + ccm.getState());
	                	       db.println("getConnectionConversionModel: ccm.getNewConnType => " + ccm.getNewConnType());
	                	   }
		    	}catch(UserException oops){
			   if(db.on)
			     db.println("Failed to retrieve Topology Upgrade");
				}
			}
		}
	    else
		ccm = null;
		// A failed build leaves ccm null, so the next call tries again.
		return ccm;
	    
	}
    
    public boolean hasMonitor()
    {
		try
		{ 
			// A missing holder or a failed read both report no monitor.
			if(hasMonitor == null) return false;
			return ((Boolean) hasMonitor.get()).booleanValue(); 
		}
        catch (UserException u)
        {
          this.db.println("StsConnectionModel.hasMonitor(): caught CORBA UserException")  ;
          return false; 
        }
    }

    private SonetFactory getSonetFactoryRef()
    {
        // Looked up through the node's IOR repository on each call; topology-upgrade reads and
        // creation both use it.
        return getNodeModelDelegate().getIorRepository().getSonetFactoryRef();
    }
    

} /* End of class definition  */
