/*
 * Estimates the CP a chosen Pokémon would have after evolving. The estimate is the selected CP
 * times that Pokémon's evolve rate. The seek bar, bounded by the Pokémon's max CP and nudged by
 * the minus and plus images, sets the current CP. Its listener writes the value into a label and
 * recomputes the estimate from it. Picking a new Pokémon through PokemonPickerActivity reloads the
 * Pokémon and its evolved form, then calls configView.
 */
package com.ralretia.battledexgo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class EvolveActivity extends AppCompatActivity {

    private static final String TAG = "BattledexGO";
    String displayName, displayCP;

    static final int PICK_ITEM_REQUEST = 1;
    PokemonHandler pokeDB = new PokemonHandler();
    Pokemon pokemon, pokemonEvolved;
    TextView pokemonName, pokemonEVName, pokemonCP, pokemonEVCP;
    ImageView negative, positive;
    SeekBar pokemonCPseek;

    /**
     * Current handler index, replaced on each successful pick. The evolved form is always read
     * from pokenr + 1.
     */
    int pokenr = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evolve);
        AdView mAdView = findViewById(R.id.adViewEvolve);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pokemonName = findViewById(R.id.textViewPokemonName);
        pokemonEVName = findViewById(R.id.textViewEvolvedName);
        pokemonCP = findViewById(R.id.textViewPokemonCP);
        pokemonEVCP = findViewById(R.id.textViewEVCP);
        negative = findViewById(R.id.imageViewNegative);
        positive = findViewById(R.id.imageViewPositive);
        pokemonCPseek = findViewById(R.id.seekBar);

        // The evolved form is taken as the entry at the following handler index.
        pokemon = pokeDB.getPokemon(pokenr);
        pokemonEvolved = pokeDB.getPokemon(pokenr + 1);
        configView();

        pokemonName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(pokemonName.getContext(), PokemonPickerActivity.class);
                startActivityForResult(i, PICK_ITEM_REQUEST);
                Log.i(TAG, "onClick_evolveButton");
            }
        });

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the CP down by one but never below 0; setProgress then fires
                // onProgressChanged, which refreshes the estimate.
                int number = pokemonCPseek.getProgress();
                if(number >= 1) {
                    number -= 1;
                    pokemonCPseek.setProgress(number);
                }
            }
        });

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int number = pokemonCPseek.getProgress();
                // The upper bound comes from getMax, which configView sets to the current
                // Pokémon's max CP.
                if(number < pokemonCPseek.getMax()) {
                    number += 1;
                    pokemonCPseek.setProgress(number);
                }
            }
        });

        pokemonCPseek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is written to pokemonCP and then parsed back from that text, so the
                // label and the estimate always agree. Example: evorate 1.5 and progress 101 give
                // 151.5, truncated by the int cast to "~ 151".
                pokemonCP.setText("" + progress);
                displayCP = "~ " + Integer.toString((int)( pokemon.get_evorate() * Integer.parseInt((String) pokemonCP.getText())));
                pokemonEVCP.setText(displayCP);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a completed pick for PICK_ITEM_REQUEST changes the selection; other codes or a
        // cancelled picker change nothing.
        if (requestCode == PICK_ITEM_REQUEST) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                pokenr = extras.getInt("ITEM_PICKED");
                pokemon = pokeDB.getPokemon(pokenr);
                pokemonEvolved = pokeDB.getPokemon(pokenr + 1);
                configView();
            }
        }
    }

    private void configView() {
        displayName = pokemon.get_id() + " " + pokemon.get_name();
        pokemonName.setText(displayName);
        // Bounds the seek bar to this Pokémon's max CP, so the chosen CP stays within 0..max_cp.
        pokemonCPseek.setMax(pokemon.get_max_cp());
        // An evolve rate below 1 is treated as "cannot evolve" and the evolved name is replaced by
        // "No Evolve". The CP estimate below is still computed with that rate.
        if (pokemon.get_evorate() < 1) {
            displayName = "No Evolve";
        } else {
            displayName = pokemonEvolved.get_id() + " " + pokemonEvolved.get_name();
        }
        pokemonEVName.setText(displayName);
        // This relies on pokemonCP already holding integer text, since Integer.parseInt throws
        // NumberFormatException on anything else, including an empty string.
        displayCP = "~ " + Integer.toString((int)( pokemon.get_evorate() * Integer.parseInt((String) pokemonCP.getText())));
        pokemonEVCP.setText(displayCP);
    }
}
