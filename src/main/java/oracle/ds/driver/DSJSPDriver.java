/*
 * Gives JSP code static entry points to one shared driver held in ms_JSPInstance:
 * openConnectionJSP creates and connects it, the executeJSP overloads run a service on it, and
 * closeConnectionJSP closes and clears it. Both execute paths, String in and out or CLOB in and
 * out, feed executeWithPayload, which builds a request message from the payload reader, sets its
 * service ID header and writes the synchronous response to the writer. Calls must go open,
 * execute, close; executing or closing with nothing open, or opening twice, throws DSException.
 */
package oracle.ds.driver;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

import oracle.ds.DSException;
import oracle.ds.DSExceptionConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.sql.CLOB;

public class DSJSPDriver extends DSDirectDriver implements DSExceptionConstants {

    private static DSJSPDriver ms_JSPInstance = null;

    /**
     * Explicitly close the connection
     */
    public static void closeConnectionJSP() throws DSException
    {
        if (ms_JSPInstance != null)
        {
            try
            {
                ms_JSPInstance.close();
            } finally
            {
                // Cleared in finally so that a failed close still lets a later openConnectionJSP
                // start a new instance.
                ms_JSPInstance = null;
            }
        } else
        {
            throw new DSException(10);
        }
    }

    public static String executeJSP(String szServiceID, String payload)
            throws DSException, IOException
    {
        if (ms_JSPInstance == null)
            throw new DSException(10);
        else
            return ms_JSPInstance.executeSynch(szServiceID, payload);
    }

    public static void executeJSP(String szServiceID, Clob clbPayLoadIn, Clob clbPayLoadOut)
            throws DSException, IOException, SQLException
    {
        if (ms_JSPInstance == null)
            throw new DSException(10);
        else
            ms_JSPInstance.executeSynch(szServiceID, clbPayLoadIn, clbPayLoadOut);
    }

    private String executeSynch(String szServiceID, String payload)
            throws DSException, IOException
    {
        StringWriter swRsp;
        StringReader srPayLoad;

        srPayLoad = new StringReader(payload);
        swRsp = new StringWriter();

        executeWithPayload(szServiceID, srPayLoad, swRsp);

        srPayLoad.close();
        swRsp.close();

        return swRsp.toString();
    }

    private void executeSynch(String szServiceID, Clob clbPayLoadIn, Clob clbPayLoadOut)
            throws DSException, SQLException, IOException
    {
        Reader rPayLoad;
        Writer wRsp;

        rPayLoad = clbPayLoadIn.getCharacterStream();
        // The cast requires clbPayLoadOut to be an oracle.sql.CLOB; any other Clob implementation
        // fails here with ClassCastException.
        wRsp = ((CLOB) clbPayLoadOut).getCharacterOutputStream();

        executeWithPayload(szServiceID, rPayLoad, wRsp);

        rPayLoad.close();
        wRsp.close();
    }

    private void executeWithPayload(String szServiceID, Reader rdr, Writer wtr)
            throws DSException, IOException
    {
        DSRequestMessage msgRequest;

        msgRequest = (DSRequestMessage) createDSRequest();

        msgRequest.readRequest(rdr);
        // Set after readRequest has built the message, so the caller's service ID is the last
        // value written to this header.
        msgRequest.setHeaderValue("MSG_SRVC_ID", szServiceID);

        executeSynch(msgRequest).writeResponse(wtr);
    }

    /**
     * Open a connection
     */
    public static void openConnectionJSP() throws DSException
    {
        DSJSPDriver oDSDriver;

        if (ms_JSPInstance != null)
            throw new DSException(11);

        oDSDriver = new DSJSPDriver();
        oDSDriver.connect(null, null);

        // Stored only after connect returns, so a failed connect leaves no instance open.
        ms_JSPInstance = oDSDriver;
    }
}
