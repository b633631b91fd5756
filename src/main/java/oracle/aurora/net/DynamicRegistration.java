package oracle.aurora.net;

import java.net.BindException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;

// Class representing the dynamic registration API
// - wrapper on the lower level API
// - supports the registration and unregistration of the endpoints during
// the lifetime of an instance and also allow persistent registrations
// across the startup and shutdown.
public final class DynamicRegistration 
{

    //define the possible options that can be used in dynamic 
    //registration.
    public static final int DR_USE_SSL = 0x1;
    /**
     * The options are distinct bits. For example, DR_USE_SSL | DR_USE_ASYNC gives 5.
     */
    public static final int DR_USE_NS = 0x2;
    public static final int DR_USE_ASYNC = 0x4;
    // This is used for persistent registration .
    private static final String endpointTable="AURORA$DYN$REG";
    // Used to keep track of the current registration
    private static final String currentEndpointTable="AURORA$CURRENT$DYN$REG";

    /**
     * When true, registration steps are traced to standard output.
     */
    public static boolean _debug = false;

    // String to insert in the table during regristration.
    private static final String addToCurrentDynTable = 
	    "INSERT INTO " 
	    + currentEndpointTable 	// "AURORA$CURRENT$DYN$REG"
	    + " (INET_ADDRESS,"
	    + " PORT,"
	    + " LISTENER,"
	    + " HANDLE,"
	    + " PRESENTATION,"
	    + " OPTIONS) "
	    + "values (:1, :2, :3, :4, :5, :6)";

    /**
     * The persistent table has no HANDLE column, because handles are only meaningful for the
     * running instance.
     */
    private static final String addToDynTable=
	    "INSERT INTO "
	    + endpointTable		// "AURORA$DYN$REG"
	    + " (INET_ADDRESS,"
	    + " PORT,"
	    + " LISTENER,"
	    + " PRESENTATION,"
	    + " OPTIONS) "
	    + "values (:1, :2, :3, :4, :5)";

    private static final String SELECT_STATEMENT =
	    "SELECT"
	    + " INET_ADDRESS,"
	    + " PORT,"
	    + " LISTENER,"
	    + " PRESENTATION,"
	    + " OPTIONS"
	    + " FROM " + endpointTable; // "AURORA$DYN$REG"

    // String used to get handle and options
    private static final String getHandleOptionsStatement =
	    "select "
	    + "handle, options "
	    + "from "
	    + currentEndpointTable	// "AURORA$CURRENT$DYN$REG"
	    + " where inet_address = :1 and port = :2"
	    + " and  presentation = :3";

    // String used to delete an endpoint from the dyn reg table.
    private static final String getDeleteStatement =
	    "delete from "
	    + endpointTable		// "AURORA$DYN$REG"
	    + " where inet_Address = :1"
	    + " and port = :2"
	    + " and  presentation = :3";

    // String used to get the handle
    private static final String getHandleStatement =
	    "select "
	    + "handle "
	    + "from "
	    + currentEndpointTable	// "AURORA$CURRENT$DYN$REG"
	    + " where inet_address = :1 and port = :2"
	    + " and  presentation = :3";

    public DynamicRegistration()
    {
    }

    /*
     * This needs to be called during shutdown for unregistering
     * endpoints.
     */
    public static void aurora_shutdown()
    {
	if(_debug)
	    System.out.println("In aurora_shutdown of DynamicRegistration");
	try
	{
	    Connection con = getConnection();
	    // Each current registration is unregistered with the options it was registered with. A
	    // failure on one handle is printed and the loop goes on to the next.
	    PreparedStatement stmt = con.prepareStatement("select handle, options from " + currentEndpointTable);
	    stmt.execute();
	    ResultSet rs = stmt.getResultSet();
	    DynamicRegistration dr = new DynamicRegistration();
	    while(rs.next())
	    {
		int handle = rs.getInt(1);
		int options = rs.getInt(2);
		try
		{
		    if(_debug)
			System.out.println("Unregistering the endpoint: handle = " +
				handle);

		    dr.unregisterEndpoint(handle, options);

		    if(_debug)
			System.out.println("Done ..");
		}catch(Exception e)
		{
		    System.out.println("Unable to unregister the endpoint: " + e.getMessage());
		}
	    }
	    // Every row is removed, including those whose unregistration failed, so the current table
	    // is always empty after a shutdown that reaches this point.
	    stmt = con.prepareStatement("delete from " + currentEndpointTable);
	    stmt.execute();
	    con.commit();
	    stmt.close();
	}catch(Exception e)
	{
	    System.out.println(e.getMessage());
	}
    }

    // This needs to be called during startup for reregistering the
    // endpoints existing for the instance
    public static void aurora_startup()
    {
	if(_debug)
	    System.out.println("In aurora_startup of DynamicRegistration");
	try
	{
	    Connection con = getConnection();
	    // delete the existing entries
	    PreparedStatement stmt =
		    con.prepareStatement("delete from " + currentEndpointTable);
	    stmt.execute();
	    con.commit();

	    stmt = con.prepareStatement(SELECT_STATEMENT);
	    stmt.execute();

	    ResultSet rs = stmt.getResultSet();
	    DynamicRegistration dr = new DynamicRegistration();
	    // if there is one; register it again.
	    while (rs.next())
	    {
		String host = rs.getString(1);
		// The port was stored from a short, so the cast gives back the same value. A stored value
		// outside the short range would wrap.
		short port = (short) rs.getInt(2);
		String listener = rs.getString(3);
		String pres = rs.getString(4);
		int options = rs.getInt(5);
		try
		{
		    // This overload writes only to the current table. A persistent endpoint therefore is
		    // not inserted into the persistent table a second time on each startup.
		    dr.regEp(host, port, pres, listener, options);

		}catch (Exception e)
		{
		    System.out.println("Unable to register the endpoint: " + e.getMessage());
		}
	    }
	    stmt.close();
	}catch (Exception e)
	{
	    System.out.println(e.getMessage());
	}
    }

    /*
     * Deletes the entry corresponding to the given endpoint(host, port, pres)
     * from the registration table.
     */
    public static void deleteEndpoint(String host, short port, String pres)
    {
	try
	{
	    Connection con = getConnection();
	    OraclePreparedStatement stmt =
		    (OraclePreparedStatement) con.prepareStatement(getDeleteStatement);
	    stmt.setString(1, host);
	    stmt.setInt(2, port);
	    stmt.setString(3, pres);
	    stmt.execute();
	    con.commit();
	    stmt.close();
	}catch (Exception e)
	{
	    System.out.println(e.getMessage());
	}
    }
    /* 
     *	Returns an Oracle JDBC connection inside the session
     */
    private static Connection getConnection() throws SQLException
    {
	return new OracleDriver().defaultConnection();
    }

    /*
     * Returns the status of a given handle.
     */
    public  int getEndpointStatus(int ep)
    { 
	return getEpStatus_(ep);
    }

    /*
     * Retrieve the status of an endpoint from the table. The status maps to
     * any error  that happened during the registration.
     * host:	host ip address.
     * port:	port on which the listener is listening
     * pres:	presentation used
     */
    public static int getEndpointStatus(String host, short port, String presentation)
    { 
	try
	{
	    Connection con = getConnection();
	    // The result stays -1 both when no row matches and when the lookup throws, so -1 cannot
	    // tell the two cases apart.
	    int status = -1;
	    OraclePreparedStatement stmt = 
		    (OraclePreparedStatement) con.prepareStatement(getHandleStatement);
	    stmt.setString(1, host);
	    stmt.setInt(2, port);
	    stmt.setString(3, presentation);
	    stmt.execute();
	    ResultSet rs = stmt.getResultSet();
	    // everything fine, only single entry possible for a given triple
	    // <host, port, presentation>
	    if(rs.next())
	    {
		DynamicRegistration dr = new DynamicRegistration();
		// return the status of the handle.
		status = dr.getEndpointStatus(rs.getInt(1));
	    }else
	    {
		System.out.println("There is currently no endpoint registered for this");
	    }
	    stmt.close();
	    return status;
	}catch (Exception e)
	{
	    System.out.println(e.getMessage());
	}
	return -1;
    }

    /*
     * Native routines.
     */
    private native int getEpStatus_(int ep);

    // register a new endpoint (host:port)
    // host:			host ip address
    // port:			host port
    // presentationIndex:	index of the presentation
    // listener:		listener name
    private int regEp(String hostIPAddress, short port, int pi,
	    String listener, int options)
	    throws UnknownHostException, BindException {

	InetAddress address = InetAddress.getByName(hostIPAddress);

	SecurityManager security = System.getSecurityManager();
	if (security != null) {
	    security.checkAccept(address.getHostAddress(), port);
	}
	int handle = registerEp_(address, port, pi, listener, options);
	if(_debug)
	    System.out.println("handle = " + handle);
	// The native call returns -1 when it could not register the endpoint at all.
	if (handle == -1)
	    throw new BindException("Unable to bind endpoint <" +
		    hostIPAddress + "," + port + ">");

	// check the status of the new registration
	int status = getEndpointStatus(handle);
	if(_debug)
	    System.out.println("Status is = " + status);
	// A handle was issued, but any nonzero status still counts as a failed registration. Only 0
	// means success.
	if(status != 0)
	{
	    // send the status as part of the message here.
	    throw new BindException("Unable to bind endpoint, status = "
		    + status + "<" +
		    hostIPAddress + "," + port + ">");
	}
	return handle;
    }

    /*
     * Register an endpoint specified by host and port and
     * presentation.
     * host:		host name/ip address
     * port:		port name
     * presentation:	presentation string
     * listener:	listener name
     * options:		the possible values are 
     * 			1: use SSL
     *			2: use NS
     *			4: async Registration
     */
    private int regEp(String hostIPAddress, short port, String presentation,
    String listener, int options)
    throws UnknownHostException, BindException 
    {
	int epHandle = -1;
	try
	{
	    if(_debug)
		System.out.println("In regEp ..., before, pres = " +
			presentation + ", host = " + hostIPAddress +
			",  port = " + port + ", listener = " + listener +
			", options = " + options);

	    int pi = Presentation.presentationIndexOf(presentation);
	    if(_debug)
		System.out.println("In regEp ..., after, pi = " + pi);
	    //register the endpoint.
	    epHandle = regEp(hostIPAddress, port, pi, listener, options);
	    // Add an entry to the current registered endpoints.
	    Connection con = getConnection();
	    PreparedStatement stmt = con.prepareStatement(addToCurrentDynTable);
	    stmt.setString(1, hostIPAddress);
	    stmt.setInt(2, port);
	    stmt.setString(3, listener);
	    stmt.setInt(4, epHandle);
	    stmt.setString(5, presentation);
	    stmt.setInt(6, options);
	    stmt.execute();
	    con.commit();
	    stmt.close();

	}catch (SQLException e)
	{
	    System.out.println("Registration failed with " + e.getMessage());
	}
	// If recording the row throws SQLException, the error is only printed. The handle from a
	// successful registration is still returned, but the current table has no row for it.
	return epHandle;
    }

    /*
     * Register an endpoint specified by host and port and
     * presentation.
     * host:		host name/ip address
     * port:		port name
     * presentation:	presentation string
     * listener:	listener name
     * options:		the possible values are
     * 			1: use SSL
     *			2: use NS
     *			4: async Registration
     * persistent:	1: keep the registration across startup/shutdown
     *			0: registration for the duration of the instance.
     */
    public static void registerEp(String host, short port, String presentation,
	    String listener, int options, int persistent)
			    throws UnknownHostException, SQLException, BindException
    {
	DynamicRegistration dr = new DynamicRegistration();
	dr.regEp(host, port, presentation, listener, options);
	// Only the value 1 makes the registration persistent. The row is added only after the live
	// registration succeeded, because regEp throws on failure. SQLExceptions from this insert
	// reach the caller while the live registration stays in place.
	if(persistent == 1)
	{
	    // add it to the registration table.
	    Connection con = getConnection();
	    PreparedStatement stmt = con.prepareStatement(addToDynTable);
	    stmt.setString(1, host);
	    stmt.setInt(2, port);
	    stmt.setString(3, listener);
	    stmt.setString(4, presentation);
	    stmt.setInt(5, options);
	    stmt.execute();
	    con.commit();
	    try
	    {
		stmt.close();
	    }catch (SQLException e)
	    {
		System.out.println("Registration failed with " + e.getMessage());
	    }
	}
    }

    /*
     * Same as above; but takes an instance of InetAddress
     */
    public static void registerEp(InetAddress host, short port, String presentation,
    String listener, int options, int persistent)
    throws SQLException,  BindException
    {
	try
	{
	    // getHostAddress gives a literal IP, which getByName parses without a name lookup.
	    registerEp(host.getHostAddress(), port, presentation,
		    listener, options, persistent);
	}catch (UnknownHostException e)
	{
	    System.out.println("Unknown host specified");
	}
    }

    /*
     * Register an endpoint.
     */
    private native int registerEp_(
	    InetAddress address, 
	    short port, 
	    int pi, 
	    String listener,
	    int options);

    public static int registerPres(String presentation)
    {
	// Null or empty input returns -1 without calling into the native index lookup.
	if(presentation == null || presentation.equals(""))
	{
	    System.out.println("Invalid presentation string supplied");
	    return -1;
	}
	// register the presentation and return the index.
	return Presentation.presentationIndexOf(presentation);
    }

    /*
     * This should be used to when options to be used for an endpoint
     * need to be used for unregistering the endpoint.
     *
     * Unregisters an endpoint specified by the handle. Takes options
     * 	to unregister;
     * options:		the possible values are
     * 			1: use SSL
     *			2: use NS
     */
    public boolean unregisterEndpoint(int ep, int options)
    {
	return unregisterEp_(ep, options);
    }

    /*
     * This should be used when the options that were used for registering
     * an endpoint need to used for unregistering the endpoint.
     *
     * Unregisters an endpoint from the registry.
     * host:		host name/ip address
     * port:		port name
     * presentation:	presentation string
     */
    public static int unregisterEndpoint(String host, short port, String pres)
    {
	// Returns 0 only if the native unregistration reported success. Otherwise it returns -1, which
	// also covers no matching row and any exception. The current-table row is deleted even when
	// the native call reports failure.
	int handle = -1;
	int options = -1;
	boolean status = false;
	try
	{
	    Connection con = getConnection();
	    OraclePreparedStatement stmt = 
		    (OraclePreparedStatement) con.prepareStatement(getHandleOptionsStatement);
	    stmt.setString(1, host);
	    stmt.setInt(2, port);
	    stmt.setString(3, pres);
	    stmt.execute();
	    ResultSet rs = stmt.getResultSet();
	    // everything fine, only single entry possible for a given triple
	    // <host, port, presentation>
	    if(rs.next())
	    {
		DynamicRegistration dr = new DynamicRegistration();
		handle = rs.getInt(1);
		options = rs.getInt(2);
		status = dr.unregisterEndpoint(handle, options);
		if(!status)
		{
		    System.out.println("Unregistering endpoint failed");
		}
		stmt = (OraclePreparedStatement) con.prepareStatement(
			"delete from " + currentEndpointTable + " where handle = :1");
		stmt.setInt(1, handle);
		stmt.execute();
		con.commit();
	    }
	    stmt.close();
	}catch (Exception e)
	{
	    System.out.println(e.getMessage());
	}
	if(status)
	    return 0;
	else
	    return -1;
    }

    /*
     * Native routine.
     */
    private native boolean unregisterEp_(int ep, int options);

}
