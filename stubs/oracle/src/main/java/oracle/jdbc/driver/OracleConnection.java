// Stand-in written for this project for the Oracle JDBC driver: only what the project calls.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A connection of the driver. Its statements fetch the number of rows set here at a time.
 */
public interface OracleConnection extends Connection {

    void setDefaultRowPrefetch(int rows) throws SQLException;
}
