/*
 * IOException carrying a coded message from OrdHttpMessage, with optional extra detail.
 */
package oracle.ord.im;

import java.io.IOException;

/**
 * An exception thrown by upload-related methods that encounter error conditions.
 */
public class OrdHttpUploadException
  extends IOException
{
private static OrdHttpMessage httpMessage = new OrdHttpMessage();

OrdHttpUploadException(int number)
{
  super(OrdHttpMessage.getMessage(number));
}

OrdHttpUploadException(int number, String info)
{
  // Joins the coded message and the detail with CRLF and the error-information label, the same
  // layout the response exception uses.
  super(new StringBuffer(OrdHttpMessage.getMessage(number)).append("\r\n")
        .append(OrdHttpMessage.getMessage(OrdHttpMessage.ERROR_INFORMATION)).append(": ")
        .append(info).toString());
}
   
}
