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
        try {
            // Read the encoded block list from the assets and decode it into a JSON array of entries
            InputStream inputStream = getAssets().open(Strings.Decoder.decode("", ""));
            StringBuffer stringBuffer = new StringBuffer();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                inputStream.close();
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                JSONArray blockedUrlArray = new JSONArray(Strings.Decoder.decode(stringBuffer.toString(), Strings.Decoder.decode("", "")));
                for (int i = 0; i < blockedUrlArray.length(); i++) {
                    adRules.blockedUrls.add(blockedUrlArray.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(Strings.Decoder.decode("", ""), Strings.Decoder.decode("", "") + e);
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new AppLifecycle.Callbacks());
    }
}
