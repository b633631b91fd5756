/*
 * Holds what is known about one referenced class: its constant-pool index, names, the method that
 * recorded it, how many references were counted, and whether an instantiatable-class cache slot is
 * needed. merge folds another entry in, allocateCache reserves the slot, and translate emits the
 * #define block for it.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Syntax;

class ClassUseInfoEntry {

    ClassUseInfoEntry(ClassDeclaration clazz, int poolIndex,
                      Identifier name, Identifier alias,
                      TranslatedMethod tmethod, boolean needsInst) {
        this.clazz = clazz;
        this.poolIndex = poolIndex;
        this.name = name;
        this.alias = alias;
        this.method = tmethod;
        this.needsInstantiatableCacheEntry = needsInst;
    }
    
    public void
    allocateCache(InlineCache allocator) {
        // Only entries flagged as needing the cache take a slot; otherwise instantiatableCache
        // stays 0, so for flagged entries this call should come before translate.
        if (needsInstantiatableCacheEntry)
            instantiatableCache =
                allocator.allocateInstantiationCache();
    }

    ClassUseInfoEntry
    cloneClassUseInfoEntry() {
        return new ClassUseInfoEntry(clazz, poolIndex, name, alias, method,
                                     needsInstantiatableCacheEntry);
    }

    ClassUseInfoEntry
    merge(ClassUseInfoEntry entry) {
        needsInstantiatableCacheEntry =
            needsInstantiatableCacheEntry || entry.needsInstantiatableCacheEntry;
        count += entry.count;
        return this;
    }

    public Syntax
    translate(Translator t) {
        return new ClassObjectGetterBuilder(this, t).make();
    }

    ClassDeclaration clazz;
    int              poolIndex;
    Identifier       name;
    Identifier       alias;
    TranslatedMethod method;
    int              count;
    boolean          needsInstantiatableCacheEntry = false;
    int              instantiatableCache;
}
