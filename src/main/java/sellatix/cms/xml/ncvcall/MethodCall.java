/*
 * Value object for one resolved call: its kind, return type, qualified name, a target type taken
 * from that name, an argument count, and the nested expressions passed to it. createMethodCall is
 * the only way to build one. For calls without arguments it looks in a static map and returns the
 * stored instance when one is found; otherwise it stores the new one.
 */
package sellatix.cms.xml.ncvcall;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * a method call, identified by its call type, fully qualified
 * return type, target type, method name and number of arguments.
 */
class MethodCall {
	/**
	 * Static, so entries persist for the life of the class and are shared by every caller.
	 */
	protected static HashMap zeroMcs = new HashMap();

	public int ncvCallState;
	public final int callType;
	public final String fqType;
	public final String fqTargetType;
	public final String fqName;
	public final int numArgs;

	public final LinkedList subMCCalls;

	public static MethodCall createMethodCall( int callType, String fqType, String fqName, int numArgs) {
		MethodCall thisMC = new MethodCall( callType, fqType, fqName, numArgs);
		// The new instance is itself the lookup key; on a hit the stored instance is returned and
		// the new one is dropped.
		MethodCall mc = thisMC;

		// fields and methods without args are potential candidates for caching 
		if( numArgs == 0 && (mc = (MethodCall) zeroMcs.get( mc)) == null) {
			mc = thisMC;
			zeroMcs.put( mc, mc);
		}
		return mc;
	}

	private MethodCall( int callType, String fqType, String fqName, int numArgs) {
		this.callType = callType;
		this.fqType = fqType;

		// The target is the name up to its last dot: "java.util.List.size" gives "java.util.List",
		// and a name without a dot gives "???".
		int dotInd = fqName.lastIndexOf( ".");
		this.fqTargetType = dotInd < 0 ? "???" : fqName.substring( 0, dotInd);
		this.fqName = fqName;
		this.numArgs = numArgs;
		subMCCalls = new LinkedList();
	}

	public int getNcvCallState() {
		return ncvCallState;
	}

	public void setNcvCallState( int state) {
		ncvCallState = state;
	}

	public LinkedList getSubMCCalls() {
		return subMCCalls;
	}

	public void addSubMCCall( MethodCallsExpression mcExpr) {
		subMCCalls.add( mcExpr);
	}

	public boolean equals( Object o) {
		boolean ret = this == o;
		if( ret)
			return true;

		ret = o instanceof MethodCall;
		if( ret) {
			MethodCall mc = (MethodCall) o;
			ret = callType == mc.callType &&
				streq( fqName, mc.fqName) &&
				numArgs == mc.numArgs &&
				streq( fqType, mc.fqType) &&
				streq( fqTargetType, mc.fqTargetType);
			// Sub-expressions are compared only when this side has some, so a call with none
			// equals one with some if all other fields match.
			if( ret && subMCCalls.size() > 0)
				ret = subMCCalls.equals( mc.subMCCalls);
		}
		return ret;
	}

	private static boolean streq( String s1, String s2) {
		// Null-safe string comparison: two nulls are equal, and null never equals a string.
		boolean b = s1 == s2;
		if( !b) {
			if( s1 == null)
				b = s2 == null;
			else
				b = s1.equals( s2);
		}
		return b;
	}

	public int hashCode( Object o) {
		int hc = 13 * (13 * (13 * (13 * (13 * 7 + callType) + strhc( fqName)) + numArgs) + strhc( fqType)) + strhc( fqTargetType);
		if( subMCCalls.size() > 0)
			hc = 13 * hc + subMCCalls.hashCode();
		return hc;
	}

	private static int strhc( String s) {
		return s == null ? 0 : s.hashCode();
	}

	public String toString() {
		return "MethodCall: " + callType + "," + fqType + "," + fqTargetType + "," + fqName + "," + numArgs;
	}
}
