/*
 * Models one structural access item as a filter, a user, a bind mode and an access-rights string,
 * exposed through numeric property ids to an admin editor. Setters store the value, mark the
 * owning ACPStructList dirty and fire a property-change event. getProp maps ids to raw or display
 * values, and for one id it builds the child editors StructFilter, StructUser and EntryPermissions
 * once and caches them. saveChanges rejects duplicate or conflicting items through the list, adds
 * a new item, and saves the parent ACP entry. If that save fails, it removes the new item again or
 * restores the snapshot that backup() took.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/*
 * Structural Access Control Item.
 * It consists of filter, user identifier, bind mode and access rights.
 * The filter selects the entries the access rights apply to,
 * the user identifier names whom these rights are granted to.
 */
public class StructAccessItem extends AdminProp {

  /* 
   * This constructor is used when access item is created and added to permission list
   */
  public StructAccessItem() {
    // Leaves m_ai null, so getThisACP, getRoot, setBindMode and saveChanges cannot work on an item
    // built this way.
    ;
  }
  
  /**
   * True only when m_status is exactly 2, meaning bit 2 is set and no other bit is.
   */
  public boolean isDirty() {
	  if (m_status != 2)
		  return false;
	  return true;
  }
  
  public void setDirty(boolean dirty) {
	  // Flips bit 2 and fires the 3080204 event only on a real change, so repeated calls with the
	  // same value send nothing; getProp reports m_status under that same id.
	  if (dirty && ((m_status&2) == 0)) {
	  	m_status |= 2;
	  	sendAdminPropertyChangeEvents(3080204, null);
	  } else if (!dirty && ((m_status&2) != 0)) {
	  	m_status &= ~2;
	  	sendAdminPropertyChangeEvents(3080204, null);
	  }
  }
  
  /**
   *	Creates structural access item (ACI)
   *  @param ai pointer to access list
   *  @param filter selects the entries this ACI applies to
   *  @param user is bind DN of the user this ACI grants access
   *  @param bindMode bind mode of the user
   *  @param accessRights access rights string
   */
  public StructAccessItem(ACPStructList ai, String filter,
      String user, String bindMode, String accessRights)
  {
    // Keeps the values as given; null strings are allowed, and compare() treats two nulls as
    // equal.
    m_ai = ai;
    m_filter = filter;
    m_user = user;
    m_bindMode = bindMode;
    m_accessRights = accessRights;
  }

  public void setUser(String user)
  {
    m_user = user;
    // An item with no list only fires the event; otherwise the list is flagged for rewriting.
    if (m_ai != null)
      m_ai.setDirty(true);
	sendAdminPropertyChangeEvents(PR_USER, user);
  }

  public void setFilter(String filter)
  {
    m_filter = filter;  
    if (m_ai != null)
      m_ai.setDirty(true);
	sendAdminPropertyChangeEvents(PR_FILTER, filter);
  }

  public void setAccessRights(String rights)
  {
    m_accessRights = rights;  
    if (m_ai != null)
      m_ai.setDirty(true);
	// The rights string feeds three derived columns in getProp, so each column id is notified,
	// with no value attached.
	sendAdminPropertyChangeEvents(PR_ACCESS_BROWSE, null);
	sendAdminPropertyChangeEvents(PR_ACCESS_ADD, null);
	sendAdminPropertyChangeEvents(PR_ACCESS_DELETE, null);
  }

  public Entry getThisACP()
  {
	return m_ai.getThisACP();
  }
  
  public String getThisEntry()
  {
	return m_ai.getThisEntry();
  }

  public ACPStructList getAccessList()
  {
    return m_ai;
  }

  public String getFilter() 
  {
    return  m_filter;
  }

  public String getUser() 
  {
    return  m_user;
  }

  public String getBindMode() 
  {
    return  m_bindMode;
  }

  public void setBindMode(String bindMode) 
  {
    m_bindMode = bindMode;
    // Needs m_ai to be set.
    m_ai.setDirty(true);
	  sendAdminPropertyChangeEvents(PR_BIND_MODE, m_bindMode);
  }

  public String getAccessRights() 
  {
    return  m_accessRights;
  }

  public Root getRoot()
  {
    return m_ai.getRoot();
  }

  public String[] getAttributeNames()
  	throws PropertyException
  {
  	return getRoot().getAttributeNames();
  }
  
  public String[] getAttributeNames(String predef, boolean includePredef, boolean readable)
  	throws PropertyException
  {
  	return getRoot().getAttributeNames(predef, includePredef, readable);
  }

  public String[] getOperationNames()
  {
  	return getRoot().getOperationNames();
  }
  
  public String[] getExistingFilters()
  {
  	return m_ai.getExistingFilters();
  }
  
  public String[] getCreateLikeFilters()
  {
  	return m_ai.getCreateLikeFilters();
  }
  
  /**
   * Denial wins. The deny token or "none" anywhere in the string gives Denied before the grant
   * token is checked, which matters because "nobrowse" contains "browse". For example, "browse
   * nobrowse" gives Denied. accessRights must be non-null.
   */
  public String getAccessColumn(String accessRights, String denied, String granted)
  {
    if (accessRights.indexOf(denied) >= 0 || accessRights.indexOf("none") >= 0) {
      return LDAPLang.getStrDenied();
    } else if (accessRights.indexOf(granted) >= 0) {
      return LDAPLang.getStrGranted();
    }
    return LDAPLang.getStrUnspecified1();
  }
  
  	/**
  	 * Adds labels for the three editable properties to those of the parent.
  	 */
  	public void registerMessages()
	{
		super.registerMessages();
		registerProp(PR_FILTER,
			LDAPLang.getStrFilterPlbl1(),
			LDAPLang.getStrToWhatPdsc());
		registerProp(PR_USER,
			LDAPLang.getStrByWhomPlbl(),
			LDAPLang.getStrUserRightsPdsc());
		registerProp(PR_BIND_MODE,
			LDAPLang.getStrBindmodesPlbl(),
			LDAPLang.getStrBindModePdsc1());
	}
  
  public Object getProp(int id)
  	throws PropertyException
  {
    Object out = null;
    switch (id) {

      case PR_USER:
        out = m_user;
		// The wildcard user "*" is shown as the localized everyone label; other values pass
		// through.
		if (out != null && ((String)out).equals("*")) {
        	out =  LDAPLang.getStrEveryone1();
        }
        break;

      case PR_FILTER:
        out = m_filter;
        break;

      case PR_BIND_MODE:
        out = m_bindMode;
        // A null or empty bind mode is shown as the localized none label.
        if (out == null || ((String)out).equals("")) {
        	out =  LDAPLang.getStrBindNone();
        }
        break;

      case PR_RIGHTS:
        out = m_accessRights;
        break;

      case PR_ACCESS_BROWSE:
        // Example: for rights "browse noadd" this gives Granted, the add column Denied and the
        // delete column Unspecified.
        out = getAccessColumn(m_accessRights, "nobrowse", "browse");
        break;

      case PR_ACCESS_ADD:
        out = getAccessColumn(m_accessRights, "noadd", "add");
        break;

      case PR_ACCESS_DELETE:
        out = getAccessColumn(m_accessRights, "nodelete", "delete");
        break;

      case 1114113:
        // Joins the three fields with single spaces; a null field appears as the text "null".
        out = m_filter + " " + m_user + " " + m_accessRights;
        break;

      case 1638408:
        out = "images/ldapaci.gif";
        break;

      case 2031768:
        out = LDAPLang.getStrTitle();
        break;
        
      case 2162846:
      	out = new Integer(13);
      	break;
      	
      case 2687130:
      	out = null;
      	break;
      	
      case 3080204:
      	// Returns at once with m_status ORed into 0x1002, so the dirty bit from setDirty shows in
      	// the value.
      	return new Integer(0x1002 | m_status);
      	
      case 272695330:
			// The child editors are created on first request and then reused, so later calls
			// return the same objects with any edits they hold.
			int []props = {1114113, 2032706};
			Object []constants = {LDAPLang.getStrAccessRightPlbl(), null};
			if (m_filterObj == null)
				m_filterObj = new StructFilter(this, m_filter);
			if (m_userObj == null)
				m_userObj = new StructUser(this, m_user, m_bindMode);
			if (m_entryPermObj == null)
				m_entryPermObj = new EntryPermissions(this, m_accessRights);
      	return new IAdminProp[] {
          	m_filterObj, m_userObj,
			new AdminPropView(m_entryPermObj, props, constants)};
		
      default:
      	return super.getProp(id);
    }

    return out;
  }
  
  public void    saveChanges(int op)
  	throws SaveChangeException
  {
  	// check duplicates
    if (m_ai.checkDuplicates(this)) {
		throw new SaveChangeException(LDAPLang.getStrDupError());
    }
    // check conflicts
    if (m_ai.checkConflicts(this)) {
		throw new SaveChangeException(LDAPLang.getStrConflictError());
    }

	// Tells editing an item already in the list apart from adding a new one; the rollback below
	// depends on this choice.
	boolean found = m_ai.existChild(this);
	
	if (!found) // prevent modifying the same obj
		m_ai.addChildUnique(this);
	
	try{
    	// Saves the whole parent entry. On failure a new item is taken out of the list again, and
    	// an existing one gets back the fields that backup() stored, so backup() must run before
    	// editing.
    	getThisACP().saveChanges(0);
    } catch( SaveChangeException ex) {
    	if (!found) {
    		m_ai.removeChild(this);
    	} else {
    		recover();
    	}
    	throw ex;
    }
    // when saveChanges - run update() 
    m_ai.update();
  }

  /**
   * Each row pairs a grant token with its deny token for the same operation.
   */
  static final String[][] m_structConflicts = {
		{ "add", "noadd" },
		{ "delete", "nodelete" },
		{ "browse", "nobrowse" },
  };
  
  /**
   * Null-safe, case-insensitive equality: two nulls match, and one null never matches a string.
   */
  public boolean compare(String val1, String val2)
  {
  	if (val1 == null && val2 == null)
  		return true;
 	if (val1 == null || val2 == null)
  		return false;
  	return val1.equalsIgnoreCase(val2);
  }
  
  /**
   * Equal when the filter, user, bind mode and rights all match without regard to case; any other
   * type of object gives false.
   */
  public boolean equals(Object o)
  {
    if (o instanceof StructAccessItem) {
      StructAccessItem ai = (StructAccessItem)o;
      if (compare(getFilter(), ai.getFilter())
      &&  compare(getUser(),   ai.getUser())
       &&  compare(getBindMode(),   ai.getBindMode())
      &&  compare(getAccessRights(), ai.getAccessRights()))
        return true;
    } else {
       return false;
    }
    return false;
  }

  public boolean conflicts(String f, String s, String conflict_first, String conflict_second)
  {
  	// Matches use indexOf >= 0, so a token at any position of a string is counted. If f holds
  	// the deny token, this direction reports no conflict. Example: f "browse add" and s "browse
  	// noadd" give true.
  	if (f.indexOf(conflict_second) >= 0) // OK
  		return false;
  	if (f.indexOf(conflict_first) >= 0 && s.indexOf(conflict_second) >= 0) // conflict 
  		return true;
  	return false;
  }
  
  /**
   * Lowercases both strings and tests every row in both directions, so the order of the two
   * arguments does not matter. "add" against "noadd" conflicts, while "noadd" against "noadd" does
   * not. Both must be non-null.
   */
  public boolean conflicts(String ac1, String ac2, String[][] conflicts)
  {
  	String f = ac1.toLowerCase();
  	String s = ac2.toLowerCase();

  	for (int i = 0; i < conflicts.length; i++) {
  		String conflict_first = conflicts[i][0];
  		String conflict_second = conflicts[i][1];
  		if (conflicts(f, s, conflict_first, conflict_second))
  			return true;
  		if (conflicts(s, f, conflict_first, conflict_second))
  			return true;
  	}
  	return false;
  }
  
  /**
   * A conflict needs the same filter, user and bind mode, plus a grant/deny clash in the rights.
   */
  public boolean conflicts(Object o)
  {
    if (o instanceof StructAccessItem) {
      StructAccessItem ai = (StructAccessItem)o;
      if (compare(getFilter(), ai.getFilter())
      &&  compare(getUser(),   ai.getUser())
      &&  compare(getBindMode(),   ai.getBindMode())
      &&  conflicts(getAccessRights(), ai.getAccessRights(), m_structConflicts))
        return true;
    } else {
       return false;
    }
    return false;
  }
  
  /**
   * Ignores the filter and compares only the user, bind mode and rights.
   */
  public boolean hasSameUserInfo(StructAccessItem ai)
  {
      if (compare(getUser(), ai.getUser())
	     && compare(getBindMode(), ai.getBindMode())
	      &&  compare(getAccessRights(), ai.getAccessRights()))
        return true;
    return false;
  }

  /**
   * Null becomes empty, and the value is trimmed and lowercased, so filters that differ only in
   * case or surrounding spaces compare alike.
   */
  public String getCononicalFilter() 
  {
	String filter = getFilter();
	if (filter == null)
		filter = "";
  	return  filter.trim().toLowerCase();
  }

  String m_filter;
  String m_user;
  String m_accessRights;
  String m_bindMode;
  
  /**
   * Bit flags: bit 2 is the dirty flag, and getProp reports the whole value under 3080204.
   */
  int m_status;
  
  static final int PR_FILTER = 1060864;
  static final int PR_USER = 1060865;
  static final int PR_BIND_MODE = 1060866;
  static final int PR_ATTR_OP = 1060867;
  static final int PR_ATTRIBUTE = 1060868;
  static final int PR_RIGHTS = 1060869;
  
  static final int PR_ACCESS_BROWSE = 1061120;
  static final int PR_ACCESS_ADD = 1061121;
  static final int PR_ACCESS_DELETE = 1061122;
  ACPStructList m_ai;
  
  /**
   * Created lazily in getProp and kept; backup and recover save and restore these references too.
   */
  StructFilter m_filterObj = null;
  StructUser m_userObj = null;
  EntryPermissions m_entryPermObj = null;
  
  /**
   * Copies fields, status and cached child editors by reference, so the editor objects themselves
   * are not copied.
   */
  public void backup() {
  	m_filter_backup = m_filter;
  	m_user_backup = m_user;
  	m_accessRights_backup = m_accessRights;
  	m_bindMode_backup = m_bindMode;
  	
  	m_status_backup = m_status;
  	
  	m_filterObj_backup = m_filterObj;
  	m_userObj_backup  = m_userObj;
  	m_entryPermObj_backup = m_entryPermObj;
  }
  
  /**
   * Restores whatever backup() stored; if backup() never ran, every field becomes null and the
   * status becomes zero.
   */
  public void recover() {
  	m_filter = m_filter_backup;
  	m_user = m_user_backup;
  	m_accessRights = m_accessRights_backup;
  	m_bindMode = m_bindMode_backup;
  	
  	m_status = m_status_backup;
  	
  	m_filterObj = m_filterObj_backup;
  	m_userObj = m_userObj_backup;
  	m_entryPermObj = m_entryPermObj_backup;
  }
  
  String m_filter_backup;
  String m_user_backup;
  String m_accessRights_backup;
  String m_bindMode_backup;
  int m_status_backup;  
  
  StructFilter m_filterObj_backup;
  StructUser m_userObj_backup;
  EntryPermissions m_entryPermObj_backup;
}
