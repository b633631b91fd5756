package oracle.ldap.admin.common;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Enumeration;

/**
 *  A class to handle URL names. For our purposes here, we use a URL to
 *  represent a tree of AdminProps. This is a very similar concept to
 *  reference objects which reference actual implementation objects. That is,
 *  unfortunately what is represented in a JLDAP DN is not a path, but each
 *  name component on its own. Many times we want the full DN path which we
 *  can get here.
 */

public class AdminURL
    extends Object
    implements Serializable
{
    //
    // An AdminProp URL hierarchy path is of the form:
    //
    //      protocol://park/folder1/folder2
    // where park is the AdminRoot, folder1 and folder2 are two level of
    // subtrees in the hierarchical path, and protocol is the type of
    // naming scheme that is used to interpret each of the components
    // in the path

    //
    // string for standard URL component separator. This is used to
    // (a) separate folders/objects in the tree path
    // (b) separated different components in the name
    //
    public static final String COLON_SEPARATOR = ":";
    public static final String FWD_SLASH_SEPARATOR = "/";
    public static final String PATH_SEPARATOR = FWD_SLASH_SEPARATOR;

    //
    // string separating obj name & domain
    // Eg: objname@domain
    //
    public static final String DOMAIN_SEPARATOR = "@";

    //
    // string for modifier (DN & anything else) component
    // Eg: obj@domain(DN), obj(DN)
    //
    public static final String DN_MODIFIER_L = "(";
    public static final String DN_MODIFIER_R = ")";
    public static final String DN_MODIFIER_PREFIX = "0x";

    //
    // string for view
    // Eg: obj@domain[view], obj[domain][view]
    //
    public static final String VIEW_MODIFIER_L = "[";
    public static final String VIEW_MODIFIER_R = "]";


    /**
     *  m_url       - the full url
     *  m_path      - the cached path component of the url
     */
    String m_url;
    /**
     * Filled lazily by getPath. m_url never changes after construction, so the cached value stays
     * valid.
     */
    String m_path;
    /**
     * Transient, so it is not serialized; m_url and m_path are.
     */
    transient String m_next;

    private void init()
    {
      m_url = null;
      m_next = null;
      m_path = null;
    }

    /**
     *  Construct a new AdminURL from a complete URL string
     */

    public AdminURL(String url)
        throws MalformedURLException
    {
      // No parsing happens here: the string is stored as given and MalformedURLException is never
      // thrown.
      init();

      m_url = url;
    }

    /**
     *  Construct a new AdminURL given a simple URL and a single component
     *
     *  @param url the simple URL
     */

    public AdminURL(String url, String comp)
        throws MalformedURLException
    {
      init();

      m_url= new StringBuffer(String.valueOf(url)).append(PATH_SEPARATOR).
                               append(comp).toString();
    }


    /**
     *  Construct a new AdminURL given a simple URL and a name+domain 
     *
     *  @param url the simple URL
     *  @param name the DN or oid for the leaf (last) component in url
     *  @param domain Domain that the name belongs to 
     *  @param type An integer specifying type of DN - oid, object etc
     */

    public AdminURL(String url, String name, String domain, int type)
        throws MalformedURLException
    {
      String component;

      // A null name with no domain and type -1 comes back as null, so m_url ends in "/null".
      component = makeComponent(name, domain, type);

      init();

      m_url= new StringBuffer(String.valueOf(url)).append(PATH_SEPARATOR).
                               append(component).toString();
    }

    public AdminURL(String url, String name, String domain)
        throws MalformedURLException
    {
      // -1 marks "no type modifier".
      this(url, name, domain, -1);
    }

    /**
     *  Construct a new AdminURL given a simple URL and a name+type
     *
     *  @param url the simple URL
     *  @param name the DN or oid for the leaf (last) component in url
     *  @param type The type of DN - oid, object etc
     */

    public AdminURL(String url, String name, int type)
        throws MalformedURLException
    {
       // pass in default null/unspecified domain value
       this(url, name, null, type);
    }

    /**
     *  gets the path component of a URL. This returns the complete hierarchical
     *  path minus the initial information preceding the AdminRoot name
     *
     *  @return the path component
     */
    public String getPath()
    {
        if (m_path != null)
           return m_path;

        int idx = 0;
        int nxt = idx;

        // skip past http://host:port extraneous info
        for (int i = 0; i < 3; i++)
        {
            nxt = m_url.indexOf(PATH_SEPARATOR, idx);
            if (nxt == -1)
                break;

            idx = nxt+1;
        }

        // With fewer than three '/', nxt is -1 here and the path starts at
        // the last '/' found.
        m_path = m_url.substring(nxt == -1 ? idx - 1 : nxt);
        return(m_path);
    }

    public Enumeration getPathEnumerator()
    {
       return(new URLEnumerator(getPath()));
    }

    /**
     * return this URL as a String
     */
    public String toString()
    {
       return(m_url);
    }

    /**
     *  Create an AdminURL component from a name+type
     *
     *  @param name the DN or oid for the leaf (last) component in url
     *  @param type The type of DN - oid, object etc
     */
    public static String makeComponent(String name, String domain, int type)
    {
      StringBuffer component;

      // With both parts absent the name is returned unchanged, null included. Past this point a
      // null name makes new StringBuffer throw NullPointerException.
      if ((domain == null) && (type == -1))
          return (name);

      component= new StringBuffer(name);

      if (domain != null)
          component.append(new StringBuffer(DOMAIN_SEPARATOR).
                                append(domain).toString());

      // The type is written in hex: 255 becomes "(0xff)", giving "obj@dom(0xff)". A negative type
      // other than -1 becomes eight hex digits, which getComponentModifier cannot parse back into
      // an int.
      if (type != -1)
          component.append(new StringBuffer(DN_MODIFIER_L).
                           append(DN_MODIFIER_PREFIX).
                           append(Integer.toHexString(type)).
                           append(DN_MODIFIER_R).toString());

      return (component.toString());
    }

    public static String makeComponent(String name, String domain)
    {
      return(makeComponent(name, domain, -1));
    }

    public static String makeComponent(String name, int type)
    {
      return(makeComponent(name, null, type));
    }

    public static String makeComponent(String name)
    {
      return(makeComponent(name, null, -1));
    }

    /**
     *  Create an AdminURL view component from a name+type
     *
     *  @param name the DN or oid for the leaf (last) component in url
     *  @param domain the domain name
     *  @param type The type of DN - oid, object etc
     *  @param view The view name
     */
    public static String makeViewComponent(String name, String domain, int type,
                                           String view)
    {
      String component= makeComponent(name, domain, type);

      // A null view leaves the component as is. Otherwise the result looks like
      // "obj@dom(0xff)[v]".
      if (view == null)
         return(component);

      return (new StringBuffer(String.valueOf(component)).append(AdminURL.VIEW_MODIFIER_L)
                        .append(view).append(AdminURL.VIEW_MODIFIER_R)
                        .toString());
    }

    public static String makeViewComponent(String name, String domain,
                                           String view)
    {
      return(makeViewComponent(name, domain, -1, view));
    }

    public static String makeViewComponent(String name, int type, String view)
    {
      return(makeViewComponent(name, null, type, view));
    }

    public static String makeViewComponent(String name, String view)
    {
      return(makeViewComponent(name, null, -1, view));
    }

    /**
     *  Strip the trailing modifier part (from the last "(") off a
     *  component name.
     */
    public static String getObjComponent(String component)
    {
       int start;

       // Cutting at the last '(' keeps the domain: "obj@dom(0xff)" gives "obj@dom".
       start = component.lastIndexOf(AdminURL.DN_MODIFIER_L);
       if (start == -1)
           return (component);

       return(component.substring(0, start));
    }
     
    /**
     *  Return the DN part in a component.
     *
     *  @param component
     */
    public static String getComponentDN(String component)
    {
      int start;

      // Assuming DOMAIN_SEPARATOR  can only occur at 1 spot in the component
      // while DN_MODIFIER_L can occur any number of times

      start = component.indexOf(AdminURL.DOMAIN_SEPARATOR);
      // "obj@dom(0xff)" and "obj(0xff)" both give "obj". An '@' or '(' inside the name itself cuts
      // the name short.
      if (start == -1)
          start= component.indexOf(AdminURL.DN_MODIFIER_L);

      if (start == -1)
          return (component);

      return (component.substring(0, start));
    }

    /**
     *  Return the domain part in a component.
     *
     *  @param component
     */
    public static String getComponentDomain(String component)
    {
      int start, end;

      start= component.indexOf(AdminURL.DOMAIN_SEPARATOR);
      if (start == -1)
          return (null);

      // Only the first '(' ends the domain. If it comes before the '@', end is less than start and
      // substring throws StringIndexOutOfBoundsException.
      end= component.indexOf(AdminURL.DN_MODIFIER_L);

      if (end == -1)
          return (component.substring(start + 1));

      return (component.substring(start + 1, end));
    }

    /**
     *  Return the DN Type in a component.
     *
     *  @param component
     */
    public static int getComponentModifier(String component)
        throws MalformedURLException, NumberFormatException
    {
      int start, end;

      // This searches for the last "0x", not for '('. Any "0x" in the name or domain without a
      // later ')' is therefore rejected as malformed.
      start= component.lastIndexOf(AdminURL.DN_MODIFIER_PREFIX);

      if (start == -1)
          return (-1);

      end= component.indexOf(AdminURL.DN_MODIFIER_R, start);

      if (end == -1)
          throw new MalformedURLException(component);

      // Radix 16, so "(0xff)" yields 255. Digits beyond the int range throw NumberFormatException.
      return (Integer.parseInt(component.substring(start +
                                          AdminURL.DN_MODIFIER_PREFIX.length(), end),
                               16));
    }

    /**
     *  Check if a given URL is a view. We do this by checking 
     *  if it has the view separator.
     *
     *  @param url 
     */
    public static boolean isViewURL(String url)
    {
      // Any '[' anywhere counts, including one inside a name.
      if (url.indexOf(AdminURL.VIEW_MODIFIER_L) != -1)
          return(true);

      return(false);
    }

    /**
     *  Return the part of a URL preceding the view separator.
     *
     *  @param url
     */
    public static String getViewComponent(String url)
    {
      int start;

      start= url.indexOf(AdminURL.VIEW_MODIFIER_L);
      if (start == -1)
          return (null);

      // Everything before the first '[' is returned, leading path included. getViewDN and
      // getViewDomain then see that whole prefix: "h/obj@dom[v]" gives the DN "h/obj".
      return(url.substring(0, start));
    }

    /**
     *  Return the internal view component in a URL (i.e. the
     *  component inside the bracket
     *
     *  @param url
     */
    public static String getViewObject(String url)
        throws MalformedURLException
    {
      int start, end;

      start= url.indexOf(AdminURL.VIEW_MODIFIER_L);
      if (start == -1)
          return (null);

      // The first ']' in the whole string is used. One ahead of the '[' makes substring throw
      // StringIndexOutOfBoundsException.
      end= url.indexOf(AdminURL.VIEW_MODIFIER_R);

      if (end == -1)
          throw new MalformedURLException(url);

      return (url.substring(start + AdminURL.VIEW_MODIFIER_L.length(), end));
    }

    /**
     *  Return the DN part for the view component in a URL.
     *
     *  @param url
     */
    public static String getViewDN(String url)
    {
      String component;

      component= getViewComponent(url);
      if (component == null)
          return(null);
      return(getComponentDN(component));
    }

    
    /**
     *  Return the domain name part for the view component in a URL.
     *
     *  @param url
     */
    public static String getViewDomain(String url)
    {
      String component= getViewComponent(url);

      if (component == null)
          return(null);
      return(getComponentDomain(component));
    }

    /**
     *  Return the DN Type for the view component in a URL.
     *
     *  @param url
     */
    public static int getViewModifier(String url)
          throws MalformedURLException, NumberFormatException
    {
      String component = getViewComponent(url);

      // -1 means no view is present, the same marker used for "no type".
      if (component == null)
          return(-1);

      return(getComponentModifier(component));
    }

/*
 *  TEST CODE
 */
public static void main(String[] argv)
{
    // Self-check that prints only on a mismatch or a caught MalformedURLException. A
    // NumberFormatException is not caught and ends the run.
    System.out.println("Starting AdminURL tests.");

    String name= "Submission-1";
    String domain= "chacha";
    int type= 273612805;
    String component= makeComponent(name, domain, type);
    String component_1= makeComponent(name, domain);
    String component_2= makeComponent(name, type);
    String component_3= makeComponent(name);
    if (!component.equals(new StringBuffer(name).
                          append(AdminURL.DOMAIN_SEPARATOR).
                          append(domain).
                          append(AdminURL.DN_MODIFIER_L).
                          append(AdminURL.DN_MODIFIER_PREFIX).
                          append(Integer.toHexString(type)).
                          append(AdminURL.DN_MODIFIER_R).toString()))
        System.out.println("AdminURL::Util Test: Full makeComp failed.");
    if (!component_1.equals(new StringBuffer(name).
                          append(AdminURL.DOMAIN_SEPARATOR).
                          append(domain).toString()))
        System.out.println("AdminURL::Util Test: Domain makeComp failed.");

    if (!component_2.equals(new StringBuffer(name).
                            append(AdminURL.DN_MODIFIER_L).
                            append(AdminURL.DN_MODIFIER_PREFIX).
                            append(Integer.toHexString(type)).
                            append(AdminURL.DN_MODIFIER_R).toString()))
        System.out.println("AdminURL::Util Test: Mod makeComp failed.");

    if (!component_3.equals(name))
        System.out.println("AdminURL::Util Test: Simple makeComp failed.");


    if (!name.equals(getComponentDN(component)))
        System.out.println("AdminURL::Util Test: getCompDN failed.");

    if (!domain.equals(getComponentDomain(component)))
        System.out.println("AdminURL::Util Test: getCompDomain failed.");

    try
    {
        if (type != getComponentModifier(component))
            System.out.println("AdminURL::Util Test: getCompMod failed.");
    } catch(MalformedURLException ex) {
        System.out.println("AdminURL::Util Test: getCompMod failed: ");
        ex.printStackTrace();
    }

    String url= "http://AdminRoot";
    String urlname= new StringBuffer(url).
                        append("/").append(component).toString();
    try
    {
        AdminURL dnpath= new AdminURL(urlname);
        if (!urlname.equals(dnpath.toString()))
            System.out.println(new StringBuffer(
                                         "AdminURL::Construct Tst: simple failed: ").
                append(dnpath.toString()).toString());
    } catch(MalformedURLException ex) {
        System.out.println("AdminURL::Construct Tst: simple excepted.");
        ex.printStackTrace();
    }

    try
    {
        AdminURL dnpath= new AdminURL(url, component); 
                                      
        if (!urlname.equals(dnpath.toString()))
            System.out.println(new StringBuffer(
                                 "AdminURL::Construct Tst: 2 part failed: ").
                append(dnpath.toString()).toString());
    } catch(MalformedURLException ex) {
        System.out.println("AdminURL::Construct Tst: 2 part excepted.");
        ex.printStackTrace();
    }

    try
    {
        AdminURL dnpath= new AdminURL(url, name, domain, type); 
                                      
        if (!urlname.equals(dnpath.toString()))
            System.out.println(new StringBuffer(
                               "AdminURL::Construct Tst: multi failed: ").
                append(dnpath.toString()).toString());
    } catch(MalformedURLException ex) {
        System.out.println("AdminURL::Construct Tst: multi excepted.");
        ex.printStackTrace();
    }

    // Five slots: a path with more parts would throw ArrayIndexOutOfBoundsException.
    String expected[]= new String[5];
    expected[0] = "AdminRoot";
    expected[1] = "Msging";
    expected[2] = "US.CORP.EXAMPLE";
    expected[3] = "CHACHA";
    expected[4] = component;

    String enumurl= "http://testhost.example/AdminRoot/Msging/US.CORP.EXAMPLE/CHACHA";
    try
    {
        // The component is appended after CHACHA, so it is expected last.
        AdminURL dnform= new AdminURL(enumurl, component);
        Enumeration enum1= dnform.getPathEnumerator();
        String comp_ptr;
        int i= 0;

        while (enum1.hasMoreElements())
        {
            comp_ptr= (String) enum1.nextElement();
            if (comp_ptr == null)
            {
                System.out.println(new StringBuffer(
                                     "AdminURL::Enum tst: comp[").
                        append(i).append("] is null").toString());
                // Skipping i++ makes the next element be checked against the same slot.
                continue;
            }

            if (!comp_ptr.equals(expected[i]))
                System.out.println(new StringBuffer(
                                         "AdminURL::Enum tst: comp[").
                        append(i).append("] failed: ").append(comp_ptr).
                        toString());
            i++;
        }
    } catch(MalformedURLException ex) {
        System.out.println("AdminURL::Enum test url create excepted ");
        ex.printStackTrace();
    }

    expected[0] = component;
    expected[1] = "AdminRoot";
    expected[2] = "Msging";
    expected[3] = "US.CORP.EXAMPLE";
    expected[4] = "CHACHA";

    // Here the component sits right after the host, so getPath starts with it and it is expected
    // first.
    enumurl= new StringBuffer("http://testhost.example/").append(component).
                 append("/AdminRoot/Msging/US.CORP.EXAMPLE/CHACHA").
                 toString();
    try
    {
        AdminURL dnform= new AdminURL(enumurl);
        Enumeration enum1= dnform.getPathEnumerator();
        String comp_ptr;
        int i= 0;

        while (enum1.hasMoreElements())
        {
            comp_ptr= (String) enum1.nextElement();
            if (comp_ptr == null)
            {
                System.out.println(new StringBuffer(
                                     "AdminURL::Enum tst: comp[").
                        append(i).append("] is null").toString());
                continue;
            }

            if (!comp_ptr.equals(expected[i]))
                System.out.println(new StringBuffer(
                                         "AdminURL::Enum tst: comp[").
                        append(i).append("] failed: ").append(comp_ptr).
                        toString());
            i++;
        }
    } catch(MalformedURLException ex) {
        System.out.println("AdminURL::Enum test url create excepted ");
        ex.printStackTrace();
    }

    System.out.println("Ending AdminURL tests.");
}

}
