/*
 * Entry screen with two tappable views that open the battle comparison screen and the evolve
 * estimator.
 */
package com.ralretia.battledexgo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    /**
     * These views are declared as TextView, so the layout widgets must be TextViews or
     * findViewById throws ClassCastException.
     */
    TextView battleButton, evolveButton;
    Button pokedexButton;
    private static final String TAG = "BattledexGO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        battleButton = findViewById(R.id.imageViewBattleButton);
        evolveButton = findViewById(R.id.imageViewEvolveButton);

        // Each tap starts a new instance of the target activity with no extras, so the target
        // always begins from its own default selection.
        battleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(battleButton.getContext(), BattleActivity.class);
                startActivity(i);
                Log.i(TAG, "onClick_battleButton");
            }
        });

        evolveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(evolveButton.getContext(), EvolveActivity.class);
                startActivity(i);
                Log.i(TAG, "onClick_evolveButton");
            }
        });
    }
}
