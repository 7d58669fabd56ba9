/*
 * Holds one SVLAN profile's values in memory: a name, two percentage rates, two burst sizes from
 * the IBucketSize enum range, and three flags. The main constructor and the setters pass names,
 * rates and burst sizes through checkName, checkPercent and checkBucketSizeEnum, which raise
 * IllegalArgumentException before the field is assigned. A rename through setName keeps the
 * earlier name in origName until clearOrigName is called. Ordering, equality and hashing rest on
 * the same fields, compared by compareTo in a fixed order, and leave out index and origName.
 */
package sellatix.cms.model;

import sellatix.util.ComparisonUtil;
import sellatix.util.EnumStrings;

public class SVlanProfile implements ISVlanProfile {
	public static final int MAX_NAME_LENGTH = 32;
	
	static final String committedInfoRatePropName = "Committed Info Rate";
	static final String peakInfoRatePropName = "Peak Info Rate";
	static final String committedBurstSizePropName = "Committed Burst Size";
	static final String peakBurstSizePropName = "Peak Burst Size";
	
	/**
	 * Bucket names, which checkBucketSizeEnum looks up by using the raw enum value as the array
	 * index.
	 */
	private static String[] BucketNames;
	/**
	 * Element 0 is read as the lowest and element 1 as the highest value of the enum range.
	 */
	private static Comparable[] SortedBucketSizeValues;
	/**
	 * The lowest value of the full enum range; BucketSizeLow is one above it and is the lowest
	 * value checkBucketSizeEnum accepts.
	 */
	private static Integer _BucketSizeLow;
	private static Integer BucketSizeLow;
	private static Integer BucketSizeHigh;
	
	static {
		BucketNames               = EnumStrings.getStrings(IBucketSize.class);
		SortedBucketSizeValues    = EnumStrings.getRange(IBucketSize.class);
		_BucketSizeLow            = ((Integer)SortedBucketSizeValues[0]);
		BucketSizeLow             = new Integer(_BucketSizeLow.intValue()+1);  // lowest enum value is not accepted
		BucketSizeHigh            = ((Integer)SortedBucketSizeValues[1]);
	}

	
	/**
	 * index takes part in neither compareTo nor hashCode.
	 */
	private int index;
	/**
	 * Name held before the first setName since construction or the last clearOrigName, or null
	 * when no rename is pending.
	 */
	private String origName;
	private String name;
	private short committedInfoRate;
	private int committedBurstSize;
	private short peakInfoRate;
	private int peakBurstSize;
	private boolean couplingFlag;
	private boolean colorMode;
	private boolean linkIntegrity;
	
	protected SVlanProfile() {}
	
	public SVlanProfile(int index, 
			String name,
			short committedInfoRate,
			int committedBurstSize,
			short peakInfoRate,
			int peakBurstSize,
			boolean couplingFlag,
			boolean colorMode,
			boolean linkIntegrity) {
		checkName(name);
		checkPercent(committedInfoRate, committedInfoRatePropName);
		checkPercent(peakInfoRate, peakInfoRatePropName);
		checkBucketSizeEnum(committedBurstSize, committedBurstSizePropName);
		checkBucketSizeEnum(peakBurstSize, peakBurstSizePropName);
		
		this.index = index;
		this.name = name;
		this.committedInfoRate = committedInfoRate;
		this.committedBurstSize = committedBurstSize;
		this.peakInfoRate = peakInfoRate;
		this.peakBurstSize = peakBurstSize;
		this.linkIntegrity = linkIntegrity;
	}
	
	/**
	 * Both rates start at 100 and both burst sizes at 1, without range checks; index stays 0 and
	 * every flag false.
	 */
	public SVlanProfile(String name) {
		checkName(name);
		this.name = name;
		committedInfoRate = 100;
		peakInfoRate = 100;
		committedBurstSize = 1;
		peakBurstSize = 1;
	}
	
	/**
	 * Copies through the validating constructor, so a source with out-of-range values raises
	 * IllegalArgumentException; origName is copied afterwards.
	 */
	public SVlanProfile(ISVlanProfile other) {
		this(other.getIndex(), 
			other.getName(),
			other.getCommittedInfoRate(),
			other.getCommittedBurstSize(),
			other.getPeakInfoRate(),
			other.getPeakBurstSize(),
			other.getCouplingFlag(),
			other.getColorMode(),
			other.getLinkIntegrity());
		this.origName = other.getOrigName();
	}
	
	/**
	 * The source's name must still pass checkName in the delegated copy before the new name
	 * replaces it.
	 */
	public SVlanProfile(ISVlanProfile other, String name) {
		this(other);
		this.name = name;
	}
	
	/**
	 * Takes the index from the argument instead of the source; origName stays null.
	 */
	public SVlanProfile(int index, IROSVlanProfile other) {
		this(index, other.getName(), other.getCommittedInfoRate(), other.getCommittedBurstSize(), other.getPeakInfoRate(),
				other.getPeakBurstSize(), other.getCouplingFlag(), other.getColorMode(), other.getLinkIntegrity());
	}

	/**
	 * Raises IllegalArgumentException iff name is non-null and otherwise illegal for a name.
	 * 
	 * @param name
	 */
	public static void checkName(String name) {
		if (name != null && name.length() > MAX_NAME_LENGTH) {
			throw new IllegalArgumentException("SVLAN Profile names must not exceed "+MAX_NAME_LENGTH+
					" characters in length");
		}
		if (name != null && name.equals("Defaults")) {
			throw new IllegalArgumentException("An SVLAN Profile name must not be the default profile name");
		}
	}

	/**
	 * Bounds are inclusive: 0 and 100 pass, -1 and 101 fail.
	 */
	private void checkPercent(short i, String msg) {
		if (i < 0 || i > 100) {
			throw new IllegalArgumentException(
					"SVLAN Profile percentage: "+msg+" must be in the range of 0..100");
		}
	}

	/**
	 * Accepts i only within BucketSizeLow..BucketSizeHigh. For the message, a rejected value
	 * inside the full enum range, which can only be the lowest value, is shown with its name,
	 * anything else as a bare number. Example with a range of 0..5: 3 passes, 0 fails as name(0),
	 * 9 fails as 9.
	 */
	private void checkBucketSizeEnum(int i, String msg) {
		Integer intObj = new Integer(i);
		if (BucketSizeLow.compareTo(intObj) > 0 || BucketSizeHigh.compareTo(intObj) < 0) {
			String s;
			if (_BucketSizeLow.intValue() <= i && i <= BucketSizeHigh.intValue()) {
				s = BucketNames[i]+"("+i+")";
			} else {
				s = Integer.toString(i);
			}
			throw new IllegalArgumentException("SVLAN Profile "+msg+" of bucket size: "+
				s+" must be one of the valid eBucketSize enum values in the range: "+
					BucketNames[BucketSizeLow.intValue()]+"-"+BucketNames[BucketSizeHigh.intValue()]);
		}
	}

	public int getIndex() {return this.index;}
	public String getName() {return this.name;}
	public String getOrigName() {return this.origName;}
	public short getCommittedInfoRate() {return this.committedInfoRate;}
	public int getCommittedBurstSize() {return this.committedBurstSize;}
	public short getPeakInfoRate() {return this.peakInfoRate;}
	public int getPeakBurstSize() {return this.peakBurstSize;}
	public boolean getCouplingFlag() {return this.couplingFlag;}
	public boolean getColorMode() {return this.colorMode;}
	public boolean getLinkIntegrity() {return this.linkIntegrity;}
	
	/**
	 * Only the first rename records origName: renaming A to B and then to C leaves origName A and
	 * name C.
	 */
	public void setName(String name) {
		checkName(name);
		if (this.origName == null) {
			this.origName = this.name;
		}
		this.name = name;
	}
	
	public void clearOrigName() {
		this.origName = null;
	}
	
	public void setCommittedInfoRate(short committedInfoRate) {
		checkPercent(committedInfoRate, committedInfoRatePropName);
		this.committedInfoRate = committedInfoRate;
	}
	
	public void setCommittedBurstSize(int committedBurstSize) {
		checkBucketSizeEnum(committedBurstSize, committedBurstSizePropName);
		this.committedBurstSize = committedBurstSize;
	}
	
	public void setPeakInfoRate(short peakInfoRate) {
		checkPercent(peakInfoRate, peakInfoRatePropName);
		this.peakInfoRate = peakInfoRate;
	}
	
	public void setPeakBurstSize(int peakBurstSize) {
		checkBucketSizeEnum(peakBurstSize, peakBurstSizePropName);
		this.peakBurstSize = peakBurstSize;
	}
	
	public void setCouplingFlag(boolean couplingFlag) {
		// NOTE: users are disallowed from modifying this property
	}
	
	public void setColorMode(boolean colorMode) {
		// NOTE: users are disallowed from modifying this property
	}
	
	public void setLinkIntegrity(boolean linkIntegrity) {
		this.linkIntegrity = linkIntegrity;
	}
	
	/**
	 * A pending rename prints as "new/old", e.g. - "B/A"; cir: 100; cbs: 1; and so on.
	 */
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("- \"");
		buff.append(name);
		if (origName != null) {
			buff.append("/");
			buff.append(origName);
		}
		buff.append("\"");
		buff.append("; cir: "+committedInfoRate);
		buff.append("; cbs: "+committedBurstSize);
		buff.append("; pir: "+peakInfoRate);
		buff.append("; pbs: "+peakBurstSize);
		buff.append("; cf: "+couplingFlag);
		buff.append("; cm: "+colorMode);
		buff.append("; li: "+linkIntegrity);
		return buff.toString();
	}
	
	/**
	 * Null sorts after any non-null string: ("a", null) gives -1, (null, "a") gives 1, and two
	 * nulls or the same reference give 0.
	 */
	protected static int compareString(String s1, String s2) {
		int cmp = (s1 == s2) ? 0 : (-1);
		if (cmp != 0) {
			if (s1 == null) {
				cmp = (s2 == null) ? 0 : 1;
			} else if (s2 == null) {
				cmp = -1;
			} else {
				cmp = s1.compareTo(s2);
			}
		}
		return cmp;
	}
	
	/**
	 * Matches any ISVlanProfile, including other implementations, whose compared fields match;
	 * index and origName don't count.
	 */
	public boolean equals(Object otherObj) {
		boolean equal = false;
		if (otherObj instanceof ISVlanProfile) {
			ISVlanProfile other = (ISVlanProfile)otherObj;
			if (compareTo(other) == 0) {
				equal = true;
			}
		}
		return equal;
	}
	
	/**
	 * Uses the same fields as compareTo, so equal profiles hash alike; each step multiplies by 13
	 * and adds the next field.
	 */
	public int hashCode() {
		int hash = 0;
		hash = 13*hash + ((name==null)?0:name.hashCode());
		hash = 13*hash + committedInfoRate;
		hash = 13*hash + committedBurstSize;
		hash = 13*hash + peakInfoRate;
		hash = 13*hash + peakBurstSize;
		hash = 13*hash + (couplingFlag?1:0);
		hash = 13*hash + (colorMode?1:0);
		hash = 13*hash + (linkIntegrity?1:0);
		return hash;
	}
	
	/**
	 * The same reference returns 0 at once and a null other returns -1. Otherwise the first
	 * differing field decides, in the order name, committed rate, committed burst, peak rate, peak
	 * burst, coupling, color, link integrity; when every field matches, cmp ends as 0 from the
	 * last comparison.
	 */
	public int compareTo(IROSVlanProfile other) {
		int cmp = (this == other) ? 0 : (-1);
		if (other == null) {
			cmp = -1;
		} else {
			if (cmp != 0) {
				if ((cmp = compareString(name, other.getName())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						committedInfoRate, 
						other.getCommittedInfoRate())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						committedBurstSize, 
						other.getCommittedBurstSize())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						peakInfoRate, 
						other.getPeakInfoRate())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						peakBurstSize, 
						other.getPeakBurstSize())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						couplingFlag, 
						other.getCouplingFlag())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						colorMode, 
						other.getColorMode())) != 0) return cmp;
				if ((cmp = ComparisonUtil.compare(
						linkIntegrity, 
						other.getLinkIntegrity())) != 0) return cmp;
			}
		}
		return cmp;
	}
	
	/**
	 * Copies through the ISVlanProfile copy constructor, so origName is kept and the values are
	 * checked again.
	 */
	public Object clone() {
		return new SVlanProfile(this);
	}

}
