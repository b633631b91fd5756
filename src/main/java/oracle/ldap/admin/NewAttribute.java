/*
 * Attribute type definition that does not exist yet. Until it is saved, the catalog choice is
 * property 8400897 on the Advanced tab and validate requires property 1060871 when cataloging is
 * chosen. saveChanges validates, saves through m_subSchema, catalogs the attribute if asked, moves
 * the tab entry to id 8794113 and from then on defers to Attribute.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class NewAttribute extends Attribute
{
  Attributes m_container;
  boolean m_newObject = true;
  /**
   * Editor title; set through setProp(2031768) or filled with the default the first time it is
   * read.
   */
  String m_title;

  public NewAttribute(Attributes container, SubSchema subSchema)
  {
    m_container = container;
    m_subSchema = subSchema;

    setCataloged(false);
    try
    {
      setProp(1060869, SchemaObject.ATTRIBUTEUSAGES[0]);  // The logical default
    }
    catch (Exception e)
    {
      unexpectedException(e);
    }
  }

  /**
   * Replaces the 8794113 entry with the editable 8400897 entry on the Advanced tab.
   */
  public void registerMessages()
  {
    super.registerMessages();
    unregisterProp(8794113);

    setPropTabPages(8794113, null);
    registerPropOnTabPage(8400897,
      LDAPLang.getStrIsCatalogedPlbl(),
      LDAPLang.getStrIsCatalogedPdsc(),
      LDAPLang.getStrAdvanced());
  }

  public Object getProp(int propID) throws PropertyException
  {
    if (!m_newObject)
      return(super.getProp(propID));

    switch (propID) {
    case 2031768:
  if( m_title == null )
      m_title = LDAPLang.getStrEditorTitle17();
      return(m_title);

    case 273613313:
      return(null);

    case 1638408:
      return("images/ldapattr.gif");

    case 1048745:
      return("adding_new_attribute_types");

    case 3081366:
      return(new Integer(12));

    default:
      return(super.getProp(propID));
    }
  }

  public void setProp(int propID, Object propVal) throws PropertyException
  {
    switch (propID) {
    case 8400897:
      // Falls through to super.setProp after the break, unlike the title case, which returns
      // early.
      setCataloged(((Boolean)propVal).booleanValue());
      break;
    case 2031768:
    m_title = (String)propVal;
    return;
    }

    super.setProp(propID, propVal);
  }

  /**
   * Fails only when indexing is requested and property 1060871 is null or blank. The message comes
   * from getStrCannotIndex, followed by a newline.
   */
  public boolean validate() throws SaveChangeException
  {
    if (!super.validate())
      return(false);

    String attr = null;
    try
    {
      boolean index = ((Boolean)getProp(8400897)).booleanValue();
      if (!index)
        return(true);

      attr = (String)getProp(1060871);
    }
    catch (PropertyException e)
    {
      unexpectedException(e);
    }

    if ((attr == null) || attr.trim().equals(""))
    {
      String m = new StringBuffer(String.valueOf(LDAPLang.getStrCannotIndex())).append("\n").toString();
      throw new SaveChangeException(m);
    }

    return(true);
  }

  public void saveChanges(int flag) throws SaveChangeException
  {
    if (!m_newObject)
    {
      super.saveChanges(flag);
      return;
    }

    // Pushes m_supObjs into list property 269496329, except when running from the client command
    // line.
    if (!Root.isClientCommandLine())
      setListProp(m_supObjs, 269496329);

    try
    {
      // A false result returns quietly without saving.
      if (!(validate()))
        return;
    }
    catch (SaveChangeException e)
    {
      throw new SaveChangeException(e);
    }

    try
    {

      m_subSchema.saveNewAttribute(this);
      // The sub-schema's parent holds the error text from the save; any non-blank text aborts
      // before cataloging.
      String saveError = m_subSchema.getParent().getErrorMessage();
      if (!saveError.trim().equals(""))
        throw new SaveChangeException(saveError);

      String name = (String)getProp(1060864);
      boolean indexable = ((Boolean)getProp(8400897)).booleanValue();

      if (indexable)
        m_subSchema.CatalogeAttr(name, true);

      // Swaps the editable 8400897 entry back to 8794113 on the Advanced tab, undoing
      // registerMessages.
      unregisterProp(8400897);

      setPropTabPages(8400897, null);

      registerPropOnTabPage(8794113,
        LDAPLang.getStrIsCatalogedPlbl(),
        LDAPLang.getStrIsCatalogedPdsc(),
        LDAPLang.getStrAdvanced());

      sendAdminPropertyChangeEvents(282001422, null);
    }
    catch (SaveChangeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new SaveChangeException(e);
    }

    // Checked again so that a cataloging error also fails the save.
    String error = m_subSchema.getParent().getErrorMessage();
    if (!error.trim().equals(""))
      throw new SaveChangeException(error);

    // Only a fully successful save reaches this point: the object records its saved string, is
    // marked existing, and m_supObjs is cleared.
    m_newObject = false;
    setOriginalString(toString());
    setExisting(true);
    m_supObjs = null;
  }

  public boolean isNew()
  {
    return m_newObject;
  }
}
