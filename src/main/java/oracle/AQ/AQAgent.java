/*
 * Holds the identity of a message producer or consumer as three plain mutable fields with no
 * validation, so any of them may be null or any int.
 */
package oracle.AQ;

/** AQAgent names a producer or consumer of messages: name, address
 *  (a queue, for remote agents) and protocol.
 */
public class AQAgent
{
  private String name;
  private String address;
  private int    protocol;

  /**
   * The protocol defaults to 0 when only a name and address are given.
   */
  public AQAgent(String name, String address)
  {
    this(name, address, 0);
  }

  public AQAgent(String name, String address, int protocol)
  {
    this.name = name;
    this.address = address;
    this.protocol = protocol;
  }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getAddress() { return address; }
  public void setAddress(String address) { this.address = address; }
  public int getProtocol() { return protocol; }
  public void setProtocol(int protocol) { this.protocol = protocol; }

  public String toString()
  {
    // Formats as name@address:protocol, for example "a@q1:0"; null fields print as "null".
    return name + "@" + address + ":" + protocol;
  }
}
