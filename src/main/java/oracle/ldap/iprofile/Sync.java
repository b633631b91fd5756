/*
 * Runs one synchronization as a command-line program. `parseArgs` takes an agent name and a base
 * directory, opens "<base>/ldap/odi/log/<agent>.err" for errors and reads "key=value" lines from
 * "<base>/ldap/odi/conf/<agent>.inf" into a `Profile`, then validates it. `initialise` creates the
 * reader and a writer chosen by file format, opens the output file and loads the mapping file plus
 * the sync key. `map` feeds each change through `MapEngine` to the writer, and `end` winds down
 * the reader. `main` calls these in that order and exits with -1 on failure, 0 otherwise.
 */
package oracle.ldap.iprofile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

public class Sync
{
  private Profile mProfile;
  private DISReadInterface mIn;
  private DISWriteInterface mOut;
  public Debug    mDebug;
  private Cipher mCipher;
  private PrintStream mError;
  private MapEngine mMapEngine;
  /**
   * These keys are matched case-insensitively against the text before the first "=" of each
   * info-file line.
   */
  private static final String AGENTNAME_STR     = "Name";
  private static final String HOSTNAME_STR      = "Host";
  private static final String PORTNUM_STR       = "Port";
  private static final String BINDDN_STR        = "BindDN";
  private static final String BINDPASS_STR      = "BindPwd";
  private static final String SYNCDOMAIN_STR    = "Domain";
  private static final String SYNCKEY_STR       = "IDRule";
  private static final String DNCONSTRUCT_STR   = "DNRule";
  private static final String STARTCHGNUM_STR   = "MinChgNum";
  private static final String ENDCHANGENUM_STR  = "MaxChgNum";
  private static final String MAPFILTER_STR     = "MapFilter";
  private static final String OUTFORMAT_STR     = "FileType";
  private static final String OUTFILE_STR       = "OutFile";
  private static final String MAPFILE_STR       = "MapFile";
  private static final String DEBUG_STR         = "Debug";
  /**
   * A line with this key creates the `Cipher` used to decrypt later BindPwd values, so it must
   * appear before BindPwd in the file.
   */
  private static final String ENCRYPT_KEY       = "Time";
  private static final String TRACEFILE_STR     = "TraceFile";
  private static final String WALLETAUTH_STR    = "sslauth";
  private static final String WALLETLOC_STR     = "WLoc";
  private static final String WALLETPASS_STR    = "WPass";

  public Sync()
  {
    mProfile = new Profile();
    mDebug = new Debug();
    mMapEngine = new MapEngine();
  }

  public static void main(String[] argv)
  {
    Sync sync = new Sync();
    if (!sync.parseArgs(argv))
      System.exit(-1);
    else 
      if (!sync.initialise())
        System.exit(-1);
      else
      {
        sync.map();
        sync.end();
      }
    System.exit(0);
  }

  public boolean initialise()
  { 
    boolean lStatus = true;
    try
    {
      mIn = new LDAPReader();
      // Any other format leaves `mOut` null. The exception from using it is caught below and
      // `initialise` returns false.
      if(mProfile.getFileFormat().equalsIgnoreCase("LDIF"))
        mOut = new LDIFWriter();
      if(mProfile.getFileFormat().equalsIgnoreCase("TAGGED"))
        mOut = new TAGGEDWriter();
      // The profile receives this `Debug` before it is passed to the reader's `initialise`.
      mProfile.setDebug(mDebug);
      // The steps run in order: reader, then output file, then mapping file. Each runs only if the
      // previous one returned true.
      lStatus = mIn.initialise(mProfile, mError); 
      if (lStatus) 
        lStatus = mOut.initialise(mProfile.getOutFile());
      if (lStatus)
      {
        lStatus = mMapEngine.initialise(mProfile.getMappingFile(), mDebug);
        // The sync key is appended after the file rules, so a file rule with the same source name
        // is found first by `indexOf` in `MapEngine.map`.
        if(lStatus)
          mMapEngine.addMapRule(mProfile.getSyncKey());
      }
    }  
    catch(Exception e)
    {
      mDebug.print("Error in Initialization "+e);
      e.printStackTrace();
      return (false);
    }
    return lStatus;
  }
  /**
   * When the main calls this method, the flow would have already been initialised
   */
  public void map()
  {
    try
    {
      // The outer loop repeats while `readChanges` returns true, and the inner one while
      // `hasChanges` does. A change is written only when `map` returned true.
      while(mIn.readChanges())
      {
        while(mIn.hasChanges())
        { 
          if(mMapEngine.map(mIn, mOut, mProfile))
            mOut.write();
        }
      }
    }
    catch(Exception e)
    {
      mDebug.print("Error in Mapping "+ e.getMessage());
      e.printStackTrace();
      // Any exception exits with -1 and skips `end`.
      System.exit(-1);
    }
  }
  public void end()
  {
    try
    {
      mIn.end();
    }
    catch(Exception e)
    {
      mDebug.print("Error during windup:" +e.getMessage());
      System.exit(-1);
    }
  }
  private boolean parseArgs(String[] pArgs)
  {
    int     lError=0;
    boolean lStatus = true;
    // Example: argv {"a1","/opt"} gives the log "/opt/ldap/odi/log/a1.err" and the info file
    // "/opt/ldap/odi/conf/a1.inf". With fewer than two arguments this line throws outside any try.
    String lErrorFile = pArgs[1] + "/ldap/odi/log/"+pArgs[0] + ".err";
    try
    {
      mError = new PrintStream(new FileOutputStream(lErrorFile));
      try
      {
        // `lErrorFile` is reused for the info-file path, so the delete below removes the info
        // file, not the log.
        lErrorFile = pArgs[1]+"/ldap/odi/conf/"+pArgs[0]+".inf";
        BufferedReader in = new BufferedReader(new FileReader(lErrorFile));
        // An empty info file throws here, and the inner catch makes the result false.
        String lLine = (in.readLine()).trim();
        mProfile.setAgentName(pArgs[0]);
        int  eq = 0;
        String lArg = null, lVal = null;
        while (lLine.length() > 0)
        {
          // A line without "=" makes `substring(0,-1)` throw, which stops parsing with a false
          // result.
          eq = lLine.indexOf("=");
          lArg = lLine.substring(0, eq);
          lVal = lLine.substring(eq+1);
          // A literal "null" value is treated as empty.
          if( lVal.equalsIgnoreCase("null") )
            lVal = "";
          if(lArg.equalsIgnoreCase(HOSTNAME_STR))
            mProfile.setHostName(lVal);
          if(lArg.equalsIgnoreCase(PORTNUM_STR))
            mProfile.setPortNum(Integer.parseInt(lVal));
          if(lArg.equalsIgnoreCase(BINDDN_STR))
            mProfile.setBindDN(lVal);
          if(lArg.equalsIgnoreCase(WALLETLOC_STR))
            mProfile.setSSLWalletLoc(lVal);
          // The same value becomes both the bind password and the wallet password.
          if(lArg.equalsIgnoreCase(BINDPASS_STR)) 
          {
            if(mCipher != null)
             lVal = mCipher.decrypt(lVal);
            mProfile.setBindPass(lVal);
            mProfile.setSSLWalletPassword(lVal);
          }
          // An empty Domain is skipped, leaving the subdomain null, which `validateProfile`
          // rejects.
          if(lArg.equalsIgnoreCase(SYNCDOMAIN_STR) && (lVal.length() > 0) )
            mProfile.setSubDomain(lVal);
          if(lArg.equalsIgnoreCase(SYNCKEY_STR))
            mProfile.setSyncKey(lVal);
          // MinChgNum is the last applied key and MaxChgNum the last available one. Equal values
          // fail validation.
          if(lArg.equalsIgnoreCase(STARTCHGNUM_STR))
            mProfile.setLastAppliedChangeKey(lVal);
          if(lArg.equalsIgnoreCase(ENDCHANGENUM_STR))
            mProfile.setLastAvailChangeKey(lVal);
          if (lArg.equalsIgnoreCase(MAPFILTER_STR))
            mProfile.setMapFilter(lVal); 
          if(lArg.equalsIgnoreCase(TRACEFILE_STR))
            mDebug.initialise(lVal);
          if(lArg.equalsIgnoreCase(DEBUG_STR))
            Debug.DEBUG = true;
          if(lArg.equalsIgnoreCase(DNCONSTRUCT_STR))
            mProfile.setDNConstruct(lVal);
          if(lArg.equalsIgnoreCase(OUTFORMAT_STR))
            mProfile.setFileFormat(lVal);
          if(lArg.equalsIgnoreCase(OUTFILE_STR))
            mProfile.setOutFile(lVal);
          if(lArg.equalsIgnoreCase(MAPFILE_STR))
            mProfile.setMappingFile(lVal);
          if(lArg.equalsIgnoreCase(WALLETAUTH_STR))
            mProfile.setSSLAuth(Integer.parseInt(lVal));
          if(lArg.equalsIgnoreCase(ENCRYPT_KEY))
            mCipher = new Cipher(lVal);
          // Reading stops at a blank line or when the reader is not ready.
          if(in.ready())
            lLine = (in.readLine()).trim(); 
          else
            break; 
        }
      }
      catch (Exception e)
      {
        mError.println("Error in parsing Arguments "+ e.getMessage());
        lError = 1;
        lStatus = false;
      }
      // The info file is deleted whenever parsing succeeded, even if validation below then fails.
      if(lError == 0)
      {
        try
        {
          (new File(lErrorFile)).delete();
        }
        catch(Exception e)
        {
          mError.println("Error in deleting the info file");
        }
      }
    }
    catch (Exception e1)
    {
      (mError != null ? mError : System.err).println("Error in parsing Arguments "+ e1.getMessage() + "fname is " +lErrorFile );
      // Reached when the log file cannot be opened. The info file is then left alone and false is
      // returned.
      lError = 0;
      lStatus = false;
    }
    // Validation runs only if parsing succeeded.
    if(lStatus)
      lStatus = mProfile.validateProfile(); 
    return lStatus;
  }
}
