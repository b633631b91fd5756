/*
 * Base of the server's responses. Subclasses inherit a tag name and a status response, both set
 * through package-private setters and null until set.
 */
package oracle.AQ.xml;

/** A response of the server: its element name and status. */
public abstract class AQxmlServerResponse extends AQxmlDocument
{
  String              tag_name;
  AQxmlStatusResponse status_resp;

  void setTagName(String tag)
  {
    tag_name = tag;
  }

  public AQxmlStatusResponse getStatusResponse()
  {
    return status_resp;
  }

  void setStatusResponse(AQxmlStatusResponse status)
  {
    status_resp = status;
  }
}
