/*
 * Mirrors one UCP interface of a node as link data: the port found under the interface index, the
 * TNA address, the local interface id and the core network id. The constructor copies these from
 * an sUcpInterface. init registers the model with the node's event dispatcher for
 * ObjectUcpInterface events at its index, and dispose unregisters it. Events reach update: a
 * change re-reads the interface by index, while a delete removes the link from the parent's link
 * map and disposes the model.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.idl.Ucp.sUcpInterface;
import sellatix.cms.idl.Ucp.xNoSuchUcpInterface;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class UcpLinkModel extends Model implements IUcpLinkModel {
	
	private NodeModelDelegate node;
	private UcpInterfaces parent;
	private PortModel port;
	private short coreNetworkId;
	private sTnaAddr tnaAddr;
	private int localIfId;
	private int ifIdx;
	private InterfaceInfo interfaceInfo;
	private EventDispatcher dispatcher;
	
	
	/**
	 * Re-reads this one interface from the node by ifIdx each time getValue runs.
	 */
	private class InterfaceInfo extends NonCachedValue {
		public InterfaceInfo(NodeModelDelegate delegate, String string) {
			super(delegate,string);
		}
		protected Object getValue() throws UserException {
			return node.getIorRepository().getUcpInterfacesRef().get(ifIdx);
		}
		public Object outer() {
			return UcpLinkModel.this;
		}
	}
	
	public UcpLinkModel(NodeModelDelegate node, UcpInterfaces parent, sUcpInterface sui, SDebug parentDebug) {
    	super(node.getChildDebug(UcpLinkModel.class));
    	
    	this.node = node;
    	this.parent = parent;
    	port = null;
    	
    	try {
    		// The port is looked up under the same index as the interface; if no entity matches,
    		// the exception is printed and port stays null.
    		port = (PortModel) node.getEntityTableModel().getEntityModelByIndex(sui.index);
    	} catch(AbstractCmsNoSuchEntityException e) {
    		db.printStackTrace(e);
    	} 
    	
    	tnaAddr = sui.rwAttributes.tnaAddr;
		localIfId = sui.dataLink.localIfId;
		// The core network id is narrowed to a short, so any value outside the short range wraps.
		coreNetworkId = (short) sui.rwAttributes.coreNetworkId;
		ifIdx = sui.index;
    	index = sui.index;
    	
		interfaceInfo = new InterfaceInfo(node, "UcpLinkModel::interfaceInfo()");
		// The dispatcher stays null until init, so dispose before init skips unregistering.
		dispatcher = null;
    }
 
    public INodeModel getNodeModel() {
		return node;
	}
   
   public IPortModel getPort() {
		return port;
	}
	
	public short getCoreNetworkId() {
		return coreNetworkId;
	}
	
	public ITnaAddr getTnaAddr() {
		return TnaAddrFactory.getITnaAddr(tnaAddr);
	}

	public int getLocalIfId() {
		return localIfId;
	}
   
	public void init() {
		super.init0();
		dispatcher = node.getDispatcher();
		if (dispatcher != null) {
			// Observers are keyed by object type and index, so only events for this interface
			// index reach update.
			dispatcher.addObserver(ObjectType.ObjectUcpInterface, index, this);
		}
	}
	
	public void updateLocal() {
		sUcpInterface sui = null;
		try {
			// On any failure the previous tnaAddr, localIfId and coreNetworkId are kept, and
			// super.updateLocal still runs.
			sui = (sUcpInterface) interfaceInfo.get();
			this.tnaAddr = sui.rwAttributes.tnaAddr;
			this.localIfId = sui.dataLink.localIfId;
			this.coreNetworkId = (short) sui.rwAttributes.coreNetworkId;
		} catch (xNoSuchUcpInterface e) {
			db.printStackTrace(e);
		} catch (UserException e) {
			db.printStackTrace(e);
		}
		super.updateLocal();
	}
 
   
	public void update(Observable observed, Object arg) {
		if (observed instanceof CmsObservable) {
			// The update type is an int code: 0 deleted, 1 changed, 2 structure changed; anything
			// else is only logged.
			int updateType = ((IObjectMessageInfo) arg).getUpdateType();
			switch (updateType) {
				case 0: // deleted
					if (db.on()) db.println(getClass().getName() + "::update():    this DELETED");
					if (parent != null && node != null) {
						// Only the link entry is removed from the parent; the matching
						// UcpInterfaceModel stays in itemsByIndex.
						parent.removeLink(this);
					}
					dispose();
					break;
				case 1: // changed
					if (db.on()) db.println(getClass().getName() + " update():    thisCHANGED");
					// The changed flag is set before the fields are re-read by updateLocal.
					setChanged();
					updateLocal();
					break;
				case 2: // structure changed
					if (db.on()) db.println(getClass().getName() + " update():    STRUCTURE CHANGED");
					break;
				default:
					if (db.on()) db.println(getClass().getName() + "update():    " + "UNKNOWN NE UPDATE TYPE" + updateType);
					break;
			}
		}
	}
	
	
	public void destroy() {
		super.destroy();
	}

	
	public void dispose() {
		if (dispatcher != null) {
			// Unregisters with the same type and index used in init.
			dispatcher.deleteObserver(ObjectType.ObjectUcpInterface, index, this);
		}
		super.dispose();
	}
	
	protected void printString(SDebug db) {
		db.println("Port entIdx: " + this.port.getEntityIndex() + " CoreNetworkId: " + this.coreNetworkId);
		db.println("LocalIfId: " + this.localIfId + " ifIdx: " + this.ifIdx);
		printObservers();
	}
}
