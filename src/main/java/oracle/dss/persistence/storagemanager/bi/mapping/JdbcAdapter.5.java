package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.driver.OracleResultSetMetaData;

public class JdbcAdapter implements Adapter 
{
	private boolean TRACE = false;
	
	private final Object m_dummyObject = new Object();

	private Connection m_conn;

	private SQLBuilder m_sqlBuilder;
	
	private BIStorageManagerID m_thisUserId; 

	private Hashtable m_classNamesCache;
	private Hashtable m_subjectIdToNameCache;
	private Hashtable m_subjectNameToIdCache;
	private Hashtable m_objectTypeCache;
	
	private CallableStatement m_getAttrStmt;
	
	private ErrorHandler m_errorHandler;
	
	public final Attributes getAttributes(
		BIStorageManagerID folderId, String objName, String[] attrIds)
	throws BINamingException, BINoPermissionException, BINameNotFoundException
	{
		if (TRACE && m_errorHandler != null)
			trace(null, "Entered", "getAttributes()");
		
		if ((attrIds != null) && (attrIds.length == 0))
			return new BasicAttributes();
		
		if (attrIds == null || attrIds.length > 0)
		{
			Attributes retVal = null;
			OracleResultSet rs = null;
			try
			{
				if (attrIds == null)
				{
					m_getAttrStmt.clearParameters();
					m_getAttrStmt.setBytes(1, folderId.toByteArray());
					m_getAttrStmt.setString(2, replaceStringTerminator(objName));
					m_getAttrStmt.setBytes(3, m_thisUserId.toByteArray());
					m_getAttrStmt.setBytes(4, folderId.toByteArray());
					m_getAttrStmt.setString(5, replaceStringTerminator(objName));
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Executing query",
							"getAttributes()");
					}
					rs = (OracleResultSet)m_getAttrStmt.executeQuery();
					if ((rs != null) && (rs.next())) 
						retVal = retrieveAttributes(rs, true, false);				
					rs.close();
					m_getAttrStmt.clearParameters();
					return retVal;
				}
				else if (attrIds.length > 0)
				{
					String sqlStmt = buildSQL(attrIds);
					CallableStatement cstmt = m_conn.prepareCall(sqlStmt);
					cstmt.setBytes(1, folderId.toByteArray());
					cstmt.setString(2, replaceStringTerminator(objName));
					cstmt.setBytes(3, m_thisUserId.toByteArray());
					cstmt.setBytes(4, folderId.toByteArray());
					cstmt.setString(5, replaceStringTerminator(objName));
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Executing query",
							"getAttributes()");
					}
					rs = 
						(OracleResultSet)cstmt.executeQuery(); 
					if ((rs != null) && (rs.next())) 
					{
						retVal = retrieveDynamicAttributes(rs);
					}
					cstmt.close();
					rs.close();
					return retVal;
				}
			}
			catch (SQLException sqle)
			{
				JdbcAdapterExceptionHandler.throwException(sqle);
				
			}
			finally
			{
				try
				{
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Exiting",
							"getAttributes()");
					}
					m_getAttrStmt.clearParameters();
					if (rs != null) rs.close();
				}
				catch (SQLException sqle)
				{
					throw JdbcAdapterExceptionHandler.getBINamingException(sqle, null);
				}
			}
		}
		return null;
	}

	private final Attributes retrieveDynamicAttributes(OracleResultSet rs) 
	throws SQLException 
	{
		Attributes attrs = new BasicAttributes();
		long objectTypeId = 0;
		String toStringObjId = null;
		byte objectIdBytes[] = null;
		OracleResultSetMetaData rsmd = (OracleResultSetMetaData)rs.getMetaData();
		int numCols = rsmd.getColumnCount(); 
	    for (int i = 0; i < numCols; i++)
		{
			if (rsmd.getColumnType(i + 1) == 12)
			{
				String name = rsmd.getColumnName(i + 1);				
				String value = rs.getString(i + 1);
				if (name.equals("OBJECT_NAME"))
					attrs.put(new BasicAttribute ("object_name", value));
				else if (name.equals("USER_VISIBLE"))
				{
					attrs.put(new BasicAttribute (
						"user_visible", 
						value.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false)));
				}
				else if (name.equals("TITLE"))
					attrs.put(new BasicAttribute ("title", value));
				else if (name.equals("APPLICATION"))
					attrs.put(new BasicAttribute ("application", value));
				else if (name.equals("DATABASE"))
					attrs.put(new BasicAttribute ("database", value));
				else if (name.equals("DESCRIPTION"))
					attrs.put(new BasicAttribute ("description", value));
				else if (name.equals("KEYWORDS"))
					attrs.put(new BasicAttribute ("keywords", value));
				else if (name.equals("APPLICATION_SUBTYPE1"))
					attrs.put(new BasicAttribute ("application_subtype1", value));
				else if (name.equals("COMP_SUBTYPE1"))
					attrs.put(new BasicAttribute ("comp_subtype1", value));
				else if (name.equals("COMP_SUBTYPE2"))
					attrs.put(new BasicAttribute ("comp_subtype2", value));
				else if (name.equals("COMP_SUBTYPE3"))
					attrs.put(new BasicAttribute ("comp_subtype3", value));
			}
			else if (rsmd.getColumnType(i+1) == -3)
			{
				String name = rsmd.getColumnName(i + 1);				
				byte value[] = rs.getBytes(i + 1);
				if (name.equalsIgnoreCase("object_id"))
				{
					objectIdBytes = value;
					toStringObjId = toString(value);
					if (objectTypeId != 0)
					{
						attrs.put(new BasicAttribute (
							"object_id", 
							objectTypeId + ":" + toStringObjId));
					}
				}
				else
				{
					String subjectName = 
						(String)m_subjectIdToNameCache.get(toString(value));
					if (name.equalsIgnoreCase(
						"LAST_MODIFIED_BY"))
					{
						attrs.put(new BasicAttribute(
							"modified_by", 
							subjectName));
					} 
					else
					{
						attrs.put(new BasicAttribute(
							"created_by", 
							subjectName));
					}
				}
			}
			else if (rsmd.getColumnType(i + 1) == 93)
			{
				String name = rsmd.getColumnName(i + 1);
				if (name.equalsIgnoreCase("TIME_DATE_CREATED"))
				{
					attrs.put(new BasicAttribute(
						"time_date_created", 
						new Date(rs.getTimestamp(i + 1).getTime())));
				}
				else if (name.equalsIgnoreCase("TIME_DATE_MODIFIED"))
				{
					attrs.put(new BasicAttribute(
					"time_date_modified", 
					new Date(rs.getTimestamp(i + 1).getTime())));
				}
			}
			else if (rsmd.getColumnType(i + 1) == 2)
			{
				if (rsmd.getColumnName(i + 1).equalsIgnoreCase("object_type_id"))
				{
					objectTypeId = rs.getLong(i + 1);
					String clsName = 
						(String)m_classNamesCache.get(new Long(objectTypeId));
					attrs.put(new BasicAttribute("object_type", clsName));	
					if (toStringObjId != null)
					{
						attrs.put(new BasicAttribute (
							"object_id", 
							objectTypeId + ":" + toStringObjId));
					}
				}
				else
				{
					long version = rs.getLong(i + 1); 
					attrs.put(new BasicAttribute("version", new Integer((int)version)));	
				}
			}
			else if (rsmd.getColumnType(i + 1) == 2005)
			{
			
				int charVal = 0;
				boolean retVal = false;
				char data[] = new char[20000];
				try
				{
					rsmd.getColumnName(i + 1);
					StringBuffer sb = new StringBuffer();
					Reader reader = rs.getCharacterStream(i+1);
					while (reader != null && ( (charVal = reader.read(data)) != -1))
					{
						retVal = true;
						sb.append(data, 0, charVal);
					}
					if (reader != null)
					{
						reader.close();
					}
					if (retVal == true)
					{
						attrs.put("XML", sb.toString());
					}
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			} 
			else
			{
				String colName = rsmd.getColumnName(i + 1);
				System.out.println("***PANIC : retrieveDynamicAttributes operation is ignoring attribute = " + colName + " data type = " + rsmd.getColumnType(i + 1));
			}
		}
		return attrs;
	}
	
	
	private final String buildSQL(String[] attrIds)
	{
		if (TRACE && m_errorHandler != null)
			trace(null, "Entered", "buildSQL()");
		if ((attrIds != null) && (attrIds.length != 0))
		{
			String newObjSQL = null, select = "select ";
			int numAttrs = attrIds.length;
			int sqlTypes[] = new int[numAttrs], sqlPrecisions[] = new int[numAttrs];
			for (int i = 0; i < numAttrs; i++)
			{
				if (attrIds[i].equalsIgnoreCase("user_visible")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 1;
				}
				else if (attrIds[i].equalsIgnoreCase("object_name")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 64;
				}
				else if (attrIds[i].equalsIgnoreCase("description")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 2000;
				}
				else if (attrIds[i].equalsIgnoreCase("application")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 256;
				}
				else if (attrIds[i].equalsIgnoreCase("title")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 128;
				}
				else if (attrIds[i].equalsIgnoreCase("keywords")) 
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 2000;
				}
				else if (attrIds[i].equalsIgnoreCase("database"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 256;
				}
				else if (attrIds[i].equalsIgnoreCase("application_subtype1"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 32;
				}
				else if (attrIds[i].equalsIgnoreCase("comp_subtype1"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 32;
				}
				else if (attrIds[i].equalsIgnoreCase("comp_subtype2"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 256;
				}
				else if (attrIds[i].equalsIgnoreCase("comp_subtype3"))
				{
					sqlTypes[i] = Types.VARCHAR; 
					sqlPrecisions[i] = 512;
				}
				else if (attrIds[i].equalsIgnoreCase("object_id") ||
						 attrIds[i].equalsIgnoreCase("created_by") ||
						 attrIds[i].equalsIgnoreCase("modified_by"))
				{
					sqlTypes[i] = Types.BINARY; 
					sqlPrecisions[i] = 16;
				}
				else if (attrIds[i].equalsIgnoreCase("version")) 
				{
					sqlTypes[i] = Types.NUMERIC; 
					sqlPrecisions[i] = 6;
				}
				else if (attrIds[i].equalsIgnoreCase("object_type")) 
				{
					sqlTypes[i] = Types.NUMERIC; 
					sqlPrecisions[i] = 5;
				}					
				else if (attrIds[i].equalsIgnoreCase("time_date_created") ||
						 attrIds[i].equalsIgnoreCase("time_date_modified")) 
				{
					sqlTypes[i] = Types.DATE; 
					sqlPrecisions[i] = -1;
				}
				else
				{
					// XML and unknown ids are not added to the select list
					continue;
				}
				if (attrIds[i].equalsIgnoreCase("modified_by"))
					select = select + "last_modified_by"; 					
				else if (attrIds[i].equalsIgnoreCase("object_type"))
				{
					select = select + "object_type_id"; 									
				}
				else
				{
					select = select + attrIds[i]; 					
				}
				if (i + 1 < numAttrs) 
					select = select + " , "; 	
			}
			
			if (select != null)
				select = select + " from bism_objects where 'y' = bism_core.check_get_attrs_access(?,?,?) and user_visible = 'Y' and folder_id = ? and object_name = ? ";
			
			return select;
		}
		return null;
	}

	public final void modifyAttributes(
		BIStorageManagerID subjectId, String objName, 
		ModificationItem[] attrs)
	throws
		BINameAlreadyBoundException, BINameNotFoundException, 
		BINoPermissionException, BINamingException,
		BIInvalidAttributesException 
	{
		CallableStatement modifyAttrsStmt = null;
		try
		{
			if (TRACE && m_errorHandler != null)
				trace(null, "Entered", "modifyAttributes()");
				
			if (attrs == null)
			{
				throw JdbcAdapterExceptionHandler.getBINamingException(
					"JDBC_MOD_ITEMS_CANT_BE_NULL", null);
			}
			if ((attrs == null) || (attrs.length != 0))
			{
				String select=null;
				Hashtable hashTable = new Hashtable();
				boolean tempValue = true; 
				StringBuffer modifyAttrsSQL = 
					new StringBuffer(
						m_sqlBuilder.getModifyAttrsPreSQL());
				modifyAttrsSQL.append("update bism_objects set ");
				for (int i = 0; i < attrs.length; i++)
				{
					int modType = attrs[i].getModificationOp();
					if (modType == DirContext.ADD_ATTRIBUTE)
					{
						throw JdbcAdapterExceptionHandler.getBINamingException(
							"JDBC_OPERATION_NOT_SUPPORTED",
							new Object[]{"DirContext.ADD_ATTRIBUTE"},
							null);
					}
					else if (modType == DirContext.REMOVE_ATTRIBUTE)
					{
						throw JdbcAdapterExceptionHandler.getBINamingException(
							"JDBC_OPERATION_NOT_SUPPORTED",
							new Object[]{"DirContext.REMOVE_ATTRIBUTE"},
							null);
					}
					Attribute attr = attrs[i].getAttribute();
					switch (attr.size())
					{
						case 0:
							throw JdbcAdapterExceptionHandler.getBINamingException(
								"JDBC_MOD_VAL_NOT_SUPPLIED",
								new Object[]{attr.getID()},
								null);
						case 1:
							if (hashTable.get(attr.getID()) == null)
								hashTable.put(attr.getID(), m_dummyObject);
							else
							{
								throw JdbcAdapterExceptionHandler.getBINamingException(
									"JDBC_ATTRB_INSERTED_MULT",
									new Object[]{attr.getID()},
									null);
							}
							String attrVal = getAttributeValue(attr);
							if (attr.getID().equals("object_type"))
							{
								modifyAttrsSQL.append("object_type_id = " + attrVal);
							}
							else
							{
								modifyAttrsSQL.append(attr.getID() + " = " + attrVal);
							}
							break;
						default :
							throw JdbcAdapterExceptionHandler.getBINamingException(
								"JDBC_MULTVALS_SUPPLIED",
								new Object[]{attr.getID()},
								null);
					}
					//Append "," after each iteration, except for last.
					if (i + 1 < attrs.length)
						modifyAttrsSQL.append(" , ");
				}
				
				modifyAttrsSQL.append(" , " + m_sqlBuilder.getModifyAttrsPostSQL());
				select = modifyAttrsSQL.toString();
				
				try
				{
					modifyAttrsStmt = m_conn.prepareCall(select);
					modifyAttrsStmt.setBytes(1, subjectId.toByteArray());
					modifyAttrsStmt.setString(2, objName);
					modifyAttrsStmt.setBytes(3, m_thisUserId.toByteArray());
					modifyAttrsStmt.setLong(4, 1);
					modifyAttrsStmt.setBytes(5, m_thisUserId.toByteArray());
					modifyAttrsStmt.setBytes(6, subjectId.toByteArray());
					modifyAttrsStmt.setString(7, objName);
					modifyAttrsStmt.registerOutParameter(8, Types.NUMERIC);
					if (TRACE && m_errorHandler != null)
					{
						trace(null,
							"Executing update",
							"modifyAttributes()");
					}
					if (modifyAttrsStmt.executeUpdate() > 0)
						m_conn.commit();
					int errorFromSP = modifyAttrsStmt.getInt(8); 
					String errorDesc = null;
					switch (errorFromSP)
					{
						case 0:
							errorDesc = "no errors";
							break;
						case 1:
							errorDesc = "Parent folder not found";
							throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_PARENT_FOLDER_NOT_FOUND" , null);
						case 2:
							errorDesc = "Insufficient privileges for folder";
							throw JdbcAdapterExceptionHandler.getBINoPermissionException("JDBC_INSUFF_PRIVS" , null);
						case 3:
							errorDesc = "Object not found";
							throw JdbcAdapterExceptionHandler.getBINameNotFoundException("JDBC_OBJ_NOT_FOUND" , null);
					}	
				}
				finally
				{
					if (TRACE && m_errorHandler != null)
						trace(null, "Exiting", "modifyAttributes()");
					if (modifyAttrsStmt != null)
						modifyAttrsStmt.close();
					if (hashTable != null)
						hashTable.clear();
				}
			}
		}
		catch (SQLException sqle)
		{
			String sqlErroMessage = sqle.getMessage();
			StringTokenizer st = new StringTokenizer (sqlErroMessage, ":");
			String oraErrorNumber = "";
			if (st.hasMoreTokens())
				oraErrorNumber = st.nextToken();
			if (oraErrorNumber.equals("ORA-00001"))
			{
				if (sqlErroMessage.indexOf("BISM_OBJECTS_UK1") != -1)
					throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS" , null);
			}
			JdbcAdapterExceptionHandler.throwException(sqle);
		}
		catch (NamingException ne)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
		}
		catch (Exception e)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		}
	}
	
	
	private final String getAttributeValue(Attribute attr) 
	throws BINamingException, BIInvalidAttributesException, Exception
	{
		String attrId = attr.getID();
		String retVal = null;
		if (attrId.equals("time_date_created"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"time_date_created"},
				null);
		}
		else if (attrId.equals("time_date_modified"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"time_date_modified"},
				null);
		}
		else if (attrId.equals("object_id"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"object_id"},
				null);
		}
		else if (attrId.equals("modified_by"))
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(
				"JDBC_CANT_MODIFY_ATTRB",
				new Object[]{"modified_by"},
				null);
		}
		else if (attrId.equals("object_type"))
		{
			String objTypeVal = (String)attr.get();
			Long objectTypeId = 
				(Long)m_objectTypeCache.get(objTypeVal);
			if (objectTypeId == null)
			{
				throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException(
					"JDBC_INVALID_ATTRB_VAL",
					new Object[]{objTypeVal, "object_type"},
					null);
			}
			retVal = objectTypeId.toString();
		}
		else if (attrId.equals("object_name") ||
				 attrId.equals("application") ||
				 attrId.equals("database") ||
				 attrId.equals("description") ||
				 attrId.equals("keywords") ||
				 attrId.equals("title") ||
				 attrId.equals("application_subtype1") ||
				 attrId.equals("comp_subtype1") ||
				 attrId.equals("comp_subtype2") ||
				 attrId.equals("comp_subtype3"))
		{
			String tempValue = (String)attr.get();
			retVal = 
				"'" + replaceStringTerminator((String)attr.get()) + "'";
		}
		else if (attrId.equals("user_visible"))
		{
			Boolean tempValue = (Boolean)attr.get();
			retVal = tempValue.booleanValue() == false ? "N" :  "Y";
		}
		else if (attrId.equals("version"))
		{
			int tempValue = ((Integer)attr.get()).intValue();
			retVal = ((Integer)attr.get()).toString();
		}
		else if (attrId.equals("created_by"))
		{
			String tempValue = (String)attr.get();
			retVal = 
				(String)m_subjectNameToIdCache.get(tempValue);
		}
		else if ("XML".equalsIgnoreCase(attrId))
		{
			retVal = (String)attr.get();
		}
		else
			System.out.println("Attribute not recognized"); 
		return retVal;
	}
	
}
