package oracle.security.admin.wltmgr.owmo;

import java.text.DateFormat;
import java.util.Date;

/**
 * This class holds the details of a certificate.
 */
public class OwmoCertificate
{
    /** subject name */
    private String m_subjName;
    /** issuer name */
    private String m_issuerName;
    /** version */
    private String m_versionNo;
    /** serial number */
    private String m_serialNo;
    /** expires date */
    private int m_expDate;
    /** key size */
    private int m_keySize;
    /** key type */
    private String m_keyType;
    /** key usage */
    private String m_keyUsage;
    /** MD5 fingerprint */
    private String m_MD5fp;
    /** SHA-1 fingerprint */
    private String m_SHA1fp;
    
    /**
     * The constructor.
     * @param subjName subject name    
     * @param issuerName issuer name  
     * @param versionNo version      
     * @param serialNo serial number
     * @param expDate expiration date
     * @param keySize key size
     * @param keyType key type
     * @param keyUsage key usage     
     * @param MD5fp MD5 fingerprint
     * @param SHA1fp SHA-1 fingerprint
     */
    public OwmoCertificate( String subjName, String issuerName, String versionNo, 
        String serialNo, int expDate, int keySize, String keyType, String keyUsage, 
        String MD5fp, String SHA1fp )
    {
        // Values are stored as given with no checks. A null version or serial makes getVersionNo
        // or getSerialNo throw NullPointerException.
        m_subjName = subjName;      
        m_issuerName = issuerName;   
        m_versionNo = versionNo;   
        m_serialNo = serialNo;     
        m_expDate = expDate;      
        m_keySize = keySize;   
        m_keyType = keyType;       
        m_keyUsage = keyUsage;   
        m_MD5fp = MD5fp;      
        m_SHA1fp = SHA1fp;
    }
    
    /**
     * This method is used to get subject name in a certificate.
     * @return subject name of the certificate
     */
    public String getSubjectName(){
        return m_subjName;
    }
    
    /**
     * This method is used to get issuer name of the certificate.
     * @return issuer name
     */
    public String getIssuerName(){
        return m_issuerName;
    }
    
    /**
     * This method is used to get version number of the certificate.
     * @return version number
     */
    public String getVersionNo(){
        // strip the "NZTTVERSION_" prefix
        if (m_versionNo.startsWith("NZTTVERSION_"))
            return m_versionNo.substring(12);
        // Without the prefix the stored value comes back unchanged. With it, 12 is the prefix
        // length, so "NZTTVERSION_3" becomes "3".
        return m_versionNo;
    }
    
    /**
     * This method is used to get serial number of the certificate.
     * @return serial number
     */
    public String getSerialNo(){
        // an empty hex serial is shown as zero
        if (m_serialNo.equals("0x"))
            return new String("0x00");

        // Only the exact string "0x" is rewritten. Any other value, including an empty one, is
        // returned as stored.
        return m_serialNo;
    }
    
    /**
     * This method is used to get expiration date of the certificate.
     * @return expiration date
     */
    public String getExpDate(){
        // expiration is stored in seconds
        java.util.Date dateTmp = new java.util.Date(m_expDate*1000L);
        // Multiplying by 1000L makes the arithmetic long, so 2,000,000,000 seconds becomes
        // 2,000,000,000,000 milliseconds instead of overflowing int. The LONG style uses the
        // default locale and time zone, so the text varies by machine.
        DateFormat dmFormat = DateFormat.getDateInstance (DateFormat.LONG);
        return dmFormat.format( dateTmp );
    }
    
    /**
     * This method is used to get key size of the certificate.
     * @return key size
     */
    public int getKeySize(){
        return m_keySize;
    }
    
    /**
     * This method is used to get key type of the certificate.
     * @return key type
     */
    public String getKeyType(){
        return m_keyType;
    }
    
    /**
     * This method is used to get key usage of the certificate.
     * @return key usage
     */
    public String getKeyUsage(){
        return m_keyUsage;
    }
    
    /**
     * This method is used to get MD5 fingerprint of the certificate.
     * @return MD5 fingerprint
     */
    public String getMD5FingerPrint(){
        return m_MD5fp;
    }
    
    /**
     * This method is used to get SHA1 fingerprint of the certificate.
     * @return SHA1 fingerprint
     */
    public String getSHA1FingerPrint(){
        return m_SHA1fp;
    }
    
    /**
     * The toString() method.
     * @return the String representation of the certificate
     */
    public String toString(){
        // Interleave the values with field names
        return (new StringBuffer
        ("Subject:    ")).append( m_subjName ).append("\n").append
        ("Issuer:     ").append( m_issuerName ).append("\n").append
        ("Version:    ").append( m_versionNo ).append("\n").append
        ("Serial:     ").append( m_serialNo ).append("\n").append
        ("Expiration: ").append( m_expDate ).append("\n").append
        ("Key Size:   ").append( m_keySize ).append("\n").append
        ("Key Type:   ").append( m_keyType ).append("\n").append
        ("Key Usage:  ").append( m_keyUsage ).append("\n").append
        ("MD5 FP:     ").append( m_MD5fp ).append("\n").append
        ("SHA1 FP:    ").append( m_SHA1fp ).toString();
    }
}
