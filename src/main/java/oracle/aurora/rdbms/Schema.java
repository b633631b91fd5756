/*
 * Represents a database schema as a realm user and group identity, and converts between schema
 * names and owner numbers. Owner numbers 0 and above name real schemas and index the owners list;
 * the negative constants select fixed pseudo-schemas. The lookup methods resolve a name or number
 * through lookupName or lookupNumber, then return either a fixed instance or an interned Schema
 * from the shared table, which is keyed by owner number through equals and hashCode. Role checks
 * go through hasRole, which caches each answer per schema until clearCachedSchemaRoles resets the
 * schemas held in the table. Passphrase authentication fetches the stored encrypted password by
 * schema name.
 */
package oracle.aurora.rdbms;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.realm.BadRealmException;
import oracle.aurora.realm.ChallengeResponseAuth;
import oracle.aurora.realm.NoAuthenticationException;
import oracle.aurora.realm.NoSuchUserException;
import oracle.aurora.realm.PassphraseAuth;
import oracle.aurora.realm.Realm;
import oracle.aurora.realm.UniqueIdUser;
import java.util.Base64;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdNotFoundException;
import oracle.security.o3logon.O3LoginProtocolHelper;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;

public class Schema implements UniqueIdUser, PassphraseAuth, 
    ChallengeResponseAuth, Id {

  /**
   * Nonnegative numbers index the owners list; lookupNumber never returns a negative value other
   * than NO_OWNER_NUMBER, and the other negative ones are handled only by the switch statements in
   * lookup and lookupOwnerName.
   */
  protected static final int SYSTEM_OWNER_NUMBER = 0;
  protected static final int PUBLIC_OWNER_NUMBER = 1;
  protected static final int NO_OWNER_NUMBER = -1;
  protected static final int DYNAMIC_OWNER_NUMBER = -2;
  protected static final int LOGIN_OWNER_NUMBER = -3;

  // The database's schema numbers, kept here: SYS is 0, PUBLIC 1, others numbered as met.
  private static final java.util.Vector owners = new java.util.Vector(java.util.Arrays.asList(new String[] {"SYS", "PUBLIC"}));

  /**
   * Each interned schema is mapped to itself; because equals and hashCode use only ownerNumber,
   * any Schema carrying the same number finds the entry, which is how get probes it.
   */
  private static Hashtable table = new Hashtable();
  /**
   * Only compared against in toString, so this one instance prints a fixed label instead of a
   * name.
   */
  private static Schema key = new Schema();

  protected CHAR name;
  protected String stringName;
  protected int ownerNumber;
  /**
   * Maps role schemas to Boolean answers from hasRole; null until the first check, and set back to
   * null by clearCachedRoles.
   */
  private Hashtable cachedRoles;

   private byte[] sessionKey;

   // fixed schemas
   static final SystemSchema systemSchema = new SystemSchema();
   static final PublicSchema publicSchema = new PublicSchema();
   static final DynamicSchema dynamicSchema = new DynamicSchema();
   static final NoSchema noSchema = new NoSchema();
   static final LoginSchema loginSchema = new LoginSchema();

   /**
    * Leaves name null and ownerNumber 0; callers set both through init or direct assignment before
    * use.
    */
   Schema() {}

   protected Schema(CHAR name, int ownerNumber) {
       this.name = name;
           this.ownerNumber = ownerNumber;
   }

   protected final static native int [] activeRolesFromAurora(int ownerNumber);
   protected final static native int [] activeRolesFromEnv(int ownerNumber);

   @Override
public boolean authenticate(String passphrase) throws NoSuchUserException, NoAuthenticationException {
     // The helper receives the stored encrypted password and checks the passphrase against it
     // together with the schema name from toString.
     return new O3LoginProtocolHelper(getEncryptedPassword()).authenticate(toString(), passphrase);
   }

   public boolean authenticate(final String challenge,
                               final String response)
            throws BadRealmException, NoSuchUserException {
       return false;
   }

public boolean authenticate(byte[] esk, byte[] response)
     throws NoSuchUserException, NoAuthenticationException {
     return false;
    }

    private void clearCachedRoles() {
        cachedRoles = null;
    }
   
    static void clearCachedSchemaRoles() {
      // Walks the keys of the intern table, so only schemas present there lose their cached role
      // answers.
      Enumeration schemas = table.keys();
      while (schemas.hasMoreElements()) {
         Schema schema = (Schema) schemas.nextElement();
         schema.clearCachedRoles();
      }
    }

    public Schema concreteSchema() {
       return this;
    }

    public static Schema currentSchema() {
        // A null name makes lookupNumber resolve the session user; an unknown user yields
        // NO_OWNER_NUMBER, which lookup turns into the fixed noSchema.
        int currentOwnerNumber = lookupNumber(null, false, false, false, null);
        return lookup(currentOwnerNumber);
    }

    public boolean equals(int id) {
        return (((id == this.ownerNumber)));
    }

    @Override
    public boolean equals(Object obj) {
            // Must agree with hashCode, which returns ownerNumber, or the probes made by get and
            // the role cache keys would not match.
            return obj instanceof Schema
            && (((Schema)obj).ownerNumber == this.ownerNumber);
    }

    protected static Schema get(int ownerNumber) {
        // Throwaway probe: only its ownerNumber matters to the table's equals and hashCode, so it
        // finds the interned schema with that number, or null.
        Schema k = new Schema();
        k.ownerNumber = ownerNumber;
        return (Schema)table.get(k);
    }

    public int[] getActiveRoles() {
        int[] roles = null;

        // Negative numbers return null without calling either native.
        if (ownerNumber >= 0) {

            roles = activeRolesFromAurora(ownerNumber);

            // The environment source is tried only when the first source returns null; an empty
            // array counts as an answer.
            if (roles == null) {
                roles = activeRolesFromEnv(ownerNumber);
            }

            return roles;
        }
        else
            return null;
    }

    public Object getAttribute(String name) {
        return null;
    }

    public Enumeration getAttributeNames() {
        return null;
    }

    public String getChallenge() throws NoAuthenticationException {
        return Base64.getEncoder().encodeToString(getChallengeBytes());
    }

    public byte[] getChallengeBytes() throws NoAuthenticationException {
        return null;
    }

    public String getChallengeType() {
        return "Oracle O3 Login";
    }

    private byte[] getEncryptedPassword() {
      return DbmsJava._native_getEncryptedPassword(this.toString());
    }

    public int[] getGrantedRoles() {
       return DbmsJava.grantedRoles(this.ownerNumber(), true);
    }

    public Id[] getGroups() {
       int[] ints = getGrantedRoles();
       int x=0;
       int i=1;
       // The array is one slot longer than the granted roles and PUBLIC is always first: for roles
       // {5, 9} it holds publicSchema, then the ids for 5 and 9 at indexes 1 and 2, read as
       // ints[x-1]. A null role list gives an array holding only publicSchema.
       Id[] ids = new Id[(ints == null ? 0 : ints.length)+1];
       ids[0] = publicSchema;
       for (x=1; x<ids.length; x++) {
         try {
            ids[x] = DbmsRealm.SINGLETON.getId(ints[x-i]);
         } catch (IdNotFoundException e) {
            // An unresolvable role number still fills its slot, so no index is left unset.
            ids[x] = DbmsRealm.SINGLETON.invalidId();
         }
       }
       return ids;
    }

    public Id getId() {
       return this;
    }

    public String getName() {
       return this.toString();
    }

    public long getNumber() {
       return this.ownerNumber();
    }

    public Realm getRealm() {
       return DbmsRealm.SINGLETON;
    }

    public boolean hasRole(int role) {
       // An unknown role number answers false here instead of reaching the null check in
       // hasRole(Schema), which throws.
       Schema r = lookupRole(role);
        if (r == null)
           return false;
        return hasRole(r);
    }

    public boolean hasRole(String rolename) {
       return hasRole(lookupRole(rolename));
    }

    public boolean hasRole(Schema role) {
       if (role == null)
          throw new IllegalArgumentException("Role is null");
       systemSchema.set();
        if (cachedRoles == null) {
            cachedRoles = new Hashtable();
        }

        // Cache keys compare by owner number, so any Schema instance for the same role hits the
        // same entry; answers stay until clearCachedSchemaRoles runs.
        Boolean hasRole = (Boolean)cachedRoles.get(role);

        if (hasRole != null) {
            return hasRole.booleanValue();
        }

        // Both true and false are stored, so the next check for this role skips the DbmsJava call.
        boolean reallyHasRole = DbmsJava.hasRole_(ownerNumber, role.ownerNumber);

        if (reallyHasRole) {
            cachedRoles.put(role, Boolean.TRUE);
            return true;
        }
        else {
            cachedRoles.put(role, Boolean.FALSE);
            return false;
        }
    }

    @Override
    public int hashCode() {
            return this.ownerNumber;
    }

    public boolean inGroup(Id group) {
       return hasRole((int) group.getNumber());
    }

    protected void init(CHAR name, int ownerNumber) {
           this.name = name;
           this.ownerNumber = ownerNumber;
    }

    protected void intern() {
           // Mapping the schema to itself lets get return this instance for any later probe with
           // the same number; interning a second schema with that number replaces the stored
           // value.
           table.put(this, this);
    }

    public boolean isAuthenticationEnabled() {
       return true;
    }

    public boolean isConcrete() {
       return true;
    }

    public boolean isMemberOf(DbmsRole role) {
       return hasRole(role);
    }

    public static Schema lookup(int ownerNumber) {
        return lookup(ownerNumber, null);
    }

    /**
     * When initee is given, it is filled in and interned in place of a new Schema.
     */
    static Schema lookup (int ownerNumber, Schema initee) {
        Schema result = null;
        switch (ownerNumber) {
            case LOGIN_OWNER_NUMBER: {
                // The login number resolves to the session user's name, and lookup(CHAR) then
                // returns that user's numbered schema.
                CHAR lname = lookupName(ownerNumber, false, false, false, null);
                if (lname != null)
                    result = lookup(lname);
                break;
            }
            case DYNAMIC_OWNER_NUMBER: {
                result = dynamicSchema;
                break;
            }
            case NO_OWNER_NUMBER: {
                result = noSchema;
                break;
            }
            // With an initee, PUBLIC and SYSTEM have no break and fall through to default, so the
            // initee is set up as an ordinary numbered schema, unless that number is already
            // interned, instead of the fixed instance being returned.
            case PUBLIC_OWNER_NUMBER: {
                if (initee == null) {
                   result = publicSchema;
                   break;
                }
            }
            case SYSTEM_OWNER_NUMBER: {
                if (initee == null) {
                   result = systemSchema;
                   break;
                }
            }
            default: {
                if (ownerNumber >= 0) {
                        // An interned schema is returned as is; otherwise the name must resolve,
                        // or the result is null and nothing is interned.
                        result = get(ownerNumber);
                        if (result == null) {
                            CHAR name = lookupName(ownerNumber, false, false, false, null);
                            if (name == null) {
                                result = null;
                                break;
                            }
                            result = initee == null ? new Schema() : initee;

                            result.init(name, ownerNumber);
                            result.intern();
                        }
                }
                break;
            }
	}
        return result;
    }

    public static Schema lookup(String name) {
        CHAR cname = null;
            try {
               // If the CHAR cannot be built, cname stays null and is passed on as is.
               cname = new CHAR(name, CharacterSet.make(-1));
            } catch (SQLException ex) {;}
        return lookup(cname);
    }

    public static Schema lookup(CHAR name) {
        Schema result = null;
        // get runs first even for a negative number; only when nothing is interned does the code
        // create a schema for numbers 0 and up, or return noSchema when the name matches its name.
        int ownerNumber = lookupOwnerNumber(name, false, false, false, null);
        result = get(ownerNumber);
        if (result == null) {
            if (ownerNumber >= 0) {
                // Number 1 maps to the shared publicSchema instead of interning a new instance.
                if (ownerNumber == PUBLIC_OWNER_NUMBER)
                    result = publicSchema;
                else {
                    result = new Schema();
                    result.init(name, ownerNumber);
                    result.intern();
                }
            }
            else if (name.equals(noSchema.name()))
                result = noSchema;
        }
            return result;
    }

    public Class lookupClass(String name) throws ClassNotFoundException {
            return DbmsJava.classForNameAndSchema(name, this);
    }

    public static Schema lookupFixed(int ownerNumber) {
        // The dynamic pseudo-schema is replaced by the session's current schema, and any schema
        // whose number is still negative becomes null, so callers get a numbered schema or null.
        Schema s = lookup(ownerNumber);
        if (s == dynamicSchema)
            s = currentSchema();
        if (s != null && s.ownerNumber < 0)
            s = null;
        return s;
    }

    // The database VM's dictionary lookups, kept here in Java over the stand-in database: the
    // session's user is the current (login) schema; schemas are its users, none of them a role.
    protected final static CHAR lookupName (int ownerNumber,
                                                   boolean allowRole,
                                                   boolean disallowPublic,
                                                   boolean disallowNonRole,
                                                   boolean[] isRole) {
        if (isRole != null)
            isRole[0] = false;
        // Number -3 gives the session user; 0 and 1 give SYS and PUBLIC, and higher numbers give
        // names appended by lookupNumber in the order first met. Any number outside the list gives
        // null, as does disallowNonRole.
        String n = ownerNumber == LOGIN_OWNER_NUMBER ? sessionUser()
            : ownerNumber >= 0 && ownerNumber < owners.size() ? (String)owners.elementAt(ownerNumber) : null;
        if (n == null || disallowNonRole || (disallowPublic && n.equals("PUBLIC")))
            return null;
        try {
            return new CHAR(n, CharacterSet.make(-1));
        } catch (SQLException ex) { return null; }
    }

    private final static int lookupNumber (CHAR name,
                                                  boolean allowRole,
                                                  boolean disallowPublic,
                                                  boolean disallowNonRole,
                                                  boolean[] isRole) {
        if (isRole != null)
            isRole[0] = false;
        String n = name == null ? sessionUser() : name.toString();
        if (n == null || disallowNonRole || (disallowPublic && n.equals("PUBLIC")))
            return NO_OWNER_NUMBER;
        // Locking owners keeps the index check and the append together, so two threads resolving
        // the same new name cannot give it two numbers.
        synchronized (owners) {
            int i = owners.indexOf(n);
            if (i < 0) {
                // A name not yet numbered is accepted only if the database's INFORMATION_SCHEMA
                // lists it; a zero count or any SQL failure yields NO_OWNER_NUMBER and nothing is
                // added.
                try (java.sql.PreparedStatement ps = new oracle.jdbc.driver.OracleDriver().defaultConnection()
                       .prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?")) {
                    ps.setString(1, n);
                    java.sql.ResultSet rs = ps.executeQuery();
                    if (!rs.next() || rs.getInt(1) == 0)
                        return NO_OWNER_NUMBER;
                } catch (SQLException ex) { return NO_OWNER_NUMBER; }
                // The new number is the old list size: with SYS and PUBLIC present, the first new
                // schema becomes 2 and the next becomes 3.
                i = owners.size();
                owners.addElement(n);
            }
            return i;
        }
    }

    private static String sessionUser() {
        try {
            // Reports the user name of the driver's default connection; null on failure, which the
            // lookups treat as no owner.
            return new oracle.jdbc.driver.OracleDriver().defaultConnection().getMetaData().getUserName();
        } catch (SQLException ex) { return null; }
    }

    public static String lookupOwnerName (int ownerNumber,
                                          boolean allowRole,
                                          boolean disallowPublic,
                                          boolean disallowNonRole,
                                          boolean[] isRole) {
        String result = null;
        if (isRole != null)
            isRole[0] = false;
        switch (ownerNumber) {
            // Nonnegative numbers other than 0 and 1 fall through into the LOGIN case, so they and
            // -3 both resolve through lookupName; other unlisted negative numbers break with a
            // null result.
            default: {
              if (ownerNumber < 0)
                break;
            }
            case LOGIN_OWNER_NUMBER: {
                CHAR cname = lookupName(ownerNumber, allowRole, disallowPublic,
                                        disallowNonRole, isRole);
                if (cname != null)
                    result = cname.toString();
                break;
            }
            case DYNAMIC_OWNER_NUMBER: {
                if (! disallowNonRole)
                    result = dynamicSchema.toString();
                break;
            }
            case NO_OWNER_NUMBER: {
                result = noSchema.toString();
                break;
            }
            case SYSTEM_OWNER_NUMBER: {
                if (! disallowNonRole)
                    result = systemSchema.toString();
                break;
            }
            case PUBLIC_OWNER_NUMBER: {
                if (! (disallowPublic || disallowNonRole))
                    result = publicSchema.toString();
                break;
            }
        }
        return result;
    }

   public static int lookupOwnerNumber(String name, 
                                          boolean allowRole, 
                                          boolean disallowPublic, 
                                          boolean disallowNonRole,
                                          boolean[] isRole) throws SQLException {
      // Unlike the lookup methods, this builds the CHAR with a null character set and lets the
      // SQLException propagate to the caller.
      return lookupOwnerNumber(new CHAR(name,null),
                                allowRole, disallowPublic,
                               disallowNonRole, isRole);

   }
   
    public static int lookupOwnerNumber (CHAR name,
                                         boolean allowRole,
                                         boolean disallowPublic,
                                         boolean disallowNonRole,
                                         boolean[] isRole) {
        // The noSchema name is checked first, so it maps to NO_OWNER_NUMBER without consulting the
        // owners list.
        if (name.equals(noSchema.name()))
            return NO_OWNER_NUMBER;
        else
            return lookupNumber(name, allowRole, disallowPublic, disallowNonRole, isRole);
    }

    public static Schema lookupRole(int ownerNumber) {
        Schema result = get(ownerNumber);
        if (result != null)
            return result;
        // The flags ask for roles only and exclude PUBLIC; lookupName returns null whenever
        // disallowNonRole is set, so here only an already interned number yields a schema.
        CHAR name = lookupName(ownerNumber, true, true, true, null);
        if (name == null)
            return null;
        result = new Schema();
        result.init(name, ownerNumber);
        result.intern();
        return result;
    }

    public static Schema lookupRole(String name) {
        CHAR cname = null;
        try {
           cname = new CHAR(name, CharacterSet.make(-1));
        } catch (SQLException ex) {;}
        return lookupRole(cname);
    }

    public static Schema lookupRole(CHAR name) {
        Schema result = null;
        // With disallowNonRole set, lookupNumber returns NO_OWNER_NUMBER, so the result is
        // whatever is interned under that number.
        int ownerNumber = lookupNumber(name, true, true, true, null);
        result = get(ownerNumber);
        if (result == null && ownerNumber >= 0) {
            if (ownerNumber == PUBLIC_OWNER_NUMBER)
               result = publicSchema;
            else {
               result = new Schema();
               result.init(name, ownerNumber);
               result.intern();
            }
        }
        return result;
    }

    public CHAR name() {
           return name;
    }

    public int ownerNumber() {
           return ownerNumber;
    }

    public boolean resolvesTo(Object obj) {
            return obj instanceof Schema
                            && (((Schema)obj).ownerNumber() == this.ownerNumber());
    }

    public String toString() {
       // The name text is cached in stringName on first use; a schema without a name prints its
       // number and caches nothing, so a later init can still give it a name.
       if (stringName == null) {
          if (this == key)
             return "Internal lookup key Schema";
          CHAR n = name();
          if (n == null) {
             return new StringBuffer("Schema number: ")
                .append(ownerNumber)
                .append(", name unknown")
                .toString();
          } 
          
          stringName = n.toString();
       }
       return this.stringName;
    }

    private boolean verifyOnewayHash(byte[] hashedPassword) {
      byte[] epw = getEncryptedPassword();
      try {
         for (int i=0; i<epw.length; i++) {
           if ((byte)epw[i] != (byte)hashedPassword[i])
              return false;
         }
         return true;
      } catch (ArrayIndexOutOfBoundsException e) {
         return false;
      }
    }


}
