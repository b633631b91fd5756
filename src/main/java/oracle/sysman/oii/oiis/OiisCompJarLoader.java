package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiii.OiiiObjectInputStream;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceVariants;

/**
 * A Component Jar File Loader. This object is used to load a component's jar file and extract
 * information from the jar file.
 *
 * @see OiixJarClassLoader
 */
public final class OiisCompJarLoader
{
    /**
     * The jar Class Loader.
     */
    private OiixJarClassLoader  m_classLoader;

    /**
     * The component jar's general information.
     */
    private OiisCompJarInfo     m_compJarInfo;

    /**
     * The component jar file location.
     */
    private String              m_jarLoc;
    /**
     * When this is null, loadCompResources derives it as resources/CompRes.jar beside the
     * component jar.
     */
    private String              m_resJarLoc;
    /**
     * This stays null until loadCompResources or setResourceBundle first runs, and is then reused.
     */
    private OiixJarResourceBundle    m_jarResrcBndl;

    /**
     * The help jar file location.
     */
    private String              m_helpJarLoc;

    /**
     * The component's identification bundle.
     */
    private ResourceBundle      m_IDBundle;

    /**
     * The Debug Flag.
     */
    private static final boolean s_debug = false;

    /**
     * The debug category.
     */
    private static final int    s_debugCategory = 2097152;

    /**
     * The OiisCompJarLoader class Constructor.
     *
     * @param   jarLoc  the component jar file location.
     */
    public  OiisCompJarLoader(String jarLoc)
        throws IOException
    {
        this(jarLoc,false);
    }

    /**
     * The OiisCompJarLoader class Constructor.
     *
     * @param   jarLoc    the component jar file location.
     */
    public  OiisCompJarLoader(String jarLoc, boolean lpiFlag)
        throws IOException
    {
        try
        {
            m_jarLoc = jarLoc;
            // Both slash kinds are first folded to '/' and then mapped to the platform separator.
            // For example, "a\b/c.jar" becomes "a/b/c.jar" on Unix and "a\b\c.jar" on Windows.
            m_jarLoc = m_jarLoc.replace('\\', '/');
            m_jarLoc = m_jarLoc.replace('/', File.separatorChar);

            m_classLoader = OiixJarClassLoader.createLoader( m_jarLoc, true, lpiFlag );

            m_resJarLoc = null;
            m_helpJarLoc = null;
            m_compJarInfo = null;
        }
        catch(Exception e)
        {
            // An IOException is passed on unchanged. Any other exception is rewrapped with only
            // its message.
            if(e instanceof IOException)
                throw (IOException)e;
            else
                throw new IOException(e.getMessage());
        }
    }

    /**
     * Gets the JarClassLoader object..
     *
     * @return  A JarClassLoader object.
     */
    public OiixJarClassLoader    getJarClassLoader()
    {
        return m_classLoader;
    }

    /**
     * Set the Component Jar Information.
     *
     * @param   compJarInfo   the Component Jar General Information.
     */
    public void    setCompJarInfo(OiisCompJarInfo compJarInfo)
    {
        m_compJarInfo = compJarInfo;
    }

    /**
     * Get the Component Jar Information.
     *
     * @return  A General Component Jar Information object.
     */
    public OiisCompJarInfo    getCompJarInfo()
        throws IOException
    {
        try
        {
            // The jar info is loaded from "properties.ci" on first use and then cached.
            // setCompJarInfo can replace it at any time.
            if(m_compJarInfo == null)
            {
                OiisCompJarInfo    compJarInfo = new OiisCompJarInfo();

                compJarInfo.load(m_classLoader.getLocalResourceAsStream("properties.ci"));
                setCompJarInfo(compJarInfo);
            }

            return m_compJarInfo;
        }
        catch(Exception e)
        {
           // The stack trace is printed before the exception is rethrown.
           e.printStackTrace();

            if(e instanceof IOException)
                throw (IOException)e;
            else
                throw new IOException(e.getMessage());
        }
    }

    /**
     * Get the Component Id Bundle. This bundle contains Identification information
     * of the component.
     *
     * @return  A Component Id Bundle object.
     */
    private ResourceBundle    loadIDBundle()
    {
        final String    strBndlNam    = "resources/CompID";

        PropertyResourceBundle    strBndl = null;
        try
        {
            boolean    foundBundle = false;
            InputStream         localInputStream;

            // Variants are tried in enumeration order, and the first one that parses is used. A
            // variant that fails to parse is skipped. The result is null when no variant is found.
            Enumeration enmVars = OiixResourceVariants.genResourceVariants();
            String  strRN, strVN;
            for ( ; enmVars.hasMoreElements(); )
            {
                strVN    = (String) enmVars.nextElement();
                // With a variant string of "_fr", the name is "resources/CompID_fr.properties".
                strRN    = (new StringBuffer()).append(strBndlNam).append(strVN).append(".properties").toString();

                // Try to load the identification resources for this variant
                if( ( localInputStream = m_classLoader.getLocalResourceAsStream( strRN ) ) != null )
                {
                    try
                    {
                        // The stream is closed here only after the bundle has parsed.
                        strBndl        = new PropertyResourceBundle( localInputStream );
                        localInputStream.close();
                        foundBundle    = true;
                    }
                    catch( IOException exc )
                    {
                        strBndl        = null;
                    }
                }

                if( foundBundle )
                    break;
            }

            return strBndl;
        }
        catch( Exception exc )
        {
          exc.printStackTrace();

            return strBndl;
        }
    }

    /**
     * Get the component's name.
     *
     * @return  A component's name.
     */
    public String    getName()
    {
        // The identification bundle is loaded on first use and then cached for getDescription.
        // getString throws MissingResourceException when "Name" is absent.
        return getIDBundle().getString("Name");

    }

    /**
     * Get the component's description.
     *
     * @return  A component's description.
     */
    public String    getDescription()
    {
        // The identification bundle is loaded here too when getName has not yet been called.
        // getString throws MissingResourceException when the key is absent.
        return getIDBundle().getString("Description");
    }

    /**
     * The identification bundle, loaded by loadIDBundle on first use and then cached.
     */
    private ResourceBundle    getIDBundle()
    {
        if(m_IDBundle == null)
            m_IDBundle = loadIDBundle();
        return m_IDBundle;
    }

    /**
     * Get the Component Id Bundle for a specific locale. This bundle contains Identification information
     * of the component.
     *
     * @return  A Component Id Bundle object.
     */
    public ResourceBundle    loadIDBundle(Locale locale)
    {
        final String    strBndlNam    = "resources/CompID";

        PropertyResourceBundle    strBndl = null;
        InputStream         localInputStream;

        String  strRN;
        // The locale text is appended with no separator, and only an exact match is tried. For
        // example, Locale("fr","CA") gives "resources/CompIDfr_CA.properties". The method returns
        // null when that resource is absent or cannot be parsed.
        strRN    = (new StringBuffer()).append(strBndlNam).append(locale.toString()).append(".properties").toString();

        // Try to load the identification resources for this locale
        if( ( localInputStream = m_classLoader.getLocalResourceAsStream( strRN ) ) != null )
        {
            try
            {
                strBndl        = new PropertyResourceBundle( localInputStream );
                localInputStream.close();
            }
            catch( IOException exc )
            {
                strBndl        = null;
            }
        }

        return strBndl;
    }


    /**
     * Load the Component Installation object. The object will represent
     * all the components installation. All the other components in the inventory list
     * should be loaded before calling this method.
     *
     * @param   compInstall   the component's installation object to fill.
     * @exception OiisCompLoadingException If the loading of the component has been compromised.
     */
    public void    loadCompInstallation(OiisCompInstallation compInstall)
        throws OiisCompLoadingException
    {
        try
        {
            // Every later step depends on this call. loadCompProperties runs first because it
            // reaches getCompJarInfo, which fills m_compJarInfo. loadCompContext and
            // loadCompActions read that field directly and do not load it themselves.
            compInstall.setJarLoc(m_jarLoc);
            compInstall.setProperties(loadCompProperties());
            compInstall.setDeps(loadCompDeps());
            compInstall.setFileMap(loadFileMap());
            OiisCompContext compContext = loadCompContext();

            compInstall.setContext(compContext);

            // The context receives the component jar location only after it has been attached to
            // the installation.
            compContext.setCompInsJarLoc(m_jarLoc);
            compInstall.setActions(loadCompActions());
        }
        catch(Exception e)
        {
           e.printStackTrace();

            // toString keeps both the exception class name and its message in the wrapped error.
            throw new OiisCompLoadingException(e.toString());
        }
    }

    /**
     * Load the Component Installation object. The object will represent
     * all the components installation. All the other components in the inventory list
     * should be loaded before calling this method.
     *
     * @param   compInstall   the component's installation object to fill.
     * @param   resLoc        the resource jar file location.
     * @exception OiisCompLoadingException If the loading of the component has been compromised.
     */
    public void    loadCompInstallation(OiisCompInstallation compInstall, String resLoc)
        throws OiisCompLoadingException
    {
        try
        {
            compInstall.setJarLoc(m_jarLoc);
            // This must run before loadCompProperties. That call reaches loadCompResources, which
            // fills a null m_resJarLoc with the default path and caches the bundle, so a later
            // location would not be used. Passing null here also clears any help jar location set
            // earlier.
            initResHelpLocs(resLoc, null);
            compInstall.setProperties(loadCompProperties());
            compInstall.setDeps(loadCompDeps());
            compInstall.setFileMap(loadFileMap());
            OiisCompContext compContext = loadCompContext();

            compInstall.setContext(compContext);

            compContext.setCompInsJarLoc(m_jarLoc);
            compInstall.setActions(loadCompActions());

        }
        catch(Exception e)
        {
            e.printStackTrace();

            throw new OiisCompLoadingException(e.toString());
        }


        // The product home is optional. Any failure installs a default OiisProdHomeVar instead of
        // failing the load. The one-argument overload never sets it.
        try
        {
            compInstall.setProdHome(loadProdHome());
        }
        catch(Exception e)
        {
            compInstall.setProdHome(new OiisProdHomeVar());
        }

        // The prerequisite is optional. Any failure stores null instead of failing the load.
        try
        {
            compInstall.setPreRequisite(loadPreRequisite());
        }
        catch(Exception e)
        {
            compInstall.setPreRequisite(null);
        }
    }

    /**
     * Load the Component Installation object. The object will represent
     * all the components installation. All the other components in the inventory list
     * should be loaded before calling this method.
     *
     * @param   compInstall   the component's installation object to fill.
     * @param   resLoc        the resource jar file location.
     * @param   helpLoc       the help jar file location.
     * @exception OiisCompLoadingException If the loading of the component has been compromised.
     */
    public void    loadCompInstallation(OiisCompInstallation compInstall, String resLoc, String helpLoc)
        throws OiisCompLoadingException
    {
        try
        {
            compInstall.setJarLoc(m_jarLoc);
            // This must run before loadCompProperties. That call caches the resource bundle from
            // m_resJarLoc, so a location set after it would not be used.
            initResHelpLocs(resLoc, helpLoc);
            compInstall.setProperties(loadCompProperties());
            compInstall.setDeps(loadCompDeps());
            compInstall.setFileMap(loadFileMap());
            OiisCompContext compContext = loadCompContext();

            compInstall.setContext(compContext);

            compContext.setCompInsJarLoc(m_jarLoc);
            compInstall.setActions(loadCompActions());

        }
        catch(Exception e)
        {
            e.printStackTrace();

            throw new OiisCompLoadingException(e.toString());
        }


        try
        {
            compInstall.setProdHome(loadProdHome());
        }
        catch(Exception e)
        {
            compInstall.setProdHome(new OiisProdHomeVar());
        }

        try
        {
            compInstall.setPreRequisite(loadPreRequisite());
        }
        catch(Exception e)
        {
            compInstall.setPreRequisite(null);
        }
    }

    /**
     * initialize the resource and help jar loctions for this component jar
     *
     * @param   resJarFile  the resource jar file location.
     * @param   helpJarFile  the help jar file location.
     */
    public void    initResHelpLocs(String resJarFile, String helpJarFile)
    {
        // Changing these locations after loadCompResources has run does not affect the cached
        // bundle.
        m_resJarLoc    = resJarFile;
        m_helpJarLoc    = helpJarFile;
    }

    /**
     * Load the Component Staging object. The object will represent
     * all the components staging.
     *
     * @exception OiisCompLoadingException If the loading of the component has been compromised.
     */
    public void    loadCompStaging(OiisCompStaging compStaging)
        throws OiisCompLoadingException
    {
        try
        {
            // Staging fills only the properties, dependencies and file map. No context, actions or
            // product home are created.
            compStaging.setProperties(loadCompProperties());
            compStaging.setDeps(loadCompDeps());
            compStaging.setFileMap(loadFileMap());
        }
        catch(Exception e)
        {
            e.printStackTrace();

            throw new OiisCompLoadingException(e.toString());
        }
    }

    /**
     * Facilitates the Creation of the Component Properties object.
     *
     * @return A properties object.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisCompProperties    loadCompProperties()
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        // This is the first lookup of the jar info in loadCompInstallation. It fills m_compJarInfo
        // for the loaders that follow.
        String    propObj = getCompJarInfo().getPropObj();

        InputStream    objStream = m_classLoader.getLocalResourceAsStream(propObj);
        OiisCompProperties    compProp = null;

        OiiiObjectInputStream cObjStrm = new OiiiObjectInputStream(objStream);
        compProp = (OiisCompProperties)cObjStrm.readObject();
        objStream.close();

        // Load the component's resource bundle.
        compProp.setResBundle(loadCompResources());

        // Build vectors to keep track of libraries and dependencies.
        compProp.convertLibDepsVector();

        return compProp;
    }

    /**
     * Facilitates the Creation of the Component Dependencies object.
     *
     * @return A Component dependencies object.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisDepInfo    loadCompDeps()
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        String    depObj = getCompJarInfo().getDepObj();

        InputStream    objStream = m_classLoader.getLocalResourceAsStream(depObj);

        ObjectInputStream    cObjStrm = new ObjectInputStream(objStream);

        OiisDeps    compDeps = (OiisDeps)cObjStrm.readObject();

        OiisDepInfo    depInfo = new OiisDepInfo(compDeps);
        objStream.close();

        return depInfo;
    }

    /**
     * Facilitates the Creation of the Component File Map object.
     *
     * @return A Component File Map object.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisFileMap    loadFileMap()
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        return    loadFileMap(getCompJarInfo());
    }

    /**
     * Facilitates the Creation of the Component File Map object.
     *
     * @param   compJarInfo   the component jar general information object.
     * @return A Component File Map object.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisFileMap    loadFileMap(OiisCompJarInfo compJarInfo)
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        String    fileMapObj = compJarInfo.getFileMapObj();

        InputStream    objStream = m_classLoader.getLocalResourceAsStream(fileMapObj);

        ObjectInputStream    cObjStrm = new ObjectInputStream(objStream);

        OiisFileMap    fileMap = (OiisFileMap)cObjStrm.readObject();
        objStream.close();
        // The file map records the directory of its own serialized resource and the class loader
        // it came from.
        fileMap.setFileMapPath(OiixPathOps.getParentDir(fileMapObj));
        fileMap.setClassLoader(m_classLoader);

        return fileMap;
    }

    /**
     * Facilitates the Creation of the Component Context object.
     *
     * @return  A Component Context object.
     * @exceptions ClassNotFoundException If the context class could not be found in the jar.
     * @exceptions IllegalAccessException If the context class cannot be accessed properly.
     * @exceptions InstantiationException If the context object cannot be instantiated properly.
     */
    public OiisCompContext    loadCompContext()
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        return loadCompContext(false);
    }

    /**
     * Facilitates the Creation of the Component Context object.
     *
     * @param   lpiFlag   did LPI invoke EMStage?
     * @return  A Component Context object.
     * @exceptions ClassNotFoundException If the context class could not be found in the jar.
     * @exceptions IllegalAccessException If the context class cannot be accessed properly.
     * @exceptions InstantiationException If the context object cannot be instantiated properly.
     */
    public OiisCompContext    loadCompContext(boolean lpiFlag)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
       // This reads m_compJarInfo as it stands and does not call getCompJarInfo. The jar info must
       // therefore already be loaded, for example by loadCompProperties, or by setCompJarInfo.
        return loadCompContext(lpiFlag, m_compJarInfo, loadCompResources());
    }

    /**
     * Facilitates the Creation of the Component Context object.
     *
     * @param   compProp  the properties object from the jar file.
     * @return  A Component Context object.
     * @exceptions ClassNotFoundException If the context class could not be found in the jar.
     * @exceptions IllegalAccessException If the context class cannot be accessed properly.
     * @exceptions InstantiationException If the context object cannot be instantiated properly.
     */
    public OiisCompContext    loadCompContext(boolean lpiFlag, OiisCompProperties compProp)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        // This takes the jar info and the bundle carried by compProp, not the loader's own fields.
        // No prior getCompJarInfo call is needed.
        return loadCompContext(lpiFlag, compProp.getCompJarInfo(), compProp.getResBundle());
    }

    private OiisCompContext    loadCompContext(boolean lpiFlag, OiisCompJarInfo compJarInfo, OiixJarResourceBundle compRsrcBndl)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        String    contextClassName = compJarInfo.getContextClass();

        Class    contextClass = m_classLoader.loadClass(contextClassName);
        // Class.newInstance requires an accessible no-argument constructor. The cast fails with
        // ClassCastException if the named class is not an OiisCompContext.
        OiisCompContext    compContext =    (OiisCompContext)contextClass.newInstance();
        // The bundle is set before the constants are loaded, and the constants receive the same
        // bundle instance.
        compContext.setResourceBundle(compRsrcBndl);

        // Load the component's context constants.
        try
        {
            // The constants are optional. Any failure is ignored and the context is returned
            // without constants.
            OiisCompConstants    compConstants = loadCompConstants(lpiFlag, compJarInfo, compRsrcBndl);
            compContext.setConstants(compConstants);
        }
        catch(Exception e)
        {
        }

        return    compContext;
    }

    /**
     * Facilitates the Creation of the Component Product Home Variation object.
     *
     * @return  A Component Product Home Variation object.
     * @exceptions ClassNotFoundException If the prod home var class could not be found in the jar.
     * @exceptions IllegalAccessException If the prod home var class cannot be accessed properly.
     * @exceptions InstantiationException If the prod home var object cannot be instantiated properly.
     */
    public OiisProdHomeVar    loadProdHome()
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        // This reads m_compJarInfo directly, so the jar info must already be loaded or set.
        return loadProdHome(m_compJarInfo);
    }

    /**
     * Facilitates the Creation of the Component Product Home Variation object.
     *
     * @param   compJarInfo   the component jar info.
     * @return  A Component Product Home Variation object.
     * @exceptions ClassNotFoundException If the prod home var class could not be found in the jar.
     * @exceptions IllegalAccessException If the prod home var class cannot be accessed properly.
     * @exceptions InstantiationException If the prod home var object cannot be instantiated properly.
     */
    public OiisProdHomeVar    loadProdHome(OiisCompJarInfo compJarInfo)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        String    pHomeClassName = compJarInfo.getProdHomeClass();

        Class    pHomeClass = m_classLoader.loadClass(pHomeClassName);

        return (OiisProdHomeVar)pHomeClass.newInstance();
    }

    /**
     * Facilitates the Creation of the Component PreRequisite Variation object.
     *
     * @return  A Component PreRequisite Variation object.
     * @exceptions ClassNotFoundException If the prerequisite var class could not be found in the jar.
     * @exceptions IllegalAccessException If the prerequisite var class cannot be accessed properly.
     * @exceptions InstantiationException If the prerequisite var object cannot be instantiated properly.
     */
    public OiisPreRequisiteVar    loadPreRequisite()
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {

        // This reads m_compJarInfo directly, so the jar info must already be loaded or set.
        return loadPreRequisite(m_compJarInfo);
    }

    /**
     * Facilitates the Creation of the Component PreRequisite Variation object.
     *
     * @param   compJarInfo   the component jar general info object.
     * @return  A Component PreRequisite Variation object.
     * @exceptions ClassNotFoundException If the prerequisite var class could not be found in the jar.
     * @exceptions IllegalAccessException If the prerequisite var class cannot be accessed properly.
     * @exceptions InstantiationException If the prerequisite var object cannot be instantiated properly.
     */
    public OiisPreRequisiteVar    loadPreRequisite(OiisCompJarInfo compJarInfo)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        String    pReVarClassName = compJarInfo.getPreRequisiteClass();

        Class    pReVarClass = m_classLoader.loadClass(pReVarClassName);

        return (OiisPreRequisiteVar)pReVarClass.newInstance();
    }

    /**
     * Facilitates the Creation of the Component Actions object.
     *
     * @return  A Component Actions object.
     * @exceptions ClassNotFoundException If the actions class could not be found in the jar.
     * @exceptions IllegalAccessException If the actions class cannot be accessed properly.
     * @exceptions InstantiationException If the actions object cannot be instantiated properly.
     */
    public OiisCompActions    loadCompActions()
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
         // This reads m_compJarInfo directly, so the jar info must already be loaded or set.
        return loadCompActions(m_compJarInfo);
    }

    /**
     * Facilitates the Creation of the Component Actions object.
     *
     * @param   compInfo  the Component Jar General Information object.
     * @return  A Component Actions object.
     * @exceptions ClassNotFoundException If the actions class could not be found in the jar.
     * @exceptions IllegalAccessException If the actions class cannot be accessed properly.
     * @exceptions InstantiationException If the actions object cannot be instantiated properly.
     */
    public OiisCompActions    loadCompActions(OiisCompJarInfo compInfo)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        String    actionsClassName = compInfo.getActionsClass();

     // Lets load the component actions class
        Class    actionsClass = m_classLoader.loadClass(actionsClassName);

        return (OiisCompActions)actionsClass.newInstance();
    }

    /**
     * Facilitates the Creation of the Component Post Install Tool object.
     *
     * @param   toolClass Class Name of the config assistant.
     * @return  A PostInstallTool object.
     * @exceptions ClassNotFoundException If the tool class could not be found in the jar.
     * @exceptions IllegalAccessException If the tool class cannot be accessed properly.
     * @exceptions InstantiationException If the tool object cannot be instantiated properly.
     */
    public OiisPostInstallTool    loadConfigTool(String toolClass)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        // Lets load the component post install tool
        Class    toolCls = m_classLoader.loadClass(toolClass);

        return (OiisPostInstallTool)toolCls.newInstance();
    }

    /**
     * Facilitates the Creation of the Patch Deps object.
     *
     * @return A Patch Deps object.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisPatchDeps    loadPatchDeps()
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        // This reads m_compJarInfo directly rather than calling getCompJarInfo, so it needs the
        // jar info loaded first.
        String    pDepObj = m_compJarInfo.getPatchDepsObj();

        InputStream    objStream = m_classLoader.getLocalResourceAsStream(pDepObj);

        ObjectInputStream    cObjStrm = new ObjectInputStream(objStream);

        OiisPatchDeps    compPDeps = (OiisPatchDeps)cObjStrm.readObject();

        objStream.close();

        return compPDeps;
    }

    /**
     * Facilitates the Creation of the PSet Contents.
     *
     * @return A Patch Set Contents.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisPatchSetContents loadPSetContents()
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        return loadPSetContents(getCompJarInfo());
    }

    /**
     * Facilitates the Creation of the PSet Contents for a specified Component Jar.
     *
     * @param   compJarInfo   the component jar info.
     * @return A Patch Set Contents.
     * @exceptions IOException If an I/O Error has occured.
     * @exceptions StreamCorruptedException If the stream is corrupted.
     * @exceptions OptionalDateException If an invalid Object has been read.
     * @exceptions ClassNotFoundException If the expected Object class could not be loaded.
     */
    public OiisPatchSetContents loadPSetContents(OiisCompJarInfo compJarInfo)
        throws IOException, StreamCorruptedException, OptionalDataException, ClassNotFoundException
    {
        String    psetContObj = compJarInfo.getPatchSetContents();

        InputStream    objStream = m_classLoader.getLocalResourceAsStream(psetContObj);

        OiiiObjectInputStream    cObjStrm = new OiiiObjectInputStream(objStream);

        OiisPatchSetContents    psetCont = (OiisPatchSetContents)cObjStrm.readObject();
        objStream.close();

        return psetCont;
    }

    /**
     * Facilitates the Creation of the Component Constants object.
     *
     * @param   lpiFlag   Invoked from LPI?
     * @return  A Component Constants object.
     * @exceptions ClassNotFoundException If the constants class could not be found in the jar.
     * @exceptions IllegalAccessException If the constants class cannot be accessed properly.
     * @exceptions InstantiationException If the constants object cannot be instantiated properly.
     */
    public OiisCompConstants    loadCompConstants(boolean lpiFlag)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        // This reads m_compJarInfo directly, and the bundle comes from the cached
        // loadCompResources result.
        return loadCompConstants(lpiFlag, m_compJarInfo, loadCompResources());
    }

    /**
     * Facilitates the Creation of the Component Constants object.
     *
     * @param   lpiFlag      Invoked from LPI?
     * @param   compJarInfo  the Component Jar File General Information Object.
     * @param   compRsrcBndl the Component Resource Bundle.
     * @return  A Component Constants object.
     * @exceptions ClassNotFoundException If the constants class could not be found in the jar.
     * @exceptions IllegalAccessException If the constants class cannot be accessed properly.
     * @exceptions InstantiationException If the constants object cannot be instantiated properly.
     */
    private OiisCompConstants    loadCompConstants(boolean lpiFlag, OiisCompJarInfo compJarInfo, OiixJarResourceBundle compRsrcBndl)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        String    constantsClassName = compJarInfo.getConstantsClass();

     // Lets load the component constants class
        Class    constantsClass = m_classLoader.loadClass(constantsClassName);

        OiisCompConstants    compConstants =    (OiisCompConstants)constantsClass.newInstance();
        // The resource bundle must be set before initConstants, which runs next and may need it.
        compConstants.setResourceBundle(compRsrcBndl);
        compConstants.initConstants(lpiFlag);

        return    compConstants;
    }

    /**
     * The class main method.
     *
     * @param   args   Component Install Jar
     */
    public static void  main(String[] args)
    {
        // Exactly one argument, the component install jar location, is accepted.
        if(args.length != 1)
        {
            System.err.println("Usage : java oracle.sysman.oii.oiis.OiisCompJarLoader <Comp Install Jar Loc>");
            return;
        }

        try
        {
            String    compInsJarLoc = args[0];
            OiisCompJarLoader    jarLoader = new OiisCompJarLoader(compInsJarLoc);
            OiisCompInstallation    compInstallation = new OiisCompInstallation(null);
            // The one-argument overload is used, so the product home and the prerequisite are not
            // set.
            jarLoader.loadCompInstallation(compInstallation);

            OiisCompActions    compActions    = compInstallation.getActions();
            compActions.stateChangeActions();

            OiisFileMap    fileMap = compInstallation.getFileMap();

            System.err.println("CI's File Groups :");
            for(Enumeration fGrps = fileMap.getFileGroupNames();fGrps.hasMoreElements();)
                System.err.println((String)fGrps.nextElement());

            System.err.println("CI's Language File Groups :");
            for(Enumeration fGrps = fileMap.getLangFileGroupNames();fGrps.hasMoreElements();)
                System.err.println((String)fGrps.nextElement());
        }
        catch(Exception e)
        {
            System.err.println("Exception " + e + " occurred during test");
            e.printStackTrace();
        }

    }

    /**
     * Gets the JarLoc.
     *
     * @return  the path of the jar file .
     */
    public String getJarLoc()
    {
        return m_jarLoc;
    }

    /**
     * Gets the HelpJarLoc.
     *
     * @return  the path of the Help jar file .
     */
    public String getHelpJarLoc()
    {
        return m_helpJarLoc;
    }

    /**
     * Grab the specified string from the resource bundle.
     */
    public String getCompResString(String key)
    {
        String    value    = null;

        try
        {
            // A missing key yields the key itself. For example, getCompResString("Title") returns
            // "Title" when the bundle has no such entry.
            value = loadCompResources().getString(key);
        }
        catch(MissingResourceException exc)
        {
           value    = key;
        }

        return value;
    }


    public void setResourceBundle(ResourceBundle bundle)
    {
        // This replaces any cached bundle. After this call, loadCompResources returns the wrapper
        // without reading the resource jar.
        System.out.println("Resource bundle set for this component");

        m_jarResrcBndl = new OiixJarResourceBundle(bundle);
    }


    /**
     * Gets the component's resource bundle, loading it from the resources jar if needed.
     *
     * @return  OiixJarResourceBundle object .
     */
    public OiixJarResourceBundle loadCompResources()
    {
        ResourceBundle    compResBundle    = null;

        // The bundle is resolved only once per loader. An empty OiixJarResourceBundle is stored
        // before any reading is tried, so when the resource jar is missing or unreadable, this
        // empty bundle stays cached and is returned on every later call without another attempt.
        if(m_jarResrcBndl == null)
        {
            m_jarResrcBndl = new OiixJarResourceBundle();
            try
            {
                if(m_resJarLoc == null)
                {
                    // This rewrites m_jarLoc itself, so getJarLoc returns forward slashes from
                    // here on. For example, "C:\x\ci.jar" becomes "C:/x/ci.jar" and the default
                    // resource jar becomes "C:/x/resources/CompRes.jar". With no slash at all,
                    // lastIndexOf gives -1, substring throws, and the catch below leaves the empty
                    // bundle in place.
                    m_jarLoc        = m_jarLoc.replace('\\','/');
                    int strLoc    = m_jarLoc.lastIndexOf('/');

                    String    strBase    = m_jarLoc.substring(0,strLoc);

                    String        strRelPath    = (new StringBuffer()).append(strBase).append("/resources/CompRes.jar").toString();
                    m_resJarLoc = strRelPath;
                }

                // A resource jar path that does not exist on disk is not an error here. The bundle
                // stays null and the empty wrapper created above is returned.
                if((m_resJarLoc == null) || !( new File( m_resJarLoc ) ).exists() )
                    compResBundle = null;
                else
                    compResBundle = OiixJarResourceBundle.extractCompResBundle(m_resJarLoc);
            }
            catch(Exception exc)
            {
                exc.printStackTrace();
            }

            if(compResBundle != null)
            {
                try
                {
                    new OiixJarResourceBundle().addResourceBundle(compResBundle);
                     // This replaces the empty wrapper only when the bundle was extracted and this
                     // call succeeds. Otherwise the empty wrapper remains the cached result.
                     m_jarResrcBndl = OiixJarResourceBundle.setInternalCompResBundle(m_classLoader, compResBundle);
                }
                catch(Exception e)
                {
                }
            }
        }

        return m_jarResrcBndl;
    }
}
