package oracle.ntpg.jnls;

import java.util.Enumeration;
import java.util.Hashtable;

/*
 * This class keeps a table of Oracle Server version to NLS	
 * version, and of NLS version to NLS class indicator.
 */
public class JNLSVers 
{

    //**************************************************
    // Constructor
    //**************************************************

    public JNLSVers() 
    {

    // Every NLS version stored here must also be a key in m_NLSVersTable so the lookups chain. For
    // example, "7.3.3" gives "3.2.3", which gives "32".
    m_Oracle2NLSTable.put("7.2","3.0.1");
    m_Oracle2NLSTable.put("7.2.2","3.1.4");
    m_Oracle2NLSTable.put("7.2.3","3.1.4.5");
    
    m_Oracle2NLSTable.put("7.3","3.2");
    m_Oracle2NLSTable.put("7.3.2","3.2.2");
    m_Oracle2NLSTable.put("7.3.3","3.2.3");
    m_Oracle2NLSTable.put("7.3.4","3.2.4");
    
    m_Oracle2NLSTable.put("8.0","3.3");
    m_Oracle2NLSTable.put("8.0.2","3.3");
    m_Oracle2NLSTable.put("8.0.3","3.3");
    m_Oracle2NLSTable.put("8.0.4","3.3");
    m_Oracle2NLSTable.put("8.0.5","3.3");
    m_Oracle2NLSTable.put("8.1.2","3.3");

    m_Oracle2NLSTable.put("8.1.3","3.4");
    m_Oracle2NLSTable.put("8.1.4","3.4");
    m_Oracle2NLSTable.put("8.1.5","3.4");
    m_Oracle2NLSTable.put("8.1.6","3.4");

    // This table must be created before the puts below, or they throw NullPointerException. The
    // Oracle table needs no such line because field initializers run before this body.
    m_NLSVersTable = new Hashtable(11,1.0f);

    m_NLSVersTable.put("3.0","30");
    m_NLSVersTable.put("3.0.1","30");

    m_NLSVersTable.put("3.1","31");
    m_NLSVersTable.put("3.1.4","31");
    m_NLSVersTable.put("3.1.4.5","31");

    m_NLSVersTable.put("3.2","32");
    m_NLSVersTable.put("3.2.2","32");
    m_NLSVersTable.put("3.2.3","32");
    m_NLSVersTable.put("3.2.4","32");

    m_NLSVersTable.put("3.3","33");

    m_NLSVersTable.put("3.4","34");

    }

    //**************************************************
    // Variables
    //**************************************************

    Hashtable m_Oracle2NLSTable = new Hashtable(17,1.0f);
    Hashtable m_NLSVersTable;

    //**************************************************
    // Public Methods
    //**************************************************

    //Returns a String which translates from the Oracle 
    // Version to the NLS version
    public String getNlsVers(String oracleVers) 
    {
        // The match is exact, with no prefix fallback, so "8.1.7" returns null. A null argument
        // throws NullPointerException.
        return (String) m_Oracle2NLSTable.get(oracleVers);
    }

    //Returns an Enumeration of the versions of Oracle 
    //Servers available.
    public Enumeration oracleVersions() 
    {
        // Hashtable order is not version order.
        return m_Oracle2NLSTable.keys();
    }

    //Returns an Enumeration of the NLSRTL versions mapped
    //to the Oracle Server versions (duplicates included).
    public Enumeration NLSRTLVersions() 
    {
        return m_Oracle2NLSTable.elements();
    }

    //Returns the NLSVERS from a given NLS version
    // in the style of 3.4
    public String getNlsClsIndicator(String NLSVers)
    {
        return (String) m_NLSVersTable.get(NLSVers);
    }
}
