/*
 * Reads the SVLAN connections of a node for a set of SVLAN ranges and keeps them as
 * SvlanConnectionModel objects in the inherited connectionModels map, keyed by each model's object
 * index. A range query first clears the map and converts the ranges to sVlanRangeInfo. It then
 * asks the node through the SVLAN circuits reference, builds a model for each non-null item,
 * initializes each model and returns them in a list. The port query only filters what the map
 * holds from the last range query or add. add and remove change the map under the object's lock
 * and notify observers afterwards.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherL2Media.SvlanCircuits;
import sellatix.cms.idl.EtherL2Media.sSvlanConnectionItem;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.SvlanRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.UserException;

/**
 * Holds the SVLAN connection models of a node, read from the node for given
 * SVLAN ranges.
 */

public class SvlanConnections extends Connections implements
		Observer {
	/** Name of this class's debug output. */
	private static final String MY_DEBUG_KEY = "SvlanConnections";

	/** Connection container this list belongs to. */
	private ConnectionModelsDelegate container = null;

	/** Delegate for SVLAN circuit model */
	private SvlanCircuitModelsDelegate cont = null;

	/**
	 * Taken from whichever container built this object; it parents the debug marker and supplies
	 * the IOR repository and each model's node.
	 */
	private NodeModelDelegate node;

	/** Get SVLAN Connection list */
	private GetSvlanConnectionsList getSvlanConnectionsList = null;

	/**
	 * Goes to the node on every get; the request passed in must be an sVlanRangeInfo array.
	 */
	private class GetSvlanConnectionsList extends NonCachedValue {
		public GetSvlanConnectionsList(NodeModelDelegate node, String label) {
			super(node, label);
		}

		protected Object getValue(Object request) throws xProvisionError {
			return getSvlanCircuitRef()
					.getSvlanConnections((sVlanRangeInfo[]) request);
		}
	}

	public class SvlanConnDebug extends SDebug {
		SvlanConnDebug(KDebug parent) {
			super(parent, MY_DEBUG_KEY);
		}

		public final void printConnections() {
			db.println("Printing List of SVLAN Connections \n");
			printConnectionString(this);
		}
	}

	/** Debug marker. */
	private SvlanConnDebug db;

	public SvlanConnections(ConnectionModelsDelegate container) {
		this.container = container;
		this.node = container.node;
		db = new SvlanConnDebug(node.db);
		getSvlanConnectionsList = new GetSvlanConnectionsList(container
				.node,
				"SvlanConnections.getSvlanConnectionsList");
	}

	public SvlanConnections(SvlanCircuitModelsDelegate cont) {
		this.cont = cont;
		this.node = cont.node;
		db = new SvlanConnDebug(node.db);
		getSvlanConnectionsList = new GetSvlanConnectionsList(cont
				.node,
				"SvlanConnections.getSvlanConnectionsList");
	}

	public SvlanCircuits getSvlanCircuitRef() {
		return node.getIorRepository().getSvlanCircuitsRef();
	}

	public void init() 
	{
	};

	public void dispose() {
		super.dispose();
	}

	public void update(Observable o, Object arg) {}

	/**
	 * Replaces the map contents, so models from an earlier query or add are dropped; items sharing
	 * an object index keep only the last one put.
	 */
	public List getConnectionModels(SvlanRange[] ranges) 
	{
		List connections = new ArrayList();
		connectionModels.clear();
		discover(connectionModels,ranges);
		Iterator it=connectionModels.values().iterator();
		while (it.hasNext()) {
			SvlanConnectionModel conn = (SvlanConnectionModel)it.next();
			conn.init();
			connections.add(conn);
		}
		return connections;
	}

	/**
	 * Scans only the models already in the map and queries nothing; a connection is listed once
	 * even when several of its paths use the port.
	 */
	public List getConnectionModels(int slotPortEntity)
	{
		List connections = new ArrayList();
		Iterator it=connectionModels.values().iterator();
		while (it.hasNext()) {
			SvlanConnectionModel conn = (SvlanConnectionModel)it.next();
            ISvlanPathDefModel[] paths = conn.getPaths();
            for (int i = 0; i < paths.length; i++) {
                if (paths[i].getPortEntityIdx() == slotPortEntity) {
                    connections.add(conn);
                    break;
                }
            }
		}
		return connections;
	}
	
	protected SvlanConnectionModel add(sSvlanConnectionItem newObj) 
	{
		SvlanConnectionModel conn = null;
		if (newObj == null) return null;
		synchronized(this) 
		{
			try 
			{
				// If the constructor throws, conn stays null; if init throws, the partly built
				// model is disposed below and null is returned.
				conn=new SvlanConnectionModel(node,newObj,this);
				Integer ix=new Integer(conn.getObjIndex());
				conn.init();
				connectionModels.put(ix,conn);				
				setChanged();
			}
			catch (AbstractCmsIOException ace) 
			{
				if (db.on()) 
				{
					db.println("Exception in add-SvlanConn " + ace);
					printStackTrace(ace);
				}
				if(conn != null)
				{
					conn.dispose();
					conn=null;
				}
			}
		}

		// Runs outside the lock, after the map change is done.
		notifyObservers(ModelUpdateType.ADDED);
		return conn;
	}

	protected void remove(ISvlanConnectionModel oldObj) 
	{
		if (db.on()) db.println("Removing SvlanConn");
		if (oldObj == null) return;
		synchronized(this) 
		{
			connectionModels.remove(new Integer(oldObj.getIndex()));
			oldObj.dispose();
			oldObj = null;
			if (db.on()) db.println("SvlanConn removed and disposed");
		}
		
		setChanged();
		notifyObservers(ModelUpdateType.DELETED);
	}

	protected boolean updateStructure() {	return true; }

	//
	// private stuff
	//
	private synchronized void discover(
		Map structures, SvlanRange[] range) 
	{
		sSvlanConnectionItem[] scs = null;
		scs = getSvlanConnectionItems(range);
		// getSvlanConnectionItems returns an empty array when it catches a failure, so this branch
		// is reached only when the node's answer is itself null.
		if (scs == null) 
		{
			db.println("Error in getting SvlanConnections (null) "
							   + "SvlanConnections::discover");
			return;
		}

		for (int i=0;i<scs.length; i++) 
		{
			if(scs[i] != null)
			{
				// Models are not initialized here; getConnectionModels(SvlanRange[]) calls init on
				// each after discovery.
				SvlanConnectionModel cm = new SvlanConnectionModel(node,scs[i],this);
				structures.put(new Integer(cm.getObjIndex()),cm);
			}
		 }
	}

	private sSvlanConnectionItem[] getSvlanConnectionItems(SvlanRange[] ranges) 
	{
		sSvlanConnectionItem[] svlanConns =  new sSvlanConnectionItem[0];
		sVlanRangeInfo[] vlanRanges;
		try 
		{
			vlanRanges = new sVlanRangeInfo[ranges.length];
			

			// Each range maps low to minVlanId and high to maxVlanId; for example, low 100 and
			// high 200 become one entry with 100 and 200.
			for(int i=0; i < ranges.length; i++)
			{
				vlanRanges[i] = new sVlanRangeInfo();
				vlanRanges[i].minVlanId = ranges[i].low;
				vlanRanges[i].maxVlanId = ranges[i].high;
			}
			svlanConns = (sSvlanConnectionItem[]) 
					getSvlanConnectionsList.get(vlanRanges);
		}
		catch (AbstractCmsIOException ace) 
		{
			db.println("Error in getting SvlanConnections " + ace);
			db.printStackTrace(ace);
		}
		catch(UserException ce)
		{
			db.printStackTrace(ce);
		}
		// Still the empty array if either exception was caught.
		return svlanConns;
	}
}
