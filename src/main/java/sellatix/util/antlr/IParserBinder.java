/*
 * Callbacks a JavaRecognizer makes in source order while it reads a file; bindClassDef with
 * endBindClassDef, and bindMethodDef with endBindMethodDef, come in nested pairs. Local variables,
 * casts and calls are told only inside a method body, never in constructors, initializers or
 * classes declared inside a method. Each call is told after its arguments, so inner calls come
 * first.
 */
package sellatix.util.antlr;

import antlr.Token;
import antlr.collections.AST;

/**
 * What JavaRecognizer tells as it reads a Java source file. Type nodes have the type TYPE with
 * the type name as first child, which has one ARRAY_DECLARATOR child per dimension; a parameter
 * or variable definition has the children MODIFIERS, TYPE and the name.
 */
public interface IParserBinder {

    /** packageToken's text is the package name. */
    public void bindPackageDef(AST packageToken);

    /** importToken's text is the name imported, "a.b.*" for a whole package. */
    public void bindImport(AST importToken);

    /** classToken's text is the simple name of the class or interface, nested ones included. */
    public void bindClassDef(AST classToken);

    /**
     * Told after the class body, so every member's callbacks fall between this and its
     * bindClassDef, and the pair of a nested class sits inside the pair of its outer class.
     */
    public void endBindClassDef();

    /** The first child of extendsToken is the superclass name as written. */
    public void bindSuperClass(AST extendsToken);

    /**
     * @param modifiers a node whose children are the modifiers
     * @param type the TYPE node of the return type
     * @param nameToken its text is the method name
     * @param parmDeclList a node with one PARAMETER_DEF child per parameter
     */
    public void bindMethodDef(AST modifiers, AST type, AST nameToken, AST parmDeclList);

    /**
     * Told after the body, or after the ';' of a method without one, so it follows bindMethodDef
     * for abstract and interface methods too.
     */
    public void endBindMethodDef();

    /**
     * One call per variable of a field declaration.
     * @param typeAst the TYPE node
     * @param fieldDeclAst the VARIABLE_DEF node
     */
    public void bindFieldDef(AST typeAst, AST fieldDeclAst);

    /** A local variable in a method body, with its TYPE node. */
    public void bindVariableDecl(AST typeAst, Token typeIdentToken);

    /** A cast in a method body, before its operand; the first child of typeAst is the TYPE. */
    public void bindTypeCast(AST typeAst);

    /**
     * A call that starts an expression, after its arguments; the token's text is the name with
     * the dotted path before it, as "a.b.foo".
     */
    public void bindPIdentMethodCall(Token pIdentToken, AST argListAst);

    /** A call on the value of the expression before it, after its arguments. */
    public void bindPrimMethodCall(Token primIdentToken, AST argListAst);

    /** A call "super.name(...)", after its arguments. */
    public void bindSuperMethodCall(Token superIdentToken, AST argListAst);

    /** A dotted path of names read as a value, not as the start of a call. */
    public void bindFieldVarAccess(String fieldVar);

    /** Ends each call, after its bind...MethodCall. */
    public void endBindMethodCall();
}
