package oracle.ds.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * URLEncoder.java contains methods that can be used to encode strings,
 * namely "space" to +,  and all other characters outside the unreserved set
 * into a % and then a 2 digit hexadecimal number per encoded byte.
 */


public class URLEncoder {
	/**
	 * Space is listed as unreserved so it is written as '+' instead of "%20".
	 */
	static String unreserved = new String("-_.!~*'()ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 0123456789");
	/**
	 * This is 32. Subtracting it turns forDigit's lowercase hex letters into uppercase, for
	 * example 'e' to 'E'.
	 */
	static int caseUpper = ('a' - 'A');

	public static String encode(String s) {
		// Delegates to java.net.URLEncoder with the platform encoding. Its unreserved set differs
		// from the one here; for example, '!', '~', '(' and ')' get escaped.
		return java.net.URLEncoder.encode(s);
	}


	public static String encode(String s, String enc) {
		StringBuffer encoded = new StringBuffer(s.length());

		// encode unicode character-by-character
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStreamWriter writer = null;

		try {
			writer = new OutputStreamWriter(baos, enc);
		} catch (UnsupportedEncodingException e) {
			// An unsupported enc falls back to the platform encoding.
			writer = new OutputStreamWriter(baos);
		}

		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (unreserved.indexOf(c) == -1) {	// escape this character
				try {
					writer.write(c);
					// Flushing per character leaves exactly that character's bytes in baos, which
					// is reset after each use.
					writer.flush();
				} catch (IOException ioe) {
					// A character that fails to encode is dropped from the output.
					baos.reset();
					continue;
				}

				byte[] bytes = baos.toByteArray();

				for (int j = 0; j < bytes.length; j++) {
					encoded.append('%');

					// The 0xF masks undo sign extension of negative bytes. For example, byte 0xE9
					// becomes "%E9".
					char ch = Character.forDigit((bytes[j] >> 4) & 0xF, 16);

					if (Character.isLetter(ch)) {
						ch -= caseUpper;
					}

					encoded.append(ch);

					ch = Character.forDigit(bytes[j] & 0xF, 16);

					if (Character.isLetter(ch)) {
						ch -= caseUpper;
					}

					encoded.append(ch);
				}

				baos.reset();
			} else { // else do not escape this character
				if ( c == ' ') {
					c = '+'; // * output spaces as +
				}

				encoded.append((char)c);
			}
		}

		return encoded.toString();
	}

	/**
	 * A null string gives null, and a null enc uses the single-argument encode.
	 */
	public static String encodeIncludeNulls(String s, String enc) {
		if (s == null ) {
			return null;
		} else if (enc == null) {
			return encode(s);
		}

		return encode(s,enc);
	}
}
