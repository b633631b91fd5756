/*
 * Writes a StateAgent and everything it aggregates into a tree of XMLBranch elements bound to one
 * Writer. exportStateAgent walks the aggregates depth first. Each aggregate becomes an Aggregate
 * element holding a StateAgent or Folder element for the child, which createXMLBranch builds and
 * the two exportAttributes methods fill, keeping only the names in the two whitelists. One
 * Hashtable from child OID to generated ID and one idHolder counter are shared across the whole
 * recursion. Because of that, a child met a second time is written as an idref reference instead
 * of being exported again. printXMLHeader writes the XML declaration separately.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.dss.persistence.administration.AdminConstants;
import oracle.dss.persistence.administration.XMLBranch;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;

/**
 * This class provides a method to export a parent StateAgent, its children, and aggregates
 *
 */
final class Export {

/**
 * Counter for generated element IDs. incrementId advances before formatting, so from zero the
 * first call yields "ID1" and the next "ID2"; getId repeats the last one without advancing.
 */
class idHolder {
    long id;
    public String incrementId() {
        return "ID" + ++id;
    }
    public String getId() {
        return "ID" + id;
    }
}

    /**
     * Attribute names written on a full StateAgent or Folder element; only the keys are checked,
     * and the empty values are never read.
     */
    static Hashtable _exportStateAgentAttrs = new Hashtable();
    /**
     * Attribute names written on a reference element, one that carries idref or namedref. id is
     * absent here, so a reference never writes the id that createXMLBranch puts on it.
     */
    static Hashtable _exportReferenceAttrs;

    // Attributes allowed on export
    static {
        _exportStateAgentAttrs.put("application", "");
        _exportStateAgentAttrs.put("application_subtype1", "");
        _exportStateAgentAttrs.put("comp_subtype1", "");
        _exportStateAgentAttrs.put("comp_subtype2", "");
        _exportStateAgentAttrs.put("comp_subtype3", "");
        _exportStateAgentAttrs.put("database", "");
        _exportStateAgentAttrs.put("description", "");
        _exportStateAgentAttrs.put("keywords", "");
        _exportStateAgentAttrs.put("object_id", "");
        _exportStateAgentAttrs.put("object_name", "");
        _exportStateAgentAttrs.put("object_type", "");
        _exportStateAgentAttrs.put("title", "");
        _exportStateAgentAttrs.put("user_visible", "");
        _exportStateAgentAttrs.put("version", "");
        _exportStateAgentAttrs.put("time_date_created", "");
        _exportStateAgentAttrs.put("time_date_modified", "");
        _exportStateAgentAttrs.put("created_by", "");
        _exportStateAgentAttrs.put("modified_by", "");
        _exportStateAgentAttrs.put("id", "");

        _exportReferenceAttrs = new Hashtable();
        _exportReferenceAttrs.put("object_name", "");
        _exportReferenceAttrs.put("object_type", "");
        _exportReferenceAttrs.put("user_visible", "");
        _exportReferenceAttrs.put("idref", "");
        _exportReferenceAttrs.put("namedref", "");

    }

    /**
     * Entry point for one export: it passes a fresh OID table and counter, so IDs restart at ID1
     * on every call.
     */
    public boolean exportStateAgent (StateAgent parent, Writer output, XMLBranch rootSA) {
        return exportStateAgent (parent, output, rootSA, new Hashtable(10), new idHolder ());
    }

    /**
     * hh maps child OID to generated ID and idh is the counter. Both must be the ones passed down
     * from the top call so that IDs stay unique and repeats are found. A failed child sets the
     * result to false, but the loop goes on with the remaining aggregates.
     */
    public boolean exportStateAgent(StateAgent parent, Writer output, XMLBranch rootSA, Hashtable hh, idHolder idh) {

        StateAggregate[] aggregates;
        XMLBranch sub_aggregate;
        StateAgent child; // child of parent referenced by StateAggregate
        boolean success = true;

        rootSA.setData (parent.getXMLStream ());

        aggregates = parent.getAggregates ();
        // With no aggregates the agent is a leaf, and only the data set above is written.
        if (aggregates == null || aggregates.length == 0) {
            return true;
        }
        // for each aggregates (one parent -> several aggregates -> several children
        for (int i = 0; i < aggregates.length; i++) {
            // for each child(StateAgent) aggregated by this parent(StateAgent)
            // retrieve the child, update the parent XML with the child XML
            StateAggregate aggregate = aggregates[i];

            // Compared by identity. An aggregate whose parent is another object is logged and
            // skipped without marking failure.
            if (aggregate.getParent () != parent) {
                System.err.println ("Error in StateAggregate, parent does not match actual parent");
                System.err.println ("Child not exported");
                continue;
            }

            child = aggregate.getChild ();

            // create Aggregate tag and set its aggregate attribyte
            Attributes childAttrs;

            if (child == null) {
                System.err.println ("Aggregate child is empty");
                System.err.println ("Child not exported");
                continue;
            }

            try {
                // Throws if the child has no object_type, and the catch below then counts it as a
                // failed child.
                String objectType = (String)child.getAttributes ().get ("object_type").get ();

                // Set the info attribute of the Aggregate
                sub_aggregate = XMLBranch.getInstance ("Aggregate", output);
                sub_aggregate.setAttribute ("info", String.valueOf (aggregate.getAggregateInfo ()));
                childAttrs = child.getAttributes ();

                // When export, we will remove the object_name from not UserVisible SA
                if (childAttrs.get ("user_visible") == null
                    || (!((Boolean)childAttrs.get ("user_visible").get ()).booleanValue ())) {
                    // A missing user_visible counts as not visible, so the name is dropped in that
                    // case too.
                    childAttrs.remove ("object_name");
                }

                // When export, the reference elements should be added the reference attribute
                if (hh.containsKey (child.getOID ())) {
                    // On a second sighting of the same OID, the element only points at the ID
                    // given the first time. Example: parent P aggregates A and B, and B also
                    // aggregates A. A is recorded as ID1 and exported in full, B becomes ID2, and
                    // A under B gets idref ID1 and is not descended into.
                    childAttrs.put ("idref", hh.get (child.getOID()));
                } else {

                    // Named objects are exported as references
                    if (child.isNamedObject ()) {
                        // Named objects never get a generated ID and are never recorded in hh, so
                        // every occurrence refers to them by OID.
                        childAttrs.put ("namedref", child.getOID ());
                    } else {
                        // The ID is assigned and recorded before recursing, so a path back to this
                        // child inside its own subtree finds it in hh.
                        idh.incrementId ();
                        hh.put (child.getOID (), String.valueOf (idh.getId ()));
                    }

                }

                rootSA.addChild (sub_aggregate);

                // For references, idh.getId() is just the current counter and not this child's ID.
                // The reference whitelist drops id, so it is not written.
                XMLBranch aBranch = createXMLBranch (objectType, childAttrs, output, idh.getId ());
                sub_aggregate.addChild (aBranch);
                // Only full elements are recursed into; references stop here, which also ends any
                // cycle through non-named objects.
                if ((childAttrs.get ("idref") == null) && (childAttrs.get ("namedref") == null)) {
                    if (!exportStateAgent (child, output, aBranch, hh, idh)) {
                        success = false;
                    }
                }
                // Each aggregate is added to rootSA, filled, and then detached before the next one
                // is handled.
                rootSA.removeAllChildren ();
            } catch (Exception ex) {
                // An exception for one child is printed and marks failure, and the loop continues
                // with the next aggregate.
                ex.printStackTrace ();
                success = false;
            }
        } // for each aggregate
        return success;
    }

    private XMLBranch createXMLBranch (String oType, Attributes attrs, Writer out, String newId) {
        // Writes id into the passed Attributes object itself before exporting it.
        attrs.put ("id", newId);
        return createXMLBranch (oType, attrs, out);
    }

    /**
     * Folder children get a Folder tag and every other object_type gets a StateAgent tag; the same
     * attribute rules apply to both.
     */
    public static XMLBranch createXMLBranch (String oType, Attributes attrs, Writer out) {
        // Create Root tag specific for each oType
        XMLBranch root;
        if (oType.equals ("Folder")) {
            root = XMLBranch.getInstance ("Folder", out);
        } else {
            root = XMLBranch.getInstance ("StateAgent", out);
        }
        exportAttributes (attrs, root);
        return root;
    }

    private static void exportAttributes (Attributes attrs, XMLBranch root) {
        try {
            // Only non-null first values are copied, since Hashtable rejects null values; a
            // multi-valued attribute exports only its first value.
            Hashtable ht = new Hashtable ();
            Enumeration ne = attrs.getIDs ();
            while (ne.hasMoreElements ()) {
                String key = (String)ne.nextElement ();
                Attribute a = attrs.get (key);
                if (a != null ) {
                    Object value = a.get ();
                    if (value != null) {
                        ht.put (key, value);
                    }
                }
            }
            exportAttributes (ht, root);
        } catch (Exception ex) {
            // Errors while reading the attributes are printed and swallowed, and root then gets no
            // attributes.
            ex.printStackTrace ();
        }
    }

    private static void exportAttributes (Hashtable ht, XMLBranch root) {
        try {
            Object value = null;

            // References export only the reference attributes
            Hashtable exportAttrs;
            // The presence of idref or namedref decides which whitelist applies.
            if ((ht.get ("idref") == null)
                && (ht.get ("namedref") == null)) {
                exportAttrs = _exportStateAgentAttrs;
            } else {
                exportAttrs = _exportReferenceAttrs;
            }

            Enumeration e = ht.keys ();
            while (e.hasMoreElements ()) {
                String key = (String)e.nextElement ();
                value = ht.get (key);
                exportAttribute (key, value, root, exportAttrs);
            }
        } catch (Exception ex) {
            ex.printStackTrace ();
        }
    }

    private static void exportAttribute (String key, Object value, XMLBranch root, Hashtable exportAttrs) {
        // Write it.
        if (exportAttrs.containsKey (key) && value != null) {
            // Values are written with toString, so a Date is written in Date.toString form, which
            // is the form Import.getBranchAttributes parses back.
            root.setAttribute (key, value.toString ());
        }

    }

    /**
     * Call this before writing any element, because an XML declaration is only valid at the very
     * start of the output.
     */
    public static void printXMLHeader (Writer out) {
        try {
            out.write ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            out.write (AdminConstants.NL);
        } catch (Exception ex) {
            ex.printStackTrace ();
        }
    }
} // Export
