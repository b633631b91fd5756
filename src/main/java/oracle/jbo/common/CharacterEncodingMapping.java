/*
 * Maps an encoding name to its canonical Java charset name.
 */
package oracle.jbo.common;

import java.nio.charset.Charset;

/** Maps a Java encoding name (e.g. Cp1252, UTF8) to the IANA name written in XML declarations. */
public class CharacterEncodingMapping {
    public static String convertJdkToIana(String jdkName) {
        try {
            return Charset.forName(jdkName).name();
        } catch (Exception e) {
            return jdkName;
        }
    }
}
