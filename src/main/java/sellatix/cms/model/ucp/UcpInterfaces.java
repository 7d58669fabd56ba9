/*
 * Keeps a node's UCP interfaces as two maps keyed by interface index: a UcpInterfaceModel per
 * index in the inherited itemsByIndex and a UcpLinkModel per index in linksByIndex. Callers get
 * the per-node instance from getInstance. init fetches the interface array through the node's UCP
 * interfaces reference, builds both models for each entry and initialises them. updateStructure
 * later re-fetches the array, adds models for new indexes and drops vanished ones from both maps.
 * create sends a new interface to the node and sets createProcessed, so the next updateStructure
 * reports a change even if no index appeared.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sUcpInterface;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.Ucp.xNoMoreUcpInterfaces;
import sellatix.cms.idl.Ucp.xObjDuplicate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoMoreUcpInterfaces;
import sellatix.cms.model.NoSuchUcpInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ObjDuplicate;
import sellatix.util.AnnotatedException;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.omg.CORBA.UserException;

public class UcpInterfaces extends AbstractUcpContainers implements IUcpLinks {
	private static final String MY_DEBUG_KEY = "UcpInterfaces";
	
	private InterfacesList interfacesList;
	private CreateInterface createInterface;
	private UcpNodeModel parent;
	
	/**
	 * Holds one UcpLinkModel per interface index, using the same Integer keys as itemsByIndex; it
	 * is wrapped in a synchronized map, so single put, get and remove calls are serialized.
	 */
	private Map linksByIndex;
	
	/**
	 * Fetches the full sUcpInterface array from the node each time getValue runs.
	 */
	private class InterfacesList extends NonCachedValue {
		public InterfacesList(NodeModelDelegate delegate, String string) {
			super(delegate,string);
		}
		protected Object getValue() throws UserException {
			return node.getIorRepository().getUcpInterfacesRef().getUcpInterfaces();
		}
		public Object outer() {
			return UcpInterfaces.this;
		}
	}
	
	/**
	 * Write-only value: setValue expects a one-element Object array whose first slot is the
	 * sUcpInterface to create on the node.
	 */
	private class CreateInterface extends NonCachedValue {
		public CreateInterface(NodeModelDelegate delegate, String string) {
			super(delegate,string);
		}
		protected void setValue(Object obj) throws UserException {
			Object[] arr = (Object[])obj;
			node.getIorRepository().getUcpInterfacesRef().create((sUcpInterface) arr[0]);
		}
		public Object outer() {
			return UcpInterfaces.this;
		}
	}
	

	public class UcpInterfacesDebug extends SDebug {
		UcpInterfacesDebug(KDebug mydebug) {
			super(mydebug,MY_DEBUG_KEY);
		}
		public final void dumpAllUcpInterfaceModels() {
			printUcpInterfaceString(this);
		}
		
		public final void dumpAllUcpLinkModels() {
			printUcpLinkString(this);
		}
	}
	
	private static NodeSingletonFactory<UcpInterfaces> sfactory = new NodeSingletonFactory<UcpInterfaces>(UcpInterfaces.class);
	
	/**
	 * Delegates to the static factory, so repeated calls for one node are meant to share a single
	 * UcpInterfaces.
	 */
	public static UcpInterfaces getInstance(NodeModelDelegate node) {
		return sfactory.getInstance(node);
	}
	
	private UcpInterfaces(NodeModelDelegate node) {
		super(node,node.getDebug());
		
		parent = node.getUcpNodeModel();
		interfacesList = new InterfacesList(node,"UcpInterfaces::interfacesList");
		createInterface = new CreateInterface(node,"UcpInterfaces::createInterface");
		linksByIndex = Collections.synchronizedMap(new HashMap());
		db = new UcpInterfacesDebug(node.getDebug());
	}
	
	public INodeModel getNodeModel() {
		return node;
	}
	
	public void create(sUcpInterface suiToCreate) 
		throws ObjDuplicate, InvalidParams, NoMoreUcpInterfaces {
		
		// The interface is wrapped in a one-element array because CreateInterface.setValue reads
		// element 0.
		try {
			Object[] objArr = new Object[1];
			objArr[0] = suiToCreate;
			createInterface.set(objArr);
		} catch(xObjDuplicate e) {
			throw new ObjDuplicate(AnnotatedException.getString(e));
		} catch(xInvalidParams e) {
			throw new InvalidParams(AnnotatedException.getString(e));
		} catch(xNoMoreUcpInterfaces e) {
			throw new NoMoreUcpInterfaces(AnnotatedException.getString(e));
		} catch(UserException e) {
			db.printStackTrace(e);
		}
		if (db.on()) db.println("UcpInterfaceModel created with index = " + suiToCreate.index);
		// Read and reset by updateStructure so the structure pass reports a change once after a
		// create.
		createProcessed = true;
	}
	
	public boolean isUcpInterface(int i) {
		if (((UcpInterfaceModel) itemsByIndex.get(new Integer(i))) == null) {
			return false;
		} else {
			return true;
		}
	}
	
	public UcpInterfaceModel getByIndex(int index) throws NoSuchUcpInterface {
		UcpInterfaceModel returnInterface = null;
		returnInterface = (UcpInterfaceModel) itemsByIndex.get(new Integer(index));
		if (returnInterface == null) {
			throw new NoSuchUcpInterface("ifIndex = " + index + " not found.");
		} else {
			return returnInterface;
		}
	}
	
	public UcpInterfaceModel[] getInterfacesList() {
		// The array is sized from the current map so toArray fills it rather than allocating a new
		// one.
		UcpInterfaceModel interfaceArr[] = new UcpInterfaceModel[itemsByIndex.values().size()];
		return (UcpInterfaceModel[]) itemsByIndex.values().toArray(interfaceArr);
	}
	
	public IUcpLinkModel[] getLinks() {
		// Built as a UcpLinkModel array and returned under the IUcpLinkModel[] type.
		UcpLinkModel linkArr[] = new UcpLinkModel[linksByIndex.values().size()];
		return (UcpLinkModel[]) linksByIndex.values().toArray(linkArr);
	}
	
	public void init() {
		super.init();
		// discover fills both maps before any model is initialised, so every model exists when the
		// init loops run; a single ADDED notification follows once all are ready.
		discover(itemsByIndex, linksByIndex);
		Iterator iter = itemsByIndex.values().iterator();
		while (iter.hasNext()) {
			((UcpInterfaceModel) iter.next()).init();
		}
		iter = linksByIndex.values().iterator();
		while (iter.hasNext()) {
			((UcpLinkModel) iter.next()).init();
		}
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
	}
	
	private void discover(Map itemsMap, Map linksMap) {
		sUcpInterface ifiacesArray[] = null;
		Integer index;
		
		ifiacesArray = getUcpInterfaces();
		// A null array means the fetch failed, as opposed to an empty array; the maps are left
		// untouched.
		if (ifiacesArray == null) {
			db.println("Error in getting UcpInterfaces (null) UcpInterfaces::discover");
			return;
		}
		for (int i = 0; i < ifiacesArray.length ; i++ ) {
			if (ifiacesArray[i] != null) {
				// Both models use the same Integer key; if two entries share an index, the later
				// entry replaces the earlier one in both maps.
				index = new Integer(ifiacesArray[i].index);
				itemsMap.put(index, (new UcpInterfaceModel(node, this, ifiacesArray[i], null)));
				linksMap.put(index, (new UcpLinkModel(node, this, ifiacesArray[i], null)));
			}
		}
	}
	
	/**
	 * Returns null only when the remote fetch throws, so callers can tell a failure from an empty
	 * list.
	 */
	private sUcpInterface[] getUcpInterfaces() {
		sUcpInterface ifiacesArray[] = new sUcpInterface[0];
		try {
			ifiacesArray = (sUcpInterface[]) interfacesList.get();
		} catch(UserException e) {
			db.printStackTrace(e);
			return null;
		}
		return ifiacesArray;
	}
	
	/**
	 * As discover does, this skips null array entries; a failed fetch leaves the known indexes in
	 * the list, so nothing is treated as added or deleted.
	 */
	private void discoverInterfaces(HashMap infList) {
		sUcpInterface ifaceArr[] = null; 
		ifaceArr = getUcpInterfaces();
		if (ifaceArr == null) {
			// Copying the current keys makes the added and deleted key sets empty for this pass.
			infList.putAll(itemsByIndex);
			return;
		}
		for (int i = 0; i < ifaceArr.length; i++) {
			if (ifaceArr[i] != null)
				infList.put(new Integer(ifaceArr[i].index), ifaceArr[i]);
		}
	}
	
	protected ObjectType getObjectType() {
		return ObjectType.ObjectUcpInterfaceList;
	} 
	
	protected boolean updateStructure() {
		HashMap infList = new HashMap();
		boolean changed = false;
				
		discoverInterfaces(infList);
		// Each returned key is looked up in infList, so it must be one of the freshly fetched
		// indexes.
		Collection c = getAddedObjects(infList.keySet(),itemsByIndex.keySet());
		// new ifaces
		Iterator iter = c.iterator();
		if (c.size() > 0) {
			while (iter.hasNext()) {
				Integer indx = (Integer) iter.next();
				sUcpInterface iface = (sUcpInterface) infList.get(indx);
				// Models added here are initialised immediately, because init() only initialised
				// the models present at startup.
				UcpInterfaceModel uim = new UcpInterfaceModel(node, this, iface,null);
				UcpLinkModel linkModel = new UcpLinkModel(node, this, iface,null);
				itemsByIndex.put(indx,uim);
				linksByIndex.put(indx, linkModel);
				uim.init();
				linkModel.init();
			}
			changed = true;
		}
		
		if (createProcessed) {
			changed = true;
			createProcessed = false;
		}
	
		// The same pair of key sets is passed again, this time to find indexes that are in the
		// maps but were not fetched.
		c = getDeletedObjects(infList.keySet(),itemsByIndex.keySet());
		// ifaces to delete
		if (c.size() > 0) {
			iter = c.iterator();
			while (iter.hasNext()) {
				UcpInterfaceModel ucpInterfaceModel = null;
				UcpLinkModel linkModel;
				Integer indx = (Integer) iter.next();
				ucpInterfaceModel = (UcpInterfaceModel) itemsByIndex.get(indx);
				linkModel = (UcpLinkModel) linksByIndex.get(indx);
				// An index may have been removed from either map already, for example by
				// removeLink after a delete event, so each removal is guarded separately.
				if (ucpInterfaceModel != null) {
					itemsByIndex.remove(indx);
				}
				if (linkModel != null) {
					linksByIndex.remove(indx);
				}
			}
		}
		return changed;
	}
	
	public void remove(UcpInterfaceModel uim) {
		// Drops both the interface and its link entry, whereas removeLink below only touches
		// linksByIndex.
		itemsByIndex.remove(new Integer(uim.getIndex()));
		linksByIndex.remove(new Integer(uim.getIndex()));
	}
	
	public void removeLink(UcpLinkModel ulm) {
		// Called from UcpLinkModel.update when a delete event arrives for that link.
		linksByIndex.remove(new Integer(ulm.getIndex()));
	}
	
	/**
	 * Answers from linksByIndex, not itemsByIndex, so it can differ from isUcpInterface after
	 * removeLink.
	 */
	public boolean isUcpPortIndex(int i) {
		if (((UcpLinkModel) linksByIndex.get(new Integer(i)) == null)) {
			return false;
		} else {
			return true;
		}
	}
	
	protected void disposeItems(ArrayList itms) {
		Iterator iter = itms.iterator();
		// Each model is disposed in its own try, so one failure is printed and the rest are still
		// disposed.
		while (iter.hasNext()) {
			try {
				((UcpInterfaceModel)iter.next()).dispose();
			} catch (Exception e) {
				db.printStackTrace(e);
			}
		}
	}

	public void dispose() {
		if (db.on()) db.println("UcpInterfaces dispose called");
		// Iterates over a copied list so that link disposal works on a snapshot rather than the
		// live synchronized map.
		ArrayList list = new ArrayList(linksByIndex.values());
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			try {
				((UcpLinkModel)iter.next()).dispose();
			} catch (Exception e) {
				db.printStackTrace(e);
			}
		}
		// Links are cleared here; the item map is left to super.dispose.
		linksByIndex.clear();
		super.dispose();
	}
	
	protected void printUcpInterfaceString(SDebug db) {
		// Reports an empty or absent map with a single message instead of printing the header.
		if (this.itemsByIndex == null || this.itemsByIndex.size() == 0) {
			db.println("No UcpInterfaceModel's contained in UcpInterfaces");
			return;
		}
		db.println("UCPINTERFACES total size: "+ this.itemsByIndex.values().size());
		Iterator iter = this.itemsByIndex.values().iterator();
		while (iter.hasNext()) {
			try {
				UcpInterfaceModel entry = (UcpInterfaceModel) iter.next();
				db.println("===============================================\n");
				entry.printString(db);
			} catch (Exception e) {
				db.println("Got Exception " + e);
				db.printStackTrace(e);
			}
		}
	}
	
	protected void printUcpLinkString(SDebug db) {
		if (this.linksByIndex == null || this.linksByIndex.size() == 0) {
			db.println("No UcpLinkModel's contained in UcpInterfaces");
			return;
		}
		db.println("UCPLINKS total size: "+ this.linksByIndex.values().size());
		Iterator iter = this.linksByIndex.values().iterator();
		while (iter.hasNext()) {
			try {
				UcpLinkModel entry = (UcpLinkModel) iter.next();
				db.println("===============================================\n");
				entry.printString(db);
			} catch (Exception e) {
				db.println("Got Exception " + e);
				db.printStackTrace(e);
			}
		}
	}
}
