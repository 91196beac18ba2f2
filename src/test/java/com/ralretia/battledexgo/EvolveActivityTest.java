/*
 * Checks the evolve screen without running the picker. The pick helper taps the name, confirms the
 * picker was requested, and returns RESULT_OK with an ITEM_PICKED row directly, so only the
 * screen's result handling is exercised. The test follows one entry through its evolved name, seek
 * bar range, plus and minus buttons and estimate text. It then picks an entry that has no
 * evolution.
 */
package com.ralretia.battledexgo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvolveActivityTest {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void pick(EvolveActivity activity, int row) {
        activity.findViewById(R.id.textViewPokemonName).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PokemonPickerActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("ITEM_PICKED", row));
    }

    @Test
    public void pickedEntryGivesEvolvedFormAndEstimate() {
        EvolveActivity activity = Robolectric.setupActivity(EvolveActivity.class);
        assertEquals("001 Bulbasaur", text(activity, R.id.textViewPokemonName));
        assertEquals("002 Ivysaur", text(activity, R.id.textViewEvolvedName));

        // Rows are zero-based, so row 128 lands on entry 129.
        pick(activity, 128);
        assertEquals("129 Magikarp", text(activity, R.id.textViewPokemonName));
        assertEquals("130 Gyarados", text(activity, R.id.textViewEvolvedName));
        assertEquals(274, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());

        activity.findViewById(R.id.imageViewPositive).performClick();
        assertEquals("1", text(activity, R.id.textViewPokemonCP));
        assertEquals("~ 12", text(activity, R.id.textViewEVCP));
        // Two presses down from 1 leave the value at 0, not -1, so minus stops at zero and the
        // estimate follows to ~ 0.
        activity.findViewById(R.id.imageViewNegative).performClick();
        activity.findViewById(R.id.imageViewNegative).performClick();
        assertEquals("0", text(activity, R.id.textViewPokemonCP));
        assertEquals("~ 0", text(activity, R.id.textViewEVCP));

        // Row 150 is the last of the 151 entries.
        pick(activity, 150);
        assertEquals("151 Mew", text(activity, R.id.textViewPokemonName));
        assertEquals("No Evolve", text(activity, R.id.textViewEvolvedName));
    }
}
