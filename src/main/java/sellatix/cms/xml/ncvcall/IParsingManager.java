/*
 * Callbacks a parser uses while resolving names: whether to enter a class body, parsing another
 * source file, and writing a log line.
 */
package sellatix.cms.xml.ncvcall;

/**
 * Drives the parsing the class definitions ask for while they resolve names.
 */
public interface IParsingManager {

    /** Whether the body of the class being declared is to be parsed. */
    public boolean doContinueParsing(String packageName, String fqClassName);

    /** Parses a source file, which registers its classes. */
    public void parseFile(String srcPath) throws Exception;

    public void logln(String s);
}
