/*
 * Turns a password string into a reversible encoded form and back, keyed by a second string. The
 * constructor derives two scheme choices from the key's character checksum, builds a 63-entry
 * table that maps each allowed character to a three-character code, and prepares a translation
 * key. All three must exist before encrypt or decrypt runs. Encrypt replaces each character with
 * its code and then shifts every code character by the matching key character, cycling through the
 * key; decrypt undoes the shift and maps each three-character code back.
 */
package oracle.ldap.iprofile;

public class Cipher {

  /**
   * Alphabet of 63 characters; a character's position here is its index for both the code table
   * and the shift arithmetic, e.g. '0' is 0 and 'A' is 10.
   */
  private static final String PWD_CHAR_SET  = new String("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_");
  private final static int MATRIX_DIMENSION = 5;
  private final static int NUM_MATRIX_SCHEMES = 3;
  private int matrixScheme;
  /**
   * Each scheme array holds three alternatives of five characters; matrixScheme picks the same
   * alternative from all three arrays to form the code triples.
   */
  private static String xScheme[] = {"AP2J5", "8ZBC1", "I94N5"};
  private static String yScheme[] = {"39LPR", "K7JSD", "YZF6T"};
  private static String zScheme[] = {"XY501", "QIP23", "2XEMH"};
  /**
   * Sized to the alphabet, so entry c holds the code for PWD_CHAR_SET.charAt(c).
   */
  private String encryptMatrix[] = new String[PWD_CHAR_SET.length()];

  private final static int NUM_XLATION_SCHEMES = 2;
  private int translationScheme;
  private String translationKey;

  public Cipher(String pKey) {
     pwdKey = pKey;
     // Order matters: getScheme needs pwdKey, and initMatrix and initTranslation read the scheme
     // values it sets.
     getScheme();
     initMatrix();
     initTranslation();
  }

  private String pwdKey = null;

  private void getScheme() {
  
     int checkSum = 0;
     Character ch = new Character('a');

     for ( int i = 0; i < pwdKey.length(); i++ ) {
         checkSum += getIndex( pwdKey.charAt( i ) );
     }

     // Adding NUM_MATRIX_SCHEMES before the second modulo keeps the result in 0..2 even when
     // checkSum is negative, which getIndex's -1 for characters outside the alphabet can cause.
     // Example: key "AB" gives 10 + 11 = 21, so matrixScheme 0 and translationScheme 1.
     matrixScheme = ((checkSum % NUM_MATRIX_SCHEMES) + NUM_MATRIX_SCHEMES) % NUM_MATRIX_SCHEMES;
     translationScheme = checkSum % NUM_XLATION_SCHEMES;

  }

  private void initMatrix() {

    int i = 0, j = 0, k = 0;
    int count = 0;
    boolean done = false;

    while (!done) {
      // Walks the 5x5x5 = 125 triples in x, y, z order and stops at 63, so the while loop finishes
      // in one pass; index c gets x[c/25], y[(c/5)%5], z[c%5], e.g. 'A' (10) gets x[0], y[2],
      // z[0].
      for (i = 0; i < Cipher.MATRIX_DIMENSION; i++) {
        for (j = 0; j < Cipher.MATRIX_DIMENSION; j++) {
          for (k = 0; k < Cipher.MATRIX_DIMENSION; k++) {
            Character x = new Character(xScheme[matrixScheme].charAt(i));
            Character y = new Character(yScheme[matrixScheme].charAt(j));
            Character z = new Character(zScheme[matrixScheme].charAt(k));
            encryptMatrix[count] = new StringBuffer(
                                    String.valueOf(x.toString())
                                   ).append(y.toString()
                                   ).append(z.toString()
                                   ).toString();
            count++;
            if (count >= PWD_CHAR_SET.length()) {
              done = true;
              break;
            }
          }
          if (done) break;
        }
        if (done) break;
      }
    }
  }

  private void initTranslation() {
    // Scheme 0 uses the key as given; any other value, including a negative one from getScheme,
    // uses the key reversed.
    if (translationScheme == 0) {
      translationKey = new String(pwdKey);
    } else { //scheme = 1
      StringBuffer sb = new StringBuffer(pwdKey);
      translationKey = (sb.reverse()).toString();
    }
  }

  public String encrypt(String source) {
  
    String encryptedKey = new String("");
    String matrixConvertedKey = new String("");
    int matrixIndex, xlationIndex;
    Character newChar;
    
  /* 1. Convert 'source' into the array of parts from the Matrix.
        Matrix encoding process selects one part at a time from
        each of the three component sets.
  */
    for (int i = 0; i < source.length(); i++) {
      // Every source character yields exactly three code characters, so the intermediate string is
      // three times the source length.
      matrixIndex = getIndex(source.charAt(i));
      matrixConvertedKey = new StringBuffer(
                             String.valueOf(matrixConvertedKey)
                             ).append(encryptMatrix[matrixIndex]
                             ).toString();
    }
  /* 2. Translate the matrixConvertedKey string by appropriately 
        manipulating the array index of each character.
  */
    for ( int i = 0, j = 0; i < matrixConvertedKey.length(); ) {
      for (j = 0; j < translationKey.length(); j++) {
        // Index of the code character plus index of the key character, wrapped at 63; e.g. 12 with
        // key index 60 gives 72 % 63 = 9, output '9'. The key restarts at its first character each
        // time the inner loop completes.
        xlationIndex = ( getIndex(matrixConvertedKey.charAt(i)) +
                           getIndex(translationKey.charAt(j))
                         ) % PWD_CHAR_SET.length();
        newChar = new Character(PWD_CHAR_SET.charAt(xlationIndex));
        encryptedKey = new StringBuffer(
                            String.valueOf(encryptedKey)
                            ).append(newChar.toString()
                            ).toString();
        i++;
        // Stops mid-key when the input runs out, so the outer loop ends without reading past the
        // string.
        if (i >= matrixConvertedKey.length()) break;
      }
    }
    return encryptedKey;
    
  }

  public String decrypt(String source) {
  
    String decryptedKey = new String("");
    // This local shadows the field; the field is reached as this.translationKey.
    String translationKey = new String("");
    int matrixIndex, xlationIndex;
    Character newChar;
    
    /* 1. Undo the translation of 'source' by reversing the index
        shift applied with each character of the translation key.
    */
    for (int i = 0, j = 0; i < source.length();) { 
      for (j = 0; j < this.translationKey.length(); j++) {
        // Adding 63 before the modulo keeps the difference non-negative; continuing the encrypt
        // example, 9 - 60 + 63 = 72, and 72 % 63 = 9 would be wrong, so note (9 - 60 + 63) % 63 =
        // 12 recovers the original index.
        xlationIndex =  (getIndex(source.charAt(i)) -
                            getIndex(this.translationKey.charAt(j)) +
                            PWD_CHAR_SET.length()
                         ) % PWD_CHAR_SET.length();
        newChar = new Character(PWD_CHAR_SET.charAt(xlationIndex));
        translationKey = new StringBuffer(
                              String.valueOf(translationKey)
                              ).append(newChar.toString()
                              ).toString();
        i++;
        if (i >= source.length()) break;
      }
    }

    /* 2. Map each three-character cluster back to its character;
        any malformed cluster makes the whole result empty.
    */
    int i = 0;
    for (i = 0; i < translationKey.length(); i+=3) {
      // A trailing partial triple means the input did not come from encrypt, and the whole result
      // is discarded.
      if (i + 3 > translationKey.length()) return "";
      String cluster = decryptCluster(translationKey.substring(i, i+3));
      if (cluster.equals("")) return "";
      decryptedKey = new StringBuffer(
                       String.valueOf(decryptedKey)
                       ).append(cluster
                       ).toString();
    }
    if (i != translationKey.length()) return "";
    return decryptedKey;
  }


  private String decryptCluster(String encryptedCluster) {
  
  /* Search the Matrix to find that element from the Password-character-set
     which matches the 'encryptedCluster', and then return this found PWD_CHAR.
  */
    for (int i = 0; i < PWD_CHAR_SET.length(); i++) {
      // Linear search; the first table entry equal to the triple decides the character.
      if (encryptedCluster.equals(encryptMatrix[i])) {
         return new Character(PWD_CHAR_SET.charAt(i)).toString();
      }
    }
    return "";
  }

  private void printMatrix() {
    for (int i = 0; i < PWD_CHAR_SET.length(); i++) {
      System.out.println(PWD_CHAR_SET.charAt(i) + " = " + encryptMatrix[i]);
    }
  }

  private int getIndex(char ch) {
    for (int i = 0; i < PWD_CHAR_SET.length(); i++) {
      if (PWD_CHAR_SET.charAt(i) == ch) return i;
    }
    // -1 marks a character outside the alphabet.
    return -1;
  }

}
