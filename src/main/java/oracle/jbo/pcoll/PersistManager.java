/*
 * Declares the operations a persistence back end offers for storing nodes as byte payloads keyed
 * by node id, collection id and object type: configuration setters, id allocation, insert, update,
 * reparenting and deletion, retrieval as an input stream, and commit and close.
 */
package oracle.jbo.pcoll;

import java.io.InputStream;
import java.sql.Connection;

public interface PersistManager
{
  void setPCollManager(PCollManager pcollManager);
  void setConnection(Connection connection);
  void setTableName(String tableName);
  void setCommitThreshhold(int commitThreshhold);
  boolean holdTableName(String tableName, boolean create);
  long queryNextCollectionId();
  long queryNextObjId(int objType);
  long queryNextNodeId(int objType);
  void insert(long nodeId, long collectionId, int objType,
                       byte[] payload);
  void update(long nodeId, long collectionId, byte[] payload);
  void changeParent(long nodeId, long newParentId);
  void delete(long deleteNodeId);
  void deleteAll(int objType);
  InputStream retrieve(long queryParentNodeId, int queryObjType,
                       long[] nodeIds);
  void commit();
  void close();
  void setPersistent(boolean persistent);
}
