/*
 * Supplies Japanese texts for three connection error message keys through getContents, which
 * returns the one static key/value table that every instance shares.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_ja extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  private static final Object[][] _contents =
  {
    {"IDLVersionMismatch",
"サーバーのIDLバージョンとクライアントのIDLとの間に互換性がありません。"},

    {"InvalidRemoteStub", "リモート・スタブはExpressサーバーに対して有効なスタブではありません。"},
    {"LocalHostAddress", "ローカル・ホストのアドレスを定義することができません。"},
  };

}
