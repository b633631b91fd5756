/*
 * Spanish messages for internal codes 701 to 713 for the es language; 714 comes from the base
 * bundle via the getBundle parent chain.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_es extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * The es_ES bundle holds the same rows and is found before this one for a Spain locale, so an edit
 * here alone does not reach es_ES users.
 */
static final Object[][] contents = {
  {"701", "Fallo al procesar la suscripción"},						
  {"702", "Ya existe la subscripción"},
  {"703", "Ya existe el proveedor de contenido"}, 		
  {"704", "No se ha encontrado el proveedor de contenido"},
  {"705", "No se ha encontrado el adaptador de proveedor de contenido"},  	
  {"706", "Fallo al cargar la clase de adaptador de proveedor de contenido"},		  
  {"707", "Excepción de E/S al intentar enviar una solicitud"},  		  	
  {"708", "Error de respuesta HTTP"},  		
  {"709", "Tipo de contenido no válido para la respuesta"},  
  {"710", "Fallo al originar un planificador"},  
  {"711", "El suscriptor ya existe"},
  {"712", "No se ha encontrado el suscriptor"},
  {"713", "No se ha encontrado el suscriptor o no hay un proveedor de contenido asociado con el suscriptor actual. No se ha encontrado el suscriptor"},
  };

}
