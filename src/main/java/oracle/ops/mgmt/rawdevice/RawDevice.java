/*
 * Wraps the native read and write calls for the configuration device and parses their text replies
 * with RawDeviceResult. read and write address an area by the device, offset and size of a
 * DirectoryEntry and throw RawDeviceException on failure, while the magic-string calls work at
 * offset 0. A missing native library is reported as an ordinary failure reply rather than as an
 * error.
 */
package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads and writes text areas of the configuration device through the native library.
 */
public class RawDevice
{
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

   /**
    * Fixed length used by writeMagicString at offset 0; readMagicString instead takes its length
    * from the caller.
    */
   private static final int s_magicSize = 512;

   private NativeSystem m_nativeSystem = (new SystemFactory()).CreateSystem();

   public RawDevice()
   {
   }

   /**
    * Returns the magic string at the start of the device, or null when it cannot be read.
    */
   public String readMagicString(String deviceName, int size) throws RawDeviceException
   {
      // Unlike read, a failure is only traced and turned into null, so a caller can test for a
      // missing header without catching an exception.
      RawDeviceResult r = new RawDeviceResult(readNative(deviceName, 0, size));
      Trace.out("readMagicString: " + r.getStatus() + " " + r.getErrorMessage());
      return r.getStatus() ? r.getData() : null;
   }

   public void writeMagicString(String deviceName, String magic) throws RawDeviceException
   {
      RawDeviceResult r = new RawDeviceResult(writeNative(deviceName, magic, 0, s_magicSize));
      if (!r.getStatus())
         throw new RawDeviceException(s_msgBundle.getMessage("1021", true,
                                      new Object[] {r.getErrorMessage(), r.getOSError()}));
   }

   public String read(DirectoryEntry entry) throws RawDeviceException
   {
      RawDeviceResult r = new RawDeviceResult(readNative(entry.getDeviceName(),
                                              entry.getDeviceOffset(), entry.getConfigSize()));
      if (!r.getStatus())
         throw new RawDeviceException(s_msgBundle.getMessage("1018", true,
                                      new Object[] {r.getErrorMessage(), r.getOSError()}));
      return r.getData();
   }

   public void write(DirectoryEntry entry, String content) throws RawDeviceException
   {
      // Characters are compared with the area size before any native call, so oversized text never
      // reaches the device; for example, 1048577 characters against a 1048576-byte area is refused
      // with message 1019.
      if (content.length() > entry.getConfigSize())
         throw new RawDeviceException(s_msgBundle.getMessage("1019", true,
            new Object[] {"configuration of " + content.length() + " bytes does not fit", ""}));
      RawDeviceResult r = new RawDeviceResult(writeNative(entry.getDeviceName(), content,
                                              entry.getDeviceOffset(), entry.getConfigSize()));
      if (!r.getStatus())
         throw new RawDeviceException(s_msgBundle.getMessage("1019", true,
                                      new Object[] {r.getErrorMessage(), r.getOSError()}));
   }

   private String readNative(String name, int offset, int length)
   {
      try
      {
         return m_nativeSystem.readRawObject(name, offset, length);
      }
      catch (UnsatisfiedLinkError e)
      {
         // Builds a failure reply in the native format, so RawDeviceResult reads status false, the
         // fixed text as the error message and the link error's message as the OS error.
         return "0|native library srvm not loaded|" + e.getMessage();
      }
   }

   private String writeNative(String name, String content, int offset, int length)
   {
      try
      {
         return m_nativeSystem.writeRawObject(name, content, offset, length);
      }
      catch (UnsatisfiedLinkError e)
      {
         return "0|native library srvm not loaded|" + e.getMessage();
      }
   }
}
