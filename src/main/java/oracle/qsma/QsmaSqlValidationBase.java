/*
 * Holds the settings and counters used during SQL validation, plus permissive defaults: every
 * column and table is accepted and every function rejected until a subclass overrides the validate
 * methods. The counters change only through incrementValid, incrementInvalid and their setters. No
 * method here reads the other settings, which are only stored and returned.
 */
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlValidationBase implements QsmaSqlValidation
{
    private int m_param1;
    private int m_param2;
    private int m_invalid_count;
    private int m_valid_count;
    private String m_param3;
    private String m_param4;
    private String m_client_type;
    private String m_client_name;
    /**
     * The constructor does not set this, so it stays null until setDefaultOwnerName is called,
     * unlike the other strings, which start empty.
     */
    private String m_default_owner;
    private boolean m_check_null_table;
    private boolean m_nosignal = false;
    private boolean m_partial_validation = false;
    private QsmaSqlTableRef m_default_table_ref;
    /**
     * Null until setFilters is called; the given Vector is stored by reference, so later changes
     * to it by the caller are seen here.
     */
    private Vector  m_filters;
    /**
     * Starts empty; getObjects returns this Vector itself, so callers add entries to it directly.
     */
    private Vector  m_objects;
    
    public QsmaSqlValidationBase()
    {
        // Initialize.
        m_invalid_count = 0;
        m_valid_count = 0;
        m_client_type = "";
        m_client_name = "";
        m_param1 = 0;
        m_param2 = 0;
        m_param3 = "";
        m_param4 = "";
        m_check_null_table = false;
        m_default_table_ref = null;
        m_objects = new Vector();
        m_filters = null;
    }
    
    public boolean getCheckNullTable()
    {
        return m_check_null_table;
    }
    
    public String getClientName()
    {
        return m_client_name;
    }
    
    public String getClientType()
    {
        return m_client_type;
    }
    
    public String getDefaultOwnerName()
    {
        return m_default_owner;
    }
    
    public QsmaSqlEntity getDefaultTableReference()
    {
        return m_default_table_ref;
    }
    
    public Vector getFilters()
    {
        return m_filters;
    }
    
    public int getInvalidCount()
    {
        return m_invalid_count;
    }
    
    public boolean getNoSignal()
    {
        return m_nosignal;
    }
    
    public Vector getObjects()
    {
        return m_objects;
    }
    
    public int getParam1()
    {
        return m_param1;
    }
    
    public int getParam2()
    {
        return m_param2;
    }
    
    public String getParam3()
    {
        return m_param3;
    }
    
    public String getParam4()
    {
        return m_param4;
    }
    
    public boolean getPartialValidation()
    {
        return m_partial_validation;
    }
    
    public int getValidCount()
    {
        return m_valid_count;
    }
    
    public void incrementInvalid()
    {
        m_invalid_count++;
    }
    
    public void incrementValid()
    {
        m_valid_count++;
    }
    
    public void setCheckNullTable(boolean flag)
    {
        m_check_null_table = flag;
    }
    
    public void setClientName(String name)
    {
        m_client_name = name;
    }
    
    public void setClientType(String type)
    {
        m_client_type = type;
    }
    
    public void setDefaultOwnerName(String defOwner)
    {
        m_default_owner = defOwner;
    }
    
    /**
     * Each call builds a new table reference that replaces any earlier one, setting only its name,
     * owner and link name.
     */
    public void setDefaultTableReference(
        String owner,
        String table,
        String linkName)
    {
        // Creates a table reference based on default settings.
        m_default_table_ref = new QsmaSqlTableRef();
        ((QsmaSqlTableRef)m_default_table_ref).setName(table);
        ((QsmaSqlTableRef)m_default_table_ref).setOwnerName(owner);
        ((QsmaSqlTableRef)m_default_table_ref).setLinkName(linkName);
    }
    
    public void setFilters(Vector filters)
    {
        m_filters = filters;
    }
    
    public void setInvalidCount(int count)
    {
        m_invalid_count = count;
    }
    
    public void setNoSignal(boolean flag)
    {
        m_nosignal = flag;
    }
    
    public void setParam1(int param)
    {
        m_param1 = param;
    }
    
    public void setParam2(int param)
    {
        m_param2 = param;
    }
    
    public void setParam3(String param)
    {
        m_param3 = param;
    }
    
    public void setParam4(String param)
    {
        m_param4 = param;
    }
    
    public void setPartialValidation(boolean flag)
    {
        m_partial_validation = flag;
    }
    
    public void setValidCount(int count)
    {
        m_valid_count = count;
    }
    
    /**
     * Default accepts every column without inspecting it.
     */
    public boolean validateColumn(
        QsmaSqlEntity parent,
        QsmaSqlEntity column) throws Exception
    {
        return true;
    }
    
    /**
     * Default rejects every function, the opposite of the column and table defaults.
     */
    public boolean validateFunction(QsmaSqlEntity function) throws Exception
    {
        return false;
    }
    
    public boolean validateTable(QsmaSqlEntity table) throws Exception
    {
        return true;
    }
}
