/*
 * Remote shell and copy command prefixes; each ends in a space so the host and arguments can be
 * appended directly.
 */
package oracle.ops.mgmt.nativesystem;

/**
 * Remote shell commands used by the UNIX system wrapper.
 */
public interface sUnixCommands
{
   public static final String RSH = "/usr/bin/rsh -n ";
   public static final String RCP = "/usr/bin/rcp -p ";
}
