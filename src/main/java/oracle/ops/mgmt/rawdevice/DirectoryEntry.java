/*
 * Value object that locates one area on a device and converts to and from its text form. toString
 * and initFromString are inverses as long as the name contains no ':' and is not null, since a
 * null name is written as the text null.
 */
package oracle.ops.mgmt.rawdevice;

/**
 * Where a configuration lives: the cluster database it belongs to (none for the directory
 * itself), the device, the offset of the area and its size. Its text form is
 * "opsName:device:offset:size".
 */
public class DirectoryEntry
{
   private static final String SEPARATOR = ":";

   private String m_opsName;
   private String m_deviceName;
   private int    m_deviceOffset;
   private int    m_configSize;

   public DirectoryEntry(String opsName, String deviceName, int deviceOffset, int configSize)
   {
      m_opsName = opsName;
      m_deviceName = deviceName;
      m_deviceOffset = deviceOffset;
      m_configSize = configSize;
   }

   public String getOPSName()
   {
      return m_opsName;
   }

   public String getDeviceName()
   {
      return m_deviceName;
   }

   public int getDeviceOffset()
   {
      return m_deviceOffset;
   }

   public int getConfigSize()
   {
      return m_configSize;
   }

   /** Reads the text form; the device name keeps any ':' it contains. */
   public void initFromString(String s) throws RawDeviceException
   {
      try
      {
         // The name ends at the first ':', the size starts after the last one and the offset after
         // the one before it, so "db1:dev:a:1024:2048" gives name db1, device dev:a, offset 1024
         // and size 2048.
         int first = s.indexOf(SEPARATOR);
         int last = s.lastIndexOf(SEPARATOR);
         int middle = s.lastIndexOf(SEPARATOR, last - 1);
         m_opsName = s.substring(0, first);
         m_deviceName = s.substring(first + 1, middle);
         m_deviceOffset = Integer.parseInt(s.substring(middle + 1, last));
         m_configSize = Integer.parseInt(s.substring(last + 1));
      }
      catch (RuntimeException e)
      {
         // Missing separators and bad numbers both arrive here as message 1015; fields assigned
         // before the failing step keep their new values.
         throw new RawDeviceException(Converter.s_msgBundle.getMessage("1015", true,
                                      new Object[] {e.toString()}));
      }
   }

   public String toString()
   {
      return m_opsName + SEPARATOR + m_deviceName + SEPARATOR + m_deviceOffset + SEPARATOR
             + m_configSize;
   }
}
