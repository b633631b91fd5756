/*
 * Finds the configuration device: create loads the location file as a properties file, checks its
 * device entry and keeps the trimmed value. toDirectoryEntry then turns that device into the
 * directory area that RawDeviceConfig reads and writes.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Reads the location file (srvConfig.loc; the system property srvm.configloc names another
 * one) whose srvconfig_loc entry names the shared configuration device.
 */
public class DirectoryLocation implements sConstants
{
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

   private String m_deviceName;

   private DirectoryLocation(String deviceName)
   {
      m_deviceName = deviceName;
   }

   public static DirectoryLocation create() throws RawDeviceException
   {
      // When set, the system property srvm.configloc replaces the built-in path of the location
      // file.
      String locFile = System.getProperty("srvm.configloc", LOCATION_FILE);
      File f = new File(locFile);
      if (!f.exists())
         throw new RawDeviceException(s_msgBundle.getMessage("1023", true, new Object[] {locFile}));
      Properties p = new Properties();
      try
      {
         FileInputStream in = new FileInputStream(f);
         p.load(in);
         in.close();
      }
      catch (Exception e)
      {
         throw new RawDeviceException(s_msgBundle.getMessage("1024", true,
                                      new Object[] {locFile, "read"}));
      }
      // A missing entry and a blank one raise different messages, 1025 and 1026; surrounding
      // whitespace is trimmed before the value is kept.
      String device = p.getProperty(LOCATION_PROPERTY);
      if (device == null)
         throw new RawDeviceException(s_msgBundle.getMessage("1025", true,
                                      new Object[] {locFile, LOCATION_PROPERTY}));
      if (device.trim().length() == 0)
         throw new RawDeviceException(s_msgBundle.getMessage("1026", true,
                                      new Object[] {LOCATION_PROPERTY, locFile}));
      return new DirectoryLocation(device.trim());
   }

   public String getDeviceName()
   {
      return m_deviceName;
   }

   public DirectoryEntry toDirectoryEntry()
   {
      // The name is null because this entry is the directory itself: offset 1024 and 1048576
      // bytes, from sConstants.
      return new DirectoryEntry(null, m_deviceName, CONFIG_OFFSET, CONFIG_SIZE);
   }
}
