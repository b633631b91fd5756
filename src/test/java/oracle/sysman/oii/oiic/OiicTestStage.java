/*
 * Produces an on-disk installer stage for tests and supplies the native library location they
 * need. build calls addComp once per component, library first. Each call writes that component's
 * data file and compIns.jar directly and appends its names file to parallel name and data Vectors.
 * build then prepends the serialized inventory and writes products.jar from those Vectors. The
 * nested context, actions and constants classes are named in each compIns.jar so the installer can
 * load them, while libraryLoc stands apart, compiling a native stub on demand and caching the
 * result in a system property.
 */
package oracle.sysman.oii.oiic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiis.OiisCompActions;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepRule;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisFileMap;

/**
 * Builds a stage (products.jar with the serialized stage inventory and each
 * component's names, resources/CompID.properties under its location, and
 * each component's compIns.jar) for Linux: the top level component
 * oracle.demo 1.0.0.0.0 ("Demo Product"), which requires oracle.demo.lib
 * 1.0.0.0.0 ("Demo Library"). The components' classes are the nested ones below.
 */
public class OiicTestStage
{
    public static final String COMP = "oracle.demo";
    public static final String LIB = "oracle.demo.lib";
    public static final String VERSION = "1.0.0.0.0";
    public static final String COMP_NAME = "Demo Product";
    public static final String LIB_NAME = "Demo Library";
    /**
     * Equals the location addComp builds for COMP, without its trailing slash.
     */
    static final String LOC = "Components/" + COMP + "/" + VERSION + "/1";

    public static class Context extends OiisCompContext
    {
        public Context()
        {
        }
    }

    /** Installs the component's one file, DataFiles/demo.txt, into the Oracle home as <component>.txt. */
    public static class Actions extends OiisCompActions
    {
        public void stateChangeActions() throws OiifbCancelException
        {
            // The target path is the ORACLE_HOME session variable's value joined with the
            // component name, e.g. home /tmp/home gives /tmp/home/oracle.demo.txt; the cast
            // requires that variable to hold a String.
            String home = (String) m_instSession.getSessionContext().getVariable("ORACLE_HOME").getValue();
            try
            {
                OiiiCompInstallID id = getCompInstall().getCompInstallID();
                m_instSession.getSourceAccess().fetchCompFilesJar(id, "demo.txt", home + "/" + id.getName() + ".txt");
            }
            catch (java.io.IOException e)
            {
                // An IO failure is turned into the cancel exception, the only checked exception
                // this method declares, keeping the original message.
                throw new OiifbCancelException(e.getMessage(), true);
            }
        }
    }

    public static class Constants extends OiisCompConstants
    {
        public Constants()
        {
            super(0);
        }
    }

    /**
     * The directory of the native library (liboraInstaller.so): the property
     * oracle.installer.library_loc, else the library built from
     * stubs/native/oraInstaller.c with gcc into target/native; null when neither works.
     */
    public static String libraryLoc()
    {
        // An explicitly set property wins and is returned without checking that a library exists
        // there.
        String loc = System.getProperty("oracle.installer.library_loc");
        if (loc != null)
            return loc;
        File dir = new File("target/native");
        File lib = new File(dir, "liboraInstaller.so");
        String jdk = System.getProperty("java.home");
        try
        {
            // gcc runs only when the library is missing and the C source exists; waitFor blocks
            // until it exits, and a failed compile leaves no library, which the check below turns
            // into null.
            if (!lib.exists() && new File("stubs/native/oraInstaller.c").exists())
            {
                dir.mkdirs();
                new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux",
                                   "-o", lib.getPath(), "stubs/native/oraInstaller.c").inheritIO().start().waitFor();
            }
        }
        catch (Exception e)
        {
            // Failing to start the process, e.g. with no gcc on the path, or being interrupted
            // while waiting yields null.
            return null;
        }
        if (!lib.exists())
            return null;
        // Storing the absolute path in the property makes later calls return at once without
        // compiling again.
        System.setProperty("oracle.installer.library_loc", dir.getAbsolutePath());
        return dir.getAbsolutePath();
    }

    /**
     * stage need not exist beforehand: addComp's mkdirs calls create it before products.jar is
     * written. The library is added first so its install ID can be listed as the product's
     * required dependency.
     */
    public static void build(File stage) throws Exception
    {
        OiiiStageInventory inv = new OiiiStageInventory();
        Vector names = new Vector();
        Vector data = new Vector();
        // The inventory's entry name takes index 0 now, but its bytes can only be serialized after
        // both components are in the inventory, so they are inserted at index 0 later and names
        // and data stay paired.
        names.addElement("stageInventory.ser");
        OiiiCompInstallID lib = addComp(inv, stage, LIB, LIB_NAME, false, new Vector(), names, data);
        Vector required = new Vector();
        required.addElement(lib);
        Vector rules = new Vector();
        // The rule's required list holds just the library ID returned above, so installing the
        // product pulls in the library.
        rules.addElement(new OiisDepRule("Required", 3, "Required", required));
        addComp(inv, stage, COMP, COMP_NAME, true, rules, names, data);
        data.insertElementAt(ser(inv), 0);
        // The parallel Vectors become arrays for jar, which pairs entry i with data i.
        jar(new File(stage, "products.jar"), (String[]) names.toArray(new String[0]), (byte[][]) data.toArray(new byte[0][]));
    }

    /**
     * A component with its compIns.jar and one file, DataFiles/demo.txt. The
     * stage's entries carry no installer versions (a stage before 2.0), so the
     * installer reads a component's names from products.jar at its location
     * (a folder name ending in "/") + resources/CompID.properties: they are
     * added to the names and data of products.jar.
     */
    private static OiiiCompInstallID addComp(OiiiStageInventory inv, File stage, String name, String displayName,
                                             boolean topLevel, Vector depRules, Vector jarNames, Vector jarData)
                                             throws Exception
    {
        Vector plats = new Vector();
        // The same one-platform list serves both the install ID and the stage entry.
        plats.addElement(Integer.valueOf(46));
        Vector langs = new Vector();
        langs.addElement(Locale.ENGLISH);
        OiiiCompInstallID cid = new OiiiCompInstallID(name, new OiiiVersion(VERSION), plats,
                                                      new OiiiVersion("0.0.0.0.0"), 1, true);
        // For oracle.demo this gives Components/oracle.demo/1.0.0.0.0/1/, i.e. LOC plus a slash;
        // the trailing slash lets loc + "DataFiles" and loc + "resources/CompID.properties" join
        // without a separator.
        String loc = "Components/" + name + "/" + VERSION + "/1/";
        OiiiStageCompInvEntry e = new OiiiStageCompInvEntry(cid, loc, loc + "DataFiles", langs, plats,
                                                            loc, loc, null);
        OiisDeps deps = new OiisDeps(depRules, new Vector());
        e.setTopLevel(topLevel);
        e.setDeps(deps);
        e.setFileSizeInfo(new OiisFileMap().computeFileSizeInfo(langs));
        inv.addStageCompInvEntry(e);

        OiisCompProperties props = new OiisCompProperties(cid);
        props.setLanguages(langs);
        props.setSupportedLangs(langs);
        props.setDefaultLang(Locale.ENGLISH);
        Properties ci = new Properties();
        // properties.ci tells the installer what lies inside compIns.jar: the three .ser names
        // match entries written below, and the context, actions and constants classes are the
        // nested ones in this class.
        ci.setProperty("propertyObj", "props.ser");
        ci.setProperty("dependencyObj", "deps.ser");
        ci.setProperty("filemapObj", "filemap.ser");
        ci.setProperty("contextClass", Context.class.getName());
        ci.setProperty("actionsClass", Actions.class.getName());
        ci.setProperty("constantsClass", Constants.class.getName());
        ci.setProperty("prodHomeClass", "oracle.sysman.oii.oiis.OiisProdHomeVar");
        ci.setProperty("preRequisiteClass", "oracle.sysman.oii.oiis.OiisPreRequisiteVar");
        ci.setProperty("resourceClass", "resources/CompID");
        ByteArrayOutputStream ciBytes = new ByteArrayOutputStream();
        // Properties.store writes ISO-8859-1 text with a timestamp comment line, which the
        // installer reads back as key=value pairs.
        ci.store(ciBytes, null);
        // The same Name/Description bytes go to products.jar under the component's location and
        // into compIns.jar; ISO-8859-1 matches the encoding Properties.load(InputStream) reads.
        byte[] names = ("Name=" + displayName + "\nDescription=Component of the test stage\n").getBytes("ISO-8859-1");
        jarNames.addElement(loc + "resources/CompID.properties");
        jarData.addElement(names);
        File compDir = new File(stage, loc);
        new File(compDir, "DataFiles").mkdirs();
        FileOutputStream demo = new FileOutputStream(new File(compDir, "DataFiles/demo.txt"));
        // The data file holds only the component name, so installing oracle.demo yields a file
        // containing the text oracle.demo.
        demo.write(name.getBytes("ISO-8859-1"));
        demo.close();
        jar(new File(compDir, "compIns.jar"),
            new String[] { "properties.ci", "props.ser", "deps.ser", "filemap.ser", "resources/CompID.properties" },
            new byte[][] { ciBytes.toByteArray(), ser(props), ser(deps), ser(new OiisFileMap()), names });
        return cid;
    }

    /**
     * Java-serializes one object; closing flushes the object stream before the bytes are taken.
     */
    private static byte[] ser(Object o) throws Exception
    {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(b);
        out.writeObject(o);
        out.close();
        return b.toByteArray();
    }

    /**
     * Writes a plain zip with no manifest, entry i named names[i] holding data[i]; both arrays
     * must have the same length.
     */
    private static void jar(File f, String[] names, byte[][] data) throws Exception
    {
        ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
        for (int i = 0; i < names.length; i++)
        {
            z.putNextEntry(new ZipEntry(names[i]));
            z.write(data[i]);
            z.closeEntry();
        }
        z.close();
    }

    public static void main(String[] args) throws Exception
    {
        // The stage directory is the only argument; calling with none throws
        // ArrayIndexOutOfBoundsException.
        build(new File(args[0]));
    }
}
