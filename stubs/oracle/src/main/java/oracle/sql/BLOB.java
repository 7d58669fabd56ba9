// Stand-in written for this project for the Oracle JDBC driver: only what the project calls.
package oracle.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.jdbc.driver.OracleBlobOutputStream;

/**
 * A blob as a row gave it. Reads see the value that was selected. A blob of a row selected FOR
 * UPDATE also has a locator, the statement that writes the row's column, so that its bytes can be
 * overwritten in the same transaction; without one a write is refused, as the database does.
 */
public class BLOB implements Blob {

    private static final int CHUNK_SIZE = 8192;

    private final Blob value;
    private final Connection connection;
    private final String update;
    private final long rowId;
    /** the bytes as written so far, from the selected value */
    private byte[] bytes;

    /**
     * @param update the statement that sets the column (first parameter) of the row whose id is
     *        the second parameter, or null for a row that is not locked
     */
    public BLOB(Blob value, Connection connection, String update, long rowId) throws SQLException {
        this.value = value;
        this.connection = connection;
        this.update = update;
        this.rowId = rowId;
        if (update != null) {
            bytes = value == null ? new byte[0] : value.getBytes(1, (int) value.length());
        }
    }

    public OutputStream getBinaryOutputStream() {
        return new OracleBlobOutputStream(this, CHUNK_SIZE);
    }

    @Override
    public long length() throws SQLException {
        return value.length();
    }

    @Override
    public byte[] getBytes(long pos, int length) throws SQLException {
        return value.getBytes(pos, length);
    }

    @Override
    public InputStream getBinaryStream() throws SQLException {
        return value.getBinaryStream();
    }

    @Override
    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        return value.getBinaryStream(pos, length);
    }

    @Override
    public long position(byte[] pattern, long start) throws SQLException {
        return value.position(pattern, start);
    }

    @Override
    public long position(Blob pattern, long start) throws SQLException {
        return value.position(pattern, start);
    }

    @Override
    public int setBytes(long pos, byte[] data) throws SQLException {
        return setBytes(pos, data, 0, data.length);
    }

    /**
     * Overwrites len bytes from pos (1 is the first byte); the blob grows when they reach past its
     * end, and the bytes after them stay.
     */
    @Override
    public int setBytes(long pos, byte[] data, int offset, int len) throws SQLException {
        if (update == null) {
            throw new SQLException("ORA-22920: row containing the LOB value is not locked", "22000", 22920);
        }
        final int start = (int) pos - 1;
        bytes = Arrays.copyOf(bytes, Math.max(bytes.length, start + len));
        System.arraycopy(data, offset, bytes, start, len);
        try (PreparedStatement statement = connection.prepareStatement(update)) {
            statement.setBytes(1, bytes);
            statement.setLong(2, rowId);
            statement.executeUpdate();
        }
        return len;
    }

    @Override
    public OutputStream setBinaryStream(long pos) throws SQLException {
        return value.setBinaryStream(pos);
    }

    @Override
    public void truncate(long len) throws SQLException {
        value.truncate(len);
    }

    @Override
    public void free() throws SQLException {
        value.free();
    }
}
