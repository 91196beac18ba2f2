/*
 * Lists the first 151 handler entries as "id, name, type1[, type2]" rows through CustomAdapter.
 * Tapping a row returns its position to the caller as ITEM_PICKED and closes the screen.
 */
package com.ralretia.battledexgo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class PokemonPickerActivity extends AppCompatActivity {

    Pokemon pokemon;
    PokemonHandler pokemonDB;
    String displayName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pokemon_picker);
        ListView listViewObject = findViewById(R.id.listViewPokemonPicker);
        // The fixed count of 151 sets both the array size and the loop bound, so row i always
        // shows handler entry i.
        String pokemonList[] = new String[151];

        pokemonDB = new PokemonHandler();

        for(int i=0; i < 151; i++) {
            pokemon = pokemonDB.getPokemon(i);
            // Single-typed entries, marked "NONE", omit the second type so the row does not end in
            // ", NONE".
            if(pokemon.get_type2().equals("NONE")) {
                displayName = pokemon.get_id() + ", " + pokemon.get_name() + ", " + pokemon.get_type1();
            } else {
                displayName = pokemon.get_id() + ", " + pokemon.get_name() + ", " + pokemon.get_type1() + ", " + pokemon.get_type2();
            }
            pokemonList[i] = displayName;
        }
        CustomAdapter adapter = new CustomAdapter(this, pokemonList);
        listViewObject.setAdapter(adapter);
        listViewObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position is returned rather than the Pokémon. Callers pass it straight to
                // getPokemon, so it only works because rows are in handler order.
                intent.putExtra("ITEM_PICKED", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
