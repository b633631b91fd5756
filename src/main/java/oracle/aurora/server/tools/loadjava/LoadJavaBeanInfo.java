/*
 * Describes the bean whose class getBeanClass loads to JavaBeans introspection.
 * getPropertyDescriptors and getMethodDescriptors each call a fixed list of builder methods. Each
 * builder first looks up its accessors or operation by exact signature on the bean class, and
 * falls back to findMethod's match by name and parameter count when that lookup throws. Every
 * builder catches any Throwable, passes it to handleException and carries on with a coarser
 * fallback, so a missing method gives a simpler or null descriptor rather than an exception.
 * Parameter-type Class objects and the bean class are resolved through classForName on first use
 * and cached in static fields shared by all builders. The bean reports no event sets.
 */
package oracle.aurora.server.tools.loadjava;

import java.lang.reflect.Method;

/**
 * SimpleBeanInfo's methods that are not overridden here return null or -1, so the Introspector
 * works out the bean descriptor, icons and default indexes itself, while it takes properties,
 * methods and events from the overrides below.
 */
class LoadJavaBeanInfo extends java.beans.SimpleBeanInfo 
{

//    /*
//	 * Compile bean property descriptor
//	 */
    public java.beans.PropertyDescriptor compilePropertyDescriptor() {

		// Compile
		java.beans.PropertyDescriptor pd_Compile = null;

		// The outer try guards the whole build. Any Throwable that gets past the inner fallbacks,
		// including one from the attribute setters at the end, goes to handleException. The method
		// then returns whatever pd_Compile held at that point, which is null if no construction
		// succeeded.
		try {
			java.lang.reflect.Method compileGetMethod = null; // The access method for this property
			try {
				// An empty parameter array asks getMethod for the zero-argument getter. getMethod
				// sees only public methods, including inherited ones.
				Class[] params = {};
				compileGetMethod = getBeanClass().getMethod ( 
					"getCompile", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				// Fallback when the exact lookup throws: findMethod takes the first public
				// getCompile with no parameters, or null. getBeanClass is called again here, so if
				// the bean class itself cannot be loaded this line throws too, and control jumps
				// to the outer catch.
				compileGetMethod = findMethod (getBeanClass(), "getCompile", 0);
			}
		  
			java.lang.reflect.Method compileSetMethod = null; // The access method for this property
			try {
				// Boolean.TYPE is the primitive boolean class, so only setCompile(boolean) matches
				// exactly. A setCompile(Boolean) would make getMethod throw and would be found
				// only by the count-based fallback below.
				Class[] params = { Boolean.TYPE };
				compileSetMethod = getBeanClass().getMethod ( 
					"setCompile", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				compileSetMethod = findMethod (getBeanClass(), "setCompile", 1);
			}

			try {
				// Pairs the two looked-up methods, either of which may be null after a failed
				// fallback. If this constructor throws, the convention-based constructor below is
				// tried instead.
				pd_Compile = new java.beans.PropertyDescriptor ( "compile", compileGetMethod, compileSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// This constructor finds the accessors from the property name by the JavaBeans
				// naming rules (isCompile or getCompile, and setCompile). If those are absent as
				// well it throws, and the outer catch leaves pd_Compile null.
				pd_Compile = new java.beans.PropertyDescriptor ( "compile", getBeanClass() );
			}
    
			// Marks the property as bound, which tells builder tools that changes to it are
			// announced through PropertyChangeEvents. Every property descriptor built in this
			// class sets this flag.
			pd_Compile.setBound (true);
			pd_Compile.setDisplayName ("Compile Source");
			pd_Compile.setShortDescription ("Compile source upon create");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		// Null here means both the exact and the fallback construction failed.
		// getPropertyDescriptors puts the value into its array unchanged.
		return pd_Compile;
    }

//    /*
//	 * compileSource() bean method descriptor
//	 */
    public java.beans.MethodDescriptor compileSource_javalangStringMethodDescriptor () {

		// Builds the MethodDescriptor for compileSource(String) with one named parameter. The
		// result is null only if even the fallback constructor throws.
		java.beans.MethodDescriptor md_compileSource_javalangString = null;

		try {
		    java.lang.reflect.Method compileSource_javalangStringMethod = null;
		    try {
				// Resolves java.lang.String once and caches it in stringClass. Because the
				// assignment sits inside the conditional expression, later builders reuse the
				// cached Class instead of calling classForName again.
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				compileSource_javalangStringMethod = getBeanClass().getMethod ( 
					"compileSource", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// With only a count to match, findMethod returns the first one-argument
				// compileSource it meets, whatever that method's parameter type, or null.
				compileSource_javalangStringMethod = findMethod (getBeanClass(), "compileSource", 1);
			}
		    try {
				// ParameterDescriptor carries only naming data. Entries line up by position with
				// the method's arguments, so paramList[0] describes the first and only argument.
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("className");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_compileSource_javalangString = new java.beans.MethodDescriptor (compileSource_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				// If building with parameter descriptors throws, the descriptor is built without
				// them, so tools still list the method but show no parameter names.
				md_compileSource_javalangString = new java.beans.MethodDescriptor (compileSource_javalangStringMethod);
			}
			md_compileSource_javalangString.setDisplayName ("Compiile Source");
			md_compileSource_javalangString.setShortDescription ("Compile the class from the source bits previously loaded into the lobs table under the class name");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_compileSource_javalangString;
	}

//    /*
//	 * Connection bean property descriptor
//	 */
    public java.beans.PropertyDescriptor connectionPropertyDescriptor() {

		// Connection
		java.beans.PropertyDescriptor pd_Connection = null;

		// Same structure as compilePropertyDescriptor. The difference is the setter's parameter
		// type, java.sql.Connection instead of boolean.
		try {
			java.lang.reflect.Method connectionGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				connectionGetMethod = getBeanClass().getMethod ( 
					"getConnection", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				connectionGetMethod = findMethod (getBeanClass(), "getConnection", 0);
			}
		  
			java.lang.reflect.Method connectionSetMethod = null; // The access method for this property
			try {
				// connectionClass is filled only by this expression, so it stays null until this
				// builder first runs. A NoClassDefFoundError from classForName is caught just
				// below, and the setter is then looked up by count alone.
				Class[] params = { (connectionClass != null ? connectionClass : (connectionClass = classForName("java.sql.Connection"))) };
				connectionSetMethod = getBeanClass().getMethod ( 
					"setConnection", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				connectionSetMethod = findMethod (getBeanClass(), "setConnection", 1);
			}

			try {
				pd_Connection = new java.beans.PropertyDescriptor ( "connection", connectionGetMethod, connectionSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// Convention-based fallback: looks for getConnection and setConnection by name,
				// and throws to the outer catch if either is missing.
				pd_Connection = new java.beans.PropertyDescriptor ( "connection", getBeanClass() );
			}
    
			pd_Connection.setBound (true);
			pd_Connection.setDisplayName ("JDBC Connection");
			pd_Connection.setShortDescription ("The jdbc connection to use");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Connection;
    }   

//    /*
//	 * createClassSynonym() bean method descriptor
//	 */
    public java.beans.MethodDescriptor createClassSynonym_javalangStringMethodDescriptor () {

		// Same one-String-argument pattern as compileSource. It describes createClassSynonym and
		// labels its parameter classname.
		java.beans.MethodDescriptor md_createClassSynonym_javalangString = null;

		try {
		    java.lang.reflect.Method createClassSynonym_javalangStringMethod = null;
		    try {
				// Reuses stringClass if an earlier builder already resolved it; otherwise this
				// call resolves and caches it.
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				createClassSynonym_javalangStringMethod = getBeanClass().getMethod ( 
					"createClassSynonym", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// If several public one-argument createClassSynonym overloads exist, which one
				// findMethod returns is not fixed, because getMethods has no defined order.
				createClassSynonym_javalangStringMethod = findMethod (getBeanClass(), "createClassSynonym", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("classname");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_createClassSynonym_javalangString = new java.beans.MethodDescriptor (createClassSynonym_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_createClassSynonym_javalangString = new java.beans.MethodDescriptor (createClassSynonym_javalangStringMethod);
			}
			md_createClassSynonym_javalangString.setDisplayName ("Create Class Synonym");
			md_createClassSynonym_javalangString.setShortDescription ("Create a public synonym for the class, and grant execute rights to public");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_createClassSynonym_javalangString;
	}

//    /*
//	 * createClassSynonymsInJar() bean method descriptor
//	 */
    public java.beans.MethodDescriptor createClassSynonymsInJar_javautilzipZipFileMethodDescriptor () {

		// Describes createClassSynonymsInJar, whose single argument is a java.util.zip.ZipFile
		// rather than a String.
		java.beans.MethodDescriptor md_createClassSynonymsInJar_javautilzipZipFile = null;

		try {
		    java.lang.reflect.Method createClassSynonymsInJar_javautilzipZipFileMethod = null;
		    try {
				// zipFileClass is shared by this builder, loadAndCreateJar's and resolveJar's;
				// whichever of them runs first resolves and caches it.
				Class[] params = { (zipFileClass != null ? zipFileClass : (zipFileClass = classForName("java.util.zip.ZipFile"))) };
				createClassSynonymsInJar_javautilzipZipFileMethod = getBeanClass().getMethod ( 
					"createClassSynonymsInJar", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// The count-only fallback ignores the ZipFile type, so any public one-argument
				// createClassSynonymsInJar would be accepted.
				createClassSynonymsInJar_javautilzipZipFileMethod = findMethod (getBeanClass(), "createClassSynonymsInJar", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("jarFile");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_createClassSynonymsInJar_javautilzipZipFile = new java.beans.MethodDescriptor (createClassSynonymsInJar_javautilzipZipFileMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_createClassSynonymsInJar_javautilzipZipFile = new java.beans.MethodDescriptor (createClassSynonymsInJar_javautilzipZipFileMethod);
			}
			md_createClassSynonymsInJar_javautilzipZipFile.setDisplayName ("Create Class Synonyms In Jar");
			md_createClassSynonymsInJar_javautilzipZipFile.setShortDescription ("Create class synonyms for all classes (source and class files) in the jar file");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_createClassSynonymsInJar_javautilzipZipFile;
	}

//    /*
//	 * createClass() bean method descriptor
//	 */
    public java.beans.MethodDescriptor createClass_javalangStringMethodDescriptor () {

		// Describes createClass(String), with the single argument labelled classname.
		java.beans.MethodDescriptor md_createClass_javalangString = null;

		try {
		    java.lang.reflect.Method createClass_javalangStringMethod = null;
		    try {
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				createClass_javalangStringMethod = getBeanClass().getMethod ( 
					"createClass", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// Fallback by name and arity, reached only when the exact createClass(String)
				// lookup throws.
				createClass_javalangStringMethod = findMethod (getBeanClass(), "createClass", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("classname");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_createClass_javalangString = new java.beans.MethodDescriptor (createClass_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_createClass_javalangString = new java.beans.MethodDescriptor (createClass_javalangStringMethod);
			}
			md_createClass_javalangString.setDisplayName ("Create Class");
			md_createClass_javalangString.setShortDescription ("Create the class from the bytes previously loaded into the lobs table of the name given");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_createClass_javalangString;
	}

//    /*
//	 * createResource() bean method descriptor
//	 */
    public java.beans.MethodDescriptor createResource_javalangStringMethodDescriptor () {

		// Describes createResource(String). The parameter is labelled resourceName, unlike the
		// classname label used by the class builders.
		java.beans.MethodDescriptor md_createResource_javalangString = null;

		try {
		    java.lang.reflect.Method createResource_javalangStringMethod = null;
		    try {
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				createResource_javalangStringMethod = getBeanClass().getMethod ( 
					"createResource", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// Returns null if no public one-argument createResource exists. In that case the
				// MethodDescriptor constructors below receive a null method.
				createResource_javalangStringMethod = findMethod (getBeanClass(), "createResource", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("resourceName");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_createResource_javalangString = new java.beans.MethodDescriptor (createResource_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_createResource_javalangString = new java.beans.MethodDescriptor (createResource_javalangStringMethod);
			}
		  
			// Reached only when one of the two MethodDescriptor constructors above returned
			// normally; otherwise the outer catch has already taken over and the method returns
			// null.
			md_createResource_javalangString.setDisplayName ("Create Resource");
			md_createResource_javalangString.setShortDescription ("Create the resource using the bytes previously loaded in the lobs table, using the name supplied");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_createResource_javalangString;
	}

//    /*
//	 * Create Synonym bean descriptor
//	 */
    public java.beans.PropertyDescriptor createSynonymPropertyDescriptor() {

		// Create Synonym
		java.beans.PropertyDescriptor pd_CreateSynonym = null;

		// Boolean property with the same lookup and fallback chain as compile, for
		// getCreateSynonym and setCreateSynonym.
		try {
			java.lang.reflect.Method createSynonymGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				createSynonymGetMethod = getBeanClass().getMethod ( 
					"getCreateSynonym", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				createSynonymGetMethod = findMethod (getBeanClass(), "getCreateSynonym", 0);
			}
		  
			java.lang.reflect.Method createSynonymSetMethod = null; // The access method for this property
			try {
				// Only setCreateSynonym(boolean) with a primitive parameter matches the exact
				// lookup.
				Class[] params = { Boolean.TYPE };
				createSynonymSetMethod = getBeanClass().getMethod ( 
					"setCreateSynonym", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				createSynonymSetMethod = findMethod (getBeanClass(), "setCreateSynonym", 1);
			}

			try {
				pd_CreateSynonym = new java.beans.PropertyDescriptor ( "createSynonym", createSynonymGetMethod, createSynonymSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// The naming-rule fallback would accept either isCreateSynonym or getCreateSynonym
				// as the read method.
				pd_CreateSynonym = new java.beans.PropertyDescriptor ( "createSynonym", getBeanClass() );
			}
    
			pd_CreateSynonym.setBound (true);
			pd_CreateSynonym.setDisplayName ("Create Synonym");
			pd_CreateSynonym.setShortDescription ("Create public synonyms for the loaded classes, and grant execute rights to public");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_CreateSynonym;
    }

//    /*
//	 * Error Output bean descriptor
//	 */
    public java.beans.PropertyDescriptor errorOutputPropertyDescriptor() {

		// Error Output
		java.beans.PropertyDescriptor pd_ErrorOutput = null;

		// Property whose setter takes a java.io.PrintStream. It is built the same way as output,
		// and both share the printStreamClass cache.
		try {
			java.lang.reflect.Method errorOutputGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				errorOutputGetMethod = getBeanClass().getMethod ( 
					"getErrorOutput", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				errorOutputGetMethod = findMethod (getBeanClass(), "getErrorOutput", 0);
			}
		  
			java.lang.reflect.Method errorOutputSetMethod = null; // The access method for this property
			try {
				// printStreamClass is resolved here or in outputPropertyDescriptor, whichever runs
				// first, and is then reused by the other.
				Class[] params = { (printStreamClass != null ? printStreamClass : (printStreamClass = classForName("java.io.PrintStream"))) };
				errorOutputSetMethod = getBeanClass().getMethod ( 
					"setErrorOutput", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				errorOutputSetMethod = findMethod (getBeanClass(), "setErrorOutput", 1);
			}

			try {
				pd_ErrorOutput = new java.beans.PropertyDescriptor ( "errorOutput", errorOutputGetMethod, errorOutputSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// Convention-based fallback for getErrorOutput and setErrorOutput.
				pd_ErrorOutput = new java.beans.PropertyDescriptor ( "errorOutput", getBeanClass() );
			}
    
			pd_ErrorOutput.setBound (true);
			pd_ErrorOutput.setDisplayName ("Error Output");
			pd_ErrorOutput.setShortDescription ("Error Output");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_ErrorOutput;
    }   

//    /*
//	 * Files bean descriptor.  This is an indexed property
//	 */
    public java.beans.IndexedPropertyDescriptor filesPropertyDescriptor() {

		// Builds an indexed property, which needs four accessors: whole-array get and set, and
		// per-element get and set. Each is looked up separately with its own fallback.
		java.beans.IndexedPropertyDescriptor pd_Files = null;

		try {
			// Whole-array getter: getFiles with no parameters.
			java.lang.reflect.Method aFilesGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				aFilesGetMethod = getBeanClass().getMethod ( 
					"getFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				aFilesGetMethod = findMethod (getBeanClass(), "getFiles", 0);
			}
		  
			java.lang.reflect.Method aFilesSetMethod = null; // The access method for this property
			try {
				// The string passed to classForName is the binary name Class.forName accepts for
				// File[]. The resolved array class is cached in fileArrayClass and shared with
				// jarFilesPropertyDescriptor.
				Class[] params = { (fileArrayClass != null ? fileArrayClass : (fileArrayClass = classForName("[Ljava.io.File;"))) };
				aFilesSetMethod = getBeanClass().getMethod ( 
					"setFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				aFilesSetMethod = findMethod (getBeanClass(), "setFiles", 1);
			}

			java.lang.reflect.Method anIndexedFilesGetMethod = null;
			try {
				// The per-element getter has the same name as the array getter, so the parameter
				// list alone tells them apart: getFiles(int) here, getFiles() above.
				Class[] params = { Integer.TYPE };
				anIndexedFilesGetMethod = getBeanClass().getMethod ( 
					"getFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				// A count of 1 keeps this fallback from matching the no-argument getFiles found
				// above.
				anIndexedFilesGetMethod = findMethod (getBeanClass(), "getFiles", 1);
			}
		  
			java.lang.reflect.Method anIndexedFilesSetMethod = null; // The access method for this property
			try {
				// The per-element setter takes the index first, then a single File. fileClass is
				// resolved here or in jarFilesPropertyDescriptor and cached.
				Class[] params = { Integer.TYPE, (fileClass != null ? fileClass : (fileClass = classForName("java.io.File"))) };
				anIndexedFilesSetMethod = getBeanClass().getMethod ( 
					"setFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				// A count of 2 separates the indexed setFiles from the one-argument array setter.
				anIndexedFilesSetMethod = findMethod (getBeanClass(), "setFiles", 2);
			}

			try {
				// Arguments go in the order the IndexedPropertyDescriptor constructor expects:
				// array read, array write, indexed read, indexed write.
				pd_Files = new java.beans.IndexedPropertyDescriptor ( 
					"files", aFilesGetMethod, aFilesSetMethod, anIndexedFilesGetMethod, anIndexedFilesSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// The naming-rule fallback needs the indexed getFiles(int) and setFiles(int, File)
				// to exist. If it throws, the outer catch returns null.
				pd_Files = new java.beans.IndexedPropertyDescriptor ( "files", getBeanClass() );
			}
    
			pd_Files.setBound (true);
			pd_Files.setDisplayName ("Files");
			pd_Files.setShortDescription ("Individual class files to be loaded");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Files;
    }
	/**
	 * Find the first public method of the class with the given name and
	 * parameter count. Returns null if there is none.
	 */
	public static Method findMethod(Class aBeanClass , String methodName, int arg) {
		// Because getMethods has no defined order, the result is not fixed when overloads share
		// both name and count. For example, the one-argument lookups of setJarFilenames(String)
		// and setJarFilenames(String[]) below cannot be told apart here.
		try {
			Method[] methods = aBeanClass.getMethods();
			int size = methods.length;
			Method aMethod;
			for ( int i=0; i<size; i++ ) {
				aMethod = methods[i];
				Class[] args = aMethod.getParameterTypes();
				int length = args.length;
				// Only arity and name are compared; parameter types and return type are ignored.
				if ( length == arg && aMethod.getName().equals(methodName) ) {
					return aMethod;
				}
			}
			return null;
		}
		catch (Throwable e) {
			// Any failure, such as a null class argument, gives the same null as an unsuccessful
			// search, so callers cannot tell the two apart.
			return null;
		}
	}    

//    /*
//	 * Force Loading bean descriptor
//	 */
    public java.beans.PropertyDescriptor forceLoadingPropertyDescriptor() {

		// Force Loading
		java.beans.PropertyDescriptor pd_ForceLoading = null;

		// Boolean property built like compile. It also names a property editor class, loaded by
		// name below.
		try {
			java.lang.reflect.Method forceLoadingGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				forceLoadingGetMethod = getBeanClass().getMethod ( 
					"getForceLoading", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				forceLoadingGetMethod = findMethod (getBeanClass(), "getForceLoading", 0);
			}
		  
			java.lang.reflect.Method forceLoadingSetMethod = null; // The access method for this property
			try {
				Class[] params = { Boolean.TYPE };
				forceLoadingSetMethod = getBeanClass().getMethod ( 
					"setForceLoading", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				forceLoadingSetMethod = findMethod (getBeanClass(), "setForceLoading", 1);
			}

			try {
				pd_ForceLoading = new java.beans.PropertyDescriptor ( "forceLoading", forceLoadingGetMethod, forceLoadingSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				pd_ForceLoading = new java.beans.PropertyDescriptor ( "forceLoading", getBeanClass() );
			}
    
			pd_ForceLoading.setBound (true);
			// This Class.forName is not wrapped in classForName, so a missing editor class throws
			// ClassNotFoundException straight to the outer catch. The display name and description
			// lines after it are then skipped, and the descriptor is returned with only its bound
			// flag set.
			pd_ForceLoading.setPropertyEditorClass(java.lang.Class.forName("sun.beans.editors.BoolEditor"));
			pd_ForceLoading.setDisplayName ("Force Loading");
    		pd_ForceLoading.setShortDescription ("Force the loading of all classes");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_ForceLoading;
    }   

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError and keeps
     * its message. getBeanClass calls this with no try and no throws clause, which a checked
     * exception would not allow, and the builders' catch(Throwable) blocks still receive the
     * error.
     */
    static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    
    // An array of EventSetDescriptors describing the kinds of events fired by this bean.
    public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
		// An empty array, rather than null, tells the Introspector the bean has no event sets at
		// all, instead of letting it search for listener add and remove methods by reflection.
		try {
			return new java.beans.EventSetDescriptor[0];
		}
		catch(Throwable exc) {
			handleException(exc); 
			return null;
		} 

    }

//    /*
//	 * Grant Names bean property descriptor
//	 */
    public java.beans.PropertyDescriptor grantNamesPropertyDescriptor() {

		// Grant Names
		java.beans.PropertyDescriptor pd_GrantNames = null;

		// String-valued property built the same way as schema and resolver.
		try {
			java.lang.reflect.Method grantNamesGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				grantNamesGetMethod = getBeanClass().getMethod ( 
					"getGrantNames", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				grantNamesGetMethod = findMethod (getBeanClass(), "getGrantNames", 0);
			}
		  
			java.lang.reflect.Method grantNamesSetMethod = null; // The access method for this property
			try {
				// The setter is looked up as setGrantNames(String), so an array-typed setter would
				// be reached only through the count fallback.
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				grantNamesSetMethod = getBeanClass().getMethod ( 
					"setGrantNames", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				grantNamesSetMethod = findMethod (getBeanClass(), "setGrantNames", 1);
			}

			try {
				pd_GrantNames = new java.beans.PropertyDescriptor ( "grantNames", grantNamesGetMethod, grantNamesSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				pd_GrantNames = new java.beans.PropertyDescriptor ( "grantNames", getBeanClass() );
			}
    
			pd_GrantNames.setBound (true);
			pd_GrantNames.setDisplayName ("Grant Names");
			pd_GrantNames.setShortDescription ("The names of the schemas to grant execute rights to");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_GrantNames;
    }

//    /*
//	 * grantResourceExecute() bean method descriptor
//	 */
    public java.beans.MethodDescriptor grantResourceExecute_javalangStringMethodDescriptor () {

		// Describes grantResourceExecute(String), with the parameter labelled resourceName.
		java.beans.MethodDescriptor md_grantResourceExecute_javalangString = null;

		try {
		    java.lang.reflect.Method grantResourceExecute_javalangStringMethod = null;
		    try {
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				grantResourceExecute_javalangStringMethod = getBeanClass().getMethod ( 
					"grantResourceExecute", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// Count-only fallback, reached when the exact String overload is not found.
				grantResourceExecute_javalangStringMethod = findMethod (getBeanClass(), "grantResourceExecute", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("resourceName");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_grantResourceExecute_javalangString = new java.beans.MethodDescriptor (grantResourceExecute_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_grantResourceExecute_javalangString = new java.beans.MethodDescriptor (grantResourceExecute_javalangStringMethod);
			}
			md_grantResourceExecute_javalangString.setDisplayName ("Grant Resource Execute");
			md_grantResourceExecute_javalangString.setShortDescription ("grant execute to public for the resource");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_grantResourceExecute_javalangString;
	}

    public static Class getBeanClass() {
        // Lazily loads and caches the bean class in loadJavaClass. There is no lock, so two
        // threads arriving together may both call classForName and both write the field. On
        // failure nothing is cached, the NoClassDefFoundError reaches the caller, and the next
        // call tries again.
        if (loadJavaClass == null) {
            loadJavaClass = classForName("oracle.aurora.server.tools.loadjava.LoadJava");
        }
        return loadJavaClass;
    }    

    
//    /*
//	 * Name of the bean class this BeanInfo describes.
//	 */
    public static String getBeanClassName() {
		return "oracle.aurora.server.tools.LoadJava";
	}

    /**
     * Has an empty body, so every failure routed here is dropped. Callers depend on it returning
     * normally so that their fallback step runs next.
     */
    private void handleException(Throwable exc) {
    }

//    /*
//	 * Bound bean property descriptor
//	 */
    public java.beans.PropertyDescriptor boundPropertyDescriptor () {

		java.beans.PropertyDescriptor pd_Bound = null;

		// Describes a bean property named bound, with getBound and setBound(boolean) accessors. It
		// is separate from the setBound(true) flag that every property descriptor here sets on
		// itself.
		try {
		    java.lang.reflect.Method boundGetMethod = null; // The access method for this property
		    try {
				Class[] params = {};
				boundGetMethod = getBeanClass().getMethod ( 
					"getBound", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				boundGetMethod = findMethod (getBeanClass(), "getBound", 0);
			}
		  
		    java.lang.reflect.Method boundSetMethod = null; // The access method for this property
		    try {
				// On the bean class this resolves setBound(boolean). The pd_Bound.setBound call
				// further down is the PropertyDescriptor method, not this one.
				Class[] params = { Boolean.TYPE };
				boundSetMethod = getBeanClass().getMethod ( 
					"setBound", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				boundSetMethod = findMethod (getBeanClass(), "setBound", 1);
			}

		    try {
				pd_Bound = new java.beans.PropertyDescriptor ( "bound", boundGetMethod, boundSetMethod );
			} 
		    catch (Throwable exc) {
				handleException(exc);
				// The naming-rule fallback looks for isBound or getBound and setBound on the bean
				// class.
				pd_Bound = new java.beans.PropertyDescriptor ( "bound", getBeanClass() );
			}
    
	    	pd_Bound.setBound (true);
			pd_Bound.setDisplayName ("Bound");
			pd_Bound.setShortDescription ("Determines whether class is created with invokers (unbound) or definers rights (bound)");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Bound;
	}    

//    /*
//	 * Jar Files bean descriptor.  This is an indexed property
//	 */
    public java.beans.IndexedPropertyDescriptor jarFilesPropertyDescriptor() {

		// Indexed property with the same four-accessor structure as files, for getJarFiles and
		// setJarFiles.
		java.beans.IndexedPropertyDescriptor pd_JarFiles = null;

		try {
			java.lang.reflect.Method aJarFilesGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				aJarFilesGetMethod = getBeanClass().getMethod ( 
					"getJarFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				aJarFilesGetMethod = findMethod (getBeanClass(), "getJarFiles", 0);
			}
		  
			java.lang.reflect.Method aJarFilesSetMethod = null; // The access method for this property
			try {
				// Reuses the File[] class cached in fileArrayClass if filesPropertyDescriptor
				// already ran.
				Class[] params = { (fileArrayClass != null ? fileArrayClass : (fileArrayClass = classForName("[Ljava.io.File;"))) };
				aJarFilesSetMethod = getBeanClass().getMethod ( 
					"setJarFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				aJarFilesSetMethod = findMethod (getBeanClass(), "setJarFiles", 1);
			}

			java.lang.reflect.Method anIndexedJarFilesGetMethod = null;
			try {
				// The per-element getter getJarFiles(int) is told apart from the array getter only
				// by its int parameter.
				Class[] params = { Integer.TYPE };
				anIndexedJarFilesGetMethod = getBeanClass().getMethod ( 
					"getJarFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				anIndexedJarFilesGetMethod = findMethod (getBeanClass(), "getJarFiles", 1);
			}
		  
			java.lang.reflect.Method anIndexedJarFilesSetMethod = null; // The access method for this property
			try {
				// The indexed setter takes (int, File). fileClass is shared with the files
				// builder.
				Class[] params = { Integer.TYPE, (fileClass != null ? fileClass : (fileClass = classForName("java.io.File"))) };
				anIndexedJarFilesSetMethod = getBeanClass().getMethod ( 
					"setJarFiles", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				// A count of 2 keeps this from matching the one-argument array setter setJarFiles.
				anIndexedJarFilesSetMethod = findMethod (getBeanClass(), "setJarFiles", 2);
			}

			try {
				pd_JarFiles = new java.beans.IndexedPropertyDescriptor ( 
					"jarFiles", aJarFilesGetMethod, aJarFilesSetMethod, anIndexedJarFilesGetMethod, anIndexedJarFilesSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// Fallback by naming rules; it throws, and null is returned, unless the indexed
				// accessors exist.
				pd_JarFiles = new java.beans.IndexedPropertyDescriptor ( "jarFiles", getBeanClass() );
			}
    
			pd_JarFiles.setBound (true);
			pd_JarFiles.setDisplayName ("Jar Files");
			pd_JarFiles.setShortDescription ("The jar files to be loaded");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_JarFiles;
    }
    

//    /*
//	 * loadAndCreateJar() bean method descriptor
//	 */
    public java.beans.MethodDescriptor loadAndCreateJar_javautilzipZipFileMethodDescriptor () {

		// Describes loadAndCreateJar(ZipFile), with the parameter labelled jar.
		java.beans.MethodDescriptor md_loadAndCreateJar_javautilzipZipFile = null;

		try {
		    java.lang.reflect.Method loadAndCreateJar_javautilzipZipFileMethod = null;
		    try {
				// Shares the zipFileClass cache with the other two ZipFile operations.
				Class[] params = { (zipFileClass != null ? zipFileClass : (zipFileClass = classForName("java.util.zip.ZipFile"))) };
				loadAndCreateJar_javautilzipZipFileMethod = getBeanClass().getMethod ( 
					"loadAndCreateJar", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				loadAndCreateJar_javautilzipZipFileMethod = findMethod (getBeanClass(), "loadAndCreateJar", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("jar");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_loadAndCreateJar_javautilzipZipFile = new java.beans.MethodDescriptor (loadAndCreateJar_javautilzipZipFileMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_loadAndCreateJar_javautilzipZipFile = new java.beans.MethodDescriptor (loadAndCreateJar_javautilzipZipFileMethod);
			}
			md_loadAndCreateJar_javautilzipZipFile.setDisplayName ("Load And Create Jar");
			md_loadAndCreateJar_javautilzipZipFile.setShortDescription ("Load and create all the entries in the jar");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_loadAndCreateJar_javautilzipZipFile;
	}


//    /*
//	 * load() bean method descriptor
//	 */
    public java.beans.MethodDescriptor load_javalangString_javaioInputStreamMethodDescriptor () {

		// The only operation built here with two parameters: a String name and a
		// java.io.InputStream.
		java.beans.MethodDescriptor md_load_javalangString_javaioInputStream = null;

		try {
		    java.lang.reflect.Method load_javalangString_javaioInputStreamMethod = null;
		    try {
				// Both parameter classes are resolved in order. inputStreamClass is used by no
				// other builder, so it is first filled here.
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) , (inputStreamClass != null ? inputStreamClass : (inputStreamClass = classForName("java.io.InputStream")))};
				load_javalangString_javaioInputStreamMethod = getBeanClass().getMethod ( 
					"load", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// The fallback asks for two arguments, matching the first public two-parameter
				// load, whatever its types.
				load_javalangString_javaioInputStreamMethod = findMethod (getBeanClass(), "load", 2);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("classname");
				java.beans.ParameterDescriptor param2 = new java.beans.ParameterDescriptor();
				param2.setName("arg2");
				param2.setDisplayName("inputStream");

				// Two descriptors in argument order: the String name first, then the stream.
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[2];
				paramList[0] = param1;
				paramList[1] = param2;

				md_load_javalangString_javaioInputStream = new java.beans.MethodDescriptor (load_javalangString_javaioInputStreamMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_load_javalangString_javaioInputStream = new java.beans.MethodDescriptor (load_javalangString_javaioInputStreamMethod);
			}
			md_load_javalangString_javaioInputStream.setDisplayName ("Load");
			md_load_javalangString_javaioInputStream.setShortDescription ("load the bytes in the stream to the lobs table, with the name specified");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_load_javalangString_javaioInputStream;
	}

//    /*
//	 * Output bean descriptor
//	 */
    public java.beans.PropertyDescriptor outputPropertyDescriptor() {

		// Output
		java.beans.PropertyDescriptor pd_Output = null;

		// Builds the output property. The setter takes a PrintStream from the cache shared with
		// errorOutput.
		try {
			java.lang.reflect.Method outputGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				outputGetMethod = getBeanClass().getMethod ( 
					"getOutput", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				outputGetMethod = findMethod (getBeanClass(), "getOutput", 0);
			}
		  
			java.lang.reflect.Method outputSetMethod = null; // The access method for this property
			try {
				// Shares printStreamClass with errorOutputPropertyDescriptor.
				Class[] params = { (printStreamClass != null ? printStreamClass : (printStreamClass = classForName("java.io.PrintStream"))) };
				outputSetMethod = getBeanClass().getMethod ( 
					"setOutput", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				outputSetMethod = findMethod (getBeanClass(), "setOutput", 1);
			}

			try {
				pd_Output = new java.beans.PropertyDescriptor ( "output", outputGetMethod, outputSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// Convention fallback for getOutput and setOutput.
				pd_Output = new java.beans.PropertyDescriptor ( "output", getBeanClass() );
			}
    
			pd_Output.setBound (true);
			pd_Output.setDisplayName ("Output");
			pd_Output.setShortDescription ("The stream which receives verbose and error messages");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Output;
    }   

//    /*
//	 * process() bean method descriptor
//	 */
    public java.beans.MethodDescriptor processMethodDescriptor () {

		// Describes the no-argument process operation.
		java.beans.MethodDescriptor md_process = null;

		try {
		    java.lang.reflect.Method processMethod = null;
		    try {
				// An empty parameter array asks for process() with no arguments.
				Class[] params = { };
				processMethod = getBeanClass().getMethod ( 
					"process", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				processMethod = findMethod (getBeanClass(), "process", 0);
			}
		    try {
				// A zero-length ParameterDescriptor array matches the method's empty argument
				// list.
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[0];
				md_process = new java.beans.MethodDescriptor (processMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_process = new java.beans.MethodDescriptor (processMethod);
			}
			md_process.setDisplayName ("Process");
			md_process.setShortDescription ("Process all the individual class files and jar files");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_process;
	}

//    /*
//	 * resolveJar() bean method descriptor
//	 */
    public java.beans.MethodDescriptor resolveJar_javautilzipZipFileMethodDescriptor () {

		// Describes resolveJar(ZipFile), with the parameter labelled jar.
		java.beans.MethodDescriptor md_resolveJar_javautilzipZipFile = null;

		try {
		    java.lang.reflect.Method resolveJar_javautilzipZipFileMethod = null;
		    try {
				Class[] params = { (zipFileClass != null ? zipFileClass : (zipFileClass = classForName("java.util.zip.ZipFile"))) };
				resolveJar_javautilzipZipFileMethod = getBeanClass().getMethod ( 
					"resolveJar", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// If several public one-argument resolveJar overloads exist, which one is returned
				// is not fixed.
				resolveJar_javautilzipZipFileMethod = findMethod (getBeanClass(), "resolveJar", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("jar");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_resolveJar_javautilzipZipFile = new java.beans.MethodDescriptor (resolveJar_javautilzipZipFileMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_resolveJar_javautilzipZipFile = new java.beans.MethodDescriptor (resolveJar_javautilzipZipFileMethod);
			}
			md_resolveJar_javautilzipZipFile.setDisplayName ("Resolve Jar");
			md_resolveJar_javautilzipZipFile.setShortDescription ("Resolve all classes in the jar file");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_resolveJar_javautilzipZipFile;
	}

//    /*
//	 * Resolve bean descriptor
//	 */
    public java.beans.PropertyDescriptor resolvePropertyDescriptor() {

		// Resolve
		java.beans.PropertyDescriptor pd_Resolve = null;

		// Boolean property named resolve. It is separate from the resolve(String) operation
		// described by resolve_javalangStringMethodDescriptor.
		try {
			java.lang.reflect.Method resolveGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				resolveGetMethod = getBeanClass().getMethod ( 
					"getResolve", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				resolveGetMethod = findMethod (getBeanClass(), "getResolve", 0);
			}
		  
			java.lang.reflect.Method resolveSetMethod = null; // The access method for this property
			try {
				Class[] params = { Boolean.TYPE };
				resolveSetMethod = getBeanClass().getMethod ( 
					"setResolve", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				resolveSetMethod = findMethod (getBeanClass(), "setResolve", 1);
			}

			try {
				pd_Resolve = new java.beans.PropertyDescriptor ( "resolve", resolveGetMethod, resolveSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				pd_Resolve = new java.beans.PropertyDescriptor ( "resolve", getBeanClass() )
;
			}
    
			pd_Resolve.setBound (true);
			// As in forceLoading, a failure to load this editor class skips the display name and
			// description settings but still returns the descriptor.
			pd_Resolve.setPropertyEditorClass(java.lang.Class.forName("sun.beans.editors.BoolEditor"));
			pd_Resolve.setDisplayName ("Resolve Mode");
			pd_Resolve.setShortDescription ("Indicates if the classes are to be resolved after loading");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Resolve;
    }   

//    /*
//	 * resolve() bean method descriptor
//	 */
    public java.beans.MethodDescriptor resolve_javalangStringMethodDescriptor () {

		// Describes the resolve(String) operation. The same name also serves as the property
		// resolve, whose getter and setter are getResolve and setResolve.
		java.beans.MethodDescriptor md_resolve_javalangString = null;

		try {
		    java.lang.reflect.Method resolve_javalangStringMethod = null;
		    try {
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				resolve_javalangStringMethod = getBeanClass().getMethod ( 
					"resolve", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// The count-only fallback could match any public one-argument method named
				// resolve.
				resolve_javalangStringMethod = findMethod (getBeanClass(), "resolve", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("classname");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_resolve_javalangString = new java.beans.MethodDescriptor (resolve_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_resolve_javalangString = new java.beans.MethodDescriptor (resolve_javalangStringMethod);
			}
			md_resolve_javalangString.setDisplayName ("Resolve Class");
			md_resolve_javalangString.setShortDescription ("Resolve the class");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_resolve_javalangString;
	}

//    /*
//	 * Resolver bean descriptor
//	 */
    public java.beans.PropertyDescriptor resolverPropertyDescriptor() {

		// Resolver
		java.beans.PropertyDescriptor pd_Resolver = null;

		// String-valued property named resolver, given a string editor by name below.
		try {
			java.lang.reflect.Method resolverGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				resolverGetMethod = getBeanClass().getMethod ( 
					"getResolver", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				resolverGetMethod = findMethod (getBeanClass(), "getResolver", 0);
			}
		  
			java.lang.reflect.Method resolverSetMethod = null; // The access method for this property
			try {
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				resolverSetMethod = getBeanClass().getMethod ( 
					"setResolver", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				resolverSetMethod = findMethod (getBeanClass(), "setResolver", 1);
			}

			try {
				pd_Resolver = new java.beans.PropertyDescriptor ( "resolver", resolverGetMethod, resolverSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				pd_Resolver = new java.beans.PropertyDescriptor ( "resolver", getBeanClass() );
			}
    
			pd_Resolver.setBound (true);
			// A ClassNotFoundException here goes to the outer catch, and the descriptor keeps only
			// its bound flag.
			pd_Resolver.setPropertyEditorClass(java.lang.Class.forName("sun.beans.editors.StringEditor"));
			pd_Resolver.setDisplayName ("Resolver");
			pd_Resolver.setShortDescription ("The resolution expression for the classes");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Resolver;
    }   

//    /*
//	 * Schema bean descriptor
//	 */
    public java.beans.PropertyDescriptor schemaPropertyDescriptor() {

		// Schema
		java.beans.PropertyDescriptor pd_Schema = null;

		// String-valued property for getSchema and setSchema(String).
		try {
			java.lang.reflect.Method schemaGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				schemaGetMethod = getBeanClass().getMethod ( 
					"getSchema", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				schemaGetMethod = findMethod (getBeanClass(), "getSchema", 0);
			}
		  
			java.lang.reflect.Method schemaSetMethod = null; // The access method for this property
			try {
				Class[] params = { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) };
				schemaSetMethod = getBeanClass().getMethod ( 
					"setSchema", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				schemaSetMethod = findMethod (getBeanClass(), "setSchema", 1);
			}

			try {
				pd_Schema = new java.beans.PropertyDescriptor ( "schema", schemaGetMethod, schemaSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				// Convention fallback by name. Failure leaves pd_Schema null.
				pd_Schema = new java.beans.PropertyDescriptor ( "schema", getBeanClass() );
			}
    
			pd_Schema.setBound (true);
			pd_Schema.setDisplayName ("Schema");
			pd_Schema.setShortDescription ("The schema in which the loaded classes are created");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Schema;
    }   

//    /*
//	 * setFilenames() bean method descriptor
//	 */
    public java.beans.MethodDescriptor setFilenames_javalangString__MethodDescriptor () {

		// Describes setFilenames(String[]), an operation exposed as a method rather than as a
		// property.
		java.beans.MethodDescriptor md_setFilenames_javalangString = null;

		try {
		    java.lang.reflect.Method setFilenames_javalangStringMethod = null;
		    try {
				// The string is the binary name of String[]. The class is cached in
				// stringArrayClass and shared with the String[] overload of setJarFilenames.
				Class[] params = { (stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))) };
				setFilenames_javalangStringMethod = getBeanClass().getMethod ( 
					"setFilenames", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// Count-only fallback, reached when the exact String[] lookup throws.
				setFilenames_javalangStringMethod = findMethod (getBeanClass(), "setFilenames", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("filenames");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_setFilenames_javalangString = new java.beans.MethodDescriptor (setFilenames_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_setFilenames_javalangString = new java.beans.MethodDescriptor (setFilenames_javalangStringMethod);
			}
			md_setFilenames_javalangString.setDisplayName ("Set File Names");
			md_setFilenames_javalangString.setShortDescription ("Set the list of filenames the system is to process");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_setFilenames_javalangString;
	}


//    /*
//	 * setJarFilenames(java.lang.String) bean method descriptor
//	 */
    public java.beans.MethodDescriptor setJarFilenames_javalangStringMethodDescriptor () {

		// Describes the one-String overload of setJarFilenames. The String[] overload has its own
		// builder below.
		java.beans.MethodDescriptor md_setJarFilenames_javalangString = null;

		try {
		    java.lang.reflect.Method setJarFilenames_javalangStringMethod = null;
		    try {
				// Uses the scalar String class, which is what separates this exact lookup from the
				// array overload's.
				Class[] params = {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
				setJarFilenames_javalangStringMethod = getBeanClass().getMethod ( 
					"setJarFilenames", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// The fallback cannot tell this overload from setJarFilenames(String[]), since
				// both take one argument. Whichever one findMethod meets first is described.
				setJarFilenames_javalangStringMethod = findMethod (getBeanClass(), "setJarFilenames", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("filenames");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_setJarFilenames_javalangString = new java.beans.MethodDescriptor (setJarFilenames_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_setJarFilenames_javalangString = new java.beans.MethodDescriptor (setJarFilenames_javalangStringMethod);
			}
			md_setJarFilenames_javalangString.setDisplayName ("setJarFilenames(java.lang.String)");
			md_setJarFilenames_javalangString.setShortDescription ("Set the list of jar files to process");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_setJarFilenames_javalangString;
	}


//    /*
//	 * setJarFilenames(java.lang.String[]) bean method descriptor
//	 */
    public java.beans.MethodDescriptor setJarFilenames_javalangString__MethodDescriptor () {

		// Describes the String[] overload of setJarFilenames. Its local names match the String
		// builder's, but the lookup uses stringArrayClass.
		java.beans.MethodDescriptor md_setJarFilenames_javalangString = null;

		try {
		    java.lang.reflect.Method setJarFilenames_javalangStringMethod = null;
		    try {
				// Exact lookup with String[], which picks out the array overload.
				Class[] params = { (stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))) };
				setJarFilenames_javalangStringMethod = getBeanClass().getMethod ( 
					"setJarFilenames", 
					params);
			} 
		    catch ( Throwable exc ) {
				handleException(exc);
				// As with the String overload, this count-based fallback may return either
				// setJarFilenames, depending on getMethods order.
				setJarFilenames_javalangStringMethod = findMethod (getBeanClass(), "setJarFilenames", 1);
			}
		    try {
				java.beans.ParameterDescriptor param1 = new java.beans.ParameterDescriptor();
				param1.setName("arg1");
				param1.setDisplayName("filenames");
				java.beans.ParameterDescriptor[] paramList = new java.beans.ParameterDescriptor[1];
				paramList[0] = param1;
				md_setJarFilenames_javalangString = new java.beans.MethodDescriptor (setJarFilenames_javalangStringMethod,paramList);
				}
		    catch (Throwable exc) {
				handleException(exc);
				md_setJarFilenames_javalangString = new java.beans.MethodDescriptor (setJarFilenames_javalangStringMethod);
			}
			md_setJarFilenames_javalangString.setDisplayName ("Set Jar File Names");
			md_setJarFilenames_javalangString.setShortDescription ("Set the list of jar files to process");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return md_setJarFilenames_javalangString;
	}

//    /*
//	 * Verbose bean descriptor
//	 */
    public java.beans.PropertyDescriptor verbosePropertyDescriptor() {

		// Verbose Output
		java.beans.PropertyDescriptor pd_Verbose = null;

		// Boolean property with a boolean editor, built like forceLoading and resolve.
		try {
			java.lang.reflect.Method verboseGetMethod = null; // The access method for this property
			try {
				Class[] params = {};
				verboseGetMethod = getBeanClass().getMethod ( 
					"getVerbose", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				verboseGetMethod = findMethod (getBeanClass(), "getVerbose", 0);
			}
		  
			java.lang.reflect.Method verboseSetMethod = null; // The access method for this property
			try {
				Class[] params = { Boolean.TYPE };
				verboseSetMethod = getBeanClass().getMethod ( 
					"setVerbose", 
					params);
			} 
			catch ( Throwable exc ) {
				handleException(exc);
				verboseSetMethod = findMethod (getBeanClass(), "setVerbose", 1);
			}

			try {
				pd_Verbose = new java.beans.PropertyDescriptor ( "verbose", verboseGetMethod, verboseSetMethod );
			} 
			catch (Throwable exc) {
				handleException(exc);
				pd_Verbose = new java.beans.PropertyDescriptor ( "verbose", getBeanClass() );
			}
    
			pd_Verbose.setBound (true);
			// A missing editor class makes the outer catch skip the display name and description
			// set below.
			pd_Verbose.setPropertyEditorClass(java.lang.Class.forName("sun.beans.editors.BoolEditor"));
			pd_Verbose.setDisplayName ("Verbose Mode");
			pd_Verbose.setShortDescription ("Indicate verbose information messages");
		}
		catch(Throwable exc) {
			handleException(exc);
		}
		return pd_Verbose;
    }   

//    /*
//	 * An array of MethodDescriptors describing the methods
//	 * exposed by this bean.  Returns null on failure.
//	 */
    public java.beans.MethodDescriptor[] getMethodDescriptors() {

		// Every builder catches any Throwable itself and returns null instead of throwing. A
		// failed builder therefore shows up as a null element in this array, and this catch covers
		// only failures outside the builders.
		try {
			// Thirteen operations, in alphabetical order by method name. The trailing comma after
			// the last entry is legal in a Java array initializer and adds no element.
			java.beans.MethodDescriptor[] mds = {

				compileSource_javalangStringMethodDescriptor(),

				createClass_javalangStringMethodDescriptor(),

				createClassSynonym_javalangStringMethodDescriptor(),

				createClassSynonymsInJar_javautilzipZipFileMethodDescriptor(),

				createResource_javalangStringMethodDescriptor(),

				grantResourceExecute_javalangStringMethodDescriptor(),

				load_javalangString_javaioInputStreamMethodDescriptor(),

				loadAndCreateJar_javautilzipZipFileMethodDescriptor(),

				processMethodDescriptor(),

				resolve_javalangStringMethodDescriptor(),

				resolveJar_javautilzipZipFileMethodDescriptor(),

				setFilenames_javalangString__MethodDescriptor(),

				setJarFilenames_javalangString__MethodDescriptor(),

			};
			// A new array is built on every call, so callers may change it without affecting later
			// calls.
			return mds;
		}
		catch(Throwable exc) {
			handleException(exc); 
			return null;
		} 
    }

//    /*
//	 * An array of PropertyDescriptors describing the editable
//	 * properties supported by this bean.  Returns null on failure.
//	 */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
    	
		// As with the method descriptors, individual builders return null rather than throw, so a
		// null element here marks a property whose descriptor could not be built.
		try {
			// Fourteen properties, in alphabetical order by name. The builders run in this order,
			// so the cached parameter classes are filled as each builder first needs them.
			java.beans.PropertyDescriptor[] pds = {

				boundPropertyDescriptor(),	// Bound

				compilePropertyDescriptor(),	// Compile

				connectionPropertyDescriptor(),	// JDBC Connection

				createSynonymPropertyDescriptor(),	// Create Synonym

				errorOutputPropertyDescriptor(),	// Error Stream

				filesPropertyDescriptor(),		// Files

				forceLoadingPropertyDescriptor(), // Force Loading

				grantNamesPropertyDescriptor(),	// Grant Names

				jarFilesPropertyDescriptor(),	// Jar Files

				outputPropertyDescriptor(),		// Output

				resolvePropertyDescriptor(),	// Resolve

				resolverPropertyDescriptor(),

				schemaPropertyDescriptor(),

				verbosePropertyDescriptor(),	// Verbose Output
			  	
			};
			return pds;
		}
		catch(Throwable exc) {
			handleException(exc); 
			return null;
		} 
    }

   // Cached class references, resolved by name on first use
	static Class connectionClass;
	/**
	 * Used only by the three ZipFile operation builders: createClassSynonymsInJar,
	 * loadAndCreateJar and resolveJar.
	 */
	static Class zipFileClass;
    /**
     * Shared by the output and errorOutput setter lookups.
     */
    static Class printStreamClass;
	/**
	 * Class for File[], shared by the array setters of files and jarFiles.
	 */
	static Class fileArrayClass;
	/**
	 * Element type for the indexed setters of files and jarFiles.
	 */
	static Class fileClass;
	/**
	 * Written only by getBeanClass, which reads it before every reflective lookup in this class.
	 */
	static Class loadJavaClass;
    /**
     * Used only by the two-argument load lookup.
     */
    static Class inputStreamClass;
	/**
	 * Class for String[], used by setFilenames and the array overload of setJarFilenames.
	 */
	static Class stringArrayClass;
	/**
	 * The most widely shared cache: every String-typed setter and operation builder reads it,
	 * filling it on first use. None of these fields is reset anywhere in this class.
	 */
	static Class stringClass;
}
