/*
 * Servlet exception whose message is either text given by the caller or the coded message built by
 * OrdHttpMessage.
 */
package oracle.ord.im;

import javax.servlet.ServletException;

public class OrdHttpResponseException
  extends ServletException
{
private static OrdHttpMessage httpMessage = new OrdHttpMessage();

OrdHttpResponseException(int messageNumber)
{
  super(OrdHttpMessage.getMessage(messageNumber));
}


OrdHttpResponseException(int messageNumber, String info)
{
  // The detail goes on a second line after the error-information label, for example an
  // unrecognized source type.
  super(new StringBuffer(OrdHttpMessage.getMessage(messageNumber)).append("\r\n")
        .append(OrdHttpMessage.getMessage(OrdHttpMessage.ERROR_INFORMATION)).append(": ")
        .append(info).toString());
}

   
OrdHttpResponseException(String message)
{
  super(message);
}

}
