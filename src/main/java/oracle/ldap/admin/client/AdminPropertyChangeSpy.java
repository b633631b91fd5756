/*
 * Sits in front of another admin property change listener and filters the events sent to it. Edit
 * requests open an editor, status events post a status bar message, and progress events show
 * command progress. Each of these is consumed and never forwarded. Every other event, and any
 * event whose handling threw, goes on to the wrapped listener.
 */
package oracle.ldap.admin.client;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 *  Handles property change events that are requests to edit, to show a
 *  status message or to show command progress; all other events are
 *  passed on to the wrapped listener.
 */
class AdminPropertyChangeSpy implements AdminPropertyChangeListener {
	/**
	 * May be null; adminPropertyChange then forwards nothing.
	 */
	AdminPropertyChangeListener m_apcl;
  /**
   * Starts at zero and is changed only by addref and release; nothing in this class acts when it
   * reaches zero.
   */
  int refCount;

	/**
	 * For example, a.b.Spy gives Spy; a name with no dot, or with its last dot at index 0, comes
	 * back unchanged.
	 */
	public String getClassName(Class cc) {
		String name= cc.getName();
		int offset= name.lastIndexOf(".");
		if (offset > 0) {
			name= name.substring(offset + 1);
		}
		return name;
	}

	public String toString() {
		StringBuffer sb= new StringBuffer();
		sb.append(getClassName(getClass())).append(" for ").append(getClassName(m_apcl.getClass()));
		return sb.toString();
	}  

	public AdminPropertyChangeSpy(AdminPropertyChangeListener apcl) {
		m_apcl=apcl;
	}

	/**
	 * Returns true when the event was consumed here and must not reach the wrapped listener.
	 */
	boolean checkForEditRequest(AdminPropertyChangeEvent event) {
		try {
			boolean standalone= true;
			int propId= event.getPropId();
			switch (propId) {
				case 4784293: 
					// The first id clears standalone and falls into the second, so it opens the
					// value through AdminUtil.edit, while the second uses editStandalone.
					standalone= false;
					// Fall through
				case 4784294:
					// A shared event opens the editor once; later spies see it marked used but
					// still consume it.
					if (event.isUsed())
						return true;
					event.setUsed(true);
	
					Object val= event.getNewValue();
					// Without a new value, the current value of the same property is read from the
					// source.
					if (val == null)
						val= ((IAdminProp) event.getSource()).getProp(propId);
	
					if (val != null) {
						if (standalone)
							AdminUtil.editStandalone((IAdminProp) val, null);
						else
							AdminUtil.edit((IAdminProp) val);
					}
					return true;
				case 2031761: 
				case 2031762: 
					val= event.getNewValue();
					// A null value posts nothing, but the event is still consumed.
					if (val != null) {
					    AdminUtil.showSBMessage(null, (String) val);
					}
					return true;
        case 4785303:
          val= event.getNewValue();
          if (val == null) {
                 val= ((IAdminProp) event.getSource()).getProp(propId);
          }
          PropToolbar.showCommandProgress((IAdminProp) val, AdminUtil.getNavigator());
          return true;
        }
      } catch (Exception e) {
        // After an exception the method returns false, so the event is still forwarded.
        AdminProp.sUnexpectedException(e);
      }
			return false;
	}  

	public void adminPropertyChange(AdminPropertyChangeEvent event) {
		IAdminProp Prop=(IAdminProp)event.getSource(); 
		int evtID=event.getPropId();
		if (AdminUtil.DEBUG_NOTIFICATIONS) {
			System.out.println("\nadminPropertyChange called on "+Prop.getPropName(evtID)+" "+this);
		}
		// Consumed events are not passed to the wrapped listener.
		if (checkForEditRequest(event)) {
			if (AdminUtil.DEBUG_NOTIFICATIONS) {
				System.out.println("adminPropertyChange not propagated.\n");
			}
			return;
		}
		if (m_apcl!=null) {
			m_apcl.adminPropertyChange(event);
		}
		if (AdminUtil.DEBUG_NOTIFICATIONS) {
			System.out.println("adminPropertyChange handled.\n");
		}
	}

  /**
   * Increment the reference count by 1.
   */
  public void addref() { refCount++;}


  /**
   * Decrement the reference count by 1, returning the current
   * reference count.
   *
   * @return the current reference count.
   */
     public int release() { return --refCount;}

} // End AdminPropertyChangeSpy class
