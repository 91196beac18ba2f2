/*
 * Plain mutable record for one Pokémon: display id, name, up to two type names, maximum CP and
 * evolve rate. Activities fill views from it, and TypeHandler matches its type strings.
 */
package com.ralretia.battledexgo;

public class Pokemon {

    /**
     * The id is a String and is shown as-is before the name. _type2 uses the exact string "NONE"
     * for single-typed entries, which the activities compare against with equals.
     */
    private String _name, _id, _type1, _type2;
    private int _max_cp;
    private double _evorate;

    public Pokemon() {}

    public Pokemon(String name, String id, String type1, String type2, int max_cp, double evorate) {
        this._name = name;
        this._id = id;
        this._type1 = type1;
        this._type2 = type2;
        this._max_cp = max_cp;
        this._evorate = evorate;
    }
    public void set_id(String id) { this._id = id; }
    public String get_id() { return this._id; }

    public void set_name(String _name) { this._name = _name; }
    public String get_name() { return this._name; }

    public void set_type1(String _type1) { this._type1 = _type1; }
    public String get_type1() { return this._type1; }

    public void set_type2(String _type2) { this._type2 = _type2; }
    public String get_type2() { return this._type2; }

    public void set_max_cp(int _max_cp) { this._max_cp = _max_cp; }
    public int get_max_cp() { return this._max_cp; }

    public void set_evorate(double _evorate) { this._evorate = _evorate; }
    public double get_evorate() { return this._evorate; }
}
