/*
 * Holds one replication status row: supplier, consumer and last applied change number. Each is
 * registered as a display property with an empty default and filled from a search entry's
 * attributes. The no-argument form is the sample child that ReplStatus uses.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class ReplStatusEntry extends ProcBase
{

	String m_supplier;
	String m_consumer;
	String m_lastChgnumber;


	public ReplStatusEntry() {
		super();
	    registerProp(PR_SUPPLIER, LDAPLang.getStrSupplier(), "");
	    registerProp(PR_CONSUMER, LDAPLang.getStrConsumer(), "");
	    registerProp(PR_LAST_CHGNUM, LDAPLang.getStrLastAppldChg(), "");
	}

	/**
	 * Both constructors register the same three properties; this one also passes the parent and
	 * the attribute array to ProcBase.
	 */
	public ReplStatusEntry(Root parent, Object[] oa) {
		super(parent, null, null, oa);
	    registerProp(PR_SUPPLIER, LDAPLang.getStrSupplier(), "");
	    registerProp(PR_CONSUMER, LDAPLang.getStrConsumer(), "");
	    registerProp(PR_LAST_CHGNUM, LDAPLang.getStrLastAppldChg(), "");
	}

	/**
	 * Only the first value of supplier, consumer and changenumber is kept, and other types are
	 * ignored; nothing happens when m_attrs is null.
	 */
	public void parseAttributes() {
	 	if (m_attrs != null) {
			for (int i = 0; i < m_attrs.length; i++) {
				String attrType = m_parent.m_serverAccess.getType(m_attrs[i]);
				String attrValues[] = m_parent.m_serverAccess.getValues(m_attrs[i]);

				if (attrType.equalsIgnoreCase("supplier")) {
					m_supplier = attrValues[0];
				}
				else if (attrType.equalsIgnoreCase("consumer")) {
					m_consumer = attrValues[0];
				}
				else if (attrType.equalsIgnoreCase("changenumber")) {
					m_lastChgnumber = attrValues[0];
				}
			}
	   	}
 	}

	public Object getProp(int propId) throws PropertyException {
		Object value = null;

		switch (propId) {

			case PR_SUPPLIER:
				value = m_supplier;
				break;
			case PR_CONSUMER:
				value = m_consumer;
				break;

			case PR_LAST_CHGNUM:
				value = m_lastChgnumber;
				break;
		
			// These two ids return null rather than the value ProcBase would give.
			case 7929866:
				value = null;
				break;
			
			case 273613313:
				value = null;
				break;
			default:
				value = super.getProp(propId);
			break;
		}

		return value;

	}
	
    /**
     * Property ids used both in the registrations and in the getProp switch.
     */
    static final int PR_SUPPLIER 					= 1454336;
    static final int PR_CONSUMER 					= 1454337;
    static final int PR_LAST_CHGNUM 					= 1454338;
}
