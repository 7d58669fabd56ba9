/*
 * Collects the pieces of one chained call expression in a method body as a list of Items, then
 * turns that list into a MethodCallsExpression. The parser pushes items in source order: a bare or
 * dotted call, a call on the previous result, a cast, a field or type access, or a finished nested
 * expression. Each item's type is resolved through the owning MemberDef's variables and its
 * ClassDef, so each call resolves against the type of the item before it. finish walks the list
 * once, producing a method call for each call item and attaching the nested expressions gathered
 * before it.
 */
package sellatix.cms.xml.ncvcall;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class MCExpressionBuilder {
	public static final int PIDENT_CALL = 1;
	public static final int PRIM_CALL = 2;
	public static final int TYPECAST = 3;
	public static final int FIELD_VAR_ACCESS = 4;
	public static final int STATIC_TYPE_ACCESS = 5;
	public static final int SUB_CALL = 6;

	/**
	 * Held weakly, so the builder does not keep its MemberDef reachable; getParentMethod then
	 * returns null, and getParentClass assumes the method is still there.
	 */
	private WeakReference parentMethod;
	private LinkedList stack;

	/**
	 * Stays -1 until the first call or cast is added; MemberDef.isCallDepthGreater treats any
	 * value up to 0 as no previous expression.
	 */
	private int lastCallDepth = -1;
	private int lastNumArgs = -1;

	/**
	 * Counts only items pushed through push(Item); nested expressions are not counted, so unused()
	 * stays true for a builder that holds only sub-calls.
	 */
	private int numPushes;

	private boolean finished;

	public MCExpressionBuilder( MemberDef meth) {
		parentMethod = new WeakReference( meth);
		stack = new LinkedList();
	}

	public MemberDef getParentMethod() {
		Object o = parentMethod.get();
		return o == null ? null : (MemberDef) o;
	}

	public ClassDef getParentClass() {
		return getParentMethod().getParentClass();
	}

	public void addPIdentCall( String callName, int numArgs, int callDepth){
		String fqTypeName = null;

		lastCallDepth = callDepth;
		lastNumArgs = numArgs;

		// A dotted name such as "list.add" is split at the last dot: the prefix is pushed as a
		// variable or field access and its type becomes the target, giving e.g.
		// "java.util.List.add"; an unresolved prefix gives "???.add".
		int dotInd = callName.lastIndexOf( ".");

		String fqName;
		if( dotInd >= 0) {
			Item item = addFieldVarAccess( callName.substring( 0, dotInd));
			fqTypeName = item == null ? "???" : item.fqType;
			fqName = callName.substring( dotInd + 1);
			callName = fqTypeName + "." + fqName;
		} else {
			fqName = callName;
            // unqualified names are resolved through the parent class, which
            // also yields the fully qualified name of members of inner classes.
            ClassMember resolvedMem = getParentClass().resolveName( fqName, numArgs);
            if( resolvedMem != null) {
                fqTypeName = resolvedMem.getParentClass().getFqName();
                callName = resolvedMem.getFqName();
            } else
                callName = "???";
        }

        // Looks up the return type by target class, name and argument count; an unknown target
        // class yields "???".
        String fqReturnType = resolveFqReturnType( fqTypeName, fqName, numArgs);
		push( new Item( PIDENT_CALL, fqReturnType, callName, numArgs, callDepth));
	}

	public void addPrimCall( String callname, int numArgs, int callDepth) {
		lastCallDepth = callDepth;
		lastNumArgs = numArgs;
		// A call on the previous result needs a call, cast or access on top; with an empty list or
		// a sub-call on top nothing is added.
		Item top = top();
		if( top != null) {
			switch( top.callType) {
				case PIDENT_CALL:
				case PRIM_CALL:
				case TYPECAST:
				case FIELD_VAR_ACCESS:
				case STATIC_TYPE_ACCESS:
					break;
				default:
					return ;
			}

			String fqTypeName = top.fqType;
			String fqReturnType = resolveFqReturnType( fqTypeName, callname, numArgs);
			push( new Item( PRIM_CALL, fqReturnType, fqTypeName + "." + callname, numArgs, callDepth));
		}
	}

	public Item addFieldVarAccess( String varName) {
        Object mem = null;
        {
            // A local variable resolves to its type string, otherwise the class resolves the name
            // to a member. Member kind 2 gives a field access typed by the field; kinds 0 and 1
            // give a static type access whose type and name are the member's qualified name.
            // Anything else pushes nothing and returns null.
            Object o = resolveName( varName);
            if( o instanceof String)
                mem = new Item( FIELD_VAR_ACCESS, (String) o, varName);
            else if( o instanceof ClassMember) {
                ClassMember cm = (ClassMember) o;
                int memType = cm.getMemType();
                if( memType == 2)
                    mem = new Item( FIELD_VAR_ACCESS, ((MemberDef) cm).getFqMemType(), ((MemberDef) cm).getFqName());
                else if( memType == 0 || memType == 1) {
                    String s = cm.getFqName();
                    mem = new Item( STATIC_TYPE_ACCESS, s, s);
                }
            }

        }
        if( mem != null)
            push( (Item) mem);
		return (Item) mem;
	}

	public void addTypecast( String type, int callDepth) {
		lastCallDepth = callDepth;
		String typeStr = resolveFqType( type);
		push( new Item( TYPECAST, typeStr, callDepth));
	}

	public boolean isTypeCastOnTopOfStack() {
		return stack.size() > 0 && top().callType == TYPECAST;
	}

	public void addSubCall( MethodCallsExpression mc) {
		// Goes through the overload that does not count pushes.
		push( mc);
	}

	public int getLastCallDepth() {
		return lastCallDepth;
	}

	public int getLastNumArgs() {
		return lastNumArgs;
	}

	/* creates and returns a MethodCallsExpression corresponding
	* to the MCExpression that was collected.
	*/
	public MethodCallsExpression finish( MemberDef meth) {
		// prevent duplicate method call expressions
		if( finished)
			return null;
		// A second call returns null, which MemberDef.finishBuilder treats as nothing to record.
		finished = true;

		String callerFqName = meth.getFqName();
		MethodCallsExpression mcExpr = new MethodCallsExpression( meth);

        Iterator it = stack.iterator();
        Item item = null;
		LinkedList subMCCalls = null;
		// Runs while an item is held back or more remain; casts and accesses produce nothing here,
		// because they only set the types of the calls after them.
		while( item != null || it.hasNext()) {
			// a pending item may have been left over by the sub-call scan below
			Item current = item != null ? item : (Item) it.next();
			item = null;

			switch( current.callType) {
				case PIDENT_CALL:
				case PRIM_CALL:
					mcExpr.addNewMethodCall( current.fqType, current.fqName, current.numArgs);
					// Every call item after a run of sub-calls adds that run's expressions until a
					// later run replaces the list: for [SUB, SUB, PIDENT a, PRIM b], both a and b
					// get both sub-expressions.
					if( subMCCalls != null)
						for( Iterator it2 = subMCCalls.iterator(); it2.hasNext();)
							mcExpr.addSubMCExpression( ((Item) it2.next()).methodCall);
					break;
                case SUB_CALL:
                    {
						subMCCalls = new LinkedList();
						int callDepth = current.callDepth;
						subMCCalls.add( current);
                        while( it.hasNext()) {
                            Item item2 = (Item) it.next();
							// Sub-call items are grouped while they match the first one's depth;
							// the first item that does not match is kept so the outer loop handles
							// it next.
							if( item2.callType != SUB_CALL || item2.callDepth != callDepth) {
                                // we've come to the next expression 
                                item = item2;
                                break;
                            } else
                                subMCCalls.add( item2);
                        }
                    }
                    break;
			}
		}
		return mcExpr;
	}

	private Object resolveName( String name) {
		String localVariable = getLocalVariable( name);
		// Local variables and parameters shadow class members of the same name.
		return localVariable != null ? (Object) localVariable : getParentClass().resolveName( name);
	}

	private String getLocalVariable( String name) {
		return getParentMethod().getVariableDecl( name);
	}

	private String resolveFqType( String type) {
		return getParentClass().resolveType( type);
	}

	private String resolveFqReturnType( String fqTypeName, String methodName, int numArgs) {
		ClassDef cd = ClassDefs.getClassDef( fqTypeName);
		if( cd == null)
            return "???";
		return cd.resolveReturnType( methodName, numArgs, 0);
	}

	private void push( Item item) {
		++numPushes;
		stack.add( item);
	}

	private void push( MethodCallsExpression mcExpr) {
		stack.add( new Item( mcExpr));
	}

	private Item pop() {
		return stack.size() == 0 ? null : (Item) stack.removeLast();
	}

	private Item top() {
		return stack.size() == 0 ? null : (Item) stack.getLast();
	}

	public boolean unused() {
		return numPushes == 0;
	}
}
