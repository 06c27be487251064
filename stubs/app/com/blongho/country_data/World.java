/*
 * Stand-in for the country-flag library's World class, which is not served here. It knows no real
 * flags: every ISO 3166 country code gets one plain placeholder flag, anything else a globe.
 */
package com.blongho.country_data;

import java.util.Arrays;
import java.util.Locale;

public final class World {

    private World() {
    }

    public static int getFlagOf(String countryCode) {
        boolean isCountry = countryCode != null
                && Arrays.asList(Locale.getISOCountries()).contains(countryCode.toUpperCase(Locale.ROOT));
        return isCountry ? R.drawable.flag_country : R.drawable.flag_globe;
    }
}
