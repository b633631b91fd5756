/*
 * Edits the filter of one structural access item in one of two modes: pick a filter already in
 * use, or compose a new one from criteria, starting from a template. The setters keep the flags
 * m_useExisting and m_createNew opposite. Filter strings are turned into a criteria object through
 * the Directory of the item's root and stored under property 8324195. saveChanges turns the
 * criteria back into a string, or takes the chosen existing filter, and hands it to the item's
 * setFilter. getProp also answers view, layout and list-of-values ids for the editor.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
Filter part of a structural access item.
*/
public class StructFilter extends AdminProp
{
	public static boolean DEBUG = false;

	
	/**
	 * A non-empty filter becomes both the existing choice and the template, and use-existing mode
	 * stays on; a null or empty filter switches to create-new mode.
	 */
	public StructFilter(String flt)
	{
		m_filter = flt;

		if( (m_filter != null) && !m_filter.equals("")) {
			m_existing = m_filter;
			m_startWith = m_filter;
		}
		else {
			m_useExisting = false;
			m_createNew = true;
		}
	}
    
	public StructFilter(StructAccessItem ai, String flt) {
		this(flt);
		m_aai = ai;
		// With no filter of its own, the editor preselects the first filter already in use, if
		// there is one.
		if (m_filter == null || m_filter.equals("")) {
			String [] filters = m_aai.getExistingFilters();
			if (filters != null && filters.length != 0)
				m_existing = filters[0];
		}
		// ai and its root must be non-null; initProps, setStartWith and saveChanges all need
		// m_directory.
		m_directory = m_aai.getRoot().getDirectory();
	}
	
	/**
	 * Debug output: arrays print as parenthesized lists separated by spaces, and other values
	 * print quoted, so {"a", {"b"}} prints ("a" ("b")).
	 */
	public void printIt(Object obj) {
		if (obj instanceof Object[]) {
			System.out.print("(");
			Object[] objs = (Object[])obj;
			for(int i = 0 ; i < objs.length; i++) {
				printIt(objs[i]);
				if ((i+1) != objs.length)
					System.out.print(" ");
			}
			System.out.print(")");
		} else {
			System.out.print("\"" + obj + "\"");
		}	
	}
	
	
	/**
	 * Parses the current filter into criteria so the editor opens filled in; an empty filter
	 * leaves the criteria unset.
	 */
	public void initProps() throws PropertyException
	{
		super.initProps();
		if( (m_filter != null) && !m_filter.equals("")) {
			Object obj = m_directory.writeStringToCriteria(m_filter, m_aai.getRoot());
			if (DEBUG) {
				System.out.println("StructFilter.initProps: ");
				printIt(obj);
				System.out.println();
			}
			setProp(8324195, obj);
		}
	}

	public Boolean getUseExisting() {
		if (m_useExisting)
			return Boolean.TRUE;
		return Boolean.FALSE;
	}
	
	public void setUseExisting(Boolean val) {
		// Acts only on a real change, and the event goes out before m_createNew is flipped.
		if (m_useExisting != val.booleanValue()) {
			m_useExisting = val;
			sendAdminPropertyChangeEvents(2686979, null);
			m_createNew = !m_useExisting;
		}			
	}

	public Boolean getCreateNew() {
		if (m_createNew)
			return Boolean.TRUE;
		return Boolean.FALSE;
	}
	
	/**
	 * Entering create mode reparses the template so the criteria match m_startWith.
	 */
	public void setCreateNew(Boolean val) {
		if (m_createNew != val.booleanValue()) {
			m_createNew = val;
			m_useExisting = !m_createNew;
			sendAdminPropertyChangeEvents(2686979, null);
			if (m_createNew)
				setStartWith(m_startWith);
		}
	}
	
	public String getExisting() {
		return m_existing;
	}
	
	/**
	 * Stores the value with no event and no check.
	 */
	public void setExisting(String val) {
		m_existing = val;
	}
    
	public String getStartWith() {
		return m_startWith;
	}
	
	/**
	 * If val parses to null, an empty cn condition is used instead; if that is also null, nothing
	 * changes. On success the criteria are stored and announced.
	 */
	public void setStartWith(String val) {
		m_startWith = val;
		
		try {
			Object obj = m_directory.writeStringToCriteria(m_startWith, m_aai.getRoot());
			if (obj == null)
				obj = m_directory.writeStringToCriteria("(cn=)", m_aai.getRoot());
			if (obj == null)
				return;
			if (DEBUG) {
				System.out.println("StructFilter.setStartWith: ");
				printIt(obj);
				System.out.println();
			}
			
			setProp(8324195, obj);
			sendAdminPropertyChangeEvents(8324195, obj);
		} catch (Exception ee) {
			// a filter that cannot be parsed leaves the criteria unchanged
		}
	}
	
	public void registerMessages()
	{
		super.registerMessages();
		registerProp(PR_USE_EXISTING,
			LDAPLang.getStrUseExistingPlbl(),
			LDAPLang.getStrEmptyString(),
			"getUseExisting", "setUseExisting");
		registerProp(PR_CREATE_NEW,
			LDAPLang.getStrCreateNewPlbl(),
			LDAPLang.getStrEmptyString(),
			"getCreateNew", "setCreateNew");
		registerProp(PR_EXISTING,
			LDAPLang.getStrExistingPlbl(),
			LDAPLang.getStrEmptyString(),
			"getExisting", "setExisting");
		registerProp(PR_START_WITH,
			LDAPLang.getStrStartWithPlbl(),
			LDAPLang.getStrEmptyString(),
			"getStartWith", "setStartWith");
		// The plain filter-string property exists only for the command-line client, where
		// saveChanges reads it in place of the criteria.
		if (Root.isClientCommandLine())
			registerProp(PR_FILTER_STRING,
				LDAPLang.getStrFilter(),
				LDAPLang.getStrFilterStringPdsc());
	}
    
	public Object getProp(int id) throws PropertyException
 	{
		switch (id) {
		
			case 1048745:
				return "structural_access";
				
			case 1049370:
				return RootList.getHelpBaseFileName();
				
			case 1049873:
				return RootList.getEMHelpBaseFileName();
				
			case 1114113:
				return LDAPLang.getStrFilterPlbl1();
				
			case 2032737:
				return "Common Name";
				
			case 2032738:
				return LDAPLang.getStrCriteriaGroupTitle();
				
			// Gives 1 in existing mode and 3 in create mode; the criteria view receives this id as
			// its mode.
			case PR_CRITERIA_ACCESS:
				if (m_useExisting) {
					return new Integer(1);
				} 
				return new Integer(3);
				
			case 2687386:
				return new Integer(2230272);
			
			case 3080204:
				return Root.isClientCommandLine() ? 
					new Integer(8192) :
					new Integer(32768);
				
			case 270468175:
				return m_aai.getAttributeNames(null, false, true);
				
			case 270468192:
				return m_aai.getOperationNames();
		    	
			case 272630352:
				// Two views of this object. The second also gets id 2686979, which the mode
				// setters fire, and the PR_CRITERIA_ACCESS mode.
				int props[] = {1114113, 3080204, 273613313};
				Object constants[] = {"Filter Selector", new Integer(8192), null};
						
				int props1[] = {1114113, 3080204, 273613313};
				Object constants1[] = {"Filter Criteria", new Integer(8), null};
						 
				int []constuil = {2686979}; 
				int []constumode = {PR_CRITERIA_ACCESS}; 
				
				return new IAdminProp[] {
							new AdminPropView(this, props, constants),
							new AdminPropView(this, props1, constants1, constuil, constumode)
				};
				
			case 275841152: {
				// entries 0, 2 and 4 are left null
				GridBagConstraints[] layout = new GridBagConstraints[8];
				GridBagConstraints gbc;
				
				// Slots 1 and 5 are full-width rows at left inset 20, and slot 3 is a full-width
				// row at inset 30. Slots 6 and 7 share row 3, where 7 takes the remaining width
				// and all the extra height.
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.insets.left = 20;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.weightx = 1.0;
				gbc.weighty = 0.0;
				layout[1] = gbc;
				
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 1;
				gbc.insets.left = 30;
				gbc.insets.right = 35;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.weightx = 1.0;
				gbc.weighty = 0.0;
				layout[3] = gbc;
				
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 2;
				gbc.insets.left = 20;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.weightx = 1.0;
				gbc.weighty = 0.0;
				layout[5] = gbc;
				
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 3;
				gbc.insets.left = 30;
				gbc.insets.right = 5;
				gbc.fill = GridBagConstraints.NONE;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.gridwidth = GridBagConstraints.RELATIVE;
				gbc.weightx = 0.0;
				gbc.weighty = 0.0;
				layout[6] = gbc;
				
				gbc = new GridBagConstraints();
				gbc.gridx = 1;
				gbc.gridy = 3;
				gbc.insets.left = 0;
				gbc.insets.right = 35;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				layout[7] = gbc;
				
				return layout;
			}
				
			case 276758675:
				// Refreshes both choice lists from the access list, then still returns the
				// parent's value.
				registerPropListOfValues(PR_EXISTING,
					m_aai.getExistingFilters());
				registerPropListOfValues(PR_START_WITH,
					m_aai.getCreateLikeFilters());
				break;
				
				
			case 281609325:
				// With exactly one create-like template, returns the existing-filter and
				// use-existing ids; otherwise the parent answers.
				if (m_aai.getCreateLikeFilters().length == 1) {
						int[] ret = {PR_EXISTING, PR_USE_EXISTING};
					return ret;
				}
				break;
		}
		return super.getProp(id);
	}

	public void     setProp(int id, Object obj) throws PropertyException
	{ 
		switch (id) {
			default:
				super.setProp(id, obj);
				break;
		}	    
	}

	/**
	 * Matches a three-element criterion whose operator is the directory's begins-with string, with
	 * a string in the middle and a null or empty value, such as a begins-with on "cn" with an
	 * empty value; saveChanges treats it as no filter.
	 */
	public boolean uninitConstraint(Object obj) {
		if (obj instanceof Object[]) {
			Object[] objs = (Object[])obj;
			if (objs.length == 3 && (objs[1] instanceof String) &&
				objs[0].equals(m_directory.getStrBeginsWith()) &&
				(objs[2] == null || objs[2].equals("")))
				return true;
		}
		return false;
	}

	public void saveChanges(int op) throws SaveChangeException
	{
		try{
			// Existing mode copies the chosen filter to the item without parsing it.
			if (m_useExisting) {
				m_startWith = m_existing;
				m_aai.setFilter(m_startWith);
			} else {
				Object obj = null;
				
				// The command-line client parses the typed string; a null string returns without
				// saving, and text that does not parse fails.
				if (Root.isClientCommandLine()) {
					String fltString = (String)getProp(PR_FILTER_STRING);
					if (fltString == null)
						return;
					
					obj = m_directory.writeStringToCriteria(fltString, m_aai.getRoot());
					if (obj == null)
						throw new PropertyException(LDAPLang.getStrInvalidCriteria());        
				} else {
					obj = getProp(8324195);
				}
				
				// The directory normalizes the criteria before they become a string; missing or
				// placeholder criteria save an empty filter.
				if( obj != null && !uninitConstraint(obj)) {
					obj = m_directory.transformCriteria(obj, m_aai.getRoot());
					String crit = m_directory.criteriaToString(obj);
					if( crit ==null) { 
						throw new PropertyException(LDAPLang.getStrInvalidCriteria());
					}
				
					// Both fields take the saved string, so a later mode switch starts from it.
					m_startWith = m_existing = crit;
      			  	m_aai.setFilter(m_startWith);
				} else {
					m_startWith = m_existing = "";
	      			m_aai.setFilter(m_startWith);
				}		
			}
		} catch (Exception ex) {
      		// Wraps every failure, including the invalid-criteria PropertyExceptions above, in a
      		// SaveChangeException.
      		throw new SaveChangeException(ex);
		}	
	}
    
/*----------------------------------------------------------------------------
 * Internal members....
 *----------------------------------------------------------------------------
 */
	String m_existing;   // Selected from existing used filters
	/**
	 * Starts true; the constructors and setters keep it the opposite of m_createNew.
	 */
	public boolean m_useExisting = true;
	
	String m_startWith;  // Composes new filter
	public boolean m_createNew = false;
	String m_filter; 
	/**
	 * Set only by the two-argument constructor, and every method that parses filters needs it.
	 */
	Directory m_directory;

	public final static int PR_USE_EXISTING = 8400896;
	public final static int PR_EXISTING = 1060865;
	public final static int PR_CREATE_NEW = 8400898;
	public final static int PR_START_WITH = 1060867;
	public final static int PR_CRITERIA_ACCESS = 2109444;
	public final static int PR_FILTER_STRING = 1060869;
	
	/**
	 * The owning item; only the two-argument constructor sets it.
	 */
	StructAccessItem m_aai;
}
