/*
 * Drives the search screen: the search click on MainActivity must start SearchActivity, which then
 * shows four items. Typing a filter narrows the list asynchronously. A tap on a row opens
 * MoviePlayer with that item's id and the "slider" show type, and clearing the text brings back
 * all four items.
 */
package com.galtebex.flatstarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtebex.flatstarapp.Player.MoviePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppRun {

    @Test
    public void searchFiltersTheItemsByTitleAndOpensOne() {
        start(MainActivity.class, null).findViewById(R.id.search).performClick();
        // The search screen is started from the intent that the click produced, so any extras it
        // carries reach SearchActivity.
        SearchActivity search = start(SearchActivity.class, next(SearchActivity.class));
        RecyclerView list = filled(search.findViewById(android.R.id.content), R.id.searchList);
        assertEquals(4, list.getAdapter().getItemCount());

        EditText field = search.findViewById(R.id.searchField);
        View shown = list.findViewHolderForAdapterPosition(0).itemView;
        // The filter is typed in capitals and still keeps "River Run", so title matching ignores
        // case, and the list goes from 4 items to 2.
        field.setText("RIVER");
        // Until the next layout the rows shown before have no position, and a tap opens nothing.
        shown.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A phone-sized layout of 1080 by 2000 creates view holders for the filtered rows before
        // they are looked up by position.
        list.layout(0, 0, 1080, 2000);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleOfChannel);
        assertEquals("River Run", first.getText().toString());
        tap(list, 0);
        Intent opened = next(MoviePlayer.class);
        assertEquals("81", opened.getStringExtra("id"));
        assertEquals("slider", opened.getStringExtra("show"));

        // Empty text removes the filter, so all four items return.
        field.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }
}
