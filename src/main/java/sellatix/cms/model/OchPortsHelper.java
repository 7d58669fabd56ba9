/*
 * Classifies a node's port entities as add/RX, optic, OTS, band or OCH ports, and works out which
 * optical side a port belongs to. Each predicate starts from a default taken from equipment type
 * codes. It then overrides that default when the node provides PASSIVE_UNITS, by asking the
 * IOpticsPortModel itself, or OPTICAL_SIDE, by asking the port's IOpticsModel interface. The
 * index-based overloads look the entity up in the node's entity table and return false when the
 * lookup fails. getSide and getSideString choose a side lookup by testing isOchPort before
 * isOtsPort, and getSideForOts falls back to getSideForOCH when no side model claims the port.
 */
package sellatix.cms.model;

import sellatix.cms.ui.DwdmSide;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper methods for classifying optical ports (add/drop, OCH, OTS, band)
 * and finding their side.
 */
public class OchPortsHelper {
	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private OchPortsHelper() {
		
	}
	/**
	 * Every println is guarded by db.on(), so message strings are only built when debugging is
	 * enabled; warnings are emitted without that guard.
	 */
	private static final SDebug db = new SDebug("OchPortsHelper");

    /**
     * An unknown index gives false, but only AbstractCmsNoSuchEntityException is caught, so a
     * FeatureNotSupported thrown by the entity overload still reaches the caller.
     */
    public static boolean isAddPort(INodeModel nm, int index){
    	try {
    		IEntityModel em = nm.getEntityTable().getEntityModelByIndex(index);
    		return isAddPort(em);
    	} catch(AbstractCmsNoSuchEntityException e) {
    		if (db.on()) SDebug.printStackTrace(e);
    		return false;
    	}
    }

    /**
     * Branch order decides the result: the module's equipment type is tested first and settles the
     * answer regardless of the port, then passive units, then OCH ports. For example, with module
     * eqType 133, entity index 6 gives true and index 7 gives false. An entity matching no branch
     * stays false.
     */
    public static boolean isAddPort(IEntityModel em) {
        int eqTypeOCH = em.getEqType();
        int eqTypeSts = em.getModuleModel().getEqType();
        boolean isAddPort = false;

        if (eqTypeSts == 131 || eqTypeSts == 242 ||    	
        	eqTypeSts == 191){
        	isAddPort = true;
        } else if(eqTypeSts == 132 ||
                  eqTypeSts == 241 ||
                  eqTypeSts == 192){
        	isAddPort = false;
        } else if (eqTypeSts == 133 || eqTypeOCH == 141) {
    		// Even entity indexes are add ports
    		isAddPort = em.getEntityIndex() % 2 == 0 ? true : false;
    	} else if(em.getNodeModel().provides(Feature.PASSIVE_UNITS) && em instanceof IOpticsPortModel) { 
        	IOpticsPortModel iom = (IOpticsPortModel)em;
	    	isAddPort = iom.isOchncAddPort();
		} else if (isOchPort(em)) {
			if (!Feature.provides(em.getNodeModel(),
					Feature.OCH_TRAIL_PROVISIONING)) {
				throw new FeatureNotSupported("IOpticsModel.isPortTypeRX() is not supported");
			} else {
				// The cast to IPortModel holds here because isOchPort only returns true for
				// IPortModel entities.
				IOpticsModel iom = (IOpticsModel) ((IPortModel)em).getInterfaceModel();
				isAddPort = iom.isPortTypeRX();
			}
        }
        	

        if (db.on()) {
        	db.println("isAddPort: " + em + ", card " + em.getModuleModel() + ", eqType " + eqTypeOCH + ": " + isAddPort);
        }
        return isAddPort;
    }
    
    public static boolean isPortTypeRx(INodeModel nm, int index){
    	try {
    		IEntityModel em = nm.getEntityTable().getEntityModelByIndex(index);
    		return isPortTypeRx(em);
    	} catch(AbstractCmsNoSuchEntityException e) {
    		if (db.on()) SDebug.printStackTrace(e);
    		return false;
    	}
    }

    /**
     * Follows the same branch order as isAddPort, but the passive branch asks isOptPortTypeRX. The
     * final else has no isOchPort test, so every remaining entity reaches it and throws
     * FeatureNotSupported when OCH_TRAIL_PROVISIONING is absent.
     */
    public static boolean isPortTypeRx(IEntityModel em) {
    	int eqTypeOCH = em.getEqType();
        int eqTypeSts = em.getModuleModel().getEqType();
        boolean isPortTypeRX = false;

        if (eqTypeSts == 131 || eqTypeSts == 242 ||    	
            	eqTypeSts == 191){
			isPortTypeRX = true;
		} else if (eqTypeSts == 132
				|| eqTypeSts == 241
				|| eqTypeSts == 192) {
			isPortTypeRX = false;
        } else if (eqTypeSts == 133 || eqTypeOCH == 141) {
    		// Even entity indexes are RX ports
    		isPortTypeRX = em.getEntityIndex() % 2 == 0 ? true : false;
		} else if (em.getNodeModel().provides(Feature.PASSIVE_UNITS) && em instanceof IOpticsPortModel) { 
        	IOpticsPortModel iom = (IOpticsPortModel)em;
	    	isPortTypeRX = iom.isOptPortTypeRX();
		} else {
			if (!em.getNodeModel().provides(Feature.OCH_TRAIL_PROVISIONING))
				throw new FeatureNotSupported("IOpticsModel.isPortTypeRX() is not supported");
			else {
				IOpticsModel iom = (IOpticsModel)((IPortModel)em).getInterfaceModel();
				isPortTypeRX = iom.isPortTypeRX();
			}
        }        	

        if (db.on()) {
            db.println("isPortTypeRx: " + em + ", card " + em.getModuleModel() + ", eqType " + eqTypeOCH + ": " + isPortTypeRX);
        }
        return isPortTypeRX;
    }
    
    /**
     * On passive-unit nodes the entity itself must be an IOpticsPortModel; on other nodes its
     * interface model must be an IOpticsModel. Any exception, including a failed lookup, yields
     * false, and em is then logged as null.
     */
    public static boolean isOpticPort(INodeModel nm, int index) {
    	boolean isOpticPort = false;
    	IEntityModel em = null;
    	try {
    		em = nm.getEntityTable().getEntityModelByIndex(index);
    		if (em instanceof IPortModel) {
	    		IPortModel pm = (IPortModel)em;
	    		if (pm.getNodeModel().provides(Feature.PASSIVE_UNITS)) {
	    			isOpticPort = pm instanceof IOpticsPortModel;
	    		} else {
	    			isOpticPort = pm.getInterfaceModel() instanceof IOpticsModel;
	    		}
    		}
    	} catch(Exception e) {
    		if (db.on()) db.println("isOpticPort: exception getting entity model" + e);
    	}
    	if (db.on()) {
    		// The index is logged in hex.
    		db.println("isOpticPort(" + nm.getName() + ", " + Integer.toHexString(index) + " [" + em + "]: " + isOpticPort);
    	}
    	return isOpticPort;
    }

    /**
     * Catches every Exception, so lookup failures and errors raised during classification both
     * return false.
     */
    public static boolean isOtsPort(INodeModel nm, int index) {
    	boolean isOtsPort = false;
    	try {
    		isOtsPort = isOtsPort(nm.getEntityTable().getEntityModelByIndex(index));
    	} catch(Exception e) {
    		if (db.on()) db.println("isOtsPort: exception getting entity model" + e);
    	}
    	return isOtsPort;
    }
    
    /**
     * The eqType default of 142 or 140 survives only when neither feature branch replaces it. For
     * example, on an OPTICAL_SIDE node with an IOpticsModel interface, ioptics.isOtsPort()
     * decides, but if it throws NoSuchInterface the eqType default stays. Null or non-port
     * entities give false.
     */
    public static boolean isOtsPort(IEntityModel em) {
		if (em != null && (em instanceof IPortModel)) {

			int eqType = em.getEqType();
			boolean isOtsPort = eqType == 142 || 
				eqType == 140;
			
            try{ 
	            if (em.getNodeModel().provides(Feature.PASSIVE_UNITS) && em instanceof IOpticsPortModel) {
	            	IOpticsPortModel iom = (IOpticsPortModel)em;
	    	    	isOtsPort = iom.isLinePort();
	            } else {
	    			IInterfaceModel iface = ((IPortModel)em).getInterfaceModel();
	    			if (em.getNodeModel().provides(Feature.OPTICAL_SIDE) && iface instanceof IOpticsModel) {
	    				IOpticsModel ioptics = (IOpticsModel)iface;
	    				try {
	    					isOtsPort =  ioptics.isOtsPort();
	    				} catch (NoSuchInterface nsi) {
	    					db.warning("Cannot get if " + em + " is OTS port: " + nsi.getMessage());
	    				}
	    			}
	            }
    		} catch (AbstractCmsObjectNotExistException e) {
    			db.warning("Cannot get if model for " + em);
    		}
			if (db.on()) {
				db.println("isOtsPort: " + em + ", eqType " + eqType + 
							": " + isOtsPort);
			}
			return isOtsPort;
		}
		return false;
	}
    
    /**
     * Uses the same pattern as isOtsPort, with eqType 141 as the default, and asks isOmsPort on
     * optical-side nodes.
     */
    public static boolean isBandPort(IEntityModel em) {
		if (em != null && (em instanceof IPortModel)) {

			int eqType = em.getEqType();
			boolean isBandPort = eqType == 141;
			
            try{ 
	            if (em.getNodeModel().provides(Feature.PASSIVE_UNITS) && em instanceof IOpticsPortModel) {
	            	IOpticsPortModel iom = (IOpticsPortModel)em;
	    	    	isBandPort = iom.isBandPort();
	            } else {
	            	IInterfaceModel iface = ((IPortModel)em).getInterfaceModel();
	            	if (em.getNodeModel().provides(Feature.OPTICAL_SIDE) && iface instanceof IOpticsModel) {
	            		IOpticsModel ioptics = (IOpticsModel)iface;
	            		try {
	            			isBandPort =  ioptics.isOmsPort();
	            		} catch (NoSuchInterface nsi) {
	            			db.warning("Cannot get if " + em + " is OTS port: " + nsi.getMessage());
	            		}
	            	}	            	
	            }

    		} catch (AbstractCmsObjectNotExistException e) {
    			db.warning("Cannot get if model for " + em);
    		}
			if (db.on()) {
				db.println("isOtsPort: " + em + ", eqType " + eqType + 
							": " + isBandPort);
			}
			return isBandPort;
		}
		return false;
	}
    
    /**
     * The default is eqType 139 or 141; on passive units a port counts as OCH when it is either an
     * add or a drop port.
     */
    public static boolean isOchPort(IEntityModel em) {
		if (em != null && (em instanceof IPortModel)) {

			int eqType = em.getEqType();
			boolean isOchPort = eqType == 139
					|| eqType == 141;
            try{ 
	            if (em.getNodeModel().provides(Feature.PASSIVE_UNITS) && em instanceof IOpticsPortModel) {
	            	IOpticsPortModel iom = (IOpticsPortModel)em;
	    	    	isOchPort = iom.isOchncAddPort() || iom.isOchncDropPort();
	            } else {
	            	IInterfaceModel iface = ((IPortModel)em).getInterfaceModel();
	            	if (em.getNodeModel().provides(Feature.OPTICAL_SIDE) && iface instanceof IOpticsModel) {
	            		IOpticsModel ioptics = (IOpticsModel)iface;
	            		try { 
	            			isOchPort = ioptics.isChannelPort();
	            		} catch (NoSuchInterface nsi) {
	            			db.warning("Cannot get if " + em + " is channel port: " + nsi.getMessage());
	            		}
	            	}
	            }
    		} catch (AbstractCmsObjectNotExistException e) {
    			db.warning("Cannot get if model for " + em);
    		}
			if (db.on()) {
				db.println("isOchPort: " + em + ", eqType " + eqType + ": " + isOchPort);
			}
			return isOchPort;
		}
		return false;
	}
    
    public static boolean isOchPort(INodeModel node, int index) {
    	boolean isOchPort = false;
    	try {
    		IEntityModel em = node.getEntityTable().getEntityModelByIndex(index);
    		isOchPort = isOchPort(em);
    	} catch(Exception e) {
    		if (db.on()) db.println("isOchPort: exception getting entity model" + e);
    	}
    	return isOchPort;
    }

    
	/**
	 * Returns 0 when no side is found, and getSideForOts treats 0 as "not found". On nodes without
	 * passive units em must be an IPortModel because of the cast, which getSide guarantees by
	 * calling this only after isOchPort returns true.
	 */
	private static int getSideForOCH(IEntityModel em) {
		
		if (db.on()) db.println("Looking for side for OCH port " + em);
		
		int side = 0;
		
		try {

			if (em.getNodeModel().provides(Feature.PASSIVE_UNITS) && em instanceof IOpticsPortModel) {
				side = ((IOpticsPortModel)em).getSide();					
	        } else {
				IInterfaceModel iface = ((IPortModel)em).getInterfaceModel();
	
				if (em.getNodeModel().provides(Feature.OPTICAL_SIDE) && iface instanceof IOpticsModel) {
					IOpticsModel ioptics = (IOpticsModel)iface;
					
					if (db.on()) db.println("Found IOpticsModel");
					try {
						side = ioptics.getSide();
					} catch (Exception e) {
						db.warning("Cannot get side of " + em + ": " + e.getMessage());
					}
	            }
	        }
		} catch (AbstractCmsObjectNotExistException e) {
			db.warning("Cannot get if model for " + em);
		}
		
		return side;
	}
	
	
	/**
	 *  Getting a port side for OTS port is quite OTN's specifistc. OTN doesn't
	 *  give each port a side, but assigns to every NodeSideModel pair of line in/out
	 *  ports. Therefore, one has to check if the line belongs to an in or out port.
	 */
	private static int getSideForOts(IEntityModel em) {

		if (db.on()) db.println("Looking for side for OTS port " + em);
		// Example: if a side model has lineIn 5, lineOut 6 and id 2, the entity at index 6 gets
		// side 2. The break makes the first matching side win.
		int side = 0;
		
		if (em.getNodeModel().provides(Feature.OPTICAL_SIDE)) {
			ISideModel[] sides = em.getNodeModel().getSideModels().getSides();
			int eidx = em.getEntityIndex();
			for (int k = 0; k < sides.length; k++) {
				ISideModel sm = sides[k];
				if (sm.getLineIn() == eidx || sm.getLineOut() == eidx) {
					side = sm.getId();
					if (db.on()) db.println("Found matching side " + sm);
					break;
				}
			}
		}
		
		// If not found, fall back to the side reported by the port itself.
		
		if (side == 0) side = getSideForOCH(em);
		
		return side;
	}
	
	
	/**
	 * The OCH test runs first, so a port that passes both tests gets its side from getSideForOCH;
	 * a port that is neither gets 0.
	 */
	public static int getSide(IEntityModel em) {
		
		if (db.on()) db.println("Looking for side for port " + em);
		
		int side = 0;
		
		if (isOchPort(em)) {
			side = getSideForOCH(em);
		} else if (isOtsPort(em)) {
			side = getSideForOts(em);
		}
				
		// Logs the offset together with the DwdmSide name derived from it.
		if (db.on()) db.println("Side is" + side + "(" + DwdmSide.getSideFromOffset(side) + ")");
		return side;
	}

	/**
	 * Chooses the prefix written before the side name: NullSeparated adds none, CommaSeparated
	 * adds ", side " and SlashSeparated adds "/".
	 */
	public enum SideStringType {
		NullSeparated,
		CommaSeparated, 
		SlashSeparated
	}
	
	/**
	 * Without OPTICAL_SIDE the result is "". With it, CommaSeparated gives ", side " followed by
	 * DwdmSide.getSideFromOffset(side). An entity that is none of the handled kinds returns "",
	 * dropping the prefix already appended. Unlike getSide, the IOpticsPortModel case here is
	 * checked without a PASSIVE_UNITS test.
	 */
	public static String getSideString(IEntityModel em, SideStringType st) {
		
		StringBuilder sb = new StringBuilder();
		
		if (em.getNodeModel().provides(Feature.OPTICAL_SIDE)) {
			if (st == SideStringType.CommaSeparated) {
				sb.append(", ").append("side ");
			} else if (st == SideStringType.SlashSeparated) {
				sb.append("/");
			}

			int side = 0;
			if (em instanceof IOpticsPortModel) {
				side = ((IOpticsPortModel)em).getSide();
				sb.append(DwdmSide.getSideFromOffset(side));
			} else if (isOtsPort(em)) {
				side = getSideForOts(em);
				sb.append(DwdmSide.getSideFromOffset(side));
			} else if (isOchPort(em)) {
				side = getSideForOCH(em);
				sb.append(DwdmSide.getSideFromOffset(side));
			} else {
				return "";
			}
				
			
		}
		return sb.toString();
	}
	
	/**
	 * Returns an empty array on nodes without PASSIVE_UNITS; otherwise the order follows the
	 * iteration of getPortEntities.
	 */
	public static IOpticsPortModel[] getAllOpticsPorts(INodeModel node) {
		List<IOpticsPortModel> optPorts = new ArrayList<IOpticsPortModel>();
		
		if (node.provides(Feature.PASSIVE_UNITS)) {
			for(IEntityModel em : node.getEntityTable().getPortEntities()) {
				if (em instanceof IOpticsPortModel) {
					optPorts.add((IOpticsPortModel)em);
				}				
			}
		}
		return optPorts.toArray(new IOpticsPortModel[0]);
	}


    
}
