/*
 * Supplies the Vtz texts as one static table that ListResourceBundle reads. Some rows are
 * fragments with leading or trailing spaces, such as " - Step ", ": " and " of ", and those spaces
 * must be kept when edited. Several texts recur under different keys, like "Close" at "1015" and
 * "9704" or "Stop" at "9251" and "9707"; each key still maps to its own row, so editing one leaves
 * the other unchanged.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Vtz messages, found through ResourceBundle.getBundle under the name
 * oracle.sysman.resources.VtzMsg: the texts of the search application, the propagate wizard, the
 * shuttle dialog and their sessions. {n} is the message's n-th argument.
 */
public class VtzMsg extends ListResourceBundle implements VtzMsgID
{
    /**
     * ListResourceBundle calls this to build its lookup; the table is static, so every VtzMsg
     * instance returns the same array. A key absent here makes getString throw
     * MissingResourceException unless a parent bundle holds it.
     */
    public Object[][] getContents()
    {
        // Texts with {0}, such as "10077", "10105" and "10472", take one argument; for example,
        // formatting "10105" with the argument "timeout" yields "The search failed: timeout". Keys
        // grow from four to five digits, as "9759" is followed by "10077", so sorting them as
        // strings does not follow numeric order.
        return contents;
    }

    /**
     * Each row is {key, text}. Keys match as exact strings, so "0007" and "7" are different keys.
     */
    static final Object[][] contents =
        {
        {"0006", " - Step "},
        {"0007", ": "},
        {"0008", " of "},
        {"0026", "Internal error: "},
        {"1015", "Close"},
        {"1067", "Search"},
        {"2015", "Save the work as a plan"},
        {"4001", "Propagate Wizard"},
        {"4002", "Introduction"},
        {"4003", "Welcome to the Propagate Wizard"},
        {"4004", "This wizard copies the definitions of objects of a source database to one or more destination databases."},
        {"4024", "Plan Options"},
        {"4028", "These objects are granted to users or roles that the plan does not hold; a destination without them cannot take the grants:"},
        {"4029", "Every user or role the objects are granted to is in the plan."},
        {"4036", "Quick copy"},
        {"4037", "Custom copy"},
        {"4038", "General Options"},
        {"4041", "Choose whether this work starts a new plan or continues an existing one."},
        {"4042", "New work"},
        {"4043", "Existing plan"},
        {"4044", "Plan name:"},
        {"4067", "How do you want to copy the objects?"},
        {"4068", "Start new work that is not kept as a plan."},
        {"4069", "Start new work and save it as a plan, or continue an existing plan."},
        {"7311", "The stored definition of a baseline object could not be read."},
        {"7314", "The baseline could not be queried."},
        {"7315", "The connection to the repository was lost while the baseline was read."},
        {"7316", "The baseline objects could not be read"},
        {"8002", "Ready"},
        {"8003", "The database cannot be reached. Check that it is running and that its service name is known."},
        {"8500", "Exemplar"},
        {"8501", "Directive"},
        {"8502", "Definition"},
        {"8503", "Type"},
        {"8504", "Schema"},
        {"8505", "Name"},
        {"9245", "Update Change Requests"},
        {"9246", "Select objects of the source database on the left and add them to the plan. To take an object out of the plan, select it on the right and click Delete."},
        {"9247", "Source Objects"},
        {"9248", "Plan Objects"},
        {"9251", "Stop"},
        {"9252", "Delete"},
        {"9253", "Add Exemplar"},
        {"9254", "Add Directive"},
        {"9700", "General"},
        {"9701", "Objects found: "},
        {"9702", "Find Now"},
        {"9703", "New Search"},
        {"9704", "Close"},
        {"9706", "Find Database Objects"},
        {"9707", "Stop"},
        {"9708", "Database:"},
        {"9709", "Name:"},
        {"9710", "Schemas (separated by commas):"},
        {"9717", "Remove..."},
        {"9735", "Type"},
        {"9736", "Schema"},
        {"9737", "Name"},
        {"9738", "Created"},
        {"9739", "Last Modified"},
        {"9740", "Edit..."},
        {"9741", "View..."},
        {"9742", "Create Like..."},
        {"9743", "Show Dependencies..."},
        {"9751", "Start a new search? The current search and its results are cleared."},
        {"9752", "Searching..."},
        {"9756", "Database Objects Found"},
        {"9757", "Save Report..."},
        {"9759", "Advanced"},
        {"10077", "The user connected to {0} has neither the SELECT_CATALOG_ROLE role nor the SELECT ANY DICTIONARY privilege, which this application needs."},
        {"10105", "The search failed: {0}"},
        {"10303", "Not available"},
        {"10464", "Initialization Parameters"},
        {"10472", "{0} is not a database target known to the console."}
        };
}
