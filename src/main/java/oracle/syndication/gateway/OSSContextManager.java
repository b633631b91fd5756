/*
 * Maps subscription, scheduler and content-provider requests onto procedures and functions of the
 * stored PL/SQL package named in ms_szOSSPackageName. Each public method takes a new connection
 * from the inherited getNewConnection, prepares a BEGIN...END block for one package call, binds
 * its arguments, executes it, reads any OUT value or returned cursor, and closes cursor, statement
 * and connection in finally. Package error numbers read from SQLException.getErrorCode() are
 * turned into OSSException status codes, and other database failures become 500. One shared
 * instance is built by createOSSContextManager and handed out by getOSSContextManager, which
 * returns null until the first has run. Offers are stored as XML in a CLOB: addSubscription prints
 * an XMLDocument into it, and getSubscriptionById parses it back through a SAX parser and offer
 * builder kept in fields.
 */
package oracle.syndication.gateway;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.ds.gateway.DSGatewayContextConstants;
import oracle.ds.gateway.DSGatewayContextManager;
import oracle.ds.gateway.DSGatewayContextManagerConstants;
import oracle.ds.gateway.DSGatewayException;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.CLOB;
import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.ICEInternalOfferBuilder;
import oracle.syndication.ice.payload.ICESubscriptionHelper;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_offer_internal;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_subscription_internal;
import oracle.syndication.server.servlet.OSS;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParser;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Implements the three constant interfaces so their constants can be used unqualified; the
 * constructor is protected, so outside callers obtain the instance through
 * createOSSContextManager.
 */
public class OSSContextManager extends DSGatewayContextManager implements
		DSGatewayContextManagerConstants, DSGatewayContextConstants,
		ICEStatusCode {

	/**
	 * Prepended to every call string built below, so reassigning this public, non-final field
	 * redirects every later call to another package.
	 */
	public static String ms_szOSSPackageName = "DS_GATEWAY_OSS";

	/**
	 * Holds the single instance; stays null until createOSSContextManager is first called.
	 */
	private static OSSContextManager ms_ossMgr = null;

	// Oracle DB error code
	private static int SQL_DATA_NOT_FOUND = 1403;
	/**
	 * These numbers are compared with SQLException.getErrorCode(), which reports the positive
	 * number, so an error raised as -20603 in the package arrives here as 20603.
	 */
	private static int OSS_SUBSCRIBER_NOT_FOUND = 20601;
	private static int OSS_SUBSCRIPTION_EXISTS = 20603;
	private static int OSS_SUBSCRIPTION_EXPIRED = 20613;
	private static int OSS_SUBSCRIPTION_NOT_FOUND = 20605;
	private static int OSS_FAILED_NOTIFY_UPDATE = 20611;
	private static int OSS_CPA_NOT_FOUND = 20609;

	/**
	 * Created on the first getIceOfferFromCLOB call and reused afterwards through reInit; only
	 * touched inside that synchronized method.
	 */
	private ICEInternalOfferBuilder m_iofrBuilder;
	/**
	 * Created together with the builder and handed to it, so the two are always either both null
	 * or both set.
	 */
	private Parser m_parser;

	/**
	 * The properties go straight to the superclass; main shows the GWCTX_* keys it supplies for
	 * the database URL, user, password and pool size.
	 */
	protected OSSContextManager(Properties properties)
			throws DSGatewayException {
		super(properties);
	}

	/**
	 * Binds the OSS servlet URL as parameter 1 and the nine arguments as parameters 2 to 10 in
	 * declaration order, executes startNotifying and commits. A package error equal to
	 * OSS_FAILED_NOTIFY_UPDATE becomes 710 and any other SQL error becomes 500, after the stack
	 * trace is printed.
	 */
	public void addScheduler(String nameOfCPA, String notifyUrl, int cycle,
			int maxRun, int intervalInSeconds, int tolerance, int numOffset,
			int offset, int secTimeout) throws OSSException {
		// Read at call time from a static field, so it must be set before this method runs;
		// testAddScheduler assigns it first.
		String wkld = OSS.ms_szOSSUrl; // URL of the OSS servlet

		String sCallSQL = "BEGIN " + ms_szOSSPackageName
				+ ".startNotifying( ?,?,?,?,?,?,?,?,?,? ); " + "END;";

		Connection dbConn = null;
		OracleCallableStatement ocst = null;

		System.err.println("DEBUG Query : " + sCallSQL);

		try {
			dbConn = getNewConnection();
			// The cast requires the connection to come from the Oracle JDBC driver, since the
			// Oracle statement classes are used throughout.
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.setString(1, wkld);
			ocst.setString(2, nameOfCPA);
			ocst.setString(3, notifyUrl);
			ocst.setInt(4, cycle);
			ocst.setInt(5, maxRun);
			ocst.setInt(6, intervalInSeconds);
			ocst.setInt(7, tolerance);
			ocst.setInt(8, numOffset);
			ocst.setInt(9, offset);
			ocst.setInt(10, secTimeout);

			ocst.execute();
			// The commit follows execute, so a failing call leaves nothing committed by this
			// method.
			dbConn.commit();

		} catch (SQLException sqlExp) {
			sqlExp.printStackTrace();
			if (sqlExp.getErrorCode() == OSS_FAILED_NOTIFY_UPDATE) {
				throw new OSSException(710);
			} else {
				throw new OSSException(500);
			}

		} finally {
			// A close failure here throws a new OSSException 500, which replaces any exception
			// already leaving the try block.
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}
	}

	/**
	 * Adds the subscription row and writes the serialized offer into the CLOB the package function
	 * returns, committing both together; the returned long is whatever uploadToCLOB reports for
	 * the upload.
	 */
	public long addSubscription(String theSubscriberId,
			String theSubscriptionId, String theCurrentState, String exprDate,
			String exprPrio, int quantityRemn, Ice_offer offerCreated)
			throws OSSException {

		// The first placeholder receives the function result, and the six that follow carry the
		// inputs bound as parameters 2 to 7.
		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".addSubscription( ?,?,?,?,?,? ); " + "END;";
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		try {

			// Converted before a connection is taken, so a bad date fails with nothing to close.
			Date expDate = convertISOToSqlDate(exprDate);
			dbConn = getNewConnection();
			// We intentionally commit after the CLOB is updated
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			// Parameter 1 is the function result, a CLOB, so the call returns
			// the CLOB locator of the row just added, and the offer is written through it before
			// anything is committed.
			ocst.registerOutParameter(1, java.sql.Types.CLOB); // CLOB
			ocst.setString(2, theSubscriberId);
			ocst.setString(3, theSubscriptionId);
			ocst.setString(4, theCurrentState);
			ocst.setDate(5, expDate);
			ocst.setString(6, exprPrio);
			ocst.setInt(7, quantityRemn);
			ocst.execute();

			// As we just add the subscription, one CLOB column should be added
			// for this row
			CLOB offerClob = ocst.getCLOB(1);
			// When this 701 is thrown, the finally block rolls back, so the row the call just
			// added is not kept.
			if (offerClob == null) // should not be null
				throw new OSSException(701);

			// after the CLOB set, upload Offer document
			long iLen = uploadToCLOB(
					getReaderForXMLDocument(offerCreated.getOfferDocument()),
					offerClob);

			// commit all together
			dbConn.commit();

			// all data are uploaded, including CLOB
			return iLen;

		} catch (SQLException sqlExp) {
			// A SQLException whose code is OSS_SUBSCRIPTION_EXISTS becomes 702; any other becomes
			// 500 without the SQL cause attached.
			if (sqlExp.getErrorCode() == OSS_SUBSCRIPTION_EXISTS) {
				throw new OSSException(702);
			}
			throw new OSSException(500);
		} catch (DSGatewayException dsExp) {
			// A DSGatewayException raised inside the try block is wrapped as 500 with the original
			// exception kept as its cause.
			throw new OSSException(500, dsExp);
		} finally {
			// The statement is closed first, then the connection is rolled back and closed; the
			// inner finally closes the connection even when the rollback fails.
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					// Undoes the row added before a failed upload; a no-op after the commit.
					try {
						dbConn.rollback();
					} finally {
						dbConn.close();
					}
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}

	}

	// Convert the given string object to a SQL date
	private java.sql.Date convertISOToSqlDate(String isoDate)
			throws OSSException {
		// ISODatetime supplies the year, month and day fields; any time of day it holds is not
		// carried into the result.
		ISODatetime isoDatetime = ISODatetime.parseDatetime(isoDate);
		Calendar utilCalendar = Calendar.getInstance();
		// Calendar.getInstance() starts at the current moment in the default time zone, and
		// set(year, month, day) leaves hour, minute, second and millisecond untouched, so the
		// result carries the current time of day. Calendar counts months from zero (0 is January),
		// so the month of ISODate, counted from one, is passed less one.
		utilCalendar.set(isoDatetime.getYears(), isoDatetime.getMonth() - 1,
				isoDatetime.getDays());
		// For a month of 3 from ISODatetime, set receives 2, which Calendar reads as March;
		// getTime().getTime() then yields epoch milliseconds for that day at the current time of
		// day, and those milliseconds build the SQL date.
		long millisec = utilCalendar.getTime().getTime();
		return new Date(millisec);
	}

	/** * this method returns one instance of the * OSSContextManager. */
	public static OSSContextManager createOSSContextManager(Properties props)
			throws DSGatewayException {

		// Later calls ignore their properties argument and return the instance built by the first
		// call.
		if (ms_ossMgr == null)
			ms_ossMgr = new OSSContextManager(props);

		return ms_ossMgr;
	}

	/**
	 * Reads only the first row of the cursor returned by getCPProfile and returns its four columns
	 * under fixed property keys. Both an empty cursor and the package error OSS_CPA_NOT_FOUND end
	 * in 704.
	 */
	public Properties getAdaptorProperty(String theIceContentProviderName)
			throws OSSException {

		Properties props = new Properties();

		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".getCPProfile( ? ); " + "END;";
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		ResultSet rs = null;
		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			// The result is a cursor, because the function returns a ref cursor
			// that is read back through getCursor.
			ocst.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR); // cursor
			ocst.setString(2, theIceContentProviderName);

			ocst.execute();
			rs = ocst.getCursor(1);
			// This OSSException is not a SQLException, so it passes the catch below unchanged
			// while finally still closes the cursor, statement and connection.
			if (rs.next() == false) {
				throw new OSSException(704);
			}
			String szCPAName = rs.getString(1);

			String szCPAClassName = rs.getString(2);

			String szCPASidPrefix = rs.getString(3);

			String szCPAContextId = rs.getString(4);

			// hand the profile back to the caller as a property bag
			props.put("CPA_DS_DESCRIPTION", szCPAName);
			// Column order and key order differ: column 1 is stored as CPA_DS_DESCRIPTION, 2 as
			// CPA_CLASS_NAME, 3 as CPA_DS_SID_PREFIX and 4 as CPA_DS_CONTEXT_ID. Properties
			// rejects null values, so a null column throws NullPointerException, which is not
			// turned into an OSSException.
			props.put("CPA_DS_SID_PREFIX", szCPASidPrefix);
			props.put("CPA_CLASS_NAME", szCPAClassName);
			props.put("CPA_DS_CONTEXT_ID", szCPAContextId);

			return props;

		} catch (SQLException sqlExp) {
			if (sqlExp.getErrorCode() == OSS_CPA_NOT_FOUND)
				throw new OSSException(704);
			throw new OSSException(500, sqlExp);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}

	}

	/**
	 * Returns column 1 of every row of the cursor from getCPListById, in cursor order; an empty
	 * cursor gives 713 instead of an empty list, and every SQL error gives 500.
	 */
	public List getContentProviderList(String theSubscriberId)
			throws OSSException {

		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".getCPListById( ? ); END;";
		List l = new ArrayList();
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		ResultSet rs = null;

		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR); // cursor
			ocst.setString(2, theSubscriberId);

			ocst.execute();

			rs = ocst.getCursor(1);
			if (rs.next() == false) {
				throw new OSSException(713);
			}
			// A do-while is used because the rs.next() test above already moved onto the first
			// row; a plain while loop would skip it.
			do {
				l.add(rs.getString(1));
			} while (rs.next());
			return l;

		} catch (SQLException sqlExp) {
			throw new OSSException(500, sqlExp);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}
	}

	/**
	 * Returns the VARCHAR result of the package function getCurrentState for the given
	 * subscription id.
	 */
	public String getCurrentState(String theSubscriptionId)
			throws OSSException {
		String sCurrentState = null;
		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".getCurrentState( ? ); " + "END;";
		Connection dbConn = null;
		OracleCallableStatement ocst = null;

		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			// The package signals an unknown subscription with error
			// 1403, which maps to 406. A null state from the function is returned as null.
			ocst.registerOutParameter(1, java.sql.Types.VARCHAR); // VARCHAR
			ocst.setString(2, theSubscriptionId);

			ocst.execute();

			sCurrentState = ocst.getString(1);
			return sCurrentState;

		} catch (SQLException sqlExp) {
			if (sqlExp.getErrorCode() == SQL_DATA_NOT_FOUND) {
				throw new OSSException(406);
			}
			throw new OSSException(500, sqlExp);
		} finally {
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}
	}

	/**
	 * Parses the offer XML held in the CLOB into an Ice_offer_internal. The method is synchronized
	 * because every call shares one parser and one builder held in fields. The first call creates
	 * them with version 2.0F and no payload, and later calls reset the builder with reInit. The
	 * builder receives the SAX events and then yields the single parsed offer.
	 */
	private synchronized Ice_offer_internal getIceOfferFromCLOB(CLOB theClob)
			throws OSSException {

		Reader clobInput;
		InputSource is;
		try {

			if (m_iofrBuilder == null) {
				m_parser = new SAXParser();
				m_iofrBuilder = new ICEInternalOfferBuilder();
				m_iofrBuilder.init(2.0F,
						null, // no payload
						m_parser);
			} else {
				m_iofrBuilder.reInit(m_parser);
			}
			// The CLOB is read as a character stream.
			clobInput = theClob.getCharacterStream();

			is = new InputSource(clobInput);

			// The handler is set again on each call, after init or reInit, so the builder is reset
			// before it receives the events of the next parse.
			m_parser.setDocumentHandler(m_iofrBuilder);
			m_parser.parse(is);

		} catch (SQLException sqlExp) {
			throw new OSSException(500, sqlExp);
		} catch (SAXException exp) {
			// SAX wraps other exceptions inside SAXException; getException returns that inner
			// exception, and null for a plain parse error, so the 500 may carry no cause.
			throw new OSSException(500, exp.getException());
		} catch (IOException exp) {
			throw new OSSException(500, exp);
		}

		// builder parses and keeps result as the internal offer
		return m_iofrBuilder.getSingleOfferInternal();

	}

	/**
	 * Returns null until createOSSContextManager has been called at least once.
	 */
	public static OSSContextManager getOSSContextManager() {

		return ms_ossMgr;
	}

	/**
	 * Prints the whole document into a String and wraps it in a StringReader, so the full offer is
	 * held in memory while it is uploaded; an IOException from printing becomes 701.
	 */
	private Reader getReaderForXMLDocument(XMLDocument xmld) throws OSSException {
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			xmld.print(pw);
			pw.flush();
			String sOffer = sw.toString(); // all print as String
			return new StringReader(sOffer);
		} catch (IOException exp) {
			throw new OSSException(701);
		}
	}

	/**
	 * Returns column 1 of every row from getSubscriberIds; unlike getContentProviderList and
	 * getSubscriptionIds, an empty cursor yields an empty list rather than an exception.
	 */
	public List getSubscriberIdByOfferId(String szOfferId) throws OSSException {

		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".getSubscriberIds( ? ); " + "END;";
		List l = new ArrayList();
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		ResultSet rs = null;

		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR); // cursor
			ocst.setString(2, szOfferId);

			ocst.execute();

			rs = ocst.getCursor(1);
			while (rs.next())
				l.add(rs.getString(1));
			return l;

		} catch (SQLException sqlExp) {
			throw new OSSException(500, sqlExp);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}
	}

	/**
	 * Calls getSubscription with the id as input and a cursor and a CLOB as outputs. The first
	 * cursor row fills state, expiration date, expiration priority and remaining quantity,
	 * skipping null or negative values, and the CLOB is parsed into the offer. No row or error
	 * 1403 gives 406, OSS_SUBSCRIPTION_EXPIRED gives 714, a null CLOB and other SQL errors give
	 * 500.
	 */
	public Ice_subscription_internal getSubscriptionById(
			String theSubscriptionId) throws OSSException {

		Ice_subscription_internal iSub = new Ice_subscription_internal();

		String sCallSQL = "BEGIN " + ms_szOSSPackageName
				+ ".getSubscription( ?, ?, ? ); " + "END;";
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		ResultSet rs = null;
		CLOB offerClob = null;

		try {
			dbConn = getNewConnection();
			// The CLOB is parsed inside this block, before finally closes the connection, since a
			// LOB locator is read through its open connection.
			synchronized (dbConn) {
				ocst = (OracleCallableStatement) dbConn.prepareCall(sCallSQL);
				ocst.setString(1, theSubscriptionId);
				ocst.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR); // cursor
				ocst.registerOutParameter(3, java.sql.Types.CLOB); // CLOB
				ocst.execute();

				Ice_offer_internal offerInternalystem = null;

				rs = ocst.getCursor(2);
				// Both OUT values are fetched before the row check, so an empty cursor still
				// throws 406 before the CLOB is used.
				offerClob = ocst.getCLOB(3);
				if (rs.next() == false) {
					throw new OSSException(406);
				}

				// set up subscription Id
				rs.getString(1);
				iSub.setSubscription_id(theSubscriptionId);

				// current_state
				String currState = rs.getString(2);
				if (currState != null)
					iSub.setCurrent_state(currState);

				// expiration date
				java.sql.Date expDate = rs.getDate(3);
				// java.sql.Date.toString gives the yyyy-mm-dd form, so a stored day becomes a
				// ten-character string such as 2000-01-31.
				String sDate = (expDate == null) ? null : expDate.toString();
				if (sDate != null)
					iSub.setExpiration_date(sDate);

				// expiration priority
				String expPri = rs.getString(4);
				if (expPri != null)
					iSub.setExpiration_priority(expPri);

				// qrem
				int iQrem = rs.getInt(5);
				// ResultSet.getInt returns 0 for SQL NULL, so a NULL quantity is stored as 0,
				// while a negative value leaves the quantity unset.
				if (iQrem >= 0)
					iSub.setQuantity_remaining(iQrem);

				if (offerClob == null) {
					// offer can not be null
					throw new OSSException(500);
				} else {
					System.err
							.println("Entering getIceOfferFromCLOB... "
									+ offerClob);
					// offer is valid and we have a CLOB here.
					offerInternalystem = getIceOfferFromCLOB(offerClob);
					System.err.println("From CLOB, get Ice_offer_internal "
							+ offerInternalystem);
					// set into subscription
					iSub.setOffer(offerInternalystem);
				}
			}

		} catch (SQLException sqlExp) {

			// Checked before the 1403 case; any SQL error matching neither code becomes 500 with
			// its cause attached.
			if (sqlExp.getErrorCode() == OSS_SUBSCRIPTION_EXPIRED) {
				throw new OSSException(714);
			}

			// else other type of exceptions
			else if (sqlExp.getErrorCode() == SQL_DATA_NOT_FOUND) {
				throw new OSSException(406);
			}
			throw new OSSException(500, sqlExp);

		} finally {
			try {

				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					// The connection is closed while holding the same lock taken during the read
					// above.
					synchronized (dbConn) {
						dbConn.close();
						dbConn = null;
					}
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		} // end 'finally'

		// Reached only when the try block completes; every failure path above throws instead.
		return iSub;

	}

	/**
	 * Returns column 1 of every row from getSubscriptionIds; an empty cursor gives 405, and every
	 * SQL error gives 500.
	 */
	public List getSubscriptionIds(String theSubscriberId)
			throws OSSException {

		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".getSubscriptionIds( ? ); " + "END;";
		List l = new ArrayList();
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		ResultSet rs = null;

		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR); // cursor
			ocst.setString(2, theSubscriberId);

			ocst.execute();

			rs = ocst.getCursor(1);
			if (rs.next() == false) {
				throw new OSSException(405);
			}
			do {
				l.add(rs.getString(1));
			} while (rs.next());
			return l;

		} catch (SQLException sqlExp) {
			throw new OSSException(500, sqlExp);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}
	}

	/**
	 * main method - simple test run that registers a scheduler
	 */
	public static void main(String[] args) {
		// Needs four arguments, used as database URL, user name, password and pool size; with
		// fewer it prints usage and returns. It then builds the shared instance and runs only
		// testAddScheduler.
		try {
			// below are for testing purpose only
			Properties props = new Properties();

			// if there are args for DB url, username, passwd and pool size
			// then startup with them
			if (args.length >= 4) {
				// These GWCTX_* keys are the ones passed to the constructor and from there to the
				// superclass.
				props.setProperty("GWCTX_DBURL", args[0]);
				props.setProperty("GWCTX_USERNAME", args[1]);
				props.setProperty("GWCTX_PASSWORD", args[2]);
				props.setProperty("GWCTX_DBPOOLSIZE", args[3]);

				// format of the tns :
				// jdbc:oracle:thin:@[host]:[port]:[sid]

			} else {
				System.err.println("Usage: ");
				System.err
						.println("  java oracle.syndication.gateway.OSSContextManager <db_url> <db_username> <db_password> <DBConnectionPoolSize>");
				return;
			}

			OSSContextManager adaptManager = OSSContextManager
					.createOSSContextManager(props);

			System.err.println("Starting testing ... ");

			testAddScheduler(adaptManager);

			System.err.println("DONE testing ... ");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Passes the id to cancelScheduler. No commit is called here, so whether the cancellation
	 * persists depends on the connection's commit mode or on the package itself. Every SQL error
	 * becomes 500.
	 */
	public void removeScheduler(int sid) throws OSSException {
		String sCallSQL = "BEGIN  " + ms_szOSSPackageName
				+ ".cancelScheduler( ? ); " + "END;";

		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.setInt(1, sid);
			ocst.execute();

		} catch (SQLException sqlExp) {
			throw new OSSException(500, sqlExp);
		} finally {

			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}

	}

	/**
	 * Calls removeSubscription and commits; the package error OSS_SUBSCRIPTION_NOT_FOUND becomes
	 * 406 and any other SQL error becomes 500.
	 */
	public void removeSubscription(String theSubscriptionId)
			throws OSSException {

		String sCallSQL = "BEGIN " + ms_szOSSPackageName
				+ ".removeSubscription( ? ); " + "END;";

		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.setString(1, theSubscriptionId);
			ocst.execute();
			dbConn.commit();

		} catch (SQLException sqlExp) {
			if (sqlExp.getErrorCode() == OSS_SUBSCRIPTION_NOT_FOUND) {
				throw new OSSException(406);
			} else {
				throw new OSSException(500, sqlExp);
			}
		} finally {
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}
	}

	/**
	 * Sets the static OSS.ms_szOSSUrl first because addScheduler reads it as its first bound
	 * parameter, then passes the fixed values positionally in addScheduler's order.
	 */
	static void testAddScheduler(OSSContextManager ossContextMgr)
			throws OSSException {
		// registers a test scheduler for a CPA
		String ossLoc = "http://oss-host.example:8080/orasynd/OSS";
		OSS.ms_szOSSUrl = ossLoc;
		String nameOfCPA = "test001$cpa001@misc";
		String notifyUrl = "http://client-host.example:8000/syndication/Client";
		int cycle = 2000;
		int maxRun = 12;
		int intervalInSeconds = 6;
		int tolerance = 10;
		int numOffset = 4;
		int offset = 0; // start offset
		int secTimeout = 60;
		ossContextMgr.addScheduler(nameOfCPA, notifyUrl, cycle, maxRun,
				intervalInSeconds, tolerance, numOffset, offset, secTimeout);
	}

	/**
	 * Parses an offer file with whitespace dropped and CDATA sections kept, builds an offer whose
	 * subscription id is the subscriber and offer id joined by "$", and stores it with state
	 * ICE-INIT, priority "first" and quantity 100.
	 */
	static void testAddSubscription(OSSContextManager ossContextMgr)
			throws Exception {
		Ice_payload.reInitDTD();
		FileInputStream fis = new FileInputStream(
				"/vobs/syndication/ice/xml/EXAMPLES/getcat/offer-test.xml");

		DOMParser domParser = new DOMParser();
		((XMLParser) domParser).setPreserveWhitespace(false);
		domParser.retainCDATASection(true);
		((XMLParser) domParser).parse(fis);
		XMLDocument doc = domParser.getDocument();

		String subscriber = "test002";
		String offerId = "Giba@20001119";
		String subscriptionId = subscriber + "$" + offerId;

		Ice_offer ice_offer = ICESubscriptionHelper.createICEOffer(offerId,
				subscriptionId, doc);
		ossContextMgr.addSubscription(subscriber, subscriptionId, "ICE-INIT",
				new ISODatetime().toString(), "first", 100, ice_offer);

		fis.close();

	}

	/**
	 * Any failure is only printed as a stack trace, and the returned properties are discarded.
	 */
	static void testGetCPAProperty(String contentProvider,
			OSSContextManager ossContextMgr) {
		try {
			ossContextMgr.getAdaptorProperty(contentProvider);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints each provider name between two separator lines; an empty result never prints, since
	 * getContentProviderList throws 713 instead.
	 */
	static void testGetCpalist(String senderId, OSSContextManager ossContextMgr)
			throws OSSException {
		Iterator it = ossContextMgr.getContentProviderList(senderId).iterator();
		System.err.println(" ************** \n");
		while (it.hasNext())
			System.err.println("CPA : " + (String) it.next());
		System.err.println("\n ************** ");
	}

	/**
	 * Prints the subscription fields and, when the subscription holds an offer, its id,
	 * description, subscription id, delivery policy and business term.
	 */
	static void testGetSubscriptionById(String senderId, String iceSubId,
			OSSContextManager ossContextMgr) throws Exception {

		Ice_subscription_internal iSub = ossContextMgr
				.getSubscriptionById(iceSubId);
		Ice_offer_internal iIceOffer = iSub.getOfferSubscribeTo();

		System.err.println("Report for the subscription: " + iceSubId);
		System.err.println("-------------------------------------");
		System.err.println("\t Subscription Id: " + iSub.getSubscriptionId());
		System.err.println("\t Current State: " + iSub.getCurrentState());
		System.err.println("\t Expr Date: " + iSub.getExprDate());
		System.err.println("\t Expr Prio: " + iSub.getExprPrio());
		System.err.println("\t Quantity remaining: " + iSub.getQuantityRemn());
		System.err.println("\t Offer inside : " + iIceOffer);
		if (iIceOffer == null)
			return;
		System.err.println("\t **************************");
		System.err.println("\t -- Ice-offer content --- ");
		System.err.println("\t\t Offer Id : " + iIceOffer.getOfferId());
		System.err.println("\t\t Offer Desc: "
				+ iIceOffer.getOfferDescription());
		System.err.println("\t\t Offer Subscription Id : "
				+ iIceOffer.getOfferSubscriptionId());
		System.err.println("\t\t Offer Delivery Policy : "
				+ iIceOffer.getOfferDeliveryPolicy());
		System.err.println("\t\t Offer Business term : "
				+ iIceOffer.getOfferBusinessTerm());

	}

	/**
	 * verifySubscriber runs first, so an unknown sender fails with 405 before any removal is
	 * tried.
	 */
	static void testRemoveSubscription(String senderId, String iceSubId,
			OSSContextManager ossContextMgr) throws Exception {
		System.err.println("About to check the sender : " + senderId);
		ossContextMgr.verifySubscriber(senderId);
		System.err.println("Removing the subscription : " + iceSubId);
		ossContextMgr.removeSubscription(iceSubId);

	}

	/**
	 * The function result must be registered as OUT parameter 1 for the "? :=" call to execute.
	 * OSS_SUBSCRIPTION_NOT_FOUND becomes 406 and any other SQL error becomes 500.
	 */
	public void updateSubscriptionRemain(String iceSubId) throws OSSException {

		String sCallSQL = "BEGIN ? := " + ms_szOSSPackageName
				+ ".updateSubscriptionRemain( ? ); " + "END;";

		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		try {
			dbConn = getNewConnection();
			synchronized (dbConn) {
				ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
				ocst.registerOutParameter(1, java.sql.Types.INTEGER); // remaining quantity
				ocst.setString(2, iceSubId);
				ocst.execute();
			}
		} catch (SQLException sqlExp) {
			if (sqlExp.getErrorCode() == OSS_SUBSCRIPTION_NOT_FOUND) {
				throw new OSSException(406);
			} else {
				throw new OSSException(500, sqlExp);
			}
		} finally {
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					synchronized (dbConn) {
						dbConn.close();
						dbConn = null;
					}
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}

	}

	/**
	 * Passes the subscription id and new state to updateSubscriptionState;
	 * OSS_SUBSCRIPTION_NOT_FOUND becomes 406 and other SQL errors become 500.
	 */
	public void updateSubscriptionState(String iceSubId, String currentState)
			throws OSSException {

		String sCallSQL = "BEGIN " + ms_szOSSPackageName
				+ ".updateSubscriptionState( ?, ? ); " + "END;";

		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		try {
			dbConn = getNewConnection();
			synchronized (dbConn) {
				ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
				ocst.setString(1, iceSubId);
				ocst.setString(2, currentState);
				ocst.execute();
			}
		} catch (SQLException sqlExp) {
			if (sqlExp.getErrorCode() == OSS_SUBSCRIPTION_NOT_FOUND) {
				throw new OSSException(406);
			} else {
				throw new OSSException(500, sqlExp);
			}
		} finally {
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					synchronized (dbConn) {
						dbConn.close();
						dbConn = null;
					}
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}

	}

	// Checks that the subscriber (by its ICE ID) exists, using the
	// Oracle specific PLSQL package
	public void verifySubscriber(String theSubscriberId) throws OSSException {

		// The method returns normally when the procedure raises no error; OSS_SUBSCRIBER_NOT_FOUND
		// becomes 405 and any other error becomes 500, both with the SQL cause attached.
		String sCallSQL = "BEGIN " + ms_szOSSPackageName
				+ ".verifySubscriberById( ? ); " + "END;";
		Connection dbConn = null;
		OracleCallableStatement ocst = null;
		try {
			dbConn = getNewConnection();
			ocst = (OracleCallableStatement) (dbConn.prepareCall(sCallSQL));
			ocst.setString(1, theSubscriberId);
			ocst.execute();

		} catch (SQLException sqlExp) {

			// if subscriber not found 'ora-20601'
			if (sqlExp.getErrorCode() == OSS_SUBSCRIBER_NOT_FOUND)
				throw new OSSException(405, sqlExp);
			else
				throw new OSSException(500, sqlExp);

		} finally {
			try {
				if (ocst != null) {
					ocst.close();
					ocst = null;
				}
				if (dbConn != null) {
					dbConn.close();
					dbConn = null;
				}
			} catch (SQLException sqlExp) {
				throw new OSSException(500, sqlExp);
			}
		}

	}

}
