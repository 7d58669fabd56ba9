// Stand-in written for this project for the Oracle JDBC driver: only what the project calls.
package oracle.jdbc.driver;

import java.io.BufferedInputStream;
import java.sql.SQLException;

import oracle.sql.BLOB;

/**
 * Reads a blob, bufferSize bytes at a time.
 */
public class OracleBlobInputStream extends BufferedInputStream {

    public OracleBlobInputStream(BLOB blob, int bufferSize) throws SQLException {
        super(blob.getBinaryStream(), bufferSize);
    }
}
