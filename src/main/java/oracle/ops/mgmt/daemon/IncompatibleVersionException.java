/*
 * Checked exception whose message embeds the daemon's version string through Version.toString.
 */
package oracle.ops.mgmt.daemon;

import oracle.ops.mgmt.cluster.Version;

/**
 * An operation of another code version was sent to the daemon.
 */
public class IncompatibleVersionException extends Exception
{
   public IncompatibleVersionException(Version daemonVersion)
   {
      super("operation version differs from daemon version " + daemonVersion);
   }
}
