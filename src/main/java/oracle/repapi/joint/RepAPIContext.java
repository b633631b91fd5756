/*
 * A plain Serializable record whose constructor copies its arguments into public fields. It has no
 * no-argument constructor, and Java serialization does not need one, since its superclass is
 * Object.
 */
package oracle.repapi.joint;

/**
 * The server context written at the head of an offline instantiation file,
 * after the RepAPIVersion.
 */
public class RepAPIContext implements java.io.Serializable
{
  public String master;
  public String url;
  public boolean ssl;
  public int ResultSetThreshold;
  public int LOBThreshold;
  public boolean charSetDiff;
  public short serverCharSet;
  /**
   * Only the user name is kept in the context; it has no password field.
   */
  public String userName;

  public RepAPIContext(String master, String url, boolean ssl, int ResultSetThreshold,
                       int LOBThreshold, boolean charSetDiff, short serverCharSet, String userName)
  {
    this.master = master;
    this.url = url;
    this.ssl = ssl;
    this.ResultSetThreshold = ResultSetThreshold;
    this.LOBThreshold = LOBThreshold;
    this.charSetDiff = charSetDiff;
    this.serverCharSet = serverCharSet;
    this.userName = userName;
  }
}
