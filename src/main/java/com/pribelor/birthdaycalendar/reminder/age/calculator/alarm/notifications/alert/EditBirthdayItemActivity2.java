/*
 * Shows one saved birthday entry, chosen by the "userId" intent extra, and lets the user wish,
 * edit or delete it. displayData reloads every stored user, picks the one with that id, and fills
 * the image, name, gender, phone, date of birth, the age they turn next, the days until their next
 * birthday and a zodiac sign. It runs in onCreate and again in onResume, so changes made in the
 * edit screen show on return. The close, edit and delete buttons each play a bounce animation
 * first and act only when it ends. Delete asks for confirmation, removes the row, uploads a JSON
 * backup when a Google account is signed in, then closes the screen.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.MyApp;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.helper_class.SigninUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class EditBirthdayItemActivity2 extends AppCompatActivity {

    /**
     * Outer wrapper of the banner; it is hidden or shown together with add_bannerlayout.
     */
    RelativeLayout ad_lay;
    /**
     * Set by displayData to the matched entry; deleteUser passes it to the database, so
     * displayData must run before any delete.
     */
    User selectedUser;
    /**
     * Both hold epoch milliseconds as read from the stored User; only the birth timestamp feeds
     * the date, age and zodiac work.
     */
    long dateOfBirthTimestamp, itemAddedTimestamp;
    /**
     * id comes from the launching intent; name and phnumber are kept so the WhatsApp wish can be
     * built later without another lookup.
     */
    String id, zodiacSign, gender, phnumber, name;
    ImageView user_image, connect_whatsapp, close_option;
    Bitmap imgBitmap;
    Animation bounceAnim2;
    LinearLayout delete_item, edit_item;
    DatabaseHandler db;
    DisplayMetrics displayMetrics;
    Dialog dialog;
    TextView inDays, turns, user_gender, user_dob, userZodiac, user_mobile, user_name;
    RelativeLayout send_wishes;
    List<User> users;
    /**
     * Empty prefix placed before the age number, and the whole "turns" text when the birth year is
     * unknown.
     */
    String turnsIn = "";
    /**
     * Taken once when the activity object is built; onCreate treats a null instance the same as no
     * ad consent.
     */
    MyApp app = MyApp.getInstance();
    FrameLayout add_bannerlayout;
    SigninUtils signinUtils;
    /**
     * Maps a day of month and a one-based month (1 = January) to a sign by a per-month cutoff day.
     * Example: (19, 1) gives Capricorn and (20, 1) gives Aquarius. A month outside 1 to 12 matches
     * no case and returns the empty string.
     */
    public static String getZodiacSign(int date, int month) {
        String sign = "";

        switch (month) {
            case 1:
                if (date < 20) {
                    sign = "Capricorn";
                } else {
                    sign = "Aquarius";
                }
                break;
            case 2:
                if (date < 19) {
                    sign = "Aquarius";
                } else {
                    sign = "Pisces";
                }
                break;
            case 3:
                if (date < 21)
                    sign = "Pisces";
                else
                    sign = "Aries";
                break;
            case 4:
                if (date < 20)
                    sign = "Aries";
                else
                    sign = "Taurus";
                break;
            case 5:
                if (date < 21)
                    sign = "Taurus";
                else
                    sign = "Gemini";
                break;
            case 6:
                if (date < 21)
                    sign = "Gemini";
                else
                    sign = "Cancer";
                break;
            case 7:
                if (date < 23)
                    sign = "Cancer";
                else
                    sign = "Leo";
                break;
            case 8:
                if (date < 23)
                    sign = "Leo";
                else
                    sign = "Virgo";
                break;
            case 9:
                if (date < 23)
                    sign = "Virgo";
                else
                    sign = "Libra";
                break;
            case 10:
                if (date < 23)
                    sign = "Libra";
                else
                    sign = "Scorpio";
                break;
            case 11:
                if (date < 22)
                    sign = "Scorpio";
                else
                    sign = "Sagittarius";
                break;
            case 12:
                if (date < 22)
                    sign = "Sagittarius";
                else
                    sign = "Capricorn";
                break;
        }
        return sign;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_edit_birthday_item2);

        Intent iin = getIntent();
        // This id is the only key used to find the entry; displayData and the edit screen both
        // rely on it.
        id = iin.getStringExtra("userId");

          user_image = findViewById(R.id.user_image);
          user_gender = findViewById(R.id.user_gender);
          user_mobile = findViewById(R.id.user_mobile);
          user_name = findViewById(R.id.user_name);
          user_dob = findViewById(R.id.user_dob);
          turns = findViewById(R.id.turns);
          inDays = findViewById(R.id.inDays);
          userZodiac = findViewById(R.id.user_zodiac);
        connect_whatsapp = findViewById(R.id.connect_whatsapp);

        send_wishes = findViewById(R.id.send_wishes);
        delete_item = findViewById(R.id.delete_item);
        close_option = findViewById(R.id.close_option);
        edit_item = findViewById(R.id.edit_item);

        ad_lay = findViewById(R.id.ad_lay);
        add_bannerlayout=findViewById(R.id.add_bannerlayout);


        // A banner is requested only when the device is online, the app instance exists and
        // consent was given; otherwise both ad containers are collapsed so they take no space.
        if (!MyApp.isOnline(getApplicationContext())||app==null||!app.getConsentStatus()){
            ad_lay.setVisibility(View.GONE);
            add_bannerlayout.setVisibility(View.GONE);
        }else {
            loadbanner();
            add_bannerlayout.setVisibility(View.VISIBLE);
            ad_lay.setVisibility(View.VISIBLE);
        }



        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The photo view is made a square as wide as the screen in pixels, e.g. 1080 by 1080 on a
        // 1080-pixel-wide display.
        int screenWidth = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = user_image.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        user_image.setLayoutParams(layoutParams);

        // Built here so deleteUser can later export the backup with this activity as its context.
        signinUtils = new SigninUtils(this);
        displayData(id);
        // Method references route each click through the same private handlers the static
        // on...Click helpers call.
        connect_whatsapp.setOnClickListener(this::sendWhatsappWish);

        send_wishes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    try {
                       // Looks up the package named in the string; a missing package is only
                       // logged, and the store link below opens either way.
                       getPackageManager().getPackageInfo("com.android.vending", 0);

                    } catch (PackageManager.NameNotFoundException e) {
                        String msg="An error occurred: " + e.getMessage();
                      Log.e("TAG",msg,e);
                    }
                    // ACTION_VIEW on a web store link lets the system pick whichever installed app
                    // handles it; any failure, including no handler, lands in the outer catch and
                    // is logged.
                    Intent ii=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.apptrends.birthdayvideomakerwithmusic.birthday.video.maker.music.slideshow.editor"));
startActivity(ii);

                } catch (Exception e) {
                    String msg="An error occurred: " + e.getMessage();
                    Log.e("TAG",msg,e);

                }
            }
        });


        delete_item.setOnClickListener(this::animateDeleteThenConfirm);
        close_option.setOnClickListener(this::animateCloseThenFinish);

        edit_item.setOnClickListener(this::animateEditThenOpen);
    }

    /**
     * Static wrappers that take the activity explicitly and forward to its private handlers, so
     * code outside this class can trigger the same actions.
     */
    public static void onWhatsappClick(EditBirthdayItemActivity2 activity, View view) {
        activity.sendWhatsappWish(view);
    }

    public static void onDeleteClick(EditBirthdayItemActivity2 activity, View view) {
        activity.animateDeleteThenConfirm(view);
    }

    public static void onCloseClick(EditBirthdayItemActivity2 activity, View view) {
        activity.animateCloseThenFinish(view);
    }

    public static void onEditClick(EditBirthdayItemActivity2 activity, View view) {
        activity.animateEditThenOpen(view);
    }

    public static void onConfirmDeleteClick(EditBirthdayItemActivity2 activity, View view) {
        activity.confirmDelete(view);
    }

    /**
     * A fresh bounce animation is loaded on each click and stored in the shared bounceAnim2 field;
     * the screen closes only in onAnimationEnd, so the bounce is seen first.
     */
    private void animateCloseThenFinish(View view) {
        bounceAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        close_option.startAnimation(bounceAnim2);

        bounceAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }
    /**
     * After the bounce ends, opens the edit screen with the same id under the "userId_forUpdate"
     * key; this screen stays on the back stack and reloads in onResume.
     */
    private void animateEditThenOpen(View view) {
        bounceAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        edit_item.startAnimation(bounceAnim2);
        bounceAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent iit = new Intent(EditBirthdayItemActivity2.this, EditAndUpdateBirthdayItem.class);
                iit.putExtra("userId_forUpdate", id);
                startActivity(iit);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * The wish text is built from the name loaded by displayData; with no stored number only a
     * prompt is shown and nothing is sent.
     */
    private void sendWhatsappWish(View view) {
        String wishMsg = "Happy Birthday " + name + "...\uD83C\uDF82\uD83C\uDF89";
        if (phnumber != null && !phnumber.isEmpty()) {
            // send message to ph number
             Toast.makeText(EditBirthdayItemActivity2.this, wishMsg, Toast.LENGTH_SHORT).show();
             // '+91' is prepended to a stored number without its own '+' country code.
             // sendWhatsappMessage strips the '+' again before building the link.
            sendWhatsappMessage(phnumber.startsWith("+") ? phnumber : "+91" + phnumber, wishMsg);
        } else {
            Toast.makeText(this, "Please add Phone number to connect...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The database row is removed first, so it is already gone when the backup is exported. The
     * export reads the whole "users" table into "backup.txt" only when a Google account is signed
     * in; a JSONException is logged and the screen still closes.
     */
    public void deleteUser() {
        db.deleteUser(selectedUser);
        Exception exception;

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            try {
                signinUtils.exportToJson(db.getReadableDatabase(), "users", "backup.txt");
            }
            catch (JSONException ex) {
                exception = ex;
                String msg="An error occurred: " + exception.getMessage();
                Log.e("TAG", msg,exception);

            }
        } else {
            Toast.makeText(this, "No user signed in data not uploaded", Toast.LENGTH_SHORT).show();
        }
finish();

    }

    /**
     * After the bounce, builds a confirm dialog with no title bar and a transparent window
     * background so only the layout's own card shows. The window width is forced to MATCH_PARENT
     * after copying the existing attributes, and tapping outside dismisses it like cancel.
     */
    private void animateDeleteThenConfirm(View view) {
        bounceAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        delete_item.startAnimation(bounceAnim2);
        bounceAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                dialog = new Dialog(EditBirthdayItemActivity2.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(lp);
                CardView cancel = dialog.findViewById(R.id.cancel);
                CardView confirm = dialog.findViewById(R.id.confirm);

                // The dialog is kept in the dialog field because confirmDelete dismisses it
                // through that field.
                confirm.setOnClickListener(v -> confirmDelete(v));

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Dismisses the dialog before deleting, since deleteUser ends by finishing the activity.
     */
    private void confirmDelete(View view) {
        dialog.dismiss();
        deleteUser();
    }

    /**
     * Creates the banner in code and sizes it as an anchored adaptive banner for the current
     * orientation. The width is given in dp as pixels over density, e.g. 1080 px at density 2.625
     * gives 411 dp. Any exception is printed and no ad shows.
     */
    public void loadbanner() {
        try {
            FrameLayout adContainerView = findViewById(R.id.add_bannerlayout);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            adContainerView.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            Display display = getWindowManager().getDefaultDisplay();
            android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate on first show as well, so the entry is loaded twice then; on a
        // return from the edit screen it picks up the saved changes.
        super.onResume();
        System.out.println("sdsdsdsdsdsddddddddddddddddddddddd id: " + id);
        displayData(id);
    }


    @SuppressLint("SetTextI18n")
    private void displayData(String id) {
        db = new DatabaseHandler(getApplicationContext());
        users = db.getAllUsers(getApplicationContext());
        for (User user : users) {
            if (user.get_id().equals(id)) {
                selectedUser = user;
                //  get user image, name, gender,dob,ph, etc
                imgBitmap = BitmapFactory.decodeByteArray(user.get_image(), 0, user.get_image().length);
                name = user.get_name();
                dateOfBirthTimestamp = user.get_birthday();
                itemAddedTimestamp = user.getTimestamp();
                gender = user.getGender();

                phnumber = user.getPhNumber();


                System.out.println("dfdfdfdfdffffffffffffffffff: gender: "+gender+ "  Phnumber: "+phnumber);
            }
        }
        user_image.setImageBitmap(imgBitmap);

        user_name.setText(name);
        user_gender.setText(gender);
        // An empty or null number shows the localized "n/a" text instead.
        if (phnumber != null && phnumber.length() > 0) {

            user_mobile.setText(phnumber);
        } else {
            user_mobile.setText(getResources().getString(R.string.n_a));

        }


        // Gender is matched against the localized string resources, and the matching icon is drawn
        // at the end side of the text; a value matching none of the three keeps whatever drawable
        // the view already had.
        if (gender.equals(getResources().getString(R.string.Male))) {
            user_gender.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.male_ic), null);

        } else if (gender.equals(getResources().getString(R.string.Female))) {
            user_gender.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.female_ic), null);

        }

        if (gender.equals(getResources().getString(R.string.Other))) {
            user_gender.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.other_ic), null);

        }



        // Birth timestamp is read in the device's default time zone through both Date and
        // Calendar.
        Date date = new Date(dateOfBirthTimestamp);
        Calendar birthday = Calendar.getInstance();
        Calendar birthdayTime = Calendar.getInstance();
        birthdayTime.setTimeInMillis(dateOfBirthTimestamp);
        birthday.setTime(birthdayTime.getTime());

        // Format the date according to whether the year is set
        SimpleDateFormat sdf;
        // A birth year of 1901 marks an unknown year, so the year is left out of the shown date
        // and, below, no age is shown.
        if (birthday.get(Calendar.YEAR) == 1901) {
            // Year is 1901, so just format day and month
            sdf = new SimpleDateFormat("dd MMM ", Locale.getDefault());
        } else {
            // Year is not 1901, so format day, month, and year
            sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        }

        String myDOB = sdf.format(date);

        user_dob.setText(myDOB);

        // Current date
        Calendar today = Calendar.getInstance();
        // Year difference, less one if today is on or before the birthday's month and day, then
        // plus one. Born 15 Mar 1990: on 10 Mar 2024 that is 34 - 1 + 1 = 34; on 20 Mar 2024 it is
        // 34 + 1 = 35, the age at the 2025 birthday.
        int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birthday.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == birthday.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) <= birthday.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // Age the person turns at the next birthday, which is today on the birthday itself
        age++;

        // Calculate days to next birthday
        Calendar nextBirthday = Calendar.getInstance();
        // The three-field set keeps the current time of day, so on the birthday itself
        // nextBirthday is not earlier than today and stays in this year, giving 0 days. A passed
        // date moves to next year; a lenient Calendar rolls 29 Feb to 1 Mar in non-leap years.
        nextBirthday.set(today.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));

        if (nextBirthday.getTimeInMillis() < today.getTimeInMillis()) {
            nextBirthday.set(today.get(Calendar.YEAR) + 1, birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        }

        // Calculate the difference between nextBirthday and today
        Date todayDate = today.getTime();
        Date nextBirthdayDate = nextBirthday.getTime();
        // The millisecond gap is rounded to whole days, as a day across a DST change is an hour
        // short or long. For example, today 10 Mar and a birthday on 15 Mar gives 5.
        long daysLeft = Math.round((nextBirthdayDate.getTime() - todayDate.getTime()) / (1000d * 60 * 60 * 24));



        // Singular or plural unit is chosen by the age, e.g. 1 gives "year" and 35 gives "years".
        if (birthday.get(Calendar.YEAR) == 1901) {
            turns.setText(turnsIn);
        } else {
            if (age == 1) {
                turns.setText(turnsIn+age + " " + getResources().getString(R.string.year));
            } else {
                turns.setText(turnsIn+age + " " + getResources().getString(R.string.years));
            }
        }

        // Zero and one days get their own phrases; any larger count is shown as a number with the
        // "days to go" text.
        if (daysLeft == 0) {
            inDays.setText(" "+ getResources().getString(R.string.is_today_dash));
        } else if (daysLeft == 1) {
            inDays.setText(" "+ getResources().getString(R.string.is_tomorrow));
        } else {
            inDays.setText(" "+ getResources().getString(R.string.and)+ " " + daysLeft + " "+ getResources().getString(R.string.days_to_go));

        }






        // Calendar.MONTH is zero-based, hence the +1 to match getZodiacSign's one-based months.
        zodiacSign = getZodiacSign(birthdayTime.get(Calendar.DAY_OF_MONTH), birthdayTime.get(Calendar.MONTH) + 1);

        userZodiac.setText(zodiacSign);
        // Each known sign gets a symbol appended; an empty sign matches no case and leaves the
        // plain text set just above.
        switch (zodiacSign) {
            case "Aries":
                userZodiac.setText(zodiacSign + "\uD83D\uDC0F" + "");

                break;

            case "Taurus":
                userZodiac.setText(zodiacSign + "\uD83D\uDC02" + "");

                break;
            case "Gemini":
                userZodiac.setText(zodiacSign + "\uD83D\uDC6C" + "");

                break;
            case "Cancer":
                userZodiac.setText(zodiacSign + "\uD83E\uDD80" + "");

                break;
            case "Leo":
                userZodiac.setText(zodiacSign + "\uD83E\uDD81" + "");

                break;
            case "Virgo":
                userZodiac.setText(zodiacSign + "\uD83D\uDC67" + "");

                break;
            case "Libra":
                userZodiac.setText(zodiacSign + "\u2696" + "");

                break;
            case "Scorpio":
                userZodiac.setText(zodiacSign + "\uD83E\uDD82" + "");

                break;
            case "Sagittarius":
                userZodiac.setText(zodiacSign + "\uD83C\uDFF9" + "");

                break;
            case "Capricorn":
                userZodiac.setText(zodiacSign + "\uD83D\uDC10" + "");

                break;
            case "Aquarius":
                userZodiac.setText(zodiacSign + "\uD83C\uDFFA" + "");

                break;
            case "Pisces":
                userZodiac.setText(zodiacSign + "\uD83D\uDD2B" + "");

                break;
        }




    }









    /**
     * The number must already carry its country code; '+' and spaces are removed, e.g. "+1 555
     * 0100" becomes "15550100". The message is percent-encoded into the link, and the intent is
     * limited to the WhatsApp app.
     */
    private void sendWhatsappMessage(String phoneNumber, String message) {

        System.out.println("wwweeeeeeeeeeeeee:  whatsapp number");

        // Formatting the phone number: strip '+' and spaces
        String formattedNumber = phoneNumber.replace("+", "").replace(" ", "");
        // URI for sending a message
        String url = "https://api.whatsapp.com/send?phone=" + formattedNumber + "&text=" + Uri.encode(message);
        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.whatsapp");

        try {
          System.out.println("wwweeeeeeeeeeeeee:  whatsapp number try");
            // A missing WhatsApp shows a toast; any other launch failure falls back to opening
            // WhatsApp without the prefilled chat.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
          System.out.println("wwweeeeeeeeeeeeee:  whatsapp number catch1");
          //   Inform the user that WhatsApp is not installed
            Toast.makeText(this, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
          System.out.println("wwweeeeeeeeeeeeee:  whatsapp number catch2");
         //   Fall back to launching WhatsApp directly
            openWhatsAppDirectly();
        }
    }
    /**
     * The package manager returns no launch intent when WhatsApp is not installed or has no
     * launcher entry, and the user then sees the same toast.
     */
    private void openWhatsAppDirectly() {
        System.out.println("wwweeeeeeeeeeeeee:  whatsapp ");

        Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (intent != null) {
            startActivity(intent);
        } else {
            // Inform the user that WhatsApp is not installed
            Toast.makeText(this, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
        }
    }

}
