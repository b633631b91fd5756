// Stand-in for the management console SDK (client.dataComponent.multiColumnWidget): the multi-column table widget.
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

/**
 * A table with column headers in a scroll box.
 */
public class MultiColumnWidget extends LWContainer
{
  private SpreadTable    m_table;
  private TwoDDataSource m_data;
  private OneDDataSource m_headers;
  private Container      m_owner;

  public MultiColumnWidget(TwoDDataSource data, OneDDataSource columnHeaders,
                           OneDDataSource rowHeaders, Container owner)
  {
    super(new BorderLayout());
    m_owner = owner;
    m_data = data;
    m_headers = columnHeaders;
    m_table = new SpreadTable(data, columnHeaders, rowHeaders);
    add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);
  }

  public MultiColumnWidget(String[] columns, String[][] rows, Container owner)
  {
    this(new ArrayTwoDDataSource(rows == null ? new Object[0][] : rows),
         new ArrayOneDDataSource(columns), null, owner);
  }

  public SpreadTable getTable()
  {
    return m_table;
  }

  public TwoDDataSource getDataSource()
  {
    return m_data;
  }

  /**
   * Saves the table, headers first, as tab separated lines to a file the user picks.
   */
  public void doExtract(Frame frame)
  {
    FileDialog fd = new FileDialog(frame, "", FileDialog.SAVE);
    fd.setVisible(true);
    if (fd.getFile() == null)
      return;
    try
    {
      writeTo(new java.io.File(fd.getDirectory(), fd.getFile()).getPath());
    }
    catch (IOException e)
    {
      System.err.println(e);
    }
  }

  public void writeTo(String file) throws IOException
  {
    PrintWriter out = new PrintWriter(new FileWriter(file));
    try
    {
      StringBuffer b = new StringBuffer();
      for (int c = 0; m_headers != null && c < m_headers.getItemCount(); c++)
        b.append(c > 0 ? "\t" : "").append(m_headers.getData(c));
      out.println(b);
      for (int r = 0; r < m_data.getRowCount(); r++)
      {
        b.setLength(0);
        for (int c = 0; c < m_data.getColumnCount(); c++)
        {
          Object v = m_data.getData(c, r);
          b.append(c > 0 ? "\t" : "").append(v == null ? "" : v);
        }
        out.println(b);
      }
    }
    finally
    {
      out.close();
    }
  }
}
