/*
 * A plain data holder for one birthday entry: id, name, birthday in epoch milliseconds, image
 * bytes, gender, timestamp and phone number. Its fields have package access, and OnAlarmReceiver
 * in this package reads uuid and _image directly.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database;

public class User {

    String uuid;
    String _name;
    /**
     * Epoch milliseconds, passed to Calendar.setTimeInMillis by OnAlarmReceiver, which uses only
     * its month and day.
     */
    long _birthday;
    /**
     * get_image returns this same array, not a copy, so changes through either reference are
     * shared.
     */
    byte[] _image;
    String gender;
    /**
     * A boxed Long, so it can be null, unlike _birthday.
     */
    Long timestamp;
    String phNumber;

    // Empty constructor
    public User() {

    }
    // constructor
    public User(String name, long birthday, byte[] image, Long timestamp, String gender, String phNumber) {
        // This constructor leaves uuid null. get_id then returns null until set_id is called, and
        // OnAlarmReceiver hashes that id.
        this._birthday = birthday;
        this._name = name;
        this._image = image;
        this.gender = gender;
        this.timestamp = timestamp;
        this.phNumber = phNumber;
    }

    /**
     * Identical to the constructor above, except that it also sets the id.
     */
    public User(String id, String name, long birthday, byte[] image, Long timestamp, String gender, String phNumber) {
        this.uuid = id;
        this._birthday = birthday;
        this._name = name;
        this._image = image;
        this.gender = gender;
        this.timestamp = timestamp;
        this.phNumber = phNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getPhNumber() {
        return phNumber;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    // getting birthday
    public long get_birthday() {
        return this._birthday;
    }

    // getting ID
    public String get_id() {
        return this.uuid;
    }

    // getting image
    public byte[] get_image() {
        return this._image;
    }

    // getting name
    public String get_name() {
        return this._name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPhNumber(String phNumber) {
        this.phNumber = phNumber;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    // setting Birthday Date
    public void set_birthday(long birthday) {
        this._birthday = birthday;
    }

    // setting id
    public void set_id(String id) {
        this.uuid = id;
    }

    // setting image
    public void set_image(byte[] image) {
        this._image = image;
    }

    // setting name
    public void set_name(String name) {
        this._name = name;
    }
}
