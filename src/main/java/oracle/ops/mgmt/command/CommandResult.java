/*
 * NativeResult subclass that adds access to the value of an environment lookup.
 */
package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Outcome of a local command, parsed from the native "status|value" string.
 */
public class CommandResult extends NativeResult
{
   public CommandResult(String s)
   {
      super(s);
   }

   /** The value of the looked-up environment variable, or null. */
   public String getEnvironment()
   {
      // A failed status or no values gives null; otherwise the first value is returned.
      if (!status || m_resultString == null)
         return null;
      return m_resultString[0];
   }
}
