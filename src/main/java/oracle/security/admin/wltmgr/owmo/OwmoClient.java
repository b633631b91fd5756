/*
 * Keeps one wallet open at a time and lets an admin client inspect and edit it: open, create,
 * save, upload, download and delete wallets, and add or remove certificate requests, user
 * certificates and trust points. All wallet access goes through the nzWalletObj field and its
 * first persona. Two parallel vectors, m_certStatus and m_kpCount, have one entry per private key
 * of that persona. updateStatusKpcount rebuilds them after a load, an opened download or a new
 * request, and closeWallet clears them. User certificates are matched to those entries by equal
 * key pair counts. The m_isSaved flag is cleared by edits and set again by successful stores,
 * loads and closes.
 */
package oracle.security.admin.wltmgr.owmo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZCertChainException;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZIdentity;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZPersonaPvt;
import oracle.security.wallet.NZWallet;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class OwmoClient extends ClientObject 
{


        /**
         * Selectors for formatB64String, telling it which header and footer lengths to strip
         * before it rewraps the Base64 body.
         */
        private static final int CERTIFICATE = 0;
        private static final int CERTREQUEST = 1;
        private static final int PRIVATEKEY  = 2;

        /**
         * Every persona lookup in this class uses this index, so only the wallet's first persona
         * is ever read or changed; getPersonaCount reports 1 whenever a wallet is open.
         */
        static final int PERSONA_INDEX = 0;


        /**
         * The open wallet, or null when none is open; most methods dereference it without a check,
         * so they need a wallet loaded or created first.
         */
        protected NZWallet nzWalletObj;
        /**
         * Bytes fetched by downloadWallet and held until openDownloadedWallet parses them; it is
         * reset to null after a successful open or a failed download.
         */
        private byte[] dloadByte;

        /**
         * Pushed into the wallet by setSaved(true) each time the wallet is marked saved.
         */
        protected int  m_rioType = 21;
        /**
         * Parallel to m_kpCount, one Integer per private key of the persona, in the persona's
         * private key order; getUserCertReq and getUserCert read the status values 1 and 2 from
         * it.
         */
        private Vector m_certStatus = new Vector();
        private Vector m_kpCount = new Vector();

        /**
         * True when no edit has been made since the last load, create, close or successful store.
         */
        private boolean m_isSaved;
        private boolean m_walletExists;






	/**
	 * The client starts with no wallet open and counts as saved, so isSaveable is false until a
	 * wallet is loaded or created.
	 */
	public OwmoClient() {
		AdminTRACE.out("OwmoClient: Creating Client Object...");

		// Instantiating NZNative forces that class to be loaded and initialized before any wallet
		// work; the instance is not kept.
		NZNative nzNativeObj = new NZNative();	
		AdminTRACE.out("OwmoClient: Loaded NZNative class");

		nzWalletObj = null;
		m_walletExists = false;

		m_isSaved = true;
	}

        /**
         * Delegates to a static wallet check, so it works with no wallet open.
         */
        public boolean isDomesticVer()
        { 
            return NZWallet.isSSLLibDomestic();
        }

	public boolean isWalletExists()
	{ return m_walletExists; }

	
	/**
	 * A wallet is worth saving only when it is open and holds at least one private key entry or
	 * trusted certificate.
	 */
	public boolean isSaveable() 
	{
		if (nzWalletObj == null)
		{ return false; }

		// getTrustedCertCount is reached only when the open wallet has no private key entries.
		if (getKpCount()  == 0 && getTrustedCertCount() <= 0)
		{ return false; }

		return true;
	}

	
	/**
	 * Compares against the password stored on the open wallet object; it needs a wallet open.
	 */
	public boolean isValidPassword(String password) 
	{ return nzWalletObj.getPassword().equals(password); }


	//this method will reset the m_isSaved 
	public boolean setPassword(String password) 
	{
            // A password change counts as an unsaved edit; with no wallet open nothing happens and
            // false is returned.
            if (nzWalletObj != null)
            {
		nzWalletObj.setPassword(password);
		m_isSaved = false;
        	return true;
            }
            else
            {
                return false;
            }
	}

	/**
	 * Returns 0 whenever there is no open wallet or the index is past the end of the lists, so
	 * callers can test for 1 or 2 without guarding the index.
	 */
	public int getCertStatus(int i)
	{
	    if (nzWalletObj == null || !m_walletExists || i >= getKpCount())
	    { return 0; }

	    return ((Integer) m_certStatus.elementAt(i)).intValue(); 
	}

        /**
         * Vector.setElementAt throws ArrayIndexOutOfBoundsException unless i is below getKpCount,
         * so the lists must already be built.
         */
        public void setCertStatus(int nCertStat, int i)
        {
            Integer ob = new Integer(nCertStat);
            m_certStatus.setElementAt(ob,i);
        }

	// Get the state of the DirtyFlag
	// Dirty means the wallet is changed but not saved
	public boolean isSaved() 
	{ return m_isSaved; }



	/**
	 * Marking the wallet saved also copies m_rioType into the wallet object, but only when a
	 * wallet is open.
	 */
	private void setSaved(boolean isSaved) 
	{
		m_isSaved = isSaved;

		if (isSaved && nzWalletObj != null)
		{ nzWalletObj.setRioType(m_rioType); }
	}


	public int getPersonaCount() 
	{ return ((nzWalletObj != null) ? 1 : 0); }
	

	/**
	 * Size of the private key list built by updateStatusKpcount, not the persona's certificate
	 * count.
	 */
	public int getKpCount() 
	{ return m_kpCount.size();}




	//Get the default WRL 
	//
	public String getDefaultDirectory()
	{ 
            // A WRL such as "file:/u01/wallet" has its first 5 characters dropped, giving
            // "/u01/wallet"; other WRLs are returned unchanged, and a lookup failure gives null.
            try 
            {
                String defWRL = NZWallet.getDefaultWRL();
                if (defWRL.startsWith("file"))
                    return defWRL.substring(5);
                return defWRL;
            }
            catch (NZException orapkiexp) 
            {
                String s = orapkiexp.toString();
                debug(s);
            }   
            return null; 
        }

	public String getWalletDirectory()
	{ 
            String dir = nzWalletObj.getWRL();
            // Surrounding whitespace is trimmed before the "file" prefix test so a padded WRL
            // still has its prefix removed.
            if (dir != null) dir = dir.trim();
            return getWalletDirFromWRL(dir);             
        }


        //start from 0, 1, 2 ....
        public OwmoReqCertificate getUserCertReq(int nNumber)
        {
        // Index nNumber is a position in the private key lists; the request is found only when
        // that entry's status is 1.
        String a = " Requesting Certificate Request at index: " + nNumber;
        debug (a);

        OwmoReqCertificate retCert;
        //check the cert status

        if (getCertStatus(nNumber) != 1)
            {
            String oopsMsg = " There is no Certificate Request at :" + nNumber;
            debug (oopsMsg);
            return null;
            }


        NZPersona nzPersonaObj= null;

        // The request is then fetched from the persona by the same index, so the status list and
        // the persona's request list must be in the same order.
        nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

        NZIdentity certReqObj;

        try {
            certReqObj = nzPersonaObj.getCertRequest(nNumber);
            // The subject DN goes through reverseToken to reverse its component order, and the
            // Base64 text is rewrapped as a certificate request (type 1).
            retCert = new OwmoReqCertificate( 
				     reverseToken(certReqObj.getSubName())
				     , certReqObj.getKeySize() 
				     , certReqObj.getKeyType()
				     , formatB64String(certReqObj.toB64Format(), 1)
				   );   

            return retCert;
            }

        catch (oracle.security.wallet.NZException orapkiexp) 
            {
            String s = orapkiexp.toString();
            debug(s);
            return null;
            }
        }


	//start from 0, 1, 2 ....
	public OwmoCertificate getUserCert(int nNumber)
	{
	// A user certificate is found in two steps: the status at nNumber must be 2, then the
	// certificate whose key pair count equals m_kpCount at nNumber is located.
	String a = " Requesting Certificate at index: " + nNumber;
	debug (a);

	NZPersona nzPersonaObj= null;

	OwmoCertificate retCert;

	//check the cert status
	//
	if (getCertStatus(nNumber) != 2)
	    {
	    String oopsMsg = " There is no Certificate at :" + nNumber;
	    debug (oopsMsg);
	    return null;
	    }


	nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	// With no certificates in the persona there is nothing to match, so null is returned without
	// reading the lists.
	if (nzPersonaObj.getCertificateCount() <= 0)
	    {
	    debug("Certificate Count <= 0");
	    return null;
	    }

	NZCertificate certObj;

	int certCount = nzPersonaObj.getCertificateCount();

	int searchKpCount;
	int offset = nNumber;


        // The key pair count recorded for this private key entry is the only link between a key
        // entry and its certificate.
        searchKpCount = ((Integer)m_kpCount.elementAt(offset)).intValue();

	String az = " searchKpCount: " + searchKpCount;
	debug (az);


	for (int i = 0; i < certCount ; i++)
	    {
	    certObj = nzPersonaObj.getCertificate(i);

	    String b = " Certificate-keyPairCount: " + certObj.getKeyPairCount();
	    debug(b);


	    // The first certificate with the same key pair count wins; for example, if m_kpCount holds
	    // [3, 5] and nNumber is 1, the loop stops at the first certificate whose count is 5.
	    if (certObj.getKeyPairCount() == searchKpCount)
		{

		    retCert = new OwmoCertificate(
				     reverseToken(certObj.getSubName())
				     , reverseToken(certObj.getIssuerName())
				     , certObj.getVersion()
				     , certObj.getSerialNumber()
				     , certObj.getExpiryDate()
				     , certObj.getKeySize()
				     , certObj.getKeyType()
				     , certObj.getKeyUsage()
				     , certObj.getMD5Digest()
				     , certObj.getSHA1Digest()
				   );
		return retCert;
		}
	    else
		{ 
		//cannot find kpCount with that 
		continue;
		}
	    }

	// Reached when no certificate carries the recorded key pair count.
	debug(" Returning a NULL OwmoCertificate ");
	return null;

	}


	/**
	 * Dispatches on the status at nNumber: 1 yields an OwmoReqCertificate, 2 an OwmoCertificate,
	 * and every other value, 4 included, null; callers must check the runtime type.
	 */
	public Object getCertificate(int nNumber)
	{
	    NZPersona nzPersonaObj= null;

	    nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    switch (getCertStatus(nNumber))
		{
		case 1: return getUserCertReq(nNumber);

		case 2: return getUserCert(nNumber);

		case 4: return null;

		default : return null;
		}
	}


        /**
         * Reads request 0 of the first persona directly, without consulting the status list, and
         * returns its DN in reversed component order.
         */
        public String getFirstCertReqDN() {

            NZPersona nzPersonObj = nzWalletObj.getPersonabyIndex(0);

            return reverseToken(nzPersonObj.getCertRequest(0).getSubName()); 
        }


	/**
	 * The private key at nNum is exported as Base64 text protected with the open wallet's current
	 * password; any exception, not only wallet errors, yields null.
	 */
	public String getB64EncPrivateKey(int nNum)
	{


	String encPK = null;

	NZPersona nzPersonaObj= null;

	try 
	    {
	    nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    encPK = nzPersonaObj.getB64PrivateKeyData(nzWalletObj.getPassword(),nNum);
	    return encPK;
	    }
	catch (Exception orapkiexp) 
	    {
	    debug("Get Enc. private key failed");
	    return null;
	    }
	}


	/**
	 * Locates the certificate for private key entry nNum by key pair count, as getUserCert does,
	 * and returns it rewrapped as a certificate (type 0); null when no certificate matches or on
	 * any exception.
	 */
	public String getB64UserCert(int nNum) 
	{
	String certTmp = null;

	try 
	      {
	      NZPersona nzPersonaObj= nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	      int certCount = nzPersonaObj.getCertificateCount();

	      int searchKpCount;
	      int offset = nNum;

	      // An nNum outside the list makes elementAt throw, which the catch turns into null.
	      searchKpCount = ((Integer)m_kpCount.elementAt(offset)).intValue();

	      for (int i = 0; i < certCount ; i++)
		    {
		    NZIdentity unpCert = nzPersonaObj.getCertificate(i);

		    if (unpCert.getKeyPairCount() == searchKpCount)
			    {
			    certTmp = unpCert.toB64Format();
			    return formatB64String(certTmp, 0);
			    }	
		    }
	      }

	catch (Exception orapkiexp) 
	      {
	      String a = orapkiexp.toString();
	      debug(a);
	      return null;
	      }

	    return null;
	}




	/**
	 * Fetches request nNum straight from the persona and rewraps it as a certificate request (type
	 * 1); any exception yields null.
	 */
	public String getB64CertReq(int nNum) 
	{
	try 
	     {
	     NZPersona nzPersonaObj= nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	     NZIdentity uCertRequest = nzPersonaObj.getCertRequest(nNum);
	    
	     String s = uCertRequest.toB64Format();

	     return formatB64String(s, 1);
	     }
	catch (Exception orapkiexp) 
	     {
	     String a = orapkiexp.toString();
	     debug(a);
	     return null;
	     }
	}



	/**
	 * Trusted certificates form one index space: first the UTP certificates, then the PTP
	 * certificates.
	 */
	public int getTrustedCertCount() 
	{
	    NZPersona nzPersonaObj= nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    return (nzPersonaObj.getUTPCount() + nzPersonaObj.getPTPCount());
	}


	//get trusted certificate in B64 string format
        //start from 0
	public String getB64TrustedCert(int nNumber)
	{
	    // For example, with 2 UTP and 3 PTP certificates, index 1 is UTP 1 and index 3 is PTP 1,
	    // since 3 - 2 = 1.
	    NZIdentity utpCertObj = null;

	    try {
		// Index nNumber is mapped onto the UTP list first and onto the PTP list past it; the
		// result is rewrapped as a certificate (type 0), and any exception yields null.
		NZPersona nzPersonaObj= nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

		//find out whether the nNumber is UTP or PTP
		//
		if (nNumber < nzPersonaObj.getUTPCount())
		    { utpCertObj = nzPersonaObj.getUTPCertificate(nNumber); }
		else
		    { utpCertObj = nzPersonaObj.getPTPCertificate(nNumber - nzPersonaObj.getUTPCount()); } 

		//find if utpCertObj is null
		//
		if ( utpCertObj != null)
		    {
			return formatB64String(utpCertObj.toB64Format(), 0);
		    }
		else
		    { return null; }
		}

	    catch (Exception orapkiexp) 
		{
		String a = orapkiexp.toString();
		debug(a);
		return null;
		}
	}


        //get the trusted certificate in retCert format
	public OwmoCertificate getTrustedCert(int nNumber)
	{

	    // Uses the same UTP-then-PTP indexing as getB64TrustedCert but without a catch, so a bad
	    // index or no open wallet surfaces as an exception.
	    OwmoCertificate retCert;

	    NZCertificate utpCertObj = null;

	    NZPersona nzPersonaObj = null;

	    nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    //find out whether the nNumber is UTP or PTP
	    //
	    if (nNumber < nzPersonaObj.getUTPCount())
		{ utpCertObj = nzPersonaObj.getUTPCertificate(nNumber); }
	    else
		{ utpCertObj = nzPersonaObj.getPTPCertificate(nNumber - nzPersonaObj.getUTPCount()); } 


	    String a = "Raw DN: " + utpCertObj.getSubName();
	    debug(a);

	    // Subject and issuer DNs pass through reverseToken, so they show the last DN component
	    // first.
	    retCert = new OwmoCertificate(
			     reverseToken(utpCertObj.getSubName())
			     , reverseToken(utpCertObj.getIssuerName())
			     , utpCertObj.getVersion()
			     , utpCertObj.getSerialNumber()
			     , utpCertObj.getExpiryDate()
			     , utpCertObj.getKeySize()
			     , utpCertObj.getKeyType()
			     , utpCertObj.getKeyUsage()
			     , utpCertObj.getMD5Digest()
			     , utpCertObj.getSHA1Digest()
			   );
	    return retCert;
	}


        //get a string array of all the trusted certificate info
        public String[] getTrustedCertListInfo()
	{
	    // Builds one display name per trusted certificate, in the combined UTP-then-PTP order.
	    String name = "";

	    String[] tListInfo = new String[getTrustedCertCount()];

	    OwmoCertificate tCert;
	    for (int i=0; i<tListInfo.length; i++) {
		tCert = getTrustedCert(i);
		name = tCert.getSubjectName();
		// getValueFromKey gives the text "null" rather than a null reference when the subject has
		// no CN, which is why the next test compares with that string.
		name = getValueFromKey(name, "CN", ",");
		if (name != null) name = name.trim();
		// When there is no usable CN, the value of the first key in the DN is used instead; for
		// "O=Example, C=US" that is "Example".
		if (name == null || name.length() < 1 || name.equals("null"))
		   name = getLeftKeyValue(tCert.getSubjectName());
		tListInfo[i] = name;
	    }

	    return tListInfo;
	}


        //get a vector table info for all the trusted certificate info
	public Vector getTrustedCertTableInfo()
	{
	    // Each row is a three-string array of display name, key size and expiry date, one row per
	    // trusted certificate in combined UTP-then-PTP order.
	    String[] certInfo;
	    Vector tableInfo = new Vector();

	    int tmpSize = getTrustedCertCount();
	    String name = "";

	    OwmoCertificate tCert = null;
	    for (int i=0; i<tmpSize; i++) {
		certInfo = new String[3];

		tCert = getTrustedCert(i);
		name = tCert.getSubjectName();
		name = getValueFromKey(name, "CN", ",");
		if (name != null) name = name.trim();
		if (name == null || name.length() < 1 || name.equals("null"))
		   name = getLeftKeyValue(tCert.getSubjectName());

		// The name follows the same CN rule, with the same fallback, as getTrustedCertListInfo.
		certInfo[0] = name;
		certInfo[1] = String.valueOf(tCert.getKeySize());
		certInfo[2] = tCert.getExpDate();

		tableInfo.addElement(certInfo);
	    }

	    return tableInfo;
	}



	//get a list of the ETC certificate
	public int getEntTrustedCertCount() 
	{
	    // ETP certificates are counted separately and are not part of getTrustedCertCount.
	    NZPersona nzPersonaObj= nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    return (nzPersonaObj.getETPCount());
	}


	//nNumber starts from 0, 1, 2, ...
	public OwmoCertificate getEntTrustedCert(int nNumber)
	{

	    OwmoCertificate retCert;

	    NZPersona nzPersonaObj = null;
	    nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    NZCertificate etpCertObj = nzPersonaObj.getETPCertificate(nNumber);

	    // Unlike the user and trusted certificate getters, subject and issuer names are passed on
	    // as returned, without reverseToken.
	    retCert = new OwmoCertificate(
				     etpCertObj.getSubName()
				     , etpCertObj.getIssuerName()
				     , etpCertObj.getVersion()
				     , etpCertObj.getSerialNumber()
				     , etpCertObj.getExpiryDate()
				     , etpCertObj.getKeySize()
				     , etpCertObj.getKeyType()
				     , etpCertObj.getKeyUsage()
				     , etpCertObj.getMD5Digest()
				     , etpCertObj.getSHA1Digest()
				   );
	    return retCert;
	}


	/**
	 * The list object is built from fixed literal header values, and then one entry per ETP
	 * certificate is added.
	 */
	public OwmoEntTrustedCertList getEntTrustedCertListInfo() 
	{
	    // Instantiate 
	    OwmoEntTrustedCertList retObj= new OwmoEntTrustedCertList("Name"
					    , "Issuer"
					    , 10437474
					    , "August 12' 1998"
					    , "August 19' 1999"
					    , "F0:67:E4:A3:1C:8B:67:E4:A3:1C:8B:67:E4:A3:1C:8B");


	    // Entries are labelled "ETC_0", "ETC_1" and so on by position, and each carries the same
	    // fixed date text.
	    for (int i=0; i<getEntTrustedCertCount(); i++)
	    {
		retObj.addEntTrustedCertInfo((new String("ETC_")) + i, "12th Aug 99");
	    }
    
	    return retObj;
	}



	/**
	 * Any open wallet is closed first, so a failed creation leaves no wallet open and the lists
	 * empty.
	 */
	public boolean createNewEmptyWallet(String WRL)
	{

        // closeWallet frees the previous wallet's native memory and clears both lists before the
        // new wallet object replaces it.
        closeWallet();


          try 
          {
            //Create the wallet and install the default trusted roots
            //
            nzWalletObj = new NZWallet(WRL);


            // Each string is a PEM-framed certificate installed under the "NZDST_CLEAR_PTP" trust
            // point name; installB64Cert reports failure only through its return value, which is
            // not read here.
            String ewbb64 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n";
            installB64Cert("NZDST_CLEAR_PTP", ewbb64);

            ewbb64 = "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n-----END CERTIFICATE-----\n";
            installB64Cert("NZDST_CLEAR_PTP", ewbb64);

            ewbb64 = "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n-----END CERTIFICATE-----\n";
            installB64Cert("NZDST_CLEAR_PTP", ewbb64);

            // This one comes from a static field on NZWallet rather than a literal in this class.
            ewbb64 = NZWallet.rsaSecureStvAuth;
            installB64Cert("NZDST_CLEAR_PTP", ewbb64);

          ewbb64 = "-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n";
          installB64Cert("NZDST_CLEAR_PTP", ewbb64);

          ewbb64 = "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n";
          installB64Cert("NZDST_CLEAR_PTP", ewbb64);

          ewbb64 = "-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n";
          installB64Cert("NZDST_CLEAR_PTP", ewbb64);

          ewbb64 = "-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n";
          installB64Cert("NZDST_CLEAR_PTP", ewbb64);

          ewbb64 = "-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n";
          installB64Cert("NZDST_CLEAR_PTP", ewbb64);

          // Only reached when no NZException escaped the constructor or the installs.
          m_walletExists = true;
          // Marking saved here overrides the dirty flag that each installB64Cert call set, so a
          // fresh wallet counts as unchanged.
          setSaved(true);
            
          return true;

          }
          catch (oracle.security.wallet.NZException e)
          {
            String s = e.toString();
            debug(s); 
            return false;
          }
	}

	/**
	 * The DN keys are upper-cased first, e.g. "cn=web01,o=Example" becomes "CN=web01,O=Example";
	 * values keep their case.
	 */
	public boolean createCertificateRequest(String subDN, int nNUM) 
	{

        // force to put DN token key in upper case
        subDN = setTokenKeyUpperCase(subDN);

	try 
	    {
	    NZPersona nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    // The new request's key is protected with the wallet's current password; nNUM is passed
	    // through unchanged.
	    nzPersonaObj.addCertRequest(subDN, nNUM , nzWalletObj.getPassword());  
            
            // a failed cert request throws, so reaching here means it was added
            updateStatusKpcount();

	    // The lists are rebuilt before the wallet is marked dirty, so getKpCount already includes
	    // the new request's key entry.
	    setSaved(false);
	    return true;
            }


	catch (oracle.security.wallet.NZException orapkiexp) 
            {
	    String s = orapkiexp.toString();
	    debug(s);
	    return false;
	    }

	}


	/**
	 * Return codes: 0 installed, -1 certificate chain error, -2 any other wallet error; only
	 * success marks the wallet dirty.
	 */
	public int installB64Cert(String trustPointName, String ewbb64) 
	{
	try 
	    {
	    NZPersona nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

	    // The certificate is installed into the first persona under the given trust point name.
	    nzWalletObj.installB64Cert( nzPersonaObj
			                        , trustPointName
			                        , ewbb64);

               setSaved(false);

	    return 0;
	    }

	catch (NZCertChainException orapkiexp) 
	    {
	    String a = orapkiexp.toString();
	    debug(a);
	    return -1;
	    }

	catch (oracle.security.wallet.NZException orapkiexp) 
	    {
	    String a = orapkiexp.toString();
	    debug(a);
	    return -2;
	    }
	}

	/* save wallet to the default WRL 
	 */
        public boolean storeSysWallet()
        {
	   // Saves to the default WRL and, if a wallet error is thrown, restores the WRL the wallet
	   // had before.
	   String tempURL = null;
	   String tempURLSave = null;

	   try 
	       {
	       // The old WRL is captured before any change so the catch can put it back.
	       tempURLSave = nzWalletObj.getWRL();

	       // A null default WRL stays null through getFullWRL and is then set on the wallet as is.
	       tempURL = getDefaultWRL();

               tempURL = getFullWRL(tempURL);
	
	       String a = "Default WRL in storeSysWallet:" + tempURL;

	       debug(a);

	       nzWalletObj.setWRL(tempURL);

	       boolean bExit = nzWalletObj.storeWallet();

               if (bExit)
               {
                   setSaved(true); 
               }

	       return bExit;
	       }

	   catch (oracle.security.wallet.NZException orapkiexp)  
	       {

	       // Only this store variant restores the previous WRL on failure; storeWallet and
	       // storeAsWallet keep the new one.
	       nzWalletObj.setWRL(tempURLSave);

	       String b = orapkiexp.toString();
	       debug(b);
	       return false;
	       }
	}


	/**
	 * The wallet's WRL is switched to the target before storing, and it stays switched even if the
	 * store fails.
	 */
	public boolean storeWallet(String tempURL) 
	{
	try 
	    {

            // A bare path such as "/tmp/w" becomes "file:/tmp/w"; a value that already starts with
            // "file:" is left alone.
            tempURL = getFullWRL(tempURL);

	    //TRACE
	    String s = " WRL Save:" + tempURL;
	    debug(s);

	    nzWalletObj.setWRL(tempURL);

	    boolean bExit = nzWalletObj.storeWallet();

            if (bExit)
            {
                setSaved(true);
            }

	    return bExit;
	    }

	catch (oracle.security.wallet.NZException orapkiexp) 
	    {
	    String s = orapkiexp.toString();
	    debug(s);
	    return false;
	    }
	}
	
	
	/**
	 * Same steps as storeWallet: point the wallet at the new directory, store it, and mark it
	 * saved only on success.
	 */
	public boolean storeAsWallet(String newDir) 
	{
	    String tempURL= null;

	    try 
		{
		tempURL = nzWalletObj.getWRL();

                String tempStr = getFullWRL(newDir);

		nzWalletObj.setWRL(tempStr);

		boolean bExit = nzWalletObj.storeWallet();

                if (bExit)
                {
                    setSaved(true);
                }

		return bExit;

		}

	    catch (oracle.security.wallet.NZException orapkiexp) 
		{
		String s = orapkiexp.toString();
		debug(s);
		return false;
		}
	}


	/* save wallet to specified directory 
	 */
	public boolean storeSSOWallet(String newDir) 
	{
	    // Stores the single sign-on form of the wallet to newDir; the WRL change persists, and the
	    // saved flag is not touched either way.
	    String tempURL= null;

	    try 
		{
		tempURL = nzWalletObj.getWRL();

		String tempStr = getFullWRL(newDir);

		nzWalletObj.setWRL(tempStr);

		return nzWalletObj.storeSSOWallet();
		}

	    catch (oracle.security.wallet.NZException orapkiexp) 
		{
		String s = orapkiexp.toString();
		debug(s);
		return false;
		}
	}



	/**
	 * Clearing the lists first means getKpCount and getCertStatus report nothing even while the
	 * native memory is being released.
	 */
	public void closeWallet() 
	{
               m_kpCount.removeAllElements();
               m_certStatus.removeAllElements();

	       // Native memory is freed only for an existing wallet; the field is nulled in any case.
	       if (nzWalletObj != null) 
               { nzWalletObj.freeWalletCMem();}

	       nzWalletObj = null;

               m_walletExists = false;

               // setSaved(true) runs after the field is nulled, so no rio type is pushed into the
               // closed wallet.
               setSaved(true);
	}

	// rebuild the state and key pair count lists from the private keys
        public void updateStatusKpcount()
        {
            // Rebuilds both lists from scratch from the first persona's private keys, so their
            // order always follows the persona's private key order.
            NZPersonaPvt persona;

            NZPersona nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

            int pvtKeyCount = nzPersonaObj.getPvtKeyCount();
            int index = 0;

	    // With no private keys both lists end up empty and getKpCount returns 0.
	    if (pvtKeyCount == 0)
		{
		m_certStatus.removeAllElements();
		m_kpCount.removeAllElements();

		return;
		}

            m_certStatus.removeAllElements();
            m_kpCount.removeAllElements();

            // For each private key position, its state goes into m_certStatus and its key pair
            // count into m_kpCount at the same index.
            for (int i=0; i<pvtKeyCount; i++)
            {

                // The separate index counter moves in step with i, so both refer to the same
                // private key position.
                persona = nzPersonaObj.getPersonaPvt(index++);

                Integer a = new Integer(persona.getState());
                String debuga = "State: " + persona.getState();
                debug(debuga);


                Integer  b = new Integer(persona.getKeyPairCount());
                String debugb = "KpCount: " + persona.getKeyPairCount(); 
                debug(debugb);


                m_certStatus.addElement(a);
                m_kpCount.addElement(b);

            }

        }

	/**
	 * The path is turned into a "file:" WRL before loading, and that WRL and the password are set
	 * on the loaded wallet.
	 */
	public boolean loadWallet(String tempURL, String password) 
	{
	    debug("Inside loadwallet");

	    tempURL = getFullWRL(tempURL);
	    try 
		{

            	// free the previously loaded wallet first
						
                if (nzWalletObj != null)
                {
                    // The open wallet is closed before loading, so a failed load leaves no wallet
                    // open.
                    closeWallet();
                }

		// A null result is treated as a failed load, the same as an exception.
		nzWalletObj = oracle.security.wallet.NZWallet.loadWallet(tempURL, password);

		if (nzWalletObj == null) return false;


		// The WRL and password are set on the loaded object so later saves and key exports use
		// them.
		nzWalletObj.setWRL(tempURL);
                nzWalletObj.setPassword(password);

		debug("BEFORE...update KPCOUNT");
                // The lists must be rebuilt before any index-based getter is used on the new
                // wallet.
                updateStatusKpcount();

		m_walletExists = true;

                setSaved(true);
		return true;
		}

	    catch (oracle.security.wallet.NZException orapkiexp) 
		{
		String s = "Loading exception: " + orapkiexp.toString();
		debug(s);
		return false;
		}
	}


        /**
         * Counts all certificates of the first persona, whether or not a key entry links to them.
         */
        public int getCertCount()
        { 
            NZPersona nzPersonObj = nzWalletObj.getPersonabyIndex(0);

            return nzPersonObj.getCertificateCount();

        }





/************ iAS Integrations *************************************/





	public boolean uploadWallet(String wrl,
				    String hostName,
				    String userName,
				    String password,
				    boolean isSecure) {
		// For a non-secure upload with an empty or null password, the open wallet's password is
		// used instead.
		try {
			if (!isSecure && (password == null || password.length() <= 0)
			    && nzWalletObj != null)
				password = nzWalletObj.getPassword();
			return nzWalletObj.uploadWallet(wrl, hostName, userName, password, isSecure);
		} catch (NZException orapkiexp) {
			String s = orapkiexp.toString();
			debug(s);
			return false;
		}
	}

	/**
	 * Must come before openDownloadedWallet, which reads the bytes stored here.
	 */
	public boolean downloadWallet(String wrl,
				      String hostName,
				      String userName,
				      String password) {
	    try {
			// An empty or null password is replaced by the open wallet's password when a wallet is
			// open.
			if ((password == null || password.length() <= 0)
			    && nzWalletObj != null)
				password = nzWalletObj.getPassword();

			// Cleared first so that a failed download never leaves older bytes for
			// openDownloadedWallet.
			dloadByte = null;

                    // This local wallet object hides the field of the same name, so the download
                    // does not touch the open wallet.
                    NZWallet nzWalletObj = new NZWallet();

		    dloadByte = nzWalletObj.downloadWallet(wrl, hostName, userName, password);

		    if (dloadByte == null) {
			    debug("OwmoClient:downloadWallet: failed");
			    return false;}

			debug("OwmoClient:downloadWallet: successful");
			return true;
	    }

		catch (NZException orapkiexp) {
			String s = orapkiexp.toString();
			debug(s);
			dloadByte = null;
			return false;
		}
	}

	/**
	 * Parses the downloaded bytes as a PKCS#12 wallet with the given password and makes it the
	 * open wallet.
	 */
	public boolean openDownloadedWallet(String password) {
		try {


                        // This placeholder object is replaced by the result of loadPKCS12Wallet
                        // when there are bytes to load.
                        NZWallet tempWalletObj = new NZWallet();

			if (dloadByte != null) {
			        // The old wallet stays open when parsing fails or returns null.
			        tempWalletObj = NZWallet.loadPKCS12Wallet(dloadByte, password);

					if(tempWalletObj == null) {
						debug("openDownloadedWallet: tempWalletObj=null");
						return false;
					}

					debug("openDownloadedWallet: loadPKCS12Wallet successful");
                                        // free up old wallet
                                        if (nzWalletObj != null) {
                                            // The previous wallet's native memory is freed only
                                            // after the new one has loaded.
                                            nzWalletObj.freeWalletCMem();
                                            nzWalletObj = null;
                                        }                                            

			                nzWalletObj = tempWalletObj;

					nzWalletObj.setPassword(password);
			}

			else {
				debug("openDownloadedWallet: dloadByte=null");
				return false;
			}

			// The bytes are consumed, so a second call fails until another download.
			dloadByte = null;

                        updateStatusKpcount();
                	m_walletExists = true;
			// The wallet exists only in memory so far, so it is marked unsaved.
			setSaved(false);

		        return true;

		}

		catch (Exception orapkiexp) {
			debug("OwmoClient:openDownloadedWallet failed");
			return false;
		}
	}

	/**
	 * The lists are cleared before the file is removed, but the wallet object stays open; any
	 * exception, including no open wallet, gives false.
	 */
	public boolean deleteWallet() {
		try {
                    // Clearing here makes getCertStatus report 0 for every index from now on.
                    m_kpCount.removeAllElements();
                    m_certStatus.removeAllElements();
		    return deleteEncWallet(getWalletDirectory());
		} catch (Exception err) {return false;}
	}



/************* item based Integration *****************

*/


	public boolean deleteTrustPoint(int num)
	{
	    // Index num addresses only the PTP list, unlike the combined UTP-then-PTP index used by
	    // getTrustedCert.
	    boolean returnValue;

	    try {
		NZPersona  nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

		NZCertificate utpCertObj = nzPersonaObj.getPTPCertificate(num);

		returnValue = nzWalletObj.deleteCertOrTP(nzPersonaObj, utpCertObj);

                if (returnValue)
                { setSaved(false); }

		return returnValue;
		}

	    catch (oracle.security.wallet.NZException orapkiexp) 
	    {
		String a = orapkiexp.toString();
		debug(a);
		return false;
	    }
	}

	/**
	 * The certificate to delete is the first one whose key pair count equals m_kpCount at num, the
	 * same match getUserCert uses.
	 */
	public boolean deleteUserCert(int num)
	{
	    NZPersona  nzPersonaObj = null;


	    boolean returnValue;


	    try {


		nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);


		int certCount = nzPersonaObj.getCertificateCount();

		NZCertificate certObj;

		int searchKpCount = 0;

		int offset = num;


		// An out-of-range num makes elementAt throw an exception that is not an NZException, so it
		// is not caught here.
		searchKpCount = ((Integer)m_kpCount.elementAt(offset)).intValue();
		String a = " searchKpCount: " + searchKpCount;
		debug(a);


		for (int i = 0; i < certCount ; i++)
		    {
		    certObj = nzPersonaObj.getCertificate(i);

		    String b = " Certificate-keyPairCount: " + certObj.getKeyPairCount();
		    debug(b);

		    // Only a successful delete marks the wallet dirty; the status and key pair lists are
		    // left as they were.
		    if (certObj.getKeyPairCount() == searchKpCount)
			{
			     returnValue = nzWalletObj.deleteCertOrTP(nzPersonaObj, certObj);
                             if (returnValue)
                             { setSaved(false); }
			     return returnValue;
			}
		    else
			{ continue; }
		    }//for
	    }
		catch (oracle.security.wallet.NZException orapkiexp) 
		{
		String s = orapkiexp.toString();
		debug(s);
		return false;
		}

		return false;
	}


	/**
	 * Request num is fetched from the persona and deleted through the wallet; only success marks
	 * the wallet dirty.
	 */
	public boolean deleteCertificateReq(int num)
	{ 
	    boolean returnValue;

	    NZPersona  nzPersonaObj = null;

	    try {
		nzPersonaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

		NZCertReq certReqObj = nzPersonaObj.getCertRequest(num);

		returnValue = nzWalletObj.deleteCertRequest(nzPersonaObj, certReqObj);

                if (returnValue)
                { setSaved(false); }   

		return returnValue;
		}


	    catch (oracle.security.wallet.NZException orapkiexp) 
	    { 
		String a = orapkiexp.toString();
		debug(a);
		return false;
		}
	}


	// read the whole file as a string; "null" on failure
	public String getB64CertFromFile(String dir, String filename)
	{

	    // Any failure, such as a missing file, returns the four-letter text "null" rather than a
	    // null reference.
	    String retVal = "null";

	    try
	      {
	      File derFile = new File( dir
				  , filename);

	      FileInputStream fis = new FileInputStream(derFile);

	      // The buffer is sized from the file length, and the bytes are decoded with the platform
	      // default charset.
	      byte certArr[] = new byte[(int)derFile.length()];

	      fis.read(certArr);

	      fis.close();

	      retVal = new String(certArr);

	      }
	    catch (Exception e)
	      {
	      return retVal;
	      }

	    return retVal;
	}




	//  write the identity to a directory.
	//  0 => correctly written
	// -1 => Exception caught
	// -2 => problem with filename
	public int writeB64Identity( String certStr
									            ,String dir
									            ,String filename)
	{
	// Return codes: 0 written, -1 for any exception other than a NullPointerException, and -2 or 0
	// for a NullPointerException depending on filename.
	try
	   {
	   //find the address of the certificate to be written
	   //
	   File addrOfFile = new File(dir, filename);

	   //binary mode
	   //
	   FileOutputStream writeStrm = new FileOutputStream(addrOfFile);

	   writeStrm.write(certStr.getBytes());

	   writeStrm.flush();
	   writeStrm.close();

	   return 0;
	   }

	catch (NullPointerException e)
	   {
	   // A NullPointerException maps to -2 only when filename is null, and to 0 otherwise.
	   if (filename == null)
	      { return -2; }
	   else
	      {return 0;}  
	   }

	catch (Exception e)
	   {
	   debug("Exception Caught: " + e.toString());
	   return -1;
	   }
	}





    /**
     * Example: withKey "CN=web01,O=Example", key "CN", delimiters "," gives tokens "CN=web01" and
     * "O=Example"; the first starts with "CN" and yields "web01".
     */
    public static String getValueFromKey(String withKey, String key, String delimiters)
    {
        String nvpair = new String();

        if (withKey != null)
        {
            // format of the "withKey" is xxx=yyy,kkk=lll,sss=www 
            // the token starting with the key is taken and the
            // key plus the following "=" are skipped

            StringTokenizer st = new StringTokenizer(withKey, delimiters);

            while (st.hasMoreTokens()) 
	        {
	            nvpair = st.nextToken();

	            // A token matches when it begins with the key text; the first match wins.
	            if (nvpair.startsWith(key) == true)
	            {
		            // Skips the key plus one more character, assumed to be "=", then trims the
		            // value.
		            return nvpair.substring(key.length() + 1).trim();
	            }
	        }
        }
        // No match, or a null withKey, returns the text "null", which callers compare against with
        // equals.
        return new String("null");
    }


    /**
     * Strips a PEM header and footer of fixed length, rewraps the Base64 body at 76 characters per
     * line, and puts the header and footer back around it.
     */
    public static String formatB64String(String input, int certType) 
    {
		                                       

	String outStr = null;
	int openingLen = 0;
	int closingLen = 0;

	    // The lengths include each line's newline: "-----BEGIN CERTIFICATE-----" is 27 characters
	    // plus a newline, giving 28, and the 25-character END line gives 26; any other certType
	    // returns the input unchanged.
	    switch (certType)
	    {
	        case CERTIFICATE:  openingLen = 28;
		                       closingLen = 26;
		                       break;
	        case CERTREQUEST:  openingLen = 40;
		                       closingLen = 38;
		                       break;
	        case PRIVATEKEY :  openingLen = 38;
		                       closingLen = 36;
		                       break;

	        default         :  return input;
	    }

	      //Length of the input String
	      //
	    String preString = new String();
	    // The input must be at least openingLen + closingLen long, or substring throws.
	    int tmpLen = input.length();

   	      // getting rid of the headers and tailers.
	      //
	      outStr = input.substring(openingLen, tmpLen - closingLen);

	      //Length of the outStr
	      //this is the true length of the base64-encoded cert
	      //
   	int outStrLen = outStr.length();

	    //Break the base64 body into lines of 76 characters.
       //
	int divider = outStrLen/76;
            int i, startNum, endNum;

            String tmpstr1 = new String();
            String tmpstr2 = new String();


	for (i = 0; true; i++)
	{
	    startNum = 76*i;

	        endNum = startNum+76;

	        if (endNum > outStrLen)
	        {break;}

	        tmpstr1 = outStr.substring(startNum, endNum);

	        tmpstr2 = tmpstr1 + "\n";

	        preString = preString + tmpstr2;
	}


   	    // The rest of the body from startNum, 48 characters in the example, becomes the last line;
   	    // when the body length is an exact multiple of 76 it is empty.
   	    tmpstr1 = outStr.substring(startNum, outStrLen);

        preString = preString + tmpstr1;
	// Trimming drops the newline after a full last line before the single newline that precedes
	// the footer is added.
	preString = input.substring(0, openingLen)
		    		+ preString.trim()
			    	+ "\n" + input.substring(tmpLen - closingLen, tmpLen);

	return preString;
    }

    // returns the value of the first key in the DN, without surrounding quotes
    public static String getLeftKeyValue(String DN)
    {
        // Example: "CN=web01, O=Example, C=US" takes the text between the first two "=" signs,
        // "web01, O", then cuts at its last comma, giving "web01".
        String nvpair = DN;

        if (DN != null)
        {
            try 
            {
                // With only one "=", lastEqual is -1 and substring throws, so the catch returns
                // the DN unchanged.
                int firstEqual = DN.indexOf("=");

                int lastEqual = DN.indexOf ("=",firstEqual+1);

                nvpair = DN.substring (firstEqual+1, lastEqual);

                int lastComma = nvpair.lastIndexOf (",");

                // With no comma between the first two "=" signs, lastComma is -1 and substring
                // throws, which again returns the DN.
                nvpair = nvpair.substring  (0,lastComma);

                //trim the quotes
                //
                if (nvpair.startsWith("\""))
                {
                   // A value starting with a quote loses its first and last characters, so
                   // "\"Example\"" becomes "Example".
                   nvpair = nvpair.substring(1,nvpair.length()-1);
                }
            }
            catch (Exception e)
            {
                nvpair = DN;
            }
        }
        return nvpair;
    }




    /**
     * Returns the characters in reverse order, e.g. "abc" becomes "cba".
     */
    public static String reverseString(String token)
    {
        int len = token.length();
        char[] reverseToken = new char[len];
        char[] originaltoken = token.toCharArray();

        for (int i = 0; i < len; i++)
        {
            reverseToken[i] = originaltoken[len-i-1];
        }

        return new String(reverseToken);
    }


    /**
     * Reverses the order of a DN's key=value components and rejoins them with ", ".
     */
    public static String reverseToken(String token)
    {
        String reverseToken = new String();
        String nvpair = new String();
        int right = 0;
        int left  = 0;

        Vector values = new Vector();
        Vector keys   = new Vector();

        try
        {
            // Example "C=US, O=Example, CN=web01" splits on "=" into "C", "US, O", "Example, CN"
            // and "web01".
            StringTokenizer st = new StringTokenizer(token, "=");

            int size = st.countTokens();

            for (int i = 0; i < size; i++)
            {
                nvpair = st.nextToken();
                right  = nvpair.lastIndexOf(",");
                // The first token is a key alone, the last is a value alone, and each middle token
                // is split at its last comma into the previous value and the next key.
                if (i == 0)
                {
                    keys.addElement(nvpair);
                }
                else if (i == (size - 1))
                {
                    values.addElement(nvpair);
                }
                else
                {
                    // In the example this yields keys [C, O, CN] and values [US, Example, web01].
                    values.addElement(nvpair.substring(0, right).trim());
                    keys.addElement(nvpair.substring(right+1).trim());
                }
            }

            // Walking back from the last value gives "CN=web01, O=Example, C=US"; input with no
            // "=" has no values and returns an empty string.
            for(int i = (values.size()-1); i >= 0; i--)
            {
                reverseToken += (((String)keys.elementAt(i)) + "=" + ((String)values.elementAt(i)));

                if ( i > 0)
                {
                    reverseToken += ", ";
                }
            }
        }
        catch (Exception ex)
        {
            return token;
        }
        return reverseToken;
    }




    // force to put DN token key ie. C=US in upper case
    public static String setTokenKeyUpperCase(String token)
    {
        // Any exception, including a null token failing on trim, returns the token unchanged.
        try {
            String dn = token.trim();

            String reverseToken = new String();
            Vector commas = new Vector();
            Vector equals = new Vector();
            int left  = 0;
            int right = 0;
            int tmp = 0;

            if ( (dn!=null) && (dn.length()>0) )
            {
                // Records each "=" from index 1 on, together with the last comma before it, or 0
                // when there is none, as the start of that key.
                for ( right = dn.indexOf("=", 1); right != -1; right = dn.indexOf("=", right+1))
                {
                    left = dn.lastIndexOf(",", right);
                    if (left < 0)
                    {
                        left = 0;
                    }
                    commas.addElement(new Integer(left));
                    equals.addElement(new Integer(right));
                }

                // A final entry at dn.length() marks where the last value ends.
                commas.addElement(new Integer(dn.length()));

                right = left = 0;
                tmp = 0;

                // Example "cn=web01,o=Example": segment 0–2 "cn" becomes "CN" plus "=web01", then
                // 8–10 ",o" becomes ",O" plus "=Example"; the loop stops once the rebuilt length
                // equals dn's length of 18.
                while (reverseToken.length() != dn.length())
                {
                    left = ((Integer)commas.elementAt(tmp)).intValue();
                    right = ((Integer)equals.elementAt(tmp)).intValue();
                    tmp++;
                    int end = ((Integer)commas.elementAt(tmp)).intValue();
               
                    // Only the text from the segment start up to the "=" is upper-cased; the value
                    // part is copied as is.
                    String temp = dn.substring(left, right).toUpperCase();

                    reverseToken += (temp + dn.substring(right, end));

                }
		return reverseToken;
            }

            // string 'token' is empty, just return
            return token;

        }
        catch (Exception ex)
        {

            String s = ex.toString();
            debug(s);
            return token;

        }

    }

	/**
	 * Only stores the value; it reaches the wallet the next time setSaved(true) runs with a wallet
	 * open.
	 */
	public boolean setRioType(int rioval) {

		m_rioType = rioval;
		return true;
	}

	public int getRioType()
	{return m_rioType;}


    /**
     * Drops the first 5 characters of a WRL starting with "file", so "file:/u01/wallet" becomes
     * "/u01/wallet"; null and other WRLs pass through.
     */
    public String getWalletDirFromWRL(String url)
    {
        if( url != null && url.startsWith("file")) 
        {
            return url.substring(5);
        }
        return url;
    }  


    /**
     * Unlike getDefaultDirectory, the "file:" prefix is kept; a lookup failure gives null.
     */
    public String getDefaultWRL() 
    {
        try 
        {
             String defWRL = NZWallet.getDefaultWRL();
             return defWRL;
        }
        catch (NZException orapkiexp) 
        {
             String s = orapkiexp.toString();
             debug(s);
             return null;
        }   
    }


    /**
     * Prefixes "file:" when it is missing; null is returned unchanged.
     */
    public String getFullWRL(String tempURL)
    {
        if ((tempURL != null) && (!tempURL.startsWith("file:")))
        {
           tempURL = "file:" + tempURL;
        }

        return tempURL;
    }

    /**
     * Deletes "ewallet.p12" in walletDir when it exists, otherwise tries "ewallet.der"; the result
     * of File.delete is returned, and any exception gives false.
     */
    public boolean deleteEncWallet(String walletDir)
   {

	try
	  {
	   File derFile = new File(walletDir, "ewallet.p12");

	   if(derFile.exists()) {
		return derFile.delete();
	   }
	   else {
	          return (new File(walletDir, "ewallet.der")).delete();
	   }
	  }
	
	catch (Exception e)
	 {
			return false;
	 }
	
    }

    /**
     * Every trace line is prefixed with "OwmoClient: " so this class's output can be picked out.
     */
    private static void debug(String tmpStr)
    {
        String a = "OwmoClient: " + tmpStr;
        AdminTRACE.out(a); 
    }

    /**
     * Same prefix as the String form, applied to the exception's toString text.
     */
    private static void debug(Exception exp)
    {
        String a = "OwmoClient: " + exp.toString();
        AdminTRACE.out(a);
    }

}//end class
