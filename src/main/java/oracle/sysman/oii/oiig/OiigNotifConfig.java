/*
 * Holds the settings for a patch-notification setup: an identifier, an email id, a host name, a
 * browser location, an upload location and three on/off flags. Objects come from the four-argument
 * constructor, which fills any null argument with a default, or from an XML element whose
 * attributes are passed to that constructor and then override the flags and upload location.
 * writeXmlForm emits the same attribute names that the element constructor reads, so saveToFile
 * and loadFromFile round-trip through one NotifConfig element. The file path is kept in
 * m_persistLoc, which must be set before saveToFile runs. calcFileLoc builds the usual path under
 * a given directory.
 */
package oracle.sysman.oii.oiig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIXmlParser;
import oracle.sysman.oix.oixp.OixpXmlParserCreationException;
import oracle.sysman.oix.oixp.OixpXmlParserFactory;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

public class OiigNotifConfig implements OixwIXmlWriter
{
    //private data members
    private String m_GUID;
    private String m_emailId;
    private String m_hostName;
    private String m_browserLoc;
    private boolean m_bCheckPatches;
    private boolean m_bUploadInv;
    private String m_uploadLoc;
    private boolean m_bRegisterForNotifs;

    /**
     * It is not written by writeXmlForm and no constructor sets it, so after loadFromFile it must
     * be set again through setPersistLoc before saveToFile is called.
     */
    private String m_persistLoc;   //a local data member - indicates where this object was loaded/saved

    //constants
    public static final String MAIN_TAG = "NotifConfig";
    private static final String GUID_ATTR = "GUID";
    private static final String EMAILID_ATTR = "EmailID";
    private static final String HOSTNAME_ATTR = "HostName";
    private static final String CHECKPATCHES_ATTR = "CheckPatches";
    private static final String UPLOADINV_ATTR = "UploadInv";
    private static final String REGNOTIFS_ATTR = "RegNotifs";
    private static final String UPLOADLOC_ATTR = "UploadLoc";
    private static final String BROWSERLOC_ATTR = "BrowserLoc";

    /**
     * calcFileLoc joins this with FILENAME to form the relative path oui/patchReq.cfg.
     */
    public static final String LOC_UNDER_ORAINV = "oui";
    public static final String FILENAME = "patchReq.cfg";

    private static final String DEF_BROWSERLOC = "netscape";
    private static final String DEF_UPLOADLOC = "http://patchinfo.example";

    /* ****************************  constructors  **************************** */

    public OiigNotifConfig(String argGUID, String argEmailId, String argHostName, String argBrowserLoc)
    {
      // These are defaults for the fields that no argument covers, and the element constructor may
      // override them afterwards.
      m_bCheckPatches = true;
      m_bUploadInv = false;
      m_uploadLoc = DEF_UPLOADLOC;
      m_bRegisterForNotifs = false;

      m_GUID = argGUID;
      m_emailId = argEmailId;
      m_hostName = argHostName;
      m_browserLoc = argBrowserLoc;

      //set defaults (which may also remove null members)
      if (m_hostName == null) // set default info
      {
        m_hostName = computeHostName();
      }

      if (m_browserLoc == null)
      {
        m_browserLoc = DEF_BROWSERLOC;
      }

      if (m_GUID == null)
      {
        m_GUID = generateGUID(m_hostName);
      }

      if (m_emailId == null)
      {
        // When no email id is given, a new object holds the empty string rather than null.
        m_emailId = "";
      }
    }

    public OiigNotifConfig(OixpIElement notifConfigElem)
    {
      // Any of these four values that is null gets its default in the main constructor.
      this(
          // Element data
          notifConfigElem.getAttribValue(GUID_ATTR),
          notifConfigElem.getAttribValue(EMAILID_ATTR),
          notifConfigElem.getAttribValue(HOSTNAME_ATTR),
          notifConfigElem.getAttribValue(BROWSERLOC_ATTR)
          );

      // A flag is overridden only when its attribute is present. Boolean.valueOf gives true for
      // "true" in any letter case and false for any other text, so for example "yes" turns the
      // flag off.
      String checkPatches = notifConfigElem.getAttribValue(CHECKPATCHES_ATTR);
      if (checkPatches != null)
      {
        setCheckPatches(Boolean.valueOf(checkPatches).booleanValue());
      }

      String uploadInv = notifConfigElem.getAttribValue(UPLOADINV_ATTR);
      if (uploadInv != null)
      {
        setUploadInv(Boolean.valueOf(uploadInv).booleanValue());
      }

      String regNotifs = notifConfigElem.getAttribValue(REGNOTIFS_ATTR);
      if (regNotifs != null)
      {
        setRegisterForNotifs(Boolean.valueOf(regNotifs).booleanValue());
      }

      // Without this attribute, the default upload location set by the main constructor is kept.
      String uploadLoc = notifConfigElem.getAttribValue(UPLOADLOC_ATTR);
      if (uploadLoc != null)
      {
        setUploadLoc(uploadLoc);
      }
    }

    public OiigNotifConfig()
    {
      // Every argument is null, so every field takes its default: the local host name, the default
      // browser, a GUID made from host name and time, and an empty email id.
      this(null, null, null, null);
    }

    private String computeHostName()
    {
      // This value is kept if the local host lookup fails; the failure message is printed and
      // construction goes on.
      String hostName = "<unknown>";

      InetAddress localMachInetAddr = null;
      try {
        localMachInetAddr = InetAddress.getLocalHost();
      } catch(UnknownHostException e) {
         System.out.println(e.getMessage());
       }

      if (localMachInetAddr != null) { hostName = localMachInetAddr.getHostName(); }

      // strip off domain name if found
      int dotIdx = hostName.indexOf('.');
      if (dotIdx != -1)
      { hostName = hostName.substring(0, dotIdx); }

      return hostName;
    }

    private String generateGUID(String baseIdStr)
    {
      // The GUID is the host name followed by the current time in milliseconds, e.g. build7 at
      // 1700000000000 ms gives build71700000000000.
      return baseIdStr + System.currentTimeMillis();
    }

    public void setGUID(String argGUID)
    {
      m_GUID = argGUID;
    }

    public void setEmailId(String argEmailId)
    {
      m_emailId = argEmailId;
    }

    public void setHostName(String argHostName)
    {
      m_hostName = argHostName;
    }

    public void setUploadLoc(String argUploadLoc)
    {
      m_uploadLoc = argUploadLoc;
    }

    public void setBrowserLoc(String argBrowserLoc)
    {
      m_browserLoc = argBrowserLoc;
    }

    public void setCheckPatches(boolean checkPatches)
    {
      m_bCheckPatches = checkPatches;
    }

    public void setUploadInv(boolean uploadInv)
    {
      m_bUploadInv = uploadInv;
    }

    public void setRegisterForNotifs(boolean registerForNotifs)
    {
      m_bRegisterForNotifs = registerForNotifs;
    }

    public void setPersistLoc(String argPersistLoc)
    {
      m_persistLoc = argPersistLoc;
    }

    public String getGUID()
    {
      return m_GUID;
    }

    public String getEmailId()
    {
      return m_emailId;
    }

    public String getHostName()
    {
      return m_hostName;
    }

    public String getUploadLoc()
    {
      return m_uploadLoc;
    }

    public String getBrowserLoc()
    {
      return m_browserLoc;
    }

    public boolean shouldCheckPatches()
    {
      return m_bCheckPatches;
    }

    public boolean shouldUploadInv()
    {
      return m_bUploadInv;
    }

    public boolean shouldRegisterForNotifs()
    {
      return m_bRegisterForNotifs;
    }

    public String getPersistLoc()
    {
      return m_persistLoc;
    }

    /**
     * Only the GUID, email id, host name and browser location are listed; the flags and upload
     * location are left out.
     */
    public String toString()
    {
      StringBuffer descBuf = new StringBuffer();

      descBuf.append("NotifConfig :: \n");
      descBuf.append(" GUID = ").append(m_GUID).append("\n");
      descBuf.append(" EmailID = ").append(m_emailId).append("\n");
      descBuf.append(" HostName = ").append(m_hostName).append("\n");
      descBuf.append(" BrowserLoc = ").append(m_browserLoc).append("\n");

      return descBuf.toString();
    }

    /**
     * Writes one empty NotifConfig element with one attribute per line. String values pass through
     * encodeSplChars so that special characters survive inside the quoted attribute values.
     * Booleans print as true or false, which the element constructor reads back with
     * Boolean.valueOf.
     */
    public void writeXmlForm(PrintWriter xmlWriter) throws IOException
    {
      xmlWriter.println("<" + MAIN_TAG );
      xmlWriter.println("   " + GUID_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_GUID) + "\" ");
      xmlWriter.println("   " + EMAILID_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_emailId) + "\" ");
      xmlWriter.println("   " + HOSTNAME_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_hostName) + "\" ");
      xmlWriter.println("   " + CHECKPATCHES_ATTR + "=\"" + m_bCheckPatches + "\" ");
      xmlWriter.println("   " + UPLOADINV_ATTR + "=\"" + m_bUploadInv + "\" ");
      xmlWriter.println("   " + UPLOADLOC_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_uploadLoc) + "\" ");
      xmlWriter.println("   " + REGNOTIFS_ATTR + "=\"" + m_bRegisterForNotifs + "\" ");
      xmlWriter.println("   " + BROWSERLOC_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_browserLoc) + "\" ");
      xmlWriter.println(">" + "</" + MAIN_TAG + ">");
    }

    /**
     * Converts the given directory to standard form so that it can be joined with the
     * slash-separated oui/patchReq.cfg, then returns the result in the platform's native path
     * form.
     */
    public static String calcFileLoc(String locUnderOraNr)
    {
      return
        OiixPathOps.getNativeForm(
          OiixPathOps.concatPath(
            OiixPathOps.getStandardForm(locUnderOraNr),
            LOC_UNDER_ORAINV + "/" +
            FILENAME
          )
        );
    }

    /**
     * Parses the file with a fresh parser and an OiigNotifConfigXmlHandler. The result is the
     * object built for the NotifConfig element, or null if the file has none. Parser-creation
     * failures are rethrown as IOException, and the input stream is closed whether or not parsing
     * succeeds.
     */
    public static OiigNotifConfig loadFromFile(String fileLoc) throws IOException
    {
      FileInputStream xmlIs = null;

      OiigNotifConfig notifCfg = null;

      try
      {
        OixpIXmlParser xmlParser = OixpXmlParserFactory.createXmlParser();

        xmlIs = new FileInputStream(fileLoc);
        xmlParser.setInputStream(xmlIs);

        OiigNotifConfigXmlHandler xmlHandler = new OiigNotifConfigXmlHandler();
        xmlParser.setHandler(xmlHandler);

        xmlParser.readXML();
        notifCfg = xmlHandler.getNotifConfig();
      }
      catch (OixpXmlParserCreationException ex)
      {
        ex.printStackTrace();
        throw new IOException(ex.getMessage());
      }
      finally
      {
        if (xmlIs != null)
          xmlIs.close();
      }

      return notifCfg;
    }

    public void saveToFile() throws IOException
    {
      FileOutputStream fos = null;
      PrintWriter pw = null;
      try
      {
           // make sure the parent dir of the file exists
           File parentDirFile = new File(m_persistLoc);
           File parentFile = new File(parentDirFile.getParent());
           if (!(parentFile.exists()))
            parentFile.mkdirs();

        fos = new FileOutputStream(m_persistLoc);
        // Auto-flush is on, and closing the writer in the finally block flushes whatever
        // writeXmlForm printed.
        pw = new PrintWriter(fos, true);
        writeXmlForm(pw);
      }
      finally
      {
        if (pw != null)
          pw.close();
        if (fos != null)
          fos.close();
      }

    }
}
