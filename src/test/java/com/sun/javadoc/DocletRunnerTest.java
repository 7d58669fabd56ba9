package com.sun.javadoc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DocletRunnerTest {
    static final List<String> seen = new ArrayList<>();

    /** An old-API doclet recording what it is handed. */
    public static class RecordingDoclet {
        public static int optionLength(String name) {
            return name.equals("-o") ? 2 : 0;
        }

        public static boolean start(RootDoc root) {
            seen.add(root.options()[0][1]);
            for (ClassDoc c : root.specifiedClasses()) {
                for (MethodDoc m : c.methods()) {
                    Parameter p = m.parameters()[0];
                    seen.add(m.qualifiedName() + " " + p.type().asClassDoc().qualifiedName() + p.type().dimension()
                             + " " + m.returnType().asClassDoc() + " " + m.tags()[0].name() + "=" + m.tags()[0].text());
                }
            }
            return true;
        }
    }

    @Test
    public void handsTheOldDocletWhatTheToolParsed() throws Exception {
        File dir = Files.createTempDirectory("doclet").toFile();
        File source = new File(dir, "A.java");
        Files.write(source.toPath(), ("package p; public class A {\n"
                                      + "  /** Does it.\n   * @label doer */\n"
                                      + "  public void run(String[] args) {}\n"
                                      + "  void hidden(int i) {}\n}\n").getBytes("UTF-8"));
        seen.clear();
        int rc = DocletRunner.run("-doclet", RecordingDoclet.class.getName(), "-o", "out.xml", "-quiet", source.getPath());
        source.delete();
        dir.delete();
        assertEquals(0, rc);
        assertEquals("[out.xml, p.A.run java.lang.String[] null @label=doer]", seen.toString());
    }
}
