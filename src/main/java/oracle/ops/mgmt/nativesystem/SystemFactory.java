/*
 * Picks the native wrapper by OS group: only the exact group name WINDOWS yields WindowsSystem,
 * and every other platform gets UnixSystem, with a new instance per call.
 */
package oracle.ops.mgmt.nativesystem;

/**
 * Gives the native wrapper of the platform the code runs on.
 */
public class SystemFactory
{
   public SystemFactory()
   {
   }

   public NativeSystem CreateSystem()
   {
      if (DeterminePlatform.getOSGroup().equals("WINDOWS"))
         return new WindowsSystem();
      return new UnixSystem();
   }
}
