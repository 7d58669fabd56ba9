package sellatix.cms.xml.converter;

import sellatix.cms.idl.SonetTopology.sRingMapEntry;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.xml.BaseConverter;

//	this class returns to CMS the relevant part of ringMap 
//	not the first 0xFF which has no data	 

public class RingMapEntryConverter extends BaseConverter {

	public static sRingMapEntry[] convert(sRingMapEntry[] isdcRingMapEntryArr, INodeModel node) throws CTCUserException {
		sRingMapEntry ringMapHistoryArr[] = null;
		//check how many entries should be copied to the new array
		int index = isdcRingMapEntryArr.length - 1;
		// The entry with nodeId 0xFF marks the end of the data. Only entries before it are kept: a
		// marker at position 3 keeps entries 0 to 2.
		for (int i=0; i< isdcRingMapEntryArr.length; i++) {
			if (isdcRingMapEntryArr[i].nodeId == 0xFF) {
				index = i-1;
				break;
			}
		}
		// index stays at the last position when no marker is found, so all entries are kept. A marker at
		// position 0 gives -1 and an empty array, as does an empty input array.
		if (index>= 0) { 
			//if there is value place space and copy it
			ringMapHistoryArr = new sRingMapEntry[index+1];
			System.arraycopy(isdcRingMapEntryArr, 0, ringMapHistoryArr, 0, ringMapHistoryArr.length);
		}
		if (ringMapHistoryArr == null) 
			ringMapHistoryArr = new sRingMapEntry[0];
		return ringMapHistoryArr;		
	}

}
