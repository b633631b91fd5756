/*
 * Spanish messages for internal codes 701 to 713 for the es_ES locale, checked before the es
 * bundle and then the base bundle, which supplies 714.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_es_ES extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * Rows match the es bundle word for word; since this bundle shadows es for every key it defines, a
 * correction must be made in both files.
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
