/*
 * Saves the app's settings and its test results for each set in one private SharedPreferences
 * file, opened through the given Activity. Four boolean switches read as true until they are first
 * written. Test results are turned into JSON with Gson and stored as strings, and setTestObject
 * and getTestObject pick the storage key from the set id. An overall test counter is kept as an
 * int that starts at 0. Every call reopens the preferences file, so this object caches nothing
 * beyond the key names.
 */
package com.solrivik.animalsandbirdsinhindi.utlity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.solrivik.animalsandbirdsinhindi.bean.TestItem;

public class SharedPreference {

    /**
     * Used only to open the preferences file, so it must be non-null before any getter or setter
     * runs.
     */
    Activity activity;
    /**
     * Key names inside the file. preference_key names the file itself, and the animal and bird
     * keys hold the JSON test results.
     */
    String preference_animals_key="tamilanimals", preference_birds_key= "tamilbirds",
            preference_key = "alex_animalandbirdsappinhindi", preference_content_sound = "contentSound",
            preference_test_random = "testRandom", preference_content_stats = "contentStats",
            preference_test_sound="testSound";

    private final String preference_over_all_test_count = "overall_test_count";


    public SharedPreference(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads default to true when the key has never been written, so test sound starts enabled.
     */
    public boolean getTestSoundEnable() {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        return pref.getBoolean(preference_test_sound, true);
    }

    public void setTestSoundEnable(boolean enable) {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(preference_test_sound, enable);
        // commit() writes synchronously on the calling thread; its boolean success result is
        // ignored here and in the other boolean setters.
        editor.commit();
    }

    public boolean getContentStatsVisiblity() {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        return pref.getBoolean(preference_content_stats, true);
    }

    public void setContentStatsVisiblity(boolean stats) {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(preference_content_stats, stats);
        editor.commit();
    }

    /**
     * A stored true, which is also the default, matches the random argument of the setter below.
     */
    public boolean getTestQuestionType() {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        return pref.getBoolean(preference_test_random, true);
    }

    public void setTestQuestionType(boolean random) {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(preference_test_random, random);
        editor.commit();
    }

    public boolean getContentSound() {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        return pref.getBoolean(preference_content_sound, true);
    }

    public void setContentSound(boolean sound) {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(preference_content_sound, sound);
        editor.commit();
    }

    /**
     * Reads the JSON string under identifier, logs both the key and the JSON at error level, then
     * has Gson rebuild a TestItem from that string.
     */
    public TestItem getTestItem(String identifier) {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString(identifier, "");
        Log.e("Pref3", ""+identifier);
        Log.e("Pref4",""+json);
        return gson.fromJson(json, TestItem.class);
    }


    /**
     * Replaces whatever is stored under identifier with the Gson JSON of testItem. The key shares
     * one file with the settings keys.
     */
    public void setTestItem(TestItem testItem, String identifier) {

        Log.e("Pref1", ""+identifier);

        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(testItem);

        Log.e("Pref2",""+json);

        editor.putString(identifier, json);
        editor.commit();
    }


    /**
     * ANIMALS_ID saves under the animal key and BIRDS_ID under the bird key. Any other id is
     * silently ignored.
     */
    public void setTestObject(TestItem test, int itemId) {
        switch (itemId) {
            case TagName.ANIMALS_ID:
                setTestItem(test, preference_animals_key);
                break;
            case TagName.BIRDS_ID:
                setTestItem(test, preference_birds_key);
                break;
        }

    }

    /**
     * Mirror of setTestObject: an unknown id returns null without reading the file.
     */
    public TestItem getTestObject(int itemId) {
        switch (itemId) {
            case TagName.ANIMALS_ID:
                return getTestItem(preference_animals_key);
            case TagName.BIRDS_ID:
                return getTestItem(preference_birds_key);
        }

        return null;
    }

    /**
     * Reads as 0 before the first write.
     */
    public int getOverAllTestCount() {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        return pref.getInt(preference_over_all_test_count, 0);
    }


    public void setOverAllTestCount(int count) {
        SharedPreferences pref = activity.getSharedPreferences(preference_key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(preference_over_all_test_count, count);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later read in this process already sees the new count.
        editor.apply();
    }

}
