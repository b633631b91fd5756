// Stand-in for the SQLJ translator's sqlj.tools.SourceMapper: maps lines of the Java text the
// translator made back to the lines of the .sqlj source. The translator marks a generated line
// with a comment /*@lineinfo:L^C*/ naming the source line L and column C; lines after a marker
// count on from it, and a text without markers maps each line to itself.
package sqlj.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SourceMapper {
  private static final Pattern MARK = Pattern.compile("/\\*@lineinfo:(\\d+)\\^(\\d+)\\*/");
  private final List<int[]> marks = new ArrayList<int[]>();   // {target line, source line, column}
  private int startLine, startCol;

  public SourceMapper(Reader translated) {
    try {
      BufferedReader r = new BufferedReader(translated);
      String line;
      for (int n = 1; (line = r.readLine()) != null; n++) {
        Matcher m = MARK.matcher(line);
        if (m.find()) marks.add(new int[] { n, Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) });
      }
    } catch (IOException e) {
      // an unreadable text maps every line to itself
    }
  }

  /** Maps a target line and column; the result is read with startLine and startCol. */
  public void tgtLineToSrc(int line, int col) {
    int[] best = null;
    for (int[] m : marks)
      if (m[0] <= line) best = m;
    if (best == null) {
      startLine = line;
      startCol = col;
    } else {
      startLine = best[1] + (line - best[0]);
      startCol = line == best[0] ? best[2] : col;
    }
  }

  public int startLine() { return startLine; }

  public int startCol() { return startCol; }
}
