package rm.aa.adremover;

import Rules.AdRules;

import android.text.TextUtils;
import android.util.Log;

import com.valrolio.bozvpn.Application.BozVPN;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;

public class RMApplication extends BozVPN {
    @Override
    public final void onCreate() {
        super.onCreate();
        AdRules adRules = AdRules.getInstance();
        adRules.getClass();
        try {
            // Read the encoded block list from the assets and decode it into a JSON array of entries
            InputStream open = getAssets().open(Strings.Decoder.decode("", ""));
            StringBuffer stringBuffer = new StringBuffer();
            if (open != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(open);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                open.close();
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                JSONArray jSONArray = new JSONArray(Strings.Decoder.decode(stringBuffer.toString(), Strings.Decoder.decode("", "")));
                for (int i = 0; i < jSONArray.length(); i++) {
                    adRules.blockedUrls.add(jSONArray.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(Strings.Decoder.decode("", ""), Strings.Decoder.decode("", "") + e);
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new AppLifecycle.Callbacks());
    }
}
