package oracle.ds.registry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.ds.context.RegistryContext;
import oracle.ds.context.RegistryContextUser;

/** DSAdaptorLoader is a class extended from ClassLoader to specifically
 *  handles loading of adaptor classes and their related resources from the DSE.
 *  It maintains its own cache of loaded classes.
 *	<p>	
 *  DSAdaptorLoader is constructed with the name of a binary repository, a ZIP archive
 *  read from the registry. Each entry of the archive is stored under its entry name.
 *  For class files, the entry name is derived from the class name by replacing '.' with '/'
 *  and appending ".class".
 *  Classes are looked up in the cache, then via the parent or system class loader, and
 *  finally in the binary repository. If none has the class, a ClassNotFoundException is thrown.
 * 
 */

public class DSAdaptorLoader extends ClassLoader implements RegistryContextUser, DebugControlConstants
{
	static {
		// This installs the handler for the "dsregistry:" URLs built by getResource. The JVM
		// accepts only one such factory, so the Error from a second call aborts initialization of
		// this class.
		URL.setURLStreamHandlerFactory(new DSRegistryStreamHandlerFactory());
	}
	
		
	/** Creates a loader for the given repository without a parent class loader. */
	public DSAdaptorLoader(DServiceRegistry dsRegistry, 
						   String szRepositoryName, 
						   RegistryContext regCtx) throws IllegalArgumentException
	{
		this(dsRegistry, szRepositoryName, regCtx, null);
	}
	
	/** Creates a loader for the given repository that delegates to the given parent class loader. */
	protected DSAdaptorLoader(DServiceRegistry dsRegistry, 
							  String szRepositoryName, 
							  RegistryContext regCtx, 
							  ClassLoader parentClassLoader) throws IllegalArgumentException
	{
		// setRegistryContext must run before initBinaryRepository, because it sets m_dbg and the
		// repository load logs through it.
		myParentClassLoader = parentClassLoader;
		cache = new Hashtable();
		setRegistryContext(regCtx);
		initBinaryRepository(dsRegistry, szRepositoryName);
	}
	
	// returns true if either the className starts with java. || starts with oracle.ds.
	private boolean classInForbiddenPackage(String className)
	{
		// Names with these prefixes are never defined from the repository. They always come from
		// the parent or system loader.
		return (className.startsWith("java.") || className.startsWith("oracle.ds.")) ? true : false;
	}

	
	/** Finds and loads the class with the specified binary name.
	 *  The general algorithm is:
	 *	<p>	
	 *  1st, if this class has already been loaded and cached, that one is used.
	 *  Otherwise, we try to load it via the parent or system ClassLoader, and
	 *  finally from the binary repository.
	 *	<p>	
	 *  If the repository does not contain the class, a ClassNotFoundException is thrown.
	 *
     */
	protected synchronized Class loadClass(String name, boolean resolve) 
		throws ClassNotFoundException
	{
		Class result = null;
		byte[] b;
		// The cache holds repository classes and, when there is no parent, system classes. A hit
		// returns without any further lookup.
		ClassCacheEntry cce = (ClassCacheEntry)cache.get(name);
		if (cce != null) result = cce.loadedClass;
        if (result != null) {
	        if (resolve) resolveClass(result);
            return result;
        }
		/* Security gate-keeper. Classes the security manager rejects, and classes of
		 * forbidden packages, are only loaded by the system.
		 * */
		if (!securityAllowsClass(name) || classInForbiddenPackage(name)) {
			// Any ClassNotFoundException from the system lookup propagates here. The repository is
			// never consulted for these names.
			return loadSystemClass(name, resolve);
		}

		// Exceptions from the system lookup are swallowed so the repository is tried next. Errors
		// such as NoClassDefFoundError are not Exceptions and still propagate.
		try {
			result = loadSystemClass(name, resolve);
            if (result != null) {
	            // With a parent loader, loadSystemClass returns without resolving, so resolution
	            // happens here.
	            if (resolve) resolveClass(result);
                return result;
            }
		} catch (Exception e) {
			;
		}
		cce = new ClassCacheEntry();
		cce.loadedClass = null;
		cce.origin = null;
		b = loadClassFromRepository(name);
		if (b != null) {
			// If defineClass throws, for example ClassFormatError, nothing is cached and the error
			// propagates.
			result = defineClass(name, b, 0, b.length);
			cce.loadedClass = result;
			cce.origin = szRepositoryName;
			cce.lastModified = System.currentTimeMillis();
			cache.put(name, cce);			
        }
        else { // not enough info to despatch the class
			throw new ClassNotFoundException(name);
		}
 
        if (resolve) resolveClass(result);
        return result;
	}

	// translates the given className into the file name in the package and  
	// locate the bymarry file in the binary rpository.
	// if found, synchronously returns it, otherwise return a null.
	private byte[] loadClassFromRepository(String className)
	{
		// and translates the name into file name
		return loadBytesFromRepository(className.replace('.', '/')+ ".class");
	}
	
	// Resource lookups try the parent class loader, then the system class loader,
	// and finally the binary repository.
	
    public URL getResource(String resourceName) {
        if (resourceName == null) return null;
		URL url = null;
        if (myParentClassLoader != null) url = myParentClassLoader.getResource(resourceName);
		if (url == null) url = ClassLoader.getSystemResource(resourceName);
		if (url != null) return url;
		
		try {
			byte[] b = loadBytesFromRepository(resourceName);
			// For example, repository "lib" and resource "x/y.txt" give "dsregistry:lib!/x/y.txt".
			// A construction failure is logged and null is returned.
			if (b != null) url = new URL("dsregistry:" + szRepositoryName + "!/" + resourceName);
		} catch(Exception e) {
			m_dbg.terse("DSAdaptorLoader.getResource(): exception occured. " + e.getMessage());
		} 
		
		return url;
	}

	/**
	 * The lookup order is parent, system, then repository. Repository hits get a new in-memory
	 * stream on each call.
	 */
	public InputStream getResourceAsStream(String resourceName) { 
		InputStream is = null;
		if (myParentClassLoader != null) is = myParentClassLoader.getResourceAsStream(resourceName);
		if (is == null) is = ClassLoader.getSystemResourceAsStream(resourceName);
		if (is == null) is = loadResourceFromRepository(resourceName);
		return is; 
	}


	public URL getResourceBaseURL() { 

		URL url = null;
		try {
			url = new URL("dsregistry:" + szRepositoryName + "!/");
		} catch(Exception e) {
			m_dbg.terse("DSAdaptorLoader.getResourceBaseURL(): exception occured. " + e.getMessage());
		} 
		return url;
	}
	
	// Creates and populates a hashtable "htBinaryRepository".
	// This hastable will hold all the binary content of the repostiory.
	// Note:
	// in this message binary repostiory is a byte array of a ZIP file rather than the ZIP file itself.
	private void initBinaryRepository(DServiceRegistry dsRegistry, String szRepositoryName)
														throws IllegalArgumentException
	{
		InputStream is = null;
		long openTime;
		long startTime;
		// The name and an empty table are set before the null check. A null name still yields a
		// working loader whose repository lookups all miss.
		this.szRepositoryName = szRepositoryName;
		htBinaryRepository = new Hashtable();
		if (szRepositoryName == null) {	
			return;  // still return a valid object
		}

		try {
			startTime = System.currentTimeMillis();
			is = dsRegistry.getBinaryAsStream(szRepositoryName);
			// The whole archive is read into memory once. Later lookups never reopen the registry
			// stream.
			ZipInputStream zis = new ZipInputStream(is);

			m_dbg.trace("DSAdaptorLoader.initBinaryRepository() - szRepositoryName = " + szRepositoryName);
			openTime = System.currentTimeMillis();

			ZipEntry currentZipEntry;
			byte[] aBytes = null;
			/* iterate through each entry of the zip file (the repository). For each 
			 * file contained in the repository, read its content into a byte array and  
			 * add it to the map.
			 * */
				
			currentZipEntry = zis.getNextEntry();
			
			while (currentZipEntry != null) {
				m_dbg.trace("DSAdaptorLoader.initBinaryRepository() - currentZipEntry = " + currentZipEntry.getName());
				// getSize() is -1 when the entry header omits the size. That value, like 0, takes
				// the buffered read path.
				aBytes = loadBytesFromCurrentZipEntry(zis, (int)currentZipEntry.getSize());
				// A later entry with the same name replaces the earlier one. Directory entries are
				// stored as empty arrays.
				htBinaryRepository.put(currentZipEntry.getName(), aBytes);
				currentZipEntry = zis.getNextEntry();
			}

			long stopTime = System.currentTimeMillis();
			m_dbg.trace("DSAdaptorLoader.initBinaryRepository() - timing: "
				+ " openstream: " + (openTime - startTime) 
				+ " load from stream : " + (stopTime - openTime) 
				+ " total: " + (stopTime - startTime)); 


		} catch (Exception ex) {
			// Any failure while reading becomes IllegalArgumentException, so the constructor fails
			// even if some entries were already loaded.
			m_dbg.terse("Failure in create an insatnce of DSAdaptorLoader. " + ex.getMessage());
		// arguments do not point to a propery class repository
			throw new IllegalArgumentException("arguments do not point to a propery class repository. " + ex.getMessage());
		} finally {
			// The close runs on success and failure alike. An exception thrown here replaces any
			// exception already in flight.
			try { if (is != null) is.close();} 
			catch (IOException exIO) { 
				m_dbg.terse("Failure in create an insatnce of DSAdaptorLoader. " + exIO.getMessage());
			// arguments do not point to a propery class repository
				throw new IllegalArgumentException("arguments do not point to a propery class repository. " + exIO.getMessage());
			}
		}
		
	}

	private byte[] loadBytesFromCurrentZipEntry(ZipInputStream zis, int size)
					throws IOException
	{
		byte [] abBuffer = null;
		if (size > 0) {
			abBuffer = new byte[size];
			// a single read may return fewer bytes than requested
			int offset = 0;
			// If the entry ends before size bytes are read, the loop stops and the rest of the
			// array stays zero.
			while (offset < size) {
				int count = zis.read(abBuffer, offset, size - offset);
				if (count < 0) break;
				offset += count;
			}
			return abBuffer;
		}
		else {
			// For an unknown size, 4096-byte chunks are copied until read returns -1.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();			
			int SIZE_OF_UNPACK_BYTE_BUFFER = 4096;
			abBuffer = new byte[SIZE_OF_UNPACK_BYTE_BUFFER];

			int totalCount = 0;
			int count = zis.read(abBuffer, 0, SIZE_OF_UNPACK_BYTE_BUFFER);

			while (count >= 0) {
				baos.write(abBuffer,0, count);
				totalCount += count;
				count = zis.read(abBuffer, 0, SIZE_OF_UNPACK_BYTE_BUFFER);	
			}
			return baos.toByteArray();
		}
	}
	
	// gets the bytes of a given "keyname" which is pointing to the a zip entry in the repositoty.
	private byte[] loadBytesFromRepository(String szKeyName) 
	{
		// Keys are exact entry names, so lookups are case- and separator-sensitive. A missing key
		// returns null.
		return (byte[])htBinaryRepository.get(szKeyName);
	}	

	// gets the InputStream object of a resource bytes identified by "keyname"
	//
	private InputStream loadResourceFromRepository(String szKeyName) 
	{
		byte[] b = loadBytesFromRepository(szKeyName);
		if (b != null) return new ByteArrayInputStream(b);
		return null;
	}	
	
	// Attempts to perform delegation to the parent or the System class loader.
	// @throws ClassNotFoundException if the class is not found
	private Class loadSystemClass(String name, boolean resolve)
		throws NoClassDefFoundError, ClassNotFoundException 
	{
		Class result = null;
		// With a parent, the whole lookup is delegated to it and nothing is cached here. resolve
		// is not applied on this path.
		if (myParentClassLoader != null) return myParentClassLoader.loadClass(name);
		else {
			// This throws ClassNotFoundException when the class is absent, so missing classes are
			// never cached.
			result = findSystemClass(name);
			ClassCacheEntry cce = new ClassCacheEntry();
			cce.loadedClass = result;
			cce.origin = null;
			// System entries get origin null and the largest timestamp. isSystemClass relies on
			// the null origin.
			cce.lastModified = Long.MAX_VALUE;
			cache.put(name, cce);
		}
		if (resolve) resolveClass(result);
		return result;   
	}
	
	/** Returns true unless the System security manager 
	 * 	does not permit the package of the class as representd by the name to be defined.
	 * 	Always return true if the system does not have a security manager
	 * @param  name The class name to be loaded
	 * @return false if not allowed to get loaded.
	 */
	private boolean securityAllowsClass(String name) {
		try {
			SecurityManager sm = System.getSecurityManager();
			if (sm == null) return true;
			// For example, "a.b.C" gives package "a.b", and a class in the default package gives
			// "".
			int i = name.lastIndexOf('.');
			String packageName = (i > -1) ? name.substring(0,i) : "";
			// This throws SecurityException when definition is denied, which is mapped to false
			// below.
			sm.checkPackageDefinition(packageName);
			return true;
		} catch (SecurityException e) { return false; }
	}

	
	/* ======================= Implementation of RegistryContextUser ===================*/
	public void setRegistryContext(RegistryContext regCtx)	{
		m_regCtx = regCtx;
		// regCtx must be non-null, because its debugger is used by every log call in this loader.
		m_dbg = m_regCtx.getDebugger();
	}

	/* ======================= Instance Variables ===================*/
	protected RegistryContext m_regCtx;
	protected Debugger m_dbg;
	private Hashtable htBinaryRepository;
	private Hashtable cache;
	private String szRepositoryName;
	private ClassLoader myParentClassLoader;
	
	/**
	 * This is one cache record per class name: the loaded class, where it came from, and when it
	 * was cached.
	 */
	private static class ClassCacheEntry
	{
		String origin = null;  // holds origin of the class; null for system classes
		long lastModified;
		Class loadedClass;
		
		public boolean isSystemClass() {
			return (origin == null);
		}
	
	}

}
