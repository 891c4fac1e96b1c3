/*
 * Reads and writes single typed values in private SharedPreferences files named after a plugin.
 * load and save use a fixed default plugin name. The Java type of the default or stored value
 * selects which SharedPreferences getter or putter runs, so callers pass plain Objects.
 */
package com.jalsavan.analytics_plugin.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PluginPrefs {

    private static SharedPreferences.Editor getEditor(Context context, String name){
        return getPrefs(context, name).edit();
    }

    /**
     * The runtime type of defaultValue picks the getter, so the default's type must match the
     * stored type. A null or unsupported default returns null without reading.
     */
    private static Object getValue(SharedPreferences pref, String key, Object defaultValue){
        if(defaultValue instanceof String){
            return pref.getString(key, (String)defaultValue);
        }else if(defaultValue instanceof Integer){
            return pref.getInt(key, (Integer)defaultValue);
        }else if(defaultValue instanceof Boolean){
            return pref.getBoolean(key, (Boolean)defaultValue);
        }else if(defaultValue instanceof Float){
            return pref.getFloat(key, (Float)defaultValue);
        }else if(defaultValue instanceof Long){
            return pref.getLong(key, (Long)defaultValue);
        }else if(defaultValue instanceof Set){
            return pref.getStringSet(key, (Set)defaultValue);
        }
        else{
            return null;
        }
    }

    /**
     * Types that SharedPreferences cannot hold natively are written as strings: a Double 2.5
     * becomes "2.5", and other objects use toString.
     */
    private static void putValue(SharedPreferences.Editor editor, String key, Object value){
        String result;
        if(value instanceof String){
            result = (String)value;
            editor.putString(key, result);
        }else if(value instanceof Integer){
            editor.putInt(key, (Integer)value);
        }else if(value instanceof Boolean){
            editor.putBoolean(key, (Boolean)value);
        }else if(value instanceof Float){
            editor.putFloat(key, (Float)value);
        }else if(value instanceof Long){
            editor.putLong(key, (Long)value);
        }else if(value instanceof Set){
            editor.putStringSet(key, (Set)value);
        }
        else{
            if(value instanceof Double){
                result = value+"";
            }else{
                result = value.toString();
            }
            editor.putString(key, result);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // each call commits exactly one value.
        editor.apply();
    }

    private static SharedPreferences getPrefs(Context context, String pluginName){
        // The suffix is always appended, so the default name used by load and save resolves to the
        // file "HMTAGENT_INFO_PLUGIN_PLUGIN".
        String name = pluginName+"_PLUGIN";
        return context.getSharedPreferences(
                name, Context.MODE_PRIVATE);
    }
    public static Object load(Context context, String key, Object defaultValue){
        return loadFromPlugin(context, "HMTAGENT_INFO_PLUGIN", key, defaultValue);
    }
    public static Object loadFromPlugin(Context context, String pluginName, String key, Object defaultValue){
        // A null context returns the caller's default instead of reading storage.
        if(context == null){
            return defaultValue;
        }else{
            SharedPreferences pref = getPrefs(context, pluginName);
            return getValue(pref, key, defaultValue);
        }
    }
    public static void save(Context context, String key, Object value){
        saveToPlugin(context, "HMTAGENT_INFO_PLUGIN", key, value);
    }
    public static void saveToPlugin(Context context, String pluginName, String key, Object value){
        SharedPreferences.Editor editor = getEditor(context, pluginName);
        putValue(editor, key, value);
    }


}
