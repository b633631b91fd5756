package oracle.dss.persistence.storagemanager.bi.mapping;

import java.io.StringReader;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Binds agent attributes onto reused Oracle statements. JDBC parameters keep their values until
 * rebound, so each save must bind every column it needs.
 */
public class JdbcAdapter implements Adapter
{
	/** user/session id */
	private	BIStorageManagerID	m_thisUserId = null;

	// Statement for saving aggregates
	private OraclePreparedStatement m_saveAggregatesStmt = null;
	private OraclePreparedStatement	m_objectSaveStmt = null;
	private Hashtable m_objectTypeCache = null;

	/**
	 * Sets the attributes of the <code>CallableStatement</code> object
     * for update/insert objects table.
     * <li>This method assumes existence of Attributes object is complete
     *     list of DB attributes
     * <li>If Attribute not exist in DB at time of insert, then
     *     sets default values for the the column
     * <p>
	 * @param callableStatement		CallableStatement obj
	 * @param fromId				ID, BIStorageManagerID
	 * @param objName				object name, used on insert
	 * @param isInsert				Flag, true - insert
	 * @param attrs					attributes to write
	 *
	 * @throws BINameAlreadyBoundException if the name is already bound
	 * @throws BINamingException	if an attribute value cannot be read
	 * @throws SQLException			if SQLException occurs
	*/
	protected final void setAttributes(
		OracleCallableStatement	callableStatement,
		BIStorageManagerID		fromId,
		String					objName,
		boolean					isInsert,
		Attributes				attrs) throws BINameAlreadyBoundException,
												BINamingException,
												SQLException
	{
		Attribute	attribute = null;
		String 		attribVal = null;

		try
		{
			// Parameters are bound only on insert: the ID goes to 1 and 4, and the session user to
			// 2, 5 and 6. On update, attributes are still read and cast, so a wrongly typed value
			// still throws, but nothing is bound.
			if (isInsert)
			{
				// ID
				((OraclePreparedStatement)callableStatement).setBytes(1, fromId.toByteArray());
				((OraclePreparedStatement)callableStatement).setBytes(4, fromId.toByteArray());

				// Created By
			 	((OraclePreparedStatement)callableStatement).setBytes(2, m_thisUserId.toByteArray());

				// Modified By
 				((OraclePreparedStatement)callableStatement).setBytes(5, m_thisUserId.toByteArray());

				// Owner
 				((OraclePreparedStatement)callableStatement).setBytes(6, m_thisUserId.toByteArray());
			}
			// Application
			if ((attrs != null) && ((attribute = attrs.get("application")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(9, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(9, null);
			}
			// Database
			if ((attrs != null) && ((attribute = attrs.get("database")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(10, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(10, null);
			}
			// Description
			if ((attrs != null) && ((attribute = attrs.get("description")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(11, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(11, null);
			}
			// KeyWords
			if ((attrs != null) && ((attribute = attrs.get("keywords")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(12, attribVal);
			}
			else
			{
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(12, null);
			}

			// Object name
			if (isInsert && (objName != null))
			{
				((OraclePreparedStatement)callableStatement).setString(7, objName);
			}
			else if (!isInsert &&
				(attrs != null) && ((attribute = attrs.get("object_name")) == null))
			{
				int rand = (int)(Math.random()*100000000);
				Integer tempNum = new Integer(rand);
			}
			else
			{
				attribVal = (String)attribute.get();
			}

			// Modified By
			if ((attrs != null) && ((attribute = attrs.get("modified_by")) != null))
				attribVal = (String)attribute.get();

			// Title
			if ((attrs != null) && ((attribute = attrs.get("title")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(8, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(8, null);

			// Version
			if ((attrs != null) && ((attribute = attrs.get("version")) != null))
			{
				// Version must be an Integer and is bound as a long. When absent on insert, -1 is
				// stored.
				Integer versionVal = (Integer)attribute.get();

				if (isInsert)
					((OraclePreparedStatement)callableStatement).setLong(3, versionVal.intValue());
			}
			else if (isInsert)
			{
				((OraclePreparedStatement)callableStatement).setLong(3, -1);
			}

			// Created By
			if ((attrs != null) && ((attribute = attrs.get("created_by")) != null))
			{
			}

			// Object Type ID
			if ((attrs != null) && ((attribute = attrs.get("object_type_id")) != null))
				attribVal = (String)attribute.get();

			// User Visible
			if ((attrs != null) && ((attribute = attrs.get("user_visible")) != null))
			{
				Boolean userVis = (Boolean) attribute.get();
			}

			// Application Subtype 1
			if ((attrs != null) &&
				((attribute = attrs.get("application_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(13, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(13, null);

			// Component Subtype 1
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(14, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(14, null);

			// Component Subtype 2
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype2")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(15, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(15, null);

			// Component Subtype 3
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype3")) != null))
			{
				attribVal = (String)attribute.get();
				if (isInsert)
					((OraclePreparedStatement)callableStatement).setString(16, attribVal);
			}
			else if (isInsert)
				((OraclePreparedStatement)callableStatement).setString(16, null);
		}
		catch (SQLException e)
		{
			// SQL errors pass through unchanged. Only NamingException from Attribute.get() is
			// wrapped as a BINamingException.
			throw e;
		}
		catch (NamingException e)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        }
	}


	/**
     * Sets agent attributes to its persistent form, saves the object row
     * and its aggregate row.
     * <p>
	 * @param objectId			ID, BIStorageManagerID
	 * @param stateAgent		StateAgent
	 * @param isInsert			Flag, true - insert
	 * @param idBytes			ID of the object as bytes
	 * @param parentId			parent ID as bytes
	 * @param now				creation/modification time
	 * @param largeXmlMap		collects agents whose XML is longer than 32500 chars
	 * @param level				aggregate level
	 *
	 * @throws BINameAlreadyBoundException if the object already exists
	 * @throws BICannotProceedException if the ID or object type is missing or the relation exists
	 * @throws BINamingException	if retrieval or storage of the agent is not possible
	 * @throws SQLException			if SQLException occurs
	*/
	private final void setObjectAttributes(
		BIStorageManagerID		objectId,
		StateAgent				stateAgent,
		boolean					isInsert,
		byte[]					idBytes,
		byte[]					parentId,
		Timestamp				now,
		Hashtable				largeXmlMap,
		int						level) throws BINameAlreadyBoundException,
											BICannotProceedException,
											BINamingException,
											SQLException
	{
		Attribute 	attribute = null;
		boolean		displayNameSpecified = false;
		boolean		sysGenStr = false;
		Object	attribVal = null;
		Object attribKey = null;

		try
		{
			Attributes attrs = stateAgent.getAttributes();

			// Checked before any parameter is bound, so a missing ID leaves the statement
			// untouched by this call.
			if (objectId == null)
			{
				throw JdbcAdapterExceptionHandler.getBICannotProceedException(
								"setObjectAttributes()",
								"FID_NOT_SPECIFIED_IN_BIND", null);
			}
			// Object ID

			m_objectSaveStmt.setBytes(1, objectId.toByteArray());

			// Created By
			m_objectSaveStmt.setBytes(2, m_thisUserId.toByteArray());

			// ID
			m_objectSaveStmt.setBytes(10, objectId.toByteArray());

			// With null idBytes, parameter 8 is not bound here and keeps whatever the reused
			// statement held before.
			if (idBytes != null)
				m_objectSaveStmt.setBytes(8, idBytes);

			m_objectSaveStmt.setBytes(9, parentId);

			// Owner
			m_objectSaveStmt.setBytes(11, m_thisUserId.toByteArray());

			// Modified By
			m_objectSaveStmt.setBytes(12, m_thisUserId.toByteArray());

			// Now (created on)
			m_objectSaveStmt.setTimestamp(6, now);
			// Both timestamp columns get the same instant, on update as well as insert.
			m_objectSaveStmt.setTimestamp(7, now);

			// XML Stream
			String xmlString = stateAgent.getXMLStream();

			if (xmlString != null)
			{
				// Strings up to 32500 chars are streamed whole; longer ones are cut to 32500 and
				// the agent is put in largeXmlMap. For example, 40000 chars streams 32500 here and
				// leaves 7500 to be written from the map. largeXmlMap may only be null when no XML
				// exceeds the limit.
				if (xmlString.length() <= 32500)
					m_objectSaveStmt.setCharacterStream(19, new StringReader(xmlString),
						xmlString.length());
				else
				{
					// only the first 32500 chars go in here, the agent is kept for the rest
					m_objectSaveStmt.setCharacterStream(19, new StringReader(xmlString),
						32500);

					largeXmlMap.put(toString(idBytes), stateAgent);
				}
			}
			else
			{
				// A null XML stream still binds parameter 19, as an empty reader of length 0, so
				// the reused statement never keeps a previous object's XML.
				m_objectSaveStmt.setCharacterStream(19, new StringReader(new String("")), 0);
			}

			// User Visible
			if ((attrs != null) && ((attribute = attrs.get("user_visible")) != null))
			{
				// On insert, a true value binds "Y" and marks the display name as given. On
				// update, a true value binds nothing to parameter 3 in this call, and
				// displayNameSpecified stays false.
				Boolean userVis = (Boolean) attribute.get();
				if (userVis.booleanValue())
				{
					if (isInsert)
					{
						m_objectSaveStmt.setString(3, "Y");
						displayNameSpecified = true;
					}
				}
				else
				{
					m_objectSaveStmt.setString(3, "N");
					displayNameSpecified = false;
				}
			}
			else if (isInsert)
			{
				m_objectSaveStmt.setString(3, "Y");
				displayNameSpecified = true;
			}
			else
			{
				m_objectSaveStmt.setString(3, "N");
				displayNameSpecified = false;
			}

			// Application
			if ((attrs != null) && ((attribute = attrs.get("application")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(15, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(15, null);
			}

			// Database
			if ((attrs != null) && ((attribute = attrs.get("database")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(16, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(16, null);
			}

			// Description
			if ((attrs != null) && ((attribute = attrs.get("description")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(17, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(17, null);
			}

			// KeyWords
			if ((attrs != null) && ((attribute = attrs.get("keywords")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(18, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(18, null);
			}

			// Object Name
			if ((attrs != null) && ((attribute = attrs.get("object_name")) != null))
			{
				attribVal = (String)attribute.get();
				// An object that is not shown to users never keeps its own name. Column 13 gets
				// "SYS-" plus the ID string, so the name stays unique per ID.
				if (!displayNameSpecified)
				{
					attribVal = new StringBuffer("SYS-").append(toString(idBytes)).toString();
					sysGenStr = true;
				}

				m_objectSaveStmt.setString(13, (String)attribVal);
			}
			else
			{
				// With no object_name at all, the same "SYS-" name is bound whether or not the
				// object is visible.
				attribVal = new StringBuffer("SYS-").append(toString(idBytes)).toString();
				m_objectSaveStmt.setString(13, (String)attribVal);
				sysGenStr = true;
			}

			// Modified By
			if ((attrs != null) && ((attribute = attrs.get("modified_by")) != null))
			{
			}

			// Title
			if ((attrs != null) && ((attribute = attrs.get("title")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(14, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(14, null);
			}

			// Version
			if ((attrs != null) && ((attribute = attrs.get("version")) != null))
			{
				Integer versionVal = (Integer)attribute.get();
				m_objectSaveStmt.setLong(5, versionVal.intValue());
			}
			else
			{
				m_objectSaveStmt.setLong(5, -1);
			}

			// Created By
			if ((attrs != null) && ((attribute = attrs.get("created_by")) != null))
			{
				attribVal = (String)attribute.get();
			}

			// Object Type
			if ((attrs != null) && ((attribute = attrs.get("object_type")) != null))
				attribVal = (String)attribute.get();
			else
			{
				// object_type is required. It must also be a key of m_objectTypeCache, which maps
				// type names to Long type IDs. That cache must be filled before any save.
				System.out.println("\n\n***PANIC : OBJECT_TYPE not specified, integrity check will fail\n\n");

				throw JdbcAdapterExceptionHandler.getBICannotProceedException("JDBC_ATTRB_NOT_SPECIFIED",
							new Object[] {"object_type"}, null);
			}

			// The lookup key is the object_type value just read into attribVal, so nothing may
			// reassign attribVal between these lines.
			Long objTypeVal = (Long) m_objectTypeCache.get(attribVal);

			if (objTypeVal == null)
			{
				throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException(
							"JDBC_INVALID_ATTRB_VAL",
							new Object[] {attribVal, "object_type"},
							null);
			}
			else
			{
				m_objectSaveStmt.setLong(4, objTypeVal.longValue());
			}

			// Application Subtype 1
			if ((attrs != null) &&
				((attribute = attrs.get("application_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(20, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(20, null);
			}

			// Component Subtype 1
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype1")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(21, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(21, null);
			}

			// Component Subtype 2
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype2")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(22, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(22, null);
			}

			// Component Subtype 3
			if ((attrs != null) && ((attribute = attrs.get("comp_subtype3")) != null))
			{
				attribVal = (String)attribute.get();
				m_objectSaveStmt.setString(23, (String)attribVal);
			}
			else
			{
				m_objectSaveStmt.setString(23, null);
			}

			// The counter moves only after the update succeeds, because a failed execute throws
			// before it.
			m_objectSaveStmt.executeUpdate();

			setSaveObjectCount();

			// Each save writes one aggregate row, after the object row. On insert the parent
			// column gets the bytes of "0" in the platform charset. On update it gets parentId.
			// level is bound as given in both cases.
			if (isInsert)
			{
				// Parameter order for the aggregate row is parent, child, level, matching the
				// update branch below.
				m_saveAggregatesStmt.setBytes(1, new String("0").getBytes());
				m_saveAggregatesStmt.setBytes(2, idBytes);
				m_saveAggregatesStmt.setLong(3, level);
			    m_saveAggregatesStmt.executeUpdate();
				setSaveAggCount();
			}

			if (isInsert == false)
			{
				// Now insert real parent
				m_saveAggregatesStmt.setBytes(1, parentId);
				m_saveAggregatesStmt.setBytes(2, idBytes);
				m_saveAggregatesStmt.setLong(3, level);
			    m_saveAggregatesStmt.executeUpdate();

				setSaveAggCount();
			}
		}
		catch (SQLException e)
		{
			// ORA-00001 is Oracle's unique-constraint error. A clash on BISM_OBJECTS_UK1 means an
			// object with that name exists. A clash on BISM_AGGREGATES_PK means that parent/child
			// pair exists. Any other SQL error is rethrown unchanged.
			String errMsg = e.getMessage();
			if (errMsg.startsWith("ORA-00001:") &&
				errMsg.indexOf("BISM_OBJECTS_UK1") != -1)
			{
				throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
			}
			else if (errMsg.startsWith("ORA-00001:") &&
				errMsg.indexOf("BISM_AGGREGATES_PK") != -1)
			{
				throw JdbcAdapterExceptionHandler.getBICannotProceedException(
								"setObjectAttributes()",
								"RELATION_EXISTS", null);
			}
			else
				throw e;
		}
		catch (NamingException e)
		{
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);

        }
	}
}
