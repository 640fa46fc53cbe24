/*
 * Backs up one SQLite table to a JSON file, sends it to Firebase Storage, and restores rows from
 * such a file. exportToJson reads every row, turns date columns into yyyy-MM-dd strings and blobs
 * into Base64, saves the JSON and then calls uploadJsonFileToFirebaseStorage. The upload result
 * comes back through ResultSuccessListener and ResultFailureListener built with kind 0, which call
 * the static forward methods and so the private handlers. Those handlers set
 * MainActivity.isDataSync on success and tell the optional OnUploadCompleteListener.
 * importFromJson reverses the conversions and inserts the rows inside one transaction.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class;

import D4.l_2;

import K4.b_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.MainActivity;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Utils;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.h_2;
import com.google.firebase.storage.s_2;
import com.google.firebase.storage.t_2;
import com.google.gson.reflect.TypeToken;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseUser;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class SigninUtils {

    /**
     * Optional: it stays null when the one-argument constructor is used, and every use checks it
     * first.
     */
    OnUploadCompleteListener listener;
    /**
     * Supplies the files directory for reading and writing the backup, the DatabaseHandler, and
     * the Toast.
     */
    Context context;
    public SigninUtils(Context context, OnUploadCompleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SigninUtils(Context context) {
        this.context = context;
    }

    /**
     * Static bridges that let the listener classes reach the private upload handlers; kind 0 in
     * those listeners leads here.
     */
    public static void forwardUploadSuccess(SigninUtils signinUtils, s_2 taskSnapshot) {
        signinUtils.handleUploadSuccess(taskSnapshot);
    }

    public static void forwardUploadFailure(SigninUtils signinUtils, Exception exception) {
        signinUtils.handleUploadFailure(exception);
    }


    /**
     * The table name is joined straight into the query, so it must be a plain table identifier.
     * The JSON is written to filePath under the files directory, but the upload that follows reads
     * backup.txt there.
     */
    public void exportToJson(SQLiteDatabase db, String tableName, String filePath) throws JSONException {


        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 3 exportToJson() inside  " );

        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);
        int columnCount = cursor.getColumnCount();

        List<Map<String, Object>> data = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Each row becomes a map keyed by column name; cursor.getType picks the value's form per
        // cell, so one column can mix forms across rows.
        while (cursor.moveToNext()) {
            Map<String, Object> row = new HashMap<>();
            for (int i = 0; i < columnCount; i++) {
                String columnName = cursor.getColumnName(i);
                int columnType = cursor.getType(i);

                switch (columnType) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        // Only birthday and currentdate are reformatted; the pattern drops the
                        // time of day and uses the default time zone, so a timestamp at 15:30 on a
                        // day comes back from importFromJson as midnight of that day.
                        if (isDateColumn(columnName)) {
                            // Dates are stored as millisecond timestamps
                            long dateTimestamp = cursor.getLong(i);
                            // Convert long timestamp to date string
                            String dateString = dateFormat.format(new Date(dateTimestamp));
                            row.put(columnName, dateString);
                        } else {
                            row.put(columnName, cursor.getLong(i));
                        }
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // getFloat narrows the stored value, and on import a Number is truncated
                        // to long, so 2.5 returns as 2.
                        row.put(columnName, cursor.getFloat(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        row.put(columnName, cursor.getString(i));
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        // Every BLOB column is Base64-encoded here, but importFromJson decodes
                        // only a column named image; other blob columns come back as text.
                        byte[] blobData = cursor.getBlob(i);
                        String base64EncodedData = Base64.encodeToString(blobData, Base64.DEFAULT);
                        row.put(columnName, base64EncodedData);
                        break;
                    case Cursor.FIELD_TYPE_NULL:
                        row.put(columnName, null);
                        break;
                }
            }
            data.add(row);
        }
        // Closing here is safe for the rest of the method because every value is already copied
        // into data.
        cursor.close();

        // Serialize the rows to a JSON string
        l_2 gson = new l_2();
        StringWriter stringWriter = new StringWriter();
        b_2 jsonWriter = new b_2(stringWriter);
        jsonWriter.f = gson.f;
        jsonWriter.e = false;
        jsonWriter.n = false;
        gson.d(data, data.getClass(), jsonWriter);
        String json = stringWriter.toString();

        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 3 exportToJson() inside  "+json );


        // Parsing the string into a JSONArray throws JSONException on malformed JSON before
        // anything is saved or uploaded.
        JSONArray jsonArray = new JSONArray(json);

        // saving data to json file
        Utils.saveStringToJsonFile(context, filePath, jsonArray);



        File file = new File(context.getFilesDir(), filePath);


        if(file.exists()){

            System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 3 exportToJson() file created"+ file.getAbsolutePath() );

            System.out.println("rrrrrrttttttrrrrrr  5 file created"+ file.getAbsolutePath() );

        }


        // Runs whether or not the file check above passed; the upload looks for backup.txt on its
        // own.
        uploadJsonFileToFirebaseStorage();

    }

    /**
     * Expects a file written by exportToJson under the files directory. Rows are added to the
     * existing table and nothing is removed first; db.insert reports a rejected row by returning
     * -1 rather than throwing, so such rows are skipped quietly.
     */
    public void importFromJson(SQLiteDatabase db, String tableName, String filePath) throws IOException, ParseException {



        // The handler is used here only to count users before and after the inserts for logging.
        DatabaseHandler db1 = new DatabaseHandler(context);

        List<?> modelClass = db1.getAllUsers(context);
        System.out.println( "activityResultLauncher  10  "+modelClass.size());


        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 2 importFromJson() inside  " );

        // Load data from local storage (file)
        String fullPath = context.getFilesDir().getAbsolutePath() + File.separator + filePath; // Construct the full path
        Reader reader = new FileReader(fullPath); // Create a FileReader using the full path

        BufferedReader bufferedReader = new BufferedReader(reader);
        l_2 gson = new l_2();
        Type dataType = new TypeToken<List<Map<String, Object>>>() {}.getType();
        // The TypeToken gives the element type List<Map<String, Object>>, so each JSON object
        // comes back as a map from column name to value.
        List<Map<String, Object>> data = (List<Map<String, Object>>) gson.b(bufferedReader, dataType);

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // All inserts share one transaction: if a date fails to parse or an insert throws,
        // endTransaction runs without setTransactionSuccessful and every row of this import is
        // rolled back.
        db.beginTransaction();
        try {
            for (Map<String, Object> row : data) {
                ContentValues values = new ContentValues();
                for (Map.Entry<String, Object> entry : row.entrySet()) {
                    String columnName = entry.getKey();
                    Object columnData = entry.getValue();

                    if (columnData == null) {
                        values.putNull(columnName);
                    } else {
                        // Date columns accept a Double timestamp, a string in scientific notation,
                        // or a yyyy-MM-dd string; any other type leaves the timestamp at 0.
                        if (isDateColumn(columnName)) {
                            long dateTimestamp = 0;
                            if (columnData instanceof Double) {
                                dateTimestamp = ((Double) columnData).longValue();
                            } else if (columnData instanceof String) {
                                String dateString = (String) columnData;
                                // Matches strings such as 1.6E12, which become 1600000000000;
                                // digit strings without an exponent go to the date parser instead.
                                if (dateString.matches("-?\\d+(\\.\\d+)?E-?\\d+")) {
                                    dateTimestamp = (long) Double.parseDouble(dateString);
                                } else {
                                    Date date = dateFormat.parse(dateString);
                                    // parse throws ParseException on text it cannot read, so this
                                    // check only guards the nullable result type.
                                    Objects.requireNonNull(date);
                                    dateTimestamp = date.getTime();
                                }
                            }
                            values.put(columnName, dateTimestamp);
                        } else if (columnData instanceof Number) {
                            // All other numbers are stored as long with fractions cut off, e.g.
                            // 3.7 becomes 3.
                            values.put(columnName, ((Number) columnData).longValue());
                        } else if (columnData instanceof Boolean) {
                            values.put(columnName, (Boolean) columnData);
                        } else if (columnData instanceof String) {
                            String stringValue = (String) columnData;
                            // Only the image column is decoded from Base64 into a blob; every
                            // other string is stored as text, and values of other JSON types, such
                            // as nested arrays, add nothing to the row.
                            if (columnName.equals("image")) {
                                byte[] blobData = Base64.decode(stringValue, Base64.DEFAULT);
                                values.put(columnName, blobData);
                            } else {
                                values.put(columnName, stringValue);
                            }
                        }
                    }
                }
                db.insert(tableName, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        List<?> modelClass1 = db1.getAllUsers(context);
        System.out.println( "activityResultLauncher  10 1  "+modelClass1.size());


        bufferedReader.close();
        reader.close();


        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 2 importFromJson() inside  data added to db "  );

        System.out.println("rrrrrrttttttrrrrrr   3 data added to db" );

    }




    /**
     * Does nothing and calls no listener when no user is signed in or the user has no email. The
     * storage path is users/ plus the email with dots as underscores plus /file.txt, so every
     * upload for one email targets the same path.
     */
    public void uploadJsonFileToFirebaseStorage() {

        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage() " );
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();


        FirebaseUser user = firebaseAuth.getCurrentUser();
        if(user!=null){
            System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage()  user not null" );




            String userEmail = user.getEmail();

            if(userEmail!=null){

                System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage() email not null " );
                // Dots become underscores, e.g. first.last becomes first_last; all other
                // characters stay.
                String uid = userEmail.replace(".", "_");
                String localFileName = "backup.txt";

                // Get the file from local storage
                File localFile = new File(context.getFilesDir(), localFileName);

                // The file read here is always backup.txt, whatever filePath exportToJson wrote.
                if (localFile.exists()) {

                    System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage() local file exists " );



                    com.google.firebase.storage.d_2 storage = com.google.firebase.storage.d_2.a();
                    h_2 storageRef = storage.c();

                    h_2 fileRef = storageRef.a("users/" + uid + "/file.txt");

                    System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage() fileRef " +fileRef );




                    // Upload the file to Firebase Storage
                    Uri uri = Uri.fromFile(localFile);
                    Preconditions.checkArgument(uri != null, "uri cannot be null");
                    t_2 uploadTask = new t_2(fileRef, uri);
                    if (uploadTask.i(2)) {
                        uploadTask.m();
                    }

                    // Kind 0 makes both listeners call back into this instance, reaching
                    // handleUploadSuccess or handleUploadFailure through the static forward
                    // methods.
                    ResultSuccessListener resultSuccessListener = new ResultSuccessListener(this, 0);
                    uploadTask.b.a(null, null, resultSuccessListener);
                    ResultFailureListener resultFailureListener = new ResultFailureListener(this, 0);
                    uploadTask.c.a(null, null, resultFailureListener);




                } else {

                    // A missing file is reported through the same onUploadFailed callback as a
                    // failed upload, plus a Toast.
                    if(listener!=null){
                        listener.onUploadFailed();
                    }

                    System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage()  file not found" );

                    Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Names are matched exactly and case-sensitively; export and import both depend on this list,
     * so a new date column must be added here.
     */
    private static boolean isDateColumn(String columnName) {
        return columnName.equals("birthday") || columnName.equals("currentdate");
    }



    /**
     * Sets the shared static MainActivity.isDataSync flag before notifying the listener, so the
     * flag is already true when onUploadSuccess runs.
     */
    private void handleUploadSuccess(s_2 taskSnapshot) {


        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage()  file uploaded to storage" );


        System.out.println("rrrrrrttttttrrrrrr  6 file uploaded successfully  ");


        MainActivity.isDataSync = true;

        if(listener!=null){
            listener.onUploadSuccess();

        }

        Log.d("Upload", "File uploaded successfully");

    }

    /**
     * Failure leaves MainActivity.isDataSync as it was; it only notifies the listener and logs the
     * exception.
     */
    private void handleUploadFailure(Exception exception) {

        System.out.println("aaaaaaaaaaabbbbbbbbbbbb: 4 uploadJsonFileToFirebaseStorage() file failed to store " );


        if(listener!=null){
            listener.onUploadFailed();

        }

        System.out.println("rrrrrrttttttrrrrrr   file uploading failed  ");





        Log.e("Upload", "File upload failed", exception);


    }


}
