/*
 * Keeps the server informed of this device's Firebase messaging token. onTokenRefresh reads the
 * new token, and sendRegistrationToServer pairs it with the login token stored in default shared
 * preferences and with GlobalDataStore.android_id. getRetrofitFcmUpdateToken then sends all three
 * through Retrofit in an encrypted path. The request is asynchronous, only the reply's status is
 * read, and failures are logged or printed without a retry.
 */
package com.mellato.mdpulsa;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mellato.mdpulsa.blowfish.BlowFish;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;
import com.mellato.mdpulsa.rest_api.RestApi;
import com.mellato.mdpulsa.retrofit_model.FcmUpdateToken;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FirebaseIIDService";
    //must have context
    Context context;
    /**
     * Key under which the login token is read from default shared preferences; a missing entry
     * yields an empty token that is still sent.
     */
    final String PREFERENCES_LOGIN_TOKEN = "pref_login_token";
    SharedPreferences preferences;

    //Constructor
    public MyFirebaseInstanceIDService() {

    }

    //Constructor
    public MyFirebaseInstanceIDService(Context context) {
        // Only this constructor sets context. When the system creates the service through the
        // no-argument constructor, context stays null and the service itself is used for
        // preferences.
        this.context = context;

    }


    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String fcmToken) {
        try {
            // the service itself is the context when created by the system
            preferences = PreferenceManager.getDefaultSharedPreferences(context != null ? context : this);

            getRetrofitFcmUpdateToken(
                    preferences.getString(PREFERENCES_LOGIN_TOKEN, ""),
                    fcmToken,
                    GlobalDataStore.android_id);
        } catch (Exception e) {

        }
    }

    // <--- Retrofit FCM Update Token
    public void getRetrofitFcmUpdateToken(
            String token, String fcmToken, String id_proc
    ) {

        // The cipher gets the service itself as its Context, even when the context field is set.
        BlowFish blowFish = new BlowFish(this, "BLOWFISH_KEY_PLACEHOLDER");

        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GlobalDataStore.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(GlobalDataStore.getHttpClient(this)).build();
            RestApi service = retrofit.create(RestApi.class);
            // The route and query, with the sign from GlobalDataStore.getSign(), are encrypted
            // with getEncryptBlowfishBase64x2 and URL-encoded into one path segment after
            // index.php/.
            Call<FcmUpdateToken> call = service.getFcmUpdateToken(
                    "index.php/"
                            + URLEncoder.encode(blowFish.getEncryptBlowfishBase64x2(
                            "fcm_server/reg?token=" + token
                                    + "&fcm_token=" + fcmToken
                                    + "&id_proc=" + id_proc
                                    + "&sign=" + GlobalDataStore.getSign())
                    ));
            Log.d("URL",call.request().url().toString());

            // enqueue returns at once, so onTokenRefresh finishes before the server answers.
            call.enqueue(new Callback<FcmUpdateToken>() {
                @Override
                public void onResponse(Call<FcmUpdateToken> call, Response<FcmUpdateToken> response) {
                    try{
                        FcmUpdateToken fcmUpdateToken = response.body();
                        // Only STATUS is read. A null body from an unsuccessful HTTP reply makes
                        // this line throw, and the catch prints the stack trace.
                        fcmUpdateToken.getSTATUS();

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<FcmUpdateToken> call, Throwable t) {
                    Log.d("Error",t.toString());
                }
            });

        } catch(Exception e){
            Log.e(TAG, "FCM token update request failed", e);
        }

    }
}
