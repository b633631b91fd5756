/*
 * Checks parsed table and column references against the data dictionary through the connection
 * returned by QsmaDatabase.getRepository(). validateTable resolves a reference with lookupTable,
 * which follows local synonyms recursively and records accepted non-system tables in the inherited
 * getObjects() list. On success, validateTable stores the resolved owner as the reference's actual
 * owner. validateColumn finds a column by owner, table and column name and stores its COLUMN_ID.
 * An SQLException with error code 1000 is rethrown; other SQL errors are swallowed, leaving the
 * affected object unaccepted. Every function is accepted.
 */
package oracle.qsma;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

public class QsmaSqlValidationTarget extends QsmaSqlValidationBase
{
    // Methods.
    private boolean lookupTable(QsmaSqlObject sqlObject) throws Exception
    {   
        // Resolves a name among tables, views and synonyms and records new non-system tables in
        // getObjects(). It returns true when at least one accepted table is not a system entity,
        // even if that table was already recorded. The lookup rows overwrite the owner, id and
        // type of the passed object, and an accepted synonym also sets its name to the target's.
        int i, x;
        
        boolean bTable = false;
        String strTableName;
        String strTableOwner;
        
        Vector vecFilter;
        Vector vecLookup;
        Vector vecQsmaSqlTable;
        
        PreparedStatement stmtLookup = null;     
        PreparedStatement stmtSynonym = null;
        PreparedStatement stmtView = null;
        ResultSet rslt = null;
        ResultSet rsltLookup = null;
        ResultSet rsltView = null;
        
        QsmaSqlObject objectTable;
        QsmaSqlObject objectNew;
        
        String recSynonym = null;
        String strQuerySynonym = null;
        String strQueryView = null;
        
        int cnt = 0;
        
        // Metadata connection.
        Connection connection = QsmaDatabase.getRepository();
        StringBuffer sb = new StringBuffer();
        
        vecQsmaSqlTable = new Vector();
        strTableName = sqlObject.getName();
        strTableOwner = sqlObject.getOwner();
        vecFilter = getFilters();        
        
        // Matches objects of type 2, 4 or 5 with the given name; the switch below treats 2 as a
        // table, 4 as a view and 5 as a synonym.
        sb.append("SELECT U.NAME, O.OBJ#, O.TYPE# FROM SYS.OBJ$ O, ");
        sb.append("SYS.USER$ U WHERE U.USER# = O.OWNER# AND O.NAME = :1 ");
        sb.append("AND O.TYPE# IN (2,4,5)");

        // The owner clause and its bind :2 are added together, only when an owner is given. With
        // an empty owner, one row comes back for each owner holding an object of that name.
        if (strTableOwner.length() > 0) {
            sb.append(" AND U.NAME = :2");
        }
    
        strQuerySynonym = sb.toString();
        sb.setLength(0);
        
        // Query for resolving synonyms.
        sb.append("SELECT TABLE_OWNER, TABLE_NAME, ");
        sb.append("NVL(DB_LINK,'') FROM ");
        sb.append("SYS.DBA_SYNONYMS WHERE OWNER = :1 AND SYNONYM_NAME = :2");
        
        recSynonym = sb.toString();
        sb.setLength(0);
        
        sb.append("SELECT TEXT FROM SYS.DBA_VIEWS WHERE OWNER = :1 ");
        sb.append("AND VIEW_NAME = :2");
        
        strQueryView = sb.toString();
        
        try {
            // Get the owner, OBJECT_ID and OBJECT_TYPE of the matching
            // tables, views and synonyms.
            stmtLookup = connection.prepareStatement(strQuerySynonym);
            rsltLookup = null;
            stmtLookup.setString(1, strTableName);

            if (strTableOwner.length() > 0) {
                stmtLookup.setString(2, strTableOwner);
            }

            rsltLookup = stmtLookup.executeQuery();
            
            // Each row first overwrites the current object's owner, id and type, so the switch
            // reads that row's own values.
            while (rsltLookup.next()) {
                // Extract the object attributes.
                sqlObject.setOwner(rsltLookup.getString(1));
                sqlObject.setId(rsltLookup.getInt(2));
                sqlObject.setType(rsltLookup.getInt(3));

                // Reset for each row so an earlier row's acceptance does not carry over.
                bTable = false;

                // Handle the object by its type.
                switch(sqlObject.getType()) {
                    case 2:
                        // Add user's table to our list of possible tables.
                        bTable = true;

                        // Include just tables specified in input filter.
                        if ((vecFilter != null) && (!vecFilter.isEmpty())) {
                            bTable = false;
                            Enumeration enumeration = vecFilter.elements();
                            QsmaSqlObject eObject;

                            while (enumeration.hasMoreElements()) {
                                eObject = (QsmaSqlObject)enumeration.nextElement();
                                if (eObject.getOwner().equals(sqlObject.getOwner()) &&
                                    eObject.getName().equals(sqlObject.getName()))
                                {
                                    bTable = true;
                                    break;
                                }
                            }
                        }
                        break;
                    // A view only has its text queried and the statement closed; bTable stays
                    // false, so views are never recorded or counted.
                    case 4:
                        new QsmaSql();
                        stmtView = null;
                        rsltView = null;

                        // Query the text of the view.
                        try {
                            stmtView = 
                                connection.prepareStatement(strQueryView);
                            
                            stmtView.setString(1, rsltLookup.getString(1));
                            stmtView.setString(2, sqlObject.getName());
                        
                            rsltView = stmtView.executeQuery();
                        }
                        catch (SQLException e) {
                            // Allow for internal error.
                            if (rsltView != null) {   
                                rsltView.close();
                                rsltView = null;
                            }

                            if (e.getErrorCode() == 1000) {
                                throw e;
                            }
                        }

                        if (rsltView != null) {
                            rsltView.close();
                        }
                        
                        if (stmtView != null) {
                            stmtView.close();
                        }
                        break;
                    case 5:
                        objectNew = new QsmaSqlObject();
                        bTable = false;
                        
                        // Get attributes for associated object.
                        try {
                            // The target's owner, name and link come from the first synonym row;
                            // the synonym's id and type are copied to the target object.
                            stmtSynonym = connection.prepareStatement(recSynonym);
                            stmtSynonym.setString(1, sqlObject.getOwner());
                            stmtSynonym.setString(2, sqlObject.getName());
                        
                            rslt = stmtSynonym.executeQuery();
                            rslt.next();
                        
                            objectNew.setOwner(rslt.getString(1));
                            objectNew.setName(rslt.getString(2));
                            objectNew.setLink(rslt.getString(3));
                            objectNew.setId(sqlObject.getId());
                            objectNew.setType(sqlObject.getType());
                        
                            if (rslt != null) {    
                                rslt.close();
                                rslt = null;
                            }
                        
                            if (stmtSynonym != null) {
                                stmtSynonym.close();
                                stmtSynonym = null;
                            }

                            // Resolve the object.
                            if (objectNew.getLink() == null || objectNew.getLink().length() == 0) {
                                bTable = lookupTable(objectNew);
                            }

                            // Keep the resolved target rather than the synonym.
                            if (bTable) {
                                sqlObject.setOwner(objectNew.getOwner());
                                sqlObject.setName(objectNew.getName());
                                sqlObject.setId(objectNew.getId());
                                sqlObject.setType(objectNew.getType());
                            }
                        }
                        catch (SQLException e) {
                            // Allow for internal error.
                            if (rslt != null) {
                                rslt.close();
                                
                                rslt = null;
                            }

                            // Any other code leaves the synonym unaccepted and the loop goes on to
                            // the next row.
                            if (e.getErrorCode() == 1000) {
                                throw e;
                            }
                        }
                        break;
                }

                // Add to list only if we are a table.
                if (bTable) {
                    // The accepted object is stored, then sqlObject switches to a fresh object
                    // with the same owner and link and the original name, so later rows write to
                    // that new object. The caller's object is therefore changed only up to the
                    // first accepted row.
                    objectTable = new QsmaSqlObject();
                    
                    vecQsmaSqlTable.addElement(sqlObject);
                    objectTable.setOwner(sqlObject.getOwner());
                    objectTable.setName(strTableName);
                    objectTable.setLink(sqlObject.getLink());
                    
                    sqlObject = objectTable;
                }
            }
            
            // Terminate the process.
            rsltLookup.close();
            stmtLookup.close();
            
            rsltLookup = null;
            stmtLookup = null;
        }
        catch (SQLException e) {
            try {
                // Terminate the process.
                if (rsltLookup != null) {  
                    rsltLookup.close();
                    
                    rsltLookup = null;
                }           
                if (stmtLookup != null) {
                    stmtLookup.close();
                    
                    stmtLookup = null;
                }
            }
            catch (SQLException e1) {
            }
         
            // Allow for internal error.
            if (e.getErrorCode() == 1000) {
                throw e;
            }
            else {
                return false;
            }
        }
        
        // Normalize and disregard SYS tables.
        Enumeration enumeration = vecQsmaSqlTable.elements();
        vecLookup = getObjects();
        
        // cnt counts every entry that is not a system entity, recorded earlier or not; the
        // decrement cancels the increment for skipped system entries.
        while (enumeration.hasMoreElements()) {
            cnt++;
            
            sqlObject = (QsmaSqlObject)enumeration.nextElement();
            strTableOwner = sqlObject.getOwner();
            strTableName = sqlObject.getName();
            if (QsmaSql.isSystemEntity(strTableOwner, strTableName)) {
                cnt--;
            
                continue;
            }
            
            // i++ < x tests i before increasing it, so elementAt(i - 1) reads indices 0 to x - 1;
            // with x = 2 it reads slots 0 and 1.
            i = 0;
            x = vecLookup.size();
            boolean exist = false;
            
            // Insert table if it does not already exist.
            while (i++ < x) {
                objectNew = (QsmaSqlObject)vecLookup.elementAt(i - 1);
                
                if (objectNew.getOwner().equals(strTableOwner) && 
                    objectNew.getName().equals(strTableName))
                {
                    exist = true;
                    
                    break;
                }
            }
                        
            // Add an entry if it does not exist.
            if (!exist) {
                vecLookup.addElement(sqlObject);
            }
        }
        
        return cnt > 0 ? true : false;
    }
    
    /**
     * Binds the table reference's owner name and name and the column name to the ? placeholders. A
     * first row stores its COLUMN_ID on the column and makes the result true. No row, or an SQL
     * error with a code other than 1000, gives false.
     */
    public boolean validateColumn(
        QsmaSqlEntity sqlTable,
        QsmaSqlEntity column) throws Exception
    {
        PreparedStatement stmtColumn;     
        ResultSet rslt = null;      
        QsmaSqlColumnRef sqlColumn;
        QsmaSqlTableRef sqlTableRef;
        boolean valid = false;
        StringBuffer sb = new StringBuffer();
        
        // Connection.
        Connection connection = QsmaDatabase.getRepository();

        // Get the column entity.
        sqlTableRef = (QsmaSqlTableRef)sqlTable;
        sqlColumn = (QsmaSqlColumnRef)column;
        
        // Check if the column exists in the view or table.
        sb.append("SELECT COLUMN_ID FROM SYS.DBA_TAB_COLUMNS WHERE ");
        sb.append("OWNER = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?");
        
        // Generate the query with bind placeholders.
        try {
            stmtColumn = connection.prepareStatement(sb.toString());
            
            stmtColumn.setString(1, sqlTableRef.getOwnerName());
            stmtColumn.setString(2, sqlTableRef.getName());
            stmtColumn.setString(3, sqlColumn.getName());
                
            rslt = stmtColumn.executeQuery();
            if (rslt.next()) {
                sqlColumn.setColumnId(rslt.getInt(1));
                valid = true;
            }
                
            // Terminate the process.
            rslt.close();
            stmtColumn.close();
        }
        catch (SQLException e) {
            // Terminate the process.
            if (rslt != null) {
                rslt.close();
            }
            
            // Rethrow the error.
            if (e.getErrorCode() == 1000) {
                throw e;
            }
        }
        
        return valid;
    }
    
    public boolean validateFunction(QsmaSqlEntity function) throws Exception
    {
        return true;
    }
    
    /**
     * Only owner and name are copied into the lookup object. On success, the actual owner is
     * whatever lookupTable left on the object: the owner of the first accepted row, or, for a
     * synonym, the owner of its target.
     */
    public boolean validateTable(QsmaSqlEntity table) throws Exception
    {
        QsmaSqlObject sqlObject;
        QsmaSqlTableRef sqlTableRef;
        boolean valid = false;
        
        sqlTableRef = (QsmaSqlTableRef)table;
        
        // Locate the dereferenced (real) target table.
        sqlObject = new QsmaSqlObject();
        sqlObject.setOwner(sqlTableRef.getOwnerName());
        sqlObject.setName(sqlTableRef.getName());
        
        valid = lookupTable(sqlObject);
        if (valid) {
            sqlTableRef.setActualOwnerName(sqlObject.getOwner());
        }
        
        return valid;
    }
}
