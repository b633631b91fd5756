/*
 * Value holder: the list's own fields are fixed in the constructor, and name and date pairs for
 * its certificates are appended afterwards with addEntTrustedCertInfo and read back by index.
 */
package oracle.security.admin.wltmgr.owmo;

import java.util.Vector;

/**
 * This class holds the details of an enterprise trusted certificate list and, for each
 * certificate in it, a name and a date.
 */
public class OwmoEntTrustedCertList
{
    private String m_name;
    private String m_issuer;
    private int m_serialNo;
    private String m_issueDate;
    private String m_expDate;
    private String m_fingerPrint;
    /** String[2] entries: certificate name, date */
    private Vector m_certInfo = new Vector();

    public OwmoEntTrustedCertList( String name, String issuer, int serialNo, String issueDate,
        String expDate, String fingerPrint )
    {
        m_name = name;
        m_issuer = issuer;
        m_serialNo = serialNo;
        m_issueDate = issueDate;
        m_expDate = expDate;
        m_fingerPrint = fingerPrint;
    }

    public void addEntTrustedCertInfo( String name, String date ){
        // Pairs keep the order they were added in; nothing checks for duplicates, so one name can
        // appear twice.
        m_certInfo.addElement(new String[] { name, date });
    }

    public int getCertInfoCount(){ return m_certInfo.size(); }

    /**
     * Valid for 0 to getCertInfoCount()-1; any other index makes Vector throw
     * ArrayIndexOutOfBoundsException. The stored array itself is returned, so writing into it
     * changes the list.
     */
    public String[] getEntTrustedCertInfo( int i ){ return (String[])m_certInfo.elementAt(i); }

    public String getName(){ return m_name; }
    public String getIssuer(){ return m_issuer; }
    public int getSerialNo(){ return m_serialNo; }
    public String getIssueDate(){ return m_issueDate; }
    public String getExpDate(){ return m_expDate; }
    public String getFingerPrint(){ return m_fingerPrint; }
}
