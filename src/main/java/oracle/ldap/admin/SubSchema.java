/*
 * Keeps an LDAP subschema entry's attribute types, object classes, matching rules and syntaxes as
 * four sorted Vectors, and shows them in an admin tree through four holder child nodes.
 * parseSubschema marks every known definition with PR_MARK, then parses each server attribute
 * value. A value is merged into an existing definition with the same id, or else becomes a new
 * object; any definition still marked afterwards is dropped. Edits go back to the subschema entry
 * through the parent's m_serverAccess, either as single added or deleted values or as a full
 * replacement of one attribute. The holders exist only after the first parseSubschema, so update,
 * updateClient, create* and cleanup must not run before it.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class SubSchema extends List
  implements ICommandParent
{
  static final String LDAPSYNTAXES = "ldapsyntaxes";
  static final String ATTRIBUTETYPES = "attributetypes";
  static final String OBJECTCLASSES = "objectclasses";
  static final String MATCHINGRULES = "matchingrules";
  /**
   * Boolean property used as a "not seen in the latest parse" flag; the code below uses the
   * literal 8990727 rather than this constant.
   */
  static final int PR_MARK = 8990727;
  /**
   * Command ids compared by doCommand against a command's id property; the refresh command built
   * in getProp uses -5 instead.
   */
  static final int CMD_NEW_ATTR = 0;
  static final int CMD_NEW_OBJ_CLASS = 1;
  static final int CMD_NEW_ENTRY = 3;
  /**
   * The four holders stay null until parseSubschema first builds m_children, and cleanup sets them
   * back to null.
   */
  MatchingRules m_matchingRulesHolder;
  Syntaxes m_syntaxesHolder;
  ObjectClasses m_objectClassHolder;
  Attributes m_attributesHolder;
  int m_lastAttrPropId;
  String m_subSchemaDn;
  /**
   * Receives each parsed definition string as progress; parseSubschemaAttribute clears it at its
   * end, so a command set here reports the values of one attribute only.
   */
  IAdminProp refreshCmd;

  public String getDn()
  {
    return this.m_subSchemaDn;
  }

  public void setDn(String dn) {
    this.m_subSchemaDn = dn;
  }

  public SubSchema() {
  }

  /**
   * The DN is kept both in the field and as property 1114113; a failing setProp goes to
   * unexpectedException instead of being thrown.
   */
  public SubSchema(Root root, String dn) {
    super(root, null);
    this.m_subSchemaDn = dn;
    try {
      setProp(1114113, dn); } catch (PropertyException e) {
      unexpectedException(e);
    }
  }

  /**
   * A fixed set of ids is answered here, one id is renamed before delegating, and all other ids go
   * to List.getProp.
   */
  public Object getProp(int propId) throws PropertyException {
    switch (propId) {
    case 2686979:
      return new Integer(33);
    case 2162846:
      return new Integer(1);
    case 3080204:
      // With children, the flags are 0x1004 | 0x100000 | 0x200000 = 0x301004; with no children
      // yet, 1.
      if ((this.m_children != null) && (this.m_children.size() != 0))
        return new Integer(0x1004 | 1048576 | 0x200000);
      return new Integer(1);
    case 1115212:
      return LDAPLang.getStrTabSubTitle();
    case 2031768:
      return LDAPLang.getStrEditorTitle29();
    case 1638408:
      return "images/ldapschs.gif";

    case 282001424:
      return new int[] { 1114113 };
    case 1049873:
      return RootList.getEMHelpBaseFileName();
    case 1049370:
      return RootList.getHelpBaseFileName();
    case 1048745:
      return "understanding_directory_schema";

    case 272695330:
      // Only the id changes here; after the break the renamed id is passed to super.getProp.
      propId = 273219601;
      break;

    case 273613313:
      // A command list is offered only while the parent is connected and the holders have been
      // built; otherwise null.
      if ((this.m_parent.isConnected()) && (this.m_children != null)) {
        IAdminProp[] commands = new IAdminProp[1];
        int i = 0;
        // The -5 id is what doCommand dispatches to doRefresh, with this object as the command's
        // parent.
        commands[(i++)] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrRefreshDescp7() + "...", "images/refresh.gif");

        commands[(i - 1)].setProp(2687509, new Integer(4));
        return commands;
      }
      return null;
    }return super.getProp(propId);
  }

  /**
   * Sends a null event on the command before the reload and "finish" after it; any exception is
   * swallowed, so a failed update skips the "finish" event.
   */
  public void doRefresh(IAdminProp cmd)
  {
    try
    {
      ((CommandProp)cmd).sendAdminPropertyChangeEvents(2031631, null);
      update();
      ((CommandProp)cmd).sendAdminPropertyChangeEvents(2031631, "finish"); } catch (Exception e) {
    }
  }

  /**
   * Reads the command id from property 2687496. Ids 0 and 1 return property 5177493 of the
   * attribute or object class holder, 3 returns it from the parent's directory, and -5 refreshes
   * synchronously. Unknown ids return null. Failures other than PropertyException, such as a
   * non-Integer id, are wrapped.
   */
  public IAdminProp doCommand(IAdminProp cmd) throws PropertyException {
    try {
      int i = ((Integer)cmd.getProp(2687496)).intValue();
      if (i == 0)
        return (IAdminProp)this.m_attributesHolder.getProp(5177493);
      if (i == 1)
        return (IAdminProp)this.m_objectClassHolder.getProp(5177493);
      if (i == 3)
        return (IAdminProp)this.m_parent.m_directory.getProp(5177493);
      if (i == -5) {
        doRefresh(cmd);
        return null;
      }
      return null; } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
  }

  /**
   * Empties the four holders, asks the parent to reload the schema, then polls. The loop waits at
   * most 30 × 500 ms = 15 s and ends early once all four holders have children again; after the
   * timeout it returns even if some are still empty.
   */
  public void update() { this.m_matchingRulesHolder.getChildren().removeAllElements();
    this.m_syntaxesHolder.getChildren().removeAllElements();
    this.m_objectClassHolder.getChildren().removeAllElements();
    this.m_attributesHolder.getChildren().removeAllElements();
    if (Root.debugSaveObjectClass)
      System.out.println("schema updating...");
    this.m_parent.updateSchema(this);
    int i = 0;
    // wait up to 30 half-second rounds for all schema lists to be filled again
    while ((i++ < 30) && ((this.m_attributesHolder.countChildren() == 0) || (this.m_syntaxesHolder.countChildren() == 0) || (this.m_objectClassHolder.countChildren() == 0) || (this.m_matchingRulesHolder.countChildren() == 0)))
    {
      try
      {
        Thread.sleep(500L);
      }
      catch (Exception e)
      {
      }
    }
    if (Root.debugSaveObjectClass)
      System.out.println("schema updating (returing early)... count=" + i); }

  /**
   * Refreshes each holder's display from its list; the holders must already exist.
   */
  public void updateClient()
  {
    if (Root.debugSaveObjectClass)
      System.out.println("schema update done...");
    this.m_attributesHolder.update();
    this.m_objectClassHolder.update();
    this.m_matchingRulesHolder.update();
    this.m_syntaxesHolder.update();
  }

  /**
   * Gets the attribute type and values from the server access layer and returns quietly if the
   * attribute, type or values are null. The trimmed type is matched case-insensitively against the
   * four schema names, and anything else is ignored apart from a debug line.
   */
  void parseSubschemaAttribute(int[] parseState, Object attr)
  {
    if (attr == null)
      return;
    String type = this.m_parent.m_serverAccess.getType(attr);
    if (type == null) {
      return;
    }
    type = type.trim();
    if (isDebug())
      debugMessageLn("type=" + type);
    String[] values = this.m_parent.m_serverAccess.getValues(attr);
    if (values == null) {
      return;
    }

    if (type.equalsIgnoreCase("attributetypes")) {
      Object list = getAttributeTypes();
      // Computed once before the loop: on a first load the list is empty, so every value becomes a
      // new object and no id lookup is done.
      boolean hasExisting = (list != null) && (((Vector)list).size() != 0);

      if (isDebug()) debugMessageLn("Attributes");

      for (int i = 0; i < values.length; i++)
      {
        if (isDebug()) debugMessageLn("j=" + i + " input=" + values[i]);

        // Progress reporting is best effort; a failing setProp is ignored.
        if (this.refreshCmd != null)
          try {
            this.refreshCmd.setProp(2031631, values[i]);
          }
          catch (Exception e)
          {
          }
        // A successful merge updates the existing attribute in place, so nothing is added to the
        // list.
        if ((hasExisting) && (mergeInNewInfo((Vector)list, parseState, values[i])))
        {
          if (isDebug()) debugMessageLn("mergeInNewInfo did some work");
        }
        else
        {
          Attribute attribute = new Attribute(values[i], parseState, this);
          try {
            String name = (String)attribute.getProp(1060883);
            // A definition whose parsed name (property 1060883) is null or blank is reported with
            // setErrorMessage and skipped. If reading the name throws, the attribute is still
            // added.
            if ((name == null) || (name.trim().equals(""))) {
              setErrorMessage("Invalid attribute definition='" + values[i] + "'");
              continue;
            }
          }
          catch (Exception e)
          {
            unexpectedException(e);
          }
          if (isDebug()) debugMessageLn(attribute.toString());
          addAttributeTypes(attribute);
          // The attribute Vector is created with the field, so this re-read is reached only if the
          // getter returned null.
          if (list == null)
            list = getAttributeTypes();
        }
      }
      // The whole attribute list is passed to the parent even when no value was added.
      this.m_parent.addAttributeList((Vector)list);
    }
    else if (type.equalsIgnoreCase("objectclasses")) {
      Object list = getObjectClasses();
      boolean hasExisting = (list != null) && (((Vector)list).size() != 0);

      if (isDebug()) debugMessageLn("Object Classes");

      for (int j = 0; j < values.length; j++) {
        if (this.refreshCmd != null)
          try {
            this.refreshCmd.setProp(2031631, values[j]);
          }
          catch (Exception e)
          {
          }
        // The same merge-or-create rule as for attribute types, without the name check.
        if ((!hasExisting) || (!mergeInNewInfo((Vector)list, parseState, values[j]))) {
          addObjectClasses(new ObjectClass(values[j], parseState, this));
          if (list == null)
            list = getObjectClasses();
        }
      }
    }
    else if (type.equalsIgnoreCase("matchingrules")) {
      Object list = getMatchingRules();
      boolean hasExisting = (list != null) && (((Vector)list).size() != 0);

      if (isDebug()) debugMessageLn("Matching Rules");

      for (int k = 0; k < values.length; k++) {
        if (this.refreshCmd != null)
          try {
            this.refreshCmd.setProp(2031631, values[k]);
          }
          catch (Exception e)
          {
          }
        if ((!hasExisting) || (!mergeInNewInfo((Vector)list, parseState, values[k]))) {
          MatchingRule matchingRule = new MatchingRule(values[k], parseState, this);

          if (isDebug()) debugMessageLn(matchingRule.toString());
          addMatchingRules(matchingRule);
          // m_matchingRules is created by the first addMatchingRules, so the local reference is
          // refreshed after that call.
          if (list == null)
            list = getMatchingRules();
        }
      }
    }
    else if (type.equalsIgnoreCase("ldapsyntaxes")) {
      Object list = getSyntaxes();
      boolean hasExisting = (list != null) && (((Vector)list).size() != 0);

      if (isDebug()) debugMessageLn("Syntaxes");

      for (int m = 0; m < values.length; m++) {
        if (this.refreshCmd != null)
          try {
            this.refreshCmd.setProp(2031631, values[m]);
          }
          catch (Exception e)
          {
          }
        if ((!hasExisting) || (!mergeInNewInfo((Vector)list, parseState, values[m])))
        {
          Syntax syntax = new Syntax(values[m], parseState, this);
          // Checked before insertion; when several syntaxes qualify, the last one parsed wins.
          rememberDNSyntaxId(syntax);

          if (isDebug()) debugMessageLn(syntax.toString());
          addSyntaxes(syntax);
          if (list == null)
            list = getSyntaxes();
        }
      }
    }
    else if (isDebug()) { debugMessageLn("type='" + type + "'");
    }
    // Cleared on every path except the early returns above.
    this.refreshCmd = null;
  }

  void parseSubschema(Object[] attrs)
  {
    setStatusMessage(LDAPLang.getStrInitializing());
    try
    {
      // mark all known objects; whatever is not found again in the new schema gets removed
      markSchemaObject(getMatchingRules());
      markSchemaObject(getSyntaxes());
      markSchemaObject(getAttributeTypes());
      markSchemaObject(getObjectClasses());

      // One parse-state cell is shared by every attribute and value in this pass, so whatever
      // state the parsers keep in it carries over from value to value.
      int[] parseState = new int[1];
      for (int i = 0; i < attrs.length; i++) {
        parseSubschemaAttribute(parseState, attrs[i]);
      }

      removeMarkedSchemaObject(getMatchingRules());
      removeMarkedSchemaObject(getSyntaxes());
      removeMarkedSchemaObject(getAttributeTypes());
      removeMarkedSchemaObject(getObjectClasses());
    } catch (Exception e) {
      e.printStackTrace();
    }
    setStatusMessage(LDAPLang.getStrReady());

    // The holders are built only on the first successful parse; later parses change the lists in
    // place and leave m_children as it is.
    if ((this.m_children == null) || (this.m_children.size() == 0)) {
      if (this.m_children == null)
        this.m_children = new Vector();
      this.m_children.addElement((this.m_objectClassHolder = new ObjectClasses(this, getObjectClasses())));

      this.m_children.addElement((this.m_attributesHolder = new Attributes(this, getAttributeTypes())));

      this.m_children.addElement((this.m_syntaxesHolder = new Syntaxes(this, getSyntaxes())));

      this.m_children.addElement((this.m_matchingRulesHolder = new MatchingRules(this, getMatchingRules())));

      // Announces the new children under two property ids so that both kinds of listener see them.
      sendAdminPropertyChangeEvents(273612805, this.m_children);
      sendAdminPropertyChangeEvents(273219601, this.m_children);

      if (isDebug()) {
        debugMessageLn("Syntaxes");
        AdminProp.printDebug(System.out, getSyntaxes(), false, true, false);
      }
    }
  }

  void parseSubschema(Object result)
  {
    // Takes the entry from the search result and parses its attributes.
    Object entry = this.m_parent.m_serverAccess.getSearchEntry(result);
    if (isDebug()) debugMessageLn("name=" + this.m_parent.m_serverAccess.getName(entry));

    parseSubschema(this.m_parent.m_serverAccess.getAttributes(entry));
  }

  /**
   * Finds the definition whose property 1060883 equals the id parsed from the value, then resets
   * and reparses it in place. An Attribute also gets property 2174998 refreshed from the parent's
   * mapping. The PR_MARK flag is cleared so the removal pass keeps the definition. Returns false
   * for a null list or no match, which tells the caller to create a new object.
   */
  boolean mergeInNewInfo(Vector list, int[] parseState, String value)
  {
    if (list == null)
      return false;
    String id = SchemaObject.getId(value);

    SchemaObject schemaObject = findSchemaObject(list, id, 1060883);
    if (schemaObject == null) return false;

    schemaObject.reset();
    schemaObject.parseSubschemaAttributeValue(parseState, value);

    if ((schemaObject instanceof Attribute)) {
      try {
        schemaObject.setProp(2174998, getAttrPropId(schemaObject));
      } catch (PropertyException e) {
        unexpectedException(e);
      }
    }
    try
    {
      schemaObject.setProp(8990727, Boolean.FALSE); } catch (PropertyException e) {
      unexpectedException(e);
    }
    return true;
  }

  /**
   * Object classes and attribute types start as empty Vectors; matching rules and syntaxes stay
   * null until their first add, so their getters can return null.
   */
  Vector m_objectClasses = new Vector();

  void addObjectClasses(AdminProp prop) {
    AdminProp.addSorted(this.m_objectClasses, prop);
  }

  public Vector getObjectClasses() {
    return this.m_objectClasses;
  }

  Vector m_matchingRules;
  void addMatchingRules(AdminProp prop) {
    if (this.m_matchingRules == null)
      this.m_matchingRules = new Vector();
    AdminProp.addSorted(this.m_matchingRules, prop);
  }

  public Vector getMatchingRules() {
    return this.m_matchingRules;
  }

  Vector m_syntaxes;
  void addSyntaxes(AdminProp prop) {
    if (this.m_syntaxes == null)
      this.m_syntaxes = new Vector();
    AdminProp.addSorted(this.m_syntaxes, prop);
  }

  public Vector getSyntaxes() {
    return this.m_syntaxes;
  }

  Vector m_attributeTypes = new Vector();
  /**
   * Set by rememberDNSyntaxId; stays null until a syntax qualifies.
   */
  public String m_DNSyntaxId;
  static final String LDAPCATALOGS = "cn=catalogs";
  static final String LDAPINDEXATTR = "orclindexedattribute";
  /**
   * Property 2174998 is set from the parent's mapping before the sorted insert; a failure is
   * reported and the attribute is inserted anyway.
   */
  void addAttributeTypes(AdminProp prop)
  {
    try
    {
      prop.setProp(2174998, getAttrPropId(prop)); } catch (PropertyException e) {
      unexpectedException(e);
    }
    AdminProp.addSorted(this.m_attributeTypes, prop);
  }

  /**
   * Re-sorts one edited attribute by removing it and inserting it again, and reports whether its
   * index changed. For example, an attribute at index 4 renamed so that it sorts first ends at
   * index 0, giving true. An attribute not in the list starts at -1, so it always gives true.
   */
  public boolean updateAttributeTypes(AdminProp prop)
  {
    int i = this.m_attributeTypes.indexOf(prop);
    this.m_attributeTypes.removeElement(prop);
    AdminProp.addSorted(this.m_attributeTypes, prop);

    return i != this.m_attributeTypes.indexOf(prop);
  }

  public String getPropIdAttr(Integer propId) {
    return this.m_parent.getPropIdAttr(propId);
  }
  Integer getAttrPropId(Object attr) {
    return this.m_parent.getAttrPropId(attr);
  }

  public Vector getAttributeTypes() {
    return this.m_attributeTypes;
  }

  /**
   * Keeps attributes that pass both optional filters and maps each name (property 1114113) through
   * the parent's display-name table, skipping nulls. Returns null when the list is empty or
   * nothing matches. first is prepended only when there is at least one name, so first "x" with
   * two matches gives ["x", a, b].
   */
  public String[] getAttributeNames(String first, boolean dnValuedOnly, boolean catalogedOnly)
  {
    Object list = getAttributeTypes();
    if ((list == null) || (((Vector)list).size() == 0))
      return null;
    Vector names = new Vector();

    int i = ((Vector)list).size();
    for (int j = 0; j < i; j++) {
      Attribute attribute = (Attribute)((Vector)list).elementAt(j);
      if ((!dnValuedOnly) || (attribute.isDNValued()))
      {
        if ((!catalogedOnly) || (attribute.isCataloged()))
        {
          String name = null;
          try {
            name = (String)attribute.getProp(1114113);
            if (name != null)
              name = this.m_parent.getAttrDisplayName(name); } catch (PropertyException e) {
            unexpectedException(e);
          }
          if (name == null) continue; names.addElement(name);
        }
      }
    }
    if (names.size() == 0) return null;
    if (first != null) {
      names.insertElementAt(first, 0);
    }
    return AdminProp.vectorToStringArray(names);
  }

  /**
   * Sets the flag on every element; a null list is ignored.
   */
  synchronized void markSchemaObject(Vector list) { if (list == null) return;

    int i = list.size();
    for (int j = 0; j < i; j++)
      try {
        ((AdminProp)list.elementAt(j)).setProp(8990727, Boolean.TRUE); } catch (PropertyException e) {
        unexpectedException(e);
      }
  }

  /**
   * Removes every element whose flag is still set. After each removal, j and i step back so the
   * element that moved into slot j is checked too. For example, flags [T, T, F] remove index 0
   * twice and keep the last element. An element whose flag cannot be read is kept.
   */
  synchronized void removeMarkedSchemaObject(Vector list)
  {
    if (list == null) return;

    int i = list.size();
    for (int j = 0; j < i; j++) {
      boolean marked = false;
      try {
        marked = ((AdminProp)list.elementAt(j)).getBoolean(8990727); } catch (PropertyException e) {
        unexpectedException(e);
        continue;
      }
      if (!marked) continue; list.removeElementAt(j);
      j--;
      i--;
    }
  }

  /**
   * Any exception is reported and gives null, so null means either not found or lookup failed.
   */
  SchemaObject findSchemaObject(Vector list, Object value, int propId)
  {
    try {
      return (SchemaObject)AdminProp.findObject(list, propId, value); } catch (Exception e) {
      AdminProp.sUnexpectedException(e);
      return null;
    }
  }

  /**
   * A search by 1060864 first tries property 1519616 and returns those matches if there are any;
   * otherwise it searches by the requested property.
   */
  Object[] findSchemaObjects(Vector list, Object value, int propId)
  {
    if (propId == 1060864) {
      Object[] found = AdminProp.findObjects(list, 1519616, value);

      if (found != null) return found;
    }
    Object[] found = AdminProp.findObjects(list, propId, value);
    return found;
  }
  /**
   * Searches attribute types, object classes, matching rules and syntaxes in that order, and the
   * first match wins.
   */
  SchemaObject findSchemaObject(String value, int propId) {
    SchemaObject schemaObject = null;

    if ((schemaObject = findSchemaObject(getAttributeTypes(), value, propId)) != null)
    {
      return schemaObject;
    }if ((schemaObject = findSchemaObject(getObjectClasses(), value, propId)) != null)
    {
      return schemaObject;
    }if ((schemaObject = findSchemaObject(getMatchingRules(), value, propId)) != null)
    {
      return schemaObject;
    }if ((schemaObject = findSchemaObject(getSyntaxes(), value, propId)) != null)
    {
      return schemaObject;
    }return null;
  }

  public Object[] findAttributeTypes(int propId, Object value)
  {
    return findSchemaObjects(getAttributeTypes(), value, propId);
  }
  public Object[] findObjectClasses(int propId, Object value) {
    return findSchemaObjects(getObjectClasses(), value, propId);
  }
  public ObjectClass findObjectClass(int propId, Object value) {
    return (ObjectClass)findSchemaObject(getObjectClasses(), value, propId);
  }
  public MatchingRule findMatchingRule(int propId, Object value) {
    return (MatchingRule)findSchemaObject(getMatchingRules(), value, propId);
  }
  public Syntax findSyntax(int propId, Object value) {
    return (Syntax)findSchemaObject(getSyntaxes(), value, propId);
  }

  public Attribute findAttributeType(int propId, Object value) {
    return (Attribute)findSchemaObject(getAttributeTypes(), value, propId);
  }

  /**
   * With a null list, counts matches across all four lists, passing 2 as the first cap and then 2
   * - i. For example, one hit among object classes gives i = 1, so the attribute count is capped
   * at 1; a hit there makes i = 2 and returns true.
   */
  public boolean areThereDuplicates(Vector list, int propId, Object value) {
    if (list == null) {
      int i = AdminProp.count(getObjectClasses(), propId, value, 2);
      if (i > 1) return true;
      i += AdminProp.count(getAttributeTypes(), propId, value, 2 - i);
      if (i > 1) return true;
      i += AdminProp.count(getSyntaxes(), propId, value, 2 - i);
      if (i > 1) return true;
      i += AdminProp.count(getMatchingRules(), propId, value, 2 - i);
      if (i > 1) return true;
      return false;
    }

    return AdminProp.count(list, propId, value, 2) > 1;
  }

  /**
   * Each element's toString is its definition string; a null or empty list gives null rather than
   * an empty array.
   */
  public static String[] getSchemaValueArray(Vector list)
  {
    if ((list == null) || (list.size() == 0))
      return null;
    String[] values = new String[list.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = list.elementAt(i).toString();
    }
    return values;
  }

  /**
   * If the attribute is already listed, the whole attribute types value is rewritten and the
   * method returns early without the ready status. Otherwise the single definition is added on the
   * server. On success it is also added locally and selected in the holder. A non-empty parent
   * error message is thrown even after that local add.
   */
  public void saveNewAttribute(NewAttribute attribute) throws PropertyException
  {
    setStatusMessage(LDAPLang.getStrSaving() + " " + attribute);
    try {
      Vector attributeTypes = getAttributeTypes();
      if (Root.debugSaveAttribute) {
        setDebug(true);
        debugMessageLn("New attr='" + attribute + "'");
        setDebug(false);
      }
      if ((attributeTypes != null) && (attributeTypes.contains(attribute)))
      {
        saveAttributeTypes();
        return;
      }if (this.m_parent.saveNewSchemaObject(attribute.toString(), this.m_subSchemaDn, "attributetypes"))
      {
        addAttributeTypes(attribute);

        this.m_attributesHolder.update();
        IAdminProp[] selection = { attribute };
        this.m_attributesHolder.setProp(273220105, selection);
        this.m_attributesHolder.sendAdminPropertyChangeEvents(273220105, attribute);
      }

      String errorMessage = this.m_parent.getErrorMessage();
      if ((errorMessage != null) && (!errorMessage.equals("")))
        throw new PropertyException(errorMessage); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }

    setStatusMessage(LDAPLang.getStrReady());
  }

  /**
   * The same flow as saveNewAttribute, but the membership test uses AdminProp.vectorContains.
   */
  public void saveNewObjectClass(NewObjectClass objectClass) throws PropertyException {
    setStatusMessage(LDAPLang.getStrSaving() + " " + objectClass);
    try {
      Vector objectClasses = getObjectClasses();
      if (Root.debugSaveObjectClass) {
        setDebug(true);
        debugMessageLn("New ObjectClass='" + objectClass + "'");
        setDebug(false);
      }
      if ((objectClasses != null) && (AdminProp.vectorContains(objectClasses, objectClass)))
      {
        saveObjectClasses();
        return;
      }if (this.m_parent.saveNewSchemaObject(objectClass.toString(), this.m_subSchemaDn, "objectclasses"))
      {
        addObjectClasses(objectClass);

        this.m_objectClassHolder.update();
        IAdminProp[] selection = { objectClass };
        this.m_objectClassHolder.setProp(273220105, selection);
        this.m_objectClassHolder.sendAdminPropertyChangeEvents(273220105, objectClass);
      }

      String errorMessage = this.m_parent.getErrorMessage();
      if ((errorMessage != null) && (!errorMessage.equals("")))
        throw new PropertyException(errorMessage); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }

    setStatusMessage(LDAPLang.getStrReady());
  }

  /**
   * Does nothing when not bound. Replaces the server value by deleting the original definition and
   * then adding the new one; the delete's result is ignored, but an exception from it stops the
   * add. The holder is refreshed only if the local sort position changed.
   */
  public void saveAttributeType(Attribute attribute)
    throws PropertyException
  {
    if (!this.m_parent.isBound()) return;
    try
    {
      String originalString = attribute.getOriginalString();
      String newString = attribute.toString();

      removeSchemaObject(originalString, "attributetypes");
      addSchemaObject(newString, "attributetypes");
      if (!updateAttributeTypes(attribute)) {
        return;
      }
      this.m_attributesHolder.update(); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
  }

  /**
   * The same delete-then-add replacement as saveAttributeType, but without a local re-sort or
   * holder refresh.
   */
  public void saveObjectClass(ObjectClass objectClass) throws PropertyException {
    if (!this.m_parent.isBound()) return;
    try {
      String originalString = objectClass.getOriginalString();
      String newString = objectClass.toString();

      removeSchemaObject(originalString, "objectclasses");
      addSchemaObject(newString, "objectclasses"); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
  }

  /**
   * A non-empty server error message is checked before result code 3, which means a timeout. A
   * null error message fails in trim and is wrapped.
   */
  public void addSchemaObject(String value, String attrType) throws PropertyException
  {
    try {
      if (Root.debugSaveObjectClass) {
        setDebug(true);
        debugMessageLn("set new " + attrType + " value='" + value + "'");
        setDebug(false);
      }
      int i = this.m_parent.m_serverAccess.addAttributeValue(this.m_subSchemaDn, attrType, value);

      String errorMessage = this.m_parent.m_serverAccess.getErrorMessage();
      if (!errorMessage.trim().equals(""))
        throw new PropertyException(errorMessage);
      if (i == 3) throw new PropertyException(LDAPLang.getStrTimeout()); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
  }

  /**
   * Replaces the whole objectclasses attribute with the local list; an empty list is refused with
   * an exception, unlike saveAttributeTypes, which returns quietly.
   */
  public void saveObjectClasses() throws PropertyException {
    if (!this.m_parent.isBound()) return;
    try {
      String[] values = getSchemaValueArray(getObjectClasses());
      if (values == null)
        throw new PropertyException(LDAPLang.getStrCannotSaveObjectclass());
      if (Root.debugSaveObjectClass) {
        setDebug(true);
        for (int i = 0; i < values.length; i++) {
          debugMessageLn("objectclass[" + i + "]='" + values[i] + "'");
        }
        setDebug(false);
      }

      int j = this.m_parent.m_serverAccess.replaceAttributeValue(this.m_subSchemaDn, "objectclasses", values);

      String errorMessage = this.m_parent.m_serverAccess.getErrorMessage();
      if (!errorMessage.trim().equals(""))
        throw new PropertyException(errorMessage);
      if (j == 3) throw new PropertyException(LDAPLang.getStrTimeout()); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
  }

  /**
   * Returns false when not bound (after setting a status) or when the delete result is anything
   * but 2. Server error messages are thrown.
   */
  public boolean removeSchemaObject(String value, String attrType) throws PropertyException
  {
    if (Root.debugSaveObjectClass) System.out.println("removeSchemaObject value='" + value + "'");
    try
    {
      if (!this.m_parent.isBound()) {
        setStatusMessage(LDAPLang.getStrNotBound());
        return false;
      }
      int i = this.m_parent.m_serverAccess.deleteAttributeValue(this.m_subSchemaDn, attrType, value);

      String errorMessage = this.m_parent.m_serverAccess.getErrorMessage();
      if (!errorMessage.trim().equals(""))
        throw new PropertyException(errorMessage);
      if (i != 2) return false; } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
    return true;
  }

  public boolean removeObjectClass(String value) throws PropertyException {
    return removeSchemaObject(value, "objectclasses");
  }

  public boolean removeObjectClass(ObjectClass objectClass)
    throws PropertyException
  {
    return removeObjectClass(objectClass.toString());
  }

  public boolean removeAttributeType(String value)
    throws PropertyException
  {
    return removeSchemaObject(value, "attributetypes");
  }

  public boolean removeAttributeType(Attribute attribute)
    throws PropertyException
  {
    return removeAttributeType(attribute.toString());
  }

  /**
   * Returns quietly when not bound or when there are no attribute types; otherwise replaces the
   * whole attributetypes value.
   */
  public void saveAttributeTypes()
    throws PropertyException
  {
    if (!this.m_parent.isBound()) return;
    String[] values = getSchemaValueArray(getAttributeTypes());
    if (values == null) return;
    if (Root.debugSaveAttribute) {
      setDebug(true);
      for (int i = 0; i < values.length; i++) {
        debugMessageLn("attribute[" + i + "]='" + values[i] + "'");
      }
      setDebug(false);
    }
    try
    {
      int j = this.m_parent.m_serverAccess.replaceAttributeValue(this.m_subSchemaDn, "attributetypes", values);

      String errorMessage = this.m_parent.m_serverAccess.getErrorMessage();
      if (!errorMessage.trim().equals(""))
        throw new PropertyException(errorMessage);
      if (j == 3) throw new PropertyException(LDAPLang.getStrTimeout()); } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
  }

  public void saveSyntaxes() {
  }

  public void saveMatchingRules() {
  }

  /**
   * Removes the attribute from the holder first, then writes m_attributeTypes back as the full
   * server value.
   */
  public void deleteAttribute(Attribute attribute) throws PropertyException {
    this.m_attributesHolder.removeChild(attribute);
    saveAttributeTypes();
  }

  /**
   * Only the original definition string is deleted on the server; if there is none, the removal is
   * local only.
   */
  public void deleteObjectClass(ObjectClass objectClass)
    throws PropertyException
  {
    this.m_objectClassHolder.removeChild(objectClass);
    String originalString = objectClass.getOriginalString();
    if (originalString != null)
      removeObjectClass(originalString);
  }

  public String getDNSyntaxId()
  {
    return this.m_DNSyntaxId;
  }

  public void rememberDNSyntaxId(Syntax syntax) {
    if (syntax.isDNSyntaxId())
      this.m_DNSyntaxId = syntax.getSyntaxId();
  }

  public String getAttrDisplayName(String attrName)
  {
    return this.m_parent.getAttrDisplayName(attrName);
  }

  public void setAttrDisplayName(String attrName, String displayName) {
    this.m_parent.setAttrDisplayName(attrName, displayName);
  }

  /**
   * Applies the flag to every attribute type.
   */
  public void setCataloged(boolean cataloged) {
    Object list = getAttributeTypes();
    if (list == null) return;
    int i = ((Vector)list).size();
    for (int j = 0; j < i; j++)
      ((Attribute)((Vector)list).elementAt(j)).setCataloged(cataloged);
  }

  /**
   * Adds the name to, or deletes it from, orclindexedattribute of the cn=catalogs entry. Returns
   * true only for result code 2 and false when not bound.
   */
  public boolean CatalogeAttr(String attrName, boolean add)
    throws PropertyException
  {
    if (Root.debugSaveObjectClass) System.out.println("CatalogeAttr attr='" + attrName + "'");
    try
    {
      if (!this.m_parent.isBound()) {
        setStatusMessage(LDAPLang.getStrNotBound());
        return false;
      }
      int i;
      if (add)
        i = this.m_parent.m_serverAccess.addAttributeValue("cn=catalogs", "orclindexedattribute", attrName);

      else {
        i = this.m_parent.m_serverAccess.deleteAttributeValue("cn=catalogs", "orclindexedattribute", attrName);
      }
      String errorMessage = this.m_parent.m_serverAccess.getErrorMessage();
      if (!errorMessage.trim().equals(""))
        throw new PropertyException(errorMessage);
      if (i != 2) return false; } catch (PropertyException e) {
      throw e;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
    return true;
  }

  /**
   * Delegates to the holder, so parseSubschema must have run.
   */
  public IAdminProp createObjectClass()
  {
    return this.m_objectClassHolder.createChild();
  }

  public IAdminProp createAttribute()
  {
    return this.m_attributesHolder.createChild();
  }

  /**
   * Releases the holders first, then cleans up and empties each definition list, then drops the
   * parent and children. It requires all four holders to exist, and afterwards any method that
   * uses a holder or m_parent fails.
   */
  public void cleanup()
  {
    this.m_matchingRulesHolder.cleanup();
    this.m_matchingRulesHolder = null;
    this.m_syntaxesHolder.cleanup();
    this.m_syntaxesHolder = null;
    this.m_objectClassHolder.cleanup();
    this.m_objectClassHolder = null;
    this.m_attributesHolder.cleanup();
    this.m_attributesHolder = null;
    if (this.m_objectClasses != null) {
      for (int i = 0; i < this.m_objectClasses.size(); i++)
        ((ObjectClass)this.m_objectClasses.elementAt(i)).cleanup();
      this.m_objectClasses.removeAllElements();
    }
    this.m_objectClasses = null;

    if (this.m_attributeTypes != null) {
      for (int i = 0; i < this.m_attributeTypes.size(); i++)
        ((Attribute)this.m_attributeTypes.elementAt(i)).cleanup();
      this.m_attributeTypes.removeAllElements();
    }
    this.m_attributeTypes = null;

    if (this.m_matchingRules != null) {
      for (int i = 0; i < this.m_matchingRules.size(); i++)
        ((MatchingRule)this.m_matchingRules.elementAt(i)).cleanup();
      this.m_matchingRules.removeAllElements();
    }
    this.m_matchingRules = null;

    if (this.m_syntaxes != null) {
      for (int i = 0; i < this.m_syntaxes.size(); i++)
        ((Syntax)this.m_syntaxes.elementAt(i)).cleanup();
      this.m_syntaxes.removeAllElements();
    }
    this.m_syntaxes = null;
    this.m_parent = null;

    if (this.m_children != null)
      this.m_children.removeAllElements();
    this.m_children = null;
  }
}
