/*
 * Holds a name and a value, set only by the constructor, and turns them into the HTTP client
 * library's NVPair when a request is built.
 */
package oracle.jsp.runtime.httpclient;

import HTTPClient.NVPair;

/** A header or form field for ServerSideHttpClient: a name and a value. */
public class NameValuePair {
  private String name;
  private String value;

  public NameValuePair(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() { return name; }
  public String getValue() { return value; }

  /** The same pair for the HTTP client library. */
  public NVPair convert() { return new NVPair(name, value); }
}
