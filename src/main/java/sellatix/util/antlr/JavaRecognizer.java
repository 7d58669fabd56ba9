/*
 * Parses one tokenized Java file by recursive descent without building a tree, making only the
 * small AST nodes it hands to the binder. The constructor pulls every token into a list, and all
 * reading goes through LT, LA, accept, expect and consume on the index pos. Lookahead and guessing
 * (isCast, isLocalVariableDeclaration, atShiftAssign) therefore just save and restore pos. A
 * binder must be set before startParse, which resets all counters, so the same tokens can be read
 * again for later passes. The counters silent, classNesting, callDepth and methodDepth are shared
 * by every method and decide or describe what the binder is told.
 */
package sellatix.util.antlr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import antlr.CommonAST;
import antlr.CommonToken;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;

/**
 * Reads a Java source file by recursive descent and tells its binder about the package, the
 * imports, the classes and their superclasses, fields and methods, and, inside method bodies, the
 * local variables, casts and method calls. Initializers, constructors and the classes declared
 * inside a method (anonymous ones too) are read without telling the binder. The AST nodes handed
 * to the binder use the token types of the ANTLR Java grammar below.
 */
public class JavaRecognizer extends ParserOptions {

    /**
     * Node types for the nodes built here; nodes made from a token, such as names and modifiers,
     * keep that token's lexer type instead.
     */
    public static final int MODIFIERS = 5;
    public static final int VARIABLE_DEF = 10;
    public static final int TYPE = 13;
    public static final int CLASS_DEF = 14;
    public static final int PACKAGE_DEF = 16;
    public static final int ARRAY_DECLARATOR = 17;
    public static final int EXTENDS_CLAUSE = 18;
    public static final int PARAMETERS = 20;
    public static final int PARAMETER_DEF = 21;
    public static final int TYPECAST = 23;
    public static final int EXPR = 28;
    public static final int IMPORT = 30;
    public static final int ELIST = 34;

    /**
     * isIdent rejects these words, so "this", "super" or "null" never pass as a declared name.
     */
    private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList(
        "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
        "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally",
        "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface",
        "long", "native", "new", "package", "private", "protected", "public", "return", "short",
        "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws",
        "transient", "try", "void", "volatile", "while", "true", "false", "null"));
    private static final Set<String> PRIMITIVES = new HashSet<String>(Arrays.asList(
        "boolean", "byte", "char", "short", "int", "long", "float", "double", "void"));
    private static final Set<String> MODIFIER_WORDS = new HashSet<String>(Arrays.asList(
        "public", "protected", "private", "static", "abstract", "final", "native",
        "synchronized", "transient", "volatile", "strictfp"));
    /**
     * ">>" and ">>>" are missing because the lexer never produces them; shiftOperator builds them
     * from '>' tokens. instanceof is here so binary reads a type after it.
     */
    private static final Set<String> BINARY = new HashSet<String>(Arrays.asList(
        "||", "&&", "|", "^", "&", "==", "!=", "<", ">", "<=", ">=", "<<", "+", "-", "*", "/", "%",
        "instanceof"));
    /**
     * ">>=" and ">>>=" are missing for the same reason; expression finds them through
     * shiftOperator(true).
     */
    private static final Set<String> ASSIGN = new HashSet<String>(Arrays.asList(
        "=", "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "<<="));
    /** What may stand inside type arguments. */
    private static final Set<String> IN_TYPE_ARGS = new HashSet<String>(Arrays.asList(
        ".", ",", "?", "extends", "super", "[", "]", "&", "<", ">"));

    /** A failed parse; thrown also to back out of a guess. */
    private static class ParseError extends RuntimeException {
        /**
         * The lookahead token where reading failed; its line and column become those of the
         * RecognitionException.
         */
        final Token token;

        /**
         * No suppression and no stack trace, since isCast and isLocalVariableDeclaration throw and
         * catch these while guessing.
         */
        ParseError(String message, Token token) {
            super(message, null, false, false);
            this.token = token;
        }
    }

    /**
     * Every token of the file, ending with one EOF token; pos indexes the next one to read.
     */
    private final List<Token> tokens = new ArrayList<Token>();
    private int pos;
    private IParserBinder binder;
    private String filename;
    private int pass;
    /**
     * pass is only kept for the binder; the three depths count the enclosing classes, argument
     * lists and method bodies at the point reached.
     */
    private int classNesting;
    private int callDepth;
    private int methodDepth;
    /** Above 0 while the binder is not told anything. */
    private int silent;

    /**
     * All tokens are read up front, so lookahead at any distance and backing out are plain moves
     * of pos, and startParse can read the same list again.
     */
    public JavaRecognizer(JavaLexer lexer) throws TokenStreamException {
        Token t;
        do {
            t = lexer.nextToken();
            tokens.add(t);
        } while (t.getType() != Token.EOF_TYPE);
    }

    /**
     * DefaultParserBinder's constructor calls this; with no binder tell() is false and a parse
     * only checks the syntax.
     */
    void setBinder(IParserBinder binder) {
        this.binder = binder;
    }

    /**
     * Reads the whole file; a StopException from the binder passes through.
     * @param pass handed on to the binder through getPass
     */
    public void startParse(String filename, int pass) throws RecognitionException {
        this.filename = filename;
        this.pass = pass;
        // Resetting everything lets a call for another pass start from the first token with every
        // depth at zero.
        pos = 0;
        classNesting = 0;
        callDepth = 0;
        methodDepth = 0;
        silent = 0;
        try {
            compilationUnit();
        } catch (ParseError e) {
            // The message carries the file name, and the exception takes the line and column of
            // the token where reading stopped; other exceptions are not caught.
            throw new RecognitionException(e.getMessage() + " at \"" + e.token.getText() + "\"",
                                           filename, e.token.getLine(), e.token.getColumn());
        }
    }

    public int getPass() {
        return pass;
    }

    /** How many classes enclose the point reached, the one being declared not counted. */
    public int getClassNesting() {
        // For "class A { class B {} }", bindClassDef for B sees 1 and B's members see 2.
        return classNesting;
    }

    /** How many argument lists enclose the point reached. */
    public int getCallDepth() {
        // In "f(g(x))", g is told after its arguments, when the depth is back to 1, and f is told
        // at 0.
        return callDepth;
    }

    public boolean isInMethodDef() {
        // methodDepth rises only around a method body, so this is still false during bindMethodDef
        // itself.
        return methodDepth > 0;
    }

    // -- declarations ------------------------------------------------------------

    private void compilationUnit() {
        int start = pos;
        skipAnnotations();
        if (accept("package")) {
            String name = qualifiedName();
            expect(";");
            if (tell()) {
                binder.bindPackageDef(node(PACKAGE_DEF, name));
            }
        } else {
            // Annotations before "package" belong to it; with no package, pos goes back so they
            // are read again as modifiers of the first type.
            pos = start;
        }
        while (accept("import")) {
            // A static import reaches the binder like any other, because "static" is dropped from
            // the name.
            accept("static");
            StringBuffer name = new StringBuffer(ident());
            while (accept(".")) {
                // After a dot, "*" is accepted besides a name, so a wildcard import ends in ".*".
                name.append('.').append(accept("*") ? "*" : ident());
            }
            expect(";");
            if (tell()) {
                binder.bindImport(node(IMPORT, name.toString()));
            }
        }
        while (LT(1).getType() != Token.EOF_TYPE) {
            // Stray semicolons between types are allowed; anything else must start a type.
            if (!accept(";")) {
                AST mods = modifiers();
                if (!typeDeclaration(mods)) {
                    throw error("type declaration expected");
                }
            }
        }
    }

    /**
     * Reads a class, interface, enum or annotation type if one starts here.
     */
    private boolean typeDeclaration(AST mods) {
        String kind = LA(1);
        // "@interface" is two tokens, so it takes one extra consume.
        if (kind.equals("@") && LA(2).equals("interface")) {
            consume();
        } else if (!kind.equals("class") && !kind.equals("interface") && !kind.equals("enum")) {
            return false;
        }
        consume();
        String name = ident();
        if (tell()) {
            binder.bindClassDef(node(CLASS_DEF, name));
        }
        // Raised after bindClassDef, so the binder sees the nesting outside the new class, and its
        // members see it one higher.
        classNesting++;
        // Type parameters such as "<T extends Comparable<T>>" are skipped and never told.
        skipTypeArgs();
        if (accept("extends")) {
            AST type = type();
            // Only a class's superclass is told; the types an interface extends are read and
            // dropped, and for an annotation type kind is "@".
            if (kind.equals("class") && tell()) {
                AST ext = node(EXTENDS_CLAUSE, "extends");
                // A fresh node holding the name alone, so the binder gets "Base" for "extends
                // Base<T>"; type() has already dropped the type arguments.
                ext.addChild(node(type.getFirstChild().getType(), type.getFirstChild().getText()));
                binder.bindSuperClass(ext);
            }
            while (accept(",")) {
                type();
            }
        }
        if (accept("implements")) {
            do {
                type();
            } while (accept(","));
        }
        classBody(kind.equals("enum"));
        // Lowered before endBindClassDef, so both calls of the pair see the same nesting.
        classNesting--;
        if (tell()) {
            binder.endBindClassDef();
        }
        return true;
    }

    private void classBody(boolean isEnum) {
        expect("{");
        if (isEnum) {
            // Enum constants come first, up to ';' or '}'; their arguments and bodies are read
            // silently, so calls in them are never told.
            while (!LA(1).equals(";") && !LA(1).equals("}")) {
                skipAnnotations();
                ident();
                if (LA(1).equals("(")) {
                    silent++;
                    arguments();
                    silent--;
                }
                if (LA(1).equals("{")) {
                    silent++;
                    classBody(false);
                    silent--;
                }
                accept(",");
            }
            accept(";");
        }
        while (!accept("}")) {
            member();
        }
    }

    private void member() {
        if (accept(";")) {
            return;
        }
        AST mods = modifiers();
        // Initializer blocks, static or not, are read silently; modifiers() has already taken
        // "static".
        if (LA(1).equals("{")) {
            silent++;
            block();
            silent--;
            return;
        }
        if (typeDeclaration(mods)) {
            return;
        }
        // A generic method's or constructor's type parameters stand before its result type or
        // name.
        skipTypeArgs();
        // A name followed directly by "(" can only be a constructor, since a method has a result
        // type first. Constructors are read silently and tell no bindMethodDef.
        if (isIdent(LT(1)) && LA(2).equals("(")) {
            // a constructor
            ident();
            silent++;
            parameters();
            throwsClause();
            block();
            silent--;
            return;
        }
        AST type = type();
        Token name = identToken();
        if (LA(1).equals("(")) {
            AST params = parameters();
            // Dims after the parameter list, as in "int f()[]", belong to the result type.
            addDims(type);
            throwsClause();
            if (tell()) {
                binder.bindMethodDef(mods, type, node(name), params);
            }
            if (LA(1).equals("{")) {
                // methodDepth rises only here, so variables, casts and calls are told for method
                // bodies alone.
                methodDepth++;
                block();
                methodDepth--;
            } else {
                // An annotation element's default value, as in "int x() default 1;".
                if (accept("default")) {
                    silent++;
                    variableInitializer();
                    silent--;
                }
                expect(";");
            }
            // Told with or without a body, so every bindMethodDef is closed.
            if (tell()) {
                binder.endBindMethodDef();
            }
            return;
        }
        while (true) {
            // Each declarator gets its own copy of the type plus its own dims. "int a, b[];" gives
            // a plain int TYPE for a and one with an ARRAY_DECLARATOR for b, and b's extra dims
            // never reach the shared node.
            AST fieldType = copy(type);
            addDims(fieldType);
            if (tell()) {
                AST def = node(VARIABLE_DEF, "VARIABLE_DEF");
                // Fresh copies for every VARIABLE_DEF, so no node is shared between the nodes
                // handed to the binder.
                def.addChild(copy(mods));
                def.addChild(copy(fieldType));
                def.addChild(node(name));
                binder.bindFieldDef(fieldType, def);
            }
            // The initializer is read silently and after bindFieldDef, so calls in field
            // initializers are never told.
            if (accept("=")) {
                silent++;
                variableInitializer();
                silent--;
            }
            if (!accept(",")) {
                break;
            }
            name = identToken();
        }
        expect(";");
    }

    private AST modifiers() {
        AST mods = node(MODIFIERS, "MODIFIERS");
        while (true) {
            // Annotations are skipped, not kept among the modifiers; "@interface" ends the loop so
            // typeDeclaration can read it.
            if (LA(1).equals("@") && !LA(2).equals("interface")) {
                skipAnnotations();
            } else if (MODIFIER_WORDS.contains(LA(1))
                       || (LA(1).equals("default") && !LA(2).equals(":"))) {
                // "default" counts as a modifier, as on an interface method, unless ':' follows,
                // where it is a switch label.
                mods.addChild(node(consume()));
            } else {
                return mods;
            }
        }
    }

    private void skipAnnotations() {
        while (LA(1).equals("@") && !LA(2).equals("interface")) {
            consume();
            qualifiedName();
            if (LA(1).equals("(")) {
                // Arguments such as "(x = (1))" are skipped whole, nested parentheses included.
                skipBalanced("(", ")");
            }
        }
    }

    private AST parameters() {
        AST params = node(PARAMETERS, "PARAMETERS");
        expect("(");
        while (!accept(")")) {
            AST mods = modifiers();
            AST type = type();
            if (accept("...")) {
                // A varargs parameter "String... a" gets the same TYPE as "String[] a".
                type.getFirstChild().addChild(node(ARRAY_DECLARATOR, "["));
            }
            Token name = identToken();
            // Dims after the name, as in "int a[]", are added to those of the type.
            addDims(type);
            AST def = node(PARAMETER_DEF, "PARAMETER_DEF");
            def.addChild(mods);
            def.addChild(type);
            def.addChild(node(name));
            params.addChild(def);
            accept(",");
        }
        return params;
    }

    private void throwsClause() {
        if (accept("throws")) {
            do {
                type();
            } while (accept(","));
        }
    }

    /**
     * A TYPE node whose child is the type's name, without type arguments, with one
     * ARRAY_DECLARATOR child per dimension.
     */
    private AST type() {
        // "Map.Entry<K, V>[]" gives a TYPE whose IDENT child "Map.Entry" has one ARRAY_DECLARATOR.
        StringBuffer name = new StringBuffer();
        if (PRIMITIVES.contains(LA(1))) {
            name.append(consume().getText());
        } else {
            name.append(ident());
            skipTypeArgs();
            // A dot not followed by a name ends the type, so "Foo.class" leaves ".class" unread.
            while (LA(1).equals(".") && isIdent(LT(2))) {
                consume();
                name.append('.').append(ident());
                skipTypeArgs();
            }
        }
        AST type = node(TYPE, "TYPE");
        // The name node has type JavaLexer.IDENT, even for a primitive.
        type.addChild(node(JavaLexer.IDENT, name.toString()));
        addDims(type);
        return type;
    }

    private void addDims(AST type) {
        // Only an empty pair "[]" is a dimension, so an index as in "a[i]" is left alone.
        while (LA(1).equals("[") && LA(2).equals("]")) {
            consume();
            consume();
            type.getFirstChild().addChild(node(ARRAY_DECLARATOR, "["));
        }
    }

    /**
     * Skips type arguments or parameters if they start here; fails on anything that cannot stand
     * in them, so that "a < b" is not taken for them.
     */
    private void skipTypeArgs() {
        if (!LA(1).equals("<")) {
            return;
        }
        // Counts angle brackets until they balance: "<Map<K, V>>" goes 1, 2, 1, 0, since the lexer
        // splits ">>" into two tokens. Any token that cannot stand in type arguments throws, and
        // the guessing methods catch that to back out.
        int depth = 0;
        do {
            String t = LA(1);
            if (t.equals("<")) {
                depth++;
            } else if (t.equals(">")) {
                depth--;
            } else if (!isIdent(LT(1)) && !PRIMITIVES.contains(t) && !IN_TYPE_ARGS.contains(t)) {
                throw error("type arguments expected");
            }
            consume();
        } while (depth > 0);
    }

    // -- statements --------------------------------------------------------------

    private void block() {
        expect("{");
        while (!accept("}")) {
            blockStatement();
        }
    }

    private void blockStatement() {
        int start = pos;
        AST mods = modifiers();
        silent++;
        // Local classes are read silently; the modifiers were read first so that "final class X"
        // is found.
        boolean local = typeDeclaration(mods);
        silent--;
        if (local) {
            return;
        }
        if (isLocalVariableDeclaration()) {
            localVariableDeclaration();
            expect(";");
            return;
        }
        // Back to the start, because modifiers() may have taken a word that begins a statement,
        // such as "synchronized" in "synchronized (lock) { }".
        pos = start;
        statement();
    }

    /**
     * A type followed by a name and then one of = ; , [ : starts here.
     */
    private boolean isLocalVariableDeclaration() {
        // "int x = 1" and "List<T> xs;" are declarations. "a = b;" is not, since "=" follows the
        // type. "a < b;" throws in skipTypeArgs at ';' and gives false. A ':' after the name
        // covers the for-each loop. pos is restored in every case.
        int start = pos;
        try {
            if (!isIdent(LT(1)) && !PRIMITIVES.contains(LA(1))) {
                return false;
            }
            type();
            String next = LA(2);
            return isIdent(LT(1)) && (next.equals("=") || next.equals(";") || next.equals(",")
                                      || next.equals("[") || next.equals(":"));
        } catch (ParseError e) {
            return false;
        } finally {
            pos = start;
        }
    }

    private void localVariableDeclaration() {
        AST type = type();
        do {
            // Each name is told before its initializer is read, so calls in the initializer come
            // after bindVariableDecl.
            Token name = identToken();
            AST varType = copy(type);
            addDims(varType);
            variable(varType, name);
            if (accept("=")) {
                variableInitializer();
            }
        } while (accept(","));
    }

    private void variable(AST type, Token name) {
        // Catch parameters, for-each variables and try resources come here too, but are told only
        // inside a method body.
        if (tell() && isInMethodDef()) {
            binder.bindVariableDecl(type, name);
        }
    }

    private void statement() {
        String t = LA(1);
        if (t.equals("{")) {
            block();
        } else if (accept(";")) {
            return;
        } else if (accept("if")) {
            parExpression();
            statement();
            if (accept("else")) {
                statement();
            }
        } else if (accept("while")) {
            parExpression();
            statement();
        } else if (accept("do")) {
            statement();
            expect("while");
            parExpression();
            expect(";");
        } else if (accept("for")) {
            forControl();
            statement();
        } else if (accept("try")) {
            // The resources of a try-with-resources, each a declaration, with optional ';' between
            // them.
            if (accept("(")) {
                while (!accept(")")) {
                    modifiers();
                    localVariableDeclaration();
                    accept(";");
                }
            }
            block();
            while (accept("catch")) {
                expect("(");
                modifiers();
                AST type = type();
                // Of a multi-catch, only the first type is handed to the binder.
                while (accept("|")) {
                    type();
                }
                variable(type, identToken());
                expect(")");
                block();
            }
            if (accept("finally")) {
                block();
            }
        } else if (accept("switch")) {
            parExpression();
            expect("{");
            while (!accept("}")) {
                // Case labels are read here; the other statements of a case group go through
                // blockStatement, so declarations are allowed there.
                if (accept("case")) {
                    expression();
                    expect(":");
                } else if (accept("default")) {
                    expect(":");
                } else {
                    blockStatement();
                }
            }
        } else if (accept("synchronized")) {
            parExpression();
            block();
        } else if (accept("return") || accept("throw")) {
            if (!LA(1).equals(";")) {
                expression();
            }
            expect(";");
        } else if (accept("break") || accept("continue")) {
            // An optional label after break or continue.
            if (isIdent(LT(1))) {
                consume();
            }
            expect(";");
        } else if (accept("assert")) {
            expression();
            if (accept(":")) {
                expression();
            }
            expect(";");
        } else if (isIdent(LT(1)) && LA(2).equals(":")) {
            // A labelled statement "name: ..."; the label is dropped.
            consume();
            consume();
            statement();
        } else {
            // Anything else is an expression statement.
            expression();
            expect(";");
        }
    }

    private void forControl() {
        expect("(");
        int start = pos;
        // Modifiers such as "final" may start the first part.
        modifiers();
        if (isLocalVariableDeclaration()) {
            AST type = type();
            // After type(), LT(1) is the variable's name, so ':' at LA(2) marks "for (Type x :
            // items)": the name is told, ':' is consumed and the items are read.
            if (LA(2).equals(":")) {
                variable(type, identToken());
                consume();
                expression();
                expect(")");
                return;
            }
            // For a plain declaration, go back to the start and read the modifiers and the whole
            // declaration again, since type() already took the type.
            pos = start;
            modifiers();
            localVariableDeclaration();
        } else {
            // Otherwise the first part is a list of expressions, possibly empty.
            pos = start;
            while (!LA(1).equals(";")) {
                expression();
                accept(",");
            }
        }
        expect(";");
        // The condition and the update may be empty, so "for (;;)" reads three empty parts.
        if (!LA(1).equals(";")) {
            expression();
        }
        expect(";");
        while (!accept(")")) {
            expression();
            accept(",");
        }
    }

    private void parExpression() {
        expect("(");
        expression();
        expect(")");
    }

    // -- expressions -------------------------------------------------------------

    private void variableInitializer() {
        if (LA(1).equals("{")) {
            consume();
            while (!accept("}")) {
                variableInitializer();
                accept(",");
            }
        } else if (LA(1).equals("@")) {
            skipAnnotations();
        } else {
            expression();
        }
    }

    private void expression() {
        // Assignment nests to the right: "a = b = c" reads a, then calls itself for "b = c".
        conditional();
        // ">>=" and ">>>=" arrive as several tokens, so they are found through shiftOperator and
        // not through ASSIGN.
        if (shiftOperator(true) != null) {
            expression();
        } else if (ASSIGN.contains(LA(1))) {
            consume();
            expression();
        }
    }

    private void conditional() {
        binary();
        if (accept("?")) {
            expression();
            expect(":");
            conditional();
        }
    }

    private void binary() {
        // All binary operators are read flat, left to right, with no precedence, since nothing is
        // built from expressions.
        unary();
        while (true) {
            if (shiftOperator(false) != null) {
                unary();
            } else if (BINARY.contains(LA(1)) && !atShiftAssign()) {
                // After instanceof comes a type, not an operand.
                if (consume().getText().equals("instanceof")) {
                    type();
                } else {
                    unary();
                }
            } else {
                return;
            }
        }
    }

    /**
     * Reads ">>" or ">>>" (assign false) or ">>=" or ">>>=" (assign true), made of touching '>'
     * tokens.
     * @return the operator read, or null, with nothing read, when none of them stands here
     */
    private String shiftOperator(boolean assign) {
        String op = null;
        // The '>' tokens must touch, so "a > >b" is no shift. ">>" may take a third touching ">"
        // or ">=" to make ">>>" or ">>>=".
        if (LA(1).equals(">") && touches(1) && (LA(2).equals(">") || LA(2).equals(">="))) {
            op = ">" + LA(2);
            if (op.equals(">>") && touches(2) && (LA(3).equals(">") || LA(3).equals(">="))) {
                op += LA(3);
            }
        }
        // An operator of the wrong kind counts as none, and pos stays where it was.
        if (op == null || op.endsWith("=") != assign) {
            return null;
        }
        // Steps past the tokens used. ">>" is 2 tokens and ">>>" is 3, but ">>=" is ">" plus ">=",
        // so 3 - 1 = 2, and ">>>=" gives 4 - 1 = 3.
        pos += op.length() - (op.endsWith(">=") ? 1 : 0);
        return op;
    }

    /** Whether ">>=" or ">>>=" stands here. */
    private boolean atShiftAssign() {
        int start = pos;
        boolean found = shiftOperator(true) != null;
        pos = start;
        return found;
    }

    private void unary() {
        String t = LA(1);
        if (t.equals("++") || t.equals("--") || t.equals("+") || t.equals("-") || t.equals("!")
            || t.equals("~")) {
            // Prefix operators stack, as in "-~x" or "!!b".
            consume();
            unary();
        } else if (t.equals("(") && isCast()) {
            consume();
            AST type = type();
            // Intersection casts "(A & B) x" are read, but only the first type is told.
            while (accept("&")) {
                type();
            }
            expect(")");
            // Told before the operand is read, so calls inside the operand reach the binder after
            // bindTypeCast.
            if (tell() && isInMethodDef()) {
                AST cast = node(TYPECAST, "(");
                cast.addChild(type);
                binder.bindTypeCast(cast);
            }
            unary();
        } else {
            primary();
            // Postfix ++ and -- are skipped.
            while (accept("++") || accept("--")) {
            }
        }
    }

    /**
     * A cast starts here: a primitive type in parentheses, or a type in parentheses followed by
     * what can start its operand.
     */
    private boolean isCast() {
        // Consumes the "(" and guesses from there; any ParseError means no cast.
        int start = pos;
        try {
            consume();
            boolean primitive = PRIMITIVES.contains(LA(1));
            type();
            while (accept("&")) {
                type();
            }
            if (!accept(")")) {
                return false;
            }
            Token next = LT(1);
            String t = next.getText();
            // "(int) -x" is a cast because int is primitive. "(a) + b" is not, since "+" is an
            // OPERATOR in BINARY. "(String) s" and "(Foo) 1" are casts because a name or literal
            // follows. "(Foo) (x)" and "(Foo) !b" are casts through the listed tokens. "(a)
            // instanceof B" is not, as instanceof is in BINARY.
            return primitive || (next.getType() != JavaLexer.OPERATOR
                                 && !BINARY.contains(t) && !t.equals("instanceof"))
                || t.equals("(") || t.equals("!") || t.equals("~");
        } catch (ParseError e) {
            return false;
        } finally {
            pos = start;
        }
    }

    private void primary() {
        Token t = LT(1);
        String text = t.getText();
        if (accept("(")) {
            expression();
            expect(")");
        } else if (t.getType() != JavaLexer.IDENT && t.getType() != JavaLexer.OPERATOR) {
            // Number, string and character literals; at the end of the file, consume throws
            // instead.
            consume();
        } else if (text.equals("true") || text.equals("false") || text.equals("null")) {
            consume();
        } else if (text.equals("super")) {
            // "super(...)" calls a constructor and tells nothing, "super.foo(...)" is told, and
            // "super.foo" alone tells nothing.
            consume();
            if (LA(1).equals("(")) {
                arguments();
            } else {
                expect(".");
                Token name = identToken();
                if (LA(1).equals("(")) {
                    AST args = arguments();
                    if (tellCall()) {
                        binder.bindSuperMethodCall(name, args);
                        binder.endBindMethodCall();
                    }
                }
            }
        } else if (text.equals("new")) {
            creator();
        } else if (PRIMITIVES.contains(text)) {
            // A class literal such as "int.class" or "int[].class"; type() takes the dims.
            type();
            expect(".");
            expect("class");
        } else if (text.equals("this") && LA(2).equals("(")) {
            // "this(...)" calls another constructor and is not told.
            consume();
            arguments();
        } else if (isIdent(t) || text.equals("this")) {
            // Gathers the dotted path, as "a.b.foo" in "a.b.foo(x)", or "this.foo" in
            // "this.foo()"; a dot before anything but a name stops it and is left to selectors.
            StringBuffer path = new StringBuffer(consume().getText());
            while (LA(1).equals(".") && isIdent(LT(2))) {
                consume();
                path.append('.').append(consume().getText());
            }
            if (LA(1).equals("(")) {
                call(path.toString(), t, true);
            } else if (LA(1).equals(".") && LA(2).equals("<")) {
                // Explicit type arguments are dropped from the name, so
                // "Collections.<T>emptyList()" is told as "Collections.emptyList".
                consume();
                skipTypeArgs();
                call(path + "." + ident(), t, true);
            } else if (LA(1).equals("[") && !LA(2).equals("]")) {
                // Only a path followed by an index, as in "a.b[i]", is told as an access;
                // selectors then reads the index.
                if (tellCall()) {
                    binder.bindFieldVarAccess(path.toString());
                }
            } else if (LA(1).equals("[")) {
                // the class literal of an array type, as "String[].class"
                while (accept("[")) {
                    expect("]");
                }
                expect(".");
                expect("class");
            }
        } else {
            throw error("expression expected");
        }
        // Every primary form ends by reading what follows it: selections, calls on the result, and
        // indexes.
        selectors();
    }

    /**
     * Reads the arguments of a call of name and tells the binder of it.
     */
    private void call(String name, Token at, boolean pident) {
        // Arguments come first, so in "f(g())" the binder hears g and its end before f. The token
        // gets the line and column of at, the path's first token or the method name.
        AST args = arguments();
        if (tellCall()) {
            CommonToken token = new CommonToken(JavaLexer.IDENT, name);
            token.setLine(at.getLine());
            token.setColumn(at.getColumn());
            if (pident) {
                binder.bindPIdentMethodCall(token, args);
            } else {
                binder.bindPrimMethodCall(token, args);
            }
            binder.endBindMethodCall();
        }
    }

    private void selectors() {
        while (true) {
            // After a dot come an inner creation "outer.new Inner()", the words this, class or
            // super, or a name, possibly after type arguments as in ".<T>foo()".
            if (accept(".")) {
                if (LA(1).equals("new")) {
                    creator();
                } else if (accept("this") || accept("class") || accept("super")) {
                    continue;
                } else {
                    skipTypeArgs();
                    Token name = identToken();
                    // Only ".name(...)" is told, as a call on the value before it; ".name" alone
                    // tells nothing.
                    if (LA(1).equals("(")) {
                        call(name.getText(), name, false);
                    }
                }
            } else if (accept("[")) {
                expression();
                expect("]");
            } else {
                return;
            }
        }
    }

    private void creator() {
        expect("new");
        // Type arguments before the type and on each part of a qualified name are skipped.
        skipTypeArgs();
        if (PRIMITIVES.contains(LA(1))) {
            consume();
        } else {
            ident();
            skipTypeArgs();
            while (accept(".")) {
                ident();
                skipTypeArgs();
            }
        }
        // Array creation: "new int[n][]" with sizes read as expressions and empty trailing dims,
        // or "new int[] {1, 2}" with an initializer.
        if (LA(1).equals("[")) {
            while (accept("[")) {
                if (!LA(1).equals("]")) {
                    expression();
                }
                expect("]");
            }
            if (LA(1).equals("{")) {
                variableInitializer();
            }
        } else {
            // Class creation: calls in the arguments are told like the rest of the body, while an
            // anonymous class body is read silently.
            arguments();
            if (LA(1).equals("{")) {
                silent++;
                classBody(false);
                silent--;
            }
        }
    }

    /**
     * An ELIST node with one EXPR child per argument; the arguments are read one call deeper.
     */
    private AST arguments() {
        AST list = node(ELIST, "ELIST");
        expect("(");
        // Raised only while the arguments are read, so a call itself is told at the depth of the
        // list around it.
        callDepth++;
        while (!LA(1).equals(")")) {
            expression();
            // The EXPR nodes are empty placeholders: the list records how many arguments there
            // are, not what they are, and "()" gives an ELIST with no children.
            list.addChild(node(EXPR, "EXPR"));
            if (!accept(",")) {
                break;
            }
        }
        callDepth--;
        expect(")");
        return list;
    }

    // -- tokens ------------------------------------------------------------------

    private boolean tell() {
        // silent is raised around initializers, constructors, enum constant parts, and local and
        // anonymous classes. The raises nest, so when an inner region ends an outer one stays
        // silent.
        return binder != null && silent == 0;
    }

    private boolean tellCall() {
        return tell() && isInMethodDef();
    }

    private Token LT(int k) {
        // Lookahead past the end yields the EOF token, never an index error.
        int i = Math.min(pos + k - 1, tokens.size() - 1);
        return tokens.get(i);
    }

    private String LA(int k) {
        return LT(k).getText();
    }

    /** Whether token k ends where token k + 1 starts. */
    private boolean touches(int k) {
        Token a = LT(k);
        Token b = LT(k + 1);
        // Uses line, column and text length, so a space or a line break between the two tokens
        // means they do not touch.
        return a.getLine() == b.getLine() && a.getColumn() + a.getText().length() == b.getColumn();
    }

    private Token consume() {
        Token t = LT(1);
        // Failing at EOF keeps loops such as while (!accept("}")) from spinning forever on a
        // truncated file.
        if (t.getType() == Token.EOF_TYPE) {
            throw error("unexpected end of file");
        }
        pos++;
        return t;
    }

    private boolean accept(String text) {
        Token t = LT(1);
        if (t.getText().equals(text) && t.getType() != JavaLexer.STRING_LITERAL
            && t.getType() != JavaLexer.CHAR_LITERAL) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String text) {
        if (!accept(text)) {
            throw error("\"" + text + "\" expected");
        }
    }

    private static boolean isIdent(Token t) {
        // The lexer gives keywords and the words true, false and null as IDENT too; none of them
        // counts as a name.
        return t.getType() == JavaLexer.IDENT && !KEYWORDS.contains(t.getText());
    }

    private Token identToken() {
        if (!isIdent(LT(1))) {
            throw error("name expected");
        }
        return consume();
    }

    private String ident() {
        return identToken().getText();
    }

    private String qualifiedName() {
        StringBuffer name = new StringBuffer(ident());
        while (LA(1).equals(".") && isIdent(LT(2))) {
            consume();
            name.append('.').append(ident());
        }
        return name.toString();
    }

    private void skipBalanced(String open, String close) {
        int depth = 0;
        do {
            String t = consume().getText();
            // Starts on the opening token, so depth is 1 after it, and the loop ends on the
            // matching close.
            depth += t.equals(open) ? 1 : t.equals(close) ? -1 : 0;
        } while (depth > 0);
    }

    private ParseError error(String message) {
        // The file name goes into the message, and the current lookahead token gives the position.
        return new ParseError(filename + ": " + message, LT(1));
    }

    private static AST node(int type, String text) {
        CommonAST ast = new CommonAST();
        ast.initialize(type, text);
        return ast;
    }

    private static AST node(Token t) {
        // Keeps the token's lexer type, so name and modifier nodes have type JavaLexer.IDENT.
        return node(t.getType(), t.getText());
    }

    /** A copy of the node and its children, without its siblings. */
    private static AST copy(AST ast) {
        // Recurses, so the ARRAY_DECLARATOR children under a type's name come along.
        AST c = node(ast.getType(), ast.getText());
        for (ASTChildIterator i = new ASTChildIterator(ast); i.hasNext();) {
            c.addChild(copy(i.nextAST()));
        }
        return c;
    }
}
