/*
 * Holds one entry of the list that MCExpressionBuilder collects: the kind of entry (one of that
 * class's int constants), a resolved type, a qualified name, an argument count and a nesting
 * depth, or, for SUB_CALL, a nested MethodCallsExpression. The shorter constructors all chain into
 * the five-argument one.
 */
package sellatix.cms.xml.ncvcall;

class Item {
	public int callType;
	public String fqType;
	public String fqName;
	public int numArgs;
    public int callDepth;
    public boolean isField;
    public MethodCallsExpression methodCall;

	public Item( int callType, String fqName, int numArgs, int callDepth) {
		this(callType, null, fqName, numArgs, callDepth);
	}

	public Item( int callType, String fqType, String fqName) {
		this(callType, fqType, fqName, 0, 0);
	}

	public Item( int callType, String fqType, int callDepth) {
		this(callType, fqType, "", 0, callDepth);
	}

	public Item( int callType, String fqType, String fqName, int numArgs, int callDepth) {
		this.callType = callType;
		this.fqType = fqType;
		this.fqName = fqName;
		this.numArgs = numArgs;
        this.callDepth = callDepth;
	}

	/**
	 * Sub-call entries keep only the nested expression; fqType and fqName stay null and callDepth
	 * stays 0, so in finish consecutive sub-call entries all share one depth.
	 */
	public Item( MethodCallsExpression mc) {
        this.callType = MCExpressionBuilder.SUB_CALL;
        methodCall = mc;
    }

	public String toString() {
		// Kinds outside the constants print as "???".
		String str = "???";
		switch( callType) {
			case MCExpressionBuilder.PIDENT_CALL:
				str = "PIDENT_CALL";
				break;
			case MCExpressionBuilder.PRIM_CALL:
				str = "PRIM_CALL";
				break;
			case MCExpressionBuilder.TYPECAST:
				str = "TYPECAST";
				break;
			case MCExpressionBuilder.FIELD_VAR_ACCESS:
				str = "FIELD_VAR_ACCESS";
				break;
			case MCExpressionBuilder.STATIC_TYPE_ACCESS:
				str = "STATIC_TYPE_ACCESS";
				break;
			case MCExpressionBuilder.SUB_CALL:
				str = "SUB_CALL";
				break;
		}
		return str + " - " + fqName;
	}
}
