/*
 * Gives the Portuguese text for the registry's numeric error codes as a table of key/message rows.
 * Because the suffix is the bare language _pt, ResourceBundle.getBundle uses this class for any
 * Portuguese locale, such as pt_BR, unless a more specific bundle like _pt_BR exists.
 * ListResourceBundle reads the rows from getContents on first use and answers each getString call
 * from the map it builds. Codes missing here go on to the parent bundle, if any. The set of codes
 * matches the other language tables shown.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_pt extends ListResourceBundle {

	/**
	 * Hands ListResourceBundle the static table for loading. Neither the key nor the message of
	 * any row may be null, or that loading fails with a NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
    
	/**
	 * Each message is looked up by its code string, for example getString("94"). That returns
	 * "Erro Interno (objecto nulo inesperado) - objecto : {0}", where {0} names the unexpected
	 * null object. Internal errors use codes 91 to 99 and all start with "Erro Interno".
	 * Two-argument messages are codes 23, 63, 79, 91, 92 and 96. In each, {1} is the second value
	 * passed, whatever its position in the Portuguese text. For code 79 that is the reason, and
	 * for code 96 the actual byte count.
	 */
	static final Object[][] contents = {

		{ 
			"1",
			"Incapaz de comunicar com o registo" 
		},

      	{
			"6",
			"Incapaz de dar resposta ao pedido" 
		},

      	{
			"11",
			"Operação não Suportada"
		},

      	{
			"19",
			"A categoria {0} não está vazia"
		},

      	{
      		"21",
			"Consumidor de serviços não autorizado. Entrada em sessão negada."
		},

      	{
			"22",
			"Privilégios insuficientes"
		},

        {
			"23",
			"O privilégio de serviço {0} não foi concedido ao utilizador {1}"
		},

      	{
			"24",
			"O privilégio administrativo não foi concedido ao utilizador {0}"
		},

      	{
			"31",
			"O serviço {0} não existe"
		},

      	{
			"32",
			"A categoria {0} não existe"
		},

      	{
			"33",
			"A propriedade {0} não existe"
		},

      	{
			"34",
			"O utilizador {0} não existe"
		},

      	{
			"35",
			"O mecanismo {0} não foi registado"
		},

      	{
			"36",
			"O documento {0} não existe"
		},

      	{
			"37",
			"O binário {0} não existe"
		},

      	{
			"38",
			"A categoria do serviço {0} não existe"
		},

      	{
			"51",
			"O serviço {0} existe"
		},

      	{
			"52",
			"A categoria {0} existe"
		},

      	{
			"53",
			"A propriedade {0} existe"
		},

      	{
			"54",
			"O utilizador {0} existe"
		},

      	{
			"55",
			"O mecanismo foi registado"
		},

      	{
			"61",
			"Documento em XML inválido {0}"
		},

      	{
			"62",
			"Pacote de serviços inválido - erro no acesso ao componente {0}"
		},

      	{
			"63",
			"Pacote de serviços inválido - falta ao componente {0} a respectiva chave {1}"
		},

      	{
			"66",
			"Cadeia de caracteres de categoria inválida ou nula \"{0}\" - erro de sintaxe "
		},

      	{
			"67",
			"Constante de esquema de classificação inválida {0}"
		},

      	{
			"68",
			"Cadeia de caracteres de palavra chave nula ou inválida \"{0}\" - erro de sintaxe "
		},

      	{
			"69",
			"Cadeia de caracteres de interface nula ou inválida \"{0}\" - erro de sintaxe "
		},

      	{
			"75",
			"Objecto de metadados do mecanismo inválido : {0}"
		},

      	{
			"79",
			"Objecto inválido - objecto: {0} ; motivo: {1}"
		},

      	{
			"91",
			"Erro Interno (configuração incorrecta) - parâmetro: {0} ; tipo de classe necessário (se aplicável): {1}"
		},

      	{
			"92",
			"Erro Interno (falha na verificação de sanidade de DSRegistryProvider) - classe do fornecedor: {0}; método do teste de sanidade: {1}"
		},

      	{
			"93",
			"Erro Interno (inicialização de recursos internos) - nome do recurso (se conhecido): {0}"
		},

      	{
			"94",
			"Erro Interno (objecto nulo inesperado) - objecto : {0}"
		},

      	{
			"95",
			"Erro Interno (violação da integridade do registo) - objecto relacionado: {0}"
		},

      	{
			"96",
			"Erro Interno (não correspondência da dimensão da escrita) - eram esperados: {0} bytes; reais: {1} bytes"
		},

      	{
			"99",
			"Erro Interno (outros) - {0}"
		}

	};

}
