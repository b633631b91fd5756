/*
 * Maps directory admin operations onto one NNFLWrapper session held in m_session. initInstance
 * stores the connection settings and picks a numeric authentication level. connect passes that
 * level to setAuthInfo and then openBindConn, and sets the m_isConnected flag that every later
 * operation checks. Add and modify turn attribute objects into NNFLUpdateParam arrays for
 * updateEntry. Searches build or take a filter, run queryByFilter, then walk the session's
 * current-entry fields one entry at a time, passing each to m_root.searchFoundEntry as an
 * LDAPEventNet8. Most operations first check m_root.isRunning(), and write methods return 2 on
 * success, 1 on failure and 4 when not connected.
 */
package oracle.ldap.admin;

import java.io.IOException;
import java.util.Vector;

import oracle.net.ldap.NNFLUpdateParam;
import oracle.net.ldap.NNFLWrapper;

/**
 * Each instance owns one session in m_session, and nothing works until initInstance has run,
 * either through the full constructor or through an explicit call after the empty one.
 */
class ServerAccessWrappersNet8 extends ServerAccessCreatorNet8 {
	

	/**
	 * Leaves every setting unset, so initInstance must be called before connect or any operation,
	 * because it creates m_session and reads m_root.
	 */
	public ServerAccessWrappersNet8() {
	}

	public ServerAccessWrappersNet8( String user, String password,
  	                 					 String host, int port, 
                                     boolean isSSL, String sslLevel,
                                     String sslLocation, 
                                     String sslPassword, Root root) {
 		
 		initInstance(user, password, host, port, isSSL, sslLevel, 
                    sslLocation, sslPassword, root);
	}

	/**
	 * Copies the settings into fields, then picks the level used by both setAuthInfo and
	 * openBindConn in connect. For example, user "cn=admin" with isSSL false gives 1, user and
	 * password both null with isSSL false gives 0, and isSSL true with sslLevel "32" gives 6. Each
	 * call creates a fresh NNFLWrapper in m_session.
	 */
	public void initInstance( String user, String password,
  	                 				String host, int port, 
                              	boolean isSSL, String sslLevel,
                              	String sslLocation, 
                              	String sslPassword, Root root) {

		m_user	 =	user;
		m_password	 =	password;
		m_host = host;
		m_port = port;
		m_sslEnabled = isSSL;
		m_sslLocation = sslLocation;
		m_sslPassword = sslPassword;
		m_root = root;
                
                // debug is copied from root once here, so later changes to root.DEBUG do not reach
                // this instance.
                debug = m_root.DEBUG;

                if (debug) System.out.println("initInstance:: sslLevel=" + sslLevel);
                // Level 0 needs both credentials null, so a null user with a non-null password and
                // no SSL still gets level 1.
                if(m_user==null && m_password==null && !m_sslEnabled) {
                  if (debug) System.out.println("NNFL_AUTH_NONE");
                  m_sslLevel = 0;
                } else if(!m_sslEnabled) {
                  if (debug) System.out.println("NNFL_AUTH_SIMPLE");
                  m_sslLevel = 1;
                } else {
                  // sslLevel is read only when SSL is on and is compared case-insensitively with
                  // the AUTH_SSL_ constants. Any other string, including one with different
                  // spacing, falls back to level 0.
                  if(sslLevel.equalsIgnoreCase(AUTH_SSL_NOAUTH)) {
                    if (debug) System.out.println("NNFL_AUTH_SSL_NOAUTH");
                    m_sslLevel = 5;
                  } else if(sslLevel.equalsIgnoreCase(AUTH_SSL_ONEWAY)) {
                    if (debug) System.out.println("NNFL_AUTH_SSL_ONEWAY");
                    m_sslLevel = 6;
                  } else if(sslLevel.equalsIgnoreCase(AUTH_SSL_TWOWAY)) {
                    if (debug) System.out.println("NNFL_AUTH_SSL_TWOWAY");
                    m_sslLevel = 7;
                  } else {
                    if (debug) System.out.println("NNFL_AUTH_NONE");
                    m_sslLevel = 0;
                  }

                }

                m_session = new NNFLWrapper();

                if (debug) {
						setDebug(true);
 		 		} 

                if (debug ) {
                        System.out.println("ServerAccessWrapper constructor:");
                        // This trace prints fixed masks in place of m_password and m_sslPassword,
                        // so their real values do not appear in it.
                        System.out.println("   user=" + m_user+ " password=" + "xxxxxxx" 
				+" host=" + m_host + " port=" + m_port + " sslLevel=" + m_sslLevel 
				+" sslLocation=" + m_sslLocation + " sslPassword=" + "xxxxxx"); 
                }

	}

	/* 
	* Cleans up the wrapper and closes the connection.
	*/

	public void shutdown() {

                if (debug)
                        debugMessageLn("ServerAccessWrapper::shutdown() Entered");
		// closeConn is called only when the last connect left m_isConnected true, and the flag
		// itself is not reset here.
		if (m_isConnected)
			m_session.closeConn();
	}
	
	/*
	This function creates connection and bind the connection
	*/	


	public boolean connect() {
	
		if (debug)
			debugMessageLn("ServerAccessWrapper::connect() Entered");

		int status = 0;
		if (debug)
			debugMessageLn("calling setAuthInfo()");
		// setAuthInfo takes the SSL location and SSL password as a two-element array, in that
		// order, together with the level chosen by initInstance.
		String sslInfo[] = new String[2];
		sslInfo[0] = m_sslLocation;
		sslInfo[1] = m_sslPassword;
		status = m_session.setAuthInfo(m_sslLevel, sslInfo);
                // The setAuthInfo result only reaches the debug trace: openBindConn runs whatever
                // that status was, and its own status overwrites m_isConnected.
                m_isConnected = (status == 0);
		if (debug)
			debugMessageLn("finishing setAuthInfo():  " + "m_isConnected=" + m_isConnected);
		
		if (debug)
			debugMessageLn("calling openBindConn()");
		status = m_session.openBindConn( m_host, m_port, 
						    					 m_user, m_password, 
						    					 m_sslLevel, m_connAttr ) ;
                m_isConnected = (status == 0);
		if (debug)
			debugMessageLn("finishing openBindConn(): " + "m_isConnected=" + m_isConnected);

                // The bound flag is set before root's callback runs, so the callback sees a bound
                // instance. On failure only the bind-failed message is recorded.
                if (m_isConnected) {
			setBound(true);
			m_root.doBoundCallback();
                } else
               		 setErrorMessage(LDAPLang.getStrBindFailed());

                return m_isConnected;

	}


        /**
         * 
	 * Modify entry
	 */
	public int saveEntry (String dn, Object modsObj[]) {

		// Return codes used by the write methods: 1 means the server is not running or the update
		// failed, 4 means not connected, and 2 means success.
		if (!m_root.isRunning()) {
			setErrorMessage(LDAPLang.getStrServerDown());
			return 1;
		}

		int retCode = 0;

		if (debug)
			debugMessageLn("ServerAccessWrapper::saveEntry() Entered");

		if (!m_isConnected) {
                        setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return 4;
		}

                // The cast throws ClassCastException unless the caller really passed an
                // LDAPModificationNet8 array, not just an Object array holding such elements.
                LDAPModificationNet8 mods[] = (LDAPModificationNet8[])modsObj;

		if (debug) 
			debugMessageLn("Saving entry=" + dn);
                
		if (debug) 
			debugMessageLn("mods.length= " + mods.length);
		
		// Each modification goes in its own updateEntry call, and the loop stops at the first
		// non-zero code. Earlier modifications stay applied and later ones are not tried. For
		// example, with three mods where the second fails, two calls are made and 1 is returned.
		for (int index = 0 ; retCode == 0 && index < mods.length ; index ++ ) {

			LDAPAttributeNet8 attribute = mods[index].getAttr();
			NNFLUpdateParam param[] = new NNFLUpdateParam[1];
		
			if (debug)
				debugMessageLn("attr.getType()= " + attribute.getType());
			// Ignore the operational attribute
			if (!isOperationalAttr (attribute.getType())) {	
				if (debug) {
                                        // orclsupassword values are kept out of the debug trace,
                                        // while other attributes have every value printed.
                                        if(!attribute.getType().equalsIgnoreCase("orclsupassword"))
                                        {                
                                                if(attribute.getValues() != null)
                                                {
                                                        String [] stringval;     
						       stringval = attribute.getValues();
                                                        
                                                        for (int i = 0; i < stringval.length; i++)
                                                        {
                                                                debugMessageLn("val[" + i + "] = " + stringval[i]);
                                                        }
                                                }
					}
				}

				// The operation code from the modification object is passed to updateEntry
				// unchanged.
				int operation = mods[index].getOperation();

				if (debug) {
					debugMessageLn("operation= " + operation);
				}

				// Text attributes are sent as string arrays. An attribute with null or no values
				// is sent as one empty string, so updateEntry always gets at least one value.
				if (!attribute.getType().equalsIgnoreCase ("jpegphoto")) {
					String attrVals[] = attribute.getValues();
					if (attrVals == null || attrVals.length == 0) {
						String values[] = {""};
						param[0] = new NNFLUpdateParam(attribute.getType(), values);
					} else {
						param[0] = new NNFLUpdateParam(attribute.getType(), attrVals);
					}
				} else {
				        // jpegphoto is sent as the raw bytes of its first non-UTF8 value only, and
				        // any further values are not sent.
				        byte[] value= attribute.getNoUTF8Values()[0].toByteArray();
					param[0] = new NNFLUpdateParam(attribute.getType(), value);
				}

				// Every updateEntry call in this class passes the empty string as its second
				// argument.
				retCode = m_session.updateEntry(dn, "", param, operation);
			}
		}

		if (retCode != 0) {
			if (debug)
				debugMessageLn("updateEntry() fail !");

                	// The user-visible message is built from the localized modify text and the
                	// native retCode.
                	setErrorMessage(getErrorMessage(LDAPLang.getStrModify(), retCode, ""));
		}

		if (retCode == 0 /* SUCCESS */) {
			return 2;
		}
		return 1;
	}
	
	/**
	 * Add an entry.
	 */
	public int addEntry( String dn, Object attributesObj[]) {

		if (!m_root.isRunning()) {
			setErrorMessage(LDAPLang.getStrServerDown());
			return 1;
		}
		
		int retCode = 0;
		
		if (debug)
			debugMessageLn("ServerAccessWrapper::addEntry() Entered");

		if (!m_isConnected) {
                        setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return 4;
		}

        	if (debug)
			debugMessageLn("Adding entry with DN=" + dn);
                
		// As in saveEntry, the cast needs a real LDAPAttributeNet8 array.
		LDAPAttributeNet8 attributes[] = (LDAPAttributeNet8[])attributesObj;

		if (debug) 
			debugMessageLn("Saving entry=" + dn);
                
		if (debug) 
			debugMessageLn("attrs.length= " + attributes.length);

		// Two passes are used: this one sizes the array with exactly the rule the second pass uses
		// to fill it, so counter ends equal to count and no slot stays null. For example, cn with
		// one value, createtimestamp with one value, description with none and jpegphoto give
		// count 2.
		int count = 0;
		// get the count of attributes containing values before allocating memory.
		for (int index = 0; index < attributes.length; index++) {

			LDAPAttributeNet8 attribute = attributes[index];
			String values [] = attribute.getValues();
			// jpegphoto is counted even with no text values, because the second pass reads it as
			// binary.
			if (attribute.getType().equalsIgnoreCase ("jpegphoto")
					|| (values != null && values.length != 0 && !isOperationalAttr (attribute.getType()))) {
				count++;
			}						
		}

		NNFLUpdateParam param[] = new NNFLUpdateParam[count];

		int counter = 0;
                for (int index = 0; index < attributes.length; index++) {
			LDAPAttributeNet8 attribute = attributes[index];
                        if (!attribute.getType().equalsIgnoreCase ("jpegphoto")) 
                        {
			    String values [] = attribute.getValues();
			
			    if (debug) 
                            debugMessageLn("attr.getType()= " + attribute.getType());
                        
                            if (debug && !attribute.getType().equalsIgnoreCase("orclsupassword")) {
                                    if(values != null)
                                    {
                                                
                                            for (int i = 0; i < values.length; i++)
                                            {
                                                    debugMessageLn("val[" + i + "] = "+values[i]);
                                            }
                                    }
                            }

                            // Operational attributes are dropped along with empty ones, matching
                            // the counting pass so param is filled exactly.
                            if (values == null || values.length == 0 || isOperationalAttr (attribute.getType())) {
                                // Ignore the attribute with empty values.
                                    continue;
                            }
                            param[counter ++] = new NNFLUpdateParam(attribute.getType(), values);
                        } 
                        else
                        {
                            // Only the first binary value of jpegphoto is sent, as in saveEntry.
                            byte[] value= attribute.getNoUTF8Values()[0].toByteArray(); 
                            param[counter++]=new NNFLUpdateParam(attribute.getType(), value);
                        }
                             
                }
		
                // The whole entry goes in one updateEntry call with operation 0, whereas saveEntry
                // makes one call per attribute.
                retCode = m_session.updateEntry(dn, "", param, 0);

                if (retCode != 0) {
			if (debug)
				debugMessageLn("updateEntry() fail !");

        		setErrorMessage(getErrorMessage(LDAPLang.getStrAdd(), retCode, ""));
		}

		if (debug)
			debugMessageLn("ServerAccessWrapper::addEntry(): Returned\n");

		if (retCode == 0 /* SUCCESS */) {
			return 2;
		}
		return 1;
	}


	
	/**
	 * Delete the entry
	 */
	public int deleteEntry(String dn) {

		if (!m_root.isRunning()) {
			setErrorMessage(LDAPLang.getStrServerDown());
			return 1;
		}

                if (debug)
                        debugMessageLn("ServerAccessWrapper::deleteEntry() Entered");

		
		if (!m_isConnected) {
                        setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return 4;
		}

        	if (debug)
			debugMessageLn("Deleting entry with DN=" + dn);
                
		// Deletion is by DN only, with no attribute data, and any non-zero native code counts as
		// failure.
		int retCode =  m_session.deleteNamedEntry(dn);

                if (retCode != 0) {
			if (debug)
				debugMessageLn("deleteNamedEntry() fail !");

        		setErrorMessage(getErrorMessage(LDAPLang.getStrDelete(), retCode, ""));
		}

		if (debug)
			debugMessageLn("ServerAccessWrapper::deleteEntry(): Returned\n");

		if (retCode == 0 /* SUCCESS */) {
			return 2;
		}
		return 1;
	}


        /**
         * Operational attribute names in lower case. modifyAttrFilters appends them to search
         * requests, and isOperationalAttr uses them to keep them out of add and modify requests.
         */
        static String opAttrs[] = {"createtimestamp", "creatorsname", "modifytimestamp", "modifiersname" };

	/* 
	When it is a search request, we have to do the following :
	1) If the attributeFilter is null, set the attributeFilter to '*', which retrieves all of the user attributes
   	2) When m_root.isServerGreaterThan("2.0.6"), we add four new attributes to retrieve,
	   those are 'createtimestamp', 'creatorsname', 'modifytimestamp', 'modifiersname'.
	*/	
	private String[]modifyAttrFilters(String[]attrs) {
		// On servers not newer than 2.0.6 the list comes back untouched, null included.
		if (!m_root.isServerGreaterThan("2.0.6")) {
			return attrs;
		}
		
		// A null or empty list becomes "*" first, so asking for the four extra attributes does not
		// narrow the result to just those four. For example, null gives {"*", createtimestamp,
		// creatorsname, modifytimestamp, modifiersname}, and {"cn","sn"} gives six entries.
		if (attrs == null || attrs.length == 0 ) {
			attrs = new String[1];
			attrs[0] = "*";
		}

		// The caller's array is left as is. A new array four slots longer gets the copies followed
		// by opAttrs in their declared order.
		String[] newAttrs = new String[attrs.length+4];

		int i;
		for (i=0; i<attrs.length; i++){
			newAttrs[i] = attrs[i];
		}
		newAttrs[i++] = opAttrs[0];
		newAttrs[i++] = opAttrs[1];
		newAttrs[i++] = opAttrs[2];
		newAttrs[i++] = opAttrs[3];

		return newAttrs;
	}

	/**
	 * The match ignores case, so "CreateTimestamp" counts as operational.
	 */
	private boolean isOperationalAttr(String attr) {
		for (int i=0; i < opAttrs.length; i++) {
			if(attr.equalsIgnoreCase(opAttrs[i]))
				return true;
		}
		return false;
	}	


	/**
	 * Search the LDAP directory using basic search criteria.
	 */
        
        public boolean findEntry(String[] queryVals, int[] queryOps,
			       					 String baseDN, boolean isDeep, 
			       					 String attrFilters[], Object caller, 
			       					 int maxHits, int timeLimit,
			       					 String[] queryFlds) throws IOException {


        	// isDeep true passes 3 and false passes 2. The int overload then maps 3 through its
        	// default branch to subtree scope and 2 to one-level scope.
        	return findEntry(queryVals, queryOps, 
			       				baseDN, (isDeep ? 3 : 2), 
	       						attrFilters, caller, maxHits, timeLimit, 
			       				queryFlds);

        }

	public boolean findEntry(String[] queryVals, int[] queryOps,
		       					 String baseDN, int searchType, 
		       					 String attrFilters[], Object caller, 
		       					 int maxHits, int timeLimit,
		       					 String[] queryFlds) throws IOException {


		// A stopped server is reported by throwing IOException with the localized text, while a
		// missing connection only returns false.
		if (!m_root.isRunning()) {
			String message = LDAPLang.getStrServerDown();
			throw new IOException(message);
		}

                if (debug) 
                        debugMessageLn("ServerAccessWrapper::findEntry() Entered");

		if (!m_isConnected) {
                        setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return false;
		}

		// The debug trace reads queryVals, queryOps and queryFlds without null checks, so with
		// debug on all three must be non-null.
		if (debug) { 
                        debugMessage("queryVals =");
                        for (int i = 0; i < queryVals.length; i++) {
                                debugMessage(" " + queryVals[i]);
                        }
                        debugMessageLn("");

                        debugMessage("queryOps =");
                        for (int i = 0; i < queryOps.length; i++) {
                                debugMessage(" " + queryOps[i]);
                        }
                        debugMessageLn("");

                        debugMessageLn("baseDN = " + baseDN);
                        debugMessageLn("depth = " + searchType);

                        if (attrFilters != null && attrFilters.length != 0) {
                                debugMessage("attributeFilter =");
                                for (int i = 0; i < attrFilters.length; i++) {
                                        debugMessage(" " + attrFilters[i]);
                                }
                                debugMessageLn("");
                        } else {
                                debugMessageLn("attributeFilter = null");
                        }
                        debugMessageLn("maxResults = " + maxHits);
                        debugMessageLn("maxTime = " + timeLimit);

                        debugMessage("queryFlds =");
                        for (int i = 0; i < queryFlds.length; i++) {
                                debugMessage(" " + queryFlds[i]);
                        }
                        debugMessageLn("");
                }

		String ldapSearchString = null;

                // only the filter built from the last query term is used
                if (queryVals == null || queryVals.length == 0)
                        ldapSearchString = null;
                else
                        for ( int i = 0; i < queryVals.length; i++)
                        {
                                // queryOps and queryFlds are indexed in step with queryVals, so
                                // each needs at least as many elements, and every pass overwrites
                                // ldapSearchString. For example, fields {cn, sn}, ops {3, 1} and
                                // vals {Jo, mit} end with sn=*mit*.
                                switch (queryOps[i])
                                {
                                        case 1: // contains
                                                ldapSearchString = new String(queryFlds[i] + "=*" + queryVals[i] + "*");
                                                break;
                                        case 2: // ends with
                                                ldapSearchString = new String(queryFlds[i] + "=*" + queryVals[i]);
                                                break;
                                        case 3: // starts with
                                                ldapSearchString = new String(queryFlds[i] + "=" + queryVals[i] + "*");
                                                break;
                                        case 4: // equals
                                                ldapSearchString = new String(queryFlds[i] + "=" + queryVals[i]);
                                                break;
                                        case 5: // greater or equal
                                                ldapSearchString = new String(queryFlds[i] + ">=" + queryVals[i]);
                                                break;
                                        case 6: // less or equal
                                                ldapSearchString = new String(queryFlds[i] + "<=" + queryVals[i]);
                                                break;
                                        case 7: // exists
                                                // The exists test ignores the value, so field mail
                                                // gives mail=*.
                                                ldapSearchString = new String(queryFlds[i] + "=*");
                                                break;
                                        case 8: // approximate
                                                ldapSearchString = new String(queryFlds[i] + "~=" + queryVals[i]);
                                                break;
                                        default:
                                                // An unknown operation leaves the filter null when
                                                // it is the last term.
                                                ldapSearchString=null;
                                                if (debug) {
                                                        debugMessageLn("Invalid operation:" + queryOps[i]);
                                                }
                                                break;
                                }
                        }

                        if (debug)
                                debugMessageLn("filter = " + ldapSearchString);

		// map the search depth to the native scope: 0 base, 1 one level, 2 subtree
		switch(searchType) {
				case 1:
					searchType = 0;
					break;
				case 2:
					searchType = 1;
					break;
				default:
					searchType = 2;
		}

		if (isDebug()) {
				debugMessageLn("searchType=" + searchType);
		}

		if (debug) 
			debugMessageLn("begin queryByFilter()");

                // Time and size limits are set on the session before the query: option 4 takes
                // timeLimit and option 3 takes maxHits.
                m_session.setOptions(4, timeLimit);
                m_session.setOptions(3, maxHits);
			
		// The attribute list is extended when the mapped scope is base (0) or no list was given,
		// and a one-level or subtree search with an explicit list is sent as given. For example,
		// searchType 3 with {cn} keeps {cn}, while searchType 1 with {cn} becomes {cn} plus the
		// four operational attributes on newer servers.
		boolean override = false;	
		if ((searchType != 0) && (attrFilters != null)) {
					override = false;
		}
		else override = true;

		if (override) {
			attrFilters = modifyAttrFilters(attrFilters);
		}

		// The final false argument is the same on every queryByFilter call in this class.
		int retCode  = m_session.queryByFilter(baseDN, searchType, ldapSearchString, attrFilters, false);
		
                if (debug) 
			debugMessageLn("end queryByFilter()");

		if (retCode != 0) {
        		setErrorMessage(getErrorMessage(LDAPLang.getStrSearch(), retCode, ""));

                	if (debug)
                        	debugMessageLn("ServerAccessWrapper::findEntry(): Returned\n");

			// size limit exceeded still delivers the entries found so far
			if ( retCode != 4)
				return false;
		} 

		if (debug) 
			debugMessageLn("begin getNextEntry()");
		
		// Each getNextEntry return of 0 makes the next entry current, with its DN in currDN. The
		// first non-zero code ends the loop and is not reported, since the method then returns
		// true.
		while ((retCode = m_session.getNextEntry()) == 0) {

			if (debug) 
				debugMessageLn("find DN : " + m_session.currDN);
		
			Vector attributes = new Vector();

			// jpegPhoto is fetched first as binary, and each byte array becomes a String in the
			// platform default charset. The text loop below skips jpegPhoto so it is not added
			// twice.
			if (m_session.getAttrBinValues("jpegPhoto") == 0) {
 				String[] binVals = new String[m_session.numVals];
				for (int i = 0; i < m_session.numVals; i++) {
					binVals[i] = new String(m_session.currBinVals[i]);
				}
				LDAPAttributeNet8 attribute = new LDAPAttributeNet8(m_session.currAttr, binVals);
                 		attributes.addElement(attribute);
			}

			// getAttrValues steps through the attributes of the current entry, leaving each name
			// in currAttr and its values in currVals and numVals, until it returns non-zero.
			while((retCode = m_session.getAttrValues()) == 0) {
				if (!(m_session.currAttr).equalsIgnoreCase("jpegPhoto")) {
                 			LDAPAttributeNet8 attribute = new LDAPAttributeNet8(m_session.currAttr, 
	                                                         							m_session.currVals);
                 			attributes.addElement(attribute);
		 
					if (debug) {
						for (int i = 0; i < m_session.numVals; i++) {
							debugMessage("    " + m_session.currAttr + "=");
							debugMessageLn(m_session.currVals[i]);
						}
					}
				}
			}

			if (debug) 
				debugMessageLn("ServerAccessWrapper::before vectorToObjectArray()");
			
			// The Vector is copied into a typed array because LDAPSearchEntryNet8 takes an
			// LDAPAttributeNet8 array.
			LDAPAttributeNet8[] attributesObj = new LDAPAttributeNet8[attributes.size()];
			attributes.copyInto(attributesObj);

			if (debug) 
				debugMessageLn("ServerAccessWrapper::before new LDAPSearchEntryNet8()");

			LDAPSearchEntryNet8 se = new LDAPSearchEntryNet8(m_session.currDN, attributesObj);

			if (debug) 
				debugMessageLn("ServerAccessWrapper::before new LDAPEventNet8()");

			LDAPEventNet8 event = new LDAPEventNet8(se , caller);
			
			if (debug) 
				debugMessageLn("ServerAccessWrapper::before m_root.searchFoundEntry()");
			
			// Entries are handed over one at a time as they are read, and caller travels inside
			// the event so the receiver gets it back.
			m_root.searchFoundEntry(event);
                }

		if (debug) 
			debugMessageLn("end getNextEntry()");

                if (debug)
                        debugMessageLn("ServerAccessWrapper::findEntry(): Returned\n");

                return true ;
        }
	

	/**
	 * Follows the same flow as the query-term overload but uses ldapSearchString as the filter
	 * directly, and ldapSearchStringObj is not read here. Returns false when not connected or when
	 * the query fails with any code other than 4, and true after the entries have been delivered.
	 */
	public boolean findEntry(String ldapSearchString, Object ldapSearchStringObj, 
    					      	 String baseDN, int searchType, String[] attributeFilter,
    				         	 Object caller, int maxResults, int maxTime) throws IOException {

		if (!m_root.isRunning()) {
			String message = LDAPLang.getStrServerDown();
			throw new IOException(message);
		}

        if (debug)
                debugMessageLn("ServerAccessWrapper::findEntry(ldapSearchString) Entered");

		if (!m_isConnected) {
                setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return false;
		}
		
        // Only attributeFilter is null-checked in this trace. The search string is printed even
        // when null.
        if (debug) {
			debugMessage("ldapSearchString =" + ldapSearchString);
			debugMessageLn("baseDN = " + baseDN);
			debugMessageLn("searchType = " + searchType);

			if (attributeFilter != null && attributeFilter.length != 0) {
				debugMessage("attributeFilter =");
				for (int i = 0; i < attributeFilter.length; i++) {
					debugMessage(" " + attributeFilter[i]);
				}
				debugMessageLn("");
			} else {
				debugMessageLn("attributeFilter = null");
			}
			debugMessageLn("maxResults = " + maxResults);
			debugMessageLn("maxTime = " + maxTime);
			debugMessageLn("");
		}
		
		// map the search depth to the native scope: 0 base, 1 one level, 2 subtree
		switch(searchType) {
				case 1:
		            searchType = 0;
		            break;
		        case 2:
		            searchType = 1;
		            break;
		        default:
		            searchType = 2;
	    }

        if (isDebug()) {
            debugMessageLn("searchType=" + searchType);
        }

		if (debug) 
			debugMessageLn("begin queryByFilter()");
			
        // maxTime and maxResults go to session options 4 and 3, as in the other overload.
        m_session.setOptions(4, maxTime);
        m_session.setOptions(3, maxResults);
			
		boolean override = false;	
		// The same rule as the other overload: the list is extended for base scope or when no list
		// was given.
		if ((searchType != 0) && (attributeFilter != null)) {
			override = false;
		}
		else override = true;

		if (override) {
			attributeFilter = modifyAttrFilters(attributeFilter);
		}

		int retCode  = m_session.queryByFilter(baseDN, searchType, ldapSearchString, attributeFilter, false);
		
        if (debug) 
			debugMessageLn("end queryByFilter()");

		if (retCode != 0) {
        	setErrorMessage(getErrorMessage(LDAPLang.getStrSearch(), retCode, ""));

                if (debug)
                        debugMessageLn("ServerAccessWrapper::findEntry(ldapsearchString): Returned\n");

			// size limit exceeded still delivers the entries found so far
			if ( retCode != 4)
				return false;
		} 

		if (debug) 
			debugMessageLn("begin getNextEntry()");
		
		while ((retCode = m_session.getNextEntry()) == 0) {

			if (debug) 
				debugMessageLn("find DN : " + m_session.currDN);
		
			Vector attributes = new Vector();

			// The binary-first, text-second order matches the other overload, so both deliver the
			// same attribute layout.
			if (m_session.getAttrBinValues("jpegPhoto") == 0) {
 				String[] binVals = new String[m_session.numVals];
				for (int i = 0; i < m_session.numVals; i++) {
					binVals[i] = new String(m_session.currBinVals[i]);
				}
				LDAPAttributeNet8 attribute = new LDAPAttributeNet8(m_session.currAttr, binVals);
                 		attributes.addElement(attribute);
			}

			while((retCode = m_session.getAttrValues()) == 0) {
				if (!(m_session.currAttr).equalsIgnoreCase("jpegPhoto")) {
                 			LDAPAttributeNet8 attribute = new LDAPAttributeNet8(m_session.currAttr, 
	                                                         							m_session.currVals);
                 			attributes.addElement(attribute);
		 
					if (debug) {
						for (int i = 0; i < m_session.numVals; i++) {
							debugMessage("    " + m_session.currAttr + "=");
							debugMessageLn(m_session.currVals[i]);
						}
					}
				}
			}

			if (debug) 
				debugMessageLn("ServerAccessWrapper::before vectorToObjectArray()");
			
			LDAPAttributeNet8[] attributesObj = new LDAPAttributeNet8[attributes.size()];
			attributes.copyInto(attributesObj);

			if (debug) 
				debugMessageLn("ServerAccessWrapper::before new LDAPSearchEntryNet8()");

			LDAPSearchEntryNet8 se = new LDAPSearchEntryNet8(m_session.currDN, attributesObj);

			if (debug) 
				debugMessageLn("ServerAccessWrapper::before new LDAPEventNet8()");

			LDAPEventNet8 event = new LDAPEventNet8(se , caller);
			
			if (debug) 
				debugMessageLn("ServerAccessWrapper::before m_root.searchFoundEntry()");
			
			m_root.searchFoundEntry(event);
        }

		if (debug) 
			debugMessageLn("end getNextEntry()");

        if (debug)
                debugMessageLn("ServerAccessWrapper::findEntry(): Returned\n");

        return true ;
    }

    
	/**
	 * Find an LDAP entry for the specified DN, with the
	 * specified list of attributes returned.
	 */
	public int findObject(String dn, String[] attributes, Object caller) throws IOException {
		// The default filter objectclass=* matches any entry, so only the DN decides what is
		// returned.
		return findObject(dn, attributes, "objectclass=*", caller);
	}
	
	/**
	 * Reads the single entry at dn with base scope 0 and hands it to m_root.searchFoundEntry.
	 * Returns 4 when not connected, 1 when queryByFilter fails and 2 otherwise, even if no entry
	 * came back. No setOptions call is made here.
	 */
	public int findObject(String dn, String[] attributes, String filter, Object caller) throws IOException {
		
		if (!m_root.isRunning()) {
			String message = LDAPLang.getStrServerDown();
			throw new IOException(message);
		}

        if (debug) 
                debugMessageLn("ServerAccessWrapper::findObject() Entered");

		if (!m_isConnected) {
                setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return 4;
		}

        if (debug)
			debugMessageLn("find entry with DN=" + dn);

		int retCode = 0;

		// Only a null list is extended, and an explicit list, even an empty one, is sent
		// unchanged. On servers newer than 2.0.6, null becomes "*" plus the four operational
		// attributes.
		if (attributes == null) {
			attributes = modifyAttrFilters(attributes);
		}

		if (debug) 
			debugMessageLn("begin queryByFilter()");

		retCode = m_session.queryByFilter(dn, 0, filter, attributes, false);
		
        if (debug) 
			debugMessageLn("end queryByFilter()");

		if (retCode != 0) {
        	setErrorMessage(getErrorMessage(LDAPLang.getStrSearch(), retCode, ""));

                if (debug)
                        debugMessageLn("ServerAccessWrapper::findObject(): Returned\n");

			// Any non-zero query code is failure here, including 4, which findEntry lets through.
			return 1;
		
		} 

		if (debug) 
			debugMessageLn("begin getNextEntry()");
		
		while ((retCode = m_session.getNextEntry()) == 0) {

			if (debug) 
				debugMessageLn("find DN : " + m_session.currDN);
		
			Vector attrs = new Vector();

			if (m_session.getAttrBinValues("jpegPhoto") == 0) {
 				String[] binVals = new String[m_session.numVals];
				for (int i = 0; i < m_session.numVals; i++) {
					binVals[i] = new String(m_session.currBinVals[i]);
				}
				LDAPAttributeNet8 attribute = new LDAPAttributeNet8(m_session.currAttr, binVals);
                 		attrs.addElement(attribute);
			}

			while((retCode = m_session.getAttrValues()) == 0) {
				if (!(m_session.currAttr).equalsIgnoreCase("jpegPhoto")) {
                 			LDAPAttributeNet8 attribute = new LDAPAttributeNet8(m_session.currAttr, 
	                                                         							m_session.currVals);
                 			attrs.addElement(attribute);
		 
				if (debug) {
					for (int i = 0; i < m_session.numVals; i++) {
						debugMessage("    " + m_session.currAttr + "=");
						debugMessageLn(m_session.currVals[i]);
					}
				}
			}
			}

                if (debug) debugMessageLn("before vectorToObjectArray()");
			
				LDAPAttributeNet8[] attributesObj = new LDAPAttributeNet8[attrs.size()];
				attrs.copyInto(attributesObj);

			if (debug) 
				debugMessageLn("before new LDAPSearchEntryNet8()");

			LDAPSearchEntryNet8 se = new LDAPSearchEntryNet8(m_session.currDN, attributesObj);

			if (debug) 
				debugMessageLn("before new LDAPEventNet8()");

			LDAPEventNet8 event = new LDAPEventNet8(se , caller);
			
			if (debug) 
				debugMessageLn("before m_root.searchFoundEntry()");
			
			m_root.searchFoundEntry(event);
                }

		if (debug) 
			debugMessageLn("end getNextEntry()");

        if (debug)
                debugMessageLn("ServerAccessWrapper::findObject(): Returned\n");

        return 2;
	}
	
	/**
	 * Wraps the three-argument findObject, turning its 2 into true and any other code into false.
	 * The generic error text then replaces the more specific message findObject recorded, and
	 * IOException from findObject passes through.
	 */
	public boolean findObjectSync(String dn, String[] attributes, Object caller) throws IOException {

		if (!m_root.isRunning()) {
			String message = LDAPLang.getStrServerDown();
			throw new IOException(message);
		}

		int retCode = 0;

        if (debug)
                debugMessageLn("ServerAccessWrapper::findObjectSync() Entered");

		if (!m_isConnected) {
                setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return false;
		}

        if (debug) debugMessageLn("find entry with DN=" + dn);
	
		retCode = findObject(dn, attributes, caller);

		if (retCode != 2) {
			setErrorMessage("findObjectSync() failed!");
		}

        if (debug) debugMessageLn("ServerAccessWrapper::findObjectSync(): Returned\n");

		if ( retCode != 2)
			return false;
        return true ;
	}

	public int addAttributeValue(String dn, String attrName, String value)
										         throws Exception {

		// Wraps the single value in a one-element array and uses operation 1.
		return modifyAttributeValue(dn, attrName, new String[]{value}, 
	                                                    		1);
	}

	public int replaceAttributeValue(String dn, String attrName, String[] values)
										         throws Exception {

		// The caller's array is passed as a whole with operation 3.
		return modifyAttributeValue(dn, attrName, values, 
	                                                    		3);
	}

	public int deleteAttributeValue(String dn, String attrName, String value)
										         throws Exception {

		// Wraps the single value and uses operation 2.
		return modifyAttributeValue(dn, attrName, new String[]{value}, 
	                                                    		2);
	}
	
	/**
	 * Sends one attribute with all its values in a single updateEntry call. Only the connection
	 * flag is checked here, not m_root.isRunning(). With debug on and an attribute other than
	 * orclsupassword, values must be non-null because the trace loops over it.
	 */
	public int modifyAttributeValue(String dn, String attrName, String[] values, int operation)
										         throws Exception {

		int retCode = 0;

        	if (debug) debugMessageLn("ServerAccessWrapper::modifyAttributeValue() Entered");

		if (!m_isConnected) {
                        setErrorMessage(LDAPLang.getStrNotConnectToServer());
			return 4;
		}

        	if (debug) debugMessageLn("modify attribute : DN=" + dn);

		NNFLUpdateParam param[] = new NNFLUpdateParam[1];

		param[0] = new NNFLUpdateParam(attrName, values);

		if (debug) 
		{
			debugMessageLn("attr= " + attrName);
			debugMessageLn( "values= ");
			if (!attrName.equalsIgnoreCase("orclsupassword")) {
				for (int i=0;i<values.length;i++)
					debugMessageLn( "    values[" + i + "]=" + values[i]);
			}
			debugMessageLn("operation= " + operation);
		}

		retCode = m_session.updateEntry(dn, "", param, operation);
				
		if (retCode != 0) {
			if (debug)
				debugMessageLn("updateEntry() fail !");

                	setErrorMessage(getErrorMessage(LDAPLang.getStrModify(), retCode, ""));
		}
			
		if (debug)
			debugMessageLn("ServerAccessWrapper::modifyAttributeValue(): Returned\n");

		// Returns the same codes as saveEntry, so callers can treat the add, replace and delete
		// helpers like the other write methods.
		if (retCode == 0 /* SUCCESS */) {
			return 2;
		}
		return 1;
	}

	
        /*
	 * constants 
         */

	private static final String AUTH_NONE			=	"Anonymous";
	private static final String AUTH_SIMPLE			=	"Simple";
	/**
	 * Matched case-insensitively against sslLevel in initInstance to choose levels 5, 6 and 7.
	 */
	private static final String AUTH_SSL_NOAUTH		=	"1";
	private static final String AUTH_SSL_ONEWAY		=	"32";
	private static final String AUTH_SSL_TWOWAY		=	"64";
		
}
