/*
 * Models one UI command (menu item, button, toggle, separator and similar) as an admin property
 * object whose state is read and written through integer property IDs. getProp and setProp map
 * each ID to a field, and setProp fires a change event for most IDs it stores. When a sub-command
 * is attached, several IDs are read from it instead, this object listens to it and copies its
 * appearance changes, and running is handed to it. Otherwise running goes to a parent that
 * implements ICommandParent. An optional selection filter switches the command on or off when the
 * selection changes.
 */
package oracle.ldap.admin.common;

import java.awt.Image;

import oracle.ewt.event.ListenerManager;

/**
 * This class implement an ICommand object. An ICommand exposes a menu
 * item, popup menu item, tree node item, graph node, list item, ...
 * Properties of this object include the appearance (icon, label and
 * tip), the status (selected, enabled), a sub icommand object and a
 * cmdvalue for run-time information.
 */
public class CommandProp extends AdminProp 
                          implements AdminPropertyChangeListener {
  /**
   * The CMD_* values are distinct single bits, but isType compares with equality, so _type must
   * hold exactly one of them for isType to match.
   */
  public static final int CMD_BUTTON = 0x0001;
  public static final int CMD_CHECKBUTTON = 0x0002;
  public static final int CMD_RADIOBUTTON = 0x0004;
  public static final int CMD_SEPARATOR = 0x0008;
  public static final int CMD_SPINBOX = 0x0010;
  public static final int CMD_GROUP = 0x0020;
  public static final int CMD_MENU = 0x0040;

  /**
   * Shared instance handed out by getSeparator and created on the first request.
   */
  private static CommandProp _separator;
  IAdminProp       _parent;
  int              _cmdID;
  String           _name;
  String           _description = "";
  Image            _icon;
  int              _type;          // one of the CMD_* values
  boolean          _enabled = true;
  boolean          _cmdActive = true;
  boolean          _selected = false;
  boolean          _modal = false;
  /**
   * Plain integer stored and reported under ID 2687509; it is separate from the constant object
   * status that getProp returns for PR_STATUS.
   */
  int              _status;

  /**
   * When non-null, this supplies several IDs in getProp and the run action. This object stays
   * registered as its change listener while it is attached.
   */
  IAdminProp          _subCmd;
  int              _loRange;
  int              _hiRange;
  Object           _value;
  CommandProp[]    _list;
  ListenerManager  _listeners;
  String            _mnemonic;

  public CommandProp() {
    super();
  }

  //only a name provided
  public CommandProp(IAdminProp parent, String name, int type) {
    // Delegates with ID 0 and an empty description.
    this (parent, 0, name, "", type);
  }
 
  //provides ID, name, description and type
  public CommandProp(IAdminProp parent, int cmdID, String name,
              String description, int type) {
    super();
    // Fields are assigned through setters, which only store values and fire no change events, so
    // construction notifies no one.
    setParent(parent);
    setCmdID(cmdID);
    setName(name);
    setDescription(description);
    setType(type);
  }

  //provides ID, name, description, type and icon
  public CommandProp(IAdminProp parent, int cmdID, String name,
              String description, int type, Image icon) {
    this (parent, cmdID, name, description, type);
    setIcon(icon);
  }

  //linked with an image (icon) file
  public CommandProp(IAdminProp parent, int cmdID, String name,
              String description, int type, String iconName) {
    this(parent, cmdID, name, description, type);
    // Only the icon file name is kept and no image is loaded here, so getIcon stays null until
    // setIcon is called.
    m_iconName = iconName;
  }

  //imported commands
  public CommandProp(IAdminProp parent, int cmdID, String name, 
                      String description) {
    this(parent, cmdID, name, description, CMD_BUTTON);
  }

  //imported commands with an icon file name
  public CommandProp(IAdminProp parent, int cmdID, String name, 
                    String description, String iconFileName) {
    this (parent, cmdID, name, description, CMD_BUTTON);
    m_iconName = iconFileName;
  }

  //imported commands with specific icon
  public CommandProp(IAdminProp parent, int cmdID, String name, 
                     String description, String iconFileName,
                     Image icon) {
    this (parent, cmdID, name, description, CMD_BUTTON);
    m_iconName = iconFileName;
    setIcon(icon);
  }
 
  //imported commands with range
  public CommandProp(IAdminProp parent, int cmdID, String name, 
                    String description, String iconFileName,
                    int loRange, int hiRange) {
    this (parent, cmdID, name, description, CMD_BUTTON);
    m_iconName = iconFileName;
    // Only positive bounds are passed on, so zero or a negative value leaves a bound unset. These
    // IDs are not among setProp's own cases and go to the superclass; any exception there is
    // ignored so construction still completes.
    try {
      if(loRange > 0)
        setProp(2687498, new Integer(loRange));
      if(hiRange > 0)
      setProp(2687499, new Integer(hiRange));
    }
    catch (Exception ex) {
      //do nothing
    }
      
  }
 
  //used for menu items
  public CommandProp(IAdminProp parent, int cmdID, String name, 
                      String description, char mnemonic) {
    this(parent, cmdID, name, description, CMD_BUTTON);
    // The char becomes a one-character string, which is the form getMnemonic returns and the
    // mnemonic ID stores.
    setMnemonic(String.valueOf(mnemonic));
  }
 
  //used for menu items
  public CommandProp(IAdminProp parent, int cmdID, String name, 
                      String description, String fileName, char mnemonic) {
    this(parent, cmdID, name, description, CMD_BUTTON);
    m_iconName = fileName;
    setMnemonic(String.valueOf(mnemonic));
  }
 
  public void registerMessages() {
    // Superclass entries come first, then a label for each of the twelve IDs that getProp also
    // returns as the visible property list. A new ID added to that list needs a matching entry
    // here.
    super.registerMessages();
    registerProp(2687495, "Type", "");
    registerProp(1114113, "Name", "");
    registerProp(1638408, "Icon", "");
    registerProp(1638914, "Description", "");
    registerProp(8978948, "Enabled", "");
    registerProp(8978957, "Active", "");
    registerProp(8978949, "Selected", "");
    registerProp(8978950, "Modal", "");
    registerProp(2687496, "Id", "");
    registerProp(2687504, "Min Selection", "");
    registerProp(2687505, "Max Selection", "");
    registerProp(2687509, "Status", "");
  }

  public String getIconName() {
    return m_iconName;
  }

  public void setIconName(String name) {
    m_iconName = name;
  }

  /**
   * Return a property from the icommand object.
   * @param   propId  property ID
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if getting an invalid property ID
   */
  public Object getProp(int propId) throws PropertyException {
    // With a sub-command attached, the IDs in this switch come from it, such as the display name,
    // icon, description, ranges, status, modal flag, value and menu list. The local fields for
    // these stay hidden until the sub-command is removed.
    if (_subCmd != null) {
      //some properties from the subCmd are actually used
      switch (propId) {
      case 1114113:
      case 1638408:
      case 1638914:
      case 1639168:
      case 2687504:
      case 2687505:
      case 2687509:
      case 7929864:
      case 7930386:
      case 8978950:
      case 273613322:
        return _subCmd.getProp(propId);
      }
    }
    switch (propId) {
    case 7929864:
      return getIcon();
    case 1638408:
      return getIconName();
    case 282001422:
      // The same twelve IDs, in the same order, as registerMessages.
      return new int[] {2687495, 1114113, 1638408, 1638914,
                        8978948, 8978957, 8978949, 8978950,
                        2687496, 2687504, 2687505, 2687509};
    case 2687495:
      return getType();
    case 1114113:
      return getName();
    case 1638914:
      return getDescription();
    case 2032137:
      return getMnemonic();
    case 2031768:
      return "Command";
    case 4784130:
      return getParent();
    case 8978948:
      return getEnabled();
    case 8978957:
      return getCmdActive();
    case 2687496:
      return getCmdID();
    case 273613322:
      return getMenuCmdList();
    case 2687504:
      return getCmdLoRange();
    case 2687505:
      return getCmdHiRange();
     case 2687509:
      return getStatus();
    case 4784659:
      return getSubCmd();
    case 7930386:
      return getCmdValue();
    case 8978949:
      return getSelected();
    case 3080204:
      // object status: shown in a property view
      return new Integer(8192);
    case 8978950:
      return getModal();
    case 4784643:
      // check and radio buttons toggle their selection when run
      if (isType(CMD_CHECKBUTTON) || isType(CMD_RADIOBUTTON))
        setProp(8978949, (isSelected() ? Boolean.FALSE : Boolean.TRUE));
      // The toggle goes through setProp, so listeners see the new Selected value before run() is
      // called. For example, a check button with _selected false becomes true, fires its event,
      // then runs. A type holding extra bits, such as 0x22, fails isType and does not toggle.
      return run();
    default:
      // IDs not handled above, including forwarded IDs when no sub-command is attached, fall back
      // to AdminProp.getProp.
      return super.getProp(propId);
    }
  }

  public void setProp(int propId, Object objValue) 
                                       throws PropertyException {
    // Each value is cast to the type its setter needs, so a wrong type throws ClassCastException
    // and a null Integer or Boolean throws NullPointerException before anything is stored. Cases
    // that break reach the change event at the end; the mnemonic and default cases return without
    // firing one here.
    switch (propId) {
    case 2687495:
      setType(((Integer)objValue).intValue());
      break;
    case 8978948:
      setEnabled(((Boolean)objValue).booleanValue());
      break;
     case 8978950:
      setModal(((Boolean)objValue).booleanValue());
      break;
    case 8978957:
      setCmdActive(((Boolean)objValue).booleanValue());
      break;
    case 8978949:
      setSelected(((Boolean)objValue).booleanValue());
      break;
    case 273220105:
    	// enable or disable this command according to the new selection
    	if(m_selectFilter != null) {
    		// The filter decides from the new selection. Enabled is changed, and an event for it
    		// sent, only when the state actually flips, so repeated selections with the same
    		// outcome stay silent. The selection value itself then goes to the superclass, and
    		// this method fires no event for it.
    		if(m_selectFilter.enableOnSelection(objValue, this)) {
    			if (!getEnabled()) {
    				setEnabled(true);
    				sendAdminPropertyChangeEvents(8978948, Boolean.TRUE);
    			}
    		} else {
    			if (getEnabled()) {
    				setEnabled(false);
     				sendAdminPropertyChangeEvents(8978948, Boolean.FALSE);
    			}
    		}
    	}	    	
	  super.setProp(propId, objValue);
	  return;
    case 7929864:
      setIcon((Image)objValue);
      break;
    case 1638408:
      setIconName((String)objValue);
      break;
    case 1114113:
      setName((String)objValue);
      break;
    case 1638914:
      setDescription((String)objValue);
      break;
    case 4784130:
      setParent((IAdminProp)objValue);
      break;
    case 2687496:
      setCmdID(((Integer)objValue).intValue());
      break;  
    case 273613322:
      setMenuCmdList((CommandProp [])objValue);
      break;  
    case 2687504:
      setCmdLoRange(((Integer)objValue).intValue());
      break;  
    case 2687505:
      setCmdHiRange(((Integer)objValue).intValue());
      break;  
    case 4784643:
      // Running is read-only: it happens only through getProp with this ID.
      throw new PropertyException("CommandProp::setProp called on " +
                          "readonly property PR_RUN_RESULT", 1, 
                          propId, null);
    case 4784659:
      setSubCmd((IAdminProp)objValue);  
      break;  
    case 7930386:
      setCmdValue(objValue);  
      break;  
    case 2687509:
      setStatus(((Integer)objValue).intValue());
      break;  
    case 2032137:
      setMnemonic((String)objValue);
      return;
    default:
      super.setProp(propId, objValue);
      return;
    }
    // Fires with the value as passed in, after the field has been updated.
    sendAdminPropertyChangeEvents(propId, objValue);
  }

  /**
   * An attached sub-command runs first, by reading its run ID. Failing that, a parent implementing
   * ICommandParent performs the command through doCommand with this object. Otherwise nothing runs
   * and null is returned.
   */
  protected IAdminProp run() throws PropertyException {    
    IAdminProp	subCmd = getSubCmd();
    if (subCmd != null)
      return (IAdminProp)subCmd.getProp(4784643);
    if (getParent() instanceof ICommandParent)
      return ((ICommandParent)getParent()).doCommand(this);
    return null;
  }

  public Integer getType() {
    return new Integer(_type);
  }

  public void setType(int type) {
    _type = type;
  }

  
   public boolean isType(int type) {
    // Exact equality, not a bit test.
    if (_type != type)
      return false;
    return true;
  }

  
   public Boolean getEnabled() {
    return new Boolean(_enabled);
  }

  
   public void setEnabled(boolean enabled) {
    _enabled = enabled;
  }

   
   public Boolean getCmdActive() {
    return new Boolean(_cmdActive);
  }

  
   public void setCmdActive(boolean cmdActive) {
    _cmdActive = cmdActive;
  }

  
   public void setSelected(boolean selected) {
    _selected = selected;
  }

  
   public Boolean getSelected() {
    return new Boolean(_selected);
  }

  
   public boolean isSelected() {
    return _selected;
  }

  public void setModal(boolean modal) {
    _modal = modal;
  }

  
   public Boolean getModal() {
    return new Boolean(_modal);
  }

   public IAdminProp getParent() {
    return _parent;
  }

  public void setParent(IAdminProp parent) {
    _parent = parent;
  }

  
   public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

   public String getDescription() {
    return _description;
  }

   public void setDescription(String description) {
    _description = description;
  }

   public Image getIcon() {
    return _icon;
  }

  public void setIcon(Image icon) {
     _icon = icon;
  }

   public Integer getCmdID() {
    return new Integer(_cmdID);
  }

  public void setCmdID(int id) {
    _cmdID = id;
  }

   public Integer getCmdLoRange() {
    return new Integer(_loRange);
  }

  public void setCmdLoRange(int loRange) {
    _loRange = loRange;
  }

  
   public Integer getCmdHiRange() {
    return new Integer(_hiRange);
  }

  public void setCmdHiRange(int hiRange) {
    _hiRange = hiRange;
  }

  
   public Object getCmdValue() {  
    return _value;
  }

  public void setCmdValue(Object value) {  
    _value = value;
  }

  
   public CommandProp [] getMenuCmdList() {
    return _list;
  }

  public void setMenuCmdList(CommandProp [] list) {
    _list = list;
  }

  
   public Integer getStatus() {
    return new Integer(_status);
  }

  
   public void setStatus(int status) {
    _status = status;
  }

  
   public void setMnemonic(String mnemonic) {
    _mnemonic = mnemonic;
  }

  
   public String getMnemonic() {
    return _mnemonic;
  }

  
   public IAdminProp getSubCmd() {
    return _subCmd;
  }

  public void setSubCmd(IAdminProp cmdProp) {
    // Attaching the same non-null sub-command again does nothing. Passing null when none is
    // attached still falls through and re-fires the events.
    if ((cmdProp != null) && (_subCmd == cmdProp))
      return;
    if (_subCmd != null) {
      // The old sub-command stops notifying this object before the new one starts, so only the
      // current one's changes are copied.
      _subCmd.removeAdminPropertyChangeListener(this);
    }
    _subCmd = cmdProp;
    if (_subCmd != null) {
      _subCmd.addAdminPropertyChangeListener(this);
    }
    // update to the latest sub icommand
    try {
      // Listeners then get fresh Enabled and display-name values. The name now comes from the new
      // sub-command because it is a forwarded ID, while Enabled is still this object's own.
      // Failures are ignored so swapping never throws.
      sendAdminPropertyChangeEvents(8978948, getProp(8978948));
      sendAdminPropertyChangeEvents(1114113, getProp(1114113));
    }
    catch (Exception ex) {
      //do nothing
    }
  }

  public void addAdminPropertyChangeListener(AdminPropertyChangeListener l) {
    // Listeners added while a sub-command is present also hear that sub-command directly.
    // setSubCmd moves only this object's own registration, not theirs.
    super.addAdminPropertyChangeListener(l);
    IAdminProp  subCmd = this.getSubCmd();
    if (subCmd != null)
      subCmd.addAdminPropertyChangeListener(l);
  }

  public void adminPropertyChange(AdminPropertyChangeEvent e) {
    AdminPropertyChangeEvent event = e;
    // An event may chain further events, and each one is visited in turn through hasMoreElements
    // and nextElement.
    do {
      IAdminProp source = (IAdminProp)event.getSource();
      try {
        int propId = event.getPropId();
        switch (propId) {
        case 1114113:
        case 1638408:
        case 7929864:
        case 8978948:
        case 8978950:
        case 8978957:
          // Only appearance and state IDs are mirrored. setProp stores the source's value and
          // re-fires it to this object's listeners. For the display name or the modal flag, which
          // getProp forwards, the stored field stays hidden while the sub-command is attached.
          this.setProp(propId, source.getProp(propId));
          break;
        }
      }
      catch (Exception ex) {
        // A failure on one event is reported and the loop moves on to the next event.
        unexpectedException(ex);
      }
      if (event.hasMoreElements() == false)
        return;
      event = (AdminPropertyChangeEvent) event.nextElement();
    } while (true);
  }

  public static CommandProp getSeparator() {
    // Created lazily with the no-argument constructor, so its type is 0 and its name is null;
    // every caller gets the same object.
    if (_separator == null)
      _separator = new CommandProp();
    return _separator;
  }

  public void setSelectionEnableFilter(SelectionEnableFilter filter) {
	  m_selectFilter = filter;
  }
  
  public interface SelectionEnableFilter {
	  /**
	   * Returns true when the command should be enabled for selection t; the second argument is
	   * the command being checked.
	   */
	  abstract boolean enableOnSelection(Object t, Object CommandProp);
  }
		  
  /**
   * Null by default, in which case selection changes leave the enabled state alone.
   */
  SelectionEnableFilter m_selectFilter;
  String m_iconName;
}
