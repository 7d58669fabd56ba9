package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.helper.BaseObjectHelper;
import sellatix.launcher.CmsClassLoader;
import sellatix.util.SDebug;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

/**
 * <code>XmlTagFactory</code> builds the XML tag
 * <code>String</code>s.
 */
public class XmlTagFactory {
	/**
	 * Shared by both static version lookups below, so it must be initialized before ELE_VERSION
	 * and CORE_VERSION, which it is by textual order.
	 */
	private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();
	public static final String COMMENT_START="<!-- "; // don't trim these or they'll fall apart
	public static final String COMMENT_END=" -->";
	
	private XmlTagFactory() {}

	private static Class ME = XmlTagFactory.class;
	/**
	 * Static initializers run in textual order; these two calls depend on cvu already being set
	 * above.
	 */
	private static String ELE_VERSION = getBuildInfoVersionAndDate(ME.getClassLoader());
	/**
	 * The parent loader is probed separately; if it is not a CmsClassLoader the text falls back to
	 * "???, run " plus the current time.
	 */
	private static String CORE_VERSION = getBuildInfoVersionAndDate(ME.getClassLoader().getParent());
	/**
	 * Stays null until the static block below runs, so static code placed above that block must
	 * not read it.
	 */
	private static URL DEFAULT_URL=null; // may be overwritten after debug object is constructed
	
	protected static final String INDEX_ATTR=" index=";
	
	public static String nl = System.getProperty("line.separator");
	
	public static final SDebug db  = new SDebug("XmlTagFactory", false); // true: trace
	public static final SDebug fdb = new SDebug("XmlFault"     , false); // true: trace
	

	static {
	    try {
	        // Fallback shown in fault output when the metadata or type-info URL is null, so the
	        // fault text never holds "null".
	        DEFAULT_URL = new URL("file://host"); // syntactically correct URL
	    }
	    catch (MalformedURLException e) { /* never happens, but a compiler requirement */ }
	}


	/**
	 * Print XML Header
	 *
	 * @return an xml header
	 */
	public static String printHeader() {
		StringBuilder s = new StringBuilder("<?xml version=\"1.0\"?>" + nl);
		return s.toString();
	}

	public static String startDocument(String roottag, String dtd) {
		StringBuilder s = new StringBuilder(printHeader());
		s.append("<!DOCTYPE " + rules(roottag) + " SYSTEM \"" + dtd + "\">" + nl);
		return s.toString();
	}

	public static String makeElement( String tag, String value, int numTabs) {
		StringBuilder s = new StringBuilder();
		// The start tag gets the indent but the end tag does not, so a single element stays on one
		// line.
		s.append(tabSpace(numTabs) + startElement(tag));
		// An empty value adds nothing; a null value throws NullPointerException here.
		if (value.length()>0)
			s.append(value(value));
		s.append(endElement(tag));
		return s.toString();
	}

	public static String makeFaultElement(String faultcode, String command, Exception e) {
		StringBuilder s = new StringBuilder();
		int numTabs=0;
		// The braces only group the child elements visually; they form no scope with effect.
		s.append(startElement("fault", numTabs));{
			s.append(makeElement("faultcode", faultcode, numTabs+1));
			// Free text is wrapped in XML comments so markup characters in it cannot break the
			// fault document. Only the command is passed through decomment, so a "--" in the other
			// texts can still end a comment early.
			s.append(makeElement("faultstring", COMMENT_START + e.getMessage() + COMMENT_END, numTabs+1));
			s.append(makeElement("ele-version", COMMENT_START + getEleBuildInfoVersionAndDate() + COMMENT_END, numTabs+1));
			s.append(makeElement("core-version", COMMENT_START + getCoreBuildInfoVersionAndDate() + COMMENT_END, numTabs+1));
			s.append(makeElement("thread", COMMENT_START + Thread.currentThread().toString() + COMMENT_END, numTabs+1));
			s.append(makeElement("metadata", COMMENT_START + getMetaDataUrl().toString() + COMMENT_END, numTabs+1));
			s.append(makeElement("typeinfo", COMMENT_START + getTypeInfoUrl().toString() + COMMENT_END, numTabs+1));
			s.append(makeElement("xmlCommand", COMMENT_START + decomment(command) + COMMENT_END, numTabs+1));
			s.append(makeElement("stacktrace", COMMENT_START + getStackTrace(e) + COMMENT_END, numTabs+1));
		}
		s.append(endElement("fault", numTabs));
		return s.toString();
	}

    /**
     * @return the build info version and date of this class's loader
     */
    static String getEleBuildInfoVersionAndDate() {
        return ELE_VERSION;
    }

    /**
     * @return the build info version and date of the parent loader
     */
    static String getCoreBuildInfoVersionAndDate() {
        return CORE_VERSION;
    }

	/**
	 * Build version information
	 *
	 * @return buildstring
	 */
    private static String getBuildInfoVersionAndDate(ClassLoader cl) {
		String s;
        if (cl instanceof CmsClassLoader) {
            CmsClassLoader scl = (CmsClassLoader)cl;
            s = cvu.getBuildInfo(scl);
        }
        else {
            s = "???, run " + new Date();
        }
        return s;
	}

    /**
     * Returns the most deeply nested exception wrapped in the given throwable.
     */
    public static Throwable getOriginatingException(Throwable t) {
        // Follows the wrapping chain until a throwable is neither CTCUserException nor
        // InvocationTargetException, or until the wrapped target is null; the last non-null one is
        // returned. A null input comes back as null.
        Throwable te = t;
        while (te != null) {
        	t = te;
            if (t instanceof CTCUserException) {
                te = ((CTCUserException) t).getTargetException();
            } else if (t instanceof InvocationTargetException) {
                te = ((InvocationTargetException) t).getTargetException();
            } else {
            	break;
            }
        }
        return t; // the originating exception
    }

    protected static String getStackTrace(Exception e) {
        if (e == null)
            return "";

        StringWriter sw = new StringWriter();
        PrintWriter ps = new PrintWriter(sw);
        // print original exception, not nested one
        Throwable t = getOriginatingException(e);
        if(db.on || fdb.on)
            db.printStackTrace(t);
        t.printStackTrace(ps);
        ps.close();
        return sw.toString();
    }

	/**
	 * Make Index Element
	 *
	 * @return an empty xml element carrying the index attribute
	 */
	public static String makeIndexElement(final String s, final int numTabs, final int index) {
		String rule = rules(s);
		// Index text comes from BaseObjectHelper; the attribute value is quoted here, not there.
		String indexString = BaseObjectHelper.integerToString(index, INDEX_ATTR);
		
		// Indented two levels deeper than numTabs and self-closed, so no matching end tag is
		// needed.
		return new StringBuilder().append(tabSpace(numTabs+2)).append("<").append(rule).append(INDEX_ATTR).append("\"").append(indexString).append("\"/>").append(nl).toString();
	}

	/**
	 * Start XML Element
	 *
	 * @param s    	The readable text string of the xml element.
	 * @param numTabs The number of indentations.
	 * @param index The value of the index attribute.
	 * @return The XML start element.
	 */
	public static String startElement(final String s, final int numTabs, final int index) {
		String rule = rules(s);
		String indexString = BaseObjectHelper.integerToString(index, INDEX_ATTR);
		return new StringBuilder().append(tabSpace(numTabs)).append("<").append(rule).append(INDEX_ATTR).append("\"").append(indexString).append("\">").toString();
	}

	//it is differs from "startElement" at its using the "preprendString" inside the
	//tab element when constructing the elements
	public static String startElement(final String s, final int numTabs, final int index, String prependString) {
		// The prefix goes in front of the simplified name, so rules() never strips it; closing
		// tags must use endElement with the same prefix.
		String rule = prependString + rules(s); //prependString is used
		String indexString = BaseObjectHelper.integerToString(index, INDEX_ATTR);
		return new StringBuilder().append(tabSpace(numTabs)).append("<").append(rule).append(INDEX_ATTR).append("\"").append(indexString).append("\">").toString();
	}
	/**
	 * Start XML Element
	 *
	 * @param s    	The readable text string of the xml element.
	 * @return The XML start element.
	 */

	public static String startElement(String s) {
		return startElement(s, 0);
	}

	public static String startElement(final String s, final int numTabs) {
		return tabSpace(numTabs) + "<" + rules(s) + ">";
	}

	public static String endElement(String s) {
		return endElement(s, 0);
	}

	public static String endElement(String s, int numTabs) {
		// Only end tags add a line separator, so a start tag and its content stay on the same
		// line.
		return tabSpace(numTabs) + "</" + rules(s) + ">" + nl;
	}


	public static String endElement(String s, int numTabs, String prependString) {
		return tabSpace(numTabs) + "</" + prependString +rules(s) + ">" + nl;
	}


	public static String value(String s) {
		return value(s, 0);
	}

	public static String value(String s, int numTabs) {
		return tabSpace(numTabs) + s;
	}

	/**
	 * Apply Rules to XML 'look' of element tags
	 *
	 * @param s    subject
	 * @return value with rules applied to the result
	 */
	public static String rules(String s) {
		// Turns a class name into a tag: "[Lfoo.Bar;" gives "BarList", "a.b.Outer$Inner" gives
		// "Inner", "a.b.C" gives "C". Only the last '$' or '.' counts.
		int n = s.length();
		int bPos = n - 1;
		boolean isArray = s.startsWith("[") && s.endsWith(";");

		if (isArray) {
			s = s.substring(1, bPos).concat("List");
			// n is not read after this, so the adjustment has no effect on the result.
			n += 2; // account for removed "[" and ";" and added "List"
		}
		// A '$' takes priority over '.', so inner classes lose their outer class name as well.
		int i = s.lastIndexOf('$');

		if (i == -1) {
			i = s.lastIndexOf('.');
		}
		return s.substring(i < 0 ? 0 : i + 1);
	}

	/**
	 * Utility method for indenting parsed XML elements.
	 * @param s The string to indent.
	 * @param n The number of indentations.
	 * @return The indented string.
	 */
	public static String addTabSpace(String s, int n) {
		return tabSpace(n) + s;
	}

	/**
	 * Create a string repeating white space 4 times n
	 *
	 * @param n number of indentations
	 * @return string buffer with 4*n spaces in it
	 */
	public static String tabSpace(int n) {
		StringBuilder b = new StringBuilder();
		for (int i=0; i < n; ++i) {
			b.append("    ");  // add 4 spaces to buffer
		}
		return b.toString();
	}

	/**
	 * @return Generate a comment containing the user's comment
	 */
	public static String createCommentElement(String comment) {
		return  COMMENT_START + decomment(comment) + COMMENT_END + nl;
	}
	
	/**
	 * @param s A string whose comments are to be escaped.
	 * @return A string with escaped comments. Basically, a "--" sub-string
	 * is replaced with "- "
	 */
	static String decomment(String s) {
	    // Replaces the second '-' of each "--" with a space, for example "a---b" becomes "a- -b",
	    // so the text cannot close an XML comment early. A null argument makes the StringBuilder
	    // constructor throw before the length check helps.
	    int i = 0;
	    StringBuilder sb = new StringBuilder(s);
	    int len = (s != null) ? s.length() : 0;

	    for (; i < len;) {
	        if (sb.charAt(i++) == '-') {          // replace double "--" with "- "
	            if (i < len) {
	                if (sb.charAt(i) == '-') {
	                    // Skipping the replaced character means "---" yields "- -", not "-  ".
	                    sb.setCharAt(i++, ' ');
	                }
	            }
	        }
	    }

	    return sb.toString();
	}

    private static URL getMetaDataUrl() {
        URL u = MetaDataRepository.getMetaDataUrl();
        return (u == null) ? DEFAULT_URL : u;
    }

    private static URL getTypeInfoUrl() {
        URL u = MetaDataRepository.getTypeInfoUrl();
        return (u == null) ? DEFAULT_URL : u;
    }
}
