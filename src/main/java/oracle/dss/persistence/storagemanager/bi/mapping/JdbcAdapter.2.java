package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc2.BatchUpdateException;
import oracle.sql.CLOB;

public class JdbcAdapter implements Adapter 
{
private boolean TRACE = false;
private final Object m_dummyObject = new Object();
private Connection m_conn;
private BIStorageManagerID m_thisUserId;
private Hashtable m_subjectIdToNameCache;
private Hashtable m_objectTypeCache;
private OracleCallableStatement m_fetchObjectIds;
private OraclePreparedStatement m_saveAggregatesStmt;
private OraclePreparedStatement m_objectSaveStmt;
private OracleCallableStatement m_rebindTopLevelObjStmt;
/**
 * Hex digit table indexed by nibble value 0..15, used by toString(byte[]).
 */
String pseudo[]= {"0", "1", "2","3","4","5","6","7","8","9","A","B","C","D","E","F"};

private ErrorHandler m_errorHandler;
private int m_saveAggCount;

private final String toString(byte[] id)
{
  if(id!= null && id.length >0)
  {
    // Two uppercase hex digits per byte, high nibble first: {0x1A, 0xFF} gives "1AFF". A null or
    // empty array gives null, not "".
    StringBuffer sb = new StringBuffer(id.length*2);
    for(int i=0; i<id.length; i++)
    {
      byte temp = (byte) (id[i] & 0xF0);
      temp = (byte) (temp >>> 4);
      // The shift runs on a sign-extended int, so a high nibble of 0xF gives -1 after the cast;
      // this mask brings it back to 0..15. For example, byte 0xFF gives 15 here, not -1.
      temp &= 0x0F;
    
      sb.append(pseudo[temp]);
    
      temp = (byte)(id[i] & 0x0F);
      sb.append(pseudo[temp]);
    
     }
    return sb.toString();
  }
  else  
    return null;

}

/*Takes a folder id and an array of names and checks for existence of the "path"
 *below that folder. Returns the ids of the objects found along the path
 */
 
public final BIStorageManagerID[] resolveFolderPath(BIStorageManagerID folder, String[] nameArry) 
  throws oracle.dss.bicontext.BINamingException,
         oracle.dss.bicontext.BINoPermissionException,
         oracle.dss.bicontext.BINameNotFoundException
{
  BIStorageManagerID[] ids = null;
    
  // A null or empty name array returns null rather than an empty array.
  if(nameArry == null || nameArry.length == 0)
    return ids;
    
  try
  {       
    StringBuffer buf = new StringBuffer();
    buf.append("select t.object_name,t.object_id,t.object_type_id,t.user_visible,t.folder_id ");
    buf.append("from ");
    buf.append("(select object_name,object_id,object_type_id,");
    buf.append("user_visible,folder_id from bism_objects where ");

    int levelsDown = 0;
    String all = "";
    for(int i=0; i< nameArry.length; i++)
    {
      levelsDown += 1;
      // Name k must sit at depth k of the walk. For {"a","b"} this builds "(object_name = ? and
      // level = 1) or (object_name = ? and level = 2)".
      all = " (object_name = ? and level = " + levelsDown + ")";		
      buf.append(all);
      if(i < (nameArry.length -1) )
      {
        buf.append(" or ");
      }
    }

    // The walk starts at the row named nameArry[0] directly inside the given folder, then follows
    // children by folder_id.
    all = " start with folder_id = ? and object_name = ?" + " connect by folder_id = prior object_id) t ";
    buf.append(all);
    all = " where 'y' = bism_core.check_lookup_access(t.object_id,t.folder_id,t.object_type_id,t.user_visible,'" + m_thisUserId.toId() + "')";
    buf.append(all);

    String selectStmt = buf.toString();
                
    PreparedStatement stmt = m_conn.prepareStatement(selectStmt);

    // Binding order must match the placeholders: every name in order, then the folder id, then the
    // first name again for the start-with clause.
    int paramIndex = 1;
    for(int i=0; i< nameArry.length; i++)
    {
      stmt.setString(paramIndex++, nameArry[i]);
    }
    stmt.setBytes(paramIndex++, folder.toByteArray());
    stmt.setString(paramIndex++, nameArry[0]);
    ResultSet rs =stmt.executeQuery(); 
    ids = new BIStorageManagerID[nameArry.length];
    int count = 0;
    while(rs.next())
    {
      String name = rs.getString(1);
      byte[] oid = rs.getBytes(2);
      long type = rs.getLong(3);
      byte[] parent = rs.getBytes(5);
      ids[count++] = new BIStorageManagerID(name, oid, type);
    }

    rs.close();
    stmt.close();

    // A path that matches only partly, or not at all, gives the same JDBC_PATH_NOT_FOUND error.
    if(count == 0)
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
     if (count > 0 && count < nameArry.length)
      throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PATH_NOT_FOUND",null);
    }
    catch(SQLException se)
      {
      JdbcAdapterExceptionHandler.throwException(se);
      return null;
    }
    catch(Exception e)
    {
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }

    return ids;
  }

/*This method binds all the objects going down a particular hierarchy
*If batchsize is one, this results in doing an immediate update for each
*object
*if batchsize > 1, it adds it to a batch and executes the batch
*If named objects of the hierarchy are referenced, it does a preliminary
*check to see if they exist.In this process, the getCheckObjectExistsStmt()
*is called
*/
public BasicAttributes[] bindCommon(BIStorageManagerID nextId,
                                StateAgent rootAgent, byte[][] objectIds, Timestamp timeNow,
                                int batchsize, boolean isRebind) throws BINamingException,
                                        BINoPermissionException,
                                        BINameAlreadyBoundException,
                                        BICannotProceedException,
                                        SQLException,
                                        Exception

{
 //rootAgent should always represent the object to start with.(top of hierarchy)
  //this method returns the object atts. of the top level object
  BasicAttributes[] objAtts = new BasicAttributes[1];
  boolean isTopLevelObj = true;
     
  resetCount();

  // Every insert below belongs to one transaction. It is committed only at the end of this method;
  // on failure, bind() rolls it back.
  m_conn.setAutoCommit(false);
  
  m_objectSaveStmt.clearParameters();
  m_saveAggregatesStmt.clearParameters();
  clearCheckObjectExistsStmt();
              
  // Rows queue on the driver until batchsize of them are pending. With 1, each executeUpdate runs
  // at once. Leftover rows are flushed by sendBatch below.
  m_objectSaveStmt.setExecuteBatch(batchsize);
  m_saveAggregatesStmt.setExecuteBatch(batchsize);

  if(isRebind)
  {
    m_rebindTopLevelObjStmt.clearParameters();
  }
              
  Hashtable visitedAgents = new Hashtable();
  byte[] parentId = null;
                 
  Hashtable clobAgents = new Hashtable();
  Hashtable agentHash = new Hashtable();
  Hashtable parentChildHash = new Hashtable();

  // The root node has no parent, so upward walks through parentChildHash stop at the top-level
  // agent.
  TreeNode root = new TreeNode(rootAgent);
  root.setParent(null);
  parentChildHash.put(rootAgent, root);
          
  //recursive calls
  bindHelper(nextId, rootAgent, isTopLevelObj, objectIds, 
                    parentId, timeNow, objAtts, 0,
                    visitedAgents, clobAgents, null, rootAgent, agentHash,
                    parentChildHash, 0, isRebind);

  visitedAgents.clear();
  parentChildHash.clear();
  agentHash.clear();
  rootAgent = null;
  root.destroy();
          
  try
  {
    //check if they exist
    if (getCheckObjectExistsCount() != 0)
    {
       String checkObjExistsStmt = getCheckObjectExistsStmt();
        int countActualObjects = 0;
        try
        {
            PreparedStatement stmt = m_conn.prepareStatement(checkObjExistsStmt);
            ResultSet rs =stmt.executeQuery(); 
            if(rs.next())
		        {
			        countActualObjects = (int)rs.getLong(1);
		        }
            rs.close();
            stmt.close();
        }
        catch (SQLException se)
        {
            resetCount();
            m_objectSaveStmt.clearParameters();
            m_saveAggregatesStmt.clearParameters();
            clearCheckObjectExistsStmt();
            JdbcAdapterExceptionHandler.throwException(se);
            return null;
        }
        clearCheckObjectExistsStmt();
        //make sure this equals count for named agents
        if (getCheckObjectExistsCount() != countActualObjects)
        {
           int nonExistingObj = getCheckObjectExistsCount() - countActualObjects;
           System.out.println("**PANIC : (" + nonExistingObj + ") named object(s) of the given hierarchy do not exist");
           throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindCommon()", "NAMED_OBJ_DONT_EXIST", null);
       } 
    }
              
    if(getSaveObjectCount() != 0)
    {
      m_objectSaveStmt.sendBatch();
    }
    if(getSaveAggCount() != 0)
    {
      m_saveAggregatesStmt.sendBatch();
      // Zeroed here so bind()'s cleanup does not send this batch a second time.
      m_saveAggCount = 0;
    }

    long clobStart = System.currentTimeMillis();
    //Objects which have a clob with them
    Enumeration e = clobAgents.keys();
  
    if(e != null &&  e.hasMoreElements())  
    {
      StringBuffer buf = new StringBuffer("select object_id, xml from bism_objects where object_id in (");
      String selectStmt = null;  
      boolean firstTime = true;
      while(e.hasMoreElements())
      {
        if(firstTime == true)
        {
          buf.append("\'" + e.nextElement() + "\'");
          firstTime = false;
        }
        else
        {
          buf.append(" , \'" + e.nextElement() + "\' ");
        }
      }
                
      // "for update" locks the new rows so their CLOB columns can be written inside the same
      // transaction.
      buf.append(") for update");
      selectStmt = buf.toString();
      PreparedStatement stmt = m_conn.prepareStatement(selectStmt);
      ResultSet rs =stmt.executeQuery(); 

      long clobStart2 = System.currentTimeMillis();
   
      while (rs.next()) 
      {
        byte[] objectId = rs.getBytes(1);
        CLOB clob = ((OracleResultSet)rs).getCLOB(2);
        writeClob(clob, objectId, clobAgents, 32501);
      }

      rs.close();
      stmt.close();
      long clobEnd = System.currentTimeMillis();

    }
    clobAgents.clear();
    clobAgents = null;
  }
  catch(BatchUpdateException bue)
  {
    resetCount();
    throw JdbcAdapterExceptionHandler.getBINamingException(bue, null);
  }

  // Reached only when every stage above succeeded, so a failure anywhere leaves nothing committed.
  m_conn.commit();
  resetCount();
  return objAtts;
}
    
    public BasicAttributes[] bind(BIStorageManagerID nextId, StateAgent rootAgent, int count) 
	                        				  throws javax.naming.NamingException,
                      							  oracle.dss.bicontext.BINoPermissionException,
									  oracle.dss.bicontext.BINameAlreadyBoundException
    {
        BasicAttributes[] objAtts = null;
        Exception exceptionCaught = null;
		int		exception = 0;
        try {
            if (TRACE) if (m_errorHandler != null) trace(null, "Entered", "bind()");

            // bindHelper takes one id per saved agent, in depth-first order, so count must be at
            // least the number of agents that get saved. Count also serves as the batch size.
            byte[][] objectIds = new byte[count][];

            m_fetchObjectIds.clearParameters();
            // Out parameter 1 returns the new object ids. Out parameter 3 returns the timestamp
            // used as the created and modified time.
            m_fetchObjectIds.registerOutParameter(1, Types.ARRAY, "BISM_OBJECT_IDS");
            m_fetchObjectIds.setLong(2, count);
            m_fetchObjectIds.registerOutParameter(3, Types.TIMESTAMP);
            m_fetchObjectIds.execute();

            Object[] object = (Object[]) m_fetchObjectIds.getARRAY(1).getArray();
            for (int i = 0; i < object.length; i++)
            {
                objectIds[i] = (byte[]) object[i];
            }
            boolean isRebind = false;
            objAtts = bindCommon(nextId, rootAgent, objectIds, 
                     m_fetchObjectIds.getTimestamp(3), count, isRebind);
        }
        catch(BICannotProceedException cnpe)
        {
            exceptionCaught = cnpe;
            exception = 1;
            throw cnpe; 
        }
        catch(BINameAlreadyBoundException nabe) 	
        {    
            exceptionCaught = nabe;
            exception = 1;
            throw nabe;
        }
        catch(BINoPermissionException bnpe)             
        {    
            exceptionCaught = bnpe;
            exception = 1;
            throw bnpe;
        }
        catch(BINamingException bne) 	                              
        {    
            exceptionCaught = bne;
            exception = 1;
            throw bne;
        }
	catch (SQLException e)
	{	
	    exceptionCaught = e;
	    exception = 1;
	    String errStr = e.getMessage();
	    // The first ':'-separated token of an Oracle message is the error code. ORA-00001 is a
	    // unique-constraint violation; on BISM_OBJECTS_UK1 it is reported as a name already bound.
	    StringTokenizer st = new StringTokenizer(errStr,":");
	    String errCd = "";
		    
	    if (st.hasMoreTokens())
	        errCd = st.nextToken();
	    if (errCd.equals("ORA-00001"))
	    {
		if (errStr.indexOf("BISM_OBJECTS_UK1") != -1)	  
		{	
		    throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
		}
	    }
	    JdbcAdapterExceptionHandler.throwException(e);
	}
	catch(Exception e)
	{
	    exceptionCaught = e;
	    exception = 1;
	    throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
	}

        finally
        {
            try
            {
                // On failure, pending aggregate rows are sent here and then undone by the rollback
                // below. This leaves the driver batch empty for the next call. Errors while
                // sending are ignored so the rollback still runs.
                if (exception == 1 && getSaveAggCount() != 0)
                {
			try {
				m_saveAggregatesStmt.sendBatch();
			}
			catch (Exception e){}	
                }

                resetCount();
                clearCheckObjectExistsStmt();

                try
                {
                    m_objectSaveStmt.clearParameters();
                }
                catch(SQLException se)
                {
                    se.printStackTrace();
                }

                try
                {
                    m_saveAggregatesStmt.clearParameters();
                }
                catch(SQLException e)
                {
                    e.printStackTrace();
                }
		if (exception == 1)
		    m_conn.rollback();
            }
            catch(SQLException cleanupEx)
            {
                // A cleanup failure is raised with the original exception attached, and it
                // replaces that exception.
                throw JdbcAdapterExceptionHandler.getBINamingException(cleanupEx, exceptionCaught);
            }
        }
        return objAtts;
    }

 /**
  * Returns the next unused index into objectIds. Example: a top object with children A (which has
  * child A1) and B gets 0, A 1, A1 2, B 3, and the call returns 4.
  */
 private int bindHelper(BIStorageManagerID nextId, StateAgent agent, 
                          boolean isTopLevelObj, byte[][] objectIds, 
                          byte[] parentId, Timestamp timeNow, 
                          BasicAttributes[] objAtts, int i, Hashtable visitedAgents, Hashtable clobAgents, 
                          StateAgent parentAgent, StateAgent topLevelAgent, Hashtable agentHash,
                           Hashtable parentChildHash, int parentChildKey, boolean isRebind) 
                          throws BICannotProceedException,
                                   BINameAlreadyBoundException, Exception
                               
    {
    	if(TRACE) if(m_errorHandler != null) trace(null, "Entered (is top level object = " + isTopLevelObj + ")", "bindHelper()");
        
    	byte[] currentId = null;
    	boolean needToBind = true;
    	String strId = null;
    
      //Anonymous or hidden objects below the top level lose their name
      Attribute userVisible = agent.getAttributes().get("user_visible");
      // Below the top level, an object with no user_visible attribute, or one set to false, is
      // saved without a name.
      if(!isTopLevelObj && ((userVisible==null) 
           ||( userVisible != null && 
               userVisible.get().equals(new Boolean(false)))))
		{
		    agent.getPersistableAttributes().setObjectName(null);
		}
        
        if(agent.isNamedObject())
        {
            if((strId=agent.getOID()) != null)
            {
                if(isTopLevelObj)
                  needToBind = true;
                 else
                 {
                    //Do not save it jst try to get its id
                    needToBind = false;
                    // A named object below the top is not saved again. Its id is the second ':'
                    // token of its OID, e.g. "5:ABCD" gives "ABCD".
                    StringTokenizer st = new StringTokenizer(agent.getOID(), ":");
                    st.nextToken();
                    String id = st.nextToken();
                    currentId = toByteArray(id);
                 }
            }
            else
            {
                // A named object inside the hierarchy must already have an OID; only the top-level
                // object may be new.
                if(!isTopLevelObj)
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "OBJ_HIER_HAS_NO_OBJ_ID", null);		
                else
                needToBind = true;
            }   
        }
        
        if(needToBind == true)
        {
			if(TRACE) if(m_errorHandler != null) trace(null, "Bind this object = true", "bindHelper()");

            if(visitedAgents.get(agent) == null)
            {
                currentId = objectIds[i];
                // Only the top-level object of a rebind uses the update path. Everything below it
                // is inserted as new.
                if(isTopLevelObj == true && isRebind == true)
                {
                    if(TRACE) if(m_errorHandler != null) trace(null, "Calling set object attributes using update statement", "bindHelper()");
                    setObjectAttributes(nextId, agent, isTopLevelObj, currentId, parentId, 
                                        timeNow, clobAgents, parentChildKey, isRebind);
                }
                else
                {
                    if(TRACE) if(m_errorHandler != null) trace(null, "Calling set object attributes", "bindHelper()");
                    setObjectAttributes(nextId, agent, isTopLevelObj, currentId, parentId, 
                                        timeNow, clobAgents, parentChildKey);
                 }
                 
                 // Records the hex id, so a later visit to this shared agent only adds a link row
                 // instead of a second object.
                 agentHash.put(agent, toString(currentId));
                 
                 try
                 {
                   //After bind, the top level agent gets the attributes of the saved object
                     if(isTopLevelObj == true)
                     {	
                         BasicAttributes obj = new BasicAttributes();
                         // object_type must be set and present in m_objectTypeCache, otherwise
                         // this line fails.
                         String strObjTyp = (String)agent.getAttributes().get("object_type").get();
                         long otypeId = ((Long)m_objectTypeCache.get(strObjTyp)).longValue();

                         // object_id is reported as "<type id>:<hex id>".
                         obj.put(new BasicAttribute("object_id", otypeId +":"+toString(currentId)));
                         obj.put(new BasicAttribute("time_date_created", new Date(timeNow.getTime())));
                         obj.put(new BasicAttribute("time_date_modified", new Date(timeNow.getTime())));

                         String createdBy = (String)m_subjectIdToNameCache.get(m_thisUserId.toId());
                         obj.put(new BasicAttribute("created_by", createdBy));
                         obj.put(new BasicAttribute("modified_by", createdBy));
                         obj.put(new BasicAttribute("user_visible", new Boolean(true)));

                         NamingEnumeration ne = agent.getAttributes().getAll();
                         while(ne.hasMore())
                         {
                             Attribute att = (Attribute)ne.next();
                             String id = att.getID();
                             // These were set just above; skipping them stops the agent's old
                             // values from replacing the saved ones.
                             if(id.equals("time_date_created") || id.equals("time_date_modified") || id.equals("created_by") || id.equals("modified_by") || id.equals("object_id") || id.equals("user_visible"))
                                 continue;

                             obj.put(att);
                         }
                    
                         agent.setAttributes(obj);
                         objAtts[0] = obj;
                     }
                 }
                 catch(Exception cne)
                 {
                     throw cne;
                 }
            }
            else
            {
                if(TRACE) if(m_errorHandler != null) trace(null, "Checking to see if it has named parent", "bindHelper()");

                // An anonymous agent reached a second time may be shared only when it has no named
                // ancestor.
                boolean hasNamedParent = hasNamedParent(agent, parentAgent, topLevelAgent, parentChildHash);
                
                if(hasNamedParent == true)
                {
                    BICannotProceedException bcp = JdbcAdapterExceptionHandler.getBICannotProceedException("bindHelper()", "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", null);
                    throw bcp;
                }
                else
                {
                    strId = (String)agentHash.get(agent);
                    if(strId != null)
                    {
                        // Only an aggregate link row is written: parent id, child id and link key.
                        // No new id is taken, so i is returned unchanged.
                        m_saveAggregatesStmt.setString(1, toString(parentId));
                        m_saveAggregatesStmt.setString(2, strId); 
                        m_saveAggregatesStmt.setLong(3, parentChildKey);
                        m_saveAggregatesStmt.executeUpdate();
                        setSaveAggCount();
                        return i;
                    }
                    else
                    {
                        if(m_errorHandler != null) log(null, "Could not find object_id of anonymous object", "bindHelper()");
                        System.out.println("***PANIC : Could not find object_id of anonymous object");
                    }	
                }
            }

            // Marked before descending, so a cycle back to this agent takes the revisit branch
            // instead of recursing forever.
            visitedAgents.put(agent, m_dummyObject);
             
            //next object will have this object aggregated in it
            StateAggregate[] aggrgts = agent.getAggregates();

            int j = i + 1;
        
            for(int z=0; aggrgts != null && z<aggrgts.length; z++)
            {
                if(aggrgts[z] != null && aggrgts[z].getChild() != null)
                {
                    setParentChild(agent, aggrgts[z].getChild(), parentChildHash);
                    // The child gets this object's id as its parent and the aggregate info as its
                    // link key. j carries the index through the siblings.
                    j = bindHelper(nextId, aggrgts[z].getChild(), false, objectIds, currentId, timeNow, objAtts, j, visitedAgents, clobAgents, agent, topLevelAgent, agentHash, parentChildHash, aggrgts[z].getAggregateInfo(), isRebind);
                }
            }
            return j;
        }
        else
        {
            if(TRACE) if(m_errorHandler != null) trace(null, "Bind this object = false", "bindHelper()");
            boolean doFullWalk = true;
            boolean needName = true;
            // Named objects that are not saved take no id from objectIds, so i is returned as is.
            walkNamedHierarchy(agent, parentId, visitedAgents, parentChildHash, doFullWalk, needName, parentChildKey);
          
            return i;
        }
          
    }

    private void setParentChild(StateAgent parent, StateAgent child, Hashtable parentChildHash)
    {
        TreeNode parentTn = null;      
      
        if(child == null)
          return;
      
        // An agent reached from a second parent keeps its one TreeNode and is re-parented to the
        // latest parent.
        if((parentTn =(TreeNode)parentChildHash.get(child)) != null)
        {
          //take care of multiple parents
          parentTn.setParent((TreeNode)parentChildHash.get(parent)); 
        }
        else 
        {
          TreeNode pTn = (TreeNode)parentChildHash.get(parent);
          TreeNode newTn = new TreeNode(child);
          newTn.setParent(pTn);
          parentChildHash.put(child, newTn);
        }	
    }

}
