/*
 * Gives one line's RPR topology station and peer records through two CachedValue subclasses tied
 * to the line's node. Each subclass asks the node's RprModel for its record by the line's
 * interface index and wraps lookup failures in WrappedUserException. The public getters unwrap
 * these failures and rethrow them as their own types. updateLocal refreshes both caches, dispose
 * releases them and destroy drops all references.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class RprPosDelegate  {  	
	private RprTopoStation rprTopoStation;
	private RprTopoPeers   rprTopoPeers;
	/**
	 * The line's interface model, whose index selects the record the RprModel returns; both
	 * getValue methods read it, so it must stay set while a cache can fetch.
	 */
	private InterfaceModel lineModel;
	protected SDebug db = null;
	
	
    /**
     * Fetches the station record; the three lookup exceptions are wrapped in WrappedUserException,
     * which getRprTopoStation unwraps again.
     */
    class RprTopoStation extends CachedValue {

        public RprTopoStation(NodeModelDelegate node,String nameForDebug) {
            super(node,nameForDebug);
        }

        protected Object getValue() throws org.omg.CORBA.UserException {
        	RprModel rprModel = (RprModel)node.getRprModel();
        	IRprTopoStation station=null;
            try {
            	station = rprModel.getRprTopoStation(lineModel.getIndex());
            } catch (NoSuchInterface e) {
            	throw new WrappedUserException(e);
        	} catch (WrongInterfaceType e) {
        		throw new WrappedUserException(e);
        	} catch (EMCProvisionError e) {
        		throw new WrappedUserException(e);
        	}
            return station;
        }

        /**
         * Returns the enclosing delegate instance, not this cached value.
         */
        public Object outer() {
            return RprPosDelegate.this;
        }
    }
    
    /**
     * Same pattern as RprTopoStation, but asks the RprModel for the peers record.
     */
    class RprTopoPeers extends CachedValue {

        public RprTopoPeers(NodeModelDelegate node, String nameForDebug) {
            super(node, nameForDebug);
        }

        protected Object getValue() throws org.omg.CORBA.UserException {
        	RprModel rprModel = (RprModel)node.getRprModel();
        	IRprTopoPeers peers=null;
            try {
            	peers = rprModel.getRprTopoPeers(lineModel.getIndex());
            } catch (NoSuchInterface e) {
            	throw new WrappedUserException(e);
        	} catch (WrongInterfaceType e) {
        		throw new WrappedUserException(e);
        	} catch (EMCProvisionError e) {
        		throw new WrappedUserException(e);
        	}
            return peers;
        }

        public Object outer() {
            return RprPosDelegate.this;
        }
    }
    
    /**
     * lineModel is assigned before the caches are built because their getValue methods read it;
     * each cache gets the node taken from that interface model.
     */
    public RprPosDelegate(IRprPosLineModel lineModel, SDebug debug) {
        super();
        this.lineModel = (InterfaceModel)lineModel.getInterfaceModel();
        this.db = debug;
    	NodeModelDelegate node = (NodeModelDelegate)this.lineModel.getNodeModel();
    	rprTopoStation = new RprTopoStation(node, "RprPosDelegate::getRprTopoStation");
    	rprTopoPeers = new RprTopoPeers(node, "RprPosDelegate::getRprTopoPeers");
    }
    
    /**
     * A wrapped lookup failure is rethrown as NoSuchInterface, WrongInterfaceType or
     * ProvisionError. Any other wrapped exception is logged with its stack trace and null is
     * returned, and an unwrapped UserException is also logged and yields null.
     */
    public IRprTopoStation getRprTopoStation() throws NoSuchInterface, WrongInterfaceType, ProvisionError {
        try {
            return (IRprTopoStation)rprTopoStation.get();
        } catch (WrappedUserException wue) {
        	Exception ex = wue.getWrappedException();
            if (ex instanceof NoSuchInterface) {
                throw (NoSuchInterface)ex;
            } else if (ex instanceof WrongInterfaceType) {
                throw (WrongInterfaceType)ex;
            } else if (ex instanceof ProvisionError) {
                throw (ProvisionError)ex;
            } else {
        		db.println("Unexpected exception thrown in RprPosDelegate.getRprTopoStation()...it needs to be expected.");
        		db.printStackTrace(ex);
        	}
        	return null;
        } catch (org.omg.CORBA.UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }
    
    /**
     * Same unwrapping and logging as getRprTopoStation, applied to the peers cache.
     */
    public IRprTopoPeers getRprTopoPeers() throws ProvisionError, NoSuchInterface, WrongInterfaceType {
        try {
            return (IRprTopoPeers)rprTopoPeers.get();
        } catch (WrappedUserException wue) {
        	Exception ex = wue.getWrappedException();
            if (ex instanceof NoSuchInterface) {
                throw (NoSuchInterface)ex;
            } else if (ex instanceof WrongInterfaceType) {
                throw (WrongInterfaceType)ex;
            } else if (ex instanceof ProvisionError) {
                throw (ProvisionError)ex;
            } else {
        		db.println("Unexpected exception thrown in RprPosDelegate.getRprTopoPeers()...it needs to be expected.");
        		db.printStackTrace(ex);
        	}
        	return null;
        } catch (org.omg.CORBA.UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }

    /**
     * Updates the station cache first, then the peers cache.
     */
    public void updateLocal() {
        rprTopoStation.update();
        rprTopoPeers.update();
    }
    
    /**
     * The null checks let this run after destroy, when it does nothing.
     */
    public void dispose() {
        if (rprTopoStation != null) {
        	rprTopoStation.dispose();
        }
        if (rprTopoPeers != null) {
        	rprTopoPeers.dispose();
        }
    }
    
    /**
     * Clears the references without disposing the caches, so dispose must come first; once the
     * fields are null, dispose skips them.
     */
    public void destroy() {
    	rprTopoStation = null;
    	rprTopoPeers = null;
    	lineModel = null;
    }
}
