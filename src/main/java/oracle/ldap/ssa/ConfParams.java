/*
 * Loads a text configuration file into a list of name/value pairs and answers case-insensitive
 * lookups on it. The constructor builds the file from a directory and a name, then parse reads it
 * in chunks. Each line is split at its separator into a two-element String array, which addChild
 * stores in m_list. getVal scans that list in insertion order and returns the first match, or null
 * when nothing matched or the file was absent or unreadable.
 */
package oracle.ldap.ssa;

import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Vector;

class ConfParams {
	static final char ENDOFLINE_MARK = '\n';

	static final char SEPARATOR_MARK = '|';

	Vector m_list;

	BaseServlet m_basic;

	/**
	 * Constructor of ConfParams. The class holds a vector of property/value
	 * pairs; in the config file each line holds a property and its value
	 * separated by '|'. Each line is split into a pro,val pair which is added
	 * to the vector.
	 * 
	 * @param path
	 *            path to directory where the config file is
	 * 
	 * @param cfgFileName
	 *            config file name
	 */
	public ConfParams(BaseServlet m_basic, String path, String cfgFileName) {

		this.m_basic = m_basic;
		File cfgFile = getConfigFile(path, cfgFileName);
		parse(cfgFile);
	}

	public File getConfigFile(String path, String cfgFileName) {
		m_basic.debug("ConfParams", "Path:" + path + " File:" + cfgFileName);

		return new File(path, cfgFileName);

	}

	void parse(File cfgFile) {

		if (cfgFile.exists()) {
			String pro, val;

			m_basic.debug("cfgFile.exists");
			int bufSize = 1024;
			char[] buf = new char[bufSize];

			try {
				InputStreamReader in = new FileReader(cfgFile);

				int ret, iLength = 0;
				while (in.ready()) {
					ret = in.read(buf, iLength, buf.length - iLength);
					m_basic.debug("ConfParams", "read bytes=" + ret);
					if (ret <= 0) {
						break;
					} else {
						iLength += ret;
					}

					// Scans only the bytes held so far. Each newline closes a line, and iStartVal
					// remembers the last '|' seen on it, so a value containing '|' is split at its
					// final one. A line with no separator leaves iStartVal at 0 and is dropped.
					int iStart = 0, iStartVal = 0;
					for (int j = 0; j < iLength; j++) {
						if (buf[j] == ENDOFLINE_MARK) {
							if (iStartVal != 0) {
								pro = new String(buf, iStart, iStartVal
										- iStart).trim();
								// The slice runs up to and includes the newline, and trim removes
								// it with any surrounding spaces; for example "host | mail\n"
								// gives "host" and "mail".
								val = new String(buf, iStartVal + 1, j
										- iStartVal).trim();
								m_basic.debug("ConfParams", "load property = "
										+ pro);
								m_basic.debug("ConfParams", "     value = "
										+ val);

								// ignore any problem adding to vector.
								// simply don't added that entry.
								try {
									String arraytoadd[] = new String[2];
									arraytoadd[0] = pro;
									arraytoadd[1] = val;
									addChild(arraytoadd);
								} catch (Exception e) {
								}

							}
							iStart = j + 1;
							iStartVal = 0;
						} else {
							if (buf[j] == SEPARATOR_MARK) {
								iStartVal = j;
							}
						}
					}

					// Keeps the unfinished line at the front of the buffer so the next read
					// appends after it at iLength.
					if (iStart < iLength) { // move partial line to start of buffer
						iLength = iLength - iStart;
						for (int k = 0; k < iLength; k++) {
							buf[k] = buf[iStart + k];
						}
					} else
						iLength = 0;
				}

				// Handles a file whose last line has no newline; its value starts after the final
				// '|'.
				if (iLength > 0) { // last line has no end of line mark
					String last = new String(buf, 0, iLength);
					int iSep = last.lastIndexOf(SEPARATOR_MARK);
					if (iSep >= 0) {
						String arraytoadd[] = new String[2];
						arraytoadd[0] = last.substring(0, iSep).trim();
						arraytoadd[1] = last.substring(iSep + 1).trim();
						addChild(arraytoadd);
					}
				}

				in.close();

			} catch (Exception ex) {
				m_basic.debug("ConfParams", "file=" + cfgFile + " error="
						+ ex);
			}

		}
	}

	/**
	 * Linear, case-insensitive scan; with duplicate keys the earliest line wins.
	 */
	String getVal(String key) {
		int i, cnt = countChildren();
		for (i = 0; i < cnt; i++) {
			String arg[] = (String[]) (nthChild(i));
			if (arg[0] != null && arg[0].equalsIgnoreCase(key)) {
				return arg[1];
			}
		}
		return null;
	}

	void addChild(Object o) {
		if (m_list == null)
			m_list = new Vector();
		m_list.addElement(o);
	}

	int countChildren() {
		return (m_list == null ? 0 : m_list.size());
	}

	Object nthChild(int n) {
		return (m_list == null ? null : m_list.elementAt(n));
	}

}
