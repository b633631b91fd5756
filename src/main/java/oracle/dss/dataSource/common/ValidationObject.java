package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.io.Serializable;

import oracle.dss.selection.Selection;
import oracle.dss.selection.step.Step;

/**
 * Records which validation kinds were requested as bit flags, and for each kind the objects found
 * to fail it.
 */
public class ValidationObject implements Serializable
{
	/**
	 * Flags are powers of two ORed into type. Each maps to a slot in m_checkedList at log2(flag):
	 * 1→0, 2→1, 4→2.
	 */
	public static final int VALIDATE_MEMBERS = 1;
	public static final int VALIDATE_NULL_STATUS = 2;
	public static final int VALIDATE_ERROR = 4;
	
	public static final int VALIDATION_SCOPE_QUERY = 0;
	public static final int VALIDATION_SCOPE_EDGE = 1;
	public static final int VALIDATION_SCOPE_SELECTION = 2;
	public static final int VALIDATION_SCOPE_STEP = 3;

	
	protected static final String QUERY_TOKEN = "QUERY";
	
	
	private int m_type;
	private Object m_validatedObj;
	private List[] m_checkedList;
	/**
	 * Not serialized. After deserialization it stays null until setQuery is called.
	 */
	private transient Query m_query;

	public ValidationObject(int type, Object validatedObj, Query query) {
		// Sized from the largest flag: log2(4)+1 = 3 slots.
		m_checkedList = new List[_getIndex(VALIDATE_ERROR)+1];
		m_type = type;
		// A Query is never stored as the validated object. The field stays null, so the scope
		// reads as query and getValidatedObject returns m_query.
		if (!(validatedObj instanceof Query)) {
			m_validatedObj = validatedObj;
		} 
		setQuery(query);
	}
	
	
	/**
	 * Indicates whether or not any item had null status.
	 * @return <code>true<code> if null status was checked and found; otherwise, 
	 * returns <code>false</code>
	 */
	public boolean hadNullStatus() {
		// True only when this kind was requested and its list is non-empty.
		if( !nullStatusChecked() || !_checkedListExists(VALIDATE_NULL_STATUS) ) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * Indicates whether or not the item tested for had null status
	 * @param obj the dimension name or <code>Step</code> to be tested 
	 * @return <code>true<code> if obj had null status; otherwise, 
	 * returns <code>false</code>
	 */
	public boolean hadNullStatus(Object obj) {
		// Membership uses List.contains, so obj is matched by equals.
		if( !nullStatusChecked() || !_checkedListExists(VALIDATE_NULL_STATUS, obj) ) {
			return false;
		}
		return true;
	}

	
	/**
	 * Return a <code>List</code> of Objects which were found to have null status (empty intersections).
	 */
	public List getNullStatusList() {
		return _getObjectList(VALIDATE_NULL_STATUS);
	}
	
	public List getInconsistentMembers() {
		return _getObjectList(VALIDATE_MEMBERS);
	}
	
	
	public List getErrorList() {
		return _getObjectList(VALIDATE_ERROR);
	}


	/**
	 * Tests members for consistency - that is, it tests to see whether 
	 * members exist in the DataSource.
	 * @return <code>true</code> if members were checked and inconsistent ones 
	 * were found; otherwise returns <code>false</code> 
	 */
	public boolean membersInconsistent() {
		if( !membersChecked() || !_checkedListExists(VALIDATE_MEMBERS) ) {
			return false;
		}
		return true;
	}


	/**
	 * Test a single dimension (or <code>Step</code> objects) for 
	 * member consistency - that is, determine whether the members of 
	 * <code>obj</code> exist in the DataSource.
	 * @param obj - The <code>Step</code> or dimension name whose members are to be tested
	 * @return <code>true</code> if members were checked and <code>obj</code> 
	 * was found inconsistent; otherwise returns <code>false</code> 
	 */
	public boolean membersInconsistent(Object obj) {
		if( !membersChecked() || !_checkedListExists(VALIDATE_MEMBERS, obj) ) {
			return false;
		}
		return true;
	}


	/**
	 * Tests for runtime evaluation errors.
	 * @return <code>true</code> if errors are found; otherwise returns 
	 * <code>false</code>
	 */
	public boolean errorsFound() {
		if( !errorsChecked() || !_checkedListExists(VALIDATE_ERROR) ) {
			return false;
		}
		return true;
	}


	/**
	 * Tests for runtime evaluation errors on a single item (a <code>Step</code> or dimension).
	 * @param obj - the dimension name or <code>Step</code>
	 * @return <code>true</code> if errors are found; otherwise returns 
	 * <code>false</code>
	 */
	public boolean errorsFound(Object obj) {
		if( !errorsChecked() || !_checkedListExists(VALIDATE_ERROR, obj) ) {
			return false;
		}
		return true;
	}
	
	public boolean nullStatusChecked() {
		if( (m_type & VALIDATE_NULL_STATUS)==0 )
			return false;
		return true;
	}
	
	public boolean errorsChecked() {
		if( (m_type & VALIDATE_ERROR)==0 ) {
			return false;
		}
		return true;
	}
	
	public boolean membersChecked() {
		if( (m_type & VALIDATE_MEMBERS)==0 ) {
			return false;
		}
		return true;
	}
	
	
	public Object getValidatedObject() {
		int scope = getValidationScope();
		switch( scope ) {
			case ValidationObject.VALIDATION_SCOPE_QUERY:
				return m_query;
			default:
				return m_validatedObj;
		}
	}
	
	
	public int getValidationScope() {
		// Checked in this order. A type other than Integer, Selection or Step gives -1, and
		// getValidatedObject then returns the raw object.
		if( m_validatedObj == null ) {
			return ValidationObject.VALIDATION_SCOPE_QUERY;
		}
		if( m_validatedObj instanceof Integer ) {
			return ValidationObject.VALIDATION_SCOPE_EDGE;
		}
		if( m_validatedObj instanceof Selection ) {
			return ValidationObject.VALIDATION_SCOPE_SELECTION;
		}
		if( m_validatedObj instanceof Step ) {
			return VALIDATION_SCOPE_STEP;
		}
		
		return -1;
	}
	
	
	public void addObject(int type, Object obj) {
		int index = _getIndex(type);
		// Lists are created lazily, so the getters return null, not an empty list, for a kind with
		// nothing added.
		if( m_checkedList[index] == null ) {
			m_checkedList[index] = new ArrayList();
		}
		m_checkedList[index].add(obj);
	}
	
	
	public void setQuery(Query query) {
		m_query = query;
	}

	// Swaps Query references and the query token in the checked lists.
	public void _convertTokens() {
		int length = m_checkedList.length;
		for(int i=0; i < length; i++) {
			List converted = new ArrayList();
			if( m_checkedList[i] != null ) {
				Iterator iterator = m_checkedList[i].iterator();
				while(iterator.hasNext()) {
					Object iter = iterator.next();
					if( iter instanceof Query ) {
						converted.add(QUERY_TOKEN);
					}
					else if( iter instanceof String && ((String)iter).equals(QUERY_TOKEN)) {
						converted.add(m_query);
					}
					else {
						converted.add(iter);
					}
				}
				m_checkedList[i] = converted; 
			}
		}
	}
	
	private boolean _checkedListExists(int type) {
		int index = _getIndex(type);
		if( m_checkedList[index] == null 
					|| ((List)m_checkedList[index]).size() <= 0 ) {
			return false;
		}
		return true;
	}
	
	
	private boolean _checkedListExists(int type, Object obj) {
		int index = _getIndex(type);
		if( m_checkedList[index] == null 
					|| !((List)m_checkedList[index]).contains(obj) ) {
			return false;
		}
		return true;
	}
	
	
	private List _getObjectList(int type) {
		return m_checkedList[_getIndex(type)];
	}
	

	private int _getIndex(int val) {
		// Only 1, 2 and 4 map inside the array. Other values truncate or fall outside it.
		return (int)( Math.log( (double)val ) / Math.log( (double)2 ) );
	}
}
