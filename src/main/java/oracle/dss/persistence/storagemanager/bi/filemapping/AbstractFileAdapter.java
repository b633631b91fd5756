package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

/**
 * This class defines the interface for classes that will be used to provide access to BI Beans
 * data stored on a file system. The operations not supported here throw
 * BIOperationNotSupportedException.
*/
abstract class AbstractFileAdapter {

    // System specific file separator
    protected static final String m_sep = System.getProperty("file.separator");

    // Domain user name
    protected String m_user;

    // Domain user password
    protected String m_password;

    // Security principal
    protected String m_principal;

    // reference of the storage manager who instantiated this class
    protected StorageManager m_sm;

    protected Import m_import = new Import();
    protected Export m_export = new Export();

    // The error handler for adapter User warning will be output (i.e. setting error code).
    protected ErrorHandler m_eh;

    // The locale for this from the users environment
    private Locale m_locale;

    private static final boolean s_useParser = true;
    private Parser m_parser;
    private AttributesHandler m_handler;

    public AbstractFileAdapter (StorageManager sm) {
        m_sm = sm;
    }


    /*
     * Reads the user, password, principal, locale helper and error handler
     * from the environment.
     */
    public void init (Hashtable env) throws NamingException {
        // Each value is null when its key is absent. A value of the wrong type throws
        // ClassCastException.
        m_user = (String)env.get ("user_name");
        m_password = (String)env.get ("password");
        m_principal = (String)env.get ("java.naming.security.principal");

        // Get the locale from the LocaleHelper if there is one
        LocaleHelper localeHelper = (LocaleHelper)env.get ("locale_helper");
        // The locale falls back to the JVM default, so m_locale is never null after init.
        if (localeHelper != null) {
            setLocale (localeHelper.getLocale ());
        } else {
            setLocale (Locale.getDefault ());
        }

        // Get the error handler to keep track of error code (if any).
        ErrorHandler eh = (ErrorHandler)env.get ("error_handler");
        // The error handler is never null after init.
        if (eh != null) {
            m_eh = eh;
        } else {
            m_eh = new DefaultErrorHandler ();
        }
    }

    /**
     * Add entries to the referenced object
     * @param sa the referenced object
     * @param targets the entries to add
     * @param update the update flag
     * @return true if the entries were added
     */
    public boolean addEntries (BIStorageManagerID sa, Vector targets, boolean update) throws NamingException {
        // Every unsupported operation throws the same FileAdapterBundle message in the current
        // locale. The bundle class is looked up on the first call and cached in a static field.
        throw new BIOperationNotSupportedException ((fileAdapterBundleClass != null) ? fileAdapterBundleClass : (fileAdapterBundleClass=classForName ("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14800", null, m_locale, null);
    }
    /**
     * Remove entries from the referenced object
     * @param sa the referenced object
     * @param targets the entries to remove
     * @param update the update flag
     * @return true if the entries were removed
     */
    public boolean removeEntries (BIStorageManagerID sa, Vector targets, boolean update) throws NamingException {
        throw new BIOperationNotSupportedException ((fileAdapterBundleClass != null) ? fileAdapterBundleClass : (fileAdapterBundleClass=classForName ("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14800", null, m_locale, null);
    }

    /**
     * return true if user has the specified privilege for state agent
     *
     * @param sa the reference to check
     * @param user the user object
     * @param priv the privilege
     * @return true if the user has priviledge for this state agent
     */
    public boolean checkUserPrivilege (BIStorageManagerID sa, User user, Privilege priv) throws NamingException {
        throw new BIOperationNotSupportedException ((fileAdapterBundleClass != null) ? fileAdapterBundleClass : (fileAdapterBundleClass=classForName ("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14800", null, m_locale, null);
    }

    /**
     * @param sa the StateAgent containing entries
     * @return Vector of all of the entries owned by the state agent
     */
    public Vector entries (BIStorageManagerID sa) throws NamingException {
        throw new BIOperationNotSupportedException ((fileAdapterBundleClass != null) ? fileAdapterBundleClass : (fileAdapterBundleClass=classForName ("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14800", null, m_locale, null);
    }

    /**
     * @return Vector of all of users
     */
    public Vector getAllUsers () throws NamingException {
        throw new BIOperationNotSupportedException ((fileAdapterBundleClass != null) ? fileAdapterBundleClass : (fileAdapterBundleClass=classForName ("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14800", null, m_locale, null);
    }

    /**
     * @return Privilege of the given user (assume user is valid)
     */
    public Privilege getUserPrivilege (BIStorageManagerID sa, User user) throws NamingException {
        throw new BIOperationNotSupportedException ((fileAdapterBundleClass != null) ? fileAdapterBundleClass : (fileAdapterBundleClass=classForName ("oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle")), "14800", null, m_locale, null);
    }

    /**
     * Set the locale to be used for message formatting.
     * @param aLocale the locale to be used
     */
    public void setLocale (Locale aLocale) {
        m_locale = aLocale;
    }

    /**
     * Get the locale used for message formatting.
     * @return the current locale
     */
    public Locale getLocale () {
        return m_locale;
    }

    /*
     * Remove a trailing ".xml" extension, in case the user uses it.
     */
    protected String fixFileName (String fileName) {
        // Names of four characters or fewer are returned unchanged, so ".xml" on its own survives.
        // The match is case-sensitive: "plan.xml" becomes "plan", but "plan.XML" is kept as is. A
        // null name throws NullPointerException.
        if (fileName.length () <= 4) {
            return fileName;
        }
        if (fileName.substring (fileName.length() - 4, fileName.length ()).equals (".xml")) {
            return fileName.substring (0, fileName.length() - 4);
        }
        return fileName;
    }

    /**
     * Returns the attributes of the first StateAgent element only, typed as below. The parser and
     * handler are cached on this adapter, so concurrent calls on one adapter would share them.
     */
    protected Attributes getAttributes (Reader reader) throws IOException {
        BufferedReader br = new BufferedReader (reader);
        BasicAttributes attrs = new BasicAttributes ();

        // Use m_handler in order to parse the input only once.
        if (m_handler == null) {
            // One handler is reused for every call. Its startDocument clears the previous result.
            m_handler = new AttributesHandler (this);
        }

        // Parse XML to find all Attributes
        try {
            if (m_parser == null) {
                // The parser is built once, by class name. Any failure to load or instantiate it
                // is reported as an IOException.
                m_parser = ParserFactory.makeParser ("oracle.xml.parser.v2.SAXParser");
                m_parser.setEntityResolver (new EntityResolver () {
                    public InputSource resolveEntity (String publicId, String systemId) {
                        // Every external entity or DTD resolves to empty text, so parsing never
                        // opens the referenced system ID.
                        return new InputSource (new StringReader (""));
                    }
                });
            }
            m_parser.setDocumentHandler (m_handler);
            // The handler throws a SAXException on purpose to end the parse early. That exception,
            // and real parse errors, are swallowed by the catch below, and the method carries on
            // with whatever list was captured.
            m_parser.parse (new InputSource (br));
        } catch (ClassNotFoundException e) {
            throw new IOException ("cannot create Oracle parser");
        } catch (IllegalAccessException e) {
            throw new IOException ("cannot create Oracle parser");
        } catch (InstantiationException e) {
            throw new IOException ("cannot create Oracle parser");
        } catch (SAXException e) {
            // Stop here
        } finally {
            // Closes the caller's reader on every path, including parse failure.
            reader.close ();
        }

        // A null list means no StateAgent start tag was reached, and the empty attribute set is
        // returned.
        AttributeList list = m_handler.getAttributeList ();
        if (list != null) {
            for (int i = 0; i < list.getLength (); i ++) {
                String u = (String)list.getName (i);
                String v = (String)list.getValue (i);
                Object o = null;
                if (u.equals ("user_visible")) {
                    // "user_visible" becomes a Boolean, true only for "true" in any case.
                    // "version" becomes an Integer, and a non-numeric value throws
                    // NumberFormatException out of this method. The two dates go through the
                    // Date(String) parser. Every other attribute stays a String.
                    o = new Boolean (v);
                } else if (u.equals ("version")) {
                    o = new Integer (v);
                } else if (u.equals ("time_date_created")) {
                    o = new Date (v);
                } else if (u.equals ("time_date_modified")) {
                    o = new Date (v);
                } else {
                    o = v;
                }
                attrs.put (u, o);
            }
        } else {
            // The input does not exists or the start-tag does not exists.
        }
        return attrs;
    }

    static Class fileAdapterBundleClass;

    /**
     * A missing class is rethrown as the Error NoClassDefFoundError, not as a checked exception.
     */
    static Class classForName (String s) {
        try {
            return Class.forName (s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    // Nested classes
    // Parse the XML and return the appropriate Attributes
    private static class AttributesHandler extends HandlerBase {
        private AbstractFileAdapter fileAdapter;

        AttributesHandler (AbstractFileAdapter adapter) {
            fileAdapter = adapter;
        }

        AttributeList attributeList;

        /**
         * Resets the result so a document with no StateAgent does not return the previous parse's
         * attributes.
         */
        public void startDocument () {
            attributeList = null;
        }

        public void startElement (String name, AttributeList atts) throws SAXException {
            // Only an element named exactly "StateAgent" matches, and the first one in document
            // order wins. Nested StateAgents are never reached.
            if (name.equals ("StateAgent")) {
                attributeList = atts;
                throw new SAXException ("Stop"); // abort parse because we found what we need
            }
        }

        AttributeList getAttributeList () {
            return attributeList;
        }
    }
}
