package oracle.aurora.util;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Properties;

// ParamBlock
// To write a ParamBlock class, simply define a class which extends ParamBlock and
//  defines non-static fields of a primitive type (other than char) or String.
//  Fields whose names start with '_' are ignored.  A field may be documented by a
//  String-valued field named myArgName + "Doc".

public class ParamBlock
{

/**
 * Exact, case-sensitive name match. Returns -1 when no field has that name.
 */
protected int findField(String arg, Field fields[])
 {
  Field field;

  for (int i=0;i < fields.length;++i)
   if (arg.equals((field = fields[i]).getName()))
    return i;
  return -1;
 }

// getDocField
// Get the String-valued field which documents the field
//	named field.
protected String getDocField(Field field)
 {
  String docName = field.getName() + "Doc";
  Field docField = null;

  // Looks only in the class that declares the field. A missing doc field or one that is not a
  // String gives null.
  try { docField = field.getDeclaringClass().getDeclaredField(docName); }
  catch (Exception ee)
   { return null; }
  if (!(stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String")))
		.isAssignableFrom(docField.getType()))
   return null;
  try { return (String)docField.get(this); }
  catch (Exception ee)
   {
    ee.printStackTrace();
    throw new RuntimeException("assertion violation");
   }
 }

// getInstanceFields
// Get the primitive and String fields, within you and your ancestors
protected Field[] getInstanceFields()
 {
  OrderedCollection oc = new OrderedCollection();
  Field fields[];
  int i;
  // Walks from the runtime class up to Object. Pushing each class's fields in reverse puts
  // superclass fields first and keeps each class's fields in getDeclaredFields order.
  for (Class cls = getClass();cls != null;cls=cls.getSuperclass())
   for (fields = cls.getDeclaredFields(), i=fields.length - 1;i >= 0;--i)
    {
     if (Modifier.isStatic(fields[i].getModifiers()))
      continue;
     if (fields[i].getName().charAt(0) == '_')
      continue;
     Class fcls = fields[i].getType();
     // char is left out. The other primitives and String qualify.
     if ((fcls.isPrimitive() && (fcls != char.class)) ||
		(fcls == (stringClass!=null ? stringClass : 
				(stringClass=classForName("java.lang.String")))))
      oc.push(fields[i]);
    }
  return (Field[])oc.getObjects(fieldClass!=null ? fieldClass : (fieldClass=
					classForName("java.lang.reflect.Field")));
 }

// postProcess
// Hook for subclass-specific processing after the fields have been set.
protected void postProcess()
 { }

// printParameters
// Print the parameters and their current values.
public void printParameters(PrintStream ps)
 {
  ps.print("Arguments:\n");
  Field fields[] = getInstanceFields();
  for (int i=0;i < fields.length;++i)
   try
    {
     ps.print("  -" + fields[i].getName() + " " +  fields[i].get(this) + "\n");
    }
   catch (IllegalAccessException ee)
    {
     // IllegalAccessException is treated as impossible for the collected fields.
     throw new RuntimeException("assertion violated");
    }
 }

// processArguments
// Usual entrance method, to parse the argument list and fill the non-static instance fields

public boolean processArguments(String utlName, String args[])
 {
  Field fields[] = getInstanceFields();
  return (processArguments(utlName, args, fields));
 }

protected boolean processArguments(String utlName, String args[], Field fields[])
 {
  System.out.println();
  int idx = 0, fidx;

  while (idx < args.length)
   {
    // Each option is "-name value", and substring(1) drops the first character whatever it is. Any
    // unknown name, "-help" included, prints usage and stops.
    fidx = findField(args[idx].substring(1), fields);
    if (fidx < 0)
     {
      if (!args[idx].equals("-help"))
       System.err.println(args[idx] + " unexpected");
      usage(utlName, fields);
      return false;
     }
    Field field = fields[fidx];
    Class cls = field.getType();
    // An option with no following value is reported with its type and doc.
    if (args.length <= ++idx)
     {
      System.err.println("-" + field.getName() + " expected " +
			role(fields, fidx));
      usage(utlName, fields);
      return false;
     }
    // A bad value stops parsing without usage. Fields set earlier keep their new values, and
    // postProcess is not run.
    if (!setField(field, args[idx]))
     return false;
    ++idx;
   }
  // Runs only after every argument was applied. With no arguments it still runs.
  postProcess();
  return true;
 }

public boolean processProperties(String utlName, Properties props)
 {
  Field fields[] = getInstanceFields();
  Enumeration keys = props.keys();
  while (keys.hasMoreElements())
   {
    // Keys must be Strings. An unknown key stops with usage, but a value that fails to parse is
    // only reported and the rest are still applied.
    String key = (String)keys.nextElement();
    int fidx = findField(key, fields);
    if (fidx < 0)
     {
      usage(utlName, fields);
      return false;
     }
    setField(fields[fidx], props.getProperty(key));
   }
  postProcess();
  return true;
 }

// role
// return the role of the argument

protected String role(Field fields[], int idx)
 {
  String doc = getDocField(fields[idx]);
  // For example, "<int>  --  " followed by the doc text.
  return ("<" + fields[idx].getType().getName() + ">" +
					(doc != null ? "  --  " + doc : ""));
 }

// setField
// Set the value of the field in this to value

protected boolean setField(Field field, String value)
 {
  try
   {
    Class cls = field.getType();
    // Parse failures land in the catch below. Boolean.valueOf yields false for anything but "true"
    // in any case, and reflection unboxes the Boolean.
    if (cls == byte.class)
     field.setByte(this, Byte.parseByte(value));
    else if (cls == short.class)
     field.setShort(this, Short.parseShort(value));
    else if (cls == int.class)
     field.setInt(this, Integer.parseInt(value));
    else if (cls == long.class)
     field.setLong(this, Long.parseLong(value));
    else if (cls == float.class)
     field.setFloat(this, Float.valueOf(value).floatValue());
    else if (cls == double.class)
     field.setDouble(this, Double.valueOf(value).doubleValue());
    else if (cls == (stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String"))))
     field.set(this, value);
    else if (cls == Boolean.TYPE)
     field.set(this, Boolean.valueOf(value));
    // Types outside this list leave the field unchanged yet still report success.
    // getInstanceFields admits none of them.
    return true;
   }
  catch (Exception ee)
   {
    System.err.print("Problem processing args:\n");
    ee.printStackTrace();
    return false;
   }
 }

// usage
// Print out this block, telling what each parameter means

protected void usage(String utlName, Field fields[])
 {
  System.err.print("usage: java " + utlName + "\n");
  System.err.println(
	"  [-help]\n" +
	"  Display this message");
  Field field;
  for (int i=0;i < fields.length;++i)
   {
    System.err.print("  [-" + (field = fields[i]).getName());
    Class cls = field.getType();
    System.err.print(" <" + cls.getName() + ">");
    System.err.print("]");
    String doc = getDocField(field);
    if (doc != null)
     System.err.println("\n  " + doc);
    System.err.println();
   }
 }
// cached class lookups
static Class stringClass, fieldClass;

static Class classForName(String name)
 {
  try { return Class.forName(name); }
  catch (ClassNotFoundException ee)
   { throw new NoClassDefFoundError(ee.getMessage()); }
 }

}
