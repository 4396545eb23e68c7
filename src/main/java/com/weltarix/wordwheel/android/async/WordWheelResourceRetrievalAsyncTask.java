/*
 * Decides off the main thread whether the bundled word data must be reloaded. It compares the data
 * version in the raw dataversion resource with the version the interactor has stored. Only when
 * the bundled version is higher does it clear the database through onProgressUpdate, save the new
 * version, and parse the word-wheel and seasonal arrays from their raw resources. onPostExecute
 * then passes both arrays to the listener on the main thread. They are still null when no reload
 * happened or the version file could not be read.
 */
package com.weltarix.wordwheel.android.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.interactor.interfaces.DatabasePopulationInteractor;
import com.weltarix.wordwheel.listener.ResourceParserListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.weltarix.wordwheel.constants.JsonConstants.JSON_KEY_DATA_VERSION;
import static com.weltarix.wordwheel.constants.JsonConstants.JSON_KEY_SEASONAL;
import static com.weltarix.wordwheel.constants.JsonConstants.JSON_KEY_WORD_WHEEL;

public class WordWheelResourceRetrievalAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = WordWheelResourceRetrievalAsyncTask.class.getSimpleName();

    private Context mContext;
    private DatabasePopulationInteractor mDatabasePopulationInteractor;
    private JSONArray mWordWheelArray;
    private JSONArray mSeasonalArray;
    private ResourceParserListener mResourceParserListener;

    public WordWheelResourceRetrievalAsyncTask(Context context,
                                               DatabasePopulationInteractor
                                                       databasePopulationInteractor,
                                               ResourceParserListener listener) {
        mContext = context;
        mDatabasePopulationInteractor = databasePopulationInteractor;
        mResourceParserListener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String dataVersionJsonString = getStringFromResources(R.raw.dataversion);
        JSONObject jsonObjectForDataVersion = null;
        try {
            jsonObjectForDataVersion = new JSONObject(dataVersionJsonString);
        } catch (JSONException e) {
            Log.d(TAG, "Couldn't convert raw file contents to JSON");
        }

        // Ensure that a data version JSON object was successfully retrieved.
        // Ensure that a data version integer field is available to read
        if (jsonObjectForDataVersion != null && jsonObjectForDataVersion.has(JSON_KEY_DATA_VERSION)) {
            // This stays 0 if getInt fails, so the comparison below then skips the reload unless
            // the stored version is negative.
            int staticDataVersion = 0;
            int currentDataVersion = mDatabasePopulationInteractor.getCurrentDataVersion();
            boolean populateDatabase;

            try {
                staticDataVersion = jsonObjectForDataVersion.getInt(JSON_KEY_DATA_VERSION);
            } catch (JSONException e) {
                Log.d(TAG, "Couldn't get JSON array of word wheels");
            }

            // Example: bundled 3 and stored 3 gives no reload. Bundled 4 and stored 3 clears the
            // database, saves 4 and parses both arrays.
            if (staticDataVersion <= currentDataVersion) {
                // static data version has not increased, no need to update information stored in database
                populateDatabase = false;
            } else {
                // static data version has increased.
                populateDatabase = true;

                // onProgressUpdate triggers clearing of database
                publishProgress();

                // Now that database has been cleared, store the
                // latest static data version so the same information does not get saved again
                mDatabasePopulationInteractor.saveDataVersion(staticDataVersion);
            }

            if (populateDatabase) {
                // If the data version has increased, update the database

                // Read the potential 9 letter words from a raw file into a JSON object
                mWordWheelArray = getArrayFromResource(R.raw.wordwheels, JSON_KEY_WORD_WHEEL);

                // Read the seasonal 9 letter words from a raw file into a JSON object
                mSeasonalArray = getArrayFromResource(R.raw.seasonal, JSON_KEY_SEASONAL);
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        // Runs on the main thread, once per publishProgress call. publishProgress is reached only
        // on the path where the bundled version is higher.
        mDatabasePopulationInteractor.clearDatabase();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        mResourceParserListener.onResourceParsingCompletion(mWordWheelArray, mSeasonalArray);
    }

    private String getStringFromResources(int resourceId) {
        InputStream inputStream = mContext.getResources().openRawResource(resourceId);
        Writer writer = new StringWriter();

        // Text is read 1024 chars at a time, and only the n chars actually read are appended, so a
        // short last chunk adds no stale buffer contents.
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
        } catch (UnsupportedEncodingException e) {
            Log.d(TAG, "Unsupported Encoding Exception");
        } catch (IOException e) {
            Log.d(TAG, "Couldn't read from raw file.");
        }

        // After a read failure this returns whatever text was gathered so far, possibly empty. The
        // callers' JSON parsing then logs and falls back.
        return writer.toString();
    }

    private JSONArray getArrayFromResource(int resourceId, String objectKey) {
        // The empty array is the fallback when parsing fails, the key is absent or its value is
        // not an array, so callers never get null from here.
        JSONArray result = new JSONArray();
        String jsonString = getStringFromResources(resourceId);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            Log.d(TAG, "Couldn't convert raw file contents to JSON");
        }

        if (jsonObject != null && jsonObject.has(objectKey)) {
            try {
                result = jsonObject.getJSONArray(objectKey);
            } catch (JSONException e) {
                Log.d(TAG, "Couldn't get JSON array");
            }
        }
        return result;
    }
}
