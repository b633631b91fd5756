/*
 * Cursor over a Field array bound to one object, starting at index -1; get reads the current
 * field's value from that object by reflection. getClassFields gathers a class's declared static,
 * non-primitive fields, and since reflection ignores the object for static fields, a cursor over
 * them reads the same values whatever object it holds.
 */
package oracle.aurora.memstat;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.NoSuchElementException;

import oracle.aurora.util.Cursor;
import oracle.aurora.util.OrderedCollection;

class FieldsCursor implements Cursor {
    
    
    protected Object obj;
    protected Field[] fields;
    protected int idx;
    
    
    protected FieldsCursor() {}
    
    protected FieldsCursor(Object obj, Field[] fields) {
        this.obj = obj;
        this.fields = fields;
        idx=-1;
    }
    
    protected void assertValid() {
        // Only getField calls this check; get indexes fields directly, so an idx out of range
        // there raises the array's own index exception.
        if(idx < 0 || idx >= fields.length) {
            throw new NoSuchElementException();
        }
    }
    
    
    static Class fieldClass;
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            // A missing class becomes an Error rather than a checked exception, so callers need no
            // throws clause.
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
    
    
    public Object get() {
        return get(obj, idx);
    }
    
    
    protected Object get(Object obj, int index) {
        Object res;
        try {
            res = fields[index].get(obj);
        } catch (IllegalAccessException err) {
            res=null;
        }
        return res;
    }
    
    /**
     * Extract static reference-type fields from an arbitrary class.
     */
    protected static Field[] getClassFields(Class clz) {
        Field[] flds = clz.getDeclaredFields();
        OrderedCollection foc = new OrderedCollection(flds.length);
        for (int i = 0; i < flds.length; i++) {
            Field fld = flds[i];
            int mod = fld.getModifiers();
            if (Modifier.isStatic(mod) && !fld.getType().isPrimitive())
                foc.append(fld);
        }
        // The Field class is passed to getObjects ahead of the cast to Field[]; it is loaded on
        // the first call and reused from fieldClass after that.
        return (Field[]) foc.getObjects((fieldClass != null) ? fieldClass : (fieldClass = loadClass("java.lang.reflect.Field")));
    }
    
    
    public Field getField() {
        assertValid();
        return fields[idx];
    }
    
    public int getIndex() {
        return idx;
    }
    
    public Object getObject() {
        return obj;
    }
    
    public boolean next() {
        if(idx+1>=fields.length)
            return false;
            
        idx++;
        return true;
    }
    
    public void reset() {
        idx=-1;
    }
    
}
