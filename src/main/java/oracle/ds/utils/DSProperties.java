/*
 * Caches properties held in the database and updates them through stored PL/SQL calls on a
 * supplied Connection. fetchProperties reads the call's out parameter as a cursor and fills a
 * value table and a description table keyed by attribute name. It then overlays any edits the
 * caller passes in. The getters read only these caches and return null until a fetch has run.
 * setProperty writes and commits a single attribute, then updates the value cache to match.
 */
package oracle.ds.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.DSExceptionConstants;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

public class DSProperties
    implements OraErrorCode, DSExceptionConstants
{
    private static final String GETPROPERTIES = "begin ? := DSSYS.DS_PROPERTIES.getproperties; end;";
    private static final String SETPROPERTIES = "begin DSSYS.DS_PROPERTIES.setproperty(?, ?); end;";
    private Connection m_conn;
    /**
     * Attribute name to current value. It can differ from the database after merged edits.
     */
    private Hashtable m_htValues;
    /**
     * Attribute name to description. Its keys decide what getProperties lists, so an attribute
     * that has a value but no description is not listed.
     */
    private Hashtable m_htDescs;

    public DSProperties(Connection conn)
    {
        m_conn = conn;
        m_htValues = null;
        m_htDescs = null;
    }

    public void fetchProperties(Hashtable htModified)
        throws SQLException
    {
        OracleCallableStatement cst = null;
        ResultSet rs = null;
        try
        {
            cst = (OracleCallableStatement)m_conn.prepareCall("begin ? := DSSYS.DS_PROPERTIES.getproperties; end;");
            cst.registerOutParameter(1, -10);
            cst.execute();
            // The tables are replaced only after execute succeeds, so a failed call leaves the
            // previous caches intact.
            m_htValues = new Hashtable();
            m_htDescs = new Hashtable();
            rs = cst.getCursor(1);
            String attr = null;
            String value = null;
            String desc = null;
            while(rs.next()) 
            {
                attr = rs.getString(1);
                value = rs.getString(2);
                desc = rs.getString(3);
                // Rows with a null name are skipped. A null value or description is left out of
                // its table, because Hashtable rejects null.
                if(attr != null)
                {
                    if(value != null)
                        m_htValues.put(attr, value);
                    if(desc != null)
                        m_htDescs.put(attr, desc);
                }
            }
        }
        finally
        {
            if(rs != null)
                rs.close();
            if(cst != null)
                cst.close();
        }
        // Merging runs after the cursor is closed, so the edits overlay freshly fetched values.
        if(htModified != null)
            mergeProperties(htModified);
    }

    public Enumeration getProperties()
    {
        if(m_htDescs != null)
            return m_htDescs.keys();
        else
            return null;
    }

    public String getProperty(String attr)
    {
        if(m_htValues != null && attr != null)
            return (String)m_htValues.get(attr);
        else
            return null;
    }

    public String getPropertyDesc(String attr)
    {
        if(m_htDescs != null && attr != null)
            return (String)m_htDescs.get(attr);
        else
            return null;
    }

    private void mergeProperties(Hashtable htModified)
    {
        for(Enumeration eKeys = htModified.keys(); eKeys.hasMoreElements();)
        {
            String curAttr = (String)eKeys.nextElement();
            // Blank names and blank values are ignored, so an edit can never clear a property. For
            // example, {"A":" "} leaves A at its fetched value.
            if(curAttr != null && curAttr.trim().length() != 0)
            {
                String nval = (String)htModified.get(curAttr);
                if(nval != null && nval.trim().length() != 0)
                    m_htValues.put(curAttr, nval);
            }
        }

    }

    public void setProperty(String attr, String nval)
        throws DSException
    {
        OracleCallableStatement cst = null;
        try
        {
            cst = (OracleCallableStatement)m_conn.prepareCall("begin DSSYS.DS_PROPERTIES.setproperty(?, ?); end;");
            cst.setString(1, attr);
            cst.setString(2, nval);
            cst.execute();
            m_conn.commit();
        }
        catch(SQLException sqle)
        {
            // Two specific database error codes map to their own DSException codes, and the second
            // also carries the attribute name. Any other error maps to a third code.
            switch(sqle.getErrorCode())
            {
            case 1031: 
                throw new DSException(20, sqle);

            case 20091: 
                throw new DSException(21, sqle, attr);

            default:
                throw new DSException(29, sqle);
            }
        }
        finally
        {
            // A failure while closing is rethrown as a DSException with the third code.
            try
            {
                if(cst != null)
                    cst.close();
            }
            catch(SQLException sqle)
            {
                throw new DSException(29, sqle);
            }
        }
        // The cache changes only after a successful commit, and a null value removes the entry.
        // Before any fetchProperties there is no cache to update.
        if(m_htValues == null)
            return;
        if(nval != null)
            m_htValues.put(attr, nval);
        else
            m_htValues.remove(attr);
    }
}
