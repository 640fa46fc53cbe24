/*
 * Keeps birthday records in a single SQLite table, users, with a random text UUID as key, the
 * birth date and add time as millisecond numbers, an optional image blob, a phone number and a
 * gender. addUser, updateUser and deleteUser each open a writable database, write, close it and
 * then clear MainActivity.isDataSync. getAllUsers reads every row into User objects and sorts them
 * by the order chosen in the shared preference "preforder", using one of the three comparators
 * nested here. onUpgrade adds the uuid column for stores older than version 9.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class DatabaseHandler extends SQLiteOpenHelper {
    static int PRIVATE_MODE = 0;

    public static final String DATABASE_NAME = "birthdayManager1";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new values when
     * the database is next opened.
     */
    public static final int DATABASE_VERSION = 9;
    public static final String TABLE_USERS = "users";

    public static final String KEY_UUID = "uuid";
    public static final String KEY_NAME = "name";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_PH_NUMBER = "phNumber";
    public static final String KEY_TIMESTAMP = "currentdate";
    public static final String KEY_GENDER = "gender";

    /**
     * Columns in order uuid, name, birthday, image, currentdate, phNumber, gender; getAllUsers
     * reads them by these positions.
     */
    private static final String DATABASE_CREATE = "CREATE TABLE " + TABLE_USERS + "(uuid TEXT PRIMARY KEY , " + KEY_NAME + " TEXT NOT NULL, " + KEY_BIRTHDAY + " INTEGER NOT NULL, "
            + KEY_IMAGE + " BLOB, " + KEY_TIMESTAMP + " INTEGER NOT NULL, " + KEY_PH_NUMBER + " TEXT NOT NULL, " + KEY_GENDER + " TEXT NOT NULL" + "); ";

    public static final String PREF_NAME = "BirthdayReminderApp";
    /**
     * Set by getAllUsers on each call; holds the app preferences file named PREF_NAME.
     */
    static SharedPreferences prefs;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    public void addUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // A fresh random key is made for every insert, so any id already on the User is not
        // stored.
        values.put("uuid", UUID.randomUUID().toString());
        values.put(KEY_NAME, user.get_name());
        values.put(KEY_BIRTHDAY, user.get_birthday());
        values.put(KEY_IMAGE, user.get_image());
        values.put(KEY_GENDER, user.getGender());
        values.put(KEY_TIMESTAMP, user.getTimestamp());
        values.put(KEY_PH_NUMBER, user.getPhNumber());

        // A row missing name, birthday, timestamp, phone number or gender fails the NOT NULL
        // columns and is not inserted.
        db.insert(TABLE_USERS, null, values);
        db.close();

        MainActivity.isDataSync = false;

    }

    /**
     * Deletes every row of the named table; a null where clause matches all rows.
     */
    public void clearTable(String table_name){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(table_name, null, null );
        db.close();
    }

    public void deleteUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the uuid primary key, so only the one record with the user's id is removed.
        db.delete(TABLE_USERS, "uuid = ?", new String[]{String.valueOf(user.get_id())});
        db.close();

        MainActivity.isDataSync = false;

    }

    /**
     * Holds the last column name read by getname and is returned again if a later query fails.
     */
    private String colname;
    /**
     * Walks every column of the users table and returns the name of the final one, gender for a
     * table made by DATABASE_CREATE.
     */
    public String getname() {

        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor c = db.query(TABLE_USERS, null, null, null, null, null, null);

            int cnt = 0;
            if(c !=null){

                cnt=c.getColumnCount();
                for(int i=0;i<cnt;i++){
                    colname = c.getColumnName(i);
                }
                c.close();
            }
        }
        catch(Exception e){
            e.printStackTrace();

        }return colname;
    }

    /**
     * Returns true when at least one row has exactly this name; the comparison is the SQLite
     * default, which is case-sensitive.
     */
    public boolean hasObject(String namename) {
        boolean hasObject = false;
        SQLiteDatabase db = this.getWritableDatabase();
        String selectString = "SELECT * FROM " + TABLE_USERS + " WHERE name =?";
        Cursor cursor = db.rawQuery(selectString, new String[]{namename});
        if (cursor.moveToFirst()) {
            hasObject = true;
            while (cursor.moveToNext()) {
            }

        }
        cursor.close();
        db.close();
        return hasObject;

    }

    /**
     * Rewrites name, birthday, image, gender and phone number by uuid and returns the number of
     * rows changed, 0 when no row has that id; the add timestamp is kept, so the newest-first
     * order stays put.
     */
    public int updateUser(User user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, user.get_name());
        values.put(KEY_BIRTHDAY, user.get_birthday());
        values.put(KEY_IMAGE, user.get_image());
        values.put(KEY_GENDER, user.getGender());
        values.put(KEY_PH_NUMBER, user.getPhNumber());

        int count = db.update(TABLE_USERS, values, "uuid = ?", new String[]{String.valueOf(user.get_id())});
        db.close();

        MainActivity.isDataSync = false;

        return count;
    }

    /**
     * Orders by name ignoring case, so "anna" and "Anna" sort together.
     */
    public static class NameComparator implements Comparator<User> {

        @Override
        public int compare(User user, User t1) {
            return user.get_name().compareToIgnoreCase(t1.get_name());
        }
    }

    public static class AddedTimestampComparator implements Comparator<User> {
        @Override
        public int compare(User o1, User o2) {
            // Arguments are swapped so the larger, more recent timestamp sorts first.
            return Long.compare(o2.getTimestamp(), o1.getTimestamp());
        }
    }

    /**
     * Orders by days until the next birthday, soonest first, with today's birthdays at 0; each
     * compare reads the clock afresh.
     */
    public static class AgeComparator implements Comparator<User> {

        @Override
        public int compare(User user, User t1) {
            Calendar dob_old = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(user.get_birthday());
            dob_old.setTime(calendar.getTime());

            Calendar birthDay = Calendar.getInstance();
            Calendar nextBDate = Calendar.getInstance();
            nextBDate.set(birthDay.get(Calendar.YEAR), dob_old.get(Calendar.MONTH), dob_old.get(Calendar.DAY_OF_MONTH));
            if (nextBDate.getTimeInMillis() < birthDay.getTimeInMillis()) {
                nextBDate.set((birthDay.get(Calendar.YEAR) + 1), dob_old.get(Calendar.MONTH), dob_old.get(Calendar.DAY_OF_MONTH));
            }

            Date cDat = birthDay.getTime();
            Date bDate = nextBDate.getTime();
            long difference = bDate.getTime() - cDat.getTime();
            long huntingDays = Math.round(difference / (24d * 60 * 60 * 1000));

        Calendar dob_old1 = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(t1.get_birthday());
        dob_old1.setTime(calendar1.getTime());

        Calendar birthDay1 = Calendar.getInstance();
        Calendar nextBDate1 = Calendar.getInstance();
        nextBDate1.set(birthDay1.get(Calendar.YEAR), dob_old1.get(Calendar.MONTH), dob_old1.get(Calendar.DAY_OF_MONTH));
            if (nextBDate1.getTimeInMillis() < birthDay1.getTimeInMillis()) {
                nextBDate1.set((birthDay1.get(Calendar.YEAR) + 1), dob_old1.get(Calendar.MONTH), dob_old1.get(Calendar.DAY_OF_MONTH));
            }

            Date cDat1 = birthDay1.getTime();
            Date bDate1 = nextBDate1.getTime();
            long difference1 = bDate1.getTime() - cDat1.getTime();
            long huntingDays1 = Math.round(difference1 / (24d * 60 * 60 * 1000));

            return Long.compare(huntingDays, huntingDays1);
        }
    }
    public int rowsCount(){
        String countQuery = "SELECT  * FROM " + TABLE_USERS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        // The count comes from running a full select and counting the cursor's rows.
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public List<User> getAllUsers(Context context) {
        List<User> userList = new ArrayList<User>();
        String selectQuery = "SELECT * FROM " + TABLE_USERS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                User user = new User();
                user.set_id(cursor.getString(0));
                user.set_name(cursor.getString(1));
                // Birthday and timestamp are read as text and parsed, so a non-numeric value
                // throws NumberFormatException.
                user.set_birthday(Long.parseLong(cursor.getString(2)));
                user.set_image(cursor.getBlob(3));
                user.setTimestamp(Long.parseLong(cursor.getString(4)));
                user.setGender(cursor.getString(6));
                user.setPhNumber(cursor.getString(5));
                userList.add(user);
            } while (cursor.moveToNext());
        }
        cursor.close();

        prefs = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // All three reads use the key "preforder" with defaults 0, 1 and 2: a stored 2 sorts by
        // days to birthday, a stored 1 or no stored value sorts by name, a stored 0 sorts newest
        // first, and any other value leaves the query order.
        int preforder = prefs.getInt("preforder", 0);
        int prefnameorder = prefs.getInt("preforder", 1);
        int prefageorder = prefs.getInt("preforder", 2);

        if(preforder == 2) {
            Collections.sort(userList, new DatabaseHandler.AgeComparator());
        } else if(prefnameorder == 1) {
            Collections.sort(userList, new DatabaseHandler.NameComparator());
        } else if (prefageorder == 0){
            Collections.sort(userList, new DatabaseHandler.AddedTimestampComparator());
        }
        return userList;
    }

    /**
     * Returns only the birth dates, in the order SQLite returns the rows, without sorting.
     */
    public List<Long> getAllBirthdays() {
        List<Long> userList = new ArrayList<Long>();
        String selectQuery = "SELECT * FROM " + TABLE_USERS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                userList.add(Long.parseLong(cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return userList;
    }

    /**
     * Looks the name up by SQLite's built-in rowid, not the uuid key, and returns an empty string
     * when no row has that rowid.
     */
    public String retriveDetails(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        String named = "";

        Cursor res = db.rawQuery("select name from " + TABLE_USERS + " where rowid ='" + id + "'", null);
        if (res != null && res.moveToNext() && res.getCount() > 0) {
            named = res.getString(0);
        }
        res.close();
        return named;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Stores made before version 9 get the uuid column added, with null in it for the rows
        // already there.
        if(oldVersion < 9){
            db.execSQL("ALTER TABLE " + TABLE_USERS + " ADD COLUMN uuid TEXT;");
        }
    }
}
