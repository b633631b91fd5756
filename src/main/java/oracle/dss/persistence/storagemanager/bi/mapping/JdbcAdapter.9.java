package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Adapter that reads stored objects and folders and edits their access entries through prepared
 * and callable statements on one JDBC connection, acting as the user in m_thisUserId.
 */
public class JdbcAdapter implements Adapter {

	private boolean TRACE = false;
	private Connection m_conn;
	private BIStorageManagerID m_thisUserId;
	private Hashtable m_subjectIdToNameCache;
	private Hashtable m_subjectNameToIdCache;
	private Hashtable m_objectTypeCache;
	private OraclePreparedStatement m_getObjectStmt, m_getFolderStmt;
	private OracleCallableStatement m_addEntriesStmt;
	private ArrayDescriptor m_arrayDescriptor;
	private StructDescriptor m_structDescriptor;
	private OracleCallableStatement m_removeEntriesStmt;
	private ErrorHandler m_errorHandler;

	public final Object getObject(String uniqueId) throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		
		if(TRACE && m_errorHandler != null)
			trace(null, "Entered", "getObject()");
		try
		{
			// The unique id must look like "<type>:<id>", e.g. "100:abc" picks the folder
			// statement with id "abc"; a non-numeric type ends up as a BINamingException.
			StringTokenizer tokens = new StringTokenizer(uniqueId, ":");
			long objtype = Long.valueOf(tokens.nextToken()).longValue();
			String id = tokens.nextToken();
			OraclePreparedStatement prepStmt = null;
			// Type id 100 denotes a folder.
			if(objtype == 100L)
				prepStmt = m_getFolderStmt;
			else
				prepStmt = m_getObjectStmt;
			
			prepStmt.clearParameters();
			// The same id fills the first two parameters; the third is always the current user's
			// id.
			prepStmt.setString(1, id);
			prepStmt.setString(2, id);
			prepStmt.setBytes(3, m_thisUserId.toByteArray());
			Object ret = executeGetObject(prepStmt, (objtype == 100L), id);
			
			return ret;
		}
		catch(SQLException se)
		{
			// The text before the first colon of the message is taken as the Oracle error code;
			// ORA-01436 (CONNECT BY loop) is reported as a circular reference.
			String errCode = se.getMessage();
			StringTokenizer tokens = new StringTokenizer(errCode, ":");
			String oraErrCode = "";
			if(tokens.hasMoreTokens())
				oraErrCode = tokens.nextToken();
			if(oraErrCode.equals("ORA-01436"))
			{
				BICannotProceedException bie = JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", se);
				throw bie;
			}
			else 
				JdbcAdapterExceptionHandler.throwException(se);
		} 
		catch(NumberFormatException nfe)
		{
			BINamingException bine = JdbcAdapterExceptionHandler.getBINamingException(nfe, null);
			throw bine;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "getObject()");
		}
		// Reached only when the exception handler returns without throwing; the caller then gets
		// null.
		return null;
	}

	public final Object getObject(BIStorageManagerID id) throws BICannotProceedException, BINamingException, BINoPermissionException, BINameNotFoundException {
		
		if(TRACE && m_errorHandler != null)
			trace(null, "Entered", "getObject()");
		try
		{
			long objtype = id.getType();	// Get object type.
			OraclePreparedStatement prepStmt = null;
			// Type id 100 denotes a folder.
			if(objtype == 100L)
				prepStmt = m_getFolderStmt;
			else
				prepStmt = m_getObjectStmt;
			
			String bin = id.toId();
			prepStmt.clearParameters();
			prepStmt.setBytes(1, id.toByteArray());
			prepStmt.setBytes(2, id.toByteArray());
			prepStmt.setBytes(3, m_thisUserId.toByteArray());
			Object ret = executeGetObject(prepStmt, (objtype == 100L), bin);
			
			return ret;
		}
		catch(SQLException se)
		{
			String errCode = se.getMessage();
			StringTokenizer tokens = new StringTokenizer(errCode, ":");
			String oraErrCode = "";
			if(tokens.hasMoreTokens())
				oraErrCode = tokens.nextToken();
			if(oraErrCode.equals("ORA-01436"))
			{
				BICannotProceedException bin = JdbcAdapterExceptionHandler.getBICannotProceedException("getObject()", "CIRCULAR_REFERENCE", se);
				throw bin;
			}
			else 
				JdbcAdapterExceptionHandler.throwException(se);
		} 
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "getObject()");
		}
		return null;
	}

	/**
	 * Folder queries yield a BIStorageManagerID from the first row; other queries yield the
	 * StateAgent whose id matches objID, with its container/containee links attached.
	 */
	private final Object executeGetObject(OraclePreparedStatement stmt, boolean isFolderObject, String objID)
		throws BINamingException, BINoPermissionException, BINameNotFoundException {
		OracleResultSet rs = null;
		try
		{
			Object ledger = null;
            if (stmt == null)
                return null;

			if(TRACE && m_errorHandler != null)
				trace(null, "Executing query", "executeGetObject()");
			rs = (OracleResultSet)stmt.executeQuery();
			boolean isFolder = false;
			Hashtable stateObjects = new Hashtable();
			// We use a map when retrieving sets.
			Map containerContaineeIds = new Map();
			Hashtable aggregateInfo = new Hashtable();
			
			// For folders the loop ends after the first row, because isFolder is set as soon as a
			// row is read.
			while(!isFolder && rs != null && rs.next())
			{
				// If we have reached this point and the id type was folder, then set isFolder to true. 
				// Otherwise, it is a set.
				if(isFolderObject)
					isFolder = true;
				
				Attributes attrs = retrieveAttributes(rs, !isFolderObject, true);
				if(attrs != null)
				{
					try
					{
						if(attrs.get("object_type").get().equals("Folder"))
						{
							// First create the BIStorageManager ID of this object to be returned.
							Long objTypeID = (Long)m_objectTypeCache.get(attrs.get("object_type").get());
							String objId = (String)attrs.get("object_id").get();
							if(objId != null )
							{
								StringTokenizer tokens =  new StringTokenizer(objId, ":");
								// Skip the type id.
								tokens.nextToken();
								// In folder rows column 22 holds the full path; in other rows the
								// same column holds the container id.
								String fullPath = ((OracleResultSet)rs).getString(22);
								String binc = (String)attrs.get("object_name").get();
								BIStorageManagerID bin = new BIStorageManagerID(binc, toByteArray(tokens.nextToken()),
																objTypeID.longValue());
								bin.setObjectFullName(fullPath);
								ledger = bin;
							}
						}
						else {
							if (isFolderObject)
								System.out.println("***PANIC : Assumed folder, but object_type_id does not represent folder");

							String fullPathName = null;
							// Set the object's full path name.
							fullPathName = ((OracleResultSet)rs).getString(25);
							if (fullPathName != null)
								attrs.put("obj_fullpath_name", fullPathName);

							// We need to construct a StateAgentImpl.
							StateAgentImpl stateAgentImpl = new StateAgentImpl();
							stateAgentImpl.setAttributes(attrs);
							// The XML may be absent, so the exception is suppressed.
							String xmlSet = null;
							// A missing XML attribute leaves the stream null instead of failing
							// the whole read.
							try
							{
								xmlSet = (String)attrs.remove("XML").get();
							}
							catch (Exception e)
							{
								xmlSet = null;
							}
							stateAgentImpl.setXMLStream(xmlSet);
							String objectBin = (String)attrs.get("object_id").get();
							StringTokenizer tokens = new StringTokenizer(objectBin, ":");
							// Skip the type id.
							tokens.nextToken();
							String binc = tokens.nextToken();
							// Keyed by the part after the type, so the container/containee ids
							// below and objID can find the agent.
							stateObjects.put(binc, stateAgentImpl);
						}
					}
					catch(NamingException ne)
					{
						throw ne;
					}
				}
				if(!isFolderObject)
				{
					byte[] containerId = ((OracleResultSet)rs).getBytes(22);
					byte[] containeeId = ((OracleResultSet)rs).getBytes(23);
					long aggregate_type = ((OracleResultSet)rs).getLong(24);
					String containerid = toString(containerId);
					String containeeid = toString(containeeId);
					// The key is "container:containee"; it is stored even when an id is null, but
					// only complete pairs are linked below.
					aggregateInfo.put(containerid+":"+containeeid, new Long(aggregate_type));
					if(containerid != null && containeeid != null)
					{
						containerContaineeIds.put(containerid, containeeid);
					}
					else
						System.out.println("***PANIC : Containee and Container Ids cannot be null");
				}
			}
			
			if(!isFolderObject)
			{
				// The keys of this map are container ids and its values are containee ids; the two
				// enumerations are walked in step.
				Enumeration containers = containerContaineeIds.elements();
				Enumeration containees = containerContaineeIds.keys();
				while(containers.hasMoreElements() )
				{
					String containerId = (String)containees.nextElement();
					String containeeId = (String)containers.nextElement();
					// Get the container and containee for the ids.
					StateAgentImpl parent = (StateAgentImpl)stateObjects.get(containerId);
					StateAgentImpl child = (StateAgentImpl)stateObjects.get(containeeId);
					StateAggregateImpl stateAggregate = new StateAggregateImpl();
					stateAggregate.setParent(parent);
					stateAggregate.setChild(child);
					Long aggregateType = (Long)aggregateInfo.get(containerId+":"+containeeId);
					if(aggregateType != null)
						stateAggregate.setAggregateInfo(aggregateType.intValue());
					// A link whose container was not returned by the query is dropped.
					if(parent != null)
						parent.addAggregate(stateAggregate);
				}
				// For getObject(String) objID is the id part of "<type>:<id>"; for
				// getObject(BIStorageManagerID) it is toId().
				ledger = (StateAgent)stateObjects.get(objID);
				stateObjects.clear();
				stateObjects = null;
			}
			rs.close();
			return ledger;
		}
		catch (SQLException se)
		{
			JdbcAdapterExceptionHandler.throwException(se);
		}
		catch(NamingException ne)
		{
			BINamingException bin = JdbcAdapterExceptionHandler.getBINamingException(ne, null);
			throw bin;
		}
		catch(Exception e)
		{
			BINamingException bin = JdbcAdapterExceptionHandler.getBINamingException(e, null);
			throw bin;
		}
		return null;
	}

	public final boolean addEntries(BIStorageManagerID anxBIStorageManagerID, Vector avPermissions, boolean abRecursive)
			throws BINamingException, BINoPermissionException, BINameNotFoundException {
		try
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Entered", "addEntries()");
			// A null or empty list returns false without touching the database.
			if(avPermissions == null || avPermissions.size() == 0)
				return false;
			
			// Both descriptors are created once per adapter and shared by addEntries and
			// removeEntries.
			if(m_arrayDescriptor == null)
				m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);
			if(m_structDescriptor == null)
				m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);
			// Now create the array.
			m_addEntriesStmt.clearParameters();
			m_addEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_ACL_OBJ_T");
			((OraclePreparedStatement)m_addEntriesStmt).setBytes(2, anxBIStorageManagerID.toByteArray());
			Object[] objs = new Object[avPermissions.size()];
			// Each struct holds the subject name, the privilege value and an empty third slot; the
			// returned structs carry a subject id in that slot.
			Object[] structObjs = new Object[3];
			for(int i=0;i<avPermissions.size();i++)
			{
				AclEntry entry = (AclEntry)avPermissions.elementAt(i);
				String subject= entry.getUser().getName();
				int permission = entry.getPrivilege().getValue();
				structObjs[0] = subject;
				structObjs[1] = new Integer(permission);
				structObjs[2] = null;
				objs[i] = new STRUCT(m_structDescriptor, m_conn, structObjs);
			}
			ARRAY array = new ARRAY(m_arrayDescriptor, m_conn, objs);
			((OraclePreparedStatement)m_addEntriesStmt).setARRAY(3, array);
			((OraclePreparedStatement)m_addEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
			((OraclePreparedStatement)m_addEntriesStmt).setString(5, abRecursive ? "Y" : "N");
			((OraclePreparedStatement)m_addEntriesStmt).setString(6, "Y");
			((OraclePreparedStatement)m_addEntriesStmt).execute();
			// Each returned entry refreshes both subject caches, id to name and name to id,
			// whichever exist.
			ARRAY a = (ARRAY)m_addEntriesStmt.getObject(1);
			Object[] x = (Object[])a.getArray();
			for(int i=0;i<x.length;i++)
			{
				STRUCT b = (STRUCT)x[i];
				Object[] y = b.getAttributes();
				String subject = null;
				byte[] bytevalue = null;
				Object errorobj = null;
				subject = (String)y[0];
				bytevalue = (byte[])y[2];
				if(m_subjectIdToNameCache != null)
					m_subjectIdToNameCache.put(toString(bytevalue), subject);
				if(m_subjectNameToIdCache != null)
					m_subjectNameToIdCache.put(subject, toString(bytevalue));
			}
			// The commit runs only after every step above has succeeded; any exception leaves it
			// out.
			m_conn.commit();
			return true;
		}
		catch(SQLException se)
		{
			JdbcAdapterExceptionHandler.throwException(se);
			// Reached only when the exception handler returns instead of throwing.
			return false;
		}
		catch(Exception e)
		{
			BINamingException bie = JdbcAdapterExceptionHandler.getBINamingException(e, null);
			throw bie;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "addEntries()");
		}
	}

	public final boolean removeEntries(BIStorageManagerID anxBIStorageManagerID, Vector avPermissions, boolean abRecursive)
			throws BINamingException, BINoPermissionException, BINameNotFoundException {
		boolean success = false;
		try
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Entered", "removeEntries()");
			if(avPermissions == null || avPermissions.size() == 0)
				return success;
			
			if(m_arrayDescriptor == null)
				m_arrayDescriptor = ArrayDescriptor.createDescriptor("BISM_ACL_OBJ_T", m_conn);

			if(m_structDescriptor == null)
				m_structDescriptor = StructDescriptor.createDescriptor("BISM_ACL_OBJ", m_conn);
			// Now create the array.
			
			m_removeEntriesStmt.clearParameters();
			// Unlike addEntries, the out parameter here is a character array, and each element is
			// logged as an error text.
			m_removeEntriesStmt.registerOutParameter(1, Types.ARRAY, "BISM_CHARARRAY_T");
			((OraclePreparedStatement)m_removeEntriesStmt).setBytes(2, anxBIStorageManagerID.toByteArray());
			
			Object[] objs = new Object[avPermissions.size()];
			Object[] structObjs = new Object[3];
			
			for(int i=0;i<avPermissions.size();i++)
			{
				AclEntry entry = (AclEntry)avPermissions.elementAt(i);
				String subject= entry.getUser().getName();
				entry.getPrivilege().getValue();
				structObjs[0] = subject;
				// Removal always sends privilege 0, whatever privilege the entry carries.
				structObjs[1] = new Integer(0);
				structObjs[2] = null;
				objs[i] = new STRUCT(m_structDescriptor, m_conn, structObjs);
			}
			ARRAY array = new ARRAY(m_arrayDescriptor, m_conn, objs);
			((OraclePreparedStatement)m_removeEntriesStmt).setARRAY(3, array);
			((OraclePreparedStatement)m_removeEntriesStmt).setBytes(4, m_thisUserId.toByteArray());
			((OraclePreparedStatement)m_removeEntriesStmt).setString(5, abRecursive ? "Y" : "N");
			((OraclePreparedStatement)m_removeEntriesStmt).setString(6, "Y");
			((OraclePreparedStatement)m_removeEntriesStmt).execute();
			ARRAY a = (ARRAY)m_removeEntriesStmt.getObject(1);
			Object[] x = (Object[])a.getArray();
			
			// Returned entries are only logged; the removal is still committed and true is
			// returned.
			if(m_errorHandler != null)
			{
				for(int i=0;i<x.length;i++)
					log(null, "Error Occured in RemoveEntries ["+x[i]+"]", "remooveEntries()");
			}
			
			m_conn.commit();
			return true;
		}
		catch(SQLException se)
		{
			JdbcAdapterExceptionHandler.throwException(se);
			return false;
		}
		catch(Exception e)
		{
			BINamingException bie = JdbcAdapterExceptionHandler.getBINamingException(e, null);
			throw bie;
		}
		finally
		{
			if(TRACE && m_errorHandler != null)
				trace(null, "Exiting", "removeEntries()");
		}
	}
}
