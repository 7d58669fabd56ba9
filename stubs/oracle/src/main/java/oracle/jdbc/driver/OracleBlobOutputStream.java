// Stand-in written for this project for the Oracle JDBC driver: only what the project calls.
package oracle.jdbc.driver;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;

/**
 * Writes a blob from its start: the bytes are gathered bufferSize at a time and each full buffer,
 * and the rest on flush or close, is written through the blob's locator.
 */
public class OracleBlobOutputStream extends OutputStream {

    private final BLOB blob;
    private final byte[] buffer;
    private int count;
    private long position = 1;

    public OracleBlobOutputStream(BLOB blob, int bufferSize) {
        this.blob = blob;
        this.buffer = new byte[bufferSize];
    }

    @Override
    public void write(int b) throws IOException {
        if (count == buffer.length) {
            flush();
        }
        buffer[count++] = (byte) b;
    }

    @Override
    public void flush() throws IOException {
        if (count > 0) {
            try {
                blob.setBytes(position, buffer, 0, count);
            } catch (SQLException e) {
                throw new IOException(e.getMessage(), e);
            }
            position += count;
            count = 0;
        }
    }

    @Override
    public void close() throws IOException {
        flush();
    }
}
