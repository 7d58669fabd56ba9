/*
 * Presents all direction-less cards as one virtual side. The constructor copies each card's
 * receive and transmit port indexes into two parallel arrays, using 0 where a port is absent. The
 * name, role and index are fixed values, and observer calls do nothing. The single-line getters
 * report only the first card.
 */
package sellatix.cms.model.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.util.view.fv.PortsCouple;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Observer;

/**
 * A virtual SideModel to report the existing direction-less cards by using a single side. 
 */
public class DirectionLessSideModel implements IFvSideModel  {
	
	public static final String DIRECTIONLESS_SIDE_LABEL = "DirectionLess";
	
	private int sideId; 
	
	private int[] lineInIdxs = null;
	private int[] lineOutIdxs = null;
	
	private IFvNodeModel nmd;
	
	public DirectionLessSideModel(int sideId, HashMap<IFvCardModel, PortsCouple> dirLessCards1, IFvNodeModel nmd) throws Exception{
		this.sideId = sideId;
		
		// Both arrays are sized to the number of cards; an empty map leaves them empty, and
		// getLineIn and getLineOut then throw ArrayIndexOutOfBoundsException.
		lineInIdxs = new int[dirLessCards1.values().size()];
		lineOutIdxs = new int[dirLessCards1.values().size()];
		
		int i = 0;
		// i advances with the iterator, so slot i of both arrays comes from the same PortsCouple;
		// the order is the HashMap's iteration order.
		for(Iterator<PortsCouple> it = dirLessCards1.values().iterator(); it.hasNext(); i++){
			PortsCouple ports1 = it.next();
			
			if (ports1.getRxPort() != null)
				lineInIdxs[i] = ports1.getRxPort().getIndex();
			else
				lineInIdxs[i] = 0;

			if (ports1.getTxPort() != null)
				lineOutIdxs[i] = ports1.getTxPort().getIndex();
			else
				lineOutIdxs[i] = 0;
		}
		
		this.nmd = nmd;
	}

	public IFvNodeModel getNodeModel() {
		return nmd;
    }
	
	public int getId(){
		return sideId;
	}

	public String getName() {
		return DIRECTIONLESS_SIDE_LABEL;
	}

	public String getNameLabel(){
		return this.getName();
	}
	
	public int getNameLabelValue(){
		return 0;
	}

	public int getRole() {
		return 1;
	}

	public int getIndex() {
		return 0;
	}

	/**
	 * Reports only the first card's receive index; getLinesIn returns all of them.
	 */
	public int getLineIn() {
		return lineInIdxs[0];
	}

	public int getLineOut() {
		return lineOutIdxs[0];
	}

	public void addObserver(Observer o) {
		//Methods defined to satisfy "inherithance overhead"
		return;
	}

	public void deleteObserver(Observer o) {
		//Methods defined to satisfy "inherithance overhead"
		return;
	}

	/**
	 * Returns the internal array itself, so changes made by a caller alter this side.
	 */
	public int[] getLinesIn() {
		return lineInIdxs;
	}

	public int[] getLinesOut() {
		return lineOutIdxs;
	}
	
}
