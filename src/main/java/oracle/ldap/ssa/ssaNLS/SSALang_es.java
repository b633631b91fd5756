/*
 * Spanish strings for the self-service pages; when ResourceBundle.getBundle is given SSALang's
 * base name and a Spanish locale, it picks this class. It holds the same 43 keys as SSALang_de.
 * The other ten keys of SSALang are absent and, when the bundle is loaded through getBundle,
 * resolve to the English values of the SSALang parent.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * The _es suffix is the locale part that getBundle matches, so renaming the class would cut it off
 * from Spanish lookups.
 */
public class SSALang_es extends ListResourceBundle
{

   /**
    * ListResourceBundle calls this to read the pairs; the static array itself is returned rather
    * than a new one.
    */
   public Object[][] getContents()
   {
      return  contents;
   }

   static final Object[][] contents =
   {
          { "PR_STR_NEW", "Nuevo"},
          { "PR_STR_MY_PAGE", "Mi P\u00e1gina"},
          { "PR_STR_MAILING_LIST", "Lista de Correo"},
          { "PR_STR_SEARCH", "Buscar"},
          { "PR_STR_VIEWED_PAGE", "P\u00e1gina Vista"},
          { "PR_STR_VIEW", "Ver"},
          { "PR_STR_MY_ORG_CHART", "Mi Diagrama de Organizaci\u00f3n" },
          { "PR_STR_CHANGE_PASSWORD", "Cambiar Contrase\u00f1a"},
          { "PR_STR_UPLOAD_PHOTO", "Cargar Foto"},
          { "PR_STR_MY_MAILING_LIST", "Mi Lista de Correo" },
          { "PR_STR_VIEWED_PERSON_ORG_CHART", "Diagrama de Organizaci\u00f3n" },
          { "PR_STR_FIND_MAILING_LIST", "Buscar Lista de Correo" },
          { "PR_STR_LOGOUT", "Desconectar"},
          { "PR_STR_HELP", "Ayuda" },
          { "PR_STR_LANGUAGE", "Idioma" },
          { "PR_STR_SEARCH_MAILING_LIST_CONTAIN", "Buscar Lista de Correo que Contenga"},
          { "PR_STR_SHOW_NAMES_CONTAIN", "Mostrar Nombres que Contengan"},
          { "PR_STR_SELF_SERVICE_LOGIN", "Conexi\u00f3n a Oracle Self Service"},
          { "PR_STR_USER_ID", "Identificaci\u00f3n de Usuario"},
          { "PR_STR_PASSWORD", "Contrase\u00f1a"},
          { "PR_STR_NEW_USER", "Nuevo Usuario"},
          { "PR_STR_FORGOT_YOUR_PASSWORD", "Contrase\u00f1a Olvidada"},
          { "PR_STR_CHANGE_OID_PASSWORD", "Cambiar Contrase\u00f1a de Oracle Internet Directory de Conexi\u00f3n \u00danica de Oracle para"},
          { "PR_STR_OLD_PASSWORD", "Contrase\u00f1a Antigua"},
          { "PR_STR_NEW_PASSWORD", "Contrase\u00f1a Nueva"},
          { "PR_STR_CONFIRM_PASSWORD", "Confirmar Contrase\u00f1a"},
          { "PR_STR_OK", "Aceptar"},
          { "PR_STR_CLEAR", "Borrar"},
          { "PR_STR_CANCEL", "Cancelar"},
          { "PR_STR_UPLOAD_PHOTO_FILE_FOR", "Cargar Archivo de Foto para"},
          { "PR_STR_PHOTO_FILE", "Archivo de Foto"},
          { "PR_STR_MAILING_LIST_NAME", "Nombre de la Lista de Correo"},
          { "PR_STR_SEARCH_RESULTS", "Resultados de la B\u00fasqueda"},
          { "PR_STR_NAME", "Nombre"},
          { "PR_STR_EMAIL", "Correo Electr\u00f3nico"},
          { "PR_STR_PHONE_NUMBER", "N\u00famero de Tel\u00e9fono"},
          { "PR_STR_NOTIFICATION", "Notificaci\u00f3n"},
          { "PR_STR_LOGIN_FAIL", "Fallo de la Conexi\u00f3n"},
          { "PR_STR_PLEASE", "Introduzca un nombre de usuario o contrase\u00f1a v\u00e1lidos"},
          { "PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "La contrase\u00f1a se ha cambiado correctamente"},
          { "PR_STR_FILE_UPLOAD_SUCCESSFULLY", "El archivo se ha actualizado correctamente"},
          { "PR_STR_FAIL_UPLOAD_FILE", "Fallo al cargar el archivo de foto"},
          { "PR_STR_VALID_PHOTO", "Aseg\u00farese de que el archivo seleccionado es una foto en formato GIF, JPEG o JPG y de que su tama\u00f1o es menor que 100 K"}
   };
}
