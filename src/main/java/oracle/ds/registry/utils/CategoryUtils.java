/*
 * Turns a category name, written as a comma-separated list of RDNs, into its leaf, its parent and
 * a normalized form. Each method lowercases the name and parses it with RDN, then rejoins RDN
 * strings with commas. The leaf is the first RDN and the parent is every RDN after it. Parse
 * failures from RDN come back as IllegalArgumentException and are rethrown as
 * DSRInvalidObjectException with code 66 and the original name.
 */
package oracle.ds.registry.utils;

import oracle.ds.registry.DSRInvalidObjectException;
import oracle.ds.registry.DSRegistryExceptionConstants;

public class CategoryUtils implements DSRegistryExceptionConstants
{

public static String getLeafCat(String categoryName) throws DSRInvalidObjectException
{
  String result = null;
  try
  {
    RDN[] rdnObjects = RDN.parseNonEmptyRDNs(categoryName.toLowerCase());
    result = rdnObjects[0].toString();
  }
  catch(IllegalArgumentException iae)
  {
    throw new DSRInvalidObjectException(66, iae, categoryName);
  }    
  return result;
}
public static String getParentCat(String categoryName) throws DSRInvalidObjectException
{
  StringBuffer sbParentCat = new StringBuffer(categoryName.length());
  try
  {
    RDN[] rdnObjects = RDN.parseNonEmptyRDNs(categoryName.toLowerCase());
    int i = 0;
    int num = rdnObjects.length;
    // Appends RDNs 1 to num-2, each followed by a comma, leaving i at num-1. For three RDNs this
    // appends "r1," and i ends at 2.
    for(i=1;i<(num-1);i++)
    {
      sbParentCat.append(rdnObjects[i]).append(',');
    }
    // A single RDN has no parent, so nothing is appended and the result is "". With two RDNs the
    // loop is skipped and only RDN 1 is appended.
    if(num>1)
    {
      sbParentCat.append(rdnObjects[i]);
    }
  }
  catch(IllegalArgumentException iae)
  {
    throw new DSRInvalidObjectException(66, iae, categoryName);
  }
  return sbParentCat.toString();
}
public static void main(String[] args)
{
  try
  {
    System.out.println(new StringBuffer("Normalized form is : ").append(normalizeCat(args[0])).toString());
    System.out.println(new StringBuffer("Parent Category is : ").append(getParentCat(args[0])).toString());
    System.out.println(new StringBuffer("Leaf Category is : ").append(getLeafCat(args[0])).toString());
  }
  catch(Exception e)
  {
    e.printStackTrace();
  }
}

public static String normalizeCat(String categoryName) throws DSRInvalidObjectException
{
  StringBuffer normalizedCat = new StringBuffer(categoryName.length());
  try
  {
    RDN[] rdnObjects = RDN.parseRDNs(categoryName.toLowerCase());
    int i = 0;
	  int num = rdnObjects.length;
  	// An empty parse result is normalized to "".
  	if(num<1)
  	{
  	  return "";
  	}
    for(i=0; i<(num-1); i++)
    {
      normalizedCat.append(rdnObjects[i]).append(',');
    }
    normalizedCat.append(rdnObjects[i]);
  }
  catch(IllegalArgumentException iae)
  {
    throw new DSRInvalidObjectException(66, iae, categoryName);
  }
  return normalizedCat.toString();
}
}
