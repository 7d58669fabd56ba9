/*
 * Parses small Java sources with JavaRecognizer and JavaLexer while a Recorder binder appends one
 * string per callback. Each test compares the whole list, so both the order and the number of
 * callbacks matter. The first test covers declarations and nested calls, the second that a class
 * declared inside a method body produces no declarations or calls.
 */
package sellatix.util.antlr;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import antlr.Token;
import antlr.collections.AST;

public class JavaRecognizerTest {

  /** Writes down what the binder is told, calls with their depth and argument count. */
  static class Recorder extends DefaultParserBinder {
    final List<String> seen = new ArrayList<String>();
    Recorder(JavaRecognizer r) { super(r); }
    public void bindPackageDef(AST t) { seen.add("package " + t.getText()); }
    public void bindImport(AST t) { seen.add("import " + t.getText()); }
    /**
     * getClassNesting is 0 for a top-level class and 1 for one nested in it, as "class In 1"
     * shows.
     */
    public void bindClassDef(AST t) { seen.add("class " + t.getText() + " " + getParser().getClassNesting()); }
    public void bindSuperClass(AST t) { seen.add("extends " + t.getFirstChild().getText()); }
    public void bindFieldDef(AST type, AST def) {
      // For "int[] xs" this gives "int1": the element type's text followed by the count of
      // children of kind 17 under it, then the declared name.
      seen.add("field " + type.getFirstChild().getText() + ASTUtil.countChild(type.getFirstChild(), 17)
          + " " + ASTUtil.getChild(def, 2).getText());
    }
    public void bindMethodDef(AST mods, AST type, AST name, AST parms) {
      // The first modifier and the third child of the first parameter, which is the parameter's
      // name ("arg") in the expected output.
      seen.add("method " + name.getText() + " " + ASTUtil.getChild(mods, 0).getText() + " "
          + ASTUtil.getChild(ASTUtil.getChild(parms, 0), 2).getText());
    }
    public void bindVariableDecl(AST type, Token name) { seen.add("var " + type.getFirstChild().getText() + " " + name.getText()); }
    public void bindTypeCast(AST t) { seen.add("cast " + t.getFirstChild().getFirstChild().getText()); }
    public void bindPIdentMethodCall(Token t, AST args) { call("pident", t, args); }
    public void bindPrimMethodCall(Token t, AST args) { call("prim", t, args); }
    public void bindSuperMethodCall(Token t, AST args) { call("super", t, args); }
    void call(String kind, Token t, AST args) {
      // The child count of args is the number of arguments; getCallDepth is how many enclosing
      // calls the parser is inside.
      seen.add(kind + " " + t.getText() + "/" + args.getNumberOfChildren() + " @" + getParser().getCallDepth());
    }
  }

  @Test
  public void tellsDeclarationsAndCallsInSourceOrderArgumentsFirst() throws Exception {
    String src = "package a.b;\nimport java.util.*;\n"
        + "public class C extends p.Base {\n"
        + "  int[] xs, ys = {1};\n"
        + "  C() { init(); }\n"
        + "  static class In { }\n"
        + "  public String run(final String arg) {\n"
        + "    List<String> l = new ArrayList<String>();\n"
        + "    if (x >>> 2 > 0) l.add(((Foo) get(arg)).name(q.r.size(), 2));\n"
        + "    return super.toString().trim();\n"
        + "  }\n"
        + "}\n";
    JavaRecognizer r = new JavaRecognizer(new JavaLexer(new ByteArrayInputStream(src.getBytes("UTF-8"))));
    Recorder b = new Recorder(r);
    // startParse drives the parse; every binder callback happens during this call.
    r.startParse("C.java", 1);
    // Arguments are told before their call: in l.add(((Foo) get(arg)).name(q.r.size(), 2)), get is
    // at depth 1, q.r.size at 2, name at 1 and l.add at 0. ys gets its own field record with the
    // shared type; the constructor and its init() call add nothing, and List<String> is recorded
    // as List.
    assertEquals(List.of("package a.b", "import java.util.*", "class C 0", "extends p.Base",
        "field int1 xs", "field int1 ys", "class In 1", "method run public arg",
        "var List l", "cast Foo", "pident get/1 @1", "pident q.r.size/0 @2", "prim name/2 @1",
        "pident l.add/1 @0", "super toString/0 @0", "prim trim/0 @0"), b.seen);
  }

  @Test
  public void tellsNothingOfAClassDeclaredInAMethodBody() throws Exception {
    String src = "package a.b;\n"
        + "public class C {\n"
        + "  public String run(final String arg) {\n"
        + "    class L { int f; public int g(int x) { return h(); } }\n"
        + "    return k(arg);\n"
        + "  }\n"
        + "}\n";
    JavaRecognizer r = new JavaRecognizer(new JavaLexer(new ByteArrayInputStream(src.getBytes("UTF-8"))));
    Recorder b = new Recorder(r);
    r.startParse("C.java", 1);
    // Nothing of L, its field, its method g or the h() call inside it is recorded; only the outer
    // method and its call to k appear.
    assertEquals(List.of("package a.b", "class C 0", "method run public arg", "pident k/1 @0"), b.seen);
  }
}
