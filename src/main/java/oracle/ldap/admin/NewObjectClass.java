package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * An object class that is not yet in the schema. Until its first successful save it answers a few
 * properties itself and is saved as a new class through the subschema. After that it behaves as a
 * plain ObjectClass.
 */
public class NewObjectClass extends ObjectClass 
{
	ObjectClasses m_container;
	boolean 	  m_newObject = true;
	String		  m_title;


/**
 * Constructor.
 * 
 */
public NewObjectClass(ObjectClasses oc, SubSchema parent)
{
	super();
	m_container = oc;
	m_subSchema = parent;
}

public void initProps() throws PropertyException
{
    setProp(8466446,Boolean.TRUE);
}

public Object getProp(int which) throws PropertyException
{
	if (!m_newObject)
		return super.getProp(which);
		
	switch (which)
	{
		case 2031768:
			// The title is fetched once and then cached. A title given through setProp takes
			// precedence.
			if (m_title == null)
				m_title = LDAPLang.getStrEditorTitle19();
			return m_title;
		case 1638408:
			return "images/ldapobjcls.gif";
		case 3081366:
			return new Integer(12);
		case 273613313:
			return null;
		case 1048745:
			return "adding_new_object_classes";
		default:
			return super.getProp(which) ;
	}
}

public void setProp(int propId, Object propVal) throws PropertyException
{
	switch (propId)
	{
		case 2031768:
			m_title = (String) propVal;
			break;
		default:
			super.setProp( propId, propVal);
			break;
	}
}

public void saveChanges(int mode) throws SaveChangeException
{
	if (!m_newObject)
		super.saveChanges(mode);
	else
	{
		// Only outside the command-line client are the edited lists copied into their properties
		// before validation.
		if (!Root.isClientCommandLine())
		{
			setListProp(m_supObjs, 269496329);
			setListProp(m_mayObjs, 269496331);
			setListProp(m_mustObjs,269496330);
		}

		// well first we must validate; then we produce a string
		if (!validate())
			return ;

		// now pass the string to the parent which actully saves the
		// object class.
		try
		{
			m_subSchema.saveNewObjectClass(this);
		}
		catch (Exception e)
		{
			throw new SaveChangeException(e);
		}

		// Success is judged by an empty error message from the parent, not only by the absence of
		// an exception.
		String errorMsg	= m_subSchema.getParent().getErrorMessage();
		if (errorMsg.trim().equals(""))
		{
			// These steps make later saves go through super.saveChanges as a replacement of the
			// string recorded here.
			m_newObject = false;
			// for subsequent saves we must make this NewEntry behave
			// as a replacement
			setOriginalString(this.toString());
			setExisting(true);	
			// we must free up the various list
			m_supObjs = null;
			m_mayObjs = null;
			m_mustObjs = null;
		}
		else
			throw new SaveChangeException(errorMsg);
	}
}

}
