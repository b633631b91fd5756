/*
 * Holds two shared string constants: a JDBC URL prefix and a user name.
 */
package oracle.ds.comm;

public interface CommConstants
{
  public static final String DSE_KERNEL_JDBC_URL = "jdbc:oracle:kprb:";
  public static final String DSE_AQUSER = "DSSYS";
}
