package sellatix.cms.loader;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatformFactory;
import sellatix.cms.PlatformFactoryManager;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.DeprecatedMethodCalled;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEqType;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfTopologyModel;
import sellatix.cms.model.IPoolModels;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PoolModelsDelegate;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.IEntityCellRenderer;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.cms.ui.MultishelfViewController;
import sellatix.cms.ui.ShelfViewController;
import sellatix.util.ConcurrentReaderMap;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.awt.Image;
import java.net.UnknownHostException;
import java.util.HashSet;

/**
 * Singleton node factory which uses the PlatformFactoryManager to create
 * node models and which holds the statically known feature set.
 */
public class NodeFactory implements INodeFactory
{

	/**
	*  Singleton accessor method.
	*/
	public static synchronized NodeFactory instance()
	{
		// _instance is created when the class loads, so this never returns null; the lock adds no
		// protection.
		return _instance;
	}

	/** Object for instrumenting code with debug messages */
	private final static SDebug db = new SDebug( "NodeFactory" );


    // keep track of features we set dynamically
	private static ConcurrentReaderMap knownDynamicFeatures = new ConcurrentReaderMap();

	/**
	 * Returns whether the feature is in the static feature set.
	 */
	public boolean provides( Feature f )
	{
		// Logs the lookup result before returning it; the set is only read after class
		// initialization.
		if( db.on() ) { db.println( "provides( " + f.toString() + " ) -> " + featureSet.contains( f ) ); }
		return (featureSet.contains( f ));
	}

	/* the features this factory provides */
	private final static HashSet featureSet = new HashSet();

	/**
	 * Fills the fixed set of features this factory reports through provides; a feature left out
	 * here makes provides return false for it.
	 */
	static
	{

		featureSet.add(Feature.IDL_200);
		featureSet.add(Feature.IDL_201);
		featureSet.add(Feature.IDL_203);
		featureSet.add(Feature.IDL_210);
		featureSet.add(Feature.IDL_211);
		featureSet.add(Feature.IDL_212);
		featureSet.add(Feature.IDL_220);
		featureSet.add(Feature.IDL_230);
		featureSet.add(Feature.IDL_CASE_INSENSITIVE_IDL);
		featureSet.add(Feature.IDL_RMON);
		featureSet.add(Feature.REV_PROT_OP);
		featureSet.add(Feature.PROVIDES_V2);
		featureSet.add(Feature.STS_IFACE);
		featureSet.add(Feature.LOOPBACK_IFACE);
		featureSet.add(Feature.MONITOR_CKTS);
		featureSet.add(Feature.STS_CONNS_USING_PATH);
		featureSet.add(Feature.PATH_WIDTH);
		featureSet.add(Feature.CONDITIONS_WITH_EXCLUSION);
		featureSet.add(Feature.SEC_GET_USERS);
		featureSet.add(Feature.SEC_CLR_VIOLATION_ALM);
		featureSet.add(Feature.BACKEND_STP);
		featureSet.add(Feature.NODE_POLLER_INTERFACE);
		featureSet.add(Feature.CTM_SUPPORT_INTERFACE);
		featureSet.add(Feature.VT_PATHWIDTH);
		featureSet.add(Feature.J1_NOAIS);
		featureSet.add(Feature.UPSR_ATTRIBUTES);
		featureSet.add(Feature.UPSR_REVERSE_SWITCH_COUNTS);
		featureSet.add(Feature.PCA);
		featureSet.add(Feature.HTTP_DATA_TRANSFER);
		featureSet.add(Feature.FTG);
		featureSet.add(Feature.HASLPBK_IFACE);
		featureSet.add(Feature.NET_BLSR_WIZ);
		featureSet.add(Feature.MULTI_OSPF_AREAS);
		featureSet.add(Feature.TOPO_LIFECYCLE_MGMT);
		featureSet.add(Feature.NODE_STATUS_LIST);
		featureSet.add(Feature.ALARM_EVENT_FILTER);
		featureSet.add(Feature.PARTIAL_PCA_CIRCUITS);
		featureSet.add(Feature.OSPF_TLV);
		featureSet.add(Feature.FEATURE_VERSIONING);
		featureSet.add(Feature.GCC_PROVISIONING);
		featureSet.add(Feature.SECURITY_USER_STATUS);
		featureSet.add(Feature.SECURITY_POLICY);
		featureSet.add(Feature.SPAN_PROT_DISPLAY);
		featureSet.add(Feature.HASXCLPBK_IFACE);
		featureSet.add(Feature.XML_ARCH15);
		featureSet.add(Feature.J2_NOAIS);
		featureSet.add(Feature.XML_ASSOCIATION);
		featureSet.add(Feature.OCHNC_PROVISIONING);
		featureSet.add(Feature.OCHNC_BIDI_PROVISIONING);
		featureSet.add(Feature.OPTIONAL_ALARM_FIELDS);
		featureSet.add(Feature.NODE_DEFAULTS);
		featureSet.add(Feature.SUPPORTS_MAINTENANCE_DOWNLOAD);
		featureSet.add(Feature.CTM_ALARM_LOG_FILTER);
		featureSet.add(Feature.CTM_ALARM_HISTORY);
		featureSet.add(Feature.BLSR_PATRIOT_EXTENSIONS);
		featureSet.add(Feature.SECURITY_TICKET);
		featureSet.add(Feature.ENHANCED_DCC);
		featureSet.add(Feature.SEC_FORCE_PASSWD_CHANGE);
		featureSet.add(Feature.SEC_PASSWD_AGING);
		featureSet.add(Feature.SEC_PASSWD_FLIPPING);
		featureSet.add(Feature.SEC_DISABLE_USERID);
		featureSet.add(Feature.DOM_NODE_IN_OUT);
		featureSet.add(Feature.CTM_RESYNC);
		featureSet.add(Feature.CTM_RESTART);
		featureSet.add(Feature.HASTACC_IFACE);
		featureSet.add(Feature.BLSR_UPSR_DRI);
		featureSet.add(Feature.SYSTEM_TIME);
		featureSet.add(Feature.UPSR_VT_THRESH);
		featureSet.add(Feature.EXP_PORT_NUM);
		featureSet.add(Feature.DS3XM12);
		featureSet.add(Feature.PATH_TRACE_CLEANUP);
		featureSet.add(Feature.VLINK_PROVISIONING);
		featureSet.add(Feature.GET_PORTS_IN_GROUP);
		featureSet.add(Feature.NODE_ALARM_INTERFACE);
		featureSet.add(Feature.TCC2P_SECURITY_MODE);
		featureSet.add(Feature.EID_REMOVAL);
		featureSet.add(Feature.COLLAPSED_CIRCUIT_CREATE);
		featureSet.add(Feature.SF_SD_CLEANUP);
		featureSet.add(Feature.ENTITY_ALARM_STATUS);
		featureSet.add(Feature.MEMORY_FOOTPRINT);
		featureSet.add(Feature.DOM_REUSE);
		featureSet.add(Feature.VT_GROOMING);
		featureSet.add(Feature.TCCU);
		featureSet.add(Feature.FORCE_DESTROY);
		featureSet.add(Feature.ADDNODE2OPO);
		featureSet.add(Feature.ENHANCED_BRIDGE_AND_ROLL);
		featureSet.add(Feature.PROV_ALM_SEV);
		featureSet.add(Feature.MRC_PORT_GROUPING);
		featureSet.add(Feature.MRC_CHANGE_EQ_TYPE);
		featureSet.add(Feature.SELECTOR_ADDED_ATTRS);
		featureSet.add(Feature.GET_LINE_INTERFACE_MODEL);
		featureSet.add(Feature.SET_PROTECTION_1P1);
		featureSet.add(Feature.REMOTE_ELE_V1);
		featureSet.add(Feature.SECURITY_VERSIONING);
		featureSet.add(Feature.DS1_E1_56);
		featureSet.add(Feature.MULTISHELF);
		featureSet.add(Feature.VT_SQUELCHING);
		featureSet.add(Feature.OCH_TRAIL_PROVISIONING);
		featureSet.add(Feature.SERVER_TRAIL);
		featureSet.add(Feature.BNR_CONN_RTRV);
		featureSet.add(Feature.TCA_DIRECTION);
		featureSet.add(Feature.C310MA);
		featureSet.add(Feature.NMD_BASED_CM_DESTROY);
		featureSet.add(Feature.HOLO_ETHER_PROVISION_MODE);
		featureSet.add(Feature.ALARM_DIRECTION_LOCATION);
		featureSet.add(Feature.OPTICAL_SIDE);
		featureSet.add(Feature.OCHNC_DCN_CIRCUIT);
		featureSet.add(Feature.VLAN_DB_PROFILE);
		featureSet.add(Feature.STSDATA_REMOVAL);
		featureSet.add(Feature.CONN_HAS_MONITOR);
		featureSet.add(Feature.SDH_AU3);
		featureSet.add(Feature.ML2_CIRCUIT);
		featureSet.add(Feature.RPR_802_17);
		featureSet.add(Feature.FSM_ACCESS);
		featureSet.add(Feature.OCH_DIAGNOSTIC);
		featureSet.add(Feature.RPR);
		featureSet.add(Feature.STS_OVER_MSTP_ADM);
		featureSet.add(Feature.TEST_ACCESS);
		featureSet.add(Feature.CE2_MANUAL_VCAT);
		featureSet.add(Feature.NETWORK_EXPLORER);
		featureSet.add(Feature.SEC_PREVENT_SUPER_USER_DISABLE);
		featureSet.add(Feature.PPC_REPAIR);
		featureSet.add(Feature.BERT);
		featureSet.add(Feature.EVEN_BAND_CIRCUIT);
		featureSet.add(Feature.IPV6_NATPT);
		featureSet.add(Feature.RPR_TOPO_UPDATES);
		featureSet.add(Feature.NETLINK_PROTECT);
		featureSet.add(Feature.OCHNC_SPLITTER_CIRCUIT);
		featureSet.add(Feature.RAMAN_DAY0_WIZARD);
		featureSet.add(Feature.STS_OVER_MSTP_ADM_ENHANCED);
		featureSet.add(Feature.SNMPV3);
		featureSet.add(Feature.OTU2_XP);
		featureSet.add(Feature.BACKHAUL_CIRCUITS);
		featureSet.add(Feature.POS_ON_MLMR);
		featureSet.add(Feature.CRS_OCHTRAIL_LMP);
		featureSet.add(Feature.CTC_DIAGNOSTIC);
		featureSet.add(Feature.NETWORK_FUNCTIONAL_VIEW);
		featureSet.add(Feature.APC_ABORTED_NODE);
		featureSet.add(Feature.PASSIVE_UNITS);
		featureSet.add(Feature.SERVER_TRAIL_REPAIR);
		featureSet.add(Feature.PASSWORD_COMPLEXITY);

	}

		/**
		 * Returns whether the feature was marked dynamic, or null if it was never set.
		 */
		public Boolean isKnownDynamic(Feature f){
			// Null means setDynamic was never called for this feature, which differs from FALSE.
			return (Boolean)knownDynamicFeatures.get(f);
		}

/**
		Records whether the given feature is dynamic.
*/
	public void setDynamic(Feature f, boolean b)
		{
			// Stores the shared Boolean constants, so callers may compare the result by identity.
			knownDynamicFeatures.put(f,b?Boolean.TRUE:Boolean.FALSE);
		}


  /**
	* The single instance of this factory, created when the class is loaded.
	*/
	private final static NodeFactory _instance = new NodeFactory( );

	/**
	 * Creates a node model through the platform factory for the node.
	 * Returns null if no platform factory is found or the creation fails.
	 *
	 * @param rootNode the node model representing the node itself
     * @param neResponseDebugMB debug object for reporting failures
     * @param neid the node id
     * @param timeout passed on to the platform factory
     * @return a node model or null
	 */
	public INodeModel createNodeModel( INodeModel rootNode, KDebug neResponseDebugMB, String neid, int timeout )
	{
		INodeModel node = null;
		// Looks the factory up by both node id and the root node's NE type.
		IPlatformFactory pf = PlatformFactoryManager.getPlatformFactory( neid, rootNode.getNeType() );
		if( pf != null )
		{
			try {
		   		// The two checked exceptions are swallowed and only logged when debugging is on,
		   		// so callers see a null return on failure.
		   		node = pf.getPlatformNodeModel( rootNode, neResponseDebugMB, neid, timeout );
			}
			catch ( UnknownHostException uhe ) {
				if( neResponseDebugMB.on() )
				{
					neResponseDebugMB.println( "NodeFactory.createNodeModel() " + uhe );
					KDebug.printStackTrace( uhe );
				}
			}
			catch( CTCUserException cue ) {
				if( neResponseDebugMB.on() )
				{
					neResponseDebugMB.println( "NodeFactory.createNodeModel() " + cue );
					KDebug.printStackTrace( cue );
				}
			}
		}
	   return node;
	}

	/**
	 * Returns the OSPF topology model of the node's delegate.
	 *
	 * @param rootNode a INodeModel representing the node itself
	 * @return the OSPF topology model of the node
	 */
	public IOspfTopologyModel createOspfTopologyModel( INodeModel rootNode)
	{
    	// Nothing is created; the delegate's existing model is returned, and a null delegate
    	// throws.
    	return rootNode.getDelegate().getOspfTopologyModel();
	}

	/**
	 * Creates a shelf view controller for the node: a multishelf controller for
	 * multishelf nodes, otherwise a shelf controller for the node's chassis.
	 *
	 * @param parent a ViewController that is acting as the parent for the new controller
	 * @param node the model for the node
	 * @param j the UI toolkit to use
	 * @return a new IViewController, or null if the node delegate is not a NodeModelDelegate
	 */
	public IViewController createSVC( IViewController parent, INodeModel node, IUiToolkit j )
	{
		if( db.on() ) { db.println( "createSVC( " + parent + "," + node + "," + j + ")" ); }

		// Only a NodeModelDelegate can tell whether the node is multishelf and supply its chassis.
		if( node.getDelegate() instanceof NodeModelDelegate ) {
			final NodeModelDelegate d = (NodeModelDelegate)node.getDelegate();

		   if( d.isMultishelf() )
		   {
			  return new MultishelfViewController( parent, node, j );
		   }
		   else
		   {
			  // The last argument is always false for a single-shelf node.
			  return new ShelfViewController( parent, d.getNcChassis(), j, false );
		   }
		}
		else
		{
			if( db.on() ) { db.println( "Node delegate is not a valid NMD" ); }
			return null;
		}
	}

	public boolean isCardViewAvailable(IModuleModel moduleModel) {
		// This factory never offers a card view for any module.
		return false;
	}

	/**
	 * No generic icon set is provided.
	 *
	 * @return null
	 */
	public Image[] getIconSet( )
	{
		return null;
	}

	/**
	 * Returns the icons of the node's platform.
	 *
	 * @param nm the node model to get the icon set from
	 * @return the platform icons, or null if the delegate is not an INodeModelDelegate
	 */
	public Image[] getIconSet( INodeModel nm )
	{
		if ( db.on() ) db.println( "getIconSet nm=" + nm.getName() );
		// Only INodeModelDelegate exposes a platform, so other delegate types get null instead of
		// a cast failure.
		return (  (nm.getDelegate() instanceof INodeModelDelegate) ?
					   ((INodeModelDelegate)nm.getDelegate()).getPlatform().
					       getIcons( nm.getDelegate() ) :
					   null );
	}

	/**
	 * Returns the pool models for the node.
	 *
	 * @param nm the node model
	 * @return the IPoolModels for the node's delegate
	 */
	public IPoolModels createPoolModels( INodeModel nm )
	{
		// The cast throws ClassCastException when the delegate is not a NodeModelDelegate.
		return PoolModelsDelegate.getInstance( (NodeModelDelegate)nm.getDelegate() );
	}

	/**
	 * Creates a default entity cell renderer.
	 *
	 * @return an EntityCellRenderer object
	 */
	public IEntityCellRenderer createEntityCellRenderer( )
	{
		return new EntityCellRenderer( );
	}

	/**
	 * Creates an entity cell renderer.
	 *
	 * @param useNumericKey passed on to the renderer
	 * @return an EntityCellRenderer object
	 */
	public IEntityCellRenderer createEntityCellRenderer( final boolean useNumericKey )
	{
		return new EntityCellRenderer( useNumericKey );
	}

	/**
	 * Creates an entity cell renderer.
	 *
	 * @param defaultImageProperties passed on to the renderer
	 * @return an EntityCellRenderer object
	 */
	public IEntityCellRenderer createEntityCellRenderer( final String defaultImageProperties )
	{
		return new EntityCellRenderer( defaultImageProperties );
	}

	/**
	 * Returns the name of an equipment type constant in the node's TDM terminology.
	 *
	 * @param nm the node model
	 * @param cons the class of the constant; only IEqType is handled
	 * @param constantEnumValue the equipment type as an int
	 * @return the name, or null for any other class
	 */
	public String getConstString( INodeModel nm, Class cons, int constantEnumValue )
	{
		// Compares the exact Class object, so a subclass or implementing class of IEqType returns
		// null.
		if(IEqType.class==cons ) {
			// The name depends on the node's TDM terminology, so the same int can map to different
			// names on different nodes.
			return EntityModel.eqType2Name( nm.getTDMTerminology(),eEqType.from_int(constantEnumValue  ) );
		}
		return null;
	}

	/**
	 * Deprecated; use getConstString(INodeModel, Class, int).
	 *
	 * @param cls the class of the constant
	 * @param constantType the constant value
	 * @return never returns; always throws DeprecatedMethodCalled
	 */
	public String getConstString( Class cls, int constantType )
	{
		// Always throws, so no caller can rely on this overload returning.
		throw new DeprecatedMethodCalled( "FTG deprecated getConstString(Class, int)");
		}

}
