package oracle.AQ.xml;

/** This class supports the status response from the server
 *  after a successful server invocation. The status response 
 *  internally has a numeric status code and associated it is 
 *  a numeric error code and a textual error msg.
 *
 *  Some status responses won't have the associated error code 
 *  and msg.
 *
 *  First the Return Status: 
 *            
 *            0 => Success
 *         != 0 => Error code and Error message
 *
 */
public class AQxmlStatusResponse
{
  /**
   * 0 means success. Any other value means err_code and err_message describe the failure.
   */
  int status_code;
  int err_code;
  String err_message;

  public AQxmlStatusResponse(int status, int err_code, String err_message)
  {
    AQxmlDebug.trace(4, 
                     "AQxmlStatusResponse.AQxmlStatusResponse", 
                     "Constructor I");

    status_code = status;
    this.err_code = err_code;
    this.err_message = err_message;
  }

  /**
   * Leaves err_code at 0 and err_message null. Use this for success, or set both later for a
   * failure.
   */
  public AQxmlStatusResponse(int status)
  {
    AQxmlDebug.trace(4, 
                     "AQxmlStatusResponse.AQxmlStatusResponse", 
                     "Constructor II - status");
    status_code = status;
  }

  /******************************* PUBLIC METHODS BEGIN **************************/
  /******************************* FOUNDATION CLASS SET/GET METHODS BEGIN*********/
  /** public void setStatusCode(int status)
   *  sets the status code.
   */
  public void setStatusCode(int status)
  {
    status_code = status;
  }

  /** public int getStatusCode()
   *  This includes just the status code info like success/failure, etc.
   */
  public int getStatusCode()
  {
    return status_code;
  }

  /**
   * No check ties this to the status code. The caller keeps them consistent.
   */
  public void setErrorCode(int error_code)
  {
    err_code = error_code;
  }

  /** public int getErrorCode()
   *  If status is not successful, this should provide a
   *  valid error code.
   */
  public int getErrorCode()
  {
    return err_code;
  }

  public void setErrorMessage(String error_message)
  {
    err_message = error_message;
  }

  /** public String getErrorMessage()
   *  this should provide the error message associated with 
   *  the error code in case the status code indicates a failure.
   */
  public String getErrorMessage()
  {
    return err_message;
  }
  /******************************* FOUNDATION CLASS SET/GET METHODS END*********/

  /******************************* PUBLIC METHODS END *****************************/

}
//endclass AQxmlStatusResponse
