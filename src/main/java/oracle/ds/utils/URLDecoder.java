/*
 * Decodes URL-encoded text: '+' becomes a space, %XX becomes one byte and %uXXXX becomes a
 * big-endian UTF-16 unit. Chars holding byte values build up in temp, and flush decodes that run
 * whenever the input switches between %u sequences and other text.
 */
package oracle.ds.utils;

import java.io.UnsupportedEncodingException;

public class URLDecoder {
	public static String decode(String s) {
		// Uses the file.encoding property, or 8859_1 when that property is unset.
		return decode(s, System.getProperty("file.encoding", "8859_1"));
	}


	public static String decode(String s, String enc) {
		StringBuffer sb = new StringBuffer();
		StringBuffer temp = new StringBuffer();
		boolean unicode = false;
		String currentEncoding = enc;

		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);

			switch (c) {
				case '+':
					if (unicode == true) {
						flush(temp, sb, currentEncoding);
						temp = new StringBuffer();
						unicode = false;
					}

					currentEncoding = enc;

					temp.append(' ');
					break;

				case '%':
					if (i + 1 < s.length() && s.charAt(i + 1) == 'u') {
						// start unicode
						if (unicode == false) {
							flush(temp, sb, currentEncoding);
							temp = new StringBuffer();
							unicode = true;
						}

						try {
							temp.append((char)Integer.parseInt(s.substring(i + 2, i + 4), 16));
							temp.append((char)Integer.parseInt(s.substring(i + 4, i + 6), 16));
							// Together with the loop's own increment, this skips all six chars of
							// %uXXXX. For example, %u0041 gives bytes 00 41, which decode as
							// UnicodeBig to 'A'.
							i += 5;

							currentEncoding = "UnicodeBig";
						} catch (NumberFormatException nfe) {
							throw new IllegalArgumentException();
						}
					} else {
						if (unicode == true) {
							flush(temp, sb, currentEncoding);
							temp = new StringBuffer();
							unicode = false;
						}

						currentEncoding = enc;

						try {
							temp.append((char)Integer.parseInt(s.substring(i + 1, i + 3), 16));
							i += 2;
						} catch (NumberFormatException nfe) {
							throw new IllegalArgumentException();
						} catch (StringIndexOutOfBoundsException e) {
							// Fewer than two chars follow the %, so the rest is kept as written.
							// For example, ab%4 yields ab%4, and i++ skips the 4 so it is not
							// appended a second time.
							String rest  = s.substring(i);
							temp.append(rest);

							if (rest.length()==2) {
								i++;
							}
						}
					}
					break;

				default:
					if (unicode == true) {
						flush(temp, sb, currentEncoding);
						temp = new StringBuffer();
						unicode = false;
					}

					currentEncoding = enc;
					temp.append(c);
					break;
			}
		}

		flush(temp, sb, currentEncoding);

		return sb.toString();
	}


	private static void flush(StringBuffer temp, StringBuffer sb, String enc) {
		String str = temp.toString();

		byte[] bytes = null;

		try {
			// 8859_1 maps each char from 0 to 255 to the byte of the same value, so %XX bytes pass
			// through unchanged before enc is applied.
			bytes = str.getBytes("8859_1");
		} catch (UnsupportedEncodingException e) {
			bytes = str.getBytes();
		}

		try {
			sb.append(new String(bytes, enc));
		} catch (UnsupportedEncodingException e) {
			sb.append(new String(bytes));
		}
	}
}
