/*
 * Stateless comparator that orders EventInfo objects by ascending timestamp, shared through a
 * single instance.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.event.EventInfo;

import java.util.Comparator;

public class ConditionsComparator implements Comparator {
	private static ConditionsComparator instance = new ConditionsComparator();
	
	public static Comparator instance() {
		return instance;
	}
	private ConditionsComparator() {
	}

	/**
	 * Both arguments must be EventInfo. Events with equal timestamps compare as 0, so their order
	 * is left to the sort.
	 */
	public int compare(Object o1, Object o2) {
		EventInfo eventInfo1 = (EventInfo)o1;
		EventInfo eventInfo2 = (EventInfo)o2;
		
		long time1 = eventInfo1.getTimeStamp();
		long time2 = eventInfo2.getTimeStamp();
		
		if (time1 < time2) return -1;
		if (time1 > time2) return 1;
		return 0;
	}
}
