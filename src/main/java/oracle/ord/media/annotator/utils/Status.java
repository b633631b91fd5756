package oracle.ord.media.annotator.utils;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.ord.media.annotator.listeners.OutputListener;

/**
 *  Utility to handle all the status/info messages 
 *  of the application. All the messages directed to 
 *  and from the user pass through this class. 
 *  This class takes care of the mode that the app is in 
 *  and decides where to write the message.
 */
public class Status
{
	// the current output mode for output
	private short m_omCurrent = MODE_STATUS;

	// the current transport mode for output
	private short m_tmCurrent;

// data informing the destination "to where" for output messages
	private PrintWriter	m_pw;
	private PrintStream	m_pstr;
	private OutputListener	m_outListener;



	// Output Mode constants
	public static final short MODE_STATUS = 0;
	/**
	 * Equal to MODE_STATUS, so the two are interchangeable.
	 */
	public static final short MODE_TERSE = 0;
	public static final short MODE_VERBOSE = 1;
	public static final short MODE_TRACE = 2;

	// we shall double-up our set of variables for now.
	public static final short OUTPUT_MODE_STATUS = 0;
	public static final short OUTPUT_MODE_TERSE = 0;
	public static final short OUTPUT_MODE_VERBOSE = 1;
	public static final short OUTPUT_MODE_TRACE = 2;

	public static final short ERR_LEVEL_WARNING = 0;
	public static final short ERR_LEVEL_ERROR = 1;
	public static final short ERR_LEVEL_FATALERROR = 2;

	/**
	 * constants indicative of the transport path or destination 
	 *    for the data written i.e. stream or outputListener
	 */
	public static final short TRANSPORT_MODE_STREAM = 0;
	public static final short TRANSPORT_MODE_WRITER = 1;
	public static final short TRANSPORT_MODE_LISTENER = 2;


	/**
	 * Null until initStatus runs. The static Trace and Verbose helpers then throw
	 * NullPointerException.
	 */
	private static Status ms_stat = null;
	private static final String ms_szNewLine = System.getProperty("line.separator");


	/**
	 *  @return The singleton Status instance
	 */
	public static Status getStatus(){
		return ms_stat;
	}

	/**
	 *  Intializes the singleton Status class
	 */
	public static void		initStatus(OutputListener out){
		// Only the listener transport is published this way. The stream and writer fields stay
		// null, so the error fallbacks below go to System.err.
		ms_stat = new Status(out);
	}

	/**
	 * A convenience routine for tracing the execution of the code. 
	 * Same funtion as "Report(Status.MODE_TRACE, ...)", but 
	 * with usability of reporting the methodName.
	 *
	 * @param szMethodName The name of the method in which
	 *                     the report was written.
	 * @param szMsg        the message to report
	 */
	public static void	Trace(String szMethodName, String szMsg){
		ms_stat.Report(MODE_TRACE, "Entered " + szMethodName + ": Msg = \"" + szMsg + "\"");
	}
	public static void	Trace(String szMsg){
		ms_stat.Report(MODE_TRACE, szMsg);
	}


	/**
	 *
	 * A convenience routine for tracing the execution of the code. 
	 * Same funtion as "Report(Status.MODE_VERBOSE, ...)"
	 *
	 * @param szMsg        A free-formt message string describing the
	 *                     status of the application.
	 */
	public static void	Verbose(String szMsg)	{
		ms_stat.Report(MODE_VERBOSE, szMsg);
	}


	/**
	 * this is a singleton class so the cstr is private!
	 */
	private Status(){
		//set to std err by default
		m_outListener = null;
		SetTransportMode(System.err);
	}

	/**
	 * this is a singleton class so the cstr is private!
	 */
	private Status(OutputListener out){
		m_pstr = null;
		m_pw = null;
		SetTransportMode(out);
	}


	/**
	 * this is a singleton class so the cstr is private!
	 */
	private Status(PrintWriter pw){
		m_outListener = null;
		m_pstr = null;
		SetTransportMode(pw);
	}

	/**
	 * this is a singleton class so the cstr is private!
	 */
	private Status(PrintStream pstr){
		m_outListener = null;
		m_pw = null;
		SetTransportMode(pstr);
	}

	/**
	 * Set the mode of output. This is used to flag how verbose or 
	 * diagnostic we would want the application to be. 
	 * 
	 * @param nOutputMode one of the pre-specified set of modes
	 *		   either OUTPUT_MODE_STATUS, OUTPUT_MODE_VERBOSE,
	 *		   or OUTPUT_MODE_TERSE.
	 */
	public void	SetOutputMode(short nOutputMode){
		m_omCurrent = nOutputMode;
	}


	/**
	 *  @return The current output mode of the status instance
	 */
	public short	GetOutputMode(){
		return m_omCurrent;
	}


	/**
	 *  Sets the transport for out to be an OutputListener instance.
	 *
	 *  An OutputListener is an easy means for the user to create
	 *    their own component (like a dialog) in order to receive the
	 *    output and want to display it in, for example, a TextArea 
	 *    field of a panel on their dialog.
 	 *
	 *  @param outInst An output listener instance. This instance 
	 *         will receive all the desired output messages from 
	 *         this Status instance of the class. 
	 */
	public void	SetTransportMode(OutputListener outInst){
		m_outListener = outInst;
		m_tmCurrent = TRANSPORT_MODE_LISTENER;
	}


	/**
	 *  Sets the transport for out to be a PrinterWriter instance
	 * 
	 *  @param pw A PrintWriter instance that will be used as the transport
	 *         mechanism for output of messages for this Status 
	 *         instance of the class. 
	 */
	public void	SetTransportMode(PrintWriter pw){
		pw.println("Got in SetTransportMode");
		pw.flush();
		m_pw = pw;
		m_tmCurrent = TRANSPORT_MODE_WRITER;
	}


	/**
	 *  Sets the transport for out to be a PrintStream instance
	 * 
	 *  @param pstr A PrintStream instance that will be used as the transport
	 *         mechanism for output of messages for this Status 
	 *         instance of the class. 
	 */
	public void	SetTransportMode(PrintStream pstr){
		m_pstr = pstr;
		m_tmCurrent = TRANSPORT_MODE_STREAM;
	}


	/**
	 * the output routine that will write the data to the current
	 * transport depending on the output mode of the app
	 *
	 * @param nOutputMode The mode (status, verbose, terse) of the debug
	 *		  statement you want written out. This will be checked 
	 *		  with the output mode of the application.
	 *
	 * @param szMsg a free-form message string describing the status 
	 *		of the application that you want written out.
	 */
	public void Report(short nOutputMode, String szMsg){

		// Messages sent in the higher levels have larger integer values.
		if (nOutputMode > m_omCurrent)
			return;

		// Messages reach this point only when their mode is at or below the current mode. With the
		// default mode of 0, trace and verbose messages are dropped.
		if (m_tmCurrent == TRANSPORT_MODE_STREAM){
			m_pstr.println(szMsg);

		} else if (m_tmCurrent == TRANSPORT_MODE_WRITER){
			m_pw.println(szMsg);
			m_pw.flush();

		} else if (m_tmCurrent == TRANSPORT_MODE_LISTENER){
			m_outListener.ConsoleOutput(szMsg + ms_szNewLine);


		}

	}

	/**
	 * Reports an error of the form class, method and line number together
	 * with an explanation, as a trace message. For example:
	 * 	<code>ReportError(Status.ERR_LEVEL_ERROR, this, "foo", 22,
"foo was alot of statements")</code>
	 * A fatal error exits the application.
	 */
	public void 	ReportError(
		short nErrLevel, Object oSource, String szMethod, 
		int nLineNum, String szMsg
	){

		// "Unknown" is also used for a null source or method.
		String szError =  new String("Unknown");
		String szSource = szError;
		String szErrLevel;

		boolean bFatal = false;
		
		switch(nErrLevel){
		case ERR_LEVEL_WARNING:
			szErrLevel = new String("Warning:\t");
			break;

		case ERR_LEVEL_FATALERROR:
			szErrLevel = new String("Fatal Error:\t");
			bFatal = true;
			break;

		case ERR_LEVEL_ERROR:
			szErrLevel = new String("Error:\t");
			break;

		default:
			szErrLevel = new String("Unknown error level:\t");
			break;
		}  // switch


		if (oSource != null)
			szSource = oSource.getClass().getName();
		if (szMethod == null)
			szMethod = szError;
		
		if (szMsg == null)
			szMsg = new String("");
		
		// Sent at trace level, so it only appears in trace mode. A fatal level still exits
		// whatever the mode.
		Report(Status.MODE_TRACE, 
			szErrLevel + "Class (" + szSource + ") in Method (" + szMethod + ")"
				+ " @ Line (" + nLineNum + "): " + szMsg
		);

		if (bFatal)
			System.exit(1);
	} //end of ReportError(... msg)




	/**
	 * Writes the exception t to the current transport. If the output mode
	 * is trace then the stack trace is written as well.
	 * 
	 */
	public void 	ReportError(short errlevel, Throwable t)
	{
		// Unlike Report, this does not filter by output mode. The message line is always written,
		// and only the stack trace depends on the mode.
		if (m_tmCurrent == TRANSPORT_MODE_STREAM)
			ReportErrorStream(errlevel, t);
		else if (m_tmCurrent == TRANSPORT_MODE_WRITER)
			ReportErrorWriter(errlevel, t);
		else if (m_tmCurrent == TRANSPORT_MODE_LISTENER)
			ReportErrorListener(errlevel, t);
	
	} //end of ReportError(...e)




	/**
	 * With no stream, this falls back to the listener and then System.err, and never exits, even
	 * for a fatal level.
	 */
	private void ReportErrorStream(short nErrLevel, Throwable t){
		if (m_pstr == null){
			if (m_outListener != null)
				m_outListener.ConsoleOutput("Error: Tried to write to stream when it's null" + ms_szNewLine);
			else
				System.err.println("Error: No means of transport!");
			return;
		}

		StringWriter sw = new StringWriter();
		boolean bExit = buildOutputString(nErrLevel, t, sw);
		m_pstr.print(sw.toString());
		m_pstr.flush();

		// Exits only after the flush, so the fatal message is visible.
		if (bExit)
			System.exit(1);
	}
		

	private void ReportErrorWriter(short nErrLevel, Throwable t){
		if (m_pw == null){
			if (m_outListener != null)
				m_outListener.ConsoleOutput("Error: Tried to write to stream when it's null" + ms_szNewLine);
			else
				System.err.println("Error: No means of transport!");
			return;
		}

		StringWriter sw = new StringWriter();
		boolean bExit = buildOutputString(nErrLevel, t, sw);
		m_pw.print(sw.toString());
		m_pw.flush();

		if (bExit)
			System.exit(1);
	}

		
	private void ReportErrorListener(short nErrLevel, Throwable t){
		if (m_outListener == null){
			if (m_pstr != null)
				m_pstr.println("Error: Tried to write to listener when it's null");
			else
				System.err.println("Error: No means of transport!");
			return;
		}

		StringWriter sw = new StringWriter();
		boolean bExit = buildOutputString(nErrLevel, t, sw);
		m_outListener.ConsoleOutput(sw.toString());

		if (bExit)
			System.exit(1);
	}


	/**
	 * Returns true only for a fatal level.
	 */
	private boolean buildOutputString(
		short nErrLevel, Throwable t, StringWriter sw
	){
		boolean bExit = false;
		boolean bPrint = true;
		boolean bNewLine = false;

		switch(nErrLevel){
		case ERR_LEVEL_WARNING:
			sw.write("Warning:\t");
			// Warnings and errors include the stack trace only in trace mode. Fatal and unknown
			// levels always include it.
			bPrint = (m_omCurrent == MODE_TRACE);
			break;

		case ERR_LEVEL_FATALERROR:
			sw.write("Fatal Error:\t");
			bExit = true;
			break;

		case ERR_LEVEL_ERROR:
			sw.write("Error:\t");
			// Errors get an extra blank line after the message.
			bNewLine = true;
			bPrint = (m_omCurrent == MODE_TRACE);
			break;

		default:
			sw.write("Unknown error level:\t");
			break;
		}  // switch



		// With a null throwable, only the level prefix is written, with no line end.
		if (t != null){
			sw.write(t.getMessage() + ms_szNewLine);

			if (bPrint)
				t.printStackTrace(new PrintWriter(sw));

			if (bNewLine)
				sw.write(ms_szNewLine);
		}

		return bExit;
	}


} // end of class def Status
