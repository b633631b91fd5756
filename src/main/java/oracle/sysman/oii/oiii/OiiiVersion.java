package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiiiVersion implements Serializable
{
     // Constructors
     public OiiiVersion(final String verString)
     {
          try
          {
               // This constructor accepts both "." and "," as delimiters. Invalid input does not
               // throw; it leaves m_verString null.
               if (fileValidate(verString) == true)
               {
                    m_verString = verNormalize(verString);
               }
               else
               {
                    throw new OiiiVersionFormatException(verString);
               }
          }
          catch (final OiiiVersionFormatException e)
          {
               // An invalid version string leaves the version unset
               m_verString = null;
          }
     }

     public OiiiVersion(final String verString, final boolean validateFormat)
          throws OiiiVersionFormatException
     {
          // When validateFormat is false, the string is only normalized. Validation here accepts
          // "." alone as a delimiter.
          if (validateFormat && (validate(verString) == false))
          {
               throw new OiiiVersionFormatException(verString);
          }
          m_verString = verNormalize(verString);
     }

     public OiiiVersion(final String verString, final boolean validateFormat, final boolean standardForm)
          throws OiiiVersionFormatException
     {

          this(verString, validateFormat);
          if (standardForm)
          {
               // The standard form is built from the raw argument, so it replaces the normalized
               // string that this(...) stored.
               m_verString = getStandardVerString(verString);
          }
     }

     public OiiiVersion(final OiiiVersionIDL ver )
     {
          // Goes through the lenient constructor, so an invalid string in the IDL yields a null
          // version.
          this( ver.m_verString );
     }

     public Object toIDL()
     {
          // Only the version string is carried over. The build number is lost, so it reads as 0
          // after a round trip.
          return new OiiiVersionIDL( m_verString );
     }
     
     // Getters
     public String getVerString ()
     {
          return getVerString(true);
     }

     // Overloaded instance method
     public String getVerString (final boolean ignoreBuild) 
     {
          // A build number of 0 or less means "no build", and only the bare string is returned.
          if (ignoreBuild || (m_iBuildNumber <= 0))
          {
               return m_verString;
          }
          else
          {
               return OiixResourceBundle.getString("S_VERSION_WITH_BUILD", new String[]{m_verString, String.valueOf(m_iBuildNumber)});
          }
     }

     public int         getBuildNumber()
     {
          return m_iBuildNumber;
     }

     // Setters
     public void setBuildNumber(final int iBuildNumber)
          throws OiiiVersionFormatException
     {
          // The value is stored only after validation, so a rejected number leaves the old build
          // unchanged.
          OiiiVersion.validateBuildNumber(iBuildNumber);
          m_iBuildNumber = iBuildNumber;
     }
     // Normalize a version string by trimming blanks and all the leading '0'
     // if it is not 0 (if 0 then just one of them), plus a leading '0' if
     // the remainder starts with a non-digit.
     private static String verNormalize(final String verString)
          throws OiiiVersionFormatException
     {
          final String nor_verString = verString.trim();
          final int length = nor_verString.length();
          // Examples: "007.1" gives "7.1". "000" and "" both give "0". "00.6a" gives "0.6a",
          // because a leading '0' is put back before a non-digit. "0a" stays "0a".
          String normalized = "0";
          int i = 0;
          try
          {
               for ( ; i < length; i++ )
               {
                    if ( nor_verString.charAt(i) != '0' )
                    {
                         break;
                    }
               }
               if (i < length)
               {
                    if (!Character.isDigit(nor_verString.charAt(i)))
                    {
                         normalized = normalized + nor_verString.substring(i);
                    }
                    else
                    {
                         normalized = nor_verString.substring(i);
                    }
               }
          }
          catch(final NumberFormatException e)
          {
               throw new OiiiVersionFormatException(verString);
          }
          return normalized;
     }
     // Convert a version into its standard form by padding it with ".0" parts
     // up to MAX_PARTS, keeping a trailing letter at the end. The input is
     // not validated here; call OiiiVersion.validate(verString) first if needed.
     public static OiiiVersion getStandardForm(final String verString)
     {
          return new OiiiVersion(getStandardVerString(verString));
     }

     private static String getStandardVerString(final String verString)
     {
          final String verString_trim = verString.trim();
          final Vector verDigits = getVerDigits(verString_trim);
          final int count = verDigits.size();

          if (count < MAX_PARTS)
          {
               // The very last part may end with a letter
               final String lastElement ;
                 // The input must have at least one part. An empty string, or one made only of
                 // delimiters, makes elementAt(count - 1) throw.
                 lastElement = (String)verDigits.elementAt(count - 1);
                 
               // Holds the char code of the last character as an int. It is cast back to char
               // before the letter test.
               final int lastCharIndex = (lastElement.substring(lastElement.length()-1)).charAt(0);
               String normString  ;
               normString = verString;
               char newVerSuffix   = '\0';

                 if( Character.isLetter((char)lastCharIndex ))
                 {
                     // First save the last charAt value
                     newVerSuffix = lastElement.charAt(lastElement.length()-1);
                     //
                     // We need this for string buffer
                     //
                     normString = verString.substring(0,verString.length()-1);
                 }
               // Example: "1.6a" splits into 2 parts. The letter is taken off, three ".0" parts
               // are added, and the letter goes back at the end, giving "1.6.0.0.0a". Five or more
               // parts are returned unchanged. Parts are counted on the trimmed string, but the
               // output is built from the argument as passed.
               final StringBuffer buf = new StringBuffer(normString);

               for (int i = count; i < MAX_PARTS; i++)
               {
                    buf.append(".0");
               }

               if (newVerSuffix != '\0')
                    buf.append(newVerSuffix);

               return buf.toString();
          }
          else
               return verString;
     }

     // Validate the user specified build number, which must not be negative
     public static void validateBuildNumber(final int iBuildNumber)
          throws OiiiVersionFormatException
     {
          // Zero is allowed and means no build number.
          if (iBuildNumber < 0)
          {
               final String msg = OiixResourceBundle.getString("S_INCORRECT_BUILD_FORMAT", new String[]{String.valueOf(iBuildNumber)});
               throw new OiiiVersionFormatException(msg);
          }
     }

     // Validate a version string using only "." as delimiter
     public static boolean validate(final String verString)
     {
          // Only "." delimits parts while this runs, so "1,2" is one part and fails as a
          // non-digit. The setting is then set back to FILE_VERSION_DELIMITERS, not to whatever it
          // held before the call.
          m_currentDelimiters = VERSION_DELIMITERS;
          boolean success = fileValidate(verString);
          m_currentDelimiters = FILE_VERSION_DELIMITERS;
          return success;
     }


     public static boolean fileValidate(final String verString)
     {
          final Vector verDigits = getVerDigits(verString);
          final int count = verDigits.size();
          // A null or empty string has no parts and is accepted. The tests below only reject.
          boolean success = (count <= MAX_PARTS);

          // For each part except the last part of a version must be a number
          if(success)
          {

               for(int i = 0; i < count - 1; i++)
               {
                    final String part = (String)verDigits.elementAt(i);
                    final int length = part.length();

                    if (length == 0)
                         return false;

                    // No part before the last may be longer than 16 digits. In the last part, the
                    // final character is not counted toward this limit.
                    if (length > 16)
                         return false;

                    int j = 0;
                    for(; j < length; j++)
                    {
                         if(!Character.isDigit(part.charAt(j)))
                              break;
                    }
                    if(j < length)
                    {
                         success = false;      // Something is not digit;
                         break;
                    }
               }
          }

          // Now if all previous check passed successfully, check the last
          // element, which could be a single letter appended immediately after
          // numbers. When checking last element, we do not throw exception, just
          // stop the checking and return false.
          if(success && count > 0)
          {
               final String last = (String)verDigits.elementAt(count - 1);
               final int last_len = last.length();
               int last_len1 = last_len;
               // All characters of the last part except its final one must be digits. The final
               // one may be a letter or a digit, so "0a" passes and "100ab" fails. A one-character
               // last part must be a digit.
               if (last_len1 > 1)
                    last_len1--;

               if (last_len1 > 16)
                    return false;

               int j = 0;
               for(; j < last_len1; j++)
               {
                    if(!Character.isDigit(last.charAt(j)))
                         break;
               }
               if(j < last_len1)
               {
                  success = false;           // Something is not digit
               }

               if(success)
               {
                    if((last_len1 == last_len - 1)        // With a possible appended character
                      && !Character.isLetterOrDigit(last.charAt(last_len1)))
                    {
                         success = false;       // Last element ends with non-letterOrDigit
                    }
               }
          }
          return success;
     }

     // Validate a version to see if its format is G[.n[.m[.s[letter]]]]
     public static boolean validate1(final String verString)
     {
          // Parts are parsed as int here, so values beyond int range fail, unlike in fileValidate.
          // The current shared delimiters are used and not changed.
          final Vector verDigits = getVerDigits(verString);
          final int count = verDigits.size();
          boolean success = (count <= MAX_PARTS);

          // For each part except the last part of a version must be a number
          for(int i = 0; i < count - 1; i++)
          {
               try
               {
                         Integer.parseInt((String)verDigits.elementAt(i));
               }
               catch (final NumberFormatException e)
               {
                  success = false;
                  break;
               }
          }

          // Now if all previous number check passed successfully, check the last
          // element, which could be a single letter appended immediately after
          // numbers. When checking last element, we do not throw exception, just
          // return false.
          if(success && count > 0)
          {
               final String last = (String)verDigits.elementAt(count - 1);
               final int last_len = last.length();
               try
               {
                  if(Character.isLetter(last.charAt(last_len - 1)))
                         Integer.parseInt(last.substring(0, last_len - 1));
                    else
                         Integer.parseInt(last);

               }
               catch (final NumberFormatException e)
               {
                    success = false;
               }
          }

          return success;
     }


     // Compare the two versions to determine if the current one is after the
     // supplied one.
     public boolean laterThan(final OiiiVersion version2)
     {
          // The default for ignoring the build number comes from
          // OiixOraparam.canIgnoreBuildNumber().
          return laterThan(version2, OiixOraparam.canIgnoreBuildNumber());
     }
     //Overloaded Method
     public boolean laterThan(final OiiiVersion version2, final boolean bIgnoreBuild)
     {
          // First, compare only the version string before doing any build number
          // compare
          if (equals(version2, true))
          {
               // Equal strings with builds ignored mean "not later". Otherwise only a strictly
               // higher build number counts as later.
               if (bIgnoreBuild)
               {
                    return false;
               }
               if (m_iBuildNumber > version2.getBuildNumber())
               {
                    return true;
               }
               return false;
          }
          // Reached only when the strings differ by more than trailing zero parts. This check must
          // come before laterThanInt, which on its own would rank 1.6.0 later than 1.6 because it
          // has more parts.
          return laterThanInt(version2, false);
     }

     
     public boolean laterFileVersionThan(final OiiiVersion uver2)
     {
          // Equality is checked first so that versions differing only by zero parts are not ranked
          // by their part count.
          if (equalsFileVersion(uver2))
          {
               return false;
          }
          return laterThanInt(uver2, true);
     }

     // Compares this version with 'uver2' part by part to determine
     // if this version is after 'uver2'.
     private boolean laterThanInt(final OiiiVersion uver2, final boolean binaryFileCheck)
     {
          boolean returnValue = false;
          final Vector oldTokens = getVerDigits(this.m_verString);
          // Only the string of the other version is compared. Builds are handled by the callers.
          final Vector newTokens = getVerDigits(uver2.getVerString(true));

          final int oldSize =  oldTokens.size();
          final int newSize  = newTokens.size();
          final int max_index =  Math.min(oldSize, newSize);

          int comparedPart;
          //
          // Let's loop through the parts of the version now
          //
          for(comparedPart = 0; comparedPart < max_index; comparedPart++)
          {
               String partA = (String)oldTokens.elementAt(comparedPart);
               String partB = (String)newTokens.elementAt(comparedPart);

               // Check the last entry of these version
               int diff = partCompare(partA,
                    partB,
                    binaryFileCheck,
                    comparedPart,
                    (comparedPart == max_index - 1));

               if (diff == 0)
                    continue;

               if(diff > 0)
               {
                    returnValue =  true; 
               }

               break;
          }

          // Reached only when every common part was equal. The letter of the last common part has
          // already been weighed by then.
          if (comparedPart == max_index)
          {
               if (oldSize > max_index)
               {
                    //
                    // If all common parts are equal, the version with more
                    // parts is later, for eg 1.6.0.1 is later than 1.6
                    //
                    return true;
               }

          }

          return returnValue;
     }
     // Compares one chunk of a version and determines whether the current 
     // value is larger than new value 

     private int partCompare(final String partA, final String partB, final boolean binaryFileCheck, final int comparedPart, final boolean lastPart)
     {

          // Compare this part numerically regardless of whether it starts
          // with a zero or not

          double diff = 0.0;
          // For file versions, every part after the first is read as a decimal fraction. "05"
          // becomes 0.05 and "5" becomes 0.5, so leading zeros count. "100" and "10" both become
          // 0.1, so trailing zeros do not. The first part, and all parts in the plain comparison,
          // are read as whole numbers.
          final boolean addedZero = (binaryFileCheck) ? (comparedPart != 0) : false;
          // Both sides use the same addedZero and lastPart flags, so they are always converted
          // alike.
          diff = digitValue(partA, addedZero, lastPart) - digitValue(partB, addedZero, lastPart);

          int returnValue = 0;

          if ( diff < 0 )
               returnValue = -1;
          else if (diff == 0)
               returnValue = 0;
          else
               returnValue = 1;

          // If version is same so far, compare further w.r.t. the string part.
          if(( returnValue == 0 ) && lastPart )
          {
               //
               // Here the oldPart and the newPart are the same "numerically"
               // so let's check the trailing letter of the part.
               // A part with a trailing letter is later than one without,
               // and two letters are compared ignoring case.
               //

               final char lastCharA = partA.charAt(partA.length()-1);
               final boolean isALetter = Character.isLetter(lastCharA); 
               final char lastCharB = partB.charAt(partB.length()-1);
               final boolean isBLetter = Character.isLetter(lastCharB); 

               if((isALetter || isBLetter))
               {
                    if(isALetter && isBLetter )
                    {
                         // Ignore the case
                         returnValue = (String.valueOf(Character.toUpperCase(lastCharA))).compareTo(String.valueOf(Character.toUpperCase(lastCharB)));
                    }
                    else if (isALetter)
                    {
                         // 12a is later than 12
                         returnValue = 1;
                    }
                    else
                    {
                         returnValue = -1;
                    }
               }    
          }
          // When two letters were compared, this is the difference of their upper-cased char
          // codes, not just -1, 0 or 1. Callers test only the sign.
          return returnValue;
     }

     // Return the value of a number string (to deal with numbers with '0'
     // prefixed, out of bound (larger than 32 bit). When this method is called,
     // the specified string is supposed to be a valid one, all we need is getting
     // its value out.
     private static double digitValue(String value, final boolean addDot, final boolean lastPart)
     {
          final int size = value.length();
          // A trailing letter is removed only from the last part. In any other part it would make
          // Double.valueOf throw, so the input must already be valid.
          if( lastPart &&  ( ! Character.isDigit( value.charAt( size - 1 ))))
          {
               // Last element is not a valid digit
               value = value.substring( 0, size - 1);
          }
          if (addDot)
          {
               value = new StringBuffer(".").append(value).toString();
          }
          // A double is used so that parts longer than int or long can still be compared.
          return Double.valueOf(value);
     }

     // Given a version string, split it into its parts using the current
     // delimiters
     private static Vector getVerDigits(final String verString)
     {
          final Vector vec = new Vector();
          // StringTokenizer drops empty tokens. "1..2" therefore gives two parts, and leading or
          // trailing delimiters vanish. Null or empty input gives an empty Vector.
          if (verString != null && verString.length() > 0)
          {
               final StringTokenizer stk = new StringTokenizer(verString, m_currentDelimiters);
               while(stk.hasMoreElements())
               {
                    vec.addElement(stk.nextElement());
               }
          }
          return vec;
       }

     // Getting the unique Key for the object
     public String toHashCode()
     {
          // If the m_verHashCode is not set.
          if(m_verHashCode == null)
          {
               //
               // First get the standard form
               //
               final String verString = getVerString( true );
               m_verHashCode = (verString == null) ? "" : getStandardVerString(verString);
               // Example: "1.6" with build 3 gives "1.6.0.0.0(Build 3)". "1.6" and "1.6.0" produce
               // the same key, matching equals.
               if(m_iBuildNumber > 0)
               {
                    m_verHashCode = m_verHashCode + "(Build " + m_iBuildNumber + ")";
               }
          }
          // Computed on the first call and then reused. A build number set after that is not
          // reflected. The field is transient, so it is rebuilt after deserialization.
          return m_verHashCode;
     }

     //Overloaded Methods inherited from Object
     public String toString()
     {
          return getVerString();
     }

     public boolean equals(final Object inObj)
     {

          if( inObj == null)
          {
               return false;
          }

          if(! (inObj instanceof OiiiVersion))
          {
               return false;
          }

          // Looks like they are of same type
          return equals( (OiiiVersion)inObj );
     }

     public int hashCode()
     {
          // Uses only the first part, without a trailing letter, so versions that equals
          // treats as the same get the same value.
          int hash = 0;
          if (m_verString != null)
          {
               int end = m_verString.length();
               if (end > 0 && Character.isLetter(m_verString.charAt(end - 1)))
               {
                    end--;
               }
               for (int i = 0; i < end && m_verString.charAt(i) != '.'; i++)
               {
                    hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(m_verString.charAt(i)));
               }
          }
          return hash;
     }
     
     //Overloaded Methods

     //Overloaded Method
     public boolean equals(final OiiiVersion uver ) 
     {
          // Whether builds are ignored by default comes from OiixOraparam.canIgnoreBuildNumber().
          return equals(uver, OiixOraparam.canIgnoreBuildNumber());
     }
     //Overloaded Method
     public boolean equals(final OiiiVersion uver, final boolean bIgnoreBuild) 
     {
          boolean retVal = false;

          if(uver != null)
          {
               // Handle the case for 1.1.6.2 & 1.1.6.2.0
               final String ver1 = uver.getVerString(true);
               // A version built from an invalid string has a null m_verString and never equals
               // anything, not even itself.
               if((m_verString != null) &&
                  (ver1 != null))
               {
                    if((m_verString.equalsIgnoreCase(ver1)) ||
                       trailingZeroDiffOnly(m_verString, ver1))
                    {
                         retVal = true;
                    }
               }
          }
          if(retVal && !bIgnoreBuild)
          {
               // Build numbers are compared only after the strings match, and only when builds are
               // not ignored.
               retVal = ((m_iBuildNumber == uver.getBuildNumber())); 
          }
          return retVal;
     }

     /**
      * Build numbers are never compared here. Parts are matched by value, with trailing zero parts
      * ignored.
      */
     public boolean equalsFileVersion(final OiiiVersion uver)
     {
          if(uver != null)
          {
               final String ver1 = uver.getVerString(true);
               if((m_verString != null) &&
                  (ver1 != null))
               {
                    if((m_verString.equalsIgnoreCase(ver1)) ||
                       trailZeroDiffAnyPart(m_verString, ver1))
                    {
                         return true;
                    }
               }
          }

          return false;
     }

     // Returns true if the longer string starts with the shorter one and
     // differs from it only by trailing ".0" parts (ignoring a common
     // trailing letter).
     private static boolean trailingZeroDiffOnly(final String v1, final String v2)
     {
          boolean retVal = false;
          // do other string checks only if the last part
          // of the string are equal or both are non
          // alphabets
          boolean doStringTest = false;
          String vv1 = v1;
          String vv2 = v2;

          char lastElement1 = Character.toUpperCase(v1.charAt(v1.length()-1));
          char lastElement2 = Character.toUpperCase(v2.charAt(v2.length()-1));
          boolean bLastElement1 = Character.isLetter( lastElement1  );          
          boolean bLastElement2 = Character.isLetter( lastElement2  );
          if((bLastElement1 && bLastElement2) &&
            (lastElement1 == lastElement2))
          {
               doStringTest   = true;
               vv1 =   v1.substring( 0, v1.length() - 1 );
               vv2 =   v2.substring( 0, v2.length() - 1 );
          }
          else if(bLastElement1 || bLastElement2)
          {
               doStringTest = false;
          }
          else
          {
               //
               // Both of them are not alphabets
               //
               doStringTest = true;
          }

          if(doStringTest)
          {
               int len1 = vv1.length();
               int len2 = vv2.length();

               int iVer1Length = 0;
               int iVer2Length = 0;
               String v1Greater = null;
               String v2Smaller = null;

               if (len1 > len2)
               {
                    v1Greater   = vv1;
                    v2Smaller   = vv2;
                    iVer1Length = len1;
                    iVer2Length  = len2;
               }
               else if (len2 > len1)
               {
                    v1Greater   = vv2;
                    v2Smaller   = vv1;
                    iVer1Length = len2;
                    iVer2Length  = len1;
               }

              // Strings of equal length never pass this check. Identical ones are caught by
              // equalsIgnoreCase in the callers.
              if((v1Greater != null)&&
                (v2Smaller != null)&&
                 doStringTest)
              {
                   // Check to see if v1.startsWith v2
                   if(v1Greater.startsWith(v2Smaller))
                   {
                         // index is the position right after the smaller string
                         int index  = iVer2Length;
                         // The shorter string must be followed by '.', so "1.6" vs "1.60" fails
                         // here. Only '.' counts as a separator in this test, not ','. What
                         // remains may hold only '.' and '0', so "1.6" matches "1.6.00".
                         char charAt = v1Greater.charAt(index);
                         if(charAt == '.')
                         {
                              // test to see if the rest of the characters
                              // are all 0's and .'s
                              //
                              index++;
                              retVal = true;
                              for(;index < iVer1Length; index++)
                              {
                                  charAt = v1Greater.charAt(index);
                                  if((charAt != '.') && (charAt != '0'))
                                  {
                                        retVal = false;
                                        break;
                                   }
                              }
                         }
                   }
              }
          }
          return retVal;
     }


     private static boolean trailZeroDiffAnyPart(final String v1, final String v2)
     {
          boolean retVal = false;
          // do other string checks only if the last part
          // of the string are equal or both are non
          // alphabets
          boolean doStringTest = false;
          String vv1 = v1;
          String vv2 = v2;

          char lastElement1 = Character.toUpperCase(v1.charAt(v1.length()-1));
          char lastElement2 = Character.toUpperCase(v2.charAt(v2.length()-1));
          boolean bLastElement1 = Character.isLetter( lastElement1  );
          boolean bLastElement2 = Character.isLetter( lastElement2  );

          // Same letter rule as trailingZeroDiffOnly. If exactly one side ends in a letter,
          // doStringTest stays false and the result is false.
          if((bLastElement1 && bLastElement2) &&
            (lastElement1 == lastElement2))
          {
               doStringTest   = true;
               vv1 =   v1.substring( 0, v1.length() - 1 );
               vv2 =   v2.substring( 0, v2.length() - 1 );
          }
          else if(!bLastElement1 && !bLastElement2)
          {
               //
               // Both of them are not alphabets
               //
               doStringTest = true;
          }

          if(doStringTest)
          {
               final Vector vec1 = getVerDigits(vv1);
               final Vector vec2 = getVerDigits(vv2);

               final int len1 = vec1.size();
               final int len2 = vec2.size();

               Vector v1Greater  = null;
               Vector v2Smaller  = null;

               if (len1 > len2)
               {
                    v1Greater   = vec1;
                    v2Smaller   = vec2;
               }
               else
               {
                    v1Greater   = vec2;
                    v2Smaller   = vec1;
               }

              if((v1Greater != null)&&
                (v2Smaller != null)&&
                 doStringTest)
              {
                   int i = 0;
                   retVal = true;
                   for(i = 0; i < v2Smaller.size(); i++)
                   {
                         // Common parts are compared by value, using the same fraction rule for
                         // parts after the first. "5.100" and "5.1" match here (0.1 == 0.1), but
                         // "5.05" and "5.5" do not.
                         if(digitValue((String)vec1.elementAt( i ), i != 0, false) != 
                            digitValue((String)vec2.elementAt( i ), i != 0, false))
                         {
                              retVal = false;
                              break;
                         }
                   }
                   // Every extra part of the longer version must be zero. For example, "5.100.0"
                   // equals "5.1", while "5.1.2" does not.
                   if(i == v2Smaller.size())
                   {
                        while (i < v1Greater.size())
                        {
                            final String  v1GreaterStr = (String)v1Greater.elementAt( i );
                            if(digitValue( v1GreaterStr, true, false) != 0)
                            {
                                 retVal = false;
                                 break;
                            }
                            i++;
                        }
                   }
              }
          }
          return retVal;
     }

     // Checks if the given version is later than any of the given versions
     public static boolean isInstVersionPreX(final OiiiVersion oiiVer, final OiiiVersion[] oiiMinVer)
     {
          //
          // Returns true if oiiVer is later than at least one of the versions
          // in oiiMinVer. If either argument is null, the method yields true.
          //
          boolean upgradeImport = false;
          if((oiiMinVer != null)&&
            (oiiVer != null))
          {
               // With an empty array, no version can match, so the result is false. Every element
               // must be non-null.
               for (int i = 0; i < oiiMinVer.length; i++)
               {
                    if(oiiVer.laterThan(oiiMinVer[i]))
                    {
                         upgradeImport = true;
                         break;
                    }
               }
          }
          else
          {
               upgradeImport = true;
          }
          return upgradeImport;
    }
    
    public static boolean isInstVersionPostX(final OiiiVersion oiiVer, final OiiiVersion[] oiiMaxVer)
     {
          //
          // Returns true if at least one of the versions in oiiMaxVer is later
          // than oiiVer. If either argument is null, the method yields false.
          //
          boolean upgradeImport = false;
          if((oiiMaxVer != null)&&
            (oiiVer != null))
          {
               // Every element must be non-null, because laterThan is called on each one.
               for (int i = 0; i < oiiMaxVer.length; i++)
               {
                    if(oiiMaxVer[i].laterThan(oiiVer))
                    {
                         upgradeImport = true;
                         break;
                    }
               }
          }
          return upgradeImport;
    }

    
     public static void main(final String[] args)
     {

          // In validate mode, every argument is checked, including the word "validate" itself.
          if (args != null && args.length != 0 && args[0].equalsIgnoreCase("validate"))
          {
               for (int i = 0; i < args.length; i++)
               {
                    System.out.println("Validating + " + args[i] + " returned "  + validate(args[i]) );
               }
               
               return;
          }

          // Without arguments, the comparison samples (mode 3) are run. A non-numeric first
          // argument throws NumberFormatException.
          int i = 3;
          if ( args.length > 0 )
          {
               i = Integer.parseInt( args[0] );
          }


          if (( i == 1))
          {
               String[] origVers = {"0.0.5",
                                       "0a",
                                       "000.0a",
                                       "000",
                                       "001.0a",
                                       "0.00.50a",
                                       "100.050.10.3.5a",
                                       "100.050.10.3b.5a",
                                       "100.050.10.3b.5a",
                                       "123456789123456789.a",
                                       "100ab"};

               for(int fc = 0; fc < origVers.length; fc++)
               {
                    boolean v1_ret = false;
                    boolean v2_ret = false;
                    boolean v3_ret = true;

                    v1_ret = validate(origVers[fc]);
                    v2_ret = validate1(origVers[fc]);

                    try
                    {
                         System.out.println("Normalized form of " + origVers[fc] + " is " + verNormalize(origVers[fc]));
                    }
                    catch (OiiiVersionFormatException ex)
                    {
                         v3_ret = false;
                    }

                    System.out.println("In checks of " + origVers[fc] + "," + "v1 = " + v1_ret + ", v2 = " + v2_ret + ", v3 = " + v3_ret);
               }
          }

          if(i == 2)
          {
               OiiiVersion a = new OiiiVersion("1.1.1.1.2a");
               System.out.println("Checking equality of " + a +" against " + a +  " returns " + a.equals(a));
               
          }

          if(i == 3)
          {
               OiiiVersion uver1, uver2;
               String[] vers1 = {"5.100.0",
                                      "03.02.002.1.1A",
                                      "03.1.002.1",
                                      "2.2.2.1.1A",
                                      "1.2",
                                      "1.1.6.2.2o",
                                      "5.1.005",
                                      "5.100",
                                      "5.100.0",
                                      "1.7a"};

               String[] vers2 = {"5.1.05",
                                      "03.02.002.1.1A",
                                      "03.1.002.1",
                                      "2.2.2.1.1A",
                                      "1.2",
                                      "1.1.6.2.2o",
                                      "5.1.05",
                                      "5.10",
                                      "5.100",
                                      "1.7.0.0a"};

               for(int fc = 0; fc < vers1.length; fc++)
               {
                    for( int fd = 0; fd < vers2.length; fd++)
                    {
                         uver1 = new OiiiVersion(vers1[fc]);
                         uver2 = new OiiiVersion(vers2[fd]);
                         System.out.println("Comparing " + uver1 +"("+vers1[fc]+")" + " .laterThan " + uver2 +"("+vers2[fd]+") returned " + uver1.laterThan(uver2));
                         System.out.println("Comparing " + uver1 +"("+vers1[fc]+")" + " .laterFileVersionThan " + uver2 +"("+vers2[fd]+") returned " + uver1.laterFileVersionThan(uver2));
                    }
               }
          }

          if(i == 4)
          {
               String[] vers = {"1.1.6.1",
                                     "1.1.6.1a",
               };
               OiiiVersion uv1, uv2;
               for(int i1=0; i1 < vers.length; i1++)
               {
                    for(int i2 = i1 + 1; i2 < vers.length; i2++)
                    {
                         uv1 = new OiiiVersion(vers[i1] );
                         uv2 = new OiiiVersion(vers[i2] );
                         System.out.println("Comparing " + vers[i1] + " and " + vers[i2] + ", equals returns " + uv1.equals(uv2) + ", trailingZeroDiffOnly returns " + trailingZeroDiffOnly(vers[i1], vers[i2]) + ", trailZeroDiffAnyPart returns " + trailZeroDiffAnyPart(vers[i1], vers[i2]));
                    }
               }
          }
          if(i == 5)
          {
               String[] vers = {"1.6",
                                     "1.6.0",
                                     "1.60",
                                     "1.6.00",
                                     "1.60.00A",
                                     "1.6a"
               };
               OiiiVersion uv1;

               for(int i1 = 0; i1 < vers.length; i1++)
               {
                    uv1 = new OiiiVersion(vers[i1]);
                    System.out.println("Hash code " + uv1.toHashCode());
               }
          }

          if(i == 6)
          {
               OiiiVersion uver, uver2;
               String[] vers = {"1.6",
                                     "1.6.1",
                                     "1.6.5.4",
                                     "1.6.1.0.0",
                                     "1.6a",
                                     "1.6.45a",
                                     "0.6",
                                     "00.6a",
                                     "1.7.0.20.0a"
               };
               for(int i1 = 0; i1 < vers.length; i1++)
               {
                    uver = new OiiiVersion(vers[i1] );
                    uver2 = OiiiVersion.getStandardForm(uver.getVerString());
                    System.out.println("Version string : " + vers[i1]+ " converted to " + uver2.toString());
               }
          }
          
          if(i == 7)
          {
               OiiiVersion uver11, uver22;
               String[] vers = {"1.6",
                                        "1.6",
                                        "1.6",
                                        "1.6",
                                        "1.6.1",
                                        "1.6.5.4",
                                        "1.6.1.0.0",
                                        "1.6a",
                                        "1.6.45a",
                                        "0.6",
                                        "00.6a",
                                        "1.7.0.20.0a"
               };
               int vbuilds[] = {0,
                                     1,
                                     1,
                                     2,
                                     0,
                                     -4,
                                     Integer.MAX_VALUE,
                                     Integer.MAX_VALUE,
                                     0,
                                     0,
                                     0,
                                     0
               };
               boolean bIgnoreBuild[] = {true,
                                               false
               };

               for(int i3 = 0; i3 < bIgnoreBuild.length; i3++)
               {
                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    System.out.println("Ignoring build = " + bIgnoreBuild[i3]);
                    for(int i1=0; i1 < vers.length; i1++)
                    {
                         uver11 = new OiiiVersion(vers[i1]);
                         System.out.println("vers[" +i1 +"] =" + vers[i1]);
                         try
                         {
                              uver11.setBuildNumber(vbuilds[i1]);
                         }
                         catch(OiiiVersionFormatException e)
                         {
                              System.out.println(e.getMessage());
                         }
                         for(int i2 = i1 + 1; i2 < vers.length; i2++)
                         {
                              uver22 = new OiiiVersion(vers[i2] );
                              System.out.println("vers[" +i2 +"] =" + vers[i2]);
                              try
                              {
                                   uver22.setBuildNumber(vbuilds[i2]);
                              }
                              catch(OiiiVersionFormatException e)
                              {
                                   System.out.println(e.getMessage());
                              }
                              System.out.println("Comparing " + uver11.getVerString(bIgnoreBuild[i3]) + " and " + uver22.getVerString(bIgnoreBuild[i3]) + ", equals returns " + uver11.equals(uver22, bIgnoreBuild[i3]) + ", laterThan returns " + uver11.laterThan(uver22, bIgnoreBuild[i3]));
                         }
                    }
               }
          }
    }

     // Maximum number of parts in a version
     public static final int MAX_PARTS = 5;
     
     
     private static final boolean        s_debug = false;
     private static final int       s_debugCategory = 4096;
     
//     Delimiters for file versions.
     public static String FILE_VERSION_DELIMITERS = ".,";
//
//     Delimiters for non-file versions.
//
     public static String VERSION_DELIMITERS = ".";
     
     // Version string
     private String m_verString;
     private int m_iBuildNumber;
     //
     // Cached standard form of the version, with build number, see toHashCode
     //
     private transient String m_verHashCode;
     /**
      * Every split of a version string reads this shared static setting. It is normally ".,", and
      * validate switches it to "." only for the length of its own call.
      */
     private static String m_currentDelimiters = FILE_VERSION_DELIMITERS;

     /**
      * These are meant as values for the bIgnoreBuild and ignoreBuild parameters.
      */
     public static final boolean IGNORE_BUILD_NUMBER = true;
     public static final boolean CONSIDER_BUILD_NUMBER = false;
     
    /**
     * A fixed value keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    static final long serialVersionUID = 6071654166129269042L;
}
