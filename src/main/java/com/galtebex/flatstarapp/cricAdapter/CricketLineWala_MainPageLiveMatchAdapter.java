/*
 * Declares an empty class with no fields or methods.
 */
package com.galtebex.flatstarapp.cricAdapter;

public class CricketLineWala_MainPageLiveMatchAdapter
{
}
