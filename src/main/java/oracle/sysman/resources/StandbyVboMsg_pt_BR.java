/*
 * Holds Brazilian Portuguese message texts for connection, messaging and XML-parsing errors, along
 * with two status words and a retry prompt. They are served through ListResourceBundle from one
 * static key-to-text table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/*
 * Class StandbyVboMsg_pt_BR. 
 * 
 * Resource bundle with the Brazilian Portuguese VBO messages
 */

public class StandbyVboMsg_pt_BR extends ListResourceBundle
        implements StandbyVboMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys in the 01xx range are error texts, and most take a single {0} detail. "0115" has no
     * placeholder. "0117" ends in a colon and a space with no placeholder. The 02xx keys hold the
     * words Normal and Inativo and a prompt asking to repeat the extraction request.
     */
    static final Object[][] contents =
    {
      { "0100", "Erro ao estabelecer conex\u00E3o: {0}" },
      { "0101", "Erro ao desconectar: {0}" },
      { "0102", "Erro ao enviar mensagem: {0}" },
      { "0104", "Erro do listener: {0}" },
      { "0105", "Encontrada uma mensagem XML sem elementos: {0}" },
      { "0106", "Foi encontrada uma mensagem XML constru\u00EDda inadequadamente, nome do primeiro n\u00F3: {0}" },
      { "0107", "Encontrada uma mensagem XML vazia: {0}" },
      { "0108", "Encontrado um erro XML Durante a An\u00E1lise: {0}" },
      { "0109", "Foi encontrado um tipo de mensagem XML desconhecido: {0}" },
      { "0110", "Encontrada uma mensagem XML sem listeners registrados: {0} " },
      { "0114", "Erro ao receber mensagem: {0}" },
      { "0115", "Erro recebido do servidor" },
      { "0116", "Erro recebido do servidor: {0}" },
	  { "0117","Erro VBO Interno: " },
	  { "0200", "Normal" },
	  { "0201", "Inativo" },
	  { "0202","N\u00E3o foi poss\u00EDvel executar a solicita\u00E7\u00E3o de extra\u00E7\u00E3o. Repita a opera\u00E7\u00E3o." }
    };
}
