/*
 * Records field accesses in four tables: instance getters, instance setters, class getters and
 * class setters. Each table is created the first time its getter is called. Each add method hands
 * the matching table to the inherited addRecord. add merges another instance's tables into this
 * one. The count methods read the fields directly, so reporting sizes never creates a table.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

public class FieldAccessInfo extends MemberUseInfo {

    private Hashtable instanceSetters = null;
    private Hashtable instanceGetters = null;
    private Hashtable classSetters = null;
    private Hashtable classGetters = null;

    public void add (FieldAccessInfo that) {
	if (that != null) {
	    // A null argument is ignored. Each table of that is merged only when it is non-empty, so
	    // this instance creates a table only when there is something to copy into it.
	    if (that.instanceGettersCount() > 0)
		add(getInstanceGetters(), that.getInstanceGetters());
	    if (that.instanceSettersCount() > 0)
		add(getInstanceSetters(), that.getInstanceSetters());
	    if (that.classGettersCount() > 0)
		add(getClassGetters(), that.getClassGetters());
	    if (that.classSettersCount() > 0)
		add(getClassSetters(), that.getClassSetters());
	}
    }


    public void addClassGetter (
        FieldDefinition fd,
        int code,
        Identifier cl,
        Identifier theIdentifer,
        TranslatedMethod m
    ) {
        // getClassGetters creates the table on first use, so a record can be added before any
        // table exists.
        addRecord(getClassGetters(), fd, code, cl, theIdentifer, m);
    }


    public void addClassSetter (
        FieldDefinition fd,
        int code,
        Identifier cl,
        Identifier theIdentifer,
        TranslatedMethod m
    ) {
        addRecord(getClassSetters(), fd, code, cl, theIdentifer, m);
    }


    public void addInstanceGetter (
        FieldDefinition fd,
        int code,
        Identifier cl,
        Identifier theIdentifer,
        TranslatedMethod m
    ) {
        addRecord(getInstanceGetters(), fd, code, cl, theIdentifer, m);
    }


     public void addInstanceSetter (
        FieldDefinition fd,
        int code,
        Identifier cl,
        Identifier theIdentifer,
        TranslatedMethod m
    ) {
        addRecord(getInstanceSetters(), fd, code, cl, theIdentifer, m);
    }


    public int classGettersCount ( ) {
        // Tests the field instead of calling the getter, so asking for a count of an unused table
        // returns 0 without allocating it.
        return (classGetters == null ? 0 : getClassGetters().size());
    }


    public int classSettersCount ( ) {
        return (classSetters == null ? 0 : getClassSetters().size());
    }


    /**
     * These compute methods are the factories behind the lazy getters. A subclass can override
     * them to supply a different table.
     */
    protected Hashtable computeClassGetters ( ) {
        return new Hashtable();
    }


    protected Hashtable computeClassSetters ( ) {
        return new Hashtable();
    }


    protected Hashtable computeInstanceGetters ( ) {
        return new Hashtable();
    }


    protected Hashtable computeInstanceSetters ( ) {
        return new Hashtable();
    }


    public Hashtable getClassGetters ( ) {
        if (classGetters == null)
            classGetters = computeClassGetters();
        return classGetters;
    }


    public Hashtable getClassSetters ( ) {
        if (classSetters == null)
            classSetters = computeClassSetters();
        return classSetters;
    }


    public Hashtable getInstanceGetters ( ) {
        if (instanceGetters == null)
            instanceGetters = computeInstanceGetters();
        return instanceGetters;
    }


    public Hashtable getInstanceSetters ( ) {
        if (instanceSetters == null)
            instanceSetters = computeInstanceSetters();
        return instanceSetters;
    }


    public int instanceGettersCount ( ) {
        return (instanceGetters == null ? 0 : getInstanceGetters().size());
    }


    public int instanceSettersCount ( ) {
        return (instanceSetters == null ? 0 : getInstanceSetters().size());
    }


    /**
     * Supplies FieldUseInfoEntry objects as the member use entries for field accesses.
     */
    protected MemberUseInfoEntry newEntry (
        FieldDefinition fd,
        int code,
        Identifier cl,
        Identifier theIdentifer,
        TranslatedMethod m
    ) {
        return new FieldUseInfoEntry(fd, code, cl, theIdentifer, m);
    }


    public String statistics ( ) {
        // Sections are joined with no spaces. For example, 2 instance getters and nothing else
        // gives "InstanceGetters: 2.InstanceSetters: 0.ClassGetters: 0.ClassSetters: 0.".
        return
            "InstanceGetters: " + instanceGettersCount() + "." +
            "InstanceSetters: " + instanceSettersCount() + "." +
            "ClassGetters: " + classGettersCount() + "." +
            "ClassSetters: " + classSettersCount() + ".";
    }


    public int totalCount ( ) {
        // Sums the four counts through the count methods, so no empty table is created.
        return
            instanceGettersCount() + instanceSettersCount() +
            classGettersCount() + classSettersCount();
    }

}
