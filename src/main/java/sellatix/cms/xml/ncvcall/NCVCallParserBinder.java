/*
 * Receives the Java parser's callbacks and builds a model of each source file as ClassDef and
 * MemberDef objects, which reportNcvCalls later reports on. Package, import, class, method and
 * field declarations are registered as they arrive. The current class and method are held in
 * fields that the end-binding calls unwind. Body events (local variables, casts, calls, field
 * accesses) are handled at once only in pass 2 inside a method. Otherwise each is queued as a
 * Thunk holding the current MemberDef, and doPass2Thunks replays the queue in order. Verbose
 * logging is silent in pass 1 and folds nested call lines through m_callStack.
 */
package sellatix.cms.xml.ncvcall;

import antlr.Token;
import antlr.collections.AST;

import sellatix.util.antlr.ASTChildIterator;
import sellatix.util.antlr.ASTUtil;
import sellatix.util.antlr.DefaultParserBinder;
import sellatix.util.antlr.IParserBinder;
import sellatix.util.antlr.JavaRecognizer;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NCVCallParserBinder extends DefaultParserBinder implements IParserBinder {

	private static IParsingManager m_parsingManager = ParsingManager.inst();
	private static SourcePathResolver m_srcPathResolver = null;
	/**
	 * Must run before any package or import is bound, because bindPackageDef and bindImport hand
	 * this shared resolver to each new ImportResolver, and it stays null until then.
	 */
	public static void init(String srcPaths, String delimiter){
		m_srcPathResolver = new SourcePathResolver(srcPaths, delimiter);
	}

	/**
	 * These call kinds are compared by reference in bindMethodCallPass2, so callers must pass
	 * these constants themselves, not equal strings.
	 */
	private final static String PRIM_CALL= "prim";
	private final static String SUPER_CALL= "super";
	private final static String PIDENT_CALL= "pident";
	
	private int m_pass;
	private String m_package;
	private ImportResolver m_ir;
	private ClassDef m_thisClass;
	private ClassDef m_currentClass;
	private String m_currentFQClass= null;
	private MemberDef m_currentMethod;
	/**
	 * Deferred body events in arrival order; doPass2Thunks sets this to null, after which no event
	 * that queues a thunk may be bound.
	 */
	private LinkedList m_thunks = new LinkedList();
	/**
	 * Verbose-only log lines waiting to be printed, each tagged with its call depth;
	 * bindMemberAccess folds deeper entries into shallower ones and endBindMethodCallPass2 prints
	 * and removes them.
	 */
	private LinkedList m_callStack = new LinkedList();

	public NCVCallParserBinder(JavaRecognizer recognizer, int pass) {
		super(recognizer);
		m_pass= pass;
	}
	
	public int getPass() { return m_pass; }
	public void setPass(int pass) { m_pass= pass; }
	
	/**
	 * Both logging helpers stay silent in pass 1, so each line is printed once, during pass 2 or
	 * the thunk replay.
	 */
	public void logln(String s){
		if (getParser().getPass()==1) return;
		if (JavaRecognizer.verbose) _logln(s);
	}

	public void log(String s){
		if (getParser().getPass()==1) return;
		if (JavaRecognizer.verbose) _log(s);
	}

	public void timestamp(String s){
		_timestamp(s);
	}
	
	/**
	 * Replays the queued events in the order they were bound, so builder pushes, pops and each
	 * method's final popAllBuilder happen in source order. A RuntimeException from any thunk stops
	 * the replay and yields false; the remaining thunks are dropped either way.
	 */
	public boolean doPass2Thunks(){
		boolean ok= true;
		try {
			for (Iterator i= m_thunks.iterator(); i.hasNext(); ){
				Thunk thunk= (Thunk) i.next();
				thunk.invoke();
			}
		}catch(RuntimeException x){
			ok= false;
		}finally{
			m_thunks.clear();
			m_thunks= null;
		}
		return ok;
	}

	/**
	 * Collects one type string per parameter declaration from the first child of its child at
	 * index 1; declarations missing either node are skipped, and a null list gives an empty
	 * result.
	 */
	private LinkedList getParmTypes(AST parmDeclList){
		LinkedList l = new LinkedList();
		if (parmDeclList==null) return l;
		for (AST ast= parmDeclList.getFirstChild(); ast != null; ast = ast.getNextSibling())
		{
			AST typeAst= ASTUtil.getChild(ast, 1);
			if (typeAst==null) continue;
			typeAst= typeAst.getFirstChild();
			if (typeAst==null) continue;
			l.add(trueType(typeAst));
		}
		return l;
	}
	
	/**
	 * Collects parameter names from the text of each declaration's child at index 2, skipping
	 * declarations without it; it lines up with getParmTypes only when neither skips an entry.
	 */
	private LinkedList getArgs(AST parmDeclList){
		LinkedList l = new LinkedList();
		if (parmDeclList==null) return l;
		for (AST ast= parmDeclList.getFirstChild(); ast != null; ast = ast.getNextSibling())
		{
			AST argAst= ASTUtil.getChild(ast, 2);
			if (argAst==null) continue;
			l.add(argAst.getText());
		}
		return l;
	}
	
	/**
	 * Joins with ", ", e.g. [int, String[]] gives "int, String[]"; null or empty gives an empty
	 * string.
	 */
	private static String toParmTypesStr(List parmTypes){
		StringBuilder sb= new StringBuilder("");
		int i= 0;
		if (parmTypes != null){
			for (Iterator it= parmTypes.iterator(); it.hasNext(); i++){
				String type= (String) it.next();
				if (i>0) sb.append(", ");
				sb.append(type);
			}
		}
		return sb.toString();
	}
	
	public void bindPackageDef(AST packageToken){
		super.bindPackageDef(packageToken);
		String packag= packageToken.getText();
		bindPackageDef(packag);
	}

	/**
	 * Starts a fresh ImportResolver for the package, replacing any earlier one and its imports.
	 */
	private void bindPackageDef(String packag){
		m_package= packag;
		m_ir= new ImportResolver(packag, m_srcPathResolver);
		logln("package: " + packag);
	}
	
	public void bindImport(AST importToken){
		super.bindImport(importToken);
		String importStr= importToken.getText();
		bindImport(importStr);
	}
	
	private void bindImport(String importStr){
		// A file with no package declaration reaches here first, so the resolver is created lazily
		// with whatever m_package holds.
		if (m_ir==null) m_ir= new ImportResolver(m_package, m_srcPathResolver);
		m_ir.addImport(importStr);
		logln("import: " + importStr);
	}

	/**
	 * Extends the dotted class name by one segment per nesting level, e.g. package "a.b" with
	 * Outer then Inner gives "a.b.Outer", then "a.b.Outer.Inner". A ClassDef already registered
	 * under that name is reused. Otherwise a top-level class gets no parent and level 0, and a
	 * nested one gets the enclosing class and level 1.
	 */
	public void bindClassDef(AST classToken){
		super.bindClassDef(classToken);
		String className= classToken.getText();
		m_currentFQClass= (m_currentFQClass==null
				? m_package + "." + className
				: m_currentFQClass + "." + className);
		ClassDef newClass= ClassDefs.getClassDef(m_currentFQClass);
		int depth= getParser().getClassNesting();
		if (depth==0){
			m_thisClass= (newClass != null
					? newClass
					: new ClassDef(null, 0, m_ir, m_currentFQClass, m_parsingManager));
			m_currentClass= m_thisClass;
		}else{
			m_currentClass= (newClass != null
					? newClass
					: new ClassDef(m_currentClass, 1, m_ir, m_currentFQClass, m_parsingManager));
		}
		for (int i=0; i<depth; i++) log("  ");
		log("class: " + m_currentFQClass);
		
	}

	/**
	 * Moves to the parent class and drops the last name segment: "a.b.Outer.Inner" becomes
	 * "a.b.Outer", then "a.b", which equals the package and resets the name to null so the next
	 * top-level class starts afresh.
	 */
	public void endBindClassDef()
	{
		super.endBindClassDef();
		m_currentClass= m_currentClass.getParentClass();
		int lastDot= m_currentFQClass.lastIndexOf(".");
		m_currentFQClass = m_currentFQClass.substring(0, lastDot);
		if (m_currentFQClass.equals(m_package))
			m_currentFQClass= null;
	}
	
	/**
	 * Looks the superclass up by its name as written, then, if nothing is registered under it, by
	 * the name the current class resolves it to through its imports.
	 */
	public void bindSuperClass(AST extendsToken){
		super.bindSuperClass(extendsToken);
		AST nameAst = extendsToken;
		if (nameAst != null) nameAst= nameAst.getFirstChild();
		String superClass= (nameAst != null ? nameAst.getText() : "");
		ClassDef superClassDef= ClassDefs.getClassDef(superClass);
		if (superClassDef==null){
			superClassDef= ClassDefs.getClassDef(m_currentClass.resolveType(superClass));
		}
		m_currentClass.addSuperClassDef(superClassDef);
		logln(superClass.endsWith("NonCachedValue") ? "...ncv" : "");
	}
	
	/**
	 * A node of type 13 is first replaced by its first child; then text "String" with two children
	 * of type 17 gives "String[][]".
	 */
	private String trueType(AST tokChildAst){
		if (tokChildAst.getType()==13){
			tokChildAst= tokChildAst.getFirstChild();
		}
		tokChildAst.getType();
		String type= tokChildAst.getText();
		// one "[]" per array dimension child
		int pairs= ASTUtil.countChild(tokChildAst, 17);
		for (int i=0; i<pairs; i++) type += "[]";
		return type;
	}
	
	/**
	 * Registers the method on the current class and keeps the returned MemberDef as
	 * m_currentMethod, the target of every body event until endBindMethodDef; the name is
	 * qualified, e.g. "a.b.Outer.run".
	 */
	public void bindMethodDef(AST modifiers, AST type, AST nameToken, AST parmDeclList){
		super.bindMethodDef(modifiers, type, nameToken, parmDeclList);
		int depth= getParser().getClassNesting();
		String name= nameToken.getText();
		for (int i=0; i<depth; i++) log("  ");
		String sType= trueType(type);
		String accessControl= getAccessControl(modifiers);
		boolean isStatic= getStaticness(modifiers);
		String fqName= m_currentFQClass + "." + name;
		LinkedList parmTypes = getParmTypes(parmDeclList);
		LinkedList argNames = getArgs(parmDeclList);
		m_currentMethod =
			m_currentClass.addMethodDef(accessControl, isStatic, sType, fqName, parmTypes, argNames);
		String parmTypesStr= toParmTypesStr(parmTypes);
		logln(sType + " method " + name + ": " + parmTypesStr);
	}

	/**
	 * Returns the first of public, private or protected among the modifiers, or null when none is
	 * present.
	 */
	private static String getAccessControl(AST modifiers){
		String accessControl= null;
		for (ASTChildIterator i= new ASTChildIterator(modifiers); i.hasNext()
			&& accessControl==null;){
			AST modifier= i.nextAST();
			String modifierStr= modifier.getText();
			if (modifierStr.equals("public")) accessControl= "public";
			else if (modifierStr.equals("private")) accessControl= "private";
			else if (modifierStr.equals("protected")) accessControl= "protected";
		};
		return accessControl;
	}
	
	/**
	 * The loop condition ends the scan at the first "static" modifier.
	 */
	private static boolean getStaticness(AST modifiers){
		boolean isStatic= false;
		for (ASTChildIterator i= new ASTChildIterator(modifiers); i.hasNext()
			&& !isStatic;){
			AST modifier= i.nextAST();
			String modifierStr= modifier.getText();
			isStatic= modifierStr.equals("static");
		};
		return isStatic;
	}
	
	/**
	 * In pass 1 the builder cleanup is queued behind the thunks of the method's own body, so the
	 * replay closes builders only after those events. Clearing m_currentMethod makes the call
	 * binders ignore calls outside any method.
	 */
	public void endBindMethodDef(){
		super.endBindMethodDef();
		if (m_currentMethod==null) return;
		if (getParser().getPass()==1){
			m_thunks.add(new Thunk(endBindMethodDefPass2Method, m_currentMethod));
		}else{
			endBindMethodDefPass2(m_currentMethod);
		}
		m_currentMethod= null;
	}

	private static void endBindMethodDefPass2(MemberDef currentMethod){
		currentMethod.popAllBuilder();
	}
	/**
	 * Resolved at class initialization; a name or parameter list that matches no declared method
	 * makes lookup throw and class initialization fail.
	 */
	private static Method endBindMethodDefPass2Method = lookup("endBindMethodDefPass2", new Class[]{MemberDef.class});

	/**
	 * The name is the third child of fieldDeclAst, and the node passed as modifiersAst is used as
	 * the type node for trueType.
	 */
	public void bindFieldDef(AST modifiersAst, AST fieldDeclAst){
		super.bindFieldDef(modifiersAst, fieldDeclAst);
		AST fieldDeclListAst= fieldDeclAst;
		if (fieldDeclListAst != null) fieldDeclListAst= fieldDeclListAst.getFirstChild().getNextSibling();
		if (fieldDeclListAst != null) fieldDeclListAst= fieldDeclListAst.getNextSibling(); 
		AST typeAst= modifiersAst;
		typeAst.getText();
		int depth= getParser().getClassNesting();
		for (int i=0; i<depth+1; i++) log("  ");
		String sType= trueType(typeAst);
		AST nameAst= fieldDeclListAst;
		String name= nameAst.getText();
		String fqName= m_currentFQClass + "." + name;
		m_currentClass.addFieldDef(sType, fqName);
		logln(sType + " field " + name);
	}
	
	/**
	 * Builds the log indent: two spaces per class nesting level plus one, two per call depth above
	 * 1, then ".."; nesting 1 and call depth 3 give 4 + 4 spaces.
	 */
	private StringBuilder prepMemberAccessBuffer(){
		StringBuilder sb= new StringBuilder();
		JavaRecognizer parser= getParser();
		int depth= parser.getClassNesting();
		for (int i=0; i<depth+1; i++) sb.append("  ");
		depth= parser.getCallDepth();
		for (int i=0; i<depth-1; i++) sb.append("  ");
		sb.append("..");
		return sb;
	}

	/**
	 * Type and name are read only inside a method; outside one the queued thunk carries nulls and
	 * its replay returns at once.
	 */
	public void bindVariableDecl(AST parametersAst, Token typeIdentToken)
	{
		super.bindVariableDecl(parametersAst, typeIdentToken);
		JavaRecognizer recognizer= getParser();
		int pass= recognizer.getPass();
		boolean inMethodDef= recognizer.isInMethodDef();
		String type = null;
		String name= null;
		if (inMethodDef){
			type= trueType(parametersAst);
			name= typeIdentToken.getText();
		}
		if (pass==1 || !inMethodDef){
			// Wrappers are needed because Thunk stores Objects; Method.invoke unwraps them into
			// the primitive parameters of the pass-2 method.
			m_thunks.add(new Thunk(bindVariableDeclPass2Method,
					new Boolean(inMethodDef), type, name, this, m_currentMethod));
		}else{
			bindVariableDeclPass2(inMethodDef, type, name, this, m_currentMethod);
		}
	}

	/**
	 * Records the variable on the MemberDef captured when the event was bound, not on whatever
	 * method is current at replay.
	 */
	private static void bindVariableDeclPass2(boolean inMethodDef,
			String type, String name, NCVCallParserBinder binder, MemberDef currentMethod){
		if (!inMethodDef) return;
		currentMethod.addVariableDecl(type, name);
		if (JavaRecognizer.verbose){
			StringBuilder sb= binder.prepMemberAccessBuffer();
			binder.log(sb.toString());
			binder.logln(type + " variable " + name);
		}
	}
	private static Method bindVariableDeclPass2Method = lookup("bindVariableDeclPass2",
			new Class[]{boolean.class, String.class, String.class, NCVCallParserBinder.class, MemberDef.class});
	
	public void bindTypeCast(AST typeAst){
		super.bindTypeCast(typeAst);
		JavaRecognizer recognizer= getParser();
		int pass= recognizer.getPass();
		boolean inMethodDef= recognizer.isInMethodDef();
		int callDepth= recognizer.getCallDepth();
		if (pass==1 || !inMethodDef){
			m_thunks.add(new Thunk(bindTypeCastPass2Method,
					new Integer(callDepth), new Boolean(inMethodDef), typeAst,
					this, m_currentMethod));
		}else{
			bindTypeCastPass2(callDepth, inMethodDef, typeAst, this, m_currentMethod);
		}
	}

	/**
	 * Keeps one builder per call depth: a deeper cast pushes a builder, a shallower one pops back,
	 * and at equal depth a builder that already holds entries is finished and reset so the cast
	 * starts a new chain. The type comes from the cast node's first child, which the thunk keeps
	 * until replay.
	 */
	private static void bindTypeCastPass2(int callDepth, boolean inMethodDef,
			AST typeAst, NCVCallParserBinder binder, MemberDef currentMethod){
		if (!inMethodDef) return;
		String type= binder.trueType(typeAst.getFirstChild());
		if (currentMethod.isCallDepthGreater(callDepth))
			currentMethod.pushBuilder();
		else if (currentMethod.isCallDepthLesser(callDepth))
			currentMethod.popBuilder();
		else if (!currentMethod.unusedBuilder()){
			currentMethod.finishBuilder();
			currentMethod.resetBuilder();
		}
		currentMethod.getBuilder().addTypecast(type, callDepth);
		if (JavaRecognizer.verbose){
			StringBuilder sb= binder.prepMemberAccessBuffer();
			sb.append(type + " typecast(" + callDepth + "}");
			binder.bindMemberAccess(sb);
		}
	}
	private static Method bindTypeCastPass2Method = lookup("bindTypeCastPass2",
			new Class[]{int.class, boolean.class, AST.class, NCVCallParserBinder.class, MemberDef.class});
	
	/**
	 * The three call binders ignore calls made when no MemberDef is current.
	 */
	public void bindPIdentMethodCall(Token pIdentToken, AST argListAst){
		super.bindPIdentMethodCall(pIdentToken, argListAst);
		if (m_currentMethod==null) return;
		bindMethodCall(PIDENT_CALL, pIdentToken, argListAst);
	}
	
	public void bindPrimMethodCall(Token primIdentToken, AST argListAst){
		super.bindPrimMethodCall(primIdentToken, argListAst);
		if (m_currentMethod==null) return;
		bindMethodCall(PRIM_CALL, primIdentToken, argListAst);
	}
	
	public void bindSuperMethodCall(Token superIdentToken, AST argListAst){
		super.bindSuperMethodCall(superIdentToken, argListAst);
		if (m_currentMethod==null) return;
		bindMethodCall(SUPER_CALL, superIdentToken, argListAst);
	}

	private void bindMethodCall(String call, Token pIdentToken, AST argListAst){
		bindMethodCall(call, pIdentToken.getText(), argListAst);
	}
	
	/**
	 * The argument count is the argument-list node's child count, 0 when there is no node; a list
	 * with two expression children gives 2.
	 */
	private void bindMethodCall(String call, String methodName, AST argListAst){
		int nArgs = (argListAst==null ? 0 : argListAst.getNumberOfChildren());
		bindMethodCall(call, methodName, nArgs);
	}
	
	/**
	 * Before pushing the new line at the parser's call depth d, pops the trailing run of entries
	 * at depth d+1 and appends their texts in original order. E.g. stack (1,A) (2,B) (2,C) and
	 * line D at depth 1 leave (1,A) (1,"D\nB\nC").
	 */
	private void bindMemberAccess(StringBuilder sb) {
		if (JavaRecognizer.verbose){
			CallItem endCallItem=
				(m_callStack.size()==0 ? null : (CallItem) m_callStack.getLast());
			int callDepth= getParser().getCallDepth();
			if (endCallItem != null){
				int minCallDepth= callDepth + 1;
				LinkedList callItems= new LinkedList();
				while (m_callStack.size() > 0){
					CallItem tmp= (CallItem) m_callStack.getLast();
					if (tmp.callDepth != minCallDepth) break;
					m_callStack.removeLast();
					callItems.add(tmp);
				}
				while (callItems.size() > 0){
					endCallItem= (CallItem) callItems.removeLast();
					sb.append('\n');
					sb.append(endCallItem.text);
				}
			}
			CallItem memberAccessCallItem= new CallItem(callDepth, sb.toString());
			m_callStack.add(memberAccessCallItem);
		}
	}
	
	private void bindMethodCall(String call, String methodName, int nArgs){
		JavaRecognizer recognizer= getParser();
		int pass= recognizer.getPass();
		boolean inMethodDef= recognizer.isInMethodDef();
		int callDepth= recognizer.getCallDepth();
		if (pass==1 || !inMethodDef){
			m_thunks.add(new Thunk(bindMethodCallPass2Method,
					new Integer(callDepth), call, methodName, new Integer(nArgs),
					this, m_currentMethod));
		}else{
			bindMethodCallPass2(callDepth, call, methodName, nArgs, this, m_currentMethod);
		}
	}
	
	/**
	 * For pident calls the builder stack follows call depth as in bindTypeCastPass2, except that
	 * at equal depth a builder with a typecast on top is kept, so the call joins the cast's chain.
	 * Prim calls are appended with no stack change; super calls only reach the log.
	 */
	private static void bindMethodCallPass2(int callDepth, String call, String methodName,
			int nArgs, NCVCallParserBinder binder, MemberDef currentMethod){
		if (call==PIDENT_CALL){
			if (currentMethod.isCallDepthGreater(callDepth))
				currentMethod.pushBuilder();
			else if (currentMethod.isCallDepthLesser(callDepth))
				currentMethod.popBuilder();
			else if (!currentMethod.isTypeCastOnTopOfStack()
					&& !currentMethod.unusedBuilder()){
				currentMethod.finishBuilder();
				currentMethod.resetBuilder();
			}
			currentMethod.getBuilder().addPIdentCall(methodName, nArgs, callDepth);
		}else if (call==PRIM_CALL){
			currentMethod.getBuilder().addPrimCall(methodName, nArgs, callDepth);
		}
		if (JavaRecognizer.verbose){
			StringBuilder sb= binder.prepMemberAccessBuffer();
			sb.append(call + " call{" + callDepth + "}: " + methodName + "(" + nArgs + ")");
			binder.bindMemberAccess(sb);
		}
	}
	private static Method bindMethodCallPass2Method = lookup("bindMethodCallPass2",
			new Class[]{int.class, String.class, String.class, int.class, NCVCallParserBinder.class, MemberDef.class});
	
	public void bindFieldVarAccess(String fieldVar){
		super.bindFieldVarAccess(fieldVar);
		JavaRecognizer recognizer= getParser();
		int pass= recognizer.getPass();		
		boolean inMethodDef= recognizer.isInMethodDef();
		int callDepth= recognizer.getCallDepth();
		if (pass==1 || !inMethodDef){
			m_thunks.add(new Thunk(bindFieldVarAccessPass2Method,
					new Integer(callDepth), new Boolean(inMethodDef), fieldVar,
					this, m_currentMethod));
		}else{
			bindFieldVarAccessPass2(callDepth, inMethodDef, fieldVar, this, m_currentMethod);
		}
	}

	/**
	 * Appends to the builder current at replay; null names and accesses outside a method are
	 * ignored.
	 */
	private static void bindFieldVarAccessPass2(int callDepth, boolean inMethodDef,
			String fieldVar, NCVCallParserBinder binder, MemberDef currentMethod){
		if (fieldVar==null || !inMethodDef) return;	
		currentMethod.getBuilder().addFieldVarAccess(fieldVar);
		if (JavaRecognizer.verbose){
			StringBuilder sb= binder.prepMemberAccessBuffer();
			sb.append("fieldvar-access{" + callDepth + "}: " + fieldVar);
			binder.bindMemberAccess(sb);
		}
	}
	private static Method bindFieldVarAccessPass2Method = lookup("bindFieldVarAccessPass2",
			new Class[]{int.class, boolean.class, String.class, NCVCallParserBinder.class, MemberDef.class});

	public void endBindMethodCall(){
		super.endBindMethodCall();
		JavaRecognizer recognizer= getParser();
		int pass= recognizer.getPass();
		boolean inMethodDef= recognizer.isInMethodDef();
		int callDepth= recognizer.getCallDepth();
		if (pass==1 || !inMethodDef){
			m_thunks.add(new Thunk(endBindMethodCallPass2Method,
					new Integer(callDepth), new Boolean(inMethodDef), this));
		}else{
			endBindMethodCallPass2(callDepth, inMethodDef, this);
		}
	}

	/**
	 * Acts only in verbose mode when a depth-0 call inside a method ends: it removes the trailing
	 * run of depth-1 entries and prints them in original order, so stack (1,A) (1,B) prints A,
	 * then B, and is left empty.
	 */
	private static void endBindMethodCallPass2(int callDepth, boolean inMethodDef, NCVCallParserBinder binder){
		if (!JavaRecognizer.verbose || !inMethodDef || callDepth != 0 || binder.m_callStack.size()==0) return;
		LinkedList callStack= binder.m_callStack;
		LinkedList callItems= new LinkedList();
		CallItem endCallItem= (CallItem) callStack.getLast();
		while (endCallItem.callDepth == 1){
			callStack.removeLast();
			callItems.add(endCallItem.text);
			if (callStack.size() == 0) break;
			endCallItem= (CallItem) callStack.getLast();
		}
		while (callItems.size() > 0){
			String s= (String) callItems.removeLast();
			binder.logln(s);
		}
	}
	private static Method endBindMethodCallPass2Method = lookup("endBindMethodCallPass2",
			new Class[]{int.class, boolean.class, NCVCallParserBinder.class});
	
	/**
	 * If no class is registered under the name, logs every registered name instead; otherwise logs
	 * the method count and the candidate count that ClassDef.reportNcvCalls returns.
	 */
	public void reportNcvCalls(String className){
		_logln("*** starting NCV call checking report for: " + className);
		ClassDef classDef= ClassDefs.getClassDef(className);
		if (classDef==null){
			_logln(className + " not found...");
			for (Iterator
					it= ClassDefs.getFqNameIterator(); it.hasNext();){
				String keyName= (String) it.next();
				classDef= ClassDefs.getClassDef(keyName);
				_logln("--- " + keyName);
			}
		}else{
			int num= classDef.reportNcvCalls(true, false);
			int nMembers= classDef.getMethodCount();
			_logln("*** (" + nMembers + ") considered " + num + " candidates");
		}
		_logln("");
	}

	/**
	 * getDeclaredMethod also finds the private pass-2 methods; Thunk.invoke makes them accessible.
	 * Any failure is rethrown unchecked.
	 */
	private static Method lookup(String methodName, Class [] parmTypes){
		Method method= null;
		try{
			method= NCVCallParserBinder.class.getDeclaredMethod(methodName, parmTypes); 
		}catch(Exception x){
			throw new RuntimeException(x);
		}
		return method;
	}
	
}
