/*
 * Runs the client side of a replication session: it prepares one or more local FDSAccess stores,
 * registers the session for a master, and moves refresh groups, queued transactions and LOB data
 * between the local stores and the master service. The constructor opens each store and locates
 * its metadata tables. It uses an RSESSION$ row plus a local server socket to detect another live
 * process on the same store, resolves the site and master URL, and connects online if asked.
 * Per-store AllA handles are pooled on m_FDSs: getAccess pops one and binds it to this object, and
 * each operation must push it back with m_repapi cleared. abortOrRemote does that push itself and
 * then always throws. Pushes are serialized by a wait/notify flag.
 */
package oracle.repapi.client;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.RepAPIConditionals;
import oracle.repapi.joint.RepAPIContext;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.RepAPIVersion;
import oracle.repapi.joint.ResultSet;
import oracle.repapi.joint.string_bufHolder;
import oracle.repapi.serverstub.RS;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

/**
 * Subclasses supply getNewAllA and override connectOnline; the base connectOnline always throws
 * error 606, so an instance that connects online needs a subclass.
 */
public abstract class RepAPIBase implements ClientConsts, RepAPIConditionals {
    /**
     * Read from RSITE$ for this master, or generated as "REPSITE_" followed by the current time in
     * milliseconds when no row exists yet.
     */
    protected String           m_site_name;          // site name
    /**
     * -1 until the master assigns an id through set_context; store_site_id then writes the
     * assigned id back to RSITE$.
     */
    protected int m_site_id;           // site id

    /**
     * Canonicalized by the constructor; it is the key column in REPAPI$, RSESSION$ and RSITE$ and
     * the suffix of the per-master queue and LOB table names.
     */
    protected String m_master_name;      // master name
    /**
     * Either passed in or loaded from REPAPI$ column 2; connecting requires the form
     * protocol//host/object so it can be split into m_master_service and m_master_obj.
     */
    protected String m_master_URL;       // master URL
    /**
     * Loaded together with the URL from the one-byte flag column of REPAPI$ when no URL is passed
     * in.
     */
    protected boolean   m_master_ssl = false; // use ssl?

    /**
     * Prefix of m_master_URL up to, but not including, the first '/' after "//".
     */
    protected String           m_master_service;     // master service URL
    /**
     * Text of m_master_URL after that '/'.
     */
    protected String           m_master_obj;         // master service obj
    /**
     * Kept so abortOrRemote and extra stores can reconnect with the same credentials;
     * offlineInstantiate also compares it, canonicalized, with the file's user name.
     */
    protected String           m_master_uid;         // master userid
    protected String           m_master_pwd;         // master userpw

    /**
     * Passed through to every connectOnline call; a non-null value is accepted only with a single
     * FDSAccess.
     */
    protected String           m_http_url = null;    // http url

    /**
     * Static, so every instance shares it and the most recent constructor overwrites it.
     */
    private static String      s_local_dbid;         // FDSAccess dbid
    /**
     * Charset reported by the store's getChset; sent to the master in every set_context call.
     */
    private static short       s_chset = 0;          // client charset

    /**
     * Taken from the master's CS_diff answer online, forced to true offline; passed to
     * ResultSetFactory so row keys and strings are encoded to match.
     */
    protected boolean m_diffchset = false;           // different charsets?

    /**
     * Static like s_local_dbid; shared by all instances.
     */
    private static String      s_local_uid;          // local userid
    /**
     * Static local password; shared by all instances and replaced by each constructor.
     */
    private static String      s_local_pwd;          // local userpw

    /* Held while a push is in progress */
    private boolean         m_push_lock = false;

    /**
     * Pool of idle AllA handles; getAccess pops under the object lock, callers push back when
     * done.
     */
    protected Stack m_FDSs = new Stack(); // stack of allas
    /**
     * AllA handles lent to createRefreshGroup and offlineInstantiate, kept here so abortProcess
     * and close can reach them while they are busy.
     */
    protected Stack m_FDSi = new Stack(); // stack of allas
    /**
     * Cache of RefGrp objects, looked up by m_rgid in getRefreshGroup and removed when
     * dropRefreshGroup commits.
     */
    private Stack m_refgroups = new Stack(); // stack of refresh groups

    /**
     * Result-set size limit handed to setThresholds and set_context; offlineInstantiate replaces
     * it with the value from the instantiation file.
     */
    protected int m_refresh_threshold;
    /**
     * LOB size limit, handled the same way as m_refresh_threshold.
     */
    protected int m_lob_threshold;
    /**
     * Trace flags forwarded to set_context, including on reconnect in abortOrRemote.
     */
    protected int m_trace_vector;

    /**
     * Set only at the end of a successful online constructor; create, drop and list operations
     * refuse to run while it is false unless forced.
     */
    protected boolean m_is_connected = false;

    /**
     * Also pushed to every FDSAccess by the constructor and setDebug; when set, entry points print
     * their name and failures print stack traces.
     */
    protected boolean m_debug_switch = false;

    /**
     * Describes the per-master LOB$_<master> table; built once so every store locates that table
     * with the same layout.
     */
    protected TableMetadata m_lob_metadata = null;
    /**
     * Describes the per-master REPAPI_QUEUE$_<master> table holding queued transactions.
     */
    protected TableMetadata m_repQ_metadata = null;

    /**
     * First FDSAccess passed in; close commits the RSESSION$ delete through it.
     */
    private FDSAccess m_fdsa = null;
    /**
     * Set to null when another live process already owns the session row, so close does not delete
     * that process's row.
     */
    private FDSObject m_rsession_tab = null;
    
    /**
     * Volatile because SocketThread polls it from another thread; close sets it once and it stops
     * the listener loop.
     */
    volatile boolean m_close_run = false;
    /**
     * Port of m_serversocket as recorded in RSESSION$; 0 means no socket was opened, and close
     * then skips the wake-up connection.
     */
    private int m_server_port = 0;
    /**
     * Listener another process probes to decide whether this session is still alive.
     */
    private ServerSocket m_serversocket = null;

  //------------------------------------------------------------------
  // RepAPIBase CONSTRUCTOR
  //------------------------------------------------------------------
    public RepAPIBase( FDSAccess[] fdsa,
                       String dbid,
                       String luid,
                       String lupw,
                       String master,
                       String muid)
    throws RepAPIException 
    {
	// Offline shortcut: master password, URL and http URL are null, thresholds are 4096, connect,
	// ssl and debug are false, trace is 0.
	this(fdsa, dbid, luid, lupw,
	     muid, null, master,
	     null, 4096, 4096,
	     false, false, 0, false, null);
    }

    /**
     * Online shortcut: no explicit URL, so the constructor reads it from REPAPI$ and fails with
     * 106 if none is stored.
     */
    public RepAPIBase( FDSAccess[] fdsa,
                       String dbid,
                       String luid,
                       String lupw,
                       String muid,
                       String mupw,
                       String master,
                       String httpURL)
    throws RepAPIException 
    {
	// Same defaults as the offline shortcut except connect is true and the master password and
	// http URL are used.
	this(fdsa, dbid, luid, lupw,
	     muid, mupw, master,
	     null, 4096, 4096,
	     true, false, 0, false, httpURL);
    }

    /**
     * Full constructor. Any failure after the first store is opened runs close() before the
     * exception leaves, so a half-built instance does not keep its session row, sockets or open
     * stores.
     */
    public RepAPIBase( FDSAccess[] fdsa,
		       String dbid,
		       String luid,
		       String lupw,
		       String muid,
		       String mupw,
		       String master,
		       String URL,
		       int rthresh,
		       int lthresh,
		       boolean connect,
		       boolean ssl,
		       int trace,
		       boolean debug_on,
		       String httpURL)
    throws RepAPIException 
    {    
	// Error 112: at least one store is required.
	if (fdsa == null || fdsa.length == 0) {
	    throw new RepAPIException( 112, null, null );
	}
	// Error 905: an http URL may be used only with exactly one store.
	if ( (httpURL != null) & (fdsa.length > 1) ) {
	    throw new RepAPIException(905, null, null);
	}
	if ( master == null ) {
	    throw new RepAPIException( 104, null, null );
	}

        if ( muid == null ) {
            throw new RepAPIException( 105, null, null );
        }

	// Canonicalized before it is used in any table name, so "repmaster" and "REPMASTER" refer to
	// the same tables.
	m_master_name = canonicalize( master );

	// Per-master LOB table name; e.g. master "M1" gives "LOB$_M1".
	m_lob_metadata = new TableMetadata( "LOB$_" + m_master_name, "",
					    (short)6, ClientConsts.LOB_CD, 
					    (short)0, null );
	// Per-master queue table name, e.g. "REPAPI_QUEUE$_M1".
	m_repQ_metadata = new TableMetadata( "REPAPI_QUEUE$_" +
						      m_master_name, "", 
						      (short)8,
						      REPQ_CD, (short)0, null );

	m_master_URL = URL;
	m_master_ssl = ssl;

	// These static fields are shared by every instance in the process.
	s_local_dbid = dbid;
	s_local_uid = luid;
	s_local_pwd = lupw;

	m_master_uid = muid;
	m_master_pwd = mupw;

	m_refresh_threshold = rthresh;
	m_lob_threshold = lthresh;

	m_debug_switch = debug_on;
	m_http_url = httpURL;

	m_trace_vector = trace;

	AllA tmp_alla;

        // The first store is set up alone: only it owns RSESSION$ and RSITE$ and is committed
        // before any extra store is touched.
        m_fdsa = fdsa[0];
         m_fdsa.setDebug( debug_on );
        // The handle is pushed into the pool at once but still used directly through tmp_alla
        // during construction; m_repapi lets it call back into this object.
        tmp_alla = (AllA)m_FDSs.push( getNewAllA( fdsa[0], connect ) );
	tmp_alla.m_repapi = this;

	try {
	    // The store must be open before any locate call below.
	    tmp_alla.m_local.m_fdsa.open(luid, lupw, dbid);

	    tmp_alla.m_local.m_fdsa.setThresholds( m_refresh_threshold,
						   m_lob_threshold );

	    // Each locate returns a handle for the named table and layout; the queue and LOB tables
	    // are per master, the rest are shared across masters.
	    tmp_alla.m_local.m_repapi_tab = tmp_alla.m_local.m_fdsa.locate( 
					"REPAPI$", "", REPAPI_METADATA );

	    m_rsession_tab = tmp_alla.m_local.m_fdsa.locate(
					"RSESSION$", "", RSESSION_METADATA );

	    tmp_alla.m_local.m_refgrp_tab = tmp_alla.m_local.m_fdsa.locate(
					"REFGROUP$", "", REFGRP_METADATA );

	    tmp_alla.m_local.m_snap_tab = tmp_alla.m_local.m_fdsa.locate(
					"SNAPSHOT$", "", SNAPSHOT_METADATA );

	    tmp_alla.m_local.m_repQ_tab = tmp_alla.m_local.m_fdsa.locate(
					"REPAPI_QUEUE$_" + m_master_name,
					"", m_repQ_metadata);

	    tmp_alla.m_local.m_lob_tab = tmp_alla.m_local.m_fdsa.locate(
					"LOB$_" + m_master_name,
					"", m_lob_metadata );

	    // try to talk to another process with the same FDS

	    m_serversocket = new ServerSocket( 0 );
	    // Ephemeral port chosen by the system; it is recorded in the RSESSION$ row so another
	    // process opening the same store can probe this one.
	    m_server_port = m_serversocket.getLocalPort();

	    // Session row: column 1 master name, column 2 current time, column 3 listener port.
	    ResultSet rsession_row = ResultSetFactory.createSingleRow(
		new short[] { 1, 2, 3 }, 
		new Object[] { m_master_name,
			       new GregorianCalendar(),
			       new int[] { m_server_port } } );

	    try {
		// A PKException means a session row already exists for this master, either live or left
		// behind by a process that ended.
		m_rsession_tab.insert( rsession_row );

	    } catch( PKException p ) {

		// Becomes true when the old port cannot be reached, which means the row is stale and this
		// process may take it over.
		boolean caught = false;

		ResultSet rsession_row_2 = ResultSetFactory.createSingleRow(
		    new short[] { 1 }, 
		    new Object[] { m_master_name } );
		// Reads column 3, the port stored by the earlier session.
		ResultSet portrs = m_rsession_tab.fetch( 
		    new short[] { 3 }, rsession_row_2, null, new RSTracker() );

		Socket clientsocket = null;

		try {
        	    // executeEvent runs a numbered hook through RepAPITest; the same pattern recurs
        	    // before many steps below.
        	    new RepAPITest( this ).executeEvent( 34 );
		    // A successful connection means the other session's listener is still accepting, so
		    // this process must not share the store.
		    clientsocket = new Socket( 
			InetAddress.getLocalHost(),
			ResultSetFactory.getIntegerColumn( portrs.buf, 0 ) );

		} catch ( java.io.IOException e ) {
		    // Connection refused: the old row is overwritten with this session's time and port.
		    m_rsession_tab.update( rsession_row );
		    caught = true;
		}

		// Error 111: another live session owns this master; sockets are closed and the handle
		// cleared first so the catch-all cleanup does not delete that session's row.
		if ( !caught ) {
		    m_serversocket.close();
		    clientsocket.close();
		    m_rsession_tab = null;

		    throw new RepAPIException( 
			111,
			null,
			new String[] { p.toString() } );
		}

	    }

	    // Commits the session row before the listener thread starts, so another process reading
	    // RSESSION$ sees a port that is being served.
	    tmp_alla.m_local.m_fdsa.commit();

	    (new SocketThread( this )).start();
	    
	    // RSITE$ holds one row per master with site name and id.
	    FDSObject site_table = tmp_alla.m_local.m_fdsa.locate( 
					"RSITE$", "", RSITE_METADATA );

            // Sets m_site_name and m_site_id, inserting a placeholder row when none exists.
            getSiteIdandName(site_table, tmp_alla);

	    // No URL given: look for one saved in REPAPI$ for this master.
	    if ( m_master_URL == null ) {

		// COLUMN1 keys the fetch on the master-name column.
		ResultSet masterRS = 
		    ResultSetFactory.createSingleRow( COLUMN1,
						      new Object[] { m_master_name });

		// REPAPI_URL_SSL returns the URL bytes followed by one ssl flag byte in a single buffer.
		ResultSet urlRS =
		    tmp_alla.m_local.m_repapi_tab.fetch( REPAPI_URL_SSL,
							 masterRS, null,
							 new RSTracker() );

		// Unknown master: insert a row with a null URL, ssl flag 0 and a zero in column 4, which
		// push and dropRefreshGroup read as the last pushed transaction id.
		if ( urlRS == null || urlRS.numrows == 0 ) {

		    // create a new repapi table row with new master
		    
		    ResultSet repapiRow =
			ResultSetFactory.createSingleRow( new short[] { 1, 2, 3, 4 },
				new Object[] { m_master_name, 
				    NULLINBYTES, /* server_url */
				    ZEROBYTE,  /* is ssl used */
				    ZEROINBYTES /* TCL */ } );

		    tmp_alla.m_local.m_repapi_tab.insert( repapiRow );

		} else if ( urlRS != null && urlRS.numrows == 1 && urlRS.buf != null ) {
		    
		    // The last byte is the ssl flag, the rest is the URL; e.g. a 20-byte buffer gives a
		    // 19-character URL plus flag byte 1, so ssl becomes true.
		    m_master_URL = 
			new String( urlRS.buf, 0, 
				    urlRS.buf.length - 1 );
		    
		    if ( urlRS.buf[ urlRS.buf.length - 1 ] == (byte)1 ) {
			m_master_ssl = true;
		    } else {
			m_master_ssl = false;
		    }
		}
	    } else {

		// URL given: look it up in column 2 to see which master already uses it.
		ResultSet urlRS =
		    ResultSetFactory.createSingleRow( COLUMN2,
						      new Object[] { m_master_URL });

		// m_RSmore is set when the store has further rows beyond this chunk.
		RSTracker rst = new RSTracker();

		// Fetches the master-name column of every REPAPI$ row with this URL.
		ResultSet masterRS = tmp_alla.m_local.m_repapi_tab.fetch( COLUMN1, urlRS, null,
									  rst );

		// if more than one row come back
		if ( masterRS != null &&
		     (masterRS.numrows > 1 || rst.m_RSmore) )
		{
		    // Error 107 when the URL belongs to more than one master.
		    tmp_alla.rollback();

		    throw new RepAPIException( 107,
					       new String[] { m_master_URL },
					       null );
		} else if ( masterRS != null && masterRS.numrows == 1 ) {
		    // if provided master name and global name don't
		    // match
		    if ( !m_master_name.equals( new String( masterRS.buf ) ) ) {
		    
			// Error 107 when the URL is registered to a different master name.
			tmp_alla.rollback();

			throw new RepAPIException( 107,
					       new String[] { m_master_URL },
					       null );
		    }
		} else {
                    
                    // try to talk to the repapi table with passed in
                    // masterRS
            
                    masterRS = 
			ResultSetFactory.createSingleRow( COLUMN1,
				new Object[] { m_master_name });

                    // The URL is unused: reuse this master's existing row if there is one,
                    // otherwise insert a new row.
                    ResultSet repapiRS =
			tmp_alla.m_local.m_repapi_tab.fetch(new short[] { 1, 2, 3, 4 }, masterRS,
							    null, new RSTracker() );

                    // its there now... got to update
                    if ( repapiRS != null && repapiRS.numrows != 0 ) {
                        
                        // Column 2 takes the URL and column 3 the ssl flag byte.
                        ResultSetFactory.updateSingleRow( repapiRS, 2,
						  m_master_URL );
                        ResultSetFactory.updateSingleRow( repapiRS, 3,
						  m_master_ssl ? 
						      new byte[] {(byte)1} : 
						      new byte[] {(byte)0} );
                        tmp_alla.m_local.m_repapi_tab.update( repapiRS );

                    } else {
                	// create repapi table row for url and ssl
                	repapiRS =
                	    ResultSetFactory.createSingleRow( new short[] { 1, 2, 3, 4 },
                		new Object[] { m_master_name,
                	                    m_master_URL,
                		            m_master_ssl ? ONEBYTE : ZEROBYTE,
                		            ZEROINBYTES /* TCL */ } );

                	// New row keeps the ssl flag and starts column 4 at zero.
                	tmp_alla.m_local.m_repapi_tab.insert( repapiRS );
                    }
		}
	    }

	    // Online mode: split the URL, connect, then exchange context with the master.
	    if ( connect ) {

		// Error 106 with "''" when no URL was given or stored.
		if ( m_master_URL == null ) {
		    
		    tmp_alla.rollback();
                    
                    throw new RepAPIException( 106,
                                               new String[] { "''" }, null );
        	} 

        	int protocolIndex = m_master_URL.indexOf( "//" );
        
        	// No "//" means no protocol part, error 106.
        	if ( protocolIndex < 0 ) {
                    tmp_alla.rollback();
                    throw new RepAPIException( 106,
                                               new String[] { m_master_URL }, null );
        	} else {
                    // Search starts after "//" so the slashes themselves are not taken as the
                    // service separator.
                    int serviceIndex = m_master_URL.indexOf( "/", protocolIndex + 2 );
        
                    // No '/' after the host means no object name, error 106.
                    if ( serviceIndex < 0 ) {
                	tmp_alla.rollback();
                	throw new RepAPIException( 106,
                                               new String[] { m_master_URL }, null );
                    } else {
			m_master_service =
			    m_master_URL.substring( 0, serviceIndex );

			m_master_obj = 
			    m_master_URL.substring( serviceIndex + 1, 
					     m_master_URL.length() );
			if ( m_master_obj == null || m_master_service == null ) {
			    tmp_alla.rollback();
			    throw new RepAPIException( 106,
						       new String[] { m_master_URL }, null );
			}
		    }
                }


		// The first store passes createSession true; extra stores and reconnects pass false.
		connectOnline( m_master_service, m_master_obj,
			       m_master_ssl,
			       muid, mupw, null, tmp_alla, true, httpURL );

		// Output holder the master sets to report whether its charset differs from this client's.
		BooleanHolder CS_diff = new BooleanHolder( false );
		// In/out holder: carries the current site id, or -1, and receives the id the master
		// assigns.
		IntHolder svr_site_id = new IntHolder( m_site_id );
		// getChset stores the charset-difference setting the store already holds into pdiff[0],
		// leaving null when it holds none.
		Boolean[] pdiff = { null }; // used to get different charset switch from FDSAccess

		s_chset = tmp_alla.m_local.m_fdsa.getChset(pdiff);

		// 134348800 is sent as-is in every set_context call; the master's abort or error replies
		// arrive asynchronously through the AllA flags.
		int scint = 
		    tmp_alla.m_remote.set_context( m_site_name, svr_site_id, 
						   s_chset, 134348800, trace,
						   m_refresh_threshold, m_lob_threshold,
						   CS_diff );

		// check if scon has processed an abort/remote signal
		if ( scint == 0 &&
		     (tmp_alla.m_abort_received || tmp_alla.m_fatal_error_received) ) 
		{
		    // A zero return with an abort or error flag set means the master rejected the context;
		    // abortOrRemote always throws.
		    abortOrRemote( tmp_alla );
		}

		// if client getting org id
		if ( m_site_id == -1 ) {
		    // First online start for this site: record the id the master assigned.
		    store_site_id( svr_site_id.value, site_table );
		}
		
		// The master's answer becomes the instance-wide charset switch used for later row
		// encoding.
		m_diffchset = CS_diff.value;

		// When the store already held a setting it must agree with the master's answer; otherwise
		// error 103 reports both values.
		if (pdiff[0] == null) {
                    //Store Boolean value of m_diffchset in pdiff[0]
                    pdiff[0] = new Boolean(m_diffchset);
                } else if (pdiff[0].booleanValue() != m_diffchset) {
                    //throw exception that charsets are mismatched
                    tmp_alla.rollback();
                    throw new RepAPIException( 103,
                                               null, new String[] {pdiff[0].toString(),
                                                                   (new Boolean(m_diffchset)).toString()});
                }

		// Only now, after context is established, do operations that require a connection accept
		// calls.
		m_is_connected = connect;
	    }

	    new RepAPITest( this ).executeEvent( 35 );

	    // check to see if scon has processed an abort/remote signal
	    if ( tmp_alla.m_abort_received || tmp_alla.m_fatal_error_received ) {
		// Catches an abort or error that arrived during the hook above.
		abortOrRemote( tmp_alla );
	    }

	    // Commits the REPAPI$ and RSITE$ changes on the first store.
	    tmp_alla.m_local.m_fdsa.commit();

	    // Extra stores get their own AllA, the same tables except RSESSION$ and RSITE$, and an
	    // online connection without a new session.
	    for (int i=1; i<fdsa.length; i++) {

		// Debug output is switched per store as well.
		fdsa[i].setDebug( debug_on );

	        // Pushed into the pool like the first handle and used directly while it is set up.
	        tmp_alla = (AllA)m_FDSs.push( getNewAllA( fdsa[i], connect ) );
		tmp_alla.m_repapi = this;

			
		// Opened with the same local credentials and database id as the first store.
		tmp_alla.m_local.m_fdsa.open(luid, lupw, dbid);

		tmp_alla.m_local.m_repapi_tab = tmp_alla.m_local.m_fdsa.locate( 
					"REPAPI$", "", REPAPI_METADATA );

		tmp_alla.m_local.m_refgrp_tab = tmp_alla.m_local.m_fdsa.locate(
					"REFGROUP$", "", REFGRP_METADATA );

		tmp_alla.m_local.m_snap_tab = tmp_alla.m_local.m_fdsa.locate(
					"SNAPSHOT$", "", SNAPSHOT_METADATA );

		tmp_alla.m_local.m_repQ_tab = tmp_alla.m_local.m_fdsa.locate(
					"REPAPI_QUEUE$_" + m_master_name,
					"", m_repQ_metadata );

		tmp_alla.m_local.m_lob_tab = tmp_alla.m_local.m_fdsa.locate(
					"LOB$_" + m_master_name,
					"", m_lob_metadata );

		if ( connect ) {

		    	// Reconnects with the stored credentials rather than the constructor arguments.
		    	connectOnline( m_master_service, m_master_obj,
				       m_master_ssl,
				       m_master_uid, m_master_pwd, null, tmp_alla, false, httpURL );
			

        	    // These holders are local to each extra store; the extra stores' charset answer is
        	    // not copied to m_diffchset.
        	    BooleanHolder CS_diff = new BooleanHolder( false );
                    IntHolder svr_site_id = new IntHolder( m_site_id );

	    	    // The site id from the first store is reused; the master's answer for the extra
	    	    // stores is not stored.
	    	    int scint = 
			tmp_alla.m_remote.set_context( m_site_name, svr_site_id,
                                                       s_chset, 134348800, trace,
						       m_refresh_threshold, m_lob_threshold,
					  	       CS_diff );

		    // check if scon has processed an abort/remote signal
		    if ( scint == 0 &&
		         (tmp_alla.m_abort_received || tmp_alla.m_fatal_error_received) ) 
		    {
 		        // Same rejection check as for the first store.
 		        abortOrRemote( tmp_alla );
		    }
		}
	    }

	    // Applied through tmp_alla, which after the loop is the last handle set up.
	    if (m_is_connected)
	    {
                // Both arguments carry the same switch value.
                if (m_diffchset)
                    tmp_alla.m_local.m_fdsa.setChsetDiff(true, true);
                else
                    tmp_alla.m_local.m_fdsa.setChsetDiff(false, false);
	    }

	    // Final hook before the constructor returns; an abort arriving here still fails the
	    // constructor.
	    new RepAPITest( this ).executeEvent( 36 );

	    // check if scon has processed an abort/remote signal
	    if ( tmp_alla.m_abort_received || tmp_alla.m_fatal_error_received ) {
 	        abortOrRemote( tmp_alla );
	    }

	} catch ( Throwable ioe )	{
	    // clean up opened object
	    this.close();

	    // RepAPIException keeps its number; any other failure becomes error 103 with its message.
	    if ( ioe instanceof RepAPIException ) {
		throw (RepAPIException)ioe;
	    } else {

		// Stack trace printed only in debug mode.
		if ( m_debug_switch ) { ioe.printStackTrace(); }

	        throw new RepAPIException( 103,
	                                   null, new String[] { ioe.getMessage() } );
	    }
	}
	// Construction done; the listener thread keeps running until close sets m_close_run.
	return;
    }


    // no 'trace' constructor
    public RepAPIBase( FDSAccess[] fdsa,
		       String dbid,
		       String luid,
		       String lupw,
		       String muid,
		       String mupw,
		       String master,
		       String URL,
		       int rthresh,
		       int lthresh,
		       boolean connect,
		       boolean ssl,
		       String httpURL)
    throws RepAPIException 
    {

	// Same as the full constructor with trace 0 and debug off.
	this (fdsa, dbid, luid, lupw, muid, mupw, master, URL, rthresh,
	      lthresh, connect, ssl, 0, false, httpURL);
    }

    public RepAPIBase( FDSAccess[] fdsa,
                       String dbid,
                       String luid,
                       String lupw,
                       String muid, // user id of master
                       String mupw, // user password of master
                       String master, // global name of replication instance
                       String URL,  // URL of replication instance, null is acceptable
                       boolean ssl, // if master used ssl
                       String httpURL )
    throws RepAPIException 
    {
	// Online with default thresholds 4096, trace 0 and debug off.
	this( fdsa, dbid, luid, lupw,
	      muid, mupw, master,
	      URL, 4096, 4096,
	      true, ssl, 0, false, httpURL );
    }


    /**
     * Always ends by throwing. It detaches the handle from its group, rolls back the store, clears
     * m_repapi and returns the handle to the pool before throwing, so callers must not push it
     * again. A fatal error whose first string is "C" is thrown with the text of the second string.
     * "F" reconnects first and then falls through to a mapping from the error's opid to an error
     * number. An abort, as opposed to an error, ends in 109.
     */
    protected final void abortOrRemote( AllA FDS ) throws RepAPIException {

        if ( m_debug_switch ) { System.out.println( "Entered abortOrRemote" ); }

	// The group association is dropped before anything can throw, so no caller sees a handle still
	// tied to its group.
	FDS.m_refgrp = null;

        if ( FDS.m_fatal_error_received ) {

            // Error strings come from the ErrorResult the handle received; [0] selects the path
            // and [1] holds the message.
            String[] error_strings = FDS.m_errres.stk;

	    // make sure this happens only once per FDSAccess
	    FDS.m_fatal_error_received = false;

            // "C": roll back and throw the message text without mapping it to a number.
            if ( error_strings[ 0 ].equals( "C" ) ) {

                // Clears the completion flags so the pooled handle starts its next operation
                // clean.
                FDS.clearCompletionStatus();

		try {
			// The rollback runs only if the store's tables were located; m_repapi_tab doubles as
			// an "initialized" marker.
			new RepAPITest( this ).executeEvent( 37 );
			if ( FDS.m_local.m_repapi_tab != null ) {
			    FDS.m_local.m_fdsa.rollback();
			}
		} catch( Throwable ioe ) {
			// If the rollback itself fails, its 608 message replaces the original text.
			error_strings[ 0 ] = "C";
			error_strings[ 1 ] = RepAPIException.msg(
				608, 
				null, new String[] { ioe.getMessage() } );
		}

		// Unbinds the handle before it returns to the pool, mirroring getAccess.
		FDS.m_repapi = null;

		m_FDSs.push( FDS );

		// Thrown with the stored text as its message.
		throw new RepAPIException( error_strings[ 1 ] );
            }

            // "F": the connection is rebuilt before the error is reported.
            if ( error_strings[ 0 ].equals( "F" ) ) {

		// reconnect
		FDS.reInit();

		// Unused local.
		RS rs = null;

		// "P" in the second string means a version mismatch, reported as 603 with the range in
		// strings [2] and [3]; the reconnect is skipped.
		if ( error_strings.length > 0 && error_strings[ 1 ].equals( "P" ) ) {

		    throw new RepAPIException( 603,
						new String[] { error_strings[ 2 ], error_strings[ 3 ] }, null );

		}

		// Reconnects with the stored master credentials and without creating a new session.
		connectOnline( m_master_service, m_master_obj,
			       m_master_ssl,
			       m_master_uid, m_master_pwd, null, FDS, false, m_http_url );

        	// Fresh holders; the answers from this set_context are not read afterwards.
        	BooleanHolder CS_diff = new BooleanHolder( false );
                IntHolder svr_site_id = new IntHolder( m_site_id );

                // Re-establishes the context on the new connection with the instance's stored
                // settings.
                FDS.m_remote.set_context( m_site_name, svr_site_id,
					  s_chset, 134348800, m_trace_vector,
                                          m_refresh_threshold, m_lob_threshold, CS_diff );
            }

            // Operation id from the error result; the switch below picks the error number from it.
            byte id = FDS.m_errres.opid;

            FDS.clearCompletionStatus();

	    // Rollback failure here becomes 608 carrying the first string minus its first character,
	    // followed by the failure message.
	    try {
		    new RepAPITest( this ).executeEvent( 38 );
		    if ( FDS.m_local.m_repapi_tab != null ) {
			FDS.m_local.m_fdsa.rollback();
		    }
	    } catch( Throwable ioe ) {
		    throw new RepAPIException( 608, null,
			new String[] { error_strings[ 0 ].substring(1,
				error_strings[ 0 ].length() ) +
				ioe.getMessage() } );
	    }

	    // Unbinds and returns the handle before building the exception.
	    FDS.m_repapi = null;

	    m_FDSs.push( FDS );

	    // Every branch of the switch assigns it.
	    RepAPIException repex = null;

            // Each branch first folds strings [2] onward into [1] with newlines; e.g.
            // {"E","a","b"} with opid 2 yields 207 with "a\nb".
            switch ( id ) {

		// opid 8 becomes 318 and keeps the whole string array.
		case 0x08: // 8
		    for ( int i = 2; i < error_strings.length; i++ ) {
			error_strings[ 1 ] = error_strings[ 1 ].concat(
				"\n" + error_strings[i] );
		    }
		    repex = 
			new RepAPIException( 318,
					     null, 
					     error_strings );
                    break;

                // opid 2 becomes 207 with only the folded message.
                case 0x02: // 2
		    for ( int i = 2; i < error_strings.length; i++ ) {
			error_strings[ 1 ] = error_strings[ 1 ].concat(
				"\n" + error_strings[i] );
		    }
		    repex = 
			new RepAPIException( 207,
					     null, 
					     new String[]{ error_strings[1] } );
		    break;
		    
		// opid 1 becomes 208.
		case 0x01: // 1
		    for ( int i = 2; i < error_strings.length; i++ ) {
			error_strings[ 1 ] = error_strings[ 1 ].concat(
				"\n" + error_strings[i] );
		    }
		    repex = 
			new RepAPIException( 208,
					     null, 
					     new String[]{ error_strings[1] } );
		    break;

		// opid 4 becomes 317 with the whole string array.
		case 0x04: // 4
		    for ( int i = 2; i < error_strings.length; i++ ) {
			error_strings[ 1 ] = error_strings[ 1 ].concat(
				"\n" + error_strings[i] );
		    }

		    repex = 
			new RepAPIException( 317,
					     null, 
					     error_strings );
		    break;

                // Any other opid becomes 609.
                default:
		    for ( int i = 2; i < error_strings.length; i++ ) {
			error_strings[ 1 ] = error_strings[ 1 ].concat(
				"\n" + error_strings[i] );
		    }

                    repex = new RepAPIException( 609,
						 null, 
						 new String[]{ error_strings[1] } );
		    break;
            }

	    // The handle was already returned to the pool above.
	    throw repex;

        } else {

            // Abort path: the abort flag is left as is; only completion state is cleared.
            FDS.clearCompletionStatus();

	    try {
		new RepAPITest( this ).executeEvent( 39 );
		if ( FDS.m_local.m_repapi_tab != null ) {
		    FDS.m_local.m_fdsa.rollback();
		}
	    } catch( Throwable ioe ) {
		// Rollback failure during an abort is reported as 608 prefixed "ABORT!".
		throw  new RepAPIException( 608, null,
					new String[] {
			    "ABORT!\n" + ioe.getMessage() } );
	    }

	    FDS.m_repapi = null;

	    m_FDSs.push( FDS );

	    // Error 109 signals that the operation was aborted.
	    throw new RepAPIException( 109, null, null );
        }
    }


 //------------------------------------------------------------------
 // ABORT PROCESS (whole)
 //------------------------------------------------------------------

    public final void abortProcess() {

	// Used for both loops; the first loop reads handles from cached groups, the second from
	// m_FDSi.
	AllA alla;
	RefGrp rg;

        if ( m_debug_switch ) { System.out.println( "abortProcess" ); }

	// send abort to all active groups
	for ( int i=0; i<m_refgroups.size(); i++ ) {
	    // Only locked groups have an operation in progress; the master is told when connected, the
	    // handle's flag is set, and wakeAll releases threads blocked waiting for a reply.
	    rg = (RefGrp)m_refgroups.elementAt( i );
	    if( rg.isLocked() ) {
		if ( (alla = rg.getFDSAccess()) != null )
		{
		    if ( m_is_connected ) {
			// The abort carries the group id so the master can tell which group to stop.
			alla.m_remote.abort( alla.m_refgrp.m_rgid, (byte)0 );
		    }

		    // Set even offline so the waiting thread sees the abort on its next check.
		    alla.m_abort_received = true;
		    alla.wakeAll();
		}
	    }
	}

	// send abort to all in refresh group create/drop

	for ( int i=0; i<m_FDSi.size(); i++ ) {
	    // Handles in group create or offline instantiation are only flagged; no wakeAll is sent to
	    // them.
	    alla = (AllA)m_FDSi.elementAt( i );

	    if ( m_is_connected ) {
		// Group id 0 is sent because these operations may not have a group id yet.
		alla.m_remote.abort( 0, (byte)0 );
	    }

	    alla.m_abort_received = true;
	}
	return;
    }


 //------------------------------------------------------------------
 // ABORT PROCESS (single)
 //------------------------------------------------------------------

    public final void abortProcess( String rgname ) {

        // Canonicalized the same way names are stored, so "grp" matches stored "GRP".
        rgname = canonicalize( rgname );

	RefGrp rg;
	AllA alla;

        if ( m_debug_switch ) { System.out.println( "abortProcess" ); }
        if ( m_debug_switch ) { System.out.println( "refresh group - " + rgname ); }

	// send abort to the first group with specified name
	for ( int i=0; i < m_refgroups.size(); i++ ) {
	    // Only the first cached group with this name is considered.
	    rg = (RefGrp)m_refgroups.elementAt( i );

	    // A match with no handle attached is not busy; the search then continues in m_FDSi.
	    if ( rg.m_refresh_group_name.equals( rgname ) ) {

		// A handle is attached, so the operation is interrupted and the method returns.
		if ( (alla = rg.getFDSAccess()) != null )
		{
		    if ( m_is_connected ) {
			alla.m_remote.abort( 0, (byte)0 );
		    }

		    alla.m_abort_received = true;
		    alla.wakeAll();
		    return;
		}

		// Name found without a handle: stop scanning the cache.
		break;
	    }
	}

	// send abort to all in refresh group create/drop

	for ( int i=0; i < m_FDSi.size(); i++ ) {
	    alla = (AllA)m_FDSi.elementAt( i );
	    // Handles in group create are matched by the name they were given.
	    if ( alla.m_refgrp_name.equals( rgname ) ) {
		if ( m_is_connected ) {
		    alla.m_remote.abort( 0, (byte)0 );
		}
		
		alla.m_abort_received = true;
		return;
	    }
	}

	// if refresh group can't be found, then nothing
	// is done
	return;
    }


    /**
     * Quoted names keep their case with the quotes removed; others are uppercased in the default
     * locale. E.g. "\"Mixed\"" gives Mixed, and mixed gives MIXED; null stays null.
     */
    protected final String canonicalize( String name ) {

	if ( name == null ) {
	    return null;
	}

	// A single '"' both starts and ends the string, so the substring call becomes substring(1, 0).
	if ( name.startsWith( "\"" ) && name.endsWith( "\"" ) ) {
	    return name.substring( 1, name.length() - 1 );
	} else {
	    return name.toUpperCase(Locale.getDefault());
	}
    }
    
 //------------------------------------------------------------------
 // cleanup
 //------------------------------------------------------------------

    // cleans up all objects created by any repapi for all sites

    public static final void cleanup( FDSAccess[] fdsa,
				      String dbid,
				      String luid,
				      String lupw )
	throws RepAPIException
    {
        // Error 112 when no stores are given.
        if ( fdsa == null || fdsa.length == 0 ) {
            throw new RepAPIException( 112, null, null );
        }

	// For every store, first removes each master's per-master data, then drops the shared tables
	// and runs the store's own cleanup. Processing stops at the first failing store; stores
	// already handled stay cleaned.
	String[] masterNames = null;
	boolean openFlag = false;

        // loop through fdsas
        for ( int i = 0; i < fdsa.length; i++ ) {

            try {
		
		// getMasterNames and dropMasterMetadata open and close the store themselves, so this must
		// run before the open below.
		masterNames = getMasterNames( fdsa[ i ], dbid, luid, lupw );

		if ( masterNames != null ) {

		    for ( int j = 0; j < masterNames.length; j++ ) {
			// Each master gets its own temporary session to drop its groups and tables.
			dropMasterMetadata( fdsa[ i ], dbid, luid, lupw, masterNames[ j ] );
		    }
		}

                // openFlag tracks whether the catch blocks must close the store.
                fdsa[ i ].open( luid, lupw, dbid );
                openFlag = true;

                // Shared tables used by every master on this store.
                fdsa[ i ].drop( "REPAPI$" );
		fdsa[ i ].drop( "REFGROUP$" );
		fdsa[ i ].drop( "SNAPSHOT$" );
		fdsa[ i ].drop( "RSESSION$" );
		fdsa[ i ].drop( "RSITE$" );

		// Store-level cleanup, committed before close.
		fdsa[ i ].cleanup();
                fdsa[ i ].commit();
                fdsa[ i ].close();
                openFlag = false;

            } catch ( IOException e ) {
		// Close errors during failure handling are ignored so the original error is the one
		// thrown.
		if ( openFlag ) {
		    try {
			fdsa[ i ].close();
		    }
		    catch ( Exception ex ) {  }
		    openFlag = false;
		}

                // IOException becomes 213 with its text.
                throw new RepAPIException( 213,
                                           null, new String[] { e.toString() } );
	    } catch ( RepAPIException e ) {
		if ( openFlag ) {
		    try {
			fdsa[ i ].close();
		    }
		    catch ( Exception ex ) {  }
		    openFlag = false;
		}

		// RepAPIException is rethrown unchanged after the store is closed.
		throw e;
	    }
        }
    }


    /**
     * Removes only one master's data from each store; the shared tables stay.
     */
    public static final void cleanup( FDSAccess[] fdsa,
				      String dbid,
				      String luid,
				      String lupw,
				      String master )
        throws RepAPIException
    {
        if ( fdsa == null || fdsa.length == 0 ) {
            throw new RepAPIException( 112, null, null );
        }

        // Error 104 when no master name is given.
        if ( master == null ) {
            throw new RepAPIException( 104, null, null );
        }

	// loop through fdsas
        for ( int i = 0; i < fdsa.length; i++ ) {

	    // A failure on one store stops the loop; earlier stores are already cleaned.
	    dropMasterMetadata( fdsa[ i ], dbid, luid, lupw, master );
	}

	return;
    }


 //------------------------------------------------------------------
 // PUSH LOCK SETTERS/GETTERS
 //------------------------------------------------------------------

    protected final synchronized void clearPushLock() {

	// Paired with testSetPushLock; every push exit, including error paths before abortOrRemote,
	// must call it or later pushes wait forever.
	m_push_lock = false;
	// Wakes threads looping in testSetPushLock so they re-check the flag.
	notifyAll();
    }
     

 //------------------------------------------------------------------
 // CLOSE  
 //------------------------------------------------------------------

    public final void close()
    {
	// Releases everything the constructor acquired. It swallows every Throwable, printing it in
	// debug mode, so callers such as the constructor's catch never get a second exception.
	try {

	    if ( m_debug_switch ) { System.out.println( "close" ); }

	    // The hook runs on every call, even repeated ones.
	    new RepAPITest( this ).executeEvent( 41 );

	    // m_close_run makes the cleanup run at most once and also stops SocketThread.
	    if ( !m_close_run ) {

		m_close_run = true;

	        // Connecting to the own listener unblocks its accept so SocketThread sees m_close_run
	        // and exits.
	        if ( m_server_port != 0 ) {

		    try {
	        	// Failures of the wake-up connection are ignored.
	        	new RepAPITest( this ).executeEvent( 42 );
			// connect to server and hang up
			Socket clientsocket = new Socket( InetAddress.getLocalHost(), m_server_port );
			clientsocket.close();
		    }
		    catch ( Throwable e ) {}
	        }

                // delete rsession table row for master
                if ( m_rsession_tab != null ) {

		    // Removes the session row keyed by master, so a later process can insert its own row
		    // without probing.
		    ResultSet rsession_row = 
			ResultSetFactory.createSingleRow( new short[] { 1 }, 
				new Object[] { m_master_name }, m_diffchset );

	    	    m_rsession_tab.delete( rsession_row );
		    // Committed through the first store, which owns RSESSION$.
		    if ( m_fdsa != null ) {
	    	        m_fdsa.commit();
		    }
		}

		// first close main fdsaccess object
                for (int i=0; i < m_FDSs.size(); i++ ) {
                    ((AllA)m_FDSs.elementAt( i )).m_local.m_fdsa.close();
                }

		// then close any active joinTable objects
		for ( int i=0; i < m_refgroups.size(); i++ ) {

		    // Only locked groups have a store in use outside the pool.
		    RefGrp rg = (RefGrp)m_refgroups.elementAt( i );
		    if( rg.isLocked() ) {
			AllA alla = rg.getFDSAccess();
			if ( alla != null ) {
			    if ( alla.m_local != null ) {
				if ( alla.m_local.m_fdsa != null ) {
		        	    alla.m_local.m_fdsa.close();
				}
			    }
			}
		    } 
		}

		// last iterate over remaining FDSAccess objects in FDSi Stack
                for (int i=0; i < m_FDSi.size(); i++ ) {
		    // Handles still held by create or offline instantiation are closed last.
		    AllA alla = (AllA)m_FDSi.elementAt( i );
                    alla.m_local.m_fdsa.close();
                }

	        // Disconnects through a pooled handle; it is not pushed back because the instance is
	        // closed.
	        if (m_is_connected) {
	            AllA alla = getAccess();
	            if ( alla != null ) {
		        alla.m_remote.disconnect();
		    }
		    m_is_connected = false;
		}
	    }
	}
	catch ( Throwable t ) {
	    // Errors are printed only in debug mode and never rethrown.
	    if ( m_debug_switch ) { t.printStackTrace(); }
	}
    }


 // connect to remote service via URL
    protected void connectOnline( String serviceURL,
				       String objectName,
				       boolean ssl,
				       String userName,
				       String userPass,
				       String userRole,
				       AllA alla,
				       boolean createSession,
				       String httpURL)
    throws RepAPIException
    {
	// Base behaviour for instances with no online transport; subclasses override it to connect.
	throw new RepAPIException( 606, null, null );
    }



 //------------------------------------------------------------------
 // CREATE REFRESH GROUP
 //------------------------------------------------------------------

    public final RefGrp createRefreshGroup( String refgroup_name )
	throws RepAPIException
    {
	if ( m_debug_switch ) { System.out.println( "CreateRefreshGroup" ); }
	if ( m_debug_switch ) { System.out.println( "refresh group - " + refgroup_name ); }

	// Error 110 when not connected.
	if ( !m_is_connected ) {
	    throw new RepAPIException( 110, null, null );
	}

	// Stored in canonical form so later lookups by either spelling match.
	refgroup_name = canonicalize( refgroup_name );

	// Error 101 when every pooled handle is in use.
	AllA tmp_alla = getAccess();
	if ( tmp_alla == null ) {
            throw new RepAPIException( 101, null, null );
	}

	// Registered in m_FDSi so abortProcess can find and abort this creation by name.
	tmp_alla = (AllA)m_FDSi.push( tmp_alla );

	byte[] tmpbytes = null;

	// The request is asynchronous; its result arrives on the handle.
	tmp_alla.m_remote.create_refresh_group( refgroup_name );

 	// blocks until aborted, done, or error
	tmp_alla.waitTilDone();

	new RepAPITest( this ).executeEvent( 40 );

	// Abort or master error during creation ends here through abortOrRemote.
	if ( tmp_alla.m_abort_received || tmp_alla.m_fatal_error_received ) {
	    abortOrRemote( tmp_alla );
	}

	// The created group is delivered through the handle's m_refgrp.
	RefGrp rg = tmp_alla.m_refgrp;

	// Clears join tables, group link and completion state before the handle returns to the pool.
	tmp_alla.clearAccessMembers();
	tmp_alla.m_refgrp = null;
	tmp_alla.clearCompletionStatus();
	tmp_alla.m_repapi = null;

	tmp_alla = (AllA)m_FDSs.push( tmp_alla );

	return rg;
    }


 //------------------------------------------------------------------
 // DROP ALL
 //------------------------------------------------------------------
    public final int dropAll() throws RepAPIException {
	// Non-forced form: requires a connection.
	return dropAll(false);
    }

    /**
     * Drops every refresh group this master has in REFGROUP$ and returns the sum of the error
     * codes from the individual drops. With force it runs offline and ignores server errors. Any
     * failure is wrapped in 206 with the original chained as the next exception.
     */
    public final int dropAll( boolean force ) throws RepAPIException {

	if ( m_debug_switch ) { System.out.println( "dropALL" ); }

	int errno = 0;

	// Error 110 unless connected or forced.
	if ( !m_is_connected && !force ) {
	    throw new RepAPIException( 110, null, null );
	}

	// Error 101 when the pool is empty.
	AllA alla = getAccess();
	if ( alla == null ) {
            throw new RepAPIException( 101, null, null );
	}

	AllA.LocalA loca = alla.m_local;

	try {
	    // Key on column 3, the master column of REFGROUP$.
	    ResultSet RefRS = ResultSetFactory.createSingleRow(new short[] { 3 }, 
						new Object[] { m_master_name },
						m_diffchset);
        
            // Tracks whether more chunks remain in the fetch.
            RSTracker rst = new RSTracker();

	    // fetch all existing refresh groups and save results
	    new RepAPITest( this ).executeEvent( 43 );
		
	    // Acts on an abort or error that arrived during the hook above.
	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		abortOrRemote( alla );
	    }

	    // Collects every chunk before anything is dropped.
	    Stack tmpstack = new Stack();

            // RG selects the columns fetched; each chunk is kept in fetch order.
            do {
		RefRS = (ResultSet)tmpstack.push( loca.m_refgrp_tab.fetch( RG, RefRS, null, rst ) );
	    }
	    while ( rst.m_RSmore );

	    // The handle goes back to the pool before the drops because dropRefreshGroup borrows one
	    // itself.
	    alla.m_repapi = null;

	    alla = (AllA)m_FDSs.push( alla );

	    // Null means the last fetch returned nothing; 212 then ends up chained under 206, which
	    // dropMasterMetadata reads as "no groups".
	    if ( RefRS == null ) {
		throw new RepAPIException( 212, null, null );
	    }

	    // Chunks are consumed oldest first.
	    while ( !tmpstack.empty() ) {

		// Names lie back to back in buf; decodeLengths gives one length per row and column.
		RefRS = (ResultSet)tmpstack.elementAt( 0 );
		int buff_offset = 0;
		// E.g. lengths {3,5} mean names at bytes 0..2 and 3..7.
		int[] colLengths =
		    ResultSetFactory.decodeLengths( RefRS, RefRS.numrows * RefRS.cold.pos.length );

		for ( int i = 0; i < colLengths.length; i++ ) {
		    String str = 
			ResultSetFactory.getStringColumn( RefRS.buf, buff_offset,
					colLengths[ i ], m_diffchset );

		    // Error codes add up; 0 means every drop succeeded.
		    errno += dropRefreshGroup( str, force );

		    buff_offset += colLengths[ i ];
		}

		tmpstack.removeElementAt( 0 );
	    }
	}
	catch ( Throwable ioe ) {

	    if ( m_debug_switch ) { ioe.printStackTrace(); }

	    // The original exception's message goes into 206.
	    RepAPIException e =
		new RepAPIException( 206,
				     null, new String[] {ioe.getMessage()} );

            // A RepAPIException cause is chained so callers can test its number.
            if ( ioe instanceof RepAPIException ) {
                e.setNextException( (RepAPIException)ioe );
            }

            throw e;
	}

	return errno;
    }


    /**
     * Removes one master's data from a store by opening a separate offline RepAPI session for it.
     * It drops all its groups with force, deletes its REPAPI$ and RSITE$ rows, drops its queue and
     * LOB tables and commits. That session is closed on every path before any error is rethrown.
     */
    private static void dropMasterMetadata( FDSAccess fdsa,
				       String dbid,
				       String luid,
				       String lupw,
				       String master )
	throws RepAPIException
    {
	// Set to null after a normal close so the final block does not close it again.
	RepAPI repAPI = null;
	RepAPIException ex = null;

	try {
	    // Offline session: the master user id is the empty string, which the constructor accepts.
	    repAPI = new RepAPI( new FDSAccess[] { fdsa }, dbid, luid, lupw, master, "" );

	    // get an allA from its pool
	    AllA tmpAllA = repAPI.getAccess();
	    // Error 101 when the new session's pool is empty.
	    if ( tmpAllA == null ) {
		throw new RepAPIException( 101, null, null );
	    }

	    // The handle is pushed back at once so dropAll can borrow it, while this method keeps
	    // using it for the deletes below.
	    tmpAllA.m_repapi = null;

	    tmpAllA = (AllA)repAPI.m_FDSs.push( tmpAllA );

	    try {
		// force lets it run without a connection and ignore server errors.
		repAPI.dropAll( true );
	    } catch ( RepAPIException re ) {
		// A chained 212 only means no groups existed, so deletion continues.
		RepAPIException nextEx = re.getNextException();
		if ( nextEx != null &&
		     nextEx.getErrorNum() == 212 ) 
		{
		    tmpAllA.m_repapi = null;

		    tmpAllA = (AllA)repAPI.m_FDSs.push( tmpAllA );
		} else {
		    // Other errors close the temporary session and propagate.
		    repAPI.close();
		    throw re;
		}
	    }

	    // delete row for master in repapi table
	    ResultSet master_row =
		    ResultSetFactory.createSingleRow( new short[] { 1 }, new Object[] { repAPI.m_master_name }, repAPI.m_diffchset );

	    // REPAPI$ and RSITE$ both key on master in column 1, so one key row serves both deletes.
	    tmpAllA.m_local.m_repapi_tab.delete( master_row );

	    // delete row for master in rsite table
	    FDSObject site_table = tmpAllA.m_local.m_fdsa.locate(
				"RSITE$", "", RSITE_METADATA );
	    // Removes the site row for this master.
	    site_table.delete( master_row );

	    // delete repapi queue table
	    tmpAllA.m_local.m_fdsa.drop( "REPAPI_QUEUE$_" +
					 repAPI.m_master_name );

	    // delete lob table
	    tmpAllA.m_local.m_fdsa.drop( "LOB$_" +
					 repAPI.m_master_name );

	    // All row deletes are committed together.
	    tmpAllA.m_local.m_fdsa.commit();

	    // Normal close of the temporary session.
	    repAPI.close();
	
	    repAPI = null;
	} catch ( IOException e ) {

	    // IOException becomes 213 with its text.
	    ex = 
		new RepAPIException( 213, 
		    null, new String[] { e.toString() } );

	} catch ( RepAPIException e ) { 
	    ex = e;
	}

	// Closes the temporary session on error paths.
	if ( repAPI != null ) {
	    repAPI.close();
	}

	// The error is thrown only after the session is closed.
	if ( ex != null ) {
	    throw ex;
	}
    }


 //------------------------------------------------------------------
 // DROP REFRESH GROUP
 //------------------------------------------------------------------

    public final int dropRefreshGroup( String refgroup_name ) 
    throws RepAPIException {return dropRefreshGroup(refgroup_name,false);}

    /**
     * Drops one refresh group locally and, when connected, on the master. It refuses while queued
     * transactions are unpushed, because dropping would lose them. The queue table stays locked
     * for the whole operation and every exit path must unlock it. Returns the master's error code,
     * or 0 when forced.
     */
    public final int dropRefreshGroup( String refgroup_name, boolean force )
	throws RepAPIException {

	// Error 110 unless connected or forced.
	if ( !m_is_connected  && !force)
	{
	    throw new RepAPIException( 110, null, null );
	}

	// Canonical form matches the stored group name.
	refgroup_name = canonicalize( refgroup_name );

	if ( m_debug_switch ) { System.out.println( "dropRefreshGroup" ); }
	if ( m_debug_switch ) { System.out.println( "Refresh Group - " + refgroup_name ); }

	int error = 0; // error code returned by later call

	// Error 101 when the pool is empty.
	AllA alla = getAccess();
	if ( alla == null ) {
            throw new RepAPIException( 101, null, null );
	}

	// Locking the queue keeps new transactions from being queued between the unpushed check and
	// the deletes.
	alla.m_local.m_repQ_tab.lock();

	RSTracker rst = null;

	ResultSet RefRS = null;

	try {

	    // Key row for this master's REPAPI$ row.
	    ResultSet RepRS = ResultSetFactory.createSingleRow( new short[] { 1 }, new Object[] { m_master_name }, m_diffchset );

	    // A fresh tracker is used for each fetch.
	    rst = new RSTracker();

	    new RepAPITest( this ).executeEvent( 44 );

	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		alla.notifyAndClear( null );
		abortOrRemote( alla );
	    }

	    // Column 4 of REPAPI$ holds the last pushed transaction id.
	    ResultSet Rep2RS = 
		alla.m_local.m_repapi_tab.fetch( new short[] { 4 }, RepRS, null, rst );

            int notpushed;

	    // No row means nothing has been pushed yet, so the range starts at 0.
	    if ( Rep2RS == null ) {
		notpushed = 0;
	    } else {
		// E.g. stored 41 makes the unpushed range start at 42.
		notpushed = ResultSetFactory.getIntegerColumn( Rep2RS.buf, 0 ) + 1;
	    }

	    // Range [first unpushed, Integer.MAX_VALUE] covers every later transaction.
	    int[] tranids = new int[] { notpushed, Integer.MAX_VALUE };

	    // get all unpushed transactions
	    RepRS = ResultSetFactory.createSingleRow( new short[] { 1, 1 },
					new Object[] { tranids },
					m_diffchset, 
					RepRS, RepRS.cold );

	    // Only the transaction-id column is fetched.
	    short[] tmpftch = new short[] { 1 };

	    rst = new RSTracker();

	    new RepAPITest( this ).executeEvent( 45 );

	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		alla.notifyAndClear( null );
		abortOrRemote( alla );
	    }

	    // Reuses RepRS's buffers to fetch the queue rows in the range.
	    Rep2RS =
	    alla.m_local.m_repQ_tab.fetch( tmpftch, RepRS, null, rst );

	    // Any row left means unpushed work; the drop is refused with 207 through abortOrRemote.
	    if ( Rep2RS != null ) {
                ErrorResult err = new ErrorResult( new String[] {"C", RepAPIException.msg( 207, null, null )},
            				         0, 0, 0, (short) 0, (byte) 4 );

		alla.notifyAndClear( err );
		abortOrRemote( alla );
	    }

            // get refresh group for local
	    alla.m_refgrp = getRefreshGroup( refgroup_name, alla );

	    // Error 319 when another operation already holds the group.
	    if ( !alla.m_refgrp.lock() ) {
                ErrorResult err = new ErrorResult( new String[] {"C", RepAPIException.msg( 319, null, null )},
						   0, 0, 0, (short)0, (byte)4 );

                alla.notifyAndClear( err );
                abortOrRemote( alla );
	    }

	    // Number of snapshots currently in the group's list.
	    int p = alla.m_refgrp.getSnaplistSize();

	    // One-element array whose value setIntegerColumn overwrites in place for each snapshot.
	    tranids = new int[ 1 ];

	    // delete rows for snapinfo
	    RefRS = ResultSetFactory.createSingleRow( new short[] { 1, 6 },
					new Object[] { tranids, m_master_name },
					m_diffchset, RepRS, RepRS.cold );

	    // Queue rows are keyed by snapshot id in column 3.
	    ResultSet Ref2RS = ResultSetFactory.createSingleRow( new short[] { 3 },
					new Object[] { tranids },
					m_diffchset );

	    // For each snapshot: drop the local snapshot, then delete its SNAPSHOT$ row (id column 1,
	    // master column 6) and its queue rows.
	    for ( int i=0; i<p; i++ ) {

		// Each snapshot's id is written into both key buffers before the deletes.
		SnapAccess tmpsnap = alla.m_refgrp.getSnaplistElementAt( i );

		// Drops the snapshot by name through the group.
		alla.m_refgrp.dropSnapshot( tmpsnap.m_snapname );
		
		// Overwrites the key value in both rows at buffer offset 0.
		ResultSetFactory.setIntegerColumn( RefRS.buf, 0, tmpsnap.m_snap_id );
		ResultSetFactory.setIntegerColumn( Ref2RS.buf, 0, tmpsnap.m_snap_id );

		// Row deletes; they are committed only if the whole drop succeeds.
		alla.m_local.m_snap_tab.delete( RefRS );
		alla.m_local.m_repQ_tab.delete( Ref2RS );
	    }

	    // REFGROUP$ row is keyed by group id in column 1 and master in column 3.
	    tranids[ 0 ] = alla.m_refgrp.m_rgid;

	    // Key row built from the group id and master.
	    RefRS =
		ResultSetFactory.createSingleRow( new short[] { 1, 3 },
						  new Object[] { tranids, m_master_name },
						  m_diffchset, RepRS, RepRS.cold );

	    new RepAPITest( this ).executeEvent( 46 );

	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		alla.m_local.m_repQ_tab.unlock();
		alla.notifyAndClear( null );
		abortOrRemote( alla );
	    }

	    // Deletes the group's own metadata row.
	    alla.m_local.m_refgrp_tab.delete( RefRS );

	    // Offline forced drops never tell the master, so error stays 0.
	    if ( m_is_connected ) {
            	error =
            	    alla.m_remote.drop_refresh_group( alla.m_refgrp.m_rgid );
	    }

	    // this can be problematic with different errors on client and server
	    if ( error != 0 && force ) {
		error = 0;
	    }
	    
	    // Success commits and evicts the cached group; failure rolls back and unlocks it so it
	    // stays usable.
	    if ( error == 0 ) {
		// Commits the snapshot, queue and group row deletes together.
		alla.m_local.m_fdsa.commit();
                m_refgroups.removeElement( alla.m_refgrp );
	    } else {
		// Undoes the local deletes when the master reported an error.
		alla.m_local.m_fdsa.rollback();
		alla.m_refgrp.unlock();
	    }
	    
	    // Normal path: unlock the queue and detach and return the handle.
	    alla.m_local.m_repQ_tab.unlock();

	    // The group no longer refers to this handle.
	    alla.m_refgrp.setFDSAccess( null );
	    alla.notifyAndClear( null );
	    alla.clearCompletionStatus();
	    alla.m_repapi = null;

            // The handle goes back to the pool only on the normal path.
            m_FDSs.push( alla );

	} catch ( Throwable ioe ) {

	    // m_refgrp may still be null if getRefreshGroup failed.
	    if ( alla.m_refgrp != null ) {
		alla.m_refgrp.unlock();
	    }

            // Every error, including those thrown by abortOrRemote inside the try, passes through
            // here and unlocks the queue.
            alla.m_local.m_repQ_tab.unlock();

            // RepAPIException passes through; abortOrRemote has already returned the handle.
            if ( ioe instanceof RepAPIException ) {
	        throw (RepAPIException)ioe;
            }

	    if ( m_debug_switch ) { ioe.printStackTrace(); }

            // Other failures become 209 and are reported through abortOrRemote.
            ErrorResult err = new ErrorResult( new String[] {"C",
                                      RepAPIException.msg( 209, null, 
                                      new String[] { ioe.getMessage() } )},
                                      0, 0, 0, (short)0, (byte)2 );

            alla.notifyAndClear( err );
	    abortOrRemote( alla );
	}

	// The master's error code, or 0 when forced or offline.
	return error;
    }


 //------------------------------------------------------------------
 // ERROR TRANSACTION
 //------------------------------------------------------------------

    protected final void errorTransaction( AllA alla )
        throws RepAPIException {

	// Pushes the transactions queued in the handle's m_errt as error transactions. The count is
	// captured first and element 0 is always taken and removed only after a successful push, so a
	// failure leaves that id at the front.
	int size = alla.m_errt.size();

        if ( m_debug_switch ) { System.out.println( "errorTransaction" ); }
        if ( m_debug_switch ) { System.out.println( "number of error transactions -" + size ); }

	// Kept outside the loop so the error message can name the failing id.
	int tranid = 0;

	try {
	    for ( int i=0; i<size; i++ ) {

		// Always reads the front element; removal below shifts the next id to the front.
		tranid = ((Integer)alla.m_errt.elementAt( 0 )).intValue();
                new RepAPITest( this ).executeEvent( 47 );
		// Trantype 2048 marks error transactions; normal pushes use 1024.
		pushTransaction( alla, tranid, 2048 );

		// Removed only after the push succeeded.
		alla.m_errt.removeElementAt( 0 );
	    }
	} catch ( Throwable ioe ) {

	    if ( ioe instanceof RepAPIException ) {
		throw (RepAPIException)ioe;
	    }

	    if ( m_debug_switch ) { ioe.printStackTrace(); }

            // Other failures become 314 naming the transaction and carry the group's RSN.
            ErrorResult err = new ErrorResult( new String[] {"C",
                                      RepAPIException.msg( 314, 
				      new String[] { String.valueOf( tranid ) },
                                      new String[] { ioe.getMessage() } )},
                                      0, 0, 0, (short)alla.m_refgrp.getRSN(), (byte)8 );

	    // The master is told of the failure before local cleanup.
	    alla.m_remote.error( err );
	    alla.m_refgrp.unlock();

	    alla.notifyAndClear( err );
	    clearPushLock();
	    abortOrRemote( alla );
	}
    }
	      

 //------------------------------------------------------------------
 // FILL PUSH LOBINFO
 //------------------------------------------------------------------

    private final void fillPushLobinfo( AllA alla,
					ResultSet Push2RS )
    throws IOException {
        // Debug traces of the method and its input.
        if ( m_debug_switch ) { System.out.println( "fillPushLobinfo" ); }
        if ( m_debug_switch ) { System.out.println( "Result Set - " + Push2RS.toString() ); }

	int nlob_columns = 0;
	RSTracker rst = new RSTracker();

	// First column of the row is the snapshot id.
	int snapid = ResultSetFactory.getIntegerColumn( Push2RS.buf, 0 );

	// Snapshot metadata gives the table name and schema.
	SnapAccess snapa =
	    alla.m_refgrp.getSnaplistElement( snapid );

	// Located for its column metadata, which tells which columns hold LOBs.
	FDSObject snap = alla.m_local.m_fdsa.locate( snapa.m_snapname,
						     snapa.m_schemaname, null );

	// Sized for the worst case where every flagged column is a LOB; only the first nlob_columns
	// entries are filled.
	long[] length = new long[ Push2RS.cold.lobflg.length ];
	short[] column_nums = new short[ Push2RS.cold.lobflg.length ];

	// Sets bit 1 on the result set's flags.
	Push2RS.flags |= 1;

	// Tracks the previous LOB column position for update rows.
	short prevpos = 0;
	boolean posnew = false;

	// get dml type for later comparison
	byte dmltype = Push2RS.buf[ Push2RS.buf.length -
				    Push2RS.rowlen[ Push2RS.numrows-1 ] + 4];

	// One length per column of the result set.
	int[] colLengths = ResultSetFactory.decodeLengths( Push2RS, Push2RS.cold.pos.length );

	// set lobflg for each cold lob column
	for ( short n=0; n < colLengths.length; n++ ) {
	    // Positions of 0 are skipped, and types are read at position - 1.
	    if ( Push2RS.cold.pos[ n ] > 0 ) {
	        // Only column data types 113 and 112 are treated as LOB columns here.
	        if ( snap.m_tmd.cols[ Push2RS.cold.pos[ n ]-1 ].dty == 113 ||
		     snap.m_tmd.cols[ Push2RS.cold.pos[ n ]-1 ].dty == 112)
	        {
		    
		    // insert ('I') or update ('U')
		    
		    if ( dmltype == 73 ) {
	    		// Insert rows mark every LOB column with bit 4.
	    		Push2RS.cold.lobflg[ nlob_columns ] |= 4;
		    } else if ( dmltype == 85 ) {
			
			// In an update row, a position lower than the previous one marks a new LOB; e.g.
			// positions 5 then 3 mark the column at 3.
			if ( Push2RS.cold.pos[ n ] < prevpos ) {
			    posnew = true;
			}
			prevpos = Push2RS.cold.pos[ n ];
			
			// if the position column is later than the
			// beginning of lobs, then it is a new lob
			if ( posnew ) {
			    // Marks this LOB column as new.
			    Push2RS.cold.lobflg[ nlob_columns ] |= 4;
			}
		    }

		    // set length of lob
		    length[ nlob_columns ] = colLengths[ n ];

		    // initialize column nums
		    column_nums[ nlob_columns ] = Push2RS.cold.pos[ n ];
		    
		    // Reset so each column is judged on its own.
		    posnew = false;
		    nlob_columns++;
		}
	    }
	}

	// The LobInfo the LOB pushes read: column count, flags, positions, column numbers, offsets,
	// lengths, and bit 0x2000 of the result set's flags.
	alla.m_Local_lob_info = alla.new LobInfo( null, nlob_columns,
						  Push2RS.cold.lobflg,
						  Push2RS.cold.pos,
						  column_nums,
						  Push2RS.cold.lob_offset,
						  length,
						  ( Push2RS.flags & 0x2000 ) != 0 );
    }

 //------------------------------------------------------------------
 // GET ALLA
 //------------------------------------------------------------------

    protected final synchronized AllA getAccess() {
	// Synchronized so two threads never pop the same handle; null when the pool is empty, which
	// callers report as error 101.
	AllA tmp_alla = null;
	// Binds the handle to this instance so its callbacks reach this object.
	if ( !m_FDSs.empty() ) {
	    tmp_alla = (AllA)m_FDSs.pop();
		tmp_alla.m_repapi = this;
	}
	return tmp_alla;
    }


 //------------------------------------------------------------------
 // GET DEBUG
 //------------------------------------------------------------------

    public final boolean getDebug() {
	// Returns the current debug switch set by the constructor or setDebug.
	return m_debug_switch;
    }


 //------------------------------------------------------------------
 // GET MASTERNAMES
 //------------------------------------------------------------------

    private static String[] getMasterNames( FDSAccess fdsa,
				      String dbid,
				      String luid,
				      String lupw )
	throws RepAPIException
    {
	// Reads column 1 of REPAPI$ chunk by chunk; one name is taken from the start of each chunk.
	// Returns null when the last fetch returned nothing. The store is opened here and closed
	// before returning.
	String[] masterNames = null;
	boolean openFlag = false;

	try {
            // openFlag tells the catch block whether to close the store.
            fdsa.open( luid, lupw, dbid );
	    openFlag = true;

	    // REPAPI$ holds one row per master.
	    FDSObject fdso =
		fdsa.locate( "REPAPI$", "", REPAPI_METADATA );
	
	    // get all the rows for master names

	    RSTracker rst = new RSTracker();
	    // Holds every chunk fetched.
	    Vector rstvec = new Vector();
            ResultSet refRS = null;
	    
	    do {
	        // A null key fetches all rows.
	        refRS = fdso.fetch( new short[] { 1 }, null, null, rst );
		rstvec.addElement( refRS );
	    }
	    while ( rst.m_RSmore );

	    // A null final chunk means the fetch was empty.
	    if ( refRS != null ) { 
		masterNames = new String[ rstvec.size() ];

                ResultSet repRS = null;
		for(int i=0;i<rstvec.size();i++) {
                    
                    repRS = (ResultSet)rstvec.elementAt(i);

                    if ( repRS != null ) {
                	// decodeLengths asked for one length: the first name in the chunk.
                	int[] collen = ResultSetFactory.decodeLengths(repRS, 1);
                	
                	// Read without charset conversion.
                	masterNames[ i ] = ResultSetFactory.getStringColumn( repRS.buf, 0,
                                                             	      collen[ 0 ], 
                                                             	      false);

                    } else {
                        masterNames[ i ] = null;
                    }
		}
	    } else {
		masterNames = null;
	    }

	    // Closed before returning the names.
	    fdsa.close();
	    openFlag = false;
	}
	catch ( IOException e ) {

	    if ( openFlag ) {
		try {
		    fdsa.close();
		}
		catch ( Exception ex ) {  }
		openFlag = false;
	    }

	    // Errors close the store and become 213.
	    throw new RepAPIException( 213,
				       null, new String[] { e.toString() } );
	}

	return masterNames;
    }

 //------------------------------------------------------------------
 // GET NEW ALLA
 //------------------------------------------------------------------
    protected abstract AllA getNewAllA( FDSAccess fdsa, boolean connect );

 //------------------------------------------------------------------
 // GET REFRESH GROUP(overloaded)
 //------------------------------------------------------------------

    public final RefGrp getRefreshGroup( String refgroup_name ) 
	throws RepAPIException 
    {
        // Canonicalized here; the protected form expects a canonical name.
        refgroup_name = canonicalize( refgroup_name );

	// Null makes the protected form borrow its own handle from the pool.
	return getRefreshGroup( refgroup_name, null );
    }


    // this is the actual method
    protected final RefGrp getRefreshGroup( String refgroup_name,
				AllA tmp_alla)
	throws RepAPIException
    {
	// Looks up the group id in REFGROUP$, reuses or creates the cached RefGrp with that id, and
	// links it with the handle both ways. It refills the group's snapshot list. A missing group
	// ends in error 508 through abortOrRemote.
	if ( m_debug_switch ) { System.out.println( "getRefreshGroup" ); }
	if ( m_debug_switch ) { System.out.println( "Refresh Group - " + refgroup_name ); }

	RefGrp rg = null;
	int mlength = 0;

        // Borrows a handle when none is given; error 101 when the pool is empty.
        AllA new_tmp_alla = ( tmp_alla == null ) ? getAccess() : tmp_alla;
        if ( new_tmp_alla == null ) {
            throw new RepAPIException( 101, null, null );
        }

	// need gid
        short[] pos1 = { 3, 2 };
	// Holds the key row, then the fetch result.
	ResultSet RefRS = null;
	RSTracker rst = new RSTracker();

	try {

	    // get the group ID
	    RefRS = 
		ResultSetFactory.createSingleRow( pos1,
					new Object[] { m_master_name, refgroup_name },
					m_diffchset );

	    // Acts on an abort or error that arrived during the hook above.
	    new RepAPITest( this ).executeEvent( 48 );

	    if ( new_tmp_alla.m_abort_received || new_tmp_alla.m_fatal_error_received ) {
		new_tmp_alla.notifyAndClear( null );
		abortOrRemote( new_tmp_alla );
	    }

	    // Key is master in column 3 and group name in column 2; only the group id in column 1 is
	    // fetched.
	    RefRS = 
		new_tmp_alla.m_local.m_refgrp_tab.fetch( new short[] { 1 }, RefRS, null, rst );

	} catch ( Throwable ioe ) {

	    if ( ioe instanceof RepAPIException ) {
		throw (RepAPIException)ioe;
	    }

	    if ( m_debug_switch ) { ioe.printStackTrace(); }

	    // Other failures become 507.
	    ErrorResult err = 
		new ErrorResult( new String[] {"C", 
				RepAPIException.msg( 507, 
                             	                        new String[] {ioe.getMessage()}, null )},
                                                            0, 0, 0, (short) 0, (byte) 4 );
	    new_tmp_alla.notifyAndClear( err );
	    abortOrRemote( new_tmp_alla );
	}

	// No row means the group does not exist here; abortOrRemote throws, so the code below always
	// has a row.
	if ( RefRS == null ) {

	    ErrorResult err = 
		new ErrorResult( new String[] {"C", 
				RepAPIException.msg( 508, 
				new String[] { refgroup_name }, null )},
			         0, 0, 0, (short) 0, (byte) 4 );

	    new_tmp_alla.notifyAndClear( err );
	    abortOrRemote( new_tmp_alla );
	}

        // Group id from the first column.
        int gid = ResultSetFactory.getIntegerColumn( RefRS.buf, 0 );

	// find refgroup in vector

	int i;
	// Size captured before the search so the rescan below starts past the old end.
	int rsz1 = m_refgroups.size();
	// Linear search of the cache by group id.
	for (i=0;i<rsz1;i++) {
	    rg = (RefGrp)m_refgroups.elementAt(i);
	    if ( rg.m_rgid == gid )
	    {
		break;
	    }
	}

	// if refgroup isn't in vector, add it
	if (i==rsz1)
	{

            boolean refgroup_exists = false;
            RefGrp rg2 = null;

	    // Not cached: push a new RefGrp, then rescan from the old end. Normally the first match is
	    // the new entry itself; otherwise an earlier-found entry with the same id is kept and
	    // later matches are removed.
	    rg = (RefGrp)m_refgroups.push( new RefGrp(this, refgroup_name, gid) );

            // Size including the new entry.
            int rsz2 = m_refgroups.size();
	    for ( ;i<rsz2; i++) {

		// Candidate entry in the rescan.
		rg2 = (RefGrp)m_refgroups.elementAt(i);

		if ( rg2.m_rgid == gid ) {

                    if ( !refgroup_exists ) {

			// if we find it again and it is the same one we
			// added to the vector then get out of loop
			// else use the one found
                        if ( rg2 == rg ) { 
			    break;
			}

			// Keeps the existing entry instead of the one just pushed.
			rg = rg2; 
                        refgroup_exists = true;

		    } else {

                        // if refgroup exists again in vector then remove it

                        m_refgroups.removeElementAt(i);
                    }
		}
	    }
        }

	// associate alla with refgroup
	rg.setFDSAccess( new_tmp_alla );

	// associate refgroup with alla
	new_tmp_alla.m_refgrp = rg;

	// fill the snaplist of the refresh group
        
        rg.fillSnaplist();

	// The group and handle now refer to each other and the group's snapshot list has been
	// refilled.
	return rg;
    }


 //------------------------------------------------------------------
 // GET SITE INFO (name & id)
 //------------------------------------------------------------------

    private final void getSiteIdandName(FDSObject site_table, 
					AllA client) 
	throws IOException, RepAPIException
    {
	// Tracks whether more site rows remain.
	RSTracker rst = new RSTracker();

        // Key row for this master.
        ResultSet masterRS = ResultSetFactory.createSingleRow( new short[] { 1 }, new Object[] { m_master_name });
    
        // Fetches site name (column 2) and id (column 3).
        ResultSet siteRS = site_table.fetch( new short[] { 2, 3 }, masterRS, null, rst );

	// if more than one row came back, methinks this is a bad
	// thing
	if ( siteRS != null && (siteRS.numrows > 1 || rst.m_RSmore) ) {
	    // Error 601 when more than one site row exists for the master.
	    throw new RepAPIException( 601, null, null );
	}

	// An existing row supplies both values.
	if ( siteRS != null ) {
            // Two lengths: the name, then the 4-byte id.
            int[] collen = ResultSetFactory.decodeLengths(siteRS, 2);
    
	    // E.g. collen[0] = 9 puts the name in bytes 0..8 and the id at offset 9.
	    m_site_name = ResultSetFactory.getStringColumn( siteRS.buf, 0, 
						collen[ 0 ], false );
                        
	    // The id is read right after the name bytes.
	    m_site_id = ResultSetFactory.getIntegerColumn( siteRS.buf, collen[ 0 ] );
	    
	} else {

	    // New site: name from the current time, id -1 until the master assigns one.
	    m_site_name = new StringBuffer( "REPSITE_" ).
		append( System.currentTimeMillis() ).toString();
	    m_site_id = -1;

	    // Placeholder row; store_site_id later overwrites it with the assigned id.
	    ResultSet rsite_row =
		ResultSetFactory.createSingleRow( new short[] { 1, 2, 3 },
		    new Object[] { m_master_name, m_site_name, new int[] { m_site_id } } );

	    // Inserted on the first store's RSITE$ table.
	    site_table.insert( rsite_row );
	}
    }


 //------------------------------------------------------------------
 // IS CONNECTED
 //------------------------------------------------------------------

    public final boolean isConnected() {
	// True only after a successful online constructor and until close.
	return m_is_connected;
    }


 //------------------------------------------------------------------
 // OFFLINE INSTANTIATION
 //------------------------------------------------------------------

    public final void offlineInstantiate(String inst_file )
	throws RepAPIException
    {
	// Loads an instantiation file offline. The file holds a RepAPIVersion, a RepAPIContext, then
	// RefreshGroup, GroupResultSet and byte[] objects up to end of file. It checks version,
	// master, user and charset, then replays each object through the handle in order. The stream
	// ends normally with EOFException, which is accepted only once the state machine reaches DONE.
	if ( m_debug_switch ) { System.out.println( "offlineInstantiate" ); }

	AllA tmp_alla = null;


        // states
        int IDLE = 0;
        // States of the replay; they fix the order in which object types may appear.
        int INSTANTIATING = 1;
        int INSTANTIATION_DONE = 2;
        int REFRESHING = 3;
        int DONE = 4;

        // E.g. group(flg 0), group(flg 1), result set(flg 0), byte[], result set(flg 1), EOF
        // passes IDLE, INSTANTIATING, INSTANTIATION_DONE, REFRESHING, REFRESHING, DONE.
        int state = IDLE;

	// Error 403 when the instance is connected online.
	if ( m_is_connected ) {
	    throw new RepAPIException( 403, null, null );
	}

	// Error 101 when the pool is empty.
	tmp_alla = getAccess();
	if ( tmp_alla == null ) {
            throw new RepAPIException( 101, null, null );
	}

	// Listed in m_FDSi so abortProcess can reach this replay.
	tmp_alla = (AllA)m_FDSi.push( tmp_alla );

        try {

            // The stream is read sequentially; end of file ends the loop below.
            FileInputStream fis = new FileInputStream( inst_file );
            ObjectInputStream ois = new ObjectInputStream( fis );

	    Object object;

	    // The first object must be a RepAPIVersion, otherwise error 604.
	    object = ois.readObject();

	    RepAPIVersion vers;

	    if ( ( object instanceof RepAPIVersion ) ) {
		vers = (RepAPIVersion)object;
	    } else {
		tmp_alla.rollback();
		throw new RepAPIException( 604,
					   new String[] { inst_file }, null );
	    }

	    // Incompatible data newer than 134348800 gives 603 with the recommended range in hex;
	    // older data gives 602 with its own version in hex.
	    if ( !vers.isCompatible() ) {
		// Same constant the online path sends to set_context.
		if ( vers.getDataVersion() > 134348800 ) {
		    int[] range = vers.dataRecommendedCodeRange();
		    tmp_alla.rollback();
		    throw new RepAPIException( 603,
					       new String[] { Integer.toHexString(
						range[ 0 ] ),
					       		Integer.toHexString(
						range[ 1 ] ) }, null );
		} else {
		    tmp_alla.rollback();
		    throw new RepAPIException( 602,
					       new String[] { Integer.toHexString(
						vers.getDataVersion() ) }, null );
		}
	    }


	    // The second object must be a RepAPIContext.
	    object = ois.readObject();

	    RepAPIContext ctxt;

	    if ( ( object instanceof RepAPIContext ) ) {
		ctxt = (RepAPIContext)object;
	    } else {
		tmp_alla.rollback();
		throw new RepAPIException( 604,
					   new String[] { inst_file }, null );
	    }

	    // make sure global namespace of context is not
	    // null, then check that it equals global namespace of
	    // the master from the remote service
	    if ( ctxt.master != null && !ctxt.master.equals( m_master_name ) ) { 
		tmp_alla.rollback();
		throw new RepAPIException( 401,
					   new String[] { m_master_name,
					   ctxt.master }, null );
	    }

	    // making sure user id is the same as the offlineInstantiate
	    // caller
	    if ( !( ctxt.userName.equals( canonicalize( m_master_uid ) ) ) ) {
		// Error 402 when the file's user differs from the canonicalized master user id.
		tmp_alla.rollback();
		throw new RepAPIException( 402,
					   null, null );
	    }

	    // if url provided in context then save
	    if ( ctxt.url != null ) {

		// A URL in the context is stored into this master's REPAPI$ row along with its ssl flag.
		ResultSet masterRS = 
		    ResultSetFactory.createSingleRow( COLUMN1,
			new Object[] { m_master_name }, m_diffchset );

		ResultSet repapiRS =
		    tmp_alla.m_local.m_repapi_tab.fetch(new short[] { 1, 2, 3, 4 }, masterRS, 
							null, new RSTracker() );

		// Error 601 unless exactly one REPAPI$ row exists for the master.
		if ( repapiRS == null || repapiRS.numrows != 1 ) {
		    tmp_alla.rollback();
		    throw new RepAPIException( 601,
					       null, null );
		}

		// Column 2 takes the URL, column 3 the ssl flag byte.
		ResultSetFactory.updateSingleRow( repapiRS, 2, ctxt.url, m_diffchset );
		ResultSetFactory.updateSingleRow( repapiRS, 3, ctxt.ssl ?
						    	new byte[] {(byte)1} :
						      	new byte[] {(byte)0} );
		tmp_alla.m_local.m_repapi_tab.update( repapiRS );
	    }

	    // check charset differences
		
	    Boolean[] pdiff = { null };
	    // Offline, the charset difference is decided from the context's server charset rather than
	    // by the master.
	    s_chset = tmp_alla.m_local.m_fdsa.getChset(pdiff);

    	    // Forced on offline, so strings are always encoded for a possible charset difference.
    	    m_diffchset = true;

	    // No stored setting: differ exactly when the charsets differ. A stored setting must agree,
	    // otherwise error 103.
	    if ( pdiff[ 0 ] == null ) {
		if (s_chset == ctxt.serverCharSet) {
		    pdiff[0] = (new Boolean(false));
		} else {
                    pdiff[0] = (new Boolean(true));
		}
	    } else if ( pdiff[0].booleanValue() != (s_chset != ctxt.serverCharSet) ) {
		tmp_alla.rollback();
		throw new RepAPIException( 103,
					   null, new String[] { pdiff[0].toString(),
					 (new Boolean( s_chset == ctxt.serverCharSet )).toString() } );
            }

                    
	    // Passes the forced switch and the computed or stored difference to the store.
	    tmp_alla.m_local.m_fdsa.setChsetDiff( m_diffchset, pdiff[ 0 ] );


            // Thresholds come from the file, replacing the constructor values.
            m_refresh_threshold = ctxt.ResultSetThreshold;
            m_lob_threshold = ctxt.LOBThreshold;

            tmp_alla.m_local.m_fdsa.setThresholds( m_refresh_threshold,
                                                   m_lob_threshold );

            // Runs until readObject throws EOFException at the end of the file.
            for ( ;; ) {

		new RepAPITest( this ).executeEvent( 49 );

		if ( tmp_alla.m_abort_received || tmp_alla.m_fatal_error_received ) {
		    tmp_alla.notifyAndClear( null );
		    abortOrRemote( tmp_alla );
		}

		// Next object to replay.
		object = ois.readObject();

                // Groups are allowed only before any result set.
                if ( object instanceof RefreshGroup ) {

		    RefreshGroup rgobj = (RefreshGroup)object;

		    // Bit 1 of flg marks the last group of the instantiation.
		    if ( ( state == IDLE )) {
			if ( ( rgobj.flg & 1 ) > 0 ) {
			    state = INSTANTIATION_DONE;
			} else {
			    state = INSTANTIATING;
			}
		    } else if ( state == INSTANTIATING ) {
			if ( ( rgobj.flg & 1 ) > 0 ) {
			    state = INSTANTIATION_DONE;
			}
		    } else {
			tmp_alla.rollback();
			throw new RepAPIException( 604,
						   new String[] { inst_file }, null );
		    }

		    // -1 is passed as the request number for the offline replay.
		    tmp_alla.instantiate_req( rgobj, -1 );
                    
                } else if ( object instanceof GroupResultSet ) {

		    // Result sets are allowed only after instantiation is done.
		    GroupResultSet grsobj = (GroupResultSet)object;

		    // Bit 1 marks the last result set.
		    if ( state == INSTANTIATION_DONE ) {
			if ( ( grsobj.flg & 1 ) > 0 ) {
			    state = DONE;
			} else {
			    state = REFRESHING;
			}
		    } else if ( state == REFRESHING ) {
			if ( ( grsobj.flg & 1 ) > 0 ) {
			    state = DONE;
			}
		    } else {
			tmp_alla.rollback();
			throw new RepAPIException( 604,
						   new String[] { inst_file }, null );
		    }

		    // Replays the result set through the handle.
		    tmp_alla.refresh_req( grsobj, -1 );

                } else if ( object instanceof byte[] ) {

		    // LOB data is allowed only while refreshing.
		    if ( state != REFRESHING ) {
			tmp_alla.rollback();
			throw new RepAPIException( 604,
						   new String[] { inst_file }, null );
		    }

		    // Replays a LOB chunk.
		    tmp_alla.send_lob_req( (byte[])object, -1 );
                } else {
		    tmp_alla.rollback();
		    throw new RepAPIException( 604,
					       new String[] { inst_file }, null );
		}
		// Drops the reference before the next read.
		object = null;
            }
        } catch ( EOFException e ) {
	    
	    // End of file before DONE means a truncated or malformed file, error 604.
	    if ( state != DONE ) {
		tmp_alla.rollback();
		throw new RepAPIException( 604,
					   new String[] { inst_file }, null );
	    }

            // close any active joinTable objects and remove refgroup association
    
	    tmp_alla.clearAccessMembers();

	    // The group stops referring to the replay's objects.
	    if ( tmp_alla.m_refgrp != null ) {
		tmp_alla.m_refgrp.setRepobj( null );
	    }

	    tmp_alla.m_refgrp = null;

	    tmp_alla.clearCompletionStatus();
	    tmp_alla.m_repapi = null;

            // The handle returns to the pool only after a complete replay.
            m_FDSs.push( tmp_alla );
    
	    for ( int i=0; i<m_FDSi.size(); i++ ) {
		AllA alla = (AllA)m_FDSi.elementAt( i );
	    }
	    
	    // Every pooled handle is unbound and detached from its group.
	    for ( int i=0; i<m_FDSs.size(); i++ ) {
		AllA alla = (AllA)m_FDSs.elementAt( i );
		alla.m_repapi = null;
		alla.m_refgrp = null;
	    }
        } catch ( RepAPIException rex ) {
            throw rex;
        } catch ( Throwable exc ) {
    
	    // Any other failure is rolled back and becomes 606.
	    if ( m_debug_switch ) { exc.printStackTrace(); }

	    // Undoes whatever the replay had written.
	    tmp_alla.rollback();
    
            throw new RepAPIException( 606, null,
					new String[] { exc.toString() } );
    
        }
    }


 //------------------------------------------------------------------
 // PUSH
 //------------------------------------------------------------------

    protected final boolean push(AllA alla) throws RepAPIException {

        // Pushes every queued transaction after the last pushed one to the master and commits
        // locally. The caller must have locked alla.m_refgrp. The push flag is held for the whole
        // operation, and every exit clears it. On success the handle returns to the pool and true
        // is returned; failures end in abortOrRemote.
        if ( m_debug_switch ) { System.out.println( "Push" ); }

	// Blocks until no other push is in progress.
	testSetPushLock();

	boolean result;
	result = false;

	// Marks the handle as doing a push only.
	alla.m_push_only = true;

	// first get min of unpushed transactions

	short[] pos2 = { 1 };
	// Reused as key for both fetches.
	ResultSet RepRS = null;
	RSTracker rst = new RSTracker();

	try {
	    // Key row for this master's REPAPI$ row.
	    RepRS = ResultSetFactory.createSingleRow( pos2, 
		    new Object[] { m_master_name }, m_diffchset );

	    // Column 4 holds the last pushed transaction id.
	    ResultSet Rep2RS = alla.m_local.m_repapi_tab.fetch( new short[] { 4 }, RepRS, null, rst );

	    // E.g. stored 41 gives m_notpushed 42; no row gives 0.
	    alla.m_notpushed = ( Rep2RS == null ) ? 0 : 
		( ResultSetFactory.getIntegerColumn( Rep2RS.buf, 0 ) + 1 );

	    // Range [m_notpushed, Integer.MAX_VALUE] selects every unpushed transaction.
	    int[] tranids = 
		new int[] { alla.m_notpushed, Integer.MAX_VALUE };

	    // get all unpushed transactions
	    RepRS = ResultSetFactory.createSingleRow( new short[] { 1, 1 },
					new Object[] { tranids },
					m_diffchset, 
					RepRS, RepRS.cold );

	    short[] tmpftch = new short[] { 1 };

	    new RepAPITest( this ).executeEvent( 50 );

	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		alla.m_refgrp.unlock();
		alla.notifyAndClear( null );
		clearPushLock();
		abortOrRemote( alla );
	    }

	    ResultSet repQRS = null;

	    // Only the last chunk is kept; its final entry is the highest id because the fetch is
	    // sorted by column 1.
	    do {
		// Passing tmpftch as sort order sorts by the transaction id.
		repQRS =
		    alla.m_local.m_repQ_tab.fetch( tmpftch, RepRS,
					   tmpftch, rst );
		new RepAPITest( this ).executeEvent( 51 );

		if (alla.m_abort_received || alla.m_fatal_error_received ) {
		    alla.m_refgrp.unlock();
		    alla.notifyAndClear( null );
		    clearPushLock();
		    abortOrRemote( alla );
		}
	    } while ( rst.m_RSmore );

	    // No rows: unlock, release the push flag and return the handle with nothing sent.
	    if ( repQRS == null ) { // nothing to push, return true
		alla.m_refgrp.unlock();
		alla.notifyAndClear( null );
		clearPushLock();

		alla.m_refgrp = null;

		alla.clearCompletionStatus();
		alla.m_repapi = null;

		m_FDSs.push( alla );

		return true;
	    }

	    // The chunk is a packed array of 4-byte ids.
	    ByteArrayInputStream bis = new ByteArrayInputStream( repQRS.buf );
	    DataInputStream dis = new DataInputStream( bis );

	    // E.g. a 12-byte buffer holding 42, 43, 45 skips 8 bytes and reads 45.
	    dis.skipBytes( repQRS.buf.length - 4 );
	    // Upper bound used by pushToMaster and to flag the final transaction.
	    alla.m_last_transaction = dis.readInt();

        } catch ( Throwable ioe ) {

            if ( ioe instanceof RepAPIException ) {
                throw (RepAPIException)ioe;
            }

	    if ( m_debug_switch ) { ioe.printStackTrace(); }

            ErrorResult err = new ErrorResult( new String[] {"C",
                                      RepAPIException.msg( 312,
                                      null, new String[] { ioe.getMessage() } )},
                                      0, 0, 0, (short)0, (byte)8 );

	    // Other failures become 312 and are reported to the master first.
	    alla.m_remote.error( err );
	    alla.m_refgrp.unlock();

	    alla.notifyAndClear( err );
	    clearPushLock();
	    abortOrRemote( alla );
	}

	// Push type 1 makes pushToMaster start a refresh on the master first.
	if ( pushToMaster(alla, (byte)1) ) {

            try {
		new RepAPITest( this ).executeEvent( 52 );
	        // Local commit runs only after the master acknowledged the push.
	        alla.m_local.m_fdsa.commit();
	    } catch ( Throwable ioe2 ) {
	        if ( m_debug_switch ) { ioe2.printStackTrace(); }

                ErrorResult err = new ErrorResult( new String[] {"C",
                                          RepAPIException.msg( 313,
                                          null, new String[] { ioe2.getMessage() } )},
                                          0, 0, 0, (short)0, (byte)8 );

	        alla.m_remote.error( err );
	        alla.m_refgrp.unlock();

	        alla.notifyAndClear( err );
		clearPushLock();
		abortOrRemote( alla );
	    }

	    // Success: release the group and push flag and return the handle.
	    alla.m_refgrp.unlock();
	    alla.notifyAndClear( null );
	    clearPushLock();

	    alla.m_refgrp = null;

	    alla.clearCompletionStatus();
	    alla.m_repapi = null;

	    m_FDSs.push( alla );

	    // Reached only after the commit succeeded.
	    result = true;
	} else {

            // pushToMaster returned false: reported as 311.
            ErrorResult err = new ErrorResult( new String[] {"C",
                                      RepAPIException.msg( 311,
                                      null, null )},
                                      0, 0, 0, (short)0, (byte)8 );

	    alla.m_refgrp.unlock();
	    alla.notifyAndClear( err );
	    clearPushLock();
	    abortOrRemote( alla );
	}

	// true on success.
	return result;
    }


 //------------------------------------------------------------------
 // PUSH LOBS
 //------------------------------------------------------------------
 // use result set in push_req(..)
    private final void pushLobs( AllA alla, 
			  	ResultSet Push2RS, int lseqno)
       throws IOException, RepAPIException
    {
        // Sends LOB data for each column as chunks from the LOB table. A LOBTracker records each
        // chunk's size, and the loop subtracts it from the remaining length until none remains.
        // Each chunk goes out with the next request number.
        if ( m_debug_switch ) { System.out.println( "pushLobs" ); }
        if ( m_debug_switch ) { System.out.println( "Result Set -" + Push2RS.toString() ); }

	// loop through columns that have lobs to be
	// fetched
	for ( int q=0; q < Push2RS.cold.lobflg.length; q++ ) {
	
	    // A new tracker per column.
	    LOBTracker lobt = new LOBTracker();

	    // get lob chunks and send to master
	    while ( alla.m_Local_lob_info.m_length[ q ] > 0 ) {

                // Chunks are looked up by transaction id, the row sequence lseqno and the column
                // number; the last argument is a flag byte 1 or 0.
                alla.m_remote.send_lob_req( alla.m_local.m_lob_tab.fetchLobChunk( 
                    Push2RS.tranid, lseqno,
                    alla.m_Local_lob_info.m_column_nums[ q ],
                    ( (alla.m_Local_lob_info.m_lob_flags[ q ] &= 4) == 0 ?
                      (byte)0 : 
                      (byte)1 ),
                    lobt),
                    ++alla.m_sentRequestNumber);

		// Loop ends when the remaining length reaches zero or below.
		alla.m_Local_lob_info.m_length[ q ] -= lobt.m_LOBchunksize;
	    }
	}
    }


 //------------------------------------------------------------------
 // PUSH TO MASTER
 //------------------------------------------------------------------
    protected final boolean pushToMaster(AllA alla, byte push_type) throws RepAPIException {

        // Sends every transaction in [m_notpushed, m_last_transaction] in id order, each followed
        // by any error transactions it produced. It then waits for the master's acknowledgement,
        // returning true when it arrives. Push type 1 first starts a refresh on the master.
        if ( m_debug_switch ) { System.out.println( "pushToMaster" ); }
        if ( m_debug_switch ) { System.out.println( "push_type - " + push_type ); }

	// Set true only after the acknowledgement.
	boolean result = false;

	AllA.LocalA loca = alla.m_local;

	new RepAPITest( this ).executeEvent( 53 );
            
	// Acts on an abort or error that arrived during the hook above.
	if ( alla.m_abort_received || alla.m_fatal_error_received ) {
	    alla.m_refgrp.unlock();
	    alla.notifyAndClear( null );
	    clearPushLock();
	    abortOrRemote( alla );
	}

	if ( push_type == (byte)1 ) {
	    // Starts a refresh of the handle's group on the master.
	    alla.m_remote.refresh_initiate( alla.m_refgrp.m_rgid, (byte)0, (short)2, 0 );
	}
		
	// Range key on column 1; the fetch returns column 1 sorted by column 1.
	short[] pos1 = { 1, 1 };
	short[] sort1 = { 1 };
	// Both bounds come from push.
	int[] tranids = new int[] { alla.m_notpushed, alla.m_last_transaction };
	short[] fetch1 = { 1 };
	RSTracker rst = new RSTracker();
	ResultSet PushRS = null;
	ResultSet RepQRS = null;
        
	try {
	    // Built without charset flag since it holds only ids.
	    RepQRS = 
		ResultSetFactory.createSingleRow( pos1, new Object[] { tranids } );

	    // Current id read from the queue chunk.
	    int tranid = 0;
	    // Previous id; 0 means none seen yet.
	    int ptranid = 0;

	    ByteArrayInputStream bis = null;
	    DataInputStream dis = null;

	    // temporary pushes
	    Stack pobj =
		new Stack();

	    // go through queue and get transactions
	    do {
	       // Abort and error are checked before every chunk fetch.
	       new RepAPITest( this ).executeEvent( 54 );

	       if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		   alla.m_refgrp.unlock();

		   alla.notifyAndClear( null );
		   clearPushLock();
		   abortOrRemote( alla );
	       }

	       // read in transactions from repQ
	       PushRS =
		   (ResultSet)pobj.push( alla.m_local.m_repQ_tab.fetch( fetch1, RepQRS, sort1, rst ) );

            } while ( rst.m_RSmore );

	    // there might not be any to put in stack
	    if ( PushRS == null ) {
		pobj = new Stack();
	    }

	    // this doesn't iterate at all if pobj is empty
	    while( pobj.size() > 0 ) {

		// Each chunk buffer is a packed list of 4-byte ids, one per queue row, so an id repeats
		// for every row of its transaction.
		byte[] tb = ((ResultSet)pobj.elementAt( 0 )).buf;

		// Number of ids in this chunk; e.g. 16 bytes give 4.
		int tbs = tb.length / 4;

		bis = new ByteArrayInputStream( tb );
	        dis = new DataInputStream( bis );

		for ( int l=0; l < tbs; l++ ) {

	    	    // Ids arrive in ascending order.
	    	    tranid = dis.readInt();

		    // Only the first occurrence is pushed; e.g. 42, 42, 43 sends 42 and 43 once each.
		    if ( ptranid==0 || tranid > ptranid ) {

			// push the transaction, then any error transactions
			pushTransaction( alla, tranid, 1024 );

			new RepAPITest( this ).executeEvent( 55 );

			if ( alla.m_abort_received || alla.m_fatal_error_received ) {
			    alla.m_refgrp.unlock();
			    alla.notifyAndClear( null );
			    clearPushLock();
			    abortOrRemote( alla );
			}

			if ( !alla.m_errt.empty() ) {
			    errorTransaction( alla );
			}
		    }
		    // ptranid carries across chunks so a transaction split over chunks is sent once.
		    ptranid = tranid;
		}

		// Chunks are consumed oldest first.
		pobj.removeElementAt( 0 );
	     }

	} catch ( Throwable ioe2 ) {

	    // RepAPIException passes through; abortOrRemote already cleaned up.
	    if ( ioe2 instanceof RepAPIException ) {
		throw (RepAPIException)ioe2;
	    }

            // Other failures become 311 with the group's RSN and are reported to the master.
            ErrorResult err = new ErrorResult( new String[] {"C",
                                      RepAPIException.msg( 311,
                                      null, new String[] { ioe2.getMessage() } )},
                                      0, 0, 0, (short)alla.m_refgrp.getRSN(), (byte)8 );

	    if ( m_debug_switch ) { ioe2.printStackTrace();
				    System.out.println( "DEFER_PUSH" );
				    System.out.println( "err - " + err.toString() ); }

	    // The master hears of the failure before local cleanup.
	    alla.m_remote.error( err );
	    alla.m_refgrp.unlock();

	    alla.notifyAndClear( err );

	    clearPushLock();
	    abortOrRemote( alla );
	}

	// ack from master service to signal end of push
	alla.waitTilPushDone();

        // Missing acknowledgement is handled by abortOrRemote, which throws.
        if ( !alla.m_ack_received ) {

            if ( alla.m_refgrp != null ) {
	        alla.m_refgrp.unlock();
	    }

	    alla.notifyAndClear( null );
	    clearPushLock();
	    abortOrRemote( alla );

	} else {
	    // Acknowledged push.
	    result = true;
	} 

	return result;

    }


 //------------------------------------------------------------------
 // PUSH TRANSACTION (PRIVATE),  trantype
 //------------------------------------------------------------------
    private final void pushTransaction( AllA alla, int tranid, int trantype )
	throws RepAPIException, IOException {

        // Sends one transaction as one or more push requests, one per fetched chunk. It reads the
        // transaction's record sequence numbers first so LOB chunks can be tied to the last row
        // sent. trantype is OR-ed into each result set's flags: 1024 for normal transactions, 2048
        // for error ones.
        if ( m_debug_switch ) { System.out.println( "pushTransaction" ); }
        if ( m_debug_switch ) { System.out.println( "tranid - " + tranid ); }
        if ( m_debug_switch ) { System.out.println( "trantype - " + trantype ); }

	// True while a transaction spans several messages.
	boolean multimsg = false;

	// Running count of rows sent for this transaction.
	int numrows = 0;

	// A single-slot GroupResultSet; each chunk replaces slot 0 before sending.
	GroupResultSet grs =
	    new GroupResultSet( alla.m_refgrp.m_rgid, (short)1,
				(short)0, (short)0, new ResultSet[ 1 ] );	

        // Buffers of record sequence numbers, in fetch order.
        Stack bobj = new Stack();

	ResultSet Push2RS = null;
	ResultSet temprs = null;
	byte[] tempbuf = null;
	RSTracker rst = new RSTracker();

	new RepAPITest( this ).executeEvent( 56 );

	if ( alla.m_abort_received || alla.m_fatal_error_received ) {
	    alla.m_refgrp.unlock();
	    alla.notifyAndClear( null );
	    clearPushLock();
	    abortOrRemote( alla );
	}

	// Column 2 holds the record sequence; it is also the sort column.
	short[] fetchseq = { 2 };
	// Row data columns sent to the master.
	short[] fetch2 = { 3, 4, 5, 7 };

	// select recseq from repQ
	ResultSet RepQ2RS =
	    ResultSetFactory.createSingleRow( new short[] { 1 }, new Object[] { new int[] { tranid } } );

	// Last record sequence of the rows sent, used to look up LOB chunks.
	int lseqno = 0;

	// Collects all record sequence numbers for the transaction, sorted.
	do {
	    // this gets all the recseq numbers in table repQ for thr current tranid
	    temprs =
		alla.m_local.m_repQ_tab.fetch( fetchseq, RepQ2RS, fetchseq, rst );
            // build vector of bytebuffers
            // buf has uncompressed result from fetch above

	    
	    tempbuf = (byte[])bobj.push( temprs.buf );
	}
	while ( rst.m_RSmore );


	// get recs in for current transaction in repQ
	do {                    // while repQ result sets
	    
	    // Next chunk of the transaction's rows, in record-sequence order.
	    Push2RS =
		alla.m_local.m_repQ_tab.fetch( fetch2, RepQ2RS, fetchseq, rst );

	    // Cumulative across chunks, so it locates the last row sent so far.
	    numrows += Push2RS.numrows;

	    // The fetched set carries the real transaction id for the master.
	    Push2RS.tranid = tranid; // this is the actual transaction id
	    // Marks normal or error transaction.
	    Push2RS.flags |= trantype;
                    
	    // more messages follow for this transaction
	    if ( rst.m_RSmore ) {
		// 0x10: more messages follow for this transaction.
		Push2RS.flags |= 0x10;
		multimsg = true;
	    } else {

		// if more than one message for transaction
		if ( multimsg) { Push2RS.flags |= 0x10; }
                        
		// last transaction/message
		Push2RS.flags |= 0x20;
		// 0x20 marks the final message; 0x10 stays set when earlier messages were sent.
		multimsg = false;

		// if transaction is the last one (note: different from last message)
		if ( tranid == alla.m_last_transaction ) {
		    // The last message of the last transaction marks the end of the push.
		    grs.flg |= 1;
		}
	    }

            // if result set has to do with lobs
            int tbssum = 0;
            
	    if ( rst.m_lob_columns ) {
 		fillPushLobinfo( alla, Push2RS );
	    }
                
	    // Slot 0 now carries this chunk.
	    grs.rsltsets[ 0 ] = Push2RS;
		    
	    new RepAPITest( this ).executeEvent( 57 );

	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
                alla.m_refgrp.unlock();
        	alla.notifyAndClear( null );
        	clearPushLock();
        	abortOrRemote( alla );
            }
                    
	    // Request numbers increase by one per request on this handle.
	    alla.m_remote.push_req( grs, ++alla.m_sentRequestNumber );

	    // push all lobs associated with transactions
	    if ( rst.m_lob_columns ) {
                
		// Scans the sequence buffers for the one holding the numrows-th sequence overall.
		for ( int i = 0; i < bobj.size(); i++ ) {

		// Chunk of packed 4-byte sequence numbers.
		byte[] tb = (byte[])bobj.elementAt( i );
		    // tbssum counts sequences seen so far in this scan.
		    int tbs = tb.length / 4;
		    tbssum += tbs;

		    // if we are on buffer with last of recseq numbers for current transaction
		    if ( tbssum >= numrows )
		    {

			// Found the buffer reaching numrows.
			ByteArrayInputStream bis = new ByteArrayInputStream( tb );
			DataInputStream dis = new DataInputStream( bis );

			// E.g. buffers of 3 and 4 sequences with numrows 5: tbssum becomes 7, bufpos = 4 - 2 =
			// 2, so one entry is skipped and the second is read, the fifth overall.
			int bufpos = tbs - ( tbssum - numrows );
			    
			// Entries before the target are skipped in 4-byte steps.
			int skiprows = bufpos - 1;
			if ( skiprows > 0 ) { 
			    dis.skipBytes( 4 * skiprows );
			}
			    
			// read until we get the last recseq
			lseqno = dis.readInt();
		    }
		}

		// push lobs
		pushLobs( alla, Push2RS, lseqno );
	    }

        } while ( rst.m_RSmore ); // end of while for repQ
    
	// All chunks of the transaction have been sent.
	return;
    }


 //------------------------------------------------------------------
 // SET CLIENT THRESHOLDS
 //------------------------------------------------------------------

    private final void setClientThresholds( int rthresh, int lthresh )
	throws RepAPIException {

	// Only the borrowed handle's store receives the new thresholds.
	AllA tmp_alla = getAccess();

	if ( tmp_alla == null ) {
	    throw new RepAPIException( 101, null, null );
	}

	// Fields are updated for later set_context calls.
	m_refresh_threshold = rthresh;
	m_lob_threshold = lthresh;

	// Applied to the borrowed store.
	tmp_alla.m_local.m_fdsa.setThresholds( rthresh, lthresh );

	tmp_alla.m_repapi = null;

	// Returned to the pool after the update.
	tmp_alla = (AllA)m_FDSs.push( tmp_alla );
    }



 //------------------------------------------------------------------
 // SET DEBUG
 //------------------------------------------------------------------

    public final void setDebug( boolean flag )
    {
	// now get set debug on all the FDSAccess objects
        for ( int i=0; i < m_FDSs.size(); i++ ) {
            ((AllA)m_FDSs.elementAt( i )).m_local.m_fdsa.setDebug( flag );
        }
	// Only stores currently in the pool are switched; busy handles keep their setting.
	m_debug_switch = flag;
    }


 //------------------------------------------------------------------
 // SHOW AVAILABLE GROUPS
 //------------------------------------------------------------------

    public final String[] showAvailableGroups()
	throws RepAPIException {

	// Error 506 naming the master when not connected.
	if ( !m_is_connected ) {
	    throw new RepAPIException( 506,
				       new String[] { m_master_name }, null );
        }

	// Holder the master fills with group names.
	string_bufHolder tmpbuf = new string_bufHolder();

	AllA alla = getAccess();

	if ( alla == null ) {
	    throw new RepAPIException( 101, null, null );
	}

	// Asks the master for its available groups.
	alla.m_remote.list_groups( tmpbuf );

	alla.m_repapi = null;

	alla = (AllA)m_FDSs.push( alla );

	// Whatever the master put in the holder, returned as is.
	return tmpbuf.value;
    }


 //------------------------------------------------------------------
 // SHOW LOCAL GROUPS(Overloaded)
 //------------------------------------------------------------------

    public final String[] showLocalGroups() throws RepAPIException 
    {

	// Lists every group name in REPAPI REFGROUP$ across all masters, or null when the table is
	// empty.
	AllA alla = getAccess();
	if ( alla == null ) {
            throw new RepAPIException( 101, null, null );
	}

	AllA.LocalA loca = alla.m_local;

	// get the group names from metadata table
        RSTracker rst = new RSTracker();
	// Last chunk fetched; null means the table is empty.
	ResultSet RefRS = null;

	String[] return_strings = null;

	try {
	    
	    // Acts on an abort or error that arrived during the hook above.
	    new RepAPITest( this ).executeEvent( 58 );
	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		abortOrRemote( alla );
	    }

	    // Holds every chunk.
	    Stack tmpstack = new Stack();

	    do {
		// A null key fetches every row; MRG gives both the columns and the sort order.
		RefRS = (ResultSet)tmpstack.push( loca.m_refgrp_tab.fetch( MRG, null, MRG, rst ));

	    }
	    while ( rst.m_RSmore );

            // table may exist but be empty in metadata repository
	    loca.m_fdsa.commit();

	    // Empty table: return the handle and null.
	    if ( RefRS == null ) {

		alla.m_repapi = null;
		m_FDSs.push( alla );
		return null;
	    }

	    // Flattened list of names in fetch order.
	    Stack tmpstack2 = new Stack();

	    Object tmpobject = null;

	    // Each chunk's values lie back to back; one length per row and column.
	    while ( !tmpstack.empty() ) {

		RefRS = (ResultSet)tmpstack.elementAt( 0 );

		// E.g. 2 rows and 1 column give 2 lengths.
		int[] colLengths =
		    ResultSetFactory.decodeLengths( RefRS, RefRS.numrows * RefRS.cold.pos.length );

		int offset = 0;

		for ( int i = 0; i < colLengths.length; i++ ) {
		    tmpobject = tmpstack2.push(
			ResultSetFactory.getStringColumn( RefRS.buf, offset, 
					  colLengths[ i ], m_diffchset ) );
		    offset += colLengths[ i ];
		}

	        tmpstack.removeElementAt( 0 );
	    }

	    // Copies the collected names into the result array.
	    return_strings = new String[ tmpstack2.size() ];

	    for ( int i = 0; i < return_strings.length; i++ ) {
		return_strings[ i ] = (String)tmpstack2.elementAt( i );
	    }

	}
	catch ( Throwable ioe ) {
	    if ( m_debug_switch ) { ioe.printStackTrace(); }

	    // Any failure is rolled back and becomes 505.
	    alla.rollback();
	    throw new RepAPIException( 505, null, null );
	}

	alla.m_repapi = null;

	m_FDSs.push( alla );

	return return_strings;
    }


    /**
     * Like showLocalGroups but keyed on this master in REFGROUP_MASTER_COLUMN and fetching RG
     * columns; errors become 504 naming the master.
     */
    public final String[] showLocalGroupsForMaster() throws RepAPIException {

	// Error 101 when the pool is empty.
	AllA alla = getAccess();
	if ( alla == null ) {
            throw new RepAPIException( 101, null, null );
	}

	AllA.LocalA loca = alla.m_local;

	String[] return_strings = null;

	try {

	    // get where master equals m_master_name
	    ResultSet RefRS = ResultSetFactory.createSingleRow( REFGROUP_MASTER_COLUMN,
		    new Object[] { m_master_name }, m_diffchset );

	    ResultSet tempRS = null;

	    // Tracks whether more chunks remain.
	    RSTracker rst = new RSTracker();

	    new RepAPITest( this ).executeEvent( 59 );
	    if ( alla.m_abort_received || alla.m_fatal_error_received ) {
		abortOrRemote( alla );
	    }

	    Stack tmpstack = new Stack();

	    // Collects every chunk for this master.
	    do {
		// Unsorted fetch of the RG columns for this master.
		tempRS = (ResultSet)tmpstack.push( loca.m_refgrp_tab.fetch( RG, RefRS, null, rst ) );
	    }
	    while ( rst.m_RSmore );

	    // table may exist but be empty in metadata repository
	    loca.m_fdsa.commit();

	    // No groups for this master: return the handle and null.
	    if ( tempRS == null ) {
		alla.m_repapi = null;
		m_FDSs.push( alla );
		return null;
	    }

	    Stack tmpstack2 = new Stack();

	    Object tmpobject = null;

	    while ( !tmpstack.empty() ) {

		RefRS = (ResultSet)tmpstack.elementAt( 0 );

		// Values lie back to back in each chunk.
		int[] colLengths =
		    ResultSetFactory.decodeLengths( RefRS, RefRS.numrows * RefRS.cold.pos.length );

		int offset = 0;

		for ( int i = 0; i < colLengths.length; i++ ) {
		    tmpobject = tmpstack2.push(
		        ResultSetFactory.getStringColumn( RefRS.buf, offset,
					  colLengths[ i ], m_diffchset ) );
		    offset += colLengths[ i ];
		}

	        tmpstack.removeElementAt( 0 );
	    }

	    return_strings = new String[ tmpstack2.size() ];

	    for ( int i = 0; i < return_strings.length; i++ ) {
		return_strings[ i ] = (String)tmpstack2.elementAt( i );
	    }

	} catch ( Throwable ioe ) {

	    if ( m_debug_switch ) { ioe.printStackTrace(); }

	    // Any failure is rolled back and becomes 504.
	    alla.rollback();

            // Carries the master name and the failure message.
            throw new RepAPIException( 504,
                                       new String[] { m_master_name },
                                       new String[] { ioe.getMessage() } );
	}

	alla.m_repapi = null;

	m_FDSs.push( alla );

	return return_strings;
    }

 //------------------------------------------------------------------
 // STORE SITE ID
 //------------------------------------------------------------------

    private final void store_site_id( int new_site_id, FDSObject site_table ) 
      throws IOException {

        // Replaces the -1 placeholder with the id the master assigned.
        m_site_id = new_site_id;

        // Full row keyed by master; the site name stays the same.
        ResultSet site_row = ResultSetFactory.createSingleRow( new short[] { 1, 2, 3 },
            new Object[] { m_master_name, m_site_name, new int[] { m_site_id } } );

        // Overwrites the placeholder inserted by getSiteIdandName.
        site_table.update( site_row );
    }


 //------------------------------------------------------------------
 // TEST AND SET PUSH LOCK
 //------------------------------------------------------------------

    protected final synchronized void testSetPushLock() {

        // Waits in 10-second slices and re-checks the flag; interrupts are ignored so the loop
        // only ends when the flag is clear.
        while ( m_push_lock ) {
	    try {
		// clearPushLock's notifyAll ends the wait early.
		wait( 10000 );
	    } catch ( InterruptedException e ) {
	    }
        }
        // Set while still holding the object lock, so only one waiter claims it.
        m_push_lock = true;
    }


    /**
     * Listener that answers probes from other processes until close sets m_close_run.
     */
    static class SocketThread extends Thread {

        /**
         * Instance whose socket and flag are watched.
         */
        private final RepAPIBase owner;

        /**
         * Started once by the constructor after the session row is committed.
         */
        SocketThread( RepAPIBase owner ) {
            this.owner = owner;
        }

        /**
         * Each accepted connection is answered with the master name; close's own wake-up
         * connection lets the loop see m_close_run and close the socket.
         */
        public void run () {

            Socket socket = null;

            try {
	        // The volatile flag is read before each accept.
	        while( !owner.m_close_run ) {

		    // Blocks until a probe or close's wake-up connection arrives.
		    socket = owner.m_serversocket.accept();

		    PrintWriter out = new PrintWriter( socket.getOutputStream() );
		    // Answers with the master name.
		    out.println( owner.m_master_name );
	        }

	        // Closed once the loop ends; any IOException ends the thread silently.
	        owner.m_serversocket.close();
            } 
	    catch ( IOException e ) {
            }

        }

    }

}
