/*
 * Drives the battle screen end to end under Robolectric. The pick helper taps a name slot and runs
 * the picker with the very request that tap started. It then taps a row and feeds the picker's
 * result code and intent back, so both the screen's result handling and the picker run together.
 * The tests check the starting slots, that a new pick clears earlier results, and the
 * effectiveness labels in both directions. They also check that a cancelled pick leaves a slot
 * unchanged, plus three type chart edge cases.
 */
package com.ralretia.battledexgo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattleActivityTest {

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a name, picks the given row in the picker that the tap started, and hands its result back. */
    private void pick(BattleActivity activity, int nameId, int row) {
        activity.findViewById(nameId).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PokemonPickerActivity.class.getName(), request.getComponent().getClassName());
        // Building the picker from the request BattleActivity sent gives it the same intent the
        // real launch would carry.
        PokemonPickerActivity picker = Robolectric.buildActivity(PokemonPickerActivity.class, request).setup().get();
        shadowOf((ListView) picker.findViewById(R.id.listViewPokemonPicker)).performItemClick(row);
        // Passing the original request back lets the shadow match the result to the request code
        // the screen used.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickedEntriesFightInBothDirections() {
        BattleActivity activity = Robolectric.setupActivity(BattleActivity.class);
        assertEquals("001 Bulbasaur", text(activity, R.id.textViewDefendName));
        assertEquals("001 Bulbasaur", text(activity, R.id.textViewAttackName));
        assertEquals("Poison", text(activity, R.id.textViewAType2));

        activity.findViewById(R.id.imageViewBattleStart).performClick();
        assertEquals("Not very effective...", text(activity, R.id.textViewDType1Percent));
        // Rows are zero-based, so row 3 selects the fourth entry, 004 Charmander.
        pick(activity, R.id.textViewDefendName, 3);
        // Picking a new defender empties the result text left by the earlier battle.
        assertEquals("", text(activity, R.id.textViewDType1Percent));
        assertEquals("004 Charmander", text(activity, R.id.textViewDefendName));
        assertEquals("Fire", text(activity, R.id.textViewDType1));
        assertEquals("", text(activity, R.id.textViewDType2));

        activity.findViewById(R.id.imageViewBattleStart).performClick();
        assertEquals("Super effective!", text(activity, R.id.textViewDType1Percent));
        // Charmander has no second type, so its second result line stays empty rather than showing
        // a label.
        assertEquals("", text(activity, R.id.textViewDType2Percent));
        assertEquals("Not very effective...", text(activity, R.id.textViewAType1Percent));
        assertEquals("Normal damage", text(activity, R.id.textViewAType2Percent));
    }

    @Test
    public void cancelledPickKeepsTheSlot() {
        BattleActivity activity = Robolectric.setupActivity(BattleActivity.class);
        activity.findViewById(R.id.textViewAttackName).performClick();
        // A null intent with RESULT_CANCELED stands for backing out of the picker without
        // choosing.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("001 Bulbasaur", text(activity, R.id.textViewAttackName));
    }

    @Test
    public void typeChartRules() {
        TypeHandler chart = new TypeHandler();
        // "NONE" on either side is expected to give 1.0, a neutral multiplier.
        assertEquals(1.0, chart.getEffectiveness("Fire", "NONE"), 0.0);
        assertEquals(1.0, chart.getEffectiveness("NONE", "Fire"), 0.0);
        // The test expects a multiplier of zero for "Sound" against Fire.
        assertEquals(0.0, chart.getEffectiveness("Sound", "Fire"), 0.0);
    }
}
