/*
 * Process-wide singleton, reached through inst(). It picks by package prefix which bodies are
 * parsed, hands files to NCVCall and logs to standard output.
 */
package sellatix.cms.xml.ncvcall;

/**
 * Parses, when a name needs it, the source files of the program's own classes. Classes of other
 * packages are registered when declared, so their names resolve, but their bodies are not parsed.
 */
public class ParsingManager implements IParsingManager {

    private static final String[] OWN_PACKAGES = { "sellatix.", "com.cisco." };

    private static final ParsingManager instance = new ParsingManager();

    public static ParsingManager inst() {
        return instance;
    }

    private ParsingManager() {
    }

    public boolean doContinueParsing(String packageName, String fqClassName) {
        // The dot lets a package equal to a prefix minus its dot match, while a longer name with
        // the same first letters does not. For prefix "a.b.", package "a.b" matches and "a.bc"
        // does not.
        String pkg = packageName + ".";
        for (int i = 0; i < OWN_PACKAGES.length; i++) {
            if (pkg.startsWith(OWN_PACKAGES[i])) return true;
        }
        return false;
    }

    /** Parses the file in the first pass. */
    public void parseFile(String srcPath) throws Exception {
        NCVCall.parseFile(srcPath);
    }

    public void logln(String s) {
        System.out.println(s);
    }
}
