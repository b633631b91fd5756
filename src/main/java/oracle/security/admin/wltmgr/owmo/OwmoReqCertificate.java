/*
 * A certificate request seen as a certificate: only the subject, key size and key type reach the
 * parent, and the request text is kept beside them for getCertReq.
 */
package oracle.security.admin.wltmgr.owmo;

/**
 * This class holds the details of a certificate request: the requested subject, the key and the
 * Base64 text of the request.
 */
public class OwmoReqCertificate extends OwmoCertificate
{
    /** Base64 text of the request */
    private String m_certReq;

    public OwmoReqCertificate( String subjName, int keySize, String keyType, String certReq )
    {
        // a request has no issuer, serial, expiry or fingerprints yet
        super(subjName, "", "", "", 0, keySize, keyType, "", "", "");
        m_certReq = certReq;
    }

    /**
     * This method is used to get the Base64 text of the request.
     * @return the request
     */
    public String getCertReq(){
        return m_certReq;
    }
}
