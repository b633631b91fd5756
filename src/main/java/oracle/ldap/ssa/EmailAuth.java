/*
 * Checks a user name and password against an IMAP server. It opens a socket, reads the greeting,
 * sends a tagged LOGIN and judges the reply, then sends LOGOUT and closes the socket. quoteString
 * first turns both credentials into quoted strings. Any error along the way makes authenticate
 * return false.
 */
package oracle.ldap.ssa;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

class EmailAuth extends BaseServlet {
	String m_server;

	int m_port;

	public static final String LINEFEED = "\r\n";

	public static final String OK_RESPONSE = "OK";

	public EmailAuth(String server, int port) {
		m_server = server;
		m_port = port;
	}

	// establishes an IMAP connection to check the credentials

	public boolean authenticate(String user, String password) {

		/* Try to connect to IMAP and login with identical parameters, then do a logout.
		 If a login/logout sequence returns an OK then the password matches. */

		String sresp;
		try {

			// Quoting happens before any connection is opened, so a value holding CR, LF or NUL is
			// refused and can never end the command line early.
			String quotedUser = quoteString(user);
			String quotedPassword = quoteString(password);
			if (quotedUser == null || quotedPassword == null) {
				return false;
			}

			Socket sock = new Socket(m_server, m_port);

			BufferedReader in =
				new BufferedReader(new InputStreamReader(sock.getInputStream()));
			BufferedWriter out =
				new BufferedWriter(
					new OutputStreamWriter(sock.getOutputStream()));

			sresp = in.readLine();
			debug("response = " + sresp);

			// sending login command to IMAP server

			out.write("A001 LOGIN " + quotedUser + " " + quotedPassword + LINEFEED);
			out.flush();

			sresp = in.readLine();
			debug("response = " + sresp);
			// Only the first line after LOGIN is judged. The result is kept so that LOGOUT is
			// still sent before returning.
			boolean retval = validateResponse(sresp);
			debug("status = " + retval);

			// sending logout command to IMAP server
			out.write("A005 LOGOUT" + " " + LINEFEED);
			out.flush();
			sresp = in.readLine();
			debug("response = " + sresp);

			sock.close();
			return retval;

		} catch (Exception e) {
			System.err.println("Error to authenticate ");
			return false;
		}

	}

	// formats a value as an IMAP quoted string; returns null if the value
	// holds characters that a quoted string cannot carry

	private static String quoteString(String s) {
		String v = String.valueOf(s);
		StringBuffer sb = new StringBuffer(v.length() + 2);
		sb.append('"');
		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);
			if (c == '\r' || c == '\n' || c == '\0') {
				return null;
			}
			// Backslash and double quote get a backslash in front; for example a"b becomes "a\"b".
			if (c == '\\' || c == '"') {
				sb.append('\\');
			}
			sb.append(c);
		}
		sb.append('"');
		return sb.toString();
	}

	// checks the status word of the login response

	boolean validateResponse(String resp) {

		// Takes the two characters after the five-character tag and its space, so "A001 OK LOGIN
		// completed" yields "OK". A shorter or null reply throws here, and authenticate turns that
		// into false.
		String resp_mesg = resp.substring(5, 7);
		if (resp_mesg.toUpperCase().equalsIgnoreCase(OK_RESPONSE)) {
			return true;
		} else {
			return false;
		}

	}

}
