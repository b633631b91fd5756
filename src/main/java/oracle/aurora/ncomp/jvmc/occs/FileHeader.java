/*
 * Formats a C file header as text blocks titled NAME, DESCRIPTION, PUBLIC FUNCTIONS and MODIFIED.
 * The constructor splits each value into lines with chop and indents them with makeAttribute,
 * keeping null for absent values. toString joins the blocks and leaves out any that are null. The
 * static banner adds the current year only when it differs from the creation year, and main prints
 * three sample headers.
 */
package oracle.aurora.ncomp.jvmc.occs;

import java.util.Date;
import java.util.Vector;

public class FileHeader {
	private static String creationYear = "1997";
	private static String currentYear = Integer.toString(1900 + (new Date()).getYear(), 10);

	public static String oracleBanner = new StringBuffer()
		.append("Copyright (c) Sample Vendor ")
		.append(creationYear)
		.append(creationYear.equals(currentYear) ? "" : (", " + currentYear))
		.append(".")
		.append("  All Rights Reserved.")
		.toString();

	private String name;
	private String description;
	private String publicFunctions;
	private String modified;

	public FileHeader(String name,
		String description,
		String publicFunctions,
		String modified) {

		this.name = makeAttribute(chop(name));
		this.description = makeAttribute(chop(description));
		this.publicFunctions = makeAttribute(chop(publicFunctions));
		this.modified = makeAttribute(chop(modified));
	}

	private static String[] chop(String s) {
		String[] r = null;

		if (s != null) {
			int nextPos = 0;
			int prevPos = 0;
			Vector l = new Vector();

			// Splits at each newline, so "a\nb\n" yields "a", "b" and a trailing empty string,
			// while a string without newlines yields one element.
			while ((nextPos = s.indexOf('\n', prevPos)) > -1) {
				l.addElement(s.substring(prevPos, nextPos));

				prevPos = nextPos + 1;
			}

			l.addElement(s.substring(prevPos, s.length()));

			r = new String[l.size()];

			l.copyInto(r);
		}

		return r;
	}

	/**
	 * For NAME with lines "a" and "b" this returns "\nNAME\n  a\n  b\n"; a null value gives an
	 * empty string, so the block is dropped.
	 */
	private static String get(String attribute, String value) {
		return value != null
			? new StringBuffer()
				.append("\n")
				.append(attribute)
				.append("\n")
				.append(value)
				.toString()
			: "";
	}

	public static void main(String[] argv) {
		System.out.println(new FileHeader(
			"test.c : test file",
			"purely for test",
			"main()",
			" *** generated! *** "));

		System.out.println(new FileHeader(
			"test.c :\ntest file",
			"purely for\ntest",
			new StringBuffer()
				.append("\n\nmain\n(\n)\n")
				.append(oracleBanner)
				.toString(),
			" *** generated! *** " ));

		System.out.println(new FileHeader(
			null,
			"ku!",
			null,
			null));

	}

	private static String makeAttribute(String[] l) {
		String r = null;

		if (l != null) {
			StringBuffer sb = new StringBuffer();

			for(int i = 0; i < l.length; i++) {
				// Each line is indented by two spaces and ends with a newline.
				sb.append(new StringBuffer().append("  ").append(l[i]).append("\n").toString());
			}

			r = sb.toString();
		}

		return r;
	}

	public String toString() {
		return new StringBuffer()
			.append(get("NAME", name))
			.append(get("DESCRIPTION", description))
			.append(get("PUBLIC FUNCTIONS", publicFunctions))
			.append(get("MODIFIED", modified))
			.toString();
	}
}
