package sellatix.cms.model;

import sellatix.util.SDebug;

/**
 *
 *  This class contains the set of TapModel Objects in a Node<P>
 *  This is a relatively simple container object holding the higher order
 *  and lower order tap collections.<P>
 */
public class TapModelCollection extends CmsObservable  {

    // STATICS
    private static NodeSingletonFactory<TapModelCollection> sfactory = 
        new NodeSingletonFactory<TapModelCollection>(TapModelCollection.class);


    /**
     * This is the singleton factory method
     */
    public static TapModelCollection getInstance(NodeModelDelegate nodeModel) {
        return sfactory.getInstance(nodeModel);
    }

   /** This is the node model associated with the collection */
    NodeModelDelegate node;

   /** This contains all of the higher order taps for the Node */
    HoTapModels hoTapModels;

   /** This contains all of the lower order taps for the Node */
    LoTapModels loTapModels;

    private SDebug db;


    private TapModelCollection(NodeModelDelegate nodeModel) {
        super();
        node = nodeModel;
        db = node.getChildDebug(TapModelCollection.class);
        hoTapModels = new HoTapModels(this);
        loTapModels = new LoTapModels(this);
    }


    public void init() {
        if (db.on) db.println("TapModelCollection init() entry");
        hoTapModels.init();
        // Lower order taps are discovered only when the platform does not suppress the VT
        // interface; otherwise that collection stays empty and unregistered.
        if (!node.getPlatform().suppressVtIface()) loTapModels.init();
        if (db.on) db.println("TapModelCollection eint() exit");
    }

    public NodeModelDelegate getNodeModel() { return node; }

    public HoTapModels getHoTapModels() { return hoTapModels; }

    public LoTapModels getLoTapModels() { return loTapModels; }

    public void dispose() {
        if (db.on) db.println("TapModelCollection dispose entry");
        // Disposed in the reverse order of init(), lower order first.
        loTapModels.dispose();
        hoTapModels.dispose();
        if (db.on) db.println("TapModelCollection dispose exit");
    }

    public void destroy() {
        if (db.on) db.println("TapModelCollection destroy entry");

        loTapModels.destroy();
        hoTapModels.destroy();
    }

   /**
    * This returns true if a member tap is associated with the
    * passed port.
    * @param tdmPort The TdmPortModel to check for associated taps.
    */
    public boolean hasTap(TdmPortModel tdmPort) {
        // A port has a tap if either the higher order or the lower order collection holds one on
        // it; the lower order one is checked only when the higher order check fails.
        boolean hasTap = false;
        
        //First Check the HoTap Models for a tap
        if (hasTap(hoTapModels, tdmPort)) { 
        	hasTap = true; 
        	
		} else if (hasTap(loTapModels, tdmPort)) {
			hasTap = true;
		}
		
        return hasTap;	        	
    }
    
    /**
     * Returns true if a tap of the passed collection is on the passed port.
     */
    private boolean hasTap(TapModels tapModels, TdmPortModel tdmPort) {
        boolean result = false;
        
        TapModel[] tapModelArr = tapModels.getTapModels();
        for (int j = 0; j < tapModelArr.length; j++ ) {
        	TapModel tapModel = tapModelArr[j];
        	try {
	            ITdmPortModel port = tapModel.getPort();
	            // Ports are matched by index, not by identity. A null port on either side means no
	            // match rather than an error.
	            if ( port == null      ||
	                  tdmPort == null   ||
	                 port.getIndex() != tdmPort.getIndex() ) {
	            	result = false;
	            	
	            } else {
	            	// Returns on the first match. A tap whose port lookup throws is skipped, not
	            	// treated as a failure.
	            	return true;
	            }
        	} catch (AbstractCmsNoSuchEntityException ane) {
            	result = false;        		
        	}
        }
        // False when the collection is empty or no tap matches.
        return result;
        
    }

}
