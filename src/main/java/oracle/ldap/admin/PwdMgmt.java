/*
 * Holds the single password policy entry at DN_PWD_CONT: the constructor fetches it through the
 * server access layer and hides its dn property. parseAttributes turns the entry's attributes into
 * properties. It maps numeric OIDs to attribute names through the schema, registers each attribute
 * under its property id, and keeps array-valued ones whole but others as their last value. It also
 * marks three duration attributes as seconds. getProp supplies fixed display, icon and help
 * values, and refresh sends change events before reloading the entry.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.IAdminPropGridView;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class PwdMgmt extends Entry
{

	//-------------------------------------------------------------------------
	// Properties
	//-------------------------------------------------------------------------

  final static String  DN_PWD_CONT = "cn=pwdpolicyentry,cn=oracle internet directory";

  //-------------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------------

  public PwdMgmt( Root parent )
  {
    super( parent, null, DN_PWD_CONT, null, false );

    try
    {
      // Load failures are reported but not thrown, so the object is still built when the entry
      // cannot be read.
      loadPwdMgmt();
    }
    catch( Exception e )
    {
      unexpectedException( e );
    }

    // hide
    unregisterProp( m_parent.getAttrPropId( "dn" ) );

  }

	//-------------------------------------------------------------------------
	// Overrides
	//-------------------------------------------------------------------------

  public void registerMessages()
  {
    super.registerMessages();
  }

  public void initProps() throws PropertyException
  {
    setProp(3080204, 16);
    setProp(2687386, 2048);
  }

  public Object getProp(int id) throws PropertyException
  {

    switch (id)
    {

      case 1048745:
        return( "passwdmgmt" );

      case 1638408:
        return ("images/msprpms.gif");

      case 1049370:
        return(RootList.getHelpBaseFileName());

      case 1049873:
        return(RootList.getEMHelpBaseFileName());

      case 1114113:
      case 2031768:
        return( LDAPLang.getStrPwdMgmt() );

      case 3080204:
        return( new Integer(8192) );

      default:
        return( super.getProp(id) );

    }
  }

  public void setProp(int id, Object val)
    throws PropertyException
  {
    super.setProp(id,val);
  }


  // Returns true if this node should always be displayed by
  // its DisplayName rather that its selected Property.
  public boolean alwaysUseDisplayName()
  {
    return(true);
  }



  public void setAttrs( Object[] arr )
  {
    // The raw array is kept before it is parsed into properties.
    m_attributes = arr;
    parseAttributes( arr );

    // special - otherwise it won't be initialized.
    m_bInitializing   = false;

  }

  /**
   * used by cora to  handle Apply, cancel and Ok.  On cancel
   * need to be able to reset to the initial value
   * the original value is saved in the editorPrep method.
   */
  public void editorCancel(boolean bRestoreValues)
          {
    // When restoring, a change event with a null value is sent for the ids returned by property
    // 282001422; any failure there is ignored.
    if (bRestoreValues) {
      try {
        sendAdminPropertyChangeEvents((int []) getProp(282001422), null);
      } catch (Exception e) {}
    }
    return;
  }


  void loadPwdMgmt() throws PropertyException
  {
      boolean debugPwdMgmt = Root.debugPwdMgmt;

    // Cleared first, so a message present after findObject came from this lookup. Such a message
    // is only printed when debugging, while an exception from findObject is wrapped and thrown.
    m_parent.setErrorMessage("");

    try
    {
      m_parent.m_serverAccess.findObject( DN_PWD_CONT, null,  this );
    }
    catch (Exception e)
    {
        if (debugPwdMgmt) debugMessageLn(e.getMessage());

    	throw new PropertyException(e);
    }

    String errorMessage = m_parent.getErrorMessage();
    if (!errorMessage.equals(""))
    {
    	if (debugPwdMgmt)
        debugMessageLn(errorMessage);
    }
  }



  /**
   * Sets the PwdMgmt properties based on the provided attributes.
   *
   * @param entryAttrs  the Attibute array as returned from the jndi module.
   */
  public void parseAttributes(Object[] entryAttrs)
  {
    int i = 0;
    String    type   = "";
      boolean debugPwdMgmt = Root.debugPwdMgmt;

      debugMessageLn("parseAttributes() start...");

    // For all attributes of this PwdMgmt object
    if (entryAttrs != null)
    {
      for (i = 0; i < entryAttrs.length; i++)
      {
        type = m_parent.m_serverAccess.getType(entryAttrs[i]);
        // Translate an OID into the attribute name
        if (Character.isDigit(type.charAt(0)))
        {
            if (debugPwdMgmt)
                debugMessageLn("looking attribute by oid");

            SchemaObject attr = m_parent.findAttributeType(1060883, type);

            if (attr != null)
            {
                if (debugPwdMgmt) debugMessageLn("got attribute");

                try {
                  String name = attr.getName();
                  if (name != null)
                  {
                  	if (debugPwdMgmt)
                    debugMessageLn("translated type="+type+"to name="+ name);

                    type = name;
                   }
                } catch (PropertyException e) {
                    unexpectedException(e);
                }
            }
        }

        if (debugPwdMgmt) debugMessageLn("type='" + type + "'");

        // The id comes from the name as it now stands, so an OID that was not translated is looked
        // up as the OID string.
        int iPropId = m_parent.getAttrPropId(type);

              if (debugPwdMgmt)  debugMessageLn("iPropId=" + iPropId);


        // Values are stored first, then units are attached to the same property id.
        parseAttributes(type, m_parent.m_serverAccess.getValues(entryAttrs[i]), iPropId);
        parseAttributeUnits(type, iPropId);

        if (debugPwdMgmt) debugMessageLn("Done");
      }
    }
  }


  /**
   * For array-valued ids, every value is kept after cutting it at any NUL, but cn is skipped. For
   * other ids, only the last value is kept and pwdpolicyentry is skipped. objectClass is skipped
   * in both cases, and a skipped type is never registered.
   */
  public void parseAttributes(String type, String[] vals, int iPropId)
  {
    int i = 0;
        boolean debugPwdMgmt = Root.debugPwdMgmt;

    if (debugPwdMgmt)
          debugMessageLn("vals.length="+vals.length);


    if (AdminProp.isPropArray(iPropId))
    {
          if (debugPwdMgmt)
            debugMessageLn("property id is for array value");

      try
      {
        // Setup a temp array for values
        String[] valProp = new String[vals.length];

        for (i = 0; i < vals.length; i++)
        {
          if (debugPwdMgmt)
         	 debugMessageLn("\tval["+i+"]='"+adaptString(vals[i])+"'");
          valProp[i] = adaptString(vals[i]);
        }

        if (type.equalsIgnoreCase("cn"))
          return;

        if (type.equalsIgnoreCase("objectClass"))
          return;

        registerProp(iPropId, type, type);

        // Values {"a", "b"} are stored as the array {"a", "b"}.
        setProp(iPropId, valProp);

      }
      catch (PropertyException e)
      {
          unexpectedException(e);
      }
    }
    else
    {
      if (debugPwdMgmt)
            debugMessageLn("property id is not for array value");
      if (type.equalsIgnoreCase("objectClass"))
        return;

      if (type.equalsIgnoreCase("pwdpolicyentry"))
        return;

      // In this branch vals must not be empty, since vals.length - 1 would then be -1. With values
      // {"10", "20"}, the property becomes "20".
      registerProp(iPropId, type, type);

      try
      {
          // only the last value is used
          setProp(iPropId, adaptString(vals[vals.length-1]));
      }
      catch (PropertyException e)
      {
      }
    }
  }


    public void parseAttributeUnits(String type, int iPropId)
    {
      // Names are matched without regard to case, and other types get no unit.
      if (type.equalsIgnoreCase("pwdlockoutduration") ||
          type.equalsIgnoreCase("pwdfailurecountinterval") ||
          type.equalsIgnoreCase("pwdmaxage")
	  )
        registerPropUnits(iPropId, IAdminPropGridView.PU_SECONDS);
    }


    /**
     *  Given a string, returns the characters up to the first null terminator
     *  (if any)
     *
     * @param in String
     * @return String
     */
    String adaptString(String in)
    {
      // For example, "abc\0xyz" becomes "abc", and a string without NUL is returned as given; in
      // must not be null.
      String out  = in;
      int    pos  = -1;

      pos = in.indexOf('\0');
      if (pos != -1)
        out = in.substring(0, pos);

      return(out);

    }

  public void refresh( IAdminProp cmd )
    throws PropertyException
    {
          // Cause a visible refresh and reload the entry
          ((CommandProp)cmd).sendAdminPropertyChangeEvents( 2031631, null);
          // Listeners for both list ids are told to refresh before the entry is fetched again,
          // between the null and "finish" status events on the command.
          sendAdminPropertyChangeEvents( 273612805, null );
          sendAdminPropertyChangeEvents( 273219601, null );

          loadPwdMgmt();
          ((CommandProp)cmd).sendAdminPropertyChangeEvents( 2031631, "finish");

    }

	//-------------------------------------------------------------------------
	//  Editor Commands
	//-------------------------------------------------------------------------

  public void saveChanges(int writeAllChanges )
    throws SaveChangeException
  {
      super.saveChanges(writeAllChanges);
  }


	//-------------------------------------------------------------------------
	//  Internal implementation
	//-------------------------------------------------------------------------
  public void cleanup()
    {
    }

  // properties are not sorted by name
  public void sortPropertiesByName(int[] ids)
  {
  }

} // PwdMgmt
