// Stand-in written for this project for the Oracle JDBC driver: only what the project calls. It
// hands the work on to an H2 database in its Oracle mode, in this process.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.sql.BLOB;

/**
 * The driver of "jdbc:oracle:oci:@DATABASE" and "jdbc:oracle:thin:@DATABASE": DATABASE is an H2
 * database name (a file path such as ~/client-state, or mem:NAME), opened in H2's Oracle mode. The
 * database must exist: the schema script creates it.
 */
public class OracleDriver implements Driver {

    private static final String[] PREFIXES = {"jdbc:oracle:oci:@", "jdbc:oracle:thin:@"};
    private static final String FOR_UPDATE = " FOR UPDATE";
    private static final String FROM = " FROM ";
    /** H2's own id of a table row, which stands for the row id of a blob's locator */
    private static final String ROW_ID = "_ROWID_";

    private final Driver database = new org.h2.Driver();

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        final String name = url.substring(url.indexOf('@') + 1);
        final Connection connection = database.connect("jdbc:h2:" + name + ";MODE=Oracle;IFEXISTS=TRUE", info);
        return (Connection) wrap(OracleConnection.class, new Handler(connection));
    }

    @Override
    public boolean acceptsURL(String url) {
        for (int i = 0; i < PREFIXES.length; i++) {
            if (url != null && url.startsWith(PREFIXES[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        return database.getPropertyInfo(url, info);
    }

    @Override
    public int getMajorVersion() {
        return database.getMajorVersion();
    }

    @Override
    public int getMinorVersion() {
        return database.getMinorVersion();
    }

    @Override
    public boolean jdbcCompliant() {
        return database.jdbcCompliant();
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return database.getParentLogger();
    }

    static Object wrap(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /**
     * Answers the driver's own members of a connection, its statements and their result sets, and
     * hands all else to the H2 object under them. A select FOR UPDATE also fetches each row's id,
     * after its own columns, for the locators of its blobs.
     */
    private static final class Handler implements InvocationHandler {

        private final Connection connection;
        private final Object target;
        private final boolean locking;
        private int prefetch;

        Handler(Connection connection) {
            this(connection, connection, false);
        }

        private Handler(Connection connection, Object target, boolean locking) {
            this.connection = connection;
            this.target = target;
            this.locking = locking;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            final String name = method.getName();
            if (name.equals("setDefaultRowPrefetch")) {
                prefetch = ((Integer) args[0]).intValue();
                return null;
            }
            if (name.equals("prepareStatement")) {
                final String sql = (String) args[0];
                final boolean forUpdate = sql.toUpperCase(Locale.ROOT).endsWith(FOR_UPDATE);
                if (forUpdate) {
                    final int from = sql.toUpperCase(Locale.ROOT).indexOf(FROM);
                    args[0] = sql.substring(0, from) + ", " + ROW_ID + sql.substring(from);
                }
                final PreparedStatement statement = (PreparedStatement) call(method, args);
                if (prefetch > 0) {
                    statement.setFetchSize(prefetch);
                }
                return wrap(PreparedStatement.class, new Handler(connection, statement, forUpdate));
            }
            if (name.equals("executeQuery") && target instanceof PreparedStatement) {
                return wrap(OracleResultSet.class, new Handler(connection, call(method, args), locking));
            }
            if ((name.equals("getBLOB") || name.equals("getBlob")) && args[0] instanceof Integer) {
                return blob((ResultSet) target, ((Integer) args[0]).intValue());
            }
            return call(method, args);
        }

        private BLOB blob(ResultSet rows, int column) throws SQLException {
            final java.sql.Blob value = rows.getBlob(column);
            if (value == null) {
                return null;
            }
            if (!locking) {
                return new BLOB(value, connection, null, 0);
            }
            final ResultSetMetaData meta = rows.getMetaData();
            final String update = "UPDATE " + quote(meta.getSchemaName(column)) + "." + quote(meta.getTableName(column))
                + " SET " + quote(meta.getColumnName(column)) + " = ? WHERE " + ROW_ID + " = ?";
            return new BLOB(value, connection, update, rows.getLong(meta.getColumnCount()));
        }

        private static String quote(String identifier) {
            return '"' + identifier.replace("\"", "\"\"") + '"';
        }

        private Object call(Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
    }
}
