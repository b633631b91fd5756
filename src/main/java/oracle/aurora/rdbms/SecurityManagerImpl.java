package oracle.aurora.rdbms;

import java.io.FileDescriptor;
import java.lang.reflect.Member;
import java.security.Permission;
import java.sql.SQLException;

import oracle.aurora.rdbms.security.PolicyTable;
import oracle.aurora.rdbms.security.SchemaProtectionDomain;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.vm.HotLoader;
import oracle.jdbc.driver.OracleDriver;
import oracle.sql.NUMBER;

/**
 <p>Implement the current security policy of the Aurora/Oracle DBMS.
 <p>Whenever a method tries to change or would allow operations that
 change critical system resources or parameters, an exception is thrown.
 <p>The Oracle security model essentially only takes references to code
 that appears on the execution stack into account.  Files and system
 level data are restricted by this mechanism.  Additionally,
 schemas (named objects in the database) are implicit parameters of
 Java name resolution, due to the kind of virtual machine we are
 using.
 **/

public final  class SecurityManagerImpl extends SecurityManager {

    private static RuntimePermission checkMemberAccessPermission = null;
    private static RuntimePermission readFileDescriptorPermission = null;
    private static final Schema JavaSysPriv = Schema.lookupRole("JAVASYSPRIV");
    private static final Schema JavaUserPriv = Schema.lookupRole("JAVAUSERPRIV");
    private PolicyTable policyTable;
    private boolean inTableInitialization;

   
  /**
   *  Create a security manager and initialize the policy.
  */
    public SecurityManagerImpl() {
      getPolicyTable();
    }

    /**
     * Determine if the schema of the caller at the given stack depth has the role.
     * @param depth The index of the stack frame to check.
     */
    private boolean callerHasRole(Schema r, int depth)
    {
       Class[] stack = getClassContext();
       return (depth < stack.length
               && ClassHandle.lookup(stack[depth]).schema().hasRole(r));
    }
    
    /**
     * Throw a SecurityException unless the caller at the given stack depth has the role.
     * @param depth The index of the stack frame to check.
     */
    private void checkCallerRole(Schema r, int depth) {
       if (! callerHasRole(r, depth))
          throw new SecurityException();
    }

   public void checkCanDebug() {
     JServerPermission.check("Debug");
   }

   public void checkClassDefinition(String className) {
      // somewhat terminally weak test of internality.
      String normalizedName
         = className.replace('.', '/');
      if (normalizedName.startsWith("java/")
          || normalizedName.startsWith("javax/")
          || normalizedName.startsWith("oracle/aurora/")
          || normalizedName.startsWith("oracle/ifs/")
          || normalizedName.startsWith("oracle/jdbc/")
          || normalizedName.startsWith("oracle/rdbms/")
          || normalizedName.startsWith("oracle/sqlj/")
          || normalizedName.startsWith("oracle/sqlnet/")
          || normalizedName.startsWith("oracle/vm/")
          || normalizedName.startsWith("oracle/weak/")
          || normalizedName.startsWith("sun/tools/")
          || normalizedName.startsWith("sun/misc/")
          || normalizedName.startsWith("sun/net/")
          || normalizedName.startsWith("com/valrovio/vbroker/")
          || normalizedName.startsWith("com/sun/jndi/")
          || normalizedName.startsWith("org/omg/")
          || normalizedName.startsWith("sqlj/"))
         checkRole(JavaSysPriv);
   }

  /** 
  * See java.lang.SecurityManager#checkLink() 
  **/
 public void checkLink(String lib) {
      if ("corejava".equals(lib)) {
         return;
      }
      super.checkLink(lib);
    }

    public void checkMemberAccess(Class clazz, int which) {
        if (which != Member.PUBLIC) {
            Class[] stack = getClassContext();
            Class caller = null;

            // the reflective caller is at index 3
            boolean doCheck = true;
            if (stack.length >= 4) 
                caller = stack[3]; 
            Handle callerHandle = ClassHandle.lookup(caller);
            Handle targetHandle = ClassHandle.lookup(clazz);
            // check when caller and target have different handles
            if (callerHandle != null)  {
                doCheck = !callerHandle.equals(targetHandle);
            }
            // otherwise check when they have different class loaders
            else {
                doCheck = caller.getClassLoader() != clazz.getClassLoader();
            }
            if (doCheck) {                

              if (checkMemberAccessPermission == null) {
                  checkMemberAccessPermission = 
                     new RuntimePermission("accessDeclaredMembers");
              }
              checkPermission(checkMemberAccessPermission);
            }
        }
    }

  public void checkPermission(Permission perm)
  {
    // don't check permissions for save
    if (HotLoader.inSave()) return;

    // if the permission table is being updated, don't check anything
    if (inTableInitialization) return;

    // check security according to local policy
    switch (SuppressSecurityChecks.getFlag()) {
    case 1:
      if (!SchemaProtectionDomain.getSysProtectionDomain().implies(perm))
              super.checkPermission(perm);
      break;
    case 2:
      break;
    default:
      super.checkPermission(perm);
      break;
    }
  }
   

/**
 *	Skips the check until the policy table exists and treats a null key
 *	as an empty one before calling super.checkPropertyAccess.
 */
    public void checkPropertyAccess(String key) {
	if (policyTable == null) 
	    return;
	if (key == null) 
	    key = ""; 
	super.checkPropertyAccess(key);
    }

    public void checkRead(FileDescriptor fd) {
        if (readFileDescriptorPermission == null)
            readFileDescriptorPermission =  new RuntimePermission("readFileDescriptor");
        checkPermission(readFileDescriptorPermission);
    }

    public void checkRead(String file) {
        super.checkRead(file);
    }

    public void checkRead(String file, Object context) {
        super.checkRead(file, context);
    }

    public void checkRead(Handle h) {
	Schema schema = h.schema();
	if (h instanceof ResourceHandle) {
	    Schema actor 
		= Schema.currentSchema().concreteSchema();
	    boolean ok;
	    try {
		ok = h.hasExecutePrivilege(actor);
	    } catch (ObjectTypeChangedException e) {
		ok = false;
	    }
	    if (!ok) {
		throw new SecurityException
		    (new StringBuffer("cannot read ")
		     .append(h)
		     .append(" because ")
		     .append(actor)
		     .append(" does not have execute privilege on it")
		     .toString());
	    }
	} else {
	    String objName
		= DbmsJava.longName(h.name())
		.replace('/', '.');
	    Permission p = new HandlePermission(schema,
						objName, "read");
	    checkPermission(p);
	}
    }



    private void checkRole(Schema r) {
        if (! hasRole(r))
            throw new SecurityException();
    }

  /**
   * Make sure that the caller is NOT running with JAVASYSPRIV.
   * @return False if the caller has JAVASYSPRIV, true if it has JAVAUSERPRIV.
   */
    private boolean checkUserNotSys()
    {
       if (hasRole(JavaSysPriv)) return false;
       checkRole(JavaUserPriv);
       return true;
    }

    public void checkWrite(String file) {
        super.checkWrite(file);
    }

    public PolicyTable getPolicyTable() {
        if (policyTable == null) {
	    try {
                inTableInitialization = true;
                new OracleDriver();

                // Ensure NUMBER is loaded now during bootstrap.
                new NUMBER();
                policyTable =
                    new PolicyTable
                        (DbmsRealm.SINGLETON,
                         "jdbc:oracle:kprb:@",
                         "SYS", "JAVA$POLICY$",
                         "JAVA$POLICY$SEQUENCE$", "JAVA$POLICY$SHARED");
                } catch (SQLException ex) {ex.printStackTrace();
                } finally {
                  inTableInitialization = false;
                }
        }
        return policyTable;
    }

    private boolean hasRole(Schema r) {
        Schema current = Schema.currentSchema();
        if ((DbmsRealm.theSystemSchema == current))
            return true;
        else
           return current.hasRole(r);
    }
}
