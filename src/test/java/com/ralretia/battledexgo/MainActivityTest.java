/*
 * Checks that the battle and evolve buttons each start their own screen.
 */
package com.ralretia.battledexgo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void battleAndEvolveOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.imageViewBattleButton).performClick();
        assertEquals(BattleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so this second call sees only the
        // evolve request.
        activity.findViewById(R.id.imageViewEvolveButton).performClick();
        assertEquals(EvolveActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
