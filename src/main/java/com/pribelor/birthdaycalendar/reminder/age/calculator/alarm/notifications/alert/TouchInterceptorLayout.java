package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * While a gesture inside this layout is in progress, swiping on the attached ViewPager2 is turned
 * off. With no pager set, it behaves as a plain FrameLayout.
 */
public class TouchInterceptorLayout extends FrameLayout {

    private ViewPager2 viewPager;

    public TouchInterceptorLayout(Context context) {
        super(context);
    }

    public TouchInterceptorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

     @Override
     public boolean dispatchTouchEvent(MotionEvent event) {
         if (viewPager == null) {
             return super.dispatchTouchEvent(event);
         }

         // Every event of the gesture passes here, whether or not a child takes it or blocks
         // interception. Swipe input is re-enabled only on UP or CANCEL. The super result is always
         // returned, so children still receive the touch.
         switch (event.getAction()) {
             case MotionEvent.ACTION_DOWN:
                 // Disable ViewPager2 scrolling while a touch on this layout is in progress
                 viewPager.setUserInputEnabled(false);
                 break;
             case MotionEvent.ACTION_UP:
             case MotionEvent.ACTION_CANCEL:
                 // Enable ViewPager2 scrolling when touch is lifted or cancelled
                 viewPager.setUserInputEnabled(true);
                 break;
         }

         return super.dispatchTouchEvent(event);
     }
    /**
     * Passing null detaches the pager and returns the layout to default touch handling.
     */
    public void setViewPager(ViewPager2 vp) {
        this.viewPager = vp ;
    }

}
