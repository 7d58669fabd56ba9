/*
 * Describes a field or method of a parsed class; for a method it also records what the body calls
 * and whether that ends up calling ncv. A method keeps its parameters and locals as typed
 * declarations, an MCExpressionBuilder for the expression being parsed, and a stack of outer
 * builders for nested expressions. finishBuilder hands each finished expression either to the
 * enclosing builder or to this member's own list. isNcvCallDone searches those expressions
 * recursively, uses a visited flag to stop at cycles, and caches the result in callNcvState.
 */
package sellatix.cms.xml.ncvcall;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class MemberDef extends ClassMember {
	public static final int UNKNOWN_CALL_NCV = 0;
	public static final int AMBIG_CALL_NCV = 1;
	public static final int DOES_CALL_NCV = 2;
	public static final int DOES_NOT_CALL_NCV = 3;

	private int accessControl;
	private boolean isStatic;
	private String fqMemType;
	private LinkedList argTypes;
	private LinkedList variables;
	private LinkedList mcExpressions;

	private MCExpressionBuilder builder;
	private LinkedList builderStack;

	private boolean visited;

	/*
	* field defs.
	*/
	public MemberDef( ClassDef parentClass, String fqMemType, String fqName) {
		// Fields get member kind 2 and access value 2; variables, expressions and builder are left
		// null here.
		super( parentClass, 2, fqName);
		this.fqMemType = fqMemType;
		this.accessControl = 2;
	}

	/*
	* method defs.
	*/
	public MemberDef( int accessControl, boolean isStatic, ClassDef parentClass, String fqMemType, String fqName, LinkedList argTypes, LinkedList argNames) {
		// Methods get kind 3; parameters become the first variable declarations, and argNames
		// needs at least as many entries as argTypes.
		super( parentClass, 3, fqName);
		this.fqMemType = fqMemType;
		this.argTypes = argTypes;

		variables = new LinkedList();
		mcExpressions = new LinkedList();
		addVariableDecls( argTypes, argNames);
		builder = new MCExpressionBuilder( this);

		this.accessControl = accessControl;
		this.isStatic = isStatic;
	}

	public String getFqMemType() {
		return fqMemType;
	}

	public LinkedList getArgTypes() {
		return argTypes;
	}

	public int getNumArgTypes() {
		return argTypes == null ? 0 : argTypes.size();
	}

	public boolean isPrivate() {
		return accessControl == PRIVATE;
	}

	public boolean isStatic() {
		return isStatic;
	}

	/**
	 * Starts unknown; isNcvCallDone writes DOES or DOES_NOT only when its search was unrestricted
	 * or restricted to this member's own class.
	 */
	private int callNcvState = UNKNOWN_CALL_NCV;

	public boolean unknownToCallNcv() {
		return callNcvState == UNKNOWN_CALL_NCV;
	}

	public boolean doesCallNcv() {
		return callNcvState == DOES_CALL_NCV;
	}

	public boolean doesNotCallNcv() {
		return callNcvState == DOES_NOT_CALL_NCV;
	}

	public int getCallNcvState() {
		return callNcvState;
	}

	public void setCallNcvState( int state) {
		callNcvState = state;
	}

	public boolean wasVisited() {
		return visited;
	}

	public boolean visit() {
		visited = true;
		return true;
	}

	public boolean unvisit() {
		visited = false;
		return false;
	}

	/* searches through a list of variable declarations to local
	* variables and declared method parameters, backwards from
	* the last item in the list (in order to find the item most
	* recently declared).
	*/
	public String getVariableDecl( String name) {
		String varname = null;
		// For a parameter "int x" followed by a local "String x", looking up x returns the
		// resolved String type.
		for( ListIterator li = variables.listIterator( variables.size()); li.hasPrevious();) {
			Decl decl = (Decl) li.previous();
			if( decl.name.equals( name)) {
				varname = decl.fqType;
				break;
			}
		}
		return varname;
	}

	public void addVariableDecl( String varType, String varName) {
		// The type is resolved when declared, so lookups return the qualified name.
		String fqVarType = getParentClass().resolveType( varType);
		variables.add( new Decl( fqVarType, varName));
	}

	public void addVariableDecls( LinkedList varTypes, LinkedList varNames) {
		if( varTypes == null)
			return ;

		Iterator items = varTypes.iterator();
		// Types and names are read in pairs, so the two lists must line up.
		Iterator names = varNames.iterator();
		while( items.hasNext())
			addVariableDecl( (String) items.next(), (String) names.next());
	}

	public MCExpressionBuilder getBuilder() {
		return builder;
	}

	public boolean isCallDepthGreater( int callDepth) {
		int thisCallDepth = builder.getLastCallDepth();
		// A last depth of 0 or the initial -1 means nothing was added yet, so the result is false
		// whatever depth is passed.
		if( thisCallDepth <= 0) // no previous expression
			return false;

		return callDepth > thisCallDepth;
	}

	public boolean isCallDepthLesser( int callDepth) {
		int thisCallDepth = builder.getLastCallDepth();
		return callDepth < thisCallDepth;
	}

	public MCExpressionBuilder resetBuilder() {
		// Replaces the current builder without finishing it, so anything it had collected is not
		// recorded.
		return builder = new MCExpressionBuilder( this);
	}

	public MCExpressionBuilder pushBuilder() {
		if( builderStack == null)
			builderStack = new LinkedList();

		// Saves the outer builder so that popBuilder can later attach the nested expression to it.
		builderStack.add( builder);
		return builder = new MCExpressionBuilder( this);
	}

	public MCExpressionBuilder popBuilder() {
		// The inner builder is finished while the outer one is still on the stack, so its
		// expression becomes a sub-call of the outer one, which then becomes current again; with
		// an empty stack this returns null and the finished builder stays current.
		finishBuilder();
		return builderStack == null || builderStack.size() == 0 ? null : (builder = (MCExpressionBuilder) builderStack.removeLast());
	}

	public void popAllBuilder() {
		if( builderStack != null)
			while( builderStack.size() > 0)
				popBuilder();

		// After all nested builders are unwound, the outermost one is finished and its expression
		// goes into this member's list.
		finishBuilder();
	}

	public void finishBuilder() {
		if( builder == null)
			return ;

		MethodCallsExpression mcExpr = builder.finish( this);
		if( mcExpr == null)
			return ;

		// A nested expression goes to the enclosing builder, a top-level one to this member.
		if( builderStack != null && builderStack.size() > 0)
			((MCExpressionBuilder) builderStack.getLast()).addSubCall( mcExpr);
		else
			addMCExpression( mcExpr);
	}

	public boolean unusedBuilder() {
		return builder.unused();
	}

	public boolean isTypeCastOnTopOfStack() {
		return builder.isTypeCastOnTopOfStack();
	}

	private void addMCExpression( MethodCallsExpression mcExpr) {
		mcExpressions.add( mcExpr);
	}

	public boolean isStateCandidate() {
        // A method with a non-void return type and no parameters, for example int size(), is a
        // state candidate.
        return getMemType() == 3 && !this.fqMemType.equals( "void") && (this.argTypes == null || argTypes.size() == 0);
	}

	public boolean isNcvCallDone( ClassDef selectedClass) {
        boolean ret = false;
        try {

            if( wasVisited())
                return false;

            // A member already on the current search path returned false above, which stops
            // cycles; the flag is cleared before a normal return.
            visit();

            // we can shortcircuit here, sort of side-stepping the following procedures.
            if( doesCallNcv()) {
                ret = true;
            } else {

                ClassDef parentClass = getParentClass();
                // The cached state is used and written only for an unrestricted search or one
                // restricted to this member's own class; for any other class the expressions are
                // searched again and nothing is stored.
                boolean doSetState = selectedClass == null || selectedClass == parentClass;
                if( doesNotCallNcv() && doSetState) {
                    // already known not to call ncv in this context, nothing more to check.
                } else {

                    Iterator it = mcExpressions.iterator();
                    // Stops at the first expression that reports an ncv call.
                    while( it.hasNext() && !ret) {
                        MethodCallsExpression mcExpr = (MethodCallsExpression) it.next();
                        ret = mcExpr.isNcvCallDone( selectedClass);
                    }

                    if( doSetState)
                        setCallNcvState( ret ? DOES_CALL_NCV : DOES_NOT_CALL_NCV);

                }
            }

            unvisit();

        } catch( RuntimeException rex) {
            System.out.println( "### runtime error: " + rex);
            rex.printStackTrace( System.out);
            // The exception is logged to standard output and then rethrown unchanged.
            throw rex;
        }
        return ret;
	}

	public boolean isDirectNcvCall( ClassDef selectedClass) {
		boolean ret = false;
		if( selectedClass.isDirectNcv()) {
			String name = getFqName();
			// Only the simple name after the last dot is tested: "a.B.getX" gives "getX", so the
			// result is true when the selected class is direct.
			name = name.substring( name.lastIndexOf( ".") + 1);
			ret = name.startsWith( "get") || name.startsWith( "set");
		}
		return ret;
	}

	public int hashCode() {
		// Adds the kind plus 17 times the hash of the type, the name and each argument type.
		int hc = getMemType() + 17 * fqMemType.hashCode() + 17 * fqName.hashCode();
		int argsize = argTypes == null ? 0 : argTypes.size();
		if( argsize > 0)
			for( Iterator it = argTypes.iterator(); it.hasNext();)
				hc = hc + 17 * it.next().hashCode();
		return hc;
	}

	public boolean equals( Object o) {
		if( o == this)
			return true;

		boolean ret = o instanceof MemberDef;
		if( ret) {
			MemberDef m = (MemberDef) o;
			ret = fqMemType.equals( m.fqMemType) && fqName.equals( m.fqName);
			if( !ret)
				return false;

			int argsize = argTypes == null ? 0 : argTypes.size();
			int argsize2 = m.argTypes == null ? 0 : m.argTypes.size();
			ret = argsize == argsize2;
			if( !ret)
				return false;

			// Null and empty argument lists count alike, so here type and name decide.
			if( argsize == 0)
				return true;

			Iterator it1 = argTypes.iterator();
			Iterator it2 = m.argTypes.iterator();
			while( ret && it1.hasNext())
				ret &= it1.next().equals( it2.next());
		}
		return ret;
	}
}
