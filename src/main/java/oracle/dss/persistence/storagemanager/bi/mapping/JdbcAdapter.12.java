package oracle.dss.persistence.storagemanager.bi.mapping;
import java.io.Reader;
import java.io.StringReader;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.StringTokenizer;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

/*========================================================
 * Class JdbcAdapter reads and writes BI objects in the
 * ORACLE database using JDBC.
 *   
 *======================================================== */
public class JdbcAdapter implements Adapter {

    // The user id for this bind
    private BIStorageManagerID m_thisUserId ;
    
    /**
     * Maps a class id (Long) to a class name; read by the retrieve methods.
     */
    private Hashtable m_classNamesCache   = null;
    /**
     * Maps an ORA code to message text; null until populateErrorMessages runs.
     */
    private Hashtable m_errorMessages     = null;
    /**
     * Keyed by the string form of a user id's bytes, as produced by toString(byte[]).
     */
    private Hashtable m_subjectIdToNameCache = null;
    /**
     * Maps an object type name to a class id (Long), the reverse direction, used when writing.
     */
    private Hashtable m_objectTypeCache   = null;
    
    
    
    // Rebind Statements
    private OracleCallableStatement m_rebindTopLevelObjStmt   = null;
    

    /**
     * Binds the parameters of m_rebindTopLevelObjStmt from the agent and its attributes, then runs
     * it once. storageManagerId fills parameters 1 and 10, the current user id fills 2, 11 and 12,
     * the creation timestamp fills both 6 and 7, and instance_id fills 8 and 24. Optional string
     * attributes that are absent are written as SQL NULL.
     */
    private   final  void   setObjectAttributes(BIStorageManagerID storageManagerId,
                                                  final StateAgent  stateAgent, 
                                                  final boolean autoSaveOption,
                                                  byte[] instance_id,
                                                  byte[] blobVal,
                                                  Timestamp timeDateCreated,
                                                  Hashtable optStateAgents,
                                                  final int version,
                                                  final boolean isRebind)
        throws BINameAlreadyBoundException, BICannotProceedException, BINamingException{

        
                Attributes attributes =null;
        
        try {
            
            // May be null; every attribute lookup below checks for that.
            attributes = stateAgent.getAttributes();

            // This check runs before any parameter is bound, so a missing id throws without
            // touching the statement.
            if ( storageManagerId == null )
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                                              "FID_NOT_SPECIFIED_IN_BIND",
                                                                              null);

            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(1, storageManagerId.toByteArray());
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(2, m_thisUserId.toByteArray());
            
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(10, storageManagerId.toByteArray());

            if ( instance_id != null ) {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(8, instance_id);

                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(24, instance_id);
            }

            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(9, blobVal);

            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(11, m_thisUserId.toByteArray());
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setBytes(12, m_thisUserId.toByteArray());

            
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(6,timeDateCreated);
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setTimestamp(7,timeDateCreated);
            
            // XML stream of the object, at most 32500 chars
            String tmpXML = stateAgent.getXMLStream();
            
            if ( tmpXML != null ) {
                // Longer XML is cut to its first 32500 chars. For example, 40000 chars writes
                // 32500 here and leaves the whole agent in optStateAgents, so optStateAgents must
                // be non-null whenever the XML can exceed the limit.
                if ( tmpXML.length() <= 32500 ) {
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, 
                                      new StringReader(tmpXML), tmpXML.length());
                }
                else {
                    // Store the first 32500 chars and hand the agent back
                    // through optStateAgents, keyed by its instance id.
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, 
                                     new StringReader(tmpXML), 32500);

                    // The key is toString(instance_id), the same string used to build the SYS-
                    // pseudo name.
                    optStateAgents.put(toString(instance_id), stateAgent);
                }
            } 
            else {
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setCharacterStream(19, 
                                                                    new StringReader(new String("")), 
                                                                    0);
            }

            // Set the USER VISIBLE VALUE (using the Y boolean)
            Attribute  a = null;
            Attribute objName = null;
            boolean makeAPseudoName = true;

            // Parameter 3 gets "Y" only when autoSaveOption is true; makeAPseudoName turns false
            // only on those paths. The user_visible value must be a Boolean.
            if ( attributes != null
                 && (a = (Attribute) attributes.get("user_visible")) != null ) {
                if ( ((Boolean) a.get()).booleanValue() == true ) {
                    if ( autoSaveOption == true ) {
                        makeAPseudoName = false;
                        ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
                    }
                }
                else
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
            }
            else {
                if ( autoSaveOption ) {
                    makeAPseudoName = false;
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "Y");
                }
                else
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(3, "N");
            }
            
            if ( attributes != null
                 && (a = (Attribute) attributes.get("application")) != null ) {
                String  appVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15,appVal);
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(15,null);
            }
            
            if ( attributes != null
                 && (a = (Attribute) attributes.get("database")) != null ) {
                String  dbVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16,dbVal);
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(16,null);
            }

            if ( attributes != null
                 && (a = (Attribute) attributes.get("description")) != null ) {
                String  dVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17,dVal);
            } 
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(17,null);
            }
            
            if ( attributes != null
                 && (a = (Attribute) attributes.get("keywords")) != null ) {
                String  kVal = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18,kVal);
            }

            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(18,null);
            }
    

            // Set the NAME VALUE
            if ( attributes != null
                 && (objName = (Attribute) attributes.get("object_name")) != null ) {
                String  objectNameVal = (String) objName.get();
                // The stored name is the caller's object_name only when "Y" was written to
                // parameter 3. Every other case stores "SYS-" followed by toString(instance_id).
                if ( makeAPseudoName == false ){
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13,objectNameVal);
                }
                else {
                    
                    objectNameVal = new StringBuffer("SYS-").append(toString(instance_id)).toString();
                    
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13, objectNameVal);
                }
            } 
            else {
                // Without an object_name attribute, a pseudo name
                // (non user visible) is generated.
                makeAPseudoName = true;
                
                String objectNameVal = new StringBuffer("SYS-").append(toString(instance_id)).toString();
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(13,objectNameVal);
            }
            
            // MODIFIED_BY is not written by this statement
            if ( attributes != null
                 && (a = (Attribute) attributes.get("modified_by")) != null ) {
            }            
            
            // Set the TITLE VALUE 
            if ( attributes != null
                 && (a = (Attribute) attributes.get("title")) != null ) {
                String  s = (String) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14,s);
            }
            else {

                 ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(14,null);
            }
            
            // Set the VERSION VALUE 
            if ( attributes != null
                 && (a = (Attribute) attributes.get("version")) != null ) {
                // The version attribute must hold an Integer; when it is absent, -1 is written.
                Integer I = (Integer) a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5,I.intValue());
            }
            else {
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(5,-1L);
            }

            // CREATED_BY is read but not written by this statement
            if ( attributes != null
                 && (a = (Attribute) attributes.get("created_by")) != null ) {
                String createdByVal = (String) a.get();
            }

            
            // Set the OBJECT_TYPE VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("object_type")) != null ) {
                
                String object = null;
                Long objTypeInThisSession=null;

                object= (String) a.get();

                // The type name must already be a key in m_objectTypeCache; the cached Long is the
                // value written to parameter 4.
                objTypeInThisSession = (Long)m_objectTypeCache.get(object);
                if ( objTypeInThisSession == null ) {
                    throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[]{ object, "object_type" }, null);
                }
                
                    ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setLong(4,objTypeInThisSession.longValue());
                
            }
            else {
                // This branch is also reached when the agent returned no attributes at all, so a
                // null attribute set always fails here and executeUpdate never runs.
                System.out.println("\n\n***PANIC2 : OBJECT_TYPE not specified, integrity check will fail"
                             + "\n\n");
                throw JdbcAdapterExceptionHandler.getBICannotProceedException("rebind()",
                                                                              new Object[] { "JDBC_ATTRB_NOT_SPECIFIED",
                                                                                            "object_type" },
                                                                              null);
            }
            
            // Set the APPLICATION_SUBTYPE1 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("application_subtype1")) != null ) {
                String subTypeVal = (String)a.get();
                
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20,subTypeVal);
                
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(20,null);
            }

            // Set the COMP_SUBTYPE1 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("comp_subtype1")) != null ) {
                String subTypeVal = (String)a.get();
                
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21,subTypeVal);
                 
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(21,null);
            }

            // Set the COMP_SUBTYPE2 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("comp_subtype2")) != null ) {
                String subTypeVal = (String)a.get();
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22,subTypeVal);
            }
            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(22,null);
            }

            // Set the COMP_SUBTYPE3 VALUE 
            if ( attributes != null &&
                 (a = (Attribute) attributes.get("comp_subtype3")) != null ) {
                String subTypeVal = (String)a.get();
                
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23,subTypeVal);
                
            }

            else {
                ((OraclePreparedStatement)m_rebindTopLevelObjStmt).setString(23,null);
            }
            
            
            ((OraclePreparedStatement)m_rebindTopLevelObjStmt).executeUpdate();

            // DONE WITH SETTING ATTRIBUTES

           return;
        }
        catch ( SQLException sqlExc) {


            String errMsg = sqlExc.getMessage();


            // A unique-key violation is told apart by the constraint name in the driver message.
            // BISM_OBJECTS_UK1 means the name is taken and BISM_AGGREGATES_PK means the relation
            // exists; any other SQL error becomes a generic naming exception.
            if ( errMsg.startsWith("ORA-00001:") && errMsg.indexOf("BISM_OBJECTS_UK1") != -1 ) {
                throw JdbcAdapterExceptionHandler.getBINameAlreadyBoundException("JDBC_OBJ_EXISTS", null);
            }
            else if ( errMsg.startsWith("ORA-00001:") && errMsg.indexOf("BISM_AGGREGATES_PK") != -1 ) {

                throw JdbcAdapterExceptionHandler.getBICannotProceedException("setObjectAttributes()",
                                                                              "RELATION_EXISTS",
                                                                              null);
            }
            else    throw JdbcAdapterExceptionHandler.getBINamingException(sqlExc, null);
        }

        catch ( NamingException ne ) {
            throw JdbcAdapterExceptionHandler.getBINamingException(ne, null);
        }
    }
    

  
    /**
     * Maps one row of the result set to attributes. Column 7 is never read here; FOLDER_ID is
     * column 8 and OBJECT_NAME is column 11. Any exception, including one from a null USER_VISIBLE
     * flag or a null timestamp, is printed and turns the result into null, the same result as a
     * null result set.
     */
    private final Attributes retrieveAttributes(OracleResultSet rs,
                                                  final boolean showAllAttributes,
                                                  final boolean reinstantiateBlobData) {
        if (rs == null) {
            return null;
        }
        
        Attributes attributes = null;
        try {
            boolean includeAllAttributes = false;
            
            Timestamp timeDate = null;
            
            attributes =  new BasicAttributes();

            
            // 2:OBJECT_TYPE--------------------------------------------------
            long classId = rs.getLong(2);
            // A class id not in m_classNamesCache gives object_type a null value.
            attributes.put("object_type", (String)m_classNamesCache.get(new Long(classId)));

            // Rows with class id 100, the same class id used below to build FOLDER_ID, get only
            // object_type, object_id and object_name unless showAllAttributes is set.
            if ( classId != 100 )
                includeAllAttributes = true;

            if ( showAllAttributes == true || includeAllAttributes ) {
                // 1:USER_VISIBLE--------------------------------------------------
                String  userVisFlag = rs.getString(1);
                attributes.put("user_visible", new Boolean(userVisFlag.equals("Y")));
                
                // 3:VERSION
                long objVersion = rs.getLong(3);
                // VERSION is narrowed to int, matching the Integer that setObjectAttributes reads
                // back.
                attributes.put("version",new Integer((int)objVersion));
                
                // 4:TIME_DATE_CREATED
                timeDate = rs.getTimestamp(4);
                attributes.put("time_date_created", new java.util.Date(timeDate.getTime()));

                // 5:TIME_DATE_MODIFIED--------------------------------------------
                timeDate = rs.getTimestamp(5);
                attributes.put("time_date_modified", new java.util.Date(timeDate.getTime()));
            }

            // 6:OBJECT_ID--------------------------------------------------
            byte[] binIdWithoutType = rs.getBytes(6);
                
            // The id string combines the stored bytes with this row's class id.
            attributes.put("object_id", new BIStorageManagerID("", binIdWithoutType, classId).toString());            


            // Continue including add'l attributes
            if ( showAllAttributes == true || includeAllAttributes ) {
                
                // 8:FOLDER_ID-----------------------------------------------------
                byte[] folId = rs.getBytes(8);

                attributes.put("FOLDER_ID", new BIStorageManagerID("",folId, 100L).toString());
               
                // 9:CREATED_BY
                byte[] createdBy = rs.getBytes(9);
                // created_by is added only when the id converts to a string. An id missing from
                // m_subjectIdToNameCache still adds the attribute, with a null value.
                String stringRepresentationOfUserId = toString(createdBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("created_by", userName);

                    
                }
                
                // 10:MODIFIED_BY
                byte[] modifiedBy = rs.getBytes(10);
                stringRepresentationOfUserId = toString(modifiedBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("modified_by", userName);

                }
            }
            
            // 11:OBJECT_NAME--------------------------------------------------    
                String temp = rs.getString(11);
                attributes.put("object_name", temp);
            
            if ( showAllAttributes == true || includeAllAttributes ) {
                // 12:TITLE
                temp = rs.getString(12);
                attributes.put("title", temp);
                
                // 13:APPLICATION
                temp = rs.getString(13);
                attributes.put("application", temp);
                
                // 14:DATABASE
                temp = rs.getString(14);
                attributes.put("database",temp);

                // 15:DESCRIPTION
                temp = rs.getString(15);
                attributes.put("description",temp);
                
                // 16:KEYWORDS
                temp = rs.getString(16);
                attributes.put("keywords",temp);

                int colIndex = 17;

                // The XML column is read only when both flags hold. Otherwise colIndex stays at 17
                // and the four subtype columns are read from 17 to 20 instead of 18 to 21, so the
                // query must include the XML column exactly when includeAllAttributes and
                // reinstantiateBlobData are both true.
                if ( includeAllAttributes && reinstantiateBlobData ) {
                    // XML
                    
                    int ch=0;
                    char[] bytes = new char[20000];
                    StringBuffer buf = new StringBuffer();
                    Reader r = rs.getCharacterStream(colIndex++);
                    boolean addAttrb = false;
                    
                    // The stream is read in chunks of up to 20000 chars. A null stream, or one
                    // with no chars, adds no XML attribute rather than an empty one.
                    while ( r != null && (ch=r.read(bytes)) != -1) {
                        addAttrb = true;
                        buf.append(bytes,0,ch);
                    }
                    
                    if ( r != null )
                        r.close();
                    
                    if ( addAttrb == true ) {
                        attributes.put("XML", buf.toString());
                        
                    }                    
                    
                } 
                
                // GET THE BIAPP ATTRIBUTES 
                // 
                // APPLICATION_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("application_subtype1",temp);
                
                // COMP_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype1",temp);
                
                // COMP_SUBTYPE2
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype2",temp);
                
                // COMP_SUBTYPE3
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype3",temp);
            } 
 
            return attributes;
        }   
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same attributes as retrieveAttributes from a result set with no column between
     * OBJECT_ID and FOLDER_ID. Every index from FOLDER_ID on is therefore one lower (FOLDER_ID 7,
     * OBJECT_NAME 10, XML 16). Any exception is printed and yields null, the same result as a null
     * result set.
     */
    private final Attributes retrieveObjectAttributes(OracleResultSet rs,
                                                final boolean showAllAttributes,
                                                final boolean reinstantiateBlobData) {
        if (rs == null) {
            return null;
        }
        
        Attributes attributes = null;
        try {
            boolean includeAllAttributes = false;
            
            Timestamp timeDate = null;

            
            attributes =  new BasicAttributes();

            
            // 2:OBJECT_TYPE--------------------------------------------------
            long classId = rs.getLong(2);
            attributes.put("object_type", (String)m_classNamesCache.get(new Long(classId)));

            if ( classId != 100 )
                includeAllAttributes = true;

            if ( showAllAttributes == true || includeAllAttributes ) {
                // 1:USER_VISIBLE--------------------------------------------------
                String  userVisFlag = rs.getString(1);
                attributes.put("user_visible", new Boolean(userVisFlag.equals("Y")));
                
                // 3:VERSION
                long objVersion = rs.getLong(3);
                attributes.put("version",new Integer((int)objVersion));
                
                // 4:TIME_DATE_CREATED
                timeDate = rs.getTimestamp(4);
                attributes.put("time_date_created", new java.util.Date(timeDate.getTime()));

                // 5:TIME_DATE_MODIFIED--------------------------------------------
                timeDate = rs.getTimestamp(5);
                attributes.put("time_date_modified", new java.util.Date(timeDate.getTime()));
            }

            // 6:OBJECT_ID--------------------------------------------------
            byte[] binIdWithoutType = rs.getBytes(6);
                
            attributes.put("object_id", new BIStorageManagerID("", binIdWithoutType, classId).toString());            
          
            // Continue including add'l attributes
            if ( showAllAttributes == true || includeAllAttributes ) {
                
                // 7:FOLDER_ID-----------------------------------------------------
                byte[] folId = rs.getBytes(7);

                attributes.put("FOLDER_ID", new BIStorageManagerID("",folId, 100L).toString());
               
                // 8:CREATED_BY
                byte[] createdBy = rs.getBytes(8);
                String stringRepresentationOfUserId = toString(createdBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("created_by", userName);

                    
                }
                
                // 9:MODIFIED_BY
                byte[] modifiedBy = rs.getBytes(9);
                stringRepresentationOfUserId = toString(modifiedBy);
                if ( stringRepresentationOfUserId != null ) {
                    
                    String userName = (String)m_subjectIdToNameCache.get(stringRepresentationOfUserId);
                    
                    attributes.put("modified_by", userName);

                }
            }
            
            // 10:OBJECT_NAME--------------------------------------------------    
                String temp = rs.getString(10);
                attributes.put("object_name", temp);
            
            if ( showAllAttributes == true || includeAllAttributes ) {
                // 11:TITLE
                temp = rs.getString(11);
                attributes.put("title", temp);
                
                // 12:APPLICATION
                temp = rs.getString(12);
                attributes.put("application", temp);
                
                // 13:DATABASE
                temp = rs.getString(13);
                attributes.put("database",temp);

                // 14:DESCRIPTION
                temp = rs.getString(14);
                attributes.put("description",temp);
                
                // 15:KEYWORDS
                temp = rs.getString(15);
                attributes.put("keywords",temp);

                int colIndex = 16;

                // The XML column shifts the subtype columns as in retrieveAttributes, one column
                // lower: they are read from 16 to 19 without XML and from 17 to 20 with it.
                if ( includeAllAttributes && reinstantiateBlobData ) {
                    // XML
                    
                    int ch=0;
                    char[] bytes = new char[20000];
               
                   StringBuffer buf = new StringBuffer();
                    Reader r = rs.getCharacterStream(colIndex++);
                    boolean addAttrb = false;
                    
                    while ( r != null && (ch=r.read(bytes)) != -1) {
                        addAttrb = true;
                        buf.append(bytes,0,ch);
                    }
                    
                    if ( r != null )
                        r.close();
                    
                    if ( addAttrb == true ) {
                        attributes.put("XML", buf.toString());
                        
                    }                    
                    
                    r = null;
                    
                } 
                
                // GET THE BIAPP ATTRIBUTES 
                // 
                // APPLICATION_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("application_subtype1",temp);
                
                // COMP_SUBTYPE1
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype1",temp);
                
                // COMP_SUBTYPE2
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype2",temp);
                
                // COMP_SUBTYPE3
                temp = rs.getString(colIndex++);
                attributes.put("comp_subtype3",temp);
            } 
 
            return attributes;
        }   
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    
    /**
     * Keys are the code up to the first colon, as split by getErrorMessage.
     */
    private final void populateErrorMessages(){
        m_errorMessages = new Hashtable();
   
        m_errorMessages.put("ORA-00001", "Object already exists");
        m_errorMessages.put("ORA-20000", "Insufficient Privileges to Delete Folder");
        m_errorMessages.put("ORA-20333", "User Could Not Be Authenticated");
        m_errorMessages.put("ORA-20334", "User Exists Multiple Times in BISM_SUBJECTS");
        m_errorMessages.put("ORA-20337", "Grantee Not Found in BISM_SUBJECTS table");    
        
        m_errorMessages.put("ORA-01692", "Cannot extend lob segment in tablespace");
    }
    
    /**
     * Returns the mapped exception rather than throwing it. ORA-20200 becomes
     * BINameNotFoundException, ORA-20201 becomes BINameAlreadyBoundException, and anything else
     * becomes BINamingException, each keeping the original message. The message must be non-null
     * and contain at least one character other than a colon.
     */
    private final Exception throwException(Exception e){
        StringTokenizer st = null;
        String oraErr     = null;
        String delimiter  = ":";
        
        st = new StringTokenizer(e.getMessage(), delimiter);
        if(st.hasMoreTokens()) oraErr = st.nextToken();
        if(oraErr.equals("ORA-20200")){e = new BINameNotFoundException(e.getMessage(), null);}
        else if(oraErr.equals("ORA-20201")){e = new BINameAlreadyBoundException(e.getMessage(), null);}
        else{e = new BINamingException(e.getMessage(), null);}
        return e;
    }
    
    /**
     * Looks up the text for the code before the first colon. For example, "ORA-00001: ..." gives
     * "Object already exists", while unknown codes return the message unchanged.
     * populateErrorMessages must have run first.
     */
    private final String getErrorMessage(String errorMessage){
        String msg       = null;
        String oraErr    = null;
        String delimiter = ":";

        StringTokenizer st = new StringTokenizer(errorMessage, delimiter);
        if(st.hasMoreTokens()) oraErr = st.nextToken();
        if(oraErr!=null) msg=(String)m_errorMessages.get(oraErr);
        if(msg==null) msg=errorMessage;
        return msg;
    }
}
