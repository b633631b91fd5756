/*
 * Models one schema object class for an admin property framework: it registers the properties it
 * displays, shows its superior classes and its mandatory and optional attribute types as editable
 * lists, checks edits, and saves through its sub-schema. getProp answers property reads by id or
 * passes them to the superclass, and it builds the three lists lazily from the stored name arrays
 * on first read. Commands issued from those lists come back through doCommand, which opens
 * selectors built with the same ids that setProp handles for adding the picked items. saveChanges
 * copies the lists back into the name arrays when not in command-line mode, runs validate, and
 * then asks the sub-schema to store the class. cleanup drops the lists and selectors so that they
 * are rebuilt on the next read.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import oracle.ldap.admin.common.TableSelector;

public class ObjectClass extends SchemaObject implements ICommandParent {

  /**
   * Creates one ObjectClassSample on the first call and returns that same instance afterwards;
   * getProp fills the same static field when it builds the superior list.
   */
  public static ObjectClass getSampleOC() {
    if (m_sampleOC == null) {
      m_sampleOC = new ObjectClassSample();
    }
    return (m_sampleOC);
  }

  /**
   * Uses the same lazy pattern for the shared attribute sample, which is the sample child of both
   * the must list and the may list.
   */
  public static Attribute getSampleAttr() {
    if (m_sampleAttr == null) {
      m_sampleAttr = new AttributeSample();
    }
    return (m_sampleAttr);
  }

  /**
   * Registers labels and descriptions after the superclass has registered its own. The superior,
   * must and may properties depend on the mode: on the command line the name-array ids are
   * registered directly; otherwise those ids are hidden, and the list-valued ids that getProp
   * serves are registered instead with their labels hidden.
   */
  public void registerMessages() {

    super.registerMessages();

    registerProp(
      1060864,
      LDAPLang.getStrDisplayNamePlbl(),
      LDAPLang.getStrNamePdsc2()
    );
    registerProp(
      1060883,
      LDAPLang.getStrOidPlbl(),
      LDAPLang.getStrOidPdsc()
    );
    registerProp(
      1060866,
      LDAPLang.getStrDescPlbl(),
      LDAPLang.getStrDescPdsc()
    );
    registerProp(
      8466448,
      LDAPLang.getStrObsoletePlbl(),
      LDAPLang.getStrObsoletePdsc()
    );

    if (Root.isClientCommandLine()) {
      registerProp(
          269496329, LDAPLang.getStrSupPlbl1(),
          LDAPLang.getStrSupPdsc2());
    } else {
      setPropHidden(269496329, true, false);
      registerProp(
          4206619,
          LDAPLang.getStrSupPlbl1(),
          LDAPLang.getStrSupPdsc2());
      setPropertyLabelHidden(4206619, true, false);
    }
    registerProp(
      8466445,
      LDAPLang.getStrAbstractPlbl(),
      LDAPLang.getStrAbstractPdsc()
    );
    registerProp(
      8466446,
      LDAPLang.getStrStructuralPlbl(),
      LDAPLang.getStrStructuralPdsc()
    );
    registerProp(
      8466447,
      LDAPLang.getStrAuxiliaryPlbl(),
      LDAPLang.getStrAuxiliaryPdsc()
    );

    if (Root.isClientCommandLine()) {
      registerProp(269496330, LDAPLang.getStrMustPlbl(),
          LDAPLang.getStrMustPdsc1());
    } else {
      setPropHidden(269496330, true, false);
      registerProp(4206620, LDAPLang.getStrMustPlbl(),
          LDAPLang.getStrMustPdsc1());
      setPropertyLabelHidden(4206620, true, false);
    }

    if (Root.isClientCommandLine()) {
      registerProp(269496331, LDAPLang.getStrMayPlbl(),
          LDAPLang.getStrMayPdsc1());
    } else {
      setPropHidden(269496331, true, false);
      registerProp(4206621, LDAPLang.getStrMayPlbl(),
          LDAPLang.getStrMayPdsc1());
      setPropertyLabelHidden(4206621, true, false);
    }

    registerProp(
      1060887,
      LDAPLang.getStrTypePlbl2(),
      LDAPLang.getStrTypePdsc()
    );
  }

  /**
   * Passes the string and int array to SchemaObject, and keeps the string as the last saved form
   * and the sub-schema for every lookup, create, delete and save.
   */
  public ObjectClass(String str, int[] ai, SubSchema sc) {
    super(str, ai, sc);
    m_originalString = str;
    m_subSchema = sc;
  }

  /**
   * Leaves m_originalString and m_subSchema unset here, so any method that reaches the sub-schema
   * needs them set some other way.
   */
  public ObjectClass() {
  }

  /**
   * Returns the string given to the constructor or, after a successful save, the toString form
   * recorded then.
   */
  public String getOriginalString() {
    return (m_originalString);
  }

  /**
   * When not in command-line mode the edited lists are written into the name-array properties
   * first, because validate reads those arrays. A validation failure propagates and nothing is
   * stored; any exception from the sub-schema save is wrapped in SaveChangeException.
   */
  public void saveChanges(int i) throws SaveChangeException {
    if (!Root.isClientCommandLine()) {
      setListProp(m_supObjs, 269496329);
      setListProp(m_mayObjs, 269496331);
      setListProp(m_mustObjs, 269496330);
    }
    if (!validate()) { }
    else {
      try {
        m_subSchema.saveObjectClass(this);
      }
      catch (Exception exception) {
        throw new SaveChangeException(exception);
      }
      // Updated only after the store succeeded, so a failed save keeps the previous form.
      m_originalString = toString();
    }
  }

  /**
   * Three ids add selector picks to a list, two ids fall through to rebuild the existing lists
   * from the stored name arrays, and every other id goes to the superclass.
   */
  public void setProp(int id, Object value) throws PropertyException {
    switch (id) {
      // A class that does not exist yet ignores this id; an existing class only runs the rebuild
      // below, and the value itself is not stored.
      case 2163220:
        if (!isExisting()) {
          return;
        }
        break;

      // This id always runs the rebuild and also refreshes each rebuilt list.
      case 2163740:
        break;

      case 272642072: {
        // Ignores a null selection; the cast expects the selector to deliver an IAdminProp array.
        IAdminProp[] selected = (IAdminProp[]) value;
        if (selected == null) {
          return;
        }
        // Comparing the child count before and after shows whether addChildUnique added anything.
        // For example, picking two items when one is already present moves the count from 3 to 4,
        // which triggers the update and the modified flag; picking only present items changes
        // nothing.
        int count = m_supObjs.countChildren();
        for (int j = 0; j < selected.length; j++) {
          m_supObjs.addChildUnique(selected[j]);
        }
        if (count != m_supObjs.countChildren()) {
          m_supObjs.update();
          setModified(true);
        }
        return;
      }

      case 272642073: {
        IAdminProp[] selected = (IAdminProp[]) value;
        if (selected == null) {
          return;
        }
        int count = m_mayObjs.countChildren();
        for (int j = 0; j < selected.length; j++) {
          m_mayObjs.addChildUnique(selected[j]);
        }
        if (count != m_mayObjs.countChildren()) {
          m_mayObjs.update();
          setModified(true);
        }
        return;
      }

      case 272642074: {
        IAdminProp[] selected = (IAdminProp[]) value;
        if (selected == null) {
          return;
        }
        int count = m_mustObjs.countChildren();
        for (int j = 0; j < selected.length; j++) {
          m_mustObjs.addChildUnique(selected[j]);
        }
        if (count != m_mustObjs.countChildren()) {
          m_mustObjs.update();
          setModified(true);
        }
        return;
      }

      default:
        super.setProp(id, value);
        return;
    }

    // rebuild the lists from the stored names
    if (m_supObjs != null) {
      // Rebuilds only lists that have already been built. Unlike the first build in getProp, a
      // name the sub-schema cannot resolve is dropped here, not replaced by a placeholder; for a
      // name that matches, only the first match is added.
      m_supObjs.removeAllChildren();
      String[] names = (String[]) getProp(269496329);
      if (names != null) {
        for (int j = 0; j < names.length; j++) {
          Object[] found = m_subSchema.findObjectClasses(1519616, names[j]);
          if (found != null && found.length > 0) {
            m_supObjs.addChild(found[0]);
          }
        }
      }
      // Only the second id refreshes the display, so the other id leaves the rebuilt children
      // without an update call.
      if (id == 2163740) {
        m_supObjs.update();
      }
    }
    if (m_mayObjs != null) {
      m_mayObjs.removeAllChildren();
      String[] names = (String[]) getProp(269496331);
      if (names != null) {
        for (int j = 0; j < names.length; j++) {
          Object[] found = m_subSchema.findAttributeTypes(1519616, names[j]);
          if (found != null && found.length > 0) {
            m_mayObjs.addChild(found[0]);
          }
        }
      }
      if (id == 2163740) {
        m_mayObjs.update();
      }
    }
    if (m_mustObjs != null) {
      m_mustObjs.removeAllChildren();
      String[] names = (String[]) getProp(269496330);
      if (names != null) {
        for (int j = 0; j < names.length; j++) {
          Object[] found = m_subSchema.findAttributeTypes(1519616, names[j]);
          if (found != null && found.length > 0) {
            m_mustObjs.addChild(found[0]);
          }
        }
      }
      if (id == 2163740) {
        m_mustObjs.update();
      }
    }
    // After the rebuild the lists match the stored properties, and the modified flag is cleared.
    setModified(false);
  }

  /**
   * Answers the help topic, an icon chosen by read-only state, the title, state flags, the three
   * lists, subclasses, object commands and read-only property ids; any case that breaks goes to
   * the superclass.
   */
  public Object getProp(int i) throws PropertyException {
    switch (i) {
      case 1048745:
        return ("viewing_and_changing_object_classes");

      case 1638408:
        if (isReadonly()) {
          return ("images/ldapobjclsro.gif");
        } else {
          return ("images/ldapobjcls.gif");
        }

      case 2031768:
        return LDAPLang.getStrObjectClassPlbl();

      case 3080204:
        // m_bValid becomes false only after the delete command, so a deleted class reports state 1
        // alone.
        if (!m_bValid) {
          return (new Integer(1));
        }
        // Combines fixed flags, adds 2 when modified and 1048576 when some class in the sub-schema
        // lists this one among its superior names. For example, a valid, modified class with a
        // subclass gives 4+2+8192+1048576+2097152 = 3153926.
        return (new Integer(4 | (isModified() ? 2 : 0) | 0x2000
            | (m_subSchema.findObjectClass(269496329, getName()) != null ? 1048576 : 0) | 0x200000));

      case 4206619:
        // On first read, looks up each stored superior name and adds the first match. A name that
        // does not resolve becomes a fresh object class carrying that name and an unknown-class
        // note, so it stays visible in the list.
        if (m_supObjs == null) {
          m_supObjs = new AdminList(this, new Vector());
          if (m_sampleOC == null) {
            m_sampleOC = new ObjectClassSample();
          }
          m_supObjs.setSampleChild(m_sampleOC);
          m_supObjs.setDisplayNameProp(1060864);
          String[] names = (String[]) getProp(269496329);
          if (names != null) {
            for (int j = 0; j < names.length; j++) {
              Object[] found = m_subSchema.findObjectClasses(1519616, names[j]);
              if (found != null && found.length > 0) {
                m_supObjs.addChild(found[0]);
                continue;
              }
              IAdminProp unknown = m_subSchema.createObjectClass();
              unknown.setProp(1060864, names[j]);
              unknown.setProp(1638914, LDAPLang.getStrUnknownObjclass());
              m_supObjs.addChild(unknown);
            }
          }
          m_supObjs.setProp(2032706, getPropName(i));
          m_supObjs.setProp(2162725, 114688);
          // The array holds the three commands; count - 1 always indexes the command just added,
          // so the confirmation text and the enabled state apply to the delete command.
          CommandProp commands[] = new CommandProp[3];
          int count = 0;
          commands[count++] = new CommandProp(this, CMD_CREATE_SUP, LDAPLang.getStrAccessAddPlbl(), LDAPLang.getStrAddDesc1(), "images/create.gif");
          commands[count++] = new CommandProp(this, CMD_DELETE_SUP, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrDeleteDesc5(), "images/delete.gif", 1, 0);
          commands[count - 1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
          // An existing class cannot drop superiors through this list, but it can still add or
          // edit them.
          if (isExisting()) {
            commands[count - 1].setEnabled(false);
          }
          commands[count++] = new CommandProp(this, CMD_EDIT_SUP, LDAPLang.getStrEditLabel(), LDAPLang.getStrEditDesc3(), "images/edit.gif", 1, 1);
          m_supObjs.setCommandList(commands);
        }
        return (m_supObjs);

      case 4206620:
        if (m_mustObjs == null) {
          // Built like the superior list but resolved against attribute types, and unresolved
          // names become placeholder attributes.
          m_mustObjs = new AdminList(this, new Vector());
          m_mustObjs.setSampleChild(getSampleAttr());
          m_mustObjs.setDisplayNameProp(1060864);
          String[] names = (String[]) getProp(269496330);
          if (names != null) {
            for (int j = 0; j < names.length; j++) {
              Object[] found = m_subSchema.findAttributeTypes(1519616, names[j]);
              if (found != null && found.length > 0) {
                m_mustObjs.addChild(found[0]);
                continue;
              }
              IAdminProp unknown = m_subSchema.createAttribute();
              unknown.setProp(1060864, names[j]);
              unknown.setProp(1638914, LDAPLang.getStrUnknownAttribute());
              m_mustObjs.addChild(unknown);
            }
          }
          m_mustObjs.setProp(2032706, getPropName(i));
          m_mustObjs.setProp(2162725, 114688);
          // An existing class needs a fourth slot for the make-optional command appended below.
          CommandProp commands[] = new CommandProp[isExisting() ? 4 : 3];
          int count = 0;
          commands[count++] = new CommandProp(this, CMD_CREATE_MUST, LDAPLang.getStrAccessAddPlbl(), LDAPLang.getStrAddDesc1(), "images/create.gif");
          commands[count++] = new CommandProp(this, CMD_DELETE_MUST, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrDeleteDesc5(), "images/delete.gif", 1, 0);
          commands[count - 1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
          commands[count++] = new CommandProp(this, CMD_EDIT_MUST, LDAPLang.getStrEditLabel(), LDAPLang.getStrEditDesc3(), "images/edit.gif", 1, 1);
          if (isExisting()) {
            // With count at 3, this disables indices 0 and 1, which are add and delete, and leaves
            // edit enabled.
            for (int j = 0; j < count - 1; j++) {
              commands[j].setEnabled(false);
            }

            commands[count++] = new CommandProp(this, CMD_MAKE_OPTIONAL, LDAPLang.getStrMakeOpt(), LDAPLang.getStrMakeOptDesc(), "images/makeoptional.gif", 1, 0);
            commands[count - 1].setProp(1639168, LDAPLang.getStrConfirmMakeOpt());
          }
          m_mustObjs.setCommandList(commands);
        }
        return (m_mustObjs);

      case 4206621:
        if (m_mayObjs == null) {
          // Mirrors the must list, but on an existing class only delete is disabled, so optional
          // attributes can still be added.
          m_mayObjs = new AdminList(this, new Vector());
          m_mayObjs.setSampleChild(getSampleAttr());
          m_mayObjs.setDisplayNameProp(1060864);
          String[] names = (String[]) getProp(269496331);
          if (names != null) {
            for (int j = 0; j < names.length; j++) {
              Object[] found = m_subSchema.findAttributeTypes(1519616, names[j]);
              if (found != null && found.length > 0) {
                m_mayObjs.addChild(found[0]);
                continue;
              }
              IAdminProp unknown = m_subSchema.createAttribute();
              unknown.setProp(1060864, names[j]);
              unknown.setProp(1638914, LDAPLang.getStrUnknownAttribute());
              m_mayObjs.addChild(unknown);
            }
          }
          m_mayObjs.setProp(2032706, getPropName(i));
          m_mayObjs.setProp(2162725, 114688);
          CommandProp commands[] = new CommandProp[3];
          int count = 0;
          commands[count++] = new CommandProp(this, CMD_CREATE_MAY, LDAPLang.getStrAccessAddPlbl(), LDAPLang.getStrAddDesc1(), "images/create.gif");
          commands[count++] = new CommandProp(this, CMD_DELETE_MAY, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrDeleteDesc5(), "images/delete.gif", 1, 0);
          commands[count - 1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
          if (isExisting()) {
            commands[count - 1].setEnabled(false);
          }
          commands[count++] = new CommandProp(this, CMD_EDIT_MAY, LDAPLang.getStrEditLabel(), LDAPLang.getStrEditDesc3(), "images/edit.gif", 1, 1);
          m_mayObjs.setCommandList(commands);
        }
        return (m_mayObjs);

      case 273612805:
        // Returns the classes the sub-schema finds that name this class among their superiors; the
        // state flag above uses the same lookup.
        return (m_subSchema.findObjectClasses(269496329, getName()));

      case 273613313: {
        // Object-level commands use -10 for create-like and -9 for delete, which are the codes
        // doCommand handles; delete is disabled for read-only classes.
        CommandProp commands[] = new CommandProp[2];
        int count = 0;
        commands[count++] = new CommandProp(this, -10, LDAPLang.getStrCreateLikeLabel(), LDAPLang.getStrCreateLikeDesc2(), "images/createlike.gif");
        commands[count++] = new CommandProp(this, -9, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrDeleteDesc5(), "images/delete.gif");
        if (isReadonly()) {
          commands[count - 1].setEnabled(false);
        }
        commands[count - 1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
        return (commands);
      }

      case 281609325:
        // A read-only class locks the ids that registerMessages labels as name, OID, description
        // and type; an existing class locks only name and OID. A new class falls through to the
        // superclass.
        if (isReadonly()) {
          return (m_readOnlyProps);
        }
        if (isExisting()) {
          return (m_readOnlyProps2);
        }
        break;

      default:
        break;
    }
    return (super.getProp(i));
  }

  /**
   * Reads the three kind flags through getBoolean, which can throw PropertyException.
   */
  boolean isAbstract() throws PropertyException {
    return (getBoolean(8466445));
  }

  boolean isStructural() throws PropertyException {
    return (getBoolean(8466446));
  }

  boolean isAuxiliary() throws PropertyException {
    return (getBoolean(8466447));
  }

  /**
   * Returns the first name, in outer-loop order, that matches a later one ignoring case, or null
   * if there is none. For example, {"top", "cn", "Top"} returns "top".
   */
  String hasDuplicates(String[] names) {
    for (int i = 0; i < names.length; i++) {
      for (int j = i + 1; j < names.length; j++) {
        if (names[i].equalsIgnoreCase(names[j])) {
          return (names[i]);
        }
      }
    }

    return (null);
  }

  /**
   * Gathers every error text into one string instead of stopping at the first, then throws a
   * single SaveChangeException if any text was gathered; otherwise it returns true. A
   * PropertyException while reading goes to unexpectedException and adds no text.
   */
  public boolean validate() throws SaveChangeException {
    boolean structural = false;
    boolean auxiliary = false;
    boolean abstractClass = false;
    String errors = "";
    try {
      getBoolean(8466452);
    }
    catch (PropertyException propertyException) {
      unexpectedException(propertyException);
    }
    try {
      // A superclass failure is recorded as its toString text, and the checks continue.
      super.validate();
    }
    catch (SaveChangeException saveChangeException) {
      errors += saveChangeException.toString();
      if (isDebug()) {
        debugMessageLn("super validate failed");
      }
    }
    try {
      abstractClass = isAbstract();
      structural = isStructural();
      auxiliary = isAuxiliary();
      // Setting more than one of the abstract, structural and auxiliary flags is an error. For
      // example, abstract and auxiliary both set give a count of 2 and add the invalid-modifier
      // text.
      int modifiers = 0;
      if (abstractClass) {
        modifiers++;
      }
      if (structural) {
        modifiers++;
      }
      if (auxiliary) {
        modifiers++;
      }
      if (modifiers > 1) {
        errors += LDAPLang.getStrInvalidModifier();
        if (isDebug()) {
          debugMessageLn("invalid modifier");
        }
      }
    }
    catch (PropertyException propertyException) {
      unexpectedException(propertyException);
    }
    try {
      String[] supNames = (String[]) getProp(269496329);
      String name = (String) getProp(1060864);
      String oid = (String) getProp(1060883);
      if (supNames != null) {
        String dup = null;
        // Reports only the first duplicate superior name found.
        if ((dup = hasDuplicates(supNames)) != null) {
          errors += LDAPLang.getStrDupSup() + ": " + dup;
          if (isDebug()) {
            debugMessageLn("duplicate super");
          }
        }
        for (int k = 0; k < supNames.length; k++) {
          if (isDebug()) {
            if (name == null) {
              debugMessageLn("name == null");
            }
            if (supNames == null) {
              debugMessageLn("astrs == null");
            }
            if (supNames[k] == null) {
              debugMessageLn("astrs[" + k + "] == null");
            }
            if (oid == null) {
              debugMessageLn("id == null");
            }
          }
          // A class that names itself as a superior, by name or OID and ignoring case, is an
          // error; this is checked for each entry.
          if (name.equalsIgnoreCase(supNames[k]) || oid.equalsIgnoreCase(supNames[k])) {
            errors += LDAPLang.getStrSelfSup();
            if (isDebug()) {
              debugMessageLn("self super");
            }
          }
          // Resolves the superior by name first and falls back to OID.
          ObjectClass superClass = m_subSchema.findObjectClass(1060864, supNames[k]);
          if (superClass == null) {
            superClass = m_subSchema.findObjectClass(1060883, supNames[k]);
          }
          // the super class modifiers are read but not checked
          if (superClass != null) {
            if (abstractClass) {
              if (!superClass.isAbstract() && !superClass.isStructural()) {
                superClass.isAuxiliary();
              }
            } else if (structural) {
              if (!superClass.isAbstract() && !superClass.isStructural()) {
                superClass.isAuxiliary();
              }
            } else if (auxiliary && !superClass.isAbstract() && !superClass.isStructural()) {
              superClass.isAuxiliary();
            }
          }
        }

      }
    }
    catch (PropertyException propertyException) {
      unexpectedException(propertyException);
    }
    try {
      String dupMust = null;
      String[] mustNames = (String[]) getProp(269496330);
      // Duplicate must names and duplicate may names each add a message that quotes the first
      // duplicate.
      if (mustNames != null && (dupMust = hasDuplicates(mustNames)) != null) {
        errors += LDAPLang.getStrDupMust() + ": " + dupMust;
        if (isDebug()) {
          debugMessageLn("dup must");
        }
      }
      String[] mayNames = (String[]) getProp(269496331);
      String dupMay;
      if (mayNames != null && (dupMay = hasDuplicates(mayNames)) != null) {
        errors += LDAPLang.getStrDupMay() + ": " + dupMay;
        if (isDebug()) {
          debugMessageLn("dup may");
        }
      }
      if (isExisting()) {
        // attributes that are both optional and mandatory stay optional only
        if (mayNames != null && mustNames != null) {
          // For an existing class, overlap is resolved instead of reported: the overlapping names
          // are removed from the must array, which is stored back. For example, must {cn, sn} and
          // may {SN} store must {cn}.
          Vector vector = AdminProp.objectArrayToVector(mustNames);
          boolean removed = false;
          for (int l = 0; l < mayNames.length; l++) {
            for (int m = 0; m < mustNames.length; m++) {
              if (mayNames[l].equalsIgnoreCase(mustNames[m])) {
                vector.removeElement(mustNames[m]);
                removed = true;
              }
            }

          }

          if (removed) {
            setProp(269496330, AdminProp.vectorToStringArray(vector));
          }
        }
      }
      else if (mayNames != null && mustNames != null) {
        // For a new class, any overlap is an error. The break leaves only the inner loop, so the
        // message is added once for each optional name that also appears among the mandatory
        // names.
        for (int l = 0; l < mayNames.length; l++) {
          for (int m = 0; m < mustNames.length; m++) {
            if (mayNames[l].equalsIgnoreCase(mustNames[m])) {
              errors += LDAPLang.getStrDupMayMust();
              if (isDebug()) {
                debugMessageLn("dup may must");
              }
              break;
            }
          }

        }

      }
    }
    catch (PropertyException propertyException) {
      unexpectedException(propertyException);
    }
    // Text made only of whitespace counts as no error.
    if (!errors.trim().equals("")) {
      throw new SaveChangeException(errors);
    } else {
      return true;
    }
  }

  /**
   * Resolves superior names by name only, not by OID, and skips names that do not resolve. It
   * returns an empty vector when there are no names or the read fails.
   */
  public Vector getSuperClasses() {
    Vector vector = new Vector();
    String[] supNames = null;
    try {
      supNames = (String[]) getProp(269496329);
      if (supNames == null) {
        return (vector);
      }
    }
    catch (PropertyException propertyException) {
      unexpectedException(propertyException);
      return (vector);
    }
    for (int i = 0; i < supNames.length; i++) {
      ObjectClass superClass = m_subSchema.findObjectClass(1060864, supNames[i]);
      if (superClass != null) {
        vector.addElement(superClass);
      }
    }

    return (vector);
  }

  /**
   * Dispatches on the command's id property. Edit returns the first selected item; each create
   * command returns a selector that is built once and kept; delete and make-optional change a
   * list, mark the object modified and return null. Exceptions other than PropertyException are
   * wrapped in one.
   */
  public IAdminProp doCommand(IAdminProp command) throws PropertyException {
    try {
      switch (((Integer) command.getProp(2687496)).intValue()) {
        case CMD_EDIT_MAY:
        case CMD_EDIT_SUP:
        case CMD_EDIT_MUST:
          IAdminProp selected[] = (IAdminProp[]) command.getProp(273220105);
          if (selected == null || selected.length == 0) {
            return (null);
          }
          return (selected[0]);

        // Removes the class from the sub-schema, marks it invalid so its state reads 1, and
        // notifies listeners with that state.
        case -9:
          m_subSchema.deleteObjectClass(this);
          m_bValid = false;
          sendAdminPropertyChangeEvents(3080204, new Integer(1));
          break;

        case -10:
          // Copies this class into a new, unsaved object class under the sub-schema's holder and
          // titles it with this class's name; the copy is returned to the caller.
          IAdminProp copy = new NewObjectClass(m_subSchema.m_objectClassHolder, m_subSchema);
          copyTo(copy);
          copy.setProp(2031768, LDAPLang.getStrEditorTitle19() + ": " + LDAPLang.getStrCreateLikeLabel() + " " + (String) getProp(1060864));
          return (copy);

        case CMD_DELETE_MAY:
          m_mayObjs.removeChildren(command);
          setModified(true);
          break;

        case CMD_CREATE_MAY:
          if (m_maySelector == null) {
            // The selector's id is the one setProp uses to append picks to the may list.
            m_maySelector = new TableSelector(this, m_subSchema.getAttributeTypes(), 272642073, LDAPLang.getStrOptAttrSelector(), null, null);
            m_maySelector.setProp(1048745, "optional_attribute_selector");
            m_maySelector.setProp(1049370, RootList.getHelpBaseFileName());
            m_maySelector.setProp(1049873, RootList.getEMHelpBaseFileName());
          }
          return (m_maySelector);

        case CMD_DELETE_SUP:
          m_supObjs.removeChildren(command);
          setModified(true);
          break;

        case CMD_CREATE_SUP:
          if (m_supSelector == null) {
            m_supSelector = new TableSelector(this, m_subSchema.getObjectClasses(), 272642072, LDAPLang.getStrObjclassSelector(), null, null);
            m_supSelector.setProp(1048745, "super_class_selector");
            m_supSelector.setProp(1049370, RootList.getHelpBaseFileName());
            m_supSelector.setProp(1049873, RootList.getEMHelpBaseFileName());
          }
          return (m_supSelector);

        case CMD_DELETE_MUST:
          m_mustObjs.removeChildren(command);
          setModified(true);
          break;

        case CMD_CREATE_MUST:
          if (m_mustSelector == null) {
            m_mustSelector = new TableSelector(this, m_subSchema.getAttributeTypes(), 272642074, LDAPLang.getStrManAttrSelector(), null, null);
            m_mustSelector.setProp(1048745, "mandatory_attributes");
            m_mustSelector.setProp(1049370, RootList.getHelpBaseFileName());
            m_mustSelector.setProp(1049873, RootList.getEMHelpBaseFileName());
          }
          return (m_mustSelector);

        case CMD_MAKE_OPTIONAL:
          // Adds the selected items to the may list through setProp's add case first, then removes
          // them from the must list.
          setProp(272642073, command.getProp(273220105));
          m_mustObjs.removeChildren(command);
          setModified(true);
          break;

        default:
          break;
      }
    }
    catch (PropertyException propertyException) {
      throw propertyException;
    }
    catch (Exception exception) {
      throw new PropertyException(exception);
    }
    return (null);
  }

  /**
   * Every object class in the sub-schema counts as a sibling.
   */
  public Vector getSiblings() {
    return (m_subSchema.getObjectClasses());
  }

  /**
   * Clears the lists and selectors so getProp and doCommand rebuild them from the current
   * properties; the shared static samples are kept.
   */
  public void cleanup() {
    super.cleanup();
    m_supObjs = null;
    m_mayObjs = null;
    m_mustObjs = null;
    m_maySelector = null;
    m_mustSelector = null;
    m_supSelector = null;
  }

  /**
   * Command codes given to CommandProp and matched in doCommand; they must stay distinct from each
   * other and from -9 and -10.
   */
  final static int CMD_CREATE_MAY = 1;
  final static int CMD_DELETE_MAY = 2;
  final static int CMD_EDIT_MAY = 3;
  final static int CMD_CREATE_SUP = 6;
  final static int CMD_DELETE_SUP = 7;
  final static int CMD_EDIT_SUP = 8;
  final static int CMD_CREATE_MUST = 10;
  final static int CMD_DELETE_MUST = 11;
  final static int CMD_EDIT_MUST = 12;
  final static int CMD_MAKE_OPTIONAL = 13;
  /**
   * Property ids that getProp returns as locked, the first set for read-only classes and the
   * second for existing ones.
   */
  final static int m_readOnlyProps[] = {
    1060864, 1060883, 1060866, 1060887
  };
  final static int m_readOnlyProps2[] = {
    1060864, 1060883
  };
  /**
   * Shared by all instances and created lazily by the sample getters or by the superior-list
   * build.
   */
  public static ObjectClass m_sampleOC = null;
  public static Attribute m_sampleAttr = null;
  /**
   * Null until getProp first builds them and again after cleanup; setProp's rebuild skips any list
   * that is still null.
   */
  AdminList m_supObjs;
  AdminList m_mayObjs;
  AdminList m_mustObjs;
  /**
   * Created on the first matching create command and reused until cleanup.
   */
  TableSelector m_maySelector;
  TableSelector m_mustSelector;
  TableSelector m_supSelector;

}
