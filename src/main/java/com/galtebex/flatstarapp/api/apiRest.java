/*
 * Holds a key query-string suffix for appending to request URLs.
 */
package com.galtebex.flatstarapp.api;

public class apiRest {

    public static final String TKN = "?key=API_KEY_PLACEHOLDER";

}
