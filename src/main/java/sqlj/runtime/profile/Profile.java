package sqlj.runtime.profile;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.lang.reflect.Array;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.error.ProfileErrors;

public abstract class Profile implements Serializable
{
	/**
	 * Both fields are transient, so they are null after deserialization until setLoader runs.
	 */
	private transient Loader m_loader;	
	private transient Hashtable m_types;

    static final long serialVersionUID = 6176398232003186292L;	

    /**
     * Cached Class objects for Profile and SerializedProfile.
     */
    static Class profileClassObj;
    static Class serializedProfileClassObj;

	/**
	 * Creates a profile using the given Loader. If loader is null, a
	 * DefaultLoader with no class loader is used.
	 * @param loader  The Loader for this profile.
	 */
	public Profile(Loader loader)
	{
		// A null loader falls back to a DefaultLoader with no class loader.
		if (loader == null) {
			loader = new DefaultLoader(null);
		}
		setLoader(loader);
	}

	/**
     * Returns the fully qualified class name of the profile.
	 * (including package).
	 * @return Returns the fully qualified class name of the profile.
	 */
	public abstract String getProfileName();

	/**
	 * Returns the profile context name.
	 * @return  Returns the profile context name.
	 */
	public abstract String getContextName();

	/**
	 * Returns the time the profile was generated.
	 * @return  Returns the timestamp.
	 */
	public abstract long getTimestamp();
	
	/**
	 * Returns a ProfileData for this profile. 
	 * @return  A ProfileData for this profile.
	 */
	public abstract ProfileData getProfileData();

	/**
	 * Returns a ConnectedProfile object associated with this Profile
	 * and the given ConnectionContext. 
     *
     * @param connectionContext A SQLJ ConnectionContext.
	 * @return  A ConnectedProfile for this profile.
	 */
	public abstract ConnectedProfile getConnectedProfile(ConnectionContext connectionContext)
		throws SQLException;
		
    /**
   	 * Registers a Customization with the profile.
   	 * @param customization The Customization to register.
   	 */
	public abstract void registerCustomization(Customization customization);

    /**
   	 * Registers a Customization with the profile, relative to a second
   	 * Customization.
   	 * @param customization The Customization to register.
     * @param custCheckVersion The second Customization.
   	 */
	public abstract void registerCustomization(Customization customization, Customization custCheckVersion);
	
    /**
   	 * Replaces a Customization with another customization.
   	 * @param oldCustomization The Customization to replace
     * @param newCustomization The Customization with which to replace oldCustomization
   	 */
	public abstract void replaceCustomization(Customization oldCustomization, Customization newCustomization);
	
    /**
   	 * Deregisters a Customization with the profile.
   	 * @param customization The Customization to deregister.
   	 */
	public abstract void deregisterCustomization(Customization customization);	
	
	/**
	 * Returns an Enumeration of all customizations for this profile.
	 * @return  An Enumeration of all customizations for this profile.
	 */
	public abstract Enumeration getCustomizations();
		
	/**
	 * Returns the Loader object used for loading this profile. 
	 * @return  The Loader object used for loading this profile.
	 */
	public Loader getLoader()
	{
		return m_loader;
	}
	
	private void setLoader(Loader loader)
	{
		m_loader = loader;
		// Changing the loader also resets the type cache, so no class resolved through the
		// previous loader is reused.
		m_types = newTypeTable();
	}
	
	/**
	 * Primitive names are seeded here because a loader cannot load them by name.
	 */
	private Hashtable newTypeTable() {
		Hashtable types = new Hashtable(); 
		// add primitives to type table
		types.put("boolean", Boolean.TYPE);
		types.put("char", Character.TYPE);
		types.put("byte", Byte.TYPE);
		types.put("short", Short.TYPE);
		types.put("int", Integer.TYPE);
		types.put("long", Long.TYPE);
		types.put("float", Float.TYPE);
		types.put("double", Double.TYPE);
		types.put("void", Void.TYPE);
		return types;
	}

	/**
	 * Returns the Java Class object corresponding to the given type.
	 * @param typeInfo The TypeInfo object to return a Class object for.
	 * @return The Class object for the given type.
	 */
	public Class getJavaType(TypeInfo typeInfo)
	{
		return getJavaType(typeInfo.getJavaTypeName());
	}

    /**
     * Return a Class object for this string type name. Throws a 
     * NoClassDefFoundError if class cannot be found.
     */    
    public Class getJavaType(String typeName)
    {        
        // The cache is keyed by the exact type name, and every resolved name stays cached for the
        // life of the profile.
        Class jClass = (Class)m_types.get(typeName);
        if (jClass == null) {
            try {
                // Array names are leading brackets followed by the element name. For example,
                // "[[java.lang.String" gives lastIndexOf 1, so idx becomes 2 and the root is
                // "java.lang.String". The loop then wraps it twice, giving String[][].
                int idx = typeName.lastIndexOf('[');
                if (idx != -1) {
                    // typeName is a multidimensional array of type idx+1 deep
                    ++idx;
                    String rootName = typeName.substring(idx);
                    jClass = (Class)m_types.get(rootName);
                    if (jClass == null)
                        jClass = m_loader.loadClass(rootName);
                    // The post-decrement runs the body exactly idx times, once per leading
                    // bracket.
                    while (idx-- > 0) {
                        // Wrap the current type in one more array dimension.
                        jClass = Array.newInstance(jClass, 0).getClass();
                    }
                }
                else {
                    jClass = m_loader.loadClass(typeName);
                }
            
                // The full name, including brackets, is cached, so arrays skip the rebuild on
                // later calls.
                m_types.put(typeName, jClass);
            }
            catch (ClassNotFoundException e) {
                // Only the requested name survives in the error, not the ClassNotFoundException
                // itself.
                throw new NoClassDefFoundError(typeName);
            }
        }
        
        return jClass;
    }
	
	/**
	 * Instantiates a profile using the provided Loader. If loader is null, a
	 * DefaultLoader with no class loader is used.
	 * @param loader  The Loader from which to load the serializedProfile.
	 * @param name  The name of the profile to instantiate.
	 * @return  A Profile instance
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Profile instantiate(Loader loader, String name) 
		throws IOException, ClassNotFoundException
	{
		if (loader == null) {
			loader = new DefaultLoader(null);
	 	}
		
		Profile profile = null;
		// For example, "a.b.Prof" becomes the resource "a/b/Prof.ser".
		String serializedProfileResource = name.replace('.', '/') + ".ser";
		InputStream is = loader.getResourceAsStream(serializedProfileResource);
		if (is != null) {
			profile = Profile.instantiate(loader, is);
		}
	
		// Without a .ser resource, the named class must be either a Profile subclass or a
		// SerializedProfile that supplies the serialized stream.
		if (profile == null) {
			Class profileClass = loader.loadClass(name);
			if ((profileClassObj != null ? profileClassObj : (profileClassObj = classForName("sqlj.runtime.profile.Profile"))).isAssignableFrom(profileClass)) {
				try {
					// Needs an accessible no-arg constructor. Any failure is reported as
					// ClassNotFoundException and the original exception is dropped.
					profile = (Profile)profileClass.newInstance();
	  				profile.setLoader(loader);
				}
				catch (Exception e) {
					throw new ClassNotFoundException(
						ProfileErrors.CANT_INSTANTIATE_PROFILE_text(name));
				}
			}
			else if ((serializedProfileClassObj != null ? serializedProfileClassObj : (serializedProfileClassObj = classForName("sqlj.runtime.profile.SerializedProfile"))).isAssignableFrom(profileClass)) {
				SerializedProfile iprofile;
			
				try {
	                iprofile = (SerializedProfile)profileClass.newInstance();
				}
                catch (Exception e) {
					throw new ClassNotFoundException(
						ProfileErrors.CANT_INSTANTIATE_SER_PROFILE_text(name));
				}
				
				// The stream from the SerializedProfile is read and closed by the same method as a
				// .ser resource.
				profile = Profile.instantiate(loader, iprofile.getProfileAsStream());
			}
			else {
				throw new ClassNotFoundException(
	        	ProfileErrors.NOT_A_PROFILE_text(name));
	        }
        }
		
		return profile;
	}

	/**
	 * Instantiates a profile using the provided Loader. If loader is null, a
	 * DefaultLoader with no class loader is used.
	 * @param loader  The Loader from which to load the serializedProfile.
	 * @param stream  The InputStream from which the profile ser should be loaded.
	 * @return  An Profile instance
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Profile instantiate(Loader loader, InputStream stream)
		 throws ClassNotFoundException, IOException
	{
		// Wrapped before anything else, so all the closes below act on the caller's stream as
		// well.
		stream = new BufferedInputStream(stream, 512);
    	
    	if (loader == null) {
		  loader = new DefaultLoader(null);
		}
		  		
        Profile profile = null;
        ObjectInputStream profileIn;

        try {
        	profileIn = new ObjectInputStreamWithLoader(stream, loader);
            profile = (Profile)profileIn.readObject();
            // Closing the ObjectInputStream also closes the caller's stream after a successful
            // read.
            profileIn.close();
        }
        catch (IOException e) {
            // On a read failure, the stream is closed before the exception is rethrown.
            stream.close();
            throw e;
        }
        catch (ClassNotFoundException e) {
            stream.close();
            throw e;
        }
		
		// Restores the transient loader and type cache, which getJavaType needs.
		profile.setLoader(loader);			
		return profile;
								
	}  

	/** 
	 * Resolves class name using provided Loader.
	 */ 
	protected Class resolveeeeeClass(ObjectStreamClass v) throws IOException, ClassNotFoundException
	{
        String name = v.getName();
		name.startsWith("[");
		
		return m_loader.loadClass(name); 
	}
	
	protected void test() {
		System.out.println("this is a test");
	}

	/**
	 * Returns the Class object corresponding to the given String className.
     * Re-raises a ClassNotFoundException as a NoClassDefFoundError with 
     * the same message.
	 * @param className The class to return a Class object for.
	 * @return The Class object for the given class name.
     * @throws NoClassDefFoundError
	 */
	static Class classForName(String className)
	{
		try
		{					
			// Same conversion as in DefaultRuntime, so it can be used inside the lazy initialisers
			// in instantiate.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}    
    
    // subclass overrides resolveClass() to use populated loader.
    private static class ObjectInputStreamWithLoader extends ObjectInputStream
    {
        /**
         * Classes named in the stream are resolved through the profile's Loader instead of the
         * default class lookup.
         */
        private Loader m_loader;
        
        public ObjectInputStreamWithLoader(InputStream in
                                          ,Loader      loader) 
            throws IOException, StreamCorruptedException
        {    
            // The superclass constructor only reads the stream header, so no class is resolved
            // before m_loader is set.
            super(in);
            m_loader = loader;
        }
        
        protected Class resolveClass(ObjectStreamClass v) throws IOException, ClassNotFoundException
	    {
            String name = v.getName();
		    // Array descriptor names such as "[I" are left to the default resolution, which
		    // understands that form.
		    if (name.startsWith("[") ) {
			    // use default for arrays
			    return super.resolveClass(v);
		    }
		
		    return m_loader.loadClass(name); 
	    }
    }
}
