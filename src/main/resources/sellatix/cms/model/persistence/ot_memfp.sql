-- The tables of StateDAO's model states and its ot_memfp procedures, for an H2 database in its
-- Oracle mode (the database that stands in for the one the code names). Running it again leaves
-- what is there.
--   ne_model_state: the state (blob) of each model, by node, model type and model index
--   ne_model_type:  the sequence number of each model type of a node
-- A procedure's out parameters come back as the columns of the one row it answers, in the order of
-- its parameters.

CREATE TABLE IF NOT EXISTS ne_model_state (
  node_id INT NOT NULL,
  model_type INT NOT NULL,
  model_index INT NOT NULL,
  data BLOB,
  PRIMARY KEY (node_id, model_type, model_index)
);

CREATE TABLE IF NOT EXISTS ne_model_type (
  node_id INT NOT NULL,
  model_type INT NOT NULL,
  sequence_num BIGINT NOT NULL,
  PRIMARY KEY (node_id, model_type)
);

-- Oracle's empty blob and its length in bytes.
CREATE ALIAS IF NOT EXISTS empty_blob AS $$
byte[] emptyBlob() {
  return new byte[0];
}
$$;

CREATE ALIAS IF NOT EXISTS lengthb AS $$
Long lengthb(java.sql.Blob data) throws java.sql.SQLException {
  return data == null ? null : Long.valueOf(data.length());
}
$$;

CREATE SCHEMA IF NOT EXISTS ot_memfp;

-- insert_empty_blob(node, type, index): the row of the model with an empty blob, new or emptied; a
-- row that another transaction inserts meanwhile gives Oracle's unique constraint error (code 1).
CREATE ALIAS IF NOT EXISTS ot_memfp.insert_empty_blob AS $$
import java.sql.*;
@CODE
int insertEmptyBlob(Connection conn, int node, int type, int index) throws SQLException {
  try (PreparedStatement update = conn.prepareStatement(
      "UPDATE ne_model_state SET data = empty_blob() WHERE node_id = ? AND model_type = ? AND model_index = ?")) {
    update.setInt(1, node);
    update.setInt(2, type);
    update.setInt(3, index);
    if (update.executeUpdate() > 0) {
      return 1;
    }
  }
  try (PreparedStatement insert = conn.prepareStatement(
      "INSERT INTO ne_model_state (node_id, model_type, model_index, data) VALUES (?, ?, ?, empty_blob())")) {
    insert.setInt(1, node);
    insert.setInt(2, type);
    insert.setInt(3, index);
    return insert.executeUpdate();
  } catch (SQLException e) {
    if (!"23505".equals(e.getSQLState())) {
      throw e;
    }
    throw new SQLException("ORA-00001: unique constraint violated (" + node + "," + type + "," + index + ")", "23000", 1, e);
  }
}
$$;

-- update_seq_num(node, type, seqnum): stores the sequence number of the node's model type.
CREATE ALIAS IF NOT EXISTS ot_memfp.update_seq_num AS $$
import java.sql.*;
@CODE
int updateSeqNum(Connection conn, int node, int type, long seqnum) throws SQLException {
  try (PreparedStatement update = conn.prepareStatement(
      "UPDATE ne_model_type SET sequence_num = ? WHERE node_id = ? AND model_type = ?")) {
    update.setLong(1, seqnum);
    update.setInt(2, node);
    update.setInt(3, type);
    if (update.executeUpdate() > 0) {
      return 1;
    }
  }
  try (PreparedStatement insert = conn.prepareStatement(
      "INSERT INTO ne_model_type (node_id, model_type, sequence_num) VALUES (?, ?, ?)")) {
    insert.setInt(1, node);
    insert.setInt(2, type);
    insert.setLong(3, seqnum);
    return insert.executeUpdate();
  }
}
$$;

-- get_seq_num(node, type, seqnum in out): the stored sequence number, else the one given.
CREATE ALIAS IF NOT EXISTS ot_memfp.get_seq_num AS $$
import java.sql.*;
@CODE
ResultSet getSeqNum(Connection conn, int node, int type, Long seqnum) throws SQLException {
  Long found = seqnum;
  try (PreparedStatement select = conn.prepareStatement(
      "SELECT sequence_num FROM ne_model_type WHERE node_id = ? AND model_type = ?")) {
    select.setInt(1, node);
    select.setInt(2, type);
    ResultSet rows = select.executeQuery();
    if (rows.next()) {
      found = Long.valueOf(rows.getLong(1));
    }
  }
  PreparedStatement out = conn.prepareStatement(
    "SELECT CAST(? AS INT) node_id, CAST(? AS INT) model_type, CAST(? AS BIGINT) sequence_num");
  out.setInt(1, node);
  out.setInt(2, type);
  out.setObject(3, found, Types.BIGINT);
  return out.executeQuery();
}
$$;

-- del_partition(node, type, count out): deletes the node's partition, all its model states, and
-- answers how many there were. (H2 first calls it on a connection that only learns its columns.)
CREATE ALIAS IF NOT EXISTS ot_memfp.del_partition AS $$
import java.sql.*;
@CODE
ResultSet delPartition(Connection conn, int node, int type, Integer count) throws SQLException {
  int deleted = 0;
  if (!conn.getMetaData().getURL().equals("jdbc:columnlist:connection")) {
    try (PreparedStatement delete = conn.prepareStatement("DELETE FROM ne_model_state WHERE node_id = ?")) {
      delete.setInt(1, node);
      deleted = delete.executeUpdate();
    }
  }
  PreparedStatement out = conn.prepareStatement(
    "SELECT CAST(? AS INT) node_id, CAST(? AS INT) model_type, CAST(? AS INT) deleted");
  out.setInt(1, node);
  out.setInt(2, type);
  out.setInt(3, deleted);
  return out.executeQuery();
}
$$;

-- change_node_id(old, new, status out): moves the states and sequence numbers of a node to another
-- node id; the status is 0 when the node had any, else 1.
CREATE ALIAS IF NOT EXISTS ot_memfp.change_node_id AS $$
import java.sql.*;
@CODE
ResultSet changeNodeId(Connection conn, int oldNode, int newNode, Integer status) throws SQLException {
  int moved = 0;
  if (!conn.getMetaData().getURL().equals("jdbc:columnlist:connection")) {
    for (String table : new String[] {"ne_model_state", "ne_model_type"}) {
      try (PreparedStatement update = conn.prepareStatement("UPDATE " + table + " SET node_id = ? WHERE node_id = ?")) {
        update.setInt(1, newNode);
        update.setInt(2, oldNode);
        moved += update.executeUpdate();
      }
    }
  }
  PreparedStatement out = conn.prepareStatement(
    "SELECT CAST(? AS INT) old_node_id, CAST(? AS INT) new_node_id, CAST(? AS INT) status");
  out.setInt(1, oldNode);
  out.setInt(2, newNode);
  out.setInt(3, moved > 0 ? 0 : 1);
  return out.executeQuery();
}
$$;
