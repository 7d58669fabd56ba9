// Stand-in written for this project for the Oracle JDBC driver: only what the project calls.
package oracle.jdbc.driver;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;

/**
 * A result set of the driver. The blob of a row selected FOR UPDATE is written through the BLOB
 * it gives (its locator); getBlob gives the same BLOB.
 */
public interface OracleResultSet extends ResultSet {

    BLOB getBLOB(int columnIndex) throws SQLException;
}
