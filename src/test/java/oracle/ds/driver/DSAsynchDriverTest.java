/*
 * Subclasses DSAsynchDriver with a transport whose execution send throws and whose other requests
 * get an immediate synchronous reply, then checks that close still returns within the timeout
 * after the failed executeAsynch.
 */
package oracle.ds.driver;

import static org.junit.Assert.*;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseMessage;
import org.junit.Test;

/** An asynchronous connection whose transport fails to send an execution still closes. */
public class DSAsynchDriverTest
{
  @Test(timeout = 10000)
  public void closeAfterAFailedSend() throws Exception
  {
    DSAsynchDriver driver = new DSAsynchDriver() {
      protected void cleanupAfterClose() {}

      protected DSResponse convertNativeResponseToDSResponse(Object resp) { return (DSResponse)resp; }

      protected void executeDSRequestAsynch(DSRequest req) throws DSException
      {
        // The MSG_REQ_TYPE header picks out the execution; every other request falls through to
        // the immediate reply below.
        if ("EXECUTE_ASYNCH".equals(req.getHeaderValue("MSG_REQ_TYPE")))
          throw new DSException();
        // the transport answers the disconnect at once
        DSResponseMessage resp = new DSResponseMessage();
        resp.setHeaderValue("MSG_SYNCH_TYPE", "SYNCH");
        processAsynchResponse(resp);
      }
    };
    DSRequestMessage req = new DSRequestMessage();
    req.setHeaderValue("MSG_REQ_ID", "R1");
    try
    {
      driver.executeAsynch(req);
      fail("the send failed");
    }
    catch (DSException e)
    {
    }
    // The test passes only if close returns before the 10-second timeout, even with a request that
    // never got an answer.
    driver.close();
  }
}
