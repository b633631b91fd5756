package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

/**
 * An adapter that stores and looks up objects in a database through
 * a {@link java.sql.Connection}.
 * 
 * @see Adapter
 *
 */
public class JdbcAdapter implements Adapter
{
   private boolean TRACE = false;
   /**
    * Shared placeholder value for the hashtables used as sets, because a Hashtable cannot hold a
    * null value.
    */
   private final Object m_dummyObject = new Object();
   private Connection m_conn;
   // The Id of the user who performs the operations
   private BIStorageManagerID m_thisUserId;
   private byte[] m_thisUserIdByteArray;
   // HashTable used for adding objects to the checkObjectsExists
   // statement
   private Hashtable m_objectsAddedToCheckObjectsStmt;
   private OraclePreparedStatement m_saveAggregatesStmt, m_objectSaveStmt,
           m_fetchObjectsStmt1;
   private OracleCallableStatement m_prepareRebindStmt, m_lookupStmt;

   /**
    * SQL text built up by setCheckObjectExistsStmt; null means no query has been started yet.
    */
   private String m_CheckObjectExistsStmt;

   private ErrorHandler m_errorHandler;

   /**
    * Returns whether the given StateAgent has a named parent other than
    * the virtual root. Non-named parents are searched recursively.
    * 
    * @param stateAgent StateAgent whose parents are checked
    * @param virtualRootMember StateAgent parent to skip
    * @param virtualRoot StateAgent
    * @param tree Hashtable of TreeNodes keyed by StateAgent
    * @return  boolean : returns whether the given stateAgent has a named
    *                    parent other than the virtual root.
    */
   private boolean hasNamedParent(StateAgent stateAgent, StateAgent virtualRootMember, StateAgent virtualRoot,
                                  Hashtable tree)
   {
      // The tree must hold a TreeNode for every agent reached here, or parentNode is null and the
      // next line throws.
      TreeNode parentNode = (TreeNode)tree.get(stateAgent);

      TreeNode[] parents = parentNode.getParents();
      int parentCount = parentNode.getParentCount();

      boolean bHasNamedParent = false;

      // Stops as soon as a recursive call has found a named parent.
      for(int ii = 0; !bHasNamedParent && ii < parentCount; ii++)
      {
         // The first check is to see if the parent is the object currently being explicitly
         // passed as virtualRootMember
         if(parents[ii].getStateAgent() != virtualRootMember)
         {
            // The first named parent decides the result at once, and the remaining parents are not
            // looked at.
            if(parents[ii].getStateAgent().isNamedObject())
            {
               if(parents[ii].getStateAgent() == virtualRoot)
                  return false;
               else
                  return true;
            }
            else
            {
               // Passes null, so only the outermost call skips virtualRootMember; deeper levels
               // check every parent.
               bHasNamedParent = hasNamedParent(parents[ii].getStateAgent(), null, virtualRoot, tree);
            }
         }
      }
      return bHasNamedParent;
   }

   /**
    * Returns the query, built so far, that checks whether objects exist
    * and can be read.
    * @return java.lang.String the query, or null if none was started.
    */
   private String getCheckObjectExistsStmt()
   {
      return m_CheckObjectExistsStmt;
   }

   /**
    * Adds a condition for the given object to the query that checks
    * whether objects exist and can be read. A new query is started if
    * none exists yet.
    * @param oidStr java.lang.String Object ID.
    * @param lastvar java.lang.String
    * @param fType java.lang.String access check flag.
    * @param objectID java.lang.String Id of the user.
    */
   private void setCheckObjectExistsStmt(String oidStr, String lastvar, String fType, String objectID)
   {
      // All three values are placed inside quoted SQL literals, so each quote is doubled first,
      // e.g. O'Neil becomes O''Neil.
      String oidLiteral = replaceStringTerminator(oidStr);
      String fTypeLiteral = replaceStringTerminator(fType);
      String objectIDLiteral = replaceStringTerminator(objectID);
      // The first call starts the query; each later call ORs one more condition onto it.
      if(getCheckObjectExistsStmt() == null)
      {
         m_CheckObjectExistsStmt = "select count(*) from bism_objects where " +
                 "(object_id = '" + oidLiteral + "' and 'y' = bism_access_control.check_read_access(null," +
                 "(select folder_id from bism_objects where object_id = '" + oidLiteral + "')" +
                 ",'" + fTypeLiteral + "','" + objectIDLiteral + "'))";
         // Clearing on a new query keeps the set matching exactly the ids in this query.
         m_objectsAddedToCheckObjectsStmt.clear();
         // The key is the raw id, not the escaped literal, so lookups in walkNamedHierarchy use
         // the same form.
         m_objectsAddedToCheckObjectsStmt.put(oidStr, m_dummyObject);
      }
      else
      {
         m_CheckObjectExistsStmt = m_CheckObjectExistsStmt + " or " + "(object_id = '" + oidLiteral +
                                                "' and 'y' = bism_access_control.check_read_access(null" +
                                                ",(select folder_id from bism_objects where object_id = '" + oidLiteral +
                                                        "'),'" + fTypeLiteral + "','" + objectIDLiteral + "'))";
         m_objectsAddedToCheckObjectsStmt.put(oidStr, m_dummyObject);
      }
   }

   /**
    * Recursively digs the object dependency tree, registering the
    * <i>named</i> objects for the existence check and recording the
    * parent-child relations in the tree.
    * <p>
    * @param stateAgentHolder StateAgent The object that is used as the root of the walk
    * @param parentBuff byte[] Id of the named parent
    * @param dels java.util.Hashtable Objects visited
    * @param tree java.util.Hashtable Parent-child relations
    * @param fetchFlag boolean Indicates whether the given {@link StateAgent} object must be checked for existence
    * @param checkFlag boolean Indicates whether the aggregate information must be saved
    * @param aggregateFlag int Aggregate information to save.
    * @exception BINamingException If a database error occurs.
    */
   private void walkNamedHierarchy(StateAgent stateAgentHolder, byte[] parentBuff, Hashtable dels,
                                                                                  Hashtable tree,
                                                                                  boolean fetchFlag,
                                                                                  boolean checkFlag,
                                                                                  int aggregateFlag)
           throws BINamingException
   {
      if(stateAgentHolder != null)
      {
         if(TRACE&&m_errorHandler != null)this.trace(null, "Entered", "walkNamedHierarchy()");
         String oidStr = null;
         // A null OID marks the virtual root, and oidStr stays null for it.
         if(stateAgentHolder.getOID() == null)
         {
            oidStr = null;   // virtual root
         }
         else
         {
            // Keeps the second ':'-separated token, e.g. "a:b:c" gives "b"; an OID with fewer than
            // two tokens throws NoSuchElementException.
            StringTokenizer oidsep = new StringTokenizer(stateAgentHolder.getOID(), ":");
            oidsep.nextToken();
            oidStr = (String)oidsep.nextToken();
         }
         try
         {
            if (fetchFlag)        /* update or insert */
            {
               toByteArray(oidStr);
               // Each id is added to the existence query at most once per query.
               if (m_objectsAddedToCheckObjectsStmt.get(oidStr) == null )
               {
                  setCheckObjectExistsStmt(oidStr, oidStr, "N", m_thisUserId.toId());
                  setCheckObjectExistsCount();
               }
               // Recursive calls always pass false, so aggregate rows are saved only for the agent
               // given by the outer caller.
               if ( checkFlag )
               {
                  // Set the parent object id (container object id),
                  // contained object id (this object), and aggregate
                  // information for the above container object.
                  m_saveAggregatesStmt.setBytes(1,parentBuff);
                  m_saveAggregatesStmt.setBytes(2,toByteArray(oidStr));
                  m_saveAggregatesStmt.setLong(3,(long)aggregateFlag);
                  m_saveAggregatesStmt.executeUpdate();
                  // Counts saved aggregate rows; rebind's cleanup flushes the batch only when this
                  // count is non-zero.
                  this.setSaveAggCount();
               }
            }

            dels.put(stateAgentHolder, m_dummyObject);

            StateAggregate[] aggRef = stateAgentHolder.getAggregates();
            int i=0;
            while( aggRef != null && i < aggRef.length ) {
               // The parent-child relation is recorded for every child, named or not, before
               // descending.
               setParentChild(stateAgentHolder, aggRef[i].getChild(), tree);
               // Named children are walked with this object's id as their parent and are checked
               // for existence.
               if(aggRef[i].getChild() != null && aggRef[i].getChild().isNamedObject())
               {
                  walkNamedHierarchy(aggRef[i].getChild(), toByteArray(oidStr), dels, tree, true, false, 0);
               }
               else
               {
                  // Unnamed children are walked without a check and without a parent id, but their
                  // named descendants are still checked.
                  walkNamedHierarchy(aggRef[i].getChild(), null, dels, tree, false, false, 0);
               }
               i = i+1;
            }
         }
         catch(SQLException e)
         {
            // Every SQL failure during the walk surfaces as a BINamingException.
            throw(JdbcAdapterExceptionHandler.getBINamingException(e, null));
         }
      }
   }

   public final BIStorageManagerID[] resolveOID(BIStorageManagerID startingPoint, String path,
                            oracle.dss.persistence.storagemanager.bi.StateAgentHolder stateAgentHolder)
   {
	return null;   
   }
   /**
    * A utility routine that replaces the char ' (quote) char by two quote chars
    * <i>''</i>. This will be used to save string data of the attributes that have
    * data with a ' char in them.
    * @param input java.lang.String input string.
    * @return java.lang.String String with each ' character repalced by 2 ''s
    */
   private final String replaceStringTerminator(String input)
   {
      String output = null;
      // Null and empty input are returned unchanged.
      if((input == null) || (input.length() == 0))
         output = input;
      else
      {
         final char c = '\'';
         char[] inputChrs = input.toCharArray();
         // First pass counts the quotes so the output array can be sized exactly.
         int noOfQuotes = 0;
         int ii = 0;
         while(ii < inputChrs.length)
         {
            if (inputChrs[ii++] == c)
               ++noOfQuotes;
         }
         if (noOfQuotes == 0)
            output = input;
         else
         {
            // Example: "a'b" has length 3 and one quote, so the output has 4 chars, "a''b".
            char[] outputChrs = new char[inputChrs.length + noOfQuotes];
            ii = 0;
            int jj = 0;
            while(ii < inputChrs.length)
            {
               outputChrs[jj] = inputChrs[ii];
               if(inputChrs[ii++] == c)
               {
                  // Writes the doubled quote in the next slot; jj then moves past both quotes.
                  outputChrs[++jj] = c;
               }
               ++jj;
            }
            output = new String(outputChrs);
         }
      }
      return output;
   }

   /**
    * Constructs a path from an array of strings. This
    * adds the folder separator in-between the elements.
    */
   private final String constructPath(String[] pathElements)
   {
      StringBuffer path = null;
      // A null or empty first element, or any null or empty later element, makes the whole path
      // null.
      if(pathElements[0] != null && pathElements[0].length() != 0)
      {
         path = new StringBuffer(pathElements[0]);
         for(int i = 1; i < pathElements.length; i++)
         {
            if(pathElements[i] != null && pathElements[i].length() != 0)
               path.append("\\").append(pathElements[i]);
            else
            {
               path = null;
               break;
            }
         }
      }
      return path == null ? null : path.toString();
   }
   

   public final BIStorageManagerID resolvePath(BIStorageManagerID startingPoint, String[] pathElements,
                             oracle.dss.persistence.storagemanager.bi.StateAgentHolder stateAgentHolder)
           throws BICannotProceedException, BINoPermissionException, BINameNotFoundException,
                  BINamingException
   {
      BIStorageManagerID objectId = null;
      if(TRACE&&m_errorHandler != null)this.trace(null, "Entered", "resolvePath()");

      // Returns null without touching the holder when there is nothing to resolve.
      if(pathElements == null || pathElements.length == 0)
         return objectId;

	  if (stateAgentHolder != null)
	  {
         // The holder is cleared first so it stays null on every early return or failure.
         stateAgentHolder.setStateAgent(null);
	  }

      try
      {
         String path = this.constructPath(pathElements);
         // Paths longer than 2000 characters are refused before the database is called.
         if((path == null) || (path.length() == 0))
            return objectId;
         else if(path.length() > 2000)
            throw (JdbcAdapterExceptionHandler.getBICannotProceedException(
                           "resolvePath()", "JDBC_PATH_GREATER_THAN_2000", null));

         // Prepare to lookup
         m_lookupStmt.clearParameters();
         ((OraclePreparedStatement)m_lookupStmt).setBytes(1,startingPoint.toByteArray());
         ((OraclePreparedStatement)m_lookupStmt).setString(2,path);
         m_lookupStmt.registerOutParameter(3,java.sql.Types.VARCHAR);
         // Out parameter 4 is bound as a 16-byte binary value.
         m_lookupStmt.registerOutParameter(4,java.sql.Types.BINARY,16);
         m_lookupStmt.registerOutParameter(5,java.sql.Types.NUMERIC);
         ((OraclePreparedStatement)m_lookupStmt).setBytes(6,m_thisUserId.toByteArray());

         if(TRACE&&m_errorHandler != null)this.trace(null, "Executing query", "resolvePath()");


         // Execute query
         ((OraclePreparedStatement)m_lookupStmt).execute();

         if(TRACE&&m_errorHandler != null)this.trace(null, "Packing results", "resolvePath()");

         // Unpack results
         String idInfo = m_lookupStmt.getString(3);
         byte[] idTimeStamp = m_lookupStmt.getBytes(4);
         long idType = m_lookupStmt.getLong(5);
         // Create BIStorageMangerIDs
         if(idInfo != null)
         {
            // objectId is created only when the lookup returned id information; otherwise it stays
            // null.
            objectId = new BIStorageManagerID(idInfo, idTimeStamp, idType);
         }

         Map containerObjectInfoId = new Map();
         Hashtable containeeObjectInfoId = new Hashtable();
         Hashtable allChildInfo = new Hashtable();
         String startingPointId = null;
         if(objectId != null)
            startingPointId = objectId.toId();

         // A null id or an id of type 100 is treated as the virtual root: no graph is read and the
         // holder stays null.
         boolean virtualRoot = objectId == null || objectId.getType() == 100 ? true : false;

         // Read in the graph of parents / children as appropriate.
         if(!virtualRoot)
         {
            if(stateAgentHolder==null)
            	{    
            // Without a holder the object is resolved but its graph is not fetched.
            if(m_errorHandler != null)this.trace(null, "Error : StateAgentHolder is null, not fetching object", "resolvePath()");
            return objectId;
            	}

            // Fetch the named object and its graph, with the user ID
            // so permissions are checked.
            m_fetchObjectsStmt1.clearParameters();
            m_fetchObjectsStmt1.setBytes(1,objectId.toByteArray());
            m_fetchObjectsStmt1.setBytes(2,m_thisUserIdByteArray);

            if(TRACE&&m_errorHandler != null)this.trace(null, "Fetching object", "resolvePath()");

            // Execute the query.
            OracleResultSet rect = (OracleResultSet)m_fetchObjectsStmt1.executeQuery();
            // Read the results.
            Object containerObjectId = null, containeeObjectId = null;
            Attributes attr = null;
            // Each row carries one object's attributes plus one containee/container relation.
            while(rect != null && rect.next())
            {
               attr = this.retrieveObjectAttributes(rect,true,true);
               if(attr != null)
               {
                    try
                    {
                        String xmlStr = null;
                        try
                        {
                            // XML is removed from the attributes and kept as a separate stream; if
                            // it is missing, xmlStr stays null.
                            xmlStr = (String) attr.remove("XML").get();
                        }
                        catch (Exception me)
                        {
                        }
                        String oidStr = (String) attr.get("object_id").get();
                        StringTokenizer oidsep = new StringTokenizer(oidStr, ":");
                        oidsep.nextToken();
                        // Objects are keyed by the second ':'-separated token of object_id.
                        String objectId2 = (String) oidsep.nextToken();
                           StateAgentImpl containeeObject = new StateAgentImpl();
                        containeeObject.setAttributes(attr);
                        containeeObject.setXMLStream(xmlStr);
                        allChildInfo.put(objectId2,containeeObject);
                    }
                    catch (NamingException ne)
                    {
                       ne.printStackTrace();
                    }
               }
               containeeObjectId = rect.getBytes(21);
               containerObjectId = rect.getBytes(6);
               long aggregateInfoNum = rect.getLong(22);

               String containeeObjectIdStr = toString((byte[])containeeObjectId);
               String containerObjectIdStr = toString((byte[])containerObjectId);

               // Carry along the aggregate information for the relation
               containeeObjectInfoId.put(containeeObjectIdStr+":"+containerObjectIdStr,
                                         (Long)new Long(aggregateInfoNum));

               if(containeeObjectIdStr != null && containerObjectIdStr != null)
                  containerObjectInfoId.put(containeeObjectIdStr, containerObjectIdStr);   //child - parent-association
               else
                    System.out.println("***PANIC : Containee and Container Ids cannot be null");
            }

            // Create the hierarchy
            Enumeration values = containerObjectInfoId.elements();
            // Keys and values are walked in step, which relies on both enumerations returning
            // entries in the same order.
            Enumeration keys = containerObjectInfoId.keys();
            while(values.hasMoreElements())
            {
               String containeeObjectIdStr = (String)keys.nextElement(),
                      containerObjectIdStr = (String)values.nextElement();

               StateAgentImpl containee = (StateAgentImpl)allChildInfo.get(containeeObjectIdStr);
               StateAgentImpl container = (StateAgentImpl)allChildInfo.get(containerObjectIdStr);

               StateAggregateImpl aggregate = new StateAggregateImpl();
               aggregate.setParent(containee);
               aggregate.setChild(container);
               // Set the aggregate information
               Long aboutAggInfo = (Long)containeeObjectInfoId.get(containeeObjectIdStr+"" +
                                                              ":"+containerObjectIdStr);
               if(aboutAggInfo != null)
                  aggregate.setAggregateInfo(aboutAggInfo.intValue());
               // A relation whose containee was not read from the rows is dropped.
               if(containee != null)
                containee.addAggregate(aggregate);
            }

            // Hand the named object to the holder.
            stateAgentHolder.setStateAgent((StateAgent)allChildInfo.get(startingPointId));
             allChildInfo.clear();
             rect.close();
         }
      }

      // Don't ignore certain exceptions.
      catch(SQLException sqle)
      {
         String errorMsg = sqle.getMessage();
         // The error code is the text before the first ':', e.g. "ORA-01436: ..." gives
         // "ORA-01436".
         StringTokenizer errorCode = new StringTokenizer(errorMsg, ":");
         String errCode = "";
         if(errorCode.hasMoreTokens())
            errCode = errorCode.nextToken();

         // ORA-01436 is Oracle's CONNECT BY loop error, reported here as a circular reference.
         if(errCode.equals("ORA-01436"))
            throw(JdbcAdapterExceptionHandler.getBICannotProceedException(
                                              "resolvePath()", "CIRCULAR_REFERENCE", sqle));
         JdbcAdapterExceptionHandler.throwException(sqle);
         return null;
      }
      catch(Exception ee)
      {
         throw(JdbcAdapterExceptionHandler.getBINamingException(ee, null));
      }
      if(TRACE&&m_errorHandler != null)this.trace(null, "Exiting", "resolvePath()");
      return objectId;
   }

   /**
    * Rebinds the given object under the given folder.
    * <p>
    * @param folderId BIStorageManagerID of the parent folder.
    * @param stateAgent StateAgent to bind.
    * @param noOfObjects int Number of objects being saved.
    * @return BasicAttributes[] attributes returned by the bind.
    * @exception BINameNotFoundException If the parent folder is not found.
    * @exception BICannotProceedException
    * @exception BINameAlreadyBoundException If the object already exists.
    * @exception BINoPermissionException If the privileges for the folder are insufficient.
    * @exception BINamingException
    */
   public final BasicAttributes[] rebind(BIStorageManagerID folderId, StateAgent stateAgent, int noOfObjects)
           throws BINameNotFoundException, BICannotProceedException, BINameAlreadyBoundException,
                  BINoPermissionException, BINamingException
   {
      try
      {
         if(TRACE&&m_errorHandler != null)this.trace(null, "Entered", "rebind()");
         boolean rollback = false;
         Exception keepException = null;
         boolean hasNewId = false;
         // This return comes before the inner try, so the cleanup in its finally block does not
         // run.
         if(folderId == null || stateAgent == null)
            return null;

         byte[] newId = null;
         // Slots are sized by noOfObjects; the ids returned, plus one more for code 5, must fit or
         // the copy throws ArrayIndexOutOfBoundsException.
         byte[][] objectIds = new byte[noOfObjects][];
         try
         {
            String objectName = (String)stateAgent.getAttributes().get("object_name").get();
            m_prepareRebindStmt.clearParameters();
            m_prepareRebindStmt.registerOutParameter(1,java.sql.Types.BINARY,16);
            ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(2,folderId.toByteArray());
            ((OraclePreparedStatement)m_prepareRebindStmt).setString(3,objectName);
            ((OraclePreparedStatement)m_prepareRebindStmt).setBytes(4,m_thisUserId.toByteArray());
            m_prepareRebindStmt.registerOutParameter(5,java.sql.Types.ARRAY,"BISM_OBJECT_IDS");
            m_prepareRebindStmt.registerOutParameter(6,java.sql.Types.TIMESTAMP);
            ((OraclePreparedStatement)m_prepareRebindStmt).setLong(7,(long)noOfObjects);
            m_prepareRebindStmt.registerOutParameter(8,java.sql.Types.INTEGER);
            ((OraclePreparedStatement)m_prepareRebindStmt).execute();

            // Out parameter 8 carries the status code, which is read before any other output.
            int errorcode = m_prepareRebindStmt.getInt(8);
            String msg = null;
            BasicAttributes[] attrs = null;
            // Codes 1, 2 and 4 become specific exceptions; every other code continues with the
            // bind.
            switch (errorcode)
            {
               case 1:
                  msg = "Parent folder not found";
                  throw (JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND", null));
               case 2:
                  msg = "Insufficient privileges for folder";
                  throw (JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS", null));
               case 4:
                  msg = "Object cannot be rebound as a folder";
                  throw (JdbcAdapterExceptionHandler.getBINamingException("JDBC_OBJ_CANT_BE_REBOUND_AS_FOLDER", null));
               default:
                  // Code 5 returns an extra id that goes first in the list
                  if(errorcode == 5)
                  {
                     newId = m_prepareRebindStmt.getBytes(1);
                     hasNewId = true;
                  }
                  Object[] array = (Object[])m_prepareRebindStmt.getARRAY(5).getArray();
                  int jj = 0;
                  if(errorcode == 5)
                  {
                     objectIds[0] = newId;
                     jj = 1;
                  }
                  for(int ii = 0; ii < array.length; ii++)
                  {
                     objectIds[jj] = (byte[])array[ii];
                     jj++;
                  }
                  attrs = bindCommon(folderId, stateAgent, objectIds,
                                     m_prepareRebindStmt.getTimestamp(6), noOfObjects, hasNewId);
                  break;
            }
            return attrs;
         }
         catch(BICannotProceedException bcp)
         {
            // Every failure path sets rollback and keeps the exception so the finally block can
            // roll back and report both exceptions.
            rollback = true;
            keepException = bcp;
            throw bcp;
         }
         catch(BINameAlreadyBoundException baa)
         {
            rollback = true;
            keepException = baa;
            throw baa;
         }
         catch(BINamingException bne)
         {
            rollback = true;
            keepException = bne;
            throw bne;
         }
         catch(SQLException sqle)
         {
            rollback = true;
            keepException = sqle;
            String errorMsg = sqle.getMessage();
            StringTokenizer errorCode = new StringTokenizer(errorMsg, ":");
            String errCode = "";
            if(errorCode.hasMoreTokens())
               errCode = errorCode.nextToken();

            // A unique-key violation on BISM_OBJECTS_UK1 is reported as the name already being
            // bound; other SQL errors go to the generic handler.
            if(errCode.equals("ORA-00001") && errorMsg.indexOf("BISM_OBJECTS_UK1") != -1)
               throw (JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null));
            JdbcAdapterExceptionHandler.throwException(sqle);
            return null;
         }
         catch(Exception e)
         {
            rollback = true;
            keepException = e;
            throw (JdbcAdapterExceptionHandler.getBINamingException(e, null));
         }
         finally
         {
            try
            {
               if(TRACE&&m_errorHandler != null)this.trace(null, "Exiting", "rebind()");
               // Send the batched aggregate rows if an error occurred.
               if(rollback && this.getSaveAggCount() != 0)
               {
                  try
                  {
                     // Pending batched rows are sent before the rollback so the rollback also
                     // undoes them; a send failure is ignored so the rollback still runs.
                     m_saveAggregatesStmt.sendBatch();
                  }
                  catch(Exception ex)
                  {
                  }
               }
               // Counters and the existence query are reset on every exit, so the next call starts
               // empty.
               this.resetCount();
               this.clearCheckObjectExistsStmt();
               try
               {
                  m_objectSaveStmt.clearParameters();
               }
               catch(SQLException sq)
               {
                  sq.printStackTrace();
               }
               try
               {
                  m_saveAggregatesStmt.clearParameters();
               }
               catch(SQLException sq)
               {
                  sq.printStackTrace();
               }
               // Rollback happens only on failure; on success no commit is made here.
               if(rollback)
                  m_conn.rollback();
            }
            catch(Exception ex)
            {
               // A failure during cleanup is wrapped together with the exception that caused the
               // rollback.
               throw (JdbcAdapterExceptionHandler.getBINamingException(ex, keepException));
            }
         }
      }
      catch(Throwable undeclared$)
      {
         throw rethrow$(undeclared$);
      }
   }

   public final Object lookup(Name arg1) throws NamingException
   {
      return null;
   } // end of lookup(Name)
}
