/*
 * Recognizes a text header in front of a database backup, loads its key=value lines as Properties
 * and answers compatibility questions from them. Every entry point opens the file afresh and
 * parses from its first byte with readHeader, because a failed MAGIC check leaves the stream at an
 * unknown position. The constructor swallows read errors and reports them as no header, while
 * fileWithHeader and stripHeader throw them.
 */
package sellatix.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The header a database backup file may start with: the line MAGIC, then properties (key=value
 * lines: Info.NeDesc, Ne.Node-Name, Info.NeType, Ne.Software-Version, Ne.Date, Ne.Time,
 * Ne.Secure-Mode) up to the line END; the database itself follows. A file without the header
 * is the bare database.
 */
public class DatabaseHeader {
    public static final String MAGIC = "#DATABASE-HEADER";
    public static final String END = "#END-HEADER";

    private final Properties props = new Properties();
    /**
     * True only when MAGIC and END were both found and the properties loaded; isCompatible depends
     * on it.
     */
    private final boolean present;

    /**
     * Reads the header of the file name, if it has one; a file that cannot be read has none.
     */
    public DatabaseHeader(String name) {
        boolean read = false;
        try {
            InputStream in = new BufferedInputStream(new FileInputStream(name));
            try {
                byte[] header = readHeader(in);
                if (header != null) {
                    props.load(new ByteArrayInputStream(header));
                    read = true;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Cleared so that properties loaded before a failure are not left behind; a missing
            // file or a missing END line also ends here, leaving present false.
            props.clear();
        }
        present = read;
    }

    /**
     * Whether the file name starts with a header.
     */
    public static boolean fileWithHeader(String name) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(name));
        try {
            return readHeader(in) != null;
        } finally {
            in.close();
        }
    }

    /**
     * Copies the database after the header of the file name to a new temporary file.
     *
     * @return the temporary file's path, for the caller to delete
     */
    public static String stripHeader(String name) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(name));
        try {
            if (readHeader(in) == null) {
                throw new IOException(name + " has no database header");
            }
            File tmp = File.createTempFile("database", ".tmp");
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                // readHeader leaves in just after the END line's newline, so the rest is copied
                // byte for byte as the database.
                for (int n; (n = in.read(buf)) > 0;) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
            }
            return tmp.getAbsolutePath();
        } finally {
            in.close();
        }
    }

    /**
     * Reads the header's property lines and leaves in after the END line; null, with in at an
     * unknown place, when in does not start with MAGIC.
     */
    private static byte[] readHeader(InputStream in) throws IOException {
        if (!MAGIC.equals(readLine(in))) {
            return null;
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        for (String line; (line = readLine(in)) != null;) {
            if (line.equals(END)) {
                return header.toByteArray();
            }
            // readLine turned each byte into the char of the same value and ISO-8859-1 turns it
            // back, so the bytes Properties.load reads match the file's, apart from trimmed
            // spaces.
            header.write((line + "\n").getBytes("ISO-8859-1"));
        }
        throw new IOException("the database header has no " + END + " line");
    }

    /** A line up to '\n' (without it), at most 1024 bytes; null at the end of in. */
    private static String readLine(InputStream in) throws IOException {
        StringBuffer sb = new StringBuffer();
        int c;
        // Reads byte by byte so the stream stops exactly at each newline with nothing read ahead,
        // which stripHeader relies on.
        while ((c = in.read()) >= 0 && c != '\n' && sb.length() < 1024) {
            sb.append((char) c);
        }
        // trim also removes a trailing carriage return, so a CRLF END line still matches; a final
        // line without a newline is returned, and null comes only when the end is hit before any
        // byte.
        return c < 0 && sb.length() == 0 ? null : sb.toString().trim();
    }

    public String getProperty(String key) {
        return props.getProperty(key);
    }

    /**
     * Whether the header is there and names the node type and software version.
     */
    public boolean isCompatible() {
        return present && getProperty("Info.NeType") != null
                && getProperty("Ne.Software-Version") != null;
    }

    public boolean isNeTypeCompatible(String neType) {
        // Case-insensitive; a missing Info.NeType gives false.
        return neType != null && neType.equalsIgnoreCase(getProperty("Info.NeType"));
    }

    /**
     * Whether the database comes from the same major release as version (the part before the
     * first dot).
     */
    public boolean isSwVersionCompatible(String version) {
        String v = getProperty("Ne.Software-Version");
        // Example: stored "9.2.1" against "9.6" gives major "9" on both sides and true; "10.1"
        // against "1.0" compares "10" with "1" and gives false.
        return v != null && version != null && major(v).equals(major(version));
    }

    /**
     * Whether the database's software version starts with version.
     */
    public boolean isSameSwVersion(String version) {
        String v = getProperty("Ne.Software-Version");
        // A prefix test: "9.2" matches a stored "9.2.1".
        return v != null && version != null && v.startsWith(version);
    }

    public boolean isSameNodeName(String name) {
        // Exact, case-sensitive match, unlike the node type check.
        return name != null && name.equals(getProperty("Ne.Node-Name"));
    }

    /** Whether the database is of a node in secure mode ("on"). */
    public boolean isSecureDB() {
        return "on".equalsIgnoreCase(getProperty("Ne.Secure-Mode"));
    }

    /** Whether the database is of a node in locked secure mode ("locked"). */
    public boolean isSecureLockedDB() {
        // Any other or missing Ne.Secure-Mode value makes both isSecureDB and isSecureLockedDB
        // false.
        return "locked".equalsIgnoreCase(getProperty("Ne.Secure-Mode"));
    }

    private static String major(String v) {
        int i = v.indexOf('.');
        return i < 0 ? v.trim() : v.substring(0, i).trim();
    }
}
