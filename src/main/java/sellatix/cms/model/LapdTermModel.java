/*
 * Serves one node's LAPD terminations through the node's LAPD factory reference. The termination
 * list is read through a CachedValue subclass. Edits go through a NonCachedValue subclass whose
 * setValue calls editLapdTerm, and the minimum MTU is read through another NonCachedValue
 * subclass. init registers for ObjectLapdTermList updates and initialises the list. Update types
 * 0, 1 and 2 refresh the list and notify observers with CHANGED. Remote exceptions from edits
 * become model exceptions, while failed reads return null or 1500.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.xLspSizeExceedsMtu;
import sellatix.cms.idl.OSI.xNoSuchLapdTerm;
import sellatix.cms.idl.SonetMedia.xInvalidDcc;
import sellatix.cms.model.event.ObjectMessageInfo;

public class LapdTermModel extends Model {
	private final int CREATING = 1;
	private final int EDITING = 2;
	private final int DELETING = 3;
	private NodeModelDelegate nodeModel;
	private LapdList lapdList;
	private ManipulateLapd manipulateLapd;
    private MinMtu minMtu;
	private EventDispatcher dispatcher;

	class LapdList extends CachedValue {
	    public LapdList(NodeModelDelegate node, String debugName) {
		super(node, debugName);
	    }

	    protected Object getValue() throws org.omg.CORBA.UserException {
		return getLapdRef().getLapdTerms ();
	    }
	    public Object outer() {
		return LapdTermModel.this;
	    }
	};

	/**
	 * Write-only holder: it logs the target ifIndex, then asks the node to edit that termination.
	 */
	class ManipulateLapd extends NonCachedValue {
	    public ManipulateLapd(NodeModelDelegate node, String debugName) {
		super(node, debugName);
	    }

	    protected void setValue(Object value) throws org.omg.CORBA.UserException {
		    db.info("Editing LAPD Term " + ((sLapdTerm)value).ifIndex);
			getLapdRef().editLapdTerm((sLapdTerm)value);
	    }
	    public Object outer() {
		return LapdTermModel.this;
	    }
	};

    /**
     * The short result is boxed as a Short because holder values travel as Object; getMinMTU
     * unboxes it.
     */
    class MinMtu extends NonCachedValue {
	    public MinMtu(NodeModelDelegate node, String debugName) {
		super(node, debugName);
	    }

	    protected Object getValue() throws org.omg.CORBA.UserException {
		return new Short(getLapdRef().getMinMtu ());
	    }
	    public Object outer() {
		return LapdTermModel.this;
	    }
	};

    private static NodeSingletonFactory<LapdTermModel> sfactory =
        new NodeSingletonFactory<LapdTermModel>(LapdTermModel.class);

    public static LapdTermModel getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

	private LapdTermModel(NodeModelDelegate nodeModel) {
        super(nodeModel.getChildDebug(LapdTermModel.class));

		this.nodeModel = nodeModel;
		lapdList = new LapdList(nodeModel, "LapdTermModel::lapdList");
		manipulateLapd = new ManipulateLapd(nodeModel, "LapdTermModel::manipulateLapd");
		minMtu = new MinMtu(nodeModel, "LapdTermModel::minMtu");
	}

	public INodeModel getNodeModel () { return getNodeModelDelegate (); }

	public NodeModelDelegate getNodeModelDelegate () {
		return nodeModel;
	}

	/**
	 * The reference is looked up from the repository on every call rather than stored.
	 */
	private sellatix.cms.idl.OSI.LapdFactory getLapdRef() {
		return nodeModel.getIorRepository().getLAPDRef();
	}

	/**
	 * init0 runs first, then the observer is registered, and the list holder is initialised last.
	 */
	public void init() {
		super.init0();
		dispatcher = nodeModel.getDispatcher ();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectLapdTermList, 1, this);
		lapdList.init ();
	}

	/**
	 * Linear search over the current list; it returns the first match, or null when the list is
	 * unavailable or no ifIndex matches.
	 */
	public sLapdTerm getLapdByIndex(int ifIndex) {
		sLapdTerm[] list = getLapdList();
		if (list == null) return null;
		for (int i = 0; i < list.length; i++)
			if (list[i].ifIndex == ifIndex)
				return list[i];
		return null;
	}


	public sLapdTerm[] getLapdList() {
		sLapdTerm[] ld = null;
		try {
		    ld = (sLapdTerm[])lapdList.get ();
		} catch (org.omg.CORBA.UserException e) {
            db.printStackTrace(e);
		}
	    return ld;
    }

    /**
     * When the node call fails, 1500 is returned instead of a node value.
     */
    public short getMinMTU() {
	    try {
		    return ((Short)minMtu.get ()).shortValue ();
	    } catch (org.omg.CORBA.UserException e) {
            db.printStackTrace(e);
	    }
        return 1500;
    }

    /**
     * The four known node exceptions are mapped to model exceptions; any other UserException is
     * only logged and the call returns normally.
     */
    public void editLapdTerm(sLapdTerm obj) 
        throws NoSuchLAPDTerm, ConfigError, InvalidDcc, LspSizeExceedsMtu
    {
		try {
	    	manipulateLapd.set(obj);
		} catch (xNoSuchLapdTerm e1) {
	    	throw new NoSuchLAPDTerm(e1);
		} catch (xConfigError e2) {
	    	throw new ConfigError("An error occurred while configuring LAPD.", e2);
		} catch (xInvalidDcc e3) {
	    	throw new InvalidDcc(e3);
		} catch (xLspSizeExceedsMtu e4) {
	    	throw new LspSizeExceedsMtu(e4);
		} catch (org.omg.CORBA.UserException e) {
			db.printStackTrace(e);
		}
    }

	public void dispose() {
		if (null != dispatcher)
			dispatcher.deleteObserver(ObjectType.ObjectLapdTermList, 1, this);
		lapdList.dispose ();
		super.dispose();
	}

	/**
	 * Types 0, 1 and 2 share one branch; other types and non-CmsObservable sources are ignored.
	 */
	public void update(java.util.Observable observed, Object arg) {
		if (observed instanceof CmsObservable) {
			ObjectMessageInfo om = (ObjectMessageInfo)arg;
			switch(om.getUpdateType()) {
			case 0: 	// fall through by design...
			case 1:		
			case 2:		lapdList.update();
								setChanged();
								notifyObservers(ModelUpdateType.CHANGED);
								break;
			}
		}
	}
}
