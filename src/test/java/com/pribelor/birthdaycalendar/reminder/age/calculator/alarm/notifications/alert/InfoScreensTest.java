/*
 * Checks that each of the two text links on the account screen starts its own screen, and that the
 * back control on that screen finishes it. Both tests share openFromLink, which walks from
 * MainActivity's header to the account screen, clicks the link inside its label and builds the
 * started screen. Robolectric records each start instead of launching it, so every step builds the
 * next activity from the recorded intent.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The terms (J40) and privacy policy (J41) screens, from the links on the account screen that MainActivity's
 * header opens.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void termsLinkOpensTermsAndBackFinishesIt() throws Exception {
        Activity terms = openFromLink("Terms of Service", TermsAndConditions.class);
        terms.findViewById(R.id.back_btn).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void privacyLinkOpensPrivacyPolicyAndBackFinishesIt() throws Exception {
        Activity privacy = openFromLink("Privacy Policy", Privacy_policy.class);
        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }

    /**
     * Finds the link by its visible text in the label's Spanned text and clicks the one
     * ClickableSpan covering that range. The single-span assertion means two overlapping links on
     * the same words would fail the test.
     */
    private static Activity openFromLink(String link, Class<? extends Activity> screen) throws Exception {
        AppHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toolbar_sign_in_text).performClick();
        GoogleSignInActivity account = Robolectric.buildActivity(GoogleSignInActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView terms = account.findViewById(R.id.terms_conditions_tv);
        Spanned text = (Spanned) terms.getText();
        int at = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(terms);
        // Runs anything the span's click posted to the main looper, so the started intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(account).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }
}
