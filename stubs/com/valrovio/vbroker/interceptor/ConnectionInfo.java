// Stand-in for VisiBroker's description of a client connection.
package com.valrovio.vbroker.interceptor;

public class ConnectionInfo
{
  public String hostname;
  public int port;

  public ConnectionInfo(String hostname, int port)
  {
    this.hostname = hostname;
    this.port = port;
  }
}
