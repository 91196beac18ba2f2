/*
 * Checks that the picker lists all 151 entries as comma-joined rows, and that tapping one returns
 * its row index and closes the screen.
 */
package com.ralretia.battledexgo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PokemonPickerActivityTest {

    @Test
    public void listsEveryEntryAndReturnsTheTappedRow() {
        PokemonPickerActivity activity = Robolectric.setupActivity(PokemonPickerActivity.class);
        ListView list = activity.findViewById(R.id.listViewPokemonPicker);

        assertEquals(151, list.getAdapter().getCount());
        assertEquals("001, Bulbasaur, Grass, Poison", list.getAdapter().getItem(0));
        // A single-typed entry shows three fields, with no trailing comma.
        assertEquals("004, Charmander, Fire", list.getAdapter().getItem(3));

        shadowOf(list).performItemClick(3);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The -1 default makes a missing ITEM_PICKED extra fail the check instead of reading as
        // row 0.
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("ITEM_PICKED", -1));
        assertEquals(true, activity.isFinishing());
    }
}
