package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;

/**
 * A model represensting association of a bridge port
 * with other hardware.
 * An assocation consists of a bridge port, the start of a 
 * range of STS, virtual circuits on a backplane associated with an
 * Ethernet ports.
 *
 */
public class BridgePortAssociation {
	
	private PoolModel pool;
	private short pathWidth; 
	private IHoNum startingHo;
	private EtherMediaModel etherBackPlane;
	private SDebug db;
	
	/**
	 * Constructor with the sts pool and ho path defined in sStsPathDef
	 */
	
	public BridgePortAssociation(NodeModelDelegate ndm, sStsPathDef pathDef, int backPlaneIfModelIndex) 
	throws NoSuchInterface {
		db = ndm.getChildDebug(BridgePortAssociation.class);
		PoolModelsDelegate poolModels = (PoolModelsDelegate) ndm.getPoolModels();
		pool = poolModels.find(pathDef.stsPool);
		// A missing pool is only logged; getPool can then return null.
		if(pool==null) {
			db.println("BridgePortAssociation: PoolM is null ");
			db.println("BridgePortAssociation: index = " + pathDef.stsPool.objIndex());
		}
		pathWidth = pathDef.pathWidth;
		startingHo = 
			HoPathDefModelFactory.getIHoPathDef(ndm, pathDef).getStartingHo();
		// Throws ClassCastException if that interface is not an EtherMediaModel.
		etherBackPlane = (EtherMediaModel)ndm.getIfModels().getInterfaceModel(backPlaneIfModelIndex);
	}

	/**
	 * @return Returns the pool.
	 */
	public PoolModel getPool() {
		return pool;
	}
	
	/**
	 * @return Returns the pathWidth.
	 */
	public short getPathWidth() {
		return pathWidth;
	}
	
	/**
	 * @return Returns the startingHo.
	 */
	public IHoNum getStartingHo() {
		return startingHo;
	}
	
	/**
	 * @return Returns the etherBackPlane.
	 */
	public EtherMediaModel getEtherBackPlane() {
		return etherBackPlane;
	}
	
}
