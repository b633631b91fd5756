/*
 * Pulls change-log entries for one agent from an LDAP directory through JNDI and turns each into
 * attribute lines for a writer. initialise connects using the Profile and loads the applied and
 * available change numbers. readChanges then searches one window of change numbers, hasChanges and
 * read walk the results one entry at a time, and the getters report the current entry. read keeps
 * only entries under the profile's subtree and reformats their change text as LDIF-style or tagged
 * lines, looking up the entry's sync key by GUID when needed. end records a change number on the
 * agent's subscriber entry and closes the connection.
 */
package oracle.ldap.iprofile;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * <p>This reads changes from a LDAP repository based on the profile 
 *       set to be listened for</p>
 */

public class LDAPReader implements DISReadInterface {

    //Directory reference
    private DirContext mContext;
    /**
     * Shared between readChanges, which sets one-level scope, and getMapKey, which replaces it
     * with a new subtree-scoped instance; readChanges sets the scope again before each search.
     */
    private SearchControls mControls;
    /**
     * Results of the latest changelog search; hasChanges and read consume it, so readChanges must
     * have run a search first.
     */
    private NamingEnumeration mEnumerate;
    private String mSearchFilter;
    private String mAttrIDs[];
    

    /**
     * Fields of the entry last accepted by read; they keep the previous entry's values when read
     * rejects or fails, and mOracleGuid drives the sync-key lookups.
     */
    private String mChangeNumber,mChangeType,
                   mOracleGuid, mExtractDN;

    /**
     * mFilterDN is the lowercased subtree suffix that target DNs must end with; mMapFilter is
     * spliced into the changelog search filter.
     */
    private String mFilterDN, mMapFilter;

    /**
     * One vector reused for every entry: read empties it first, so callers must use its contents
     * before the next read.
     */
    private Vector mChanges = new Vector();

    //information about agent, derived from Profile
    private String mAgentName;
    private String mHostName;

    /**
     * Only a starting value; initialise always overwrites it from the Profile.
     */
    private int mPortNum = 389;

    // Debug mode
    private Debug mDebug = new Debug();

    private String mBindDN, mBindPass, mDNConstruct;

    //Request cannot be issues for large data , so we are thus restricting it
    //  to incremental request 
    private int mAppliedChangeNum, mAvailableChangeNum;

    /**
     * Error log supplied to initialise; hasChanges and end also report to it.
     */
    private PrintStream mError;

    //tag in the file describing the attribute key
    private String mSyncKey;

    //file type which summarises the change list
    private String mFileType;


    //changelog to get extracts from
    private final static String CHANGELOG_DN
                                =    "cn=changelog"  ;
    
    private final static String CHANGELOG_FILTER =
                    "(objectclass=changelogentry)"
                    ;

    /**
     * Combined with the entry's GUID in getMapKeyFromTombstone to find the record of a deleted
     * entry.
     */
    private final static String TOMBSTONE_FILTER =
                      "(objectclass=tombstone)" ;


    /**
     * Initalisation call from the Engine, sets up the variables
     * @param pProfile - Profile holding all the parameters for an agent
     * @param error - PrintStream for logging
     * @return status of initialisation 
     */
    public boolean initialise(Profile pProfile, PrintStream error) {
         // Stays true unless the directory context cannot be created; the change numbers and
         // filters below are loaded either way, and a non-numeric change key makes parseInt throw
         // out of this method.
         boolean status = true;

         //get profile parameters and set it up in local variables
         mAgentName = pProfile.getAgentName();

         mHostName  = pProfile.getHostName();

         mPortNum   = pProfile.getPortNum();

         mDebug = pProfile.getDebug();

         mSyncKey   = pProfile.getSyncKey();

         mFileType  = pProfile.getFileFormat();

         mError = error;
         try {

           // Construct Environment Parameters for JNDI
           Hashtable env= new Hashtable();
           // Selects the JDK's JNDI LDAP provider.
           env.put(Context.INITIAL_CONTEXT_FACTORY,
                   "com.sun.jndi.ldap.LdapCtxFactory");
           env.put(Context.PROVIDER_URL,
                   new StringBuffer("ldap://").append(
                       mHostName).append(":").append(
                       mPortNum).append("/").toString());
                   
           //Bind credentials, anonymous access if absent
           String bindDN  = pProfile.getBindDN();
           String bindPass = pProfile.getBindPass();

           //Bindcredentials
           if ((bindDN != null)
              && (bindPass != null) ) {

             //provides credentials
             env.put(Context.SECURITY_AUTHENTICATION,"simple");
             // Simple authentication is configured only when both bind DN and password are
             // present; otherwise no credentials are set and the bind is anonymous.
             env.put(Context.SECURITY_PRINCIPAL, bindDN);
             env.put(Context.SECURITY_CREDENTIALS, bindPass);
          }

          // Any mode of 1 or more switches the connection to SSL through LDAPSSLSocketFactoryImpl;
          // mode 3 also puts the wallet location and password into the JVM-wide system properties,
          // under the keys that factory's no-argument constructor reads.
          int sslMode = pProfile.getSSLAuth();
         //SSL Stuffs
         if (sslMode >= 1) {
            mDebug.print("Connecting in SSL " );
            Properties p = System.getProperties();
            p.put("SSLSocketFactoryImplClass",
                  "oracle.ldap.iprofile.LDAPSSLSocketFactoryImpl");

            if (sslMode == 3) {
              String wallet = pProfile.getSSLWalletLoc();
              String walletpwd = pProfile.getSSLWalletPassword();
              p.put("oracle.ldap.wltloc", wallet);
              p.put("oracle.ldap.wltpassword", walletpwd);
            }

            // JNDI creates its sockets through this factory class instead of plain sockets.
            env.put("java.naming.ldap.factory.socket", "oracle.ldap.iprofile.LDAPSSLSocketFactoryImpl");
            env.put(Context.SECURITY_PROTOCOL, "ssl");
          }

         //get Initial Context
         mContext = new InitialDirContext(env);

        if (Debug.DEBUG)
            mDebug.print("Initialization Successful");

       }
       catch ( NamingException e ) {

         mDebug.print("Naming exception in InitialContext " + e.getMessage());
         e.printStackTrace();
         mError.println("Naming exception in InitialContext " + e.getMessage());
         status = false;
       }
         
       // Both numbers bound the window used by readChanges; end later writes mAvailableChangeNum
       // back.
       mAvailableChangeNum = Integer.parseInt(pProfile.getLastAvailChangeKey().toString() );
       mAppliedChangeNum = Integer.parseInt(pProfile.getLastAppliedChangeKey().toString() );

       mFilterDN = pProfile.getSubDomain();
       // Lowercased because read lowercases each target DN before the suffix comparison.
       mFilterDN = mFilterDN.toLowerCase();

       mMapFilter = pProfile.getMapFilter();

       mControls = new SearchControls();
       return status;
     }

    /**
     * 
     * @return a vector holding all the changes
     */
    public Vector getChanges() {
      return mChanges;
    }

    /**
     * 
     * @return change number retrieved
     */
    public int  getChangeNum() {
       return Integer.parseInt(mChangeNumber);
    }

    /**
     * 
     * @return change type
     */
    public String getChangeType() {
      return mChangeType;
    }

    /**
     * 
     * @return DN from where the changes have been extracted
     */
    public String getExtractDN() {
      return mExtractDN;
    }

    /**
     * Initialise the process of changes to be read from LDAP
     * Check if list of changes are availabel, if so initialisea a search request
     * with changenumber in the range available
     */
    public boolean readChanges() {
       boolean status = false;
      
       // Nothing is searched when no change beyond the applied number is available; the method
       // then returns false and mEnumerate keeps whatever it held.
       if (mAvailableChangeNum > mAppliedChangeNum) {
          //initialise the search with value
          int endChangeNum = 0;
          // Large backlogs are read 500 at a time. Example: applied 100 and available 1500 differ
          // by 1400, so this call covers 101 to 600; applied 100 and available 900 differ by 800,
          // so one call covers 101 to 900.
          if (mAvailableChangeNum - mAppliedChangeNum
               >= 1000) {
            endChangeNum = mAppliedChangeNum + 500;
          } else {
            endChangeNum = mAvailableChangeNum;
          }
           // The filter limits results to entries whose server attribute is this host and whose
           // change number lies in the window; mMapFilter goes inside the outer AND, so it must be
           // a parenthesised filter component or empty.
           try {
              // Query for /cn=changelog to get changes
              String searchFilter =
                    new StringBuffer(
                    "(&(objectclass=changelogentry)(server=")
                    .append(mHostName)
                    .append(")(changenumber>=")
                    .append(mAppliedChangeNum + 1)
                    .append(")(changenumber<=")
                    .append(endChangeNum)
                    .append(")").append(mMapFilter).append(")")
                    .toString();

              if (Debug.DEBUG)
                mDebug.print("Filter is " + searchFilter);

               //search for immediate children
              mControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
              //Perform Search
              mEnumerate = mContext.search
                                 (CHANGELOG_DN,searchFilter,mControls);
                status = true;
            } catch (Exception e) {
              mDebug.print(" Error in Search " + e.getMessage());
              status = false;
            }
            // The window start moves to endChangeNum whether or not the search succeeded, so the
            // next call begins after this window.
            mAppliedChangeNum = endChangeNum;
        }
       if (Debug.DEBUG)
         mDebug.print("Search Successful " + mAppliedChangeNum + " " + status );
       return status;
    }

    /**
     *  to do incremental search
     */
    public boolean hasChanges() {
         // Returns false when the enumeration is exhausted and also on any exception, including a
         // null mEnumerate before any search.
         boolean value = false;
         try {
           value = mEnumerate.hasMore();
         } catch ( Exception e ) {
           mDebug.print("Naming exception here" );
           mError.println("Naming exception here");
         }
         return value;
   }

    /**
     * Read the change that has been performed on the entry.
     * This is parsed and converted into a format to be used by the replicator.
     */
    public boolean read(Vector filterAttrs) {

         String mapEntry = null;

         //clear the vector of change format
         //Present change and not previous change
         mChanges.setSize(0);

         //check if request successfully accomplished
         boolean mapEntryAvail = false;
         String chkTargetDN = null;

         try {
           // Takes the next result; once the results run out, next throws and the method returns
           // false.
           SearchResult sresult = (SearchResult)mEnumerate.next();
           Attributes attribs = sresult.getAttributes();
           // formatDN removes spaces around each '=', then the DN is lowercased for a suffix match
           // against mFilterDN; e.g. 'cn = Joe, dc=Example,dc=com' becomes
           // 'cn=joe,dc=example,dc=com' and matches 'dc=example,dc=com'. Entries outside the
           // subtree make the method return false with an empty vector.
           chkTargetDN = formatDN((String)attribs.get("targetdn").get()).toLowerCase();

           if (chkTargetDN.endsWith(mFilterDN)) {
           mExtractDN = chkTargetDN; 
           mChangeNumber = (String) attribs.get("changenumber").get();
           mChangeType = (String) attribs.get("changetype").get();
           mOracleGuid = (String) attribs.get("orclguid").get();
           String changes = (String) attribs.get("changes").get();

           // LDIF output skips entries whose change text is blank.
           if (mFileType.equalsIgnoreCase("LDIF")) {
             if (changes.trim().length() > 0) {
              //process changes
              convertChanges(changes, filterAttrs);
               }
           } else if (mFileType.equalsIgnoreCase("TAGGED")) {
              
              // A deleted entry no longer exists live, so its sync key comes from its tombstone
              // and becomes the only line; the method reports success even when no key was found.
              if (mChangeType.equalsIgnoreCase("delete")) {
                String mapEntryStr = getMapKeyFromTombstone();
                if (mapEntryStr != null) {
                  String changeStr = new StringBuffer(String.valueOf(mSyncKey))
                                         .append(":").append(mapEntryStr)
                                         .toString();
                  if (Debug.DEBUG)
                    mDebug.print("Deleted element " + changeStr);
                  mChanges.addElement(changeStr);
                }
                mapEntryAvail = true;
                return mapEntryAvail;
              }

               convertTaggedChanges(changes, filterAttrs);
            }
          // Any entry inside the subtree counts as success, including when mFileType matches
          // neither format and no lines were produced.
          mapEntryAvail = true;
          }
        } catch ( Exception ne ) {
                // Any failure while reading the entry, such as a missing attribute, is reported
                // only as false.
                mapEntryAvail = false;
        }
        return mapEntryAvail;
      }

    /**
     * Filters the changes down to the attributes in the sync list
     */
    public void convertChanges(String changes, Vector syncAttrs) {
         String changeStr;
         // The change text is processed line by line; StringTokenizer drops empty lines and the
         // length test also skips one-character lines.
         StringTokenizer st = new StringTokenizer(changes, "\n");
         String name, value = null;
         String attribName = null;
         String token = null;

         String separator = "-";

        // the change record of the changelog is parsed to get smaller details
        //  and details are set into the record
        while (st.hasMoreTokens()) {
                token = st.nextToken();
                if (token.length() > 1) {

                  if (token.startsWith("Replace")){
                    // The attribute name starts at position 8, just after 'Replace' and one
                    // separator character, and ends at the next '^'; e.g. 'Replace:mail^...' gives
                    // 'mail'.
                    attribName = token.substring(8, token.indexOf("^", 8));
                    if (syncAttrs.contains(attribName)) {

                      //read the next token, should be a value
                      token = st.nextToken();
                      // Lines after a Replace header, up to a '-' line or a line of at most one
                      // character, are name:value pairs; only those naming the replaced attribute
                      // are kept, as name:value, and the header itself adds nothing.
                      while (token.length()  > 1 &&
                          !token.equalsIgnoreCase(separator)) {
                        int pos = token.indexOf(":");
                        name   = token.substring(0,pos);
                        value  = token.substring(pos+1);

                        if ( name.equalsIgnoreCase(attribName)) {
                            //value is the new map element
                            changeStr = new StringBuffer(name)
                                        .append(":").append(value).toString();
                            mChanges.addElement(changeStr);
                           }
                          token = st.nextToken();
                        }//end of value
                    }//end of attrib search
                  }else  {
                      // Other lines are kept whole, trimmed, when the text before their first ':'
                      // is a sync attribute; Vector.contains compares case-sensitively.
                      int pos = token.indexOf(":");
                      name   = token.substring(0,pos);
                      if (syncAttrs.contains(name))
                         mChanges.addElement(token.trim());
                    }
                }// end of token processing
              }
         }

     /**
      * 
      * Convert the change record into a
      * tagged change format
      */
     public void convertTaggedChanges(String changes, Vector syncAttrs) {
            String changeStr, changeEntry;
  
            StringTokenizer st = new StringTokenizer(changes, "\n");
            StringTokenizer st1 = null, st2 = null;
            String name = null,
                       value = null;

            String attribName = null;
            String operator = null;
            String element = null;
            String element1 = null;
            String mapEntry = null;
   
            String separator = "-";
   
            //extract needed attributes to construct the changeRecord
            while (st.hasMoreTokens()) {
                  element = st.nextToken();
                  if (element.length() > 1) {
                      // Splits on ':' and '^', so 'Replace:mail^...' yields 'Replace' then 'mail',
                      // and 'cn: Joe' yields 'cn' first.
                      st1 = new StringTokenizer(element,":^");
                      element = st1.nextToken();
                      operator = element;
                      
                      // if a new_mapping element is decided, then new mapping
                      // elemnt has to be composed , when
                      // the changeelment arrives.
                      if (element.equalsIgnoreCase("Replace")) {
                        //values may have changed, so retrieve the ID 
                        // of the entry
                        mapEntry = getMapKey();
                        // Every Replace line, whether or not its attribute is synced, first adds
                        // syncKey:key for the entry, found by GUID; with several Replace lines
                        // this line repeats, and a null key adds nothing.
                        if (mapEntry != null) {
                          changeEntry =  new StringBuffer(String.valueOf(mSyncKey)).append(":")
                                              .append(mapEntry).toString();
                          mChanges.addElement(changeEntry);
                          }
                      }
   
                      //compare all the element of the changelog to see which ones
                      //fits the description of the element to be filtered
                      if (element.equalsIgnoreCase("Replace")) {
   
                          attribName = st1.nextToken();
                         if (syncAttrs.contains(attribName)  ) {
                           //read the next token, should be a attribute
                           element = st.nextToken();
                           while (element.length()  > 1 &&
                                  !element.equalsIgnoreCase(separator)) {
                             st2 = new StringTokenizer(element,":");
                             name   = st2.nextToken();

                             //compare to check if it is the replaced attrib
                             //new value can be seen to check if it same as the
                             //suggested new value
                             if ( name.equalsIgnoreCase(attribName)) {
                                 // Keeps everything after the first ':' as the value, so values
                                 // containing ':' stay intact.
                                 value   = element.substring(element.indexOf(":") + 1);
                                 if (Debug.DEBUG)
                                     mDebug.print("map val is found " + operator);
                                  element = new StringBuffer(name)
                                                 .append(":").append(value)
                                                 .toString();
                                  mChanges.addElement(element);
                               }
                              element = st.nextToken();
                          }//end of value
                       }//end of attrib search
   
                    } else  {
                      // nextToken("") switches to no delimiters and returns the rest of the line,
                      // starting with the ':' or '^' that ended the name; substring(1) drops that
                      // character. Example: 'cn: Joe' gives name 'cn' and rest ' Joe', emitted as
                      // 'cn: Joe'.
                      attribName = st1.nextToken("").substring(1);
                      if (syncAttrs.contains(element)) {
                          element1 = new StringBuffer(element)
                                        .append(":").append(attribName)
                                        .toString();
                          mChanges.addElement(element1);
                        }
                   }// end of token processing
                }
            }
    }
     
     /**
      * 
      * @return Mapkey set from Live records
      */
     public String getMapKey() {
   
        String mapEntryStr = null;
        // Searches the whole tree below the context's root for the live entry with this GUID and
        // reads the sync-key attribute of the first match.
        String filter = new StringBuffer("orclguid=").append(mOracleGuid)
                           .toString();
   
        SearchResult result = null;
        NamingEnumeration results = null;
        // Replaces the shared mControls; readChanges resets the scope on this object before its
        // next search.
        mControls = new SearchControls();
        mControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

         try {
           results =  mContext.search("", filter, mControls);
           result = (SearchResult) results.next();
           Attributes attrs = result.getAttributes();
           mapEntryStr =  (String)attrs.get(mSyncKey).get();
   
         } catch (Exception e) {
           //Could be tombstone, so lets search for tombstone.
           mapEntryStr = getMapKeyFromTombstone();
         }
         // When the live lookup throws, for example because nothing matched or the attribute is
         // absent, the tombstone lookup's result is returned instead, which may be null.
         return mapEntryStr;
    }

    /**
     * 
     * @return Retrieve Mapping element from Tombstone
     */
    public String getMapKeyFromTombstone() {
      String mapEntryStr = null;
      SearchResult result = null;
      NamingEnumeration results = null;
      // Builds (&(objectclass=tombstone)(orclguid=<guid>)) and asks only for the sync-key
      // attribute.
      String filter = new StringBuffer("(&")
                    .append(TOMBSTONE_FILTER)
                    .append("(orclguid=").append(mOracleGuid)
                    .append("))").toString();
   
      String attribs[] = new String[1];
      attribs[0] = mSyncKey;
   
      SearchControls controls = new SearchControls();
      controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      controls.setReturningAttributes(attribs);
      try {
          mapEntryStr = null;
          results =  mContext.search("", filter, controls);
          result = (SearchResult) results.next();
          Attributes attrs = result.getAttributes();
          mapEntryStr = (String) attrs.get(mSyncKey).get();
   
      } catch (Exception e1) {
          // Null means no tombstone or no sync-key value was found.
          mapEntryStr = null;
          if(Debug.DEBUG)
              mDebug.print("Error in getting mapkey ");
      }
      return mapEntryStr;
   
    }


  /**
   *  At the end of the process, modify the attribute for esnuring that
   *  next time the exercise is successful.
   */
//this method is also used to update the lastapplicedchangekey
  public void  end() {
     ModificationItem[] mods = new ModificationItem[1];
     String baseDN = null;
     try {
       //Attributeset
       if(Debug.DEBUG)
           mDebug.print("Last value is " + mAvailableChangeNum);
       // Replaces orcllastappliedchangenumber with mAvailableChangeNum, the value loaded in
       // initialise, on the entry named after this agent under the changelog subscriber container.
       mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                  new BasicAttribute("orcllastappliedchangenumber",
                        String.valueOf (mAvailableChangeNum)));
       //Modify the attribute
       baseDN = new StringBuffer("orclODIPAgentName=")
                   .append(mAgentName)
                   .append(",cn=subscriber profile, ")
                   .append("cn=changelog subscriber,")
                   .append("cn=oracle internet directory")
                   .toString();
       mContext.modifyAttributes(baseDN, mods);
       mDebug.print("modifying the attrib" + baseDN + " " + mods[0]);

       //the call for closing context should be done so that all the operations
       //done regardless of the status of the operations in the changes
       //to be written to file , open connectionsetc.
       mContext.close();

     } catch (Exception e) {
       mDebug.print("Error in modifying the attrib" + baseDN + " " + e );
       mError.println("Error in modifying teh attrib" + e );
     }
   }

   /**
    * Rebuilds a DN with spaces trimmed around each '=' and the components joined by ',' without
    * spaces, e.g. ' cn = Joe , dc = com' becomes 'cn=Joe,dc=com'; case is kept, and every
    * comma-separated component must contain '='.
    */
   public String formatDN( String sDN) {

     //Formats the DN propely by having no soaces

     StringTokenizer stDN = new StringTokenizer(sDN, ",");
     String Token = stDN.nextToken();

     //split the token into 2 parts and strip the spaces off each part
     int i = Token.indexOf('=');
     Token =  new StringBuffer(Token.substring(0,i).trim())
                                             .append("=")
                                             .append(Token.substring(i+1).trim())
                                             .toString();

     while(stDN.hasMoreTokens()){

      String token1 = stDN.nextToken();
      i = token1.indexOf('=');

      token1 =  new StringBuffer(token1.substring(0,i).trim())
                                             .append("=")
                                             .append(token1.substring(i+1).trim())
                                             .toString();

      Token = new StringBuffer(Token).append(",").append(token1).toString();
     }
     return Token;
   }
}
