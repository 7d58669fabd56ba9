/*
 * Callback for a single row of a result set; any SQLException it throws goes back to the caller.
 */
package sellatix.cms.model.persistence;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Handles one row of a query of StateDAO.
 */
public interface IResultSetHandler
{
    public void handle(ResultSet rs) throws SQLException;
}
