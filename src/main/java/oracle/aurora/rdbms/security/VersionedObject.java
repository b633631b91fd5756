/*
 * Keeps one object per schema and name as numbered versions of shared data, with a table named
 * name$TABLE in the schema recording which version numbers exist. The constructor and refresh read
 * the highest recorded number and load that version's shared data. replace locks the table,
 * inserts the next number, stores the object under it, drops recorded versions this instance has
 * not used, and commits; a runtime failure rolls back instead. All SQL goes through one static
 * server-side connection opened when the class loads.
 */
package oracle.aurora.rdbms.security;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;

import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.KGEException;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SharedDataHandle;
import oracle.jdbc.driver.OracleDriver;

public class
VersionedObject
{
    static private String       TABLE_SUFFIX     = "TABLE";
    static private String       VSEPARATOR       = "$";

    // The default server-side connection, shared by all versioned objects.
    // 
static private Connection defaultConnection;

    // Quoted SQL name of the table holding the version numbers.
  private String          tableName;

    // Base name; versions append a separator and a suffix to it.
  private String          name;
    
  private Schema          schema;
    
    /**
     * Version numbers this instance has created or looked up; dropVersions leaves these alone.
     */
    private HashSet inUse;
    
    private int version;
    private Object object;
    /**
     * Set by prepareForReplace once the new row is inserted and cleared by replace, so a second
     * prepare before replace reuses the same newVersion.
     */
    private boolean prepared;
    private int newVersion;
    
    private Refresher refresher;
  
    public VersionedObject(Schema schema, String name)
    {
        this.schema = schema;
        this.name = name;
        // For example, name cache in schema HR gives "HR"."cache$TABLE".
        this.tableName = sqlName(vName(TABLE_SUFFIX));
        inUse = new HashSet();
        refresh();
    } 
    
    void createVersion(int newVersion, Object newObject)
    {
        String sroName = vName(newVersion);
	try {
	    SharedDataHandle.create(sroName, schema, newObject, true, false);
        
            inUse.add(new Integer(newVersion));
	} catch (KGEException kge) {
	    // Rethrown unchecked so that the catch in replace rolls the transaction back.
	    throw new RuntimeException(kge.toString());
	}
    }
    
    public int currentVersion()
    {
        return version;
    }

    void dropVersions(Iterator toBeDeleted)
    {
        while (toBeDeleted.hasNext())
        {
            Integer version =
                (Integer)toBeDeleted.next();
            // A version this instance holds is skipped; otherwise its shared data is dropped first
            // and its row is deleted only if that drop succeeded.
            if (! inUse.contains(version))
            {
                SharedDataHandle handle = getHandle(version);
                if (handle != null)
                {
		    try {
			handle.drop(true);
			sqlExecute("DELETE FROM "+tableName+" WHERE VERSION = "+version);
		    } catch (KGEException kge) {
              
		    } catch (SQLException sql) {
              
		    };
                }
            }
        }
    }
    
    HashSet existingVersions()
    {
        HashSet versions = new HashSet();
        ResultSet rs = null;
        try {
            rs = sqlQuery("SELECT VERSION FROM "+tableName+ " FOR UPDATE ");
            while (rs.next())
            {
                int version = rs.getInt(1);
                versions.add(new Integer(version));
            }
        } catch (SQLException sql) {
        } finally {
            sqlClose(rs);
        } 
        return versions;
    }

    public Object get()
    {
        return object;
    }
    
    SharedDataHandle getHandle(int version)
    {
        String sroName = vName(version);
        SharedDataHandle handle =
            Handle.lookupSharedData(sroName, schema, true);
        if (handle != null)
            inUse.add(new Integer(version));
        return handle;
    }

    Object getVersion(int version)
        throws ClassNotFoundException
    {
        Object result;
        // A missing or unusable version is reported as ClassNotFoundException, which refresh turns
        // into a fallback value.
        SharedDataHandle handle = getHandle(version);
        // Status 1 marks a usable handle.
        if (handle == null || handle.status() != 1)
            throw new ClassNotFoundException("Versioned Object "+name +
                                             "<"+version+">");

        result = handle.access();
        return result;
        
    }

    int latest()
    {
        // Look it up in the table!
        int v = 0;
        ResultSet rs = null;

        try {
            // On an empty table max returns NULL, which getInt reads as 0, so the first replace
            // creates version 1.
            rs = sqlQuery("SELECT max(version) FROM "+tableName);
            if (rs.next())
                v = rs.getInt(1);
        } catch (SQLException sql) {
        } finally {
            sqlClose(rs);
        }
        return v;
    }

    void lock()
        throws SQLException
    {
        // The exclusive lock keeps other sessions out between reading the highest number and
        // inserting the next one, and lasts until release commits or replace rolls back.
        sqlExecute("LOCK TABLE "+tableName+" IN EXCLUSIVE MODE");
    }
    
    public synchronized void prepareForReplace()
    {
        if (!prepared)
        {
            try {
                lock();
                newVersion = 1+latest();
                sqlExecute("INSERT INTO "+tableName+" VALUES( "+newVersion+")");
                prepared = true;
            } catch (SQLException sql) {

            }
        }
    }

    public void refresh()
    {
        Object newObject;
        version = latest();
        try {
            newObject = getVersion(version);
        }
        catch (ClassNotFoundException cnf) {
            // Falls back to the refresher's object when one is set, else null.
            if (refresher != null)
                newObject = refresher.get();
            else
                newObject = null;
        }
        object = newObject;
    }

    void release()
    {
        try {
            // Committing ends the transaction, which makes the new row visible and frees the table
            // lock.
            defaultConnection.commit();
        } catch (SQLException sql) {

        }
    }

    public synchronized void replace(Object newObject)
    {
        prepareForReplace();
        
        if (prepared)
        {
            try {
                
                // version and object change only after the new version exists and old ones are
                // dropped; on a runtime failure they keep their old values.
                createVersion(newVersion, newObject);
                dropVersions(existingVersions().iterator());
                version = newVersion;
                object = newObject;
            } catch (RuntimeException rerror) {
                try {
                    defaultConnection.rollback();
                } catch (SQLException sql) {
                };
                throw rerror;
            } finally {
                // Runs after a rollback as well, so prepared is reset and the commit ends the
                // transaction.
                prepared = false;
                release();
            }
        }
    }

    void sqlClose(ResultSet rs)
    {
        if (rs != null)
        {
            try {
                // Closing the statement also closes its result set, so callers pass every result
                // from sqlQuery here.
                Statement s = rs.getStatement();
                s.close();
            }
            catch (SQLException sql) {

            }
        }
    }

    void sqlExecute(String sqlText)
        throws SQLException
    {
        Statement stmt = defaultConnection.createStatement();
        try {
        stmt.executeUpdate(sqlText);
        } catch (SQLException sql) {
            throw sql;
        } finally {
            stmt.close();
        }
    }

    String sqlName(String name)
    {
        return "\"" + schema.toString() + "\".\"" + name + "\"";
    }

    ResultSet sqlQuery(String sqlText)
        throws SQLException
    {
        Statement s = null;
        try {
            s = defaultConnection.createStatement();
            // The statement stays open on success; sqlClose closes it through the result set.
            ResultSet rs = s.executeQuery(sqlText);  
            return rs;
        } catch (SQLException sql) {
            if (s != null)
                s.close();
            throw sql;
        } 
    }

    String vName(int newVersion)
    {
        // Pads the hex form to eight digits: version 26 gives 1a, then 000000001a, then 0000001a,
        // so the name becomes name$0000001a.
        String hexName =
            "00000000"+Integer.toHexString(newVersion);

        hexName = hexName.substring(hexName.length()-8);
        
        return vName(hexName);
    }

    String vName(String newVersion)
    {
        return name+VSEPARATOR+newVersion;
    }

    static
    {
        try {
            // Opens the server-side default connection once; every instance shares it.
            defaultConnection = (new OracleDriver()).defaultConnection();
        } catch (SQLException sql) {
        }
    }

    interface Refresher {
        public Object get();
    }


}
