/*
 * Hands out unique closure names built from the current class name and a given identifier. Each
 * name is remembered in a static table, so later calls never repeat a name while the class stays
 * loaded.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.javac.SourceField;

class ClosureNameGenerator
{
    // -------------------------------------------------------------------------

    // names handed out so far
    private static Hashtable hashtable = null;

    private static Hashtable computeHashtable() 
    {
        return new Hashtable();
    }

    public static Hashtable getHashtable() 
    {
        // The table is created on first use and kept; nothing shown removes entries.
        if (hashtable == null)
            {
                hashtable = computeHashtable();
            }

        return (hashtable);
    }


    // -------------------------------------------------------------------------

    static Identifier getName (RebindingBatchParser parser,
                               SourceField body,
                               Identifier id)
    {

        // The base name is the name taken from the current class, an underscore, and id.
        Identifier ret = 
            Identifier.lookup (
                parser.getCurrentClass().getName().getName() +
                "_" +
                id);

        // append a counter until the name is unused
        Identifier attempt = ret;
        int i = 1;
        // Suffixes are appended to the base name, not to the last attempt. With Foo_bar and
        // Foo_bar_1 taken, the loop tries Foo_bar, then Foo_bar_1, and returns Foo_bar_2.
        while (getHashtable().get (attempt) != null)
            {
                attempt = Identifier.lookup (ret + "_" + i);
                i++;
            }

        getHashtable().put (attempt, attempt);

        return attempt;
    }


    // -------------------------------------------------------------------------

}
