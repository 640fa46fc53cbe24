/*
 * Shows one birthday person's picture, name and birth day next to a randomly chosen wish, and lets
 * the user send that wish by Gmail, WhatsApp, the clipboard or the system share sheet. onCreate
 * reads the "userId" and "from" extras, binds the views and picks the wish, then calls
 * displayData, which fills the name, phone, image and birthday fields that the click listeners
 * read later, so those listeners rely on displayData having run first. Back handling depends on
 * "from": coming from "reminder", repeated back presses first clear the email, then drop focus,
 * then close; from anywhere else, back opens MainActivity. Each listener is also stored in a field
 * so the static dispatch methods can fire it on a given activity.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.DatabaseHandler;
import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.database.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class SendBirthdayGiftCardActivity extends androidx.appcompat.app.AppCompatActivity {
    CircleImageView birthday_user_image;
    TextView birthday_user_name,birthday_user_dob,wish_message,toolbar_title;
    DatabaseHandler db;
    List<User> users;
    /**
     * Row id from the "userId" extra; displayData matches it against each stored user's id with
     * equals.
     */
    String id;
    User selectedUser;
    Bitmap imgBitmap;
    TextInputEditText emailEditText;
    TextInputLayout text_input_ll;
    LinearLayout via_whatsapp_ll,copy_clipboard_ll,share_wish_ll;
    ImageView toolbar_back_btn;
    /**
     * The wish without the display padding added in onCreate, so every sent or copied text uses
     * this bare form.
     */
    String randomWish;
    String name;
    String phnumber;
    /**
     * Birth instant in epoch milliseconds, read from the matched user and used both for the shown
     * day and for the next-birthday calculation.
     */
    long dateOfBirthTimestamp;
    /**
     * Caller tag from the "from" extra; only the value "reminder" changes what back does.
     */
    String from;
    View.OnClickListener emailClickListener, whatsappClickListener, copyClickListener, shareClickListener, clearClickListener;


    /**
     * Moves focus to the root layout after hiding the keyboard, so the email field does not take
     * focus back straight away; the back handlers rely on the field losing focus to reach their
     * finish branch.
     */
    private void clearFocusAndHideKeyboard() {
        emailEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
        }
        View mainView = findViewById(R.id.main_SendBirthdayGiftCard_lay);
        if (mainView != null) {
            mainView.requestFocus();
        }
    }

    private boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Any failure is only logged, so the user gets no toast when copying fails.
     */
    private void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Birthday message", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Message copied to clipboard", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.w("TAG", "An error occurred: " + e.getMessage(), e);
        }
    }
    @Override
    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_birthday_gift_card_layout);

        // Both extras are null when the launching intent does not carry them.
        id = getIntent().getStringExtra("userId");
        from = getIntent().getStringExtra("from");
        System.out.println("wwwwwwwwwwwwwwwwwwwwwwwww: " + id);

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_back_btn= findViewById(R.id.toolbar_back_btn);
        birthday_user_image = findViewById(R.id.birthday_user_image);

        birthday_user_name = findViewById(R.id.birthday_user_name);
        birthday_user_dob = findViewById(R.id.birthday_user_dob);
        wish_message = findViewById(R.id.wish_message);
        emailEditText =findViewById(R.id.emailEditText);
        text_input_ll =findViewById(R.id.text_input_ll);
        via_whatsapp_ll =findViewById(R.id.via_whatsapp_ll);
        copy_clipboard_ll =findViewById(R.id.copy_clipboard_ll);
        share_wish_ll =findViewById(R.id.share_wish_ll);




        View view = findViewById(R.id.main_SendBirthdayGiftCard_lay);
        view.requestFocus();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With text present the field is cleared and then unfocused in the same press;
                // with empty text the else-if reduces to "not focused", so a focused empty field
                // is only unfocused and an unfocused one closes the screen.
                if (from != null && from.equals("reminder")) {
                    Editable text = emailEditText.getText();
                    Objects.requireNonNull(text);
                    if (!text.toString().isEmpty()) {
                        emailEditText.setText(null);
                    } else if (!emailEditText.getText().toString().isEmpty() || !emailEditText.isFocused()) {
                        // The callback is disabled before finish so the press is not handled here
                        // a second time while the activity closes.
                        setEnabled(false);
                        finish();
                        return;
                    }
                    clearFocusAndHideKeyboard();
                } else {
                    // Any other caller, null included, goes to MainActivity instead of simply
                    // closing.
                    startActivity(new Intent(SendBirthdayGiftCardActivity.this, MainActivity.class));
                    finish();
                }
            }
        });


        text_input_ll.setOnClickListener(v -> {

        });

        String[] wishes = {
                " Wishing you a day filled with love, joy, and all your favorite things, Happy Birthday",
                "May your birthday be the start of a year filled with good luck, good health, and much happiness, Happy Birthday",
                " I hope your special day brings you all that your heart desires, Happy Birthday",
                "Wishing you a birthday that's as wonderful and special as you are!",
                "May your birthday be filled with sunshine, smiles, laughter, and love, Happy Birthday",
                " May all your dreams come true on your special day, Happy Birthday",
                "Sending you warm wishes and lots of love on your birthday. Enjoy your day to the fullest!, Happy Birthday",
                "Happy Birthday... Here's to a bright, healthy, and exciting future.",
                "Wishing you a day that is as special in every way as you are, Happy Birthday",
                " May your day be filled with sweet surprises and amazing moments, Happy Birthday"
        };
        // nextInt(10) returns 0 to 9, so each of the ten wishes can be chosen, and a new one is
        // drawn on every onCreate.
        int randomIndex = new Random().nextInt(wishes.length);
        randomWish = wishes[randomIndex];
        wish_message.setText("  "+randomWish);





        text_input_ll.setEndIconOnClickListener(emailClickListener = v -> {
            Editable editableText = emailEditText.getText();
            Objects.requireNonNull(editableText);
            String emailText = editableText.toString().trim();
            if (emailText.endsWith("gmail.com") && isValidEmail(emailText)) {
                sendEmail(emailText);
            } else {
                // The email is not valid
                Toast.makeText(this, "Please enter valid email", Toast.LENGTH_SHORT).show();
            }
        });




        // Must run before any of the listeners below is used, since they read name, phnumber and
        // randomWish.
        displayData(id);

       via_whatsapp_ll.setOnClickListener(whatsappClickListener = v -> {
           // The WhatsApp text puts the greeting and name on the first line and the wish on the
           // second.
           String wish = "Happy Birthday " + name + "...\uD83C\uDF82\uD83C\uDF89\n" + randomWish;
           if (phnumber != null && !phnumber.isEmpty()) {
               Toast.makeText(SendBirthdayGiftCardActivity.this, wish, Toast.LENGTH_SHORT).show();
               // "+91" is prepended to a stored number without its own "+" country code.
               // sendWhatsappMessage then strips "+" and spaces, so "98765 43210" becomes
               // "919876543210".
               sendWhatsappMessage(phnumber.startsWith("+") ? phnumber : "+91" + phnumber, wish);
           } else {
               // Without a stored number WhatsApp opens with the text prefilled and the user picks
               // the recipient.
               openWhatsAppDirectly(wish);
           }
        });

         copy_clipboard_ll.setOnClickListener(copyClickListener = v -> {
            String wish = "Happy Birthday " + name + "...\uD83C\uDF82\uD83C\uDF89\n" + randomWish;
             copyToClipboard(wish);
        });

        share_wish_ll.setOnClickListener(shareClickListener = v -> {
                try {
                    // Only the greeting with the name goes in the subject and only the wish goes
                    // in the body, so apps that ignore EXTRA_SUBJECT share the wish without the
                    // name.
                    String subject = "Happy Birthday!  " + name + "...\uD83C\uDF82\uD83C\uDF89\n";
                    String message = randomWish;

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);

                    startActivity(Intent.createChooser(shareIntent, "Share App via"));
                } catch (Exception e) {
                    Log.w("TAG", "An error occurred: " + e.getMessage(), e);
                }
        });

        // Runs the same clear, unfocus, close steps as the reminder back path, but it ignores
        // "from" and never opens MainActivity.
        toolbar_back_btn.setOnClickListener(clearClickListener = v -> {
            Editable text = emailEditText.getText();
            Objects.requireNonNull(text);
            if (!text.toString().isEmpty()) {
                emailEditText.setText(null);
            } else if (!emailEditText.getText().toString().isEmpty() || !emailEditText.isFocused()) {
                finish();
                return;
            }
            clearFocusAndHideKeyboard();
        });
    }

    public static void dispatchNoOpClick(View view) {
    }

    /**
     * These static helpers invoke the stored listeners, so they work only after onCreate has
     * assigned them.
     */
    public static void dispatchEmailClick(SendBirthdayGiftCardActivity activity, View view) {
        activity.emailClickListener.onClick(view);
    }

    public static void dispatchWhatsappClick(SendBirthdayGiftCardActivity activity, View view) {
        activity.whatsappClickListener.onClick(view);
    }

    public static void dispatchCopyClick(SendBirthdayGiftCardActivity activity, View view) {
        activity.copyClickListener.onClick(view);
    }

    public static void dispatchShareClick(SendBirthdayGiftCardActivity activity, View view) {
        activity.shareClickListener.onClick(view);
    }

    public static void dispatchClearClick(SendBirthdayGiftCardActivity activity, View view) {
        activity.clearClickListener.onClick(view);
    }

    /**
     * setPackage limits the send intent to the Gmail app; when it is missing, startActivity throws
     * ActivityNotFoundException and only a toast is shown.
     */
    private void sendEmail(String email) {
        String subject = "Happy Birthday! "+name+"...\uD83C\uDF82\uD83C\uDF89";
        String body = randomWish;

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.setPackage("com.google.android.gm");

        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Gmail app is not installed.", Toast.LENGTH_SHORT).show();
        }
    }


    private void sendWhatsappMessage(String phoneNumber, String message) {
        // Strips "+" and spaces only, so other characters such as dashes reach the URL unchanged;
        // the message text is encoded with Uri.encode.
        String phone = phoneNumber.replace("+", "").replace(" ", "");
        String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=";
        Uri uri = Uri.parse(url + Uri.encode(message));
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Limits the link to the WhatsApp app instead of letting a browser handle it.
        sendIntent.setPackage("com.whatsapp");

        try {
            System.out.println("wwweeeeeeeeeeeeee:  whatsapp number try");
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            System.out.println("wwweeeeeeeeeeeeee:  whatsapp number catch1");
            Toast.makeText(this, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            System.out.println("wwweeeeeeeeeeeeee:  whatsapp number catch2");
            openWhatsAppDirectly();
        }
    }

    /**
     * Same link as sendWhatsappMessage but with no phone parameter, with the same toast and
     * fallback paths.
     */
    private void openWhatsAppDirectly(String message) {
        System.out.println("wwweeeeeeeeeeeeee:  whatsapp ");
        String url = "https://api.whatsapp.com/send?text=";
        Uri uri = Uri.parse(url + Uri.encode(message));
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.setPackage("com.whatsapp");

        try {
            System.out.println("wwweeeeeeeeeeeeee:  whatsapp number try");
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            System.out.println("wwweeeeeeeeeeeeee:  whatsapp number catch1");
            Toast.makeText(this, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            System.out.println("wwweeeeeeeeeeeeee:  whatsapp number catch2");
            openWhatsAppDirectly();
        }
    }
    private void openWhatsAppDirectly() {
        System.out.println("wwweeeeeeeeeeeeee:  whatsapp "  );
        // Returns null when WhatsApp has no launchable activity on the device, which leads to the
        // toast.
        Intent whatsappIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");

        if (whatsappIntent != null) {
            startActivity(whatsappIntent);
        } else {
            Toast.makeText(this, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads every user and keeps the fields from the one whose id equals the given id; the loop
     * does not break, so with duplicate ids the last match wins. The image is decoded from the
     * stored bytes, and the name, formatted day and toolbar title are then shown.
     */
    @SuppressLint("SetTextI18n")
    private void displayData(String id) {
        // Initialize the database handler and retrieve all users
        db = new DatabaseHandler(getApplicationContext());
        users = db.getAllUsers(getApplicationContext());

        // Iterate through the list of users to find the selected user
        for (User user : users) {
            if (user.get_id().equals(id)) {
                selectedUser = user;
                // Fetch user details
                imgBitmap = BitmapFactory.decodeByteArray(user.get_image(), 0, user.get_image().length);
                name = user.get_name();
                 dateOfBirthTimestamp = user.get_birthday();
                phnumber = user.getPhNumber() ;
            }
        }

        // Display user details

        birthday_user_image.setImageBitmap(imgBitmap);
        birthday_user_name.setText(name);

        toolbar_title.setText(name+"'s Birthday");
        Date date = new Date( dateOfBirthTimestamp );

        Calendar dateOfBirthCalendar = Calendar.getInstance();
        Calendar currentDateCalendar = Calendar.getInstance();

        // Set the time of calendars from timestamps
        dateOfBirthCalendar.setTimeInMillis( dateOfBirthTimestamp);
        currentDateCalendar.setTime(dateOfBirthCalendar.getTime());

        // Pattern "MMM dd" gives the short month name in the device locale and a two-digit day, so
        // the fifth of a month shows as "05"; the year is not shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());

        String formattedDate = dateFormat.format(date);

        birthday_user_dob.setText(formattedDate);

        // Calculate age
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int birthYear = dateOfBirthCalendar.get(Calendar.YEAR);
        int age;



        if (Calendar.getInstance().get(Calendar.MONTH) < dateOfBirthCalendar.get(Calendar.MONTH)) {
            // Birthday hasn't occurred this year yet
            age = currentYear - birthYear;
        } else if (Calendar.getInstance().get(Calendar.MONTH) == dateOfBirthCalendar.get(Calendar.MONTH)) {
            // Check if we have reached or passed the birthday date
            if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH)) {
                // Birthday hasn't occurred this year yet
                age = currentYear - birthYear;

            } else {
                // Birthday has occurred or is today
                age = currentYear - birthYear ;

            }

        } else {
            // Birthday has already occurred this year
            age = currentYear - birthYear ;

        }


        // Calculate the number of days and hours until the next birthday
        Calendar now = Calendar.getInstance();
        Calendar nextBirthday = Calendar.getInstance();
        // set(year, month, day) keeps the current time of day, and this calendar is created after
        // now, so a birthday falling today is never earlier than now and stays this year.
        nextBirthday.set(now.get(Calendar.YEAR), dateOfBirthCalendar.get(Calendar.MONTH), dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH));

        // A date already passed this year moves to next year; for example a March birthday checked
        // in June gets next year's date.
        if (nextBirthday.getTimeInMillis() < now.getTimeInMillis()) {
            // Birthday has already occurred this year, set it for the next year
            nextBirthday.set(now.get(Calendar.YEAR) + 1, dateOfBirthCalendar.get(Calendar.MONTH), dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH));
        }

        Date today = now.getTime();
        Date birthdayDate = nextBirthday.getTime();
        // Milliseconds until the next birthday, which is never negative because of the year shift
        // above.
        long timeDifferenceMillis1 = birthdayDate.getTime() - today.getTime();
    }




    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }



}
