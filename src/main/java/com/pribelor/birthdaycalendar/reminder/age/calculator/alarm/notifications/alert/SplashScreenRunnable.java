/*
 * Wraps six SplashScreenActivity steps as Runnables, selected by action code. They are the normal
 * and fast progress loops, progress updates that go on to the open ad or pass, and starting the ad
 * worker or the progress worker.
 */
package com.pribelor.birthdaycalendar.reminder.age.calculator.alarm.notifications.alert;

public final class SplashScreenRunnable implements Runnable {
    public final int action;
    public final SplashScreenActivity activity;

    public SplashScreenRunnable(SplashScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void run() {
        switch (action) {
            case 0:
                SplashScreenActivity.runProgressLoop(activity);
                break;
            case 1:
                SplashScreenActivity.runFastProgressLoop(activity);
                break;
            case 2:
                SplashScreenActivity.updateProgressAndShowOpenAd(activity);
                break;
            case 3:
                SplashScreenActivity.updateProgressThenPass(activity);
                break;
            case 4:
                SplashScreenActivity.startAdWorker(activity);
                break;
            // Starting the progress worker is the fallback for code 5 and any other unmatched
            // value.
            default:
                SplashScreenActivity.startProgressWorker(activity);
                break;
        }
    }
}
