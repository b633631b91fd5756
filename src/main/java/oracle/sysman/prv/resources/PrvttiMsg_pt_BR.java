/*
 * Brazilian Portuguese tree context-menu labels under keys 1001 to 1004, which getContents hands
 * to ListResourceBundle for lookup through ResourceBundle.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

public class PrvttiMsg_pt_BR extends ListResourceBundle implements PrvttiMsgID
{
    public PrvttiMsg_pt_BR()
    {
        
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Lookup matches these keys as exact strings, and the comma after the last row adds no row.
     */
    static final Object[][] contents =
            {

                // Tree Context menu labels

                { "1001"                                    , "Inicializar..." } ,
                { "1002"                                    , "Desativar..." } ,
                { "1003"                                    , "Resultados..." } ,
                { "1004"                                    , "Andamento..." } ,

            };
}
