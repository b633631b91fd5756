package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

/**
** Utilities to perform various operations on paths.
**/
public class OiixPathOps {

        // These constants define the rounding modes getDiskSpaceString()
        // supports
    public static final int ROUND = 0;
    /**
     * Rounding modes for getDiskSpaceString. Any other value truncates, and no mode applies from 1
     * GB up.
     */
    public static final int CEIL = 1;
    public static final int FLOOR = 2;

        /**
         ** Convert all File.separators to '/'.
         */
    public static String getStandardForm(String loc) {
        return loc.replace(File.separatorChar, '/');
    }

        /**
         ** Convert all '/' to File.separators.
         */
    public static String getNativeForm(String loc) {
        if(!isHttpLocation(loc)) {
            return loc.replace('/', File.separatorChar);
        }
        else return loc;
    }

    /**
     * Returns the standardized version of the path getCanonicalPath() returns.
     */
    public static String getCanonicalPath(String path) throws IOException {
        // Unlike getUnexpandedCanonicalPath, this resolves symbolic links. It throws IOException
        // when the file system lookup fails.
        return (getStandardForm((new File(getNativeForm(path))).getCanonicalPath()));
    }

    /**
     * Returns the standardized version of the path getAbsolutePath() returns.
     */
    public static String getAbsolutePath(String path) {
        return (getStandardForm((new File(getNativeForm(path))).getAbsolutePath()));
    }

    /**
     * Replaces each control character or quote with its two-character backslash escape. Every
     * occurrence of each is replaced: in "a<tab>b<tab>c" both tabs are escaped.
     */
    public static String unEscape(String str) {
        //Need to account for the following
          //\b     Backspace
          //\f     Formfeed
          //\n     Newline
          //\r     Carriage return
          //\t     Horizontal tab
          //\'     Single quote
          //\"     Double quote

        String[] charArr = {"\r", "\n", "\b" , "\f", "\t", "'", "\""};
        // Must stay index-aligned with charArr.
        String[] charArrReplace = {"\\r", "\\n", "\\b" , "\\f", "\\t", "\\'", "\\\""};

        int length = charArr.length;
        //split the string and supply the escape character
        for (int i = 0; i < length; i++) {
        int indx = str.indexOf(charArr[i]);
        while (indx != -1) {
            String str1 = str.substring(0, indx);
            String str2 = str.substring(indx + charArr[i].length(), str.length());
            str = str1 + charArrReplace[i] + str2;
            indx = str.indexOf(charArr[i], indx + charArrReplace[i].length());
        }
        }
        return str;
    }


    /*
     ** The difference between this function and
     ** (new File(path)).getCanonicalPath is that the former unexpands
     ** any symbolic links on UNIX platforms.
     */
    public static String getUnexpandedCanonicalPath(String path) {
        boolean isHttp = true;
        boolean isUNC = false;
        String path_l = path;
        if(!isHttpLocation(path_l)) {
            isHttp = false;
            String absPath = (new File(path)).getAbsolutePath();
            // Check if the original path started with double back
            // slashes and update the flag as necessary.
            // This is to ensure that when we do a getAbsolutePath
            // on UNC paths followed by a resolveDotDot(), we will
            // NOT lose the leading double back slashes for UNC paths.
            if (absPath.startsWith("\\\\"))
                isUNC = true;
            path_l = absPath;
        } else
            path_l = path_l.substring(7);

        // resolveDotDot splits on '/' only, so backslashes must be converted first.
        path = resolveDotDot(path_l.replace('\\','/'));
        if (!isHttp){
            path = path.replace('/',File.separatorChar);
            if (isUNC)
                path = '\\' + path;
        } else {
            if(path.startsWith(File.separator)) {
                path = path.substring(1);
            }
            path = "http://" + path;
        }
        return path;
    }


    /**
     * Resolve a relative path in which ".." dirs are present.
     * We can't simply use File's getCanonicalPath() because it
     * (correctly?) resolves symbolic links. We need to preserve links.
     * So some of getCanonicalPath's functionality is duplicated here.
     */
        private static String resolveDotDot(String path) {
                // Splits on '/' only and drops empty elements, so "a//b" becomes "a/b". Elements
                // are walked from the end: each ".." cancels the nearest earlier element, and "."
                // is dropped. For example, "a/b/../c" gives "a/c". Symbolic links stay as written,
                // because the file system is consulted only for the leading and trailing separator
                // below.
                StringBuffer buf = new StringBuffer(path);
                int buf_length = buf.length();
                int n_elems = 0;
                Vector elems_v = new Vector();
                StringBuffer cur_elem = new StringBuffer();
                for (int i=0; i<buf_length; ++i) {
                        char c = buf.charAt(i);
                        switch (c) {
                        case '/':
                                if(cur_elem.length() > 0) {
                                        elems_v.addElement(cur_elem);
                                        ++n_elems;
                                }
                                cur_elem = new StringBuffer();
                                break;
                        default:
                                cur_elem.append(c);
                                break;
                        }
                }
                if(cur_elem.length() > 0) {
                        elems_v.addElement(cur_elem);
                        ++n_elems;
                }
                int elems_remaining = n_elems;
                int prev_dotdots_seen = 0;
                StringBuffer result = new StringBuffer();
                for (int e=elems_remaining-1; e>=0; --e) {
                        StringBuffer curbuf_sb = (StringBuffer)(elems_v.elementAt(e));
                        String curbuf = curbuf_sb.toString();
                        if(curbuf.equals("..")) {
                                ++prev_dotdots_seen;
                        } else if(prev_dotdots_seen > 0 && !curbuf.equals(".")) {
                                --prev_dotdots_seen;
                        } else {
                                if(curbuf.equals(".")) {
                                        continue;
                                } else {
                                        if(result.length() > 0) {
                                                result.insert(0, "/");
                                        }
                                        result.insert(0, curbuf_sb);
                                }
                        }
                }
                // When every element cancels or is ".", the first element is returned. A non-empty
                // input therefore never yields an empty string, and "." stays ".".
                if(result.length() == 0 && elems_v.size() > 0) {
                          result.insert(0, (StringBuffer)(elems_v.elementAt(0)));
                }
        String newpath = "";
                // The canonical path only decides whether to add a leading or trailing '/'. If it
                // throws, newpath stays empty and neither is added.
                File f = new File(path);
                try {
                        newpath = f.getCanonicalPath();
                } catch (Exception e) {
                        // no more can do right now!
                }
        // When a relative path contains just the current dir "."
        // eg. ./ws/db/install/demo/.., the canonical path of
        // "." is the absolute path including symbolic links.
        // We need to carry forward the trailing separator "/"
        // when the absolute path returned by getCanonicalPath()
        // ends with one.
        if (newpath.endsWith(String.valueOf(File.separatorChar)))
            result.append("/");

        // The path being canonicalized could begin with a slash to
        // denote the root. Prepend a "/" to the result in such cases.
        if (newpath.startsWith(String.valueOf(File.separatorChar)))
            result.insert(0, "/");

                return result.toString();
    }

    /**
     ** Returns true if parameter startsWith http://
     ** (Does not do actual connection)
     */
    public static boolean isHttpLocation(String loc) {
        boolean yes = false;
        if(loc != null) {
                if((loc.length() > 7) && loc.substring(0,7).equalsIgnoreCase("http://")) {
                yes = true;
        }
        }
        return yes;
    }

        /**
         ** Get parent level directory.
         ** Standard form, with last '/'
         */
    public static String getParentDir(String dir) {
           // The search starts before the last character, so a trailing '/' is skipped. For
           // example, "/a/b/" gives "/a" with no trailing '/'. Returns null when there is no
           // earlier '/'.
           int lastpos = dir.lastIndexOf('/', dir.length() - 2);
           if(lastpos != -1) {
                   return (dir.substring(0, lastpos));
           }
           else return null;
    }

    /**
     * Returns the substring after the last occurrence of the '/' (standard form).
     * If no occurrence, return loc unchanged.
     *
     * Can't use standard function as the arg string and the return value both use
     * forward slashes.
     *
     */
    public static String getFileName(String loc) {
        // A trailing '/' is skipped in the search but kept in the result: "/a/b/" gives "b/".
        return (loc.substring(loc.lastIndexOf('/', loc.length() -2) + 1));
    }



    /**
    ** Put a slash at the end of argument to make it a directory.
    ** We don't check if the last char is File.separatorChar.
    ** We assume all paths in this application are standard form.
    ** Eg. Here are some args this method will get:
    ** "C:" "c:/oracle" "c:\\oracle" "\\\\dbserver\\sys"
    ** WARNING: Don't use this call on filenames on unix platforms
    ** when there is any possibility that the filename ends wth a ':'
    */
    public static String directorify(String dirPath) {
            // Only '/' is checked, so "c:\\oracle" becomes "c:\\oracle/".
            if(!dirPath.endsWith("/")) {
                dirPath += '/';
            }
            return dirPath;
    }

    public static String concatPath(String dir, String file) {
        // Only one leading separator is removed. concatPath("/u01", "/x") gives "/u01/x", but
        // "//x" gives "/u01//x".
        if (file.length() > 0) {
            char c = file.charAt(0);
            if (c == '/' || c == File.separatorChar) {
                // remove the first character
                file = file.substring(1);
            }
        }
        //directorify will handle concatenating '/' at the end of dir if
        // not already present
        return directorify(dir)+file;
    }

        /**
         * Negative sizes give S_NOT_AVAIL. Below 1 MB the figure is in KB, so 512 bytes shows "1"
         * with ROUND but "0" with FLOOR. An unknown rounding mode truncates.
         */
        public static String getDiskSpaceString(long bytes, int roundingMode) {
                final double ONE_KILO = (double) 1024;
                final double ONE_MEGA = ONE_KILO * ONE_KILO;
                final double ONE_GIGA = ONE_MEGA * ONE_KILO;
                String result;

        long tempValue;   // used internally for intermediate storage

                if ((bytes >= 0) && (bytes < ONE_MEGA)) {
                        switch(roundingMode) {
                                case ROUND:
                                        tempValue = Math.round((double) bytes / ONE_KILO);
                                        break;
                                case CEIL:
                                        tempValue = (long) Math.ceil((double) bytes / ONE_KILO);
                                        break;
                                case FLOOR:
                                        tempValue = (long) Math.floor((double) bytes / ONE_KILO);
                                        break;
                                default:
                                        tempValue = (long) ((double) bytes / ONE_KILO);
                                        break;
                        }
                        result = MessageFormat.format(OiixResourceBundle.getString("S_KB"), new String[]{String.valueOf(tempValue)});
                } else if ((bytes >= ONE_MEGA) && (bytes <ONE_GIGA)) {
                        switch(roundingMode) {
                                case ROUND:
                                        tempValue = Math.round((double) bytes / ONE_MEGA);
                                        break;
                                case CEIL:
                                        tempValue = (long) Math.ceil((double) bytes / ONE_MEGA);
                                        break;
                                case FLOOR:
                                        tempValue = (long) Math.floor((double) bytes / ONE_MEGA);
                                        break;
                                default:
                                        tempValue = (long) ((double) bytes / ONE_MEGA);
                                        break;
                        }

                        result = MessageFormat.format(OiixResourceBundle.getString("S_MB"), new String[]{String.valueOf(tempValue)});
                } else if (bytes >= ONE_GIGA) {
                        // From 1 GB up the rounding mode is ignored, and the quotient is cut
                        // rather than rounded to two decimals. For example, 1.999 GB shows as
                        // "1.99".
                        String tmpString = Double.toString((double) bytes / ONE_GIGA);
                        int idx = tmpString.indexOf(".");
                        int uIdx;

                        if (idx != -1) {
                           uIdx = (idx + 3 <= tmpString.length()) ? idx + 3 : tmpString.length();
                           tmpString = tmpString.substring(0, uIdx);
                        }
                        result = MessageFormat.format(OiixResourceBundle.getString("S_GB"), new String[]{String.valueOf(tmpString)});
                } else {
                   result =  OiixResourceBundle.getString("S_NOT_AVAIL");
                }

                return result;
        }


    /**
     * Strips a string of the surrounding quotes and returns the string
     */
    public static String stripQuotes(String str) {
        // Quotes are removed only when both ends carry one; a lone leading or trailing quote is
        // kept.
        if ((str.startsWith("\"") && str.endsWith("\"")))
            str = str.substring(1, str.length() -1);

        return str;
    } // stripQuotes()

}
