/*
 * Fetches an IOR string from a remote agent over a plain TCP socket. main takes one address and
 * prints the result. getIOR(String) splits a "host[:port]" target and falls back to PORTNUM when
 * the port is absent or zero. It then hands off to getIOR(String,int), which connects, sends a
 * fixed request, reads until the peer closes, and strips the length-prefixed frame. Failures are
 * logged through Debug and rethrown to the caller.
 */
package oracle.olap.express.Instance;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.StringTokenizer;

import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;

public class RemoteIOR
{
/**
 * Used when the target gives no port, an empty port, or port 0.
 */
static public final int PORTNUM = 7051; 

/********************************************************************************************/
public static void main(String[] args)
{
    // Any argument count other than one prints the usage line and returns without connecting.
    if (args.length != 1)
    {
	System.out.println( "Usage: java Trivia <address>" );
	return;
    }
    String ipadr = args[0];

    try
    {
        String ior = getIOR( ipadr );
        System.out.println( "ExpressAgent ior: " + ior );
    }
    catch( Exception e )
    {
        // Any failure, including a bad port or a parse error in the reply, ends the process with
        // status 1.
        System.err.println( "Exception: couldn't create stream socket " + e.getMessage() );
	System.exit(1);
    }
}

/**********************************************************************************************
 * Get the IOR from a target given as host[:port]; the default port is used when none is given
 **********************************************************************************************/
static public String getIOR(String targetServer)
throws Exception
{
// debug
Debug.println("oracle.olap.express.Instance.RemoteIOR - getIOR for " + targetServer, 2);

    int port = PORTNUM;

    try
    {
        // Empty tokens are skipped, so "db1:7060" and "db1::7060" both give {"db1","7060"} and
        // port 7060, while "db1" gives only {"db1"} and keeps 7051; an empty target gives no
        // tokens, so sta[0] throws and the catch below logs and rethrows it.
        StringTokenizer st = new StringTokenizer(targetServer, ":");
        String[] sta = new String[st.countTokens()];
        int ix = 0;
        while (st.hasMoreTokens())
            sta[ix++] = st.nextToken();


        if (sta.length > 1)
            if ((sta[1] != null) && (sta[1].length() > 0))
            {
                // A non-numeric port throws NumberFormatException, which is logged and rethrown;
                // tokens after the second are ignored.
                port = new Integer(sta[1]).intValue(); 
                if (port == 0)
                    port = PORTNUM;
            }

        targetServer = sta[0];

        return getIOR(targetServer, port);
    } 
    catch (Exception ex)
    {
	    Debug.println("oracle.olap.express.Instance.RemoteIOR.Exception in getIOR1()", 2);
	    throw ex;
    }
}

/**********************************************************************************************
 * Get the IOR from the target server with the given port
 **********************************************************************************************/
static public String getIOR(String targetServer, int port )
throws Exception
{
    String ior = null;
    Socket skt = null;
    InputStreamReader in_strm = null;
    BufferedReader is = null;
    PrintWriter os = null;

// debug
Debug.println("oracle.olap.express.Instance.RemoteIOR - getIOR for " + targetServer + " Port = " + port, 2);


    //  create socket
    try
    {
        // Per the Socket API, setSoTimeout makes each blocking read throw an
        // InterruptedIOException subtype after the configured time, and a value of 0 means no
        // limit.
        skt = new Socket( targetServer, port );
        skt.setSoTimeout(Global.getSocketTimeOut());

        in_strm = new InputStreamReader(skt.getInputStream());
        is = new BufferedReader(in_strm);
        // Autoflush is true, but in PrintWriter it only acts on println, printf and format, so the
        // print below needs the explicit flush.
        os = new PrintWriter(skt.getOutputStream(), true);
    } 
    catch (IOException ioe)
    {
		// Connect failures happen before any stream exists, so there is nothing to close here.
		Debug.println(ioe);
        throw ioe;
    }

    try
    {
        //  send data
        os.print("REQ IOR AGNT");
        // The request carries no line terminator; flush is what actually sends it.
        os.flush();

        //  read IOR
        int bytesRead = 0;
        char[] data = new char[1024];
        StringBuffer dataBuf = new StringBuffer("");
        // Reads in 1024-char chunks until end of stream, so the loop ends only when the agent
        // closes its side or a read times out.
        while ((bytesRead = is.read(data)) != -1)
        {
            // debug
            Debug.println("oracle.olap.express.Instance.RemoteIOR.Socket Read Size = " + bytesRead, 2);
            dataBuf.append(new String(data, 0, bytesRead));
        }
        ior = dataBuf.toString();

	// The response holds a two character prefix, a five digit length and then the IOR string

        // debug
        Debug.println("oracle.olap.express.Instance..RemoteIOR.IOR String = " + ior, 2);

	// Example: the reply "ab00005IOR:X" gives iorLen 5 and substring(7, 11), i.e. "IOR:", dropping
	// the fifth char as the terminator; a non-numeric length or a too-short reply throws a runtime
	// exception that is not an IOException and passes the handlers below.
	int iorLen = new Integer(ior.substring(2,7)).intValue();
	ior = ior.substring(7, 7 +iorLen-1); // get rid of our one byte terminating char

        os.close();
        is.close();
        skt.close();
    } 
    catch (InterruptedIOException iioe)
    {
		// InterruptedIOException extends IOException, so this handler must stay ahead of the next
		// one; close errors are swallowed so that the timeout is what propagates.
		Debug.println(iioe);
		try
		{
			os.close();
			is.close();
			skt.close();
		} 
		catch (Exception e) {}

		// debug 
		Debug.println("oracle.olap.express.Instance..RemoteIOR.Exception in getIOR2() - InterruptedIOException", 2);
		throw iioe;
	} 
	catch (IOException ioe)
	{
		// Same best-effort close as for a timeout, then the original read or write error is
		// rethrown.
		Debug.println(ioe);
		try
		{
			os.close();
			is.close();
			skt.close();
		} 
		catch (Exception e)
		{
		}

		// debug
        Debug.println("oracle.olap.express.Instance..RemoteIOR.Exception in getIOR2() - IOException", 2);
		throw ioe;
	} 


	if (ior == null)
		ior = "";

    return ior;
}

} // RemoteIOR
