package oracle.aurora.realm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.security.AccessController;
import java.security.Principal;
import security.acl.Acl;
import security.acl.AclEntry;
import security.acl.Group;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.aurora.util.ClassForName;
import oracle.aurora.util.ExProperties;
import oracle.aurora.util.LocalStringManagerImpl;

/**
 * The Realm class is an abstract base class from which all realms must be derived.  It defines a
 * set of methods for examining attributes of the realm (e.g., the authentication algorithm used),
 * and querying the subordinate entities (User, Acl, and Group) within the realm.
 * <p>
 * It also functions as a registry of the realms defined in a V*M; this is not a static list,
 * though it may appear to be.  Calling <code>Realm.getRealmNames()</code> will typically cause a
 * real-time enumeration of the realm space.
 */
public abstract class Realm implements Comparable {

    /**
     * Cached on first use by getRealmParentDir; later changes to the system property are not seen.
     */
    private static String realmParentDir;

    protected Realm()
    {
    }

    /**
     * Access checks on realms are not enforced yet.
     */
    private static void checkRealmAccess()
    {
    }


    //
    //  Dealing with all Realms.
    //
    /**
     * Retrieves the named realm.
     * @param  realmName  The name of the Realm for which a reference is desired.
     * @return  Currently always null.
     * @exception  NoSuchRealmException		No realm matching this name
     * @exception  BadRealmException		The realm cannot be used.
     */
    public static Realm get(String realmName)
	throws NoSuchRealmException, BadRealmException
    {
	return null;
    }

    public int compareTo(Object realm)
    {
	// Any non-Realm compares as smaller, so this realm sorts after it.
	if (!(realm instanceof Realm))
	    return 1;
	Realm r = (Realm )realm;
	String str = r.getAuthType();
	int temp;
	// Realms are ordered first by authentication type, then by name. A realm with a null name
	// throws NullPointerException here.
	if ((temp = this.getAuthType().compareTo(str)) != 0)
	    return temp;
	str = r.getName();
	return this.getName().compareTo(str);
    }


    private File realmDir;

    /** Retrieves the name of the authentication type used by the realm. */
    public String getAuthType()
    {
	// The authentication type comes from the realm's localized strings and falls back to
	// "Unknown".
	return localStrings().getLocalString("realm.auth_type", "Unknown");
    }


    //
    //  Handling of Realm Instantiations
    //
    /**
     *  Retrieves a list of names of realms, as defined in the VM.  This will typically not be a
     * 	recently cached list. A producer should note that there are special characters in the
     * 	realm name space that will need to be escaped; this includes the forward slash, the 
     * 	backslash and a few other nasties. 
     * @return  An enumerator for the names of the realms.
     */
    public static Enumeration getRealmNames()
    {
	checkRealmAccess();

	// Each regular file in the parent directory counts as one realm, and its file name is the
	// realm name. Subdirectories are skipped.
	File tmp = new File(getRealmParentDir());
	String[] children = tmp.list();
	// list() returns null when the directory is missing or unreadable; that case yields an empty
	// enumeration.
	if (children == null)
	    children = new String[0];
	Vector v = new Vector();
	for (int i = 0; i < children.length; i++) {
	    // The capacity is exact: directory, one separator, then the child name.
	    StringBuffer buf = new StringBuffer(
		    getRealmParentDir().length() + 1 + children[i].length());
	    buf.append(getRealmParentDir());
	    buf.append(File.separatorChar);
	    buf.append(children[i]);
	    tmp = new File(buf.toString());
	    if (tmp.isFile()) v.addElement(children[i]);
	}
	return v.elements();
    }

    private static String getRealmParentDir()
    {
	if (realmParentDir == null) {
	    // The property is read under doPrivileged, so callers without property permission still
	    // get the directory.
	    realmParentDir =
		    (String ) AccessController.doPrivileged((java.security.PrivilegedAction) () -> System.getProperty("java.server.realm.home"));

	    if (realmParentDir == null) realmParentDir = "/realms";
	}
	
	return realmParentDir;
    }


    //
    //  Closely Related Information Acquisition
    //
    /**
     * Retrieves the directory assigned to this realm.
     * @return  The directory of this realm.
     */
    public File getRealmDir()
    {
	return realmDir;
    }

    public abstract Principal getDefaultAclOwner()
	throws BadRealmException;

    /**
     * Returns the name of the realm referenced by this realm instantiation.
     * @return  A String object representing the name of this realm.
     */
    public final String getName()
    {
	return myName;
    }

    /**
     * Initializes internal state for a realm.
     */
    protected void init(Properties props)
	throws BadRealmException, NoSuchRealmException
    {
	String path;
	// "directory" is required. If it is absent, path is null and new File(null) throws
	// NullPointerException.
	path = props.getProperty("directory");

	File directory = new File(path);
	if (!directory.isDirectory()) {
	    String message = localStrings().getLocalString(
		"realm.bad_realm_dir",
		"Internal Error:  The directory property of this realm has an illegal value, {0}.",
		new Object[] {path});
	    throw new NoSuchRealmException(message);
	}
	// setRealmDir throws if a directory is already set, so init succeeds only once per instance.
	setRealmDir(directory);
    }

    /**
     * Instantiate a realm from a properties info file.
     *
     * @param  f  The realm's configuration file.
     */
    private static Realm instantiate(File f) 
	throws NoSuchRealmException, BadRealmException, FileNotFoundException
    {
	// The file is a properties file that names the realm class under "classname". The class needs
	// a public no-argument constructor.
	try {
            if (f.exists() && f.isFile()) {
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
 		ExProperties props = new ExProperties();
 		props.load(in);

		String classname = props.getProperty("classname");
		Class realmClass = ClassForName.lookupClass_default(classname);
		Object obj = realmClass.newInstance();
		Realm r = (Realm ) obj;
		r.init(props);
		return r;
            } else {
		throw new FileNotFoundException();
	    }
	} catch (FileNotFoundException e) {
	    throw e;
	} catch (NoSuchRealmException e) {
	    throw e;
	} catch (BadRealmException e) {
	    throw e;
	} catch (RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    String mesg = e.getLocalizedMessage();
	    if (mesg == null) { mesg = e.toString(); }
	    throw new NoSuchRealmException(mesg);
	}
    }


    private String myName;

    /**
     * Static, so it is built from the class of whichever realm first asks and then shared by every
     * realm.
     */
    private static LocalStringManagerImpl	localStrings;

    protected LocalStringManagerImpl localStrings()
    {
	if (localStrings == null) {
	    localStrings = new LocalStringManagerImpl(this.getClass());
	}
	return localStrings;
    }

    /**
     * Logs message and stack trace.  The message is printed to standard output before the stack
     * trace is output.
     * @param  e  The exception to be printed.
     * @param  message  A message associated with this problem.
     */
    public static void logError(Exception e, String message)
    {
	System.out.println(message);
	e.printStackTrace();
    }

    /**
     * Logs a message to standard output.
     * @param  message  A message associated with this problem.
     */
    public static void logError(String message)
    {
	System.out.println(message);
    }


    //
    //  Dealing with Realm Resources
    //
    /** Adds an Acl with the given name and owner to the realm. */
    public abstract Acl addAcl(String aclName, Principal aclOwner)
	throws BadRealmException;

    public abstract Group addGroup(String groupName)
	throws BadRealmException, InUseException;

    public abstract void deleteUser(String userName)
	throws NoSuchUserException, BadRealmException, InUseException;

    /** Retrieves the named Acl as found in a realm. */
    public abstract Acl getAcl(String aclName)
	throws NoSuchAclException, BadRealmException;

    /**
     * Retrieves names of Acl found in a realm.  This will typically not be a recently cached list.
     * @return  An enumerator for the names of the acls.
     */
    public abstract Enumeration getAclNames()
	throws BadRealmException;

    public abstract Group getGroup(String groupName)
	throws BadRealmException, NoSuchGroupException;

    public abstract Enumeration getGroupNames()
	throws BadRealmException;

    /**
     * Retrieves a reference to the named user from the realm.
     * @param  userName  The name of the user for which a reference is desired.
     * @return  A reference to the named User, or null if no such user exists.
     */
    public abstract User getUser(String userName)
	throws NoSuchUserException, BadRealmException;

    /**
     * Retrieves a list of names at which users may be found in a realm.
     * @return  A list of names at which users may be found.  This might just be every possible name.
     */
    public abstract Enumeration getUserNames()
	throws BadRealmException;

    /**
     * Assigns a name to the realm; note that there is little protection against abuse of this
     * method.  However, you will note (if you look) that the getName method does not provide any
     * means for mutating the name; thereby ensuring the integrity of a realms public identity.
     * <p>
     * If a realm's name already set, this method does NOT overwrite it.
     * @param  name  The name of this realm.
     */
    protected final void setName(String name)
    {
	// The first non-null name wins. Passing null leaves the name unset, so a later call can still
	// set it.
	if (myName == null)
	    myName = name;
    }
    /**
     * Assigns a directory to the realm; note that there is little protection against abuse of this
     * method.  However, you will note (if you look) that the getRealmDir method does not provide any
     * means for mutating the directory; thereby ensuring the integrity of a realm's directory.
     * <p>
     * If a realm's directory already set, this method throws an IllegalArgumentException.
     * @param  realmDir  The directory of this realm.
     */
    protected void setRealmDir(File realmDir)
    {
	if (this.realmDir != null)
	    throw new IllegalArgumentException("realm dir already set");
	this.realmDir = realmDir;
    }



    public abstract void removeAcl(String aclName)
	throws NoSuchAclException, BadRealmException;


    public abstract boolean removeGroup(String groupName)
	throws BadRealmException, NoSuchGroupException, InUseException;

    /** Converts the realm to its public name. */
    public String toString()
    {
	// Null until setName has been called with a non-null name.
	return myName;
    }

    /**
     * Checks to see if the user is in any group in the realm, or an ACL in the realm.  If not, then
     * you're safe to remove them from the entire realm.  If so, then it is verboten.
     * @param p 	The user being checked to see that they are not in any group or ACL.
     * @exception InUseException This exception is thrown when the user is either:
     * <ul>
     * <li> is a member of a group. {@see Group}
     * <li> is the owner of or a participant in an ACL. {@see Acl}
     * </ul>
     */
    public void verifyNotInPolicies(Principal p)
	throws BadRealmException, InUseException
    {
	// Groups are checked before ACLs, and the first match throws. Group membership is tested with
	// isMember(p), which may include nested groups.
	Enumeration e = getGroupNames();
	while (e.hasMoreElements()) {
	    String name = (String) e.nextElement();
	    Group g = null;
	    try {
		g = getGroup(name);
		if (g.isMember(p)) {
		    String message = localStrings().getLocalString(
			    "realm.principal_in_group",
			    "User {0} is a member of group {1}, and cannot be deleted.",
			    new Object[] { p.getName(), g.getName() });
		    throw new InUseException(message);
		}
	    } catch (InUseException ex) {
		throw ex;
	    } catch (BadRealmException ex) {
		throw ex;
	    } catch (NoSuchGroupException ex) {
		String message = localStrings().getLocalString(
			"realm.no_such_group",
			"Internal Error:  Realm {0} says that it has a group {1}, but cannot find it.",
			new Object[] { getName(), name });
		logError(ex, message);
		throw new BadRealmException(message);
	    } catch (Exception ex) {
		String message = localStrings().getLocalString(
			"realm.member_test_failed",
			"Internal Error:  Could not test realm {0} for membership of user {1} in group {2}.",
			new Object[] { getName(), p.getName(), g.getName() });
		logError(ex, message);
		throw new BadRealmException(message);
	    }
	}

	e = getAclNames();
	while (e.hasMoreElements()) {
	    String name = (String) e.nextElement();
	    Acl acl;
	    try {
		acl = getAcl(name);
	    } catch (NoSuchAclException ex) {
		String message = localStrings().getLocalString(
			"realm.cant_find_acl",
			"Internal Error:  Could not find ACL {0} in realm {1}.",
			new Object[] { name, getName() });
		logError(ex, message);
		throw new BadRealmException(message);
	    }

	    // Owning an ACL blocks deletion, as does appearing in any of its entries.
	    if (acl.isOwner(p)) {
		String message = localStrings().getLocalString(
			"realm.principal_owns_acl",
			"Principal {0} owns ACL {1}, and cannot be deleted.",
			new Object[] { p.getName(), name });
		throw new InUseException(message);
	    }

	    for(Enumeration entries = acl.entries(); entries.hasMoreElements(); ) {
		AclEntry entry = (AclEntry)entries.nextElement();
		// Entries are matched by equals on the principal, whether the entry grants or denies.
		if (!(entry.getPrincipal().equals(p))) continue;

		String message = localStrings().getLocalString(
			"realm.principal_in_acl",
			"Principal {0} is in ACL {1}, and cannot be deleted.",
			new Object[] { p.getName(), name });
		throw new InUseException(message);
	    }
	}
    }
}
