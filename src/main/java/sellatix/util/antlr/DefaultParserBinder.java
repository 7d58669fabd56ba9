/*
 * Gives every binder callback a default that writes one trace line naming the element to the
 * SDebug channel, but only when its finest level is enabled. It also gives subclasses helpers that
 * print to standard output, with or without the time elapsed. Building one hooks it into the given
 * recognizer through setBinder, so it must be built before startParse runs; without a binder the
 * recognizer tells nothing.
 */
package sellatix.util.antlr;

import antlr.Token;
import antlr.collections.AST;

import sellatix.util.SDebug;

/**
 * A binder that traces what the parser tells it on the "ParserBinder" debug channel; subclasses
 * override what they use and call up. It registers itself with its parser.
 */
public class DefaultParserBinder extends ParserOptions implements IParserBinder {

    private static final SDebug db = new SDebug("ParserBinder");
    /**
     * Taken once, when the class is loaded, so every _timestamp in the JVM measures from that
     * point and not from when this binder was built.
     */
    private static final long start = System.currentTimeMillis();

    private final JavaRecognizer parser;

    public DefaultParserBinder(JavaRecognizer parser) {
        this.parser = parser;
        parser.setBinder(this);
    }

    public JavaRecognizer getParser() {
        return parser;
    }

    protected void _logln(String s) {
        System.out.println(s);
    }

    protected void _log(String s) {
        System.out.print(s);
    }

    /**
     * Prints s with the milliseconds since the class was loaded.
     */
    protected void _timestamp(String s) {
        System.out.println((System.currentTimeMillis() - start) + " ms: " + s);
    }

    private void trace(String s) {
        if (db.isFinestEnabled()) {
            db.finest(s);
        }
    }

    public void bindPackageDef(AST packageToken) {
        trace("package " + packageToken.getText());
    }

    public void bindImport(AST importToken) {
        trace("import " + importToken.getText());
    }

    public void bindClassDef(AST classToken) {
        trace("class " + classToken.getText());
    }

    public void endBindClassDef() {
        trace("end class");
    }

    public void bindSuperClass(AST extendsToken) {
        // The recognizer's EXTENDS_CLAUSE holds a single child with the bare superclass name, as
        // "Base" for "extends Base<T>".
        trace("extends " + extendsToken.getFirstChild().getText());
    }

    public void bindMethodDef(AST modifiers, AST type, AST nameToken, AST parmDeclList) {
        trace("method " + nameToken.getText());
    }

    public void endBindMethodDef() {
        trace("end method");
    }

    public void bindFieldDef(AST typeAst, AST fieldDeclAst) {
        // JavaRecognizer builds the VARIABLE_DEF with the children MODIFIERS, TYPE and the name,
        // in that order.
        trace("field " + ASTUtil.getChild(fieldDeclAst, 2).getText());
    }

    public void bindVariableDecl(AST typeAst, Token typeIdentToken) {
        trace("variable " + typeIdentToken.getText());
    }

    public void bindTypeCast(AST typeAst) {
        // typeAst is the TYPECAST node, its first child is the TYPE, and the first child of that
        // TYPE is the type name.
        trace("cast " + typeAst.getFirstChild().getFirstChild().getText());
    }

    public void bindPIdentMethodCall(Token pIdentToken, AST argListAst) {
        trace("call " + pIdentToken.getText());
    }

    public void bindPrimMethodCall(Token primIdentToken, AST argListAst) {
        trace("call ." + primIdentToken.getText());
    }

    public void bindSuperMethodCall(Token superIdentToken, AST argListAst) {
        trace("call super." + superIdentToken.getText());
    }

    public void bindFieldVarAccess(String fieldVar) {
        trace("access " + fieldVar);
    }

    public void endBindMethodCall() {
        trace("end call");
    }
}
