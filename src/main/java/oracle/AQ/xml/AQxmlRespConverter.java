/*
 * Turns another server's response element into a response object. The element's tag picks the
 * response class, and the child elements fill its fields. Every type then gets its tag name and
 * the optional status_response. AQxmlIdapRespConverter uses this for each Body element that is not
 * a Fault, and statusResponse also reads a Fault's detail.
 */
package oracle.AQ.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the response of another AQ XML server (as AQxmlGenerator writes
 * responses): commit, rollback, register, send, publish, push, sequence
 * number and queue type responses with their status.
 */
class AQxmlRespConverter
{
  /** Hex text to bytes; null gives null */
  static byte[] convertHexStringToByte(String hex) throws AQxmlException
  {
    // Null text stays null; other text must be even-length hex, as string2bArray requires.
    return hex == null ? null : AQxmlRawMessage.string2bArray(hex);
  }

  /**
   * Reads the optional status_response child and returns null when there is none; status_code and
   * error_code are read as numbers and error_message as text.
   */
  static AQxmlStatusResponse statusResponse(Element parent) throws AQxmlException
  {
    Element sr = AQxmlConverter.child(parent, "status_response", false);
    if (sr == null)
      return null;
    return new AQxmlStatusResponse(AQxmlConverter.number(sr, "status_code", 0),
                                   AQxmlConverter.number(sr, "error_code", 0),
                                   AQxmlConverter.text(sr, "error_message"));
  }

  AQxmlDocument generateAQxmlDocument(Element resp) throws AQxmlException
  {
    String tag = AQxmlConverter.name(resp);
    AQxmlServerResponse ret = null;
    // Each known tag name chooses one response class.
    if (tag.equals("AQXmlCommitResponse"))
      ret = new AQxmlCommitResponse();
    else if (tag.equals("AQXmlRollbackResponse"))
      ret = new AQxmlRollbackResponse();
    else if (tag.equalsIgnoreCase("AQXxmlRegisterResponse") || tag.equals("AQXmlRegisterResponse"))
      ret = new AQxmlRegisterResponse();
    else if (tag.equals("AQXmlSendResponse") || tag.equals("AQXmlPublishResponse") || tag.equals("AQXmlPushResponse"))
    {
      Element result = null;
      // The result element is the first element child that has a destination child; the message
      // ids come from that same element.
      for (Node n = resp.getFirstChild(); n != null && result == null; n = n.getNextSibling())
        if (n.getNodeType() == Node.ELEMENT_NODE && AQxmlConverter.child((Element) n, "destination", false) != null)
          result = (Element) n;
      String dest = result == null ? null : AQxmlConverter.text(result, "destination");
      // Send, publish and push responses differ only in class, chosen again from the tag.
      AQxmlEnqueueResponse er = tag.equals("AQXmlSendResponse") ? (AQxmlEnqueueResponse) new AQxmlSendResponse(dest)
        : tag.equals("AQXmlPublishResponse") ? (AQxmlEnqueueResponse) new AQxmlPublishResponse(dest)
        : new AQxmlPushResponse(dest);
      // Every message_id child of the result is added in document order; with no result element
      // none are added and the destination is null.
      for (Node n = result == null ? null : result.getFirstChild(); n != null; n = n.getNextSibling())
        if (n.getNodeType() == Node.ELEMENT_NODE && AQxmlConverter.name(n).equals("message_id"))
          er.setMessageId(AQxmlConverter.text((Element) n));
      ret = er;
    }
    else if (tag.equals("AQXmlSequenceNumberResponse"))
    {
      // sequence_num_result is read as a required child, passing true, as for queue_type_result
      // below; all three values are kept as text.
      Element r = AQxmlConverter.child(resp, "sequence_num_result", true);
      ret = new AQxmlSequenceNumResponse(AQxmlConverter.text(r, "database_link"),
                                         AQxmlConverter.text(r, "source_qid"),
                                         AQxmlConverter.text(r, "sequence_number"));
    }
    else if (tag.equals("AQXmlQueueTypeResponse"))
    {
      Element r = AQxmlConverter.child(resp, "queue_type_result", true);
      ret = new AQxmlTypeInfoResponse(AQxmlConverter.text(r, "destination"), AQxmlConverter.text(r, "returncode"),
                                      AQxmlConverter.text(r, "typeid"), AQxmlConverter.text(r, "version"),
                                      AQxmlConverter.text(r, "typedescriptor"));
    }
    else
      AQxmlError.throwAQEx(401, "Invalid tag:" + tag);
    // The tag name and status are set in the same way for every response type.
    ret.setTagName(tag);
    ret.setStatusResponse(statusResponse(resp));
    return ret;
  }
}
