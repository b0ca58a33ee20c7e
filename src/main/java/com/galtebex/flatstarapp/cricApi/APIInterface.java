/*
 * Declares an empty interface that has no methods.
 */
package com.galtebex.flatstarapp.cricApi;

public interface APIInterface {
}
