package sellatix.cms.model.persistence;

import sellatix.cms.model.IModelPersistenceConstants;
import sellatix.cms.model.IModelStatePersistedMarker;
import sellatix.cms.model.IStateBatchInfo;
import sellatix.cms.model.IStreamer;
import sellatix.cms.model.ModelStateSizer;
import sellatix.cms.model.PersistenceException;
import sellatix.cms.model.ReflectionUtil;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.id.INetwideModelIdentity;
import sellatix.util.id.INetwideModelTypeIdentity;
import sellatix.util.id.INetwideNodeIdentity;
import sellatix.util.id.ModelIdentityFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Performs model object state save / retrieval. This default implementation
 * provides the means to store and retrieve the entire state of an object to an INetwideModelIdentity-uniquely
 * identified blob located in the ORACLE database.
 */
public class StateDAO implements IStateDAO {

  public static final String DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver"; //$NON-NLS-1$
  public static final String ORACLE_OCI_CONN_PREFIX = "jdbc:oracle:oci:@"; //$NON-NLS-1$
  public static final String ORACLE_THIN_CONN_PREFIX = "jdbc:oracle:thin:@"; //$NON-NLS-1$
  public static final int ORACLE_DEFAULT_THIN_PORT = 1521;
  public static final int ORACLE_DEFAULT_OCI_PORT = 1521;

  private static final String SIZE_UNAVAIL = "size not available"; //$NON-NLS-1$

  // tables names for model state
  public static final String MODEL_STATE_TBL = "ne_model_state"; //$NON-NLS-1$
  public static final String NODE_ID_COL = "node_id"; //$NON-NLS-1$
  public static final String MODEL_TYPE_COL = "model_type"; //$NON-NLS-1$
  public static final String MODEL_INDEX_COL = "model_index"; //$NON-NLS-1$
  public static final String DATA_COL = "data"; //$NON-NLS-1$
  public static final String MODEL_TYPE_TBL = "ne_model_type"; //$NON-NLS-1$
  public static final String SEQ_NUM_COL = "sequence_num"; //$NON-NLS-1$

  public static final String PREFS_PERSIST = "ctc.model.persist"; //$NON-NLS-1$
  public static final String PREFS_PERSIST_ORACLE = PREFS_PERSIST + ".oracle"; //$NON-NLS-1$
  public static final String PREFS_PERSIST_ORACLE_CACHE = PREFS_PERSIST_ORACLE + ".OracleConnectionCacheImpl"; //$NON-NLS-1$
  public static final String PREFS_PERSIST_DRIVER = "driver"; //$NON-NLS-1$
  public static final String PREFS_PERSIST_CONN = "connect"; //$NON-NLS-1$
  public static final String PREFS_SIZER = "statesizer"; //$NON-NLS-1$
  public static final String PREFS_DSCLASS = "dsclass"; //$NON-NLS-1$
  public static final String PREFS_PERSIST_CONN_PREFIX = PREFS_PERSIST_CONN + "." + "prefix"; //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * batch size
   */
  static final int BATCH_SIZE = IModelPersistenceConstants.BATCH_SIZE;

  private static final String PACKAGE_PREFIX = "ot_memfp"; //$NON-NLS-1$

  // ORACLE Stored Procedure Names and protocol
  public static final String INSERT_EMPTY_BLOB_PROC = "insert_empty_blob"; //$NON-NLS-1$
  public static final String INSERT_EMPTY_BLOB_PROC_STMT = createCall(INSERT_EMPTY_BLOB_PROC, 3);

  public static final String CHANGE_NODE_ID_PROC = "change_node_id"; //$NON-NLS-1$
  private static final String CHANGE_NODE_ID_PROC_STMT = createCall(CHANGE_NODE_ID_PROC, 3);

  public static final String UPDATE_SEQ_NUM_PROC = "update_seq_num"; //$NON-NLS-1$
  private static final String UPDATE_SEQ_NUM_PROC_STMT = createCall(UPDATE_SEQ_NUM_PROC, 3);

  public static final String GET_SEQ_NUM_PROC = "get_seq_num"; //$NON-NLS-1$
  private static final String GET_SEQ_NUM_PROC_STMT = createCall(GET_SEQ_NUM_PROC, 3);

  public static final String DEL_PARTITION_PROC = "del_partition"; //$NON-NLS-1$
  private static final String DEL_PARTITION_PROC_STMT = createCall(DEL_PARTITION_PROC, 3);


  static final String[] StringArrayTemplate = new String[0];

  // SQL insert, update for table state
  public static final String MODEL_INSERT = 
    "INSERT INTO " + MODEL_STATE_TBL + " (" + NODE_ID_COL + //$NON-NLS-1$ //$NON-NLS-2$
      "," + MODEL_TYPE_COL + "," + MODEL_INDEX_COL + "," + DATA_COL + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      ") values (?,?,?,empty_blob())"; //$NON-NLS-1$

  public static final String MODEL_TYPE_SEQ_NUM_INSERT = 
    "INSERT INTO " + MODEL_TYPE_TBL + " (" + NODE_ID_COL + //$NON-NLS-1$ //$NON-NLS-2$
      "," + MODEL_TYPE_COL + "," + SEQ_NUM_COL + ") values (?,?,?)"; //$NON-NLS-1$//$NON-NLS-2$
  
  public static final String MODEL_UPDATE = "UPDATE " + MODEL_STATE_TBL + " SET " + DATA_COL + " = ? WHERE " + NODE_ID_COL + " = ? AND " + MODEL_TYPE_COL //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
      + " = ? AND " + MODEL_INDEX_COL + " = ?"; //$NON-NLS-1$//$NON-NLS-2$

  public static final String MODEL_TYPE_SEQ_NUM_UPDATE = "UPDATE " + MODEL_TYPE_TBL + " SET " + SEQ_NUM_COL + " = ? WHERE " + NODE_ID_COL //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      + " = ? AND " + MODEL_TYPE_COL + " = ?"; //$NON-NLS-1$//$NON-NLS-2$

  // SQL select, update for table state
  public static final String MODEL_SELECT = "SELECT " + DATA_COL + " FROM " + MODEL_STATE_TBL +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    " WHERE " + NODE_ID_COL + " = ?" + " AND " + MODEL_TYPE_COL + " = ?" + " AND " + MODEL_INDEX_COL + " = ?"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
  
  public static final String MODEL_SELECT_IN = "SELECT " + NODE_ID_COL + "," + MODEL_TYPE_COL + "," + MODEL_INDEX_COL + "," + DATA_COL + " FROM " + MODEL_STATE_TBL + " WHERE (" + NODE_ID_COL + "," + MODEL_TYPE_COL + "," + MODEL_INDEX_COL + // $NON-NLS-$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        ") IN ("; //$NON-NLS-1$

  private static final String RPEN_FOR_UPDATE = ") FOR UPDATE"; //$NON-NLS-1$

  static final String[] MODEL_SELECT_IN_FOR_UPDATE_ARRAY = {
      // one statement per number of batch items, up to 8
      addParamListExpression(MODEL_SELECT_IN, 3, 1) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 2) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 3) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 4) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 5) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 6) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 7) + RPEN_FOR_UPDATE,
      addParamListExpression(MODEL_SELECT_IN, 3, 8) + RPEN_FOR_UPDATE

  };

  /**
   * update count unknown number
   */
  static final int JDBC_BATCH_UPDATE_COUNT_UNKNOWN = -2;
  
  public static final String MODELS_BY_TYPE_SELECT = "SELECT " + MODEL_TYPE_COL + ","  //$NON-NLS-1$ //$NON-NLS-2$
      + MODEL_INDEX_COL + "," + DATA_COL + " FROM " + MODEL_STATE_TBL +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    " WHERE " + NODE_ID_COL + " = ?" + " AND " + MODEL_TYPE_COL + " = ?"; //$NON-NLS-1$//$NON-NLS-2$

  public static final String MODELS_BY_NODE_SELECT = "SELECT " + MODEL_TYPE_COL + "," //$NON-NLS-1$ //$NON-NLS-2$
      + MODEL_INDEX_COL + "," + DATA_COL + " FROM " + MODEL_STATE_TBL + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    " WHERE " + NODE_ID_COL + " = ?"; //$NON-NLS-1$

  public static final String MODELS_GROUPED_BY_INDEX = "SELECT " + MODEL_INDEX_COL + ",COUNT(" + MODEL_TYPE_COL + ")" + " FROM " + MODEL_STATE_TBL //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      + " WHERE " + NODE_ID_COL + " = ?" + " GROUP BY " + MODEL_INDEX_COL + " ORDER BY " + MODEL_INDEX_COL; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

  public static final String MODEL_SELECT_FOR_UPDATE = "SELECT " + DATA_COL + " FROM " + MODEL_STATE_TBL + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    " WHERE " + NODE_ID_COL + " = ?" + " AND " + MODEL_TYPE_COL + " = ?" + " AND " + MODEL_INDEX_COL + " = ?" + " FOR UPDATE"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

  public static final String MODEL_LENGTH_SELECT = "SELECT LENGTHB(" + DATA_COL + ") FROM " + MODEL_STATE_TBL + " WHERE " + NODE_ID_COL + " = ? AND " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
      + MODEL_TYPE_COL + " = ? AND " + MODEL_INDEX_COL + " = ?"; //$NON-NLS-1$ //$NON-NLS-2$

  public static final String MODEL_INDEX_SELECT = "SELECT " + MODEL_INDEX_COL + " FROM " + MODEL_STATE_TBL + " WHERE " + NODE_ID_COL + " = ? AND " + MODEL_TYPE_COL //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      + " = ?"; //$NON-NLS-1$

  public static final String MODEL_TYPE_COUNT_SELECT = "SELECT COUNT(*) FROM " + MODEL_STATE_TBL + " WHERE " + NODE_ID_COL + " = ?" + " AND " + MODEL_TYPE_COL //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      + " = ?"; //$NON-NLS-1$

  public static final String ALL_SELECT = "SELECT " + NODE_ID_COL + "," + MODEL_TYPE_COL + "," + MODEL_INDEX_COL + ",LENGTHB(" + DATA_COL + ") FROM "  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      + MODEL_STATE_TBL + " ORDER BY " + NODE_ID_COL + "," + MODEL_TYPE_COL + "," + MODEL_INDEX_COL; //$NON-NLS-$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-$ //$NON-NLS-5$ //$NON-NLS-6$

  public static final String SEQUENCE_NUM_SELECT = "SELECT " + SEQ_NUM_COL + " FROM " + MODEL_TYPE_TBL + " WHERE " + NODE_ID_COL + " = ?" + " AND " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
      + MODEL_TYPE_COL + " = ?"; //$NON-NLS-1$

  public static final String MODEL_TYPES_SELECT = "SELECT " + MODEL_TYPE_COL + "," + SEQ_NUM_COL + " FROM " + MODEL_TYPE_TBL + " WHERE " + NODE_ID_COL + " = ?" + " ORDER BY " + MODEL_TYPE_COL; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

  // SQL delete for table state
  public static final String MODEL_DELETE = "DELETE FROM " + MODEL_STATE_TBL + " WHERE " + NODE_ID_COL + " = ?" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      + " AND " + MODEL_TYPE_COL + " = ?" + " AND " + MODEL_INDEX_COL + " = ?"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

  public static final String MODEL_INDEX_DELETE = "DELETE FROM " + MODEL_STATE_TBL + " WHERE " + NODE_ID_COL + " = ?" + " AND " + MODEL_INDEX_COL + " = ?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

  public static final String MODEL_TYPE_DELETE = "DELETE FROM " + MODEL_STATE_TBL +  //$NON-NLS-1$
      " WHERE " + NODE_ID_COL + " = ?" + " AND " + MODEL_TYPE_COL + " = ?"; //$NON-NLS-1$//$NON-NLS-2$

  public static final String MODEL_TYPE_ALL_DELETE = "DELETE FROM " + MODEL_TYPE_TBL; //$NON-NLS-1$

  public static final String NODE_DELETE = "DELETE FROM " + MODEL_TYPE_TBL + " WHERE " + NODE_ID_COL + " = ?"; //$NON-NLS-1$ //$NON-NLS-2$

  // Oracle driver dynamically loaded Classes and Reflection Method Invocation
  // related stuff
  private static final String ORACLE_DATA_SOURCE_CLASS = "oracle.jdbc.pool.OracleConnectionCacheImpl"; //$NON-NLS-1$
  private static final String ORACLE_CONNECTION_CLASS = "oracle.jdbc.driver.OracleConnection"; //$NON-NLS-1$
  private static final String ORACLE_RESULT_SET_CLASS = "oracle.jdbc.driver.OracleResultSet"; //$NON-NLS-1$
  private static final String ORACLE_BLOB_OUTPUT_STREAM_CLASS = "oracle.jdbc.driver.OracleBlobOutputStream"; //$NON-NLS-1$
  private static final String ORACLE_BLOB_INPUT_STREAM_CLASS = "oracle.jdbc.driver.OracleBlobInputStream"; //$NON-NLS-1$
  private static final String ORACLE_BLOB_CLASS = "oracle.sql.BLOB"; //$NON-NLS-1$
  private static final String ORACLE_GET_BLOB_METHOD = "getBLOB"; //$NON-NLS-1$
  private static final String ORACLE_SET_DEFAULT_ROW_PREFETCH_METHOD = "setDefaultRowPrefetch"; //$NON-NLS-1$
  private static final String ORACLE_GET_BINARY_OUTPUT_STREAM_METHOD = "getBinaryOutputStream"; //$NON-NLS-1$
  private static final String ORACLE_SET_URL_METHOD = "setURL"; //$NON-NLS-1$
  private static final String ORACLE_SET_USER_METHOD = "setUser"; //$NON-NLS-1$
  private static final String ORACLE_SET_PWORD_METHOD = "setPassword"; //$NON-NLS-1$

  private static Class OracleDataSourceClass;
  private static DataSource DefaultDataSource;

  // these are what is appropriate for the ORACLE default CacheImpl (default)
  private static Integer CacheMin = new Integer(1);
  private static Integer CacheMax = new Integer(1);

  private static final int DYNAMIC_SCHEME = 1;
  private static final int FIXED_WAIT_SCHEME = 2;
  private static final int FIXED_RETURN_NULL_SCHEME = 3;

  // alert flag if ds class cant be loaded
  private static boolean DsClassCantBeLoaded;

  // ORACLE classes stored as Class objects for fast retrieval later
  private static Class OracleConnectionClass;
  private static Class OracleResultSetClass;
  private static Class OracleBlobOutputStreamClass;
  private static Class OracleBlobInputStreamClass;
  private static Class OracleBlobClass;
  private static Class[] OracleStreamCtorArgTypes;
  private static Class[] OraclePrefetchArgTypes;

  // ORACLE Class Methods for reflection ivoke'd later
  private static Method getBLOBMethod;
  private static Method setDefaultRowPrefetchMethod;
  private static Method getBinaryOutputStreamMethod;
  private static Method setURLMethod;
  private static Method setUserMethod;
  private static Method setPasswordMethod;
  private static Method setCacheMinMethod;
  private static Method setCacheMaxMethod;
  private static Method setCacheSchemeMethod;

  /**
   * 1 of the error codes returned via thrown SQLException that denotes there is
   * a unique constraint violation saving this object.
   */
  static final int CONSTR_VIOLATION_ERROR = 1;

  // intial Oracle driver loaded information
  String connectionPrefix = "jdbc:oracle:oci:@"; //$NON-NLS-1$
  final String database;
  final String user;
  final String password;
  String connstr;

  // oracle driver "connection cache" datasource
  DataSource dataSource;
  // streams Java Objs to database
  IStreamer streamer;
  
  // class debug object.  place holder
  Debug db;
  
  // ModelStateSizer instance
  ModelStateSizer sizer;

  // init info
  boolean isInited;

  /**
   * creates an instance for the given database, user and password; it must
   * be initialized before use
   */
  public StateDAO(final String thedatabase, final String theuser,
    final String thepassword) {
    this.database = thedatabase;
    this.user = theuser;
    this.password = thepassword;
  }

  @Override
  public void setDebug(SDebug debug) {
    // Only the first Debug given is kept; later calls, and any SDebug that is not a Debug, are
    // ignored. The sizer is created only when the statesizer preference is true.
    if(db == null && debug instanceof Debug) {
      db = (Debug) debug;
      final Preferences instance = Preferences.instance();
      if(instance.getBoolean(PREFS_PERSIST, PREFS_SIZER, false) && debug != null) {
        sizer = new ModelStateSizer(debug);
      }
    }
  }
  
  /**
   * saves the objects persistent state - the streamer must be set and the
   * db driver must be set.
   * 
   * @param theobj Object - the model to store its persistent state
   * @param id the UniqueInfo of the Object
   * @exception PersistenceException - thrown if any SQL related errors
   *            occur. The real exception will be set to property 'cause'
   */
  public boolean save(final INetwideModelIdentity id, final Object theobj)
    throws PersistenceException {

    // A sequence number of -1 with saveNum false means the sequence table is not touched.
    return save(id, theobj, -1, false);
  }

  public boolean save(final INetwideModelIdentity id, final Object theobj,
    final long seqnum) throws PersistenceException {

    // Also stores seqnum for the node and model type in the same transaction as the blob.
    return save(id, theobj, seqnum, true);
  }

  // a failsafe representation of an object
  protected static String displayid(final Object o) {
    String str;
    if(o == null)
      str = "null"; //$NON-NLS-1$
    else {
      final String cname = o.getClass().getName();
      str = cname.substring(cname.lastIndexOf(".") + 1)  //$NON-NLS-1$
        + "-0x" + Integer.toHexString(System.identityHashCode(o)); //$NON-NLS-1$
    }
    return str;
  }

  private boolean save(final INetwideModelIdentity id, final Object theobj, final long seqnum,
    final boolean saveNum) throws PersistenceException {
    
    PersistenceException pe = null;
    // doThrow turns to true if pe is to be thrown
    boolean doThrow = true;
    // return value
    boolean ret = true;
    if(db != null && db.on()) {
      db.println("about to save an obj: " + displayid(theobj) + " id: "  //$NON-NLS-1$//$NON-NLS-2$
          + id.prettyString()
          + (!saveNum ? "" : " seq #: " + seqnum) + " of memory size: " + sizeOf(theobj) + " bytes"); //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-6$
    }
    final int nodeid = id.getNodeId();
    final int type = id.getModelType();
    final int index = id.getIndex();
    // conn refers to the connection, statement
    // the statement is the thing that inserts an empty blob into the db table
    Connection conn = null;
    // os refers to the output stream the DAO gets to write to
    OutputStream os = null;
    boolean seqNumStored = false;
    int sqlErrorCode;
    try {
      conn = getConnection();
      // The save runs in one transaction: store the sequence number, insert the row with an empty
      // blob, lock that row and stream the state into its locator, then commit. The blob can only
      // be written through a locator taken from a row that already exists, so the insert has to
      // come before writeBlob.
      final CallableStatement statement = createCallStatement(conn, INSERT_EMPTY_BLOB_PROC_STMT);
      int i = 1;
      statement.setInt(i++, nodeid);
      statement.setInt(i++, type);
      statement.setInt(i++, index);
      try {
        // The sequence number is written before the insert. A constraint error from the insert can
        // then be told apart: it only takes the update path below once seqNumStored is true.
        if(saveNum) {
          try {
            saveSeqNum(conn, nodeid, type, seqnum);
            seqNumStored = true;
          }
          catch (final SQLException e) {
            // A failure here is wrapped and rethrown as a PersistenceException, not as an
            // SQLException. The outer SQLException catch therefore never sees it, and the
            // connection is rolled back in finally.
            if(pe == null)
              pe = new PersistenceException("The sequence number could not be modified.", e); //$NON-NLS-1$
            throw pe;
          }
        }
        // insert empty blob into db
        statement.execute();
        // write the real blob into db
        os = writeBlob(conn, nodeid, type, index, theobj);
        // The blob stream must be closed before commit so that all buffered bytes reach the
        // locator inside this transaction. close always returns null, so os is cleared once it is
        // closed.
        os = close(os) ;
        conn.commit();
        // Only a successful commit clears doThrow. close(conn, doThrow) still rolls back first,
        // and after a commit that rollback has no effect.
        doThrow = false ;
      }
      catch (final SQLException ex) {
        sqlErrorCode = ex.getErrorCode();
        // Error code 1 (CONSTR_VIOLATION_ERROR) after the sequence number was stored means the row
        // already exists. The object is then updated in place and save returns false instead of
        // true.
        if(seqNumStored && sqlErrorCode == CONSTR_VIOLATION_ERROR) {
          // we should be here if seqnum was set and an insert failed
          // - poss a unique constr violation
          conn.rollback();
          // commit may throw if unique constr violated. dont care - its part
          // of biz logic
          ret = false;
          try {
            // the rollback also undid the sequence number, so it is stored again
            saveSeqNum(conn, nodeid, type, seqnum);
            // The row already exists here, so writeBlob's SELECT ... FOR UPDATE finds its locator
            // and the new state overwrites the old blob.
            os = writeBlob(conn, nodeid, type, index, theobj);
            os = close(os) ;
            conn.commit();
            doThrow = false;
          }
          catch (final SQLException ex2) {
            if(db != null && db.on())
              Debug.printStackTrace(ex2);
            if(pe == null)
              pe = new PersistenceException("StateDAO.save() update failed", ex); //$NON-NLS-1$
          }
        }
        else {
          if(db != null && db.on())
            Debug.printStackTrace(ex);
          if(pe == null)
            pe = new PersistenceException("StateDAO.save() non-constraint insert error", ex); //$NON-NLS-1$
        }
      }
    }
    catch (final SQLException sqe) {
      if(db != null && db.on())
        Debug.printStackTrace(sqe);
      if(pe == null)
        pe = new PersistenceException("StateDAO.save() pre commit failure", sqe); //$NON-NLS-1$
    }
    finally {
      // This runs on every path. It closes a stream left open when writing or committing failed,
      // then rolls back and closes the connection.
      os = close(os) ;
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    
    // The stored length is read on a separate connection after commit. A failure there throws even
    // though the save itself succeeded.
    if(db != null && db.isFinestEnabled()) {
      final int len = retrieveLength(id);
      db.finest("streamed obj: " + displayid(theobj) + " id: " + id.prettyString() //$NON-NLS-1$//$NON-NLS-2$
          + " " + len + " bytes to database blob"); //$NON-NLS-1$//$NON-NLS-2$
   }

    return ret;
  }
 
  /**
   * save the persistent state of a batch of objects to the database
   * 
   * @param infos IBatchStateInfo[]
   * @return true if inserted brand new
   * @throws PersistenceException
   */
  public boolean batchSave(final IStateBatchInfo[] infos)
  throws PersistenceException {
    
    // A null or empty batch counts as a brand new insert, and nothing touches the database.
    if(infos == null || infos.length == 0)
      return true;
    
    // The limit comes from IModelPersistenceConstants.BATCH_SIZE. The message names the preference
    // that raises it.
    if(infos.length > BATCH_SIZE) {
      throw new PersistenceException("batch size of " + infos.length  //$NON-NLS-1$
        + " cannot exceed " + BATCH_SIZE + " - suggest setting sellatix.cms.model.persist.batch=" + infos.length, null); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    PersistenceException pe = null;
    boolean doThrow = true;
    boolean ret = true;
    if(db != null && db.on()) {
      batchLogSave(infos) ;
    }
   
    Connection conn = null;
    OutputStream[] oses = null;
    boolean seqNumAutoSet = false ;
    int sqlErrorCode;
    IStateBatchInfo info;
    INetwideModelIdentity invoke;
    try {
      conn = getConnection();
      final CallableStatement statement = createCallStatement(conn, INSERT_EMPTY_BLOB_PROC_STMT);
      int i;
      // Every non-skipped item adds one row to a single batched insert_empty_blob call. Skipped
      // items add nothing and are also ignored by the sequence-number batch and the blob writes.
      for (int j = 0; j < infos.length; j++) {
        info = infos[j] ;
        // A null item aborts the whole batch before anything runs. This PersistenceException is
        // not an SQLException, so it passes straight through to the caller; finally still rolls
        // back.
        if(info == null) {
          throw new PersistenceException("all items in batch must be non-null. Item "  //$NON-NLS-1$
              + j + " was found null", null) ; //$NON-NLS-1$
        }
        // if it is to be skipped, dont do anything
        if(info.doSkip())
          continue;
        
        invoke = info.getId() ;
        final int nodeid = invoke.getNodeId();
        final int type = invoke.getModelType();
        final int index = invoke.getIndex();
        
        i = 1;
        statement.setInt(i++, nodeid);
        statement.setInt(i++, type);
        statement.setInt(i++, index);
        
        // queued here, executed as one batch below
        statement.addBatch() ;
      }
      
      try {
        int batchUpdated = 0 ;
        
        // number of sequence numbers stored
        try {
          // Sequence numbers are stored first, as in save. Items with a sequence number of -1 are
          // left out of that batch.
          batchUpdated = batchSaveSeqNum(conn, infos);
        }
        catch (final SQLException e) {
          // If pe is already set, the error is swallowed and the batch goes on. In this method pe
          // is still null at this point, so the exception is always thrown.
          if(pe == null) {
            pe = new PersistenceException("Sequence num modify failed", e) ; //$NON-NLS-1$
            throw pe ;
          }
        }
        
        // The update path is taken only when at least one sequence row was reported as updated. A
        // count of -2 (unknown) counts as one.
        seqNumAutoSet = batchUpdated > 0 ;
        // insert empty blobs into db
        statement.executeBatch() ;
        // write the real blobs into db
        oses = batchWriteBlob(conn, infos);
        // Every blob stream is closed before the single commit, so all states are written in one
        // transaction.
        oses = close(oses) ;
        
        conn.commit();
        doThrow = false ;
      }
      catch (final SQLException ex) {
        sqlErrorCode = ex.getErrorCode();
        // Any constraint violation in the batch rolls back all of it, stores the sequence numbers
        // again, inserts the rows that are missing and then rewrites the blobs of every
        // non-skipped item. The method returns false for the batch as a whole.
        if(seqNumAutoSet && sqlErrorCode == CONSTR_VIOLATION_ERROR) {
          // we should be here if seqnum was set and an insert failed
          // - poss a unique constr violation
          conn.rollback();
          // commit may throw if unique constr violated. dont care - its part
          // of biz logic
          ret = false;
          try {
            batchSaveSeqNum(conn, infos);
            for (int j = 0; j < infos.length; j++) {
              info = infos[j] ;
              if(info.doSkip())
                continue;
              invoke = info.getId() ;
              i = 1;
              statement.setInt(i++, invoke.getNodeId());
              statement.setInt(i++, invoke.getModelType());
              statement.setInt(i++, invoke.getIndex());
              try {
                statement.execute();
              }
              catch (final SQLException ex3) {
                // an existing row keeps its place; any other error ends the update
                if(ex3.getErrorCode() != CONSTR_VIOLATION_ERROR)
                  throw ex3;
              }
            }
            oses = batchWriteBlob(conn, infos);
            oses = close(oses) ;
            conn.commit();
            doThrow = false;
          }
          catch (final SQLException ex2) {
            if(db != null && db.on())
              Debug.printStackTrace(ex2);
            if(pe == null)
              pe = new PersistenceException("StateDAO.batchSave() update failed", ex); //$NON-NLS-1$
          }
        }
        else {
          if(db != null && db.on())
            Debug.printStackTrace(ex);
          if(pe == null)
            pe = new PersistenceException("StateDAO.batchSave() non-constraint insert error", ex); //$NON-NLS-1$
        }
      }
    }
    catch (final SQLException sqe) {
      if(db != null && db.on())
        Debug.printStackTrace(sqe);
      if(pe == null)
        pe = new PersistenceException("StateDAO.batchSave() pre commit failure", sqe); //$NON-NLS-1$
    }
    finally {
      // Closes any streams still open after a failure, then rolls back and closes the connection.
      oses = close(oses) ;
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    
    if(db != null && db.isFinestEnabled()) {
      // Logs each item's stored length. A failed length lookup is logged as -1 and does not fail
      // the save.
      batchLogStream(infos) ;
    }
    
    return ret;
 }

  /**
   * format the bytes size of obj
   * @param o Object
   * @return String
   */
  private String sizeOf(final Object o) {
    // Returns the size from ModelStateSizer when setDebug created one; otherwise it returns the
    // text "size not available".
    String str;
    if(sizer != null) {
      final int size = sizer.sizeOf(o);
      str = Integer.toString(size);
    }
    else {
      str = SIZE_UNAVAIL ;
    }
    return str;
  }

  /**
   * writes thedata to the dbtable's blob column
   */
  private OutputStream writeBlob(final Connection conn, final int node, final int type, final int index, final Object o)
    throws SQLException, PersistenceException {

    // perform the select to lock the blob record
    final PreparedStatement stat = createSelect(conn, MODEL_SELECT_FOR_UPDATE);
    // The FOR UPDATE select locks the row for the rest of the transaction and returns its writable
    // blob locator in column 1.
    int i = 1;
    stat.setInt(i++, node);
    stat.setInt(i++, type);
    stat.setInt(i++, index);
    final ResultSet rs = stat.executeQuery();
    if(rs.next()) {
      // there is a locator that was retrieved
      // use it to write the object state to the blob object
      // in the database sucessfully
      return writeToOutputStreamFromLocator(rs, 1, o);
    }
    // No row means nothing is written, and null is returned instead of a stream. The caller then
    // closes null, which does nothing.
    return null;
  }

  /**
   * writes thedata to the dbtable's blob column
   */
  private OutputStream[] batchWriteBlob(final Connection conn, final IStateBatchInfo[] infos)
  throws SQLException, PersistenceException {
  
    // The array has one slot per input item, but it is filled in result-row order, not input
    // order. Slots past the number of rows returned stay null.
    final OutputStream[] oses = new OutputStream[infos.length] ;
    if(infos == null || infos.length == 0)
      return oses ;
  
    // Counting the non-skipped items picks the IN statement whose number of (?,?,?) groups
    // matches. For example, 3 non-skipped items use entry 2, which holds three groups.
    int inCount = 0 ;
    for (int j = 0; j < infos.length; j++) {
      // if it is to be skipped, dont do anything
      if(infos[j].doSkip())
        continue;
      
      // it is not to be skipped
      inCount++ ;
    }
    // When every item is skipped, no query is run and the array is all nulls.
    if(inCount == 0)
      return oses ;
    
    // The statement array has 8 entries, so inCount has to be between 1 and 8 to index it.
    final String sql = MODEL_SELECT_IN_FOR_UPDATE_ARRAY[inCount-1] ;
    
    // perform the select to lock the blob record
    final PreparedStatement stat = createSelect(conn, sql);
    
    int i = 1;
    IStateBatchInfo info ;
    INetwideModelIdentity invoke;
    // Parameters are bound three per item, in the same order the items were counted, so there are
    // 3 × inCount parameters in all.
    for (int j = 0; j < infos.length; j++) {
      info = infos[j] ;
      
      // if it is to be skipped, dont do anything
      if(info.doSkip())
        continue;
      
      invoke = info.getId() ;
      final int nodeid = invoke.getNodeId();
      final int type = invoke.getModelType();
      final int index = invoke.getIndex();
      stat.setInt(i++, nodeid);
      stat.setInt(i++, type);
      stat.setInt(i++, index);
    }
    ResultSet rs;
    try {
      rs = stat.executeQuery();
    }
    catch (final SQLException e) {
      if(db != null && db.on()) {
        db.println("error in doing '" + sql + "': "+ e); //$NON-NLS-1$ //$NON-NLS-2$
      }
      throw e;
    }
    i = 0;
    Object o ;
    // Rows return in database order, so each row is matched back to its item by node, type and
    // index. Column 4 holds the blob locator.
    while(rs.next()) {
      o = getState(infos, rs.getInt(1), rs.getInt(2), rs.getInt(3));
      // A row with no matching item, or one whose state is null, leaves its slot null, but the
      // slot index still advances.
      if(o != null) {
        oses[i] = writeToOutputStreamFromLocator(rs, 4, o);
      }
      i++ ;
    }
  
    return oses;
  }
  
  /**
   * Linear search for the first item with the same node, type and index. Skipped items are matched
   * too; with duplicates, the first one wins.
   */
  private static Object getState(IStateBatchInfo[] infos, int qnodeid,
    int qtype, int qindex) {
    
    INetwideModelIdentity invoke;
    Object o = null ;
    IStateBatchInfo info;
    for (int j = 0; j < infos.length; j++) {
      info = infos[j] ;
      invoke = info.getId();
      if(invoke.getNodeId() == qnodeid &&
         invoke.getModelType() == qtype &&
         invoke.getIndex() == qindex) {
        o = info.getState() ;
        break ;
      }
    }
    return o;
  }
  
  /**
   * Logs each non-skipped item, then the total. It is only called while debug output is on,
   * because it uses db directly.
   */
  private void batchLogSave(IStateBatchInfo[] infos) {
    INetwideModelIdentity id;
    Object o ;
    // make do the dbl calcs to match debug
    int doCount = 0 ;
    IStateBatchInfo info ;
    for (int j = 0; j < infos.length; j++) {
      info = infos[j] ;
      // if it is to be skipped, dont do anything
      if(info.doSkip())
        continue;
      
      doCount++ ;
      
      id = info.getId();
      final Long seqInt = info.getSeqNum() ;
      // A sequence number of -1 means none is stored, so it is left out of the log line. getSeqNum
      // must not return null here.
      final boolean saveNum = seqInt.longValue() != -1 ;
      o = info.getState();
      final int nodeid = id.getNodeId();
      final int type = id.getModelType();
      final int index = id.getIndex();
      
      db.println("about to batch-save obj item: " + displayid(o) //$NON-NLS-1$
          + " id: " //$NON-NLS-1$
          + id.prettyString()
          + (!saveNum ? "" : " seq #: " + seqInt) + " of memory size: " + sizeOf(o) + " bytes"); //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-6$
    }
    if(doCount > 0)
      db.println("batch-saving in total: " + doCount + " objs"); //$NON-NLS-$ //$NON-NLS-2$
  }
  
  private void batchLogStream(IStateBatchInfo[] infos) {
    INetwideModelIdentity id;
    Object o ;
    // make do the dbl calcs to match debug
    IStateBatchInfo info ;
    for (int j = 0; j < infos.length; j++) {
      info = infos[j] ;
      // if it is to be skipped, dont do anything
      if(info.doSkip())
        continue;
      
      id = info.getId();
      o = info.getState();
      int len = -1;
      try {
        // The length is fetched on a separate connection for each item. A failure leaves len at -1
        // and is ignored.
        len = retrieveLength(id);
      }
      catch (final PersistenceException e) {
      }
  
      db.finest("streamed obj: " + displayid(o) + " id: " + id.prettyString() //$NON-NLS-1$//$NON-NLS-2$
          + " " + len + " bytes to database blob"); //$NON-NLS-1$//$NON-NLS-2$
    }
    
  }

  /**
   * writeToOutputStreamFromLocator( ResultSet rs, int blobIdx, final Object o)
   * Gets a stream from the blob in the DB and passes to the implemented write()
   * method which actually does the streaming.
   */
  protected OutputStream writeToOutputStreamFromLocator(final ResultSet rs,
    final int bloblocindex, final Object o) throws PersistenceException {

    // The blob is taken through the driver's own getBLOB method, called by reflection, and wrapped
    // in the driver's blob output stream. Any failure is wrapped in a PersistenceException.
    OutputStream os = null;
    try {
      // -- Oracle Specific call --
      final Blob b = (Blob) getBLOBMethod.invoke(rs, new Integer(bloblocindex));

      // write this to the blob
      os = getBlobOutputStream(b);
      // The streamer may wrap os. The returned stream is the one the caller must close so that its
      // buffered bytes are flushed.
      os = encode(os, o);
    }
    catch (final Exception e) {
      if(db != null && db.on()) {
        db.println("writeToOutputStreamFromLocator failed" + e);
        Debug.printStackTrace(e);
      }
      throw new PersistenceException("writeToOutputStreamFromLocator failed", e);
    }
    return os;
  }

  /**
   * getBlobOutputStream returns a stream found in the oracle driver IBlob
   * object
   */
  private OutputStream getBlobOutputStream(final Blob b)
    throws IllegalAccessException, InstantiationException, InvocationTargetException,
    NoSuchMethodException {

    // The driver stream is built from its (BLOB, int) constructor, with the write buffer size from
    // IModelPersistenceConstants.BLOB_WRITE_BUFFER_SIZE.
    final Integer towb = null;

    // set the oracle blob write buffer size
    final int bufsize = IModelPersistenceConstants.BLOB_WRITE_BUFFER_SIZE;

    // construct the driver's blob stream reflectively
    final OutputStream retos = (OutputStream) callCtor(OracleBlobOutputStreamClass,
      OracleStreamCtorArgTypes, new Object[] {
        b, new Integer(bufsize)
      });
    return retos;
  }

  private Object callCtor(final Class c, final Class[] ctorArgTypes, final Object[] argVals)
    throws IllegalAccessException, InstantiationException, InvocationTargetException,
    NoSuchMethodException {

    // getConstructor only finds public constructors. A null ctorArgTypes asks for the no-argument
    // one, as loadDriver does.
    final Constructor<?> ctor = c.getConstructor(ctorArgTypes);
    return ctor.newInstance(argVals);
  }

  /**
   * @param conn Connection
   * @param node int
   * @param type int
   * @param seqNum long
   * @throws SQLException
   */
  void saveSeqNum(final Connection conn, final int node, final int type, final long seqNum) throws SQLException {

    // Calls ot_memfp.update_seq_num(node, type, seqNum) inside the caller's transaction. Nothing
    // is committed here.
    final CallableStatement seqStat = createCallStatement(conn, UPDATE_SEQ_NUM_PROC_STMT);
    int i = 1;
    seqStat.setInt(i++, node);
    seqStat.setInt(i++, type);
    seqStat.setLong(i++, seqNum);
    // The prepared call is run twice, once through executeUpdate and once through execute, with
    // the same parameters.
    seqStat.executeUpdate();
    try {
      seqStat.execute();
    }
    catch (final SQLException e) {
      throw e;
    }
  }

  /**
   * @param conn Connection
   * @throws SQLException
   */
  int batchSaveSeqNum(final Connection conn, final IStateBatchInfo[] infos)
  throws SQLException {
    
    // Batches one update_seq_num call per non-skipped item that has a sequence number other than
    // -1. The return value is the sum of the update counts.
    int ret = 0 ;
    final CallableStatement seqStat = createCallStatement(conn, UPDATE_SEQ_NUM_PROC_STMT);
    int i ;
    IStateBatchInfo info ;
    INetwideModelIdentity invoke;
    for (int j = 0; j < infos.length; j++) {
      info = infos[j] ;
      // if it is to be skipped, dont do anything
      if(info.doSkip())
        continue;
      
      final Long lnseqnum = info.getSeqNum();
      if(lnseqnum.longValue() == -1)
        continue;
      invoke = info.getId();
      final int node = invoke.getNodeId();
      final int type = invoke.getModelType();
      i = 1;
      seqStat.setInt(i++, node);
      seqStat.setInt(i++, type);
      seqStat.setLong(i++, lnseqnum.longValue());
      
      seqStat.addBatch();
    }
    
    // If no item qualified, the batch is empty and 0 is returned. The caller then takes the plain
    // error path for constraint violations.
    try {
      // execute update
      int[] rets = seqStat.executeBatch() ;
      // an unknown update count counts as one
      for (i = 0; i < rets.length; i++) {
        // The JDBC value -2 (SUCCESS_NO_INFO) is counted as 1. For example, counts {1, -2, 0} sum
        // to 2.
        ret += (rets[i] == JDBC_BATCH_UPDATE_COUNT_UNKNOWN ? 1 : rets[i]) ;
      }
      return ret ;
    }
    catch (final SQLException e) {
      throw e;
    }
  }
  
  /**
   * retrieve the state of the object as represented by the identity by
   * decoding its stored blob into the object.
   * <p>
   * 
   * @param theid INetwideModelIdentity - the identity of the object
   */
  @Override
  public Object retrieve(final INetwideModelIdentity theid, final Object theobj)
    throws PersistenceException {

    // A null id returns null without opening a connection.
    if(theid == null)
      return null;
    final int node = theid.getNodeId();
    final int type = theid.getModelType();
    final int index = theid.getIndex();
    PersistenceException pe = null;
    Object retobj = null;
    Connection conn = null;
    try {
      conn = getConnection();
      // Reads the single row for the key. When there is no row, theobj is not touched and null is
      // returned.
      final PreparedStatement stat = createSelect(conn, MODEL_SELECT);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      stat.setInt(i++, index);
      long suckSize = 0l;
      final ResultSet rs = stat.executeQuery();
      // there should be only one result
      if(rs.next()) {
        retobj = decodeBlob(node, type, rs, 1, theobj) ;
      }
      else if(db != null && db.isFinestEnabled()) {
        db.finest("no obj for (" + theid.prettyString() + ") to retrieve from the database");
      }
    }
    catch (final SQLException sqe) {
      if(db != null && db.on())
        db.println("retrieve sql error: " + sqe);
      pe = new PersistenceException("StateDAO.retrieve() failed", sqe);
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;
    // The stack trace for context is printed only after setDebug installed a Debug and
    // context(true) was turned on.
    if(db != null) {
      db.printContext();
    }

    return retobj;
  }

  public void bulkRetrieve(INetwideModelTypeIdentity id, IContextFactory obj)
      throws PersistenceException {
    
    // A null identity does nothing.
    if(id != null)
      bulkRetrieve(id.getNodeId(), id.getModelType(), obj) ;
  }

  public void bulkRetrieve(INetwideNodeIdentity id, IContextFactory obj)
      throws PersistenceException {
    
    // A type of -1 selects every model row of the node.
    if(id != null)
      bulkRetrieve(id.getNodeId(), -1, obj) ;
  }
 
  private Object decodeBlob(final int node, final int type,
      final ResultSet rs, final int blobIolumnIndex,
      final Object theobj) throws SQLException, PersistenceException {

    // The stream is opened only when the blob column is not null. A null blob returns null and
    // leaves theobj unchanged.
    InputStream is = null;
    Object retobj = null;
    final Blob b = rs.getBlob(blobIolumnIndex);
    long suckSize = 0l;
    try {
      if(b != null) {
        ReflectiveOperationException cause = null;
        // there is a locator that was retrieved
        // use it to read the object state from the blob object
        // in the database sucessfully
        // get an input stream that'll read the blob in
        try {
          is = getBlobInputStream(b);
        }
        catch (final IllegalAccessException e) {
          cause = e;
        }
        catch (final InstantiationException e) {
          cause = e;
        }
        catch (final InvocationTargetException e) {
          cause = e;
        }
        catch (final NoSuchMethodException e) {
          cause = e;
        }
        // Any reflection failure in building the driver input stream is reported as a
        // PersistenceException, and the decode does not happen.
        if(cause != null) {
          throw new PersistenceException("getBlobInputStream failed", cause);
        }
        else
          suckSize = b.length();
      }
      // no stream when the blob column is null
      if(is != null) {
        // the streamer fills "theobj" from the stream
        retobj = this.decode(is, theobj, type) ;
        is = null ;
        if(db != null && db.on()) {
          if(retobj != null) {
            db.println("read an obj: "
              + displayid(retobj) + "(" + node + "," + type + ") of stream size: " + suckSize + " bytes"
              + " (memory size: " + sizeOf(retobj) + ") the database");
          }
          else if(db.isFinestEnabled()) {
            db.finest("no obj for (" + node + "," + type + ") to retrieve from the database");
          }
        }
      }
    }
    finally {
      is = close(is);
    }
    return retobj ;
  }
  
  /**
   * bulk retrieves the state of the objects of a node, or of one model type of
   * a node, into the objects supplied by the factory.
   * <p>
   * @param node the node id
   * @param type the model type or -1 for all
   */
  protected void bulkRetrieve(final int node, final int type, final IContextFactory factory)
    throws PersistenceException {

    PersistenceException pe = null;
    Object retobj = null;
    Connection conn = null;
    try {
      conn = getConnection();
      // A type of 0 or more selects one model type of the node; a negative type selects all of the
      // node's rows. The result columns are type, index and blob.
      final PreparedStatement stat = type >= 0 ? 
          createSelect(conn, MODELS_BY_TYPE_SELECT) : 
          createSelect(conn, MODELS_BY_NODE_SELECT) ;
      int i = 1;
      stat.setInt(i++, node);
      if(type >= 0)
        stat.setInt(i++, type);
      long suckSize = 0l;
      final ResultSet rs = stat.executeQuery();
      int len = 0 ;
      while(rs.next()) {
        len++ ;
        // The factory supplies the object each row is decoded into. A null from the factory skips
        // the row, but the row still counts toward len.
        retobj = factory.find(rs.getInt(1), rs.getInt(2));
        if(retobj == null)
          continue ;
        
        // The decode type passed is the requested type, which is -1 when every type of the node is
        // selected, not the row's own type in column 1.
        retobj = decodeBlob(node, type, rs, 3, retobj) ;
      }
      if(len == 0 && db != null && db.isFinestEnabled()) {
        db.finest("no objs for (" + node + "," + type + ") to retrieve from the database");
      }
    }
    catch (final SQLException sqe) {
      if(db != null && db.on())
        db.println("retrieve sql error: " + sqe);
      pe = new PersistenceException("StateDAO.bulkRetrieve() failed", sqe);
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;
    if(db != null) {
      db.printContext();
    }

  }

  /**
   * Runs a query with a single node-id parameter and gives each row to handler. A null handler
   * only counts the rows.
   */
  protected void nodeIdQuery(final int node, final String sql, final IResultSetHandler handler)
    throws PersistenceException {

    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createSelect(conn, sql);
      int i = 1;
      stat.setInt(i++, node);
      final ResultSet rs = stat.executeQuery();
      int len = 0 ;
      while(rs.next()) {
        len++ ;
        if(handler != null)
          handler.handle(rs) ;
      }
      if(len == 0 && db != null && db.isFinestEnabled()) {
        db.finest("no objs for (" + node + ") to retrieve from the database");
      }
    }
    catch (final SQLException sqe) {
      if(db != null && db.on())
        db.println("retrieve sql error: " + sqe);
      pe = new PersistenceException("StateDAO.bulkGroupByRetrieve() failed", sqe);
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;
 }

  public void bulkGroupByRetrieve(int nodeId, IResultSetHandler handler)
      throws PersistenceException {
    
    // The rows are index and count of model types, in index order.
    nodeIdQuery(nodeId, MODELS_GROUPED_BY_INDEX, handler) ;
 
  }

  public void bulkRetrieveSeqNums(int nodeId, IResultSetHandler handler)
      throws PersistenceException {
    
    // The rows are model type and sequence number, in type order.
    nodeIdQuery(nodeId, MODEL_TYPES_SELECT, handler) ;
 
  }

  /**
   * getBlobInputStream
   */
  private InputStream getBlobInputStream(final Blob b)
    throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException {

    // Same as getBlobOutputStream, but with the driver's input stream and
    // IModelPersistenceConstants.BLOB_READ_BUFFER_SIZE.
    final Integer towb = null;

    // set the oracle blob read buffer size
    final int bufsize = IModelPersistenceConstants.BLOB_READ_BUFFER_SIZE;

    final InputStream retis = (InputStream) callCtor(OracleBlobInputStreamClass,
      OracleStreamCtorArgTypes, new Object[] {
        b, new Integer(bufsize)
      });
    return retis;
  }

  /**
   * Returns the stored blob size in bytes (LENGTHB). It returns 0 for a null id and for a missing
   * row.
   */
  public int retrieveLength(final INetwideModelIdentity id) throws PersistenceException {

    int length = 0;
    if(id == null)
      return length;
    final int node = id.getNodeId();
    final int type = id.getModelType();
    final int index = id.getIndex();
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createSelect(conn, MODEL_LENGTH_SELECT);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      stat.setInt(i++, index);
      final ResultSet rs = stat.executeQuery();
      long suckSize = 0l;
      // there should be only one result
      if(rs.next()) {
        length = rs.getInt(1);
      }
    }
    catch (final SQLException sqe) {
      if(db != null && db.on())
        db.println("retrieve sql error: " + sqe);
      pe = new PersistenceException("StateDAO.retrieve() failed", sqe);
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;

    return length;
  }

  /**
   * Returns one "node,type,index,length" string per row, in key order, for example "12,3,0,2048".
   * It is used by Debug.dumpdb.
   */
  String[] retrieve() throws PersistenceException {
    PersistenceException pe = null;
    ResultSet rs = null;
    Connection con = null;
    final List<String> keys = new LinkedList<String>();
    int node;
    int type;
    int index;
    int dataLen;
    try {
      con = getConnection();
      // get every row's key and data length from the database table
      final PreparedStatement stat = createSelect(con, ALL_SELECT);
      rs = stat.executeQuery();
      // store one "node,type,index,length" line per row
      while(rs.next()) {
        final StringBuffer buff = new StringBuffer();
        int i = 1;
        node = rs.getInt(i++);
        buff.append(Integer.toString(node) + ",");
        type = rs.getInt(i++);
        buff.append(Integer.toString(type) + ",");
        index = rs.getInt(i++);
        buff.append(Integer.toString(index) + ",");
        dataLen = rs.getInt(i++);
        buff.append(Integer.toString(dataLen));
        keys.add(buff.toString());
     }
    }
    catch (final SQLException e) {
      pe = new PersistenceException("StateDAO.retrieve() failed", e);
    }
    finally {
      close(con);
    }
    if(pe != null)
      throw pe;
    return keys.toArray(StringArrayTemplate);
  }

  /**
   * Returns the number of rows for the node and type. A null id returns 0 without querying.
   */
  public int retrieveCount(final INetwideModelTypeIdentity id) throws PersistenceException {

    int ret = 0;
    if(id == null)
      return 0;
    final int node = id.getNodeId();
    final int type = id.getModelType();
    Connection conn = null;
    PersistenceException pe = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createSelect(conn, MODEL_TYPE_COUNT_SELECT);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      final ResultSet rs = stat.executeQuery();
      // there should be only one result
      if(rs.next()) {
        ret = rs.getInt(1);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.retrieveCount() failed", sqe);
      ret = -1;
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;

    return ret;
  }

  /**
   * Returns the indexes stored for the node and type as Integers, in no set order. A null id gives
   * an empty list.
   */
  public List retrieveModelIndicies(final INetwideModelTypeIdentity id) throws PersistenceException {

    final List ret = new ArrayList();
    if(id == null)
      return ret;
    final int node = id.getNodeId();
    final int type = id.getModelType();
    Connection conn = null;
    PersistenceException pe = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createSelect(conn, MODEL_INDEX_SELECT);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      final ResultSet rs = stat.executeQuery();
      while(rs.next()) {
        ret.add(new Integer(rs.getInt(1)));
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.retrieveModelIndicies() failed", sqe);
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;

    return ret;
  }

  public long retrieveSequenceNum(final INetwideModelTypeIdentity id, final long dflt)
    throws PersistenceException {

    // id must not be null, since it is dereferenced at once.
    final int node = id.getNodeId();
    final int type = id.getModelType();
    PersistenceException pe = null;
    long ret = dflt;
    Connection conn = null;
    try {
      conn = getConnection();
      final CallableStatement stat = createCallStatement(conn, GET_SEQ_NUM_PROC_STMT);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      // dflt goes in as the third parameter, and the same position is registered as the out value.
      // get_seq_num is expected to return dflt or the stored number.
      stat.setLong(i++, ret);
      stat.registerOutParameter(3, java.sql.Types.INTEGER);
      try {
        stat.executeUpdate();
        ret = stat.getLong(3);
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.retrieveSequenceNum() failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.retrieveSequenceNum() failed", sqe);
    }
    finally {
      close(conn);
    }
    if(pe != null)
      throw pe;
    return ret;
  }

  /**
   * Deletes one row and commits. The number of rows removed is returned: 0 when no row existed.
   */
  public int delete(final INetwideModelIdentity theid) throws PersistenceException {

    boolean doThrow = true;
    int ret = 0;
    final int node = theid.getNodeId();
    final int type = theid.getModelType();
    final int index = theid.getIndex();
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createInsertUpdateDelete(conn, MODEL_DELETE);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      stat.setInt(i++, index);
      try {
        ret = stat.executeUpdate();
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.delete(model) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.delete(model) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    if(db != null && db.on())
      db.println("model state delete (" + ret + ") an obj: " + node + "/" + type + "/" + index);
    return ret;
  }

  /**
   * The row delete and the sequence-number update are committed together, so a failure of either
   * undoes both.
   */
  public int delete(final INetwideModelIdentity theid, final long seqnum) throws PersistenceException {

    boolean doThrow = true;
    int ret = 0;
    final int node = theid.getNodeId();
    final int type = theid.getModelType();
    final int index = theid.getIndex();
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      // delete it now!!
      final PreparedStatement stat = createInsertUpdateDelete(conn, MODEL_DELETE);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      stat.setInt(i++, index);
      try {
        ret = stat.executeUpdate();
        final CallableStatement seqStat = createCallStatement(conn, UPDATE_SEQ_NUM_PROC_STMT);
        i = 1;
        seqStat.setInt(i++, node);
        seqStat.setInt(i++, type);
        seqStat.setLong(i++, seqnum);
        seqStat.executeUpdate();
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.delete(model, seq #) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.delete(model, seq #) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    if(db != null && db.on())
      db.println("model state delete (" + ret + ") an obj: " + node + "/" + type + "/" + index + " - " + seqnum);
    return ret;
  }

  /**
   * Deletes every model type at this index of the node. The sequence number is stored under model
   * type 0.
   */
  public int deleteIndex(final INetwideModelIdentity theid, final long seqnum) throws PersistenceException {

    boolean doThrow = true;
    int ret = 0;
    final int node = theid.getNodeId();
    final int index = theid.getIndex();
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      // delete it now!!
      final PreparedStatement stat = createInsertUpdateDelete(conn, MODEL_INDEX_DELETE);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, index);
      try {
        ret = stat.executeUpdate();
        final CallableStatement seqStat = createCallStatement(conn, UPDATE_SEQ_NUM_PROC_STMT);
        i = 1;
        seqStat.setInt(i++, node);
        seqStat.setInt(i++, 0);
        seqStat.setLong(i++, seqnum);
        seqStat.executeUpdate();
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.deleteIndex(model) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.deleteIndex(model) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    if(db != null && db.on())
      db.println("tindex delete (" + ret + ") an obj: " + node + "/" + index);
    return ret;
  }

  /**
   * Deletes all rows of one model type of the node, with an ordinary DELETE.
   */
  public int delete(final INetwideModelTypeIdentity theid) throws PersistenceException {

    boolean doThrow = true;
    int ret = 0;
    final int node = theid.getNodeId();
    final int type = theid.getModelType();
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createInsertUpdateDelete(conn, MODEL_TYPE_DELETE);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      try {
        ret = stat.executeUpdate();
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.delete(model type) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.delete(model type) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    if(db != null && db.on()) {
      db.printContext();
      db.println("model type delete (" + ret + ") an obj: " + node + "/" + type);
    }
    return ret;
  }

  /**
   * Calls ot_memfp.del_partition(node, type, ?). The third parameter returns the count that is
   * reported.
   */
  public int deletePartition(final INetwideModelTypeIdentity theid) throws PersistenceException {

    boolean doThrow = true;
    int ret = 0;
    final int node = theid.getNodeId();
    final int type = theid.getModelType();
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      final CallableStatement stat = createCallStatement(conn, DEL_PARTITION_PROC_STMT);
      int i = 1;
      stat.setInt(i++, node);
      stat.setInt(i++, type);
      stat.registerOutParameter(i++, java.sql.Types.INTEGER);
      try {
        stat.executeUpdate();
        ret = stat.getInt(3);
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.delete(model type) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.delete(model type) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    if(db != null && db.on()) {
      db.printContext();
      db.println("model type delete (" + ret + ") an obj: " + node + "/" + type);
    }
    return ret;
  }

  /**
   * Runs MODEL_TYPE_ALL_DELETE, which clears every row of the model type table for every node.
   */
  public int delete() throws PersistenceException {
    boolean doThrow = true;
    int ret = 0;
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      final PreparedStatement stat = createInsertUpdateDelete(conn, MODEL_TYPE_ALL_DELETE);
      int i = 1;
      try {
        ret = stat.executeUpdate();
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.delete(all!) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.delete(all!) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    if(db != null && db.on())
      db.println("universal delete (" + ret + ")");

    return ret;
  }

  public int delete(final INetwideNodeIdentity nid) throws PersistenceException {

    return deleteAllStateOfNode(nid.getNodeId());
  }

  /**
   * NODE_DELETE targets the model type table, so only the node's sequence-number rows are deleted
   * here.
   */
  protected int deleteAllStateOfNode(final int nodeId) throws PersistenceException {
    boolean doThrow = true;
    int ret = 0;
    PersistenceException pe = null;
    Connection conn = null;
    try {
      conn = getConnection();
      // deletes the node's rows from the model type table
      final PreparedStatement stat = createInsertUpdateDelete(conn, NODE_DELETE);
      int i = 1;
      stat.setInt(i++, nodeId);
      try {
        ret = stat.executeUpdate();
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.delete(node) failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.delete(node) failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    return ret;

  }

  /**
   * Calls ot_memfp.change_node_id(old, new, ?). It returns true only when the out value is 0.
   */
  public boolean changeNodeId(final int oldNodeId, final int newNodeId) throws PersistenceException {
    boolean doThrow = true;
    PersistenceException pe = null;
    Connection conn = null;
    int ret = 0;
    try {
      conn = getConnection();
      final CallableStatement stat = createCallStatement(conn, CHANGE_NODE_ID_PROC_STMT);
      int i = 1;
      stat.setInt(i++, oldNodeId);
      stat.setInt(i++, newNodeId);
      stat.registerOutParameter(i++, java.sql.Types.INTEGER);
      try {
        stat.executeUpdate();
        ret = stat.getInt(3);
        conn.commit();
        doThrow = false;
      }
      catch (final SQLException e) {
        pe = new PersistenceException("StateDAO.changeNodeId() failed", e);
      }
    }
    catch (final SQLException sqe) {
      pe = new PersistenceException("StateDAO.changeNodeId() failed", sqe);
    }
    finally {
      close(conn, doThrow);
    }
    if(pe != null)
      throw pe;
    return ret == 0;
  }

  /**
   * init sets up the streamer instance (a SerializationStreamer if none is
   * given) and the data source, then loads the driver related classes.
   * 
   * @param str IStreamer
   * @param obj Object
   * @throws PersistenceException
   */
  @Override
  public void init(IStreamer str, final Object obj) throws PersistenceException {

    // already initialized
    if(isInited)
      return;

    try {
      // Without a streamer, SerializationStreamer is used. A DataSource passed in obj is kept;
      // without one, loadDriver sets the shared default.
      if(str == null)
        str = new SerializationStreamer();
      streamer = str;
      if(obj instanceof DataSource)
        dataSource = (DataSource) obj;
      // call the static methods for loading oracle driver opt'ed classes
      loadOracleSpecificDriverSupportClasses();
      loadDriver();
      loadOracleSpecificClasses();
      // A probe read of key (0,0,0) checks that connecting and querying work before isInited is
      // set. A missing row is not an error.
      retrieve(ModelIdentityFactory.instance().createNetwideModelIdentity(0,0,0), null);
      isInited = true;
    }
    catch (final Exception e) {
      if(db != null && db.on()) {
        Debug.printStackTrace(e);
      }
      throw new PersistenceException("init failed", e);
    }
  }

  public void init() throws PersistenceException {
    init(null, null);
  }

  /**
   * static method called to load the Oracle ConnectionCacheImpl Class which
   * happens to be the class supports pooled Oracle JDBC datasource connections
   * this class is loaded dynamically and as needed
   */
  protected static synchronized void loadOracleSpecificDriverSupportClasses()
    throws NoSuchMethodException {

    // assume loaded alrdy
    if(OracleDataSourceClass != null)
      return;

    // After one ClassNotFoundException, loading is never tried again in this JVM, and the URL,
    // user and password setters stay null.
    if(DsClassCantBeLoaded)
      return;

    // Load the Class
    String dsclassname = Preferences.instance().getProperty(PREFS_PERSIST, PREFS_DSCLASS, ORACLE_DATA_SOURCE_CLASS);
    try {
      final Class clazz = Class.forName(dsclassname);
      OracleDataSourceClass = clazz;

      // load the url setter method
      setURLMethod = clazz.getMethod(ORACLE_SET_URL_METHOD,  new Class[] {String.class});

      // load the user method
      setUserMethod = clazz.getMethod(ORACLE_SET_USER_METHOD, new Class[] {String.class});

      // load the password method
      setPasswordMethod = clazz.getMethod(ORACLE_SET_PWORD_METHOD, new Class[] {String.class});
    }
    catch (final ClassNotFoundException e) {
      DsClassCantBeLoaded = true;
      System.out.println("Could not load DS class: " + dsclassname);
    }

    // The cache limit and scheme setters are looked up only for the default connection cache
    // class. Their sizes come from the preferences MinSize and MaxSize, which default to 1.
    if(dsclassname.equals(ORACLE_DATA_SOURCE_CLASS) && DsClassCantBeLoaded == false) {

      // now get properties that are needed in this case
      CacheMin = new Integer(Preferences.instance().getInt(PREFS_PERSIST_ORACLE_CACHE, "MinSize", 1)); //$NON-NLS-1$
      CacheMax = new Integer(Preferences.instance().getInt(PREFS_PERSIST_ORACLE_CACHE, "MaxSize", 1)); //$NON-NLS-1$

      // get min method
      setCacheMinMethod = OracleDataSourceClass.getMethod("setMinLimit", //$NON-NLS-1$
          new Class[] {
            Integer.TYPE
          });
      // get max method
      setCacheMaxMethod = OracleDataSourceClass.getMethod("setMaxLimit", //$NON-NLS-1$
          new Class[] {
            Integer.TYPE
          });

      // get scheme method
      setCacheSchemeMethod = OracleDataSourceClass.getMethod("setCacheScheme", //$NON-NLS-1$
          new Class[] {
            Integer.TYPE
          });
    }
  }

  /**
   * static method called to load the Connection, Statement, Result, etc. Oracle
   * Impl Classes which must be used as extensions of the default "standard" JDBC
   * <p>
   * this happens to be done dynamically...
   */
  protected static synchronized void loadOracleSpecificClasses() throws ClassNotFoundException, NoSuchMethodException {

    // The classes are loaded once per JVM. A missing driver class or method makes init fail.
    if(OracleConnectionClass != null)
      return;

    OracleConnectionClass = Class.forName(ORACLE_CONNECTION_CLASS);
    OracleResultSetClass = Class.forName(ORACLE_RESULT_SET_CLASS);
    OracleBlobOutputStreamClass = Class.forName(ORACLE_BLOB_OUTPUT_STREAM_CLASS);
    OracleBlobInputStreamClass = Class.forName(ORACLE_BLOB_INPUT_STREAM_CLASS);
    OracleBlobClass = Class.forName(ORACLE_BLOB_CLASS);

    // Both blob stream constructors are expected to take (oracle.sql.BLOB, int).
    OracleStreamCtorArgTypes = new Class[] {
        OracleBlobClass, Integer.TYPE
    };

    // last call to Class.getMethod or Class.getDeclaredMethod
    // would fail if DRIVER isn't what is expected...

    OraclePrefetchArgTypes = new Class[] {
      Integer.TYPE
    };

    getBLOBMethod = OracleResultSetClass.getMethod(ORACLE_GET_BLOB_METHOD, 
        new Class[] {Integer.TYPE});

    setDefaultRowPrefetchMethod = OracleConnectionClass.getDeclaredMethod(ORACLE_SET_DEFAULT_ROW_PREFETCH_METHOD, OraclePrefetchArgTypes);

    getBinaryOutputStreamMethod = OracleBlobClass.getMethod(ORACLE_GET_BINARY_OUTPUT_STREAM_METHOD);
  }

  @SuppressWarnings("unchecked")
  public boolean doesGetReallyPersisted(Object req) {
    // When persistence is disabled by the constant, nothing is persisted. Otherwise a null request
    // always counts as persisted.
    if(!IModelPersistenceConstants.ENABLE_PERSISTENCE)
      return false ;
    
    boolean ret ;
    if(req == null)
      ret = true ;
    else if(req instanceof Class) 
      ret = ReflectionUtil.doesImplement((Class) req, IModelStatePersistedMarker.class) ;
    else
      ret = req instanceof IModelStatePersistedMarker ;
    return ret ;
  }

  /**
   * setup the connection "cache" object and register the driver. also, create
   * some important Classes and Method lookups.
   */
  void loadDriver() throws SQLException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {

    // get the oracle driver from prefs
    final String drivclassname = Preferences.instance().getProperty(
      PREFS_PERSIST,
      PREFS_PERSIST_DRIVER,
      DRIVER_CLASS);

    // The prefix comes from preferences and defaults to OCI, and connstr is the prefix followed by
    // the database, for example "jdbc:oracle:thin:@" + database.
    connectionPrefix = Preferences.instance().getProperty(PREFS_PERSIST, PREFS_PERSIST_CONN_PREFIX, ORACLE_OCI_CONN_PREFIX);
    connstr = connectionPrefix + database;
    final String[] choices = {"oci", "thin"};
    String choice = null;
    // "oci" is tested before "thin". The choice is used only in the log line, and "???" means
    // neither was found.
    for (int i = 0; i < choices.length && choice == null; i++) {
      String type = choices[i];
      if(connectionPrefix.indexOf(type) >= 0)
        choice = type;
    }
    if(choice == null)
      choice = "???";
    // setup the driver
    Constructor<?> ctor = Class.forName(drivclassname).getDeclaredConstructor();
    Driver drivobj = (Driver) ctor.newInstance();
    // The driver is created and registered on every loadDriver call, whatever the preference. The
    // log line prints the DRIVER_CLASS constant, not the loaded class name.
    DriverManager.registerDriver(drivobj);
    System.out.println("loaded (" + choice + ") ORACLE driver: " + DRIVER_CLASS + " version: "
        + drivobj.getMajorVersion() + "." + drivobj.getMinorVersion());

    // setup the connection "cache"
    // make sure only 1 at a time is instantiate'able in 1 jvm
    synchronized(StateDAO.class) {
      // The data source is static and shared. The first instance to get here fixes its URL, user
      // and password for every later StateDAO in the JVM.
      if(DefaultDataSource == null) {
        try {
          DefaultDataSource = (DataSource) callCtor(OracleDataSourceClass, null, null);
          setURLMethod.invoke(DefaultDataSource,  new Object[] {connstr});
          System.out.println("connect string: '"+ connstr + "'"); //$NON-NLS-$ //$NON-NLS-2$
          setUserMethod.invoke(DefaultDataSource,  new Object[] {user});
          setPasswordMethod.invoke(DefaultDataSource,  new Object[] {password});

          // only if this default conn cache is used
          if(DefaultDataSource.getClass().getName().equals(ORACLE_DATA_SOURCE_CLASS)) {
            setCacheMinMethod.invoke(DefaultDataSource,  new Object[] {CacheMin});
            setCacheMaxMethod.invoke(DefaultDataSource,  new Object[] {CacheMax});
            System.out.println("default conn cache min/max set to: " + CacheMin + "/" + CacheMax); //$NON-NLS-$ //$NON-NLS-2$ //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-6$
            // Scheme 2 (FIXED_WAIT_SCHEME) makes a caller wait when all CacheMax connections are
            // in use.
            setCacheSchemeMethod.invoke(DefaultDataSource,  new Object[] {new Integer(FIXED_WAIT_SCHEME)});
          }
        }
        catch (Throwable t) {
            // Creation failures are only printed, and DefaultDataSource may stay set up only in
            // part, or null. With null, getConnection falls back to DriverManager.
            if(t instanceof InvocationTargetException) {
              t = ((InvocationTargetException)t).getTargetException();
            }
            System.out.println("(" + OracleDataSourceClass + ") data source creation exception: " + t);
          t.printStackTrace(System.out);
        }
      }
    }
    // by default, use the ORACLE ConnectionCache "dataSource"
    if(dataSource == null)
      dataSource = DefaultDataSource;
  }

  /**
   * getConnection returns a connection object, from the data source if one is
   * set, otherwise from the DriverManager.
   * 
   * @exception SQLException, if throw back StateDAO will too.
   */
  Connection getConnection() throws SQLException {
    Connection conn = null;
    if(dataSource != null) {
      // user and password are passed again even when the data source already has them.
      conn = dataSource.getConnection(user, password);
    }
    else {
      conn = DriverManager.getConnection(connstr, user, password);
    }
    // fetch the metadata before setting up the transaction
    conn.getMetaData();
    // Every connection is READ_COMMITTED with autocommit off. Every writer must commit explicitly,
    // and close(conn, ...) rolls back anything not committed.
    conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
    // set autocommit to false, regardless
    conn.setAutoCommit(false);
    try {

      // get prefetch value
      final Integer dbPrefetchSize = new Integer(
          IModelPersistenceConstants.PREFETCH_SIZE);

      // set the prefetch values
      OracleConnectionClass.getDeclaredMethod(ORACLE_SET_DEFAULT_ROW_PREFETCH_METHOD, OraclePrefetchArgTypes)
          .invoke(conn, new Object[] {
        dbPrefetchSize
      });
    }
    catch (final Exception e) {
      if(db != null && db.on()) {
        Debug.printStackTrace(e);
      }
    }

    return conn;
  }

  static PreparedStatement createInsertUpdateDelete(final Connection conn, final String sql) throws SQLException {
    return conn.prepareStatement(sql);
  }

  /**
   * isfunc adds a "?=" return slot ahead of the call.
   */
  static CallableStatement createCallStatement(final Connection conn, final String procName, final int nargs, final boolean isfunc) throws SQLException {
    return createCallStatement(conn, createCall(procName, nargs, isfunc));
  }

  static CallableStatement createCallStatement(final Connection conn, final String sql) throws SQLException {
    return conn.prepareCall(sql);
  }

  static CallableStatement createCallStatement(final Connection conn, final String procName, final int nargs) throws SQLException {
    return createCallStatement(conn, procName, nargs, false);
  }

  static CallableStatement createFuncStatement(final Connection conn, final String procName, final int nargs) throws SQLException {
    return createCallStatement(conn, procName, nargs, true);
  }

  /**
   * Builds JDBC escape syntax for the procedure. For example, ("insert_empty_blob", 3, false)
   * gives "{call ot_memfp.insert_empty_blob(?, ?, ?)}". With nargs 0 there are no parentheses.
   */
  static String createCall(final String procName, final int nargs, final boolean isfunc) {
    final StringBuffer buff = new StringBuffer(isfunc ? "{?=call " : "{call "); //$NON-NLS-1$ //$NON-NLS-2$
    buff.append(PACKAGE_PREFIX + "." + procName);
    if(nargs > 0) {
      buff.append("(");
      for (int i = 0; i < nargs; i++) {
        if(i > 0)
          buff.append(", ");
        buff.append("?");
      }
      buff.append(")");
    }
    buff.append("}");
    return buff.toString();
  }

  static String createCall(final String procName, final int nargs) {
    return createCall(procName, nargs, false);
  }
  static String createFunc(final String procName, final int nargs) {
    return createCall(procName, nargs, true);
  }

  /**
   * @param conn Connection
   * @param object Object
   */
  static PreparedStatement createSelect(final Connection conn, final String object) throws SQLException {

    // All selects are forward-only and read-only. The FOR UPDATE ones still lock their rows, and
    // the locators they return are written through.
    return conn.prepareStatement(object, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
  }

  /**
   * encodes the passed object into the blob output stream
   * @param os OutputStream
   * @param o Object
   * @return OutputStream
   * @throws PersistenceException
   */
  OutputStream encode(OutputStream os, final Object o) throws PersistenceException {
    OutputStream out = null;
    boolean isPrematureException = true;
    try {
      try {
        // The streamer may wrap os in another stream. On success, only the returned stream is
        // handed back, and closing it is the caller's job.
        out = streamer.write(os, o);
        isPrematureException = false;
      }
      catch (final IOException e) {
        throw new PersistenceException("The encode failed.", e);
      }
    }
    catch (PersistenceException e) {
      if(db != null && db.on()) {
        db.println("encode error: " + e);
        Debug.printStackTrace(e);
      }
      throw e;
    }
    finally {
      // On failure, both the raw blob stream and any wrapper are closed here so that neither
      // leaks.
      if(isPrematureException) {
        if(os != null) {
          os = close(os) ;
        }
        if(out != null) {
          out = close(out) ;
        }
      }
    }
    return out;
  }

  /**
   * decodes the passed object from the blob input stream is
   * @param is InputStream
   * @param returnValue Object
   * @return Object
   * @throws PersistenceException
   */
  Object decode(final InputStream is, final Object returnValue, final INetwideModelIdentity id) throws PersistenceException {
    Object value = null;
    InputStream decodeStream = null;
    try {
      // A null stream from the streamer means there is nothing to decode, and null is returned.
      decodeStream = streamer.createInputStream(is);
      if(decodeStream != null) {
        value = streamer.read(decodeStream, returnValue, id);
      }
      else {
        if(db != null && db.on()) {
          db.println(id.prettyString() + " - blob input stream is 0-length");
        }
      }
    }
    catch (final IOException e) {
      if(db != null && db.on()) {
        db.println("decode io error: " + e);
      }
      throw new PersistenceException("decode failed", e);
    }
    catch (final ClassNotFoundException e) {
      if(db != null && db.on()) {
        db.println("decode class error: " + e);
      }
      throw new PersistenceException("decode failed", e);
    }
    finally {
      // If the streamer wrapped is, the wrapper is closed as well as is; if it did not, is is
      // closed only once.
      if(decodeStream != is) {
        decodeStream = close(decodeStream) ;
      }
      close(is) ;
    }

    return value;
  }

  /**
   * decodes the passed object from the blob input stream is
   * @param is InputStream
   * @param returnValue Object
   * @return Object
   * @throws PersistenceException
   */
  Object decode(final InputStream is, final Object returnValue, final int type) throws PersistenceException {
    Object value = null;
    InputStream decodeStream = null;
    try {
      // Same as the identity version, but the model type is passed to the streamer.
      decodeStream = streamer.createInputStream(is);
      if(decodeStream != null) {
        value = streamer.read(decodeStream, returnValue, type);
      }
      else {
        if(db != null && db.on()) {
          db.println(Integer.toString(type) + " - blob input stream is 0-length");
        }
      }
    }
    catch (final IOException e) {
      if(db != null && db.on()) {
        db.println("decode io error: " + e);
      }
      throw new PersistenceException("The decode failed.", e);
    }
    catch (final ClassNotFoundException e) {
      if(db != null && db.on()) {
        db.println("decode class error: " + e);
      }
      throw new PersistenceException("The decode failed.", e);
    }
    finally {
      if(decodeStream != is) {
         decodeStream = close(decodeStream); 
      }
      close(is) ;
    }

    return value;
  }

  static void close(final Connection conn, final boolean doThrow) {
    if(conn != null) {
      try {
        // Always rolls back before closing. After a commit this does nothing, and after a failure
        // it discards partial work. doThrow does not change what happens, and errors are ignored.
        conn.rollback();
        conn.close();
      }
      catch (final SQLException sqe) {
        // nothing to do! just close it...
      }
    }
  }

  static void close(final Connection conn) {
    close(conn, false);
  }
 
  /**
   * Always returns null so callers can write is = close(is). Close errors are swallowed.
   */
  static InputStream close(InputStream is) {
    if(is != null)
      try {
        is.close();
        is = null ;
      }
      catch (IOException e) {
        is = null ;
      }
    return null ;
  }

  static OutputStream close(OutputStream os) {
    if(os != null)
      try {
        os.close();
        os = null ;
      }
      catch (IOException e) {
        os = null ;
      }
    return null ;
  }
  
  /**
   * Closes each stream and nulls its slot. It returns null so the caller drops the array.
   */
  static OutputStream[] close(OutputStream[] oses) {
    if(oses != null) {
      for (int j = 0; j < oses.length; j++) {
        if(oses[j] != null)
          try {
            oses[j].close();
            oses[j] = null ;
          }
          catch (IOException e) {
            oses[j] = null ;
          }
      }
    }
    return null ;
 }
  
  /**
   * Appends groups of lenpergroup placeholders. For example, (sql, 3, 2) appends "(?,?,?),
   * (?,?,?)", and the caller closes the list with ") FOR UPDATE".
   */
  private static String addParamListExpression(String sql, final int lenpergroup, final int groups) {
    final StringBuffer buff = new StringBuffer(sql) ;
    for (int j = 0; j < groups; j++) {
      if(j > 0)
        buff.append(", ") ;
      
      buff.append("(") ;
      for (int i = 0; i < lenpergroup; i++) {
        if(i > 0)
          buff.append(",");
        buff.append("?");
      }
      buff.append(")");
    }
    return buff.toString() ;
  }
  
  /**
   * Inner debug helper. It reaches the enclosing DAO for dumps and deletes, and turns on stack
   * traces from printContext.
   */
  public class Debug extends SDebug {
    
    boolean doContext  = false;
   
    public Debug(final KDebug db, final String preLabel) {
      super(db, preLabel);
    }

    public Debug(final String preLabel) {
      super(preLabel);
    }

    IStreamer getStreamer(final String classname) 
    throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
      
      if(classname == null)
        return null ;
      
      // the streamer class provides a static instance() factory
      final Method method = Class.forName(classname).getMethod("instance", new Class[] {}) ;
      return (IStreamer) method.invoke(null, new Object[] {}) ;
    }
  
  
    public final void dumpdb() throws PersistenceException {
      final String[] rows = StateDAO.this.retrieve() ;
      final int len = rows == null ? 0 : rows.length ;
      println( "" + len + " rows in " + StateDAO.this.db);
      if(rows == null)
        return ;
      for (int i = 0; i < rows.length; i++ ) {
        println(rows[i]) ;
      }
    }
    
    public final void dumpIndicies(final int nodeId) throws PersistenceException {
      
      println("indicies for: " + nodeId + " - sorted by index + count of model type");
      bulkGroupByRetrieve(nodeId, new IResultSetHandler() {
        
        public void handle(ResultSet rs) throws SQLException {
          print(Integer.toString(rs.getInt(1)));
          print("\t");
          println(Integer.toString(rs.getInt(2)));
        }
        
     });
    }
    
    public final void dumpSeqNums(final int nodeId) throws PersistenceException {
      
      println("indicies for: " + nodeId + " - sorted by index + count of model type");
      bulkRetrieveSeqNums(nodeId, new IResultSetHandler() {
        
        public void handle(ResultSet rs) throws SQLException {
          print(Integer.toString(rs.getInt(1)));
          print("\t");
          println(Integer.toString(rs.getInt(2)));
        }
        
     });
    }

    /**
     * Goes through deleteAllStateOfNode, so only the node's model type rows are deleted.
     */
    public final void delete(final int node) throws PersistenceException {
      final int rets = deleteAllStateOfNode(node) ;
      println( "# rows deleted: " + rets);
    }

    public final void context(final boolean torf) {
      doContext = torf ;
    }
    
      public void printContext() {
        if(doContext)
          printStackTrace(new Exception());
      }
      
      public final void isPersistingEnabled() {
          boolean ret = doesGetReallyPersisted(null);
          StateDAO.this.db.display(Boolean.toString(ret));
      }
   
  }
}
