/*
 * Checks the static preference helpers of CricketLineWala. A string, a boolean and an int saved
 * through the application context must read back through getAppContext. A null context must save
 * nothing and read each type's empty value.
 */
package com.galtebex.flatstarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galtebex.flatstarapp.cricApi.CricketLineWala;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CricketLineWalaTest {

    @Test
    public void preferencesKeepEachTypeForAnyContextOfTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        CricketLineWala.saveToPreferences(context, "name", "FlatStar");
        CricketLineWala.saveToPreferences(context, "flag", true);
        CricketLineWala.saveToPreferences(context, "count", 7);
        // Reading through this context, not the one used to save, shows that both reach the same
        // store.
        Context app = CricketLineWala.getAppContext();
        assertEquals("FlatStar", CricketLineWala.readFromPreferences(app, "name", "none"));
        assertTrue(CricketLineWala.readFromPreferences(app, "flag", false));
        assertEquals(7, CricketLineWala.readFromPreferences(app, "count", 0));
        assertEquals("none", CricketLineWala.readFromPreferences(app, "missing", "none"));
    }

    @Test
    public void aNullContextSavesNothingAndReadsEmptyValues() {
        CricketLineWala.saveToPreferences(null, "name", "FlatStar");
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("none", CricketLineWala.readFromPreferences(context, "name", "none"));
        // With a null context the default is ignored: a string reads as empty, a boolean as false
        // and an int as 0.
        assertEquals("", CricketLineWala.readFromPreferences(null, "name", "none"));
        assertFalse(CricketLineWala.readFromPreferences(null, "flag", true));
        assertEquals(0, CricketLineWala.readFromPreferences(null, "count", 9));
    }
}
