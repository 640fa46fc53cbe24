/*
 * Provides static helpers that scale and JPEG-encode bitmaps, write a JSONArray to or read one
 * from a named file in the app's files directory, and convert parsed JSON into plain Java lists
 * and maps. The file helpers log errors instead of throwing, so a failed read returns null. toList
 * and toMap call each other to convert nested structures of any depth.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Encodes at JPEG quality 50, so any transparency is dropped and detail is lost.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();
    }
    public static JSONArray readJsonArrayFromFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        FileInputStream fis = null;
        BufferedReader reader = null;
        JSONArray jsonArray = null;

        try {
            File fileOfJson = new File(context.getFilesDir(), fileName);
            // A file that does not exist yet throws FileNotFoundException, which is an
            // IOException, so a first read logs the error and returns null.
            fis = new FileInputStream(fileOfJson);
            reader = new BufferedReader(new InputStreamReader(fis));

            String line;
            // readLine strips line terminators, so lines are joined without them. Valid JSON stays
            // valid because a raw line break can only be whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            // Text that is empty, malformed or a JSON object rather than an array throws
            // JSONException, and jsonArray stays null.
            jsonArray = new JSONArray(stringBuilder.toString());

        } catch (IOException | JSONException e) {
            Log.e("TAG", "An error occurred: " + e.getMessage(), e);
        } finally {
            // Close resources in the finally block
            try {
                // Closing the reader also closes fis beneath it, and closing an already closed
                // FileInputStream has no effect.
                if (reader != null) reader.close();
            } catch (IOException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }
            try {
                if (fis != null) fis.close();
            } catch (IOException e) {
                Log.e("TAG", "An error occurred: " + e.getMessage(), e);
            }
        }

        return jsonArray;
    }

    /**
     * Fixes to the box the side that the source ratio makes the tighter fit and derives the other,
     * so the result fits the box. For example, 3000x4000 into 800x600 gives ratio 0.75, height 600
     * and width 450. The int cast drops fractions.
     */
    public static Bitmap resizeAndCompressImage(Bitmap bitmap, int maxWidth, int maxHeight) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        float aspectRatio = (float) originalWidth / originalHeight;
        int newWidth;
        int newHeight;
        // If the box is relatively wider than the source, height limits the size; otherwise width
        // does. For example, 1000x500 into 800x600 gives 1.33, which is not above 2.0, so width is
        // 800 and height is 400. A 100x100 source into 800x600 becomes 600x600, so small images
        // are enlarged.
        if ((float) maxWidth / maxHeight > aspectRatio) {
            newHeight = maxHeight;
            newWidth = (int) (maxHeight * aspectRatio);
        } else {
            newWidth = maxWidth;
            // The cast truncates, so an extreme ratio can give 0. For example, 5000x1 into 800x600
            // gives height 0, which createScaledBitmap rejects with IllegalArgumentException.
            newHeight = (int) (maxWidth / aspectRatio);
        }
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        // The compressed bytes are not used; the scaled bitmap is returned
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return resizedBitmap;
    }
    /**
     * FileOutputStream opens in overwrite mode, so each call replaces the whole file, and a failed
     * write is only logged. getBytes uses the platform default charset, UTF-8 on Android, which
     * matches the charset the reader decodes with.
     */
    public static void saveStringToJsonFile(Context context, String fileName, JSONArray jsonArray) {
        FileOutputStream fos = null;
        try {
            File fileOfJson = new File(context.getFilesDir(), fileName);
            fos = new FileOutputStream(fileOfJson);
            fos.write(jsonArray.toString().getBytes());
        } catch (IOException e) {
            Log.e("TAG","An error occurred: " + e.getMessage(), e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("TAG","An error occurred: " + e.getMessage(), e);
            }
        }
    }
    /**
     * Converts elements in index order, replacing nested objects and arrays with Map and List and
     * keeping other values, JSONObject.NULL included, as get returns them. For example, [1, {"a":
     * [2]}] becomes a List holding 1 and a Map from a to a List holding 2.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }else if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Converts each key's value the same way as toList. The HashMap keeps no key order, and each
     * key and the kind of its value are printed to standard output.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);
            System.out.println("lllllllllllllkkkkkkkkkk: key " + key);
            if (value instanceof JSONObject) {
                System.out.println("lllllllllllllkkkkkkkkkk: value instanceof JSONObject ");
                value = toMap((JSONObject) value);
            }
            else if (value instanceof JSONArray) {
                System.out.println("lllllllllllllkkkkkkkkkk: value instanceof JSONArray ");
                value = toList((JSONArray) value);
            }else {
                System.out.println("lllllllllllllkkkkkkkkkk: value instanceof none ");
            }
            map.put(key, value);
        }
        return map;
    }
}
