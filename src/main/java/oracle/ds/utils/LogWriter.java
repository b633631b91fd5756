/*
 * Copies everything written to it onto a primary PrintWriter and, when one is set, a secondary
 * one. Each print, println and write overload calls the primary directly and then the secondary,
 * so no character reaches either target twice through the inherited routing of print into write.
 * flush, close and checkError also act on both targets. setSecondary can attach or detach the
 * second target at any time, and only output written after that call reaches the new target.
 */
package oracle.ds.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * PrintWriter that writes to a primary writer and, if set, also to a secondary writer.
 */
public class LogWriter extends PrintWriter {
	/**
	 * This is also the writer passed to super, so the inherited error state of this object tracks
	 * it.
	 */
	private PrintWriter m_pwPrimary = null;
	/**
	 * Null means output goes to the primary only. It is set through setSecondary.
	 */
	private PrintWriter m_pwSecondary = null;

	public LogWriter(PrintWriter out) {
		super(out);
		this.m_pwPrimary = out;
		m_pwSecondary = null;
	}

	/**
	 * True when the inherited check on the primary reports an error, or when the secondary does. A
	 * null secondary counts as no error.
	 */
	public boolean checkError() {
		return super.checkError() || (m_pwSecondary == null ? false : m_pwSecondary.checkError());
	}

	/**
	 * Closes the secondary too, so any writer handed to setSecondary is closed here along with the
	 * primary.
	 */
	public void close() {
		m_pwPrimary.close();
		if (m_pwSecondary != null) m_pwSecondary.close();
	}

	public void flush() {
		m_pwPrimary.flush();
		if (m_pwSecondary != null) m_pwSecondary.flush();
	}
	/**
	 * Writes a few test lines to stdout and, if a file name is given, to that file.
	 */
	public static void main(String args[]) throws IOException {
		// Autoflush is on, so each println reaches the console at once.
		LogWriter lw = new LogWriter(new PrintWriter(System.out, true));

		if (args.length > 0 && args[0] != null) {
			FileWriter fw = new FileWriter(args[0]);
			// The secondary is attached before any output, so all three writes below reach both
			// the console and the file.
			lw.setSecondary(new PrintWriter(fw, true));
		}

		lw.println("Testing line 1");
		lw.print("Testing line 2");
		lw.println(" println line 2");

		lw.flush();
		lw.close();
	}

	public void print(char c) {
		m_pwPrimary.print(c);
		if (m_pwSecondary != null) m_pwSecondary.print(c);
	}

	public void print(double d) {
		m_pwPrimary.print(d);
		if (m_pwSecondary != null) m_pwSecondary.print(d);
	}

	public void print(float f) {
		m_pwPrimary.print(f);
		if (m_pwSecondary != null) m_pwSecondary.print(f);
	}

	public void print(int i) {
		m_pwPrimary.print(i);
		if (m_pwSecondary != null) m_pwSecondary.print(i);
	}

	public void print(long l) {
		m_pwPrimary.print(l);
		if (m_pwSecondary != null) m_pwSecondary.print(l);
	}

	public void print(Object o) {
		m_pwPrimary.print(o);
		if (m_pwSecondary != null) m_pwSecondary.print(o);
	}

	public void print(String s) {
		m_pwPrimary.print(s);
		if (m_pwSecondary != null) m_pwSecondary.print(s);
	}

	public void print(boolean b) {
		m_pwPrimary.print(b);
		if (m_pwSecondary != null) m_pwSecondary.print(b);
	}

	public void print(char[] s) {
		m_pwPrimary.print(s);
		if (m_pwSecondary != null) m_pwSecondary.print(s);
	}

	public void println() {
		m_pwPrimary.println();
		if (m_pwSecondary != null) m_pwSecondary.println();
	}

	public void println(char c) {
		m_pwPrimary.println(c);
		if (m_pwSecondary != null) m_pwSecondary.println(c);
	}

	public void println(double d) {
		m_pwPrimary.println(d);
		if (m_pwSecondary != null) m_pwSecondary.println(d);
	}

	public void println(float f) {
		m_pwPrimary.println(f);
		if (m_pwSecondary != null) m_pwSecondary.println(f);
	}

	public void println(int i) {
		m_pwPrimary.println(i);
		if (m_pwSecondary != null) m_pwSecondary.println(i);
	}

	public void println(long l) {
		m_pwPrimary.println(l);
		if (m_pwSecondary != null) m_pwSecondary.println(l);
	}

	public void println(Object o) {
		m_pwPrimary.println(o);
		if (m_pwSecondary != null) m_pwSecondary.println(o);
	}

	public void println(String s) {
		m_pwPrimary.println(s);
		if (m_pwSecondary != null) m_pwSecondary.println(s);
	}

	public void println(boolean b) {
		m_pwPrimary.println(b);
		if (m_pwSecondary != null) m_pwSecondary.println(b);
	}

	public void println(char[] s) {
		m_pwPrimary.println(s);
		if (m_pwSecondary != null) m_pwSecondary.println(s);
	}

	/**
	 * Replacing the secondary does not close the previous one. Passing null stops the copying.
	 */
	public void setSecondary(PrintWriter out) {
		m_pwSecondary = out;
	}

	public void write(int c) {
		m_pwPrimary.write(c);
		if (m_pwSecondary != null) m_pwSecondary.write(c);
	}

	public void write(String s) {
		m_pwPrimary.write(s);
		if (m_pwSecondary != null) m_pwSecondary.write(s);
	}

	public void write(String s, int off, int len) {
		m_pwPrimary.write(s, off, len);
		if (m_pwSecondary != null) m_pwSecondary.write(s, off, len);
	}

	public void write(char cbuf[]) {
		m_pwPrimary.write(cbuf);
		if (m_pwSecondary != null) m_pwSecondary.write(cbuf);
	}

	public void write(char cbuf[], int off, int len) {
		m_pwPrimary.write(cbuf, off, len);
		if (m_pwSecondary != null) m_pwSecondary.write(cbuf, off, len);
	}
}
