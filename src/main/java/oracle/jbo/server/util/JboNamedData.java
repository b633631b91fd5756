package oracle.jbo.server.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import oracle.jbo.common.JBOClass;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.server.xml.JTPersistable;
import oracle.jbo.server.xml.JTPersistenceException;
import oracle.jbo.server.xml.JTStorageInput;
import oracle.jbo.server.xml.JTStorageOutput;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

/**
 * An instance of JboNamedData contains a name, value and type tuple that 
 * is persisted to the metadata file. Primitive type names such as int and
 * double are mapped to their wrapper classes; other types are built from
 * their string form through TypeFactory.
 */
public class JboNamedData implements JTPersistable, Serializable {
    /**
     * mIsDirty is set by every setter and cleared by the value constructor and Java
     * deserialization. mIsNew is cleared only by Java deserialization or setNew.
     */
    private String mName;
    private String mType;
    private Object mValue;
    
    boolean mIsDirty = false;
    boolean mIsNew = true;
  
    /**
     * Default Constructor
     */
    public JboNamedData() {
    }
  
    /**
     * Creates an instance of JboNamedData with properties initialized as
     * defined by the arguments.
     * @param name the name of the data object.
     * @param type class name of this object's type
     * @param value the object value
     */
    public JboNamedData(String name, 
                        String type, 
                        Object value) {
        setName(name);
        mValue = value;
        // Primitive names are mapped, so "int" is stored as "java.lang.Integer".
        mType = toClassType(type);
        // setName above marks the object dirty, so a freshly built tuple is reset to clean here.
        mIsDirty = false;
    }

    /**
     * Copy constructor for JboNamedData.
     * @param nd the NamedData object to copy
     */
    public JboNamedData(JboNamedData nd) {
        // A null source leaves name, type and value null and the object clean. mIsNew is not
        // copied, so a copy always starts as new.
        if (nd != null) {
            mName = nd.mName;
            mValue = nd.mValue;
            mType = nd.mType;
            mIsDirty = nd.mIsDirty;
        }
    }
    
    /**
     * Copy the contents of another Named-Data Object
     * @param nd copy to this
     */
    public void copy(JboNamedData nd) {
        // nd must not be null. mIsNew keeps its current value.
        mName = nd.mName;
        mValue = nd.mValue;
        mType = nd.mType;        
        mIsDirty = nd.mIsDirty;
    }
  
  
    /**
     * Returns a copy made with the copy constructor.
     */
    public Object clone() {
        // The value object is shared with the clone, not duplicated.
        return new JboNamedData(this);
    }
  
    /**
     * Returns the name of the object.
     * @return the name of the object.
     */  
    public  String getName(){
        return mName;  
    }

    /**
     * Returns the value of the contained object.
     * @return the value of the contained object.
     */
    public Object getValue() {
        return mValue;
    }

    /**
     * Returns the type of the contained object.
     * @return the type of the contained object.
     */    
    public Class getType() {
        try {
            // A type name that cannot be resolved yields null rather than an exception.
            return JBOClass.forName(mType);
        }
        catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns a typed object to set against a field.
     * Types such as Vectors need to have the string representation
     * as given as a default converted.
     * A value whose class differs from the declared type is converted.
     * @return a typed object to set against a field.
     */
    public Object getTypedValue() {
        if (mValue != null) {
            Class caz = getType();
            // The check is on the exact class, so a subclass instance of the declared type is also
            // sent through conversion.
            if (mValue.getClass() != caz) {
            
                // Vector values are held as comma-separated String text, so mValue must be a
                // String here; "a,b,c" becomes a three-element Vector. Other types go through
                // TypeFactory, and on any failure the unconverted value is returned.
                if( !mType.equals("java.util.Vector")) {
                    try {
                        return TypeFactory.getInstance(caz, mValue);
                    }
                    catch (Exception e) {
                        return mValue;
                    }
                }
                else {
                    return convertToVector((String)mValue, ",");
                }
            }
        }
        
        return mValue;
    }

    /**
     * Sets the name of this object.
     * @param name the name definition to set.
     */
    public void setName(String name) {
        mName = name;
        mIsDirty = true;
    }

    /**
     * Sets the type of the object. Primitive type names are mapped to
     * their wrapper classes.
     * @param clazz the name of the object's type.
     */
    public void setType(String clazz) {
        mType = toClassType(clazz);
        mIsDirty = true;
    }

    /**
     * Sets the value of the contained object.
     * @param value the new value definition of the object.
     */
    public void setValue(Object value) {
        mValue = value;
        mIsDirty = true;
    }

    /**
     * Set this Named Data onto its equivalent Bean Property
     */
    public void setBeanProperty(BeanInfo beanInfo, Object bean) 
    throws IllegalAccessException, 
           IntrospectionException, 
           InvocationTargetException
    {
        // With no BeanInfo supplied, the bean's own class is introspected.
        if (beanInfo == null) {
            beanInfo = Introspector.getBeanInfo(bean.getClass(), null);
        }
        
        if (beanInfo != null) {
            PropertyDescriptor pds[] = beanInfo.getPropertyDescriptors();
            PropertyDescriptor pd = null;
            
            // The first descriptor whose name equals mName is used. If none matches, the bean is
            // left unchanged and no error is raised.
            for (int i = 0; i < pds.length; i++) {
                if (pds[i].getName().equals(mName)) {
                    pd = pds[i];
                    break;
                }
            }
            if (pd != null) {
                Method m = pd.getWriteMethod();
                Object[] o = new Object[1];
                // The setter receives the value converted to the declared type, not the raw stored
                // value.
                o[0] = getTypedValue();
                
                m.invoke(bean, o);            
            }
        }
    }

    /**
     * "char" maps to java.lang.String. Any other name, including a full class name or null, is
     * returned unchanged.
     */
    private String toClassType( String mType ) {
        String[][] primTypes = { 
            { "int", "java.lang.Integer" }, 
            { "boolean", "java.lang.Boolean" }, 
            { "long", "java.lang.Long" },
            { "float", "java.lang.Float" },
            { "byte", "java.lang.Byte" },
            { "char", "java.lang.String" },
            { "double", "java.lang.Double" },
            { "short", "java.lang.Short" }  
        };
        for( int i=0; i < primTypes.length; i++ ) {
            if( primTypes[i][0].equals( mType ) ) {
                return primTypes[i][1];
            }
        }
        return mType;
    }

    /**
     * Fields are read in the order writeObject writes them: name, type, value. The setters mark
     * the object dirty, so it is cleared at the end and the object is flagged as not new.
     */
    private void readObject(java.io.ObjectInputStream s)
    throws ClassNotFoundException, java.io.IOException {
        if (s instanceof ObjectInputStream) {
            ObjectInputStream ois = s;
            setName((String) ois.readObject());
            setType((String) ois.readObject());
            // let the object stream determine the type
            setValue(ois.readObject());
            mIsNew = false;
        }
        mIsDirty = false;
    }
    
    /**
     * The dirty and new flags are not written. The order must match readObject.
     */
    private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException {
        if (s instanceof ObjectOutputStream) {
            ObjectOutputStream oos = s;
            oos.writeObject(getName());
            oos.writeObject(mType);
            oos.writeObject(getValue());
        }
    }    
    
    public boolean isDirty() {
        return mIsDirty;
    }
    
    public void setDirty(boolean flag) {
        mIsDirty = flag;
    }
    
    public boolean isNew() {
        return mIsNew;
    }
    
    public void setNew(boolean flag) {
        mIsNew = flag;
    }
    
    public String getFullName() { return null; }
    public void writeObject(JTStorageOutput output) throws JTPersistenceException {
        output.writeObject(this);
    }
    
    /**
     * Nothing is written when the value is null. A Vector is written as comma-joined text, which
     * loadFromXMLFile splits back into a Vector.
     */
    public void writeContents(JTStorageOutput output) throws JTPersistenceException {
        if (mValue != null) {
            output.writeString("NDName", mName, 3);
            output.writeString("NDType", mType, 3); 

            if (mType.equals("java.util.Vector") && mValue instanceof Vector) {
                output.writeString("NDValue", convertToText((Vector)mValue, ","), 3);   
            }
            else {
                output.writeString("NDValue", mValue.toString(), 3);                
            }
        }
    }
    
    public void writeChildren(JTStorageOutput output) throws JTPersistenceException {};
    public void readObject(JTStorageInput input) throws JTPersistenceException {
        mName  = input.readString("NDName");
	mType  = input.readString("NDType");    
        String value = input.readString("NDValue");
        
        if (value != null) {
            if ("java.util.Vector".equals(mType)) {
                mValue = convertToVector(value, ",");
            }
            else {
                try {
                    // If conversion fails, mValue keeps whatever it held before.
                    mValue = TypeFactory.getInstance(mType, value);
                }
                catch (Exception e) {}
            }
        }        
    }
    public void readContents(JTStorageInput input) throws JTPersistenceException {};
    public void readChildren(JTStorageInput input) throws JTPersistenceException {};
    /**
     * The names are compared null-safely, and the only match this object can return is itself.
     */
    public JTPersistable findByName(String name) { return (mName == name || (mName != null && mName.equals(name))) ? this : null;}
    public JTPersistable findByFullName(String name) { return findByName(name);}
    
    public int getObjectID() { return -1; }
    public void setObjectID(int id) {};
    public String getObjectIDName() {return null;}
    /**
     * Only id 0 has a statement: the NamedData element tag. Every other id gives null.
     */
    public Object getPersistStmt(int id) {
        
        switch (id) {
        case 0:
            return JTXMLTags.NAMED_DATA;
        }
        return null;
    }
    
    public String getPersistTableName() { return null; }
    public String[] getColumnList() { return null; }
  
    /**
     * If the value cannot be converted to mType, the raw string is kept as the value.
     */
    public void loadFromXMLFile(JboElementImpl elem) {
        mName = elem.readString("NDName");
        mType  = elem.readString("NDType");
        String s = elem.readString("NDValue");
        if (s != null) {
            if (mType.equals("java.util.Vector")) {
                mValue = convertToVector(s, ",");
            } 
            else {
                try {
                    mValue = TypeFactory.getInstance( mType, s );
                }
                catch( Exception ex ) {
                    mValue = s;
                }
            }
        }
    }
    
    /**
     * [a, b, c] gives "a,b,c", and a null Vector gives "". Elements are not escaped, so an element
     * containing sep comes back as several elements.
     */
    public static String convertToText(Vector v, String sep)
    {
        String s = new String();
        if (v != null)
        {
            int sz = v.size();
            for (int i = 0; i < sz; i++)
            {
                s += v.elementAt(i).toString();
                if (i < sz-1) s += sep;
            }
        }
        return s;
    }
    
    /**
     * s must be non-null and sep non-empty. "" gives an empty Vector, "a,,b" gives [a, "", b], and
     * "a," gives [a, ""].
     */
    public static Vector convertToVector(String s, String sep)
    {
        Vector v = new Vector();
        if (s.length() != 0)
        {
            int pos = s.indexOf(sep);
            int sz  = sep.length();
            while (pos > -1)
            {
                v.addElement(s.substring(0,pos));
                s = s.substring(pos+sz);
                pos = s.indexOf(sep);
            }
            v.addElement(s);
        }
        return v;
    }      
}
