package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiObjectInputStream;
import oracle.sysman.oii.oiil.OiilActionArg;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilDialogInfo;
import oracle.sysman.oii.oiil.OiilExceptionInfo;
import oracle.sysman.oii.oiil.OiilLibElemInfo;
import oracle.sysman.oii.oiil.OiilLibElemTable;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * <b> Component Name     </b> OIIS (Installation Internal Support) <br>
 *
 *
 */
public class OiisLibraryLoader
{

    /**
     * Maps element names of the library to their descriptions.
     */
    private OiilLibElemTable m_nameToClassMap;
    /**
     * Reads the library jar. library.map, the resource bundle, action classes and native files all
     * come through it.
     */
    private OiixJarClassLoader m_classLoader;
    /* Keeps track of the native classes that have been extracted so far */
    private Vector   extractedNativeClassesList;

    /* Keeps track of the native librariesList that have been extracted so far */
    private Vector   extractedNativeLibrariesList;
    /* Directory where the current jar getting loaded is located */
    private String jarFileLocation;

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 2097152;

    /**
     * Constructs an object from jarPath location.
     * @exception IOException.
     */
    public OiisLibraryLoader(String jarPath) throws IOException
    {
        try
        {
            // Must run first, because it sets the m_classLoader and m_nameToClassMap used below.
            loadLibrary(jarPath);

            ResourceBundle rb = OiixJarResourceBundle.extractBundle(m_classLoader);
            OiixJarResourceBundle jrb = new OiixJarResourceBundle(rb);
            m_nameToClassMap.setResourceBundle(jrb);

        } catch (Exception e)
        {
            // Every failure is rethrown as an IOException that carries only the message, so the
            // stack is printed here before it is lost.
            e.printStackTrace();
            throw new IOException(e.toString());
        }
    }

    /**
     * Constructs an object from resourcePath location.
     * @param  jarPath String representation of the file.
     * @param  resourcePath String representation of the resource.
     * @exception IOException
     */
    protected OiisLibraryLoader(String jarPath, String resourcePath) throws IOException
    {
        try
        {
            loadLibrary(jarPath);

            ResourceBundle rb = OiixJarResourceBundle.extractBundle(m_classLoader);

            // The extension bundle is the base, and the library bundle is added after it, so
            // library keys override extension keys. Keep this order.
            ResourceBundle rb_ext = OiixJarResourceBundle.extractBundle(resourcePath);

            OiixJarResourceBundle jrb = new OiixJarResourceBundle(rb_ext);
            jrb.addResourceBundle(rb); // action/library levelwill override extensions
            m_nameToClassMap.setResourceBundle(jrb);
        } catch (Exception e)
        {
            e.printStackTrace();
            throw new IOException(e.toString());
        }
    }

    /**
     * Load library jarfile
     * @param  jarPath String representation of the file.
     * @exception IOException
     */
    private void loadLibrary(String jarPath) throws IOException
    {
        // Created outside the try, so an IOException from it propagates unwrapped.
        m_classLoader = OiixJarClassLoader.createLoader(jarPath);
        try
        {
            m_nameToClassMap = loadLibraryMap();
            // A bare file name such as "lib.jar" has no parent, so the jar is then taken to be in
            // ".".
            this.jarFileLocation = new File(OiixPathOps.getNativeForm(jarPath)).
                    getParent();
            if (this.jarFileLocation == null)
                this.jarFileLocation = ".";
            // Extraction history starts empty for each loaded jar. Each native library is
            // extracted at most once per loader.
            extractedNativeClassesList = new Vector(1);
            extractedNativeLibrariesList = new Vector(1);
        } catch (Exception e)
        {
            e.printStackTrace();
            throw new IOException(e.toString());
        }
    }

    /**
     * Load Class
     * @param  className A string representation of the class.
     * @param  aint An integer representing action id.
     */
    protected Class loadClass(String className, int aint)
            throws ClassNotFoundException, IOException, OiifbCancelException
    {
        // Native classes and libraries are extracted to the scratch path, and NatLibDir is set to
        // that path plus a separator (e.g. "/tmp/s/"), all before the action class is loaded. They
        // are therefore in place when the action class runs. NatLibDir is a global property and is
        // rewritten on every call.
        String cp = System.getProperties().getProperty(
               "oracle.installer.scratchPath");
        
        // Extract the native class files
        extractNativeClass(className, aint, cp);

        // Extract natiev Libraries
        extractNativeLibrary(className, aint, cp);

        // Tell the native code where the extracted libraries are.
        System.getProperties().put(
                "oracle.installer.NatLibDir",
                new StringBuffer().append(cp).append(File.separatorChar).toString());

        // An unknown element returns null, unlike the dialog overload, which throws. The
        // extraction above has then done nothing.
        OiilActionInfo ai = (OiilActionInfo) m_nameToClassMap.getTableElement(
                className);
        if (ai == null)
        {
            return null;
        }
        // aint picks which of the element's action classes to load.
        String aclass = ai.getActionClassName(aint);
        return m_classLoader.loadClass(aclass);
    }

    /**
     * Load the dialog class of the given element
     * @param  className A string representation of the class.
     */
    protected Class loadClass(String className) throws ClassNotFoundException
    {
        // An unknown dialog element raises ClassNotFoundException rather than returning null.
        OiilDialogInfo di = (OiilDialogInfo) m_nameToClassMap.getTableElement(
                className);
        if (di == null)
        {
            throw new ClassNotFoundException(className);
        }
        String dclass = di.getDialogClassName();
        return m_classLoader.loadClass(dclass);
    }

    /**
     * Extract the native class files from native.jar file and place it in the user scratch area
     * @param  className A string representation of class.
     * @param  aint An integer representing action id.
     * @param  cp A string representation of scratch area.
     * @exception IOException OifbCancelException
     */

    protected void extractNativeClass(
            String className, int aint, String cp)
                    throws IOException, OiifbCancelException
    {
        // Unknown elements, and elements without native classes, extract nothing.
        OiilActionInfo ai = (OiilActionInfo) m_nameToClassMap.getTableElement(
                className);
        if (ai == null)
            return;

        // get Native Class info
        String[] nativeClassList = ai.getNativeClassNames(aint);
        if (nativeClassList == null)
            return;

        for (int i = 0; i < nativeClassList.length; i++)
        {
            if (nativeClassList[i] == null)
                continue;
            if (extractedNativeClassesList.contains(nativeClassList[i]))
                continue;

            // Replace the '.' of the class name with '/' to extract the class
            String className1 = nativeClassList[i].replace('.', '/');

            // Append the suffix .class
            className1 = className1 + ".class";

            // Class "pkg.Nat" is written to "<cp>/pkg/Nat.class", and its directories are created
            // first.
            String cpString = OiixPathOps.concatPath(OiixPathOps.getStandardForm(
                    cp), className1);

            // extract the class included with default path
            cpString = OiixPathOps.getNativeForm(cpString);

            // fetch out directories
            String dirString = new File(cpString).getParent();

            // Create all the directories if not present
            new File(dirString).mkdirs();

            // call OiixJarClassLoader to extract nativeclass
            m_classLoader.extractClass(nativeClassList[i], cpString, true);

            // Add class entry name to vector
            extractedNativeClassesList.addElement(nativeClassList[i]);
        }
    }

    /**
     * Extract the native library files from native.jar file and place it in the user scratch area
     * @param  className A string representation of class.
     * @param  aint An integer representing action id.
     * @param  cp A string representation of scratch area.
     * @exception IOException OifbCancelException
     */
    protected void extractNativeLibrary(
            String className, int aint, String cp)
                    throws IOException, OiifbCancelException
    {
        OiilActionInfo ai = (OiilActionInfo) m_nameToClassMap.getTableElement(
                className);
        if (ai == null)
            return;

        // get Native Lib info
        String[] nativeLibraryList = ai.getNativeLibraryNames(aint);
        if (nativeLibraryList == null)
            return;

        for (int i = 0; i < nativeLibraryList.length; i++)
        {
            // Null names, and names this loader has already extracted, are skipped.
            if (nativeLibraryList[i] == null)
                continue;
            if (extractedNativeLibrariesList.contains(nativeLibraryList[i]))
                continue;

            // Only the base file name is kept. Every library therefore lands directly in the
            // scratch directory, and two entries with the same base name share one target path.
            String libFsName = OiixPathOps.getFileName(OiixPathOps.getStandardForm(nativeLibraryList[i]));
            String cpString = OiixPathOps.concatPath(OiixPathOps.getStandardForm(
                    cp), libFsName);

            // extract the library included with default path
            cpString = OiixPathOps.getNativeForm(cpString);

            // call OiixJarClassLoader to extract the native library
            m_classLoader.extractFile(nativeLibraryList[i], cpString, true);

            // make the extracted library executable where needed (0777)
            if (OiipgBootstrap.isNatLibExecNeeded())
                OiipgBootstrap.setUnixPermissions(cpString, 511);

            // Add library entry name to vector
            extractedNativeLibrariesList.addElement(nativeLibraryList[i]);
        }
    }

    private OiilLibElemTable loadLibraryMap() throws IOException,
            StreamCorruptedException, OptionalDataException,
            ClassNotFoundException
    {
        // library.map sits at the jar root and holds a serialized OiilLibElemTable.
        InputStream is = m_classLoader.getLocalResourceAsStream("library.map");
        OiiiObjectInputStream ois = new OiiiObjectInputStream(is);
        OiilLibElemTable clsloaded = (OiilLibElemTable) ois.readObject();
        is.close();
        return clsloaded;
    }

    /**
     * Returns an OiiiLibraryID.
     * @return     OiiiLibraryID.
     * @see     oracle.sysman.oii.oiii.OiiiLibraryID
     */
    public OiiiLibraryID getLibraryID()
    {
        return m_nameToClassMap.getLibraryID();
    }

    /**
     * Returns a class name map table.
     * @return     Class name map table.
     * @see     oracle.sysman.oii.oiil.OiilLibElemTable
     */
    public OiilLibElemTable getLibraryMap()
    {
        return m_nameToClassMap;
    }

    /**
     * Function to provide a flag for action support
     * @param  actionName A string representation of the action.
     * @param  platform An integer representing the platform.
     */
    public boolean isActionAvailable(String actionName, int platform)
    {
        // Unknown names, and elements that are not actions, report false.
        OiilLibElemInfo ei = m_nameToClassMap.getTableElement(actionName);
        if (ei instanceof OiilActionInfo)
        {
            OiilActionInfo ai = (OiilActionInfo) ei;
            return (ai.isActionSupportedOnPlatform(platform));
        } else
        {
            return false;
        }
    }

    /**
     * Function to return true if this file entry name is available in the library
     * jar file.
     * @param  entryName A string representaiton of entry name.
     */
    public boolean isFileAvailable(String entryName)
    {
        return (m_classLoader.entryExists(entryName));
    }

    /**
     * @param  args String[].
     * @see     java.lang.String
     */

    public static void main(String[] args)
    {
        Locale curLoc = Locale.getDefault();

        // The arguments are the jar path, then an optional language and region that become the
        // default locale.
        if (args.length > 1)
        {
            String lang = args[1];
            String region = "";
            if (args.length > 2)
            {
                region = args[2];
            }
            curLoc = new Locale(lang, region);
            Locale.setDefault(curLoc);
        }
        System.out.println(new StringBuffer().append("Locale is ").append(Locale
                .getDefault()).toString());

        try
        {
            System.out.println(new StringBuffer().append(
                    "Library jar is + ").append(args[0]).toString());
            System.out.println("");
            OiisActionLibLoader lib = new OiisActionLibLoader(args[0]);

            OiilLibElemTable map = lib.getLibraryMap();
            Enumeration e = map.getAllElements();
            while (e.hasMoreElements())
            {
                OiilActionInfo ai = (OiilActionInfo) e.nextElement();
                System.out.println(new StringBuffer().append(ai.
                        getInternalName()).append(" is ").append(ai.getName()).
                                   toString());

                OiilActionArg oaa = ai.getArgument(0);
                System.out.println(new StringBuffer().append("Arg").append(
                        oaa.getInternalName()).append(" is ").append(oaa.
                        getName()).toString());
                System.out.println(
                        new StringBuffer().append("Arg Description is ").append(
                                oaa.getDescription()).toString());

                OiilExceptionInfo oei = ai.getException(0);
                System.out.println(new StringBuffer().append("Exception NAME: ")
                        .append(oei.getExceptionName()).toString());
                System.out.println(
                        new StringBuffer().append("Exception STRING: ").append(
                                oei.getExceptionString()).toString());
                System.out.println("");
            }
        } catch (Exception f)
        {
            f.printStackTrace();
        }
    }
}
