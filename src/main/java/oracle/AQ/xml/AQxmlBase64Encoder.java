/*
 * Base64-encodes the stored string with the standard java.util.Base64 encoder.
 */
package oracle.AQ.xml;

/** Base64 of a string's bytes, e.g. user:password for HTTP basic authentication. */
class AQxmlBase64Encoder
{
  String input;

  AQxmlBase64Encoder(String input)
  {
    this.input = input;
  }

  String processString()
  {
    // getBytes uses the platform's default charset.
    return java.util.Base64.getEncoder().encodeToString(input.getBytes());
  }
}
