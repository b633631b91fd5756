/*
 * Serves a directory user's main entry page. On a session's first request it logs in through a
 * RootWrapper, finds the user's DN and caches the wrapper in the session under the session id, so
 * later requests skip login. doGet picks the credential source (getUserCredential under SSO, or
 * the username and password form fields), connect runs the bind sequence, and printEntryScreen
 * renders the user's attributes and photo as HTML. Photos are copied to short numbered names
 * U<n>.jpg, and the static counter is kept in two files under SERVER_LOC so that loadCounter can
 * delete the previous run's copies when the class loads.
 */
package oracle.ldap.ssa;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.ldap.admin.RootWrapper;

public class RootServlet extends MainServlet {
	/**
	 * Reassigned at the start of every doGet; printEntryScreen also stores the manager link keys
	 * in it.
	 */
	HttpSession session;
	/**
	 * The current request's wrapper, read from the session or built in doGet; connect may swap in
	 * a fresh instance before doGet caches it.
	 */
	RootWrapper root;

	/**
	 * Posted forms and plain links go through the same logic.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}

	/**
	 * root and session are instance fields written here and read by connect and printEntryScreen,
	 * so those methods see this request's values only while this synchronized call holds the
	 * servlet's lock.
	 */
	public synchronized void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		debug("starting ...");
		session = request.getSession(true);
		// The wrapper is keyed by the session id itself, so a new session has no wrapper and must
		// log in again.
		root = (RootWrapper) session.getValue(session.getId());

		// Starts true so that a session that already holds a wrapper skips login and goes straight
		// to the entry screen.
		boolean status = true;

		String userName;
		String password;
		String oidDNorHost;

		response.setContentType("text/html");
		// Both headers keep browsers and proxies from showing a stored copy of a user's entry
		// page.
		response.setHeader("Cache-Control", "no-store"); // HTTP 1.1
		response.setHeader("Pragma", "no-cache"); // HTTP 1.0
		PrintWriter writer = response.getWriter();

		if (root == null) {

			// Under SSO the user name comes from getUserCredential; the password parameter is
			// still read below, but connect does not use it on the SSO path.
			if (SSO_ENABLED) {
				debug("SSO_ENABLED is true");
				String UserCredential = getUserCredential(request);
				// With no credential the request ends with a short error page and nothing is put
				// in the session.
				if (UserCredential == null) {
					debug("userCredential is null");
					writer.println("<HTML><HEAD><TITLE>SSO Partner</TITLE></HEAD><BODY>");
					writer.println("<H1>SSO Partner</H1><P>User Credential Invalid </P>");
					writer.println("</BODY></HTML>");
					writer.close();
					return;
				} else {
					debug("userCredential is not null");
					userName = UserCredential;
				}
			}

			else {
				userName = request.getParameter("username");
			}
			
			password = request.getParameter("password");
			oidDNorHost = OIDHOST;

			// A missing or empty user name redirects before any wrapper is built, so nothing is
			// cached.
			if (userName == null || userName.length() == 0) {
				response.sendRedirect("/servlet/oidprefs");
				return;
			}

			// Built before connect because connect works on the root field rather than on a
			// parameter.
			root = new RootWrapper(SERVER_LOC);
			root.setDebug(DEBUG);
			// connect may replace root with a new wrapper, which is the one cached below on
			// success.
			status = connect(userName, password, oidDNorHost, SSO_ENABLED);

		}

		// On failure the wrapper is not stored, so the next request starts the login again.
		if (status == false)
			printLogonScreen(writer);
		else {
			debug("status is 0");
			// Cached only after a successful login; getIdentity runs before the name and attribute
			// getters are read.
			session.putValue(session.getId(), root);
			root.getIdentity();
			printEntryScreen(writer, root.getFirstName(), root.getLastName(), root.getTitle(), root.getTypes(),
					root.getValues());
		}

		writer.close();
	}

	public String getServletInfo() {
		return "The Root servlet returns the main web page for OID administration.";
	}

	public String toString() {
		return "RootServlet";
	}

	// property ids: 1064965 = bind DN, 13647878 = password, 1064963 = host
	boolean connect(String userName, String password, String oidDNorHost, boolean isSso) {
		// Takes one of three paths. SSO with the service account binds as OIDACCT and succeeds as
		// soon as the user's DN is found, without binding as the user. SSO through the proxy binds
		// as PROXYDN, finds the DN, binds again with it and returns the result of reconnect. A
		// form login binds anonymously to find the DN, then binds a new wrapper with that DN and
		// the password. Any exception gives false.
		boolean status = false;
		// Debug output is forced on for the wrapper during connect, whatever DEBUG says.
		root.setDebug(true);

		try {
			if (isSso) {

				if (OIDACCT_ENABLED) {
					root.setProp(1064965, OIDACCT);
					root.setProp(13647878, OIDPWD);
					root.setProp(1064963, oidDNorHost);
					status = root.login();
					debug("after connect() for oid acct :   status is " + status);

					// Stops before the DN lookup when the service bind failed.
					if (status == false)
						return status;

					// A null or empty DN means no matching user, and the login fails.
					String ssuserDN = root.getUserDN(LOGIN_USER_ATTR, userName, CORP_ROOT);

					debug("user dn = " + ssuserDN);
					if ((ssuserDN != null) && (ssuserDN.length() > 0)) {
						// setDN is applied on the service-account connection itself, so later
						// calls go through that bind.
						root.setDN(ssuserDN);
						return true;
					} else
						return false;
				} else {

					root.setProp(1064965, PROXYDN);
					root.setProp(13647878, PROXYPWD);
					root.setProp(1064963, oidDNorHost);
					status = root.login();

					debug("after connect() for proxy :   status is " + status);
					if (status == false)
						return status;

					String userDN = null;
					debug("CORP_ROOT = " + CORP_ROOT);

					String ssuserDN = root.getUserDN(LOGIN_USER_ATTR, userName, CORP_ROOT);
					debug("user dn = " + ssuserDN);

					if ((ssuserDN != null) && (ssuserDN.length() > 0)) {

						root.setDN(ssuserDN);
						root.setProp(1064965, ssuserDN);
						root.setProp(13647878, userDN);
						root.setProp(1064963, oidDNorHost);
						status = root.login();
						// status becomes the result of reconnect; the result of login on the line
						// above is overwritten.
						status = root.reconnect();
					} else
						return false;

					debug("after connect()  for user : status is " + status);

				}
			} else {

				// Form logins with no password fail here before the server is contacted.
				if (password == null || password.length() == 0)
					return false;

				// anonymous bind to look up the user's dn
				root.setProp(1064965, "");
				root.setProp(13647878, "");
				root.setProp(1064963, oidDNorHost);

				status = root.login();

				debug("after connect() for anonymous :   status is " + status);

				if (status == false)
					return status;

				// get the fully qualified dn
				String ssuserDN = root.getUserDN(LOGIN_USER_ATTR, userName, CORP_ROOT);

				debug("user dn = " + ssuserDN);

				if ((ssuserDN != null) && (ssuserDN.length() > 0)) {
					// A new wrapper is built so that the user's bind does not reuse the anonymous
					// connection; assigning it to root is what makes doGet cache this one, with
					// debug set back to DEBUG.
					root = new RootWrapper(SERVER_LOC);
					root.setDebug(DEBUG);

					root.setProp(1064965, ssuserDN);
					root.setProp(13647878, password);
					root.setProp(1064963, oidDNorHost);

					status = root.login();

					debug("after connect() for user:   status is " + status);

					if (status == false)
						return status;

					// The DN is set only after the user's own bind has succeeded.
					root.setDN(ssuserDN);
					debug("after root.setDN() ");

					return true;
				} else
					return false;
			}
		} catch (Exception e) {
			// The exception goes to the wrapper's handler and false is returned, so doGet shows
			// the logon screen.
			status = false;
			root.unexpectedException(e);
		}

		return status;
	}

	/**
	 * Cuts out every space, then lowercases and trims: "cn=A, o=B" becomes "cn=a,o=b". The loop
	 * needs indexOf > 0, so a string that starts with a space keeps its inner spaces: " a b" gives
	 * "a b".
	 */
	private String normalizeDN(String DN) {

		StringBuffer sb = new StringBuffer(DN.length());
		int i = 0;
		String s = null;
		String DN2 = DN;
		while ((i = DN2.indexOf(" ")) > 0) {
			s = DN2.substring(0, i);
			DN2 = DN2.substring(i + 1);
			sb.append(s);

		}

		// add last component
		sb.append(DN2);
		return (new String(sb)).toLowerCase().trim();

	}

	/**
	 * Deletes SERVER_LOC + userid + ".jpg" if it exists; the result of delete is not checked.
	 */
	void removeImageFile(String userid) {

		String fullFileName = new String(SERVER_LOC + userid + ".jpg");
		File f = new File(fullFileName);
		if (f.exists()) {
			debug("image file: " + fullFileName + "  is deleted ....");
			f.delete();
		}

	}
	
	/**
	 * The same path that removeImageFile deletes; printEntryScreen calls it with the first name.
	 */
	File getImageFile(String userid){
	 	return new File(SERVER_LOC + userid + ".jpg");	
	
	}

	/**
	 * Writes a fixed-width error box with the localized error heading and the "please" text.
	 */
	public void printLogonStatus(PrintWriter writer) {

		String strError = SSALang.getStrError();
		SSALang.getStrLoginFail();
		String strPlease = SSALang.getStrPlease();

			writer.println("<table border=\"0\"");
			writer.println("    cellpadding=\"0\" cellspacing=\"0\" width=\"478\" height=\"136\">");
			writer.println("        <tr>");
			writer
					.println("            <td height=\"21\" valign=\"bottom\" align=\"right\" width=\"14\">");
			writer
					.println("            <img src=\"/ssaimages/mbtl.gif\" width=\"13\" height=\"19\"></td>");
			writer
					.println("            <td width=\"460\" background=\"/ssaimages/c-mbb.gif\" height=\"21\">");
			writer
					.println("            <img src=\"/ssaimages/t.gif\" width=\"1\" height=\"13\"></td>");
			writer.println("        </tr>");
			writer.println("        <tr>");
			writer
					.println("            <td width=\"14\" background=\"/ssaimages/c-mbb.gif\" height=\"115\">");
			writer
					.println("            <img src=\"/ssaimages/t.gif\" width=\"13\" height=\"1\"></td> ");
			writer.println("            <td width=\"460\" bgcolor=\"#cccc9\" height=\"115\">");
			writer.println("");
			writer.println("            <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			writer.println("                <tr>");
			writer.println("                    <td valign=\"top\" rowspan=\"3\" bgcolor=\"#CCCC99\">");
			writer.println("                    <img src=\"/ssaimages/errorl.gif\"");
			writer.println("                    width=\"32\" height=\"32\"></td>");
			writer.println("                    <td rowspan=\"3\" width=\"8\" bgcolor=\"#CCCC99\">");
			writer.println("                    <img src=\"/ssaimages/t.gif\" width=\"8\" height=\"32\"></td>");
			writer.println("                    <td valign=\"bottom\" width=\"100%\" bgcolor=\"#CCCC99\">");
			writer.println("");
			writer.println("                    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			writer.println("                        <tr>");
			writer.println("                            <td><font face=\"Arial\" color=\"#CC0000\" size=\"5\">"
							+ strError + "</font></td>");
			writer.println("                        </tr>");
			writer.println("                        <tr>");
			writer.println("                            <td bgcolor=\"#336699\" >");
			writer.println("                            <img src=\"/ssaimages/t.gif\"");
			writer.println("                            width=\"1\" height=\"1\"></td>");
			writer.println("                        </tr>");
			writer.println("                    </table>");
			writer.println("                    </td>");
			writer.println("                </tr>");
			writer.println("                <tr>");
			writer.println("                    <td colspan=\"3\" class=\"OraBGAccentDark\"");
			writer.println("                    height=\"8\" bgcolor=\"#CCCC99\">");
			writer.println("                    <img src=\"/ssaimages/t.gif\"");
			writer.println("                    width=\"1\" height=\"8\"></td>");
			writer.println("                </tr>");
			writer.println("                <tr>");
			writer
					.println("                    <td width=\"100%\" bgcolor=\"#CCCC99\"><span color=\"#cc0000\">"
							+ "<font color=\"#CC0000\">" + strPlease + ".</font></span>");
			writer.println("                    </td>");
			writer.println("                </tr>");
			writer.println("            </table>");
			writer.println("");
			writer.println("            </td>");
			writer.println("        </tr>");
			writer.println("    </table>");
			writer.println("<p>&nbsp;</p>");

	}

	 /**
	  * Set once at class load by loadCounter; printEntryScreen adds one before each photo copy, so
	  * a run's first copy uses the loaded value plus one.
	  */
	 static int counter = loadCounter();

	/**
	 * Deletes the previous run's photo copies and returns the number to continue from. With 5 in
	 * the begin file and 9 in the end file it deletes U5.jpg through U8.jpg, writes 9 to the begin
	 * file and returns 9, so the next copy is U10.jpg.
	 */
	static int loadCounter() {

		File beginCounter = new File(SERVER_LOC + BEGIN_CNT_FILE);
		File endCounter = new File(SERVER_LOC + END_CNT_FILE);
		InputStreamReader reader;
		int beginNum = 0;
		int endNum = 0;
		// If either file is missing, the begin file is reset to 0 and numbering restarts at 0; the
		// end file is first written by printEntryScreen.
		if (beginCounter.exists() == false || endCounter.exists() == false) {
			saveCounter(SERVER_LOC + BEGIN_CNT_FILE, 0);
			return 0;
		}

		char[] charz = new char[100];
		try {
			reader = new FileReader(beginCounter);
			// An empty file is not ready, so its number stays 0.
			if (reader.ready()) {
				reader.read(charz, 0, 100);
				String num = new String(charz).trim();

				// Non-numeric content throws, and the catch below returns endNum as read so far
				// without deleting files or updating the begin file.
				beginNum = new Integer(num).intValue();

				System.out.println("begin image counter : " + beginNum);
			}
			reader.close();
			reader = new FileReader(endCounter);
			if (reader.ready()) {
				reader.read(charz, 0, 100);
				String num = new String(charz).trim();

				endNum = new Integer(num).intValue();

				System.out.println("end image counter : " + endNum);
			}
			reader.close();

			for (int cnt = beginNum; cnt < endNum; cnt++) {

				File file2 = new File(SERVER_LOC + "U" + cnt + ".jpg");
				if (file2.exists()) {
					file2.delete();
				}
			}
			// write new end count to begin file , clearing old begin count.
			saveCounter(SERVER_LOC + BEGIN_CNT_FILE, endNum);
			return endNum;

		} catch (Exception e) {
			return endNum;
		}

	}

	/**
	 * Replaces the file with the decimal text of num. Write errors are swallowed, so the count may
	 * then exist only in memory.
	 */
	static void saveCounter(String strCount, int num) {
		// delete old file
		File file = new File(strCount);
		if (file.exists()) {
			file.delete();
		}

		File newFile = new File(strCount);

		try {
			OutputStreamWriter writer = new FileWriter(newFile);
			// write value
			String numStr = String.valueOf(num);
			writer.write(numStr, 0, numStr.length());
			writer.close();

		} catch (Exception e) {
		}

	}

	/**
	 * Copies one byte at a time. Errors are printed and not rethrown, so the caller still links
	 * the target name.
	 */
	private void copyFile(String from, String to) {

		try {
			File in = new File(from);
			File out = new File(to);
			FileInputStream fis = new FileInputStream(in);
			FileOutputStream fos = new FileOutputStream(out);

			int c;
			while ((c = fis.read()) != -1) {
				fos.write(c);
			}
			fis.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes the shared page header with tab flags, then the form, the first name and the title
	 * (escaped with htmlAttr), and opens nested tables and a row that printEntryScreen must close.
	 */
	public void printHeader(PrintWriter writer, String firstname, String lastname, String title, String[] atTypes,
			String[] atValues) {
		printHeader(writer, tabPages | 4 | 0x40, null);
		writer
				.println(" <FORM ACTION=\"SCHEDULER.wwv_flow.accept\" METHOD=\"post\" name=wwv_flow >");

		writer
				.println("<INPUT TYPE=\"hidden\" NAME=\"p_flow_id\" VALUE=\"4850\"><INPUT TYPE=\"hidden\" NAME=\"p_flow_step_id\" VALUE=\"4854\"><INPUT TYPE=\"hidden\" NAME=\"p_instance\" VALUE=\"2188384\"><INPUT TYPE=\"hidden\" NAME=\"p_request\" VALUE=\"\">");

		writer.println("<table width=847 cellspacing=0 cellpadding=0 border=0>");

		writer.println("  <tr>");
		writer
				.println("      <td width=\"786\" height=\"28\">");
		writer
				.println("        <p align=\"center\"><b><font size=\"5\">" + htmlAttr(firstname)
						+ "</font></b></td>");
		writer.println("  </tr>");
		writer.println("  <tr>");
		writer
				.println("      <td width=\"786\" height=\"28\">");
		writer
				.println("        <p align=\"center\"><font size=\"3\"><b>" + htmlAttr(title)
						+ "</b></font></td>");
		writer.println("  </tr>");
		writer.println("  <tr>");
		writer
				.println("      <td width=\"786\" height=\"28\">");
		writer
				.println("        <p align=\"right\"></td>");
		writer.println("  </tr>");
		writer.println("  <tr>");
		writer
				.println("      <td width=\"786\" height=\"54\">");
		writer.println("        <table border=\"0\" width=\"89%\">");
		writer.println("          <tr>");
	}

	public void printEntryScreen(PrintWriter writer, String firstname, String lastname, String title,
			String[] atTypes, String[] atValues) {

		printHeader(writer, firstname, lastname, title, atTypes, atValues);
		String shortFileName = null;

		// The photo is looked up by the first name passed in.
		File imageFile = getImageFile(firstname);
		// Checks up to five times, 30 ms apart, giving the file about 150 ms to appear before the
		// placeholder picture is used.
		for (int cnt = 0; cnt < 5 && imageFile.exists() == false ; cnt++) {
				debug("image file does not exist");
				try {
					Thread.sleep(30);
				} catch (Exception e) {
			
				}
		}
		if (imageFile.exists() == false) {
			debug("image file does not exist");
			writer.println("            <td width=\"25%\"><img border=\"2\" src=\"/ssaimages/nopicture.jpg\" align=\"right\" width=\"150\" height=\"146\"></td>");
		} else {
			// setup files for display by webserver
			// create short name..
			counter++;
			shortFileName = "U" + counter + ".jpg";
			copyFile(SERVER_LOC + firstname + ".jpg", SERVER_LOC
					+ shortFileName);

			// remember the last used counter in the end file
			saveCounter(new String(SERVER_LOC + END_CNT_FILE), counter);
			
			debug("image file exists:  filename :" + shortFileName);
			writer
					.println("            <td width=\"25%\"><img border=\"2\" src=\"/ssaimages/"
							+ shortFileName
							+ "\" align=\"right\" width=\"150\" height=\"146\"></td>");
		}

		writer.println("            <td width=\"75%\">");
		writer.println("              <table border=\"0\" width=\"118%\">");

		// Counts printed rows to alternate colours: even rows are white and odd rows are #FFFFD7,
		// so the first row is tinted.
		int row = 0;
		String address1 = null;
		String city = null;
		String state = null;
		String postalCode = null;

		String dispName;
		int mapSize;

		for (int i = 0; i < atTypes.length; i++) {
			boolean bException = false;
			// Attribute names are matched against skipAttrs without regard to case.
			for (int excepCount = 0; excepCount < skipAttrs.length; excepCount++) {

				if (atTypes[i].equalsIgnoreCase(skipAttrs[excepCount]) == true) {

					bException = true;
				}
			}

			// Only proceed if the attrib is not in our exception list.
			if (bException == false) {

				// retrieve display name from mapping
				dispName = atTypes[i];
				// Each child of m_attrMap is a String pair of attribute name and display name; the
				// first case-insensitive match wins, and an unmatched type shows under its raw
				// name.
				mapSize = m_attrMap.countChildren();
				String[] outArr = null;
				for (int cnt = 0; cnt < mapSize; cnt++) {
					outArr = (String[]) m_attrMap.nthChild(cnt);

					if (atTypes[i].equalsIgnoreCase(outArr[0])) {
						dispName = outArr[1];
						break;
					}
				}

				// The four address parts are kept back here instead of printed, so they do not
				// advance row.
				if (dispName.equalsIgnoreCase("Address: Street")) {
					address1 = atValues[i];
				} else if (dispName.equalsIgnoreCase("Address: City")) {
					city = atValues[i];
				} else if (dispName.equalsIgnoreCase("Address: State")) {
					state = atValues[i];

				} else if (dispName.equalsIgnoreCase("Address: Zip Code")) {
					postalCode = atValues[i];
				} else {
					row += 1;

					if (dispName.equalsIgnoreCase("Manager")) {
						// Takes the text between the first '=' and the first ',' of the manager
						// value: "cn=abc,o=xyz" gives "abc". A value without a comma makes
						// substring throw.
						int eqIndex = atValues[i].indexOf("=");
						int commaIndex = atValues[i].indexOf(",");
						String uid = atValues[i].substring(eqIndex + 1, commaIndex);
						// The manager's uid and connection values go into the session; the link to
						// /servlet/linkedroot itself carries no parameters.
						session.putValue("Flag", LINKED_UID);
						session.putValue(LINKED_UID, uid);
						session.putValue(LINKED_PWD, "welcome");
						session.putValue(SERVER, OIDHOST);
						if ((row % 2) == 0) {
							writer.println("<tr>");
							writer
									.println("<td width=\"33%\" bgcolor=\"#FFFFFF\"><b><font size=\"2\">"
											+ htmlAttr(dispName) + "</font></b></td>");
							writer
									.println(
											"<td width=\"67%\" bgcolor=\"#FFFFFF\"> <a href=\"/servlet/linkedroot\">"
													+ htmlAttr(uid) + "</td>");
							writer.println("</tr>");
						} else {
							writer.println("<tr>");
							writer
									.println("<td width=\"33%\" bgcolor=\"#FFFFD7\"><b><font size=\"2\">"
											+ htmlAttr(dispName) + "</font></b></td>");

							writer
									.println(
											"<td width=\"67%\" bgcolor=\"#FFFFD7\"> <a href=\"/servlet/linkedroot\">"
													+ htmlAttr(uid) + "</td>");
							writer.println("</tr>");
						}

					}

					else if (dispName.equalsIgnoreCase("Email")) {

						// Email values are shown as mailto links, escaped both in the href and in
						// the text.
						if ((row % 2) == 0) {
							writer.println("<tr>");
							writer
									.println("<td width=\"33%\" bgcolor=\"#FFFFFF\"><b><font size=\"2\">"
											+ htmlAttr(dispName) + "</font></b></td>");
							writer
									.println("<td width=\"67%\" bgcolor=\"#FFFFFF\"><a href=\"mailto:"
											+ htmlAttr(atValues[i]) + "\">" + htmlAttr(atValues[i]) + "</td>");
							writer.println("</tr>");
						} else {
							writer.println("<tr>");
							writer
									.println("<td width=\"33%\" bgcolor=\"#FFFFD7\"><b><font size=\"2\">"
											+ htmlAttr(dispName) + "</font></b></td>");

							writer
									.println("<td width=\"67%\" bgcolor=\"#FFFFD7\"><a href=\"mailto:"
											+ htmlAttr(atValues[i]) + "\">" + htmlAttr(atValues[i]) + "</td>");
							writer.println("</tr>");
						}

					} else {

						if ((row % 2) == 0) {
							writer.println("<tr>");
							writer
									.println("<td width=\"33%\" bgcolor=\"#FFFFFF\"><b><font size=\"2\">"
											+ htmlAttr(dispName) + "</font></b></td>");
							writer
									.println("<td width=\"67%\" bgcolor=\"#FFFFFF\">" + htmlAttr(atValues[i])
											+ "</td>");
							writer.println("</tr>");
						} else {
							writer.println("<tr>");
							writer
									.println("<td width=\"33%\" bgcolor=\"#FFFFD7\"><b><font size=\"2\">"
											+ htmlAttr(dispName) + "</font></b></td>");

							writer
									.println("<td width=\"67%\" bgcolor=\"#FFFFD7\">" + htmlAttr(atValues[i])
											+ "</td>");
							writer.println("</tr>");
						}
					}
				}
			}

		}
		// display the address as one value.
		if (address1 != null && city != null && state != null && postalCode != null) {

			// The address row appears only when all four parts were found; they are joined with
			// commas and otherwise left out entirely.
			row += 1;
			if ((row % 2) == 0) {
				writer.println("<tr>");
				writer.println("<td width=\"33%\" bgcolor=\"#FFFFFF\"><b><font size=\"2\">"
						+ "Address " + "</font></b></td>");
				writer.println("<td width=\"67%\" bgcolor=\"#FFFFFF\">" + htmlAttr(address1) + ","
						+ htmlAttr(city) + "," + htmlAttr(state) + "," + htmlAttr(postalCode) + "</td>");
				writer.println("</tr>");
			} else {
				writer.println("<tr>");
				writer.println("<td width=\"33%\" bgcolor=\"#FFFFD7\"><b><font size=\"2\">"
						+ "Address " + "</font></b></td>");

				writer.println("<td width=\"67%\" bgcolor=\"#FFFFD7\">" + htmlAttr(address1) + ","
						+ htmlAttr(city) + "," + htmlAttr(state) + "," + htmlAttr(postalCode) + "</td>");
				writer.println("</tr>");
			}
		}

		writer.println("              </table>");
		writer.println("            </td>");
		writer.println("          </tr>");
		writer.println("        </table>");
		writer.println("      </td>");
		writer.println("  </tr>");
		writer.println("</table>");

		// The footer follows the closing tags of the tables that printHeader opened.
		printFooter(writer);
	}

	/**
	 * Session attribute keys used when building the manager link.
	 */
	static final String LINKED_UID= "Linked Entry";
	static final String IM_LINK = "Linked from impref";
	static final String LINKED_PWD = "Linked Password";
	static final String SERVER = "Server";
	static final String FLAG = "Flag";
	/**
	 * File names under SERVER_LOC that hold the image counter between runs: begin marks where
	 * cleanup starts and end holds the last number used.
	 */
	static final String BEGIN_CNT_FILE = "imageCounterBegin";
	static final String END_CNT_FILE = "imageCounterEnd";
	
	/* attributes that get skipped since they are special . i.e. some have special entry screens. 
	 * some are displayed differently like address parts
	 */
	static String[] skipAttrs = {"userpassword", "objectclass", "jpegphoto", "cn", "dnqualifier", "title" };

	/**
	 * Base tab flags that printHeader ORs with further flags before drawing the page header.
	 */
	int tabPages = 1;
}
