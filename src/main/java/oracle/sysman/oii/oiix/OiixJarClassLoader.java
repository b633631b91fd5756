/*
 * Loads classes and reads entries from one jar or zip archive, and keeps a static registry of
 * loaders keyed by the archive's canonical path. Construction lists every entry name into memory,
 * and existence checks use that list instead of the archive. Each read either goes through a
 * ZipFile held open for the loader's lifetime or opens a fresh ZipFile and closes it afterwards,
 * depending on the keep-open flag. Classes are looked up in the system loader first, except for a
 * few name prefixes, and are otherwise defined from archive bytes and cached; resources are cached
 * as byte arrays. Single entries or whole directory trees can also be extracted to disk.
 */
package oracle.sysman.oii.oiix;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public class OiixJarClassLoader extends ClassLoader
{
	
	/**
	 * Canonical archive path; it is the registry key and the path opened directly by per-call
	 * reads.
	 */
	private String m_jarLoc;
	/**
	 * Non-null between updateEntriesList and closeJarFile only in keep-open mode; otherwise
	 * updateEntriesList closes it and leaves it null.
	 */
	private ZipFile m_jarFile;
	private boolean m_bKeepOpen;
	/**
	 * Snapshot of entry names taken by updateEntriesList; entryExists, directoryExists and
	 * extractDir see only this list.
	 */
	private Vector m_jarEntries =new Vector();
	/**
	 * Holds only classes defined by this loader; classes found through findSystemClass are not
	 * stored here.
	 */
	private Hashtable m_classCache = new Hashtable();
    /**
     * Bytes keyed by the exact name that matched in getLocalResourceAsStream, after any separator
     * rewriting.
     */
    private Hashtable m_resourceCache = new Hashtable();
    /**
     * One loader per canonical path; constructing a second loader for the same path replaces the
     * earlier registry entry.
     */
    private static Hashtable s_loaders;

    private final static boolean s_debug = false;
    private final static int s_debugCategory = 16777216;

    /**
     * Appends this package to java.protocol.handler.pkgs so the JDK searches it for the handler of
     * the "oiix.oiixh" protocol that getLocalResourceURL uses. If the property was unset, the new
     * value is "|oracle.sysman.oii".
     */
    static
    {
        Properties systemProperties = System.getProperties();
        String handlerPackages = systemProperties.getProperty("java.protocol.handler.pkgs","");
        systemProperties.put("java.protocol.handler.pkgs", handlerPackages + "|" + "oracle.sysman.oii");
        System.setProperties(systemProperties);

        s_loaders = new Hashtable();
    }

    /**
     * Registration happens after listing succeeds, so an archive that cannot be opened leaves no
     * registry entry.
     */
    protected OiixJarClassLoader(String jarLoc, boolean bKeepOpen) throws IOException
	{
		super();
		m_jarLoc = OiixPathOps.getCanonicalPath(jarLoc);
		m_bKeepOpen = bKeepOpen;

        updateEntriesList();
        s_loaders.put(m_jarLoc,this);
    }
	
	protected OiixJarClassLoader(String jarLoc) throws IOException
	{
		this(jarLoc,false);
	}

    /**
     * Clears both caches before relisting, so classes and bytes from an older copy of the archive
     * are not served. Opens the native form of the path. Any failure, including a zip format
     * error, is rethrown as an IOException that carries only the message.
     */
    public void updateEntriesList() throws IOException 
	{
		m_jarEntries.removeAllElements();
		m_classCache.clear();
        m_resourceCache.clear();

        closeJarFile();

        String nativePath = OiixPathOps.getNativeForm(m_jarLoc);
        
        try 
		{
			m_jarFile = new ZipFile(nativePath);

			Enumeration entries = m_jarFile.entries();
		
			while (entries.hasMoreElements()) 
			{
				ZipEntry entry= (ZipEntry)entries.nextElement();
				m_jarEntries.addElement(entry.getName());
			}

            if(!m_bKeepOpen)
            {
                closeJarFile();
            }
		} 
		catch (Exception e) 
		{
			 throw new IOException(e.getMessage());
		}
	}

    /**
     * m_jarFile is nulled only after close succeeds; if close throws, the trace is printed and the
     * reference is kept.
     */
    public void closeJarFile()
    {
        if(m_jarFile != null)
        {
            try
            {
                m_jarFile.close();
                m_jarFile=null;
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Expects a loader to be registered already for jarLoc.
     */
    public static void updateEntriesList(String jarLoc) throws IOException
    {
        OiixJarClassLoader loader = OiixJarClassLoader.getLoader(jarLoc);
        loader.updateEntriesList();
    }
	      
    /**
     * Returns null both when no loader is registered and when the path cannot be canonicalized.
     */
    public static OiixJarClassLoader getLoader(String jarLoc)
    {
        OiixJarClassLoader jarLoader = null;
        try
        {
            String jarName = OiixPathOps.getCanonicalPath(jarLoc);
            jarLoader = (OiixJarClassLoader) s_loaders.get(jarName);
        }
        catch(IOException ex)
        {

        }
        return jarLoader;
    }

    /**
     * Closes every registered archive handle, then empties the registry; callers that still hold a
     * loader keep their reference.
     */
    public static void clearLoaderList()
    {
        Enumeration loaderElements = s_loaders.elements();
        while(loaderElements.hasMoreElements())
        {
            OiixJarClassLoader loader = (OiixJarClassLoader) loaderElements.nextElement();
            loader.closeJarFile();
        }
        s_loaders.clear();
    }

    /**
     * Quietly does nothing if the path cannot be canonicalized or has no loader.
     */
    public static void forgetLoader(String jarLoc)
    {
        try
        {
            String jarName = OiixPathOps.getCanonicalPath(jarLoc);
            
            OiixJarClassLoader jarLoader = getLoader(jarLoc);

            if(jarLoader == null)
                return;

            jarLoader.closeJarFile();
            s_loaders.remove(jarName);
        }
        catch(IOException ex)
        {
            return;
        }
    }

    /**
     * Skips the registry lookup and uses keep-open false; the new loader registers itself.
     */
    protected static OiixJarClassLoader newClassLoader(String jarLoc) throws IOException
    {
        return new OiixJarClassLoader(jarLoc);
    }

	/**
	 * With bReuse, an existing loader is returned whatever its own keep-open setting, so bKeepOpen
	 * applies only when a new loader is built. For example, reuse with keep-open true still
	 * returns a registered non-keep-open loader for that path.
	 */
	public static OiixJarClassLoader createLoader(String jarLoc,boolean bReuse,boolean bKeepOpen) throws IOException
	{
		OiixJarClassLoader loader = null;

		if(bReuse)
		{
			loader = OiixJarClassLoader.getLoader(jarLoc);
		}

		if(loader == null)
			loader = new OiixJarClassLoader(jarLoc, bKeepOpen);

		return loader;
    }

	public static OiixJarClassLoader createLoader(String jarLoc,boolean bReuse) throws IOException
	{
		return OiixJarClassLoader.createLoader(jarLoc,bReuse,false);
    }

	public static OiixJarClassLoader createLoader(String jarLoc) throws IOException
	{
		return OiixJarClassLoader.createLoader(jarLoc,false);
	}

	/**
	 * Lookup order is this loader's cache, then the system loader, then the archive. A
	 * ClassNotFoundException from the system loader is swallowed so the search falls through to
	 * the archive.
	 */
	protected Class loadClass(String className, boolean resolveIt) throws ClassNotFoundException
	{

        Class result = (Class)m_classCache.get(className);
        if (result != null)
        {
            return result;
        }
		
		try 
		{
            // Names with the local prefixes bypass the system loader and come only from this
            // archive. For example, "libRes_fr" is never looked up through findSystemClass.
            if(!localResourceClassName(className))
                result = findSystemClass(className);
        } 
		catch (ClassNotFoundException e) 
		{
            result = null;
        }

		
        if(result == null)
        {
            byte classData[] = loadClassData(className);
            if (classData == null)
            {
                throw new ClassNotFoundException(className);
            }

            // define the class to make it usable
            result = defineClass(className, classData, 0, classData.length);
		    if (resolveIt) 
		    {
			    resolveClass(result);
		    }
		    // Caching matters because defineClass throws LinkageError if this loader defines the
		    // same name twice.
		    m_classCache.put(className, result);
	    }
        if(result != null)
        {            
            return result;
        }
        else
        {
             throw new ClassNotFoundException(className);
        }
    }

    /**
     * Case-sensitive prefix test, so "ComponentsX" and "libResFoo" both match, but "oracle.Foo"
     * does not.
     */
    private static boolean localResourceClassName(String className)
    {
        if(className.startsWith("Components") || className.startsWith("libRes") ||
           className.startsWith("oracle.sysman.oii.oiix.OiixBaseResourceBundle"))
        {
            return true;
        }
        
        return false;
    }

	/**
	 * Synchronized public entry point that always asks for resolution; the two-argument overload
	 * has no lock of its own.
	 */
	public synchronized Class loadClass(String className) throws ClassNotFoundException 
	{
        return loadClass(className, true);
    }

    /**
     * Swallows every failure; use the three-argument form to see errors.
     */
    public void extractClass(String className, String targetFile)
    {
        try
        {
            extractClass(className,targetFile,false);
        }
        catch(Exception ex)
        {
        }
    }
    /**
     * Copies a class entry's bytes to targetFile. The output file is opened, which creates or
     * truncates it, before the disk-space check runs. Errors propagate only when bThrowException
     * is true.
     */
    public void extractClass(String className, String targetFile, boolean bThrowException)
    throws IOException,OiifbCancelException
    {
        FileOutputStream fos = null;
		try
		{
            byte classData[] = loadClassData(className);
            if(classData == null)
                throw new IOException(className);
            fos = new FileOutputStream(targetFile);
            OiixFileOps.validateDiskSpace(classData.length, targetFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            OiixFileOps.writeStream(bos, classData,classData.length,targetFile);
            bos.close();
            fos.close();
        }
        catch(IOException e)
        {
            if(bThrowException)
                throw e;
        }
        catch(OiifbCancelException e)
        {
            if(bThrowException)
                throw e;
        }
    }


    public void extractFile(String outfile,String targetFile)
    {
        try
        {
            extractFile(outfile,targetFile,false);
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * A missing entry produces a localized message formatted with the entry name and then the jar
     * location. When bThrowException is true, an IOException is rethrown only if the target is
     * missing or empty afterwards; for example, a failure on close after a full write leaves a
     * non-empty file and is treated as success.
     */
    public void extractFile(String outfile,String targetFile, boolean bThrowException)
    throws IOException,OiifbCancelException
    {
        FileOutputStream fos = null;
		try
		{
            byte buf[] = getEntryBuf(outfile);
            if(buf == null)
            {
                MessageFormat form = new MessageFormat(OiixResourceBundle.getString("S_FNF_IN_JAR"));
                String args [] = {outfile,m_jarLoc};
                String temp = form.format(args);
                throw new IOException(temp);
            }
            fos = new FileOutputStream(targetFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            OiixFileOps.writeStream(bos, buf,buf.length,targetFile);
            bos.close();
            fos.close();
        }
        catch(IOException e)
        {
            if(bThrowException)
            {
                File checkFile = new File(targetFile);
                if( (checkFile.exists() == false) || (checkFile.length() == 0) )
                    throw e;
            }
        }
        catch(OiifbCancelException e)
        {
            if(bThrowException)
                throw e;
        }
    }

    /**
     * Exact string match against the listed names, with no separator rewriting.
     */
    public boolean entryExists(String entry)
	{
		return m_jarEntries.contains(entry);
	}


    /**
     * Plain string prefix test, so "lib" also matches an entry "library/a.txt"; pass "lib/" to
     * test only that directory.
     */
    public boolean directoryExists(String dir)
    {
	    for (int i=0; i < m_jarEntries.size(); i++)
	    {
		    String jarEntry = (String) m_jarEntries.elementAt(i);
            if(jarEntry.startsWith(dir))
                return true;
        }
        return false;
    }

	/**
	 * Maps a binary name to an entry path, for example "a.b.C$D" to "a/b/C$D.class". Returns null
	 * if the entry is not listed or its read comes back short.
	 */
	private byte []loadClassData(String className) 
    {
        // Create the file name from the class name
        String fileName =  className.replace('.', '/') + ".class";
        if(entryExists(fileName) == true)
        {
            return getEntryBuf(fileName);
		}
        return null;
    }

    /**
     * Returns null when there is no manifest entry or reading it throws an IOException.
     */
    public OiixManifest getManifest()
    {
        if(entryExists("META-INF/MANIFEST.MF")  == true)
        {
            try 
		    {

                ZipFile zipFile  = m_jarFile;
                if(!m_bKeepOpen)
                    zipFile = new ZipFile(m_jarLoc);


                InputStream tempIs = zipFile.getInputStream(zipFile.getEntry("META-INF/MANIFEST.MF"));

			    OiixManifest manifest = new OiixManifest(tempIs);

			    tempIs.close();
                
                if(!m_bKeepOpen)
                    zipFile.close();
			    return manifest;
			}
			catch(IOException e)
			{
			}
        }
        return null;
    }

	/**
	 * Turns IOException into null, so callers cannot tell an unreadable entry from a missing one.
	 */
	protected byte[] getEntryBuf(String entryName)
	{
		byte []result = null;
		try
		{
			result = getEntryBufImpl(m_jarLoc,entryName);
		}
		catch(IOException e)
		{
			result = null;
		}
		return result;
	}

    /**
     * Synchronized so reads on this loader are serialized, including reads through the shared
     * m_jarFile in keep-open mode. Allocates the declared uncompressed size up front, reads in
     * chunks of a size chosen by OiixOptimizer, and keeps the result only if the byte count
     * matches the declared size.
     */
    protected synchronized byte[] getEntryBufImpl(String lcl_m_jarLoc,String entryName)
	throws IOException
	{
		int bufLen;
		int resultPtr = 0;

        byte result [] = null;


        ZipFile jarFile = m_jarFile;
        if(!m_bKeepOpen)
            jarFile = new ZipFile(m_jarLoc);



        ZipEntry entry = null;
        entry = jarFile.getEntry(entryName);

        if(entry != null)
        {
            int entryLen = (int)entry.getSize();
            result = new byte[entryLen];

            InputStream inputStream = jarFile.getInputStream(entry);

            bufLen = OiixOptimizer.getBufLen(inputStream.available());

            BufferedInputStream tempIs = new BufferedInputStream(inputStream, bufLen);
            byte vbuf[] = new byte[bufLen];

            try
            {
                int rSize = 0;
                // Each chunk is appended at resultPtr; for example, reads of 4096 then 1000 bytes
                // fill a 5096-byte entry.
                while( (rSize = tempIs.read(vbuf, 0, vbuf.length)) != -1)
                {
                    System.arraycopy(vbuf,0,result,resultPtr,rSize);
                    resultPtr += rSize;
                }
            }
            catch(EOFException ee)
            {
            }
            tempIs.close();
            inputStream.close();
            // an incomplete read yields no data
            if(resultPtr != entryLen)
            {
                result = null;
            }
        }
        

        // Only the per-call handle is closed; the held-open handle stays open in keep-open mode.
        if(!m_bKeepOpen)
            jarFile.close();
		return result;

	}

	/**
	 * Static access through the registry; returns null when no loader is registered for jarLoc.
	 */
	public static InputStream getLocalResourceAsStream(String jarLoc,String resource)
	{
		OiixJarClassLoader loader = OiixJarClassLoader.getLoader(jarLoc);
		if(loader != null)
			return loader.getLocalResourceAsStream(resource);
		else
			return null;
	}

    public static Object getLocalResource(String jarLoc,String resource)
	{
		OiixJarClassLoader loader = OiixJarClassLoader.getLoader(jarLoc);
		if(loader != null)
			return loader.getLocalResource(resource);
		else
			return null;
	}

	/**
	 * Wraps the cached array in a new stream on each call, so every caller starts reading at
	 * position zero.
	 */
	private Object getLocalResource(String resource)
	{
		if(entryExists(resource) == true)
    	{
	       byte[] buf = getResourceBuf(resource);
           return new ByteArrayInputStream(buf);
        }
        return null;
	}

	/**
	 * System resources take precedence, so a same-named resource on the system class path hides
	 * the archive's copy. Unlike loadClass, no name prefix bypasses the system lookup.
	 */
	public InputStream getResourceAsStream(String resource)
	{
        InputStream systemStream = getSystemResourceAsStream(resource);
        if (systemStream != null)
            return systemStream;
        else
		    return getLocalResourceAsStream(resource);
    }

  
    public URL getResource(String resource)
	{
        URL systemStream = getSystemResource(resource);
        if(systemStream != null)
            return systemStream;
		return getLocalResourceURL(resource);
	}

    /**
     * Builds a URL whose file part is the jar path, "/+/", then the entry. For example,
     * "/opt/a.jar" and "res/x.txt" give "/opt/a.jar/+/res/x.txt". If no handler for the protocol
     * is found, the URL constructor throws and null is returned.
     */
    public URL getLocalResourceURL(String resource)
	{
		if(entryExists(resource) == true)
    	{
            try
            {
                return new URL("oiix.oiixh",null,m_jarLoc + "/+/" + resource);
            }
            catch(Exception ex)
            {
                return null;
            }

        }
        return null;
	}

	/**
	 * Tries the name as given, then with backslashes turned into slashes, then with slashes turned
	 * into backslashes. For example, "res\\a.txt" matches a "res/a.txt" entry on the second try.
	 */
	public InputStream getLocalResourceAsStream(String resource)
	{
		boolean bResourceFound = entryExists(resource);

        if(!bResourceFound)
        {
            resource = resource.replace('\\','/');
            bResourceFound = entryExists(resource);
        }

         if(!bResourceFound)
        {
            resource = resource.replace('/','\\');
            bResourceFound = entryExists(resource);
        }


        if(bResourceFound == true)
    	{
	       byte[] buf = getResourceBuf(resource);


           if( buf == null )
           {
               return null;
           }
	       return new ByteArrayInputStream(buf);
        }
        return null;
	}

	/**
	 * Only successful reads are cached, so a failed lookup is retried on every call.
	 */
	private byte[] getResourceBuf(String resource)
	{
		byte tbuf[] = (byte[])m_resourceCache.get(resource);
        if (tbuf == null) 
		{
            tbuf = getEntryBuf(resource);
            if(tbuf != null)
            {
                m_resourceCache.put(resource, tbuf);
            }
    	}
        return tbuf;
    }

   	/**
   	 * Recreates directory entries and keeps the archive's folder structure.
   	 */
   	public void extractDir(String relativeDirToExtract,String outputDir)
	throws IOException
	{
        extractDir(relativeDirToExtract,outputDir,true);
    }

    /**
     * Walks the listed entries and selects those whose standard-form name starts with
     * relativeDirToExtract; null selects everything. Each directory entry, file target and parent
     * directory is checked with isWithinDir and skipped if it resolves outside outputDir. Files go
     * through the quiet extractFile, so a failure on one file does not stop the rest.
     */
    public void extractDir(String relativeDirToExtract,String outputDir,
						   boolean bCreateEmptyDir)
	throws IOException
	{
        ZipFile jarFile = m_jarFile;
        if(!m_bKeepOpen)
	        jarFile = new ZipFile(m_jarLoc);

        File outDir = new File(outputDir);
        if(outDir.exists() == false)
        {
            outDir.mkdirs();
        }

        Enumeration jarEntriesNotRelativized = m_jarEntries.elements();
        while(jarEntriesNotRelativized.hasMoreElements())
        {
            String jarEntry = (String)jarEntriesNotRelativized.nextElement();
            String jarEntryRelativized = OiixPathOps.getStandardForm(jarEntry);

            // Textual prefix, so "conf" also selects "config/x".
            if(relativeDirToExtract == null || jarEntryRelativized.startsWith(relativeDirToExtract))
            {
                ZipEntry entry = jarFile.getEntry(jarEntry);
                if(entry.isDirectory())
                {
                    if(bCreateEmptyDir == true)
                    {
                        // Directory targets are built from the raw entry name, not its standard
                        // form.
                        File aFile = new File(OiixPathOps.concatPath(outputDir,jarEntry));
                        if(!isWithinDir(outDir, aFile))
                            continue;
                        if(aFile.exists() == false)
                            aFile.mkdirs();
                    }
                }
                else
                {
					String justFileName = OiixPathOps.getFileName(jarEntryRelativized);
					String myJarEntry = OiixPathOps.getParentDir(jarEntryRelativized);
					String targetFile = null;
					// Without bCreateEmptyDir, files are flattened into outputDir by file name.
					// For example, "a/b/c.txt" becomes outputDir/c.txt, and a later "d/c.txt"
					// overwrites it.
					if( (myJarEntry != null) && (bCreateEmptyDir == true))
					{
						myJarEntry = OiixPathOps.getNativeForm(OiixPathOps.concatPath(
							outputDir, myJarEntry));

						File aFile = new File(myJarEntry);
						if(!isWithinDir(outDir, aFile))
							continue;
						if(aFile.exists() == false)
						{
							aFile.mkdirs();
						}

						targetFile = OiixPathOps.concatPath(outputDir,jarEntryRelativized);
						targetFile = OiixPathOps.getNativeForm(targetFile);
					}
					else
						targetFile = OiixPathOps.getNativeForm(OiixPathOps.concatPath(
							outputDir,justFileName));

                    // Checked again here so flattened targets are also confined to outDir.
                    if(!isWithinDir(outDir, new File(targetFile)))
                        continue;

                    // extractFile reads through getEntryBuf, which opens its own handle in
                    // non-keep-open mode, separate from jarFile.
                    extractFile(jarEntry,targetFile);
                }
            }
        }
		if(!m_bKeepOpen)
	        jarFile.close();
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Adding a separator to the
     * base stops "/out" from matching "/outside/x", while "/out" itself still counts as inside.
     */
    private static boolean isWithinDir(File baseDir, File target) throws IOException
    {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if(targetPath.equals(basePath))
            return true;
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    /**
     * A null prefix selects all entries, and directories are recreated.
     */
    public void extractJar(String outputDir) throws IOException
    {
        extractDir(null,outputDir);
    }

    /**
     * With a jar and a class name, it loads the class and creates an instance through its
     * no-argument constructor. With only a jar, it prints each manifest section's Name, takes the
     * last section that has a Java-Bean attribute, loads that class and introspects its bean
     * properties.
     */
    public static void main(String args [])
    {
        if(args.length < 1)
        {
            System.out.println("Usage : java oracle.sysman.oii.oiix.OiixJarClassLoader <jar file location> <class name>");
            return;
        }

        try
        {
            OiixJarClassLoader jarLoader =  OiixJarClassLoader.createLoader(args[0]);
            if(args.length == 2)
            {
                Class c = jarLoader.loadClass(args[1]);
                System.out.println("Done loading ..");
                Object x = c.newInstance();
                System.out.println("Created instance ..");
                return;
            }


            OiixManifest manifest = jarLoader.getManifest();
            if(manifest == null)
            {
                System.out.println("NO Manifest found");
                return;
            }

            Hashtable hashTab = new Hashtable();
            String className = null;

            Enumeration manifestElements = manifest.entries();
            while(manifestElements.hasMoreElements())
            {
                OiixMessageHeader entry = (OiixMessageHeader) manifestElements.nextElement();
                String thisClass = entry.findValue("Name");
                String javaBean = entry.findValue("Java-Bean");
                System.out.println(thisClass + " found in Manifest");
                if(javaBean != null)
                {
                    className = thisClass;
                    System.out.println(className + "IS A BEAN");
                }
            }
            
            if(className != null)
            {
                if(className.endsWith(".class"))
                {
                    // Removes the 6 characters of ".class", so "pkg/Bean.class" becomes "pkg/Bean"
                    // and then "pkg.Bean".
                    className = className.substring(0, className.length() - 6);
                }   
     
                Class c = jarLoader.loadClass(className.replace('/', '.'));
       
			
			
                BeanInfo info = null;
			
                try
                {
                    info = Introspector.getBeanInfo(c);
                }
                catch(Exception e)
                {
                    System.err.println("Could not get bean info");
                    return;
                }

                PropertyDescriptor [] pds = info.getPropertyDescriptors();
                for (int i=0; i < pds.length; i++)
                {
                    String pdName = pds[i].getDisplayName();
                    Class pdType = pds[i].getPropertyType();
                    Method readMethod = pds[i].getReadMethod();
                    Method writeMethod = pds[i].getWriteMethod();
                }
            }
            return;
        }
        catch(Exception e)
        {
            System.out.println("Exception " + e + " occurred while testing OiixJarClassLoader");
            e.printStackTrace();
        }
    }

    
}
