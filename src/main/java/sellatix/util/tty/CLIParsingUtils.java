/*
 * Converts between a CLI line and the XML envelope named in ICLIXMLTags. encloseCLICommandInXML
 * escapes a command and wraps it. extractCLIResponseFromXMLBody finds the Exec text in an answer
 * and undoes the escaping. Everything is static, and the private constructor keeps the class from
 * being instantiated.
 */
package sellatix.util.tty;

/**
 * Wraps CLI commands in the XML envelope of the node's XML interface and takes the CLI output out
 * of an XML answer.
 */
public class CLIParsingUtils implements ICLIXMLTags {

    private CLIParsingUtils() {
    }

    /**
     * The XML request that runs the command, its text escaped.
     */
    public static String encloseCLICommandInXML(String command) {
        // For example, "show a<b" becomes the declaration followed by "<Request><CLI><Exec>show
        // a&lt;b</Exec></CLI></Request>".
        return XML_DECLARATION + "<" + REQUEST + "><" + CLI + "><" + EXEC + ">" + escape(command)
            + "</" + EXEC + "></" + CLI + "></" + REQUEST + ">";
    }

    /**
     * The text of the first Exec element of the answer, unescaped (CDATA taken as it is); the
     * whole answer when it has none.
     */
    public static String extractCLIResponseFromXMLBody(String response) {
        int start = response.indexOf("<" + EXEC + ">");
        // The closing tag is searched for only after the opening one. When start is -1 the search
        // runs from 0, and the test below catches that case.
        int end = response.indexOf("</" + EXEC + ">", start + 1);
        if (start < 0 || end < 0) {
            return response;
        }
        // Adding EXEC.length() + 2 skips "<Exec>", that is 4 letters plus the two angle brackets.
        String body = response.substring(start + EXEC.length() + 2, end);
        StringBuffer sb = new StringBuffer();
        // The body is a mix of plain runs and CDATA sections. Each pass consumes one of them
        // whole, so i always moves forward.
        for (int i = 0; i < body.length();) {
            if (body.startsWith("<![CDATA[", i)) {
                int close = body.indexOf("]]>", i);
                close = close < 0 ? body.length() : close;
                // 9 is the length of "<![CDATA[". An unclosed section runs to the end of the body,
                // and i then passes the length, which ends the loop.
                sb.append(body, i + 9, close);
                i = close + 3;
            } else {
                int next = body.indexOf("<![CDATA[", i);
                next = next < 0 ? body.length() : next;
                sb.append(unescape(body.substring(i, next)));
                i = next;
            }
        }
        return sb.toString();
    }

    private static String escape(String s) {
        // '&' is escaped first so that the '&' inside the entities added later is not escaped
        // again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        // "&amp;" is undone last, so "&amp;lt;" comes out as "&lt;" and not as "<".
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&apos;", "'").replace("&amp;", "&");
    }
}
