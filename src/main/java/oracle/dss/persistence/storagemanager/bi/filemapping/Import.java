/*
 * Rebuilds StateAgent objects from XML in the layout Export writes. One of the Import methods must
 * run first: it parses the input with the Oracle SAX parser, using this object as the document
 * handler, so the XMLBranchHandler superclass builds a branch tree. importStateAgent then walks
 * that tree from getRoot. Each StateAgent element becomes a StateAgentImpl with typed attributes
 * and its XML data, and each Aggregate element becomes a StateAggregateImpl linking it to a child
 * built recursively. idref attributes resolve against agents built earlier in the same walk, and
 * namedref attributes resolve by a search of the storage manager.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.administration.XMLBranch;
import oracle.dss.persistence.administration.XMLBranchHandler;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.StorageManager;

import org.xml.sax.AttributeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

final class Import extends XMLBranchHandler {

    static Hashtable _exportStringToPrivilege = new Hashtable ();

    StorageManager m_sm;
    Hashtable m_parentStorageManager = new Hashtable ();

    Hashtable m_loadedNamedStateAgents = new Hashtable ();
    Hashtable m_renamedInTempDir = new Hashtable ();
    StorageManager m_tempDir;
    String m_tempDirName;
    Name m_currentFolderName = newCompoundName ("");
    StorageManager m_root;

    /**
     * An ordinary method despite its name. It returns true when parsing finished without an
     * exception, and it wraps the Reader and delegates to the InputSource version.
     */
    public boolean Import (StorageManager sm, Reader reader) {
        m_sm = sm;
        try {
            return this.Import (sm, new InputSource (reader));
        } catch (Exception e) {
           e.printStackTrace ();
           System.out.println ("Error initializing parser");
           return false;
        }
    }

    // InputStream version of Import
    public boolean Import (StorageManager sm, InputStream stream) {
       m_sm = sm;
       try {
            return Import (sm, new InputSource (stream));
       } catch (Exception e) {
           e.printStackTrace ();
           System.out.println ("Error initializing parser");
           return false;
       }
    }

    // Parses the input with the Oracle XML parser
    public boolean Import (StorageManager sm, InputSource in) {
        // The storage manager is set before parsing because startDocument copies it into m_root
        // and importStateAgent searches it for namedref targets.
        m_sm = sm;
        try {
            // use the Oracle parser
            Parser parser = ParserFactory.makeParser ("oracle.xml.parser.v2.SAXParser");
            parser.setDocumentHandler (this);
            // Every external entity, such as a DTD, resolves to empty text, so nothing outside the
            // input is loaded.
            parser.setEntityResolver (new EntityResolver () {
                public InputSource resolveEntity (String publicId, String systemId) {
                    return new InputSource (new StringReader (""));
                }
            });
            parser.parse (in);
        } catch (Exception e) {
            // Failures in creating the parser or in parsing are printed and reported as false.
            e.printStackTrace ();
            return false;
        }
        return true;
    }

    public void startDocument () throws SAXException {
        super.startDocument ();
        // m_root is reset from m_sm at the start of each parse.
        m_root = m_sm;
    }

    public void startElement (String el, AttributeList atr) throws SAXException {
        super.startElement (el, atr);
    }

    public void endElement (String el) throws SAXException {
        super.endElement (el);
    }

    /**
     * Does not call the superclass endDocument.
     */
    public void endDocument () throws SAXException {
    }

    /**
     * Convenience method for creating a CompoundName
     *
     * @return the CompoundName, or null if the name is invalid
     */
    private static Name newCompoundName (String name) {
        // Names read left to right with "/" as separator, so "a/b" has the components a and b. An
        // invalid name is printed and null is returned.
        Name compName = null;
        Properties props = new Properties ();
        props.put ("jndi.syntax.direction", "left_to_right");
        props.put ("jndi.syntax.separator", "/");
        try {
            compName = new CompoundName (name, props);
        } catch (InvalidNameException ine) {
            ine.printStackTrace ();
        }
        return compName;
    }

    /**
     * Imports the StateAgent tree from the parsed root branch.
     *
     * @return the imported StateAgent, or null on failure
     */
    public StateAgent importStateAgent () {
        // Starts at the root branch of the last parse with an empty idref table, so call it only
        // after a successful Import.
        return importStateAgent (getRoot(), new Hashtable (10, 10), true);
    }

    /**
     * Returns null if any step throws, so one malformed descendant discards the subtree that
     * contains it.
     */
    public StateAgent importStateAgent (XMLBranch sab, Hashtable loadedSamHashtable, boolean rootFA) {
        try {

            // Reuse an already imported StateAgent for an idref
            String idref = (String)sab.getAttributes ().get ("idref");
            // If an idref arrives before its target is registered, the code falls through and
            // builds a new agent from the reference element's own attributes.
            if (idref != null && loadedSamHashtable.get (idref) != null) {
                return (StateAgent)loadedSamHashtable.get (idref);
            }

            String namedref = (String)sab.getAttributes ().get ("namedref");
            if (namedref != null) {
                BasicAttributes ba = new BasicAttributes ("object_id", namedref);
                SearchControls sc = new BISearchControls ();
                sc.setSearchScope (SearchControls.SUBTREE_SCOPE);
                // Searches the whole storage manager for one agent whose object_id equals the
                // namedref. If none is found, a new agent is built from this element instead.
                sc.setCountLimit (1);
                Vector v = m_sm.search (makeName (""), ba, sc);
                if (v.size () > 0) {
                    SearchResult sr = ((SearchResult)v.firstElement ());
                    return (StateAgent)sr.getObject ();
                }

            }

            StateAgentImpl sam = new StateAgentImpl ();
            String str = sab.getData ();

            sam.setAttributes (getBranchAttributes (sab));
            sam.setXMLStream (str);

            Enumeration e = sab.elements ("Aggregate");
            while (e.hasMoreElements ()) {
                XMLBranch saggb = (XMLBranch)e.nextElement ();
                Enumeration e1 = saggb.elements ("StateAgent");
                // Only the first StateAgent element inside each Aggregate is read. An Aggregate
                // with none makes nextElement throw, and the catch below then returns null for
                // this agent.
                StateAgent subsa = importStateAgent ((XMLBranch)e1.nextElement (), loadedSamHashtable, false);
                // A child that failed to import is left out instead of being aggregated.
                if (subsa != null) {
                    StateAggregate sag = new StateAggregateImpl ();
                    sag.setParent (sam);
                    sag.setChild (subsa);
                    // A missing or non-numeric info attribute throws, which ends this agent's
                    // import with null.
                    sag.setAggregateInfo (Integer.parseInt ((String)saggb.getAttributes ().get ("info")));
                    sam.addAggregate (sag);
                }
            }

            String oid = (String)sab.getAttributes ().get ("id");
            if (oid != null) {
                String userVisible = (String)sab.getAttributes ().get ("user_visible");
                // new Boolean(null) is false and the match on "true" ignores case. So an agent
                // whose user_visible is absent or not "true", for example id ID1 with user_visible
                // false, is registered for idref reuse, and a visible one is not. Registration
                // happens only after the children are built.
                if (!new Boolean (userVisible).booleanValue ()) {
                    loadedSamHashtable.put (oid, sam);
                }
            }
            return sam;
        } catch (Exception ex) {
            ex.printStackTrace ();
            return null;
        }
    }

    /**
     * Returns null when the branch has no attribute table. Dates are parsed from Date.toString
     * form, user_visible becomes a Boolean and version an Integer, and all other values stay
     * strings.
     */
    Attributes getBranchAttributes (XMLBranch obj) {
        BasicAttributes ba = null;
        Hashtable attrs = obj.getAttributes ();
        // The pattern matches Date.toString output. Day and month names are read in English, as
        // Date.toString writes them.
        DateFormat df = new SimpleDateFormat ("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);

        if (attrs != null) {
            ba = new BasicAttributes ();
            Enumeration e = attrs.keys ();
            while (e.hasMoreElements ()) {
                String attrName = (String)e.nextElement ();
                String attr = (String)attrs.get (attrName);
                Object o = null;
                try {
                    if (attrName.equals ("time_date_created")) {
                        o = df.parse (attr);
                    } else if (attrName.equals ("time_date_modified")) {
                        o = df.parse (attr);
                    } else if (attrName.equals ("user_visible")) {
                        o = new Boolean (attr);
                    } else if (attrName.equals ("version")) {
                        o = new Integer (attr);
                    } else {
                        o = attr;
                    }
                    ba.put (attrName, o);
                } catch (Exception ex) {
                    // A value that fails to convert is printed and left out while the other
                    // attributes are kept. Example: version "abc" throws NumberFormatException,
                    // and the result has no version attribute.
                    System.out.println ("date parse exception");
                    ex.printStackTrace ();
                }
            }
        }
        return ba;
    }

    /**
     * Same syntax as newCompoundName, but an invalid name throws NamingException instead of
     * returning null.
     */
    private Name makeName (String n) throws NamingException {
        Properties p = new Properties ();
        p.put ("jndi.syntax.direction", "left_to_right");
        p.put ("jndi.syntax.separator", "/");
        return new CompoundName (n, p);
    }
}
