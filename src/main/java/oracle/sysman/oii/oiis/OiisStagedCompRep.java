package oracle.sysman.oii.oiis;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixJarClassLoader;

/**
 * Holds one staged component's properties, dependency info and file map. Each is loaded lazily
 * through the component jar loader.
 */
public class OiisStagedCompRep
{
	private OiisCompProperties m_Properties;
	private OiisDepInfo m_Deps;
	private OiisFileMap m_FileMap;
	private String m_jarLoc;
	private OiisCompJarLoader m_compJarLoader;
	private OiisFileSizeInfo m_fileSizeInfo;
	
	/*
	 * Attributes for pull (download n pull)
	 */
	private OiicPullSession m_oSession;
	
	/*
	 * Is a pre 2.0 comp.
	 */
	protected boolean m_bPre20Comp = false;		
	
	public OiisStagedCompRep()
	{
	}

	public void setSession(OiicPullSession oSession)
	{
		m_oSession = oSession;
	}
	
	public void setPre20Comp(boolean bIsPre20)
	{
		m_bPre20Comp = bIsPre20;
	}
	
	public boolean isPre20Comp()
	{
		return m_bPre20Comp;
	}
	
	/**
	 * Helper method to access the session object
	 * @return the pull session
	 */
	protected OiicPullSession getSession()
	{
		return m_oSession;
	}
	
	/**
	 * Gets the compJarLoader object.
	 *
	 * @return the component jar loader object
	 */
	public OiisCompJarLoader getCompJarLoader()
	{
		return m_compJarLoader;
	}

	/**
	 *
	 * Get the properties object.
	 *
	 * @return the <code>OiisCompProperties</code> object
	 *
	 */
	public OiisCompProperties getProperties()
	{
		// Needs the jar loader to be set. Otherwise the exception is printed and null is returned.
		if( m_Properties == null )
		{
			try
			{
				// setProperties must come first, because setCompJarInfo writes into m_Properties.
				setProperties( m_compJarLoader.loadCompProperties() );
				// setup the comp jar info for the access file size
				setCompJarInfo(m_compJarLoader.getCompJarInfo());
			}
			catch(Exception ex)
			{
				// A failed load leaves m_Properties null, so the next call tries again.
				ex.printStackTrace();
			}
		}
		return m_Properties;
	}

	/**
	 *
	 * Get the component install id object.
	 *
	 * @return the <code>OiiiCompInstallID</code> object, init
	 * from the <code>OiisCompProperties</code> object, may be null
	 *
	 */
	public OiiiCompInstallID getCompInstallID()
	{
		OiiiCompInstallID oInstallID = null;

		OiisCompProperties oProps = getProperties();

		if( oProps != null)
		{
			oInstallID = oProps.getCompInstallID();
		}

		return oInstallID;
	}

	/**
	 * Get the vector of languages supported in the staged component
	 * definition location.
	 *
	 * @return the <code>Vector</code> of languages, init
	 * from the <code>OiisCompProperties</code> object, may be null
	 *
	 */
	public Vector getLanguages()
	{
		Vector vLangs = null;
		OiisCompProperties oProps = getProperties();

		if( oProps != null)
		{
			vLangs = oProps.getLanguages();
		}

		return vLangs;
	}
	/**
	 *
	 * Get the dependency info object, loading it from the component
	 * jar if needed.
	 *
	 * @return the <code>OiisDepInfo</code> object
	 *
	 */
	public OiisDepInfo getDepInfo()
	{
		if(m_Deps == null)
		{
			try
			{
				// setDeps must come first, because the next line reads m_Deps.
				setDeps(m_compJarLoader.loadCompDeps());	
				// If only this step fails, m_Deps stays set without a bundle and is not loaded
				// again on later calls.
				m_Deps.setResourceBundle(m_compJarLoader.loadCompResources());
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return m_Deps;
	}

	/**
	 *
	 * Get the dep mode name of the staged component.
	 *
	 * @return the dep mode name, or an empty string if no dep info is available
	 *
	 */
	public String getDepModeName()
	{
		OiisDepInfo oDepInfo = getDepInfo();
		if (oDepInfo != null)
		{
			return oDepInfo.getDepModeName();
		}
		else
		{
			// An empty string, never null, when no dep info can be loaded.
			return "";
		}
	}

	/**
	 *
	 * Get the file map for a component.
	 *
	 * @return the <code>OiisFileMap</code> object
	 *
	 */
	public OiisFileMap getFileMap()
	{
		if(m_FileMap == null)
		{
			try
			{
				// Reads m_Properties directly, not through getProperties(). If properties are not
				// loaded yet, the exception is caught and the map stays null.
				OiisCompJarInfo oInfo = getCompJarInfo();
				setFileMap(m_compJarLoader.loadFileMap(oInfo));
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return m_FileMap;
	}

	/**
	 * Release the file map.
     *
     */
   	public void  releaseFileMap()
	{
		// The next getFileMap() call loads the map again.
		m_FileMap = null;
	}

	/**
	 * Release all dep resources for a staged comp
     */
	public void  releaseDeps()
 	{
		 if (m_Deps != null)
		 {
			 m_Deps.releaseDeps();
		}
	}

	/**
	 * Sets the component jar loader object and takes the jar
	 * location from it.
	 *
	 * @param	oLoader	the jar loader object
	 *
	 */
	public void setCompJarLoader(OiisCompJarLoader oLoader)
	{
		m_compJarLoader = oLoader;
		// The jar location always follows the loader, replacing any value set through setJarLoc().
		m_jarLoc = m_compJarLoader.getJarLoc();
	}

	/**
	 * sets the component properties.
	 *
	 */
	public void setProperties(OiisCompProperties oProps)
	{
		m_Properties = oProps;
	}

	public void setCompJarInfo(OiisCompJarInfo oInfo)
	{
		// m_Properties must be non-null here.
		m_Properties.setCompJarInfo(oInfo);
	}

	public OiisCompJarInfo getCompJarInfo()
	{
		// m_Properties must be non-null here.
		return m_Properties.getCompJarInfo();
	}

	/**
	 * sets the dep info.
	 *
	 */
	public void setDeps(OiisDepInfo oDepInfo)
	{
		m_Deps = oDepInfo;
	}

	/**
	 * sets the filemap.
	 *
	 */
	public void setFileMap(OiisFileMap oFileMap)
	{
		m_FileMap = oFileMap;
	}

	/**
	 * sets the file location of the installation jar.
	 *
	 */
	public void setJarLoc(String sLoc)
	{
		m_jarLoc = sLoc;
	}

	/**
	 * Get the file location of the installation jar. 
     *
     * @return  Location of the installation jar
     */
	public String getJarLoc()
	{
		return m_jarLoc;
	}

		
	/**
 	 * Sets the file size info object.
	*
	 * @param oFileSizeInfo
	 *            OiisFileSizeInfo object
	 */
	public void setFileSizeInfo(OiisFileSizeInfo oFileSizeInfo)
	{
		m_fileSizeInfo = oFileSizeInfo;
	}

	/**
	 * Returns the file size info object.
	 *
	 * @return OiisFileSizeInfo object
	 */
	public OiisFileSizeInfo getFileSizeInfo()
	{
		return m_fileSizeInfo;
	}
	
	

   	public long getSize( Vector oLangs )
   	{
		long lSize = 0;
		if( m_fileSizeInfo != null )
		{
			// File size info takes priority, so the file map is loaded only when it is absent.
			lSize = m_fileSizeInfo.getSizeEx(oLangs, null);
		}
		else
		{
			lSize = getFileMap().getSize( oLangs );
		}
		return lSize;
   	}	// End of getSize
   	
   	
   	
   	public void dispose()
   	{   		
   		// The next getProperties() call loads the properties again.
   		m_Properties = null;
   		releaseDeps();   		
   		releaseFileMap();
   		
   		// The class loader is dropped only for pre-2.0 components that have a jar loader.
   		if(isPre20Comp() && m_compJarLoader != null)
   		{
   			/*
   			 * Drop the class loader kept for this jar location so that its
   			 * data can be freed.
   			 */
   			OiixJarClassLoader.forgetLoader(m_compJarLoader.getJarLoc()); 			
   		}
   		
   	}

}
