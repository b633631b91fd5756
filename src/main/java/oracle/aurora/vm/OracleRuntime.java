package oracle.aurora.vm;

import java.util.Hashtable;

import oracle.aurora.classverifier.ClassLoaderVerifierCommon;
import oracle.aurora.classverifier.ClassLoaderVerifierCommon.Callback;
import oracle.aurora.classverifier.ClassLoaderVerifierCommon.ClassLoaderVerifier;
import oracle.aurora.compiler.ClassFinder;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;
import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsCompilerInterface;
import oracle.aurora.rdbms.ExternalEntityClassHandle;
import oracle.aurora.security.JServerPermission;

/**
Class that allows user code to invoke special VM-related functions.
*/
public final
class OracleRuntime
{
/**
 * Created lazily by the first call to verifyClassBytes. verifyClass reads it with no null check,
 * so verifyClassBytes must have run at least once before it.
 */
static
    ClassLoaderVerifierCommon classLoaderVerifierCommon;
    
/**
 * Minimum, default and maximum are all 0. setNewspaceTenurePolicy therefore turns every value
 * other than 0 into 0.
 */
public static final byte minNewspaceTenurePolicy     = 0;
public static final byte defaultNewspaceTenurePolicy = 0;
public static final byte maxNewspaceTenurePolicy     = 0;
    
public static final int doSGCEndOfCall       = 2;
public static final int trackingSGCThreshold = 1;
public static final int useSGCThreshold      = 0;
public static final int doNotSGCEndOfCall    = -1;
    
private static Hashtable bytecodeTable = new Hashtable(10);

public static final int call      = 0;
public static final int session   = 1;
public static final int permanent = 2;
    
private OracleRuntime() {}

/* General support methods */

/**
Return the integral address value represented by "object".

@param object The object whose address is to be returned.
@see oracle.aurora.vm.OracleRuntime#memcode
@see oracle.aurora.vm.OracleRuntime#memtype
 */
public static native long asLong(Object object);

/**
Enables or disables newspace for the current session.
 */
public static void enableNewspace(boolean noUnalloc) 
{
    JServerPermission.check("Memory.GC");
    enableNewspace_(noUnalloc);
}

private static native void enableNewspace_(boolean noUnalloc);

/**
    Forces the end of the current call in the current sessions.

@param status the exit status
@see oracle.aurora.vm.OracleRuntime#exitSession
 */
public static void exitCall(int status) 
{ 
    exitCall_(status);
}

private static native void exitCall_(int status);

/**
    Forces the current session to end.

@param status the exit status
@see oracle.aurora.vm.OracleRuntime#exitCall
*/
public static void exitSession(int status) 
{ 
    exitSession_(status); 
}

// the session is the database VM's; outside it there is none to end and the process goes on
private static void exitSession_(int status) {}

/**
Native lookup of a loaded class with a given name.

@see oracle.aurora.vm.OracleRuntime#loadedClass
*/
private static native Class	findLoadedClass(ClassLoader cl, String name);

/**
Return an object of class "Class" representing the
"caller" of the method which called getCallerClass().

@see java.lang.SecurityManager#getClassContext
 */
public static native Class 	getCallerClass();

/**
    Returns the maximum number of entries available in the
    intern table
 */
public static long
getInternTableMaxSize()
{
    return getInternTableMaxSize_();
}

private static native long
getInternTableMaxSize_();

/**
    Returns the current number of entries present in the
    intern table
 */
public static long
getInternTableSize()
{
    return getInternTableSize_();
}

private static native long
getInternTableSize_();

/**
	Get the current size of the java pool.
*/
public static long getJavaPoolSize() 
{ 
    return getJavaPoolSize_(); 
}

private static native long getJavaPoolSize_();

/**
Get the current stack size for new Java Threads.
 */
public static int getJavaStackSize() 
{
    return getJavaStackSize_();
}

private static native int getJavaStackSize_();

/**
    Get the maximum total memory size for a session.
 */
public static long getMaxMemorySize() 
{
    return getMaxMemorySize_();
}

private static native long getMaxMemorySize_();

/**
    Get the maximum runspace size.
 */
public static long getMaxRunspaceSize() 
{
    return getMaxRunspaceSize_();
}

private static native long getMaxRunspaceSize_();

/**
    Get the maximum session size.
  */
public static long getMaxSessionSize() 
{
    return getMaxSessionSize_();
}

private static native long getMaxSessionSize_();

/**
    Returns the maximum generation for the newspace pool.
 */
public static byte getNewspaceMaxGeneration() 
{
    return getNewspaceMaxGeneration_();
}

private static native byte getNewspaceMaxGeneration_();

/**
    Get the current size of newspace.
 */
public static long getNewspaceSize() 
{
    return getNewspaceSize_();
}

private static native long getNewspaceSize_();

/**
    Returns the tenure policy for the newspace pool.
 */
public static byte
getNewspaceTenurePolicy()
{
    return getNewspaceTenurePolicy_();
}

private static native byte
getNewspaceTenurePolicy_();

/**
    Get the session GC policy.
 */
public static int getSessionGCPolicy() 
{ 
    return getSessionGCPolicy_(); 
}

private static native int getSessionGCPolicy_();

/**
    Get the session GC threshold.
 */
public static long getSessionGCThreshold() 
{ 
    return getSessionGCThreshold_(); 
}

private static native long getSessionGCThreshold_();

/**
    Get the current size of oldspace.
 */
public static long getSessionSize() 
{
    return getSessionSize_();
}

private static native long getSessionSize_();
    
public static long
getSessionSoftLimit()
{
    return(getSessionSoftLimit_());
}

private static native long
getSessionSoftLimit_();
    
/**
 * SOFTREFPOLICY_MIN and SOFTREFPOLICY_MAX bound the policies that setSoftRefPolicy accepts, here
 * 0..1. A new policy code needs SOFTREFPOLICY_MAX raised, or it is ignored.
 */
private static final int SOFTREFPOLICY_MIN = 0;
public static final int SOFTREFPOLICY_AGE = 0;
public static final int SOFTREFPOLICY_CALLS = 1;
private static final int SOFTREFPOLICY_MAX = 1;
    
/**
 * Defaults are SOFTREFPOLICY_CALLS with value 3. These are plain Java statics: the natives never
 * see them, and they change only through setSoftRefPolicy.
 */
private static int softRefPolicy = SOFTREFPOLICY_CALLS;
private static long softRefPolicyValue = 3;
    
/**
    Get the policy for how soft references are to be used.
    See setSoftRefPolicy() for the policies.
 */
public static int
getSoftRefPolicy()
{
    return(softRefPolicy);
}

    
/**
    Get the value that goes with the soft reference policy.
    See setSoftRefPolicy() for the policies.
 */
public static long
getSoftRefPolicyValue()
{
    return(softRefPolicyValue);
}

    /**
	Get the current stack size for new JVM threads.
    */
public static int getThreadStackSize() 
{
    return getThreadStackSize_();
}

private static native int getThreadStackSize_();

/**
Returns true if the current call is in its end-of-call processing.
 */
public static native boolean inEndOfCall();

/**
    Add the string to the string intern table and return the unique-ified 
    string. Requires the SGAIntern permission.
 */
public static String
intern(String in)
{
    JServerPermission.check("SGAIntern");
    return(intern0(in));
}

private static native String
intern0(String in);

/**
Returns the class with the given name already loaded by the given loader.
 */
public static Class loadedClass(ClassLoader loader, String n)
{
    return findLoadedClass(loader, n); 
}

/**
Find the memory code of the object.

@param object The object whose memory code is to be returned.
@see oracle.aurora.vm.OracleRuntime#asLong
@see oracle.aurora.vm.OracleRuntime#memtype
 */
public static int memcode(Object object)
{
    return memcode_(object);
}

private static native int memcode_(Object object);

/**
Find the memory type of the object.

@param object The object whose memory type is to be returned.
@see oracle.aurora.vm.OracleRuntime#asLong
@see oracle.aurora.vm.OracleRuntime#memcode
 */
public static int memtype(Object object)
{
    return memtype_(object);
}

private static native int memtype_(Object object);

/**
    Returns true if newspace is enabled for the current session.
 */
public static boolean newspaceEnabled()
{
    return newspaceEnabled_();
}

private static native boolean newspaceEnabled_();

/**
    Prepares the current session to end.
 */
public static native boolean prepareToEndSession();

/**
Runs sandbox tests.
 */
public static native boolean sandTest(int newSpace, int oldSpace,
				      int repCount,
				      Class triggerClass);

/**
    Schedules memory statistics for the given path and name.
 */
public static void scheduleMemStat(String path, String name)
{
    scheduleMemStat_(path, name);
}

private static native void scheduleMemStat_(String path, String name);

/**
    Set the maximum number of entries available in the
    intern table.
    
    @param max the maximum for the number of entries in
               the intern table
    @return the resulting maximum number of entries in the table
 */
public static long
setInternTableMaxSize(long max)
{
    JServerPermission.check("SGAIntern");
    return setInternTableMaxSize_(max);
}

private static native long
setInternTableMaxSize_(long max);

/**
    Set the default stack limit in bytes for future session.

    @param size the actual stack size in bytes
 */
public static void setJavaStackSize(int size) 
{ 
    JServerPermission.check("Memory.Stack");
    setJavaStackSize_(size); 
}

private static native void setJavaStackSize_(int size);

/**
    Set how big the total memory size may be for a session.

    @see oracle.aurora.vm.OracleRuntime#getMaxMemorySize
    @see oracle.aurora.vm.OracleRuntime#setNewspaceSize
 */
public static void setMaxMemorySize(long memSize) 
{
    JServerPermission.check("Memory.Call");
    setMaxMemorySize_(memSize);
}

private static native void setMaxMemorySize_(long memSize);

/**
    Set the maximum runspace size.

    @see oracle.aurora.vm.OracleRuntime#getMaxRunspaceSize
    @see oracle.aurora.vm.OracleRuntime#setMaxMemorySize
 */
public static void setMaxRunspaceSize(long maxRunspaceSize) 
{
    JServerPermission.check("Memory.GC");
    setMaxRunspaceSize_(maxRunspaceSize);
}

private static native void setMaxRunspaceSize_(long maxRunspaceSize);

/**
    Sets the newspace pool maximum generation, clamped to 0..3.
 */
public static void setNewspaceMaxGeneration(byte maxNewspaceGeneration) 
{
    JServerPermission.check("Memory.GC");
    // Clamps to 0..3 before handing the value on. For example, -5 becomes 0 and 9 becomes 3.
    if (maxNewspaceGeneration < 0)
	maxNewspaceGeneration = 0;
    else if (maxNewspaceGeneration > 3)
	maxNewspaceGeneration = 3;
    setNewspaceMaxGeneration_aux(maxNewspaceGeneration);
}

/**
 * Passes the value through unclamped. It is public and can be called directly, so it checks the
 * permission itself, even though setNewspaceMaxGeneration has already checked it.
 */
public static void setNewspaceMaxGeneration_aux(byte val) 
{ 
    JServerPermission.check("Memory.GC");
    setNewspaceMaxGeneration_aux_(val); 
}

private static native void
setNewspaceMaxGeneration_aux_(byte maxNewspaceGeneration);

/**
    Set how big the newspace for a session may be.

    @param size the actual newspace size in bytes

    @see oracle.aurora.vm.OracleRuntime#getNewspaceSize
    @see oracle.aurora.vm.OracleRuntime#enableNewspace
 */
public static void setNewspaceSize(long size) 
{
    JServerPermission.check("Memory.GC");
    setNewspaceSize_(size);
}

private static native void setNewspaceSize_(long size);

/**
    Sets the tenure policy for the newspace pool; values out of range
    fall back to the default policy.
 */
public static void setNewspaceTenurePolicy(byte newspaceTenurePolicy) 
{
    JServerPermission.check("Memory.GC");
    // With the current bounds, any value other than 0 is replaced by the default, 0.
    if (newspaceTenurePolicy < minNewspaceTenurePolicy ||
	newspaceTenurePolicy > maxNewspaceTenurePolicy)
	newspaceTenurePolicy = defaultNewspaceTenurePolicy;
    setNewspaceTenurePolicy_aux(newspaceTenurePolicy);
}

/**
 * Passes the value through without the range fallback. It checks the permission itself because it
 * is public.
 */
public static void setNewspaceTenurePolicy_aux(byte val) 
{ 
    JServerPermission.check("Memory.GC");
    setNewspaceTenurePolicy_aux_(val); 
}

private static native void setNewspaceTenurePolicy_aux_(byte newspaceTenurePolicy);


/**
    Set the session GC policy.

    @param policy SGCPolicy description
 */
public static void setSessionGCPolicy(int policy) 
{ 
    JServerPermission.check("Memory.GC");
    setSessionGCPolicy_(policy); 
}

private static native void setSessionGCPolicy_(int policy);

/**
    Set the session GC threshold.

    @param threshold the session GC threshold
 */
public static void setSessionGCThreshold(long threshold) 
{ 
    JServerPermission.check("Memory.GC");
    setSessionGCThreshold_(threshold); 
}

private static native void setSessionGCThreshold_(long threshold);
    
/**
    Set the policy for how soft references are to be used, together
    with its value.  The policy is one of SOFTREFPOLICY_AGE or
    SOFTREFPOLICY_CALLS; any other policy is ignored.
<p>
    By default, the policy is SOFTREFPOLICY_CALLS with a value of 3.
 */
public static void
setSoftRefPolicy(int policy, long value)
{
    // An out-of-range policy leaves both the policy and its value unchanged. The value is never
    // range-checked.
    if (policy < SOFTREFPOLICY_MIN || policy > SOFTREFPOLICY_MAX)
        return;
    softRefPolicy = policy;
    softRefPolicyValue = value;
}

    /**
	Set the default stack size in bytes for future JVM threads.

	@param size the actual stack size in bytes
    */
public static void setThreadStackSize(int size)
{
    JServerPermission.check("Memory.Stack");
    setThreadStackSize_(size);
}

private static native void setThreadStackSize_(int size);

/**
 * Depends on classLoaderVerifierCommon already existing. It returns whatever the loader's verifier
 * produces from link.
 */
public static byte[] verifyClass(Class cl) 
{
    ClassLoader loader = cl.getClassLoader();
    ClassLoaderVerifier verifier 
        = classLoaderVerifierCommon.getVerifier(loader);
    byte[] bytes = verifier.link(cl);
    return bytes;
}
    
public static String
verifyClassBytes(String name, ClassLoader loader,
		 byte[] data, int offset, int length, int[] accessFlagsHolder)
throws LinkageError, ClassFormatError, NoClassDefFoundError
{
    // Built once, on first use. The callback maps a class to an entity only when
    // ClassHandle.lookup finds a handle for it, and returns null otherwise.
    if (classLoaderVerifierCommon == null) {
	CompilerInterface face = new DbmsCompilerInterface(System.out);
        Callback callback  = new Callback() {
            public ExternalEntity externalEntityFor(Class clazz) {
                ExternalEntity result = null;
                QName handleName = new QName(clazz.getName());
                ClassHandle handle = ClassHandle.lookup(clazz);
                if (handle != null) {
                    result = new ExternalEntityClassHandle(handle, handleName);
                }
                return result;
            }

            // Uses the compiler interface captured when the verifier was first built.
            public ClassFinder finderFor(ExternalEntity e) {
                return face.getFinderFactory().finder(e);
            }
        };
	classLoaderVerifierCommon
	    = new ClassLoaderVerifierCommon(callback);
    }
    byte[] bytes = data;
    // Copies only when the slice is not the whole array. For example, offset 4 and length 10 on a
    // 20-byte array gives a new 10-byte array. When offset is 0 and length equals data.length, the
    // caller's array is passed on as is. A slice past the end makes arraycopy throw.
    if (offset != 0 || length != data.length) {
	bytes = new byte[length];
	System.arraycopy(data, offset, bytes, 0, length);
    }
    // name may be null. The requested name is checked only when one is given.
    if (name != null) {
	EnvironmentSpecific.checkClassDefinition(name);
    }
    ClassLoaderVerifier verifier 
        = classLoaderVerifierCommon.getVerifier(loader);
    String actualName = verifier.load(name, bytes, accessFlagsHolder);
    // The name the verifier reports is always checked. This covers a null request and a request
    // that differs from what the bytes define.
    EnvironmentSpecific.checkClassDefinition(actualName);
    return(actualName);
}

/**
 * Key made of a loader and a class name. Loaders match by reference (==), so two distinct loader
 * instances never match, and the loader must be non-null because hashCode calls it.
 */
private static class BytecodeTableEntry {
    ClassLoader loader;
    String name;
    
    public BytecodeTableEntry(ClassLoader l, String n) {
        loader = l;
        name = n;
    }

    public boolean equals(Object obj) {
        return (obj == this) || 
               ((obj instanceof BytecodeTableEntry) &&
                (loader == ((BytecodeTableEntry)obj).loader) &&
                (name.equals(((BytecodeTableEntry)obj).name)));
    }

    public int hashCode() {
        // XOR of both hashes, consistent with equals, since both use the same two fields.
        return loader.hashCode() ^ name.hashCode();
    }
}

}
