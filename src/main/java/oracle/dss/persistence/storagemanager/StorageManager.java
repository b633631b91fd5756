/*
 * Declares a storage back end that extends ObjectLoader. It offers JNDI-style naming and directory
 * operations keyed by javax.naming.Name, plus access-control entries, user and group upkeep, and a
 * locale. Every operation except the locale accessors reports failure through NamingException.
 * Results come back as Vectors or attribute arrays rather than JNDI enumerations.
 */
package oracle.dss.persistence.storagemanager;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.ObjectLoader;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;

public interface StorageManager extends ObjectLoader {		
		
	public void init(Hashtable props) throws NamingException;

	/**
	 * Unlike DirContext.bind, which returns void, bind and rebind take default attributes and
	 * return an array of attributes.
	 */
	public Attributes[] bind(Name name, Object obj,  Attributes defaultAttrs ) throws NamingException;
	
	public Attributes[] rebind(Name name, Object obj,  Attributes defaultAttrs ) throws NamingException;
	
	public Object lookup(Name name) throws NamingException;
	
	public void unbind(Name name) throws NamingException;
		
	public void rename(Name oldName, Name newName) throws NamingException;
	
	
	/**
	 * list and listBindings return a Vector where JNDI's Context returns a NamingEnumeration.
	 */
	public Vector list(Name name) throws NamingException;

	public Vector listBindings(Name name) throws NamingException;

	public void close() throws NamingException;
	 
	
	public Object createSubcontext(Name name, Attributes attrs) throws NamingException;
	
	public void destroySubcontext(Name name) throws NamingException;
		
	/**
	 * copy, move and link take a second StorageManager as the target, so they can act across two
	 * stores.
	 */
	public void copy(Name from, StorageManager to, Name name, int mode) throws NamingException;
	
	public void move(Name from, StorageManager to) throws NamingException;

	public void link(Name name, StorageManager to)  throws NamingException;

	
	public Attributes getAttributes(Name name, String[] attrIds) throws NamingException;

	public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException;

	public Vector search(Name name, Attributes matching, String[] attrIds) throws NamingException;

	public Vector search(Name name, Attributes matching, SearchControls ctrl) throws NamingException;

	public Vector search(Name name, Object filter, Object[] filterArgs, SearchControls cons) throws NamingException;


	/**
	 * Access-control changes take a Vector of entries and report success as a boolean.
	 */
	public boolean addEntries(Name name, Vector acl, boolean exclusive) throws NamingException;
	
	public boolean removeEntries(Name from, Vector Acl, boolean exclusive) throws NamingException;


	public boolean checkUserPrivilege(Name name, User usr, Privilege priv) throws NamingException;
	
	public Privilege getUserPrivilege(Name name, User usr) throws NamingException;
	
	public AclEntry getEntry(Name name, User usr) throws NamingException;


	public Vector entries(Name name) throws NamingException;

	
	public void setUserPrivilege(Name name, User usr, Privilege priv, boolean overwrite) throws NamingException;

	
	public Vector listDependents(Name name) throws NamingException;

	/**
	 * Users are added as a Vector of user objects but removed by name strings; groups are likewise
	 * changed by group name.
	 */
	public void addUsers( Vector users ) throws NamingException;
	
	public void removeUsers( String[] usernames ) throws NamingException;
	
	public Vector getAllUsers() throws NamingException;
	
	public User getUser( String name ) throws NamingException;
	
	public void addMembersToGroup(String name, Vector members) throws NamingException;
	
	public void removeMembersFromGroup(String grpname, String[] members ) throws NamingException;

 	public void setGroup( String grpname, Group grp ) throws NamingException;
	
	/**
	 * The locale has a plain getter and setter and, unlike the other operations, declares no
	 * checked exception.
	 */
	public void setLocale( Locale locale );

	public Locale getLocale();
}
