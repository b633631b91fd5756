/*
 * Runs `JRIExtensions.getMaximallySpecificMethod` against several test classes and method names,
 * each with an array of argument types, and prints each method it returns. Two of the lookups sit
 * in try blocks. One expects `NoSuchMethodException` for `Doubler`, and the other expects
 * `NoUnambiguousMethodException` for two `ColoredPoint` arguments on `CPTest`. Each class is
 * loaded on first use through `classForName` and cached in a static field, so later uses reuse the
 * same `Class`.
 */
package oracle.aurora.util;

/** Test for getMaximallySpecificMethod */
class MaxSpecTest
{
 public static void main(String[] argv)
        throws java.lang.NoSuchMethodException,
               oracle.aurora.util.NoUnambiguousMethodException,
               java.lang.reflect.InvocationTargetException,
               java.lang.IllegalAccessException
 {
  // A lookup with a single primitive `int` argument type, which `Test` and `Doubler` share.
  java.lang.Class [] args1 = new java.lang.Class [] { Integer.TYPE };
  java.lang.reflect.Method meth =
      oracle.aurora.util.JRIExtensions.
	getMaximallySpecificMethod(
	  testClass!=null ? testClass : (testClass=classForName("oracle.aurora.util.Test")),
	  "two",
	  args1
      );
  System.out.println("Found: " + meth.toString());
  try
   {
    // If this lookup succeeds, no message is printed and `meth` just changes.
    meth =
      oracle.aurora.util.JRIExtensions.
	getMaximallySpecificMethod(
	  doublerClass!=null ? doublerClass : (doublerClass=classForName("oracle.aurora.util.Doubler")),
	  "two",
	  args1
       );
   }
  catch (java.lang.NoSuchMethodException ee)
   {
    System.out.println("Caught expected exception:");
    ee.printStackTrace();
   }
  // A more specific argument type comes first, followed by a less specific one.
  java.lang.Class [] new_args = new java.lang.Class [] { coloredPointClass!=null ? coloredPointClass : (coloredPointClass=classForName("oracle.aurora.util.ColoredPoint")),
						     pointClass!=null ? pointClass : (pointClass=classForName("oracle.aurora.util.Point")) };
  meth = oracle.aurora.util.JRIExtensions.
	getMaximallySpecificMethod(
	  cpTestClass!=null ? cpTestClass : (cpTestClass=classForName("oracle.aurora.util.CPTest")),
	  "test",
	  new_args
      );
  System.out.println("Found: " + meth.toString());
  // Two identical argument types; this lookup is the one expected to raise
  // `NoUnambiguousMethodException`.
  new_args = new java.lang.Class [] { coloredPointClass!=null ? coloredPointClass : (coloredPointClass=classForName("oracle.aurora.util.ColoredPoint")),
			    coloredPointClass!=null ? coloredPointClass : (coloredPointClass=classForName("oracle.aurora.util.ColoredPoint")) };
  try
   {
    meth = oracle.aurora.util.JRIExtensions.
	getMaximallySpecificMethod(
	  cpTestClass!=null ? cpTestClass : (cpTestClass=classForName("oracle.aurora.util.CPTest")),
	  "test",
	  new_args
       );
   }
  catch (oracle.aurora.util.NoUnambiguousMethodException ee)
   {
    System.out.println("Caught expected exception:");
    ee.printStackTrace();
   }
  // A primitive `short` argument, so a match depends on how the lookup handles primitive types.
  new_args = new java.lang.Class [] { Short.TYPE };
  meth = oracle.aurora.util.JRIExtensions.
	getMaximallySpecificMethod(
	  primTestClass!=null ? primTestClass : (primTestClass=classForName("oracle.aurora.util.PrimTest")),
	  "test",
	  new_args
      );
  System.out.println("Found: " + meth.toString());
  // The lookup class and both argument types are `ITest` itself.
  new_args = new java.lang.Class [] { iTestClass!=null ? iTestClass : 
	(iTestClass=classForName("oracle.aurora.util.ITest")),
				      iTestClass!=null ? iTestClass : 
					 (iTestClass=classForName("oracle.aurora.util.ITest")) };
  meth = oracle.aurora.util.JRIExtensions.
	getMaximallySpecificMethod(
	  iTestClass!=null ? iTestClass : (iTestClass=classForName("oracle.aurora.util.ITest")),
	  "test",
	  new_args
      );
  System.out.println("Found: " + meth.toString());

 }

 /**
  * A null value means not yet loaded; the ternaries in `main` fill each field on its first use.
  */
 static Class testClass, doublerClass, coloredPointClass, pointClass,
	cpTestClass, primTestClass, iTestClass;

 /**
  * Wraps the checked `ClassNotFoundException` in `NoClassDefFoundError`, so callers need not
  * declare it.
  */
 static Class classForName(String name)
  {
   try
    {
     return Class.forName(name);
    }
   catch (java.lang.ClassNotFoundException ce)
    {
     throw new java.lang.NoClassDefFoundError(ce.getMessage());
    }
  }

}
