/*
 * Runs one LDAP session for the admin tool and turns the session's callbacks into state that other
 * code polls. initInstance stores the credentials and builds the session through initClient, which
 * registers this object as the session's listener. Each callback (connected, bound, searched,
 * added, deleted, modified) reads the server's result and sets flags shared with
 * ServerAccessCreator, such as connection ok, bind failed, the add, delete and modify done/ok
 * pairs, and data ready. bind() sends a request and then waits on the connecting flag until
 * bound() or searched() clears it. getErrorMessage builds readable failure text and, for result
 * code 80, rebuilds the session using the subclass's shutdown and connect.
 */
package oracle.ldap.admin;

import java.io.IOException;

import oracle.sumatra.net.ldap.LDAPBindRequest;
import oracle.sumatra.net.ldap.LDAPEvent;
import oracle.sumatra.net.ldap.LDAPListener;
import oracle.sumatra.net.ldap.LDAPResult;
import oracle.sumatra.net.ldap.LDAPSession;

/**
 *    Handles server communication and has the callbacks for the communications class.
 */

abstract class ServerAccessListener extends ServerAccessCreator implements LDAPListener
{
	/**
	 * Replaced by every initClient call and set to null by finalize; bind() returns false while it
	 * is null.
	 */
	LDAPSession m_client;
	/**
	 * The user, password and host start as empty strings and are used as they are in bind requests
	 * and messages until initInstance or the setters replace them.
	 */
	String      m_user     = "";
	String      m_password = "";
	String      m_host     = "";
	/**
	 * A value of 389 makes initClient use the one-argument session constructor; any other value is
	 * passed to the session explicitly.
	 */
	int         m_port     ;

	/**
	 * Number of searches still outstanding; searched() counts it down and raises m_bDataReady when
	 * it reaches zero.
	 */
	int         m_requestCount;
	/**
	 * Number of upcoming successful-bind callbacks to swallow; getErrorMessage raises it before
	 * reconnecting and ServerAccessSumatra.doBoundCallback consumes it.
	 */
	int         m_ignoreBoundCallback;
    

	//------------------------------------------------------------------------------------
	public ServerAccessListener()
	{
	}

	//========================================================================
	/**
	 * Create with LDAP connection
	 */
	//========================================================================
	public ServerAccessListener(String usr,String pwd, String host, int port)
	{
		if (Root.debugServerAccess) System.out.println("ServerAccessListener constructor");

		// The extra arguments are false, empty strings and null; initInstance in this class
		// ignores them.
		initInstance(usr, pwd, host, port,
					   false, "", "", "" , null);
	}

	//========================================================================
	/**
	 * init
	 */
	//========================================================================
	public void initInstance(
								String usr, String pwd,
								String host, int port, boolean MT,
								String tempfn, String apikey, String lstfn,
								Root fw)
	{
		// Only user, password, host and port are kept here; the remaining parameters exist for
		// overriding subclasses. Each call builds a new session through initClient.
		m_user = usr;
		m_password     = pwd;
		m_host         = host;
		m_port         = port;
		// Must run after the fields are set, because initClient reads m_host and m_port.
		this.initClient();
	}
		

	//========================================================================
	/**
	 * Set data
	 */
	//========================================================================
	public void setUser(String up)
	{
        m_user = up;
	}
    
	public void setPwd(String up)
	{
        m_password = up;
	}
    

	//========================================================================
	/** Called by constructor only
	 */
	//========================================================================
	
	public void initClient() 
	{
		//---------------------------------------------------------------------------
		// Connect the client to the LDAP server
		//---------------------------------------------------------------------------
		if (m_port != 389)
			{
				m_client = new LDAPSession(m_host, m_port);
			}
		else
			{
				// 389 is the well-known LDAP port.
				m_client = new LDAPSession(m_host);
			}
                
		// Register ourself to receive LDAP events
		m_client.addLDAPListener(this);				
	}

	/**
	 * Runs when the session reports a connection and answers with a bind using the stored
	 * password; the server's answer arrives later in bound(). The connected flag is set before
	 * send, so it stays true even if sending throws.
	 */
	public void connected(LDAPEvent event) 
	{
		try
			{
				// LDAP version 2, simple authentication
				LDAPBindRequest req = new LDAPBindRequest(2, m_user, 0, m_password);

				debugMessageLn("Connected to " + m_host);
				setStatusMessage(LDAPLang.getStrBinding());
				setConnected(true);
				m_client.send(req, null);
			}
		catch( IOException e )
			{
				debugMessageLn("Unable to bind to " + m_host + " " + e);
				// A failed send is only logged; m_bConnectionOk, m_bBindFailed and m_bConnecting
				// keep their values.
				return;
			}
	}
	

	//========================================================================
	/**
	 *    Bind with an empty password and wait until the server answers.
	 */
	//========================================================================
	public boolean bind() 
	{
		// Sends a bind with an empty password whatever m_password holds, then blocks the calling
		// thread in 500 ms steps until m_bConnecting is false. bound() clears that flag on success
		// and on failure, and searched() clears it when a search fails during the wait. The return
		// value is true once the wait ends, so callers read m_bConnectionOk and m_bBindFailed for
		// the outcome.
		try
			{
				if (m_client == null) return false;

				LDAPBindRequest req = new LDAPBindRequest(2, m_user, 0, "");

				debugMessageLn("Connected to " + m_host);
				setStatusMessage(LDAPLang.getStrBinding());
				setConnected(true);
				m_client.send(req, null);

				// Wait until the server is ready.
				m_bConnecting = true;
				while (m_bConnecting)
					{
						if (isDebug()) debugMessage(".9");
						Thread.currentThread().sleep(500);
					}
				return true;
			} // try
		catch (IOException e)
			{
				debugMessageLn("Unable to bind to " + m_host + " " + e);
				return false;
			}
		catch (InterruptedException ex)
			{
				// After an interrupt is reported, control falls through to the final return true.
				unexpectedException(ex);
			}

		return true;
	}
	

	//========================================================================
	/**
	 *    Called after bind. Sets bConnecting to false on success.
	 */
	//========================================================================
	public void bound(LDAPEvent event) 
	{
		// A null bind response counts as success and goes on to the success path below.
		LDAPResult res = event.getBindResponse();
		if (res != null) 
			{
				if (res.getResultCode() != 0) 
					{
						//---------------------------------------------------------------------------
						// Failed to bind to the server
						//---------------------------------------------------------------------------
                        
						setStatusMessage("Failed to bind to server: " + m_host);
						setErrorMessage(getErrorMessage("Bind", 
														res.getResultCode(), 
														res.getErrorMessage()));

						errorMessageLn(getErrorMessage("Bind", 
													   res.getResultCode(), 
													   res.getErrorMessage()));
						// Clearing m_bConnecting ends the wait in bind(); the return skips
						// doBoundCallback, so subclasses only hear about successful binds.
						super.m_bConnectionOk   = false;
						super.m_bBindFailed  = true;
						super.m_bConnecting = false;
						return;
					}
			}

		// Reached for result code 0 and for a missing response.
		setBound(true);
		if (isDebug()) debugMessageLn("Succeeded in binding to " + m_host);

		super.m_bConnectionOk = true;
		super.m_bConnecting = false;


		// Called after the flags are updated, so the hook already sees the connection as ok.
		doBoundCallback();
	}


	/**
	 * Does nothing here; ServerAccessSumatra overrides it to notify its Root.
	 */
	public void doBoundCallback()
	{
	}
    
	//========================================================================
	/** 
	 *   Called when the connection to the server fails.
	 */
	//========================================================================
	public void connectFailed(LDAPEvent event) 
	{
		// Sets the failure flags but leaves m_bConnecting unchanged.
		setStatusMessage(LDAPLang.getStrConnectFailed());
		debugMessageLn("Unable to connect to " + m_host + " " + event.getError());
		setErrorMessage("Unable to connect to " + m_host + " " + event.getError());
		super.m_bConnectionOk  = false;
		super.m_bBindFailed = true;
		return;
	}


	//========================================================================
	/** 
	 *   Called when a search completes. Sets bDataReady to true after the last one.
	 */
	//========================================================================
	public void searched(LDAPEvent event) 
	{

		if (isDebug()) debugMessageLn("Search completed: requestCount=" + m_requestCount);
		LDAPResult res = event.getSearchResponse();
		if (res != null) 
			{
				// A non-zero result is described through getErrorMessage, which may also try to
				// reconnect when the code is 80.
				if( res.getResultCode() != 0 )
					{
						String msg =
							getErrorMessage(LDAPLang.getStrSearch(), 
											res.getResultCode(), 
											res.getErrorMessage());
						debugMessageLn(msg);
						setErrorMessage(msg);
						// A failure while counted searches are outstanding marks the connection as
						// not ok.
						if( m_requestCount != 0 )
							{
								super.m_bConnectionOk  = false;
							}
						// A failed search that arrives while bind() is waiting ends that wait as a
						// failure.
						if (super.m_bConnecting )
							{
								super.m_bConnecting = false;
								super.m_bConnectionOk  = false;
							}
					}
			}
			// Each completion, failed or not, counts down by one: after setRequestCount(3), the
			// third call brings the count to 0 and sets m_bDataReady. When the count is already 0
			// it stays 0 and m_bDataReady is not raised.
			if( m_requestCount != 0 )
				{
					m_requestCount--;
					if( m_requestCount == 0 )
						{
							super.m_bDataReady = true;
						}
				}
			// Cleared on every completion, including failures.
			m_searchStarted = false;
	}

	//========================================================================
	/** 
	 *   Called for each entry found by a search
	 */
	//========================================================================
	
    
	synchronized public void searchFoundEntry(LDAPEvent event)
	{ 
	}


	//========================================================================
	/** 
	 *   Called when an add request completes
	 */
	//========================================================================
	public void added(LDAPEvent event) 
	{
		// A missing add response counts as success; m_bAddDone is set in every case so waiting
		// code stops, and m_bAddOk tells whether the add succeeded.
		Object obj = event.getUserParm();
			
		if (isDebug()) debugMessageLn("modified completed" + obj.toString());

		LDAPResult res = event.getAddResponse();
		if (res != null && res.getResultCode() != 0) 
			{
				String msg = getErrorMessage("Add", 
											 res.getResultCode(), 
											 res.getErrorMessage());
				debugMessageLn(msg);
				setErrorMessage(msg);
			}
		else
			{
				m_bAddOk = true;
			}
		super.m_bAddDone = true;
	}


	//========================================================================
	/** 
	 *   Called when a delete request completes
	 */
	//========================================================================
	public void deleted(LDAPEvent event) 
	{

		//---------------------------------------------------------------------------
		// Get the arg that is returned from the request
		//---------------------------------------------------------------------------
		Object obj = (Object)event.getUserParm();

		// When Root.debugDeleteEntry is set, debug output is on for this call only and is switched
		// off at the end, whatever its earlier state.
		if (Root.debugDeleteEntry) setDebug(true);
		if (isDebug()) debugMessageLn("delete request completed = " + obj.toString());

		LDAPResult res = event.getDelResponse();
		if (res != null && res.getResultCode() != 0) 
			{
				String msg = getErrorMessage("Delete", 
											 res.getResultCode(), 
											 res.getErrorMessage());
				// The user parameter passed with the request is appended to the error text as the
				// entry's DN.
				msg += "\n dn="+obj.toString();
				debugMessageLn(msg);
				setErrorMessage(msg);

				if (Root.debugDeleteEntry)
					{
						debugMessageLn("delete error= " + msg);
						setDebug(false);
					}
			}
		else
			{
				if (isDebug()) debugMessageLn("delete ok");
				super.m_bDeleteOk = true;
			}
		if (Root.debugDeleteEntry) setDebug(false);
		super.m_bDeleteDone = true;
	}


	//========================================================================
	/** 
	 *   Called when a modify request completes
	 */
	//========================================================================
	public void modified(LDAPEvent event) 
	{
		// Follows the same done/ok pattern as added().
		Object obj = event.getUserParm();
			
		if (isDebug()) debugMessageLn("modified completed" + obj.toString());

		LDAPResult res = event.getModifyResponse();
		if (res != null && res.getResultCode() != 0) 
			{
				//
				// keep the result code around 
				//
				ServerAccessGlobals.m_errorCode = res.getResultCode();
				String msg = getErrorMessage("Modify", 
											 res.getResultCode(), 
											 res.getErrorMessage());
				debugMessageLn(msg);
				setErrorMessage(msg);
			}
		else
			{
				// The static error code kept above is not reset here, so it holds the last failed
				// modify's code across all instances.
				m_bModifyOk = true;
			}
		super.m_bModifyDone = true;
	}


	public void modifiedRdn(LDAPEvent event) 
	{ 
	}


	public void compared(LDAPEvent event) 
	{
	}

	
	/**
	 * Detaches this listener from the session so the session no longer calls back into this
	 * object.
	 */
	protected void finalize()
	{
		if (m_client != null)
			{
				m_client.removeLDAPListener(this);
				m_client = null;
			}
	}



	/**
	 * Only delegates to ServerAccessCreator, so every callback's error text ends up in the same
	 * place.
	 */
	public void setErrorMessage(String msg)
	{
		super.setErrorMessage(msg);
	}

    /**
     * The server's own text is used when present; otherwise the code picks a localized text, and
     * codes without a case, such as 13 to 15, get the unknown text. For example, operation "Bind",
     * code 49 and empty text give the failed heading, host, error code 49 and the
     * invalid-credentials text.
     */
    public String getErrorMessage( String operation, int errorCode, String errorMessage)
    {

        String message = "";

        if( ( errorMessage == null ) || errorMessage.equals("") )
        {
            switch( errorCode )
            {
                case 0:     message = LDAPLang.getStrErrSuccess();
                            break;
                case 1:     message = LDAPLang.getStrErrOperationError();
                            break;
                case 2:     message = LDAPLang.getStrErrProtocolError();
                            break;
                case 3:     message = LDAPLang.getStrErrTimeLimitExceeded();
                            break;
                case 4:     message = LDAPLang.getStrErrSizeLimitExceeded();
                            break;
                case 5:     message = LDAPLang.getStrErrCompareFalse();
                            break;
                case 6:     message = LDAPLang.getStrErrCompareTrue();
                            break;
                case 7:     message = LDAPLang.getStrErrAuthMethodNotSupported();
                            break;
                case 8:     message = LDAPLang.getStrErrStrongAuthRequired();
                            break;
                case 9:     message = LDAPLang.getStrErrPartialResults();
                            break;
                case 10:    message = LDAPLang.getStrErrReferral();
                            break;
                case 11:    message = LDAPLang.getStrErrAdminlimitExceeded();
                            break;
                case 12:    message = LDAPLang.getStrErrUnavailableCriticalExtension();
                            break;
                case 16:    message = LDAPLang.getStrErrNoSuchAttribute();
                            break;
                case 17:    message = LDAPLang.getStrErrUndefinedAttributeType();
                            break;
                case 18:    message = LDAPLang.getStrErrInappropriateMatching();
                            break;
                case 19:    message = LDAPLang.getStrErrConstraintViolation();
                            break;
                case 20:    message = LDAPLang.getStrErrAttributeOrValueExists();
                            break;
                case 21:    message = LDAPLang.getStrErrInvalidAttributeSyntax();
                            break;
                case 32:    message = LDAPLang.getStrErrNoSuchObject();
                            break;
                case 33:    message = LDAPLang.getStrErrAliasProblem();
                            break;
                case 34:    message = LDAPLang.getStrErrInvalidDnSyntax();
                            break;
                case 35:    message = LDAPLang.getStrErrIsLeaf();
                            break;
                case 36:    message = LDAPLang.getStrErrAliasDereferencingProblem();
                            break;
                case 48:    message = LDAPLang.getStrErrInappropriateAuthentication();
                            break;
                case 49:    message = LDAPLang.getStrErrInvalidCredentials();
                            break;
                case 50:    message = LDAPLang.getStrErrInsufficientAccessRights();
                            break;
                case 51:    message = LDAPLang.getStrErrBusy();
                            break;
                case 52:    message = LDAPLang.getStrErrUnavailable();
                            break;
                case 53:    message = LDAPLang.getStrErrUnwillingToPerform();
                            break;
                case 54:    message = LDAPLang.getStrErrcwLoopDetect();
                            break;
                case 64:    message = LDAPLang.getStrErrNamingViolation();
                            break;
                case 65:    message = LDAPLang.getStrErrObjectClassViolation();
                            break;
                case 66:    message = LDAPLang.getStrErrNotAllowedOnNonleaf();
                            break;
                case 67:    message = LDAPLang.getStrErrNotAllowedOnRDN();
                            break;
                case 68:    message = LDAPLang.getStrErrEntryAlreadyExists();
                            break;
                case 69:    message = LDAPLang.getStrErrObjectClassModsProhibited();
                            break;
                case 70:    message = LDAPLang.getStrErrResultsTooLarge();
                            break;
                case 80:    message = LDAPLang.getStrErrOther();
                            break;
                case 81:    message = LDAPLang.getStrErrCannotContactLdapServer();
                            break;
                case 82:    message = LDAPLang.getStrErrLocalError();
                            break;
                case 83:    message = LDAPLang.getStrEncodingError();
                            break;
                case 84:    message = LDAPLang.getStrErrDecodingError();
                            break;
                case 85:    message = LDAPLang.getStrErrTimeOut();
                            break;
                case 86:    message = LDAPLang.getStrErrUnknownAuthError();
                            break;
                case 87:    message = LDAPLang.getStrErrBadSearchFilter();
                            break;
                case 88:    message = LDAPLang.getStrErrUserCancelledOperation();
                            break;
                case 89:    message = LDAPLang.getStrErrBadParameter();
                            break;
                case 90:    message = LDAPLang.getStrErrOutOfMemory();
                            break;
                default:    message = LDAPLang.getStrUnknown();
                            break;
            }
        }
        else
        {
            message = errorMessage;
        }
        // For code 80 the session is rebuilt: shutdown closes the old one, initClient creates a
        // new session, and the counter is raised so the bind after connect does not reach Root
        // again. This runs inside whichever callback reported the error. Any exception replaces
        // the success note with the failure note.
        if( errorCode == 80 )
        {
            try
            {
                shutdown();
                initClient();
                m_ignoreBoundCallback++;
                connect();
                message += "\n\nNOTE:\nThe connection to the server was successfully reestablished!\nPlease try your operation again.";
            }
            catch( Exception e )
            {
                message += "\n\nAttempt reestablished connection failed.\nPlease logout and logon again.\nReconnect error due to:\n" + e;
            }
        }
        String msg;
        // Code 4, the size-limit case in the switch, is worded as incomplete rather than failed
        // and omits the host.
        if( errorCode == 4 )
        {
            msg = operation  + " " +
                    LDAPLang.getStrIncomplete() + ".\n" +
                    LDAPLang.getStrResultCode() + "=" + 
                    errorCode  + "\n\n" +
                    LDAPLang.getStrDetails() + ":\n" +
                    message;
        }
        else
        {
            msg = operation  + " " +
                LDAPLang.getStrFailed() + ".\n" +
                LDAPLang.getStrHost() + "='" + m_host + "'\n" +
                LDAPLang.getStrErrorCode() + "=" + 
                errorCode + "\n\n" +
                LDAPLang.getStrDetails() + ":\n" +
                message;
        }
        return msg;
    }



	/**
	 * Called by getErrorMessage after initClient has built a new session.
	 */
	public abstract boolean connect();

	/**
	 * Called by getErrorMessage before initClient replaces the session.
	 */
	public abstract void shutdown();


 
}
