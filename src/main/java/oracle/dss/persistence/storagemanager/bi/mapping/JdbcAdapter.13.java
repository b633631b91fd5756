package oracle.dss.persistence.storagemanager.bi.mapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleStatement;

/**
BI JdbcAdapter  class is used to map generic BI requests
into BISM schema specific details.
 */
public class JdbcAdapter implements oracle.dss.persistence.storagemanager.bi.Adapter {
    
    /**
     * Per-call record of whether object_id, object_type_id and object_name were in the caller's
     * own column list. A false flag means buildQueryStmt appended that column itself.
     */
    class LocalInserts
    {
        public boolean m_objectTypeInsertedByCaller;
        public boolean  m_objectIdInsertedByCaller;
        public boolean  m_objectNameInsertedByCaller;
        /**
         * Defaults to all true. buildQueryStmt clears a flag only when it appends that column
         * behind the requested ones.
         */
        public LocalInserts()
        {
            m_objectTypeInsertedByCaller = true;
            m_objectIdInsertedByCaller = true;
            m_objectNameInsertedByCaller = true;
        }
    }
    private Connection m_conn;
    /**
     * Maps a subject name to the String value bound for created_by and last_modified_by filters.
     */
    private Hashtable m_subjectNameToIdCache;
    /**
     * Maps an object type name to the Long stored in object_type_id. A name not in this table is
     * rejected as an invalid attribute value.
     */
    private Hashtable m_objectTypeCache;
    
    
    /**
     * Builds the select on bism_objects and prepares it. Column types are defined by select-list
     * position, and filter placeholders are numbered in a fixed attribute order. Each filter's
     * position goes into indexes and its bind value into resultSetAttribsTypesV. Returns null when
     * id is null, without touching the connection.
     */
    private final PreparedStatement buildQueryStmt(BIStorageManagerID id, Attributes attributes, String[] attribsToReturn, boolean retrieve_attribs, boolean get_content, LocalInserts localAttributeInserts, IndexPositions indexes, Vector resultSetAttribsTypesV) throws BIInvalidAttributesException, BINamingException, SQLException {


        boolean objectTypeInAttribs = false;       
        boolean objectNameInAttribs = false;
        int type[] = null;
        int size[] = null;
        PreparedStatement stmt = null;

        if (id == null)
            return null;
        String query = "select ";
        try {
            Long objType;
            String subjectName;
            Integer version;
            Date dateVal;
            java.sql.Date sqlDate;
            String tVal;
            Attribute at = null;
            boolean objectIdInAttribs = false;


            // Either the caller's column list (retrieve_attribs false) or the fixed 18-column list
            // below. In both cases type[k] and size[k] must describe select column k+1.
            if (!retrieve_attribs) {

                // Sized by the request, so index i of type and size belongs to attribsToReturn[i].
                type = new int[attribsToReturn.length];
                size = new int[attribsToReturn.length];

                boolean hasAttribs = false;
                for (int i = 0; i < attribsToReturn.length; i++) {
                    // Names match case-insensitively. The sizes here must stay equal to the ones
                    // for the same columns in the fixed 18-column list.
                    if (attribsToReturn[i].equalsIgnoreCase("user_visible")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 1;
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_name")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 64;
                        objectNameInAttribs = true;
                    } else if (attribsToReturn[i].equalsIgnoreCase("description")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 2000;
                    } else if (attribsToReturn[i].equalsIgnoreCase("application")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 256;
                    } else if (attribsToReturn[i].equalsIgnoreCase("title")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 128;
                    } else if (attribsToReturn[i].equalsIgnoreCase("keywords")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 2000;
                    } else if (attribsToReturn[i].equalsIgnoreCase("database")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 256;
                    } else if (attribsToReturn[i].equalsIgnoreCase("application_subtype1")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 32;
                    } else if (attribsToReturn[i].equalsIgnoreCase("comp_subtype1")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 32;
                    } else if (attribsToReturn[i].equalsIgnoreCase("comp_subtype2")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 256;
                    } else if (attribsToReturn[i].equalsIgnoreCase("comp_subtype3")) {
                        type[i] = Types.VARCHAR;
                        size[i] = 512;
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_id")) {
                        objectIdInAttribs = true;
                        type[i] = Types.BINARY;
                        size[i] = 16;
                    } else if (attribsToReturn[i].equalsIgnoreCase("created_by") || attribsToReturn[i].equalsIgnoreCase("modified_by")) {
                        type[i] = Types.BINARY;
                        size[i] = 16;
                    } else if (attribsToReturn[i].equalsIgnoreCase("version")) {
                        type[i] = Types.NUMERIC;
                        size[i] = 6;
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_type")) {
                        type[i] = Types.NUMERIC;
                        size[i] = 5;
                        objectTypeInAttribs = true;
                    } else if (attribsToReturn[i].equalsIgnoreCase("time_date_created") || attribsToReturn[i].equalsIgnoreCase("time_date_modified")) {
                        type[i] = Types.DATE;
                        size[i] = -1; // unspecified
                    } else {
                        // An unrecognised name adds no column and leaves type[i] and size[i] at 0.
                        continue;
                    }

                    // Two attribute names differ from their column names: modified_by reads
                    // last_modified_by and object_type reads object_type_id. Every other name is
                    // used as the column name as given.
                    if (attribsToReturn[i].equalsIgnoreCase("modified_by")) {
                        hasAttribs = true;
                        query += "last_modified_by";
                    } else if (attribsToReturn[i].equalsIgnoreCase("object_type")) {
                        hasAttribs = true;
                        query += "object_type_id";
                    } else {
                        hasAttribs = true;
                        query += attribsToReturn[i];
                    }
                    // The separator depends on the position in attribsToReturn, not on whether a
                    // later name is recognised.
                    if (i + 1 < attribsToReturn.length) {
                        query += " , ";
                    }
                }
                // object_id, object_type_id and object_name are always selected. Any that were not
                // requested are appended in that order, and type and size grow by one each so they
                // line up. Example: {"title"} gives "select title, object_id , object_type_id ,
                // object_name" with type {VARCHAR, BINARY, NUMERIC, VARCHAR} and size {128, 16, 5,
                // 64}.
                if (!objectIdInAttribs) {
                    if (hasAttribs) {
                        query += ", object_id ";
                    } else {
                        query += " object_id ";
                        hasAttribs = true;
                    }
                    // Must add type array here 
                    int myType[] = new int[type.length + 1];
                    System.arraycopy(type, 0, myType, 0, type.length);
                    myType[myType.length - 1] = Types.BINARY;
                    
                    int mySize[] = new int[size.length + 1];
                    System.arraycopy(size, 0, mySize, 0, size.length);
                    mySize[mySize.length - 1] = 16;
                    
                    type = myType;
                    size = mySize;

                    // Tells the caller that object_id was appended after its own columns.
                    localAttributeInserts.m_objectIdInsertedByCaller = false;
                }
                // Must follow the object_id step, so that object_type_id comes after it both in
                // the select list and in the type and size arrays.
                if (!objectTypeInAttribs) {
                    if (hasAttribs) {
                        query += ", object_type_id ";
                    } else {
                        query += " object_type_id ";
                        hasAttribs = true;
                    }
                    // Must add type array here 
                    int myType[] = new int[type.length + 1];
                    System.arraycopy(type, 0, myType, 0, type.length);
                    myType[myType.length - 1] = Types.NUMERIC;
                    
                    int mySize[] = new int[size.length + 1];
                    System.arraycopy(size, 0, mySize, 0, size.length);
                    mySize[mySize.length - 1] = 5;
                    
                    type = myType;
                    size = mySize;
                    
                    localAttributeInserts.m_objectTypeInsertedByCaller = false;
                }
                // Last of the appended columns. Its type entry goes at the new final index.
                if (!objectNameInAttribs) {
                    if (hasAttribs) {
                        query += ", object_name ";
                    } else {
                        query += " object_name ";
                        hasAttribs = true;
                    }
                    // Must add type array here 
                    int myType[] = new int[type.length + 1];
                    System.arraycopy(type, 0, myType, 0, type.length);
                    myType[myType.length - 1] = Types.VARCHAR;
                    
                    int mySize[] = new int[size.length + 1];
                    System.arraycopy(size, 0, mySize, 0, size.length);
                    mySize[mySize.length - 1] = 64;

                    type = myType;
                    size = mySize;
                    
                    localAttributeInserts.m_objectNameInsertedByCaller = false;
                }
            } else {

                // Replaces the "select " prefix with the full column list. The order here fixes
                // the meaning of indexes 0..17 below.
                query = "select user_visible," + 
                                            "object_type_id," + 
                                            "version," + 
                                            "time_date_created," + 
                                            "time_date_modified," + "object_id," + 
                                            "created_by," + 
                                            "last_modified_by," + 
                                            "object_name," + 
                                            "title," + 
                                            "application," + 
                                            "database," + 
                                            "description," + 
                                            "keywords," + 
                                            "application_subtype1," + 
                                            "comp_subtype1," + 
                                            "comp_subtype2," +
                                            "comp_subtype3";
                // All three key columns are already in the fixed list, so none counts as appended.
                localAttributeInserts.m_objectNameInsertedByCaller = true;
                localAttributeInserts.m_objectIdInsertedByCaller = true;
                localAttributeInserts.m_objectTypeInsertedByCaller = true;
                
                // Define all datatypes 
                type = new int[18];
                size = new int[18];
                
                // Index k is the k-th column of the select above, for example 1 is object_type_id
                // and 5 is object_id. Reordering the list means reordering these entries too.
                type[0] = Types.VARCHAR;
                size[0] = 1;
                
                type[1] = Types.NUMERIC;
                size[1] = 5;
                
                type[2] = Types.NUMERIC;
                size[2] = 6;
                
                type[3] = Types.DATE;
                size[3] = -1; // unspecified
                
                type[4] = Types.DATE;
                size[4] = -1; // unspecified
                
                type[5] = Types.BINARY;
                size[5] = 16;
                
                type[6] = Types.BINARY;
                size[6] = 16;
                
                type[7] = Types.BINARY;
                size[7] = 16;
                
                type[8] = Types.VARCHAR;
                size[8] = 64;
                
                type[9] = Types.VARCHAR;
                size[9] = 128;
                
                type[10] = Types.VARCHAR;
                size[10] = 256;
                
                type[11] = Types.VARCHAR;
                size[11] = 256;
                
                type[12] = Types.VARCHAR;
                size[12] = 2000;
                
                type[13] = Types.VARCHAR;
                size[13] = 2000;
                
                type[14] = Types.VARCHAR;
                size[14] = 32;
                
                type[15] = Types.VARCHAR;
                size[15] = 32;
                
                type[16] = Types.VARCHAR;
                size[16] = 256;
                
                type[17] = Types.VARCHAR;
                size[17] = 512;
                
            }
            // The clauses up to the check_list_access call are always present. They hold three
            // placeholders: folder_id, then the two arguments of
            // bism_access_control.check_list_access.
            query += " from bism_objects ";
            query += " where folder_id = ? ";

            // Rows with any user_visible value other than 'Y' are never returned.
            query += " and user_visible = 'Y' ";            
            query += " and 'y' = bism_access_control.check_list_access(?,?)  ";


            // Decides whether a filter needs a leading "and". Only the first filter added goes
            // without it.
            boolean paramAdded = false;

            // Attribute filters are added only when get_content is false. When it is true, indexes
            // and resultSetAttribsTypesV are left untouched.
            if (!get_content) {
                query += " and ";
                // Numbers only the attribute filters, starting at 1, independent of the three
                // fixed placeholders earlier in the query.
                int i = 1;

                // For the object type attribute, we have to map the name of
                // the   object type to a local object type number and
                // add that attribute to the where clause.
                if (attributes != null && (at = attributes.get("object_type")) != null) {

                    // The bound value is the cached Long id, not the type name given by the
                    // caller.
                    String objectType = (String)at.get();
                    objType = (Long)m_objectTypeCache.get(objectType);                    
                    if (objType == null) {
                        throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", new Object[] { objectType, "object_type" }, null);
                    }
                    if (paramAdded) {
                        query += " and object_type_id" + " = ? ";
                    } else {
                        query += " object_type_id" + " = ? ";
                        paramAdded = true;
                    }
                    // Every filter follows the same steps: count it, store its 1-based position in
                    // its own field of indexes, and append its value. This keeps element n-1 of
                    // resultSetAttribsTypesV in step with filter position n.
                    indexes.count++;
                    indexes.OTI = i; i++;
                    resultSetAttribsTypesV.addElement(objType);
                }

                if (attributes != null && (at = attributes.get("application")) != null) {
                    // Each attribute value is cast to the type its column expects. A value of
                    // another class fails with ClassCastException here.
                    String application = (String)at.get();
                    if (paramAdded) {
                        query += " and application = ? ";
                    } else {
                        query += " application = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.APP = i;i++;
                    resultSetAttribsTypesV.addElement(application);
                }

                if (attributes != null && (at = attributes.get("database")) != null) {
                    String database = (String)at.get();
                    if (paramAdded) {
                        query += " and database = ? ";
                    } else {
                        query += " database = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.DB = i;i++;
                    resultSetAttribsTypesV.addElement(database);
                }

                if (attributes != null && (at = attributes.get("description")) != null) {
                    String description = (String)at.get();

                    if (paramAdded) {
                        query += " and description = ? ";
                    } else {
                        paramAdded = true;
                        query += " description = ? ";
                    }
                    indexes.count++;
                    indexes.DESC = i;i++;
                    resultSetAttribsTypesV.addElement(description);
                }

                if (attributes != null && (at = attributes.get("keywords")) != null) {
                    String keywords = (String)at.get();

                    if (paramAdded) {
                        query += " and keywords = ? ";
                    } else {
                        paramAdded = true;
                        query += " keywords = ? ";
                    }
                    indexes.count++;
                    indexes.KEY = i;i++;
                    resultSetAttribsTypesV.addElement(keywords);
                }

                if (attributes != null && (at = attributes.get("object_name")) != null) {
                    String object_name = (String)at.get();
                    if (paramAdded) {
                        query += " and object_name = ? ";
                    } else {
                        paramAdded = true;
                        query += " object_name = ? ";
                    }
                    indexes.count++;
                    indexes.ON = i;i++;
                    resultSetAttribsTypesV.addElement(object_name);
                }

                if (attributes != null && (at = attributes.get("modified_by")) != null) {
                    subjectName = (String)at.get();
                    // A subject name with no cache entry makes Hashtable.get return null, and that
                    // null is what gets appended as the bind value.
                    String lastModifiedBy = (String)(m_subjectNameToIdCache.get(subjectName));
                    if (paramAdded) {
                        query += " and last_modified_by = ? ";
                    } else {
                        query += " last_modified_by = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.LMB = i;i++;
                    resultSetAttribsTypesV.addElement(lastModifiedBy);
                }

                if (attributes != null && (at = attributes.get("title")) != null) {
                    String title = (String)at.get();
                    if (paramAdded) {
                        query += " and title = ? ";
                    } else {
                        query += " title = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.T = i;i++;
                    resultSetAttribsTypesV.addElement(title);
                }

                if (attributes != null && (at = attributes.get("version")) != null) {
                    // version must be an Integer; other numeric classes fail the cast.
                    version = (Integer)at.get();
                    if (paramAdded) {
                        query += " and version = ? ";
                    } else {
                        query += " version = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.V = i;i++;
                    resultSetAttribsTypesV.addElement(version);
                }

                if (attributes != null && (at = attributes.get("created_by")) != null) {
                    subjectName = (String)at.get();
                    String createdBy = (String)(m_subjectNameToIdCache.get(subjectName));
                    if (paramAdded) {
                        query += " and created_by = ? ";
                    } else {
                        paramAdded = true;
                        query += " created_by = ? ";
                    }
                    indexes.count++;
                    indexes.CB = i;i++;
                    resultSetAttribsTypesV.addElement(createdBy);

                }


                if (attributes != null && (at = attributes.get("time_date_created")) != null) {
                    dateVal = (Date)at.get();
                    // Converts java.util.Date to java.sql.Date for binding, keeping the same
                    // millisecond value.
                    sqlDate = new java.sql.Date(dateVal.getTime());

                    if (paramAdded) {
                        // The column is passed through trunc, so the filter compares calendar days
                        // rather than exact times.
                        query += " and trunc(time_date_created) = ? ";
                    } else {
                        query += " trunc(time_date_created) = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.TDC = i;i++;
                    resultSetAttribsTypesV.addElement(sqlDate);
                }


                if (attributes != null && (at = attributes.get("time_date_modified")) != null) {
                    dateVal = (Date)at.get();
                    sqlDate = new java.sql.Date(dateVal.getTime());

                    if (paramAdded) {
                        query += " and trunc(time_date_modified) = ? ";
                    } else {
                        query += " trunc(time_date_modified) = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.TDM = i;i++;
                    resultSetAttribsTypesV.addElement(sqlDate);
                }

                // The object_id filter takes a String value, although object_id is read back as
                // 16-byte BINARY.
                if (attributes != null && (at = attributes.get("object_id")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and object_id =  ? ";
                    } else {
                        query += " object_id = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.OID = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }


                if (attributes != null && (at = attributes.get("application_subtype1")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and application_subtype1 = ? ";
                    } else {
                        query += " application_subtype1 =  ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.AST1 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }


                if (attributes != null && (at = attributes.get("comp_subtype1")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and comp_subtype1 = ? ";
                    } else {
                        query += " comp_subtype1 = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.CST1 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }


                if (attributes != null && (at = attributes.get("comp_subtype2")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and comp_subtype2 = ? ";
                    } else {
                        query += " comp_subtype2 = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.CST2 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }

                if (attributes != null && (at = attributes.get("comp_subtype3")) != null) {
                    tVal = (String)at.get();
                    if (paramAdded) {
                        query += " and comp_subtype3 = ? ";
                    } else {
                        query += " comp_subtype3 = ? ";
                        paramAdded = true;
                    }
                    indexes.count++;
                    indexes.CST3 = i;i++;
                    resultSetAttribsTypesV.addElement(tVal);
                }

            }

            // Needs an Oracle JDBC connection, because the statement is cast to OracleStatement to
            // predefine column types.
            stmt = m_conn.prepareStatement(query);
            for (int k = 0; k < type.length; k++) {
                // Columns are 1-based, so type[k] defines column k+1. A size of -1 marks the DATE
                // columns, which use the form without a length.
                if (size[k] != -1)   // if length is specified
                {
                    ((OracleStatement)stmt).defineColumnType(k + 1, type[k], size[k]);
                } else {
                    ((OracleStatement)stmt).defineColumnType(k + 1, type[k]);
                }
            }
             
            return stmt;

        } catch (SQLException sqlE) {
            // SQLException and BIInvalidAttributesException pass through unchanged.
            throw sqlE;
        } catch (BIInvalidAttributesException biIae) {
            throw biIae;
        } catch (NamingException nE) {
            // A NamingException from Attribute.get is converted to a BINamingException.
            throw JdbcAdapterExceptionHandler.getBINamingException(nE,null);
        }
    }
}
