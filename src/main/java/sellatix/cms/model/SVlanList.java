/*
 * Represents a set of SVLAN IDs from 1 to 4093 in two forms kept in step: a BitSet where bit k
 * means ID k+1, and a sorted short array rebuilt from it. A set is built empty, copied from
 * another list, or parsed from a comma-separated spec of single IDs, ranges and "*". It can then
 * be combined with other bit sets by or, and and andNot. Every change passes through the private
 * count-and-BitSet init, which rebuilds the array and clears the range list that getRanges caches;
 * equality and hashing depend only on the bit set.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;
import sellatix.util.SvlanRange;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.StringTokenizer;

public class SVlanList {
	
	/**
	 * Shared empty array, returned for an empty list and also passed to toArray as the type
	 * template.
	 */
	private static final SvlanRange[] RANGE_ARRAY_TEMPLATE = new SvlanRange[0];
	/**
	 * Largest ID; IDs 1..4093 map to bits 0..4092.
	 */
	public static final int MAX_NUM_SVLANS = 4093;
	
	private BitSet bs;
	/**
	 * Ascending IDs, one per set bit, rebuilt by the count-and-BitSet init.
	 */
	private short[] svlans; 
	private SvlanRange[] ranges;
	
	public SVlanList() {
		bs = createBitSet();
		svlans = new short[0];
	}
	
	public SVlanList(String list) {
		bs = createBitSet();
		init(list);
	}
	
	/**
	 * bs is still null here, so init copies the source's bits into a new BitSet instead of sharing
	 * the source's.
	 */
	public SVlanList(SVlanList svlanList) {
	    init(svlanList.svlans.length, svlanList.bs);
	}
	
	/**
	 * Parses tokens such as "5" or "3-6"; for example, "1,3-6,5-7" sets IDs 1 and 3 to 7 and
	 * counts each ID once, giving 6. A reversed range like "5-4" adds nothing, and a non-number
	 * throws IllegalArgumentException. A "*" in any position sets all 4093 IDs and stops parsing.
	 */
	private void init(String list) {
		if (list == null) {
			list = "";
		}
		int count = 0;
		StringTokenizer st = new StringTokenizer(list, ",");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			StringTokenizer st2 = new StringTokenizer(token, "-");
			int v1 = -1;
			int v2 = -1;
			if (st2.hasMoreTokens()) {
				String startVlan_temp = st2.nextToken();
				try {
					if (startVlan_temp.equals("*")) {
						bs.set(0, MAX_NUM_SVLANS);
						count = MAX_NUM_SVLANS;
						break;
					} else {
						v1 = Integer.parseInt(startVlan_temp);
					}
					v2 = v1;
					if (st2.hasMoreTokens()) {
						String stopVlan_temp = st2.nextToken();
						try {
							if (stopVlan_temp.equals("*")) {
								bs.set(0, MAX_NUM_SVLANS);
								count = MAX_NUM_SVLANS;
								break;
							} else {
								v2 = Integer.parseInt(stopVlan_temp);
							}
						} catch (NumberFormatException e) {
							throw new IllegalArgumentException("Not a number");
						}
					}
				} catch (NumberFormatException e) {
					throw new IllegalArgumentException("Not a number");
				}
			}
			// Rejects zero and negative starts; a token made only of dashes leaves v1 at -1 and is
			// rejected here too.
			if (v1 <= 0) { //cannot handle zeros
				throw new IllegalArgumentException("Zero not admitted");
			}
			// IDs above 4093 are still set here and make init throw once parsing ends; for
			// example, "4094" sets bit 4093.
			for (int i = v1; i <= v2; i++) {
				int k = i - 1;
				// Counting only new bits keeps count equal to the number of set bits when ranges
				// overlap.
				if (bs.get(k) == false) {
					count++;
					bs.set(k);
				}
			}
		} 
		init(count, bs);
	}
	
	/**
	 * Throws when any bit at index 4093 or higher is set. bs is created only when it is null,
	 * which happens only in the copy constructor; the other callers pass bs itself. The array
	 * length equals countPreset, and filling stops at that many entries.
	 */
	private void init(int countPreset, BitSet bitSet) { //assumes countPreset matches the number of set bits
	    if (bitSet.length() > MAX_NUM_SVLANS) {
	    	throw new IllegalArgumentException("BitSet must be exactly: " + MAX_NUM_SVLANS + " in size");
	    }
	    if (bs == null) {
	    	bs = new BitSet(bitSet.size());
	    	bs.or(bitSet);
	    }
	    svlans = new short[countPreset];
	    int i = 0;
	    for (int k = bs.nextSetBit(0); k >= 0 && i < countPreset; k = bs.nextSetBit(k + 1)) {
            int v = k + 1;
            svlans[i++] = (short)v;
        }
	    ranges = null;
	}
	
	private static int getCount(BitSet bitSet) {
		int count = 0;
		for (int i = bitSet.nextSetBit(0); i >= 0; i = bitSet.nextSetBit(i+1)) {
			count++;
	    }
		return count;
	}
	
	/**
	 * True only when the list holds 4093 IDs, which is every allowed ID.
	 */
	public boolean isAllSvlans() {
		return (this.svlans != null) && (this.svlans.length == MAX_NUM_SVLANS);
	}
	
	public static BitSet createBitSet() {
		return new BitSet(MAX_NUM_SVLANS);
	}
	
	/**
	 * The size check looks at the current bits before combining; init checks the combined result
	 * again, and the count is recomputed from scratch.
	 */
	public void or(BitSet bitSet) {
	    if (bitSet == null) {
	        return;
	    }
	    if (bs.length() > MAX_NUM_SVLANS) {
	    	throw new IllegalArgumentException("BitSet must be exactly: " + MAX_NUM_SVLANS + " in size");
	    }
	    bs.or(bitSet);
	    init(getCount(bs), bs);
	}
	
	public void andNot(BitSet bitSet) {
	    if (bitSet == null) {
	        return;
	    }
	    if (bs.length() > MAX_NUM_SVLANS) {
	    	throw new IllegalArgumentException("BitSet must be exactly: " + MAX_NUM_SVLANS + " in size");
	    }
	    bs.andNot(bitSet);
	    init(getCount(bs), bs);
	}

    public void and(BitSet bitSet) {
        if (bitSet == null) {
            return;
        }
        if (bs.length() > MAX_NUM_SVLANS) {
        	throw new IllegalArgumentException("BitSet must be exactly: " + MAX_NUM_SVLANS + " in size");
        }
        bs.and(bitSet);
        init(getCount(bs), bs);
    }
    
	public short[] getSvlans() {
		return this.svlans;
	}
	
	/**
	 * Returns the live internal BitSet, so changing it directly bypasses the array and the range
	 * cache.
	 */
	public BitSet getBitSet() {
		return bs;
	}
	
	/**
	 * Merges runs of consecutive IDs; for example, {1,2,3,4,6,7,8} gives 1-4 and 6-8. The result
	 * is cached until the next change and the same array is returned each time.
	 */
	public SvlanRange[] getRanges() {
		if (ranges != null) {
			return ranges;
		}
		if (svlans.length == 0) {
			return RANGE_ARRAY_TEMPLATE;
		}
		List rangeList = new ArrayList();
		short r1 = svlans[0];
		int r2 = svlans[0];
		for (int i = 1; i < svlans.length; i++) {
			short p = svlans[i];
			if (p == r2 + 1) {
				r2++;
			} else {
				rangeList.add(new SvlanRange(r1,(short)r2));
				r1 = p;
				r2 = p;
			}
		}
		rangeList.add(new SvlanRange(r1,(short)r2));
		ranges = (SvlanRange[])rangeList.toArray(RANGE_ARRAY_TEMPLATE);
		return ranges;
	}

	/**
	 * Writes runs as "a-b" and lone IDs as "a", comma-separated; for example, IDs {1,3,4,5,6,7}
	 * give "1,3-7". The last run is written after the loop, and an empty list prints "empty".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		int len = svlans.length;
		boolean bullet = false;
		int r1 = -1;
		int r2 = -1;
		for (int i = 0; i < len; i++) {
			int p = svlans[i];
			// A gap starts a new run and first writes out the previous run, if there is one.
			if (p > r2 + 1) {
				if (r1 >= 0) {
					if (bullet) {
						sb.append(",");
					}
					bullet = true;
					sb.append(Integer.toString(r1));
					if (r2 > r1) {
						sb.append("-");
						sb.append(Integer.toString(r2));
					}
				}
				r2 = p;
				r1 = p;
			} else {
				r2++;
			}
		}
		if (bullet) {
			sb.append(",");
		}
		if (r1 >= 0) {
			sb.append(Integer.toString(r1));
			if (r2 > r1) {
				sb.append("-");
				sb.append(Integer.toString(r2));
			}
		}
		String str = sb.toString();
		if (str.length() == 0) {
			str = "empty";
		}
		return str;
	}
	
	public int hashCode() {
		return this.bs.hashCode();
	}
	
	public boolean equals(Object obj) {
		boolean b = (this == obj);
		if (!b) {
			if (obj instanceof SVlanList) {
				SVlanList svl = (SVlanList)obj;
				b = this.bs.equals(svl.bs);
			}
		}
		return b;
	}

	/**
	 * Prints the parsed form of sample specs, their ranges, and the results of andNot and or
	 * between two lists.
	 */
	public static void main(String[] s1) {	
		String spec = "1,2-3,4";
		SVlanList list1 = new SVlanList(spec);
		System.out.println("list1(" + spec + "): " + list1);
		
		spec = "1,3,4";
		SVlanList list2 = new SVlanList(spec);
		System.out.println("list2(" + spec + "): " + list2);
		
		spec = "1";
		SVlanList list3 = new SVlanList(spec);
		System.out.println("list3(" + spec + "): " + list3);
		
		spec = "1-2";
		SVlanList list4 = new SVlanList(spec);
		System.out.println("list4(" + spec + "): " + list4);
		
		spec = "1,3-6,6-7";
		SVlanList list5 = new SVlanList(spec);
		System.out.println("list5(" + spec + "): " + list5);
		
		spec = "1,3-6,5-7";
		SVlanList list6 = new SVlanList(spec);
		System.out.println("list6(" + spec + "): " + list6);
		
		spec = "1,3-4,5-4";
		SVlanList list7 = new SVlanList(spec);
		System.out.println("list7(" + spec + "): " + list7);
		
		spec = "";
		SVlanList list8 = new SVlanList(spec);
		System.out.println("list8(" + spec + "): " + list8);
		
		spec = "1,3-b,5-4";
		SVlanList list9 = new SVlanList(spec);
		System.out.println("list9(" + spec + "): " + list9);
		
		spec = "1-8";
		SVlanList list10 = new SVlanList(spec);
		System.out.println("list10(" + spec + "): " + list10);
		SvlanRange[] ranges = list10.getRanges();
		System.out.println("list10(" + spec + "): # of ranges " + ranges.length);
		for (int i = 0; i < ranges.length; i++)
			System.out.println("  " + ranges[i]);
		
		spec = "1-4,6-8";
		SVlanList list11 = new SVlanList(spec);
		System.out.println("list11(" + spec + "): " + list11);
		ranges = list11.getRanges();
		System.out.println("list11(" + "1-8" + "): # of ranges " + ranges.length);
		for (int i = 0; i < ranges.length; i++)
			System.out.println("  " + ranges[i]);
		
		list10.andNot(list11.getBitSet());
		System.out.println("list10-list11: " + list10);
		
		list10.or(list11.getBitSet());
		System.out.println("list10+list11: " + list10);
		
		spec = "*";
		SVlanList list12 = new SVlanList(spec);
		System.out.println("list12(" + spec + "): " + list12);
		
		spec = "*,8";
		SVlanList list13 = new SVlanList(spec);
		System.out.println("list13(" + spec + "): " + list13);
		
		spec = "*-8";
		SVlanList list14 = new SVlanList(spec);
		System.out.println("list14(" + spec + "): " + list14);
		
		spec = "8-*";
		SVlanList list15 = new SVlanList(spec);
		System.out.println("list15(" + spec + "): " + list15);
	}
	
	private static SDebug db = new SDebug("SVlanList");
	
}
