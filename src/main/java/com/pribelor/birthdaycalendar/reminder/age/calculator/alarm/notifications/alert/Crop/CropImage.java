package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.Crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert.R;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at "image-path" to the centred area of the aspect given by "aspectX" and
 * "aspectY", shows that area, and on Save writes it back over the same file and returns RESULT_OK
 * with the path. Cancel, or a file that cannot be read, returns RESULT_CANCELED and leaves the
 * file as it was.
 */
public class CropImage extends AppCompatActivity {
    private static final String TAG = "CropImage";
    private static final String IMAGE_PATH = "image-path";

    ImageView image;
    View save, discard;
    String imagePath;
    Bitmap croppedBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        image = findViewById(R.id.image);
        save = findViewById(R.id.save);
        discard = findViewById(R.id.discard);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra(IMAGE_PATH);
        Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            Toast.makeText(this, "The picture could not be opened", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        croppedBitmap = centreCrop(bitmap, intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0));
        image.setImageBitmap(croppedBitmap);

        save.setOnClickListener(this::saveCrop);
        discard.setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    /**
     * The largest area of aspectX:aspectY that fits, centred. For example, 4000 x 3000 at 1:1 keeps
     * 3000 x 3000 starting at x 500. Without a positive aspect the whole picture is kept.
     */
    private static Bitmap centreCrop(Bitmap bitmap, int aspectX, int aspectY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX <= 0 || aspectY <= 0) {
            return bitmap;
        }
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(cropWidth, 1), Math.max(cropHeight, 1));
    }

    private void saveCrop(View view) {
        try (FileOutputStream outputStream = new FileOutputStream(imagePath)) {
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } catch (IOException e) {
            Log.e(TAG, "An error occurred: " + e.getMessage(), e);
            Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(IMAGE_PATH, imagePath);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
