/*
 * Keeps the class and object names that describe a component's installation pieces as string
 * entries in one Properties table, each under a fixed key. Setters write through the private
 * setProperty, and getters read back with getProperty, so a key that was never set or loaded
 * yields null. load and save move the whole table through streams in the Properties text format,
 * both synchronized on the instance. setVariableClass sends two variable names to their own keys.
 */
package oracle.sysman.oii.oiis;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.oii.oiix.OiixPathOps;

public class OiisCompJarInfo
{
	// the prop file fields
	private Properties	m_classProps;

	/**
	 * The KEY_ values are the property names written by save and read by load, so renaming one
	 * stops saved streams from being read back under that key.
	 */
	private final String KEY_PROPERTIES = "propertyObj";

	private final String KEY_DEPENDENCIES = "dependencyObj";

	private final String KEY_FILEMAP = "filemapObj";

	private final String KEY_CONTEXT = "contextClass";

	private final String KEY_ACTIONS = "actionsClass";

	private final String KEY_DIALOGS = "dialogsClass";

	private final String KEY_CONDITIONS = "conditionsClass";

	private final String KEY_VARIABLES = "variablesClass";

	private final String KEY_CONSTANTS = "constantsClass";

	private final String KEY_PRODHOME = "prodHomeClass";

	private final String KEY_PREREQUISITE = "preRequisiteClass";

	private final String KEY_PATCHDEPS = "patchDepObj";

	private final String KEY_PATCHSETCONTENTS = "patchSetContents";

	private final String KEY_RESOURCES = "resourceClass";

	private final String KEY_RESOURCEBUNDLE = "resourceBundle";

	private final String KEY_HELP = "helpDir";

	/**
	 * Written by save as the header comment line of the stream.
	 */
	private final String PROP_DESC =
		"Contains information about the component installation components in a JAR file";

	/**
	 *	creates an empty OiisCompJarInfo object
	 */
	public OiisCompJarInfo()
	{
		m_classProps = new Properties();
	}

	/**
	 *	Constructor for OiisCompJarInfo object
	 */
	OiisCompJarInfo(Properties props)
	{
		// Prevent property object not initialized!
		if (props != null)
		{
			// The given table is kept as is, not copied, so later changes made through either
			// reference show up in both.
			m_classProps = props;
		}
		else
		{
			m_classProps = new Properties();
		}
	}

	synchronized public void save(OutputStream ps)
	{
		// Writes every entry in Properties text format, preceded by the PROP_DESC header.
		m_classProps.save(ps, PROP_DESC);
	}

	/**
	 * Returns the live table itself, so changes made through it affect this object and what save
	 * writes.
	 */
	Properties getProperties()
	{
		return m_classProps;
	}

	/**
	 *	Access method to set a property.
	 *  @param	key		the key of the property
	 *  @param	value	the value of the property
	 */
	private void setProperty(String key, String value)
	{
		// The table is a Hashtable, so a null key or value throws NullPointerException; each
		// public setter therefore needs a non-null name.
		m_classProps.put(key, value);
	}

	public void setPropObj(String name)
	{
		setProperty(KEY_PROPERTIES, name);
	}

	public void setDepObj(String name)
	{
		setProperty(KEY_DEPENDENCIES, name);
	}

	public void setResourcesClass(String name)
	{
		setProperty(KEY_RESOURCES, name);
	}

	public void setResourceBundleClass(String name)
	{
		setProperty(KEY_RESOURCEBUNDLE, name);
	}

	public void setHelpDir(String name)
	{
		setProperty(KEY_HELP, name);
	}

	public void setFileMapObj(String name)
	{
		setProperty(KEY_FILEMAP, name);
	}

	public void setProdHomeClass(String name)
	{
		setProperty(KEY_PRODHOME, name);
	}

	public void setPreRequisiteClass(String name)
	{
		setProperty(KEY_PREREQUISITE, name);
	}

	public void setContextClass(String name)
	{
		setProperty(KEY_CONTEXT, name);
	}

	public void setActionsClass(String name)
	{
		setProperty(KEY_ACTIONS, name);
	}

	public void setDialogsClass(String name)
	{
		setProperty(KEY_DIALOGS, name);
	}

	public void setConditionsClass(String name)
	{
		setProperty(KEY_CONDITIONS, name);
	}

	public void setConstantsClass(String name)
	{
		setProperty(KEY_CONSTANTS, name);
	}

	public void setVariablesClass(String name)
	{
		setProperty(KEY_VARIABLES, name);
	}

	public void setVariableClass(String varName, String name)
	{
		// The match is exact and case-sensitive: only "PROD_HOME" and "PRE_REQUISITE" are stored,
		// and any other name, such as "prod_home", is ignored without error.
		if (varName.equals("PROD_HOME"))
			setProdHomeClass(name);
		else
			if (varName.equals("PRE_REQUISITE"))
				setPreRequisiteClass(name);
	}

	public void setPatchDepsObj(String name)
	{
		setProperty(KEY_PATCHDEPS, name);
	}

	public void setPatchSetContentsObj(String name)
	{
		setProperty(KEY_PATCHSETCONTENTS, name);
	}

	synchronized public void load(InputStream in) throws IOException
	{
		//to load this, create a new and call this method
		try
		{
			// Loading merges into the existing table: keys in the stream overwrite current values
			// and other keys stay, so a fresh object gives only the stream's contents.
			m_classProps.load(in);
		}
		catch (Exception e)
		{
			// An IOException passes through unchanged; any other exception with a message, such as
			// a malformed escape in the stream, becomes an IOException carrying that message.
			if (e instanceof IOException)
				throw (IOException) e;
			// With no message, the stack trace is only printed and load returns normally, keeping
			// whatever entries were read before the failure.
			if (e.getMessage() != null)
				throw new IOException(e.getMessage());
			else
				e.printStackTrace(System.err);
		}
	}

	public String getPropObj()
	{
		// This getter and the others return null when the key is absent.
		return m_classProps.getProperty(KEY_PROPERTIES);
	}

	public String getDepObj()
	{
		return m_classProps.getProperty(KEY_DEPENDENCIES);
	}

	public String getResourceBundleClass()
	{
		return m_classProps.getProperty(KEY_RESOURCEBUNDLE);
	}

	public String getResourcesClass()
	{
		return m_classProps.getProperty(KEY_RESOURCES);
	}

	public String getHelpDir()
	{
		// Unlike the other getters, the stored help directory is passed through
		// OiixPathOps.directorify before it is returned.
		return OiixPathOps.directorify(m_classProps.getProperty(KEY_HELP));
	}

	public String getFileMapObj()
	{
		return m_classProps.getProperty(KEY_FILEMAP);
	}

	public String getContextClass()
	{
		return m_classProps.getProperty(KEY_CONTEXT);
	}

	public String getProdHomeClass()
	{
		return m_classProps.getProperty(KEY_PRODHOME);
	}

	public String getPreRequisiteClass()
	{
		return m_classProps.getProperty(KEY_PREREQUISITE);
	}

	public String getActionsClass()
	{
		return m_classProps.getProperty(KEY_ACTIONS);
	}

	public String getDialogsClass()
	{
		return m_classProps.getProperty(KEY_DIALOGS);
	}

	public String getConditionsClass()
	{
		return m_classProps.getProperty(KEY_CONDITIONS);
	}

	public String getConstantsClass()
	{
		return m_classProps.getProperty(KEY_CONSTANTS);
	}

	public String getVariablesClass()
	{
		return m_classProps.getProperty(KEY_VARIABLES);
	}

	public String getPatchDepsObj()
	{
		return m_classProps.getProperty(KEY_PATCHDEPS);
	}

	public String getPatchSetContents()
	{
		return m_classProps.getProperty(KEY_PATCHSETCONTENTS);
	}
}
