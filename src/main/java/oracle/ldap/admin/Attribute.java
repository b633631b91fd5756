/*
 * Attribute is one editable attribute type in a SubSchema, reached by the admin framework through
 * integer property IDs. getProp builds values for display on demand: the icon, a flag word, a
 * superior-attribute list that is built once and carries its own commands, and the object's
 * create-like, delete and decatalog commands. setProp records whether a server-side property
 * changed, and handles refreshing superiors and adding superiors picked in a selector. doCommand
 * runs the commands. saveChanges writes the superior list back, runs validate, sends the
 * definition to m_subSchema and resets the saved baseline.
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

public class Attribute extends SchemaObject implements ICommandParent
{
// identifies DisplayName
   static final int PR_ATTR_DISPLAY_NAME    = 1060865;

   /**
    * Commands on the superior list built under 4206619; doCommand tells them apart by the ID read
    * from the selected command.
    */
   static final int CMD_CREATE_SUP = 6;
   static final int CMD_DELETE_SUP = 7;
   static final int CMD_EDIT_SUP =  8;

   /**
    * ID of the third object-level command returned under 273613313; doCommand decatalogs the
    * attribute when it sees it.
    */
   static final int CMD_DECATALOGE=9;

   /**
    * One static sample child shared by every instance's superior list.
    */
   static Attribute m_sampleAttr = new AttributeSample();


///////////////////////////////////////////////////////////////////////////////
public Attribute()
{
}

///////////////////////////////////////////////////////////////////////////////
public Attribute(String originalString, int[] roModes, SubSchema container)
{
    super(originalString,roModes,container);
    // m_originalString is the definition as last saved; saveChanges prints it when debugging and
    // replaces it after a successful save.
    m_originalString = originalString;
    m_subSchema = container;
}
    
///////////////////////////////////////////////////////////////////////////////
 
public void registerMessages()
{
    super.registerMessages();
    registerPropOnTabPage(1060883,
        LDAPLang.getStrOidPlbl(),
        LDAPLang.getStrOidPdsc(),
        LDAPLang.getStrGeneral());

    registerPropOnTabPage(1060864,
        LDAPLang.getStrDisplayNamePlbl(),
        LDAPLang.getStrNamePdsc2(),
        LDAPLang.getStrGeneral());

    registerPropOnTabPage(1060866,
        LDAPLang.getStrDescPlbl(),
        LDAPLang.getStrDescPdsc(),
        LDAPLang.getStrGeneral());

    registerProp(8466448, LDAPLang.getStrObsoletePlbl(),
        LDAPLang.getStrObsoletePdsc());

    // In client command-line mode the superior names (269496329) are edited directly on the
    // Advanced tab. Otherwise that property is hidden and the list property 4206619 is shown
    // instead, and saveChanges copies the list back into 269496329.
    if (Root.isClientCommandLine())
        registerPropOnTabPage(269496329,
            LDAPLang.getStrSupPlbl(),
            LDAPLang.getStrSupPdsc(),
            LDAPLang.getStrAdvanced());
    else
    {
        setPropHidden(269496329, true, false);
        registerPropOnTabPage(4206619,
            LDAPLang.getStrSupPlbl(),
            LDAPLang.getStrSupPdsc(),
            LDAPLang.getStrAdvanced());
        setPropertyLabelHidden(4206619, true, false);
    }

    registerPropOnTabPage(1060871,
        LDAPLang.getStrEqualityPlbl(),
        LDAPLang.getStrEqualityPdsc(),
        LDAPLang.getStrAdvanced());

    registerPropOnTabPage(1060870,
        LDAPLang.getStrOrderingPlbl(),
        LDAPLang.getStrOrderingPdsc(),
        LDAPLang.getStrAdvanced());

    registerPropOnTabPage(1060872,
        LDAPLang.getStrSubstrPlbl(),
        LDAPLang.getStrSubstrPdsc(),
        LDAPLang.getStrAdvanced());

    registerPropOnTabPage(1060867,
        LDAPLang.getStrSyntaxPlbl(),
        LDAPLang.getStrSyntaxPdsc(),
        LDAPLang.getStrGeneral());

    registerPropOnTabPage(2109444,
        LDAPLang.getStrSizePlbl(),
        LDAPLang.getStrSizePdsc(),
        LDAPLang.getStrGeneral());

    // Values for the size property are limited to the range 0 to 65534.
    registerPropRange(2109444, 0, 65534);

    registerPropOnTabPage(8400913,
        LDAPLang.getStrSingleValuePlbl(),
        LDAPLang.getStrSingleValuePdsc(),
        LDAPLang.getStrGeneral());

    registerProp(8466444, LDAPLang.getStrNoUserModPlbl(),
            LDAPLang.getStrNoUserModPdsc());

    registerPropOnTabPage(1060869,
        LDAPLang.getStrUsagePlbl(),
        LDAPLang.getStrUsagePdsc(),
        LDAPLang.getStrAdvanced());

    registerProp(8466452, LDAPLang.getStrExistingPlbl(),
            LDAPLang.getStrExistingPdsc());

    registerProp(8466453, LDAPLang.getStrIndexPlbl(),
            LDAPLang.getStrIndexPdsc());

    // The display-name property is registered only when Names.USE_DISPLAY_NAME is set. Its value
    // lives in the subschema, not in this object.
    if (Names.USE_DISPLAY_NAME)
        registerProp(PR_ATTR_DISPLAY_NAME,
           LDAPLang.getStrAttrDisplayNamePlbl(),
           LDAPLang.getStrAttrDisplayNamePdsc());

    registerPropOnTabPage(8794113,
        LDAPLang.getStrIsCatalogedPlbl(),
        LDAPLang.getStrIsCatalogedPdsc(),
        LDAPLang.getStrAdvanced());
}

///////////////////////////////////////////////////////////////////////////////
public Object getProp(int propNum) throws PropertyException
{
   switch(propNum)
   {
   case 1638408:
        // Read-only attributes get a separate icon.
        if (isReadonly())
            return "images/ldapattrro.gif";
        return  "images/ldapattr.gif";

   case 1048745: return "modifying_attribute_types";

   case 2031768:
        return LDAPLang.getStrPartialEntry();

   case 2686979:
        if (isReadonly())
            return new Integer(1);
        break;

   case 3080204:
   {
       // An invalid object, for example one deleted through command -9, reports only 1. Otherwise
       // the bits are ORed: 4, 0x200000 and 0x2000 always, 2 when modified, and 1048576 when the
       // subschema finds a type under 269496329 with this name. For example, valid, modified and
       // no match gives 4|2|2097152|8192 = 2105350.
       if (!m_bValid)
           return new Integer(1);
       return new Integer(4
           | (m_subSchema.findAttributeType(269496329, getName()) != null ? 1048576 : 0)
           | (isModified() ? 2 : 0)
           | 0x200000 | 0x2000);
   }

   case 4206619:
   {
       // The list is built on first request and reused after that; cleanup sets it to null so it
       // is rebuilt. addSuperiors fills it from 269496329.
       if (m_supObjs == null)
       {
           m_supObjs = new AdminList(this, new Vector());
           m_supObjs.setSampleChild(m_sampleAttr);
           m_supObjs.setDisplayNameProp(1060864);
           addSuperiors();
           m_supObjs.setProp(2032706, getPropName(propNum));
           m_supObjs.setProp(2162725, 114688);
           CommandProp[] cp = new CommandProp[3];
           int ii = 0;
           cp[ii++] = new CommandProp(this, CMD_CREATE_SUP,
               LDAPLang.getStrAccessAddPlbl(),
               LDAPLang.getStrAddDesc(),
               "images/create.gif");
           cp[ii++] = new CommandProp(this, CMD_DELETE_SUP,
               LDAPLang.getStrAccessDeletePlbl(),
               LDAPLang.getStrDeleteDesc3(),
               "images/delete.gif", 1, 0);
           // cp[ii-1] is the delete command just created, because ii was already incremented. It
           // gets a confirmation text.
           cp[ii-1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
           cp[ii++] = new CommandProp(this, CMD_EDIT_SUP,
               LDAPLang.getStrEditLabel(),
               LDAPLang.getStrEditDesc1(),
               "images/edit.gif", 1, 1);
           // For an existing attribute all three superior commands are disabled, so the list
           // cannot be changed from here.
           if (isExisting())
               for (int jj = 0; jj < ii; jj++)
                   cp[jj].setEnabled(false);
           m_supObjs.setCommandList(cp);
       }
       return m_supObjs;
   }

   case 269550753:
        return new String[]{
              RootList.getHelpBaseFileName(),
              RootList.getHelpBaseFileName()};

    case PR_ATTR_DISPLAY_NAME:
       // The display name is looked up in the subschema by the value of 1060864. setProp stores it
       // there under the same key.
       return m_subSchema.getAttrDisplayName((String)getProp(1060864));

   case 269550752:
       return new String[]{"attribute_properties_general",
                           "attribute_properties_advanced"};

   case 8400897:
   case 8794113:
   {
       // Both 8400897 and 8794113 report m_isCataloged, which setCataloged keeps current.
       if (isCataloged())
           return Boolean.TRUE;
       return Boolean.FALSE;
   }
   case 273612805:
   {
       // Returns the subschema's match array for this name under 269496329, or null when there is
       // none.
       Object o = m_subSchema.findAttributeTypes(269496329, getName());
       if (o != null)
            return o;
        return null;
   }

   case 282001422:
   {
       // For an existing attribute the base read-only list is copied with 8794113 moved so it
       // follows 1060864. For example {1060883, 8794113, 1060864} becomes {1060883, 1060864,
       // 8794113}. The new array has the same length as the base one.
       if (isNew())
           return super.getProp(propNum);
       int[] ro = (int[])super.getProp(282001422);
       int[] roNew = new int[ro.length];
       int jj = 0;
       for (int ii = 0; ii < ro.length; ii++)
           if (ro[ii] != 8794113)
           {
               if (ro[ii] == 1060864)
               {
                   roNew[jj++] = ro[ii]; roNew[jj++] = 8794113;
               }
               else roNew[jj++] = ro[ii];
           }
       return roNew;
   }

   case 281609325:
   // Existing attributes use the fixed list m_readOnlyProps2 in place of the base class's.
   if (isExisting())
       return m_readOnlyProps2;
   else return super.getProp(propNum);

   case 273613313:
   {
       CommandProp[] cp = new CommandProp[3];
       int ii = 0;
       // Command -10 is create-like and -9 is delete; doCommand handles both. Delete is disabled
       // for read-only attributes.
       cp[ii++] = new CommandProp(this, -10,
           LDAPLang.getStrCreateLikeLabel(),
           LDAPLang.getStrCreateLikeDesc1(),
           "images/createlike.gif");
       cp[ii++] = new CommandProp(this, -9,
           LDAPLang.getStrAccessDeletePlbl(),
           LDAPLang.getStrDeleteDesc3(),
           "images/delete.gif");
       if (isReadonly())
           cp[ii-1].setEnabled(false);
       cp[ii-1].setProp(1639168,
           LDAPLang.getStrConfirmDelete1());
       cp[ii++] = new CommandProp(this, CMD_DECATALOGE,
           LDAPLang.getStrDeCataloge(),
           LDAPLang.getStrDeCatalogeDescp(),
           "images/decatalog.gif",
           1, 1);

       // Decatalog is enabled only for a cataloged attribute that is not read-only.
       if (!isCataloged() || isReadonly())
           cp[ii-1].setEnabled(false);
       cp[ii-1].setProp(1639168,LDAPLang.getStrConfirmDropIndex());

       return cp;
   }

   }
   return super.getProp(propNum);
}

///////////////////////////////////////////////////////////////////////////////
public String getOriginalString() { return m_originalString; }

///////////////////////////////////////////////////////////////////////////////
public void saveChanges(int pageID) throws SaveChangeException
{
    // The edited superior list must be copied into 269496329 before the change check. That setProp
    // call can itself set m_serverModified. In command-line mode 269496329 is edited directly, so
    // no copy is made.
    if (!Root.isClientCommandLine())
        setListProp(m_supObjs, 269496329);

    if (Root.debugSaveAttribute)
    {
        System.out.println("Attribute.saveChanges");
        System.out.println("original string=" + m_originalString);
        System.out.println("     new string=" + toString());
        System.out.println("    has changes=" + m_serverModified);
    }

    // m_serverModified is set by setProp. When nothing changed, the subschema is not contacted.
    if (!m_serverModified)
        return;


    // validate throws SaveChangeException with all collected messages, which stops the save before
    // the subschema call.
    if (!validate())
        return;

    try
    {
        m_subSchema.saveAttributeType(this);
    }
    catch(Exception e)
    {
        // Any failure from the subschema save is wrapped, and the baseline below stays unchanged.
        throw new SaveChangeException(e);
    }

    // After a successful save, the current definition becomes the new baseline and the change flag
    // is cleared.
    m_originalString = this.toString();
    m_serverModified = false;
}

///////////////////////////////////////////////////////////////////////////////
static final int m_readOnlyProps2[] =
{
    1060864,
    1060883,
};
///////////////////////////////////////////////////////////////////////////////
public void cleanup()
{
    // Dropping the cached list and selector makes getProp and doCommand build fresh ones on next
    // use.
    super.cleanup();
    m_supObjs = null;
    m_supSelector = null;
}

///////////////////////////////////////////////////////////////////////////////
AdminList m_supObjs;
/**
 * Created by the first CMD_CREATE_SUP and reused after that; cleanup clears it.
 */
TableSelector m_supSelector;

///////////////////////////////////////////////////////////////////////////////
public IAdminProp doCommand(IAdminProp sel) throws PropertyException
{
  try {
   // The command ID comes from property 2687496 of the selected command. Decatalog, delete and
   // superior delete fall through and return null. Create-like returns a new object and
   // create-superior returns the selector.
   int cmdId = ((Integer)sel.getProp(2687496)).intValue();
       if (cmdId == CMD_DECATALOGE)
       {
           String pr = (String)getProp(1060864);
           // Decatalogs the attribute in the subschema by the name held in 1060864. setCataloged
           // then sends change events for both cataloged IDs.
           m_subSchema.CatalogeAttr(pr, false);
           setCataloged(false);
           makeInvalid();          
       }
       else
       if (cmdId == -9)
       {
           m_subSchema.deleteAttribute(this);
           // Clearing m_bValid makes the flag property report just 1.
           m_bValid = false;
           makeInvalid();
       }

       if (cmdId == -10)
       {
           IAdminProp prop = new NewAttribute(m_subSchema.m_attributesHolder,
             m_subSchema);
           // copyTo also clears matching rules the subschema does not know, so the new attribute
           // starts with only resolvable rules.
           copyTo(prop);
           prop.setProp(2031768,
               LDAPLang.getStrEditorTitle17() +
               ": " + LDAPLang.getStrCreateLikeLabel() +
               " " + getProp(PR_ATTR_DISPLAY_NAME));

           return prop;
       }

       if (cmdId == CMD_CREATE_SUP)
       {
           if (m_supSelector == null)
           {
               // The selector lists all attribute types of the subschema. Its chosen items come
               // back through setProp 272642072, which adds them to m_supObjs.
               m_supSelector = new TableSelector(this, m_subSchema.getAttributeTypes(),
               272642072,
                LDAPLang.getStrAttrSelector(), null, null);
               m_supSelector.setProp(1048745, "super_attributes");
               m_supSelector.setProp(1049370,RootList.getHelpBaseFileName());
               m_supSelector.setProp(1049873,RootList.getEMHelpBaseFileName());
           }
           return m_supSelector;
       }
       else
       if (cmdId == CMD_DELETE_SUP)
       {
           m_supObjs.removeChildren(sel);
           // Removing superiors marks the object modified, and saveChanges later writes the list
           // back.
           setModified(true);
       }
       else
       if (cmdId == CMD_EDIT_SUP)
       {
           IAdminProp[] child =(IAdminProp[]) sel.getProp(273220105);
           // Edit opens the first selected superior. With no selection, the method ends by
           // returning null.
           if (child != null && child.length != 0)
               return child[0];
       }
   }
   catch(PropertyException e)
   {
       // A PropertyException is reported and the method returns null.
       unexpectedException(e);
   }
    return null;
}

///////////////////////////////////////////////////////////////////////////////
public boolean validate() throws SaveChangeException
{
    SubSchema s = m_subSchema;
    String err = ""; 

    try
    {
       getBoolean(8466452);
    }
    catch(PropertyException e)
    {
        unexpectedException(e);
    } 
   
    try
    {
        // Errors from the base class are collected rather than rethrown, so one exception can
        // report several problems together.
        super.validate();
    }
    catch(SaveChangeException e)
    {
        err = err + e.toString();
    }

    int arr[] =
    {
        1060871,
        1060870,
        1060872
    };

    // Each non-blank matching rule must be found in the subschema by 1060864 or by 1060883. The
    // first unknown rule adds a message and ends the loop, so at most one rule error is reported.
    for (int ii = 0; ii < arr.length; ii++)
    {
        String ruleName;
        try
        {
            ruleName = (String)getProp(arr[ii]);
        }
        catch(PropertyException e)
        {
            unexpectedException(e);
            continue;
        }
        if (ruleName == null || ruleName.trim().equals(""))
            continue; // not a problem
        if (s.findMatchingRule(1060864, ruleName) != null ||
            s.findMatchingRule(1060883, ruleName) != null)
            continue;

        err = err + LDAPLang.getStrIllMatchingRule() + " " + ruleName;
        break;
    }

    try
    {
        String str = (String)getProp(1060869);
        if (str != null && !str.trim().equals("") )        
        {
            int ii;
            // Usage is compared case-insensitively with ATTRIBUTEUSAGES. If ii reaches the array
            // length, no value matched.
            for (ii = 0; ii < ATTRIBUTEUSAGES.length; ii++)
                if (str.equalsIgnoreCase(ATTRIBUTEUSAGES[ii]))
                    break;

            if (ii == ATTRIBUTEUSAGES.length )
            {
                err = err + LDAPLang.getStrIllUsage();
                // The message lists every allowed usage separated by ", ", then the given value.
                // For allowed {a, b} and "x" it reads "...a, b Got Value=x".
                for (int jj = 0; jj < ATTRIBUTEUSAGES.length; jj++)
                {
                    err = err + ATTRIBUTEUSAGES[jj];
                    if (jj != ATTRIBUTEUSAGES.length - 1)
                        err = err + ", ";
                }

                err = err + " Got Value=" + str;
            }
        }

    }
    catch(PropertyException e)
    {
        unexpectedException(e);
    }

    // An exception is thrown only when some error text was collected, with a newline appended.
    // Otherwise the result is true.
    if (!err.trim().equals(""))
        throw new SaveChangeException(err + "\n");
    return true;
}

///////////////////////////////////////////////////////////////////////////////
public boolean isSingleValue()
{
    try
    {
        Boolean single = (Boolean)getProp(8400913);
        // When 8400913 has no value, 8794129 is used instead. If reading either property fails,
        // the method reports it and returns true.
        if (single == null)
            single = (Boolean)getProp(8794129);
        return single.booleanValue();
    }
    catch(PropertyException e)
    {
        unexpectedException(e);
    }
    return true;
}

///////////////////////////////////////////////////////////////////////////////
public void copyTo(IAdminProp aProp) throws PropertyException
{
    // After the base copy, any of the three matching rules the subschema cannot resolve is set to
    // null on the target.
    super.copyTo(aProp);
    // test the values of the three matching
    // rules and if any is not allowed, remove it

    int arr[] =
    {
        1060871,
        1060870,
        1060872
    };

    for (int ii = 0; ii < arr.length; ii++)
    {
        String s = (String)aProp.getProp(arr[ii]);
        if (s == null || s.equals(""))
            continue;
        if (m_subSchema.findMatchingRule(1060864, s) != null ||
            m_subSchema.findMatchingRule(1060883, s) != null)
            continue;
        aProp.setProp(arr[ii], null);
    }
}

///////////////////////////////////////////////////////////////////////////////
public Vector getSiblings()
{
    return m_subSchema.getAttributeTypes();
}

/**
 * Always false here, so 282001422 in getProp uses the reordered read-only list.
 */
public boolean isNew() { return false; }

boolean m_serverModified = false;

public void setProp(int propNum, Object prop) throws PropertyException
{
    // A change to any property whose AdminProp number is at least 12288 marks a server change. The
    // display name is excluded because it goes to the subschema's display-name store and returns
    // early.
    if (AdminProp.getPropNumber(propNum) >= 12288 &&
        propNum != PR_ATTR_DISPLAY_NAME)
        m_serverModified = true;

    switch(propNum)
    {
        case PR_ATTR_DISPLAY_NAME:
            m_subSchema.setAttrDisplayName((String)getProp(1060864), (String)prop);
            return;
            
        case 1060883:
        {
            // A new 1060883 value resets the cached DN state so isDNValued recomputes it. The
            // value itself is still stored by the base class.
            dnValuedState = 0;
            break;
        }

        case 2163220:
        {
            // 2163220 does nothing for an attribute that is not existing. Otherwise it falls into
            // the 2163740 case: rebuild the superiors from 269496329, update the list only for
            // 2163740, and clear the modified flag.
            if (!isExisting())
                return;
        }
        case 2163740:
        {
            if (m_supObjs != null)
            {
                m_supObjs.removeAllChildren();
                addSuperiors();
                if (propNum == 2163740)
                    m_supObjs.update();
            }
            setModified(false);
            return;
        }

        case 272642072:
        {
            // Receives the attributes picked in m_supSelector. addChildUnique skips duplicates, so
            // the list is updated and marked modified only if the count grew. For example, 2
            // children plus 3 picks of which 1 is already present gives 4, a change.
            IAdminProp[] ocs = (IAdminProp[])prop;
            if (ocs == null)
                return;
            int sz = m_supObjs.countChildren();
            for (int ii = 0; ii < ocs.length; ii++)
                m_supObjs.addChildUnique(ocs[ii]);
            if (sz != m_supObjs.countChildren())
            {
                m_supObjs.update();
                setModified(true);
            }
            return;
        }      
    }
    // non special properties are handled by base class
    super.setProp(propNum, prop);
}

// Adds each superior named in prop 269496329 to m_supObjs. Only the first match is used. An
// unresolved name gets a placeholder carrying the name and an unknown-attribute note, so it
// still shows in the list.
private void addSuperiors() throws PropertyException
{
    String[] sups = (String[])getProp(269496329);
    if (sups == null)
        return;
    for (int ii = 0; ii < sups.length; ii++)
    {
        // Superiors are looked up by key 1519616.
        Object[] attrs = m_subSchema.findAttributeTypes(1519616, sups[ii]);
        if (attrs != null && attrs.length > 0)
            m_supObjs.addChild(attrs[0]);
        else
        {
            IAdminProp unknown = m_subSchema.createAttribute();
            unknown.setProp(1060864, sups[ii]);
            unknown.setProp(1638914, LDAPLang.getStrUnknownAttribute());
            m_supObjs.addChild(unknown);
        }
    }
}

// not saved to server; used while editing an attribute
int dnValuedState; //0 not set, 1 true, 2 = false;
public boolean isDNValued()
{
    // State 0 means not yet computed. With no DN syntax ID in the subschema the method returns
    // false and leaves the state at 0, so it is tried again next time.
    switch(dnValuedState)
    {
        case 0:
        {
            String dnSyntaxId = (m_subSchema.getDNSyntaxId());
            if (dnSyntaxId == null)
                return false;
            try
            {
                String s = (String)getProp(1060867);
                // A matching syntax caches 1. Otherwise each superior found is checked
                // recursively, and the first DN-valued one turns the state to 1. If none is, the
                // state stays cached at 2.
                dnValuedState = (s != null && s.equals(dnSyntaxId))
                     ? 1 : 2;
                if (dnValuedState == 2)
                {
                    String[] sups = (String[])getProp(269496329);
                    if (sups != null)
                        for (int ii = 0; ii < sups.length; ii++)
                        {
                            Object[] obj = m_subSchema.findAttributeTypes(
                                   1519616, sups[ii]);
                            if (obj != null && obj.length > 0)
                                if (((Attribute)obj[0]).isDNValued())
                                {
                                    dnValuedState = 1;
                                    return true;
                                }
                        }
                }

                if (dnValuedState != 1)
                    return false;
                return true;
            }
            catch(Exception e)
            {
                // After a failure the result follows whatever state was reached; a state still at
                // 0 gives false.
                unexpectedException(e);
            }
            if (dnValuedState != 1)
                return false;
            return true;
        }
        case 1:
            return true;
    }
    return false;
}
/**
 * Starts true. setCataloged sends change events for both property IDs that getProp maps to this
 * flag.
 */
boolean m_isCataloged = true;
public void setCataloged(boolean b)
{
    m_isCataloged = b;
    sendAdminPropertyChangeEvents(8794113, null);
    sendAdminPropertyChangeEvents(8400897, null);
}

public boolean isCataloged() { return m_isCataloged; }

public boolean hasJpegSyntax() 
{
    try
    {
        // The syntax string is resolved by key 1060883 first and then by key 1060864. Only a
        // resolved syntax named "jpeg" or "jpg", in any case, gives true. Any exception gives
        // false.
        String a=super.getSyntax();
        if(a!=null)
        {
        // Resolve that syntax string to an OID.

            SchemaObject o=m_subSchema.findSyntax(1060883, a);
            if(o==null) {
            //Get by name
                o=m_subSchema.findSyntax(1060864, a);
            }
            if(o!=null)
            {
                String b=o.getName();          
                if(b!=null&&(b.equalsIgnoreCase("jpeg") || b.equalsIgnoreCase("jpg")))
                    return true;
                else
                    return false;
            }
        }
    }
    catch(Exception e)
    {
        return false;
    }
    return false;
}


}
