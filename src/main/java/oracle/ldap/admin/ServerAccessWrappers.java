package oracle.ldap.admin;

import java.io.IOException;
import java.util.Vector;

import oracle.sumatra.net.ldap.ILDAPFilter;
import oracle.sumatra.net.ldap.LDAPAddRequest;
import oracle.sumatra.net.ldap.LDAPAttribute;
import oracle.sumatra.net.ldap.LDAPAttributeValueAssertion;
import oracle.sumatra.net.ldap.LDAPDelRequest;
import oracle.sumatra.net.ldap.LDAPFilterAnd;
import oracle.sumatra.net.ldap.LDAPFilterApproxMatch;
import oracle.sumatra.net.ldap.LDAPFilterEqualityMatch;
import oracle.sumatra.net.ldap.LDAPFilterGreaterOrEqual;
import oracle.sumatra.net.ldap.LDAPFilterLessOrEqual;
import oracle.sumatra.net.ldap.LDAPFilterNot;
import oracle.sumatra.net.ldap.LDAPFilterOr;
import oracle.sumatra.net.ldap.LDAPFilterPresent;
import oracle.sumatra.net.ldap.LDAPFilterSubStrings;
import oracle.sumatra.net.ldap.LDAPModification;
import oracle.sumatra.net.ldap.LDAPModifyRequest;
import oracle.sumatra.net.ldap.LDAPSearchRequest;
import oracle.sumatra.net.ldap.LDAPUnbindRequest;

/****************************************************************************
 ** The <b>ServerAccessWrappers</b> contains methods that are straight pass throughs
 *** or simple variations on the same in the underlying layer.<br>
 ****************************************************************************/
class ServerAccessWrappers extends ServerAccessListener
{

    public ServerAccessWrappers()
    {
    }

    public ServerAccessWrappers(String sHostName,
				String szSearchBase,                    
				String szUser,
				int serverPort)
    {
	super(sHostName,szSearchBase,szUser, serverPort);
	if (Root.debugServerAccess)
	    System.out.println("ServerAccessWrapper constructor");
    }

    /**Sends an unbind, disconnects the client and detaches this
     *** listener from it.
     **/
    public void shutdown()
    {
	// Each step catches its own IOException, so a failed unbind still lets disconnect and listener
	// removal run.
	if (m_client == null)
	    return;

	LDAPUnbindRequest lur = new LDAPUnbindRequest();
	try {
	    m_client.send(lur,null);
	} catch (IOException e) {
	    unexpectedException(e);
	}

	try {
	    m_client.disconnect();
	} catch (IOException e) {
	    unexpectedException(e);
	}
	m_client.removeLDAPListener(this);
	m_client=null;
    }

    public boolean connect()
    {
	if (Root.debugServerAccess) 
	    System.out.println("ServerAccessSumatra::connect(),  m_requestCount= " + m_requestCount);
	
	// The flags are reset before connecting, so the result reflects only what changes them from
	// the connect on. A connection nobody reports on counts as ok.
	m_bBindFailed=false;
	m_bConnectionOk=true;
	m_bDataReady=false;
	m_bConnecting=true;

	// m_client must not be null here. After shutdown it is null, and this call would throw.
	m_client.connect();

	// Wait until the bind process is completed.
	//
	int count=0;
	try {

	    if (isDebug()) debugMessageLn("Waiting for logon to complete");

	    String s = "Waiting for logon";
	    setStatusMessage(s);

	    // The wait ends on the first of: data ready, bind failed, connecting cleared, or 30 polls
	    // of half a second (15 seconds).
	    while (   !m_bDataReady && count++ < 30 
		   && m_bConnecting 
		   && !m_bBindFailed) {

		if (isDebug()) debugMessage(".0");
		setStatusMessage(s = s+".");
		Thread.sleep(500);
	    }

	    m_bConnecting=false;
	    if (isDebug()) debugMessageLn("");

	    if (isDebug() && count>=60) debugMessageLn("timeout at 60 and count got to = "+ count);
	    if (isDebug()) debugMessageLn("Done waiting for logon to complete.");
	    if (isDebug() && count == 40) debugMessageLn("waiting for logon incomplete.");
	    

	} catch (InterruptedException e) {
	    unexpectedException(e);
	}

	return m_bConnectionOk;
    }

    public void disconnect() throws Exception
    {
	m_client.disconnect();
    }

    public void unbind() throws Exception
    {
	LDAPUnbindRequest lur = new LDAPUnbindRequest();
	m_client.send(lur,null);
    }

    /**Save a particular entry.
     **@param szDN the Dn to save the data at.
     **@param objAttributes array of LDAPModification objects with the entry changes.
     ***@return 2 on success, 1 on error, 4 if not connected
     **/
    public int saveEntry(String szDN, Object[] objAttributes)
    {
	// These are cleared before the bound check, so an empty or unsent request reports 1 rather
	// than a stale earlier success.
	m_bModifyOk=false;
	m_errorCode=0;
	if (!isBound()) return 4;
	// This cast is not guarded, so objAttributes must really be an LDAPModification[] or the
	// ClassCastException leaves this method.
	LDAPModification[] mods=(LDAPModification[])objAttributes;
    
	if (Root.debugSaveEntry) setDebug(true);
	if (isDebug()) debugMessageLn("Saving entry=" + szDN);

	// An empty or null array sends nothing and returns 1.
	if (mods == null || mods.length==0)
	    {
		setErrorMessage("Didn't get any attributes to modify!");
	    } else {
		try {
		    m_client.send(new LDAPModifyRequest(szDN,mods),"ModifyRequest");
		} catch (IOException e) {
		    unexpectedException(e);
		    return 4;
		}

		if (isDebug()) debugMessageLn("Waiting for save to complete");

		m_bModifyDone=false;
		try {
		    int count=0;
		    debugMessageLn("Modify Entry");

		    String s = "Waiting for save ";
		    setStatusMessage(s);
		    // This allows up to 50 polls of half a second, which is 25 seconds. m_bModifyDone is
		    // set outside this method.
		    while (!m_bModifyDone && count++ < 50 && m_bConnectionOk) {
			if (isDebug()) debugMessage(".6");
			setStatusMessage(s=s+".");
			Thread.sleep(500);
		    }
		    if (isDebug()) debugMessageLn("");
		} catch (InterruptedException e) {
		    unexpectedException(e);
		}
	    }

	if (m_bModifyOk) return 2;
	return 1;
    }

    //Cut off any attrs more than this and use modify
    //to finish the rest.
    static int MAX_ATTR_CUTOFF =400;

    /**Add a (new) entry at the specified DN.
     **@param szDN : the DN for which the data is to be saved.
     **@param objAttributes: array of LDAPAttribute objects with the entry.
     ***@return 2 on success, 1 on error, 3 on timeout, 4 if not connected
     **/
    public int addEntry(String szDN, Object[] objAttributes)
    {
	
	// Any exception here, including a failed cast of objAttributes, is reported and ends with 1,
	// because m_bAddOk was cleared before the cast.
	try
	    {
		if (!isBound()) return 4;
		m_bAddOk=false;
		if (Root.debugSaveEntry) setDebug(true);
		if (isDebug()) debugMessageLn("\nServerAccess.addEntry(): Entered");
		LDAPAttribute[] attrs=(LDAPAttribute[])objAttributes;

		if (isDebug()) debugMessageLn("Adding entry with DN=" + szDN);

		if (attrs == null || attrs.length==0) {
		    setErrorMessage("Didn't get any attributes");
		} else {

		    if (isDebug()) debugMessageLn("Submitting request new attr count=" + attrs.length);

		    LDAPModification[] reminder=null;

		    // Entries with more than MAX_ATTR_CUTOFF attributes are split. The first
		    // MAX_ATTR_CUTOFF go in the add request and the rest become add-mode modifications
		    // applied afterwards through saveEntry. For example, 450 attributes give an add of 400
		    // and a modify of 50.
		    if (attrs.length > MAX_ATTR_CUTOFF) {
			if (Root.debugServerAccess) System.out.println("attrs should be truncated length=" + attrs.length);
			LDAPAttribute[] tmp= new LDAPAttribute[MAX_ATTR_CUTOFF];
			int i;
			for (i=0; i<MAX_ATTR_CUTOFF; ++i) tmp[i]=attrs[i];
			reminder=new LDAPModification[attrs.length-MAX_ATTR_CUTOFF];
			if (Root.debugServerAccess) System.out.println("reminder=" + reminder.length);
			
			// 0 is the add modification mode
			for (i=0; i<reminder.length; ++i) {
			    reminder[i]=new LDAPModification(0,
							     attrs[i+MAX_ATTR_CUTOFF]);
			}
			attrs=tmp;
		    }

		    
		    m_bAddDone=false;
		    try {
			m_client.send(new LDAPAddRequest(szDN,attrs),"AddRequest");
		    } catch (IOException e) {
			unexpectedException(e);
			return 4;
		    }

		    if (isDebug()) debugMessageLn("Waiting for add request to complete");

		    try {
			int count=0;
			if (isDebug()) debugMessageLn("Add Entry");

			String s = "Waiting for add ";
			setStatusMessage(s);
			// This allows up to 50 polls of half a second, 25 seconds, before the add counts as
			// timed out.
			while (!m_bAddDone && count++ < 50 && m_bConnectionOk) {
			    if (isDebug())  debugMessage(".7");
			    setStatusMessage(s=s+".");
			    Thread.sleep(500);
			}
			if (isDebug()) debugMessageLn("");
			if (count>50) {
			    if (isDebug()) debugMessageLn("ServerAccess.addEntry(): (TIMEDOUT) Returned\n");
			    return 3;
			}

		    } catch (InterruptedException e) {
			unexpectedException(e);
		    }		    

		    if (reminder != null) {
			if (Root.debugServerAccess) System.out.println("doing save ...");
			// Only results 1, 3 and 4 end the add early. Any other result from saveEntry falls
			// through, so the final answer rests on m_bAddOk from the add itself.
			switch (saveEntry(szDN,reminder)) 
			    {
			    case 1:
				if (Root.debugServerAccess) System.out.println("error out.");
				return 1;
			    case 4:
				if (Root.debugServerAccess) System.out.println("not connected.");
				return 4;
			    case 3:
				if (Root.debugServerAccess) System.out.println("timed out.");
				return 3;
			    default:
				if (Root.debugServerAccess) System.out.println("successful. done save ...");
			    }
		    }
		}
	} catch (Exception e) {
	    unexpectedException(e);
	}
	if (isDebug()) debugMessageLn("ServerAccess.addEntry(): Returned\n");
	if (Root.debugSaveEntry)setDebug(false);
	if (m_bAddOk) return 2;
	return 1;
    }

    /**Delete the entry at the specified DN.
     **@param odn : the DN of the entry to delete.
     ***@return 2 on success, 1 on error, 4 if not connected
     **/
    public int deleteEntry(String odn)
    {
	if (!isBound()) return 4;
	m_bDeleteOk=false;

	if (Root.debugDeleteEntry) setDebug(true);

	if (isDebug()) debugMessageLn("Delete entry dn=" + odn);

	LDAPDelRequest lr=new LDAPDelRequest(odn);
	try {
	    m_client.send(lr,odn);
	} catch (IOException e) {
	    unexpectedException(e);
	    return 4;
	}

	if (isDebug()) System.out.println("waiting for delete to complete");
    
	setErrorMessage("");
	m_bDeleteDone=false;
	try {
	    int count=0;
	    debugMessageLn("Delete Entry");

	    String s = "Waiting for delete ";
	    setStatusMessage(s);
	    // The wait gives up after 50 polls of half a second, or earlier if the connection is lost.
	    while (!m_bDeleteDone && count++ < 50 && m_bConnectionOk) {

		if (isDebug()) debugMessage(".8");
		setStatusMessage(s=s+".");

		Thread.sleep(500);
	    }
	    if (isDebug()) debugMessageLn("");

	} catch (InterruptedException e) {
	    unexpectedException(e);
	}

	if (m_bDeleteOk) {
	    return 2;
	}
	return 1;
    }

    public boolean findEntry(
        String[] amounts,
        int[] types,
        String baseDN,
        boolean subtree,
        String[] a,
        Object context,
        int recurse,
        int sizelimit,
        String[] attrNames)
        throws IOException
    {
	// 2 is a one level search, 3 a subtree search
	int searchType=2;
	// Only one level or subtree can be chosen here. Base scope needs the int overload.
	if (subtree) searchType=3;

        return findEntry(amounts,types,baseDN,searchType,a,context,recurse,sizelimit,attrNames);
    }

    //The search type parameter(searchType) is 1 for a base search,
    //2 for a one level search and anything else for a subtree search.
    public boolean findEntry(String[] amounts, int[] types,
                             String baseDN,int searchType,
                             String[] a, Object everyEntry, int sizelimit,
                             int timelimit,
                             String[] attrNames)
       throws IOException
    {
	if (a == null) a=new String[0];
	ILDAPFilter ff;

	if (isDebug()) debugMessageLn("search for entry rooted at baseDN=" + baseDN);

	// amounts, types and attrNames are parallel arrays indexed up to amounts.length, so types and
	// attrNames must be at least that long.
	Vector searchFilt = new Vector(amounts.length);

	for (int i=0; i<amounts.length; i++) {

	    int operation;
	    
            switch (types[i]) {

            case 7: // exists
                ff = new LDAPFilterPresent(attrNames[i]);
                break;
            case 8: // approximate match
                ff = new LDAPFilterApproxMatch(new LDAPAttributeValueAssertion(
                               attrNames[i],amounts[i]));
                break;
            case 4: // equality
                ff = new LDAPFilterEqualityMatch(new LDAPAttributeValueAssertion(
                               attrNames[i],amounts[i]));
                break;

            case 5: // greater or equal
                ff = new LDAPFilterGreaterOrEqual(new LDAPAttributeValueAssertion(
                                attrNames[i], amounts[i]));
                break;
            case 6: // less or equal
                ff = new LDAPFilterLessOrEqual(
                    new LDAPAttributeValueAssertion(attrNames[i], amounts[i]));
                break;
            // Codes 2 and 3 pick a starts-with or ends-with substring. Every other unlisted code,
            // 0 and 1 included, means contains.
            default:
		// substring kind: 0 initial, 1 any, 2 final
		switch (types[i])
		    {
		    case 3: // ends with
			operation=2;
			break;
		    case 2: // starts with
			operation=0;
			break;
		    default: // contains
			operation=1;
			break;
		    }
                ff = new LDAPFilterSubStrings(attrNames[i],
                        operation, amounts[i]);
                break;
            }

            searchFilt.addElement(ff);
	}
	//Map the search type to the LDAP scope
	//(0 base, 1 one level, 2 subtree).
	//
	int ldapSearchType;
	// Caller scope codes 1, 2 and other map to LDAP scopes 0 base, 1 one level and 2 subtree.
	switch (searchType) {
	case 1:ldapSearchType=0;break;
	case 2:ldapSearchType=1;break;
	default:ldapSearchType=2;
	}
	
	if (isDebug()) debugMessageLn("searchType="+ldapSearchType);

	LDAPSearchRequest lsr = new LDAPSearchRequest(
	    baseDN, 
	    ldapSearchType, 
	    1, 
	    sizelimit, 
	    timelimit, 
	    false, 
	    (searchFilt.size()==1)?
	    ((ILDAPFilter)searchFilt.elementAt(0)):
	    (ILDAPFilter)new LDAPFilterAnd(searchFilt),a);
	
	setStatusMessage(LDAPLang.getStrSearching());
	m_searchStarted = true;
	m_client.send(lsr, everyEntry);
	
	try {
	    int count=0;
	    String s = LDAPLang.getStrSearching();
	    setStatusMessage(s);

	    /// Wait up to 50 seconds for the search results to come back.
	    int max=50;
	    if (timelimit!=0) max=timelimit;

	    // The loop polls every half second, so max seconds need max*2 polls. For example,
	    // timelimit 10 gives 20 polls, or 10 seconds, and timelimit 0 gives 100 polls, or 50
	    // seconds. A negative timelimit skips the wait.
	    while (m_searchStarted && count++ < max*2  && m_bConnectionOk) {
		if (isDebug()) debugMessage(".1");
		setStatusMessage(s=s+".");
		Thread.sleep(500);
	    }
	    if (isDebug()) debugMessageLn("");
	} catch (InterruptedException e) {
	    unexpectedException(e);
	}

	setStatusMessage(LDAPLang.getStrReady());
	// The flag is cleared outside this method when results come in. If it is still set, the wait
	// ran out or the connection dropped.
	if (m_searchStarted) return false;

	return true;
    }

    /**Builds a filter from criteria.
     **@return null if any of the normally required parameters are null, or if
     *** something went wrong. The output is an ILDAPFilter object
     *** that can be used to search the directory.
     **/
    public ILDAPFilter buildFilter(Object criteria)
    {
	ILDAPFilter filter=null;
	// A plain string cannot be turned into a filter, so the caller gets null.
	if (criteria instanceof String) return filter; //Bail out immediately

	Object operator = oracle.ldap.admin.common.AdminDirectory.criteriaGetOperator(criteria);
	int size = oracle.ldap.admin.common.AdminDirectory.criteriaGetArity(criteria);
	// An Integer operator marks a leaf with operand 0 as the attribute and operand 1 as the value.
	// Both are cast to String, even for exists.
	if (operator instanceof Integer) {
	    String attribute= (String)oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,0);
	    String value=(String)oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,1);
	    int operation;
	    switch (((Integer)operator).intValue()) {
	    case 8: // approximate match
		filter = new LDAPFilterApproxMatch(new LDAPAttributeValueAssertion(attribute,value));break;
	    case 4: // equality
		filter = new LDAPFilterEqualityMatch(new LDAPAttributeValueAssertion(attribute,value));break;
	    case 7: // exists
		filter = new LDAPFilterPresent(attribute);break;
	    case 5: // greater or equal
		filter = new LDAPFilterGreaterOrEqual(new LDAPAttributeValueAssertion(attribute,value));break;
	    case 6: // less or equal
		filter = new LDAPFilterLessOrEqual(new LDAPAttributeValueAssertion(attribute,value));break;
	    default:
		// substring kind: 0 initial, 1 any, 2 final
		switch (((Integer)operator).intValue()) 
		    {
		    case 2: // starts with
			operation= 0;
			break;
		    case 3: // ends with
			operation=2;
			break;
		    default: // contains
			operation=1;
			break;
		    }
		filter = new LDAPFilterSubStrings(attribute,operation,value);
		break;
	    }
	} else {
	    //We now know we've got one of NOT, OR, AND

	    String s=operator.toString();
	    
	    if (s.startsWith("!")) { // NOT
		Object o = oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,0);
		ILDAPFilter newFilter = buildFilter(o);
		if (newFilter == null) {filter=null;}
		else filter= new LDAPFilterNot(newFilter);
	    } else if (s.startsWith("|")) { // OR
		// A one-operand OR is unwrapped to its only child.
		if (size == 1)
		    {
			//No real filter.
			Object o = oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,0);
			filter=buildFilter(o);
		    } else {
			Vector tmp=new Vector();
			for (int i=0; i<size; ++i){
			    Object o = oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,i);
			    ILDAPFilter newFilter = buildFilter(o);
			    // One child that cannot be built makes the whole OR null rather than a looser
			    // filter.
			    if (newFilter == null) return null;
			    tmp.addElement(newFilter);
			}
			filter= new LDAPFilterOr(tmp);
		    }
	    } else if (s.startsWith("&")) { // AND
		// A one-operand AND is unwrapped to its only child.
		if (size == 1)
		    {
			//No real filter.
			Object o = oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,0);
			filter=buildFilter(o);
		    } else {
			
			Vector tmp=new Vector();
			for (int i=0; i<size; ++i){
			    Object o = oracle.ldap.admin.common.AdminDirectory.criteriaGetOperand(criteria,i);
			    ILDAPFilter newFilter = buildFilter(o);
			    // As with OR, one failed child makes the whole AND null.
			    if (newFilter == null) return null;
			    tmp.addElement(newFilter);
			}
			filter= new LDAPFilterAnd(tmp);
		    }
	    }
	}	
	return filter;
    }

    public boolean findEntry(String  searchFilt, Object criteria, String baseDN, int searchType, String[] a, Object everyEntry, int sizelimit, int timelimit) throws IOException
    {
	if (a == null)
	    a=new String[0];
	ILDAPFilter filter;

	if (isDebug()) debugMessageLn("search for entry rooted at baseDN=" + baseDN);

	
	filter = buildFilter(criteria);
	if (isDebug()) debugMessageLn("filter=" + filter);

	//No filter could be built from the search criteria.
	if (filter == null)
	    {
		// searchFilt is used only in this message and plays no part in the search.
		setErrorMessage("Search aborted. Couldn't create low level filter from input: " + 
				searchFilt);
		return false;
	    }

	int ldapSearchType;
	// Same mapping as the array-based findEntry: 1 base, 2 one level, anything else subtree.
	switch (searchType) {
	case 1:ldapSearchType=0;break;
	case 2:ldapSearchType=1;break;
	default:ldapSearchType=2;
	}

	if (isDebug()) debugMessageLn("searchType="+ldapSearchType);

	LDAPSearchRequest lsr = new LDAPSearchRequest(
	    baseDN, 
	    ldapSearchType, 
	    1, 
	    sizelimit, 
	    timelimit, 
	    false, 
	    filter,a);

	setStatusMessage(LDAPLang.getStrSearching());
	m_searchStarted = true;
	m_client.send(lsr, everyEntry);
	if (isDebug()) {
	    debugMessageLn("sent request=" + lsr);
	    debugMessageLn("searchStarted=" + m_searchStarted);
	    debugMessageLn("connectionOK=" + m_bConnectionOk);
	}
	
	try {
	    int count=0;
	    String s = LDAPLang.getStrSearching();
	    
	    setStatusMessage(s);

	    /// Wait up to 50 seconds for the search results to come back.
	    int max=50;
	    if (timelimit!=0) max=timelimit;

	    while (m_searchStarted && count++ < max*2 && m_bConnectionOk) {
		if (isDebug()) debugMessage(".2");
		setStatusMessage(s=s+".");
		Thread.sleep(500);
	    }
	    if (isDebug()) debugMessageLn("");
	} catch (InterruptedException e) {
	    unexpectedException(e);
	}

	setStatusMessage(LDAPLang.getStrReady());

	if (m_searchStarted) return false;

	return true;
    }


    /**
     * Always returns 2 (OK).
     *
     * By passing in an end user variant to the everyEntry object,
     * you may also get more specific handling based on which
     * entry was found first.
     */
    public int findObject(String szDN, String[] a, Object everyEntry)
	throws IOException
    {
	// A null DN is sent as an empty DN.
	if (szDN == null) szDN = "";

	if (isDebug()) debugMessageLn("findObject at dn='"+szDN+"'");

	if (a == null) a=new String[0];

	// Every entry has an objectclass, so with base scope this reads just the one entry at szDN.
	ILDAPFilter filter = new LDAPFilterPresent("objectclass");

	// Base scope search, dereferencing aliases mode 1.
	LDAPSearchRequest lsr = new LDAPSearchRequest(
                        szDN, 0, 
                        1, 0, 0, false, filter,a); 

	m_client.send(lsr, everyEntry);

	// Wait up to 25 seconds for the search results to come back.

	try {
	    int count=0;

            if (isDebug()) {
                debugMessageLn("searchStarted=" + m_searchStarted);
                debugMessageLn("bConnectionOk=" + m_bConnectionOk);
            }

	    String s = LDAPLang.getStrSearching();
	    setStatusMessage(s);
	    // This method never sets m_searchStarted itself, so it waits only if a search is already
	    // marked in progress. It allows up to 50 polls of half a second, which is 25 seconds.
	    while (m_searchStarted && count++ < 50 && m_bConnectionOk) {
		if (isDebug()) debugMessage(".3");
		setStatusMessage(s=s+".");
		Thread.sleep(500);
	    }
	    if (isDebug()) debugMessageLn("");

	} catch (InterruptedException e) {
	    unexpectedException(e);
	}

	setStatusMessage(LDAPLang.getStrReady());
	return 2;
    }

    public int findObject(String szDN, String[] a, String filter, Object everyEntry)
	throws IOException
    {
	// The filter argument is ignored. The search always uses the objectclass presence filter.
	return findObject(szDN, a, everyEntry);
    }


    public boolean findObjectSync(String szDN, String[] a, Object everyEntry)
	throws IOException
    {

	if (isDebug()) {
            debugMessageLn("findObjectSync at dn='"+szDN+"'");
        }

	setStatusMessage(LDAPLang.getStrSearching());

	// Set the searchStarted flag before the request is sent to indicate
	// there is a search in process. findObject() also waits on it.
	m_searchStarted = true;

	findObject(szDN,a,everyEntry);

	// Wait for the search to complete.
	try {
	    int count=0;
	    String s = LDAPLang.getStrSearching();

            if (isDebug()) {
                debugMessageLn("findObjectSync.searchStarted=" + m_searchStarted);
                debugMessageLn("findObjectSync.bConnectionOk=" + m_bConnectionOk);
            }

	    setStatusMessage(s);
	    while (m_searchStarted && count++ < 50 && m_bConnectionOk) {
		if (isDebug()) debugMessage(".4");
		setStatusMessage(s=s+".");
		Thread.sleep(500);
	    }
	    if (isDebug()) debugMessageLn("");
	    if ((count >= 50) && (isDebug())) 
		System.out.println("findObjectSync: timed out. count=" + count);

	} catch (InterruptedException e) {
	    unexpectedException(e);
	}


	setStatusMessage(LDAPLang.getStrReady());

	if (m_searchStarted) return false;

	return true;
    }


    // Operation codes for modifyAttributeValue: 1 add, 2 replace, 4 delete.
    public int addAttributeValue(String odn, String attribute, String value) throws Exception
    {
	String[] values=new String[1];
	values[0]=value;
	// Opcode 1 is add.
	return modifyAttributeValue(odn,attribute,values,1); 
    }

    public int replaceAttributeValue(String odn, String attribute, String[] values) throws Exception
    {
	// Opcode 2 is replace, with all given values.
	return modifyAttributeValue(odn,attribute,values,2); 
    }

    public int deleteAttributeValue(String odn, String attribute, String value) throws Exception
    {
	String[] values=new String[1];
	values[0]=value;
	// Opcode 4 is delete of this single value.
	return modifyAttributeValue(odn,attribute,values,4); 
    }

    public int modifyAttributeValue(String odn, String attribute, String[] values, int opcode) throws Exception
    {
	setErrorMessage("");
	if (isDebug()) {
	    debugMessageLn("Modify Entry at =" + odn +"\n"+
			   "    Attribute =" +attribute);
	    
	    if (isDebug())
		switch (opcode) 
		    {
		    case 2:debugMessageLn("Operation = REPLACE");break;
		    case 4:debugMessageLn("Operation = DELETE");break;
		    default:debugMessageLn("Operation = ADD");break;
		    }
	    if (values != null) {
		for (int i=0; i<values.length; ++i) {
		    debugMessageLn("    value="+values[i]);
		}
	    }
	}
	
	// A null values array returns 4 without sending anything. An empty array is still sent.
	if (values == null) {
	    debugMessageLn("Couldn't change attribute value: " + attribute);
	    return 4;
	}
	
	// LDAP modification mode: 0 add, 1 delete, 2 replace
	int ldapsumatraModifyMode;

	// Opcodes 1, 2 and 4 map to LDAP modes 0, 2 and 1. Any other opcode is treated as add.
	switch (opcode)
	    {
	    case 2:ldapsumatraModifyMode = 2;break;
	    case 4:ldapsumatraModifyMode = 1;break;
	    default:ldapsumatraModifyMode = 0;break;
	    }
	
	LDAPModification[] mods = new LDAPModification[1];
	mods[0]=new LDAPModification(ldapsumatraModifyMode,new LDAPAttribute(attribute,values));
	m_bModifyOk=false;
	m_bModifyDone=false;
	// Unlike the entry methods, an IOException from send leaves this method instead of being
	// reported.
	m_client.send(new LDAPModifyRequest(odn,mods),"ModifyAttributeRequest");

	// Wait for the modify to complete
	setErrorMessage("");

	try {
	    int count=0;
	    boolean debug = isDebug();
	    if (debug) debugMessageLn("Modify ACL");
	    // This allows 60 polls of half a second, 30 seconds in all. The loop also stops early if
	    // the connection is lost.
	    while (!m_bModifyDone && count++ < 60 && m_bConnectionOk) {
		if (debug) 
		    debugMessage(".5");
		Thread.sleep(500);   // .5 seconds, up to 30 seconds in all
	    }
	    if (isDebug()) debugMessageLn("");
	    if (count > 60) return 3;
	} catch (InterruptedException e) 
	    {
		unexpectedException(e);
	    }
    
	if (m_bModifyOk) return 2;

	return 1;
    }


}
