/*
 * Converts a camel-case name to lowercase words separated by a chosen delimiter; underscores are
 * doubled and dots become the delimiter.
 */
package oracle.aurora.ncomp.jvmc;

public class NameFlattener
{
  private final boolean beginsNewWord (String name, int i) {
    // An uppercase letter starts a word only if a lowercase letter comes right after it or right
    // before it. This keeps a run of capitals together except for its last letter when that letter
    // starts a lowercase word.
    return (Character.isUpperCase (name.charAt (i))
            && (followedByLowerCase (name, i) || followsLowerCase (name, i)));
  }

  private final boolean followedByLowerCase (String name, int i) {
    return i + 1 < name.length () && Character.isLowerCase (name.charAt (i + 1));
  }

  private final boolean followsLowerCase(String name, int i) {
    return i > 0 && Character.isLowerCase (name.charAt (i - 1));
  }
  
  private final boolean needsDelimiter (String name, int i) {
    return (i == 0 && Character.isUpperCase (name.charAt (i))
            || beginsNewWord (name, i));
  }

  /**
   * Worked example with delimiter '-': "FooBar" becomes "-Foo-Bar" and then "-foo-bar". "URLMap"
   * gives "-url-map", since R and L have no lowercase neighbour.
   */
  String transform (String name, char delimiter) {
    StringBuffer buffer = new StringBuffer ();
    for (int i = 0; i < name.length (); i++) {
      final char c = name.charAt (i);
      // With '_' as the delimiter, a literal underscore becomes "__" while an inserted delimiter
      // stays a single "_".
      if (c == '_')  buffer.append ("__");
      else {
        if (needsDelimiter (name, i))
          buffer.append (delimiter);
        buffer.append (c);
      }
    }
    final String naked = buffer.toString ().toLowerCase ();
    // Dots are replaced after lowercasing, so "a.B" becomes "a-b". The B gets no extra delimiter
    // because the dot before it is not lowercase.
    return naked.replace ('.', delimiter);
  }
}
