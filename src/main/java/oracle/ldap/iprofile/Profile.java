/*
 * Holds the settings for one extraction run, filled in by setters and read back by getters. The
 * constructor defaults the host to the local host name, the port to 389 and the format to "LDIF".
 * A few setters normalise their input: the subdomain has blanks around each "=" removed, the
 * wallet location takes the text after a colon plus a file name, and the map filter is wrapped in
 * parentheses. `validateProfile` is the check run before extraction: it requires the files, both
 * change keys and the subdomain to be present.
 */
package oracle.ldap.iprofile;

import java.net.InetAddress;
import java.util.StringTokenizer;

public class Profile
{
  private String             mAgentName;
  private String             mLDAPHostName;
  private int                mPortNum;
  private String             mBindDN;
  private String             mPassword;
  private String             mRepositoryAcct;
  private String             mRepositoryPasswd;
  private String             mConfigFile;
  private String             mFileFormat;
  private String             mMappingFile;
  private String             mSyncKey;
  private String             mSubDomain;
  /**
   * Starts as "", so `getMapFilter` returns "" until a non-blank filter is set.
   */
  private String             mMapFilter = "";
  private String             mDNConstruct;
  private String             mOutFile;
  /**
   * Both change keys are plain Objects and are compared with `equals` in `validateProfile`.
   */
  private Object             mLastAvailChangeKey;
  private Object             mLastAppliedChangeKey;
  private int                mSSLAuth;
  private String             mSSLWalletLoc;
  private String             mSSLWalletPassword;
  private Debug              mDebug;

  public Profile()
  {
    mDebug = new Debug();

	try
	{
      // If the lookup fails, the host stays null and construction continues with the other
      // defaults.
      InetAddress lInetAddr = InetAddress.getLocalHost();  
      mLDAPHostName = lInetAddr.getHostName();  
	}
	catch (Exception e)
	{
      System.out.println("Error in getting the local Hostname");
	}
	
	mPortNum = 389;
    mFileFormat = "LDIF";
  }
  /**
   * This method is used to check whether all the 
   * pre-requisites are there to start the extraction 
   */
  public boolean validateProfile()
  {
    // The mapping and output file names must already be set, since `length()` is called on them.
    // Equal change keys mean there is nothing to extract, so they fail validation like missing
    // ones.
    if(mMappingFile.length() == 0 || mOutFile.length() == 0 ||
       mLastAvailChangeKey == null || mLastAppliedChangeKey == null ||
       mLastAvailChangeKey.equals(mLastAppliedChangeKey) || mSubDomain == null)
       return false;

    // Only the TAGGED format demands a non-empty sync key, and `mSyncKey` must have been set for
    // this check.
    if(mFileFormat.equalsIgnoreCase("TAGGED") && 
       mSyncKey.length() == 0)
       return false;

    return true;
  }

  public void setAgentName(String pName)
  { this.mAgentName = pName; }

  public void setBindPass(String pPasswd)
  { this.mPassword = pPasswd; }

  public void setBindDN(String pBindDN)
  { this.mBindDN = pBindDN; }

  public void setHostName(String pHostName)
  { this.mLDAPHostName = pHostName; }

  public void setPortNum(int pPortNum)
  { this.mPortNum = pPortNum; }

  public void setRepositoryAcct(String pAcct)
  { this.mRepositoryAcct = pAcct; }

  public void setRepositoryPasswd(String pPasswd)
  { this.mRepositoryPasswd = pPasswd; }

  public void setConfigFile(String pConfigFile)
  { this.mConfigFile = pConfigFile; }

  public void setFileFormat(String pFormat)
  { this.mFileFormat = pFormat; }

  public void setMappingFile(String pMappingFile)
  { this.mMappingFile = pMappingFile; }

  public void setSyncKey(String pSyncKey)
  { this.mSyncKey = pSyncKey; }

  /**
   * This method sets the subdomain that is to be used 
   * in the search when extracting. Trims the whitespace around
   * the name and value of each component and uses that.
   */
  public void setSubDomain(String pSubDomain)
  { 
    StringTokenizer      lTokFirst = null;
    String               lToken = null;
    String               lToSet = null;
    int                  lPos = 0;

    // Example: " ou = sales , dc = example " becomes "ou=sales,dc=example". Each component must
    // contain "=", or `substring(0,-1)` throws. An empty string makes the first `nextToken` throw.
    lTokFirst = new StringTokenizer(pSubDomain, ",");
    lToken = lTokFirst.nextToken();
    lPos = lToken.indexOf('=');
    lToSet = lToken.substring(0,lPos).trim()+"="+lToken.substring(lPos+1).trim();
	  
    while (lTokFirst.hasMoreTokens())
    {
      lToken = lTokFirst.nextToken();
      lPos = lToken.indexOf('=');
      lToken = lToken.substring(0,lPos).trim()+"="+lToken.substring(lPos+1).trim();
      lToSet = lToSet + "," + lToken;
    }
    mSubDomain = lToSet;
  }

  public void setDNConstruct(String pDNConstFormat)
  { mDNConstruct = pDNConstFormat; }

  /**
   * This method sets the wallet location for SSL Authentication 
   * Uses the part after the first colon and appends the cert file name
   */
  public void setSSLWalletLoc(String pWalletLoc)
  { 
    int  i = 0; 
    // The location is set only when a colon appears after position 0, otherwise it is left
    // unchanged. Example: "file:/w/" gives "/w/certdb.txt". No separator is added, so the text
    // after the colon must end with one.
    i = pWalletLoc.indexOf(":");
    if (i > 0)
      mSSLWalletLoc = pWalletLoc.substring(i+1) + "certdb.txt";
  }

  public void setSSLWalletPassword(String pSSLWalletPassword)
  { mSSLWalletPassword = pSSLWalletPassword; }

  public void setMapFilter(String pMapFilter)
  {
    // A blank filter returns early and leaves the previous value, "" by default. Example: "uid=a"
    // is stored as "(uid=a)", while "(uid=a)" is kept as is.
    pMapFilter = pMapFilter.trim();
    if( pMapFilter.length() <= 0 )
      return;
    if( !pMapFilter.startsWith("(") )
      mMapFilter = "(" + pMapFilter + ")";
    else
      mMapFilter = pMapFilter;
  }

  public void setDebug(Debug pDbg)
  { mDebug = pDbg; }
  public void setSSLAuth(int pSSLAuth)
  { mSSLAuth = pSSLAuth; }
  public void setLastAvailChangeKey(Object pLastAvailChangeKey)
  { mLastAvailChangeKey = pLastAvailChangeKey; }
  public void setLastAppliedChangeKey(Object pLastAppliedChangeKey)
  { mLastAppliedChangeKey = pLastAppliedChangeKey; }
  public void setOutFile(String pOutFile)
  { mOutFile = pOutFile; }
  public String getAgentName()
  { return mAgentName; }

  public String getHostName()
  { return mLDAPHostName; }

  public int getPortNum()
  { return mPortNum; }

  public String getBindDN()
  { return mBindDN; }

  public String getBindPass()
  { return mPassword; }

  public String getDirectoryAcct()
  { return mRepositoryAcct; }

  public String getDirectoryPasswd()
  { return mRepositoryPasswd; }

  public String getConfigFile()
  { return mConfigFile; }

  public String getMappingFile()
  { return mMappingFile; }

  public String getSyncKey()
  { return mSyncKey; }

  /**
   * This method returns the subdomain that is to be used 
   * in the search when extracting.
   */
  public String getSubDomain()
  { return mSubDomain; }

  public String getFileFormat()
  { return mFileFormat; }

  public String getDNConstruct()
  { return mDNConstruct; }

  public Object getLastAvailChangeKey()
  { return mLastAvailChangeKey; }

  public Object getLastAppliedChangeKey()
  { return mLastAppliedChangeKey; }

  public String getMapFilter()
  { return mMapFilter; }

  public String getOutFile()
  { return mOutFile; }

  public int getSSLAuth()
  { return mSSLAuth; }

  public String getSSLWalletLoc()
  { return mSSLWalletLoc; }

  public String getSSLWalletPassword()
  { return mSSLWalletPassword;}

  public Debug getDebug()
  { return mDebug; }
}
