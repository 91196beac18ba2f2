/*
 * Compares every entry of PokemonHandler with the shared pokedex table. The table is read as
 * tab-separated lines from a path relative to the test's working directory.
 */
package com.ralretia.battledexgo;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class PokemonHandlerTest {

    @Test
    public void holdsTheSharedPokedexInIndexOrder() throws Exception {
        List<String> rows = Files.readAllLines(Paths.get("../shared/pokedex.tsv"), StandardCharsets.UTF_8);
        PokemonHandler handler = new PokemonHandler();
        // 152 lines are one header line plus 151 entries, which is why the loop reads line i + 1.
        assertEquals(152, rows.size());
        for (int i = 0; i < 151; i++) {
            String[] row = rows.get(i + 1).split("\t");
            // Column 0 is the index passed to getPokemon. Columns 1 to 6 must match the id, name,
            // both types, max CP and evolve rate exactly, with a zero delta.
            Pokemon pokemon = handler.getPokemon(Integer.parseInt(row[0]));
            assertEquals(row[1] + " " + row[2] + " " + row[3] + " " + row[4],
                    pokemon.get_id() + " " + pokemon.get_name() + " " + pokemon.get_type1() + " " + pokemon.get_type2());
            assertEquals(Integer.parseInt(row[5]), pokemon.get_max_cp());
            assertEquals(Double.parseDouble(row[6]), pokemon.get_evorate(), 0.0);
        }
    }
}
