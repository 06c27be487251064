/*
 * Holds the server list that is read from JSON. Gson fills the fields straight from keys of the
 * same names. Each Item gives a server's country, address, score and premium flag.
 */
package com.valrolio.bozvpn.Models;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list, stored as JSON: {"list":[{"country":"DE","ipAdress":"...","score":0.7,"premium":false}]}.
 */
public class Scores {

    /**
     * Starts empty, so a Scores made with new, or parsed from JSON that has no list key, gives an
     * empty list.
     */
    private List<Item> list = new ArrayList<>();

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        private String country;
        /**
         * The spelling must match the JSON key ipAdress, because Gson maps the key to the field by
         * its name.
         */
        private String ipAdress;
        private double score;
        private boolean premium;

        public String getCountry() {
            return country;
        }

        public String getIpAdress() {
            return ipAdress;
        }

        public double getScore() {
            return score;
        }

        public boolean isPremium() {
            return premium;
        }
    }
}
