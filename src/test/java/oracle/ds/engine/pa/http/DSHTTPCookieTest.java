/*
 * Parses Set-Cookie strings with DSHTTPCookie.valueOf and checks them with isValid against URL
 * connections that are never opened.
 */
package oracle.ds.engine.pa.http;

import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

/** Set-Cookie headers as servers send them, checked against the URL they came from. */
public class DSHTTPCookieTest
{
  static HttpURLConnection conn(String url) throws Exception
  {
    // not connected: isValid reads only the URL
    return (HttpURLConnection)new URL(url).openConnection();
  }

  @Test
  public void parsesBareFlagsAndAcceptsAPathlessURL() throws Exception
  {
    // A trailing "; " and the value-less Secure and HttpOnly flags must parse, and with no path
    // attribute the path reads back as "/".
    DSHTTPCookie c = DSHTTPCookie.valueOf("sid=42; Secure; HttpOnly; ");
    assertEquals("42", c.getValue());
    assertTrue(c.isSecure());
    assertTrue(c.isValid(conn("http://www.example.com")));
    assertEquals("/", c.getPath());
  }

  @Test
  public void refusesADomainOfATopLevelSuffix() throws Exception
  {
    // A domain attribute with one label after the dot is refused, while one with two labels that
    // the host ends with is accepted.
    assertFalse(DSHTTPCookie.valueOf("sid=42; domain=.com").isValid(conn("http://www.example.com/a/b")));
    assertTrue(DSHTTPCookie.valueOf("sid=42; domain=.example.com").isValid(conn("http://www.example.com/a/b")));
  }
}
