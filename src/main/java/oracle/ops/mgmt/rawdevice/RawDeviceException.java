/*
 * Checked failure of reading, writing or parsing the configuration device; callers receive the
 * message text built from the message bundle.
 */
package oracle.ops.mgmt.rawdevice;

/**
 * The configuration device could not be read, written or understood.
 */
public class RawDeviceException extends Exception
{
   public RawDeviceException()
   {
   }

   public RawDeviceException(String msg)
   {
      super(msg);
   }
}
