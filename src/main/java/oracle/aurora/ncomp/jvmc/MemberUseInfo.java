/*
 * Counts how often class members are used, keeping Hashtables keyed by FieldDefinition that map
 * each member to one MemberUseInfoEntry with a use count. Subclasses pass their own tables and can
 * override newEntry to build other entry types.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

  public class MemberUseInfo {
    
    /**
     * Each entry of additional counts as one more use in receiver, whatever its own count; an
     * entry with count 3 still adds 1.
     */
    protected void  add(Hashtable receiver,Hashtable additional) {
	if (additional.size() > 0)
	    for (Enumeration e = additional.elements() ; e.hasMoreElements() ;) {
                MemberUseInfoEntry ee = (MemberUseInfoEntry) e.nextElement();
		addRecord(
                       receiver,
                       ee.field,ee.poolIndex,ee.name,ee.alias,ee.method);
	    }
    }

    protected void addRecord(Hashtable memberTable
		       ,FieldDefinition 	member
		       ,int	     poolIndex
		       ,Identifier 	fieldClass
		       ,Identifier 	alias
		       ,TranslatedMethod traclass) {
	// The first use of a member creates its entry through newEntry; later uses only raise the
	// count.
	MemberUseInfoEntry entry = (MemberUseInfoEntry) memberTable.get(member);
	boolean isNew = entry == null;
	if (isNew) {
	   entry = newEntry(member,poolIndex,fieldClass,alias,traclass);
	}
	entry.count++;
	// Existing entries are changed in place, so the table is written only for a new member.
	if (isNew)
	    memberTable.put(member, entry);
  }
    protected MemberUseInfoEntry newEntry(
                FieldDefinition		member
                ,int		poolIndex
                ,Identifier		fieldClass
                ,Identifier		alias
                ,TranslatedMethod   traclass	
	                                ) { return new MemberUseInfoEntry(
                                    member, poolIndex, fieldClass, alias, traclass);}
}
