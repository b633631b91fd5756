/*
 * Counts, per class declaration, the references to classes, keeping one ClassUseInfoEntry per
 * class in a lazily created hash table. Direct adds create an entry on first reference and bump
 * its count; adding another ClassRefInfo or a table merges entries, summing counts and keeping the
 * instantiatable flag if either side has it.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Identifier;

/** ClassRefInfo describes a reference to a class:  the constant-pool
    index referencing the class and a count of references for this method. */
    
public class ClassRefInfo
{
    private Hashtable table = null;

    protected void add(Hashtable tab) {
        if (tab.size() > 0) {
            for (Enumeration entries = tab.elements();
                 entries.hasMoreElements();
                 add((ClassUseInfoEntry) entries.nextElement()))
                ;
        }
    }
    
    public void add(ClassDeclaration clazz, int poolIndex, Identifier name,
                    Identifier alias, TranslatedMethod tmethod) {
        // Only the first reference to a class fixes its pool index, name, alias and method; later
        // references just raise the count.
        ClassUseInfoEntry entry = (ClassUseInfoEntry) getTable().get(clazz);
        if (entry == null) {
            entry = new ClassUseInfoEntry(clazz, poolIndex, name,
                                          alias, tmethod, false);
            getTable().put(clazz, entry);
        }
        entry.count += 1;
    }
    
    public void add(ClassRefInfo info) {
        if (info!=null && info.count()>0)
            add(info.getTable());
    }

    public void add(ClassUseInfoEntry entry) {
        ClassDeclaration clazz = entry.clazz;
        ClassUseInfoEntry entrythis
            = (ClassUseInfoEntry) getTable().get(clazz);
        if (entrythis != null)
            entrythis.merge(entry);
        else {
            // A new entry is stored rather than the caller's, so later merges here do not alter
            // the source's entry.
            entrythis = entry.cloneClassUseInfoEntry();
            getTable().put(clazz, entrythis);
        }
    }
    
    public void addInstantiatable(ClassDeclaration clazz, int poolIndex,
                                  Identifier name,
                                  Identifier alias, TranslatedMethod tmethod) {
        ClassUseInfoEntry entry = (ClassUseInfoEntry) getTable().get(clazz);
        if (entry == null) {
            entry = new ClassUseInfoEntry(clazz, poolIndex, name,
                                          alias, tmethod, true);
            getTable().put(clazz, entry);
        }
        entry.count += 1;
        // The flag is set even on an entry first created by the plain add, so one instantiating
        // use is enough.
        entry.needsInstantiatableCacheEntry = true;
    }

    private Hashtable computeTable(){
        return new Hashtable();
    }

    public int count() {
        // Checks the field directly so that asking for a count does not create the table.
        return (table == null) ? 0 : getTable().size();
    }

    public Hashtable getTable() {
        return table == null
            ? (table = computeTable())
            : table;
    }

    public String statistics(){
        return ("classes referenced: " + count() + ".");
    }
}
