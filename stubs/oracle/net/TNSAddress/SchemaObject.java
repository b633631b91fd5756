// Stand-in for the network configuration API (oracle.net.TNSAddress): a part of a connect
// descriptor; isA tells which.
package oracle.net.TNSAddress;

public interface SchemaObject
{
  public static final int ADDR = 0;
  public static final int ADDR_LIST = 1;
  public static final int DESC = 2;
  public static final int DESC_LIST = 3;

  public int isA();
}
