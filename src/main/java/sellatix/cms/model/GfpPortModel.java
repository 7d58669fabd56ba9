/*
 * Port model for GFP ports whose position in the parent encodes a logical port above
 * LOG_PORT_OFFSET. getPort and getGraphPortPosition both subtract the offset, so position 13 gives
 * 3. At or below the offset, getPort falls back to PortModel and getGraphPortPosition uses the
 * grandparent's position, or 0 if that lookup fails.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

public class GfpPortModel extends PortModel {

	public static final int LOG_PORT_OFFSET = 10;
	
	public GfpPortModel(NodeModelDelegate nmd, int index, eEqType eqType,
			eClass cls, int posInParent) {
		super(nmd, index, eqType, cls, posInParent, nmd.getChildDebug(GfpPortModel.class));
        // Sets index again after the superclass constructor.
        this.index = index;
	}
	
	public void init() {
		super.init();
	}
	
	public GfpLineModel getLineModel() {
		// Throws ClassCastException if the interface model is not a GfpLineModel.
		return (GfpLineModel)getInterfaceModel();
	}
    
    public String toString() {
        return "GFP"+super.toString();
    }
    
    public int getGraphPortPosition() {
        int result=0;
        int position = getPositionInParent();
        // Position 10 itself is not above the offset, so it takes the grandparent branch.
        if(position > LOG_PORT_OFFSET)
            result = position - LOG_PORT_OFFSET;
        else {
            try {
                result = getParent().getParent().getPositionInParent();
            }
            catch(CmsObjectNotExistException coe) {
                if(db.on()) 
                    SDebug.printStackTrace(coe);
            }
        }
        // Stays 0 when the grandparent lookup throws.
        return result;
    }

    public int getPort() {
        int result;
        int position = getPositionInParent();
        if(position > LOG_PORT_OFFSET)
            result = position - LOG_PORT_OFFSET;
        else 
            result = super.getPort();
        
        return result; 
    }
}
