/*
 * Maps database schemas to realm principals and VM ids by integer owner number: 0 and 1 are the
 * system and public schemas, and getUser also maps -2 and -3 to the dynamic and login schemas.
 * Lookups by number or by CHAR name first try Schema.get, then fall back to Schema.lookupName or
 * Schema.lookupOwnerNumber, building and interning a DbmsUser or DbmsRole. A cached entry of the
 * wrong kind is reported as a not-found exception. String overloads convert the name to CHAR and
 * turn SQLException into the matching not-found exception. ACL and group-management methods change
 * nothing and return null, false or nothing.
 */
package oracle.aurora.rdbms;

import java.security.Principal;
import security.acl.Acl;
import security.acl.Group;
import java.sql.SQLException;
import java.util.Enumeration;

import oracle.aurora.realm.BadRealmException;
import oracle.aurora.realm.InUseException;
import oracle.aurora.realm.NoSuchAclException;
import oracle.aurora.realm.NoSuchGroupException;
import oracle.aurora.realm.NoSuchUserException;
import oracle.aurora.realm.SessionRealm;
import oracle.aurora.realm.User;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdImpl;
import oracle.aurora.vm.IdManager;
import oracle.aurora.vm.IdNotFoundException;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;

/** A DbmsRealm is where we store all users and roles in
* the database.
*/

public class DbmsRealm extends SessionRealm implements IdManager
{

    /**
     * Re-exports the fixed schemas from Schema so callers can reach them through the realm;
     * getUser returns them for owner numbers 0, 1, -2 and -3.
     */
    public static final SystemSchema theSystemSchema = Schema.systemSchema;
    public static final PublicSchema thePublicSchema = Schema.publicSchema;
    public static final DynamicSchema theDynamicSchema = Schema.dynamicSchema;
    public static final NoSchema theNoSchema = Schema.noSchema;
    public static final LoginSchema theLoginSchema = Schema.loginSchema;
    
    /**
     * Shared instance; the constructor is protected, so other code uses this instance or a
     * subclass.
     */
    public static final DbmsRealm SINGLETON = new DbmsRealm();

    protected DbmsRealm() {}

    public Acl addAcl(String name, java.security.Principal owner) throws BadRealmException {
        // can't do this here
        return null;
    }
    public Group addGroup(String name) throws InUseException, BadRealmException {
        // can't do this here
        // you create users not user "groups"
        return null;
    }
    /**
     * Swaps a placeholder such as the dynamic schema for the concrete current schema before
     * resolving its owner number. A failed lookup here becomes an Error rather than a checked
     * exception.
     */
    public Id currentId()
    { Schema s = Schema.currentSchema().concreteSchema();
      try
      { return getId(s.ownerNumber()); }
      catch (IdNotFoundException e)
      { throw new Error("internal error in DbmsReal.currentId"); }
    }
    
    public User currentUser()
      { return Schema.currentSchema(); }

    public void deleteUser(String name) throws InUseException, BadRealmException, NoSuchUserException {
    }

    /**
     * Returns null for every name instead of throwing NoSuchAclException.
     */
    public Acl getAcl(String name) throws NoSuchAclException, BadRealmException {
        return null;
    }
    public Enumeration getAclNames() throws BadRealmException {
        // can't do yet 
        return null;
    }
    public Principal getDefaultAclOwner() throws BadRealmException
    { return null; }
    /**
     * The long is cast to int, so values outside the int range wrap before any check. Owner 1
     * returns the public schema before the cache is touched, and any other negative number is
     * rejected.
     */
    public Group getGroup(long ownerNumberLong) throws BadRealmException, NoSuchGroupException {
        DbmsRole result = null;
        int ownerNumber = (int) ownerNumberLong;
        if(ownerNumber == 1) return thePublicSchema;
        if (ownerNumber < 0)
          throw new NoSuchGroupException("owner number: " + ownerNumber);
          
        // Only a DbmsRole passes the cast; a cached DbmsUser, which is a separate subclass of
        // Schema, is reported as no such group.
        try{ result = (DbmsRole)Schema.get(ownerNumber);}
        catch(ClassCastException e){
            throw new NoSuchGroupException("owner number: " + ownerNumber);
        }
        if(result != null)
           return result;

        // not in cache
        CHAR name = Schema.lookupName(ownerNumber,true,false,true,null);
        // The database lookup found no name for this number, so no role exists; for example,
        // getGroup(5) with no owner 5 throws here.
        if(name == null)
          throw new NoSuchGroupException("owner number: " + ownerNumber);
        // Cache miss: build the role and intern it before returning it.
        result = new DbmsRole(name,ownerNumber);
        result.intern();
        return result;
    }
    public Group getGroup(String name) throws NoSuchGroupException, BadRealmException{
        try{
           // CharacterSet.make(-1) supplies the character set for the conversion; a failed
           // conversion becomes NoSuchGroupException carrying the original name.
           return getGroup(new CHAR(name,CharacterSet.make(-1)));
        }catch(SQLException e){
          throw new NoSuchGroupException(name);
        }
    }

    /**
     * Throws NoSuchGroupException if the name has no owner number or if the cached entry is not a
     * role. Owner 1 then returns the public schema, a cached role is returned as is; any other
     * owner gets a new interned DbmsRole.
     */
    public Group getGroup(CHAR name) throws BadRealmException, NoSuchGroupException {
        DbmsRole result = null;
        int ownerNumber = Schema.lookupOwnerNumber(name, true, false, true, null);
        if (ownerNumber < 0)
          throw new NoSuchGroupException(name.toString());
        try
        { result = (DbmsRole)Schema.get(ownerNumber); }
        catch(ClassCastException e)
        { throw new NoSuchGroupException(name.toString()); }
        if(ownerNumber == 1) return thePublicSchema;
        if(result != null)
          return result;

        result = new DbmsRole(name, ownerNumber);
        result.intern();
        return result;
    }
    public Enumeration getGroupNames() throws BadRealmException{
        //  not now
        return null;
    }

    /**
     * 0 and 1 map to the system and public schemas. Negative numbers skip both the cache and the
     * database, so getId(-2) throws even though getUser(-2) returns the dynamic schema.
     */
    public Id getId(long ownerNumberLong)
      throws IdNotFoundException
    {
      Id result = null;
      int ownerNumber = (int) ownerNumberLong;
      switch (ownerNumber)
      {
      case 0: result = theSystemSchema; break;
      case 1: result = thePublicSchema; break;
      default: break;
      }
      if (result == null && ownerNumber >= 0)
        result = Schema.get(ownerNumber);
      if (result == null && ownerNumber >= 0)
      {
        // Single-element array used as an out parameter, so lookupName can report whether the
        // number belongs to a role; that flag picks DbmsRole or DbmsUser.
        boolean[] isRole = new boolean[1];
        CHAR name = Schema.lookupName(ownerNumber, true, true, false, isRole);
        if (name != null)
        { if (isRole[0]) { DbmsRole r = new DbmsRole(name, ownerNumber);
                           r.intern();     result = r; }
          else           { DbmsUser u = new DbmsUser(name, ownerNumber);
                           u.intern();     result = u; }
        }
      }
      if (result == null)
         throw new IdNotFoundException(ownerNumber + " is not the number of a user or role");
      return result;
    }

    public Id getId(String name) throws IdNotFoundException{
        try{
           return getId(new CHAR(name,CharacterSet.make(-1)));
        }catch(SQLException e){
          throw new IdNotFoundException(name); 
        }
    }

    /**
     * Resolves by name without consulting Schema.get and without interning, so each call for
     * owners other than 0 and 1 returns a new DbmsRole or DbmsUser.
     */
    public Id getId(CHAR name)
      throws IdNotFoundException
    {
      Id result = null;
      boolean[] isRole = new boolean[1];
      // isRole receives the role flag as in getId(long); a negative owner number leaves result
      // null, which leads to IdNotFoundException.
      int ownerNumber = Schema.lookupOwnerNumber(name, true, false, false, isRole);
      switch (ownerNumber)
      {
      case 0: result = theSystemSchema; break;
      case 1: result = thePublicSchema; break;
      default: break;
      }
      if (result == null && ownerNumber >= 0)
      {
        if (isRole[0]) result = new DbmsRole(name, ownerNumber);
        else           result = new DbmsUser(name, ownerNumber);
      }
      if (result == null)
         throw new IdNotFoundException(name + " is not a user or role");
      return result;
    }

    /**
     * The fixed schemas are matched before the sign test, so -2 and -3 succeed while any other
     * negative number throws.
     */
    public DbmsUser getUser(int ownerNumber) throws BadRealmException, NoSuchUserException {
        DbmsUser result = null;
        switch(ownerNumber){
           case 0: return theSystemSchema;
           case 1: return thePublicSchema;
           case -2: return theDynamicSchema;
           case -3: return theLoginSchema;
        }

        if (ownerNumber < 0)
          throw new NoSuchUserException("owner number: " + ownerNumber);
          
        // A cached DbmsRole fails this cast and is reported as no such user.
        try{ result = (DbmsUser)Schema.get(ownerNumber);}
        catch(ClassCastException e){
            throw new NoSuchUserException("owner number: " + ownerNumber);
        }
        if(result != null)
           return result;

        // not in cache
        CHAR name = Schema.lookupName(ownerNumber,false,false,false,null);
        // No name in the database for this number, so no user exists.
        if(name == null)
          throw new NoSuchUserException("owner number: " + ownerNumber);
        // Cache miss: build the user and intern it before returning it.
        result = new DbmsUser(name,ownerNumber);
        result.intern();
        return result;
    }

    public User getUser(String name) throws BadRealmException, NoSuchUserException {
        try{
           // Same conversion as getGroup(String); a conversion failure becomes NoSuchUserException
           // with the given name.
           return getUser(new CHAR(name,CharacterSet.make(-1)));
        }catch(SQLException e){
          throw new NoSuchUserException(name); 
        }
    }

    /**
     * Needs a non-negative owner number, and a cached entry must be a DbmsUser, otherwise it throws
     * NoSuchUserException. Fixed schemas are then returned by number, a cached user as is; any
     * other owner gets a new interned DbmsUser.
     */
    public DbmsUser getUser(CHAR name) throws BadRealmException, NoSuchUserException {
        DbmsUser result = null;
        int ownerNumber = Schema.lookupOwnerNumber(name, false, false, false, null);
        if (ownerNumber < 0)
          throw new NoSuchUserException(name.toString());
        try
        { result = (DbmsUser)Schema.get(ownerNumber); }
        catch(ClassCastException e)
        { throw new NoSuchUserException(name.toString()); }

        switch(ownerNumber){
           case 0: return theSystemSchema;
           case 1: return thePublicSchema;
           case -2: return theDynamicSchema;
           case -3: return theLoginSchema;
        }
        if(result != null)
          return result;
        result = new DbmsUser(name, ownerNumber);
        result.intern();
        return result;
    }

    public Enumeration getUserNames() throws BadRealmException {
        // not now
        return null;
    }

    /**
     * Returns a new id numbered -1 on each call, a number that getId(long) rejects.
     */
    public Id invalidId()
    { return new IdImpl("invalid", -1L); }

    /** Is the role with this id enabled in the session ? */
    public boolean isUserInRole(int uorid)
    { return DbmsJava.isRoleEnabled(uorid); }

    public User loginUser()
    { return theLoginSchema; }

    /**
     * Finds the schema a loaded class came from through its ClassHandle; a class with no handle
     * throws IdNotFoundException.
     */
    public Id owner(Class clazz)
      throws IdNotFoundException
    { ClassHandle h = ClassHandle.lookup(clazz);
      if (h == null)
        throw new IdNotFoundException(clazz + " not loaded from a schema ");
      return h.schema();
    }
    public User publicUser()
    { return thePublicSchema; }

    public void removeAcl(String name) throws NoSuchAclException, BadRealmException {
    }

    public boolean removeGroup(String name) throws NoSuchGroupException, InUseException, BadRealmException{
        return false;
    }

    public User systemUser()
    { return theSystemSchema; }


} // end of DbmsRealm
