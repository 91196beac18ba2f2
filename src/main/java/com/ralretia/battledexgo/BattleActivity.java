/*
 * Shows two chosen Pokémon (TOP and Bottom) and, on request, how effective each one's types are
 * when attacking the other. Both sides start from handler entry 0. Tapping a name opens
 * PokemonPickerActivity, and onActivityResult swaps in the picked entry for the side matching the
 * request code. configView then refreshes the names and types. Tapping the start image runs
 * startBattle, which multiplies TypeHandler factors and writes a verdict into the four percent
 * fields. Those fields are cleared whenever a picker is opened.
 */
package com.ralretia.battledexgo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BattleActivity extends AppCompatActivity {

    private static final String TAG = "BattledexGO";

    /**
     * The two request codes are how onActivityResult tells which side a picker result belongs to,
     * so they must stay distinct.
     */
    static final int PICK_TOP_REQUEST = 1;
    static final int PICK_BOTTOM_REQUEST = 2;

    PokemonHandler pokeDB = new PokemonHandler();
    Pokemon pokemonBottom, pokemonTOP;
    TextView pokemonBottomName, pokemonTOPName, BottomType1, BottomType2, TOPType1, TOPType2, AT1Percent, AT2Percent, DT1Percent, DT2Percent;
    ImageView battleStart;
    String displayName, displayType;

    /**
     * Both start indices are 0, so on first open TOP and Bottom are the same handler entry; these
     * fields are only read in onCreate.
     */
    int pokeTOPNr = 0;
    int pokeBottomNr = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battle);
        AdView mAdView = findViewById(R.id.adViewBattle);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pokemonBottomName = findViewById(R.id.textViewAttackName);
        pokemonTOPName = findViewById(R.id.textViewDefendName);
        BottomType1 = findViewById(R.id.textViewAType1);
        BottomType2 = findViewById(R.id.textViewAType2);
        AT1Percent = findViewById(R.id.textViewAType1Percent);
        AT2Percent = findViewById(R.id.textViewAType2Percent);
        TOPType1 = findViewById(R.id.textViewDType1);
        TOPType2 = findViewById(R.id.textViewDType2);
        DT1Percent = findViewById(R.id.textViewDType1Percent);
        DT2Percent = findViewById(R.id.textViewDType2Percent);
        battleStart = findViewById(R.id.imageViewBattleStart);

        // configView dereferences both pokemonTOP and pokemonBottom, so both must be loaded before
        // it is called.
        pokemonBottom = pokeDB.getPokemon(pokeBottomNr);
        pokemonTOP = pokeDB.getPokemon(pokeTOPNr);
        configView();

        pokemonTOPName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the verdicts before picking ensures a shown result never describes a
                // pair that has since changed; they reappear only after the start image is tapped
                // again.
                DT1Percent.setText("");
                DT2Percent.setText("");
                AT1Percent.setText("");
                AT2Percent.setText("");
                Intent intent = new Intent(pokemonTOPName.getContext(), PokemonPickerActivity.class);
                startActivityForResult(intent, PICK_TOP_REQUEST);
                Log.i(TAG, "onClick_pokemonTOPNameButton");
            }
        });

        pokemonBottomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DT1Percent.setText("");
                DT2Percent.setText("");
                AT1Percent.setText("");
                AT2Percent.setText("");
                Intent intent = new Intent(pokemonBottomName.getContext(), PokemonPickerActivity.class);
                startActivityForResult(intent, PICK_BOTTOM_REQUEST);
                Log.i(TAG, "onClick_pokemonBottomNameButton");
            }
        });

        battleStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBattle();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK (for example backing out of the picker) leaves both
        // selections and the labels as they were, though the verdicts stay cleared.
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if(requestCode == PICK_TOP_REQUEST) {
                // ITEM_PICKED is the list row position sent back by PokemonPickerActivity, used
                // directly as the handler index.
                pokemonTOP = pokeDB.getPokemon(extras.getInt("ITEM_PICKED"));
            } else if(requestCode == PICK_BOTTOM_REQUEST) {
                pokemonBottom = pokeDB.getPokemon(extras.getInt("ITEM_PICKED"));
            }
            configView();
        }
    }

    private void configView() {
        displayName = pokemonTOP.get_id() + " " + pokemonTOP.get_name();
        pokemonTOPName.setText(displayName);
        displayType = pokemonTOP.get_type1();
        TOPType1.setText(displayType);
        // A second type of "NONE" marks a single-typed Pokémon and is shown as an empty label
        // rather than the literal text.
        if(pokemonTOP.get_type2().equals("NONE")) {
            displayType = "";
        } else {
            displayType = pokemonTOP.get_type2();
        }
        TOPType2.setText(displayType);

        displayName = pokemonBottom.get_id() + " " + pokemonBottom.get_name();
        pokemonBottomName.setText(displayName);
        displayType = pokemonBottom.get_type1();
        BottomType1.setText(displayType);
        if(pokemonBottom.get_type2().equals("NONE")) {
            displayType = "";
        } else {
            displayType = pokemonBottom.get_type2();
        }
        BottomType2.setText(displayType);
    }

    /**
     * Computes four verdicts: TOP's first and second type attacking Bottom (DT fields) and
     * Bottom's first and second type attacking TOP (AT fields). Each attacking type's factor is
     * the product of its factors against both defending types.
     */
    private void startBattle() {
        TypeHandler battle = new TypeHandler();
        Double effectiveness;
        String effectivenessText;

        // Example: TOP type1 Fire against Bottom Grass/NONE gives fire[11] = 1.25 times fire[18] =
        // 1.00, so 1.25 and "Super effective!". A "NONE" defending type always contributes 1.00
        // because every table row ends with 1.00.
        effectiveness = battle.getEffectiveness(pokemonTOP.get_type1(), pokemonBottom.get_type1()) * battle.getEffectiveness(pokemonTOP.get_type1(), pokemonBottom.get_type2());
        effectivenessText = effectivenessToString(effectiveness);
        DT1Percent.setText(effectivenessText);

        // A single-typed TOP has no second attack type, so its field is blanked instead of being
        // computed from "NONE".
        if(pokemonTOP.get_type2().equals("NONE")) {
            DT2Percent.setText("");
        } else {
            effectiveness = battle.getEffectiveness(pokemonTOP.get_type2(), pokemonBottom.get_type1()) * battle.getEffectiveness(pokemonTOP.get_type2(), pokemonBottom.get_type2());
            effectivenessText = effectivenessToString(effectiveness);
            DT2Percent.setText(effectivenessText);
        }

        // The same calculation in the opposite direction, with Bottom attacking and TOP's two
        // types defending.
        effectiveness = battle.getEffectiveness(pokemonBottom.get_type1(), pokemonTOP.get_type1()) * battle.getEffectiveness(pokemonBottom.get_type1(), pokemonTOP.get_type2());
        effectivenessText = effectivenessToString(effectiveness);
        AT1Percent.setText(effectivenessText);

        if(pokemonBottom.get_type2().equals("NONE")) {
            AT2Percent.setText("");
        } else {
            effectiveness = battle.getEffectiveness(pokemonBottom.get_type2(), pokemonTOP.get_type1()) * battle.getEffectiveness(pokemonBottom.get_type2(), pokemonTOP.get_type2());
            effectivenessText = effectivenessToString(effectiveness);
            AT2Percent.setText(effectivenessText);
        }
    }

    /**
     * The input is a product of table factors. Anything above 1 counts as super effective,
     * anything below 1 as not very effective, and exactly 1 (including all-1.00 lookups) as
     * normal.
     */
    private String effectivenessToString(Double effectiveness) {
        String rtnString;
        if(effectiveness > 1) {
            rtnString = "Super effective!";
        } else if (effectiveness < 1) {
            rtnString = "Not very effective...";
        } else {
            rtnString = "Normal damage";
        }
        return rtnString;
    }
}
