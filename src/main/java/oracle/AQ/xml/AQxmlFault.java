/*
 * Holds a fault reply: a numeric code, a text and a status response, set through the constructor
 * or the setters. AQxmlIdapConverter.genFaultXml writes them as the faultcode, faultstring and
 * detail elements.
 */
package oracle.AQ.xml;

public class AQxmlFault 
  extends AQxmlDocument
{
  int fault_code;
  String fault_string;
  AQxmlStatusResponse status_resp;

  public AQxmlFault(int fc, String fs, AQxmlStatusResponse sr)
  {
    fault_code = fc;
    fault_string = fs;
    status_resp = sr;
  }

  void setFaultCode(int fc)
  {
    fault_code = fc;
  }

  public int getFaultCode()
  {
    return fault_code;
  }

  void setFaultString(String fs)
  {
    fault_string = fs;
  }

  public String getFaultString()
  {
    return fault_string;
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
