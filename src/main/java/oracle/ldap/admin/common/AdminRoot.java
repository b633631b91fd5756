package oracle.ldap.admin.common;

// Class: AdminRoot
// The root of the administration objects hierarchy.

public class AdminRoot extends AdminProp {

  String m_displayName;
  java.util.Vector m_children;
  Object m_parent;

  // command line args associated with this ldap session.
  String [] m_args;

  public Object
  getParent()
  {
    return m_parent;
  }
  public void
  setParent(Object parent)
  {
    m_parent = parent;
  }

  public java.util.Vector
  getChildren()
  {
    return m_children;
  }

  public void
  setChildren(java.util.Vector children)
  {
    m_children = children;
  }



  /**
   * Both constructors call this, so a PropertyException goes to unexpectedException instead of out
   * of the constructor.
   */
  public void
  init()
  {
    // register our messages.
    registerMessage(1048600, "Admin Root");

    try {
      setProp(1114113, getMessage(1048600));
    } catch (PropertyException e) {
      unexpectedException(e);
    }
  }

  public
  AdminRoot() {
    init();
  };

  // takes a vector of children.
  public
  AdminRoot(java.util.Vector children) {
    // A non-null vector given here is kept, so getProp never runs the plug-in loader for this
    // instance.
    init();
    m_children = children;
  };

  public Object
  getProp(int prop) throws PropertyException
  {
    switch (prop) {
    case 2686979:
      return new Integer(3);

    case 273612805:
      // Children are built once, on the first read. m_args must already be set through
      // setProp(270074009, ...) by then, because later changes do not reload.
      if (m_children == null) {
	// PlugIn Loader - scans the command line and decides what plug
	// ins to load.  If we don't find any command line arguments 
	// related to PlugIn Loader option we will then
	// load the following plug ins by default: Messaging Server, AppServer.

	m_children = new java.util.Vector();

	// These defaults apply when no -AdminRoot:Start section appears.
	boolean loadTest = false;
	boolean loadLDAP = false;
	boolean loadWebcon = false;
	boolean loadMsging = true;
	boolean loadDocman = false;
        boolean loadAppServer = true;
	
	// Outside a Start/End section only -help is recognised, and loading still goes ahead after it
	// prints.
	if (m_args != null) {
	  for (int ii = 0; ii < m_args.length; ii++) {
          // Help message
          if ((m_args[ii].equals("-help")) ) 
          {
            System.out.println("\nHelp for PlugIn Loader:");
            System.out.println(" -AdminRoot:Start - denotes start of PlugIn Loader command line options.");
            System.out.println(" -AdminRoot:End - denotes end of PlugIn Loader command line options.");
            System.out.println(" -ldap - load ldap administration pluging (not loaded by default)");
            System.out.println(" -msging - load messaging server administration plugin (loaded by default)");
            System.out.println(" <class name of plugin> - load plugin by classname.");
          }

          // PlugIn Loader
	    if ((m_args[ii].equals("-AdminRoot:Start")) ) {
	      // A Start marker clears every default, so only plug-ins named in the section load. A
	      // second section also clears flags set by the first.
	      loadTest = false;
	      loadLDAP = false;
	      loadWebcon = false;
	      loadMsging = false;
	      loadDocman = false;
              loadAppServer = false;
	      // The inner loop advances the same ii, so the outer loop resumes after the End marker.
	      // With no End marker, the rest of the arguments belong to the section.
	      ii++;
	      for (; ii < m_args.length; ii++) {
		if (m_args[ii].equals("-AdminRoot:End")) 
		  break;

		// specific to loading ldap and messaging server
		if (m_args[ii].equals("-ldap")) {
		  loadLDAP = true;
		}
		else
		  if (m_args[ii].equals("-webcon")) {
		    loadWebcon = true;
		  }
		  else
		    if (m_args[ii].equals("-docman")) {
		      loadDocman = true;
		    }
		    else 
		      if (m_args[ii].equals("-msging")) {
			loadMsging = true;
		      }
		      else
			if (m_args[ii].equals("-test")) {	
			  loadTest = true;
		        }
	                else
	                  if (m_args[ii].charAt(0) == '-') {
		            System.out.println("Unknown arg " + m_args[ii]);
		          }
		          else
	                    loadClass(m_args[ii], m_children); // will load any class
	      }
	    }
	  }
	}

	if (loadTest) {
	  loadClass("oracle.ldap.admin.tests.AdminTestData", m_children);
	}
	if (loadLDAP) {
	  loadClass("oracle.ldap.admin.RootList", m_children);
	}
	if (loadMsging) {
	  loadClass("oracle.ldap.admin.server.msging.Session", m_children);
	}
	if (loadWebcon) {
	  loadClass("oracle.ldap.admin.server.webcntr.WCRootList", m_children);
	}
	if (loadDocman) {
	  loadClass("oracle.ldap.admin.server.dmadmin.DMRootList", m_children);
	}
        if(loadAppServer) {
          loadClass("oracle.ldap.admin.appserver.AppServer", m_children);
        }

      }

      // return the children as an object array.
      return AdminProp.vectorToObjectArray(m_children); 


    case 3080204:
      return new Integer(1048576);
    
    case 270074009:
      return m_args;

    case 4784130:
      return m_parent;
    }

    return super.getProp(prop);
  };

  // instantiate and add a class specified by name.
  void
  loadClass(String className, java.util.Vector children)
    throws PropertyException
  {
    // Any failure leaves getProp as a PropertyException. m_children is already non-null by then,
    // so later reads return the partial list without retrying.
    try {
      // load class by name.
      Object classObj = Class.forName(className);
      Object adminInterface = null;
      if (classObj != null) {
	adminInterface = ((Class)classObj).newInstance();
      }

      if (adminInterface instanceof IAdminProp) {
	// The child is added first, so it stays in the list even if either setProp below throws.
	children.addElement(adminInterface);

	// initialize the child.
	((IAdminProp)adminInterface).setProp(4784130, this);

        ((IAdminProp)adminInterface).setProp(270074009, m_args);
      }
      else {
	System.out.println("Couldn't load class " + className);
      }

    } catch (Exception e) {
      throw new PropertyException(e); // trap Class.forName error.
    }
  };

  public void
  setProp(int prop, Object val) throws PropertyException
  {
    switch (prop) {
    case 4784130:
      m_parent = val;
      return;

    case 2686979:
    case 3080204:
      throw new PropertyException("Cannot modify a readonly property",
				  1,
				  prop,
				  null);

    // Every child is refreshed even when some fail.
    case 8454180:
      if (m_children != null) {
	java.util.Enumeration childObjects = m_children.elements();
	while (childObjects.hasMoreElements()) {
	  IAdminProp current = (IAdminProp)childObjects.nextElement();
	  try {
	    current.setProp(8454180, new Boolean(true));
	  } catch (Exception e) {
	    // we want to try to refresh everybody, and not return any
	    // errors even from failed refreshes.
	  }
	}
      }
      return;

    case 270074009:
      m_args = (String [])val;
      return;
    }

    super.setProp(prop, val);
  };

}; // class AdminRoot
