package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Maps the Adapter naming operations onto JDBC calls. Most operations reuse a statement held in a
 * field, so each one clears its parameters before binding. Every call also binds the current
 * user's id.
 */
public class JdbcAdapter implements Adapter 
{
  /**
   * Trace output is written only while this flag is true and an error handler is set. Every trace
   * call checks both conditions.
   */
  private boolean TRACE = false;
  private Connection m_conn;
  private SQLBuilder m_sqlBuilder;
  private OracleCallableStatement m_folderSaveStmt; 
  // The id of the current user
  private BIStorageManagerID m_thisUserId;
  /**
   * Keyed by class id boxed as a Long, with class names as values. In list and listBindings, an id
   * with no entry gives a null class name.
   */
  private Hashtable m_classNamesCache;
  private CallableStatement m_renameStmt;
  private OracleCallableStatement m_deleteFolderStmt;
  private OracleCallableStatement m_unbindObjectStmt;
  private OracleCallableStatement m_moveObjectStmt;
  private OracleCallableStatement m_copyObjectStmt;
  private ErrorHandler m_errorHandler;

/**
 * Unbinds an object as {id, name}.
 * @param p_BiId BIStoragemanagerID the id to unbind
 * @param p_Name String name
 * @exception BINamingException if there is some naming related problem.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINameNotFoundException if the name was not found.
*/
public final void unbind(BIStorageManagerID p_BiId, String p_Name) 
             throws BINamingException,BINoPermissionException,
                    BINameNotFoundException
{
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","unbind()"); 
    // The name goes through replaceStringTerminator before binding. No commit is issued after the
    // unbind.
    m_unbindObjectStmt.clearParameters();
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(1,p_BiId.toByteArray());
    ((OraclePreparedStatement)m_unbindObjectStmt).setString(2,replaceStringTerminator(p_Name));
    ((OraclePreparedStatement)m_unbindObjectStmt).setBytes(3,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing statement","unbind()"); 
    ((OraclePreparedStatement)m_unbindObjectStmt).execute();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","unbind()"); 
  }
  catch(SQLException p_SQLEx)
  {
    // Every SQLException from unbind is passed to throwException without inspecting its code.
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
}

/**
 * Renames a named object.
 * @param p_BiId BIStorageManagerID the id of the object's folder
 * @param p_oldName String
 * @param p_newName String
 * @exception BINamingException if there is some naming related problem.
 * @exception BINameAlreadyBoundException if the name is already bound.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final void rename(BIStorageManagerID p_BiId, String p_oldName, String p_newName)  
             throws BINamingException,BINameAlreadyBoundException,
                    BINameNotFoundException,BINoPermissionException
{
  try
  {
    int ret = -1;
    Object inputParams[] = null;
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","rename()"); 
    // m_renameStmt is shared across calls, so its earlier bindings are cleared first.
    m_renameStmt.clearParameters();
    m_renameStmt.setBytes(1,p_BiId.toByteArray());      //oidsrctoReplace in
    m_renameStmt.setString(2,p_oldName);                //name in
    m_renameStmt.setBytes(3,m_thisUserId.toByteArray());//currentuser in
    m_renameStmt.setLong(4,0);                          //parentclassid int in 0 means NULL
    m_renameStmt.setString(5,p_newName);                //new name
    m_renameStmt.setBytes(6,m_thisUserId.toByteArray());//currentuser in
    m_renameStmt.setBytes(7,p_BiId.toByteArray());      //oidsrctofetch in
    // Position 2 receives the old name unchanged, while position 8 receives it after
    // replaceStringTerminator. Keep the two bindings distinct.
    m_renameStmt.setString(8,replaceStringTerminator(p_oldName));//oldname in
    m_renameStmt.registerOutParameter(9, Types.NUMERIC);         //returns int
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing update","rename()"); 
    // The commit happens only when executeUpdate reports affected rows. With a count of zero,
    // nothing is committed or rolled back here.
    if ( m_renameStmt.executeUpdate() > 0 )
    {
      m_conn.commit();
    }
    // getInt returns 0 for an SQL NULL, so a NULL status from the call is handled the same as
    // success.
    ret = m_renameStmt.getInt(9);
    inputParams = null;
    // Clears the bindings so the shared statement holds no values between calls.
    m_renameStmt.clearParameters(); 
    String error = null;
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","rename()"); 
    // Only codes 1 to 3 raise an error. Any other value, including 0 and NULL, returns normally.
    switch(ret)
    {
      case 0:
        break;
      case 1:
        error = "Parent folder not found";
        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND",inputParams);//parent folder absent
      case 2:
        error = "Insufficient privileges to folder";
        throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS",inputParams);
      case 3:
        error = "Object not found";
        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND",inputParams);//object not found
    } 
  }
  catch(SQLException p_SQLEx)
  {
    // A message such as "ORA-00001: unique constraint (S.BISM_OBJECTS_UK1) violated" yields the
    // first token "ORA-00001". Only that code combined with that constraint name becomes a
    // name-already-bound error. Every other SQLException goes to throwException.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
  
  
}

/**
 * Lists the contents of the reference.
 * @param p_BiId BIStorageManagerID the id of the object for which the objects
 * in the folder should be listed.
 * @return Vector contains {name, class name} pairs.
 * @exception BINamingException if there is some naming related problem.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final Vector list(BIStorageManagerID p_BiId) 
            throws BINamingException,BINoPermissionException,
                   BINameNotFoundException
{
  PreparedStatement stmt=null;
  ResultSet rset = null;
  Vector obs = null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","list()"); 
    String sqlQuery = m_sqlBuilder.getListSQL();
    stmt = m_conn.prepareStatement(sqlQuery);
    // The folder id fills the first two placeholders and the current user the third. The query
    // text from getListSQL must keep that order.
    stmt.setBytes(1,p_BiId.toByteArray()); 
    stmt.setBytes(2,p_BiId.toByteArray()); 
    stmt.setBytes(3,m_thisUserId.toByteArray()); 
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing query","list()"); 
    rset = stmt.executeQuery();
    if(rset!=null)
    {
      obs = new Vector();
    }
    String name = null;
    long classId = 0;
    while(rset.next())
    {
      name = rset.getString(1);
      classId = rset.getLong(2);
      String className = (String)m_classNamesCache.get(new Long(classId));
      obs.addElement(new PersistenceNameClassPairImpl(name,"",className));
    }
    // The finally block closes these again. In JDBC, closing an already closed ResultSet or
    // Statement does nothing.
    if ( rset != null ) rset.close();
    stmt.close();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","list()");
    return obs;
  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
  finally
  {
    try
    {
       if ( rset != null ) rset.close();
       if ( stmt != null ) stmt.close();
    } catch (SQLException sqle)
    {
    	throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
    }
  }
  // Reached only if throwException returns without throwing. The catch block does not end in a
  // throw, so a return is still needed.
  return null;    
}

/**
 * Lists the contents of the reference.
 * @param p_BiId BIStorageManagerID the id of the folder.
 * @return java.util.Vector contains PersistenceBindingImpl entries.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.               
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final Vector listBindings(BIStorageManagerID p_BiId) 
                    throws BINamingException,BINoPermissionException,
                           BINameNotFoundException
{
  ResultSet rset = null;
  Vector obs = null;
  PreparedStatement stmt=null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","listBindings()"); 
    String sqlQuery = m_sqlBuilder.getListBindingsSQL();
    stmt = m_conn.prepareStatement(sqlQuery);
    // Same binding order as list: the folder id twice, then the current user.
    stmt.setBytes(1,p_BiId.toByteArray()); 
    stmt.setBytes(2,p_BiId.toByteArray()); 
    stmt.setBytes(3,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing query","listBindings()"); 
    rset = stmt.executeQuery();
    if(rset!=null)
    {
      obs = new Vector();
    }
    String name = null;
    String classId = null;
    byte[] pClass = null;
    int recordCount = 0;
    
    while((rset != null)&&(rset.next()))
    {
      recordCount++;
      name = rset.getString(1);
      long temp = rset.getLong(2);
      classId = String.valueOf(temp);
      pClass = rset.getBytes(3);
      // For example, class id 12 gives "12:" followed by toString of the column 3 bytes. The cache
      // lookup below still uses the numeric id alone.
      classId = classId + ":" + toString(pClass);
      String className = (String)m_classNamesCache.get(new Long(temp));

      obs.addElement(new PersistenceBindingImpl(name,classId,className));

    } 
    // The finally block closes these a second time. A repeated close has no effect.
    if ( rset != null ) rset.close();
    stmt.close();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","listBindings()"); 
    return obs; 

  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
  finally
  {
    try
    {
       if ( rset != null ) rset.close();
       if ( stmt != null ) stmt.close();
    } catch (SQLException sqle)
    {
    	throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
    }
  }
  // Reached only if throwException returns without throwing.
  return null;
}

/**
 * Creates a new subcontext folder with the given name under the given parent.
 * @param p_BiId BIStorageManagerID the id of object in the naming directory that will be
 * the parent of the new object binding in the naming directory.
 * @param p_folderName String name of the new folder
 * @param p_Attrs Attributes attributes to be associated with the new
 * binding in the naming directory.
 * @return BIStorageManagerID the id of the folder
 * @exception BINameAlreadyBoundException if the name is already bound.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BINoPermissionException if the privileges to perform this
 * operation are lacking.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory. 
 */
public final BIStorageManagerID createSubcontext(BIStorageManagerID p_BiId, 
                                           String p_folderName, 
                                           Attributes p_Attrs) 
                                    throws BINameAlreadyBoundException,
                                           BINameNotFoundException,
                                           BINoPermissionException,
                                           BINamingException
{
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","createSubcontext()"); 
    // A null folder name is rejected before any parameter is bound.
    if(p_folderName == null)
    {
      Object[] addInfo = new Object[1];
      addInfo[0] = "object_name";
      throw JdbcAdapterExceptionHandler.getBIInvalidNameException("JDBC_ATTRB_NOT_SPECIFIED",addInfo,null);
    }
    else
    {
	    BIStorageManagerID retBiId = null;
      m_folderSaveStmt.clearParameters();
      // setAttributes binds the inputs. Positions 17 to 19 are then registered as outputs: id,
      // name and warning.
      setAttributes(m_folderSaveStmt,p_BiId,p_folderName,true,p_Attrs);
      //Result id
      m_folderSaveStmt.registerOutParameter(17,Types.BINARY);
      //Result name
      m_folderSaveStmt.registerOutParameter(18,Types.VARCHAR);
      //Result warning
      m_folderSaveStmt.registerOutParameter(19,Types.BINARY);
      //Execute
      if ( TRACE && m_errorHandler!= null)
        trace(null,"Executing statement","createSubcontext()"); 
      ((OraclePreparedStatement)m_folderSaveStmt).execute();
      // The new folder is committed before its id and name are read back from the call.
      m_conn.commit();
      //Retrieve returns
      byte[] theID = m_folderSaveStmt.getBytes(17);
      String theName = m_folderSaveStmt.getString(18);
      if ( TRACE && m_errorHandler!= null)
        trace(null,"Exiting","createSubcontext()"); 
      // The id is built from the name and id the procedure returned, not from p_folderName.
      retBiId= new BIStorageManagerID(theName,theID,100L);
      return retBiId;
    }
  }
  catch(SQLException p_SQLEx)
  {
    // Same mapping as in rename. Only ORA-00001 on BISM_OBJECTS_UK1 means the name is already
    // bound.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
  // Reached only if throwException returns without throwing.
  return null;
 
}

/**
 * Destroys the subcontext specified by p_BiId.
 * @param p_BiId BIStorageManagerID the id of the object in the naming directory.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 */
public final void destroySubcontext(BIStorageManagerID p_BiId) 
                       throws BINamingException,
                              BINoPermissionException,
                              BINameNotFoundException
{
  OraclePreparedStatement stmt = null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","destroySubcontext()"); 
    // A new call is prepared on every invocation and closed in finally. This differs from the path
    // overload, which reuses m_deleteFolderStmt.
    stmt = (OracleCallableStatement)m_conn.prepareCall("begin bism_core.delete_folder(?,?); end;");
    stmt.setBytes(1,p_BiId.toByteArray());
    stmt.setBytes(2,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing update","destroySubcontext()"); 
    stmt.execute();
    // Commits only after the delete call completes without an SQLException.
    m_conn.commit();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","destroySubcontext()"); 
  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
  finally
  {
    try
    {
       // A failure while closing is reported as a naming exception.
       if ( stmt != null ) stmt.close();
    } catch (SQLException sqle)
    {
    	throw JdbcAdapterExceptionHandler.getBINamingException(sqle,null);
    } 
  }
}

/**
 * Destroys the subcontext specified by p_BiId and p_Path.
 * @param p_BiId BIStorageManagerID the id of the object in the naming directory.
 * @param p_Path String[] constraint
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BICannotProceedException if the operation cannot proceed.
  */
public final void destroySubcontext(BIStorageManagerID p_BiId, String[] p_Path) 
                       throws BINamingException,BINoPermissionException,
                              BINameNotFoundException,
                              BICannotProceedException
{
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","destroySubcontext()"); 
    Object inputParams[] = null;
    String folderPath = constructPath(p_Path);
    // A null or empty path stops the call before anything is sent to the database.
    if (folderPath == null || folderPath.length()==0)
    {
      throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","INVALID_FOLDER_PATH",inputParams);
    }
    // The limit is inclusive: a path of 2000 characters is accepted and one of 2001 is rejected.
    if (folderPath.length() > 2000)
    {
      throw JdbcAdapterExceptionHandler.getBICannotProceedException("destroySubcontext()","JDBC_PATH_GREATER_THAN_2000",inputParams);
    }
    // parameters: parent id, folder path, current user
    m_deleteFolderStmt.clearParameters();//clean up
    ((OraclePreparedStatement)m_deleteFolderStmt).setBytes(1,p_BiId.toByteArray());
    ((OraclePreparedStatement)m_deleteFolderStmt).setString(2,folderPath);
    ((OraclePreparedStatement)m_deleteFolderStmt).setBytes(3,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing update","destroySubcontext()"); 
    ((OraclePreparedStatement)m_deleteFolderStmt).execute();
    // Commits the folder delete before the statement is cleared for reuse.
    m_conn.commit();
    m_deleteFolderStmt.clearParameters();//clean up
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","destroySubcontext()");
  }
  catch(SQLException p_SQLEx)
  {
    JdbcAdapterExceptionHandler.throwException(p_SQLEx);
  }
}

/**
 * Copies an object to the folder specified by toParentId.
 * @param objName String name of the object.
 * @param objId BIStorageManagerID id of the object.
 * @param toParentName String name of the destination folder.
 * @param toParentId BIStorageManagerID id of the destination folder.
 * @param refType int
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BINameAlreadyBoundException if the name was already bound.
*/
public final void copy(String objName,
                          BIStorageManagerID objId,
                          String toParentName,BIStorageManagerID toParentId,int refType) 
           throws BINamingException,BINameAlreadyBoundException,
                  BINameNotFoundException,BINoPermissionException
{
  Object inputParams[] = null;

  if ( TRACE && m_errorHandler!= null)
    trace(null,"Entered","copy()"); 
  // nothing to copy without both names and ids
  if (toParentId == null || objId == null || 
      toParentName == null || objName == null)
  {
    // Returns silently, with no error, when any of the four arguments is null.
    return;
  }
  // reference type must be 0 or 1
  if (refType != 0 && refType != 1)
  {
    // Only the values 0 and 1 are passed on to the copy call.
    throw JdbcAdapterExceptionHandler.getBINamingException("INVALID_COPY_TYPE",inputParams);
  }
  // Avoid ROOT
  if (objName.equals("ROOT") && (objId.toId().equals("30")))
  {
    // Both conditions must hold. An object named ROOT with any other id, or id "30" under another
    // name, is not stopped here.
    throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_COPY_ROOT",inputParams);
  }
  // Unlike createSubcontext and destroySubcontext, no commit is issued after the copy.
  try
  {
     // Execute the copy call
     m_copyObjectStmt.clearParameters();
     ((OraclePreparedStatement)m_copyObjectStmt).setBytes(1,objId.toByteArray());
     ((OraclePreparedStatement)m_copyObjectStmt).setBytes(2,toParentId.toByteArray());
     ((OraclePreparedStatement)m_copyObjectStmt).setString(3,objName);
     ((OraclePreparedStatement)m_copyObjectStmt).setString(4,toParentName);
     ((OraclePreparedStatement)m_copyObjectStmt).setBytes(5,m_thisUserId.toByteArray());
     ((OraclePreparedStatement)m_copyObjectStmt).setInt(6,refType);
     if ( TRACE && m_errorHandler!= null)
       trace(null,"Executing statement","copy()"); 
     ((OraclePreparedStatement)m_copyObjectStmt).execute();
     // Cleanup
     m_copyObjectStmt.clearParameters();
     if ( TRACE && m_errorHandler!= null)
       trace(null,"Exiting","copy()"); 
  }
  catch(SQLException p_SQLEx)
  {
    // Same mapping as in rename. Only ORA-00001 on BISM_OBJECTS_UK1 becomes a name-already-bound
    // error.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
}
  
/**
 * Moves an object p_objId BIStorageManagerID id to the specified folder p_toParentId
 * BIStorageManagerID.
 * @param p_objName String name
 * @param p_objId BIStorageManagerID id of object to move.
 * @param p_toParentId BIStorageManagerID id of the destination folder.
 * @exception BINamingException if some problem occurs when applying changes
 * to the naming directory.
 * @exception BINoPermissionException if the privileges to perform this operation
 * are lacking.
 * @exception BINameNotFoundException if the name was not found.
 * @exception BINameAlreadyBoundException if the name was already bound.
 */
public final void move(String p_objName,BIStorageManagerID p_objId,
                          BIStorageManagerID p_toParentId) 
           throws BINamingException,BINameAlreadyBoundException,
                  BINameNotFoundException,BINoPermissionException
{
  Object inputParams[] = null;
  try
  {
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Entered","move()"); 
    if (p_objId == null || p_toParentId == null || 
        p_objName == null || (p_objId.equals(p_toParentId)))
    {
      // Returns silently when an argument is null or when the object id equals the destination id,
      // so moving a folder onto itself does nothing.
      return;
    }
    // Avoid ROOT
    if (p_objName.equals("ROOT") && (p_objId.toId().equals("30")))
    {
      // Requires both the name "ROOT" and the id "30", as in copy.
      throw JdbcAdapterExceptionHandler.getBINamingException("JDBC_CANNOT_MOVE_ROOT",inputParams);
    }
    // No commit follows the move call here.
    m_moveObjectStmt.clearParameters();
    ((OraclePreparedStatement)m_moveObjectStmt).setBytes(1,p_objId.toByteArray());
    ((OraclePreparedStatement)m_moveObjectStmt).setBytes(2,p_toParentId.toByteArray());
    ((OraclePreparedStatement)m_moveObjectStmt).setString(3,p_objName);
    ((OraclePreparedStatement)m_moveObjectStmt).setBytes(4,m_thisUserId.toByteArray());
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Executing statement","move()"); 
    ((OraclePreparedStatement)m_moveObjectStmt).execute();
    
    m_moveObjectStmt.clearParameters();
    if ( TRACE && m_errorHandler!= null)
      trace(null,"Exiting","move()"); 
  }
  catch(SQLException p_SQLEx)
  {
    // Same mapping as in rename. Only ORA-00001 on BISM_OBJECTS_UK1 becomes a name-already-bound
    // error.
    String err = p_SQLEx.getMessage();
    StringTokenizer temp = new StringTokenizer(err, ":");
    String sqlErrorCode = "";
    if (temp.hasMoreTokens())
    {
      sqlErrorCode = temp.nextToken();
    }
    // handle unique key constraint violation in BISM_OBJECTS
    if (sqlErrorCode.equals("ORA-00001") && 
        (err.indexOf("BISM_OBJECTS_UK1") != -1))
    {
       throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS",null);
    }
    else
    {
       JdbcAdapterExceptionHandler.throwException(p_SQLEx);
    }
  }
  catch(Exception e)
  {
     throw JdbcAdapterExceptionHandler.getBINamingException(e,null);
  }
}

  
/**
 * Does nothing.
 * @param p_Name Name
 * @param p_Ctx DirContext
*/
public final void link(Name p_Name, DirContext p_Ctx) throws NamingException
{
  // Not implemented.
}

}
