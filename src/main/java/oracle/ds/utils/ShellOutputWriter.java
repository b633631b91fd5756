/*
 * Output sink with a main channel and a details channel, exception printing, and interactive and
 * silent modes. InputCommandsTokenizer echoes read lines only when isInteractive is false.
 */
package oracle.ds.utils;

import java.io.PrintWriter;

public interface ShellOutputWriter {
	public PrintWriter getOutputWriter();

	public PrintWriter getDetailsOutputWriter();

	public void printDetails(String s);

	public void printlnDetails(String s);

	public void print(String s);

	public void println(String s);

	public void printException(String s1, Exception ex);

	public void printException(String s1, Exception ex, String s2);

	public void printException(Exception ex);

	public boolean isInteractive();

	public boolean isSilent();
}
