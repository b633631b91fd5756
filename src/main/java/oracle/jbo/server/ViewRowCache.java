/*
 * Keeps, for one query collection, a reverse index from each entity to the view rows that use it,
 * so rows touched by an entity change can be found. Entries are grouped per entity definition, and
 * the static flag ViewObjectImpl.mUsePersColl picks the storage: weak-keyed tables of Long
 * persistent row ids, or HashMaps of ViewRowImpl objects. Rows enter through add or addWithCheck,
 * move through updateReference and leave through removeReference or remove. An entity's key is
 * dropped once its list empties. The flag is read on every call, so it must match the table type
 * the constructor built, or the casts fail.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Dictionary;

import oracle.jbo.Key;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.WeakKeyHashtable;

class ViewRowCache {

    private QueryCollection mQC;
    /**
     * Maps each EntityDefImpl to an inner table whose keys are entities and whose values are
     * ArrayLists of rows or row ids.
     */
    private HashMap mEntityDefs;

    /**
     * Creates one inner table per distinct entity definition of the view definition; with no
     * entity definitions the map stays empty.
     */
    public ViewRowCache(QueryCollection pQC) {
        mQC = pQC;
        mEntityDefs = new HashMap(2);
        ViewDefImpl vd = pQC.getViewObjectImpl().getViewDef();
        EntityDefImpl [] edfs = vd.getEntityDefs();
        if (edfs == null)
          return;
        // init mEntityDefs with hashtables (one per edf)
        for (int i=0; i<edfs.length; i++)
            if (mEntityDefs.get(edfs[i]) == null) {
                // Several references may share one entity definition, so the get check above keeps
                // a single table per definition.
                if (ViewObjectImpl.mUsePersColl)
                    mEntityDefs.put(edfs[i], new WeakKeyHashtable());
                else
                    mEntityDefs.put(edfs[i], new HashMap(20));
            }
    }

    /**
     * Appends the row, or its persistent id, to the list of each distinct non-null entity it
     * holds, creating the list on first use. verifyContains only matters in id mode; the
     * row-object branch always appends.
     */
    protected void addWithCheck(ViewRowStorage rs, boolean verifyContains) {

        // walk thru's the entities of this row and query back their details
        int ecnt = rs.getEntityCount();
        // Records entities already handled, so a row holding entity E in slots 0 and 2 adds itself
        // to E's list once, not twice.
        ArrayList updtdEntities = new ArrayList();
        for (int i = 0; i < ecnt; i++) {

            EntityImpl e = rs.getEntity(i);
            if (e == null)
                // skip null entities
                continue;
            else if (updtdEntities.contains(e))
                // already added this entity to the ViewRow cache
                continue;
            ArrayList vrows;

            // Id mode must use getRowIds, since getRows builds a fresh list there and anything
            // added to it would never reach the cache.
            if (ViewObjectImpl.mUsePersColl)
                vrows = getRowIds(e);
            else
                vrows = getRows(e);

            if (vrows == null) {
               // no ViewRow ids for this entity, create new ArrayList of ViewRowIds
               // and add to the collection for this entitydef
                vrows = new ArrayList();
                // The new list is stored before it is filled, so the add below lands in the cached
                // list itself.
                if (ViewObjectImpl.mUsePersColl)
                    ((WeakKeyHashtable)mEntityDefs.get(e.getEntityDef())).put(e, (Object)vrows );
                else
                    ((HashMap)mEntityDefs.get(e.getEntityDef())).put(e, (Object)vrows);
            }
            // if asked, we verify here that the current row id is not yet in the collection
            if (ViewObjectImpl.mUsePersColl) {
                // ArrayList.contains compares by equals, so two Long objects with the same id
                // count as a match.
                Long vid = new Long(rs.getPersistentId());
                boolean addId = true;
                if( verifyContains && vrows.contains(vid) )
                   addId = false;
                if( addId ) {
                   // add ViewRow id (pid)
                   vrows.add( vid );
                }
            }
            else
                // add ViewRow
                vrows.add( rs.getRowImpl());

           // remember we added this entity
           updtdEntities.add(e);
        }
    }

    /**
     * Adds with no duplicate check, even in id mode.
     */
    protected void add(ViewRowImpl r) {
        ViewRowStorage rs = r.getRowStorage();
        addWithCheck(rs, false);
    }

    /**
     * Acts only when e sits in a delete-participant reference slot of vr. removeReferenceRows runs
     * first, while e's list still exists; the last step drops vr from e's own list.
     */
    protected boolean remove(ViewRowImpl vr, EntityImpl e) {
        // if 'e' the entity is a delete participant of the original ViewRow data
        // remove all the EntityImpl in current view ref cache which are belonging to
        // the view rows which which might hold a reference to this entity.
        if (isDeleteCandidate(vr,e)) {
            removeReferenceRows(e);
            removeReferenceFromOthers(vr,e);
            removeReference(vr,e);
            return true;
        }
        return false;
    }

    /**
     * Maps each row in e's list to its position in the query collection; a list of rows at
     * positions 3 and 7 yields {3, 7}, and an entity with no entry yields null.
     */
    protected int[] getViewRowIndexes(EntityImpl e) {
           ArrayList altg = getRows(e);
           if (altg == null) return null;
           int[] idx = new int[altg.size()];
           for (int i=0; i<altg.size(); i++)
               idx[i] = mQC.indexOf(altg.get(i));
           return idx;
    }

    /**
     * For each row listed under e, finds whether e fills a reference slot of that row and, if so,
     * asks the query collection to remove that reference.
     */
    protected void removeReferenceRows(EntityImpl e) {
        EntityReference [] entityRefs = mQC.getViewObjectImpl().getViewDef().getEntityReferences();
        ArrayList vrowAl = getRows(e);
        ViewRowImpl vrow;
        // start from the end: failproof for removal while walking
        for (int i = vrowAl.size()-1; i >= 0; i--) {
            vrow = (ViewRowImpl) vrowAl.get(i);

            // Slot k of the view definition's entity references lines up with vrow.getEntity(k);
            // the break means one call per row even if e fills several slots.
            for (int k=0; k<entityRefs.length; k++) {
                // the reference row is the target (as reference), not the ref row itself
                if (e == vrow.getEntity(k) && entityRefs[k].isReference()) {

                    // remove this reference
                    mQC.removeReference(vrow, e);
                    break;
                }
            }
        }
    }


    /**
     * Removes the row from the list of every entity slot; null slots are ignored by the overload
     * below.
     */
    void removeReference(ViewRowImpl vr) {
        int ec = vr.getEntityCount();
        for (int k=0; k<ec; k++)
            removeReference(vr, vr.getEntity(k));
    }

    /**
     * Takes vr out of r's list and, when the list becomes empty, removes r's key, so getRows
     * returns null again for r.
     */
    protected void removeReference(ViewRowImpl vr, EntityImpl r) {
        ArrayList altg;
        if (r == null) return;

        if (ViewObjectImpl.mUsePersColl) {
            altg = (ArrayList) ((Dictionary) mEntityDefs.get(r.getEntityDef())).get(r);
        }
        else
            altg = (ArrayList) ((HashMap)mEntityDefs.get(r.getEntityDef())).get(r);

        if (altg != null) {
Diagnostic.println("ViewRowCache: removeReference");
            // A Long object, not a long, is passed, so ArrayList.remove(Object) removes the first
            // equal id rather than treating it as an index.
            if (ViewObjectImpl.mUsePersColl)
                altg.remove(new Long(vr.getPersistentId()));
            else
                altg.remove(vr);

            if (altg.size() == 0) {
                if (ViewObjectImpl.mUsePersColl)
                    ((Dictionary) mEntityDefs.get(r.getEntityDef())).remove(r);
                else
                    ((HashMap)mEntityDefs.get(r.getEntityDef())).remove(r);
            }
        }
    }

    /**
     * Resolves a persistent id to its row through the query collection's row storage.
     */
    ViewRowImpl getRowFromId(long pid) {
        return mQC.getRowStorageFromId(pid).getRowImpl();
    }

    /**
     * Returns the live id list in id mode, and always null in row-object mode.
     */
    ArrayList getRowIds(EntityImpl e) {
        if (ViewObjectImpl.mUsePersColl) {
            return (ArrayList) ((WeakKeyHashtable)mEntityDefs.get(e.getEntityDef())).get(e);
        }
        else
            return null;
    }

    /**
     * In id mode each call builds a new list of resolved rows, so changes to it do not reach the
     * cache; in row-object mode the live list is returned.
     */
    protected ArrayList getRows(EntityImpl e) {
        if (e == null)
            return null;
        if (ViewObjectImpl.mUsePersColl) {
            ArrayList altg = getRowIds(e);
            if (altg == null)
                  return null;
            else {
                ArrayList vl = new ArrayList();
                for(int i = 0; i < altg.size(); i++)
                   vl.add(getRowFromId( ((Long)altg.get(i)).longValue()  ));
                return vl;
            }
        }
        else
            return (ArrayList) ((HashMap)mEntityDefs.get(e.getEntityDef())).get(e);
    }

    /**
     * Moves vr from old entity o to new entity n. If a row switches from X to Y, X's list loses it
     * (and X is dropped if its list empties) and Y's list gains it once; a null n only removes.
     */
    protected void updateReference(ViewRowImpl vr, EntityImpl n, EntityImpl o) {
Diagnostic.println("ViewRowCache: updateReference");

        removeReference(vr, o);
        if (n == null)
            return;

        ArrayList vrowAl;

        if (ViewObjectImpl.mUsePersColl)
            vrowAl = getRowIds(n);
        else
            vrowAl = getRows(n);

        if (vrowAl == null) {
            vrowAl = new ArrayList();
            if (ViewObjectImpl.mUsePersColl)
                ((WeakKeyHashtable)mEntityDefs.get(n.getEntityDef())).put(n, (Object) vrowAl);
            else
                ((HashMap)mEntityDefs.get(n.getEntityDef())).put(n, (Object) vrowAl);
        }

        Object vid;
        if (ViewObjectImpl.mUsePersColl)
            vid = new Long(vr.getPersistentId());
        else
            vid = (Object)vr;

        // Adds only when absent, so repeated updates to the same entity never add a second entry
        // for the row.
        if (!vrowAl.contains(vid))
            vrowAl.add(vid);
    }

    final static String CACHE_DOTS = "*-*-*-*";

    /**
     * Writes a listing per distinct entity definition: keyed entities, then keyless ones, each
     * with the indexes of the rows that use them, and a final total count.
     */
    public void dump(Writer w) {
        for (int i=0; i< mQC.getFetchedRowCount(); i++) {
           Object h = ((ViewRowImpl)mQC.get(i)).getHandle();
       }
        int total = 0;
        PrintWriter pw = new PrintWriter(w, true);
        pw.println(CACHE_DOTS + " " + mQC.getViewObjectImpl().getName() +
                   " ViewRow cache listing " + CACHE_DOTS);

        ViewDefImpl vd = mQC.getViewObjectImpl().getViewDef();
        EntityDefImpl[] eda = vd.getEntityDefs();

        // dump each distinct entitydef only once
        ArrayList dumpedEDFs = new ArrayList();

        for (int k=0; k< eda.length; k++) {
            if (! dumpedEDFs.contains(eda[k]) ) {
                dumpedEDFs.add(eda[k]);
                pw.println(" EntityDefImpl: " + eda[k].getName());
                int vcnt;
                Object orig;
                if (ViewObjectImpl.mUsePersColl)
                    orig = mEntityDefs.get(eda[k]);
                else
                    orig = mEntityDefs.get(eda[k]);
                ArrayList lec = new ArrayList();
                ArrayList nec = new ArrayList();
                // collect the entities of every remaining reference using this entitydef
                for (int i=k; i < eda.length; i++)
                    if (eda[i] == eda[k])
                        for (int j=0; j<mQC.getFetchedRowCount(); j++) {
                             ViewRowImpl r = (ViewRowImpl)mQC.get(j);
                             EntityImpl e = r.getEntity(i);
                             // Each entity goes into one list only: lec when it has a key, nec
                             // when its key is null.
                             if ( e != null && !lec.contains(e) && !nec.contains(e) ) {
                                 if (e.getKey() == null)
                                     nec.add(e);
                                 else
                                     lec.add(e);
                             }
                        }
                // dump the first list: w/valid keys
                dumpEntities(lec, orig, pw, false);
                // and if any, dump the list with 'no key' too
                if (nec.size() > 0) {
                    pw.println(" Entities with NULL key...");
                    dumpEntities(nec, orig, pw, true);
                }
                // Counts all entities with entries in the table, including any not reached through
                // the fetched rows.
                vcnt = (ViewObjectImpl.mUsePersColl) ? ((Dictionary) orig).size() : ((HashMap) orig).size();
                pw.println(" (" + vcnt + ") entries");
                total += vcnt;
                pw.println();
            }

        }
        pw.println(CACHE_DOTS + " (" + total + ") total entries " + CACHE_DOTS);
    }


    /**
     * Keyed entities print their own key; keyless ones print a Key built from the handle of the
     * first row in their list. Entities with no list print nothing.
     */
    private void dumpEntities(ArrayList al, Object orig, PrintWriter pw, boolean useVrow) {
        String msg = useVrow ? "  ViewRow key: " : "  Entity key: ";
        HashMap h = orig instanceof HashMap ? (HashMap) orig : null;
        Dictionary d = orig instanceof Dictionary ? (Dictionary) orig : null;
        for (int i=0; i<al.size(); i++) {
            EntityImpl e = (EntityImpl) al.get(i);
            ArrayList vid;
            vid = (ArrayList) (h != null ? h.get(e) : d.get(e));

            if (vid != null) {
                if (useVrow) {
                       ViewRowImpl vr;
                       if (ViewObjectImpl.mUsePersColl)
                           vr = getRowFromId(((Long)vid.get(0)).longValue());
                       else
                           vr = (ViewRowImpl) vid.get(0);
                       Object handle = vr.getHandle();
                       Key k = new Key(new Object[]{handle});
                       pw.println(msg + k.toString());

                }
                else
                        // print entity key
                        pw.println(msg + e.getKey().toString());

                // Builds a string such as "[ 3 7 ]" from the positions of the listed rows.
                String x = new String("[ ");

                for (int j = 0; j < vid.size(); j++) {
                     ViewRowImpl vr;
                     if (ViewObjectImpl.mUsePersColl)
                         vr = getRowFromId(((Long)vid.get(j)).longValue());
                     else
                         vr = (ViewRowImpl) vid.get(j);
                    x = x + mQC.indexOf(vr) + " ";
                }

                x = x + "]";

                // print row indexes
                String msg2 = "   Row indexes: ";
                pw.println(msg2 + x);

           }
        }
    }

    // examine the reference set (match the passed-in entity)
    private boolean isDeleteCandidate(ViewRowImpl vr, EntityImpl matchingEo) {

        // True as soon as any slot holding matchingEo (compared by identity) belongs to a
        // delete-participant reference.
        boolean candidate = false;
        int ec = vr.getEntityCount();

        for (int k=0; k<ec; k++) {
            EntityImpl ce = vr.getEntity(k);
            // the entity 'e' matches a entity reference next to view row
            if (ce == matchingEo) {
               EntityReference eref = mQC.getViewObjectImpl().getViewDef().getEntityReference(k);
               if (eref.isDeleteParticipant()) {
                   candidate = true;
                   break;
               }
            }
        }
        return candidate;
    }

    // remove the row's reference from every other (non-null) entity of the row
    private void removeReferenceFromOthers(ViewRowImpl vr, EntityImpl matchingEo) {

        // Drops vr from the list of every other non-null entity it holds; matchingEo's own entry
        // is left for the caller to remove.
        int ec = vr.getEntityCount();

        for (int k=0; k<ec; k++) {
            EntityImpl ce = vr.getEntity(k);
            // found a different entity
            if (matchingEo != ce && ce != null)
               // remove row from the cache entry of that entity
               removeReference(vr, ce );
        }
    }
}
