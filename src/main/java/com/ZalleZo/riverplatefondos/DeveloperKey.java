package com.ZalleZo.riverplatefondos;

/**
 * Holds the key passed to the YouTube player view on initialization; the player cannot start
 * without a registered one.
 */
public class DeveloperKey {

	  /**
	   * The Developer Key that is registered for the specific android application and the API
	   * that will use the Key.
	   * PONER EN ESTA VARIABLE LA KEY QUE EL SITIO PROPORCIONA AL DESARROLLADOR
	   */

	  public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";           

	}
