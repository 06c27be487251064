package Rules;

import java.util.HashSet;
import java.util.Set;

/**
 * The ad-blocking rules of this process: RMApplication fills blockedUrls once at start.
 */
public class AdRules {

    private static AdRules instance;

    public final Set<String> blockedUrls = new HashSet<>();

    private AdRules() {
    }

    public static synchronized AdRules getInstance() {
        if (instance == null) {
            instance = new AdRules();
        }
        return instance;
    }
}
