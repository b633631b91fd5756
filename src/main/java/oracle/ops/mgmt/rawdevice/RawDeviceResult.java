/*
 * Splits a native reply at its first '|' for the status and, on failure, at the next one for the
 * message and OS error.
 */
package oracle.ops.mgmt.rawdevice;

/**
 * Outcome of a native device call: "1|data" on success, "0|message|os error" on failure.
 * Only the first two separators count, so the data may itself contain '|'.
 */
public class RawDeviceResult
{
   private boolean m_status;
   private String  m_data = "";
   private String  m_errorMessage = "";
   private String  m_osError = "";

   public RawDeviceResult(String result)
   {
      // A null reply leaves the status false and all three texts empty.
      if (result == null)
         return;
      int sep = result.indexOf('|');
      String rest = (sep < 0) ? "" : result.substring(sep + 1);
      // Only an exact 1 after trimming means success: "1|a|b" gives data "a|b", "0|m|e" gives
      // message m and OS error e, and "0|m" leaves the OS error empty.
      m_status = (sep < 0 ? result : result.substring(0, sep)).trim().equals("1");
      if (m_status)
         m_data = rest;
      else
      {
         int sep2 = rest.indexOf('|');
         m_errorMessage = (sep2 < 0) ? rest : rest.substring(0, sep2);
         m_osError = (sep2 < 0) ? "" : rest.substring(sep2 + 1);
      }
   }

   public boolean getStatus()
   {
      return m_status;
   }

   public String getData()
   {
      return m_data;
   }

   public String getErrorMessage()
   {
      return m_errorMessage;
   }

   public String getOSError()
   {
      return m_osError;
   }
}
