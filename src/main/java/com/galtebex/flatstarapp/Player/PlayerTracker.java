/*
 * Declares an empty class with no fields or methods.
 */
package com.galtebex.flatstarapp.Player;

public class PlayerTracker {
}
