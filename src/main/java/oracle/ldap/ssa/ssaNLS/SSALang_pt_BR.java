/*
 * Supplies Brazilian Portuguese display text for the self-service pages. The static contents table
 * pairs each PR_STR_ key with its translation, and getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. It carries the same 43
 * keys in the same order as the Korean and Chinese bundles.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * Selected for a locale with language pt and country BR. A Locale of plain pt looks for a _pt
 * suffix and does not reach this class.
 */
public class SSALang_pt_BR extends ListResourceBundle
{
	/**
	 * Returns the static array without copying it. The framework reads it once per bundle instance
	 * and then answers lookups from its own map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Values are plain strings, not MessageFormat patterns. For example, the VALID_PHOTO message
	 * states a 100 K limit only as text, and nothing in this class checks a file's size or type.
	 */
	final static Object[][] contents =
	{
        {  "PR_STR_NEW", "Novo" },
        {  "PR_STR_MY_PAGE", "Minha Página" },
        {  "PR_STR_MAILING_LIST", "Lista de debate" },
        {  "PR_STR_SEARCH", "Pesquisa" },
        {  "PR_STR_VIEWED_PAGE", "Página Exibida" },
        {  "PR_STR_VIEW", "Exibir" },
        {  "PR_STR_MY_ORG_CHART", "Meu Organograma" },
        {  "PR_STR_CHANGE_PASSWORD", "Alterar Senha" },
        {  "PR_STR_UPLOAD_PHOTO", "Efetuar Upload da Foto" },
        {  "PR_STR_MY_MAILING_LIST", "Minha Lista de Debate" },
        {  "PR_STR_VIEWED_PERSON_ORG_CHART", "Organograma" },
        {  "PR_STR_FIND_MAILING_LIST", "Localizar Lista de Debate" },
        {  "PR_STR_LOGOUT", "Logout" },
        {  "PR_STR_HELP", "Ajuda" },
        {  "PR_STR_LANGUAGE", "Idioma" },
        {  "PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Procurar Lista de Debate Contendo" },
        {  "PR_STR_SHOW_NAMES_CONTAIN", "Mostrar Nomes Contendo" },
        {  "PR_STR_SELF_SERVICE_LOGIN", "Login no Self Service" },
        {  "PR_STR_USER_ID", "ID do Usuário" },
        {  "PR_STR_PASSWORD", "Senha" },
        {  "PR_STR_NEW_USER", "Novo Usuário" },
        {  "PR_STR_FORGOT_YOUR_PASSWORD", "Esqueceu Sua Senha" },
        {  "PR_STR_CHANGE_OID_PASSWORD", "Alterar Senha no ODI para um Único Signon no Oracle para" },
        {  "PR_STR_OLD_PASSWORD", "Antiga Senha" },
        {  "PR_STR_NEW_PASSWORD", "Nova Senha" },
        {  "PR_STR_CONFIRM_PASSWORD", "Confirmar Senha" },
        {  "PR_STR_OK","OK" },
        {  "PR_STR_CLEAR","Limpar" },
        {  "PR_STR_CANCEL","Cancelar" },
        {  "PR_STR_UPLOAD_PHOTO_FILE_FOR","Efetuar Upload de Arquivo de Foto para" },
        {  "PR_STR_PHOTO_FILE","Arquivo de Foto" },
        {  "PR_STR_MAILING_LIST_NAME","Nome da Lista de Debate" },
        {  "PR_STR_SEARCH_RESULTS","Resultados da Pesquisa" },
        {  "PR_STR_NAME","Nome" },
        {  "PR_STR_EMAIL","E-mail" },
        {  "PR_STR_PHONE_NUMBER","Número do Telefone" },
        {  "PR_STR_NOTIFICATION","Notificação" },
        {  "PR_STR_LOGIN_FAIL","Login Falhou" },
        {  "PR_STR_PLEASE","Informe um Nome de Usuário e uma Senha válidos" },
        {  "PR_STR_PASSWORD_CHANGE_SUCCESSFULLY","A senha foi alterada com sucesso." },
        {  "PR_STR_FILE_UPLOAD_SUCCESSFULLY","O arquivo foi atualizado com sucesso" },
        {  "PR_STR_FAIL_UPLOAD_FILE","Falha ao fazer upload do arquivo de foto" },
        {  "PR_STR_VALID_PHOTO","Certifique-se de que o arquivo selecionado é uma foto GIF, JPEG ou JPG válida e de que o tamanho é menor que 100 K" }
        
	};

 }
