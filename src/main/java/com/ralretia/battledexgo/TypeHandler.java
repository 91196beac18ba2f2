/*
 * Looks up the damage factor of one attacking type against one defending type in a fixed table.
 * Each row array is named for an attacking type. Its 19 columns follow the order of the types list
 * built in getEffectiveness, ending with "NONE". Callers multiply two lookups to combine a
 * defender's two types.
 */
package com.ralretia.battledexgo;

import java.util.ArrayList;

public class TypeHandler {
    /**
     * Rebuilt from scratch on every getEffectiveness call. Its insertion order is the column order
     * every row array depends on, so the list and the arrays must be changed together.
     */
    private ArrayList<String> types;

    /**
     * Each row has 19 values, one per entry in the types list. The last column, "NONE", is 1.00 in
     * every row, so a missing second defending type never changes a product.
     */
    private double normal[] = {1.00,	1.00,	1.00,	1.00,	1.00,	0.80,	1.00,	0.80,	0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00};
    private double fighting[] = {1.25,	1.00,	0.80,	0.80,	1.00,	1.25,	0.80,	0.80,	1.25,	1.00,	1.00,	1.00,	1.00,	0.80,	1.25,	1.00,	1.25,	0.80,	1.00};
    private double flying[] = {1.00,	1.25,	1.00,	1.00,	1.00,	0.80,	1.25,	1.00,	0.80,	1.00,	1.00,	1.25,	0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00};
    private double poison[] = {1.00,	1.00,	1.00,	0.80,	0.80,	0.80,	1.00,	0.80,	0.80,	1.00,	1.00,	1.25,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00};
    private double ground[] = {1.00,	1.00,	0.80,	1.25,	1.00,	1.25,	0.80,	1.00,	1.25,	1.25,	1.00,	0.80,	1.25,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00};
    private double rock[] = {1.00,	0.80,	1.25,	1.00,	0.80,	1.00,	1.25,	1.00,	0.80,	1.25,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	1.00,	1.00,	1.00};
    private double bug[] = {1.00,	0.80,	0.80,	0.80,	1.00,	1.00,	1.00,	0.80,	0.80,	0.80,	1.00,	1.25,	1.00,	1.25,	1.00,	1.00,	1.25,	0.80,	1.00};
    private double ghost[] = {0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	1.00,	0.80,	1.00,	1.00};
    private double steel[] = {1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	1.00,	0.80,	0.80,	0.80,	1.00,	0.80,	1.00,	1.25,	1.00,	1.00,	1.25,	1.00};
    private double fire[] = {1.00,	1.00,	1.00,	1.00,	1.00,	0.80,	1.25,	1.00,	1.25,	0.80,	0.80,	1.25,	1.00,	1.00,	1.25,	0.80,	1.00,	1.00,	1.00};
    private double water[] = {1.00,	1.00,	1.00,	1.00,	1.25,	1.25,	1.00,	1.00,	1.00,	1.25,	0.80,	0.80,	1.00,	1.00,	1.00,	0.80,	1.00,	1.00,	1.00};
    private double grass[] = {1.00,	1.00,	0.80,	0.80,	1.25,	1.25,	0.80,	1.00,	0.80,	0.80,	1.25,	0.80,	1.00,	1.00,	1.00,	0.80,	1.00,	1.00,	1.00};
    private double electric[] = {1.00,	1.00,	1.25,	1.00,	0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	0.80,	0.80,	1.00,	1.00,	0.80,	1.00,	1.00,	1.00};
    private double psychic[] = {1.00,	1.25,	1.00,	1.25,	1.00,	1.00,	1.00,	1.00,	0.80,	1.00,	1.00,	1.00,	1.00,	0.80,	1.00,	1.00,	0.80,	1.00,	1.00};
    private double ice[] = {1.00,	1.00,	1.25,	1.00,	1.25,	1.00,	1.00,	1.00,	0.80,	0.80,	0.80,	1.25,	1.00,	1.00,	0.80,	1.25,	1.00,	1.00,	1.00};
    private double dragon[] = {1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	0.80,	1.00};
    private double dark[] = {1.00,	0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.00,	1.00,	0.80,	0.80,	1.00};
    private double fairy[] = {1.00,	1.25,	1.00,	0.80,	1.00,	1.00,	1.00,	1.00,	0.80,	0.80,	1.00,	1.00,	1.00,	1.00,	1.00,	1.25,	1.25,	1.00,	1.00};

    /**
     * Type names are matched case-sensitively and exactly. The attacking type picks the row via
     * switch, and the defending type's position in types picks the column.
     */
    public Double getEffectiveness(String attackType, String defendType) {
        Double effectiveness = 0.00;
        types = new ArrayList<String>();
        types.add("Normal");
        types.add("Fighting");
        types.add("Flying");
        types.add("Poison");
        types.add("Ground");
        types.add("Rock");
        types.add("Bug");
        types.add("Ghost");
        types.add("Steel");
        types.add("Fire");
        types.add("Water");
        types.add("Grass");
        types.add("Electric");
        types.add("Psychic");
        types.add("Ice");
        types.add("Dragon");
        types.add("Dark");
        types.add("Fairy");
        types.add("NONE");

        switch (attackType) {
            case "Normal":
                // Example: attackType "Normal" with defendType "Rock" reads normal[5] = 0.80. A
                // defendType not in the list makes indexOf return -1, and the array access throws
                // ArrayIndexOutOfBoundsException.
                effectiveness = normal[types.indexOf(defendType)];
                break;
            case "Fighting":
                effectiveness = fighting[types.indexOf(defendType)];
                break;
            case "Flying":
                effectiveness = flying[types.indexOf(defendType)];
                break;
            case "Poison":
                effectiveness = poison[types.indexOf(defendType)];
                break;
            case "Ground":
                effectiveness = ground[types.indexOf(defendType)];
                break;
            case "Rock":
                effectiveness = rock[types.indexOf(defendType)];
                break;
            case "Bug":
                effectiveness = bug[types.indexOf(defendType)];
                break;
            case "Ghost":
                effectiveness = ghost[types.indexOf(defendType)];
                break;
            case "Steel":
                effectiveness = steel[types.indexOf(defendType)];
                break;
            case "Fire":
                effectiveness = fire[types.indexOf(defendType)];
                break;
            case "Water":
                effectiveness = water[types.indexOf(defendType)];
                break;
            case "Grass":
                effectiveness = grass[types.indexOf(defendType)];
                break;
            case "Electric":
                effectiveness = electric[types.indexOf(defendType)];
                break;
            case "Psychic":
                effectiveness = psychic[types.indexOf(defendType)];
                break;
            case "Ice":
                effectiveness = ice[types.indexOf(defendType)];
                break;
            case "Dragon":
                effectiveness = dragon[types.indexOf(defendType)];
                break;
            case "Dark":
                effectiveness = dark[types.indexOf(defendType)];
                break;
            case "Fairy":
                effectiveness = fairy[types.indexOf(defendType)];
                break;
            // An attacking type of "NONE" returns 1.0 regardless of the defender. An attackType
            // matching no case leaves the initial 0.00, which makes any product it joins 0.
            case "NONE":
                effectiveness = 1.0;
                break;
        }
        return effectiveness;
    }

}
