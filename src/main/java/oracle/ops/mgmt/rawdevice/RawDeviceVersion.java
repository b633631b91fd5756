package oracle.ops.mgmt.rawdevice;

import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Marks a raw device as a config device by storing "OPS_CONFIG_DEVICE$<version>" on it, and reads
 * that mark back to test the device or get its version.
 */
public class RawDeviceVersion implements sConstants
{
   /**
    * Length passed to readMagicString on every read of the stored string.
    */
   private static final int    s_versionSize = 512;

   /**
    * Messages for the "Prkr" facility; setVersion takes message 1022 from here.
    */
   static MessageBundle s_msgBundle =
          MessageBundle.getMessageBundle("Prkr");

   /*===================================================================
   ||
   ||        C O N S T A N T    V A R I A B L E S
   || 
   ||================================================================== */
   // separator between signature and version
   private static final String SEPARATOR = "$"; 
   /**
    * Only the text before the first SEPARATOR is compared against this.
    */
   private static final String s_magicSignature =
                                                 "OPS_CONFIG_DEVICE";

   /**
    *  Class constructor
    */
   public RawDeviceVersion(String deviceName)
   {
      m_rawDeviceName     = deviceName;
      m_rawDevice = new     RawDevice();
   }

   /*===================================================================
   ||
   ||        I N S T A N C E    V A R I A B L E S
   || 
   ||================================================================== */
   private  String        m_version                   = (new Version()).
                                                                    toString();
   private  String        m_rawDeviceName;
   private  RawDevice     m_rawDevice;

   /**
    * Test if this can be a valid OPS config device
    */
   public boolean isValidConfigDevice() throws RawDeviceException
   {
      StringTokenizer st  = null;
      String          signature = null;
      boolean         status    = false;

      String magicString = readVersionString();

      Trace.out("isValidConfigDevice:magicString="+magicString);
      // A null read means nothing usable was found, so the result stays false.
      if (magicString != null)
      {
         /*
          * The signature is of the form 'OPS_CONFIG_DEVICE$version'.
          * Check if the first token of the string matches the signature.
          */
         st = new StringTokenizer(magicString, SEPARATOR);
         // A string made only of "$" characters yields zero tokens and also leaves status false.
         if (st != null && st.countTokens() > 0)
         {
            signature = st.nextToken();
            // Exact, case-sensitive match; whatever follows the first "$" is not checked here.
            status = s_magicSignature.compareTo(signature)==0;
            Trace.out(status+"="+signature);
         }
      }

      return status;
   }

   /**
    * Write the version string to the device.
    * This indicates that this is an OPS config device.
    */
   public void   createConfigDevice() throws RawDeviceException
   {
      // Writes the version taken from Version at construction, or the last one accepted by
      // setVersion.
      writeVersionString(m_version);
   }

   /**
    * Returns the version written on the device.
    * @return version string
    */
   public String getVersion() throws RawDeviceException
   {
      String version      = null;

      String magicString = readVersionString();
      Trace.out("getVersion:magicString="+magicString);
      // The stored string must hold a signature and a version, or nextToken throws
      // NoSuchElementException.
      StringTokenizer st = new StringTokenizer(magicString, SEPARATOR);
 
      if (st != null)
      {
         String signature = st.nextToken();
         // Only the second token is returned, so "OPS_CONFIG_DEVICE$9.2$x" yields "9.2".
         version = st.nextToken();
         Trace.out("getVersion:signature="+signature);
         Trace.out("getVersion:version="+version);
      }
      return version;
   }

   /**
    * Writes the given version to the device.
    * @exception RawDeviceException
    */
   public void setVersion(String version) throws RawDeviceException
   {
      // The message arguments are, in order, the device name, the requested version and the
      // current version.
      if (!isCompatible(version))
      {
         Object[] args = { m_rawDeviceName, version, m_version };
         String message = s_msgBundle.getMessage("1022", true, args);
         throw new RawDeviceException(message);
      }
      writeVersionString(version);
      // Updated only after the write returns, so a failed write leaves the current version
      // unchanged.
      m_version = version;
   }

   /**
    * Tells whether the given version is compatible
    * with the current version.
    */
   public boolean isCompatible(String version)
   {
      // Plain string equality, so "9.2" and "9.2.0" do not match, and a null version throws
      // NullPointerException.
      boolean status = (m_version.compareTo(version)==0);
      Trace.out("isCompatible():"+status+":"+m_version+"="+version);
      return status;
   }

   /**
    * Read the version string from the device.
    * @return version
    */
   private String readVersionString() throws RawDeviceException
   {
      String version =  m_rawDevice.readMagicString(m_rawDeviceName, 
                                                    s_versionSize);
      Trace.out("r.version="+version+"len="+(version == null ? 0 : version.length()));
      // Strips leading and trailing characters up to U+0020, such as padding left in the
      // fixed-size area that was read.
      if (version != null)
         version = version.trim();
      Trace.out("t.version="+version+"len="+(version == null ? 0 : version.length()));
      return version;
   }

   /**
    * Write the version string to the device.
    * @param version version string to be written in the device
    */
   private void writeVersionString(String version) throws RawDeviceException
   {
      // For version "9.2.0" this gives "OPS_CONFIG_DEVICE$9.2.0".
      String magicString = s_magicSignature+SEPARATOR+version;
      m_rawDevice.writeMagicString(m_rawDeviceName, magicString);
   }

}
