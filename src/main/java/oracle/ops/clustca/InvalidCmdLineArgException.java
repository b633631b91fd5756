/*
 * Checked exception built from the argument text alone, with no cause.
 */
package oracle.ops.clustca;

/**
 * A missing or incomplete command-line argument; the message names it.
 */
public class InvalidCmdLineArgException extends Exception
{
   public InvalidCmdLineArgException(String arg)
   {
      super(arg);
   }
}
