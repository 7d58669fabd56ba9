/*
 * Writes database files into temporary files and reads them back through DatabaseHeader. One file
 * has a text header of key=value properties between the MAGIC and END lines, followed by the
 * database bytes; the others have no readable header.
 */
package sellatix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class DatabaseHeaderTest {

    @Test
    public void headerIsReadAndStripped() throws IOException {
        File f = File.createTempFile("database", ".bin");
        File stripped = null;
        try {
            byte[] db = {0x1f, (byte) 0x8b, 0, 1, 2};
            FileOutputStream out = new FileOutputStream(f);
            // The header is written in ISO-8859-1, one property per line, with END on its own line
            // just before the database bytes.
            out.write((DatabaseHeader.MAGIC + "\nInfo.NeType=typeA\nNe.Software-Version=09.12-001\n"
                    + "Ne.Node-Name=node1\nNe.Secure-Mode=on\n" + DatabaseHeader.END + "\n").getBytes("ISO-8859-1"));
            out.write(db);
            out.close();

            assertTrue(DatabaseHeader.fileWithHeader(f.getPath()));
            DatabaseHeader h = new DatabaseHeader(f.getPath());
            assertTrue(h.isCompatible());
            assertTrue(h.isNeTypeCompatible("typeA"));
            // The header names software 09.12-001: 09.20 counts as compatible but not the same
            // version, 09.12 as the same, and 10.00 as not compatible.
            assertTrue(h.isSwVersionCompatible("09.20"));
            assertFalse(h.isSameSwVersion("09.20"));
            assertTrue(h.isSameSwVersion("09.12"));
            assertFalse(h.isSwVersionCompatible("10.00"));
            assertTrue(h.isSecureDB());

            // stripHeader writes a new file of the bytes after the header and returns its path;
            // both files are deleted in finally.
            stripped = new File(DatabaseHeader.stripHeader(f.getPath()));
            assertArrayEquals(db, Files.readAllBytes(stripped.toPath()));
            assertFalse(DatabaseHeader.fileWithHeader(stripped.getPath()));
        } finally {
            f.delete();
            if (stripped != null) {
                stripped.delete();
            }
        }
    }

    /**
     * The restore reads the header of the chosen file and asks no more when there is none: a bare
     * database, a header without its end line and a file that cannot be read give no properties,
     * and no failure.
     */
    @Test
    public void fileWithoutAReadableHeaderGivesNoProperties() throws Exception {
        File f = File.createTempFile("database", ".bin");
        try {
            // A bare database, and a header whose END line never comes.
            for (String text : new String[] { "\u001f\u008b database",
                    DatabaseHeader.MAGIC + "\nInfo.NeType=typeA\nNe.Software-Version=09.12-001\n" }) {
                FileOutputStream out = new FileOutputStream(f);
                out.write(text.getBytes("ISO-8859-1"));
                out.close();
                DatabaseHeader h = new DatabaseHeader(f.getPath());
                assertFalse(h.isCompatible());
                assertNull(h.getProperty("Info.NeType"));
            }
        } finally {
            f.delete();
        }
        // The file was deleted above, so this reads a missing file, which must still give no
        // properties and no exception.
        DatabaseHeader h = new DatabaseHeader(f.getPath());
        assertFalse(h.isCompatible());
        assertNull(h.getProperty("Info.NeType"));
    }
}
