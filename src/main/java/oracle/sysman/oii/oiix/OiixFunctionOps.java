package oracle.sysman.oii.oiix;

import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

/**
 * Wrappers over lists held as String[] and values boxed as Integer and Boolean. No input array is
 * changed; each list operation returns a new array. A null Integer index throws
 * NullPointerException.
 */
public class OiixFunctionOps {

	// Class Methods supporting Vector Data Type Conventions 

    /**
     * Returns an empty vector (of Strings)
     */
    public static String[] newList()
    {
	return new String[0];
    }
  
    /**
     * Return the <index>th element of the vector
     *  If the <index> value exceeds the vector size, 
     *  then return an empty string
     */
    public static String elementAt(String[] list, Integer index) 
    {
	int indexVal = index.intValue();
      
	// Any out-of-range index, including a negative one, gives "" rather than an exception.
	if (indexVal >= 0  &&  indexVal < list.length) 
	    return list[indexVal];
	else
	    return "";
    }
  
    /**
     * Insert <element> into <list> at <index>, making it the new ith 
     *  element of the list. Returns the modified String[].
     *  Size of list increases (+1).
     */
    public static String[] insertElementAt(String[] list,
					   String   elem, 
					   Integer index) 
    {
	Vector vector = sarr2vect(list);
	int indexVal = index.intValue();
	// An index out of range, including index == length or a negative one, appends instead.
	// Example: ["a","b"] with index 5 gives ["a","b","x"].
	if (indexVal >= 0 && indexVal < list.length) {
	    vector.insertElementAt(elem, indexVal);
	} else {
	    vector.addElement(elem);
	}
	return vect2sarr(vector);
    }
  
    /**
     * Tests if the vector list <list>  has no components. 
     * Returns true if and only if the vector has no components, that is, 
     * its size is zero; false otherwise.
     */
    public static Boolean isEmpty(String[] list) 
    {
	return new Boolean(list.length == 0);
    }

    /**
     * Remove the first occurrence of the argument <elem> from <list>. 
     * If the object is found in the vector, then the vector is 
     * modified. The size of the vector is decreased by 1.<br>
     * This method returns the modified String[].
     */
    public static String[] removeElement(String[] list, String elem) 
    {
	Vector vector = sarr2vect(list);
	vector.removeElement(elem);
	return vect2sarr(vector);
    }
  
    /**
     * Remove the element at <index> from <list>, returning the
     *  return list. If the size of the <index> value exceeds the
     *  vector size, simply return a copy of <list>.
     */
    public static String[] removeElementAt(String[] list, Integer index) 
    {
	Vector vector = sarr2vect(list);
	int indexVal = index.intValue();
	// An out-of-range index leaves the copy unchanged.
	if (indexVal >= 0 && indexVal < list.length) {
	    vector.removeElementAt(indexVal);
	} 
	return vect2sarr(vector);
    }
  
    /**
     * Returns the size of the vector <list>
     */
    public static Integer size(String[] list) 
    {
	return new Integer(list.length);
    }
  
    /**
     * Tests if <elem> belongs to  <list>.
     */
    public static Boolean contains(String[] list, String elem)
    {
	Vector vector = sarr2vect(list);
	return new Boolean(vector.contains(elem));
    }
   
    /**
     * Returns the (0-origin) position of the next occurrence of <elem> in
     *  <list>, searching forward from position <index>.
     */
    public static Integer nextPosOfElement(String[] list, String elem,
					   Integer index) 
    {
	Vector vector = sarr2vect(list);
	int indexVal = index.intValue();
	// A start index outside the list gives -1 without searching; the search includes the start
	// index.
	if (indexVal >= 0 && indexVal < list.length)
	    return new Integer(vector.indexOf(elem, indexVal));
	else
	    return new Integer(-1);
    }
  
    /**
     * Returns the (0-origin) position of the previous occurrence of <elem> in
     *  <list>, searching backward from position <index>.
     */
    public static Integer prevPosOfElement(String[] list, String elem,
					   Integer index) 
    {
	Vector vector = sarr2vect(list);
	int indexVal = index.intValue();
	// Searches backward from index, including index itself.
	if (indexVal >= 0 && indexVal < list.length)
	    return new Integer(vector.lastIndexOf(elem, indexVal));
	else
	    return new Integer(-1);
    }
  
    /**
     * Returns a clone of the vector <list>
     */
    public static String[] clone(String[] list) 
    {
	return vect2sarr(sarr2vect(list));
    }
  
    /**
     * Calculate the set intersection of its input lists, returning the
     *  resulting list.
     */
    public static String[] intersect(String[] list1, String[] list2) 
    {
	return vect2sarr(OiixVectorOps.intersect(sarr2vect(list1), sarr2vect(list2)));
    }
  
    /**
     * Reverse the list
     */
    public static String[] reverse(String[] list) 
    {
	return vect2sarr(OiixVectorOps.reverse(sarr2vect(list)));
    }
  
    /**
     * Sort the input list according to the natural ordering of its 
     *  elements.
     */
    public static String[] sort(String[] list) 
    {
	return vect2sarr(OiixVectorOps.sort(sarr2vect(list)));
    }

    /**
     * Calculate the set difference, A - B, returning the resulting
     *  list. If 'A' and 'B' are sets, the resulting list contains no 
     *  duplicates.
     */
    public static String[] subtract(String[] list1, String[] list2) 
    {
	return vect2sarr(OiixVectorOps.subtract(sarr2vect(list1), sarr2vect(list2)));
    }
  
    /**
     * Calculate the set union, A + B, returning the resulting list.
     *  If 'A' and 'B' are sets, the resulting list contains no 
     *  duplicates.
     */
    public static String[] union(String[] list1, String[] list2) 
    {
	return vect2sarr(OiixVectorOps.union(sarr2vect(list1), sarr2vect(list2)));
    }

    /**
     * Joins all the elements of a String array into a single String,
     *  appending the delimiter after each element.
     */
    public static String implodeList(String[] list, String delimeter)
    {
	StringBuffer stringBuffer = new StringBuffer();
	int size = list.length;
	
	if (delimeter == null) {
	    delimeter = "";
	}

	// The delimiter also follows the last element. Example: ["one","two"] with "," gives
	// "one,two,".
	for (int i = 0; i < size; i++) {
	    stringBuffer.append(list[i]);
	    stringBuffer.append(delimeter);
	}
	return stringBuffer.toString();
    }
  

    /**
     * Reverse of implodeList
     */
    public static String[] explodeString(String list, String delimeter)
    {
	int index;

	// A null or empty delimiter falls back to a single space.
	if (delimeter == null || delimeter.equals("")) {
            delimeter = " ";
	}        
	Vector vect = new Vector();

	// Empty pieces between adjacent delimiters are kept, but a trailing delimiter adds no empty
	// element. Example: "a,,b," with "," gives ["a","","b"]. So explodeString undoes implodeList
	// when no element is empty.
	while ((index = list.indexOf(delimeter, 0)) != -1) {
	    vect.addElement(list.substring(0, index));
	    if (list.length() >= (index + delimeter.length())) {
		list = list.substring((index + delimeter.length()), list.length());
	    }
	}
	if (list.length() != 0) {
	    vect.addElement(list);
	}
        return vect2sarr(vect);
    }

    private static Vector sarr2vect(String[] s) 
    {
	Vector vector = new Vector();
	// A null array throws NullPointerException; null elements are carried over.
	for(String ss : s)
		vector.addElement(ss);
	return vector;
    }
  
    
    private static String[] vect2sarr(Vector v) 
    {
	String[] r = new String[v.size()];
	for(int i=0; i<r.length; i++)
	   r[i] = (String) v.elementAt(i);
	return r;
    }

  
    // Class Methods Supporting Datatype Conversions

    /**
     * Returns the length of the <str>.
     */
    public static Integer strLength(String s)
    {
	return new Integer(s.length());
    }
  
    /**
     * Returns the number <num> as a String.
     */
    public static String numToString(Integer num) 
    {
	return String.valueOf(num);
    }

    /**
     * Returns the boolean value <bool> as a String.
     */
    public static String boolToString(Boolean TorF) 
    {
	if (TorF.booleanValue())
	  return String.valueOf(true);
	else 
	  return String.valueOf(false);
    } 
  
    /**
     * Converts <string> to numeric format. If the String argument<s> does not
     *  contain a parsable Integer, then 0 is returned.
     */
    public static Integer parseInt(String s) 
    {
	int num = 0;
	try {
	   // Surrounding whitespace is ignored: " 42 " gives 42 and "4x" gives 0. A null string is not
	   // caught here.
	   num = Integer.parseInt(s.trim());
	} catch (NumberFormatException nfe) {
	    nfe.printStackTrace();
	    System.err.println("Returning 0 instead");
	}
	return new Integer(num);
    }
  
    /**
     * Converts <string> to boolean format.
     */
    public static Boolean parseBool(String s) 
    {
	// True only for "true" in any case; anything else, null included, gives false.
	return Boolean.valueOf(s);
    } 
  
    
   // String manipulation and comparison operators

    /**
     * Tests if this string starts with the specified prefix <prefix>
     *
     */
    public static Boolean startsWith(String s, String prefix)
    {
	return new Boolean(s.startsWith(prefix));
    }

    /**
     * Tests if this string ends with the specified ending <ending>
     * 
     */
    public static Boolean endsWith(String s, String ending)
    {
	return new Boolean(s.endsWith(ending));
    }

    /**
     * Tests if a String <s2> occurs in String <s1>
     */
    public static Boolean strContains(String s1, String s2)
    {
	return new Boolean(s1.indexOf(s2) != -1);
    }

    /**
     * Compares the two Strings <s1> and <s2> for equality.
     * Returns true if the Strings are equal, and false otherwise.
     */
    public static Boolean strEquals(String s1, String s2)
    { 
	return new Boolean(s1.equals(s2));
    }

    /**
     * Compares the two Strings <s1> and <s2> for equality also taking into consideration
     *  case equivalences.
     * Returns true if the Strings are equal, and false otherwise.
     */
    public static Boolean strEqualsIgnoreCase(String s1, String s2)
    {
	return new Boolean(s1.equalsIgnoreCase(s2));
    }
 
    /**
     * Converts all the characters in <s> to lowercase
     */
    public static String toLowerCase(String s)
    {
	return s.toLowerCase();
    }

    /**
     * Converts all the characters in <s> to uppercase
     */
    public static String toUpperCase(String s)
    {
	return s.toUpperCase();
    }
      
    /**
     * Compares two strings lexicographically. 
     * Returns 0 if the argument Strings are equal, a negative integer if 
     * <s1> is less than <s2>, and a positive integer if <s1> is greater.
     * No bounds checking. 
     */
    public static Integer strCompare(String s1, String s2)
    { 
	return new Integer(s1.compareTo(s2));
    }

    /**
     * Returns the character at the calculated position <index> within the string.
     * If the size of the string is exceeded, then the last character 
     * of the string is returned.
     */
    public static String charAt(String s, Integer index)
    {
	int indexVal = index.intValue();
	// The index is clamped to the string: "abc" with 7 gives "c", and -2 gives "a". An empty
	// string still throws.
	if (indexVal < 0)
	    indexVal = 0;
	if (indexVal >= s.length())
	    indexVal = s.length()-1; 

	return String.valueOf(s.charAt(indexVal));
    }
      
    /**
     * Returns a String that consists of the characters <begin> through 
     * <end> of <s>. If the end index exceeds the size of the string, 
     * the end index will be set to the length of the string.
     * If the begin index exceeds the size of the string, or if it is 
     * negative, the begin index will be set to zero. If the begin index 
     * exceeds the end index, then an empty string ("") is returned.
     */
    public static String substring(String s, Integer begin, Integer end)
    {
	int b = begin.intValue();
	// A begin at or past the end resets to 0, not to the length. Example: "hello" with 9 and 2
	// gives "he", while 3 and 1 gives "".
	if (b < 0 || b >= s.length()) { b = 0; }

	int e = end.intValue();
	if (e > s.length()) { e= s.length(); }
	if (e < 0 || e < b) { e= b; }

	return s.substring(b,e);
    }

    /**
     * Removes leading and trailing white space from <s>.
     */
    public static String trim(String s)
    {
	return s.trim();
    }

    /**
     * Returns the index within this string of the first occurrence of 
     * <s2> searching forward from the beginning of <s1>.
     */
    public static Integer strIndexOf(String s1, String s2)
    { 
	return new Integer(s1.indexOf(s2));
    }
      
    /**
     * Returns the index within this string of the last occurrence of 
     * <s2> searching backward from the end of <s1>.
     */
    public static Integer strLastIndexOf(String s1, String s2)
    { 
	return new Integer(s1.lastIndexOf(s2));
    }
  
    /**
     * Replaces a String within another String.
     * Replaces occurrence of string <s2> in string <s1> with the string <rep>.
     *
     */
    public static String replaceStr(String s1, String s2, String rep) 
    {
	StringBuffer result = new StringBuffer();
	int offset = 0;
	int pos =  s1.indexOf(s2);
	int len2 = s2.length();
	// Matches are replaced left to right without overlap. Example: "aaa", "aa", "b" gives "ba".
	while (pos != -1 && len2 > 0) {
	    result.append(s1.substring(offset, pos));
	    result.append(rep);
	    offset = pos + len2;
	    pos = s1.indexOf(s2, offset);
	}
	result.append(s1.substring(offset));
	return result.toString();
   }
  
    /**
     * returns a formatted string using the specified format string and the arguments.
     * If formatting fails, the format string itself is returned.
     */
    public static String msgFormat(String format, String[] args)
    { 
        String s = "";
	try {
	    // Any formatting exception returns the pattern unchanged. MessageFormat treats single
	    // quotes as quoting, so a lone apostrophe in format is dropped.
	    s = MessageFormat.format(format, args); 
	} catch (Exception e) {
	    s = format; 
	}

        return s;
    }
  
  
    /**
     * Replaces all occurrences of / and \ in the input <filename> with the 
     *  File.separator.
     */
    public static String pathify(String filename)
    {
	// Both slash kinds become File.separatorChar, so "a/b\c" on Windows gives "a\b\c".
	return OiixPathOps.unEscape(filename).replace('\\','/').replace('/',File.separatorChar);
    } 

    /**
     * Concatenates two paths <parent> and <child>
     */
    public static String concatPath(String parent, String child)
    {
      // Parent is put in standard form for the join, then the result is turned back into native
      // form.
      return OiixPathOps.getNativeForm(OiixPathOps.concatPath(OiixPathOps.getStandardForm(parent), child));
    } 

   /**
     * Validates a path on the file system. Returns false if the
     *  validation fails, true otherwise.
     */
    public static Boolean validatePath(String path)
    {
	try {
	    OiipgFileSystem.validatePath(path);
	} catch (Exception e) {
	    return new Boolean(false);
	}
	return new Boolean(true);
    }

    /**
     * Check to see if a path is writable. Return true if the path is ok,
     *  false otherwise.
     */
    public static Boolean writablePath(String path)
    {
	try {
	    OiipgFileSystem.checkWritablePath(path);
	} catch (Exception e) {
	    return new Boolean(false);
	}
	return new Boolean(true);
    }

    /**
     * Appends an output text <s> to the logger
     */
    public static String addToLog(String text) 
    {
	OiiolTextLogger.appendText(text);
	// The text is returned unchanged so the call can be used inside an expression.
	return text;
    }

    // Now for the OiicInstaller wrappers
    public static String nlsGetSystemLanguage() {
	return OiicInstaller.getSystemLocale().getLanguage();
    }

    public static String nlsGetSystemCountry() {
	return OiicInstaller.getSystemLocale().getCountry();
    }

    public static String nlsGetSystemVariant() {
	return OiicInstaller.getSystemLocale().getVariant();
    }
    


    // Unit Test functions
    public static void main(String args[]) 
    {
	String elem = " ";
       
	String[] foo = new String[] { "one", "two" , "three" };
	String elem2 = "Hello: " + "\n";
	// Round-trips a list through implodeList and explodeString, first with a space and then with a
	// multi-character delimiter that contains a newline.
	String testStr = implodeList(foo, elem);
	System.out.println(testStr);
	Boolean bool = contains(foo, "one");
	System.out.println("List contains element 'one' " + bool);
	String[] baz = explodeString(testStr, elem);
	System.out.println(OiiolTextLogger.StringArrayToStringBuf(baz));
	testStr = implodeList(foo, elem2);
	System.out.println(testStr);
	baz = explodeString(testStr, elem2);
	System.out.println(OiiolTextLogger.StringArrayToStringBuf(baz));
    }
}
